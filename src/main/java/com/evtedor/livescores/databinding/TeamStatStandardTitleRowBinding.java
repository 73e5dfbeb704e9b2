/*
 * Wraps the team_stat_standard_title_row layout and its category and subcategory text views. Both
 * inflate overloads create the tree and pass its root to bind, which finds the two views by ID and
 * stores them, with the root, in final fields. Unlike the other rows, no field here aliases the
 * root.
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

public final class TeamStatStandardTitleRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GoalTextView teamStatStandardRowTitleCategory;

  @NonNull
  public final GoalTextView teamStatStandardRowTitleSubcategory;

  private TeamStatStandardTitleRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull GoalTextView teamStatStandardRowTitleCategory,
      @NonNull GoalTextView teamStatStandardRowTitleSubcategory) {
    this.rootView = rootView;
    this.teamStatStandardRowTitleCategory = teamStatStandardRowTitleCategory;
    this.teamStatStandardRowTitleSubcategory = teamStatStandardRowTitleSubcategory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeamStatStandardTitleRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamStatStandardTitleRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here in every case. When attachToParent is true, the addView below needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.team_stat_standard_title_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamStatStandardTitleRowBinding bind(@NonNull View rootView) {
    // Set before each lookup and read only on the failure path.
    int id;
    missingId: {
      id = R.id.team_stat_standard_row_title_category;
      // Searches the root's descendants; the root itself is not matched.
      GoalTextView teamStatStandardRowTitleCategory = ViewBindings.findChildViewById(rootView, id);
      if (teamStatStandardRowTitleCategory == null) {
        break missingId;
      }

      id = R.id.team_stat_standard_row_title_subcategory;
      GoalTextView teamStatStandardRowTitleSubcategory = ViewBindings.findChildViewById(rootView, id);
      if (teamStatStandardRowTitleSubcategory == null) {
        break missingId;
      }

      // The root cast here is the only type check on it. It happens after both lookups succeed, so
      // a root that is not a ConstraintLayout still reports a missing view first if one is absent.
      return new TeamStatStandardTitleRowBinding((ConstraintLayout) rootView,
          teamStatStandardRowTitleCategory, teamStatStandardRowTitleSubcategory);
    }
    // If the category view is missing, the subcategory is never searched for, and the message
    // names the category view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
