/*
 * Binds the player_stats_heat_map_widget layout. Its ConstraintLayout root holds a header
 * ConstraintLayout, a nested PlayerStatsHeatMapPitchWidget, home and away crest images and two
 * GoalTextViews. Either inflate overload creates the tree and forwards the root to bind, which
 * resolves the six children by id in a fixed order. Binding succeeds only when all six are found,
 * leaving each field non-null; otherwise a NullPointerException names the first missing id.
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
import com.evtedor.livescores.presentation.views.widget.PlayerStatsHeatMapPitchWidget;

import perform.goal.android.ui.main.GoalTextView;

public final class PlayerStatsHeatMapWidgetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout averagePositionsHeader;

  /**
   * The layout must declare a PlayerStatsHeatMapPitchWidget under this id; a view of another type
   * found there makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final PlayerStatsHeatMapPitchWidget heatMapPitchWidget;

  @NonNull
  public final ImageView imageTeamCrestAway;

  @NonNull
  public final ImageView imageTeamCrestHome;

  @NonNull
  public final GoalTextView teamName;

  @NonNull
  public final GoalTextView tvSeparator;

  private PlayerStatsHeatMapWidgetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout averagePositionsHeader,
      @NonNull PlayerStatsHeatMapPitchWidget heatMapPitchWidget,
      @NonNull ImageView imageTeamCrestAway, @NonNull ImageView imageTeamCrestHome,
      @NonNull GoalTextView teamName, @NonNull GoalTextView tvSeparator) {
    this.rootView = rootView;
    this.averagePositionsHeader = averagePositionsHeader;
    this.heatMapPitchWidget = heatMapPitchWidget;
    this.imageTeamCrestAway = imageTeamCrestAway;
    this.imageTeamCrestHome = imageTeamCrestHome;
    this.teamName = teamName;
    this.tvSeparator = tvSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerStatsHeatMapWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerStatsHeatMapWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Returning the root rather than the parent is
    // why attaching is left to the explicit addView.
    View root = inflater.inflate(R.layout.player_stats_heat_map_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerStatsHeatMapWidgetBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out and is reported by its resource name.
    int id;
    missingId: {
      // With averagePositionsHeader present and heatMapPitchWidget missing, id equals
      // R.id.heatMapPitchWidget at the break. The message ends with that resource's name, and the
      // crests and text views are never looked up.
      id = R.id.averagePositionsHeader;
      ConstraintLayout averagePositionsHeader = ViewBindings.findChildViewById(rootView, id);
      if (averagePositionsHeader == null) {
        break missingId;
      }

      id = R.id.heatMapPitchWidget;
      PlayerStatsHeatMapPitchWidget heatMapPitchWidget = ViewBindings.findChildViewById(rootView, id);
      if (heatMapPitchWidget == null) {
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

      id = R.id.tv_separator;
      GoalTextView tvSeparator = ViewBindings.findChildViewById(rootView, id);
      if (tvSeparator == null) {
        break missingId;
      }

      // Unlike the children, the root is obtained by cast, because findChildViewById does not
      // match the view it starts from.
      return new PlayerStatsHeatMapWidgetBinding((ConstraintLayout) rootView,
          averagePositionsHeader, heatMapPitchWidget, imageTeamCrestAway, imageTeamCrestHome,
          teamName, tvSeparator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
