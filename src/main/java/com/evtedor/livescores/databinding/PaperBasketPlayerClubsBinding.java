/*
 * Holds typed references to the views of a club row layout: six stat and identity views, a data
 * container, three guidelines, an inner container and a divider. It is created through inflate,
 * which builds the tree and passes its root to bind. bind searches beneath the root for each
 * required id in a set order and stops at the first one that is missing. The root must be a
 * ConstraintLayout, and it is exposed both through getRoot and through the playerCareerContainer
 * field.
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

public final class PaperBasketPlayerClubsBinding implements ViewBinding {
  /**
   * The same object ends up in playerCareerContainer, since bind passes the cast root for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GoalTextView basketPlayerClubsAppearances;

  @NonNull
  public final GoalTextView basketPlayerClubsAst;

  @NonNull
  public final GoalTextView basketPlayerClubsGoals;

  @NonNull
  public final ImageView basketPlayerClubsTeamCrest;

  @NonNull
  public final GoalTextView basketPlayerClubsTeamName;

  @NonNull
  public final GoalTextView basketPlayerClubsYear;

  @NonNull
  public final LinearLayout dataItems;

  @NonNull
  public final Guideline guidelineIcons;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineTeam;

  @NonNull
  public final ConstraintLayout layoutContainer;

  /**
   * Filled with the root view rather than a child found by id, so it is identical to what getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout playerCareerContainer;

  @NonNull
  public final View viewDivider;

  /**
   * Private; bind is the sole caller and supplies only views it has already checked for null.
   */
  private PaperBasketPlayerClubsBinding(@NonNull ConstraintLayout rootView,
      @NonNull GoalTextView basketPlayerClubsAppearances,
      @NonNull GoalTextView basketPlayerClubsAst,
      @NonNull GoalTextView basketPlayerClubsGoals,
      @NonNull ImageView basketPlayerClubsTeamCrest,
      @NonNull GoalTextView basketPlayerClubsTeamName,
      @NonNull GoalTextView basketPlayerClubsYear, @NonNull LinearLayout dataItems,
      @NonNull Guideline guidelineIcons, @NonNull Guideline guidelineStart,
      @NonNull Guideline guidelineTeam, @NonNull ConstraintLayout layoutContainer,
      @NonNull ConstraintLayout playerCareerContainer, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.basketPlayerClubsAppearances = basketPlayerClubsAppearances;
    this.basketPlayerClubsAst = basketPlayerClubsAst;
    this.basketPlayerClubsGoals = basketPlayerClubsGoals;
    this.basketPlayerClubsTeamCrest = basketPlayerClubsTeamCrest;
    this.basketPlayerClubsTeamName = basketPlayerClubsTeamName;
    this.basketPlayerClubsYear = basketPlayerClubsYear;
    this.dataItems = dataItems;
    this.guidelineIcons = guidelineIcons;
    this.guidelineStart = guidelineStart;
    this.guidelineTeam = guidelineTeam;
    this.layoutContainer = layoutContainer;
    this.playerCareerContainer = playerCareerContainer;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaperBasketPlayerClubsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no parent-made layout params and is not added
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaperBasketPlayerClubsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the inflater returns the layout root. Passing true would return
    // the parent, and bind would then look for ids under the wrong view.
    View root = inflater.inflate(R.layout.paper_basket_player_clubs, parent, false);
    // Callers that set attachToParent must pass a non-null parent, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaperBasketPlayerClubsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The first of twelve lookups. Each one overwrites id before searching, so a failing check
      // leaves id naming exactly the view that was not found.
      id = R.id.basket_player_clubs_appearances;
      GoalTextView basketPlayerClubsAppearances = ViewBindings.findChildViewById(rootView, id);
      if (basketPlayerClubsAppearances == null) {
        break missingId;
      }

      id = R.id.basket_player_clubs_ast;
      GoalTextView basketPlayerClubsAst = ViewBindings.findChildViewById(rootView, id);
      if (basketPlayerClubsAst == null) {
        break missingId;
      }

      id = R.id.basket_player_clubs_goals;
      GoalTextView basketPlayerClubsGoals = ViewBindings.findChildViewById(rootView, id);
      if (basketPlayerClubsGoals == null) {
        break missingId;
      }

      id = R.id.basket_player_clubs_team_crest;
      ImageView basketPlayerClubsTeamCrest = ViewBindings.findChildViewById(rootView, id);
      if (basketPlayerClubsTeamCrest == null) {
        break missingId;
      }

      id = R.id.basket_player_clubs_team_name;
      GoalTextView basketPlayerClubsTeamName = ViewBindings.findChildViewById(rootView, id);
      if (basketPlayerClubsTeamName == null) {
        break missingId;
      }

      id = R.id.basket_player_clubs_year;
      GoalTextView basketPlayerClubsYear = ViewBindings.findChildViewById(rootView, id);
      if (basketPlayerClubsYear == null) {
        break missingId;
      }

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

      // Taken directly from the root with no lookup, so it can never trigger the missing-id path.
      // A root of another class fails the cast with ClassCastException.
      ConstraintLayout playerCareerContainer = (ConstraintLayout) rootView;

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is passed both as rootView and as
      // playerCareerContainer.
      return new PaperBasketPlayerClubsBinding((ConstraintLayout) rootView,
          basketPlayerClubsAppearances, basketPlayerClubsAst, basketPlayerClubsGoals,
          basketPlayerClubsTeamCrest, basketPlayerClubsTeamName, basketPlayerClubsYear, dataItems,
          guidelineIcons, guidelineStart, guidelineTeam, layoutContainer, playerCareerContainer,
          viewDivider);
    }
    // Turns the remaining id into its resource name so the NullPointerException message identifies
    // the missing view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
