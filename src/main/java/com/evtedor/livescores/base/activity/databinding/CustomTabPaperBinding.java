/*
 * Wraps the custom_tab_paper layout, whose root is the GoalTextView itself, so no child lookups
 * are needed; inflate builds the view and then hands it to bind.
 */
package com.evtedor.livescores.base.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evtedor.livescores.base.activity.R;

import perform.goal.android.ui.main.GoalTextView;

public final class CustomTabPaperBinding implements ViewBinding {
  @NonNull
  private final GoalTextView rootView;

  private CustomTabPaperBinding(@NonNull GoalTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public GoalTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomTabPaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomTabPaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the addView step does the attaching, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.custom_tab_paper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomTabPaperBinding bind(@NonNull View rootView) {
    // Annotations are not checked at runtime, so a null root is rejected here by name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new CustomTabPaperBinding((GoalTextView) rootView);
  }
}
