/*
 * Wraps the commenting_card_view_holder layout, whose root is itself a CommentSummaryCard, so no
 * child lookups are done. bind checks and casts the root once and stores it as both rootView and
 * viewHolder, which makes getRoot and viewHolder the same object.
 */
package com.evtedor.dependency.commenting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evtedor.commenting.view.delegate.summary.CommentSummaryCard;
import com.evtedor.dependency.commenting.R;

public final class CommentingCardViewHolderBinding implements ViewBinding {
  @NonNull
  private final CommentSummaryCard rootView;

  @NonNull
  public final CommentSummaryCard viewHolder;

  private CommentingCardViewHolderBinding(@NonNull CommentSummaryCard rootView,
      @NonNull CommentSummaryCard viewHolder) {
    this.rootView = rootView;
    this.viewHolder = viewHolder;
  }

  @Override
  @NonNull
  public CommentSummaryCard getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentingCardViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentingCardViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned View is the CommentSummaryCard itself; with
    // attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.commenting_card_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentingCardViewHolderBinding bind(@NonNull View rootView) {
    // This is the only failure check in bind; it throws a NullPointerException naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails here with a ClassCastException.
    CommentSummaryCard viewHolder = (CommentSummaryCard) rootView;

    return new CommentingCardViewHolderBinding((CommentSummaryCard) rootView, viewHolder);
  }
}
