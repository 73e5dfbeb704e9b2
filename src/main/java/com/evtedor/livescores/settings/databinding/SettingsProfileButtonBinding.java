/*
 * View binding for settings_profile_button, a layout that is a single GoalTextView. bind() casts
 * that root for each field, so getRoot() and settingsProfileButtonName are the same view, and text
 * set through either one shows on it.
 */
package com.evtedor.livescores.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evtedor.livescores.settings.R;

import perform.goal.android.ui.main.GoalTextView;

public final class SettingsProfileButtonBinding implements ViewBinding {
  @NonNull
  private final GoalTextView rootView;

  /**
   * An alias of the root, not a child; no ID lookup is made for it.
   */
  @NonNull
  public final GoalTextView settingsProfileButtonName;

  private SettingsProfileButtonBinding(@NonNull GoalTextView rootView,
      @NonNull GoalTextView settingsProfileButtonName) {
    this.rootView = rootView;
    this.settingsProfileButtonName = settingsProfileButtonName;
  }

  @Override
  @NonNull
  public GoalTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsProfileButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsProfileButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.settings_profile_button, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, so parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsProfileButtonBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a GoalTextView throws ClassCastException here.
    GoalTextView settingsProfileButtonName = (GoalTextView) rootView;

    return new SettingsProfileButtonBinding((GoalTextView) rootView, settingsProfileButtonName);
  }
}
