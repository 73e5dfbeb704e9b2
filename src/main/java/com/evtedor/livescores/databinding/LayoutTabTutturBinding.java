/*
 * Wraps the layout_tab_tuttur layout, whose root is a FrameTabView, in a binding object. inflate
 * creates the view without attaching it, optionally adds it to the parent, and then calls bind.
 * bind looks up no children, so tabFrame and getRoot return the same root view.
 */
package com.evtedor.livescores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.activaweb.matchendirect.R;
import com.evtedor.livescores.presentation.ui.shared.navigation.FrameTabView;

public final class LayoutTabTutturBinding implements ViewBinding {
  @NonNull
  private final FrameTabView rootView;

  @NonNull
  public final FrameTabView tabFrame;

  private LayoutTabTutturBinding(@NonNull FrameTabView rootView, @NonNull FrameTabView tabFrame) {
    this.rootView = rootView;
    this.tabFrame = tabFrame;
  }

  @Override
  @NonNull
  public FrameTabView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTabTutturBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTabTutturBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_tab_tuttur, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTabTutturBinding bind(@NonNull View rootView) {
    // Explicit null check because no child lookup follows that would fail first; the cast below
    // then throws ClassCastException for any root that is not a FrameTabView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FrameTabView tabFrame = (FrameTabView) rootView;

    return new LayoutTabTutturBinding((FrameTabView) rootView, tabFrame);
  }
}
