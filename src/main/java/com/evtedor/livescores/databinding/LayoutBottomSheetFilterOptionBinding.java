/*
 * Binds the layout_bottom_sheet_filter_option layout: a cancel text, a RecyclerView for the filter
 * list and a top button container inside a ConstraintLayout root. The inflate overloads build the
 * tree and hand it to bind. bind checks the three children in order and throws on the first one
 * missing, so callers never receive a binding with a null field.
 */
package com.evtedor.livescores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.activaweb.matchendirect.R;

import perform.goal.android.ui.main.GoalTextView;

public final class LayoutBottomSheetFilterOptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GoalTextView cancelText;

  @NonNull
  public final RecyclerView rvFilterList;

  @NonNull
  public final ConstraintLayout topButtonContainer;

  private LayoutBottomSheetFilterOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull GoalTextView cancelText, @NonNull RecyclerView rvFilterList,
      @NonNull ConstraintLayout topButtonContainer) {
    this.rootView = rootView;
    this.cancelText = cancelText;
    this.rvFilterList = rvFilterList;
    this.topButtonContainer = topButtonContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomSheetFilterOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomSheetFilterOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets parent supply layout params; the optional
    // addView below attaches the view, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.layout_bottom_sheet_filter_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomSheetFilterOptionBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Lookups run cancel_text, then rv_filter_list, then top_button_container. If, say, the list
    // is missing, the container is never searched and the error names rv_filter_list.
    missingId: {
      id = R.id.cancel_text;
      GoalTextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.rv_filter_list;
      RecyclerView rvFilterList = ViewBindings.findChildViewById(rootView, id);
      if (rvFilterList == null) {
        break missingId;
      }

      id = R.id.top_button_container;
      ConstraintLayout topButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (topButtonContainer == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the inflated layout root is not a
      // ConstraintLayout.
      return new LayoutBottomSheetFilterOptionBinding((ConstraintLayout) rootView, cancelText, rvFilterList, topButtonContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
