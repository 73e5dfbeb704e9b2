/*
 * Gives typed, non-null references to the views of the table_row layout so callers need not search
 * the view tree themselves. Both inflate entry points inflate the layout and pass the root to
 * bind, which can also be called directly on a view that was inflated elsewhere. bind looks up
 * every required child by ID in a fixed order and only then calls the private constructor. If any
 * child is absent it stops at the first missing one and throws with that ID's resource name, so a
 * returned binding never holds a null view.
 */
package com.evtedor.livescores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.activaweb.matchendirect.R;

import perform.goal.android.ui.main.GoalTextView;

/**
 * Instances cannot change: every field is final and set once in the private constructor, so the
 * only way to obtain one is through bind after all lookups have succeeded.
 */
public final class TableRowBinding implements ViewBinding {
  /**
   * The inflated root itself, returned by getRoot; tableRowBackground refers to this same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivZoneColor;

  @NonNull
  public final ImageView tableHeaderDrawIndicator;

  @NonNull
  public final ImageView tableHeaderGoalAverageIndicator;

  @NonNull
  public final ImageView tableHeaderGoalConcededIndicator;

  @NonNull
  public final ImageView tableHeaderGoalScoredIndicator;

  @NonNull
  public final ImageView tableHeaderLostIndicator;

  @NonNull
  public final ImageView tableHeaderPlayedIndicator;

  @NonNull
  public final ImageView tableHeaderWonIndicator;

  /**
   * Not a child lookup: bind assigns the root view to this field, so it is the same RelativeLayout
   * that getRoot returns.
   */
  @NonNull
  public final RelativeLayout tableRowBackground;

  @NonNull
  public final ImageView tableRowCrest;

  @NonNull
  public final GoalTextView tableRowDraw;

  @NonNull
  public final GoalTextView tableRowGoalAverage;

  @NonNull
  public final GoalTextView tableRowGoalConceded;

  @NonNull
  public final GoalTextView tableRowGoalScored;

  @NonNull
  public final GoalTextView tableRowLost;

  @NonNull
  public final GoalTextView tableRowPlayed;

  @NonNull
  public final GoalTextView tableRowPoints;

  @NonNull
  public final GoalTextView tableRowPosition;

  @NonNull
  public final LinearLayout tableRowPositionContainer;

  @NonNull
  public final GoalTextView tableRowPositionIndicator;

  @NonNull
  public final GoalTextView tableRowPositionMarginView;

  @NonNull
  public final GoalTextView tableRowScore;

  @NonNull
  public final GoalTextView tableRowTeam;

  @NonNull
  public final GoalTextView tableRowWon;

  @NonNull
  public final View viewLastItemShadow;

