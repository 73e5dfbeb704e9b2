/*
 * Binds the competition table header row, exposing two ConstraintLayout groups, a filter icon, a
 * spinner arrow, a live button and two text views. Both inflate forms build the layout and pass
 * its root to bind, which looks up all seven children in the order the fields are declared. If any
 * one is missing, binding stops at that child and throws a NullPointerException naming its
 * resource, so no binding is returned for a partial layout. The fields are final and set only in
 * the private constructor, so a binding's references stay fixed after bind returns.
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

public final class CompetitionTableHeaderRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clFixtureCurrentWeek;

  @NonNull
  public final ConstraintLayout clSelectedWeek;

  @NonNull
  public final ImageView filterIcon;

  @NonNull
  public final ImageView ivFixtureCurrentWeekSpinnerArrow;

  @NonNull
  public final LiveButtonView liveButtonCompetitionTableHeaderRow;

  @NonNull
  public final GoalTextView tvCompetitionMatchesTabCurrent;

  @NonNull
  public final GoalTextView tvCompetitionTableHeaderRow;

  private CompetitionTableHeaderRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clFixtureCurrentWeek, @NonNull ConstraintLayout clSelectedWeek,
      @NonNull ImageView filterIcon, @NonNull ImageView ivFixtureCurrentWeekSpinnerArrow,
      @NonNull LiveButtonView liveButtonCompetitionTableHeaderRow,
      @NonNull GoalTextView tvCompetitionMatchesTabCurrent,
      @NonNull GoalTextView tvCompetitionTableHeaderRow) {
    this.rootView = rootView;
    this.clFixtureCurrentWeek = clFixtureCurrentWeek;
    this.clSelectedWeek = clSelectedWeek;
    this.filterIcon = filterIcon;
    this.ivFixtureCurrentWeekSpinnerArrow = ivFixtureCurrentWeekSpinnerArrow;
    this.liveButtonCompetitionTableHeaderRow = liveButtonCompetitionTableHeaderRow;
    this.tvCompetitionMatchesTabCurrent = tvCompetitionMatchesTabCurrent;
    this.tvCompetitionTableHeaderRow = tvCompetitionTableHeaderRow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompetitionTableHeaderRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root is inflated without layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompetitionTableHeaderRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that the inflater returns the row's root. The
    // attachToParent flag is applied by hand below and requires a non-null parent.
    View root = inflater.inflate(R.layout.competition_table_header_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompetitionTableHeaderRowBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each of the seven lookups, and a null result breaks out with id
    // naming that view. For example, if only live_button_competition_table_header_row is absent,
    // the first four lookups succeed and the message names that ID.
    missingId: {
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

      id = R.id.filter_icon;
      ImageView filterIcon = ViewBindings.findChildViewById(rootView, id);
      if (filterIcon == null) {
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

      id = R.id.tv_competition_table_header_row;
      GoalTextView tvCompetitionTableHeaderRow = ViewBindings.findChildViewById(rootView, id);
      if (tvCompetitionTableHeaderRow == null) {
        break missingId;
      }

      // The cast expects a ConstraintLayout root; another root type raises ClassCastException
      // instead of the missing-view error.
      return new CompetitionTableHeaderRowBinding((ConstraintLayout) rootView, clFixtureCurrentWeek,
          clSelectedWeek, filterIcon, ivFixtureCurrentWeekSpinnerArrow,
          liveButtonCompetitionTableHeaderRow, tvCompetitionMatchesTabCurrent,
          tvCompetitionTableHeaderRow);
    }
    // Reachable only through a break, so id always holds the ID of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
