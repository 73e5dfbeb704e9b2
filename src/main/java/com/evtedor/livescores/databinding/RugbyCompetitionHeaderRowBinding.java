/*
 * Binds the rugby_competition_header_row layout, whose views include a title, the current-week
 * text, a spinner and its arrow image, all inside two ConstraintLayout containers. inflate creates
 * the view tree and delegates to bind; bind can also wrap a tree inflated elsewhere. bind looks up
 * the six children in a fixed order and throws a NullPointerException naming the first absent id,
 * so a row either binds completely or not at all.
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
import com.skydoves.powerspinner.PowerSpinnerView;

import perform.goal.android.ui.main.GoalTextView;

public final class RugbyCompetitionHeaderRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clFixtureCurrentWeek;

  @NonNull
  public final ConstraintLayout clSelectedWeek;

  @NonNull
  public final ImageView ivFixtureCurrentWeekSpinnerArrow;

  /**
   * Spinner view from the PowerSpinner library, looked up by type like the other children, so the
   * layout must declare this exact class under psv_fixture_current_week.
   */
  @NonNull
  public final PowerSpinnerView psvFixtureCurrentWeek;

  @NonNull
  public final GoalTextView tvCompetitionMatchesTabCurrent;

  @NonNull
  public final GoalTextView tvTableRowTitle;

  private RugbyCompetitionHeaderRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clFixtureCurrentWeek, @NonNull ConstraintLayout clSelectedWeek,
      @NonNull ImageView ivFixtureCurrentWeekSpinnerArrow,
      @NonNull PowerSpinnerView psvFixtureCurrentWeek,
      @NonNull GoalTextView tvCompetitionMatchesTabCurrent,
      @NonNull GoalTextView tvTableRowTitle) {
    this.rootView = rootView;
    this.clFixtureCurrentWeek = clFixtureCurrentWeek;
    this.clSelectedWeek = clSelectedWeek;
    this.ivFixtureCurrentWeekSpinnerArrow = ivFixtureCurrentWeekSpinnerArrow;
    this.psvFixtureCurrentWeek = psvFixtureCurrentWeek;
    this.tvCompetitionMatchesTabCurrent = tvCompetitionMatchesTabCurrent;
    this.tvTableRowTitle = tvTableRowTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the row detached and without parent layout params; the caller decides where getRoot()
   * goes.
   */
  @NonNull
  public static RugbyCompetitionHeaderRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RugbyCompetitionHeaderRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent only for layout params and attaches manually below, so the binding's root
    // is always the inflated row and never the parent; attachToParent true with a null parent
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.rugby_competition_header_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RugbyCompetitionHeaderRowBinding bind(@NonNull View rootView) {
    int id;
    // Because id is assigned before every lookup, leaving this block early reports exactly the
    // view that was not found; a missing psv_fixture_current_week, for instance, is reported after
    // three earlier children were found.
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

      id = R.id.iv_fixture_current_week_spinner_arrow;
      ImageView ivFixtureCurrentWeekSpinnerArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivFixtureCurrentWeekSpinnerArrow == null) {
        break missingId;
      }

      id = R.id.psv_fixture_current_week;
      PowerSpinnerView psvFixtureCurrentWeek = ViewBindings.findChildViewById(rootView, id);
      if (psvFixtureCurrentWeek == null) {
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

      // The root is cast rather than searched for, so bind requires rootView itself to be a
      // ConstraintLayout.
      return new RugbyCompetitionHeaderRowBinding((ConstraintLayout) rootView, clFixtureCurrentWeek,
          clSelectedWeek, ivFixtureCurrentWeekSpinnerArrow, psvFixtureCurrentWeek,
          tvCompetitionMatchesTabCurrent, tvTableRowTitle);
    }
    // getResourceName gives the readable name of the missing id for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
