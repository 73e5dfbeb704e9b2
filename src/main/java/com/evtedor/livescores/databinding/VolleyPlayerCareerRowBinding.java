/*
 * Binds the volley_player_career_row layout, giving typed access to one row: team crest, season,
 * team, number, block and appearance texts, a data LinearLayout, three guidelines, an inner
 * container and a divider. The inflate overloads build the tree and pass its root to bind. bind
 * resolves twelve children by id in field order and throws a NullPointerException naming the first
 * absent one. The root ConstraintLayout is reachable through getRoot and through
 * playerCareerContainer, while layoutContainer is a separate child found by id.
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

public final class VolleyPlayerCareerRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout dataItems;

  @NonNull
  public final Guideline guidelineIcons;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineTeam;

  /**
   * A child container found by id, distinct from the root held in playerCareerContainer.
   */
  @NonNull
  public final ConstraintLayout layoutContainer;

  @NonNull
  public final GoalTextView playerCareerAppearances;

  @NonNull
  public final GoalTextView playerCareerBlock;

  /**
   * The root itself, assigned by a cast in bind rather than by an id lookup.
   */
  @NonNull
  public final ConstraintLayout playerCareerContainer;

  @NonNull
  public final GoalTextView playerCareerNumber;

  @NonNull
  public final GoalTextView playerCareerSeason;

  @NonNull
  public final GoalTextView playerCareerTeam;

  @NonNull
  public final ImageView playerCareerTeamCrest;

  @NonNull
  public final View viewDivider;

  /**
   * Private, so instances come only from bind, after every reference has been resolved.
   */
  private VolleyPlayerCareerRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout dataItems, @NonNull Guideline guidelineIcons,
      @NonNull Guideline guidelineStart, @NonNull Guideline guidelineTeam,
      @NonNull ConstraintLayout layoutContainer,
      @NonNull GoalTextView playerCareerAppearances, @NonNull GoalTextView playerCareerBlock,
      @NonNull ConstraintLayout playerCareerContainer, @NonNull GoalTextView playerCareerNumber,
      @NonNull GoalTextView playerCareerSeason, @NonNull GoalTextView playerCareerTeam,
      @NonNull ImageView playerCareerTeamCrest, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.dataItems = dataItems;
    this.guidelineIcons = guidelineIcons;
    this.guidelineStart = guidelineStart;
    this.guidelineTeam = guidelineTeam;
    this.layoutContainer = layoutContainer;
    this.playerCareerAppearances = playerCareerAppearances;
    this.playerCareerBlock = playerCareerBlock;
    this.playerCareerContainer = playerCareerContainer;
    this.playerCareerNumber = playerCareerNumber;
    this.playerCareerSeason = playerCareerSeason;
    this.playerCareerTeam = playerCareerTeam;
    this.playerCareerTeamCrest = playerCareerTeamCrest;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VolleyPlayerCareerRowBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the row is neither attached nor given parent layout params, so the caller
    // places getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VolleyPlayerCareerRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that inflate returns the row root, which bind must receive, rather than
    // parent. addView then attaches the row and needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.volley_player_career_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VolleyPlayerCareerRowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // id is reassigned before every lookup, so a break leaves it naming the view that was not
      // found.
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

      id = R.id.guideline_start;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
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

      id = R.id.player_career_appearances;
      GoalTextView playerCareerAppearances = ViewBindings.findChildViewById(rootView, id);
      if (playerCareerAppearances == null) {
        break missingId;
      }

      id = R.id.player_career_block;
      GoalTextView playerCareerBlock = ViewBindings.findChildViewById(rootView, id);
      if (playerCareerBlock == null) {
        break missingId;
      }

      // This cast sits between lookups, so a root of the wrong type throws ClassCastException only
      // if the first seven children were found. A missing child earlier than that is reported
      // first.
      ConstraintLayout playerCareerContainer = (ConstraintLayout) rootView;

      id = R.id.player_career_number;
      GoalTextView playerCareerNumber = ViewBindings.findChildViewById(rootView, id);
      if (playerCareerNumber == null) {
        break missingId;
      }

      id = R.id.player_career_season;
      GoalTextView playerCareerSeason = ViewBindings.findChildViewById(rootView, id);
      if (playerCareerSeason == null) {
        break missingId;
      }

      id = R.id.player_career_team;
      GoalTextView playerCareerTeam = ViewBindings.findChildViewById(rootView, id);
      if (playerCareerTeam == null) {
        break missingId;
      }

      id = R.id.player_career_team_crest;
      ImageView playerCareerTeamCrest = ViewBindings.findChildViewById(rootView, id);
      if (playerCareerTeamCrest == null) {
        break missingId;
      }

      // This is the last lookup: if view_divider is missing, every other child was found but bind
      // still throws.
      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // The root is cast again here, giving the same object already held in playerCareerContainer.
      return new VolleyPlayerCareerRowBinding((ConstraintLayout) rootView, dataItems,
          guidelineIcons, guidelineStart, guidelineTeam, layoutContainer, playerCareerAppearances,
          playerCareerBlock, playerCareerContainer, playerCareerNumber, playerCareerSeason,
          playerCareerTeam, playerCareerTeamCrest, viewDivider);
    }
    // Example: with player_career_season absent, the break at that lookup leaves id set to its
    // value, so the message reads Missing required view with ID: followed by
    // package:id/player_career_season.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
