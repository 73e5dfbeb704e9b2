/*
 * Binds an odds row made of two text views. inflate creates
 * R.layout.predictor_betting_market_odds_row, and bind finds the title and value text views under
 * its root. The root LinearLayout is exposed twice, through getRoot and as
 * bettingWidgetContainerV2, so both refer to the same view object. A layout missing either text
 * view id makes bind throw.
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

public final class PredictorBettingMarketOddsRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GoalTextView bettingOddTitle;

  @NonNull
  public final GoalTextView bettingOddValue;

  /**
   * Same object as rootView. bind assigns it from the root instead of looking it up by id, so it
   * can never be the view reported as missing.
   */
  @NonNull
  public final LinearLayout bettingWidgetContainerV2;

  private PredictorBettingMarketOddsRowBinding(@NonNull LinearLayout rootView,
      @NonNull GoalTextView bettingOddTitle, @NonNull GoalTextView bettingOddValue,
      @NonNull LinearLayout bettingWidgetContainerV2) {
    this.rootView = rootView;
    this.bettingOddTitle = bettingOddTitle;
    this.bettingOddValue = bettingOddValue;
    this.bettingWidgetContainerV2 = bettingWidgetContainerV2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PredictorBettingMarketOddsRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PredictorBettingMarketOddsRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only supplies layout params. Attaching, when requested, happens in the next
    // step, which needs a non-null parent.
    View root = inflater.inflate(R.layout.predictor_betting_market_odds_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PredictorBettingMarketOddsRowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Only two lookups can fail here. For example, if betting_odd_value is absent, id holds
    // R.id.betting_odd_value at the break and the exception message names it.
    missingId: {
      id = R.id.betting_odd_title;
      GoalTextView bettingOddTitle = ViewBindings.findChildViewById(rootView, id);
      if (bettingOddTitle == null) {
        break missingId;
      }

      id = R.id.betting_odd_value;
      GoalTextView bettingOddValue = ViewBindings.findChildViewById(rootView, id);
      if (bettingOddValue == null) {
        break missingId;
      }

      // The root itself serves as this container. A root that is not a LinearLayout throws
      // ClassCastException here, before the constructor runs.
      LinearLayout bettingWidgetContainerV2 = (LinearLayout) rootView;

      return new PredictorBettingMarketOddsRowBinding((LinearLayout) rootView, bettingOddTitle,
          bettingOddValue, bettingWidgetContainerV2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
