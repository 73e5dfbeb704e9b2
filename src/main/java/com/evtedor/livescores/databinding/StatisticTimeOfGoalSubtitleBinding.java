/*
 * Binds the statistic_time_of_goal_subtitle layout: a ConstraintLayout root holding a LinearLayout
 * and four text views, each looked up by id and kept in a final field. inflate builds the view
 * tree and hands it to bind, and bind can also be called directly on a tree inflated elsewhere.
 * Every child is required, so a tree lacking any of the five ids makes bind throw instead of
 * returning a partly filled binding.
 */
package com.evtedor.livescores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.activaweb.matchendirect.R;

import perform.goal.android.ui.main.GoalTextView;

public final class StatisticTimeOfGoalSubtitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout layoutSubtitle;

  @NonNull
  public final GoalTextView statisticSubtitleTimeOfGoalsConceded;

  @NonNull
  public final GoalTextView statisticSubtitleTimeOfGoalsMin;

  @NonNull
  public final GoalTextView statisticSubtitleTimeOfGoalsScored;

  @NonNull
  public final GoalTextView statisticSubtitleTimeOfGoalsTotal;

  private StatisticTimeOfGoalSubtitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout layoutSubtitle,
      @NonNull GoalTextView statisticSubtitleTimeOfGoalsConceded,
      @NonNull GoalTextView statisticSubtitleTimeOfGoalsMin,
      @NonNull GoalTextView statisticSubtitleTimeOfGoalsScored,
      @NonNull GoalTextView statisticSubtitleTimeOfGoalsTotal) {
    this.rootView = rootView;
    this.layoutSubtitle = layoutSubtitle;
    this.statisticSubtitleTimeOfGoalsConceded = statisticSubtitleTimeOfGoalsConceded;
    this.statisticSubtitleTimeOfGoalsMin = statisticSubtitleTimeOfGoalsMin;
    this.statisticSubtitleTimeOfGoalsScored = statisticSubtitleTimeOfGoalsScored;
    this.statisticSubtitleTimeOfGoalsTotal = statisticSubtitleTimeOfGoalsTotal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatisticTimeOfGoalSubtitleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no parent-derived layout parameters and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatisticTimeOfGoalSubtitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets it create matching layout parameters without attaching;
    // addView below attaches only when attachToParent is true.
    View root = inflater.inflate(R.layout.statistic_time_of_goal_subtitle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatisticTimeOfGoalSubtitleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block lets any failed lookup jump straight to the error path while id still
    // holds the id that failed. Lookups run in a fixed order, so for a tree missing both the min
    // and the total views the message names the min view.
    missingId: {
      id = R.id.layout_subtitle;
      // findChildViewById searches the root's descendants for the id and yields null when nothing
      // matches, which is what each check tests.
      LinearLayout layoutSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutSubtitle == null) {
        break missingId;
      }

      id = R.id.statistic_subtitle_time_of_goals_conceded;
      GoalTextView statisticSubtitleTimeOfGoalsConceded = ViewBindings.findChildViewById(rootView, id);
      if (statisticSubtitleTimeOfGoalsConceded == null) {
        break missingId;
      }

      id = R.id.statistic_subtitle_time_of_goals_min;
      GoalTextView statisticSubtitleTimeOfGoalsMin = ViewBindings.findChildViewById(rootView, id);
      if (statisticSubtitleTimeOfGoalsMin == null) {
        break missingId;
      }

      id = R.id.statistic_subtitle_time_of_goals_scored;
      GoalTextView statisticSubtitleTimeOfGoalsScored = ViewBindings.findChildViewById(rootView, id);
      if (statisticSubtitleTimeOfGoalsScored == null) {
        break missingId;
      }

      id = R.id.statistic_subtitle_time_of_goals_total;
      GoalTextView statisticSubtitleTimeOfGoalsTotal = ViewBindings.findChildViewById(rootView, id);
      if (statisticSubtitleTimeOfGoalsTotal == null) {
        break missingId;
      }

      // This line runs only when all five lookups succeeded; the root cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new StatisticTimeOfGoalSubtitleBinding((ConstraintLayout) rootView, layoutSubtitle,
          statisticSubtitleTimeOfGoalsConceded, statisticSubtitleTimeOfGoalsMin,
          statisticSubtitleTimeOfGoalsScored, statisticSubtitleTimeOfGoalsTotal);
    }
    // The numeric id is turned back into its resource name so the exception says which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
