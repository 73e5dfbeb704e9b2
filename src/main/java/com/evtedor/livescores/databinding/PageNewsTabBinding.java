/*
 * Wraps the page_news_tab layout, whose only bound view is its root SonuclarSubNavigationView, so
 * one view is exposed under two names: getRoot() and subNavigation. inflate passes the created
 * view to bind, which does no child lookup at all.
 */
package com.evtedor.livescores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.activaweb.matchendirect.R;
import com.evtedor.livescores.presentation.ui.news.view.SonuclarSubNavigationView;

public final class PageNewsTabBinding implements ViewBinding {
  @NonNull
  private final SonuclarSubNavigationView rootView;

  @NonNull
  public final SonuclarSubNavigationView subNavigation;

  private PageNewsTabBinding(@NonNull SonuclarSubNavigationView rootView,
      @NonNull SonuclarSubNavigationView subNavigation) {
    this.rootView = rootView;
    this.subNavigation = subNavigation;
  }

  @Override
  @NonNull
  public SonuclarSubNavigationView getRoot() {
    return rootView;
  }

  @NonNull
  public static PageNewsTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageNewsTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.page_news_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageNewsTabBinding bind(@NonNull View rootView) {
    // With no child IDs to search, there is no missing-view path. This explicit null test is the
    // only check, and its message is just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a SonuclarSubNavigationView fails here with ClassCastException. Both
    // fields end up referencing this one object.
    SonuclarSubNavigationView subNavigation = (SonuclarSubNavigationView) rootView;

    return new PageNewsTabBinding((SonuclarSubNavigationView) rootView, subNavigation);
  }
}
