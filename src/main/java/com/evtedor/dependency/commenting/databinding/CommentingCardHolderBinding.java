/*
 * Wraps the commenting_card_holder layout. It exposes the comment count text, the header and the
 * state container found below its ConstraintLayout root. bind checks the three views in order and
 * builds the binding only if all exist. The inflate overloads create the layout first and route
 * the root through bind.
 */
package com.evtedor.dependency.commenting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtedor.dependency.commenting.R;

import perform.goal.android.ui.main.GoalTextView;

public final class CommentingCardHolderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GoalTextView commentSummaryCommentsCount;

  @NonNull
  public final RelativeLayout commentSummaryHeader;

  @NonNull
  public final FrameLayout commentSummaryStateContainer;

  private CommentingCardHolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull GoalTextView commentSummaryCommentsCount,
      @NonNull RelativeLayout commentSummaryHeader,
      @NonNull FrameLayout commentSummaryStateContainer) {
    this.rootView = rootView;
    this.commentSummaryCommentsCount = commentSummaryCommentsCount;
    this.commentSummaryHeader = commentSummaryHeader;
    this.commentSummaryStateContainer = commentSummaryStateContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentingCardHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is neither attached nor given container-specific LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentingCardHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the returned View is this layout's root. The addView below
    // attaches it only when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.commenting_card_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentingCardHolderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the ID of the lookup being tried, so breaking out of the block leaves the
    // first missing view's ID for the message below.
    missingId: {
      id = R.id.comment_summary_comments_count;
      GoalTextView commentSummaryCommentsCount = ViewBindings.findChildViewById(rootView, id);
      if (commentSummaryCommentsCount == null) {
        break missingId;
      }

      id = R.id.comment_summary_header;
      RelativeLayout commentSummaryHeader = ViewBindings.findChildViewById(rootView, id);
      if (commentSummaryHeader == null) {
        break missingId;
      }

      id = R.id.comment_summary_state_container;
      FrameLayout commentSummaryStateContainer = ViewBindings.findChildViewById(rootView, id);
      if (commentSummaryStateContainer == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after every child lookup has succeeded.
      return new CommentingCardHolderBinding((ConstraintLayout) rootView,
          commentSummaryCommentsCount, commentSummaryHeader, commentSummaryStateContainer);
    }
    // A missing comment_summary_header, for example, gives a message ending in
    // id/comment_summary_header, because getResourceName returns the package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
