/*
 * Wraps a layout whose top view is a FrameLayout with no required children, so bind does no child
 * lookups and only checks and casts the view it is given.
 */
package com.evtedor.livescores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.activaweb.matchendirect.R;

public final class FragmentRootBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout rootFrame;

  private FragmentRootBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout rootFrame) {
    this.rootView = rootView;
    this.rootFrame = rootFrame;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_root, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRootBinding bind(@NonNull View rootView) {
    // With no lookups that could fail first, this explicit check reports a null argument by name
    // before the cast is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // rootFrame and rootView end up referring to the same FrameLayout; a view of any other type
    // makes this cast throw ClassCastException.
    FrameLayout rootFrame = (FrameLayout) rootView;

    return new FragmentRootBinding((FrameLayout) rootView, rootFrame);
  }
}
