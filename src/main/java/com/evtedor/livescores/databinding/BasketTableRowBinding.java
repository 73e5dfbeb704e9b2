/*
 * Gives typed, final references to the views of the basket_table_row layout: a RelativeLayout
 * root, text and image views, a LinearLayout and one plain View. Either inflate overload creates
 * the tree and passes its root to bind. bind casts the root, finds fourteen children by ID in a
 * fixed order, and constructs the binding only when all are present, so no field of a returned
 * binding is null. basketTableRowBackground and rootView are the same object, the one getRoot
 * returns.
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

public final class BasketTableRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The root itself, assigned by bind without a lookup; it is not a child and is the same object
   * as rootView.
   */
  @NonNull
  public final RelativeLayout basketTableRowBackground;

  @NonNull
  public final ImageView basketTableRowCrest;

  @NonNull
  public final GoalTextView basketTableRowGoalAverage;

  @NonNull
  public final GoalTextView basketTableRowGoalConceded;

  @NonNull
  public final GoalTextView basketTableRowGoalScored;

  @NonNull
  public final GoalTextView basketTableRowLost;

  @NonNull
  public final GoalTextView basketTableRowPlayed;

  @NonNull
  public final GoalTextView basketTableRowPoints;

  @NonNull
  public final GoalTextView basketTableRowPosition;

  @NonNull
  public final LinearLayout basketTableRowPositionContainer;

  @NonNull
  public final GoalTextView basketTableRowPositionIndicator;

  @NonNull
  public final GoalTextView basketTableRowTeam;

  @NonNull
  public final GoalTextView basketTableRowWon;

  @NonNull
  public final ImageView ivZoneColor;

  /**
   * Typed only as View, so bind accepts any view class carrying this ID and checks only that it is
   * present.
   */
  @NonNull
  public final View viewLastItemShadow;

  /**
   * Private so that instances come only from bind, after every argument has been found non-null.
   */
  private BasketTableRowBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout basketTableRowBackground, @NonNull ImageView basketTableRowCrest,
      @NonNull GoalTextView basketTableRowGoalAverage,
      @NonNull GoalTextView basketTableRowGoalConceded,
      @NonNull GoalTextView basketTableRowGoalScored, @NonNull GoalTextView basketTableRowLost,
      @NonNull GoalTextView basketTableRowPlayed, @NonNull GoalTextView basketTableRowPoints,
      @NonNull GoalTextView basketTableRowPosition,
      @NonNull LinearLayout basketTableRowPositionContainer,
      @NonNull GoalTextView basketTableRowPositionIndicator,
      @NonNull GoalTextView basketTableRowTeam, @NonNull GoalTextView basketTableRowWon,
      @NonNull ImageView ivZoneColor, @NonNull View viewLastItemShadow) {
    this.rootView = rootView;
    this.basketTableRowBackground = basketTableRowBackground;
    this.basketTableRowCrest = basketTableRowCrest;
    this.basketTableRowGoalAverage = basketTableRowGoalAverage;
    this.basketTableRowGoalConceded = basketTableRowGoalConceded;
    this.basketTableRowGoalScored = basketTableRowGoalScored;
    this.basketTableRowLost = basketTableRowLost;
    this.basketTableRowPlayed = basketTableRowPlayed;
    this.basketTableRowPoints = basketTableRowPoints;
    this.basketTableRowPosition = basketTableRowPosition;
    this.basketTableRowPositionContainer = basketTableRowPositionContainer;
    this.basketTableRowPositionIndicator = basketTableRowPositionIndicator;
    this.basketTableRowTeam = basketTableRowTeam;
    this.basketTableRowWon = basketTableRowWon;
    this.ivZoneColor = ivZoneColor;
    this.viewLastItemShadow = viewLastItemShadow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a
   * parent.
   */
  @NonNull
  public static BasketTableRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because parent.addView is then called on
   * it.
   */
  @NonNull
  public static BasketTableRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches because attaching here would make inflate return parent, while bind
    // needs the layout's own root; attaching is done afterwards with addView.
    View root = inflater.inflate(R.layout.basket_table_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Usable on a view inflated elsewhere. The root must be a RelativeLayout, which is checked
   * before any lookup, and each of the fourteen children must exist somewhere below it.
   */
  @NonNull
  public static BasketTableRowBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to report its ID.
    int id;
    // Because id is assigned just before each lookup, a break leaves it holding the failed ID. If
    // basket_table_row_points is absent, the six lookups before it succeed and points is reported,
    // whatever else is missing after it.
    missingId: {
      // Taken by a cast instead of a lookup because findChildViewById skips the root, so an ID on
      // the root itself would not be found.
      RelativeLayout basketTableRowBackground = (RelativeLayout) rootView;

      id = R.id.basket_table_row_crest;
      ImageView basketTableRowCrest = ViewBindings.findChildViewById(rootView, id);
      if (basketTableRowCrest == null) {
        break missingId;
      }

      id = R.id.basket_table_row_goal_average;
      GoalTextView basketTableRowGoalAverage = ViewBindings.findChildViewById(rootView, id);
      if (basketTableRowGoalAverage == null) {
        break missingId;
      }

      id = R.id.basket_table_row_goal_conceded;
      GoalTextView basketTableRowGoalConceded = ViewBindings.findChildViewById(rootView, id);
      if (basketTableRowGoalConceded == null) {
        break missingId;
      }

      id = R.id.basket_table_row_goal_scored;
      GoalTextView basketTableRowGoalScored = ViewBindings.findChildViewById(rootView, id);
      if (basketTableRowGoalScored == null) {
        break missingId;
      }

      id = R.id.basket_table_row_lost;
      GoalTextView basketTableRowLost = ViewBindings.findChildViewById(rootView, id);
      if (basketTableRowLost == null) {
        break missingId;
      }

      id = R.id.basket_table_row_played;
      GoalTextView basketTableRowPlayed = ViewBindings.findChildViewById(rootView, id);
      if (basketTableRowPlayed == null) {
        break missingId;
      }

      id = R.id.basket_table_row_points;
      GoalTextView basketTableRowPoints = ViewBindings.findChildViewById(rootView, id);
      if (basketTableRowPoints == null) {
        break missingId;
      }

      id = R.id.basket_table_row_position;
      GoalTextView basketTableRowPosition = ViewBindings.findChildViewById(rootView, id);
      if (basketTableRowPosition == null) {
        break missingId;
      }

      id = R.id.basket_table_row_position_container;
      // The generic result is cast on assignment, so a view with this ID that is not a
      // LinearLayout throws ClassCastException rather than breaking out to the missing-view
      // message.
      LinearLayout basketTableRowPositionContainer = ViewBindings.findChildViewById(rootView, id);
      if (basketTableRowPositionContainer == null) {
        break missingId;
      }

      id = R.id.basket_table_row_position_indicator;
      GoalTextView basketTableRowPositionIndicator = ViewBindings.findChildViewById(rootView, id);
      if (basketTableRowPositionIndicator == null) {
        break missingId;
      }

      id = R.id.basket_table_row_team;
      GoalTextView basketTableRowTeam = ViewBindings.findChildViewById(rootView, id);
      if (basketTableRowTeam == null) {
        break missingId;
      }

      id = R.id.basket_table_row_won;
      GoalTextView basketTableRowWon = ViewBindings.findChildViewById(rootView, id);
      if (basketTableRowWon == null) {
        break missingId;
      }

      id = R.id.iv_zone_color;
      ImageView ivZoneColor = ViewBindings.findChildViewById(rootView, id);
      if (ivZoneColor == null) {
        break missingId;
      }

      id = R.id.view_last_item_shadow;
      View viewLastItemShadow = ViewBindings.findChildViewById(rootView, id);
      if (viewLastItemShadow == null) {
        break missingId;
      }

      // rootView is cast a second time here, giving the same object as basketTableRowBackground.
      return new BasketTableRowBinding((RelativeLayout) rootView, basketTableRowBackground,
          basketTableRowCrest, basketTableRowGoalAverage, basketTableRowGoalConceded,
          basketTableRowGoalScored, basketTableRowLost, basketTableRowPlayed, basketTableRowPoints,
          basketTableRowPosition, basketTableRowPositionContainer, basketTableRowPositionIndicator,
          basketTableRowTeam, basketTableRowWon, ivZoneColor, viewLastItemShadow);
    }
    // getResourceName gives package:type/entry, so a missing iv_zone_color produces a message
    // ending in id/iv_zone_color. Callers that handle this failure must catch
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
