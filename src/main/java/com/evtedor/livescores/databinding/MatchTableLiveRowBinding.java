/*
 * Wraps the match_table_live_row layout, whose root is itself a GoalTextView, so getRoot and
 * gtvMatchTablesLiveTitle return the same object. Both inflate overloads end in bind, which only
 * casts the root because there is no child to look up.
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

public final class MatchTableLiveRowBinding implements ViewBinding {
  @NonNull
  private final GoalTextView rootView;

  @NonNull
  public final GoalTextView gtvMatchTablesLiveTitle;

  private MatchTableLiveRowBinding(@NonNull GoalTextView rootView,
      @NonNull GoalTextView gtvMatchTablesLiveTitle) {
    this.rootView = rootView;
    this.gtvMatchTablesLiveTitle = gtvMatchTablesLiveTitle;
  }

  @Override
  @NonNull
  public GoalTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchTableLiveRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchTableLiveRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the parent supply layout parameters while addView
    // below does the attaching. A true flag with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.match_table_live_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchTableLiveRowBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at run time, so this check makes a null root fail
    // with a message naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    GoalTextView gtvMatchTablesLiveTitle = (GoalTextView) rootView;

    return new MatchTableLiveRowBinding((GoalTextView) rootView, gtvMatchTablesLiveTitle);
  }
}
