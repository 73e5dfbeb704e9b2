/*
 * Binds the cardview_podcast_forum layout to typed fields: a ConstraintLayout root holding an
 * ExoPlayer PlayerView, a seek bar, image buttons, text labels, a shapeable image, a
 * RelativeLayout and six Guideline views. Both inflate methods funnel into bind, which looks up
 * each required child by id in a fixed order and builds the binding only when every one is
 * present. The first id that finds nothing ends the lookup and raises a NullPointerException
 * naming that id, so a constructed binding never holds a null field.
 */
package com.evtedor.dependency.commenting.databinding;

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

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.imageview.ShapeableImageView;
import com.evtedor.dependency.commenting.R;

public final class CardviewPodcastForumBinding implements ViewBinding {
  /**
   * This is the same object as forumPodcastView; getRoot() returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnForward;

  @NonNull
  public final ImageView btnPlayPause;

  @NonNull
  public final ImageView btnRewind;

  /**
   * This is not a child lookup: bind sets it to the root itself, cast to ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout forumPodcastView;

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

  @NonNull
  public final TextView textLiveTitle;

  @NonNull
  public final TextView txtEndDuration;

  @NonNull
  public final TextView txtPassedTime;

  @NonNull
  public final TextView txtSongTitle;

  /**
   * The constructor is private, so bind is the only way to create a binding, and every argument
   * has been found non-null first.
   */
  private CardviewPodcastForumBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnForward, @NonNull ImageView btnPlayPause, @NonNull ImageView btnRewind,
      @NonNull ConstraintLayout forumPodcastView, @NonNull Guideline guidelineBottom,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineInternalEnd,
      @NonNull Guideline guidelineInternalStart, @NonNull Guideline guidelineStart,
      @NonNull Guideline guidelineTop, @NonNull ImageView imageLiveStatus,
      @NonNull RelativeLayout playerControls, @NonNull AppCompatSeekBar playerSeekBar,
      @NonNull ShapeableImageView podcastAdsImage, @NonNull PlayerView podcastAudioPlayerView,
      @NonNull TextView textLiveTitle, @NonNull TextView txtEndDuration,
      @NonNull TextView txtPassedTime, @NonNull TextView txtSongTitle) {
    this.rootView = rootView;
    this.btnForward = btnForward;
    this.btnPlayPause = btnPlayPause;
    this.btnRewind = btnRewind;
    this.forumPodcastView = forumPodcastView;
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
  public static CardviewPodcastForumBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is neither attached nor given layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardviewPodcastForumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; when attachToParent is true, the root is added afterwards
    // with addView, and a null parent then throws a NullPointerException.
    View root = inflater.inflate(R.layout.cardview_podcast_forum, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardviewPodcastForumBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the error below can name the missing view.
    int id;
    // When every lookup succeeds, control reaches the return at the end of this labeled block; any
    // break skips that return and lands on the error code below, with id still holding the view
    // that was not found.
    missingId: {
      id = R.id.btnForward;
      // findChildViewById returns null rather than throwing when nothing matches, which is what
      // lets each check below turn a missing view into a break.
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

      // forumPodcastView is the root cast rather than looked up, so it sets no id and cannot cause
      // a break; a root of another type throws a ClassCastException here instead.
      ConstraintLayout forumPodcastView = (ConstraintLayout) rootView;

      // The lookup order decides which id is reported: if both guideline_bottom and txtSongTitle
      // were missing, only guideline_bottom would be named, because the first failure breaks out.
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
      // The PlayerView is one of the required children, so a layout without
      // podcast_audio_player_view cannot be bound at all.
      PlayerView podcastAudioPlayerView = ViewBindings.findChildViewById(rootView, id);
      if (podcastAudioPlayerView == null) {
        break missingId;
      }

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

      // rootView is cast to ConstraintLayout again for the root field, giving the same object as
      // forumPodcastView.
      return new CardviewPodcastForumBinding((ConstraintLayout) rootView, btnForward, btnPlayPause,
          btnRewind, forumPodcastView, guidelineBottom, guidelineEnd, guidelineInternalEnd,
          guidelineInternalStart, guidelineStart, guidelineTop, imageLiveStatus, playerControls,
          playerSeekBar, podcastAdsImage, podcastAudioPlayerView, textLiveTitle, txtEndDuration,
          txtPassedTime, txtSongTitle);
    }
    // getResourceName turns the failing id into its full resource name; for example, a missing
    // txtPassedTime gives a name ending in id/txtPassedTime.
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown NullPointerException carries only that name, so the message identifies the
    // missing child but not which binding failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
