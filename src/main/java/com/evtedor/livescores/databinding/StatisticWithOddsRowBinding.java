/*
 * Binds the statistic_with_odds_row layout: a ConstraintLayout root that is also exposed as the
 * container, two guidelines, a progress bar, five text views and a shadow view. inflate builds the
 * tree and defers to bind, which checks every child id in a fixed order and keeps the views in
 * final fields. Any missing child makes bind throw, so an existing binding always has every field
 * set.
 */
package com.evtedor.livescores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.activaweb.matchendirect.R;

import perform.goal.android.ui.main.GoalTextView;

public final class StatisticWithOddsRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Guidelines draw nothing, but they are still required, so removing one from the layout makes
   * bind throw.
   */
  @NonNull
  public final Guideline guidelineMatchCount;

  @NonNull
  public final Guideline guidelineMatchOdd;

  /**
   * Same object as the root, reached through a cast rather than a lookup.
   */
  @NonNull
  public final ConstraintLayout layoutContainer;

  @NonNull
  public final ProgressBar statResultPbPercentage;

  @NonNull
  public final GoalTextView statResultRateLabel;

  @NonNull
  public final GoalTextView statResultTvCount;

  @NonNull
  public final GoalTextView statResultTvOdd;

  @NonNull
  public final GoalTextView statResultTvPercentage;

  @NonNull
  public final GoalTextView statResultTvType;

  /**
   * Declared as plain View, so the lookup accepts any view class with this id.
   */
  @NonNull
  public final View viewLastItemShadow;

  private StatisticWithOddsRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineMatchCount, @NonNull Guideline guidelineMatchOdd,
      @NonNull ConstraintLayout layoutContainer, @NonNull ProgressBar statResultPbPercentage,
      @NonNull GoalTextView statResultRateLabel, @NonNull GoalTextView statResultTvCount,
      @NonNull GoalTextView statResultTvOdd, @NonNull GoalTextView statResultTvPercentage,
      @NonNull GoalTextView statResultTvType, @NonNull View viewLastItemShadow) {
    this.rootView = rootView;
    this.guidelineMatchCount = guidelineMatchCount;
    this.guidelineMatchOdd = guidelineMatchOdd;
    this.layoutContainer = layoutContainer;
    this.statResultPbPercentage = statResultPbPercentage;
    this.statResultRateLabel = statResultRateLabel;
    this.statResultTvCount = statResultTvCount;
    this.statResultTvOdd = statResultTvOdd;
    this.statResultTvPercentage = statResultTvPercentage;
    this.statResultTvType = statResultTvType;
    this.viewLastItemShadow = viewLastItemShadow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatisticWithOddsRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is left detached and has no parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatisticWithOddsRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout parameters; attaching is left to addView below and
    // happens only when attachToParent is true.
    View root = inflater.inflate(R.layout.statistic_with_odds_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatisticWithOddsRowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in this order: both guidelines, the progress bar, the five text views, then the
    // shadow. The first null exits the block with id naming that view, so a row lacking both the
    // odd and the count texts reports the count text.
    missingId: {
      id = R.id.guideline_match_count;
      Guideline guidelineMatchCount = ViewBindings.findChildViewById(rootView, id);
      if (guidelineMatchCount == null) {
        break missingId;
      }

      id = R.id.guideline_match_odd;
      Guideline guidelineMatchOdd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineMatchOdd == null) {
        break missingId;
      }

      // The cast sits between lookups, so a wrong root type shows up as a ClassCastException only
      // after both guidelines were found.
      ConstraintLayout layoutContainer = (ConstraintLayout) rootView;

      id = R.id.stat_result_pb_percentage;
      // The result type is inferred from the assignment, so a view that has this id but is not a
      // ProgressBar fails with ClassCastException rather than returning null.
      ProgressBar statResultPbPercentage = ViewBindings.findChildViewById(rootView, id);
      if (statResultPbPercentage == null) {
        break missingId;
      }

      id = R.id.stat_result_rate_label;
      GoalTextView statResultRateLabel = ViewBindings.findChildViewById(rootView, id);
      if (statResultRateLabel == null) {
        break missingId;
      }

      id = R.id.stat_result_tv_count;
      GoalTextView statResultTvCount = ViewBindings.findChildViewById(rootView, id);
      if (statResultTvCount == null) {
        break missingId;
      }

      id = R.id.stat_result_tv_odd;
      GoalTextView statResultTvOdd = ViewBindings.findChildViewById(rootView, id);
      if (statResultTvOdd == null) {
        break missingId;
      }

      id = R.id.stat_result_tv_percentage;
      GoalTextView statResultTvPercentage = ViewBindings.findChildViewById(rootView, id);
      if (statResultTvPercentage == null) {
        break missingId;
      }

      id = R.id.stat_result_tv_type;
      GoalTextView statResultTvType = ViewBindings.findChildViewById(rootView, id);
      if (statResultTvType == null) {
        break missingId;
      }

      id = R.id.view_last_item_shadow;
      View viewLastItemShadow = ViewBindings.findChildViewById(rootView, id);
      if (viewLastItemShadow == null) {
        break missingId;
      }

      return new StatisticWithOddsRowBinding((ConstraintLayout) rootView, guidelineMatchCount,
          guidelineMatchOdd, layoutContainer, statResultPbPercentage, statResultRateLabel,
          statResultTvCount, statResultTvOdd, statResultTvPercentage, statResultTvType,
          viewLastItemShadow);
    }
    // Only the first missing view is reported; views later in the order are never looked up once
    // one fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
