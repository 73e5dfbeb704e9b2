/*
 * Holds typed references to the player_profile_row layout: a LinearLayout root with two
 * ImageViews, two GoalTextViews and a RecyclerView. Both inflate overloads end in bind, which
 * callers can also use on an already inflated root. bind looks up each child by id in a fixed
 * order and throws a NullPointerException naming the first one not found, so a returned binding
 * has every field non-null.
 */
package com.evtedor.livescores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.activaweb.matchendirect.R;

import perform.goal.android.ui.main.GoalTextView;

public final class PlayerProfileRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView playerClubTeamLogo;

  @NonNull
  public final ImageView playerJerseyLogo;

  @NonNull
  public final GoalTextView playerJerseyNumber;

  @NonNull
  public final GoalTextView playerProfileFullName;

  @NonNull
  public final RecyclerView recyclerPlayerItemView;

  /**
   * Same object as rootView; bind takes both from one cast.
   */
  @NonNull
  public final LinearLayout rootContainer;

  private PlayerProfileRowBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView playerClubTeamLogo, @NonNull ImageView playerJerseyLogo,
      @NonNull GoalTextView playerJerseyNumber, @NonNull GoalTextView playerProfileFullName,
      @NonNull RecyclerView recyclerPlayerItemView, @NonNull LinearLayout rootContainer) {
    this.rootView = rootView;
    this.playerClubTeamLogo = playerClubTeamLogo;
    this.playerJerseyLogo = playerJerseyLogo;
    this.playerJerseyNumber = playerJerseyNumber;
    this.playerProfileFullName = playerProfileFullName;
    this.recyclerPlayerItemView = recyclerPlayerItemView;
    this.rootContainer = rootContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerProfileRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerProfileRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is left to addView so that the inflater
    // returns the layout root, not the parent, and a true flag then needs a non-null parent.
    View root = inflater.inflate(R.layout.player_profile_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerProfileRowBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out and is reported by its resource name.
    int id;
    missingId: {
      // Lookups run in this order, and id keeps the current one. If both player_jersey_logo and
      // player_profile_full_name are missing, the break happens at player_jersey_logo and the
      // message names it; later views are never searched.
      id = R.id.player_club_team_logo;
      ImageView playerClubTeamLogo = ViewBindings.findChildViewById(rootView, id);
      if (playerClubTeamLogo == null) {
        break missingId;
      }

      id = R.id.player_jersey_logo;
      ImageView playerJerseyLogo = ViewBindings.findChildViewById(rootView, id);
      if (playerJerseyLogo == null) {
        break missingId;
      }

      id = R.id.player_jersey_number;
      GoalTextView playerJerseyNumber = ViewBindings.findChildViewById(rootView, id);
      if (playerJerseyNumber == null) {
        break missingId;
      }

      id = R.id.player_profile_full_name;
      GoalTextView playerProfileFullName = ViewBindings.findChildViewById(rootView, id);
      if (playerProfileFullName == null) {
        break missingId;
      }

      id = R.id.recycler_player_item_view;
      RecyclerView recyclerPlayerItemView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPlayerItemView == null) {
        break missingId;
      }

      // findChildViewById searches only below rootView, so the root is obtained by casting. A root
      // that is not a LinearLayout throws ClassCastException here rather than the
      // NullPointerException below.
      LinearLayout rootContainer = (LinearLayout) rootView;

      return new PlayerProfileRowBinding((LinearLayout) rootView, playerClubTeamLogo,
          playerJerseyLogo, playerJerseyNumber, playerProfileFullName, recyclerPlayerItemView,
          rootContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
