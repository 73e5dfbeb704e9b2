/*
 * Gives typed access to the views of the rugby_table_row_header layout. Either inflate overload
 * builds the layout from its resource and hands the root to bind. bind looks up each required
 * child by id in a fixed order and either builds the binding or throws, naming the first id it
 * could not find. The root must be a ConstraintLayout: getRoot returns it and tableRowBackground
 * also holds it. Every field is final and set once by the private constructor, so instances come
 * only from bind.
 */
package com.evtedor.livescores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.activaweb.matchendirect.R;

import perform.goal.android.ui.main.GoalTextView;

/**
 * Each public field is non-null once an instance exists, because bind refuses to build one while
 * any looked-up child is missing.
 */
public final class RugbyTableRowHeaderBinding implements ViewBinding {
  /**
   * The inflated root; the same object as tableRowBackground.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind fails if any of the nine guidelines is absent from the layout, so removing one from the
   * XML breaks binding unless this class changes with it.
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

  /**
   * Not found by id: bind assigns the root view itself here.
   */
  @NonNull
  public final ConstraintLayout tableRowBackground;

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
  public final GoalTextView tableRowPlayerPosition;

  @NonNull
  public final GoalTextView tableRowPoints;

  @NonNull
  public final GoalTextView tableRowPosition;

  @NonNull
  public final GoalTextView tableRowTeam;

  @NonNull
  public final GoalTextView tableRowWon;

  /**
   * Only bind calls this, and only after every lookup has returned a view.
   */
  private RugbyTableRowHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineG, @NonNull Guideline guidelineH, @NonNull Guideline guidelineI,
      @NonNull Guideline guidelineM, @NonNull Guideline guidelineO, @NonNull Guideline guidelineP,
      @NonNull Guideline guidelineQ, @NonNull Guideline guidelineR, @NonNull Guideline guidelineS,
      @NonNull ConstraintLayout tableRowBackground, @NonNull GoalTextView tableRowDraw,
      @NonNull GoalTextView tableRowGoalAverage, @NonNull GoalTextView tableRowGoalScoredShort,
      @NonNull GoalTextView tableRowLost, @NonNull GoalTextView tableRowPlayed,
      @NonNull GoalTextView tableRowPlayerPosition, @NonNull GoalTextView tableRowPoints,
      @NonNull GoalTextView tableRowPosition, @NonNull GoalTextView tableRowTeam,
      @NonNull GoalTextView tableRowWon) {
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
    this.tableRowBackground = tableRowBackground;
    this.tableRowDraw = tableRowDraw;
    this.tableRowGoalAverage = tableRowGoalAverage;
    this.tableRowGoalScoredShort = tableRowGoalScoredShort;
    this.tableRowLost = tableRowLost;
    this.tableRowPlayed = tableRowPlayed;
    this.tableRowPlayerPosition = tableRowPlayerPosition;
    this.tableRowPoints = tableRowPoints;
    this.tableRowPosition = tableRowPosition;
    this.tableRowTeam = tableRowTeam;
    this.tableRowWon = tableRowWon;
  }

  /**
   * Satisfies ViewBinding; the returned view is the top of the inflated hierarchy that holds every
   * bound field.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout's root gets no layout params from a container, and the caller must
   * attach the returned view itself.
   */
  @NonNull
  public static RugbyTableRowHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, then adds the root by hand when asked. This way bind always
   * receives the inflated root, not the parent that LayoutInflater returns when it attaches. When
   * attachToParent is true, parent must be non-null or addView throws a NullPointerException.
   */
  @NonNull
  public static RugbyTableRowHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rugby_table_row_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can also be used on a view inflated elsewhere, provided its hierarchy holds every id below and
   * its root is a ConstraintLayout.
   */
  @NonNull
  public static RugbyTableRowHeaderBinding bind(@NonNull View rootView) {
    // id holds the last view looked up, so a missing one can be named in the error below.
    int id;
    // A failed lookup breaks out of this block to the error path below; the block's normal exit is
    // the return, so the error path runs only after a break.
    missingId: {
      id = R.id.guideline_g;
      // ViewBindings.findChildViewById searches below the root and returns null when nothing
      // matches. A view with this id but of another class fails the implicit generic cast with a
      // ClassCastException instead.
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

      // The root itself is cast here; if the layout's root is not a ConstraintLayout this throws
      // ClassCastException before the remaining lookups run.
      ConstraintLayout tableRowBackground = (ConstraintLayout) rootView;

      // Lookup order decides which id gets reported: if table_row_draw and table_row_won are both
      // missing, only table_row_draw appears in the message.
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

      id = R.id.table_row_player_position;
      GoalTextView tableRowPlayerPosition = ViewBindings.findChildViewById(rootView, id);
      if (tableRowPlayerPosition == null) {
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

      // Reached only when all nineteen lookups succeeded; the root is passed twice, as rootView
      // and as tableRowBackground.
      return new RugbyTableRowHeaderBinding((ConstraintLayout) rootView, guidelineG, guidelineH,
          guidelineI, guidelineM, guidelineO, guidelineP, guidelineQ, guidelineR, guidelineS,
          tableRowBackground, tableRowDraw, tableRowGoalAverage, tableRowGoalScoredShort,
          tableRowLost, tableRowPlayed, tableRowPlayerPosition, tableRowPoints, tableRowPosition,
          tableRowTeam, tableRowWon);
    }
    // getResourceName turns the numeric id back into its full package:type/entry name, so a
    // missing table_row_team is reported by name rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here rather than returning null keeps the @NonNull return honest: a broken layout
    // fails at bind time instead of surfacing later as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
