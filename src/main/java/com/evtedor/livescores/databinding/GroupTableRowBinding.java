/*
 * Binds a table group row with two ConstraintLayout sections, a competition label, a spinner arrow
 * image and a current-tab label. inflate builds the row from its layout and passes the root to
 * bind. bind looks up five ids in declaration order and stops at the first one that is missing,
 * throwing with its resource name. Otherwise it creates a binding whose five fields and root never
 * change afterwards.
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

public final class GroupTableRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Container for the current-week section; its arrow is ivFixtureCurrentWeekSpinnerArrow.
   */
  @NonNull
  public final ConstraintLayout clFixtureCurrentWeek;

  /**
   * A separate ConstraintLayout for the selected week, checked second in bind.
   */
  @NonNull
  public final ConstraintLayout clSelectedWeek;

  /**
   * GoalTextView labelled by group_table_row_competition; it must be that class or the assignment
   * in bind throws ClassCastException.
   */
  @NonNull
  public final GoalTextView groupTableRowCompetition;

  @NonNull
  public final ImageView ivFixtureCurrentWeekSpinnerArrow;

  @NonNull
  public final GoalTextView tvCompetitionMatchesTabCurrent;

  private GroupTableRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clFixtureCurrentWeek, @NonNull ConstraintLayout clSelectedWeek,
      @NonNull GoalTextView groupTableRowCompetition,
      @NonNull ImageView ivFixtureCurrentWeekSpinnerArrow,
      @NonNull GoalTextView tvCompetitionMatchesTabCurrent) {
    this.rootView = rootView;
    this.clFixtureCurrentWeek = clFixtureCurrentWeek;
    this.clSelectedWeek = clSelectedWeek;
    this.groupTableRowCompetition = groupTableRowCompetition;
    this.ivFixtureCurrentWeekSpinnerArrow = ivFixtureCurrentWeekSpinnerArrow;
    this.tvCompetitionMatchesTabCurrent = tvCompetitionMatchesTabCurrent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupTableRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupTableRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes attach false so the returned view is the row's root, which bind casts below.
    View root = inflater.inflate(R.layout.group_table_row, parent, false);
    // attachToParent true with a null parent fails on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupTableRowBinding bind(@NonNull View rootView) {
    int id;
    // Because id is set just before each lookup, a break reports the view that was not found. For
    // example, if the first two containers exist but group_table_row_competition does not, that
    // name appears in the exception.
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

      id = R.id.group_table_row_competition;
      GoalTextView groupTableRowCompetition = ViewBindings.findChildViewById(rootView, id);
      if (groupTableRowCompetition == null) {
        break missingId;
      }

      id = R.id.iv_fixture_current_week_spinner_arrow;
      ImageView ivFixtureCurrentWeekSpinnerArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivFixtureCurrentWeekSpinnerArrow == null) {
        break missingId;
      }

      // Checked last, so a missing current-tab label is reported only when the four views above
      // are present.
      id = R.id.tv_competition_matches_tab_current;
      GoalTextView tvCompetitionMatchesTabCurrent = ViewBindings.findChildViewById(rootView, id);
      if (tvCompetitionMatchesTabCurrent == null) {
        break missingId;
      }

      // The cast needs the row's root element to be a ConstraintLayout.
      return new GroupTableRowBinding((ConstraintLayout) rootView, clFixtureCurrentWeek,
          clSelectedWeek, groupTableRowCompetition, ivFixtureCurrentWeekSpinnerArrow,
          tvCompetitionMatchesTabCurrent);
    }
    // Reached only through break; builds the exception text from the resource name of the stored
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
