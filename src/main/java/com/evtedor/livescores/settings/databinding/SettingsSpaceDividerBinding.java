/*
 * View binding for settings_space_divider. Its RelativeLayout root is also exposed as
 * cardviewEmptyLayout, the same field name the cardview_empty binding uses. As a result, bind()
 * does no child lookups and only null-checks and casts the root.
 */
package com.evtedor.livescores.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evtedor.livescores.settings.R;

public final class SettingsSpaceDividerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Points to the root view itself; no ID lookup is made for it.
   */
  @NonNull
  public final RelativeLayout cardviewEmptyLayout;

  private SettingsSpaceDividerBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout cardviewEmptyLayout) {
    this.rootView = rootView;
    this.cardviewEmptyLayout = cardviewEmptyLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsSpaceDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsSpaceDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.settings_space_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsSpaceDividerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the root is not a RelativeLayout.
    RelativeLayout cardviewEmptyLayout = (RelativeLayout) rootView;

    return new SettingsSpaceDividerBinding((RelativeLayout) rootView, cardviewEmptyLayout);
  }
}
