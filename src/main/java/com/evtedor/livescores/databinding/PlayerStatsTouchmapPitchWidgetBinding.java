/*
 * Binds the touch-map pitch layout. inflate turns R.layout.player_stats_touchmap_pitch_widget into
 * views and passes the root to bind. bind fetches six image views by id in a fixed order and
 * stores them with the root in final fields. Callers reach the pitch image, the logo and four
 * position arrows, top and bottom for each of home and away, through those fields. Construction
 * throws if the layout lacks any of those ids or if its root is not a ConstraintLayout.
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

public final class PlayerStatsTouchmapPitchWidgetBinding implements ViewBinding {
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
   * Private so that bind is the only way to get a binding, which means every field was found
   * before it is stored.
   */
  private PlayerStatsTouchmapPitchWidgetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLineupPitch, @NonNull ImageView ivLogo,
      @NonNull ImageView ivPositionAwayArrowBottom, @NonNull ImageView ivPositionAwayArrowTop,
      @NonNull ImageView ivPositionHomeArrowBottom, @NonNull ImageView ivPositionHomeArrowTop) {
    this.rootView = rootView;
    this.ivLineupPitch = ivLineupPitch;
    this.ivLogo = ivLogo;
    this.ivPositionAwayArrowBottom = ivPositionAwayArrowBottom;
    this.ivPositionAwayArrowTop = ivPositionAwayArrowTop;
    this.ivPositionHomeArrowBottom = ivPositionHomeArrowBottom;
    this.ivPositionHomeArrowTop = ivPositionHomeArrowTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerStatsTouchmapPitchWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent. The returned root is detached and has no layout
    // params taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerStatsTouchmapPitchWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false in the inflater call and attaching is left to addView, so the parent
    // only serves to build the root's layout params. A true flag with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.player_stats_touchmap_pitch_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerStatsTouchmapPitchWidgetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in this order: pitch, logo, away bottom, away top, home bottom, home top. The
    // first null ends the block, so only the first missing id is reported even if several are
    // absent.
    missingId: {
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

      // Reached only when all six views were found. The root cast throws ClassCastException if the
      // layout's top element is not a ConstraintLayout.
      return new PlayerStatsTouchmapPitchWidgetBinding((ConstraintLayout) rootView, ivLineupPitch,
          ivLogo, ivPositionAwayArrowBottom, ivPositionAwayArrowTop, ivPositionHomeArrowBottom,
          ivPositionHomeArrowTop);
    }
    // Converts the id saved before the failed lookup into its resource name. For instance, a
    // missing iv_logo yields a message ending in id/iv_logo, which points to the layout element to
    // restore.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
