/*
 * Turns the fragment_paper_videos layout into a typed holder for its root RelativeLayout, banner
 * container, ad view and video list. Both inflate overloads end in bind. bind looks up each
 * required child by id in a fixed order and either builds the holder or throws, naming the first
 * id it did not find. Callers keep the returned object, reach the views through its final fields,
 * and use getRoot as the content view.
 */
package com.evtedor.livescores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.activaweb.matchendirect.R;
import com.evtedor.livescores.ads.dfp.LivescoresAdView;

public final class FragmentPaperVideosBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout paperBannerContainer;

  @NonNull
  public final LivescoresAdView paperDfpAdView;

  @NonNull
  public final RecyclerView paperRecyclerviewVideo;

  private FragmentPaperVideosBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout paperBannerContainer, @NonNull LivescoresAdView paperDfpAdView,
      @NonNull RecyclerView paperRecyclerviewVideo) {
    this.rootView = rootView;
    this.paperBannerContainer = paperBannerContainer;
    this.paperDfpAdView = paperDfpAdView;
    this.paperRecyclerviewVideo = paperRecyclerviewVideo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaperVideosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaperVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater never attaches the view itself; attaching happens below by
    // hand. parent may be null only when attachToParent is false, because addView is called on it
    // otherwise.
    View root = inflater.inflate(R.layout.fragment_paper_videos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaperVideosBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.paper_banner_container;
      RelativeLayout paperBannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (paperBannerContainer == null) {
        break missingId;
      }

      id = R.id.paper_dfp_ad_view;
      LivescoresAdView paperDfpAdView = ViewBindings.findChildViewById(rootView, id);
      if (paperDfpAdView == null) {
        break missingId;
      }

      id = R.id.paper_recyclerview_video;
      RecyclerView paperRecyclerviewVideo = ViewBindings.findChildViewById(rootView, id);
      if (paperRecyclerviewVideo == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type makes this
      // throw ClassCastException.
      return new FragmentPaperVideosBinding((RelativeLayout) rootView, paperBannerContainer,
          paperDfpAdView, paperRecyclerviewVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
