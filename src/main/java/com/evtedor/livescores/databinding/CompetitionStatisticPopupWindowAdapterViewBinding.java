/*
 * Binds R.layout.competition_statistic_popup_window_adapter_view, exposing its GoalTextView title
 * and its root ConstraintLayout through final fields; inflate feeds bind, and bind throws if the
 * title is absent.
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

public final class CompetitionStatisticPopupWindowAdapterViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GoalTextView filterTitle;

  /**
   * Same object as rootView; bind takes the root itself rather than searching for it.
   */
  @NonNull
  public final ConstraintLayout filterTitleContainer;

  private CompetitionStatisticPopupWindowAdapterViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull GoalTextView filterTitle, @NonNull ConstraintLayout filterTitleContainer) {
    this.rootView = rootView;
    this.filterTitle = filterTitle;
    this.filterTitleContainer = filterTitleContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompetitionStatisticPopupWindowAdapterViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompetitionStatisticPopupWindowAdapterViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater only builds LayoutParams from parent; attaching, if asked, is
    // done by addView, which throws when parent is null.
    View root = inflater.inflate(R.layout.competition_statistic_popup_window_adapter_view, parent, false
    );
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompetitionStatisticPopupWindowAdapterViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.filter_title;
      GoalTextView filterTitle = ViewBindings.findChildViewById(rootView, id);
      if (filterTitle == null) {
        break missingId;
      }

      // If rootView is not a ConstraintLayout this cast throws ClassCastException, but only after
      // filter_title was found.
      ConstraintLayout filterTitleContainer = (ConstraintLayout) rootView;

      return new CompetitionStatisticPopupWindowAdapterViewBinding((ConstraintLayout) rootView,
          filterTitle, filterTitleContainer);
    }
    // Only the filter_title lookup can break out of the block, so the message always names that
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
