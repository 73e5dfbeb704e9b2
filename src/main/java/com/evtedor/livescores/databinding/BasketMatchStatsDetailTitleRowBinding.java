/*
 * Binds the basket_match_stats_detail_title_row layout: seventeen GoalTextView header cells and an
 * inner LinearLayout, lyBasketballTitle, under a LinearLayout root. The flow matches the other row
 * bindings here. inflate builds the layout and passes its root to bind, which looks up each view
 * by ID in a fixed order. It returns a binding when every view is found and otherwise throws a
 * NullPointerException naming the first ID not found. The fields are final and set once in the
 * private constructor, so a binding's view references never change.
 */
package com.evtedor.livescores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.activaweb.matchendirect.R;
import perform.goal.android.ui.main.GoalTextView;

public final class BasketMatchStatsDetailTitleRowBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each field holds the view found under the matching snake_case ID in bind, here
   * basket_match_stats_detail_title_defensive_rebound.
   */
  @NonNull
  public final GoalTextView basketMatchStatsDetailTitleDefensiveRebound;

  @NonNull
  public final GoalTextView basketMatchStatsDetailTitleFouls;

  @NonNull
  public final GoalTextView basketMatchStatsDetailTitleFtPoints;

  @NonNull
  public final GoalTextView basketMatchStatsDetailTitleFtPointsPer;

  @NonNull
  public final GoalTextView basketMatchStatsDetailTitleMinutes;

  @NonNull
  public final GoalTextView basketMatchStatsDetailTitleOffensiveRebound;

  @NonNull
  public final GoalTextView basketMatchStatsDetailTitlePoints;

  @NonNull
  public final GoalTextView basketMatchStatsDetailTitleReboundsTwo;

  @NonNull
  public final GoalTextView basketMatchStatsDetailTitleThreePointsPer;

  @NonNull
  public final GoalTextView basketMatchStatsDetailTitleThreePointsShootShort;

  @NonNull
  public final GoalTextView basketMatchStatsDetailTitleTimeAssist;

  @NonNull
  public final GoalTextView basketMatchStatsDetailTitleTimeBlocks;

  @NonNull
  public final GoalTextView basketMatchStatsDetailTitleTimeSteal;

  @NonNull
  public final GoalTextView basketMatchStatsDetailTitleTurnover;

  @NonNull
  public final GoalTextView basketMatchStatsDetailTitleTwoPointsPer;

  @NonNull
  public final GoalTextView basketMatchStatsDetailTitleTwoPointsShootShort;

  /**
   * Unlike its neighbours, this field and its ID, basket_stats_header_plus_minus, lack the
   * basket_match_stats_detail_title prefix, so a search by that prefix misses it.
   */
  @NonNull
  public final GoalTextView basketStatsHeaderPlusMinus;

  /**
   * The one child kept as a LinearLayout rather than a GoalTextView; its ID is
   * ly_basketball_title.
   */
  @NonNull
  public final LinearLayout lyBasketballTitle;

  /**
   * Parameter order must match the constructor call at the end of bind. Seventeen are
   * GoalTextView, so a swap there compiles yet binds the wrong header cells.
   */
  private BasketMatchStatsDetailTitleRowBinding(@NonNull LinearLayout rootView, @NonNull GoalTextView basketMatchStatsDetailTitleDefensiveRebound, @NonNull GoalTextView basketMatchStatsDetailTitleFouls, @NonNull GoalTextView basketMatchStatsDetailTitleFtPoints, @NonNull GoalTextView basketMatchStatsDetailTitleFtPointsPer, @NonNull GoalTextView basketMatchStatsDetailTitleMinutes, @NonNull GoalTextView basketMatchStatsDetailTitleOffensiveRebound, @NonNull GoalTextView basketMatchStatsDetailTitlePoints, @NonNull GoalTextView basketMatchStatsDetailTitleReboundsTwo, @NonNull GoalTextView basketMatchStatsDetailTitleThreePointsPer, @NonNull GoalTextView basketMatchStatsDetailTitleThreePointsShootShort, @NonNull GoalTextView basketMatchStatsDetailTitleTimeAssist, @NonNull GoalTextView basketMatchStatsDetailTitleTimeBlocks, @NonNull GoalTextView basketMatchStatsDetailTitleTimeSteal, @NonNull GoalTextView basketMatchStatsDetailTitleTurnover, @NonNull GoalTextView basketMatchStatsDetailTitleTwoPointsPer, @NonNull GoalTextView basketMatchStatsDetailTitleTwoPointsShootShort, @NonNull GoalTextView basketStatsHeaderPlusMinus, @NonNull LinearLayout lyBasketballTitle) {
    this.rootView = rootView;
    this.basketMatchStatsDetailTitleDefensiveRebound = basketMatchStatsDetailTitleDefensiveRebound;
    this.basketMatchStatsDetailTitleFouls = basketMatchStatsDetailTitleFouls;
    this.basketMatchStatsDetailTitleFtPoints = basketMatchStatsDetailTitleFtPoints;
    this.basketMatchStatsDetailTitleFtPointsPer = basketMatchStatsDetailTitleFtPointsPer;
    this.basketMatchStatsDetailTitleMinutes = basketMatchStatsDetailTitleMinutes;
    this.basketMatchStatsDetailTitleOffensiveRebound = basketMatchStatsDetailTitleOffensiveRebound;
    this.basketMatchStatsDetailTitlePoints = basketMatchStatsDetailTitlePoints;
    this.basketMatchStatsDetailTitleReboundsTwo = basketMatchStatsDetailTitleReboundsTwo;
    this.basketMatchStatsDetailTitleThreePointsPer = basketMatchStatsDetailTitleThreePointsPer;
    this.basketMatchStatsDetailTitleThreePointsShootShort = basketMatchStatsDetailTitleThreePointsShootShort;
    this.basketMatchStatsDetailTitleTimeAssist = basketMatchStatsDetailTitleTimeAssist;
    this.basketMatchStatsDetailTitleTimeBlocks = basketMatchStatsDetailTitleTimeBlocks;
    this.basketMatchStatsDetailTitleTimeSteal = basketMatchStatsDetailTitleTimeSteal;
    this.basketMatchStatsDetailTitleTurnover = basketMatchStatsDetailTitleTurnover;
    this.basketMatchStatsDetailTitleTwoPointsPer = basketMatchStatsDetailTitleTwoPointsPer;
    this.basketMatchStatsDetailTitleTwoPointsShootShort = basketMatchStatsDetailTitleTwoPointsShootShort;
    this.basketStatsHeaderPlusMinus = basketStatsHeaderPlusMinus;
    this.lyBasketballTitle = lyBasketballTitle;
  }

  /**
   * Gives the row root, not lyBasketballTitle; adding the row to a parent must use this view.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent: the row is built detached, and its root layout attributes have no parent to be
   * applied against.
   */
  @NonNull
  public static BasketMatchStatsDetailTitleRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BasketMatchStatsDetailTitleRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent is never passed to the inflater, so the call returns the row root instead of
    // parent, which bind requires. parent still provides layout params when it is non-null.
    View root = inflater.inflate(R.layout.basket_match_stats_detail_title_row, parent, false);
    // Attaching happens here instead; passing true with a null parent throws a
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BasketMatchStatsDetailTitleRowBinding bind(@NonNull View rootView) {
    // Declared before the block so its last value survives a break and reaches getResourceName
    // below.
    int id;
    // Each step assigns id, looks the view up under rootView and leaves the block on the first
    // null, so later IDs are not looked up.
    missingId: {
      id = R.id.basket_match_stats_detail_title_defensive_rebound;
      GoalTextView basketMatchStatsDetailTitleDefensiveRebound = ViewBindings.findChildViewById(rootView, id);
      if (basketMatchStatsDetailTitleDefensiveRebound == null) {
        break missingId;
      }

      id = R.id.basket_match_stats_detail_title_fouls;
      GoalTextView basketMatchStatsDetailTitleFouls = ViewBindings.findChildViewById(rootView, id);
      if (basketMatchStatsDetailTitleFouls == null) {
        break missingId;
      }

      id = R.id.basket_match_stats_detail_title_ft_points;
      GoalTextView basketMatchStatsDetailTitleFtPoints = ViewBindings.findChildViewById(rootView, id);
      if (basketMatchStatsDetailTitleFtPoints == null) {
        break missingId;
      }

      id = R.id.basket_match_stats_detail_title_ft_points_per;
      GoalTextView basketMatchStatsDetailTitleFtPointsPer = ViewBindings.findChildViewById(rootView, id);
      if (basketMatchStatsDetailTitleFtPointsPer == null) {
        break missingId;
      }

      // Worked case: if basket_match_stats_detail_title_minutes is absent, the four lookups before
      // it succeed and id ends as that ID. The thirteen lookups after it are skipped.
      id = R.id.basket_match_stats_detail_title_minutes;
      GoalTextView basketMatchStatsDetailTitleMinutes = ViewBindings.findChildViewById(rootView, id);
      if (basketMatchStatsDetailTitleMinutes == null) {
        break missingId;
      }

      id = R.id.basket_match_stats_detail_title_offensive_rebound;
      GoalTextView basketMatchStatsDetailTitleOffensiveRebound = ViewBindings.findChildViewById(rootView, id);
      if (basketMatchStatsDetailTitleOffensiveRebound == null) {
        break missingId;
      }

      id = R.id.basket_match_stats_detail_title_points;
      GoalTextView basketMatchStatsDetailTitlePoints = ViewBindings.findChildViewById(rootView, id);
      if (basketMatchStatsDetailTitlePoints == null) {
        break missingId;
      }

      id = R.id.basket_match_stats_detail_title_rebounds_two;
      GoalTextView basketMatchStatsDetailTitleReboundsTwo = ViewBindings.findChildViewById(rootView, id);
      if (basketMatchStatsDetailTitleReboundsTwo == null) {
        break missingId;
      }

      id = R.id.basket_match_stats_detail_title_three_points_per;
      GoalTextView basketMatchStatsDetailTitleThreePointsPer = ViewBindings.findChildViewById(rootView, id);
      if (basketMatchStatsDetailTitleThreePointsPer == null) {
        break missingId;
      }

      id = R.id.basket_match_stats_detail_title_three_points_shoot_short;
      GoalTextView basketMatchStatsDetailTitleThreePointsShootShort = ViewBindings.findChildViewById(rootView, id);
      if (basketMatchStatsDetailTitleThreePointsShootShort == null) {
        break missingId;
      }

      id = R.id.basket_match_stats_detail_title_time_assist;
      GoalTextView basketMatchStatsDetailTitleTimeAssist = ViewBindings.findChildViewById(rootView, id);
      if (basketMatchStatsDetailTitleTimeAssist == null) {
        break missingId;
      }

      id = R.id.basket_match_stats_detail_title_time_blocks;
      GoalTextView basketMatchStatsDetailTitleTimeBlocks = ViewBindings.findChildViewById(rootView, id);
      if (basketMatchStatsDetailTitleTimeBlocks == null) {
        break missingId;
      }

      id = R.id.basket_match_stats_detail_title_time_steal;
      GoalTextView basketMatchStatsDetailTitleTimeSteal = ViewBindings.findChildViewById(rootView, id);
      if (basketMatchStatsDetailTitleTimeSteal == null) {
        break missingId;
      }

      id = R.id.basket_match_stats_detail_title_turnover;
      GoalTextView basketMatchStatsDetailTitleTurnover = ViewBindings.findChildViewById(rootView, id);
      if (basketMatchStatsDetailTitleTurnover == null) {
        break missingId;
      }

      id = R.id.basket_match_stats_detail_title_two_points_per;
      GoalTextView basketMatchStatsDetailTitleTwoPointsPer = ViewBindings.findChildViewById(rootView, id);
      if (basketMatchStatsDetailTitleTwoPointsPer == null) {
        break missingId;
      }

      id = R.id.basket_match_stats_detail_title_two_points_shoot_short;
      GoalTextView basketMatchStatsDetailTitleTwoPointsShootShort = ViewBindings.findChildViewById(rootView, id);
      if (basketMatchStatsDetailTitleTwoPointsShootShort == null) {
        break missingId;
      }

      // Lookup order follows the field order, with this ID and ly_basketball_title last.
      // Reordering these steps only changes which ID is reported when several are absent.
      id = R.id.basket_stats_header_plus_minus;
      GoalTextView basketStatsHeaderPlusMinus = ViewBindings.findChildViewById(rootView, id);
      if (basketStatsHeaderPlusMinus == null) {
        break missingId;
      }

      // Typed as LinearLayout; a view of another class under this ID makes the assignment throw
      // ClassCastException instead of breaking out.
      id = R.id.ly_basketball_title;
      LinearLayout lyBasketballTitle = ViewBindings.findChildViewById(rootView, id);
      if (lyBasketballTitle == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups found a view; the root is cast to LinearLayout, so
      // another root type throws ClassCastException here.
      return new BasketMatchStatsDetailTitleRowBinding((LinearLayout) rootView, basketMatchStatsDetailTitleDefensiveRebound, basketMatchStatsDetailTitleFouls, basketMatchStatsDetailTitleFtPoints, basketMatchStatsDetailTitleFtPointsPer, basketMatchStatsDetailTitleMinutes, basketMatchStatsDetailTitleOffensiveRebound, basketMatchStatsDetailTitlePoints, basketMatchStatsDetailTitleReboundsTwo, basketMatchStatsDetailTitleThreePointsPer, basketMatchStatsDetailTitleThreePointsShootShort, basketMatchStatsDetailTitleTimeAssist, basketMatchStatsDetailTitleTimeBlocks, basketMatchStatsDetailTitleTimeSteal, basketMatchStatsDetailTitleTurnover, basketMatchStatsDetailTitleTwoPointsPer, basketMatchStatsDetailTitleTwoPointsShootShort, basketStatsHeaderPlusMinus, lyBasketballTitle);
    }
    // The int ID is turned into its package:type/name form so the message is readable; this runs
    // only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    // In the worked case above, the message ends in id/basket_match_stats_detail_title_minutes.
    // Nothing here catches the exception, so it goes to the caller of bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
