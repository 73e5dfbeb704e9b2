/*
 * Gives typed references to one row of the last_matches_match_row layout, under a ConstraintLayout
 * root: home and away names, date, score, half-time score and a shadow view. inflate builds the
 * tree and delegates to bind. bind resolves the five GoalTextView children and the shadow view by
 * id in turn, and either returns a complete binding or throws naming the first id it could not
 * find. The container field needs no lookup, because it is the root view itself.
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

public final class LastMatchesMatchRowBinding implements ViewBinding {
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

  @NonNull
  public final View viewLastItemShadow;

  private LastMatchesMatchRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout lastMatchesContainer, @NonNull GoalTextView lastMatchesRowAway,
      @NonNull GoalTextView lastMatchesRowDate, @NonNull GoalTextView lastMatchesRowHome,
      @NonNull GoalTextView lastMatchesRowScore,
      @NonNull GoalTextView lastMatchesRowTvHalfTimeScore, @NonNull View viewLastItemShadow) {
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
  public static LastMatchesMatchRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LastMatchesMatchRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here; the row is added to it separately when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.last_matches_match_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LastMatchesMatchRowBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // A null lookup breaks out of this block, so the constructor runs only when all six children
    // exist.
    missingId: {
      // lastMatchesContainer and rootView end up as the same object; a root that is not a
      // ConstraintLayout throws ClassCastException before any lookup runs.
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

      id = R.id.view_last_item_shadow;
      // The shadow is typed as a plain View, so any view class carrying this id satisfies the
      // lookup.
      View viewLastItemShadow = ViewBindings.findChildViewById(rootView, id);
      if (viewLastItemShadow == null) {
        break missingId;
      }

      return new LastMatchesMatchRowBinding((ConstraintLayout) rootView, lastMatchesContainer, lastMatchesRowAway, lastMatchesRowDate, lastMatchesRowHome, lastMatchesRowScore, lastMatchesRowTvHalfTimeScore, viewLastItemShadow);
    }
    // id still holds the last id tried. For instance, a missing half-time score leaves
    // R.id.last_matches_row_tv_half_time_score, and that resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
