/*
 * Binds the statistic_time_of_goals row, whose ConstraintLayout root also serves as the row
 * background, along with four text views and a shadow view found by id. inflate and bind share one
 * path: inflating builds the tree, and bind checks it and captures the views in final fields. If
 * any required child is missing, bind throws an exception that names it.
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

public final class StatisticTimeOfGoalsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GoalTextView statisticTimeOfGoalsConceded;

  @NonNull
  public final GoalTextView statisticTimeOfGoalsMin;

  @NonNull
  public final GoalTextView statisticTimeOfGoalsScored;

  @NonNull
  public final GoalTextView statisticTimeOfGoalsTotal;

  /**
   * Holds the same object as the root, filled by a cast in bind rather than a lookup.
   */
  @NonNull
  public final ConstraintLayout timeGoalsRowBackground;

  /**
   * Declared as plain View, so a view of any class with this id satisfies the lookup.
   */
  @NonNull
  public final View viewLastItemShadow;

  private StatisticTimeOfGoalsBinding(@NonNull ConstraintLayout rootView,
      @NonNull GoalTextView statisticTimeOfGoalsConceded,
      @NonNull GoalTextView statisticTimeOfGoalsMin,
      @NonNull GoalTextView statisticTimeOfGoalsScored,
      @NonNull GoalTextView statisticTimeOfGoalsTotal,
      @NonNull ConstraintLayout timeGoalsRowBackground, @NonNull View viewLastItemShadow) {
    this.rootView = rootView;
    this.statisticTimeOfGoalsConceded = statisticTimeOfGoalsConceded;
    this.statisticTimeOfGoalsMin = statisticTimeOfGoalsMin;
    this.statisticTimeOfGoalsScored = statisticTimeOfGoalsScored;
    this.statisticTimeOfGoalsTotal = statisticTimeOfGoalsTotal;
    this.timeGoalsRowBackground = timeGoalsRowBackground;
    this.viewLastItemShadow = viewLastItemShadow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatisticTimeOfGoalsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatisticTimeOfGoalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters here; attaching is done by addView below, and
    // only when requested.
    View root = inflater.inflate(R.layout.statistic_time_of_goals, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatisticTimeOfGoalsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookup order decides which missing id is reported: conceded, min, scored, total, then
    // shadow. The first null breaks out with id left at that view.
    missingId: {
      id = R.id.statistic_time_of_goals_conceded;
      GoalTextView statisticTimeOfGoalsConceded = ViewBindings.findChildViewById(rootView, id);
      if (statisticTimeOfGoalsConceded == null) {
        break missingId;
      }

      id = R.id.statistic_time_of_goals_min;
      GoalTextView statisticTimeOfGoalsMin = ViewBindings.findChildViewById(rootView, id);
      if (statisticTimeOfGoalsMin == null) {
        break missingId;
      }

      id = R.id.statistic_time_of_goals_scored;
      GoalTextView statisticTimeOfGoalsScored = ViewBindings.findChildViewById(rootView, id);
      if (statisticTimeOfGoalsScored == null) {
        break missingId;
      }

      id = R.id.statistic_time_of_goals_total;
      GoalTextView statisticTimeOfGoalsTotal = ViewBindings.findChildViewById(rootView, id);
      if (statisticTimeOfGoalsTotal == null) {
        break missingId;
      }

      // The background needs no lookup because it is the root itself; a root of another type fails
      // here with ClassCastException before the shadow lookup runs.
      ConstraintLayout timeGoalsRowBackground = (ConstraintLayout) rootView;

      id = R.id.view_last_item_shadow;
      View viewLastItemShadow = ViewBindings.findChildViewById(rootView, id);
      if (viewLastItemShadow == null) {
        break missingId;
      }

      // All required views exist at this point; the root object is passed twice, as the root and
      // as the background.
      return new StatisticTimeOfGoalsBinding((ConstraintLayout) rootView,
          statisticTimeOfGoalsConceded, statisticTimeOfGoalsMin, statisticTimeOfGoalsScored,
          statisticTimeOfGoalsTotal, timeGoalsRowBackground, viewLastItemShadow);
    }
    // The resource name of the first missing id goes into the message, so a broken layout is
    // reported by view name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
