/*
 * Holds direct references to the views of the volleyball_player_profile_row layout: a full name, a
 * jersey number with its logo, a club team logo and a RecyclerView. inflate builds the tree and
 * passes its LinearLayout root to bind. bind resolves five children by id, reuses the root as
 * rootContainer and throws naming the first child it cannot find.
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

public final class VolleyballPlayerProfileRowBinding implements ViewBinding {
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
   * Same object as rootView and getRoot(), because bind casts the root to fill it.
   */
  @NonNull
  public final LinearLayout rootContainer;

  /**
   * Private, so every instance comes from bind with all six references already known to be
   * non-null.
   */
  private VolleyballPlayerProfileRowBinding(@NonNull LinearLayout rootView,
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
  public static VolleyballPlayerProfileRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VolleyballPlayerProfileRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the row root instead of parent; attaching, if
    // requested, happens by hand, and it needs a non-null parent or NullPointerException follows.
    View root = inflater.inflate(R.layout.volleyball_player_profile_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VolleyballPlayerProfileRowBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view and reports its id.
    int id;
    missingId: {
      // id is set before each lookup so that a break leaves it naming the absent child; the lookup
      // order decides which one is reported when several are missing.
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

      // The cast comes after every lookup, so a missing child is reported before a root that is
      // not a LinearLayout raises ClassCastException.
      LinearLayout rootContainer = (LinearLayout) rootView;

      return new VolleyballPlayerProfileRowBinding((LinearLayout) rootView, playerClubTeamLogo,
          playerJerseyLogo, playerJerseyNumber, playerProfileFullName, recyclerPlayerItemView,
          rootContainer);
    }
    // Builds the message from the full package:type/entry name of the id that failed, and throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
