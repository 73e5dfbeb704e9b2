/*
 * Wraps the team_stat_filter layout so its views can be reached through typed fields. Both inflate
 * overloads create the tree and hand its root to bind, which looks up four children by ID and
 * passes them, with the root, to the private constructor. The root must be a ConstraintLayout and
 * is stored both as rootView and as formFilterRowCompetitionWrapper. Because bind is the only
 * route to the constructor, every instance holds the five views, and they stay fixed for its
 * lifetime.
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
import com.evtedor.livescores.presentation.views.widget.DynamicWidthSpinner;

import perform.goal.android.ui.main.GoalTextView;

public final class TeamStatFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held as a plain View, so only its ID is checked, not its widget class.
   */
  @NonNull
  public final View bottomView;

  /**
   * Refers to the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout formFilterRowCompetitionWrapper;

  @NonNull
  public final GoalTextView teamStatFilterFilter;

  @NonNull
  public final DynamicWidthSpinner teamStatFilterSpinnerCategory;

  @NonNull
  public final GoalTextView teamStatFilterSpinnerTeamStatArrow;

  private TeamStatFilterBinding(@NonNull ConstraintLayout rootView, @NonNull View bottomView,
      @NonNull ConstraintLayout formFilterRowCompetitionWrapper,
      @NonNull GoalTextView teamStatFilterFilter,
      @NonNull DynamicWidthSpinner teamStatFilterSpinnerCategory,
      @NonNull GoalTextView teamStatFilterSpinnerTeamStatArrow) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.formFilterRowCompetitionWrapper = formFilterRowCompetitionWrapper;
    this.teamStatFilterFilter = teamStatFilterFilter;
    this.teamStatFilterSpinnerCategory = teamStatFilterSpinnerCategory;
    this.teamStatFilterSpinnerTeamStatArrow = teamStatFilterSpinnerTeamStatArrow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeamStatFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the new root has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamStatFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call, so the layout's root comes back. addView is then done
    // by hand, which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.team_stat_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamStatFilterBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it holds the ID that returned null.
    int id;
    missingId: {
      // bottom_view is checked first. If it is missing, none of the later views are searched for,
      // and the error names bottom_view.
      id = R.id.bottom_view;
      View bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, but only once bottom_view
      // has been found.
      ConstraintLayout formFilterRowCompetitionWrapper = (ConstraintLayout) rootView;

      id = R.id.team_stat_filter_filter;
      GoalTextView teamStatFilterFilter = ViewBindings.findChildViewById(rootView, id);
      if (teamStatFilterFilter == null) {
        break missingId;
      }

      id = R.id.team_stat_filter_spinner_category;
      // Lookups match by ID and then assign to the declared type, so a view with this ID that is
      // not a DynamicWidthSpinner fails with ClassCastException rather than the missing-view
      // error.
      DynamicWidthSpinner teamStatFilterSpinnerCategory = ViewBindings.findChildViewById(rootView, id);
      if (teamStatFilterSpinnerCategory == null) {
        break missingId;
      }

      id = R.id.team_stat_filter_spinner_team_stat_arrow;
      GoalTextView teamStatFilterSpinnerTeamStatArrow = ViewBindings.findChildViewById(rootView, id);
      if (teamStatFilterSpinnerTeamStatArrow == null) {
        break missingId;
      }

      return new TeamStatFilterBinding((ConstraintLayout) rootView, bottomView,
          formFilterRowCompetitionWrapper, teamStatFilterFilter, teamStatFilterSpinnerCategory,
          teamStatFilterSpinnerTeamStatArrow);
    }
    // getResourceName turns the numeric ID into its package:type/entry name. The name is added
    // after the fixed prefix, so the message reads as the prefix followed by that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
