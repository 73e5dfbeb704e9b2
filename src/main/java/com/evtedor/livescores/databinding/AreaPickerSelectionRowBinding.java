/*
 * Binds the clear and OK text views and a centre guideline of the area picker selection row layout
 * to fields. inflate builds the row and delegates to bind. bind requires all three children and
 * throws a NullPointerException naming the first one it cannot find.
 */
package com.evtedor.livescores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.activaweb.matchendirect.R;

import perform.goal.android.ui.main.GoalTextView;

public final class AreaPickerSelectionRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GoalTextView areaPickerSelectionRowClear;

  @NonNull
  public final GoalTextView areaPickerSelectionRowOk;

  /**
   * The guideline is looked up by ID like the visible children, so bind fails if the layout lacks
   * it, even though a guideline draws nothing.
   */
  @NonNull
  public final Guideline guidelineCenter;

  private AreaPickerSelectionRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull GoalTextView areaPickerSelectionRowClear, @NonNull GoalTextView areaPickerSelectionRowOk,
      @NonNull Guideline guidelineCenter) {
    this.rootView = rootView;
    this.areaPickerSelectionRowClear = areaPickerSelectionRowClear;
    this.areaPickerSelectionRowOk = areaPickerSelectionRowOk;
    this.guidelineCenter = guidelineCenter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AreaPickerSelectionRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment; the returned row carries no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AreaPickerSelectionRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, since attach is false. It must not be null when
    // attachToParent is true, because it is used directly below to add the row.
    View root = inflater.inflate(R.layout.area_picker_selection_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AreaPickerSelectionRowBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id before searching, so a break leaves id pointing at the missing
    // view; for example, it is area_picker_selection_row_ok when only the clear view exists.
    missingId: {
      id = R.id.area_picker_selection_row_clear;
      GoalTextView areaPickerSelectionRowClear = ViewBindings.findChildViewById(rootView, id);
      if (areaPickerSelectionRowClear == null) {
        break missingId;
      }

      id = R.id.area_picker_selection_row_ok;
      GoalTextView areaPickerSelectionRowOk = ViewBindings.findChildViewById(rootView, id);
      if (areaPickerSelectionRowOk == null) {
        break missingId;
      }

      id = R.id.guideline_center;
      Guideline guidelineCenter = ViewBindings.findChildViewById(rootView, id);
      if (guidelineCenter == null) {
        break missingId;
      }

      // The root is cast, not looked up, so the layout's root element must itself be a
      // ConstraintLayout.
      return new AreaPickerSelectionRowBinding((ConstraintLayout) rootView,
          areaPickerSelectionRowClear, areaPickerSelectionRowOk, guidelineCenter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
