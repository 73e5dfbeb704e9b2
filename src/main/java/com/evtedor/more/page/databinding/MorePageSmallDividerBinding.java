/*
 * Binds the small divider layout, whose root is a plain View with no bound children: bind stores
 * the same root object in rootView and morePageSmallDivider, and both inflate overloads feed the
 * inflated root to bind.
 */
package com.evtedor.more.page.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evtedor.more.page.R;

public final class MorePageSmallDividerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View morePageSmallDivider;

  private MorePageSmallDividerBinding(@NonNull View rootView,
      @NonNull View morePageSmallDivider) {
    this.rootView = rootView;
    this.morePageSmallDivider = morePageSmallDivider;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MorePageSmallDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MorePageSmallDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the divider view as the return value; when attachToParent is true it is
    // added below, and parent must then be non-null.
    View root = inflater.inflate(R.layout.more_page_small_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MorePageSmallDividerBinding bind(@NonNull View rootView) {
    // The only failure bind checks: because the type is just View, no cast can fail, so any
    // non-null view is accepted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    View morePageSmallDivider = (View) rootView;

    return new MorePageSmallDividerBinding((View) rootView, morePageSmallDivider);
  }
}
