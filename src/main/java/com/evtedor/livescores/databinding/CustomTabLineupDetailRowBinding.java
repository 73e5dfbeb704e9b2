/*
 * Binds the custom_tab_lineup_detail_row layout, whose root is itself a GoalTextView, so the
 * binding holds only that root and never looks up child views.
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

public final class CustomTabLineupDetailRowBinding implements ViewBinding {
  @NonNull
  private final GoalTextView rootView;

  private CustomTabLineupDetailRowBinding(@NonNull GoalTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public GoalTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomTabLineupDetailRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomTabLineupDetailRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflated GoalTextView is returned instead of parent; a true
    // attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.custom_tab_lineup_detail_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomTabLineupDetailRowBinding bind(@NonNull View rootView) {
    // A null root gets a NullPointerException named "rootView"; a non-null root that is not a
    // GoalTextView fails the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new CustomTabLineupDetailRowBinding((GoalTextView) rootView);
  }
}
