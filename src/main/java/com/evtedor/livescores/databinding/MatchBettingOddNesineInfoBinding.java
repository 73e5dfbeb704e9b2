/*
 * Wraps a layout whose root is itself a WebView with no child views to look up. The inflate
 * overloads end in bind, which checks only for null and casts, so getRoot() and
 * bettingBannerWebview are the same object.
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

public final class MatchBettingOddNesineInfoBinding implements ViewBinding {
  @NonNull
  private final WebView rootView;

  @NonNull
  public final WebView bettingBannerWebview;

  private MatchBettingOddNesineInfoBinding(@NonNull WebView rootView,
      @NonNull WebView bettingBannerWebview) {
    this.rootView = rootView;
    this.bettingBannerWebview = bettingBannerWebview;
  }

  @Override
  @NonNull
  public WebView getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchBettingOddNesineInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchBettingOddNesineInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.match_betting_odd_nesine_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchBettingOddNesineInfoBinding bind(@NonNull View rootView) {
    // @NonNull is only an annotation and is not checked at runtime, so a null root is caught here
    // with a NullPointerException whose message is just "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a WebView fails this cast with ClassCastException.
    WebView bettingBannerWebview = (WebView) rootView;

    return new MatchBettingOddNesineInfoBinding((WebView) rootView, bettingBannerWebview);
  }
}
