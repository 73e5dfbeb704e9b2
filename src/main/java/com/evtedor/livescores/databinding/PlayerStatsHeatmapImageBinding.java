/*
 * Exposes the single image of the player_stats_heatmap_image layout together with its LinearLayout
 * root. The inflate overloads build the layout and call bind, which finds ivHeatImage below the
 * root or throws a NullPointerException naming that id.
 */
package com.evtedor.livescores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.activaweb.matchendirect.R;

public final class PlayerStatsHeatmapImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivHeatImage;

  private PlayerStatsHeatmapImageBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivHeatImage) {
    this.rootView = rootView;
    this.ivHeatImage = ivHeatImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerStatsHeatmapImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerStatsHeatmapImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the returned view the LinearLayout root even when a parent is given.
    // attachToParent then adds it via addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.player_stats_heatmap_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerStatsHeatmapImageBinding bind(@NonNull View rootView) {
    // A missing child view breaks out and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.ivHeatImage;
      AppCompatImageView ivHeatImage = ViewBindings.findChildViewById(rootView, id);
      if (ivHeatImage == null) {
        break missingId;
      }

      // The root is cast directly, so a layout whose top element is not a LinearLayout throws
      // ClassCastException here.
      return new PlayerStatsHeatmapImageBinding((LinearLayout) rootView, ivHeatImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
