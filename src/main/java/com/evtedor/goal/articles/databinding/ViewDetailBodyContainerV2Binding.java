/*
 * Gives typed access to an inflated layout whose root is a LinearLayout. Both inflate methods
 * build the view tree from its layout resource and hand it to bind, which wraps the root without
 * looking up any child views.
 */
package com.evtedor.goal.articles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.activaweb.matchendirect.R;

public final class ViewDetailBodyContainerV2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ViewDetailBodyContainerV2Binding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDetailBodyContainerV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDetailBodyContainerV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating against parent without attaching lets the parent's layout parameters apply to the
    // root, and addView then attaches it only when asked.
    View root = inflater.inflate(R.layout.view_detail_body_container_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDetailBodyContainerV2Binding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new ViewDetailBodyContainerV2Binding((LinearLayout) rootView);
  }
}
