/*
 * View-binding holder for the atmosphere video row, a LinearLayout with a circular frame, play and
 * sound-control icons, a thumbnail and a MackoJzvdStd player. inflate builds the layout and hands
 * the root to bind. bind looks up each required child in turn and either returns a holder with all
 * five views or throws, naming the first one absent.
 */
package com.evtedor.livescores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.activaweb.matchendirect.R;
import com.evtedor.livescores.presentation.ui.atmosphere.delegate.player.MackoJzvdStd;

public final class MatchAtmosphereVideoRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flMatchAtmosphereCircular;

  @NonNull
  public final ImageView ivMatchAtmosphereVideoPlayIcon;

  @NonNull
  public final ImageView ivMatchAtmosphereVideoSoundControl;

  @NonNull
  public final ImageView ivMatchAtmosphereVideoThumbnail;

  @NonNull
  public final MackoJzvdStd pvMatchAtmosphereVideoPlayer;

  private MatchAtmosphereVideoRowBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flMatchAtmosphereCircular, @NonNull ImageView ivMatchAtmosphereVideoPlayIcon, @NonNull ImageView ivMatchAtmosphereVideoSoundControl, @NonNull ImageView ivMatchAtmosphereVideoThumbnail, @NonNull MackoJzvdStd pvMatchAtmosphereVideoPlayer) {
    this.rootView = rootView;
    this.flMatchAtmosphereCircular = flMatchAtmosphereCircular;
    this.ivMatchAtmosphereVideoPlayIcon = ivMatchAtmosphereVideoPlayIcon;
    this.ivMatchAtmosphereVideoSoundControl = ivMatchAtmosphereVideoSoundControl;
    this.ivMatchAtmosphereVideoThumbnail = ivMatchAtmosphereVideoThumbnail;
    this.pvMatchAtmosphereVideoPlayer = pvMatchAtmosphereVideoPlayer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchAtmosphereVideoRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchAtmosphereVideoRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching, so the parent contributes layout parameters only. When
    // attachToParent is true the view is then added here, which needs a non-null parent.
    View root = inflater.inflate(R.layout.match_atmosphere_video_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchAtmosphereVideoRowBinding bind(@NonNull View rootView) {
    // Holds the id of the most recent lookup, so after a break it identifies the view that was not
    // found.
    int id;
    // Lookups run in a fixed order, and the first null result breaks out of this block. The return
    // at its end is reached only when all five views exist.
    missingId: {
      id = R.id.fl_match_atmosphere_circular;
      FrameLayout flMatchAtmosphereCircular = ViewBindings.findChildViewById(rootView, id);
      if (flMatchAtmosphereCircular == null) {
        break missingId;
      }

      id = R.id.iv_match_atmosphere_video_play_icon;
      ImageView ivMatchAtmosphereVideoPlayIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivMatchAtmosphereVideoPlayIcon == null) {
        break missingId;
      }

      id = R.id.iv_match_atmosphere_video_sound_control;
      ImageView ivMatchAtmosphereVideoSoundControl = ViewBindings.findChildViewById(rootView, id);
      if (ivMatchAtmosphereVideoSoundControl == null) {
        break missingId;
      }

      id = R.id.iv_match_atmosphere_video_thumbnail;
      ImageView ivMatchAtmosphereVideoThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (ivMatchAtmosphereVideoThumbnail == null) {
        break missingId;
      }

      id = R.id.pv_match_atmosphere_video_player;
      MackoJzvdStd pvMatchAtmosphereVideoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (pvMatchAtmosphereVideoPlayer == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, which throws ClassCastException if the inflated root is
      // another view type.
      return new MatchAtmosphereVideoRowBinding((LinearLayout) rootView, flMatchAtmosphereCircular, ivMatchAtmosphereVideoPlayIcon, ivMatchAtmosphereVideoSoundControl, ivMatchAtmosphereVideoThumbnail, pvMatchAtmosphereVideoPlayer);
    }
    // Resolves the numeric id to its full resource name, so the message shows the package, type
    // and entry name of the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
