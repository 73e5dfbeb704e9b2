/*
 * Binds a layout whose root is the WebView itself, so there are no child lookups. bind checks for
 * null, then casts, and both getRoot and bettingBannerWebview return that single instance.
 */
package com.evtedor.livescores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.activaweb.matchendirect.R;

public final class BettingBannerBinding implements ViewBinding {
  @NonNull
  private final WebView rootView;

  @NonNull
  public final WebView bettingBannerWebview;

  private BettingBannerBinding(@NonNull WebView rootView, @NonNull WebView bettingBannerWebview) {
    this.rootView = rootView;
    this.bettingBannerWebview = bettingBannerWebview;
  }

  @Override
  @NonNull
  public WebView getRoot() {
    return rootView;
  }

  @NonNull
  public static BettingBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BettingBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout params; attachToParent true adds
    // the view and needs a non-null parent.
    View root = inflater.inflate(R.layout.betting_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BettingBannerBinding bind(@NonNull View rootView) {
    // A null root fails here with the message rootView, before the cast; a non-null root that is
    // not a WebView throws ClassCastException instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    WebView bettingBannerWebview = (WebView) rootView;

    return new BettingBannerBinding((WebView) rootView, bettingBannerWebview);
  }
}
