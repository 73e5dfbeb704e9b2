/*
 * Gives typed access to the ten views of the exo_player_control_view layout under its
 * RelativeLayout root. These are an ad overlay frame, close and fullscreen icons, play and pause
 * controls, position and duration labels, a background image, a controller container and a
 * DefaultTimeBar. inflate builds the tree detached, adds it to the parent only when asked, then
 * hands the root to bind. bind looks up each child by id in a fixed order and returns a binding
 * only when all are found. Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.evtedor.livescores.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.evtedor.livescores.video.R;

import perform.goal.android.ui.main.GoalTextView;

public final class ExoPlayerControlViewBinding implements ViewBinding {
  /**
   * This is the view given to bind, cast to RelativeLayout. It is returned unchanged by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout exoAdOverlay;

  @NonNull
  public final GoalTextView exoCloseIcon;

  @NonNull
  public final ConstraintLayout exoControllerContainer;

  @NonNull
  public final GoalTextView exoDuration;

  @NonNull
  public final GoalTextView exoFullscreenIcon;

  @NonNull
  public final GoalTextView exoPause;

  @NonNull
  public final GoalTextView exoPlay;

  @NonNull
  public final ImageView exoPlayerControlsBackground;

  @NonNull
  public final GoalTextView exoPosition;

  @NonNull
  public final DefaultTimeBar exoProgress;

  /**
   * The constructor is private, so instances come only from bind, which has already checked that
   * every view argument is non-null.
   */
  private ExoPlayerControlViewBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout exoAdOverlay, @NonNull GoalTextView exoCloseIcon,
      @NonNull ConstraintLayout exoControllerContainer, @NonNull GoalTextView exoDuration,
      @NonNull GoalTextView exoFullscreenIcon, @NonNull GoalTextView exoPause,
      @NonNull GoalTextView exoPlay, @NonNull ImageView exoPlayerControlsBackground,
      @NonNull GoalTextView exoPosition, @NonNull DefaultTimeBar exoProgress) {
    this.rootView = rootView;
    this.exoAdOverlay = exoAdOverlay;
    this.exoCloseIcon = exoCloseIcon;
    this.exoControllerContainer = exoControllerContainer;
    this.exoDuration = exoDuration;
    this.exoFullscreenIcon = exoFullscreenIcon;
    this.exoPause = exoPause;
    this.exoPlay = exoPlay;
    this.exoPlayerControlsBackground = exoPlayerControlsBackground;
    this.exoPosition = exoPosition;
    this.exoProgress = exoProgress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExoPlayerControlViewBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent is null and nothing is attached, so the caller must add the returned root to a
    // view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExoPlayerControlViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while inflating with attach set to false lets the inflater size the root
    // for that parent without attaching it. Attaching happens only through the flag, and it needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.exo_player_control_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExoPlayerControlViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The first lookup that returns null breaks out of this block with id still holding that
    // view's id, which skips construction. For example, if exo_pause is absent, the five earlier
    // lookups succeed, id is left as R.id.exo_pause, and the exception message ends with that
    // resource's name.
    missingId: {
      id = R.id.exo_ad_overlay;
      // findChildViewById searches below rootView, and the result is cast by the assignment. A
      // view with this id but a different class therefore throws ClassCastException rather than
      // taking the missing-view path.
      FrameLayout exoAdOverlay = ViewBindings.findChildViewById(rootView, id);
      if (exoAdOverlay == null) {
        break missingId;
      }

      id = R.id.exo_close_icon;
      GoalTextView exoCloseIcon = ViewBindings.findChildViewById(rootView, id);
      if (exoCloseIcon == null) {
        break missingId;
      }

      id = R.id.exo_controller_container;
      ConstraintLayout exoControllerContainer = ViewBindings.findChildViewById(rootView, id);
      if (exoControllerContainer == null) {
        break missingId;
      }

      id = R.id.exo_duration;
      GoalTextView exoDuration = ViewBindings.findChildViewById(rootView, id);
      if (exoDuration == null) {
        break missingId;
      }

      id = R.id.exo_fullscreen_icon;
      GoalTextView exoFullscreenIcon = ViewBindings.findChildViewById(rootView, id);
      if (exoFullscreenIcon == null) {
        break missingId;
      }

      id = R.id.exo_pause;
      GoalTextView exoPause = ViewBindings.findChildViewById(rootView, id);
      if (exoPause == null) {
        break missingId;
      }

      id = R.id.exo_play;
      GoalTextView exoPlay = ViewBindings.findChildViewById(rootView, id);
      if (exoPlay == null) {
        break missingId;
      }

      id = R.id.exo_player_controls_background;
      ImageView exoPlayerControlsBackground = ViewBindings.findChildViewById(rootView, id);
      if (exoPlayerControlsBackground == null) {
        break missingId;
      }

      id = R.id.exo_position;
      GoalTextView exoPosition = ViewBindings.findChildViewById(rootView, id);
      if (exoPosition == null) {
        break missingId;
      }

      id = R.id.exo_progress;
      DefaultTimeBar exoProgress = ViewBindings.findChildViewById(rootView, id);
      if (exoProgress == null) {
        break missingId;
      }

      // The root is cast only after all ten children are found. A root that is not a
      // RelativeLayout throws ClassCastException here.
      return new ExoPlayerControlViewBinding((RelativeLayout) rootView, exoAdOverlay, exoCloseIcon,
          exoControllerContainer, exoDuration, exoFullscreenIcon, exoPause, exoPlay,
          exoPlayerControlsBackground, exoPosition, exoProgress);
    }
    // getResourceName converts the id recorded at the break into its resource name for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
