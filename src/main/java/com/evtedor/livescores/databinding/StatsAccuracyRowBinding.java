/*
 * Binds the stats_accuracy_row layout: a LinearLayout root holding six text views, namely a title,
 * an info text, and a ratio and a percentage for each of home and away. inflate creates the tree
 * and passes it to bind, which looks up each view by id and stores it in a final field. If an id
 * cannot be found, bind throws an exception naming the first missing one.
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

public final class StatsAccuracyRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GoalTextView statsAccuracyRowAwayPercentage;

  @NonNull
  public final GoalTextView statsAccuracyRowAwayRatio;

  @NonNull
  public final GoalTextView statsAccuracyRowHomePercentage;

  @NonNull
  public final GoalTextView statsAccuracyRowHomeRatio;

  @NonNull
  public final GoalTextView statsAccuracyRowInfo;

  @NonNull
  public final GoalTextView statsAccuracyRowTitle;

  /**
   * The constructor is private, so instances come only from bind, which makes sure every argument
   * was found first.
   */
  private StatsAccuracyRowBinding(@NonNull LinearLayout rootView,
      @NonNull GoalTextView statsAccuracyRowAwayPercentage,
      @NonNull GoalTextView statsAccuracyRowAwayRatio,
      @NonNull GoalTextView statsAccuracyRowHomePercentage,
      @NonNull GoalTextView statsAccuracyRowHomeRatio,
      @NonNull GoalTextView statsAccuracyRowInfo, @NonNull GoalTextView statsAccuracyRowTitle) {
    this.rootView = rootView;
    this.statsAccuracyRowAwayPercentage = statsAccuracyRowAwayPercentage;
    this.statsAccuracyRowAwayRatio = statsAccuracyRowAwayRatio;
    this.statsAccuracyRowHomePercentage = statsAccuracyRowHomePercentage;
    this.statsAccuracyRowHomeRatio = statsAccuracyRowHomeRatio;
    this.statsAccuracyRowInfo = statsAccuracyRowInfo;
    this.statsAccuracyRowTitle = statsAccuracyRowTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatsAccuracyRowBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and gets no layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatsAccuracyRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with false so it supplies layout parameters without attaching; addView
    // below attaches only on request.
    View root = inflater.inflate(R.layout.stats_accuracy_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatsAccuracyRowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The six lookups run as away percentage, away ratio, home percentage, home ratio, info, then
    // title. id keeps the last one tried, so when break fires, the message names the first absent
    // view in that order.
    missingId: {
      id = R.id.stats_accuracy_row_away_percentage;
      GoalTextView statsAccuracyRowAwayPercentage = ViewBindings.findChildViewById(rootView, id);
      if (statsAccuracyRowAwayPercentage == null) {
        break missingId;
      }

      id = R.id.stats_accuracy_row_away_ratio;
      GoalTextView statsAccuracyRowAwayRatio = ViewBindings.findChildViewById(rootView, id);
      if (statsAccuracyRowAwayRatio == null) {
        break missingId;
      }

      id = R.id.stats_accuracy_row_home_percentage;
      GoalTextView statsAccuracyRowHomePercentage = ViewBindings.findChildViewById(rootView, id);
      if (statsAccuracyRowHomePercentage == null) {
        break missingId;
      }

      id = R.id.stats_accuracy_row_home_ratio;
      GoalTextView statsAccuracyRowHomeRatio = ViewBindings.findChildViewById(rootView, id);
      if (statsAccuracyRowHomeRatio == null) {
        break missingId;
      }

      id = R.id.stats_accuracy_row_info;
      GoalTextView statsAccuracyRowInfo = ViewBindings.findChildViewById(rootView, id);
      if (statsAccuracyRowInfo == null) {
        break missingId;
      }

      id = R.id.stats_accuracy_row_title;
      GoalTextView statsAccuracyRowTitle = ViewBindings.findChildViewById(rootView, id);
      if (statsAccuracyRowTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type throws ClassCastException here, after
      // all six children were found.
      return new StatsAccuracyRowBinding((LinearLayout) rootView, statsAccuracyRowAwayPercentage,
          statsAccuracyRowAwayRatio, statsAccuracyRowHomePercentage, statsAccuracyRowHomeRatio,
          statsAccuracyRowInfo, statsAccuracyRowTitle);
    }
    // The id of the failed lookup is turned into its resource name so the message names the
    // missing view instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
