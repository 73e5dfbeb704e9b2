/*
 * Binds the stats_target_row layout, exposing a cross bar view, a goal container, and shots-on and
 * shots-off text views, each in plain, A and B variants. Callers inflate through either overload
 * or call bind on an existing root. bind looks up all eight children in field order and builds the
 * instance only when every one exists. The root is cast to LinearLayout only after the lookups, so
 * a missing child is reported before a wrong root type.
 */
package com.evtedor.livescores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.activaweb.matchendirect.R;

import perform.goal.android.ui.main.GoalTextView;

public final class StatsTargetRowBinding implements ViewBinding {
  /**
   * Kept private; getRoot returns it typed as LinearLayout, narrowing the View type the
   * ViewBinding interface declares.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed only as View because bind needs no narrower type, so any view class with this ID
   * satisfies it.
   */
  @NonNull
  public final View statsTargetRowCrossBar;

  @NonNull
  public final RelativeLayout statsTargetRowGoal;

  /**
   * The three shots-off fields and the three shots-on fields are separate lookups, so each ID must
   * exist on its own in the layout.
   */
  @NonNull
  public final GoalTextView statsTargetRowShotsOff;

  @NonNull
  public final GoalTextView statsTargetRowShotsOffA;

  @NonNull
  public final GoalTextView statsTargetRowShotsOffB;

  @NonNull
  public final GoalTextView statsTargetRowShotsOn;

  @NonNull
  public final GoalTextView statsTargetRowShotsOnA;

  @NonNull
  public final GoalTextView statsTargetRowShotsOnB;

  /**
   * Private: only bind creates instances, after all lookups succeed.
   */
  private StatsTargetRowBinding(@NonNull LinearLayout rootView,
      @NonNull View statsTargetRowCrossBar, @NonNull RelativeLayout statsTargetRowGoal,
      @NonNull GoalTextView statsTargetRowShotsOff, @NonNull GoalTextView statsTargetRowShotsOffA,
      @NonNull GoalTextView statsTargetRowShotsOffB, @NonNull GoalTextView statsTargetRowShotsOn,
      @NonNull GoalTextView statsTargetRowShotsOnA, @NonNull GoalTextView statsTargetRowShotsOnB) {
    this.rootView = rootView;
    this.statsTargetRowCrossBar = statsTargetRowCrossBar;
    this.statsTargetRowGoal = statsTargetRowGoal;
    this.statsTargetRowShotsOff = statsTargetRowShotsOff;
    this.statsTargetRowShotsOffA = statsTargetRowShotsOffA;
    this.statsTargetRowShotsOffB = statsTargetRowShotsOffB;
    this.statsTargetRowShotsOn = statsTargetRowShotsOn;
    this.statsTargetRowShotsOnA = statsTargetRowShotsOnA;
    this.statsTargetRowShotsOnB = statsTargetRowShotsOnB;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatsTargetRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment, so the caller must add the root to a container; layout params
    // on the layout's root element are not applied without a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatsTargetRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that the returned root is the row itself; when attachToParent is true,
    // addView below attaches it.
    View root = inflater.inflate(R.layout.stats_target_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatsTargetRowBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      // Lookups run in a fixed order and stop at the first miss, so with several IDs absent only
      // the earliest in this order is named.
      id = R.id.stats_target_row_cross_bar;
      View statsTargetRowCrossBar = ViewBindings.findChildViewById(rootView, id);
      if (statsTargetRowCrossBar == null) {
        break missingId;
      }

      id = R.id.stats_target_row_goal;
      RelativeLayout statsTargetRowGoal = ViewBindings.findChildViewById(rootView, id);
      if (statsTargetRowGoal == null) {
        break missingId;
      }

      id = R.id.stats_target_row_shots_off;
      GoalTextView statsTargetRowShotsOff = ViewBindings.findChildViewById(rootView, id);
      if (statsTargetRowShotsOff == null) {
        break missingId;
      }

      id = R.id.stats_target_row_shots_off_a;
      GoalTextView statsTargetRowShotsOffA = ViewBindings.findChildViewById(rootView, id);
      if (statsTargetRowShotsOffA == null) {
        break missingId;
      }

      id = R.id.stats_target_row_shots_off_b;
      GoalTextView statsTargetRowShotsOffB = ViewBindings.findChildViewById(rootView, id);
      if (statsTargetRowShotsOffB == null) {
        break missingId;
      }

      id = R.id.stats_target_row_shots_on;
      GoalTextView statsTargetRowShotsOn = ViewBindings.findChildViewById(rootView, id);
      if (statsTargetRowShotsOn == null) {
        break missingId;
      }

      id = R.id.stats_target_row_shots_on_a;
      GoalTextView statsTargetRowShotsOnA = ViewBindings.findChildViewById(rootView, id);
      if (statsTargetRowShotsOnA == null) {
        break missingId;
      }

      id = R.id.stats_target_row_shots_on_b;
      GoalTextView statsTargetRowShotsOnB = ViewBindings.findChildViewById(rootView, id);
      if (statsTargetRowShotsOnB == null) {
        break missingId;
      }

      // The LinearLayout cast here throws ClassCastException if the root is another type, even
      // though all children were found.
      return new StatsTargetRowBinding((LinearLayout) rootView, statsTargetRowCrossBar,
          statsTargetRowGoal, statsTargetRowShotsOff, statsTargetRowShotsOffA,
          statsTargetRowShotsOffB, statsTargetRowShotsOn, statsTargetRowShotsOnA,
          statsTargetRowShotsOnB);
    }
    // id still holds the ID from the last assignment before the break; its entry name makes the
    // message, which for example ends in id/stats_target_row_goal when that container is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
