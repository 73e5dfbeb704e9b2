/*
 * Binds the spinner_filter_blue layout, which consists of a single GoalTextView root. The inflate
 * overloads create that view and hand it to bind. bind only checks it for null and casts it, so
 * getRoot and spinnerRowTextview return the same object.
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

public final class SpinnerFilterBlueBinding implements ViewBinding {
  @NonNull
  private final GoalTextView rootView;

  @NonNull
  public final GoalTextView spinnerRowTextview;

  private SpinnerFilterBlueBinding(@NonNull GoalTextView rootView,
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
  public static SpinnerFilterBlueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerFilterBlueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.spinner_filter_blue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerFilterBlueBinding bind(@NonNull View rootView) {
    // Guards against a null root even though the parameter is annotated, failing with a
    // NullPointerException whose message is "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself serves as the row text view; a root that is not a GoalTextView makes this
    // cast throw ClassCastException.
    GoalTextView spinnerRowTextview = (GoalTextView) rootView;

    return new SpinnerFilterBlueBinding((GoalTextView) rootView, spinnerRowTextview);
  }
}
