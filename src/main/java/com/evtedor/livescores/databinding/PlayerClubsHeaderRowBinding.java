/*
 * Holds typed references to the views of the player_clubs_header_row layout, the header above a
 * player's club list. Either inflate overload builds the tree and passes it to bind. bind checks
 * seven children by id, in order, and reuses the root as container. An instance is created only
 * when every check passes. Otherwise the first absent id produces a NullPointerException naming
 * it.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.activaweb.matchendirect.R;

import perform.goal.android.ui.main.GoalTextView;

public final class PlayerClubsHeaderRowBinding implements ViewBinding {
  /**
   * Private and returned by getRoot. The container field refers to the same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Comes from casting the root in bind, not from an id lookup, so it is identical to getRoot().
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final Guideline guidelineIcons;

  @NonNull
  public final Guideline guidelineTeam;

  @NonNull
  public final LinearLayout headerIcons;

  @NonNull
  public final ImageView playerClubsHeaderAppearances;

  @NonNull
  public final ImageView playerClubsHeaderGoals;

  @NonNull
  public final GoalTextView playerClubsHeaderTeam;

  @NonNull
  public final GoalTextView playerClubsHeaderYear;

  /**
   * Private, so every instance comes from bind with all references already found.
   */
  private PlayerClubsHeaderRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull Guideline guidelineIcons,
      @NonNull Guideline guidelineTeam, @NonNull LinearLayout headerIcons,
      @NonNull ImageView playerClubsHeaderAppearances, @NonNull ImageView playerClubsHeaderGoals,
      @NonNull GoalTextView playerClubsHeaderTeam, @NonNull GoalTextView playerClubsHeaderYear) {
    this.rootView = rootView;
    this.container = container;
    this.guidelineIcons = guidelineIcons;
    this.guidelineTeam = guidelineTeam;
    this.headerIcons = headerIcons;
    this.playerClubsHeaderAppearances = playerClubsHeaderAppearances;
    this.playerClubsHeaderGoals = playerClubsHeaderGoals;
    this.playerClubsHeaderTeam = playerClubsHeaderTeam;
    this.playerClubsHeaderYear = playerClubsHeaderYear;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerClubsHeaderRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so no layout params come from a parent and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerClubsHeaderRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here; attaching, if requested, happens on the next lines.
    View root = inflater.inflate(R.layout.player_clubs_header_row, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, or addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerClubsHeaderRowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Cast before any lookup, so a non-ConstraintLayout root fails with ClassCastException at
      // once.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // Setting id first means a break leaves it holding the id just tried, and the message after
      // the block uses it.
      id = R.id.guideline_icons;
      Guideline guidelineIcons = ViewBindings.findChildViewById(rootView, id);
      if (guidelineIcons == null) {
        break missingId;
      }

      id = R.id.guideline_team;
      Guideline guidelineTeam = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTeam == null) {
        break missingId;
      }

      id = R.id.headerIcons;
      LinearLayout headerIcons = ViewBindings.findChildViewById(rootView, id);
      if (headerIcons == null) {
        break missingId;
      }

      id = R.id.player_clubs_header_appearances;
      ImageView playerClubsHeaderAppearances = ViewBindings.findChildViewById(rootView, id);
      if (playerClubsHeaderAppearances == null) {
        break missingId;
      }

      id = R.id.player_clubs_header_goals;
      ImageView playerClubsHeaderGoals = ViewBindings.findChildViewById(rootView, id);
      if (playerClubsHeaderGoals == null) {
        break missingId;
      }

      id = R.id.player_clubs_header_team;
      GoalTextView playerClubsHeaderTeam = ViewBindings.findChildViewById(rootView, id);
      if (playerClubsHeaderTeam == null) {
        break missingId;
      }

      id = R.id.player_clubs_header_year;
      GoalTextView playerClubsHeaderYear = ViewBindings.findChildViewById(rootView, id);
      if (playerClubsHeaderYear == null) {
        break missingId;
      }

      // Only reached once all seven lookups have returned a view.
      return new PlayerClubsHeaderRowBinding((ConstraintLayout) rootView, container, guidelineIcons,
          guidelineTeam, headerIcons, playerClubsHeaderAppearances, playerClubsHeaderGoals,
          playerClubsHeaderTeam, playerClubsHeaderYear);
    }
    // Example: if player_clubs_header_goals is the first view absent, id holds
    // R.id.player_clubs_header_goals, and the message ends with a name of the form
    // package:id/player_clubs_header_goals.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
