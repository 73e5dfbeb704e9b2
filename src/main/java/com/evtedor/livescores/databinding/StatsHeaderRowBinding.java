/*
 * Binds the stats_header_row layout, whose root is itself the title view. No child lookup happens,
 * and getRoot and tvTitle return the same GoalTextView object.
 */
package com.evtedor.livescores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.activaweb.matchendirect.R;

import perform.goal.android.ui.main.GoalTextView;

public final class StatsHeaderRowBinding implements ViewBinding {
  @NonNull
  private final GoalTextView rootView;

  @NonNull
  public final GoalTextView tvTitle;

  private StatsHeaderRowBinding(@NonNull GoalTextView rootView, @NonNull GoalTextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public GoalTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static StatsHeaderRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatsHeaderRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.stats_header_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatsHeaderRowBinding bind(@NonNull View rootView) {
    // A null root fails here with a NullPointerException whose message is just "rootView", before
    // the cast below can run.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a GoalTextView throws ClassCastException here.
    GoalTextView tvTitle = (GoalTextView) rootView;

    return new StatsHeaderRowBinding((GoalTextView) rootView, tvTitle);
  }
}
