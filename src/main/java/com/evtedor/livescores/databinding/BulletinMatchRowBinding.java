/*
 * Binds the bulletin match row layout to typed fields. inflate builds the tree from
 * R.layout.bulletin_match_row and passes its root to bind. bind resolves fifteen child views in a
 * fixed order and constructs the binding only when all are present. It shares several IDs with
 * BulletinBettingOddsRowBinding and adds an arrow container and arrow image, two RecyclerViews, a
 * divider and a helper view. No adapter, text or listener is set here; callers fill the exposed
 * views.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.activaweb.matchendirect.R;
import perform.goal.android.ui.main.GoalTextView;

public final class BulletinMatchRowBinding implements ViewBinding {
  /**
   * Available only through getRoot, typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clBettingItem;

  @NonNull
  public final ImageView ivFavIcon;

  @NonNull
  public final LinearLayout lyMatchBettingOddArrow;

  @NonNull
  public final GoalTextView matchAwayTeamScore;

  @NonNull
  public final ImageView matchBettingOddArrow;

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
   * Only located here; any adapter or layout manager must be attached by the caller before it
   * shows items.
   */
  @NonNull
  public final RecyclerView rvBulletinBettingPartnerOutcomes;

  /**
   * Same as the partner outcomes list: found by ID, with no adapter attached here.
   */
  @NonNull
  public final RecyclerView rvPreviewOdds;

  /**
   * viewDivider and viewMatchHelper are bound as plain View, so any view class with those IDs is
   * accepted.
   */
  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewMatchHelper;

  private BulletinMatchRowBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clBettingItem, @NonNull ImageView ivFavIcon, @NonNull LinearLayout lyMatchBettingOddArrow, @NonNull GoalTextView matchAwayTeamScore, @NonNull ImageView matchBettingOddArrow, @NonNull GoalTextView matchBettingOddMarketId, @NonNull GoalTextView matchBettingOddMbs, @NonNull GoalTextView matchBettingTime, @NonNull GoalTextView matchHomeTeamScore, @NonNull GoalTextView matchMkBettingRowAwayTeam, @NonNull GoalTextView matchMkBettingRowHomeTeam, @NonNull RecyclerView rvBulletinBettingPartnerOutcomes, @NonNull RecyclerView rvPreviewOdds, @NonNull View viewDivider, @NonNull View viewMatchHelper) {
    this.rootView = rootView;
    this.clBettingItem = clBettingItem;
    this.ivFavIcon = ivFavIcon;
    this.lyMatchBettingOddArrow = lyMatchBettingOddArrow;
    this.matchAwayTeamScore = matchAwayTeamScore;
    this.matchBettingOddArrow = matchBettingOddArrow;
    this.matchBettingOddMarketId = matchBettingOddMarketId;
    this.matchBettingOddMbs = matchBettingOddMbs;
    this.matchBettingTime = matchBettingTime;
    this.matchHomeTeamScore = matchHomeTeamScore;
    this.matchMkBettingRowAwayTeam = matchMkBettingRowAwayTeam;
    this.matchMkBettingRowHomeTeam = matchMkBettingRowHomeTeam;
    this.rvBulletinBettingPartnerOutcomes = rvBulletinBettingPartnerOutcomes;
    this.rvPreviewOdds = rvPreviewOdds;
    this.viewDivider = viewDivider;
    this.viewMatchHelper = viewMatchHelper;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BulletinMatchRowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached and its layout attributes get no LayoutParams from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BulletinMatchRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached because LayoutInflater.inflate with attachToRoot true would return the
    // parent, while bind needs the layout's own root.
    View root = inflater.inflate(R.layout.bulletin_match_row, parent, false);
    // attachToParent true requires a non-null parent; with null, addView is called on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BulletinMatchRowBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup, so on a break it names the first view that was not
    // found.
    int id;
    // Each null result breaks out of this labeled block; falling out of it always ends in the
    // exception below.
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

      id = R.id.ly_match_betting_odd_arrow;
      // Assigning the generic result to LinearLayout throws ClassCastException if the view with
      // this ID is another class. That is a different failure from the null check.
      LinearLayout lyMatchBettingOddArrow = ViewBindings.findChildViewById(rootView, id);
      if (lyMatchBettingOddArrow == null) {
        break missingId;
      }

      id = R.id.match_away_team_score;
      GoalTextView matchAwayTeamScore = ViewBindings.findChildViewById(rootView, id);
      if (matchAwayTeamScore == null) {
        break missingId;
      }

      id = R.id.match_betting_odd_arrow;
      // Same ID check as lyMatchBettingOddArrow's neighbours, but here the view must be an
      // ImageView or the assignment throws ClassCastException.
      ImageView matchBettingOddArrow = ViewBindings.findChildViewById(rootView, id);
      if (matchBettingOddArrow == null) {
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

      id = R.id.rv_bulletin_betting_partner_outcomes;
      // Both RecyclerView lookups require that exact class or a subclass at these IDs.
      RecyclerView rvBulletinBettingPartnerOutcomes = ViewBindings.findChildViewById(rootView, id);
      if (rvBulletinBettingPartnerOutcomes == null) {
        break missingId;
      }

      id = R.id.rv_preview_odds;
      RecyclerView rvPreviewOdds = ViewBindings.findChildViewById(rootView, id);
      if (rvPreviewOdds == null) {
        break missingId;
      }

      // This ID is spelled in camel case, unlike the others, so the layout must use viewDivider
      // exactly.
      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      id = R.id.view_match_helper;
      View viewMatchHelper = ViewBindings.findChildViewById(rootView, id);
      if (viewMatchHelper == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with another root type throws
      // ClassCastException here.
      return new BulletinMatchRowBinding((LinearLayout) rootView, clBettingItem, ivFavIcon, lyMatchBettingOddArrow, matchAwayTeamScore, matchBettingOddArrow, matchBettingOddMarketId, matchBettingOddMbs, matchBettingTime, matchHomeTeamScore, matchMkBettingRowAwayTeam, matchMkBettingRowHomeTeam, rvBulletinBettingPartnerOutcomes, rvPreviewOdds, viewDivider, viewMatchHelper);
    }
    // Example: if only rv_preview_odds is absent, the first twelve lookups succeed, id equals
    // R.id.rv_preview_odds, the divider and helper are never searched, and getResourceName
    // supplies that ID's package:type/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
