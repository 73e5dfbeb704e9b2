/*
 * Wraps the root LinearLayout of the ads_banner layout and binds no child views. inflate creates
 * the view, adds it to the parent only when asked, and passes it to bind.
 */
package com.evtedor.livescores.ads.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.evtedor.livescores.ads.R;

public final class AdsBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private AdsBannerBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdsBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdsBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent is not passed to the inflater. A true flag with a null parent makes the
    // addView below throw NullPointerException.
    View root = inflater.inflate(R.layout.ads_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdsBannerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Any root other than a LinearLayout throws ClassCastException.
    return new AdsBannerBinding((LinearLayout) rootView);
  }
}
