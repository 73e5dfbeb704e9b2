/*
 * Wraps the loading card, whose single exposed view is its RelativeLayout root, held under two
 * names that point to the same object. inflate builds the view and hands it to bind, which does no
 * child lookups and only checks and casts the root.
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

public final class CardviewLoadingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout cardviewLoadingSpinner;

  private CardviewLoadingBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout cardviewLoadingSpinner) {
    this.rootView = rootView;
    this.cardviewLoadingSpinner = cardviewLoadingSpinner;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardviewLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardviewLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached. If attachToParent is true, parent must be non-null for the following
    // addView.
    View root = inflater.inflate(R.layout.cardview_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardviewLoadingBinding bind(@NonNull View rootView) {
    // With no children to find, this check is the only validation. A null root fails here with the
    // message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The spinner field is the root itself. A root of another class throws ClassCastException on
    // this cast.
    RelativeLayout cardviewLoadingSpinner = (RelativeLayout) rootView;

    return new CardviewLoadingBinding((RelativeLayout) rootView, cardviewLoadingSpinner);
  }
}
