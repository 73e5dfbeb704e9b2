/*
 * Binds the stats_detail_row layout: a ConstraintLayout root, also exposed as the container field,
 * with a name text view and a value text view found by id. inflate builds the tree and calls bind,
 * which checks both ids and throws an exception naming the first missing one.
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

public final class StatsDetailRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as the root; bind fills it with a cast, not a lookup.
   */
  @NonNull
  public final ConstraintLayout playerStatsDetailContainter;

  @NonNull
  public final GoalTextView tvName;

  @NonNull
  public final GoalTextView tvValue;

  private StatsDetailRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout playerStatsDetailContainter, @NonNull GoalTextView tvName,
      @NonNull GoalTextView tvValue) {
    this.rootView = rootView;
    this.playerStatsDetailContainter = playerStatsDetailContainter;
    this.tvName = tvName;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatsDetailRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatsDetailRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout parameters here; attaching happens below and only
    // when asked.
    View root = inflater.inflate(R.layout.stats_detail_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatsDetailRowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of the wrong type fails with ClassCastException
      // even when both text views exist.
      ConstraintLayout playerStatsDetailContainter = (ConstraintLayout) rootView;

      id = R.id.tv_name;
      GoalTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_value;
      GoalTextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      return new StatsDetailRowBinding((ConstraintLayout) rootView, playerStatsDetailContainter,
          tvName, tvValue);
    }
    // If tv_name is missing, id still holds it and the value lookup never runs, so only the first
    // absent view is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
