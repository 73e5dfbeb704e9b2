/*
 * Holds typed references to the views of the paper_coach_clubs_row layout: a ConstraintLayout
 * root, a crest ImageView, three GoalTextViews and two Guidelines. Both inflate overloads end in
 * bind, which looks up the six children by id in a fixed order and builds the instance only when
 * every one is found. The first id that cannot be found is turned into its resource name and
 * thrown in a NullPointerException. A caller therefore gets either a binding with every field
 * filled or no object at all.
 */
package com.evtedor.livescores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.activaweb.matchendirect.R;

import perform.goal.android.ui.main.GoalTextView;

public final class PaperCoachClubsRowBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind stores the same object here and in
   * coachClubsContainer.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up by id: bind casts the root view itself into this field, so it and getRoot return
   * the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout coachClubsContainer;

  @NonNull
  public final GoalTextView coachClubsPosition;

  @NonNull
  public final ImageView coachClubsTeamCrest;

  @NonNull
  public final GoalTextView coachClubsTeamName;

  @NonNull
  public final GoalTextView coachClubsYear;

  @NonNull
  public final Guideline guidelineMatch;

  @NonNull
  public final Guideline guidelineTeam;

  private PaperCoachClubsRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout coachClubsContainer, @NonNull GoalTextView coachClubsPosition,
      @NonNull ImageView coachClubsTeamCrest, @NonNull GoalTextView coachClubsTeamName,
      @NonNull GoalTextView coachClubsYear, @NonNull Guideline guidelineMatch,
      @NonNull Guideline guidelineTeam) {
    this.rootView = rootView;
    this.coachClubsContainer = coachClubsContainer;
    this.coachClubsPosition = coachClubsPosition;
    this.coachClubsTeamCrest = coachClubsTeamCrest;
    this.coachClubsTeamName = coachClubsTeamName;
    this.coachClubsYear = coachClubsYear;
    this.guidelineMatch = guidelineMatch;
    this.guidelineTeam = guidelineTeam;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaperCoachClubsRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaperCoachClubsRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // the parent without adding it. Attaching is left to the next lines.
    View root = inflater.inflate(R.layout.paper_coach_clubs_row, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaperCoachClubsRowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // findChildViewById only searches below the root, so the root is cast directly instead of
      // being found by id. The cast throws ClassCastException if the given view is not a
      // ConstraintLayout.
      ConstraintLayout coachClubsContainer = (ConstraintLayout) rootView;

      // Lookups run in this order and stop at the first null, so only one missing id is ever
      // reported. For example, if both coach_clubs_team_name and guideline_team are absent, the
      // message names coach_clubs_team_name.
      id = R.id.coach_clubs_position;
      GoalTextView coachClubsPosition = ViewBindings.findChildViewById(rootView, id);
      if (coachClubsPosition == null) {
        break missingId;
      }

      id = R.id.coach_clubs_team_crest;
      ImageView coachClubsTeamCrest = ViewBindings.findChildViewById(rootView, id);
      if (coachClubsTeamCrest == null) {
        break missingId;
      }

      id = R.id.coach_clubs_team_name;
      GoalTextView coachClubsTeamName = ViewBindings.findChildViewById(rootView, id);
      if (coachClubsTeamName == null) {
        break missingId;
      }

      id = R.id.coach_clubs_year;
      GoalTextView coachClubsYear = ViewBindings.findChildViewById(rootView, id);
      if (coachClubsYear == null) {
        break missingId;
      }

      id = R.id.guideline_match;
      Guideline guidelineMatch = ViewBindings.findChildViewById(rootView, id);
      if (guidelineMatch == null) {
        break missingId;
      }

      id = R.id.guideline_team;
      Guideline guidelineTeam = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTeam == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The root is passed twice, once as the private
      // root and once as coachClubsContainer.
      return new PaperCoachClubsRowBinding((ConstraintLayout) rootView, coachClubsContainer,
          coachClubsPosition, coachClubsTeamCrest, coachClubsTeamName, coachClubsYear,
          guidelineMatch, guidelineTeam);
    }
    // Reached only through a break, so id holds the lookup that returned null. getResourceName
    // turns that integer into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
