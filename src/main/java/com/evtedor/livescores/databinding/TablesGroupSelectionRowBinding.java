/*
 * Collects the twelve views of the tables_group_selection_row layout under a ConstraintLayout root
 * into final public fields. These include layout wrappers for the previous and next controls with
 * their images, a filter icon, a spinner arrow, a competition label, a live button and a
 * RecyclerView. Both inflate overloads end in bind, and bind accepts an already inflated root.
 * bind checks every required child in a fixed order and stops at the first one that is absent, so
 * a binding exists only when all twelve were found.
 */
package com.evtedor.livescores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.activaweb.matchendirect.R;

import perform.goal.android.ui.main.GoalTextView;
import perform.goal.android.ui.main.LiveButtonView;

public final class TablesGroupSelectionRowBinding implements ViewBinding {
  /**
   * Private, and returned through getRoot typed as ConstraintLayout; callers reach the children
   * through the public fields instead.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clFixtureCurrentWeek;

  @NonNull
  public final ConstraintLayout clSelectedWeek;

  @NonNull
  public final ImageView filterIcon;

  @NonNull
  public final GoalTextView groupTableRowCompetition;

  @NonNull
  public final ImageView imgNext;

  @NonNull
  public final ImageView imgPrevious;

  @NonNull
  public final ImageView ivFixtureCurrentWeekSpinnerArrow;

  @NonNull
  public final LinearLayout layoutNextBtn;

  @NonNull
  public final LinearLayout layoutPrevBtn;

  @NonNull
  public final LiveButtonView liveButtonTablesGroupSectionRow;

  /**
   * Only the reference is stored here; this binding sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final GoalTextView tvCompetitionMatchesTabCurrent;

  /**
   * Private, so instances come only from bind, which guarantees every argument is non-null.
   */
  private TablesGroupSelectionRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clFixtureCurrentWeek, @NonNull ConstraintLayout clSelectedWeek,
      @NonNull ImageView filterIcon, @NonNull GoalTextView groupTableRowCompetition,
      @NonNull ImageView imgNext, @NonNull ImageView imgPrevious,
      @NonNull ImageView ivFixtureCurrentWeekSpinnerArrow, @NonNull LinearLayout layoutNextBtn,
      @NonNull LinearLayout layoutPrevBtn, @NonNull LiveButtonView liveButtonTablesGroupSectionRow,
      @NonNull RecyclerView recyclerView, @NonNull GoalTextView tvCompetitionMatchesTabCurrent) {
    this.rootView = rootView;
    this.clFixtureCurrentWeek = clFixtureCurrentWeek;
    this.clSelectedWeek = clSelectedWeek;
    this.filterIcon = filterIcon;
    this.groupTableRowCompetition = groupTableRowCompetition;
    this.imgNext = imgNext;
    this.imgPrevious = imgPrevious;
    this.ivFixtureCurrentWeekSpinnerArrow = ivFixtureCurrentWeekSpinnerArrow;
    this.layoutNextBtn = layoutNextBtn;
    this.layoutPrevBtn = layoutPrevBtn;
    this.liveButtonTablesGroupSectionRow = liveButtonTablesGroupSectionRow;
    this.recyclerView = recyclerView;
    this.tvCompetitionMatchesTabCurrent = tvCompetitionMatchesTabCurrent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TablesGroupSelectionRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TablesGroupSelectionRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given: the parent only supplies layout params,
    // and attaching is done separately below. With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.tables_group_selection_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding the freshly inflated root means a layout without one of the required IDs fails here,
    // at inflation time, and not later when a field is used.
    return bind(root);
  }

  @NonNull
  public static TablesGroupSelectionRowBinding bind(@NonNull View rootView) {
    // Holds the ID being checked. When a lookup breaks out of the labeled block, it still names
    // that view.
    int id;
    // The labeled block acts as a single exit for all twelve checks. Any break skips the
    // constructor call and falls through to the exception. For example, if both imgNext and
    // recyclerView are missing, the loop stops at imgNext, the fifth check, and the message names
    // imgNext.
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

      id = R.id.group_table_row_competition;
      GoalTextView groupTableRowCompetition = ViewBindings.findChildViewById(rootView, id);
      if (groupTableRowCompetition == null) {
        break missingId;
      }

      id = R.id.imgNext;
      ImageView imgNext = ViewBindings.findChildViewById(rootView, id);
      if (imgNext == null) {
        break missingId;
      }

      id = R.id.imgPrevious;
      ImageView imgPrevious = ViewBindings.findChildViewById(rootView, id);
      if (imgPrevious == null) {
        break missingId;
      }

      id = R.id.iv_fixture_current_week_spinner_arrow;
      ImageView ivFixtureCurrentWeekSpinnerArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivFixtureCurrentWeekSpinnerArrow == null) {
        break missingId;
      }

      id = R.id.layoutNextBtn;
      LinearLayout layoutNextBtn = ViewBindings.findChildViewById(rootView, id);
      if (layoutNextBtn == null) {
        break missingId;
      }

      id = R.id.layoutPrevBtn;
      LinearLayout layoutPrevBtn = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrevBtn == null) {
        break missingId;
      }

      id = R.id.live_button_tables_group_section_row;
      // Like the other lookups, the result is cast to the field's class, so a view with this ID
      // that is not a LiveButtonView throws a ClassCastException.
      LiveButtonView liveButtonTablesGroupSectionRow = ViewBindings.findChildViewById(rootView, id);
      if (liveButtonTablesGroupSectionRow == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_competition_matches_tab_current;
      GoalTextView tvCompetitionMatchesTabCurrent = ViewBindings.findChildViewById(rootView, id);
      if (tvCompetitionMatchesTabCurrent == null) {
        break missingId;
      }

      // The root cast throws if the view passed to bind is not a ConstraintLayout.
      return new TablesGroupSelectionRowBinding((ConstraintLayout) rootView, clFixtureCurrentWeek,
          clSelectedWeek, filterIcon, groupTableRowCompetition, imgNext, imgPrevious,
          ivFixtureCurrentWeekSpinnerArrow, layoutNextBtn, layoutPrevBtn,
          liveButtonTablesGroupSectionRow, recyclerView, tvCompetitionMatchesTabCurrent);
    }
    // Runs only after a break, with id set to the first missing view's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
