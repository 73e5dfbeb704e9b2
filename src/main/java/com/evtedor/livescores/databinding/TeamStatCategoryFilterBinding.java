/*
 * Wraps the team_stat_category_filter layout so its views can be reached through typed fields
 * instead of repeated ID lookups. Both inflate overloads build the view tree and pass its root to
 * bind, which finds the three required children by ID and hands them, with the root, to the
 * private constructor. The root must be a ConstraintLayout, and it is stored twice: as rootView
 * and as formFilterRowCompetitionWrapper. Since the constructor is private and only bind calls it,
 * every instance holds non-null views, and its fields never change.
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

public final class TeamStatCategoryFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, because bind fills it by casting the root rather than
   * by searching for a child.
   */
  @NonNull
  public final ConstraintLayout formFilterRowCompetitionWrapper;

  @NonNull
  public final GoalTextView teamStatCategoryFilterFilter;

  @NonNull
  public final DynamicWidthSpinner teamStatCategoryFilterSpinnerCategory;

  @NonNull
  public final GoalTextView teamStatCategoryFilterSpinnerTeamStatArrow;

  private TeamStatCategoryFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout formFilterRowCompetitionWrapper,
      @NonNull GoalTextView teamStatCategoryFilterFilter,
      @NonNull DynamicWidthSpinner teamStatCategoryFilterSpinnerCategory,
      @NonNull GoalTextView teamStatCategoryFilterSpinnerTeamStatArrow) {
    this.rootView = rootView;
    this.formFilterRowCompetitionWrapper = formFilterRowCompetitionWrapper;
    this.teamStatCategoryFilterFilter = teamStatCategoryFilterFilter;
    this.teamStatCategoryFilterSpinnerCategory = teamStatCategoryFilterSpinnerCategory;
    this.teamStatCategoryFilterSpinnerTeamStatArrow = teamStatCategoryFilterSpinnerTeamStatArrow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeamStatCategoryFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the tree gets no layout params from a parent and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamStatCategoryFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false in every case, so the call returns the layout's own root
    // rather than the parent. When attachToParent is true, parent must be non-null, because
    // addView is then called on it.
    View root = inflater.inflate(R.layout.team_stat_category_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamStatCategoryFilterBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names the first view that was
    // not found.
    int id;
    missingId: {
      // Throws ClassCastException if the layout's root is not a ConstraintLayout. This field needs
      // no lookup and cannot trigger the break.
      ConstraintLayout formFilterRowCompetitionWrapper = (ConstraintLayout) rootView;

      id = R.id.team_stat_category_filter_filter;
      // findChildViewById searches the root's descendants, so a view with this ID must sit inside
      // the root, not be the root.
      GoalTextView teamStatCategoryFilterFilter = ViewBindings.findChildViewById(rootView, id);
      if (teamStatCategoryFilterFilter == null) {
        break missingId;
      }

      id = R.id.team_stat_category_filter_spinner_category;
      DynamicWidthSpinner teamStatCategoryFilterSpinnerCategory = ViewBindings.findChildViewById(rootView, id);
      if (teamStatCategoryFilterSpinnerCategory == null) {
        break missingId;
      }

      id = R.id.team_stat_category_filter_spinner_team_stat_arrow;
      GoalTextView teamStatCategoryFilterSpinnerTeamStatArrow = ViewBindings.findChildViewById(rootView, id);
      if (teamStatCategoryFilterSpinnerTeamStatArrow == null) {
        break missingId;
      }

      return new TeamStatCategoryFilterBinding((ConstraintLayout) rootView,
          formFilterRowCompetitionWrapper, teamStatCategoryFilterFilter,
          teamStatCategoryFilterSpinnerCategory, teamStatCategoryFilterSpinnerTeamStatArrow);
    }
    // Reached only through a break. For example, if the filter and spinner are found but the arrow
    // is not, id still holds the arrow's ID, and the message ends with its resource name in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
