/*
 * Binds the spinner_filter layout, whose root view is itself the only bound view. The inflate
 * overloads build it from the resource and pass it to bind. bind does no child lookup and wraps
 * the root, so rootView and spinnerRowTextview are the same GoalTextView.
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

public final class SpinnerFilterBinding implements ViewBinding {
  @NonNull
  private final GoalTextView rootView;

  @NonNull
  public final GoalTextView spinnerRowTextview;

  private SpinnerFilterBinding(@NonNull GoalTextView rootView,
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
  public static SpinnerFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.spinner_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerFilterBinding bind(@NonNull View rootView) {
    // The explicit check runs despite the annotation, giving a NullPointerException labelled
    // "rootView" before any cast is tried.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No search happens: the root is the row text view, and the cast throws ClassCastException
    // when a root of another class is passed.
    GoalTextView spinnerRowTextview = (GoalTextView) rootView;

    return new SpinnerFilterBinding((GoalTextView) rootView, spinnerRowTextview);
  }
}
