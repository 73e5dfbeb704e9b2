/*
 * Holds the two ImageViews of the pitch_widget layout plus its RelativeLayout root, which is
 * exposed twice: through getRoot and as lineupPitchContainer. bind finds the images by id,
 * stopping at the first missing one to throw a NullPointerException naming it. It takes the
 * container from the root itself rather than by id.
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

public final class PitchWidgetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLineupPitch;

  @NonNull
  public final ImageView ivLogo;

  /**
   * Same object as rootView. bind casts the root instead of searching for it, because
   * findChildViewById only looks below the root.
   */
  @NonNull
  public final RelativeLayout lineupPitchContainer;

  private PitchWidgetBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivLineupPitch,
      @NonNull ImageView ivLogo, @NonNull RelativeLayout lineupPitchContainer) {
    this.rootView = rootView;
    this.ivLineupPitch = ivLineupPitch;
    this.ivLogo = ivLogo;
    this.lineupPitchContainer = lineupPitchContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PitchWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PitchWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching happens below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.pitch_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PitchWidgetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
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

      // Taken after both lookups, so a root that is not a RelativeLayout fails here with
      // ClassCastException only once both images were found.
      RelativeLayout lineupPitchContainer = (RelativeLayout) rootView;

      return new PitchWidgetBinding((RelativeLayout) rootView, ivLineupPitch, ivLogo,
          lineupPitchContainer);
    }
    // Only the two image lookups can break to here, so the message names iv_lineup_pitch or
    // iv_logo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
