/*
 * Holds the views of a team match row so callers can fill them without repeated lookups. Both
 * inflate overloads create the layout and pass its root to bind, which looks up fourteen child
 * views by resource ID and uses the root itself as matchRowContainer. The constructor is private,
 * so every instance comes from bind with all fifteen public fields non-null. If any required view
 * is absent, bind throws instead of returning, and the exception names the first missing ID.
 */
package com.evtedor.livescores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.activaweb.matchendirect.R;

import perform.goal.android.ui.main.GoalTextView;

public final class TeamMatchRowBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTeamFormMatchRowEndContainer;

  @NonNull
  public final ImageView gtvTeamFormMatchRowFavorite;

  /**
   * bind does not look this up by ID; it assigns the root view itself, so this field and getRoot()
   * return the same instance.
   */
  @NonNull
  public final ConstraintLayout matchRowContainer;

  @NonNull
  public final GoalTextView teamFormAwayRedCard;

  @NonNull
  public final GoalTextView teamFormHomeRedCard;

  @NonNull
  public final GoalTextView teamFormMatchRowAway;

  @NonNull
  public final GoalTextView teamFormMatchRowDate;

  @NonNull
  public final GoalTextView teamFormMatchRowHome;

  @NonNull
  public final GoalTextView teamFormMatchRowHour;

  @NonNull
  public final GoalTextView teamFormMatchRowScore;

  @NonNull
  public final ConstraintLayout teamFormMatchRowScoreContainer;

  @NonNull
  public final ImageView teamFormMatchRowStatus;

  @NonNull
  public final GoalTextView teamMatchFlipperItemDate;

  @NonNull
  public final GoalTextView teamMatchFlipperItemStatus;

  /**
   * Resolved by its own ID, separately from teamMatchFlipperItemDate and
   * teamMatchFlipperItemStatus, so each of the three is found anywhere under the root.
   */
  @NonNull
  public final ViewFlipper vfTeamFormMatchRowDate;

  private TeamMatchRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTeamFormMatchRowEndContainer,
      @NonNull ImageView gtvTeamFormMatchRowFavorite,
      @NonNull ConstraintLayout matchRowContainer, @NonNull GoalTextView teamFormAwayRedCard,
      @NonNull GoalTextView teamFormHomeRedCard, @NonNull GoalTextView teamFormMatchRowAway,
      @NonNull GoalTextView teamFormMatchRowDate, @NonNull GoalTextView teamFormMatchRowHome,
      @NonNull GoalTextView teamFormMatchRowHour, @NonNull GoalTextView teamFormMatchRowScore,
      @NonNull ConstraintLayout teamFormMatchRowScoreContainer,
      @NonNull ImageView teamFormMatchRowStatus, @NonNull GoalTextView teamMatchFlipperItemDate,
      @NonNull GoalTextView teamMatchFlipperItemStatus,
      @NonNull ViewFlipper vfTeamFormMatchRowDate) {
    this.rootView = rootView;
    this.clTeamFormMatchRowEndContainer = clTeamFormMatchRowEndContainer;
    this.gtvTeamFormMatchRowFavorite = gtvTeamFormMatchRowFavorite;
    this.matchRowContainer = matchRowContainer;
    this.teamFormAwayRedCard = teamFormAwayRedCard;
    this.teamFormHomeRedCard = teamFormHomeRedCard;
    this.teamFormMatchRowAway = teamFormMatchRowAway;
    this.teamFormMatchRowDate = teamFormMatchRowDate;
    this.teamFormMatchRowHome = teamFormMatchRowHome;
    this.teamFormMatchRowHour = teamFormMatchRowHour;
    this.teamFormMatchRowScore = teamFormMatchRowScore;
    this.teamFormMatchRowScoreContainer = teamFormMatchRowScoreContainer;
    this.teamFormMatchRowStatus = teamFormMatchRowStatus;
    this.teamMatchFlipperItemDate = teamMatchFlipperItemDate;
    this.teamMatchFlipperItemStatus = teamMatchFlipperItemStatus;
    this.vfTeamFormMatchRowDate = vfTeamFormMatchRowDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * detached; the caller must add getRoot() to a hierarchy.
   */
  @NonNull
  public static TeamMatchRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamMatchRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lets the inflater build layout params suited to it, while attachToRoot false
    // makes inflate return the row's own root instead of the parent.
    View root = inflater.inflate(R.layout.team_match_row, parent, false);
    // With attachToParent true, parent must be non-null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects an already inflated root; a ViewGroup that is not a ConstraintLayout fails the casts
   * below with ClassCastException.
   */
  @NonNull
  public static TeamMatchRowBinding bind(@NonNull View rootView) {
    // After a failed lookup, this still holds the ID that failed, and the code after the block
    // reports it.
    int id;
    // Any failed lookup breaks out of this labelled block, skipping the return and falling through
    // to the throw. The lookups run in a fixed order, so when several views are absent only the
    // first is reported.
    missingId: {
      id = R.id.cl_team_form_match_row_end_container;
      // findChildViewById returns null when no descendant carries the ID, or when the root is not
      // a ViewGroup; either case counts as missing.
      ConstraintLayout clTeamFormMatchRowEndContainer = ViewBindings.findChildViewById(rootView, id);
      if (clTeamFormMatchRowEndContainer == null) {
        break missingId;
      }

      id = R.id.gtv_team_form_match_row_favorite;
      ImageView gtvTeamFormMatchRowFavorite = ViewBindings.findChildViewById(rootView, id);
      if (gtvTeamFormMatchRowFavorite == null) {
        break missingId;
      }
      // No lookup or null check here, because the container is the root itself; this is where a
      // non-ConstraintLayout ViewGroup root first throws.
      ConstraintLayout matchRowContainer = (ConstraintLayout) rootView;

      id = R.id.team_form_away_red_card;
      GoalTextView teamFormAwayRedCard = ViewBindings.findChildViewById(rootView, id);
      if (teamFormAwayRedCard == null) {
        break missingId;
      }

      id = R.id.team_form_home_red_card;
      GoalTextView teamFormHomeRedCard = ViewBindings.findChildViewById(rootView, id);
      if (teamFormHomeRedCard == null) {
        break missingId;
      }

      id = R.id.team_form_match_row_away;
      GoalTextView teamFormMatchRowAway = ViewBindings.findChildViewById(rootView, id);
      if (teamFormMatchRowAway == null) {
        break missingId;
      }

      id = R.id.team_form_match_row_date;
      GoalTextView teamFormMatchRowDate = ViewBindings.findChildViewById(rootView, id);
      if (teamFormMatchRowDate == null) {
        break missingId;
      }

      id = R.id.team_form_match_row_home;
      GoalTextView teamFormMatchRowHome = ViewBindings.findChildViewById(rootView, id);
      if (teamFormMatchRowHome == null) {
        break missingId;
      }

      id = R.id.team_form_match_row_hour;
      GoalTextView teamFormMatchRowHour = ViewBindings.findChildViewById(rootView, id);
      if (teamFormMatchRowHour == null) {
        break missingId;
      }

      id = R.id.team_form_match_row_score;
      GoalTextView teamFormMatchRowScore = ViewBindings.findChildViewById(rootView, id);
      if (teamFormMatchRowScore == null) {
        break missingId;
      }

      id = R.id.team_form_match_row_score_container;
      ConstraintLayout teamFormMatchRowScoreContainer = ViewBindings.findChildViewById(rootView, id);
      if (teamFormMatchRowScoreContainer == null) {
        break missingId;
      }

      id = R.id.team_form_match_row_status;
      ImageView teamFormMatchRowStatus = ViewBindings.findChildViewById(rootView, id);
      if (teamFormMatchRowStatus == null) {
        break missingId;
      }

      id = R.id.team_match_flipper_item_date;
      GoalTextView teamMatchFlipperItemDate = ViewBindings.findChildViewById(rootView, id);
      if (teamMatchFlipperItemDate == null) {
        break missingId;
      }

      id = R.id.team_match_flipper_item_status;
      GoalTextView teamMatchFlipperItemStatus = ViewBindings.findChildViewById(rootView, id);
      if (teamMatchFlipperItemStatus == null) {
        break missingId;
      }

      id = R.id.vf_team_form_match_row_date;
      ViewFlipper vfTeamFormMatchRowDate = ViewBindings.findChildViewById(rootView, id);
      if (vfTeamFormMatchRowDate == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the root is cast again, giving the same
      // object as matchRowContainer.
      return new TeamMatchRowBinding((ConstraintLayout) rootView, clTeamFormMatchRowEndContainer,
          gtvTeamFormMatchRowFavorite, matchRowContainer, teamFormAwayRedCard, teamFormHomeRedCard,
          teamFormMatchRowAway, teamFormMatchRowDate, teamFormMatchRowHome, teamFormMatchRowHour,
          teamFormMatchRowScore, teamFormMatchRowScoreContainer, teamFormMatchRowStatus,
          teamMatchFlipperItemDate, teamMatchFlipperItemStatus, vfTeamFormMatchRowDate);
    }
    // Turns the numeric ID into its package:type/entry name; for example, a failure at the score
    // lookup yields a name ending in "team_form_match_row_score".
    String missingId = rootView.getResources().getResourceName(id);
    // Throws a NullPointerException carrying that name, so a layout missing a required view fails
    // at bind time rather than leaving a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
