/*
 * Binds the bulletin betting odds row layout to typed fields. inflate creates the tree from
 * R.layout.bulletin_betting_odds_row and passes its root to bind. bind looks up twelve views in a
 * fixed order and stops at the first one not found, then hands all of them with the LinearLayout
 * root to the private constructor. The object only holds references and sets no content. Several
 * IDs here, such as cl_betting_item and match_betting_odd_mbs, are also looked up by
 * BulletinMatchRowBinding.
 */
package com.evtedor.livescores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.activaweb.matchendirect.R;
import perform.goal.android.ui.main.GoalTextView;

public final class BulletinBettingOddsRowBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clBettingItem;

  @NonNull
  public final ImageView ivFavIcon;

  @NonNull
  public final GoalTextView matchAwayTeamScore;

  @NonNull
  public final LinearLayout matchBettingOddContainer;

  @NonNull
  public final GoalTextView matchBettingOddMarketId;

  @NonNull
  public final GoalTextView matchBettingOddMbs;

  @NonNull
  public final GoalTextView matchBettingTime;

  @NonNull
  public final GoalTextView matchHomeTeamScore;

  @NonNull
  public final GoalTextView matchMkBettingRowAwayTeam;

  @NonNull
  public final GoalTextView matchMkBettingRowHomeTeam;

  /**
   * viewCompetition and viewFav are bound as plain View, so any view class with those IDs
   * satisfies the lookup.
   */
  @NonNull
  public final View viewCompetition;

  @NonNull
  public final View viewFav;

  private BulletinBettingOddsRowBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clBettingItem, @NonNull ImageView ivFavIcon, @NonNull GoalTextView matchAwayTeamScore, @NonNull LinearLayout matchBettingOddContainer, @NonNull GoalTextView matchBettingOddMarketId, @NonNull GoalTextView matchBettingOddMbs, @NonNull GoalTextView matchBettingTime, @NonNull GoalTextView matchHomeTeamScore, @NonNull GoalTextView matchMkBettingRowAwayTeam, @NonNull GoalTextView matchMkBettingRowHomeTeam, @NonNull View viewCompetition, @NonNull View viewFav) {
    this.rootView = rootView;
    this.clBettingItem = clBettingItem;
    this.ivFavIcon = ivFavIcon;
    this.matchAwayTeamScore = matchAwayTeamScore;
    this.matchBettingOddContainer = matchBettingOddContainer;
    this.matchBettingOddMarketId = matchBettingOddMarketId;
    this.matchBettingOddMbs = matchBettingOddMbs;
    this.matchBettingTime = matchBettingTime;
    this.matchHomeTeamScore = matchHomeTeamScore;
    this.matchMkBettingRowAwayTeam = matchMkBettingRowAwayTeam;
    this.matchMkBettingRowHomeTeam = matchMkBettingRowHomeTeam;
    this.viewCompetition = viewCompetition;
    this.viewFav = viewFav;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BulletinBettingOddsRowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached and gets no LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BulletinBettingOddsRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached even when attaching is wanted, because LayoutInflater.inflate with
    // attachToRoot true returns the parent instead of the new root that bind needs.
    View root = inflater.inflate(R.layout.bulletin_betting_odds_row, parent, false);
    // attachToParent true requires a non-null parent; otherwise addView is called on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BulletinBettingOddsRowBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so that, after a break, it holds the ID of the first view not
    // found.
    int id;
    // Any null lookup leaves this labeled block early; only a complete set of twelve views reaches
    // the return inside it.
    missingId: {
      id = R.id.cl_betting_item;
      ConstraintLayout clBettingItem = ViewBindings.findChildViewById(rootView, id);
      if (clBettingItem == null) {
        break missingId;
      }

      id = R.id.iv_fav_icon;
      ImageView ivFavIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivFavIcon == null) {
        break missingId;
      }

      id = R.id.match_away_team_score;
      GoalTextView matchAwayTeamScore = ViewBindings.findChildViewById(rootView, id);
      if (matchAwayTeamScore == null) {
        break missingId;
      }

      id = R.id.match_betting_odd_container;
      // The generic lookup result is assigned to a LinearLayout variable. If the view with this ID
      // is another class, the assignment throws ClassCastException rather than reporting a missing
      // view.
      LinearLayout matchBettingOddContainer = ViewBindings.findChildViewById(rootView, id);
      if (matchBettingOddContainer == null) {
        break missingId;
      }

      id = R.id.match_betting_odd_market_id;
      GoalTextView matchBettingOddMarketId = ViewBindings.findChildViewById(rootView, id);
      if (matchBettingOddMarketId == null) {
        break missingId;
      }

      id = R.id.match_betting_odd_mbs;
      GoalTextView matchBettingOddMbs = ViewBindings.findChildViewById(rootView, id);
      if (matchBettingOddMbs == null) {
        break missingId;
      }

      id = R.id.match_betting_time;
      GoalTextView matchBettingTime = ViewBindings.findChildViewById(rootView, id);
      if (matchBettingTime == null) {
        break missingId;
      }

      id = R.id.match_home_team_score;
      GoalTextView matchHomeTeamScore = ViewBindings.findChildViewById(rootView, id);
      if (matchHomeTeamScore == null) {
        break missingId;
      }

      id = R.id.match_mk_betting_row_away_team;
      GoalTextView matchMkBettingRowAwayTeam = ViewBindings.findChildViewById(rootView, id);
      if (matchMkBettingRowAwayTeam == null) {
        break missingId;
      }

      id = R.id.match_mk_betting_row_home_team;
      GoalTextView matchMkBettingRowHomeTeam = ViewBindings.findChildViewById(rootView, id);
      if (matchMkBettingRowHomeTeam == null) {
        break missingId;
      }

      id = R.id.view_competition;
      // A null here means only that nothing with view_competition exists under rootView, since any
      // View type is accepted.
      View viewCompetition = ViewBindings.findChildViewById(rootView, id);
      if (viewCompetition == null) {
        break missingId;
      }

      id = R.id.view_fav;
      View viewFav = ViewBindings.findChildViewById(rootView, id);
      if (viewFav == null) {
        break missingId;
      }

      // The root cast assumes a LinearLayout root and throws ClassCastException for any other
      // type.
      return new BulletinBettingOddsRowBinding((LinearLayout) rootView, clBettingItem, ivFavIcon, matchAwayTeamScore, matchBettingOddContainer, matchBettingOddMarketId, matchBettingOddMbs, matchBettingTime, matchHomeTeamScore, matchMkBettingRowAwayTeam, matchMkBettingRowHomeTeam, viewCompetition, viewFav);
    }
    // Example: if match_betting_time is absent, the first six lookups succeed, id stays
    // R.id.match_betting_time, the last five lookups are skipped, and the message carries that
    // ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
