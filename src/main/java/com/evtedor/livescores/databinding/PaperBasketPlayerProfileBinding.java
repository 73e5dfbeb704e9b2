/*
 * Gives typed access to the paper_basket_player_profile layout: two ImageViews, two GoalTextViews
 * and a RecyclerView under a LinearLayout root. The inflate overloads create the layout and hand
 * its root to bind, or a caller can bind an existing root. bind looks up the five children by ID
 * in order and throws a NullPointerException naming the first one it does not find. rootContainer
 * needs no lookup, because it is the root itself.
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

public final class PaperBasketPlayerProfileBinding implements ViewBinding {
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
   * This is the same LinearLayout object as rootView, which bind casts from the root instead of
   * looking it up by ID.
   */
  @NonNull
  public final LinearLayout rootContainer;

  private PaperBasketPlayerProfileBinding(@NonNull LinearLayout rootView,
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
  public static PaperBasketPlayerProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaperBasketPlayerProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout root itself; parent only supplies
    // layout params for it here.
    View root = inflater.inflate(R.layout.paper_basket_player_profile, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaperBasketPlayerProfileBinding bind(@NonNull View rootView) {
    int id;
    // A labelled block: each null lookup breaks out to the exception, so the first absent ID stops
    // the search and is the one reported.
    missingId: {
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
      // For example, if only the RecyclerView is missing, the four earlier lookups pass, id
      // remains R.id.recycler_player_item_view, and the message names that resource.
      RecyclerView recyclerPlayerItemView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPlayerItemView == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after all five children
      // have been found.
      LinearLayout rootContainer = (LinearLayout) rootView;

      // rootView and rootContainer get the same object, so getRoot() and rootContainer always
      // refer to one view.
      return new PaperBasketPlayerProfileBinding((LinearLayout) rootView, playerClubTeamLogo,
          playerJerseyLogo, playerJerseyNumber, playerProfileFullName, recyclerPlayerItemView,
          rootContainer);
    }
    // Turns the failed ID into its package:type/entry resource name, which throws
    // Resources.NotFoundException for an unknown ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
