/*
 * Gives typed access to the three child views of the cardview_betting_predictor_market layout,
 * whose root is a LinearLayout. Both inflate overloads end in bind, and bind can also be called on
 * a view built elsewhere. bind looks up each child by id in a fixed order and throws on the first
 * one it cannot find, so any binding it returns has all three fields set.
 */
package com.evtedor.livescores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.activaweb.matchendirect.R;
import perform.goal.android.ui.main.GoalTextView;

public final class CardviewBettingPredictorMarketBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GoalTextView btnBettingAreaPredictorMarket;

  @NonNull
  public final ImageView ivBettingBannerPredictorMarket;

  @NonNull
  public final GoalTextView tvBettingTextPredictorMarket;

  private CardviewBettingPredictorMarketBinding(@NonNull LinearLayout rootView, @NonNull GoalTextView btnBettingAreaPredictorMarket, @NonNull ImageView ivBettingBannerPredictorMarket, @NonNull GoalTextView tvBettingTextPredictorMarket) {
    this.rootView = rootView;
    this.btnBettingAreaPredictorMarket = btnBettingAreaPredictorMarket;
    this.ivBettingBannerPredictorMarket = ivBettingBannerPredictorMarket;
    this.tvBettingTextPredictorMarket = tvBettingTextPredictorMarket;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardviewBettingPredictorMarketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardviewBettingPredictorMarketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // parent without adding it. The addView below does the attaching, so the root is added at most
    // once.
    View root = inflater.inflate(R.layout.cardview_betting_predictor_market, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it with no
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardviewBettingPredictorMarketBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out of this block leaves id holding
    // the id that was not found.
    missingId: {
      id = R.id.btn_betting_area_predictor_market;
      GoalTextView btnBettingAreaPredictorMarket = ViewBindings.findChildViewById(rootView, id);
      if (btnBettingAreaPredictorMarket == null) {
        break missingId;
      }

      id = R.id.iv_betting_banner_predictor_market;
      ImageView ivBettingBannerPredictorMarket = ViewBindings.findChildViewById(rootView, id);
      if (ivBettingBannerPredictorMarket == null) {
        break missingId;
      }

      id = R.id.tv_betting_text_predictor_market;
      GoalTextView tvBettingTextPredictorMarket = ViewBindings.findChildViewById(rootView, id);
      if (tvBettingTextPredictorMarket == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout, or this cast throws ClassCastException even though
      // all three children were found.
      return new CardviewBettingPredictorMarketBinding((LinearLayout) rootView, btnBettingAreaPredictorMarket, ivBettingBannerPredictorMarket, tvBettingTextPredictorMarket);
    }
    // Reached only through a break. For example, if iv_betting_banner_predictor_market is absent,
    // id still holds that id, and the message ends with a resource name of the form
    // package:id/iv_betting_banner_predictor_market.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
