/*
 * Holds direct references to the views of one volleyball_player_clubs_row, which shows a year, a
 * team crest and name, three GoalTextView values named appearances, blok and sayi, and a divider.
 * inflate builds the tree from the layout and passes its root to bind. bind looks up twelve
 * children by id in a fixed order and takes the root itself as playerCareerContainer. It throws
 * naming the first child that is missing. Only a fully resolved set reaches the private
 * constructor, so every public field is non-null.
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

public final class VolleyballPlayerClubsRowBinding implements ViewBinding {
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
   * A separate ConstraintLayout found by id inside the row, unlike playerCareerContainer, which is
   * the row's root.
   */
  @NonNull
  public final ConstraintLayout layoutContainer;

  /**
   * Same object as rootView and as getRoot(), because bind fills it by casting the root.
   */
  @NonNull
  public final ConstraintLayout playerCareerContainer;

  @NonNull
  public final GoalTextView playerClubsAppearances;

  @NonNull
  public final GoalTextView playerClubsBlok;

  @NonNull
  public final GoalTextView playerClubsSayi;

  @NonNull
  public final ImageView playerClubsTeamCrest;

  @NonNull
  public final GoalTextView playerClubsTeamName;

  @NonNull
  public final GoalTextView playerClubsYear;

  /**
   * Declared as a plain View, so a view of any type carrying the view_divider id satisfies the
   * lookup.
   */
  @NonNull
  public final View viewDivider;

  /**
   * Private, so the only route to an instance is bind, after every view has been found.
   */
  private VolleyballPlayerClubsRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout dataItems, @NonNull Guideline guidelineIcons,
      @NonNull Guideline guidelineStart, @NonNull Guideline guidelineTeam,
      @NonNull ConstraintLayout layoutContainer, @NonNull ConstraintLayout playerCareerContainer,
      @NonNull GoalTextView playerClubsAppearances, @NonNull GoalTextView playerClubsBlok,
      @NonNull GoalTextView playerClubsSayi, @NonNull ImageView playerClubsTeamCrest,
      @NonNull GoalTextView playerClubsTeamName, @NonNull GoalTextView playerClubsYear,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.dataItems = dataItems;
    this.guidelineIcons = guidelineIcons;
    this.guidelineStart = guidelineStart;
    this.guidelineTeam = guidelineTeam;
    this.layoutContainer = layoutContainer;
    this.playerCareerContainer = playerCareerContainer;
    this.playerClubsAppearances = playerClubsAppearances;
    this.playerClubsBlok = playerClubsBlok;
    this.playerClubsSayi = playerClubsSayi;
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
  public static VolleyballPlayerClubsRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the layout_ attributes on the row's root are not applied
    // until some container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VolleyballPlayerClubsRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater makes it return the row root rather than parent, which bind
    // needs, while a non-null parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.volleyball_player_clubs_row, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, so a null parent at this point throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VolleyballPlayerClubsRowBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view and reports its id.
    int id;
    missingId: {
      // id is assigned before each lookup so that after a break it still names the absent view;
      // with dataItems missing, id stays R.id.dataItems and none of the later views is searched.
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

      // This cast sits between the lookups. A missing view from dataItems through layout_container
      // is reported before a wrong root type, but a root that is not a ConstraintLayout throws
      // ClassCastException before any later view is checked.
      ConstraintLayout playerCareerContainer = (ConstraintLayout) rootView;

      id = R.id.player_clubs_appearances;
      GoalTextView playerClubsAppearances = ViewBindings.findChildViewById(rootView, id);
      if (playerClubsAppearances == null) {
        break missingId;
      }

      id = R.id.player_clubs_blok;
      GoalTextView playerClubsBlok = ViewBindings.findChildViewById(rootView, id);
      if (playerClubsBlok == null) {
        break missingId;
      }

      id = R.id.player_clubs_sayi;
      GoalTextView playerClubsSayi = ViewBindings.findChildViewById(rootView, id);
      if (playerClubsSayi == null) {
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

      // Reached only after all twelve lookups succeed; the repeated cast of rootView yields the
      // same object already held in playerCareerContainer.
      return new VolleyballPlayerClubsRowBinding((ConstraintLayout) rootView, dataItems,
          guidelineIcons, guidelineStart, guidelineTeam, layoutContainer, playerCareerContainer,
          playerClubsAppearances, playerClubsBlok, playerClubsSayi, playerClubsTeamCrest,
          playerClubsTeamName, playerClubsYear, viewDivider);
    }
    // The numeric id becomes a full package:type/entry name for the message, and
    // Resources.NotFoundException is thrown instead if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
