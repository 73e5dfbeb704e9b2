/*
 * Binds a rugby last-matches row, exposing home and away names, the date, full-time and half-time
 * score texts, and a shadow view. Unlike the other views, the container is not looked up: bind
 * takes it from the root itself, so lastMatchesContainer and getRoot() return the same object.
 * Creation flows from inflate to bind, and bind fails on the first of its six child IDs that it
 * cannot find.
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

public final class RugbyLastMatchesMatchRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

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

  /**
   * Typed as a plain View, so only generic View properties such as visibility can be reached
   * through this field.
   */
  @NonNull
  public final View viewLastItemShadow;

  /**
   * bind passes the same reference for rootView and lastMatchesContainer, so a change made through
   * one is seen through the other.
   */
  private RugbyLastMatchesMatchRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout lastMatchesContainer,
      @NonNull GoalTextView lastMatchesRowAway,
      @NonNull GoalTextView lastMatchesRowDate,
      @NonNull GoalTextView lastMatchesRowHome,
      @NonNull GoalTextView lastMatchesRowScore,
      @NonNull GoalTextView lastMatchesRowTvHalfTimeScore,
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

  @NonNull
  public static RugbyLastMatchesMatchRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent to the inflater lets the root take layout parameters from it, while attaching
   * is left to addView, which needs parent non-null when attachToParent is true.
   */
  @NonNull
  public static RugbyLastMatchesMatchRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rugby_last_matches_match_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RugbyLastMatchesMatchRowBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The container is the root itself, because the lookup helper only searches the root's
      // children and could never return the root; this cast throws ClassCastException before any
      // child lookup if the root is not a ConstraintLayout.
      ConstraintLayout lastMatchesContainer = (ConstraintLayout) rootView;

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

      // This is the last lookup; if it fails, the five text views above were all found and the
      // error names view_last_item_shadow.
      id = R.id.view_last_item_shadow;
      View viewLastItemShadow = ViewBindings.findChildViewById(rootView, id);
      if (viewLastItemShadow == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as lastMatchesContainer.
      return new RugbyLastMatchesMatchRowBinding((ConstraintLayout) rootView, lastMatchesContainer,
          lastMatchesRowAway, lastMatchesRowDate, lastMatchesRowHome, lastMatchesRowScore,
          lastMatchesRowTvHalfTimeScore, viewLastItemShadow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
