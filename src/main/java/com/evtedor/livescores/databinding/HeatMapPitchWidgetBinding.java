/*
 * Binds the pitch widget layout used by the heat map, exposing the pitch image, a logo image, and
 * top and bottom arrow images for home and away positions. The root ConstraintLayout is exposed
 * twice, as the private root returned by getRoot and as the public lineupPitchContainer field.
 * Inflation goes through bind, which searches for the six child images in a fixed order. It throws
 * a NullPointerException naming the first id not found, so every field of a returned binding is
 * set.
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

public final class HeatMapPitchWidgetBinding implements ViewBinding {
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
   * This field is the root view itself rather than a child, so it and getRoot() return the same
   * object.
   */
  @NonNull
  public final ConstraintLayout lineupPitchContainer;

  private HeatMapPitchWidgetBinding(@NonNull ConstraintLayout rootView,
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
  public static HeatMapPitchWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeatMapPitchWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is not attached during inflation. The addView below does that when asked, and it
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.heat_map_pitch_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeatMapPitchWidgetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      // Six child lookups run from top to bottom. For example, if the pitch and logo exist but
      // iv_position_away_arrow_bottom does not, id still holds that value at the break, so the
      // message names it, and the remaining three arrows are never checked.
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

      // No lookup is made for the container because it is the root. Both this cast and the one
      // passed to the constructor throw ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout lineupPitchContainer = (ConstraintLayout) rootView;

      return new HeatMapPitchWidgetBinding((ConstraintLayout) rootView, ivLineupPitch, ivLogo,
          ivPositionAwayArrowBottom, ivPositionAwayArrowTop, ivPositionHomeArrowBottom,
          ivPositionHomeArrowTop, lineupPitchContainer);
    }
    // Reached only through a break, so id always names the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
