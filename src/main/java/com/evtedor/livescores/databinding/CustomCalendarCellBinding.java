/*
 * Wraps the custom_calendar_cell layout: a LinearLayout root holding one required GoalTextView
 * that serves as the calendar cell, reached through the public field after inflate or bind.
 */
package com.evtedor.livescores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.activaweb.matchendirect.R;

import perform.goal.android.ui.main.GoalTextView;

public final class CustomCalendarCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GoalTextView customCalendarCell;

  private CustomCalendarCellBinding(@NonNull LinearLayout rootView,
      @NonNull GoalTextView customCalendarCell) {
    this.rootView = rootView;
    this.customCalendarCell = customCalendarCell;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomCalendarCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomCalendarCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root rather than the parent,
    // while still using a given parent for layout params; the manual addView then attaches it.
    // When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.custom_calendar_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomCalendarCellBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is assigned before the lookup so that after the break it still names the missing view;
      // getResourceName turns it into the full resource name used in the exception message.
      id = R.id.custom_calendar_cell;
      GoalTextView customCalendarCell = (GoalTextView) ViewBindings.findChildViewById(rootView, id);
      if (customCalendarCell == null) {
        break missingId;
      }

      return new CustomCalendarCellBinding((LinearLayout) rootView, customCalendarCell);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
