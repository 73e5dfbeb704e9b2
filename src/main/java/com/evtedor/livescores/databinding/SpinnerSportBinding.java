/*
 * Binds spinner_sport, a single-view layout whose root GoalTextView is exposed twice, as getRoot()
 * and as spinnerRowTextview. Inflation and binding are split, so bind also works on views the
 * caller inflated itself.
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

public final class SpinnerSportBinding implements ViewBinding {
  @NonNull
  private final GoalTextView rootView;

  @NonNull
  public final GoalTextView spinnerRowTextview;

  private SpinnerSportBinding(@NonNull GoalTextView rootView,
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
  public static SpinnerSportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerSportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.spinner_sport, parent, false);
    if (attachToParent) {
      // This runs only when attachToParent is true, and then parent must be non-null or addView
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerSportBinding bind(@NonNull View rootView) {
    // The check runs even though the parameter is annotated @NonNull, so a null view fails here
    // with the message rootView rather than at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    GoalTextView spinnerRowTextview = (GoalTextView) rootView;

    return new SpinnerSportBinding((GoalTextView) rootView, spinnerRowTextview);
  }
}
