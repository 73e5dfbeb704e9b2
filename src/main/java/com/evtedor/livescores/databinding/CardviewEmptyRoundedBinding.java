/*
 * Wraps the cardview_empty_rounded layout, whose root is a RelativeLayout, in a view binding.
 * Callers either inflate the layout through one of the two inflate overloads or hand an existing
 * root to bind. Both paths end in bind, which casts the root and exposes it twice: as the root and
 * as the cardviewEmptyLayout field.
 */
package com.evtedor.livescores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.activaweb.matchendirect.R;

public final class CardviewEmptyRoundedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView; bind takes it from the root itself rather than from a child lookup.
   */
  @NonNull
  public final RelativeLayout cardviewEmptyLayout;

  private CardviewEmptyRoundedBinding(@NonNull RelativeLayout rootView,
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
  public static CardviewEmptyRoundedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardviewEmptyRoundedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cardview_empty_rounded, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardviewEmptyRoundedBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RelativeLayout cardviewEmptyLayout = (RelativeLayout) rootView;

    return new CardviewEmptyRoundedBinding((RelativeLayout) rootView, cardviewEmptyLayout);
  }
}
