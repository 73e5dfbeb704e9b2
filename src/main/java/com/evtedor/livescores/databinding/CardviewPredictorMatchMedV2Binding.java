/*
 * Gives typed access to nine views in the card from R.layout.cardview_predictor_match_med_v2:
 * three LinearLayout sections, three ImageViews, two GoalTextViews and a ViewPager2, all under a
 * LinearLayout root. inflate creates the tree and passes it to bind, and bind may also be used on
 * an existing tree. bind checks the ids one at a time in field order and reaches the private
 * constructor only when all nine are found, so each public field is non-null on any instance.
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
import androidx.viewpager2.widget.ViewPager2;
import com.activaweb.matchendirect.R;
import perform.goal.android.ui.main.GoalTextView;

public final class CardviewPredictorMatchMedV2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GoalTextView buttonPredictorResult;

  @NonNull
  public final ImageView ivBettingBannerPredictorButton;

  @NonNull
  public final ImageView ivBettingBannerPredictorMarket;

  @NonNull
  public final ImageView ivBettingBannerPredictorMarketLarge;

  @NonNull
  public final LinearLayout layoutPostMatchBanner;

  @NonNull
  public final LinearLayout layoutPreMatchBanner;

  @NonNull
  public final LinearLayout layoutPredictorMarketResult;

  @NonNull
  public final GoalTextView textPredictorResult;

  @NonNull
  public final ViewPager2 viewPagerPredictorMarkets;

  private CardviewPredictorMatchMedV2Binding(@NonNull LinearLayout rootView, @NonNull GoalTextView buttonPredictorResult, @NonNull ImageView ivBettingBannerPredictorButton, @NonNull ImageView ivBettingBannerPredictorMarket, @NonNull ImageView ivBettingBannerPredictorMarketLarge, @NonNull LinearLayout layoutPostMatchBanner, @NonNull LinearLayout layoutPreMatchBanner, @NonNull LinearLayout layoutPredictorMarketResult, @NonNull GoalTextView textPredictorResult, @NonNull ViewPager2 viewPagerPredictorMarkets) {
    this.rootView = rootView;
    this.buttonPredictorResult = buttonPredictorResult;
    this.ivBettingBannerPredictorButton = ivBettingBannerPredictorButton;
    this.ivBettingBannerPredictorMarket = ivBettingBannerPredictorMarket;
    this.ivBettingBannerPredictorMarketLarge = ivBettingBannerPredictorMarketLarge;
    this.layoutPostMatchBanner = layoutPostMatchBanner;
    this.layoutPreMatchBanner = layoutPreMatchBanner;
    this.layoutPredictorMarketResult = layoutPredictorMarketResult;
    this.textPredictorResult = textPredictorResult;
    this.viewPagerPredictorMarkets = viewPagerPredictorMarkets;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardviewPredictorMatchMedV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment, so root layout params from a container are
    // not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardviewPredictorMatchMedV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent is fixed at false here so the return value stays the card root; with true,
    // LayoutInflater would return the parent instead.
    View root = inflater.inflate(R.layout.cardview_predictor_match_med_v2, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardviewPredictorMatchMedV2Binding bind(@NonNull View rootView) {
    int id;
    // On an early exit id still holds the last id tried. For example, if layout_pre_match_banner
    // is missing, the five views before it were found, the three after it are never looked up, and
    // that id is reported.
    missingId: {
      id = R.id.button_predictor_result;
      GoalTextView buttonPredictorResult = ViewBindings.findChildViewById(rootView, id);
      if (buttonPredictorResult == null) {
        break missingId;
      }

      id = R.id.iv_betting_banner_predictor_button;
      ImageView ivBettingBannerPredictorButton = ViewBindings.findChildViewById(rootView, id);
      if (ivBettingBannerPredictorButton == null) {
        break missingId;
      }

      id = R.id.iv_betting_banner_predictor_market;
      ImageView ivBettingBannerPredictorMarket = ViewBindings.findChildViewById(rootView, id);
      if (ivBettingBannerPredictorMarket == null) {
        break missingId;
      }

      id = R.id.iv_betting_banner_predictor_market_large;
      ImageView ivBettingBannerPredictorMarketLarge = ViewBindings.findChildViewById(rootView, id);
      if (ivBettingBannerPredictorMarketLarge == null) {
        break missingId;
      }

      id = R.id.layout_post_match_banner;
      // findChildViewById's result is cast to the declared type on assignment, so a view of
      // another class under this id makes bind throw ClassCastException rather than report it
      // missing.
      LinearLayout layoutPostMatchBanner = ViewBindings.findChildViewById(rootView, id);
      if (layoutPostMatchBanner == null) {
        break missingId;
      }

      id = R.id.layout_pre_match_banner;
      LinearLayout layoutPreMatchBanner = ViewBindings.findChildViewById(rootView, id);
      if (layoutPreMatchBanner == null) {
        break missingId;
      }

      id = R.id.layout_predictor_market_result;
      LinearLayout layoutPredictorMarketResult = ViewBindings.findChildViewById(rootView, id);
      if (layoutPredictorMarketResult == null) {
        break missingId;
      }

      id = R.id.text_predictor_result;
      GoalTextView textPredictorResult = ViewBindings.findChildViewById(rootView, id);
      if (textPredictorResult == null) {
        break missingId;
      }

      id = R.id.view_pager_predictor_markets;
      ViewPager2 viewPagerPredictorMarkets = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerPredictorMarkets == null) {
        break missingId;
      }

      // The root itself is cast to LinearLayout, so bind fails if it is handed a root of any other
      // type.
      return new CardviewPredictorMatchMedV2Binding((LinearLayout) rootView, buttonPredictorResult, ivBettingBannerPredictorButton, ivBettingBannerPredictorMarket, ivBettingBannerPredictorMarketLarge, layoutPostMatchBanner, layoutPreMatchBanner, layoutPredictorMarketResult, textPredictorResult, viewPagerPredictorMarkets);
    }
    // getResourceName gives the full name in package:id/entry form, which is appended to the fixed
    // message of the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
