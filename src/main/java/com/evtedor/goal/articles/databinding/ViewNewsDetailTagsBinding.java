/*
 * Holds the root LinearLayout of the view_news_detail_tags layout, with no child views bound. The
 * one-argument inflate passes a null parent and no attach. The three-argument one inflates and
 * optionally attaches, and both return through bind.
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

public final class ViewNewsDetailTagsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ViewNewsDetailTagsBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNewsDetailTagsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNewsDetailTagsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Layout params come from the parent if one is given, but attaching waits for the explicit
    // addView below.
    View root = inflater.inflate(R.layout.view_news_detail_tags, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNewsDetailTagsBinding bind(@NonNull View rootView) {
    // Guards callers that pass null despite the annotation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new ViewNewsDetailTagsBinding((LinearLayout) rootView);
  }
}
