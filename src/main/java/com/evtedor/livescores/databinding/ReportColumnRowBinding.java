/*
 * Wraps the report_column_row layout, a RelativeLayout holding three GoalTextView cells, so
 * callers reach those cells through final fields instead of repeated lookups. Both inflate
 * overloads end in bind, which finds each child by id, casts the root and builds the holder. A
 * missing child makes bind throw instead of returning a partial object, and the private
 * constructor sets the fields once.
 */
package com.evtedor.livescores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.activaweb.matchendirect.R;

import perform.goal.android.ui.main.GoalTextView;

public final class ReportColumnRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GoalTextView tvColumn1;

  @NonNull
  public final GoalTextView tvColumn2;

  @NonNull
  public final GoalTextView tvColumn3;

  private ReportColumnRowBinding(@NonNull RelativeLayout rootView, @NonNull GoalTextView tvColumn1,
      @NonNull GoalTextView tvColumn2, @NonNull GoalTextView tvColumn3) {
    this.rootView = rootView;
    this.tvColumn1 = tvColumn1;
    this.tvColumn2 = tvColumn2;
    this.tvColumn3 = tvColumn3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportColumnRowBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the new root gets no layout params from a container and stays detached
    // until the caller adds it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportColumnRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. False makes
    // inflate return the layout root itself rather than the parent, which is the view bind
    // expects. With attachToParent true the parent must be non-null, because addView is then
    // called on it.
    View root = inflater.inflate(R.layout.report_column_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportColumnRowBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.tv_column_1;
      GoalTextView tvColumn1 = ViewBindings.findChildViewById(rootView, id);
      if (tvColumn1 == null) {
        break missingId;
      }

      id = R.id.tv_column_2;
      GoalTextView tvColumn2 = ViewBindings.findChildViewById(rootView, id);
      if (tvColumn2 == null) {
        break missingId;
      }

      id = R.id.tv_column_3;
      GoalTextView tvColumn3 = ViewBindings.findChildViewById(rootView, id);
      if (tvColumn3 == null) {
        break missingId;
      }

      return new ReportColumnRowBinding((RelativeLayout) rootView, tvColumn1, tvColumn2, tvColumn3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
