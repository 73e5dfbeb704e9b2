/*
 * Turns the volleyball_competition_fixture_tab_row layout into a typed holder. Both inflate
 * overloads end in bind, which finds six child views by id: a ConstraintLayout, three
 * GoalTextViews and two ImageViews. It wraps them with the root in a new instance, or throws
 * NullPointerException naming the first one it cannot find. After that the fields and getRoot give
 * direct access with no further lookups.
 */
package com.evtedor.livescores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.activaweb.matchendirect.R;

import perform.goal.android.ui.main.GoalTextView;

/**
 * All six child fields and the root are final and non-null once bind succeeds, so they can be read
 * without null checks.
 */
public final class VolleyballCompetitionFixtureTabRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clSelectedWeek;

  @NonNull
  public final GoalTextView competitionMatchesTabCurrent;

  @NonNull
  public final ImageView competitionMatchesTabLeftArrow;

  @NonNull
  public final GoalTextView competitionMatchesTabNext;

  @NonNull
  public final GoalTextView competitionMatchesTabPrevious;

  @NonNull
  public final ImageView competitionMatchesTabRightArrow;

  private VolleyballCompetitionFixtureTabRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSelectedWeek,
      @NonNull GoalTextView competitionMatchesTabCurrent,
      @NonNull ImageView competitionMatchesTabLeftArrow,
      @NonNull GoalTextView competitionMatchesTabNext,
      @NonNull GoalTextView competitionMatchesTabPrevious,
      @NonNull ImageView competitionMatchesTabRightArrow) {
    this.rootView = rootView;
    this.clSelectedWeek = clSelectedWeek;
    this.competitionMatchesTabCurrent = competitionMatchesTabCurrent;
    this.competitionMatchesTabLeftArrow = competitionMatchesTabLeftArrow;
    this.competitionMatchesTabNext = competitionMatchesTabNext;
    this.competitionMatchesTabPrevious = competitionMatchesTabPrevious;
    this.competitionMatchesTabRightArrow = competitionMatchesTabRightArrow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VolleyballCompetitionFixtureTabRowBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the root keeps no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VolleyballCompetitionFixtureTabRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the row root and not parent; adding to parent
    // happens afterwards. A null parent with attachToParent true throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.volleyball_competition_fixture_tab_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VolleyballCompetitionFixtureTabRowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step stores the id before searching, so a break leaves id naming the view that was not
    // found. Views are checked in this fixed order, and later ones are skipped once one fails.
    missingId: {
      // cl_selected_week is also looked up in VolleyballHeaderRowBinding. The search covers only
      // rootView's children, so the two layouts never mix results.
      id = R.id.cl_selected_week;
      ConstraintLayout clSelectedWeek = ViewBindings.findChildViewById(rootView, id);
      if (clSelectedWeek == null) {
        break missingId;
      }

      id = R.id.competition_matches_tab_current;
      GoalTextView competitionMatchesTabCurrent = ViewBindings.findChildViewById(rootView, id);
      if (competitionMatchesTabCurrent == null) {
        break missingId;
      }

      id = R.id.competition_matches_tab_left_arrow;
      // findChildViewById returns a generic type, so a view with this id that is not an ImageView
      // makes the assignment throw ClassCastException rather than break out.
      ImageView competitionMatchesTabLeftArrow = ViewBindings.findChildViewById(rootView, id);
      if (competitionMatchesTabLeftArrow == null) {
        break missingId;
      }

      id = R.id.competition_matches_tab_next;
      GoalTextView competitionMatchesTabNext = ViewBindings.findChildViewById(rootView, id);
      if (competitionMatchesTabNext == null) {
        break missingId;
      }

      id = R.id.competition_matches_tab_previous;
      GoalTextView competitionMatchesTabPrevious = ViewBindings.findChildViewById(rootView, id);
      if (competitionMatchesTabPrevious == null) {
        break missingId;
      }

      id = R.id.competition_matches_tab_right_arrow;
      ImageView competitionMatchesTabRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (competitionMatchesTabRightArrow == null) {
        break missingId;
      }

      // This cast throws ClassCastException if rootView is not a ConstraintLayout, even after all
      // six children were found.
      return new VolleyballCompetitionFixtureTabRowBinding((ConstraintLayout) rootView,
          clSelectedWeek, competitionMatchesTabCurrent, competitionMatchesTabLeftArrow,
          competitionMatchesTabNext, competitionMatchesTabPrevious,
          competitionMatchesTabRightArrow);
    }
    // For example, with every view present except competition_matches_tab_next, id holds that id
    // here, and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
