/*
 * Gives typed access to the two child views of an inflated match_plus_row layout: a page indicator
 * and a view pager. Callers either use inflate, which builds the view tree and passes it to bind,
 * or call bind on a tree they already have. bind either returns a binding holding both views or
 * throws, so the public fields are never null.
 */
package com.evtedor.livescores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.activaweb.matchendirect.R;
import com.evtedor.livescores.di.widget.DynamicHeightViewPager;
import com.rd.PageIndicatorView;

public final class MatchPlusRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PageIndicatorView dotsIndicator;

  @NonNull
  public final DynamicHeightViewPager viewPager;

  private MatchPlusRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull PageIndicatorView dotsIndicator, @NonNull DynamicHeightViewPager viewPager) {
    this.rootView = rootView;
    this.dotsIndicator = dotsIndicator;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. The layout's root then has no parent to build LayoutParams from, and
   * it stays detached.
   */
  @NonNull
  public static MatchPlusRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchPlusRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching, so the parent only supplies LayoutParams
    // and the addView below does the attaching. A null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.match_plus_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchPlusRowBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.dotsIndicator;
      PageIndicatorView dotsIndicator = (PageIndicatorView) ViewBindings.findChildViewById(rootView, id);
      if (dotsIndicator == null) {
        break missingId;
      }

      id = R.id.viewPager;
      DynamicHeightViewPager viewPager = (DynamicHeightViewPager) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when both lookups succeed. The root itself is cast rather than looked up, so
      // a root that is not a ConstraintLayout throws ClassCastException here.
      return new MatchPlusRowBinding((ConstraintLayout) rootView, dotsIndicator, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
