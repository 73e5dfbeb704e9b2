/*
 * Wraps the team_stat_compare_row layout, which holds a home value, an away value and a divider.
 * Both inflate overloads build the tree and pass its root to bind, which looks up three children
 * by ID and stores them with the root in final fields. The root must be a ConstraintLayout, and it
 * doubles as teamStatCompareRowHomeLayout, so those two fields are one object.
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

public final class TeamStatCompareRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GoalTextView teamStatCompareRowAwayValue;

  /**
   * Typed as a plain View, so any widget with this ID passes the lookup.
   */
  @NonNull
  public final View teamStatCompareRowDiv;

  /**
   * Same object as rootView; bind takes it from the root cast.
   */
  @NonNull
  public final ConstraintLayout teamStatCompareRowHomeLayout;

  @NonNull
  public final GoalTextView teamStatCompareRowHomeValue;

  private TeamStatCompareRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull GoalTextView teamStatCompareRowAwayValue, @NonNull View teamStatCompareRowDiv,
      @NonNull ConstraintLayout teamStatCompareRowHomeLayout,
      @NonNull GoalTextView teamStatCompareRowHomeValue) {
    this.rootView = rootView;
    this.teamStatCompareRowAwayValue = teamStatCompareRowAwayValue;
    this.teamStatCompareRowDiv = teamStatCompareRowDiv;
    this.teamStatCompareRowHomeLayout = teamStatCompareRowHomeLayout;
    this.teamStatCompareRowHomeValue = teamStatCompareRowHomeValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeamStatCompareRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamStatCompareRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for inflation here, with attach set to false. When attachToParent is
    // true, the explicit addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.team_stat_compare_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamStatCompareRowBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so the failure message can name it.
    int id;
    missingId: {
      id = R.id.team_stat_compare_row_away_value;
      GoalTextView teamStatCompareRowAwayValue = ViewBindings.findChildViewById(rootView, id);
      if (teamStatCompareRowAwayValue == null) {
        break missingId;
      }

      id = R.id.team_stat_compare_row_div;
      View teamStatCompareRowDiv = ViewBindings.findChildViewById(rootView, id);
      if (teamStatCompareRowDiv == null) {
        break missingId;
      }

      // This cast comes after the first two lookups. A root that is not a ConstraintLayout
      // therefore gives ClassCastException only when both the away value and the divider were
      // found; otherwise the missing-view error comes first.
      ConstraintLayout teamStatCompareRowHomeLayout = (ConstraintLayout) rootView;

      id = R.id.team_stat_compare_row_home_value;
      GoalTextView teamStatCompareRowHomeValue = ViewBindings.findChildViewById(rootView, id);
      if (teamStatCompareRowHomeValue == null) {
        break missingId;
      }

      return new TeamStatCompareRowBinding((ConstraintLayout) rootView,
          teamStatCompareRowAwayValue, teamStatCompareRowDiv, teamStatCompareRowHomeLayout,
          teamStatCompareRowHomeValue);
    }
    // If the divider is absent, id holds the divider's ID at the break, so the home value is never
    // searched and the message names the divider.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
