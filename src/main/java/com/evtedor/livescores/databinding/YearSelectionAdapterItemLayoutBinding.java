/*
 * Binds a year selection list item: its ConstraintLayout root, exposed both through getRoot and as
 * layoutBackground, and the year title text view inside it. The inflate overloads inflate the item
 * detached, optionally attach it to a parent, and pass the root to bind.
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

public final class YearSelectionAdapterItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutBackground;

  @NonNull
  public final GoalTextView yearTitle;

  private YearSelectionAdapterItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutBackground, @NonNull GoalTextView yearTitle) {
    this.rootView = rootView;
    this.layoutBackground = layoutBackground;
    this.yearTitle = yearTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YearSelectionAdapterItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YearSelectionAdapterItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater, so the item's own root is returned. A true attachToParent
    // needs a non-null parent for addView below.
    View root = inflater.inflate(R.layout.year_selection_adapter_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YearSelectionAdapterItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The background is the root itself, cast before any lookup. A root of another class fails
      // here with ClassCastException rather than with the missing-view error.
      ConstraintLayout layoutBackground = (ConstraintLayout) rootView;

      id = R.id.year_title;
      GoalTextView yearTitle = ViewBindings.findChildViewById(rootView, id);
      if (yearTitle == null) {
        break missingId;
      }

      return new YearSelectionAdapterItemLayoutBinding((ConstraintLayout) rootView,
          layoutBackground, yearTitle);
    }
    // Only year_title is looked up, so it is the only id that can appear in this message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
