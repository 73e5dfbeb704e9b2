/*
 * Wraps the button_widget layout, whose root is itself a GoalTextView, so the single bound view
 * formWidgetBtn and the root are the same object. inflate() builds the view and can add it to a
 * parent, then bind() casts the root.
 */
package com.evtedor.registration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evtedor.registration.R;

import perform.goal.android.ui.main.GoalTextView;

public final class ButtonWidgetBinding implements ViewBinding {
  @NonNull
  private final GoalTextView rootView;

  @NonNull
  public final GoalTextView formWidgetBtn;

  private ButtonWidgetBinding(@NonNull GoalTextView rootView, @NonNull GoalTextView formWidgetBtn) {
    this.rootView = rootView;
    this.formWidgetBtn = formWidgetBtn;
  }

  @Override
  @NonNull
  public GoalTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.button_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonWidgetBinding bind(@NonNull View rootView) {
    // A null root gives a NullPointerException with the message rootView; a root that is not a
    // GoalTextView fails with ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    GoalTextView formWidgetBtn = (GoalTextView) rootView;

    return new ButtonWidgetBinding((GoalTextView) rootView, formWidgetBtn);
  }
}
