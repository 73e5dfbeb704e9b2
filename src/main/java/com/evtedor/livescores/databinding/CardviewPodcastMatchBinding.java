/*
 * Gives typed access to the views of the cardview_podcast_match layout: a guideline, an image, an
 * audio player view and an icon. inflate creates the layout and hands its root to bind, which can
 * also be called on a root inflated elsewhere. bind checks each child in field order and throws on
 * the first one missing, so a returned instance never holds null views. The root itself must be a
 * ConstraintLayout because bind casts it.
 */
package com.evtedor.livescores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.activaweb.matchendirect.R;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.imageview.ShapeableImageView;

public final class CardviewPodcastMatchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guidelinePlayer;

  @NonNull
  public final ShapeableImageView podcastAdsImage;

  @NonNull
  public final PlayerView podcastAudioPlayerView;

  @NonNull
  public final ImageView podcastPlayerIcon;

  private CardviewPodcastMatchBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelinePlayer, @NonNull ShapeableImageView podcastAdsImage,
      @NonNull PlayerView podcastAudioPlayerView, @NonNull ImageView podcastPlayerIcon) {
    this.rootView = rootView;
    this.guidelinePlayer = guidelinePlayer;
    this.podcastAdsImage = podcastAdsImage;
    this.podcastAudioPlayerView = podcastAudioPlayerView;
    this.podcastPlayerIcon = podcastPlayerIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardviewPodcastMatchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardviewPodcastMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens through addView rather than the inflater; parent still supplies layout
    // parameters, and must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.cardview_podcast_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardviewPodcastMatchBinding bind(@NonNull View rootView) {
    int id;
    // A break from any failed lookup skips the constructor and lands at the throw with id still
    // set to that view's id, so if the player view alone is absent, the message names
    // R.id.podcast_audio_player_view.
    missingId: {
      id = R.id.guideline_player;
      Guideline guidelinePlayer = ViewBindings.findChildViewById(rootView, id);
      if (guidelinePlayer == null) {
        break missingId;
      }

      id = R.id.podcast_ads_image;
      ShapeableImageView podcastAdsImage = ViewBindings.findChildViewById(rootView, id);
      if (podcastAdsImage == null) {
        break missingId;
      }

      id = R.id.podcast_audio_player_view;
      PlayerView podcastAudioPlayerView = ViewBindings.findChildViewById(rootView, id);
      if (podcastAudioPlayerView == null) {
        break missingId;
      }

      id = R.id.podcast_player_icon;
      ImageView podcastPlayerIcon = ViewBindings.findChildViewById(rootView, id);
      if (podcastPlayerIcon == null) {
        break missingId;
      }

      return new CardviewPodcastMatchBinding((ConstraintLayout) rootView, guidelinePlayer,
          podcastAdsImage, podcastAudioPlayerView, podcastPlayerIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
