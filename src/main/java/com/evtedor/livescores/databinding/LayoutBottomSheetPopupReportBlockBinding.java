/*
 * Binds the layout_bottom_sheet_popup_report_block layout, which holds block, report and cancel
 * text views, a divider and a top button container under a ConstraintLayout root. Inflation goes
 * through bind. bind resolves the five children by id one after another and either returns a
 * binding with all of them or throws an exception naming the first id not found.
 */
package com.evtedor.livescores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.activaweb.matchendirect.R;

import perform.goal.android.ui.main.GoalTextView;

public final class LayoutBottomSheetPopupReportBlockBinding implements ViewBinding {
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
      @NonNull GoalTextView blockText, @NonNull GoalTextView cancelText,
      @NonNull View dividerView, @NonNull GoalTextView reportText,
      @NonNull ConstraintLayout topButtonContainer) {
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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomSheetPopupReportBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so parent affects only layout params. Attaching happens in
    // the next step when requested, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_bottom_sheet_popup_report_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomSheetPopupReportBlockBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // The id variable tracks the lookup in progress; each null result breaks out of this block and
    // skips the constructor, leaving id for the error message below. A layout lacking only
    // report_text, for instance, gets past the block, cancel and divider lookups and stops there.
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
      // The divider is declared as a plain View, so this lookup accepts any view type that has the
      // divider id.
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

      return new LayoutBottomSheetPopupReportBlockBinding((ConstraintLayout) rootView, blockText, cancelText, dividerView, reportText, topButtonContainer);
    }
    // getResourceName gives the failed id's resource name, which is appended to the fixed message
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
