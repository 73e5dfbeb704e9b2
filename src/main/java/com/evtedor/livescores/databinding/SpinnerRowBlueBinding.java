/*
 * Binds the spinner_row_blue layout, which consists of one GoalTextView serving as both the root
 * and spinnerRowTextview. Callers inflate through either overload, which funnels into bind, or
 * hand bind an existing view.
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

public final class SpinnerRowBlueBinding implements ViewBinding {
  @NonNull
  private final GoalTextView rootView;

  @NonNull
  public final GoalTextView spinnerRowTextview;

  private SpinnerRowBlueBinding(@NonNull GoalTextView rootView,
      @NonNull GoalTextView spinnerRowTextview) {
    this.rootView = rootView;
    this.spinnerRowTextview = spinnerRowTextview;
  }

  @Override
  @NonNull
  public GoalTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerRowBlueBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so the root's
    // layout attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerRowBlueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.spinner_row_blue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerRowBlueBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both fields receive this one cast view, and bind throws ClassCastException if the root is
    // not a GoalTextView.
    GoalTextView spinnerRowTextview = (GoalTextView) rootView;

    return new SpinnerRowBlueBinding((GoalTextView) rootView, spinnerRowTextview);
  }
}
