/*
 * Wraps the sliding_news_single_ads layout, whose top view is a CardView, so callers reach its
 * close button and ad image through final fields. Both inflate methods end in bind, and bind can
 * also wrap a view that was inflated elsewhere. bind looks up each child by ID in a fixed order,
 * then either builds the binding or throws an exception naming the first ID it could not find.
 */
package com.evtedor.livescores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.activaweb.matchendirect.R;

public final class SlidingNewsSingleAdsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView newsSliderCloseButton;

  @NonNull
  public final ImageView slideAdsImage;

  private SlidingNewsSingleAdsBinding(@NonNull CardView rootView,
      @NonNull ImageView newsSliderCloseButton, @NonNull ImageView slideAdsImage) {
    this.rootView = rootView;
    this.newsSliderCloseButton = newsSliderCloseButton;
    this.slideAdsImage = slideAdsImage;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SlidingNewsSingleAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlidingNewsSingleAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot as false still lets a non-null parent supply layout params. Because
    // attaching is done separately, bind receives the inflated root rather than the parent;
    // attachToParent true needs parent to be non-null.
    View root = inflater.inflate(R.layout.sliding_news_single_ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlidingNewsSingleAdsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported below.
    int id;
    missingId: {
      id = R.id.news_slider_close_button;
      ImageView newsSliderCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (newsSliderCloseButton == null) {
        break missingId;
      }

      id = R.id.slide_ads_image;
      ImageView slideAdsImage = ViewBindings.findChildViewById(rootView, id);
      if (slideAdsImage == null) {
        break missingId;
      }

      // The cast needs rootView itself to be a CardView. Any other root type fails here with
      // ClassCastException even when both children were found.
      return new SlidingNewsSingleAdsBinding((CardView) rootView, newsSliderCloseButton,
          slideAdsImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
