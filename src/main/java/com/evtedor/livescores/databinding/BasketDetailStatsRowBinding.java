/*
 * Holds typed references to the views of the basket_detail_stats_row layout: a title, home and
 * away values with additional values, and a ProgressBar. The inflate overloads build the layout
 * and hand its root to bind. bind looks up each child by ID and either returns a binding with all
 * six views or throws, naming the first one it could not find. Callers then read the public
 * fields, and getRoot gives the row itself.
 */
package com.evtedor.livescores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.activaweb.matchendirect.R;
import perform.goal.android.ui.main.GoalTextView;

public final class BasketDetailStatsRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GoalTextView basketStatsAwayAdditionalValue;

  @NonNull
  public final GoalTextView basketStatsAwayValue;

  @NonNull
  public final GoalTextView basketStatsHomeAdditionalValue;

  @NonNull
  public final GoalTextView basketStatsHomeValue;

  @NonNull
  public final ProgressBar basketStatsPbPercentage;

  @NonNull
  public final GoalTextView basketStatsTitle;

  /**
   * Private, so each instance comes through bind, which has already checked that every argument is
   * non-null.
   */
  private BasketDetailStatsRowBinding(@NonNull LinearLayout rootView, @NonNull GoalTextView basketStatsAwayAdditionalValue, @NonNull GoalTextView basketStatsAwayValue, @NonNull GoalTextView basketStatsHomeAdditionalValue, @NonNull GoalTextView basketStatsHomeValue, @NonNull ProgressBar basketStatsPbPercentage, @NonNull GoalTextView basketStatsTitle) {
    this.rootView = rootView;
    this.basketStatsAwayAdditionalValue = basketStatsAwayAdditionalValue;
    this.basketStatsAwayValue = basketStatsAwayValue;
    this.basketStatsHomeAdditionalValue = basketStatsHomeAdditionalValue;
    this.basketStatsHomeValue = basketStatsHomeValue;
    this.basketStatsPbPercentage = basketStatsPbPercentage;
    this.basketStatsTitle = basketStatsTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand with no parent and no attaching, so the row's root layout attributes have no parent
   * to build layout params from.
   */
  @NonNull
  public static BasketDetailStatsRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BasketDetailStatsRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater is told never to attach, so it returns the row root rather than the parent, and
    // bind needs that root; parent only supplies layout params. With attachToParent true and a
    // null parent, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.basket_detail_stats_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BasketDetailStatsRowBinding bind(@NonNull View rootView) {
    // Declared outside the block so that after a break it still holds the ID whose lookup failed.
    int id;
    // Lookups run in declaration order and stop at the first null: if basket_stats_home_value is
    // absent, the three earlier lookups succeed and the error names that ID, never a later one.
    missingId: {
      id = R.id.basket_stats_away_additional_value;
      GoalTextView basketStatsAwayAdditionalValue = ViewBindings.findChildViewById(rootView, id);
      if (basketStatsAwayAdditionalValue == null) {
        break missingId;
      }

      id = R.id.basket_stats_away_value;
      GoalTextView basketStatsAwayValue = ViewBindings.findChildViewById(rootView, id);
      if (basketStatsAwayValue == null) {
        break missingId;
      }

      id = R.id.basket_stats_home_additional_value;
      GoalTextView basketStatsHomeAdditionalValue = ViewBindings.findChildViewById(rootView, id);
      if (basketStatsHomeAdditionalValue == null) {
        break missingId;
      }

      id = R.id.basket_stats_home_value;
      GoalTextView basketStatsHomeValue = ViewBindings.findChildViewById(rootView, id);
      if (basketStatsHomeValue == null) {
        break missingId;
      }

      id = R.id.basket_stats_pb_percentage;
      ProgressBar basketStatsPbPercentage = ViewBindings.findChildViewById(rootView, id);
      if (basketStatsPbPercentage == null) {
        break missingId;
      }

      id = R.id.basket_stats_title;
      GoalTextView basketStatsTitle = ViewBindings.findChildViewById(rootView, id);
      if (basketStatsTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with another root type fails here with a
      // ClassCastException.
      return new BasketDetailStatsRowBinding((LinearLayout) rootView, basketStatsAwayAdditionalValue, basketStatsAwayValue, basketStatsHomeAdditionalValue, basketStatsHomeValue, basketStatsPbPercentage, basketStatsTitle);
    }
    // Turns the int ID into its package:type/name form so the message is readable; this runs only
    // when a lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
