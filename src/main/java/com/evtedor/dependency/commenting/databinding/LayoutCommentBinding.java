/*
 * Wraps a single comment row so callers can fill and react to its nine children: author, body,
 * timestamp, flag, reply action, and like and dislike buttons with their counts. Inflating goes
 * through the three-argument inflate, which hands the root to bind. bind resolves every child by
 * id in a fixed order and either returns a complete binding or throws naming the first id it could
 * not find. Because every field is final and set once in the private constructor, a binding never
 * reflects views added to or removed from the tree later.
 */
package com.evtedor.dependency.commenting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtedor.android.view.widget.AnimatedIconButton;
import com.evtedor.dependency.commenting.R;

import perform.goal.android.ui.main.GoalTextView;

public final class LayoutCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GoalTextView commentAuthor;

  @NonNull
  public final GoalTextView commentBody;

  @NonNull
  public final AnimatedIconButton commentDislikeButton;

  /**
   * Typed as a plain TextView, unlike the GoalTextView fields around it. LayoutReplyBinding
   * declares the same id as GoalTextView, so code shared between the two rows can only rely on
   * TextView methods for the counts.
   */
  @NonNull
  public final TextView commentDislikeCount;

  @NonNull
  public final GoalTextView commentFlag;

  @NonNull
  public final AnimatedIconButton commentLikeButton;

  @NonNull
  public final TextView commentLikeCount;

  @NonNull
  public final GoalTextView commentReplyButton;

  @NonNull
  public final GoalTextView commentTimestamp;

  private LayoutCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull GoalTextView commentAuthor, @NonNull GoalTextView commentBody,
      @NonNull AnimatedIconButton commentDislikeButton, @NonNull TextView commentDislikeCount,
      @NonNull GoalTextView commentFlag, @NonNull AnimatedIconButton commentLikeButton,
      @NonNull TextView commentLikeCount, @NonNull GoalTextView commentReplyButton,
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
  public static LayoutCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated row has no parent layout params until a caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is always the row root. The explicit addView
    // then attaches it only on request, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups share one id variable that is set before each search. Leaving the block early
    // therefore keeps the id of the first missing child. For example, if comment_author and
    // comment_body exist but comment_dislike_button does not, the message names
    // comment_dislike_button.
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
      TextView commentDislikeCount = ViewBindings.findChildViewById(rootView, id);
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
      TextView commentLikeCount = ViewBindings.findChildViewById(rootView, id);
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

      // Reached only when all nine lookups succeeded. The cast requires the row root to be a
      // ConstraintLayout, otherwise ClassCastException is thrown.
      return new LayoutCommentBinding((ConstraintLayout) rootView, commentAuthor, commentBody,
          commentDislikeButton, commentDislikeCount, commentFlag, commentLikeButton,
          commentLikeCount, commentReplyButton, commentTimestamp);
    }
    // Runs only after a break, with id holding the missing view's id, and resolves it to its
    // resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
