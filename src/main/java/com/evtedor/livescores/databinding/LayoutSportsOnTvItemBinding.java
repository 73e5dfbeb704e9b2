/*
 * Binds the views of the layout_sports_on_tv_item layout to typed, final fields, so callers can
 * reach each child without looking it up themselves. Both inflate overloads inflate the layout
 * without attaching it and then pass the root to bind. bind looks up each required child by id in
 * a fixed order and throws on the first one it cannot find. The root ConstraintLayout is returned
 * by getRoot and is also stored as layoutMain, so both name the same object, and every field is
 * set once in the private constructor.
 */
package com.evtedor.livescores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.activaweb.matchendirect.R;

import perform.goal.android.ui.main.GoalTextView;

public final class LayoutSportsOnTvItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgClock;

  /**
   * Not looked up by id: bind assigns the root itself here, so this field is identical to rootView
   * and is non-null whenever bind returns.
   */
  @NonNull
  public final ConstraintLayout layoutMain;

  @NonNull
  public final ImageView layoutSportsIcon;

  @NonNull
  public final ImageView layoutTvChannelHighlightsButton;

  @NonNull
  public final GoalTextView layoutTvChannelHour;

  @NonNull
  public final ImageView layoutTvChannelImage;

  @NonNull
  public final LinearLayout layoutTvChannelLive;

  @NonNull
  public final ImageView layoutTvChannelLiveButton;

  @NonNull
  public final GoalTextView layoutTvChannelLiveText;

  @NonNull
  public final GoalTextView layoutTvChannelSubtitle;

  @NonNull
  public final GoalTextView layoutTvChannelTitle;

  /**
   * Private, so instances come only from bind, which has already null-checked every child it
   * passes in.
   */
  private LayoutSportsOnTvItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgClock, @NonNull ConstraintLayout layoutMain,
      @NonNull ImageView layoutSportsIcon, @NonNull ImageView layoutTvChannelHighlightsButton,
      @NonNull GoalTextView layoutTvChannelHour, @NonNull ImageView layoutTvChannelImage,
      @NonNull LinearLayout layoutTvChannelLive, @NonNull ImageView layoutTvChannelLiveButton,
      @NonNull GoalTextView layoutTvChannelLiveText, @NonNull GoalTextView layoutTvChannelSubtitle,
      @NonNull GoalTextView layoutTvChannelTitle) {
    this.rootView = rootView;
    this.imgClock = imgClock;
    this.layoutMain = layoutMain;
    this.layoutSportsIcon = layoutSportsIcon;
    this.layoutTvChannelHighlightsButton = layoutTvChannelHighlightsButton;
    this.layoutTvChannelHour = layoutTvChannelHour;
    this.layoutTvChannelImage = layoutTvChannelImage;
    this.layoutTvChannelLive = layoutTvChannelLive;
    this.layoutTvChannelLiveButton = layoutTvChannelLiveButton;
    this.layoutTvChannelLiveText = layoutTvChannelLiveText;
    this.layoutTvChannelSubtitle = layoutTvChannelSubtitle;
    this.layoutTvChannelTitle = layoutTvChannelTitle;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSportsOnTvItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the returned root gets no layout params from any
    // parent container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSportsOnTvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so LayoutInflater returns the item's own root
    // rather than the parent; attaching is done separately below, so root means the same view in
    // both cases.
    View root = inflater.inflate(R.layout.layout_sports_on_tv_item, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSportsOnTvItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The labeled block works as a forward jump: each break skips the constructor call and lands
    // on the throw after the block, while full success returns from inside the block.
    missingId: {
      id = R.id.img_clock;
      ImageView imgClock = ViewBindings.findChildViewById(rootView, id);
      if (imgClock == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a ConstraintLayout; it runs
      // only after imgClock has been found.
      ConstraintLayout layoutMain = (ConstraintLayout) rootView;

      id = R.id.layout_sports_icon;
      ImageView layoutSportsIcon = ViewBindings.findChildViewById(rootView, id);
      if (layoutSportsIcon == null) {
        break missingId;
      }

      id = R.id.layout_tv_channel_highlights_button;
      ImageView layoutTvChannelHighlightsButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvChannelHighlightsButton == null) {
        break missingId;
      }

      id = R.id.layout_tv_channel_hour;
      GoalTextView layoutTvChannelHour = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvChannelHour == null) {
        break missingId;
      }

      id = R.id.layout_tv_channel_image;
      ImageView layoutTvChannelImage = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvChannelImage == null) {
        break missingId;
      }

      id = R.id.layout_tv_channel_live;
      LinearLayout layoutTvChannelLive = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvChannelLive == null) {
        break missingId;
      }

      id = R.id.layout_tv_channel_live_button;
      ImageView layoutTvChannelLiveButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvChannelLiveButton == null) {
        break missingId;
      }

      id = R.id.layout_tv_channel_live_text;
      GoalTextView layoutTvChannelLiveText = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvChannelLiveText == null) {
        break missingId;
      }

      id = R.id.layout_tv_channel_subtitle;
      GoalTextView layoutTvChannelSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvChannelSubtitle == null) {
        break missingId;
      }

      id = R.id.layout_tv_channel_title;
      GoalTextView layoutTvChannelTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvChannelTitle == null) {
        break missingId;
      }

      // Reached only after all ten child lookups succeed; the root is cast again for the rootView
      // parameter, giving the same object as layoutMain.
      return new LayoutSportsOnTvItemBinding((ConstraintLayout) rootView, imgClock, layoutMain,
          layoutSportsIcon, layoutTvChannelHighlightsButton, layoutTvChannelHour,
          layoutTvChannelImage, layoutTvChannelLive, layoutTvChannelLiveButton,
          layoutTvChannelLiveText, layoutTvChannelSubtitle, layoutTvChannelTitle);
    }
    // getResourceName turns the numeric id into its readable resource name. For example, if no
    // subtitle view is found, id still holds R.id.layout_tv_channel_subtitle and the message ends
    // with id/layout_tv_channel_subtitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
