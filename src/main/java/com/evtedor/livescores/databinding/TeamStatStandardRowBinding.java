/*
 * Wraps the team_stat_standard_row layout, which holds a category, home and away values, and a
 * view named for a last-item shadow. Both inflate overloads inflate the layout and call bind,
 * which casts the root to ConstraintLayout and finds four children by ID. All of them are stored
 * in final fields through the private constructor. The root is kept both as rootView and as
 * teamStatRow.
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

public final class TeamStatStandardRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout teamStatRow;

  @NonNull
  public final GoalTextView teamStatStandardRowAwayValue;

  @NonNull
  public final GoalTextView teamStatStandardRowCategory;

  @NonNull
  public final GoalTextView teamStatStandardRowHomeValue;

  @NonNull
  public final View viewLastItemShadow;

  private TeamStatStandardRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout teamStatRow, @NonNull GoalTextView teamStatStandardRowAwayValue,
      @NonNull GoalTextView teamStatStandardRowCategory,
      @NonNull GoalTextView teamStatStandardRowHomeValue, @NonNull View viewLastItemShadow) {
    this.rootView = rootView;
    this.teamStatRow = teamStatRow;
    this.teamStatStandardRowAwayValue = teamStatStandardRowAwayValue;
    this.teamStatStandardRowCategory = teamStatStandardRowCategory;
    this.teamStatStandardRowHomeValue = teamStatStandardRowHomeValue;
    this.viewLastItemShadow = viewLastItemShadow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeamStatStandardRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the row is built detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamStatStandardRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes attach as false, so inflate returns the row's own root. A true attachToParent then
    // calls addView on parent, which must not be null in that case.
    View root = inflater.inflate(R.layout.team_stat_standard_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamStatStandardRowBinding bind(@NonNull View rootView) {
    // Keeps the most recent lookup ID so the exception can report which view was absent.
    int id;
    missingId: {
      // The cast happens before any lookup, so a root of the wrong type fails with
      // ClassCastException before any missing-view check.
      ConstraintLayout teamStatRow = (ConstraintLayout) rootView;

      id = R.id.team_stat_standard_row_away_value;
      GoalTextView teamStatStandardRowAwayValue = ViewBindings.findChildViewById(rootView, id);
      if (teamStatStandardRowAwayValue == null) {
        break missingId;
      }

      id = R.id.team_stat_standard_row_category;
      GoalTextView teamStatStandardRowCategory = ViewBindings.findChildViewById(rootView, id);
      if (teamStatStandardRowCategory == null) {
        break missingId;
      }

      id = R.id.team_stat_standard_row_home_value;
      GoalTextView teamStatStandardRowHomeValue = ViewBindings.findChildViewById(rootView, id);
      if (teamStatStandardRowHomeValue == null) {
        break missingId;
      }

      id = R.id.view_last_item_shadow;
      // Checked last. If only this view is missing, the three text views were found, yet the
      // binding still fails and the error names view_last_item_shadow.
      View viewLastItemShadow = ViewBindings.findChildViewById(rootView, id);
      if (viewLastItemShadow == null) {
        break missingId;
      }

      return new TeamStatStandardRowBinding((ConstraintLayout) rootView, teamStatRow,
          teamStatStandardRowAwayValue, teamStatStandardRowCategory, teamStatStandardRowHomeValue,
          viewLastItemShadow);
    }
    // Builds the error from the ID saved at the break, then throws NullPointerException carrying
    // that message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
