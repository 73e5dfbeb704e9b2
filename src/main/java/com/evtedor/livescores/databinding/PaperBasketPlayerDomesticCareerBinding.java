/*
 * Gives typed access to the five GoalTextViews of the paper_basket_player_domestic_career layout,
 * whose root is a RelativeLayout. The inflate overloads create that layout and pass its root to
 * bind. A caller can also call bind on an existing root. bind resolves the five IDs in order and
 * either returns a complete instance or throws a NullPointerException naming the first ID it could
 * not find.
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

public final class PaperBasketPlayerDomesticCareerBinding implements ViewBinding {
  /**
   * bind fills this field by casting the view it is given, so that view must be a RelativeLayout,
   * not only a container holding the five texts.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GoalTextView paperBasketPlayerDomesticCareerAssists;

  @NonNull
  public final GoalTextView paperBasketPlayerDomesticCareerGamesPlayed;

  @NonNull
  public final GoalTextView paperBasketPlayerDomesticCareerMinutes;

  @NonNull
  public final GoalTextView paperBasketPlayerDomesticCareerPoints;

  @NonNull
  public final GoalTextView paperBasketPlayerDomesticCareerSeasonCompetition;

  /**
   * The constructor is private, so instances come only from bind, which never passes a null view.
   */
  private PaperBasketPlayerDomesticCareerBinding(@NonNull RelativeLayout rootView,
      @NonNull GoalTextView paperBasketPlayerDomesticCareerAssists,
      @NonNull GoalTextView paperBasketPlayerDomesticCareerGamesPlayed,
      @NonNull GoalTextView paperBasketPlayerDomesticCareerMinutes,
      @NonNull GoalTextView paperBasketPlayerDomesticCareerPoints,
      @NonNull GoalTextView paperBasketPlayerDomesticCareerSeasonCompetition) {
    this.rootView = rootView;
    this.paperBasketPlayerDomesticCareerAssists = paperBasketPlayerDomesticCareerAssists;
    this.paperBasketPlayerDomesticCareerGamesPlayed = paperBasketPlayerDomesticCareerGamesPlayed;
    this.paperBasketPlayerDomesticCareerMinutes = paperBasketPlayerDomesticCareerMinutes;
    this.paperBasketPlayerDomesticCareerPoints = paperBasketPlayerDomesticCareerPoints;
    this.paperBasketPlayerDomesticCareerSeasonCompetition = paperBasketPlayerDomesticCareerSeasonCompetition;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaperBasketPlayerDomesticCareerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root gets no layout params from a container and is left detached
    // for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaperBasketPlayerDomesticCareerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false so that inflate returns the layout's own root; attaching it
    // to the parent would make inflate return the parent.
    View root = inflater.inflate(R.layout.paper_basket_player_domestic_career, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaperBasketPlayerDomesticCareerBinding bind(@NonNull View rootView) {
    // Records the ID under lookup, so the exception after the block can name whichever one was
    // missing.
    int id;
    // Any null lookup breaks out of this labelled block, skipping every later lookup and the
    // return.
    missingId: {
      id = R.id.paper_basket_player_domestic_career_assists;
      GoalTextView paperBasketPlayerDomesticCareerAssists = ViewBindings.findChildViewById(rootView, id);
      if (paperBasketPlayerDomesticCareerAssists == null) {
        break missingId;
      }

      id = R.id.paper_basket_player_domestic_career_games_played;
      GoalTextView paperBasketPlayerDomesticCareerGamesPlayed = ViewBindings.findChildViewById(rootView, id);
      if (paperBasketPlayerDomesticCareerGamesPlayed == null) {
        break missingId;
      }

      id = R.id.paper_basket_player_domestic_career_minutes;
      GoalTextView paperBasketPlayerDomesticCareerMinutes = ViewBindings.findChildViewById(rootView, id);
      if (paperBasketPlayerDomesticCareerMinutes == null) {
        break missingId;
      }

      id = R.id.paper_basket_player_domestic_career_points;
      GoalTextView paperBasketPlayerDomesticCareerPoints = ViewBindings.findChildViewById(rootView, id);
      if (paperBasketPlayerDomesticCareerPoints == null) {
        break missingId;
      }

      // For example, if only season_competition is missing, the first four lookups succeed, id is
      // left at this value, and the message names this resource.
      id = R.id.paper_basket_player_domestic_career_season_competition;
      GoalTextView paperBasketPlayerDomesticCareerSeasonCompetition = ViewBindings.findChildViewById(rootView, id);
      if (paperBasketPlayerDomesticCareerSeasonCompetition == null) {
        break missingId;
      }

      // This line runs only when all five texts were found; a root that is not a RelativeLayout
      // fails the cast here with ClassCastException.
      return new PaperBasketPlayerDomesticCareerBinding((RelativeLayout) rootView,
          paperBasketPlayerDomesticCareerAssists, paperBasketPlayerDomesticCareerGamesPlayed,
          paperBasketPlayerDomesticCareerMinutes, paperBasketPlayerDomesticCareerPoints,
          paperBasketPlayerDomesticCareerSeasonCompetition);
    }
    // Builds a readable package:type/entry name from the ID, which Resources.getResourceName
    // rejects with NotFoundException if the ID is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
