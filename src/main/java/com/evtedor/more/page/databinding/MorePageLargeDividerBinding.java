/*
 * Binds the large divider layout, whose root is its only bound view: inflate inflates the layout
 * and passes the root to bind, which casts it to ConstraintLayout and stores the same object in
 * both rootView and morePageLargeDivider.
 */
package com.evtedor.more.page.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evtedor.more.page.R;

public final class MorePageLargeDividerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout morePageLargeDivider;

  private MorePageLargeDividerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout morePageLargeDivider) {
    this.rootView = rootView;
    this.morePageLargeDivider = morePageLargeDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MorePageLargeDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MorePageLargeDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value; attaching happens below and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.more_page_large_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MorePageLargeDividerBinding bind(@NonNull View rootView) {
    // The explicit check yields a NullPointerException naming rootView, while a view of another
    // type fails the cast below with ClassCastException instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ConstraintLayout morePageLargeDivider = (ConstraintLayout) rootView;

    return new MorePageLargeDividerBinding((ConstraintLayout) rootView, morePageLargeDivider);
  }
}
