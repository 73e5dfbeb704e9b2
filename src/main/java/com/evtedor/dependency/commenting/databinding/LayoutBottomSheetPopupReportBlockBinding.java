/*
 * Wraps the report/block bottom-sheet layout so callers get typed references to its three text
 * rows, its divider and its top button container. Either inflate overload builds the view tree and
 * passes its root to bind. Calling bind directly works on a tree that is already inflated. bind
 * looks up each required child by id and throws if one is absent. After that the binding only
 * holds the references it found and does no further lookups.
 */
package com.evtedor.dependency.commenting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtedor.dependency.commenting.R;

import perform.goal.android.ui.main.GoalTextView;

public final class LayoutBottomSheetPopupReportBlockBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GoalTextView blockText;

  @NonNull
  public final GoalTextView cancelText;

  @NonNull
  public final View dividerView;

  @NonNull
  public final GoalTextView reportText;

  @NonNull
  public final ConstraintLayout topButtonContainer;

  private LayoutBottomSheetPopupReportBlockBinding(@NonNull ConstraintLayout rootView,
      @NonNull GoalTextView blockText, @NonNull GoalTextView cancelText, @NonNull View dividerView,
      @NonNull GoalTextView reportText, @NonNull ConstraintLayout topButtonContainer) {
    this.rootView = rootView;
    this.blockText = blockText;
    this.cancelText = cancelText;
    this.dividerView = dividerView;
    this.reportText = reportText;
    this.topButtonContainer = topButtonContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomSheetPopupReportBlockBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the new root is neither attached nor given layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomSheetPopupReportBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root. The manual
    // addView below then gives the same return value whether or not attachToParent is set. Passing
    // attachToParent as true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_bottom_sheet_popup_report_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomSheetPopupReportBlockBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before its lookup, so a break leaves id naming the first missing view
    // in this fixed order. For example, if block_text is found but cancel_text is not, the error
    // names cancel_text and the later ids are never checked.
    missingId: {
      id = R.id.block_text;
      GoalTextView blockText = ViewBindings.findChildViewById(rootView, id);
      if (blockText == null) {
        break missingId;
      }

      id = R.id.cancel_text;
      GoalTextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.divider_view;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.report_text;
      GoalTextView reportText = ViewBindings.findChildViewById(rootView, id);
      if (reportText == null) {
        break missingId;
      }

      id = R.id.top_button_container;
      ConstraintLayout topButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (topButtonContainer == null) {
        break missingId;
      }

      // Requires the layout root to be a ConstraintLayout. Any other root type fails with
      // ClassCastException here, after all children were found.
      return new LayoutBottomSheetPopupReportBlockBinding((ConstraintLayout) rootView, blockText,
          cancelText, dividerView, reportText, topButtonContainer);
    }
    // Converts the numeric id into its full resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
