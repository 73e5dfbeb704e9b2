/*
 * Binds the stats_possession_row layout: a LinearLayout root holding a RelativeLayout, four
 * GoalTextView labels, a ProgressBar and a plain View, all found by id beneath the root. bind
 * checks the seven ids one after another and calls the private constructor only when every lookup
 * succeeds. Each public field is therefore non-null for the binding's whole life. It holds the
 * references but sets no text, progress or position on them.
 */
package com.evtedor.livescores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.activaweb.matchendirect.R;

import perform.goal.android.ui.main.GoalTextView;

public final class StatsPossessionRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout statRl1;

  @NonNull
  public final GoalTextView statsPossessionAwayPercentage;

  @NonNull
  public final GoalTextView statsPossessionHomePercentage;

  @NonNull
  public final GoalTextView statsPossessionRowAway;

  @NonNull
  public final ProgressBar statsPossessionRowBar;

  @NonNull
  public final View statsPossessionRowCursor;

  @NonNull
  public final GoalTextView statsPossessionRowHome;

  private StatsPossessionRowBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout statRl1, @NonNull GoalTextView statsPossessionAwayPercentage,
      @NonNull GoalTextView statsPossessionHomePercentage, @NonNull GoalTextView statsPossessionRowAway,
      @NonNull ProgressBar statsPossessionRowBar, @NonNull View statsPossessionRowCursor,
      @NonNull GoalTextView statsPossessionRowHome) {
    this.rootView = rootView;
    this.statRl1 = statRl1;
    this.statsPossessionAwayPercentage = statsPossessionAwayPercentage;
    this.statsPossessionHomePercentage = statsPossessionHomePercentage;
    this.statsPossessionRowAway = statsPossessionRowAway;
    this.statsPossessionRowBar = statsPossessionRowBar;
    this.statsPossessionRowCursor = statsPossessionRowCursor;
    this.statsPossessionRowHome = statsPossessionRowHome;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatsPossessionRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatsPossessionRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled here rather than by the inflater, so the root is attached only
    // after inflation finishes, and bind runs on it either way.
    View root = inflater.inflate(R.layout.stats_possession_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatsPossessionRowBinding bind(@NonNull View rootView) {
    int id;
    // Seven lookups run in field order. Each sets id first, so a break leaves id holding the id of
    // the first view that was not found.
    missingId: {
      id = R.id.stat_rl1;
      RelativeLayout statRl1 = ViewBindings.findChildViewById(rootView, id);
      if (statRl1 == null) {
        break missingId;
      }

      id = R.id.stats_possession_away_percentage;
      GoalTextView statsPossessionAwayPercentage = ViewBindings.findChildViewById(rootView, id);
      if (statsPossessionAwayPercentage == null) {
        break missingId;
      }

      id = R.id.stats_possession_home_percentage;
      GoalTextView statsPossessionHomePercentage = ViewBindings.findChildViewById(rootView, id);
      if (statsPossessionHomePercentage == null) {
        break missingId;
      }

      id = R.id.stats_possession_row_away;
      GoalTextView statsPossessionRowAway = ViewBindings.findChildViewById(rootView, id);
      if (statsPossessionRowAway == null) {
        break missingId;
      }

      id = R.id.stats_possession_row_bar;
      ProgressBar statsPossessionRowBar = ViewBindings.findChildViewById(rootView, id);
      if (statsPossessionRowBar == null) {
        break missingId;
      }

      // The cursor is typed as a plain View, so any widget type with this id passes the check.
      id = R.id.stats_possession_row_cursor;
      View statsPossessionRowCursor = ViewBindings.findChildViewById(rootView, id);
      if (statsPossessionRowCursor == null) {
        break missingId;
      }

      id = R.id.stats_possession_row_home;
      GoalTextView statsPossessionRowHome = ViewBindings.findChildViewById(rootView, id);
      if (statsPossessionRowHome == null) {
        break missingId;
      }

      // This cast requires the inflated root to be a LinearLayout.
      return new StatsPossessionRowBinding((LinearLayout) rootView, statRl1,
          statsPossessionAwayPercentage, statsPossessionHomePercentage, statsPossessionRowAway,
          statsPossessionRowBar, statsPossessionRowCursor, statsPossessionRowHome);
    }
    // Converts the failing int id into its resource name and throws it as a NullPointerException,
    // e.g. package:id/stats_possession_row_bar if the bar were the first view absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
