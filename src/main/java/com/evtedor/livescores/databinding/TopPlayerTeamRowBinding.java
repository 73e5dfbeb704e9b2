/*
 * Holds direct references to the views of the top_player_team_row layout so a caller can fill one
 * player row without searching the view tree again. An instance comes from an inflate method,
 * which inflates the layout and passes its root to bind, or from calling bind on a root inflated
 * elsewhere. bind resolves every required child by id and builds the binding only if all of them
 * are found. If any is absent, it throws an error that names that id.
 */
package com.evtedor.livescores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.activaweb.matchendirect.R;

import perform.goal.android.ui.main.GoalTextView;

public final class TopPlayerTeamRowBinding implements ViewBinding {
  /**
   * The layout's root. getRoot() returns it, and it is the same object as
   * topTeamCompetitionContainer.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GoalTextView playerTeamName;

  @NonNull
  public final ImageView topPlayerImage;

  @NonNull
  public final RelativeLayout topPlayerImageContainer;

  @NonNull
  public final GoalTextView topPlayerInitial;

  @NonNull
  public final GoalTextView topPlayerName;

  @NonNull
  public final GoalTextView topPlayerRate;

  @NonNull
  public final RelativeLayout topTeamCompetitionContainer;

  /**
   * Private, so bind is the only way to build an instance, and every field is non-null once it
   * exists.
   */
  private TopPlayerTeamRowBinding(@NonNull RelativeLayout rootView,
      @NonNull GoalTextView playerTeamName, @NonNull ImageView topPlayerImage,
      @NonNull RelativeLayout topPlayerImageContainer, @NonNull GoalTextView topPlayerInitial,
      @NonNull GoalTextView topPlayerName, @NonNull GoalTextView topPlayerRate,
      @NonNull RelativeLayout topTeamCompetitionContainer) {
    this.rootView = rootView;
    this.playerTeamName = playerTeamName;
    this.topPlayerImage = topPlayerImage;
    this.topPlayerImageContainer = topPlayerImageContainer;
    this.topPlayerInitial = topPlayerInitial;
    this.topPlayerName = topPlayerName;
    this.topPlayerRate = topPlayerRate;
    this.topTeamCompetitionContainer = topTeamCompetitionContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and comes back unattached.
   */
  @NonNull
  public static TopPlayerTeamRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopPlayerTeamRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater take layout params from parent
    // without adding the view. The root is added only afterwards, so attachToParent set to true
    // with a null parent fails in addView.
    View root = inflater.inflate(R.layout.top_player_team_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopPlayerTeamRowBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Lookups run in this order and stop at the first null. If both top_player_image and
    // top_player_rate are absent, the error names top_player_image.
    missingId: {
      id = R.id.player_team_name;
      GoalTextView playerTeamName = ViewBindings.findChildViewById(rootView, id);
      if (playerTeamName == null) {
        break missingId;
      }

      id = R.id.top_player_image;
      ImageView topPlayerImage = ViewBindings.findChildViewById(rootView, id);
      if (topPlayerImage == null) {
        break missingId;
      }

      id = R.id.top_player_image_container;
      RelativeLayout topPlayerImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (topPlayerImageContainer == null) {
        break missingId;
      }

      id = R.id.top_player_initial;
      GoalTextView topPlayerInitial = ViewBindings.findChildViewById(rootView, id);
      if (topPlayerInitial == null) {
        break missingId;
      }

      id = R.id.top_player_name;
      GoalTextView topPlayerName = ViewBindings.findChildViewById(rootView, id);
      if (topPlayerName == null) {
        break missingId;
      }

      id = R.id.top_player_rate;
      GoalTextView topPlayerRate = ViewBindings.findChildViewById(rootView, id);
      if (topPlayerRate == null) {
        break missingId;
      }

      // Not looked up: the container is the root itself. The cast throws ClassCastException if the
      // layout's root is not a RelativeLayout.
      RelativeLayout topTeamCompetitionContainer = (RelativeLayout) rootView;

      return new TopPlayerTeamRowBinding((RelativeLayout) rootView, playerTeamName, topPlayerImage,
          topPlayerImageContainer, topPlayerInitial, topPlayerName, topPlayerRate,
          topTeamCompetitionContainer);
    }
    // getResourceName turns the last id tried into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
