/*
 * Binds the cardview_predictor_market_row_other layout, a LinearLayout root, to eighteen typed
 * children. These are six images, three LinearLayouts, one MatchPredictorBettingOtherWidget and
 * eight GoalTextViews. Compared with the Med row it has no banner image and no text_market_promo.
 * Its predictor_betting_widget id must resolve to the Other widget class. The inflate overloads
 * feed bind, which checks each id in field order, throws at the first one absent, and otherwise
 * builds the binding through the private constructor.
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
import com.evtedor.livescores.presentation.views.widget.predictor.MatchPredictorBettingOtherWidget;
import perform.goal.android.ui.main.GoalTextView;

public final class CardviewPredictorMarketRowOtherBinding implements ViewBinding {
  /**
   * Root LinearLayout of the row, private and returned by getRoot.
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
  public final LinearLayout layoutTennisFirstPlayers;

  @NonNull
  public final LinearLayout layoutTennisSecondPlayers;

  /**
   * Required in this row as in the Med row; bind fails if the layout lacks layout_vote_status.
   */
  @NonNull
  public final LinearLayout layoutVoteStatus;

  /**
   * Shares its id with the other rows' betting widgets, but this binding requires the Other widget
   * class under it.
   */
  @NonNull
  public final MatchPredictorBettingOtherWidget predictorBettingWidget;

  @NonNull
  public final GoalTextView textFirstContestantPlayerFirst;

  @NonNull
  public final GoalTextView textFirstContestantPlayerSecond;

  @NonNull
  public final GoalTextView textMarketName;

  /**
   * Present here although text_market_promo is not, so layouts for this binding need the vote
   * count text but no promo text.
   */
  @NonNull
  public final GoalTextView textMarketVoteCount;

  @NonNull
  public final GoalTextView textSecondContestantPlayerFirst;

  @NonNull
  public final GoalTextView textSecondContestantPlayerSecond;

  @NonNull
  public final GoalTextView textTeamAwayShortName;

  @NonNull
  public final GoalTextView textTeamHomeShortName;

  /**
   * Private; bind is the only caller, after every argument passed its null check.
   */
  private CardviewPredictorMarketRowOtherBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageFirstContestantPlayerFirst, @NonNull ImageView imageFirstContestantPlayerSecond, @NonNull ImageView imageSecondContestantPlayerFirst, @NonNull ImageView imageSecondContestantPlayerSecond, @NonNull ImageView imageTeamAway, @NonNull ImageView imageTeamHome, @NonNull LinearLayout layoutTennisFirstPlayers, @NonNull LinearLayout layoutTennisSecondPlayers, @NonNull LinearLayout layoutVoteStatus, @NonNull MatchPredictorBettingOtherWidget predictorBettingWidget, @NonNull GoalTextView textFirstContestantPlayerFirst, @NonNull GoalTextView textFirstContestantPlayerSecond, @NonNull GoalTextView textMarketName, @NonNull GoalTextView textMarketVoteCount, @NonNull GoalTextView textSecondContestantPlayerFirst, @NonNull GoalTextView textSecondContestantPlayerSecond, @NonNull GoalTextView textTeamAwayShortName, @NonNull GoalTextView textTeamHomeShortName) {
    this.rootView = rootView;
    this.imageFirstContestantPlayerFirst = imageFirstContestantPlayerFirst;
    this.imageFirstContestantPlayerSecond = imageFirstContestantPlayerSecond;
    this.imageSecondContestantPlayerFirst = imageSecondContestantPlayerFirst;
    this.imageSecondContestantPlayerSecond = imageSecondContestantPlayerSecond;
    this.imageTeamAway = imageTeamAway;
    this.imageTeamHome = imageTeamHome;
    this.layoutTennisFirstPlayers = layoutTennisFirstPlayers;
    this.layoutTennisSecondPlayers = layoutTennisSecondPlayers;
    this.layoutVoteStatus = layoutVoteStatus;
    this.predictorBettingWidget = predictorBettingWidget;
    this.textFirstContestantPlayerFirst = textFirstContestantPlayerFirst;
    this.textFirstContestantPlayerSecond = textFirstContestantPlayerSecond;
    this.textMarketName = textMarketName;
    this.textMarketVoteCount = textMarketVoteCount;
    this.textSecondContestantPlayerFirst = textSecondContestantPlayerFirst;
    this.textSecondContestantPlayerSecond = textSecondContestantPlayerSecond;
    this.textTeamAwayShortName = textTeamAwayShortName;
    this.textTeamHomeShortName = textTeamHomeShortName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardviewPredictorMarketRowOtherBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so layout params for the root are not built from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardviewPredictorMarketRowOtherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing attachToRoot false keeps the inflater from adding the row; the branch below decides
    // that, adding it at most once.
    View root = inflater.inflate(R.layout.cardview_predictor_market_row_other, parent, false);
    // A true flag requires a non-null parent, since addView is invoked on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardviewPredictorMarketRowOtherBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so a break out of this block leaves it naming the first view
    // not found.
    missingId: {
      id = R.id.image_first_contestant_player_first;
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

      // Lookup nine of eighteen, placed by the alphabetical order that also decides which missing
      // id is reported first.
      id = R.id.layout_vote_status;
      LinearLayout layoutVoteStatus = ViewBindings.findChildViewById(rootView, id);
      if (layoutVoteStatus == null) {
        break missingId;
      }

      id = R.id.predictor_betting_widget;
      // Typed to the Other widget, so a view of a different class under this id throws
      // ClassCastException here.
      MatchPredictorBettingOtherWidget predictorBettingWidget = ViewBindings.findChildViewById(rootView, id);
      if (predictorBettingWidget == null) {
        break missingId;
      }

      id = R.id.text_first_contestant_player_first;
      GoalTextView textFirstContestantPlayerFirst = ViewBindings.findChildViewById(rootView, id);
      if (textFirstContestantPlayerFirst == null) {
        break missingId;
      }

      id = R.id.text_first_contestant_player_second;
      GoalTextView textFirstContestantPlayerSecond = ViewBindings.findChildViewById(rootView, id);
      if (textFirstContestantPlayerSecond == null) {
        break missingId;
      }

      id = R.id.text_market_name;
      GoalTextView textMarketName = ViewBindings.findChildViewById(rootView, id);
      if (textMarketName == null) {
        break missingId;
      }

      // Follows text_market_name directly, as this row does not look up text_market_promo between
      // them.
      id = R.id.text_market_vote_count;
      GoalTextView textMarketVoteCount = ViewBindings.findChildViewById(rootView, id);
      if (textMarketVoteCount == null) {
        break missingId;
      }

      id = R.id.text_second_contestant_player_first;
      GoalTextView textSecondContestantPlayerFirst = ViewBindings.findChildViewById(rootView, id);
      if (textSecondContestantPlayerFirst == null) {
        break missingId;
      }

      id = R.id.text_second_contestant_player_second;
      GoalTextView textSecondContestantPlayerSecond = ViewBindings.findChildViewById(rootView, id);
      if (textSecondContestantPlayerSecond == null) {
        break missingId;
      }

      id = R.id.text_team_away_short_name;
      GoalTextView textTeamAwayShortName = ViewBindings.findChildViewById(rootView, id);
      if (textTeamAwayShortName == null) {
        break missingId;
      }

      id = R.id.text_team_home_short_name;
      GoalTextView textTeamHomeShortName = ViewBindings.findChildViewById(rootView, id);
      if (textTeamHomeShortName == null) {
        break missingId;
      }

      // Only reached when all eighteen lookups succeeded. The root must be a LinearLayout for the
      // cast.
      return new CardviewPredictorMarketRowOtherBinding((LinearLayout) rootView, imageFirstContestantPlayerFirst, imageFirstContestantPlayerSecond, imageSecondContestantPlayerFirst, imageSecondContestantPlayerSecond, imageTeamAway, imageTeamHome, layoutTennisFirstPlayers, layoutTennisSecondPlayers, layoutVoteStatus, predictorBettingWidget, textFirstContestantPlayerFirst, textFirstContestantPlayerSecond, textMarketName, textMarketVoteCount, textSecondContestantPlayerFirst, textSecondContestantPlayerSecond, textTeamAwayShortName, textTeamHomeShortName);
    }
    // For example, if text_team_home_short_name alone is absent, seventeen lookups pass. id holds
    // that last id, and the message ends with package:id/text_team_home_short_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
