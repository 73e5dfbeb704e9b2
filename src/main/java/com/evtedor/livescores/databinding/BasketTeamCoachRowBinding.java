/*
 * Wraps the coach row layout, giving typed access to its root LinearLayout, coach image and coach
 * name text. Both inflate overloads build the view tree and pass it to bind, which looks up each
 * child by id and returns a binding whose fields stay fixed.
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

public final class BasketTeamCoachRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCoachImage;

  @NonNull
  public final GoalTextView tvCoachName;

  private BasketTeamCoachRowBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCoachImage,
      @NonNull GoalTextView tvCoachName) {
    this.rootView = rootView;
    this.ivCoachImage = ivCoachImage;
    this.tvCoachName = tvCoachName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BasketTeamCoachRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BasketTeamCoachRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but attachToRoot is false, so the inflater can take layout params from
    // the parent without adding the view; the add happens below only on request, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.basket_team_coach_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BasketTeamCoachRowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_coach_image;
      // findChildViewById searches the descendants of rootView but never rootView itself.
      ImageView ivCoachImage = ViewBindings.findChildViewById(rootView, id);
      if (ivCoachImage == null) {
        break missingId;
      }

      id = R.id.tv_coach_name;
      GoalTextView tvCoachName = ViewBindings.findChildViewById(rootView, id);
      if (tvCoachName == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new BasketTeamCoachRowBinding((LinearLayout) rootView, ivCoachImage, tvCoachName);
    }
    // Example: if the image is found but the name view is not, id still holds R.id.tv_coach_name,
    // so the message ends with that id's full name, in package:id/tv_coach_name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
