/*
 * Gives typed access to the inflated header title layout, whose root is a LinearLayout. Both
 * inflate methods create the tree and go through bind, which stores the root and looks up no child
 * views.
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

public final class ViewNewsDetailHeaderTitleV2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ViewNewsDetailHeaderTitleV2Binding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNewsDetailHeaderTitleV2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is left unattached,
    // so the caller must add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNewsDetailHeaderTitleV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies layout parameters here, but attaching is left to the addView below so
    // that it follows attachToParent.
    View root = inflater.inflate(R.layout.view_news_detail_header_title_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNewsDetailHeaderTitleV2Binding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new ViewNewsDetailHeaderTitleV2Binding((LinearLayout) rootView);
  }
}
