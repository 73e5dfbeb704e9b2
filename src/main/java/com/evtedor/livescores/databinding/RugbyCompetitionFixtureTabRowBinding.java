/*
 * Gives typed access to the six views of the rugby_competition_fixture_tab_row layout: a
 * selected-week container, three text views and two arrow images. The inflate overloads create the
 * row and then hand it to bind, while bind alone serves an already inflated view. Binding checks
 * ids in declaration order and fails on the first one missing, naming it in a
 * NullPointerException. The resulting object only holds references; it keeps no state of its own.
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

public final class RugbyCompetitionFixtureTabRowBinding implements ViewBinding {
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
   * Only bind calls this, after confirming every view exists, so the final fields are never null.
   */
  private RugbyCompetitionFixtureTabRowBinding(@NonNull ConstraintLayout rootView,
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

  /**
   * No parent and no attaching: the caller must add getRoot() to a container before the row is
   * shown.
   */
  @NonNull
  public static RugbyCompetitionFixtureTabRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RugbyCompetitionFixtureTabRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the row root itself; if attachToParent is true,
    // parent must not be null, or addView below throws.
    View root = inflater.inflate(R.layout.rugby_competition_fixture_tab_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RugbyCompetitionFixtureTabRowBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so when a lookup returns null and the break leaves this block,
    // id still names that view; for example, a missing competition_matches_tab_next stops binding
    // after three successful lookups and skips the last two.
    missingId: {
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

      // Casts rootView to ConstraintLayout, so bind rejects a root of any other type with
      // ClassCastException even when every child is present.
      return new RugbyCompetitionFixtureTabRowBinding((ConstraintLayout) rootView, clSelectedWeek,
          competitionMatchesTabCurrent, competitionMatchesTabLeftArrow,
          competitionMatchesTabNext, competitionMatchesTabPrevious,
          competitionMatchesTabRightArrow);
    }
    // Resolves the failing numeric id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