  /**
   * Private so that instances come only from bind; it stores the references without checking them,
   * relying on bind having already rejected nulls.
   */
  private TableRowBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivZoneColor,
      @NonNull ImageView tableHeaderDrawIndicator,
      @NonNull ImageView tableHeaderGoalAverageIndicator,
      @NonNull ImageView tableHeaderGoalConcededIndicator,
      @NonNull ImageView tableHeaderGoalScoredIndicator, @NonNull ImageView tableHeaderLostIndicator,
      @NonNull ImageView tableHeaderPlayedIndicator, @NonNull ImageView tableHeaderWonIndicator,
      @NonNull RelativeLayout tableRowBackground, @NonNull ImageView tableRowCrest,
      @NonNull GoalTextView tableRowDraw, @NonNull GoalTextView tableRowGoalAverage,
      @NonNull GoalTextView tableRowGoalConceded, @NonNull GoalTextView tableRowGoalScored,
      @NonNull GoalTextView tableRowLost, @NonNull GoalTextView tableRowPlayed,
      @NonNull GoalTextView tableRowPoints, @NonNull GoalTextView tableRowPosition,
      @NonNull LinearLayout tableRowPositionContainer,
      @NonNull GoalTextView tableRowPositionIndicator,
      @NonNull GoalTextView tableRowPositionMarginView, @NonNull GoalTextView tableRowScore,
      @NonNull GoalTextView tableRowTeam, @NonNull GoalTextView tableRowWon,
      @NonNull View viewLastItemShadow) {
    this.rootView = rootView;
    this.ivZoneColor = ivZoneColor;
    this.tableHeaderDrawIndicator = tableHeaderDrawIndicator;
    this.tableHeaderGoalAverageIndicator = tableHeaderGoalAverageIndicator;
    this.tableHeaderGoalConcededIndicator = tableHeaderGoalConcededIndicator;
    this.tableHeaderGoalScoredIndicator = tableHeaderGoalScoredIndicator;
    this.tableHeaderLostIndicator = tableHeaderLostIndicator;
    this.tableHeaderPlayedIndicator = tableHeaderPlayedIndicator;
    this.tableHeaderWonIndicator = tableHeaderWonIndicator;
    this.tableRowBackground = tableRowBackground;
    this.tableRowCrest = tableRowCrest;
    this.tableRowDraw = tableRowDraw;
    this.tableRowGoalAverage = tableRowGoalAverage;
    this.tableRowGoalConceded = tableRowGoalConceded;
    this.tableRowGoalScored = tableRowGoalScored;
    this.tableRowLost = tableRowLost;
    this.tableRowPlayed = tableRowPlayed;
    this.tableRowPoints = tableRowPoints;
    this.tableRowPosition = tableRowPosition;
    this.tableRowPositionContainer = tableRowPositionContainer;
    this.tableRowPositionIndicator = tableRowPositionIndicator;
    this.tableRowPositionMarginView = tableRowPositionMarginView;
    this.tableRowScore = tableRowScore;
    this.tableRowTeam = tableRowTeam;
    this.tableRowWon = tableRowWon;
    this.viewLastItemShadow = viewLastItemShadow;
  }

  /**
   * Narrows the return type of ViewBinding.getRoot from View to RelativeLayout, which holds
   * because bind casts the root to RelativeLayout before construction.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TableRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent, so no parent supplies layout parameters and the returned root is
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TableRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets a non-null parent supply layout parameters, and
    // it keeps the returned view as the layout's own root rather than the parent, which is the
    // view bind must receive.
    View root = inflater.inflate(R.layout.table_row, parent, false);
    // Precondition: attachToParent may be true only with a non-null parent, because parent is
    // dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Wraps an already inflated table_row root, either from inflate or from a caller that inflated
   * the layout itself.
   */
  @NonNull
  public static TableRowBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress; each step writes it before searching, so after a
    // break it names the view that was not found.
    int id;
    // Every failed lookup breaks out of this labeled block, and the only normal exit is the return
    // at its end, so reaching the code after the block means a required view is missing.
    missingId: {
      id = R.id.iv_zone_color;
      // findChildViewById searches the root's descendants and returns null when no view carries
      // the ID. The order of these checks decides which ID is reported when several are absent:
      // with both iv_zone_color and table_row_crest missing, only iv_zone_color is named. A view
      // that exists but has another type fails the assignment with ClassCastException instead.
      ImageView ivZoneColor = ViewBindings.findChildViewById(rootView, id);
      if (ivZoneColor == null) {
        break missingId;
      }

      id = R.id.table_header_draw_indicator;
      ImageView tableHeaderDrawIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tableHeaderDrawIndicator == null) {
        break missingId;
      }

      id = R.id.table_header_goal_average_indicator;
      ImageView tableHeaderGoalAverageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tableHeaderGoalAverageIndicator == null) {
        break missingId;
      }

      id = R.id.table_header_goal_conceded_indicator;
      ImageView tableHeaderGoalConcededIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tableHeaderGoalConcededIndicator == null) {
        break missingId;
      }

      id = R.id.table_header_goal_scored_indicator;
      ImageView tableHeaderGoalScoredIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tableHeaderGoalScoredIndicator == null) {
        break missingId;
      }

      id = R.id.table_header_lost_indicator;
      ImageView tableHeaderLostIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tableHeaderLostIndicator == null) {
        break missingId;
      }

      id = R.id.table_header_played_indicator;
      ImageView tableHeaderPlayedIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tableHeaderPlayedIndicator == null) {
        break missingId;
      }

      id = R.id.table_header_won_indicator;
      ImageView tableHeaderWonIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tableHeaderWonIndicator == null) {
        break missingId;
      }

      // The root doubles as the background view, so there is no lookup or null check for it. A
      // root that is not a RelativeLayout fails here with ClassCastException, but only after the
      // eight earlier lookups have passed; a missing indicator is reported first.
      RelativeLayout tableRowBackground = (RelativeLayout) rootView;

      id = R.id.table_row_crest;
      ImageView tableRowCrest = ViewBindings.findChildViewById(rootView, id);
      if (tableRowCrest == null) {
        break missingId;
      }

      id = R.id.table_row_draw;
      GoalTextView tableRowDraw = ViewBindings.findChildViewById(rootView, id);
      if (tableRowDraw == null) {
        break missingId;
      }

      id = R.id.table_row_goal_average;
      GoalTextView tableRowGoalAverage = ViewBindings.findChildViewById(rootView, id);
      if (tableRowGoalAverage == null) {
        break missingId;
      }

      id = R.id.table_row_goal_conceded;
      GoalTextView tableRowGoalConceded = ViewBindings.findChildViewById(rootView, id);
      if (tableRowGoalConceded == null) {
        break missingId;
      }

      id = R.id.table_row_goal_scored;
      GoalTextView tableRowGoalScored = ViewBindings.findChildViewById(rootView, id);
      if (tableRowGoalScored == null) {
        break missingId;
      }

      id = R.id.table_row_lost;
      GoalTextView tableRowLost = ViewBindings.findChildViewById(rootView, id);
      if (tableRowLost == null) {
        break missingId;
      }

      id = R.id.table_row_played;
      GoalTextView tableRowPlayed = ViewBindings.findChildViewById(rootView, id);
      if (tableRowPlayed == null) {
        break missingId;
      }

      id = R.id.table_row_points;
      GoalTextView tableRowPoints = ViewBindings.findChildViewById(rootView, id);
      if (tableRowPoints == null) {
        break missingId;
      }

      id = R.id.table_row_position;
      GoalTextView tableRowPosition = ViewBindings.findChildViewById(rootView, id);
      if (tableRowPosition == null) {
        break missingId;
      }

      id = R.id.table_row_position_container;
      LinearLayout tableRowPositionContainer = ViewBindings.findChildViewById(rootView, id);
      if (tableRowPositionContainer == null) {
        break missingId;
      }

      id = R.id.table_row_position_indicator;
      GoalTextView tableRowPositionIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tableRowPositionIndicator == null) {
        break missingId;
      }

      id = R.id.table_row_position_margin_view;
      GoalTextView tableRowPositionMarginView = ViewBindings.findChildViewById(rootView, id);
      if (tableRowPositionMarginView == null) {
        break missingId;
      }

      id = R.id.table_row_score;
      GoalTextView tableRowScore = ViewBindings.findChildViewById(rootView, id);
      if (tableRowScore == null) {
        break missingId;
      }

      id = R.id.table_row_team;
      GoalTextView tableRowTeam = ViewBindings.findChildViewById(rootView, id);
      if (tableRowTeam == null) {
        break missingId;
      }

      id = R.id.table_row_won;
      GoalTextView tableRowWon = ViewBindings.findChildViewById(rootView, id);
      if (tableRowWon == null) {
        break missingId;
      }

      id = R.id.view_last_item_shadow;
      View viewLastItemShadow = ViewBindings.findChildViewById(rootView, id);
      if (viewLastItemShadow == null) {
        break missingId;
      }

      // The root is cast again for the rootView argument, and this cast cannot fail because the
      // same cast already succeeded for tableRowBackground.
      return new TableRowBinding((RelativeLayout) rootView, ivZoneColor, tableHeaderDrawIndicator,
          tableHeaderGoalAverageIndicator, tableHeaderGoalConcededIndicator,
          tableHeaderGoalScoredIndicator, tableHeaderLostIndicator, tableHeaderPlayedIndicator,
          tableHeaderWonIndicator, tableRowBackground, tableRowCrest, tableRowDraw,
          tableRowGoalAverage, tableRowGoalConceded, tableRowGoalScored, tableRowLost,
          tableRowPlayed, tableRowPoints, tableRowPosition, tableRowPositionContainer,
          tableRowPositionIndicator, tableRowPositionMarginView, tableRowScore, tableRowTeam,
          tableRowWon, viewLastItemShadow);
    }
    // getResourceName turns the integer ID into its full package:type/name form, so the message
    // names the missing view in terms of the layout rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports a layout that lacks a required view; no partial binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
