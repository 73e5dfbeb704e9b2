/*
 * Holds the views of the player_stats_heat_map_pitch_widget layout: a ConstraintLayout root
 * containing a pitch image, a logo and four arrow images, home and away, each at top and bottom.
 * Inflation goes through inflate, which always ends in bind. bind resolves the six images in a
 * fixed order and throws a NullPointerException with the first missing id's resource name. A
 * successful bind leaves every field non-null and final, so holders can use them without checks.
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

public final class PlayerStatsHeatMapPitchWidgetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLineupPitch;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivPositionAwayArrowBottom;

  @NonNull
  public final ImageView ivPositionAwayArrowTop;

  @NonNull
  public final ImageView ivPositionHomeArrowBottom;

  @NonNull
  public final ImageView ivPositionHomeArrowTop;

  /**
   * Refers to the same ConstraintLayout as rootView; it is the layout root, not a nested
   * container.
   */
  @NonNull
  public final ConstraintLayout lineupPitchContainer;

  private PlayerStatsHeatMapPitchWidgetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLineupPitch, @NonNull ImageView ivLogo,
      @NonNull ImageView ivPositionAwayArrowBottom, @NonNull ImageView ivPositionAwayArrowTop,
      @NonNull ImageView ivPositionHomeArrowBottom, @NonNull ImageView ivPositionHomeArrowTop,
      @NonNull ConstraintLayout lineupPitchContainer) {
    this.rootView = rootView;
    this.ivLineupPitch = ivLineupPitch;
    this.ivLogo = ivLogo;
    this.ivPositionAwayArrowBottom = ivPositionAwayArrowBottom;
    this.ivPositionAwayArrowTop = ivPositionAwayArrowTop;
    this.ivPositionHomeArrowBottom = ivPositionHomeArrowBottom;
    this.ivPositionHomeArrowTop = ivPositionHomeArrowTop;
    this.lineupPitchContainer = lineupPitchContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerStatsHeatMapPitchWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerStatsHeatMapPitchWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent gives the root its layout params, yet the false flag keeps the
    // return value the ConstraintLayout root rather than the parent.
    View root = inflater.inflate(R.layout.player_stats_heat_map_pitch_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerStatsHeatMapPitchWidgetBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out and is reported by its resource name.
    int id;
    missingId: {
      // Six lookups follow, each overwriting id before it runs. With iv_logo and
      // iv_position_home_arrow_top both absent, the break fires at iv_logo, so only that name is
      // reported and the four arrows are not searched.
      id = R.id.iv_lineup_pitch;
      ImageView ivLineupPitch = ViewBindings.findChildViewById(rootView, id);
      if (ivLineupPitch == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_position_away_arrow_bottom;
      ImageView ivPositionAwayArrowBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivPositionAwayArrowBottom == null) {
        break missingId;
      }

      id = R.id.iv_position_away_arrow_top;
      ImageView ivPositionAwayArrowTop = ViewBindings.findChildViewById(rootView, id);
      if (ivPositionAwayArrowTop == null) {
        break missingId;
      }

      id = R.id.iv_position_home_arrow_bottom;
      ImageView ivPositionHomeArrowBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivPositionHomeArrowBottom == null) {
        break missingId;
      }

      id = R.id.iv_position_home_arrow_top;
      ImageView ivPositionHomeArrowTop = ViewBindings.findChildViewById(rootView, id);
      if (ivPositionHomeArrowTop == null) {
        break missingId;
      }

      // findChildViewById skips the root itself, hence the cast. A root of another type throws
      // ClassCastException instead of the NullPointerException below.
      ConstraintLayout lineupPitchContainer = (ConstraintLayout) rootView;

      return new PlayerStatsHeatMapPitchWidgetBinding((ConstraintLayout) rootView, ivLineupPitch,
          ivLogo, ivPositionAwayArrowBottom, ivPositionAwayArrowTop, ivPositionHomeArrowBottom,
          ivPositionHomeArrowTop, lineupPitchContainer);
    }
    // Reached only by a break, so id holds the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
