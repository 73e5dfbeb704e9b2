/*
 * Holds typed references to the six views inside the rugby header row, next to the root: two
 * ConstraintLayout panels, a spinner arrow image, a live button and two text views. inflate builds
 * the view from the rugby_header_row layout and delegates to bind, and bind can also be called on
 * a view inflated elsewhere. Every public field is final and assigned once in the private
 * constructor, so an instance exists only when all six lookups succeed.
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
import perform.goal.android.ui.main.LiveButtonView;

public final class RugbyHeaderRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clFixtureCurrentWeek;

  @NonNull
  public final ConstraintLayout clSelectedWeek;

  @NonNull
  public final ImageView ivFixtureCurrentWeekSpinnerArrow;

  @NonNull
  public final LiveButtonView liveButtonCompetitionTableHeaderRow;

  @NonNull
  public final GoalTextView tvCompetitionMatchesTabCurrent;

  @NonNull
  public final GoalTextView tvTableRowTitle;

  /**
   * Private, so instances come only from bind, which has already checked that none of these
   * arguments is null.
   */
  private RugbyHeaderRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clFixtureCurrentWeek, @NonNull ConstraintLayout clSelectedWeek,
      @NonNull ImageView ivFixtureCurrentWeekSpinnerArrow,
      @NonNull LiveButtonView liveButtonCompetitionTableHeaderRow,
      @NonNull GoalTextView tvCompetitionMatchesTabCurrent,
      @NonNull GoalTextView tvTableRowTitle) {
    this.rootView = rootView;
    this.clFixtureCurrentWeek = clFixtureCurrentWeek;
    this.clSelectedWeek = clSelectedWeek;
    this.ivFixtureCurrentWeekSpinnerArrow = ivFixtureCurrentWeekSpinnerArrow;
    this.liveButtonCompetitionTableHeaderRow = liveButtonCompetitionTableHeaderRow;
    this.tvCompetitionMatchesTabCurrent = tvCompetitionMatchesTabCurrent;
    this.tvTableRowTitle = tvTableRowTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent the root's layout attributes have no
   * container to resolve against, and the row stays detached.
   */
  @NonNull
  public static RugbyHeaderRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RugbyHeaderRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching false lets the inflater build layout parameters that suit the
    // parent, without adding the view twice when addView runs below.
    View root = inflater.inflate(R.layout.rugby_header_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RugbyHeaderRowBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The label and the later String share the name missingId but live in different namespaces; a
    // break skips the constructor call and lands on the error path with id holding the last ID
    // tried.
    missingId: {
      // The two ConstraintLayout panels are searched among the root's descendants, so the root
      // itself cannot satisfy either lookup.
      id = R.id.cl_fixture_current_week;
      ConstraintLayout clFixtureCurrentWeek = ViewBindings.findChildViewById(rootView, id);
      if (clFixtureCurrentWeek == null) {
        break missingId;
      }

      id = R.id.cl_selected_week;
      ConstraintLayout clSelectedWeek = ViewBindings.findChildViewById(rootView, id);
      if (clSelectedWeek == null) {
        break missingId;
      }

      id = R.id.iv_fixture_current_week_spinner_arrow;
      ImageView ivFixtureCurrentWeekSpinnerArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivFixtureCurrentWeekSpinnerArrow == null) {
        break missingId;
      }

      id = R.id.live_button_competition_table_header_row;
      LiveButtonView liveButtonCompetitionTableHeaderRow = ViewBindings.findChildViewById(rootView, id);
      if (liveButtonCompetitionTableHeaderRow == null) {
        break missingId;
      }

      id = R.id.tv_competition_matches_tab_current;
      GoalTextView tvCompetitionMatchesTabCurrent = ViewBindings.findChildViewById(rootView, id);
      if (tvCompetitionMatchesTabCurrent == null) {
        break missingId;
      }

      id = R.id.tv_table_row_title;
      GoalTextView tvTableRowTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTableRowTitle == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after all six
      // children were found.
      return new RugbyHeaderRowBinding((ConstraintLayout) rootView, clFixtureCurrentWeek,
          clSelectedWeek, ivFixtureCurrentWeekSpinnerArrow, liveButtonCompetitionTableHeaderRow,
          tvCompetitionMatchesTabCurrent, tvTableRowTitle);
    }
    // For example, if only tv_table_row_title is absent, the five earlier lookups pass and the
    // exception names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
