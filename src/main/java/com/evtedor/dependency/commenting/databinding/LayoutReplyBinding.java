/*
 * Wraps a reply row, which uses the same nine child ids as LayoutCommentBinding but is inflated
 * from its own reply layout. The inflate overloads create the tree and pass the root to bind. bind
 * checks each id in a fixed order and builds the binding only when all are present. Otherwise it
 * throws with the name of the first missing one. Callers can fill a reply with the same field
 * names used for a top-level comment.
 */
package com.evtedor.dependency.commenting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtedor.android.view.widget.AnimatedIconButton;
import com.evtedor.dependency.commenting.R;

import perform.goal.android.ui.main.GoalTextView;

public final class LayoutReplyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GoalTextView commentAuthor;

  @NonNull
  public final GoalTextView commentBody;

  @NonNull
  public final AnimatedIconButton commentDislikeButton;

  /**
   * Typed GoalTextView here, whereas LayoutCommentBinding types the same id as TextView. Code that
   * handles both rows must treat the counts as TextView.
   */
  @NonNull
  public final GoalTextView commentDislikeCount;

  @NonNull
  public final GoalTextView commentFlag;

  @NonNull
  public final AnimatedIconButton commentLikeButton;

  /**
   * Also a GoalTextView, matching commentDislikeCount in this binding.
   */
  @NonNull
  public final GoalTextView commentLikeCount;

  @NonNull
  public final GoalTextView commentReplyButton;

  @NonNull
  public final GoalTextView commentTimestamp;

  private LayoutReplyBinding(@NonNull ConstraintLayout rootView,
      @NonNull GoalTextView commentAuthor, @NonNull GoalTextView commentBody,
      @NonNull AnimatedIconButton commentDislikeButton, @NonNull GoalTextView commentDislikeCount,
      @NonNull GoalTextView commentFlag, @NonNull AnimatedIconButton commentLikeButton,
      @NonNull GoalTextView commentLikeCount, @NonNull GoalTextView commentReplyButton,
      @NonNull GoalTextView commentTimestamp) {
    this.rootView = rootView;
    this.commentAuthor = commentAuthor;
    this.commentBody = commentBody;
    this.commentDislikeButton = commentDislikeButton;
    this.commentDislikeCount = commentDislikeCount;
    this.commentFlag = commentFlag;
    this.commentLikeButton = commentLikeButton;
    this.commentLikeCount = commentLikeCount;
    this.commentReplyButton = commentReplyButton;
    this.commentTimestamp = commentTimestamp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutReplyBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the reply view starts detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the returned view is the reply root. An explicit
    // addView attaches it when requested, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutReplyBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so on a break it identifies the first absent view in order.
    // If only comment_timestamp is missing, all eight earlier lookups succeed and the message
    // names comment_timestamp.
    missingId: {
      id = R.id.comment_author;
      GoalTextView commentAuthor = ViewBindings.findChildViewById(rootView, id);
      if (commentAuthor == null) {
        break missingId;
      }

      id = R.id.comment_body;
      GoalTextView commentBody = ViewBindings.findChildViewById(rootView, id);
      if (commentBody == null) {
        break missingId;
      }

      id = R.id.comment_dislike_button;
      AnimatedIconButton commentDislikeButton = ViewBindings.findChildViewById(rootView, id);
      if (commentDislikeButton == null) {
        break missingId;
      }

      id = R.id.comment_dislike_count;
      GoalTextView commentDislikeCount = ViewBindings.findChildViewById(rootView, id);
      if (commentDislikeCount == null) {
        break missingId;
      }

      id = R.id.comment_flag;
      GoalTextView commentFlag = ViewBindings.findChildViewById(rootView, id);
      if (commentFlag == null) {
        break missingId;
      }

      id = R.id.comment_like_button;
      AnimatedIconButton commentLikeButton = ViewBindings.findChildViewById(rootView, id);
      if (commentLikeButton == null) {
        break missingId;
      }

      id = R.id.comment_like_count;
      GoalTextView commentLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (commentLikeCount == null) {
        break missingId;
      }

      id = R.id.comment_reply_button;
      GoalTextView commentReplyButton = ViewBindings.findChildViewById(rootView, id);
      if (commentReplyButton == null) {
        break missingId;
      }

      id = R.id.comment_timestamp;
      GoalTextView commentTimestamp = ViewBindings.findChildViewById(rootView, id);
      if (commentTimestamp == null) {
        break missingId;
      }

      // Runs only after all nine lookups succeeded. The root must be a ConstraintLayout, or the
      // cast throws ClassCastException.
      return new LayoutReplyBinding((ConstraintLayout) rootView, commentAuthor, commentBody,
          commentDislikeButton, commentDislikeCount, commentFlag, commentLikeButton,
          commentLikeCount, commentReplyButton, commentTimestamp);
    }
    // Reached only via a break. It turns the stored id into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
