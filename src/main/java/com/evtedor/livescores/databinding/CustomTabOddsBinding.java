/*
 * Binds the custom_tab_odds layout, which consists of one GoalTextView root and has no child views
 * to resolve.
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

public final class CustomTabOddsBinding implements ViewBinding {
  @NonNull
  private final GoalTextView rootView;

  private CustomTabOddsBinding(@NonNull GoalTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public GoalTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomTabOddsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomTabOddsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the new GoalTextView rather than parent since attachToRoot is false; parent must be
    // non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.custom_tab_odds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomTabOddsBinding bind(@NonNull View rootView) {
    // Gives a null root a named NullPointerException before the GoalTextView cast, which throws
    // ClassCastException for any other view type.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new CustomTabOddsBinding((GoalTextView) rootView);
  }
}
