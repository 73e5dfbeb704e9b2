/*
 * Gives typed access to the views of the cardview_podcast_new layout: three button images, a live
 * status image, four text views, a seek bar, a controls container, the player view, an image and
 * six guidelines. inflate builds the layout and passes its root to bind, and bind may also be used
 * on a root inflated elsewhere. bind looks up the children one by one and throws on the first
 * absent id, so a returned instance has no null fields. The root must be a ConstraintLayout, since
 * bind casts it and also exposes it as podcastView.
 */
package com.evtedor.livescores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.activaweb.matchendirect.R;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.imageview.ShapeableImageView;

public final class CardviewPodcastNewBinding implements ViewBinding {
  /**
   * The inflated top-level view, returned by getRoot; podcastView refers to the same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnForward;

  @NonNull
  public final ImageView btnPlayPause;

  @NonNull
  public final ImageView btnRewind;

  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineInternalEnd;

  @NonNull
  public final Guideline guidelineInternalStart;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final ImageView imageLiveStatus;

  @NonNull
  public final RelativeLayout playerControls;

  @NonNull
  public final AppCompatSeekBar playerSeekBar;

  @NonNull
  public final ShapeableImageView podcastAdsImage;

  @NonNull
  public final PlayerView podcastAudioPlayerView;

  /**
   * Not a child of the root: bind fills it with the root itself, so this field and getRoot return
   * one and the same view.
   */
  @NonNull
  public final ConstraintLayout podcastView;

  @NonNull
  public final TextView textLiveTitle;

  @NonNull
  public final TextView txtEndDuration;

  @NonNull
  public final TextView txtPassedTime;

  @NonNull
  public final TextView txtSongTitle;

  /**
   * Private; only bind calls it, and only once all eighteen child lookups have returned views.
   */
  private CardviewPodcastNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnForward, @NonNull ImageView btnPlayPause, @NonNull ImageView btnRewind,
      @NonNull Guideline guidelineBottom, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineInternalEnd, @NonNull Guideline guidelineInternalStart,
      @NonNull Guideline guidelineStart, @NonNull Guideline guidelineTop,
      @NonNull ImageView imageLiveStatus, @NonNull RelativeLayout playerControls,
      @NonNull AppCompatSeekBar playerSeekBar, @NonNull ShapeableImageView podcastAdsImage,
      @NonNull PlayerView podcastAudioPlayerView, @NonNull ConstraintLayout podcastView,
      @NonNull TextView textLiveTitle, @NonNull TextView txtEndDuration,
      @NonNull TextView txtPassedTime, @NonNull TextView txtSongTitle) {
    this.rootView = rootView;
    this.btnForward = btnForward;
    this.btnPlayPause = btnPlayPause;
    this.btnRewind = btnRewind;
    this.guidelineBottom = guidelineBottom;
    this.guidelineEnd = guidelineEnd;
    this.guidelineInternalEnd = guidelineInternalEnd;
    this.guidelineInternalStart = guidelineInternalStart;
    this.guidelineStart = guidelineStart;
    this.guidelineTop = guidelineTop;
    this.imageLiveStatus = imageLiveStatus;
    this.playerControls = playerControls;
    this.playerSeekBar = playerSeekBar;
    this.podcastAdsImage = podcastAdsImage;
    this.podcastAudioPlayerView = podcastAudioPlayerView;
    this.podcastView = podcastView;
    this.textLiveTitle = textLiveTitle;
    this.txtEndDuration = txtEndDuration;
    this.txtPassedTime = txtPassedTime;
    this.txtSongTitle = txtSongTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardviewPodcastNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and receives no layout parameters from
    // a container; the caller places it later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardviewPodcastNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater size the root for that parent
    // while addView below does the attaching; a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.cardview_podcast_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind performs the lookups for both inflate paths, so a layout missing a view fails here at
    // inflate time.
    return bind(root);
  }

  @NonNull
  public static CardviewPodcastNewBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so a break leaves id at the first missing view
    // and later lookups are never tried; with every view present except txtPassedTime, id reaches
    // the throw as R.id.txtPassedTime.
    missingId: {
      id = com.smaato.sdk.R.id.btnForward;
      ImageView btnForward = ViewBindings.findChildViewById(rootView, id);
      if (btnForward == null) {
        break missingId;
      }

      id = R.id.btnPlayPause;
      ImageView btnPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (btnPlayPause == null) {
        break missingId;
      }

      id = R.id.btnRewind;
      ImageView btnRewind = ViewBindings.findChildViewById(rootView, id);
      if (btnRewind == null) {
        break missingId;
      }

      id = R.id.guideline_bottom;
      Guideline guidelineBottom = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBottom == null) {
        break missingId;
      }

      id = R.id.guideline_end;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guideline_internal_end;
      Guideline guidelineInternalEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineInternalEnd == null) {
        break missingId;
      }

      id = R.id.guideline_internal_start;
      Guideline guidelineInternalStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineInternalStart == null) {
        break missingId;
      }

      id = R.id.guideline_start;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.guideline_top;
      Guideline guidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTop == null) {
        break missingId;
      }

      id = R.id.imageLiveStatus;
      ImageView imageLiveStatus = ViewBindings.findChildViewById(rootView, id);
      if (imageLiveStatus == null) {
        break missingId;
      }

      id = R.id.playerControls;
      RelativeLayout playerControls = ViewBindings.findChildViewById(rootView, id);
      if (playerControls == null) {
        break missingId;
      }

      id = R.id.playerSeekBar;
      AppCompatSeekBar playerSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (playerSeekBar == null) {
        break missingId;
      }

      id = R.id.podcastAdsImage;
      ShapeableImageView podcastAdsImage = ViewBindings.findChildViewById(rootView, id);
      if (podcastAdsImage == null) {
        break missingId;
      }

      id = R.id.podcast_audio_player_view;
      PlayerView podcastAudioPlayerView = ViewBindings.findChildViewById(rootView, id);
      if (podcastAudioPlayerView == null) {
        break missingId;
      }

      // podcastView is the root itself rather than a looked-up child, so no null check is needed;
      // a root that is not a ConstraintLayout fails here with a ClassCastException before the
      // remaining lookups run.
      ConstraintLayout podcastView = (ConstraintLayout) rootView;

      id = R.id.textLiveTitle;
      TextView textLiveTitle = ViewBindings.findChildViewById(rootView, id);
      if (textLiveTitle == null) {
        break missingId;
      }

      id = R.id.txtEndDuration;
      TextView txtEndDuration = ViewBindings.findChildViewById(rootView, id);
      if (txtEndDuration == null) {
        break missingId;
      }

      id = R.id.txtPassedTime;
      TextView txtPassedTime = ViewBindings.findChildViewById(rootView, id);
      if (txtPassedTime == null) {
        break missingId;
      }

      id = R.id.txtSongTitle;
      TextView txtSongTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSongTitle == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as podcastView, so both fields refer to the same
      // view.
      return new CardviewPodcastNewBinding((ConstraintLayout) rootView, btnForward, btnPlayPause,
          btnRewind, guidelineBottom, guidelineEnd, guidelineInternalEnd, guidelineInternalStart,
          guidelineStart, guidelineTop, imageLiveStatus, playerControls, playerSeekBar,
          podcastAdsImage, podcastAudioPlayerView, podcastView, textLiveTitle, txtEndDuration,
          txtPassedTime, txtSongTitle);
    }
    // Resolves the id left by the failed step to its resource name so the message names the view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
