/*
 * Wraps one inflated row layout whose root is a ConstraintLayout and keeps a typed reference to
 * each of its required child views, so callers read fields instead of searching by id. Both
 * inflate overloads build the view tree and pass its root to bind. bind looks up every id beneath
 * that root in a fixed order and creates the binding only once all of them are found. The fields
 * are final and set once by the private constructor, so a binding keeps pointing at the views of
 * the tree it was built from.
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

public final class PaperBasketPlayerClubCareerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout dataItems;

  @NonNull
  public final Guideline guidelineIcons;

  @NonNull
  public final Guideline guidelineTeam;

  @NonNull
  public final ConstraintLayout layoutContainer;

  @NonNull
  public final GoalTextView paperBasketPlayerClubCareerAssists;

  @NonNull
  public final GoalTextView paperBasketPlayerClubCareerClub;

  @NonNull
  public final ImageView paperBasketPlayerClubCareerCrest;

  @NonNull
  public final GoalTextView paperBasketPlayerClubCareerMatch;

  @NonNull
  public final GoalTextView paperBasketPlayerClubCareerMinute;

  @NonNull
  public final GoalTextView paperBasketPlayerClubCareerPoint;

  @NonNull
  public final GoalTextView paperBasketPlayerClubCareerSeason;

  /**
   * Not a looked-up child: bind fills this with the root view itself, so it is the same object
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout playerCareerContainer;

  @NonNull
  public final View viewDivider;

  /**
   * Private, so the only way to get an instance is bind, which has already checked every argument
   * for null.
   */
  private PaperBasketPlayerClubCareerBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout dataItems, @NonNull Guideline guidelineIcons,
      @NonNull Guideline guidelineTeam, @NonNull ConstraintLayout layoutContainer,
      @NonNull GoalTextView paperBasketPlayerClubCareerAssists,
      @NonNull GoalTextView paperBasketPlayerClubCareerClub,
      @NonNull ImageView paperBasketPlayerClubCareerCrest,
      @NonNull GoalTextView paperBasketPlayerClubCareerMatch,
      @NonNull GoalTextView paperBasketPlayerClubCareerMinute,
      @NonNull GoalTextView paperBasketPlayerClubCareerPoint,
      @NonNull GoalTextView paperBasketPlayerClubCareerSeason,
      @NonNull ConstraintLayout playerCareerContainer, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.dataItems = dataItems;
    this.guidelineIcons = guidelineIcons;
    this.guidelineTeam = guidelineTeam;
    this.layoutContainer = layoutContainer;
    this.paperBasketPlayerClubCareerAssists = paperBasketPlayerClubCareerAssists;
    this.paperBasketPlayerClubCareerClub = paperBasketPlayerClubCareerClub;
    this.paperBasketPlayerClubCareerCrest = paperBasketPlayerClubCareerCrest;
    this.paperBasketPlayerClubCareerMatch = paperBasketPlayerClubCareerMatch;
    this.paperBasketPlayerClubCareerMinute = paperBasketPlayerClubCareerMinute;
    this.paperBasketPlayerClubCareerPoint = paperBasketPlayerClubCareerPoint;
    this.paperBasketPlayerClubCareerSeason = paperBasketPlayerClubCareerSeason;
    this.playerCareerContainer = playerCareerContainer;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaperBasketPlayerClubCareerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent is there to build layout params for the root; whoever
    // later adds the root must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaperBasketPlayerClubCareerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can create layout params that match it, but attaching
    // is always false here. With true, inflate would return the parent instead of the layout's own
    // root, and bind would be handed the wrong view.
    View root = inflater.inflate(R.layout.paper_basket_player_club_career, parent, false);
    // parent must be non-null whenever attachToParent is true, otherwise addView is called on null
    // and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaperBasketPlayerClubCareerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported when several are missing. For
      // example, with both dataItems and view_divider absent, the first check fails and the
      // message names dataItems.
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

      id = R.id.paper_basket_player_club_career_assists;
      GoalTextView paperBasketPlayerClubCareerAssists = ViewBindings.findChildViewById(rootView, id);
      if (paperBasketPlayerClubCareerAssists == null) {
        break missingId;
      }

      id = R.id.paper_basket_player_club_career_club;
      GoalTextView paperBasketPlayerClubCareerClub = ViewBindings.findChildViewById(rootView, id);
      if (paperBasketPlayerClubCareerClub == null) {
        break missingId;
      }

      id = R.id.paper_basket_player_club_career_crest;
      ImageView paperBasketPlayerClubCareerCrest = ViewBindings.findChildViewById(rootView, id);
      if (paperBasketPlayerClubCareerCrest == null) {
        break missingId;
      }

      id = R.id.paper_basket_player_club_career_match;
      GoalTextView paperBasketPlayerClubCareerMatch = ViewBindings.findChildViewById(rootView, id);
      if (paperBasketPlayerClubCareerMatch == null) {
        break missingId;
      }

      id = R.id.paper_basket_player_club_career_minute;
      GoalTextView paperBasketPlayerClubCareerMinute = ViewBindings.findChildViewById(rootView, id);
      if (paperBasketPlayerClubCareerMinute == null) {
        break missingId;
      }

      id = R.id.paper_basket_player_club_career_point;
      GoalTextView paperBasketPlayerClubCareerPoint = ViewBindings.findChildViewById(rootView, id);
      if (paperBasketPlayerClubCareerPoint == null) {
        break missingId;
      }

      id = R.id.paper_basket_player_club_career_season;
      GoalTextView paperBasketPlayerClubCareerSeason = ViewBindings.findChildViewById(rootView, id);
      if (paperBasketPlayerClubCareerSeason == null) {
        break missingId;
      }

      // No lookup here, so this step cannot fail on a missing id. A root that is not a
      // ConstraintLayout throws ClassCastException instead.
      ConstraintLayout playerCareerContainer = (ConstraintLayout) rootView;

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned a view. The root goes in twice, as rootView
      // and as playerCareerContainer.
      return new PaperBasketPlayerClubCareerBinding((ConstraintLayout) rootView, dataItems,
          guidelineIcons, guidelineTeam, layoutContainer, paperBasketPlayerClubCareerAssists,
          paperBasketPlayerClubCareerClub, paperBasketPlayerClubCareerCrest,
          paperBasketPlayerClubCareerMatch, paperBasketPlayerClubCareerMinute,
          paperBasketPlayerClubCareerPoint, paperBasketPlayerClubCareerSeason, playerCareerContainer,
          viewDivider);
    }
    // id still holds the value assigned just before the failed check. getResourceName turns it
    // into the package:type/name form so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
