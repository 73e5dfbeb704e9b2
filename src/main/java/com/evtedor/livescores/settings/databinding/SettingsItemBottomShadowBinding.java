/*
 * View binding for settings_item_bottom_shadow, a layout with a FrameLayout root and no bound
 * children. inflate() creates the view, adds it to parent only on request, and wraps it through
 * bind().
 */
package com.evtedor.livescores.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evtedor.livescores.settings.R;

public final class SettingsItemBottomShadowBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private SettingsItemBottomShadowBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsItemBottomShadowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsItemBottomShadowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent throws NullPointerException at addView, since the
    // flag is not checked against the parent.
    View root = inflater.inflate(R.layout.settings_item_bottom_shadow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsItemBottomShadowBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout throws ClassCastException.
    return new SettingsItemBottomShadowBinding((FrameLayout) rootView);
  }
}
