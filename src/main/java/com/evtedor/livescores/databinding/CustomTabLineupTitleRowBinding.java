/*
 * Binds the custom_tab_lineup_title_row layout, whose single view is a GoalTextView root; inflate
 * builds it and passes it to bind, which only wraps it.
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

public final class CustomTabLineupTitleRowBinding implements ViewBinding {
  @NonNull
  private final GoalTextView rootView;

  private CustomTabLineupTitleRowBinding(@NonNull GoalTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public GoalTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomTabLineupTitleRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomTabLineupTitleRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the GoalTextView itself because attachToRoot is false; attaching is
    // left to addView, which requires parent when attachToParent is true.
    View root = inflater.inflate(R.layout.custom_tab_lineup_title_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomTabLineupTitleRowBinding bind(@NonNull View rootView) {
    // Null is rejected with a named NullPointerException; a view of another type than GoalTextView
    // fails the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new CustomTabLineupTitleRowBinding((GoalTextView) rootView);
  }
}
