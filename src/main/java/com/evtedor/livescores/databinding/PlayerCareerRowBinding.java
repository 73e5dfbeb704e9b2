/*
 * Holds typed references to the views of the player_career_row layout, one row of a player's
 * career table. inflate builds the tree and passes it to bind. bind resolves fourteen children by
 * id in a fixed order and reuses the root itself as playerCareerContainer. The constructor runs
 * only once every lookup has succeeded. Otherwise bind stops at the first id that was not found
 * and throws a NullPointerException carrying that id's resource name. All references are final and
 * assigned once.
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

public final class PlayerCareerRowBinding implements ViewBinding {
  /**
   * Private and returned by getRoot. It is the same object as playerCareerContainer, because bind
   * fills both from the one root view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guidelineMatch;

  @NonNull
  public final Guideline guidelineTeam;

  @NonNull
  public final LinearLayout headerIcons;

  /**
   * Looked up by id under the root. This is a separate field from playerCareerContainer, which is
   * the root itself and needs no lookup.
   */
  @NonNull
  public final ConstraintLayout layoutContainer;

  @NonNull
  public final GoalTextView playerCareerAppearances;

  @NonNull
  public final GoalTextView playerCareerAssist;

  /**
   * Filled from the root by a cast in bind rather than by an id lookup.
   */
  @NonNull
  public final ConstraintLayout playerCareerContainer;

  @NonNull
  public final GoalTextView playerCareerFirstEleven;

  @NonNull
  public final GoalTextView playerCareerGoal;

  @NonNull
  public final GoalTextView playerCareerRedCard;

  @NonNull
  public final GoalTextView playerCareerSeason;

  @NonNull
  public final GoalTextView playerCareerTeam;

  @NonNull
  public final ImageView playerCareerTeamCrest;

  @NonNull
  public final GoalTextView playerCareerYellowCard;

  /**
   * Declared as a plain View, so any view class carrying this id satisfies the assignment. The
   * typed fields instead throw ClassCastException on a class mismatch.
   */
  @NonNull
  public final View viewDivider;

  /**
   * Only bind calls this. It passes every argument non-null, so each public field can be read
   * without a null check.
   */
  private PlayerCareerRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineMatch, @NonNull Guideline guidelineTeam,
      @NonNull LinearLayout headerIcons, @NonNull ConstraintLayout layoutContainer,
      @NonNull GoalTextView playerCareerAppearances, @NonNull GoalTextView playerCareerAssist,
      @NonNull ConstraintLayout playerCareerContainer,
      @NonNull GoalTextView playerCareerFirstEleven, @NonNull GoalTextView playerCareerGoal,
      @NonNull GoalTextView playerCareerRedCard, @NonNull GoalTextView playerCareerSeason,
      @NonNull GoalTextView playerCareerTeam, @NonNull ImageView playerCareerTeamCrest,
      @NonNull GoalTextView playerCareerYellowCard, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.guidelineMatch = guidelineMatch;
    this.guidelineTeam = guidelineTeam;
    this.headerIcons = headerIcons;
    this.layoutContainer = layoutContainer;
    this.playerCareerAppearances = playerCareerAppearances;
    this.playerCareerAssist = playerCareerAssist;
    this.playerCareerContainer = playerCareerContainer;
    this.playerCareerFirstEleven = playerCareerFirstEleven;
    this.playerCareerGoal = playerCareerGoal;
    this.playerCareerRedCard = playerCareerRedCard;
    this.playerCareerSeason = playerCareerSeason;
    this.playerCareerTeam = playerCareerTeam;
    this.playerCareerTeamCrest = playerCareerTeamCrest;
    this.playerCareerYellowCard = playerCareerYellowCard;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerCareerRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment. The root then gets its layout
    // params from whatever container it is later added to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerCareerRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is handled manually below, so passing false here never lets the inflater add the
    // view on its own.
    View root = inflater.inflate(R.layout.player_career_row, parent, false);
    if (attachToParent) {
      // When this is true, parent must be non-null, or the addView call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order decides which absent view is reported. With both headerIcons and view_divider
   * gone, the error names headerIcons, because it is checked first.
   */
  @NonNull
  public static PlayerCareerRowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The assignment to id comes before each lookup on purpose: a break then leaves id pointing
      // at the view that failed.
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

      id = R.id.headerIcons;
      LinearLayout headerIcons = ViewBindings.findChildViewById(rootView, id);
      if (headerIcons == null) {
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

      id = R.id.player_career_assist;
      GoalTextView playerCareerAssist = ViewBindings.findChildViewById(rootView, id);
      if (playerCareerAssist == null) {
        break missingId;
      }

      // The cast sits between lookups. A root that is not a ConstraintLayout therefore throws
      // ClassCastException only after the six lookups before it succeed, and an earlier absent
      // view is reported first.
      ConstraintLayout playerCareerContainer = (ConstraintLayout) rootView;

      id = R.id.player_career_first_eleven;
      GoalTextView playerCareerFirstEleven = ViewBindings.findChildViewById(rootView, id);
      if (playerCareerFirstEleven == null) {
        break missingId;
      }

      id = R.id.player_career_goal;
      GoalTextView playerCareerGoal = ViewBindings.findChildViewById(rootView, id);
      if (playerCareerGoal == null) {
        break missingId;
      }

      id = R.id.player_career_red_card;
      GoalTextView playerCareerRedCard = ViewBindings.findChildViewById(rootView, id);
      if (playerCareerRedCard == null) {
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

      id = R.id.player_career_yellow_card;
      GoalTextView playerCareerYellowCard = ViewBindings.findChildViewById(rootView, id);
      if (playerCareerYellowCard == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups found a view. The root is cast again for rootView,
      // so it is passed in both as rootView and as playerCareerContainer.
      return new PlayerCareerRowBinding((ConstraintLayout) rootView, guidelineMatch, guidelineTeam,
          headerIcons, layoutContainer, playerCareerAppearances, playerCareerAssist,
          playerCareerContainer, playerCareerFirstEleven, playerCareerGoal, playerCareerRedCard,
          playerCareerSeason, playerCareerTeam, playerCareerTeamCrest, playerCareerYellowCard,
          viewDivider);
    }
    // Example: if player_career_red_card is the first view not found, id still holds
    // R.id.player_career_red_card here, and the message ends with a name of the form
    // package:id/player_career_red_card.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so bind's @NonNull result is always a complete binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
