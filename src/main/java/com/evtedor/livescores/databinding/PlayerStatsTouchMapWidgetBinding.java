/*
 * Binds the player touch-map widget layout. inflate builds the view tree from
 * R.layout.player_stats_touch_map_widget and passes its root to bind. bind looks up six child
 * views by id and stores them, together with the root, in final fields. Callers then reach the
 * header, both team crest images, the team name, the separator text and the pitch widget through
 * those fields without searching by id again. A layout that lacks any of these ids fails when bind
 * runs, not later.
 */
package com.evtedor.livescores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.activaweb.matchendirect.R;
import com.evtedor.livescores.presentation.views.widget.PlayerStatsTouchMapPositionsPitchWidget;

import perform.goal.android.ui.main.GoalTextView;

/**
 * The constructor is private, so instances come only from bind. Every field is set once there and
 * is non-null afterwards.
 */
public final class PlayerStatsTouchMapWidgetBinding implements ViewBinding {
  /**
   * Root of the inflated layout, cast to ConstraintLayout by bind and exposed only through
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout averagePositionsHeader;

  @NonNull
  public final ImageView imageTeamCrestAway;

  @NonNull
  public final ImageView imageTeamCrestHome;

  @NonNull
  public final GoalTextView teamName;

  @NonNull
  public final PlayerStatsTouchMapPositionsPitchWidget touchMapPositionsPitchWidget;

  @NonNull
  public final GoalTextView tvSeparator;

  private PlayerStatsTouchMapWidgetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout averagePositionsHeader, @NonNull ImageView imageTeamCrestAway,
      @NonNull ImageView imageTeamCrestHome, @NonNull GoalTextView teamName,
      @NonNull PlayerStatsTouchMapPositionsPitchWidget touchMapPositionsPitchWidget,
      @NonNull GoalTextView tvSeparator) {
    this.rootView = rootView;
    this.averagePositionsHeader = averagePositionsHeader;
    this.imageTeamCrestAway = imageTeamCrestAway;
    this.imageTeamCrestHome = imageTeamCrestHome;
    this.teamName = teamName;
    this.touchMapPositionsPitchWidget = touchMapPositionsPitchWidget;
    this.tvSeparator = tvSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerStatsTouchMapWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent. The root's layout_ attributes are therefore not turned into layout
    // params, and the root stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerStatsTouchMapWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. attachToRoot
    // is false here and attaching is left to addView below, so the root is attached at most once.
    // When attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.player_stats_touch_map_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on both paths, so an attached root is still checked for every required child
    // before the binding is returned.
    return bind(root);
  }

  @NonNull
  public static PlayerStatsTouchMapWidgetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores the id it is about to look up before looking it up, so after a break the
    // variable names exactly the view that was missing. For example, if the header and both crests
    // are found but team_name is not, the break leaves id equal to R.id.team_name.
    missingId: {
      id = R.id.averagePositionsHeader;
      ConstraintLayout averagePositionsHeader = ViewBindings.findChildViewById(rootView, id);
      if (averagePositionsHeader == null) {
        break missingId;
      }

      id = R.id.image_team_crest_away;
      ImageView imageTeamCrestAway = ViewBindings.findChildViewById(rootView, id);
      if (imageTeamCrestAway == null) {
        break missingId;
      }

      id = R.id.image_team_crest_home;
      ImageView imageTeamCrestHome = ViewBindings.findChildViewById(rootView, id);
      if (imageTeamCrestHome == null) {
        break missingId;
      }

      id = R.id.team_name;
      GoalTextView teamName = ViewBindings.findChildViewById(rootView, id);
      if (teamName == null) {
        break missingId;
      }

      id = R.id.touchMapPositionsPitchWidget;
      PlayerStatsTouchMapPositionsPitchWidget touchMapPositionsPitchWidget = ViewBindings.findChildViewById(rootView, id);
      if (touchMapPositionsPitchWidget == null) {
        break missingId;
      }

      id = R.id.tv_separator;
      GoalTextView tvSeparator = ViewBindings.findChildViewById(rootView, id);
      if (tvSeparator == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The cast assumes the layout's root element is
      // a ConstraintLayout; any other root type throws ClassCastException here.
      return new PlayerStatsTouchMapWidgetBinding((ConstraintLayout) rootView,
          averagePositionsHeader, imageTeamCrestAway, imageTeamCrestHome, teamName,
          touchMapPositionsPitchWidget, tvSeparator);
    }
    // getResourceName turns the numeric id into its full package:type/entry name. In the example
    // above, the message ends in id/team_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
