/*
 * Gives typed, final references to the views of the basket_table_header_row layout: the
 * RelativeLayout root and nine text views. inflate creates the tree and passes its root to bind,
 * which casts the root first, then finds each text view by ID, and constructs the binding only
 * when all are present. The root is stored twice, as rootView and as
 * basketTableHeaderRowBackground, so both fields and getRoot refer to one object.
 */
package com.evtedor.livescores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.activaweb.matchendirect.R;

import perform.goal.android.ui.main.GoalTextView;

public final class BasketTableHeaderRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Set from the root itself rather than from a lookup, so it is never a separate child view and
   * any change to it also changes getRoot's result.
   */
  @NonNull
  public final RelativeLayout basketTableHeaderRowBackground;

  @NonNull
  public final GoalTextView basketTableHeaderRowConceded;

  @NonNull
  public final GoalTextView basketTableHeaderRowGoalAverage;

  @NonNull
  public final GoalTextView basketTableHeaderRowLost;

  @NonNull
  public final GoalTextView basketTableHeaderRowPlayed;

  @NonNull
  public final GoalTextView basketTableHeaderRowPoints;

  @NonNull
  public final GoalTextView basketTableHeaderRowPosition;

  @NonNull
  public final GoalTextView basketTableHeaderRowScored;

  @NonNull
  public final GoalTextView basketTableHeaderRowTeam;

  @NonNull
  public final GoalTextView basketTableHeaderRowWon;

  /**
   * Private so that instances are created only by bind, after every lookup has returned non-null.
   */
  private BasketTableHeaderRowBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout basketTableHeaderRowBackground,
      @NonNull GoalTextView basketTableHeaderRowConceded,
      @NonNull GoalTextView basketTableHeaderRowGoalAverage,
      @NonNull GoalTextView basketTableHeaderRowLost,
      @NonNull GoalTextView basketTableHeaderRowPlayed,
      @NonNull GoalTextView basketTableHeaderRowPoints,
      @NonNull GoalTextView basketTableHeaderRowPosition,
      @NonNull GoalTextView basketTableHeaderRowScored,
      @NonNull GoalTextView basketTableHeaderRowTeam,
      @NonNull GoalTextView basketTableHeaderRowWon) {
    this.rootView = rootView;
    this.basketTableHeaderRowBackground = basketTableHeaderRowBackground;
    this.basketTableHeaderRowConceded = basketTableHeaderRowConceded;
    this.basketTableHeaderRowGoalAverage = basketTableHeaderRowGoalAverage;
    this.basketTableHeaderRowLost = basketTableHeaderRowLost;
    this.basketTableHeaderRowPlayed = basketTableHeaderRowPlayed;
    this.basketTableHeaderRowPoints = basketTableHeaderRowPoints;
    this.basketTableHeaderRowPosition = basketTableHeaderRowPosition;
    this.basketTableHeaderRowScored = basketTableHeaderRowScored;
    this.basketTableHeaderRowTeam = basketTableHeaderRowTeam;
    this.basketTableHeaderRowWon = basketTableHeaderRowWon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and without attaching, so the root gets no
   * parent-derived layout params.
   */
  @NonNull
  public static BasketTableHeaderRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, since parent.addView runs on it.
   */
  @NonNull
  public static BasketTableHeaderRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached because attaching here would make inflate return parent instead
    // of the layout's root, and bind needs the layout's root.
    View root = inflater.inflate(R.layout.basket_table_header_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a RelativeLayout and is checked first, so a wrong root type throws
   * ClassCastException before any child is sought.
   */
  @NonNull
  public static BasketTableHeaderRowBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to report its ID.
    int id;
    // id is set before each lookup, so when a break leaves the block it holds the ID that was not
    // found. If both the lost and won views are absent, only basket_table_header_row_lost is
    // reported because it is tried first.
    missingId: {
      // findChildViewById skips the root, so the field for the root is taken from rootView by a
      // cast rather than looked up.
      RelativeLayout basketTableHeaderRowBackground = (RelativeLayout) rootView;

      id = R.id.basket_table_header_row_conceded;
      GoalTextView basketTableHeaderRowConceded = ViewBindings.findChildViewById(rootView, id);
      if (basketTableHeaderRowConceded == null) {
        break missingId;
      }

      id = R.id.basket_table_header_row_goal_average;
      GoalTextView basketTableHeaderRowGoalAverage = ViewBindings.findChildViewById(rootView, id);
      if (basketTableHeaderRowGoalAverage == null) {
        break missingId;
      }

      id = R.id.basket_table_header_row_lost;
      GoalTextView basketTableHeaderRowLost = ViewBindings.findChildViewById(rootView, id);
      if (basketTableHeaderRowLost == null) {
        break missingId;
      }

      id = R.id.basket_table_header_row_played;
      GoalTextView basketTableHeaderRowPlayed = ViewBindings.findChildViewById(rootView, id);
      if (basketTableHeaderRowPlayed == null) {
        break missingId;
      }

      id = R.id.basket_table_header_row_points;
      GoalTextView basketTableHeaderRowPoints = ViewBindings.findChildViewById(rootView, id);
      if (basketTableHeaderRowPoints == null) {
        break missingId;
      }

      id = R.id.basket_table_header_row_position;
      GoalTextView basketTableHeaderRowPosition = ViewBindings.findChildViewById(rootView, id);
      if (basketTableHeaderRowPosition == null) {
        break missingId;
      }

      id = R.id.basket_table_header_row_scored;
      GoalTextView basketTableHeaderRowScored = ViewBindings.findChildViewById(rootView, id);
      if (basketTableHeaderRowScored == null) {
        break missingId;
      }

      id = R.id.basket_table_header_row_team;
      GoalTextView basketTableHeaderRowTeam = ViewBindings.findChildViewById(rootView, id);
      if (basketTableHeaderRowTeam == null) {
        break missingId;
      }

      id = R.id.basket_table_header_row_won;
      GoalTextView basketTableHeaderRowWon = ViewBindings.findChildViewById(rootView, id);
      if (basketTableHeaderRowWon == null) {
        break missingId;
      }

      // Casting rootView again gives the same object already held in
      // basketTableHeaderRowBackground.
      return new BasketTableHeaderRowBinding((RelativeLayout) rootView,
          basketTableHeaderRowBackground, basketTableHeaderRowConceded,
          basketTableHeaderRowGoalAverage, basketTableHeaderRowLost, basketTableHeaderRowPlayed,
          basketTableHeaderRowPoints, basketTableHeaderRowPosition, basketTableHeaderRowScored,
          basketTableHeaderRowTeam, basketTableHeaderRowWon);
    }
    // getResourceName gives package:type/entry, so the message ends in, for example,
    // id/basket_table_header_row_team when that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
