/*
 * Holds typed references to the child views of the volley_ball_last_matches_match_row layout, so
 * callers reach them without repeated id lookups. Either inflate overload builds the view tree and
 * passes its root to bind. bind looks up six children by id and stops at the first one absent, and
 * only bind builds an instance. The root ConstraintLayout is exposed twice, through getRoot and as
 * lastMatchesContainer.
 */
package com.evtedor.livescores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.activaweb.matchendirect.R;

import perform.goal.android.ui.main.GoalTextView;

public final class VolleyBallLastMatchesMatchRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, because bind casts the root itself rather than looking it
   * up.
   */
  @NonNull
  public final ConstraintLayout lastMatchesContainer;

  @NonNull
  public final GoalTextView lastMatchesRowAway;

  @NonNull
  public final GoalTextView lastMatchesRowDate;

  @NonNull
  public final GoalTextView lastMatchesRowHome;

  @NonNull
  public final GoalTextView lastMatchesRowScore;

  @NonNull
  public final GoalTextView lastMatchesRowTvHalfTimeScore;

  @NonNull
  public final View viewLastItemShadow;

  /**
   * Private, so every instance comes from bind, which has already checked each reference.
   */
  private VolleyBallLastMatchesMatchRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout lastMatchesContainer, @NonNull GoalTextView lastMatchesRowAway,
      @NonNull GoalTextView lastMatchesRowDate, @NonNull GoalTextView lastMatchesRowHome,
      @NonNull GoalTextView lastMatchesRowScore, @NonNull GoalTextView lastMatchesRowTvHalfTimeScore,
      @NonNull View viewLastItemShadow) {
    this.rootView = rootView;
    this.lastMatchesContainer = lastMatchesContainer;
    this.lastMatchesRowAway = lastMatchesRowAway;
    this.lastMatchesRowDate = lastMatchesRowDate;
    this.lastMatchesRowHome = lastMatchesRowHome;
    this.lastMatchesRowScore = lastMatchesRowScore;
    this.lastMatchesRowTvHalfTimeScore = lastMatchesRowTvHalfTimeScore;
    this.viewLastItemShadow = viewLastItemShadow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The new row has no parent layout params and is not attached, so the caller must add getRoot to
   * a container.
   */
  @NonNull
  public static VolleyBallLastMatchesMatchRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VolleyBallLastMatchesMatchRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so that inflate returns the row root, which bind needs, instead of
    // the parent, while parent still supplies layout params. When attachToParent is true, parent
    // must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.volley_ball_last_matches_match_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VolleyBallLastMatchesMatchRowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException ahead of any missing-view check.
      ConstraintLayout lastMatchesContainer = (ConstraintLayout) rootView;

      // id is set before each lookup so that, after a break, it still names the view that was not
      // found.
      id = R.id.last_matches_row_away;
      GoalTextView lastMatchesRowAway = ViewBindings.findChildViewById(rootView, id);
      if (lastMatchesRowAway == null) {
        break missingId;
      }

      id = R.id.last_matches_row_date;
      GoalTextView lastMatchesRowDate = ViewBindings.findChildViewById(rootView, id);
      if (lastMatchesRowDate == null) {
        break missingId;
      }

      id = R.id.last_matches_row_home;
      GoalTextView lastMatchesRowHome = ViewBindings.findChildViewById(rootView, id);
      if (lastMatchesRowHome == null) {
        break missingId;
      }

      id = R.id.last_matches_row_score;
      GoalTextView lastMatchesRowScore = ViewBindings.findChildViewById(rootView, id);
      if (lastMatchesRowScore == null) {
        break missingId;
      }

      id = R.id.last_matches_row_tv_half_time_score;
      GoalTextView lastMatchesRowTvHalfTimeScore = ViewBindings.findChildViewById(rootView, id);
      if (lastMatchesRowTvHalfTimeScore == null) {
        break missingId;
      }

      id = R.id.view_last_item_shadow;
      View viewLastItemShadow = ViewBindings.findChildViewById(rootView, id);
      if (viewLastItemShadow == null) {
        break missingId;
      }

      return new VolleyBallLastMatchesMatchRowBinding((ConstraintLayout) rootView,
          lastMatchesContainer, lastMatchesRowAway, lastMatchesRowDate, lastMatchesRowHome,
          lastMatchesRowScore, lastMatchesRowTvHalfTimeScore, viewLastItemShadow);
    }
    // Example: if last_matches_row_date is absent, id holds that id here and the message ends with
    // package:id/last_matches_row_date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
