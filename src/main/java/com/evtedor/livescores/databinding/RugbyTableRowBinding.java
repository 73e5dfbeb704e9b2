/*
 * Binds the rugby table row layout, a constraint-layout root holding nine guidelines, a zone color
 * image, ten text views and a last-item shadow view. inflate creates the root and hands it to
 * bind, and bind can also wrap a view inflated elsewhere. Either way, all twenty-one child lookups
 * must succeed, or bind throws naming the first missing id. The container field is the root itself
 * rather than a looked-up child, so it shares its object with rootView.
 */
package com.evtedor.livescores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.activaweb.matchendirect.R;

import perform.goal.android.ui.main.GoalTextView;

/**
 * Fields appear in alphabetical name order, which the constructor parameters and the lookup
 * sequence in bind both follow.
 */
public final class RugbyTableRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Guidelines are required just like the visible views: a layout lacking any one of the nine
   * makes bind throw.
   */
  @NonNull
  public final Guideline guidelineG;

  @NonNull
  public final Guideline guidelineH;

  @NonNull
  public final Guideline guidelineI;

  @NonNull
  public final Guideline guidelineM;

  @NonNull
  public final Guideline guidelineO;

  @NonNull
  public final Guideline guidelineP;

  @NonNull
  public final Guideline guidelineQ;

  @NonNull
  public final Guideline guidelineR;

  @NonNull
  public final Guideline guidelineS;

  @NonNull
  public final ImageView ivZoneColor;

  /**
   * Refers to the same object as rootView; it is never looked up by id.
   */
  @NonNull
  public final ConstraintLayout tableRowContainer;

  @NonNull
  public final GoalTextView tableRowDraw;

  @NonNull
  public final GoalTextView tableRowGoalAverage;

  @NonNull
  public final GoalTextView tableRowGoalScoredShort;

  @NonNull
  public final GoalTextView tableRowLost;

  @NonNull
  public final GoalTextView tableRowPlayed;

  @NonNull
  public final GoalTextView tableRowPoints;

  @NonNull
  public final GoalTextView tableRowPosition;

  @NonNull
  public final GoalTextView tableRowSet;

  @NonNull
  public final GoalTextView tableRowTeam;

  @NonNull
  public final GoalTextView tableRowWon;

  /**
   * Typed as a plain View, so any widget with the matching id is accepted.
   */
  @NonNull
  public final View viewLastItemShadow;

  /**
   * Private, so instances come only from bind, which has already confirmed that every argument is
   * a view found in the layout.
   */
  private RugbyTableRowBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guidelineG,
      @NonNull Guideline guidelineH, @NonNull Guideline guidelineI, @NonNull Guideline guidelineM,
      @NonNull Guideline guidelineO, @NonNull Guideline guidelineP, @NonNull Guideline guidelineQ,
      @NonNull Guideline guidelineR, @NonNull Guideline guidelineS, @NonNull ImageView ivZoneColor,
      @NonNull ConstraintLayout tableRowContainer, @NonNull GoalTextView tableRowDraw,
      @NonNull GoalTextView tableRowGoalAverage, @NonNull GoalTextView tableRowGoalScoredShort,
      @NonNull GoalTextView tableRowLost, @NonNull GoalTextView tableRowPlayed,
      @NonNull GoalTextView tableRowPoints, @NonNull GoalTextView tableRowPosition,
      @NonNull GoalTextView tableRowSet, @NonNull GoalTextView tableRowTeam,
      @NonNull GoalTextView tableRowWon, @NonNull View viewLastItemShadow) {
    this.rootView = rootView;
    this.guidelineG = guidelineG;
    this.guidelineH = guidelineH;
    this.guidelineI = guidelineI;
    this.guidelineM = guidelineM;
    this.guidelineO = guidelineO;
    this.guidelineP = guidelineP;
    this.guidelineQ = guidelineQ;
    this.guidelineR = guidelineR;
    this.guidelineS = guidelineS;
    this.ivZoneColor = ivZoneColor;
    this.tableRowContainer = tableRowContainer;
    this.tableRowDraw = tableRowDraw;
    this.tableRowGoalAverage = tableRowGoalAverage;
    this.tableRowGoalScoredShort = tableRowGoalScoredShort;
    this.tableRowLost = tableRowLost;
    this.tableRowPlayed = tableRowPlayed;
    this.tableRowPoints = tableRowPoints;
    this.tableRowPosition = tableRowPosition;
    this.tableRowSet = tableRowSet;
    this.tableRowTeam = tableRowTeam;
    this.tableRowWon = tableRowWon;
    this.viewLastItemShadow = viewLastItemShadow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RugbyTableRowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are not applied through a parent, and the
    // caller must attach the returned view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RugbyTableRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching, so parent only supplies layout params;
    // attachToParent true with a null parent fails at the addView below.
    View root = inflater.inflate(R.layout.rugby_table_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RugbyTableRowBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the resource that was not found.
    int id;
    // Checks run in field order with id updated first; if table_row_lost is missing, the nine
    // guideline, image, draw, goal-average and goal-scored-short lookups succeed, and the
    // exception names table_row_lost because id was last set to it.
    missingId: {
      id = R.id.guideline_g;
      Guideline guidelineG = ViewBindings.findChildViewById(rootView, id);
      if (guidelineG == null) {
        break missingId;
      }

      id = R.id.guideline_h;
      Guideline guidelineH = ViewBindings.findChildViewById(rootView, id);
      if (guidelineH == null) {
        break missingId;
      }

      id = R.id.guideline_i;
      Guideline guidelineI = ViewBindings.findChildViewById(rootView, id);
      if (guidelineI == null) {
        break missingId;
      }

      id = R.id.guideline_m;
      Guideline guidelineM = ViewBindings.findChildViewById(rootView, id);
      if (guidelineM == null) {
        break missingId;
      }

      id = R.id.guideline_o;
      Guideline guidelineO = ViewBindings.findChildViewById(rootView, id);
      if (guidelineO == null) {
        break missingId;
      }

      id = R.id.guideline_p;
      Guideline guidelineP = ViewBindings.findChildViewById(rootView, id);
      if (guidelineP == null) {
        break missingId;
      }

      id = R.id.guideline_q;
      Guideline guidelineQ = ViewBindings.findChildViewById(rootView, id);
      if (guidelineQ == null) {
        break missingId;
      }

      id = R.id.guideline_r;
      Guideline guidelineR = ViewBindings.findChildViewById(rootView, id);
      if (guidelineR == null) {
        break missingId;
      }

      id = R.id.guideline_s;
      Guideline guidelineS = ViewBindings.findChildViewById(rootView, id);
      if (guidelineS == null) {
        break missingId;
      }

      // The image is checked between the guidelines and the text views, so if it is absent that is
      // reported before any text view is searched.
      id = R.id.iv_zone_color;
      ImageView ivZoneColor = ViewBindings.findChildViewById(rootView, id);
      if (ivZoneColor == null) {
        break missingId;
      }

      // Comes from casting the root rather than a lookup, so id keeps the iv_zone_color value; a
      // root that is not a ConstraintLayout fails here with ClassCastException, before any text
      // view is checked.
      ConstraintLayout tableRowContainer = (ConstraintLayout) rootView;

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

      id = R.id.table_row_goal_scored_short;
      GoalTextView tableRowGoalScoredShort = ViewBindings.findChildViewById(rootView, id);
      if (tableRowGoalScoredShort == null) {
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

      id = R.id.table_row_set;
      GoalTextView tableRowSet = ViewBindings.findChildViewById(rootView, id);
      if (tableRowSet == null) {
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

      // The root is cast a second time for rootView; it is the same object already held in
      // tableRowContainer.
      return new RugbyTableRowBinding((ConstraintLayout) rootView, guidelineG, guidelineH,
          guidelineI, guidelineM, guidelineO, guidelineP, guidelineQ, guidelineR, guidelineS,
          ivZoneColor, tableRowContainer, tableRowDraw, tableRowGoalAverage, tableRowGoalScoredShort,
          tableRowLost, tableRowPlayed, tableRowPoints, tableRowPosition, tableRowSet, tableRowTeam,
          tableRowWon, viewLastItemShadow);
    }
    // Reached only through a break, when id holds the id last searched; the message uses its
    // resource name, not the bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
