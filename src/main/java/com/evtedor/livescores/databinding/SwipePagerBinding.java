/*
 * Wraps a layout whose root is itself a SwipableViewPager, giving it a typed handle without any
 * child lookups.
 */
package com.evtedor.livescores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.activaweb.matchendirect.R;
import com.evtedor.livescores.presentation.views.widget.SwipableViewPager;

public final class SwipePagerBinding implements ViewBinding {
  @NonNull
  private final SwipableViewPager rootView;

  /**
   * Same instance as rootView, because bind casts the root for both.
   */
  @NonNull
  public final SwipableViewPager pager;

  private SwipePagerBinding(@NonNull SwipableViewPager rootView, @NonNull SwipableViewPager pager) {
    this.rootView = rootView;
    this.pager = pager;
  }

  @Override
  @NonNull
  public SwipableViewPager getRoot() {
    return rootView;
  }

  @NonNull
  public static SwipePagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwipePagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so bind receives the pager itself rather than the parent.
    View root = inflater.inflate(R.layout.swipe_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwipePagerBinding bind(@NonNull View rootView) {
    // An explicit check, since no child lookup exists here to fail on a null root; the message
    // names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails here with ClassCastException.
    SwipableViewPager pager = (SwipableViewPager) rootView;

    return new SwipePagerBinding((SwipableViewPager) rootView, pager);
  }
}
