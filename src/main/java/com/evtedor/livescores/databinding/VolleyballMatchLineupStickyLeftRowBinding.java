/*
 * Wraps the inflated volleyball_match_lineup_sticky_left_row layout, keeping its LinearLayout root
 * and four required children: a LinearLayout container, an ImageView and two GoalTextViews. The
 * inflate overloads create the view tree and hand its root to bind, which looks the children up in
 * a fixed order and throws naming the first one that is absent. Every exposed field is therefore
 * non-null once a binding exists.
 */
package com.evtedor.livescores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.activaweb.matchendirect.R;
import perform.goal.android.ui.main.GoalTextView;

public final class VolleyballMatchLineupStickyLeftRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout volleyBallMatchLineUpPlayerContainer;

  @NonNull
  public final ImageView volleyBallMatchLineUpPlayerImage;

  @NonNull
  public final GoalTextView volleyBallMatchLineUpPlayerName;

  @NonNull
  public final GoalTextView volleyBallMatchLineUpPlayerNumber;

  /**
   * Private so a binding is only created by bind after all four children are found.
   */
  private VolleyballMatchLineupStickyLeftRowBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout volleyBallMatchLineUpPlayerContainer, @NonNull ImageView volleyBallMatchLineUpPlayerImage, @NonNull GoalTextView volleyBallMatchLineUpPlayerName, @NonNull GoalTextView volleyBallMatchLineUpPlayerNumber) {
    this.rootView = rootView;
    this.volleyBallMatchLineUpPlayerContainer = volleyBallMatchLineUpPlayerContainer;
    this.volleyBallMatchLineUpPlayerImage = volleyBallMatchLineUpPlayerImage;
    this.volleyBallMatchLineUpPlayerName = volleyBallMatchLineUpPlayerName;
    this.volleyBallMatchLineUpPlayerNumber = volleyBallMatchLineUpPlayerNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VolleyballMatchLineupStickyLeftRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VolleyballMatchLineupStickyLeftRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The false flag means parent only provides layout params; the row joins parent only through
    // the addView below, so bind always gets the row's own root.
    View root = inflater.inflate(R.layout.volleyball_match_lineup_sticky_left_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VolleyballMatchLineupStickyLeftRowBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order and end at the first miss: with
    // volleyBallMatchLineUpPlayerContainer and volleyBallMatchLineUpPlayerImage present but
    // volleyBallMatchLineUpPlayerName absent, id holds the name view's ID at the break, so the
    // message names it and the number view is not searched.
    missingId: {
      id = R.id.volleyBallMatchLineUpPlayerContainer;
      LinearLayout volleyBallMatchLineUpPlayerContainer = ViewBindings.findChildViewById(rootView, id);
      if (volleyBallMatchLineUpPlayerContainer == null) {
        break missingId;
      }

      id = R.id.volleyBallMatchLineUpPlayerImage;
      ImageView volleyBallMatchLineUpPlayerImage = ViewBindings.findChildViewById(rootView, id);
      if (volleyBallMatchLineUpPlayerImage == null) {
        break missingId;
      }

      id = R.id.volleyBallMatchLineUpPlayerName;
      GoalTextView volleyBallMatchLineUpPlayerName = ViewBindings.findChildViewById(rootView, id);
      if (volleyBallMatchLineUpPlayerName == null) {
        break missingId;
      }

      id = R.id.volleyBallMatchLineUpPlayerNumber;
      GoalTextView volleyBallMatchLineUpPlayerNumber = ViewBindings.findChildViewById(rootView, id);
      if (volleyBallMatchLineUpPlayerNumber == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if it is not a LinearLayout, even when all four
      // children were found.
      return new VolleyballMatchLineupStickyLeftRowBinding((LinearLayout) rootView, volleyBallMatchLineUpPlayerContainer, volleyBallMatchLineUpPlayerImage, volleyBallMatchLineUpPlayerName, volleyBallMatchLineUpPlayerNumber);
    }
    // getResourceName turns the missing view's int ID into its package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
