/*
 * Wraps the cardview_empty_shadow layout, a RelativeLayout with no bound children, in a view
 * binding whose only state is the root. Both inflate overloads funnel into bind, which null-checks
 * the view and casts it, so a root of any other class fails with ClassCastException.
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

public final class CardviewEmptyShadowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private CardviewEmptyShadowBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardviewEmptyShadowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardviewEmptyShadowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cardview_empty_shadow, parent, false);
    // Inflation passes parent only so layout params are built for it; attaching happens here
    // instead, and needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardviewEmptyShadowBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new CardviewEmptyShadowBinding((RelativeLayout) rootView);
  }
}
