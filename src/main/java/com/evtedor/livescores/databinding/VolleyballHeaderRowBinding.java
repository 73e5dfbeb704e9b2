/*
 * Turns the volleyball_header_row layout into a typed holder. The inflate overloads build the tree
 * and pass its root to bind. bind finds two ConstraintLayouts, an ImageView, a PowerSpinnerView
 * and two GoalTextViews among the root's children. It returns an instance holding them, or throws
 * NullPointerException naming the first missing id. Code using the row reads the spinner and text
 * views through the public fields.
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

/**
 * All six child references and the root are final and are non-null once bind has returned.
 */
public final class VolleyballHeaderRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clFixtureCurrentWeek;

  @NonNull
  public final ConstraintLayout clSelectedWeek;

  @NonNull
  public final ImageView ivFixtureCurrentWeekSpinnerArrow;

  @NonNull
  public final PowerSpinnerView psvFixtureCurrentWeek;

  @NonNull
  public final GoalTextView tvCompetitionMatchesTabCurrent;

  @NonNull
  public final GoalTextView tvTableRowTitle;

  private VolleyballHeaderRowBinding(@NonNull ConstraintLayout rootView,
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

  @NonNull
  public static VolleyballHeaderRowBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent is null and nothing is attached, so the header root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VolleyballHeaderRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the header root; if attachToParent is true,
    // parent is added to by hand and must be non-null.
    View root = inflater.inflate(R.layout.volleyball_header_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VolleyballHeaderRowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Before each search, id is set to the view about to be looked up, so a break leaves it naming
    // the one not found. The search stops at the first failure, in the order below.
    missingId: {
      id = R.id.cl_fixture_current_week;
      ConstraintLayout clFixtureCurrentWeek = ViewBindings.findChildViewById(rootView, id);
      if (clFixtureCurrentWeek == null) {
        break missingId;
      }

      // The same id appears in VolleyballCompetitionFixtureTabRowBinding, but each lookup is
      // limited to this root's children.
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
      // PowerSpinnerView comes from the powerspinner library. As with the other lookups, a view
      // with this id of another type makes the assignment throw ClassCastException rather than
      // break.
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

      return new VolleyballHeaderRowBinding((ConstraintLayout) rootView, clFixtureCurrentWeek,
          clSelectedWeek, ivFixtureCurrentWeekSpinnerArrow, psvFixtureCurrentWeek,
          tvCompetitionMatchesTabCurrent, tvTableRowTitle);
    }
    // For example, if only tv_table_row_title is missing, the first five lookups succeed, id holds
    // that id, and the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
