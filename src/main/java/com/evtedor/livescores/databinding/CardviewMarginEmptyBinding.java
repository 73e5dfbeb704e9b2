package com.evtedor.livescores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.activaweb.matchendirect.R;

/**
 * Binding for cardview_margin_empty. This layout has no child views to look up, only a
 * RelativeLayout root.
 */
public final class CardviewMarginEmptyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout cardviewEmptyLayout;

  private CardviewMarginEmptyBinding(@NonNull RelativeLayout rootView,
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
  public static CardviewMarginEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardviewMarginEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cardview_margin_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardviewMarginEmptyBinding bind(@NonNull View rootView) {
    // The null check is explicit because casting null succeeds in Java. Without it, a null root
    // would reach the constructor.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The empty-layout handle and the root are the same object. Any other root type throws
    // ClassCastException.
    RelativeLayout cardviewEmptyLayout = (RelativeLayout) rootView;

    return new CardviewMarginEmptyBinding((RelativeLayout) rootView, cardviewEmptyLayout);
  }
}
