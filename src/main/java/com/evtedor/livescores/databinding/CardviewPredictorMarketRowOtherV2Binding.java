/*
 * Gives typed access to the views of the cardview_predictor_market_row_other_v2 layout, so callers
 * use fields instead of repeated findViewById calls. Both inflate overloads end in bind, which
 * looks up fourteen child views by id in a fixed order. The binding is built only if every lookup
 * succeeds. Otherwise the first id that was not found is named in a NullPointerException. All
 * fields are final and set once by the private constructor.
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
import com.evtedor.livescores.presentation.views.widget.predictor.MatchPredictorBettingResultMedWidget;
import com.evtedor.livescores.presentation.views.widget.predictor.MatchPredictorBettingWidgetV2;
import perform.goal.android.ui.main.GoalTextView;

public final class CardviewPredictorMarketRowOtherV2Binding implements ViewBinding {
  /**
   * This is kept private and returned by getRoot. Because bind casts the given view to
   * LinearLayout, the layout's top-level view must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageFirstContestantPlayerFirst;

  @NonNull
  public final ImageView imageFirstContestantPlayerSecond;

  @NonNull
  public final ImageView imageSecondContestantPlayerFirst;

  @NonNull
  public final ImageView imageSecondContestantPlayerSecond;

  @NonNull
  public final ImageView imageTeamAway;

  @NonNull
  public final ImageView imageTeamHome;

  @NonNull
  public final ImageView ivBettingBannerPredictorMarket;

  @NonNull
  public final LinearLayout layoutTennisFirstPlayers;

  @NonNull
  public final LinearLayout layoutTennisSecondPlayers;

  @NonNull
  public final MatchPredictorBettingResultMedWidget predictorBettingResultWidget;

  @NonNull
  public final MatchPredictorBettingWidgetV2 predictorBettingWidget;

  @NonNull
  public final GoalTextView textMarketPromo;

  @NonNull
  public final GoalTextView textMarketVoteCount;

  @NonNull
  public final GoalTextView textSondageName;

  /**
   * The constructor is private, so instances come only from bind, which has already checked that
   * every argument is non-null.
   */
  private CardviewPredictorMarketRowOtherV2Binding(@NonNull LinearLayout rootView, @NonNull ImageView imageFirstContestantPlayerFirst, @NonNull ImageView imageFirstContestantPlayerSecond, @NonNull ImageView imageSecondContestantPlayerFirst, @NonNull ImageView imageSecondContestantPlayerSecond, @NonNull ImageView imageTeamAway, @NonNull ImageView imageTeamHome, @NonNull ImageView ivBettingBannerPredictorMarket, @NonNull LinearLayout layoutTennisFirstPlayers, @NonNull LinearLayout layoutTennisSecondPlayers, @NonNull MatchPredictorBettingResultMedWidget predictorBettingResultWidget, @NonNull MatchPredictorBettingWidgetV2 predictorBettingWidget, @NonNull GoalTextView textMarketPromo, @NonNull GoalTextView textMarketVoteCount, @NonNull GoalTextView textSondageName) {
    this.rootView = rootView;
    this.imageFirstContestantPlayerFirst = imageFirstContestantPlayerFirst;
    this.imageFirstContestantPlayerSecond = imageFirstContestantPlayerSecond;
    this.imageSecondContestantPlayerFirst = imageSecondContestantPlayerFirst;
    this.imageSecondContestantPlayerSecond = imageSecondContestantPlayerSecond;
    this.imageTeamAway = imageTeamAway;
    this.imageTeamHome = imageTeamHome;
    this.ivBettingBannerPredictorMarket = ivBettingBannerPredictorMarket;
    this.layoutTennisFirstPlayers = layoutTennisFirstPlayers;
    this.layoutTennisSecondPlayers = layoutTennisSecondPlayers;
    this.predictorBettingResultWidget = predictorBettingResultWidget;
    this.predictorBettingWidget = predictorBettingWidget;
    this.textMarketPromo = textMarketPromo;
    this.textMarketVoteCount = textMarketVoteCount;
    this.textSondageName = textSondageName;
  }

  /**
   * Returns the same object that was passed to bind, not a copy.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the inflater has no container from which to build layout params
   * for the root's own layout_ attributes.
   */
  @NonNull
  public static CardviewPredictorMarketRowOtherV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent may be null only when attachToParent is false. If attachToParent is true and the
   * parent is null, the addView call below throws a NullPointerException.
   */
  @NonNull
  public static CardviewPredictorMarketRowOtherV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // the parent. A non-null parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.cardview_predictor_market_row_other_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a view is missing, the exception is thrown after the root is
    // already inside the parent.
    return bind(root);
  }

  /**
   * This also works on a tree inflated elsewhere, as long as its root is a LinearLayout and all
   * fourteen ids appear below it.
   */
  @NonNull
  public static CardviewPredictorMarketRowOtherV2Binding bind(@NonNull View rootView) {
    // Stores the id being looked up. After a break, it still holds the id that failed, which the
    // error message reads.
    int id;
    // The labeled block gives every failed lookup a single exit: break skips the constructor call
    // and falls through to the throw.
    missingId: {
      id = R.id.image_first_contestant_player_first;
      // findChildViewById returns null when no view under rootView has the id. If a view of
      // another class uses this id, the assignment throws ClassCastException instead of returning
      // null.
      ImageView imageFirstContestantPlayerFirst = ViewBindings.findChildViewById(rootView, id);
      if (imageFirstContestantPlayerFirst == null) {
        break missingId;
      }

      id = R.id.image_first_contestant_player_second;
      ImageView imageFirstContestantPlayerSecond = ViewBindings.findChildViewById(rootView, id);
      if (imageFirstContestantPlayerSecond == null) {
        break missingId;
      }

      id = R.id.image_second_contestant_player_first;
      ImageView imageSecondContestantPlayerFirst = ViewBindings.findChildViewById(rootView, id);
      if (imageSecondContestantPlayerFirst == null) {
        break missingId;
      }

      id = R.id.image_second_contestant_player_second;
      ImageView imageSecondContestantPlayerSecond = ViewBindings.findChildViewById(rootView, id);
      if (imageSecondContestantPlayerSecond == null) {
        break missingId;
      }

      id = R.id.image_team_away;
      ImageView imageTeamAway = ViewBindings.findChildViewById(rootView, id);
      if (imageTeamAway == null) {
        break missingId;
      }

      id = R.id.image_team_home;
      ImageView imageTeamHome = ViewBindings.findChildViewById(rootView, id);
      if (imageTeamHome == null) {
        break missingId;
      }

      // Example: if the banner image is missing from the layout, the six lookups above succeed, id
      // stays at R.id.iv_betting_banner_predictor_market, and the message names that entry.
      id = R.id.iv_betting_banner_predictor_market;
      ImageView ivBettingBannerPredictorMarket = ViewBindings.findChildViewById(rootView, id);
      if (ivBettingBannerPredictorMarket == null) {
        break missingId;
      }

      id = R.id.layout_tennis_first_players;
      LinearLayout layoutTennisFirstPlayers = ViewBindings.findChildViewById(rootView, id);
      if (layoutTennisFirstPlayers == null) {
        break missingId;
      }

      id = R.id.layout_tennis_second_players;
      LinearLayout layoutTennisSecondPlayers = ViewBindings.findChildViewById(rootView, id);
      if (layoutTennisSecondPlayers == null) {
        break missingId;
      }

      id = R.id.predictor_betting_result_widget;
      MatchPredictorBettingResultMedWidget predictorBettingResultWidget = ViewBindings.findChildViewById(rootView, id);
      if (predictorBettingResultWidget == null) {
        break missingId;
      }

      id = R.id.predictor_betting_widget;
      MatchPredictorBettingWidgetV2 predictorBettingWidget = ViewBindings.findChildViewById(rootView, id);
      if (predictorBettingWidget == null) {
        break missingId;
      }

      id = R.id.text_market_promo;
      GoalTextView textMarketPromo = ViewBindings.findChildViewById(rootView, id);
      if (textMarketPromo == null) {
        break missingId;
      }

      id = R.id.text_market_vote_count;
      GoalTextView textMarketVoteCount = ViewBindings.findChildViewById(rootView, id);
      if (textMarketVoteCount == null) {
        break missingId;
      }

      id = R.id.text_sondage_name;
      GoalTextView textSondageName = ViewBindings.findChildViewById(rootView, id);
      if (textSondageName == null) {
        break missingId;
      }

      // This line is reached only when all fourteen lookups returned non-null.
      return new CardviewPredictorMarketRowOtherV2Binding((LinearLayout) rootView, imageFirstContestantPlayerFirst, imageFirstContestantPlayerSecond, imageSecondContestantPlayerFirst, imageSecondContestantPlayerSecond, imageTeamAway, imageTeamHome, ivBettingBannerPredictorMarket, layoutTennisFirstPlayers, layoutTennisSecondPlayers, predictorBettingResultWidget, predictorBettingWidget, textMarketPromo, textMarketVoteCount, textSondageName);
    }
    // getResourceName returns the full package:type/entry name, so the message points to the exact
    // layout id that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, means a caller never receives a binding with an
    // empty field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
