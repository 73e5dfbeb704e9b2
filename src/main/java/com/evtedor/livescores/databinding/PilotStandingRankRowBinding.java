/*
 * Holds typed references to the seventeen child views of the pilot_standing_rank_row layout under
 * a RelativeLayout root. Both inflate overloads inflate the root detached, attach it only when
 * asked, and hand it to bind. bind looks each id up in a fixed order, stops at the first one that
 * is absent, and throws a NullPointerException naming it. Only when all seventeen are found does
 * it call the private constructor. Every field is final and set once there, so a binding exists
 * only in the fully resolved state.
 */
package com.evtedor.livescores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.activaweb.matchendirect.R;

import perform.goal.android.ui.main.GoalTextView;

public final class PilotStandingRankRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPlayerCountryFlag;

  @NonNull
  public final ImageView ivPlayerIcon;

  @NonNull
  public final FrameLayout playerPicContainer;

  @NonNull
  public final GoalTextView playerPodiumShortValue;

  @NonNull
  public final GoalTextView playerWinShortValue;

  @NonNull
  public final GoalTextView pointRowPilot;

  @NonNull
  public final ImageView rankDownArrow;

  @NonNull
  public final LinearLayout rankHeaderContainer;

  @NonNull
  public final GoalTextView rankPosition;

  @NonNull
  public final RelativeLayout rankPositionContainer;

  /**
   * Found by id below the root, so it is always a different object from the RelativeLayout that
   * getRoot returns.
   */
  @NonNull
  public final ImageView rankUpArrow;

  @NonNull
  public final GoalTextView rankUpDownIndicator;

  /**
   * Declared as plain View, so any view class carrying row_divider satisfies the lookup. The other
   * lookups assign to narrower types and throw ClassCastException when the found view is of
   * another class.
   */
  @NonNull
  public final View rowDivider;

  @NonNull
  public final GoalTextView rowPilot;

  @NonNull
  public final GoalTextView rowPilotAr;

  @NonNull
  public final ImageView teamFlagPilot;

  @NonNull
  public final FrameLayout teamFlagPilotContainer;

  /**
   * Private, so bind is the only way to obtain an instance. It takes the views in the same order
   * as the lookups and only stores them.
   */
  private PilotStandingRankRowBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivPlayerCountryFlag, @NonNull ImageView ivPlayerIcon,
      @NonNull FrameLayout playerPicContainer, @NonNull GoalTextView playerPodiumShortValue,
      @NonNull GoalTextView playerWinShortValue, @NonNull GoalTextView pointRowPilot,
      @NonNull ImageView rankDownArrow, @NonNull LinearLayout rankHeaderContainer,
      @NonNull GoalTextView rankPosition, @NonNull RelativeLayout rankPositionContainer,
      @NonNull ImageView rankUpArrow, @NonNull GoalTextView rankUpDownIndicator,
      @NonNull View rowDivider, @NonNull GoalTextView rowPilot, @NonNull GoalTextView rowPilotAr,
      @NonNull ImageView teamFlagPilot, @NonNull FrameLayout teamFlagPilotContainer) {
    this.rootView = rootView;
    this.ivPlayerCountryFlag = ivPlayerCountryFlag;
    this.ivPlayerIcon = ivPlayerIcon;
    this.playerPicContainer = playerPicContainer;
    this.playerPodiumShortValue = playerPodiumShortValue;
    this.playerWinShortValue = playerWinShortValue;
    this.pointRowPilot = pointRowPilot;
    this.rankDownArrow = rankDownArrow;
    this.rankHeaderContainer = rankHeaderContainer;
    this.rankPosition = rankPosition;
    this.rankPositionContainer = rankPositionContainer;
    this.rankUpArrow = rankUpArrow;
    this.rankUpDownIndicator = rankUpDownIndicator;
    this.rowDivider = rowDivider;
    this.rowPilot = rowPilot;
    this.rowPilotAr = rowPilotAr;
    this.teamFlagPilot = teamFlagPilot;
    this.teamFlagPilotContainer = teamFlagPilotContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PilotStandingRankRowBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflater cannot turn the layout root's layout_ attributes into
    // layout params. The caller has to add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PilotStandingRankRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root rather than the parent, so
    // bind receives the row's RelativeLayout.
    View root = inflater.inflate(R.layout.pilot_standing_rank_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PilotStandingRankRowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_player_country_flag;
      // findChildViewById returns null when the id is absent anywhere below the root, and also
      // when rootView is not a ViewGroup. Either case breaks out at this first lookup.
      ImageView ivPlayerCountryFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayerCountryFlag == null) {
        break missingId;
      }

      id = R.id.iv_player_icon;
      ImageView ivPlayerIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayerIcon == null) {
        break missingId;
      }

      id = R.id.player_pic_container;
      FrameLayout playerPicContainer = ViewBindings.findChildViewById(rootView, id);
      if (playerPicContainer == null) {
        break missingId;
      }

      id = R.id.player_podium_short_value;
      GoalTextView playerPodiumShortValue = ViewBindings.findChildViewById(rootView, id);
      if (playerPodiumShortValue == null) {
        break missingId;
      }

      id = R.id.player_win_short_value;
      GoalTextView playerWinShortValue = ViewBindings.findChildViewById(rootView, id);
      if (playerWinShortValue == null) {
        break missingId;
      }

      id = R.id.point_row_pilot;
      GoalTextView pointRowPilot = ViewBindings.findChildViewById(rootView, id);
      if (pointRowPilot == null) {
        break missingId;
      }

      id = R.id.rank_down_arrow;
      ImageView rankDownArrow = ViewBindings.findChildViewById(rootView, id);
      if (rankDownArrow == null) {
        break missingId;
      }

      id = R.id.rank_header_container;
      LinearLayout rankHeaderContainer = ViewBindings.findChildViewById(rootView, id);
      if (rankHeaderContainer == null) {
        break missingId;
      }

      id = R.id.rank_position;
      GoalTextView rankPosition = ViewBindings.findChildViewById(rootView, id);
      if (rankPosition == null) {
        break missingId;
      }

      id = R.id.rank_position_container;
      RelativeLayout rankPositionContainer = ViewBindings.findChildViewById(rootView, id);
      if (rankPositionContainer == null) {
        break missingId;
      }

      id = R.id.rank_up_arrow;
      ImageView rankUpArrow = ViewBindings.findChildViewById(rootView, id);
      if (rankUpArrow == null) {
        break missingId;
      }

      id = R.id.rank_up_down_indicator;
      GoalTextView rankUpDownIndicator = ViewBindings.findChildViewById(rootView, id);
      if (rankUpDownIndicator == null) {
        break missingId;
      }

      id = R.id.row_divider;
      View rowDivider = ViewBindings.findChildViewById(rootView, id);
      if (rowDivider == null) {
        break missingId;
      }

      id = R.id.row_pilot;
      GoalTextView rowPilot = ViewBindings.findChildViewById(rootView, id);
      if (rowPilot == null) {
        break missingId;
      }

      id = R.id.row_pilot_ar;
      GoalTextView rowPilotAr = ViewBindings.findChildViewById(rootView, id);
      if (rowPilotAr == null) {
        break missingId;
      }

      id = R.id.team_flag_pilot;
      ImageView teamFlagPilot = ViewBindings.findChildViewById(rootView, id);
      if (teamFlagPilot == null) {
        break missingId;
      }

      id = R.id.team_flag_pilot_container;
      FrameLayout teamFlagPilotContainer = ViewBindings.findChildViewById(rootView, id);
      if (teamFlagPilotContainer == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned a view. The root cast throws
      // ClassCastException if the root is not a RelativeLayout.
      return new PilotStandingRankRowBinding((RelativeLayout) rootView, ivPlayerCountryFlag,
          ivPlayerIcon, playerPicContainer, playerPodiumShortValue, playerWinShortValue,
          pointRowPilot, rankDownArrow, rankHeaderContainer, rankPosition, rankPositionContainer,
          rankUpArrow, rankUpDownIndicator, rowDivider, rowPilot, rowPilotAr, teamFlagPilot,
          teamFlagPilotContainer);
    }
    // id still holds the value set just before the failing lookup. For example, if rank_position
    // is missing, the eight lookups before it succeed and the message names rank_position.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
