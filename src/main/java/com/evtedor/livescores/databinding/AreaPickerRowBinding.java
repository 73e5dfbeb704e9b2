/*
 * Holds typed references to the seven children of an area picker row: a name view, two count text
 * views, a flag image, selected and unselected images, and an inner background layout. inflate
 * creates the row from its layout, optionally attaches it to a parent, then passes it to bind.
 * bind looks up each child in a fixed order and builds the binding only when all seven are found.
 * A missing child stops the lookups and raises a NullPointerException naming it, and the root
 * itself must be a ConstraintLayout or the final cast fails.
 */
package com.evtedor.livescores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.activaweb.matchendirect.R;

import perform.goal.android.ui.main.GoalTextView;

public final class AreaPickerRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GoalTextView areaPickerAreaName;

  @NonNull
  public final ImageView areaPickerIvFlag;

  @NonNull
  public final GoalTextView areaPickerLiveMatchSize;

  @NonNull
  public final GoalTextView areaPickerMatchSize;

  @NonNull
  public final ImageView areaPickerSelected;

  @NonNull
  public final ImageView areaPickerUnselected;

  /**
   * Found by ID among the root's descendants, so it is a separate view from rootView even though
   * both are ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout layoutBackground;

  private AreaPickerRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull GoalTextView areaPickerAreaName, @NonNull ImageView areaPickerIvFlag,
      @NonNull GoalTextView areaPickerLiveMatchSize, @NonNull GoalTextView areaPickerMatchSize,
      @NonNull ImageView areaPickerSelected, @NonNull ImageView areaPickerUnselected,
      @NonNull ConstraintLayout layoutBackground) {
    this.rootView = rootView;
    this.areaPickerAreaName = areaPickerAreaName;
    this.areaPickerIvFlag = areaPickerIvFlag;
    this.areaPickerLiveMatchSize = areaPickerLiveMatchSize;
    this.areaPickerMatchSize = areaPickerMatchSize;
    this.areaPickerSelected = areaPickerSelected;
    this.areaPickerUnselected = areaPickerUnselected;
    this.layoutBackground = layoutBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AreaPickerRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment; the row gets no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AreaPickerRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attach is false lets it supply layout params for the row. When
    // attachToParent is true the row is added explicitly on the next lines, so a null parent is
    // not allowed in that case.
    View root = inflater.inflate(R.layout.area_picker_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AreaPickerRowBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first miss. For example, when
    // area_picker_area_name and area_picker_iv_flag exist but area_picker_live_match_size does
    // not, the block exits with id set to area_picker_live_match_size, and the remaining four
    // views are never searched.
    missingId: {
      id = R.id.area_picker_area_name;
      GoalTextView areaPickerAreaName = ViewBindings.findChildViewById(rootView, id);
      if (areaPickerAreaName == null) {
        break missingId;
      }

      id = R.id.area_picker_iv_flag;
      ImageView areaPickerIvFlag = ViewBindings.findChildViewById(rootView, id);
      if (areaPickerIvFlag == null) {
        break missingId;
      }

      id = R.id.area_picker_live_match_size;
      GoalTextView areaPickerLiveMatchSize = ViewBindings.findChildViewById(rootView, id);
      if (areaPickerLiveMatchSize == null) {
        break missingId;
      }

      id = R.id.area_picker_match_size;
      GoalTextView areaPickerMatchSize = ViewBindings.findChildViewById(rootView, id);
      if (areaPickerMatchSize == null) {
        break missingId;
      }

      id = R.id.area_picker_selected;
      ImageView areaPickerSelected = ViewBindings.findChildViewById(rootView, id);
      if (areaPickerSelected == null) {
        break missingId;
      }

      id = R.id.area_picker_unselected;
      ImageView areaPickerUnselected = ViewBindings.findChildViewById(rootView, id);
      if (areaPickerUnselected == null) {
        break missingId;
      }

      id = R.id.layout_background;
      ConstraintLayout layoutBackground = ViewBindings.findChildViewById(rootView, id);
      if (layoutBackground == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here even though every child was found.
      return new AreaPickerRowBinding((ConstraintLayout) rootView, areaPickerAreaName,
          areaPickerIvFlag, areaPickerLiveMatchSize, areaPickerMatchSize, areaPickerSelected,
          areaPickerUnselected, layoutBackground);
    }
    // Reached only through a break, with id naming the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
