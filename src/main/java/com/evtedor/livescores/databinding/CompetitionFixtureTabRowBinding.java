/*
 * Holds typed references to six child views of a row layout: three GoalTextViews, two ImageViews
 * and a nested ConstraintLayout, along with its ConstraintLayout root. The inflate overloads build
 * the row and pass it to bind, which also serves callers that already have the view. bind resolves
 * each child by ID in declaration order and constructs the binding only when all six exist.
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

public final class CompetitionFixtureTabRowBinding implements ViewBinding {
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

  /**
   * Private, because the only caller is bind, which has already checked every argument for null.
   */
  private CompetitionFixtureTabRowBinding(@NonNull ConstraintLayout rootView,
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
  public static CompetitionFixtureTabRowBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is detached, so the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompetitionFixtureTabRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the row's own root, which is what
    // bind needs. The parent still shapes its layout parameters.
    View root = inflater.inflate(R.layout.competition_fixture_tab_row, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompetitionFixtureTabRowBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // Example: a layout missing competition_matches_tab_next passes the first three lookups and
    // breaks with id set to that ID, and the exception names it. The previous and right-arrow
    // lookups after it never run.
    missingId: {
      id = R.id.cl_selected_week;
      // findChildViewById searches only below rootView, so the root's own ID never satisfies these
      // lookups.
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

      // The cast requires the bound view to be a ConstraintLayout; any other root type throws
      // ClassCastException after all lookups pass.
      return new CompetitionFixtureTabRowBinding((ConstraintLayout) rootView, clSelectedWeek,
          competitionMatchesTabCurrent, competitionMatchesTabLeftArrow, competitionMatchesTabNext,
          competitionMatchesTabPrevious, competitionMatchesTabRightArrow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
