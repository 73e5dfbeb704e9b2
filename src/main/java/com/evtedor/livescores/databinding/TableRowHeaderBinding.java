/*
 * Gives typed, non-null references to the views of the table_row_header layout. Each inflate entry
 * point inflates that layout and hands the root to bind. bind treats the root as the background
 * RelativeLayout and then looks up every required child by ID in a fixed order. It builds the
 * binding through the private constructor only when all of them are found, and otherwise throws
 * with the resource name of the first missing ID.
 */
package com.evtedor.livescores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.activaweb.matchendirect.R;

import perform.goal.android.ui.main.GoalTextView;

/**
 * Every field is final and set once by the private constructor, so a binding exists only after
 * bind has found all of its views.
 */
public final class TableRowHeaderBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot and shared with tableRowBackground.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Assigned from the root view itself, not found by ID, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout tableRowBackground;

  @NonNull
  public final GoalTextView tableRowHeaderConceded;

  @NonNull
  public final ImageView tableRowHeaderConcededIndicator;

  @NonNull
  public final GoalTextView tableRowHeaderDraw;

  @NonNull
  public final ImageView tableRowHeaderDrawIndicator;

  @NonNull
  public final GoalTextView tableRowHeaderGoalAverage;

  @NonNull
  public final ImageView tableRowHeaderGoalAverageIndicator;

  @NonNull
  public final GoalTextView tableRowHeaderLost;

  @NonNull
  public final ImageView tableRowHeaderLostIndicator;

  @NonNull
  public final GoalTextView tableRowHeaderPlayed;

  @NonNull
  public final ImageView tableRowHeaderPlayedIndicator;

  @NonNull
  public final GoalTextView tableRowHeaderPoints;

  @NonNull
  public final ImageView tableRowHeaderPointsIndicator;

  @NonNull
  public final GoalTextView tableRowHeaderPosition;

  @NonNull
  public final GoalTextView tableRowHeaderScored;

  @NonNull
  public final ImageView tableRowHeaderScoredIndicator;

  @NonNull
  public final GoalTextView tableRowHeaderTeam;

  @NonNull
  public final GoalTextView tableRowHeaderWon;

  @NonNull
  public final ImageView tableRowHeaderWonIndicator;

  /**
   * Private so that only bind can construct a binding; it copies the references without checks
   * because bind has already ensured that none is null.
   */
  private TableRowHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout tableRowBackground, @NonNull GoalTextView tableRowHeaderConceded,
      @NonNull ImageView tableRowHeaderConcededIndicator,
      @NonNull GoalTextView tableRowHeaderDraw, @NonNull ImageView tableRowHeaderDrawIndicator,
      @NonNull GoalTextView tableRowHeaderGoalAverage,
      @NonNull ImageView tableRowHeaderGoalAverageIndicator, @NonNull GoalTextView tableRowHeaderLost,
      @NonNull ImageView tableRowHeaderLostIndicator, @NonNull GoalTextView tableRowHeaderPlayed,
      @NonNull ImageView tableRowHeaderPlayedIndicator, @NonNull GoalTextView tableRowHeaderPoints,
      @NonNull ImageView tableRowHeaderPointsIndicator,
      @NonNull GoalTextView tableRowHeaderPosition, @NonNull GoalTextView tableRowHeaderScored,
      @NonNull ImageView tableRowHeaderScoredIndicator, @NonNull GoalTextView tableRowHeaderTeam,
      @NonNull GoalTextView tableRowHeaderWon, @NonNull ImageView tableRowHeaderWonIndicator) {
    this.rootView = rootView;
    this.tableRowBackground = tableRowBackground;
    this.tableRowHeaderConceded = tableRowHeaderConceded;
    this.tableRowHeaderConcededIndicator = tableRowHeaderConcededIndicator;
    this.tableRowHeaderDraw = tableRowHeaderDraw;
    this.tableRowHeaderDrawIndicator = tableRowHeaderDrawIndicator;
    this.tableRowHeaderGoalAverage = tableRowHeaderGoalAverage;
    this.tableRowHeaderGoalAverageIndicator = tableRowHeaderGoalAverageIndicator;
    this.tableRowHeaderLost = tableRowHeaderLost;
    this.tableRowHeaderLostIndicator = tableRowHeaderLostIndicator;
    this.tableRowHeaderPlayed = tableRowHeaderPlayed;
    this.tableRowHeaderPlayedIndicator = tableRowHeaderPlayedIndicator;
    this.tableRowHeaderPoints = tableRowHeaderPoints;
    this.tableRowHeaderPointsIndicator = tableRowHeaderPointsIndicator;
    this.tableRowHeaderPosition = tableRowHeaderPosition;
    this.tableRowHeaderScored = tableRowHeaderScored;
    this.tableRowHeaderScoredIndicator = tableRowHeaderScoredIndicator;
    this.tableRowHeaderTeam = tableRowHeaderTeam;
    this.tableRowHeaderWon = tableRowHeaderWon;
    this.tableRowHeaderWonIndicator = tableRowHeaderWonIndicator;
  }

  /**
   * Returns RelativeLayout instead of View, which is valid because bind requires the root to be a
   * RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TableRowHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root gets no layout parameters from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TableRowHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the call returns the header's own root rather than the parent;
    // attaching, when requested, happens in the next step instead.
    View root = inflater.inflate(R.layout.table_row_header, parent, false);
    // Precondition: attachToParent must only be true with a non-null parent, since parent is used
    // directly here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a header root inflated by other means, as long as it is a RelativeLayout
   * containing every required ID.
   */
  @NonNull
  public static TableRowHeaderBinding bind(@NonNull View rootView) {
    // Records the ID being searched so that, after a break, it identifies the view that caused the
    // failure.
    int id;
    // A break from this block skips the return and falls through to the exception below; finding
    // every view is the only way to produce a binding.
    missingId: {
      // The cast comes before any lookup, so a root of the wrong type fails at once with
      // ClassCastException, before any ID is checked.
      RelativeLayout tableRowBackground = (RelativeLayout) rootView;

      id = R.id.table_row_header_conceded;
      // Null means no descendant of the root carries this ID. With several views missing, the
      // first one in this order is the one reported: if the conceded and won views are both
      // absent, only the conceded ID appears in the message.
      GoalTextView tableRowHeaderConceded = ViewBindings.findChildViewById(rootView, id);
      if (tableRowHeaderConceded == null) {
        break missingId;
      }

      id = R.id.table_row_header_conceded_indicator;
      ImageView tableRowHeaderConcededIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tableRowHeaderConcededIndicator == null) {
        break missingId;
      }

      id = R.id.table_row_header_draw;
      GoalTextView tableRowHeaderDraw = ViewBindings.findChildViewById(rootView, id);
      if (tableRowHeaderDraw == null) {
        break missingId;
      }

      id = R.id.table_row_header_draw_indicator;
      ImageView tableRowHeaderDrawIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tableRowHeaderDrawIndicator == null) {
        break missingId;
      }

      id = R.id.table_row_header_goal_average;
      GoalTextView tableRowHeaderGoalAverage = ViewBindings.findChildViewById(rootView, id);
      if (tableRowHeaderGoalAverage == null) {
        break missingId;
      }

      id = R.id.table_row_header_goal_average_indicator;
      ImageView tableRowHeaderGoalAverageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tableRowHeaderGoalAverageIndicator == null) {
        break missingId;
      }

      id = R.id.table_row_header_lost;
      GoalTextView tableRowHeaderLost = ViewBindings.findChildViewById(rootView, id);
      if (tableRowHeaderLost == null) {
        break missingId;
      }

      id = R.id.table_row_header_lost_indicator;
      ImageView tableRowHeaderLostIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tableRowHeaderLostIndicator == null) {
        break missingId;
      }

      id = R.id.table_row_header_played;
      GoalTextView tableRowHeaderPlayed = ViewBindings.findChildViewById(rootView, id);
      if (tableRowHeaderPlayed == null) {
        break missingId;
      }

      id = R.id.table_row_header_played_indicator;
      ImageView tableRowHeaderPlayedIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tableRowHeaderPlayedIndicator == null) {
        break missingId;
      }

      id = R.id.table_row_header_points;
      GoalTextView tableRowHeaderPoints = ViewBindings.findChildViewById(rootView, id);
      if (tableRowHeaderPoints == null) {
        break missingId;
      }

      id = R.id.table_row_header_points_indicator;
      ImageView tableRowHeaderPointsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tableRowHeaderPointsIndicator == null) {
        break missingId;
      }

      id = R.id.table_row_header_position;
      GoalTextView tableRowHeaderPosition = ViewBindings.findChildViewById(rootView, id);
      if (tableRowHeaderPosition == null) {
        break missingId;
      }

      id = R.id.table_row_header_scored;
      GoalTextView tableRowHeaderScored = ViewBindings.findChildViewById(rootView, id);
      if (tableRowHeaderScored == null) {
        break missingId;
      }

      id = R.id.table_row_header_scored_indicator;
      ImageView tableRowHeaderScoredIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tableRowHeaderScoredIndicator == null) {
        break missingId;
      }

      id = R.id.table_row_header_team;
      GoalTextView tableRowHeaderTeam = ViewBindings.findChildViewById(rootView, id);
      if (tableRowHeaderTeam == null) {
        break missingId;
      }

      id = R.id.table_row_header_won;
      GoalTextView tableRowHeaderWon = ViewBindings.findChildViewById(rootView, id);
      if (tableRowHeaderWon == null) {
        break missingId;
      }

      id = R.id.table_row_header_won_indicator;
      ImageView tableRowHeaderWonIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tableRowHeaderWonIndicator == null) {
        break missingId;
      }

      // Casting rootView again cannot fail here, since the same cast already succeeded at the
      // start of the block.
      return new TableRowHeaderBinding((RelativeLayout) rootView, tableRowBackground,
          tableRowHeaderConceded, tableRowHeaderConcededIndicator, tableRowHeaderDraw,
          tableRowHeaderDrawIndicator, tableRowHeaderGoalAverage,
          tableRowHeaderGoalAverageIndicator, tableRowHeaderLost, tableRowHeaderLostIndicator,
          tableRowHeaderPlayed, tableRowHeaderPlayedIndicator, tableRowHeaderPoints,
          tableRowHeaderPointsIndicator, tableRowHeaderPosition, tableRowHeaderScored,
          tableRowHeaderScoredIndicator, tableRowHeaderTeam, tableRowHeaderWon,
          tableRowHeaderWonIndicator);
    }
    // Converts the numeric ID left by the failed lookup into its package:type/name resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals that the header layout lacks a required view; callers never receive a partially
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
