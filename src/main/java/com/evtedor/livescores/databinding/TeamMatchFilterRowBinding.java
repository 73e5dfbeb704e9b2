/*
 * Binds the team_match_filter_row layout, a ConstraintLayout root with a guideline and two sort
 * labels, one for competition and one for date, to final fields. The inflate overloads inflate the
 * layout and pass it to bind. bind requires all three children and throws, naming the first absent
 * ID, if any is missing.
 */
package com.evtedor.livescores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.activaweb.matchendirect.R;

import perform.goal.android.ui.main.GoalTextView;

public final class TeamMatchFilterRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Guideline positions other views and draws nothing itself, yet bind still
   * treats it as required.
   */
  @NonNull
  public final Guideline guidelineHalf;

  @NonNull
  public final GoalTextView tvTeamMatchSortByCompetition;

  @NonNull
  public final GoalTextView tvTeamMatchSortByDate;

  private TeamMatchFilterRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineHalf, @NonNull GoalTextView tvTeamMatchSortByCompetition,
      @NonNull GoalTextView tvTeamMatchSortByDate) {
    this.rootView = rootView;
    this.guidelineHalf = guidelineHalf;
    this.tvTeamMatchSortByCompetition = tvTeamMatchSortByCompetition;
    this.tvTeamMatchSortByDate = tvTeamMatchSortByDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeamMatchFilterRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the row detached; layout params come from the layout alone because no parent is
    // passed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamMatchFilterRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept separate from inflation so the binding is built from the row itself;
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.team_match_filter_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamMatchFilterRowBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in order guideline, competition label, date label. If the guideline is absent,
    // the message names guideline_half even when the labels are missing too.
    missingId: {
      id = R.id.guideline_half;
      Guideline guidelineHalf = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHalf == null) {
        break missingId;
      }

      id = R.id.tv_team_match_sort_by_competition;
      GoalTextView tvTeamMatchSortByCompetition = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamMatchSortByCompetition == null) {
        break missingId;
      }

      id = R.id.tv_team_match_sort_by_date;
      GoalTextView tvTeamMatchSortByDate = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamMatchSortByDate == null) {
        break missingId;
      }

      // The cast throws if the root given to bind is not a ConstraintLayout.
      return new TeamMatchFilterRowBinding((ConstraintLayout) rootView, guidelineHalf,
          tvTeamMatchSortByCompetition, tvTeamMatchSortByDate);
    }
    // id is left on the failing lookup's ID by the break, so its resource name identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
