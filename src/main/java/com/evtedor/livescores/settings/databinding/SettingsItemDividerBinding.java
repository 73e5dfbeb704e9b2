/*
 * View binding for settings_item_divider, a FrameLayout root with no children bound. Inflation
 * goes through bind(), which rejects a null view and casts any other.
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

public final class SettingsItemDividerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private SettingsItemDividerBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsItemDividerBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached view whose params are not taken from any container; the caller must add
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsItemDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.settings_item_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsItemDividerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast fails with ClassCastException if the layout root is anything other than a
    // FrameLayout.
    return new SettingsItemDividerBinding((FrameLayout) rootView);
  }
}
