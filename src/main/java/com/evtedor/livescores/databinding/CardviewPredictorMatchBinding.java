/*
 * Gives typed access to eight views inside the predictor match card, whose root is a LinearLayout.
 * inflate builds the tree from R.layout.cardview_predictor_match and hands it to bind, and bind
 * can also be called on a tree that already exists. bind is the only caller of the private
 * constructor and returns only when all eight ids resolve, so every public field is non-null on
 * any instance.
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

public final class CardviewPredictorMatchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GoalTextView buttonBettingPartner;

  @NonNull
  public final GoalTextView buttonBettingPartnerPlay;

  @NonNull
  public final ImageView imagePredictionHeader;

  @NonNull
  public final ImageView imagePredictorBackground;

  /**
   * Typed as plain View, so callers must cast it before using any widget-specific methods.
   */
  @NonNull
  public final View predictorHeader;

  @NonNull
  public final GoalTextView predictorVotesNumber;

  @NonNull
  public final GoalTextView textPrePlayedCount;

  @NonNull
  public final ViewPager2 viewPagerPredictorMarkets;

  private CardviewPredictorMatchBinding(@NonNull LinearLayout rootView, @NonNull GoalTextView buttonBettingPartner, @NonNull GoalTextView buttonBettingPartnerPlay, @NonNull ImageView imagePredictionHeader, @NonNull ImageView imagePredictorBackground, @NonNull View predictorHeader, @NonNull GoalTextView predictorVotesNumber, @NonNull GoalTextView textPrePlayedCount, @NonNull ViewPager2 viewPagerPredictorMarkets) {
    this.rootView = rootView;
    this.buttonBettingPartner = buttonBettingPartner;
    this.buttonBettingPartnerPlay = buttonBettingPartnerPlay;
    this.imagePredictionHeader = imagePredictionHeader;
    this.imagePredictorBackground = imagePredictorBackground;
    this.predictorHeader = predictorHeader;
    this.predictorVotesNumber = predictorVotesNumber;
    this.textPrePlayedCount = textPrePlayedCount;
    this.viewPagerPredictorMarkets = viewPagerPredictorMarkets;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardviewPredictorMatchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and is left detached, so the
    // caller must add getRoot() somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardviewPredictorMatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates detached even when asked to attach, so the parent only supplies layout params.
    // Attaching by hand below keeps the result the card itself, whereas LayoutInflater returns the
    // parent when it attaches.
    View root = inflater.inflate(R.layout.cardview_predictor_match, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardviewPredictorMatchBinding bind(@NonNull View rootView) {
    // Keeps the id of the lookup in progress, so after an early exit from the block below it still
    // names the view that was absent.
    int id;
    missingId: {
      id = R.id.button_betting_partner;
      // findChildViewById looks only beneath rootView, not at the root itself. Lookups run in
      // field order and the first absent view ends the search.
      GoalTextView buttonBettingPartner = ViewBindings.findChildViewById(rootView, id);
      if (buttonBettingPartner == null) {
        break missingId;
      }

      id = R.id.button_betting_partner_play;
      GoalTextView buttonBettingPartnerPlay = ViewBindings.findChildViewById(rootView, id);
      if (buttonBettingPartnerPlay == null) {
        break missingId;
      }

      id = R.id.image_prediction_header;
      ImageView imagePredictionHeader = ViewBindings.findChildViewById(rootView, id);
      if (imagePredictionHeader == null) {
        break missingId;
      }

      id = R.id.image_predictor_background;
      ImageView imagePredictorBackground = ViewBindings.findChildViewById(rootView, id);
      if (imagePredictorBackground == null) {
        break missingId;
      }

      id = R.id.predictor_header;
      View predictorHeader = ViewBindings.findChildViewById(rootView, id);
      if (predictorHeader == null) {
        break missingId;
      }

      id = R.id.predictor_votes_number;
      GoalTextView predictorVotesNumber = ViewBindings.findChildViewById(rootView, id);
      if (predictorVotesNumber == null) {
        break missingId;
      }

      id = R.id.text_pre_played_count;
      GoalTextView textPrePlayedCount = ViewBindings.findChildViewById(rootView, id);
      if (textPrePlayedCount == null) {
        break missingId;
      }

      id = R.id.view_pager_predictor_markets;
      ViewPager2 viewPagerPredictorMarkets = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerPredictorMarkets == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout, even when all eight views
      // were found.
      return new CardviewPredictorMatchBinding((LinearLayout) rootView, buttonBettingPartner, buttonBettingPartnerPlay, imagePredictionHeader, imagePredictorBackground, predictorHeader, predictorVotesNumber, textPrePlayedCount, viewPagerPredictorMarkets);
    }
    // Example: if only text_pre_played_count is absent, id holds R.id.text_pre_played_count here
    // and the message ends with its full name, shaped like package:id/text_pre_played_count.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
