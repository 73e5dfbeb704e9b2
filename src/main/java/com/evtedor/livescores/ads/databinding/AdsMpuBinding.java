/*
 * Holds the root LinearLayout of ads_mpu, the same layout MpuViewCreator inflates directly. No
 * children are bound, so the MPU ad view is found by id.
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

public final class AdsMpuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private AdsMpuBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdsMpuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdsMpuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent, if any, only supplies layout params here; attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.ads_mpu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdsMpuBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The cast throws ClassCastException unless the root is a LinearLayout.
    return new AdsMpuBinding((LinearLayout) rootView);
  }
}
