/*
 * Binds the cardview_empty layout, whose root is a RelativeLayout; bind looks up no child views,
 * so the root is the only view the binding holds.
 */
package com.evtedor.dependency.commenting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evtedor.dependency.commenting.R;

public final class CardviewEmptyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout cardviewEmptyLayout;

  private CardviewEmptyBinding(@NonNull RelativeLayout rootView,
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
  public static CardviewEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root is not attached anywhere and gets no layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardviewEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached and added by hand afterwards; attachToParent true
    // with a null parent therefore throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.cardview_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardviewEmptyBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root and cardviewEmptyLayout are the same object, so getRoot() and cardviewEmptyLayout
    // return one view; a root that is not a RelativeLayout fails here with a ClassCastException.
    RelativeLayout cardviewEmptyLayout = (RelativeLayout) rootView;

    return new CardviewEmptyBinding((RelativeLayout) rootView, cardviewEmptyLayout);
  }
}
