/*
 * Gives typed access to the paper_coach_clubs_header_row layout: three GoalTextViews and two
 * Guidelines under a ConstraintLayout root. The inflate overloads create the layout and pass its
 * root to bind, or a caller can bind a root it already has. bind looks up the children by ID in a
 * fixed order and throws a NullPointerException naming the first one that is absent. container is
 * not looked up, because it is the root itself.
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

public final class PaperCoachClubsHeaderRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GoalTextView coachClubsHeaderPosition;

  @NonNull
  public final GoalTextView coachClubsHeaderTeam;

  @NonNull
  public final GoalTextView coachClubsHeaderYear;

  /**
   * This is the same ConstraintLayout as rootView, obtained by casting the root rather than by an
   * ID lookup.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final Guideline guidelineMatch;

  @NonNull
  public final Guideline guidelineTeam;

  private PaperCoachClubsHeaderRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull GoalTextView coachClubsHeaderPosition, @NonNull GoalTextView coachClubsHeaderTeam,
      @NonNull GoalTextView coachClubsHeaderYear, @NonNull ConstraintLayout container,
      @NonNull Guideline guidelineMatch, @NonNull Guideline guidelineTeam) {
    this.rootView = rootView;
    this.coachClubsHeaderPosition = coachClubsHeaderPosition;
    this.coachClubsHeaderTeam = coachClubsHeaderTeam;
    this.coachClubsHeaderYear = coachClubsHeaderYear;
    this.container = container;
    this.guidelineMatch = guidelineMatch;
    this.guidelineTeam = guidelineTeam;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaperCoachClubsHeaderRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaperCoachClubsHeaderRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params; with attachToRoot false it returns the
    // layout root, which bind needs.
    View root = inflater.inflate(R.layout.paper_coach_clubs_header_row, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaperCoachClubsHeaderRowBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out of this labelled block, and id then holds the ID that failed, for
    // the message below.
    missingId: {
      id = R.id.coach_clubs_header_position;
      GoalTextView coachClubsHeaderPosition = ViewBindings.findChildViewById(rootView, id);
      if (coachClubsHeaderPosition == null) {
        break missingId;
      }

      id = R.id.coach_clubs_header_team;
      GoalTextView coachClubsHeaderTeam = ViewBindings.findChildViewById(rootView, id);
      if (coachClubsHeaderTeam == null) {
        break missingId;
      }

      id = R.id.coach_clubs_header_year;
      GoalTextView coachClubsHeaderYear = ViewBindings.findChildViewById(rootView, id);
      if (coachClubsHeaderYear == null) {
        break missingId;
      }

      // The root cast happens between lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException before either guideline is checked.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.guideline_match;
      Guideline guidelineMatch = ViewBindings.findChildViewById(rootView, id);
      if (guidelineMatch == null) {
        break missingId;
      }

      // For example, with guideline_match present but guideline_team absent, the break happens
      // here and the message names guideline_team.
      id = R.id.guideline_team;
      Guideline guidelineTeam = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTeam == null) {
        break missingId;
      }

      // rootView and container receive the same object, so getRoot() and container are always one
      // view.
      return new PaperCoachClubsHeaderRowBinding((ConstraintLayout) rootView,
          coachClubsHeaderPosition, coachClubsHeaderTeam, coachClubsHeaderYear, container,
          guidelineMatch, guidelineTeam);
    }
    // getResourceName gives the package:type/entry name of the failed ID, and throws
    // Resources.NotFoundException if the ID is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
