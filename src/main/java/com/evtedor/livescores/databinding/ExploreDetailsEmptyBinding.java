/*
 * Wraps the explore_details_empty layout, whose RelativeLayout root has no child views to bind, so
 * the binding exposes only getRoot. Both inflate overloads end in bind, which checks the root for
 * null and casts it.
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

public final class ExploreDetailsEmptyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ExploreDetailsEmptyBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExploreDetailsEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExploreDetailsEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root comes back unattached; attaching with addView only on request keeps the return
    // value the layout's root, and needs a non-null parent in that case.
    View root = inflater.inflate(R.layout.explore_details_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExploreDetailsEmptyBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, this null check is the only guard, and it names the parameter
    // in the exception.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires a RelativeLayout root and throws ClassCastException otherwise.
    return new ExploreDetailsEmptyBinding((RelativeLayout) rootView);
  }
}
