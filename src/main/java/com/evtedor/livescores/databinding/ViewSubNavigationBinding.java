/*
 * Gives typed access to the views of the view_sub_navigation layout: two image views, a TabLayout
 * and a ViewPager. inflate puts the layout's content straight into the given parent and then calls
 * bind on that parent, so the parent itself becomes the root that getRoot returns. bind finds each
 * child by id in a fixed order. It either builds the object with every field set or throws, naming
 * the first id it could not find.
 */
package com.evtedor.livescores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.activaweb.matchendirect.R;
import com.google.android.material.tabs.TabLayout;

public final class ViewSubNavigationBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView imgNext;

  @NonNull
  public final ImageView imgPrevious;

  @NonNull
  public final TabLayout newsTabLayout;

  @NonNull
  public final ViewPager newsViewPager;

  private ViewSubNavigationBinding(@NonNull View rootView, @NonNull ImageView imgNext,
      @NonNull ImageView imgPrevious, @NonNull TabLayout newsTabLayout,
      @NonNull ViewPager newsViewPager) {
    this.rootView = rootView;
    this.imgNext = imgNext;
    this.imgPrevious = imgPrevious;
    this.newsTabLayout = newsTabLayout;
    this.newsViewPager = newsViewPager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSubNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is required because the layout is inflated into it and it serves as the root. A
    // null parent fails here with the message "parent" before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This two-argument inflate attaches the new content to parent itself, so no addView is
    // needed. Its return value is ignored because bind is given parent directly.
    inflater.inflate(R.layout.view_sub_navigation, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewSubNavigationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.imgNext;
      ImageView imgNext = ViewBindings.findChildViewById(rootView, id);
      if (imgNext == null) {
        break missingId;
      }

      id = R.id.img_previous;
      ImageView imgPrevious = ViewBindings.findChildViewById(rootView, id);
      if (imgPrevious == null) {
        break missingId;
      }

      id = R.id.news_tab_layout;
      TabLayout newsTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (newsTabLayout == null) {
        break missingId;
      }

      id = R.id.news_view_pager;
      ViewPager newsViewPager = ViewBindings.findChildViewById(rootView, id);
      if (newsViewPager == null) {
        break missingId;
      }

      return new ViewSubNavigationBinding(rootView, imgNext, imgPrevious, newsTabLayout,
          newsViewPager);
    }
    // Only a break reaches here, and id still holds the lookup that failed. For example, if the
    // tab layout is absent, id is R.id.news_tab_layout and the exception message carries that
    // resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
