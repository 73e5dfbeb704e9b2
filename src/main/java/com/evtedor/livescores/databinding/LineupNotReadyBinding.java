/*
 * Binds the lineup_not_ready layout, whose root is a single GoalTextView with no children to look
 * up. bind checks for null and casts, so getRoot and lineupPitchContainer return the same view.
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

public final class LineupNotReadyBinding implements ViewBinding {
  @NonNull
  private final GoalTextView rootView;

  /**
   * An alias of rootView, not a separate child view.
   */
  @NonNull
  public final GoalTextView lineupPitchContainer;

  private LineupNotReadyBinding(@NonNull GoalTextView rootView,
      @NonNull GoalTextView lineupPitchContainer) {
    this.rootView = rootView;
    this.lineupPitchContainer = lineupPitchContainer;
  }

  @Override
  @NonNull
  public GoalTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LineupNotReadyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LineupNotReadyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lineup_not_ready, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LineupNotReadyBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, this check is how bind reports a null root, using the
    // parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root type other than GoalTextView throws ClassCastException here.
    GoalTextView lineupPitchContainer = (GoalTextView) rootView;

    return new LineupNotReadyBinding((GoalTextView) rootView, lineupPitchContainer);
  }
}
