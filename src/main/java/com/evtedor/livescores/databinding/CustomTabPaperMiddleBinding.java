/*
 * Binds the custom_tab_paper_middle layout, whose root is a GoalTextView with no children, so
 * binding is a null check and a cast.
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

public final class CustomTabPaperMiddleBinding implements ViewBinding {
  @NonNull
  private final GoalTextView rootView;

  private CustomTabPaperMiddleBinding(@NonNull GoalTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public GoalTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomTabPaperMiddleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomTabPaperMiddleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the GoalTextView root itself; with attachToParent true, parent
    // must not be null.
    View root = inflater.inflate(R.layout.custom_tab_paper_middle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomTabPaperMiddleBinding bind(@NonNull View rootView) {
    // Null fails with a NullPointerException named "rootView"; a view that is not a GoalTextView
    // fails the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new CustomTabPaperMiddleBinding((GoalTextView) rootView);
  }
}
