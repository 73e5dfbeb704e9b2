/*
 * Holds typed references to the views of the player_clubs_row layout, one row of a player's club
 * list. inflate builds the tree and hands its root to bind. bind resolves ten children by id in a
 * fixed order and takes the root itself as playerCareerContainer. It builds the binding only after
 * every lookup succeeds. The first absent id ends bind with a NullPointerException that carries
 * its resource name. All references are final and set once.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.activaweb.matchendirect.R;

import perform.goal.android.ui.main.GoalTextView;

public final class PlayerClubsRowBinding implements ViewBinding {
  /**
   * Private and reachable through getRoot. It is the same view object as playerCareerContainer.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout dataItems;

  @NonNull
  public final Guideline guidelineIcons;

  @NonNull
  public final Guideline guidelineTeam;

  /**
   * Looked up by id under the root, so it is a separate field from playerCareerContainer, which is
   * the root itself.
   */
  @NonNull
  public final ConstraintLayout layoutContainer;

  /**
   * Filled by casting the root in bind, so no id lookup can fail for it.
   */
  @NonNull
  public final ConstraintLayout playerCareerContainer;

  @NonNull
  public final GoalTextView playerClubsAppearances;

  @NonNull
  public final GoalTextView playerClubsGoals;

  @NonNull
  public final ImageView playerClubsTeamCrest;

  @NonNull
  public final GoalTextView playerClubsTeamName;

  @NonNull
  public final GoalTextView playerClubsYear;

  /**
   * Typed as a plain View, so the assignment accepts any view class found under this id.
   */
  @NonNull
  public final View viewDivider;

  /**
   * Only bind calls this, and only with all eleven arguments non-null.
   */
  private PlayerClubsRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout dataItems, @NonNull Guideline guidelineIcons,
      @NonNull Guideline guidelineTeam, @NonNull ConstraintLayout layoutContainer,
      @NonNull ConstraintLayout playerCareerContainer,
      @NonNull GoalTextView playerClubsAppearances, @NonNull GoalTextView playerClubsGoals,
      @NonNull ImageView playerClubsTeamCrest, @NonNull GoalTextView playerClubsTeamName,
      @NonNull GoalTextView playerClubsYear, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.dataItems = dataItems;
    this.guidelineIcons = guidelineIcons;
    this.guidelineTeam = guidelineTeam;
    this.layoutContainer = layoutContainer;
    this.playerCareerContainer = playerCareerContainer;
    this.playerClubsAppearances = playerClubsAppearances;
    this.playerClubsGoals = playerClubsGoals;
    this.playerClubsTeamCrest = playerClubsTeamCrest;
    this.playerClubsTeamName = playerClubsTeamName;
    this.playerClubsYear = playerClubsYear;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerClubsRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so no parent builds layout params for the root and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerClubsRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false; the optional attach happens below.
    View root = inflater.inflate(R.layout.player_clubs_row, parent, false);
    if (attachToParent) {
      // Runs only for attachToParent true, and then a null parent throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A view found under a listed id but of another class throws ClassCastException at its
   * assignment instead of the missing-view NullPointerException.
   */
  @NonNull
  public static PlayerClubsRowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // dataItems is checked first, so when several views are absent it is the one reported if it
      // is among them.
      id = R.id.dataItems;
      LinearLayout dataItems = ViewBindings.findChildViewById(rootView, id);
      if (dataItems == null) {
        break missingId;
      }

      id = R.id.guideline_icons;
      Guideline guidelineIcons = ViewBindings.findChildViewById(rootView, id);
      if (guidelineIcons == null) {
        break missingId;
      }

      id = R.id.guideline_team;
      Guideline guidelineTeam = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTeam == null) {
        break missingId;
      }

      id = R.id.layout_container;
      ConstraintLayout layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      // Cast after four lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException only once those four views are found.
      ConstraintLayout playerCareerContainer = (ConstraintLayout) rootView;

      id = R.id.player_clubs_appearances;
      GoalTextView playerClubsAppearances = ViewBindings.findChildViewById(rootView, id);
      if (playerClubsAppearances == null) {
        break missingId;
      }

      id = R.id.player_clubs_goals;
      GoalTextView playerClubsGoals = ViewBindings.findChildViewById(rootView, id);
      if (playerClubsGoals == null) {
        break missingId;
      }

      id = R.id.player_clubs_team_crest;
      ImageView playerClubsTeamCrest = ViewBindings.findChildViewById(rootView, id);
      if (playerClubsTeamCrest == null) {
        break missingId;
      }

      id = R.id.player_clubs_team_name;
      GoalTextView playerClubsTeamName = ViewBindings.findChildViewById(rootView, id);
      if (playerClubsTeamName == null) {
        break missingId;
      }

      id = R.id.player_clubs_year;
      GoalTextView playerClubsYear = ViewBindings.findChildViewById(rootView, id);
      if (playerClubsYear == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // Only reached once all ten lookups have returned a view. The root is cast again for
      // rootView, so it is passed in both as rootView and as playerCareerContainer.
      return new PlayerClubsRowBinding((ConstraintLayout) rootView, dataItems, guidelineIcons,
          guidelineTeam, layoutContainer, playerCareerContainer, playerClubsAppearances,
          playerClubsGoals, playerClubsTeamCrest, playerClubsTeamName, playerClubsYear, viewDivider);
    }
    // Example: if player_clubs_year is the first view not found, id still holds
    // R.id.player_clubs_year here, and the name has the form package:id/player_clubs_year.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps bind's @NonNull result complete in every case.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
