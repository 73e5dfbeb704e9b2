/*
 * Binding for the ads_bottom_banner layout that keeps only the root LinearLayout. The one-argument
 * inflate has no parent, the other can attach to one, and bind wraps a view inflated anywhere.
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

public final class AdsBottomBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private AdsBottomBannerBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdsBottomBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdsBottomBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating against the parent without attaching gives the root its layout params. The view is
    // then added once, below, when asked.
    View root = inflater.inflate(R.layout.ads_bottom_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdsBottomBannerBinding bind(@NonNull View rootView) {
    // Null is rejected even though the parameter is annotated non-null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new AdsBottomBannerBinding((LinearLayout) rootView);
  }
}
