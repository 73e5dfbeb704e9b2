/*
 * Binds the sliding_news_single_native_ads layout, a separate resource from
 * sliding_news_single_native_ad, though here it is looked up by the same three child IDs under a
 * CardView root. inflate creates the layout without attaching it, optionally adds it to the
 * parent, and then passes it to bind. bind looks up each child and either builds the binding or
 * throws.
 */
package com.evtedor.livescores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.activaweb.matchendirect.R;

public final class SlidingNewsSingleNativeAdsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView newsSliderCloseButton;

  @NonNull
  public final ImageView slideAdsImage;

  @NonNull
  public final LinearLayout slideAdsView;

  private SlidingNewsSingleNativeAdsBinding(@NonNull CardView rootView,
      @NonNull ImageView newsSliderCloseButton, @NonNull ImageView slideAdsImage,
      @NonNull LinearLayout slideAdsView) {
    this.rootView = rootView;
    this.newsSliderCloseButton = newsSliderCloseButton;
    this.slideAdsImage = slideAdsImage;
    this.slideAdsView = slideAdsView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SlidingNewsSingleNativeAdsBinding inflate(@NonNull LayoutInflater inflater) {
    // This works like the three-argument form with no parent: the root gets no parent layout
    // params and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlidingNewsSingleNativeAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sliding_news_single_native_ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlidingNewsSingleNativeAdsBinding bind(@NonNull View rootView) {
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

      id = R.id.slide_ads_view;
      LinearLayout slideAdsView = ViewBindings.findChildViewById(rootView, id);
      if (slideAdsView == null) {
        break missingId;
      }

      // rootView must itself be the CardView, since getRoot returns it with that type; any other
      // root type fails on this cast.
      return new SlidingNewsSingleNativeAdsBinding((CardView) rootView, newsSliderCloseButton,
          slideAdsImage, slideAdsView);
    }
    // Because break leaves the block at the first null, when both the close button and the ad
    // image are missing, only news_slider_close_button is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
