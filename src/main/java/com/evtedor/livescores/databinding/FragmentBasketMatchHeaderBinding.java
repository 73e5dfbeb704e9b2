/*
 * Binding for the basketball match header layout; it resolves no child views and holds only the
 * LinearLayout root. The one-argument inflate passes a null parent and false, so that view gets no
 * parent layout params and is not attached.
 */
package com.evtedor.livescores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.activaweb.matchendirect.R;

public final class FragmentBasketMatchHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentBasketMatchHeaderBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBasketMatchHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBasketMatchHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_basket_match_header, parent, false);
    // Attaching needs a non-null parent; a null parent with true throws NullPointerException at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBasketMatchHeaderBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Fails with ClassCastException if the bound view is not a LinearLayout.
    return new FragmentBasketMatchHeaderBinding((LinearLayout) rootView);
  }
}
