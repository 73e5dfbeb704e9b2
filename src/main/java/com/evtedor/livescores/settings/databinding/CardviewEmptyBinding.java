/*
 * View binding for the cardview_empty layout. The RelativeLayout root is exposed both through
 * getRoot() and as cardviewEmptyLayout, so bind() needs no child lookups and only checks for null
 * before casting.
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

public final class CardviewEmptyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as the root view, not a child of it.
   */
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
    // With no parent, the layout params in the root element are not resolved against a container,
    // and the view comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardviewEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cardview_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardviewEmptyBinding bind(@NonNull View rootView) {
    // Explicit check, since @NonNull is not enforced at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RelativeLayout cardviewEmptyLayout = (RelativeLayout) rootView;

    return new CardviewEmptyBinding((RelativeLayout) rootView, cardviewEmptyLayout);
  }
}
