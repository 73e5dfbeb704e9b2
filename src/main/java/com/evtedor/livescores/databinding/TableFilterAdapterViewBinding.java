/*
 * Wraps the table_filter_adapter_view layout in an object with public fields for its child views.
 * The layout's ConstraintLayout root holds a divider View, a GoalTextView and a nested
 * ConstraintLayout. Both inflate overloads build the view tree and end in bind. Callers can also
 * pass bind a view that was inflated elsewhere. bind looks each required child up once and throws
 * a NullPointerException naming the first ID it cannot find, so a constructed binding never holds
 * a null field.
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

public final class TableFilterAdapterViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View dividerView;

  @NonNull
  public final GoalTextView filterText;

  @NonNull
  public final ConstraintLayout topButtonContainer;

  private TableFilterAdapterViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dividerView, @NonNull GoalTextView filterText,
      @NonNull ConstraintLayout topButtonContainer) {
    this.rootView = rootView;
    this.dividerView = dividerView;
    this.filterText = filterText;
    this.topButtonContainer = topButtonContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TableFilterAdapterViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TableFilterAdapterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the view, and the parent, when given, only
    // supplies layout parameters. Attaching happens in the next step, and only when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.table_filter_adapter_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TableFilterAdapterViewBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block to the throw below. Because id is set
    // just before each lookup, it still holds the ID that was not found, e.g. R.id.filter_text
    // when the divider exists but the text view does not.
    missingId: {
      id = R.id.divider_view;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.filter_text;
      GoalTextView filterText = ViewBindings.findChildViewById(rootView, id);
      if (filterText == null) {
        break missingId;
      }

      id = R.id.top_button_container;
      ConstraintLayout topButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (topButtonContainer == null) {
        break missingId;
      }

      return new TableFilterAdapterViewBinding((ConstraintLayout) rootView, dividerView, filterText,
          topButtonContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
