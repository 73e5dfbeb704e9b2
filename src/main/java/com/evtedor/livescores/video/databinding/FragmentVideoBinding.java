/*
 * Gives typed access to the fragment_video layout: a RelativeLayout root, a ProgressBar spinner
 * and an ExoPlayer PlayerView. inflate builds the tree, optionally attaches it, and passes the
 * root to bind. bind uses the root itself as the ad-playback container and looks up the other two
 * views by id. If either is missing, it throws a NullPointerException naming the first one not
 * found.
 */
package com.evtedor.livescores.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;
import com.evtedor.livescores.video.R;

public final class FragmentVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout fragmentVideoPlayerWithAdPlayback;

  @NonNull
  public final ProgressBar fragmentVideoSpinner;

  @NonNull
  public final PlayerView playerView;

  /**
   * bind passes the same cast root for both rootView and fragmentVideoPlayerWithAdPlayback, so
   * these two fields always refer to one object.
   */
  private FragmentVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout fragmentVideoPlayerWithAdPlayback,
      @NonNull ProgressBar fragmentVideoSpinner, @NonNull PlayerView playerView) {
    this.rootView = rootView;
    this.fragmentVideoPlayerWithAdPlayback = fragmentVideoPlayerWithAdPlayback;
    this.fragmentVideoSpinner = fragmentVideoSpinner;
    this.playerView = playerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.fragment_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The container is the root, so it is cast rather than searched for and can never take the
      // missing-id path. A non-RelativeLayout root throws ClassCastException instead.
      RelativeLayout fragmentVideoPlayerWithAdPlayback = (RelativeLayout) rootView;

      id = R.id.fragment_video_spinner;
      ProgressBar fragmentVideoSpinner = ViewBindings.findChildViewById(rootView, id);
      if (fragmentVideoSpinner == null) {
        break missingId;
      }

      // The spinner is checked first, so if both views are absent the message names
      // fragment_video_spinner, not playerView.
      id = R.id.playerView;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      return new FragmentVideoBinding((RelativeLayout) rootView, fragmentVideoPlayerWithAdPlayback,
          fragmentVideoSpinner, playerView);
    }
    // id still holds the value set just before the failing lookup, so the message names the view
    // that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
