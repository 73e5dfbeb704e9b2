/*
 * Binds the table_match_row layout and exposes its views as public final fields. The views are a
 * Guideline, an ImageView, a ViewFlipper, a plain View and eleven GoalTextViews under a
 * ConstraintLayout root. inflate produces the root and passes it to bind. bind looks up fifteen
 * children in a fixed order and takes the container field straight from the root. It then either
 * constructs the binding with all sixteen views or throws on the first ID it cannot find.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.activaweb.matchendirect.R;

import perform.goal.android.ui.main.GoalTextView;

public final class TableMatchRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline centerGuideline;

  @NonNull
  public final ImageView matchRowFavorite;

  @NonNull
  public final GoalTextView tableMatchAway;

  @NonNull
  public final GoalTextView tableMatchAwayRedCard;

  /**
   * Holds the same object as rootView, so anything set through this field, such as padding,
   * listeners or visibility, applies to the whole row that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout tableMatchContainer;

  @NonNull
  public final GoalTextView tableMatchDate;

  @NonNull
  public final GoalTextView tableMatchHome;

  @NonNull
  public final GoalTextView tableMatchHomeRedCard;

  @NonNull
  public final GoalTextView tableMatchScoreAway;

  @NonNull
  public final GoalTextView tableMatchScoreHome;

  @NonNull
  public final GoalTextView tableMatchScoreSeparator;

  @NonNull
  public final GoalTextView tableMatchStatus;

  @NonNull
  public final GoalTextView teamMatchFlipperItemDate;

  @NonNull
  public final GoalTextView teamMatchFlipperItemStatus;

  /**
   * The two flipper-item text views are found by searching the whole root, not this flipper. The
   * binding therefore does not depend on where they sit in the hierarchy, only on their IDs being
   * present somewhere beneath the root.
   */
  @NonNull
  public final ViewFlipper vfTeamFormMatchRowDate;

  @NonNull
  public final View viewLastItemShadow;

  /**
   * Only bind calls this private constructor, and only after every lookup has succeeded, so no
   * field is ever null.
   */
  private TableMatchRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline centerGuideline, @NonNull ImageView matchRowFavorite,
      @NonNull GoalTextView tableMatchAway, @NonNull GoalTextView tableMatchAwayRedCard,
      @NonNull ConstraintLayout tableMatchContainer, @NonNull GoalTextView tableMatchDate,
      @NonNull GoalTextView tableMatchHome, @NonNull GoalTextView tableMatchHomeRedCard,
      @NonNull GoalTextView tableMatchScoreAway, @NonNull GoalTextView tableMatchScoreHome,
      @NonNull GoalTextView tableMatchScoreSeparator, @NonNull GoalTextView tableMatchStatus,
      @NonNull GoalTextView teamMatchFlipperItemDate,
      @NonNull GoalTextView teamMatchFlipperItemStatus, @NonNull ViewFlipper vfTeamFormMatchRowDate,
      @NonNull View viewLastItemShadow) {
    this.rootView = rootView;
    this.centerGuideline = centerGuideline;
    this.matchRowFavorite = matchRowFavorite;
    this.tableMatchAway = tableMatchAway;
    this.tableMatchAwayRedCard = tableMatchAwayRedCard;
    this.tableMatchContainer = tableMatchContainer;
    this.tableMatchDate = tableMatchDate;
    this.tableMatchHome = tableMatchHome;
    this.tableMatchHomeRedCard = tableMatchHomeRedCard;
    this.tableMatchScoreAway = tableMatchScoreAway;
    this.tableMatchScoreHome = tableMatchScoreHome;
    this.tableMatchScoreSeparator = tableMatchScoreSeparator;
    this.tableMatchStatus = tableMatchStatus;
    this.teamMatchFlipperItemDate = teamMatchFlipperItemDate;
    this.teamMatchFlipperItemStatus = teamMatchFlipperItemStatus;
    this.vfTeamFormMatchRowDate = vfTeamFormMatchRowDate;
    this.viewLastItemShadow = viewLastItemShadow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TableMatchRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TableMatchRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view; a given parent only supplies layout parameters.
    // Attaching is done by addView when attachToParent is true, and then the parent must be
    // non-null.
    View root = inflater.inflate(R.layout.table_match_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a row view inflated elsewhere, provided its root is a ConstraintLayout and it
   * contains all fifteen looked-up IDs beneath that root.
   */
  @NonNull
  public static TableMatchRowBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so on a break it names the view that was absent. Lookups
    // run in the order listed and only the first missing one is reported. For example, if both
    // table_match_home and table_match_status are absent, the message names table_match_home.
    missingId: {
      id = R.id.center_guideline;
      Guideline centerGuideline = ViewBindings.findChildViewById(rootView, id);
      if (centerGuideline == null) {
        break missingId;
      }

      id = R.id.match_row_favorite;
      ImageView matchRowFavorite = ViewBindings.findChildViewById(rootView, id);
      if (matchRowFavorite == null) {
        break missingId;
      }

      id = R.id.table_match_away;
      GoalTextView tableMatchAway = ViewBindings.findChildViewById(rootView, id);
      if (tableMatchAway == null) {
        break missingId;
      }

      id = R.id.table_match_away_red_card;
      GoalTextView tableMatchAwayRedCard = ViewBindings.findChildViewById(rootView, id);
      if (tableMatchAwayRedCard == null) {
        break missingId;
      }

      // The root layout itself is the match container.
      ConstraintLayout tableMatchContainer = (ConstraintLayout) rootView;

      // The container step above neither sets id nor breaks, so a missing table_match_date is
      // still reported correctly. The container can never cause the missing-view exception; a root
      // that is not a ConstraintLayout throws ClassCastException there instead.
      id = R.id.table_match_date;
      GoalTextView tableMatchDate = ViewBindings.findChildViewById(rootView, id);
      if (tableMatchDate == null) {
        break missingId;
      }

      id = R.id.table_match_home;
      GoalTextView tableMatchHome = ViewBindings.findChildViewById(rootView, id);
      if (tableMatchHome == null) {
        break missingId;
      }

      id = R.id.table_match_home_red_card;
      GoalTextView tableMatchHomeRedCard = ViewBindings.findChildViewById(rootView, id);
      if (tableMatchHomeRedCard == null) {
        break missingId;
      }

      id = R.id.table_match_score_away;
      GoalTextView tableMatchScoreAway = ViewBindings.findChildViewById(rootView, id);
      if (tableMatchScoreAway == null) {
        break missingId;
      }

      id = R.id.table_match_score_home;
      GoalTextView tableMatchScoreHome = ViewBindings.findChildViewById(rootView, id);
      if (tableMatchScoreHome == null) {
        break missingId;
      }

      id = R.id.table_match_score_separator;
      GoalTextView tableMatchScoreSeparator = ViewBindings.findChildViewById(rootView, id);
      if (tableMatchScoreSeparator == null) {
        break missingId;
      }

      id = R.id.table_match_status;
      GoalTextView tableMatchStatus = ViewBindings.findChildViewById(rootView, id);
      if (tableMatchStatus == null) {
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

      id = R.id.view_last_item_shadow;
      View viewLastItemShadow = ViewBindings.findChildViewById(rootView, id);
      if (viewLastItemShadow == null) {
        break missingId;
      }

      // The same root object is passed twice, as the binding's root and as tableMatchContainer.
      return new TableMatchRowBinding((ConstraintLayout) rootView, centerGuideline, matchRowFavorite,
          tableMatchAway, tableMatchAwayRedCard, tableMatchContainer, tableMatchDate, tableMatchHome,
          tableMatchHomeRedCard, tableMatchScoreAway, tableMatchScoreHome, tableMatchScoreSeparator,
          tableMatchStatus, teamMatchFlipperItemDate, teamMatchFlipperItemStatus,
          vfTeamFormMatchRowDate, viewLastItemShadow);
    }
    // getResourceName turns the numeric ID into its package:type/entry name. The exception message
    // ends with that readable name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
