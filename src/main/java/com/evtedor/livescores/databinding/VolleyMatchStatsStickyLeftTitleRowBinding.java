/*
 * Binds the volley_match_stats_sticky_left_title_row layout, giving direct access to its two text
 * views and its LinearLayout root. Inflation always goes through bind, which checks both children
 * by id before building the instance and otherwise throws, naming the missing one.
 */
package com.evtedor.livescores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.activaweb.matchendirect.R;

import perform.goal.android.ui.main.GoalTextView;

public final class VolleyMatchStatsStickyLeftTitleRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Points at the root itself, the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout volleyBallMatchLineTopContainer;

  @NonNull
  public final GoalTextView volleyBallMatchLineUpNo;

  @NonNull
  public final GoalTextView volleyBallMatchLineUpPlayer;

  private VolleyMatchStatsStickyLeftTitleRowBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout volleyBallMatchLineTopContainer,
      @NonNull GoalTextView volleyBallMatchLineUpNo,
      @NonNull GoalTextView volleyBallMatchLineUpPlayer) {
    this.rootView = rootView;
    this.volleyBallMatchLineTopContainer = volleyBallMatchLineTopContainer;
    this.volleyBallMatchLineUpNo = volleyBallMatchLineUpNo;
    this.volleyBallMatchLineUpPlayer = volleyBallMatchLineUpPlayer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VolleyMatchStatsStickyLeftTitleRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VolleyMatchStatsStickyLeftTitleRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that inflate returns the row instead of parent, and bind receives the
    // row. When attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.volley_match_stats_sticky_left_title_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VolleyMatchStatsStickyLeftTitleRowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // The cast comes first, so a root of another type fails with ClassCastException before
      // either child is checked.
      LinearLayout volleyBallMatchLineTopContainer = (LinearLayout) rootView;

      // The resource id uses the same camel-case name as the field, so the exception text would
      // read package:id/volleyBallMatchLineUpNo.
      id = R.id.volleyBallMatchLineUpNo;
      GoalTextView volleyBallMatchLineUpNo = ViewBindings.findChildViewById(rootView, id);
      if (volleyBallMatchLineUpNo == null) {
        break missingId;
      }

      id = R.id.volleyBallMatchLineUpPlayer;
      GoalTextView volleyBallMatchLineUpPlayer = ViewBindings.findChildViewById(rootView, id);
      if (volleyBallMatchLineUpPlayer == null) {
        break missingId;
      }

      return new VolleyMatchStatsStickyLeftTitleRowBinding((LinearLayout) rootView,
          volleyBallMatchLineTopContainer, volleyBallMatchLineUpNo, volleyBallMatchLineUpPlayer);
    }
    // id still holds the value set just before the failing lookup, so the reported name matches
    // the absent child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
