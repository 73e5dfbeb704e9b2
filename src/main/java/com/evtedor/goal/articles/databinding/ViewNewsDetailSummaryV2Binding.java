/*
 * Binding for the view_news_detail_summary_v2 layout that holds only its root LinearLayout and no
 * child views. inflate creates the view, adds it to the parent on request, and hands it to bind,
 * which wraps it.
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

public final class ViewNewsDetailSummaryV2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ViewNewsDetailSummaryV2Binding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNewsDetailSummaryV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNewsDetailSummaryV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Not attached during inflation, so the view is added only once, below. Passing attachToParent
    // true with a null parent throws.
    View root = inflater.inflate(R.layout.view_news_detail_summary_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNewsDetailSummaryV2Binding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The cast fails with ClassCastException for a root that is not a LinearLayout.
    return new ViewNewsDetailSummaryV2Binding((LinearLayout) rootView);
  }
}
