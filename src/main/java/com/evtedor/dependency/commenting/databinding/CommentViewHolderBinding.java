/*
 * Inflates or wraps the comment_view_holder layout, holding its CommentViewV3 and
 * PinnedCommentView2 children and the root RelativeLayout, which is exposed a second time as
 * commentViewContainer. bind looks up comment_view, casts the root, then looks up
 * pinned_comment_view, throwing with the name of whichever id is absent first.
 */
package com.evtedor.dependency.commenting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtedor.commenting.view.delegate.CommentViewV3;
import com.evtedor.commenting.view.delegate.PinnedCommentView2;
import com.evtedor.dependency.commenting.R;

public final class CommentViewHolderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CommentViewV3 commentView;

  /**
   * Same object as the root; bind assigns it without a lookup.
   */
  @NonNull
  public final RelativeLayout commentViewContainer;

  @NonNull
  public final PinnedCommentView2 pinnedCommentView;

  private CommentViewHolderBinding(@NonNull RelativeLayout rootView,
      @NonNull CommentViewV3 commentView, @NonNull RelativeLayout commentViewContainer,
      @NonNull PinnedCommentView2 pinnedCommentView) {
    this.rootView = rootView;
    this.commentView = commentView;
    this.commentViewContainer = commentViewContainer;
    this.pinnedCommentView = pinnedCommentView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root, not parent; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.comment_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentViewHolderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.comment_view;
      CommentViewV3 commentView = ViewBindings.findChildViewById(rootView, id);
      if (commentView == null) {
        break missingId;
      }

      // This cast sits between the two lookups, so a missing comment_view is reported before a
      // root that is not a RelativeLayout raises ClassCastException.
      RelativeLayout commentViewContainer = (RelativeLayout) rootView;

      id = R.id.pinned_comment_view;
      PinnedCommentView2 pinnedCommentView = ViewBindings.findChildViewById(rootView, id);
      if (pinnedCommentView == null) {
        break missingId;
      }

      // Both the root and the container arguments refer to rootView.
      return new CommentViewHolderBinding((RelativeLayout) rootView, commentView,
          commentViewContainer, pinnedCommentView);
    }
    // Names the failed id, for example package:id/pinned_comment_view when only the pinned view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
