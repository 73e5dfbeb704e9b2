/*
 * Inflates or wraps the comment_reply_view_v2 layout and exposes thirteen public view fields:
 * twelve children found by id plus commentClContainer, which is the root ConstraintLayout itself.
 * bind first casts the root, then resolves the twelve ids in a fixed order and jumps to the error
 * path on the first null, so an instance exists only when every lookup succeeded. The inflate
 * overloads only produce the root view and optionally attach it to a parent before delegating to
 * bind.
 */
package com.evtedor.dependency.commenting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtedor.dependency.commenting.R;

import perform.goal.android.ui.main.GoalTextView;

/**
 * Views are resolved once at bind time; getRoot and commentClContainer return the same object.
 */
public final class CommentReplyViewV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a separate child: bind fills it with the root view, so changes made through it apply to
   * the root.
   */
  @NonNull
  public final ConstraintLayout commentClContainer;

  @NonNull
  public final ImageView commentIvLike;

  @NonNull
  public final ImageView commentIvReport;

  @NonNull
  public final RelativeLayout commentLikeContainer;

  @NonNull
  public final GoalTextView commentLlDivider;

  @NonNull
  public final ImageView commentReplyIvReport;

  @NonNull
  public final RelativeLayout commentReplyReportContainer;

  @NonNull
  public final RelativeLayout commentReportContainer;

  @NonNull
  public final GoalTextView commentTvBody;

  @NonNull
  public final GoalTextView commentTvLikeCounter;

  @NonNull
  public final GoalTextView commentTvReplay;

  @NonNull
  public final GoalTextView commentTvShowReplies;

  @NonNull
  public final GoalTextView commentTvTimestamp;

  /**
   * Takes the root twice, once as rootView and once as commentClContainer.
   */
  private CommentReplyViewV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout commentClContainer, @NonNull ImageView commentIvLike,
      @NonNull ImageView commentIvReport, @NonNull RelativeLayout commentLikeContainer,
      @NonNull GoalTextView commentLlDivider, @NonNull ImageView commentReplyIvReport,
      @NonNull RelativeLayout commentReplyReportContainer,
      @NonNull RelativeLayout commentReportContainer, @NonNull GoalTextView commentTvBody,
      @NonNull GoalTextView commentTvLikeCounter, @NonNull GoalTextView commentTvReplay,
      @NonNull GoalTextView commentTvShowReplies, @NonNull GoalTextView commentTvTimestamp) {
    this.rootView = rootView;
    this.commentClContainer = commentClContainer;
    this.commentIvLike = commentIvLike;
    this.commentIvReport = commentIvReport;
    this.commentLikeContainer = commentLikeContainer;
    this.commentLlDivider = commentLlDivider;
    this.commentReplyIvReport = commentReplyIvReport;
    this.commentReplyReportContainer = commentReplyReportContainer;
    this.commentReportContainer = commentReportContainer;
    this.commentTvBody = commentTvBody;
    this.commentTvLikeCounter = commentTvLikeCounter;
    this.commentTvReplay = commentTvReplay;
    this.commentTvShowReplies = commentTvShowReplies;
    this.commentTvTimestamp = commentTvTimestamp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentReplyViewV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentReplyViewV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout root instead of the parent, which bind requires;
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.comment_reply_view_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentReplyViewV2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // No lookup is needed because the container is the root; the cast runs before any id check,
      // so a root that is not a ConstraintLayout throws ClassCastException even if every child is
      // present.
      ConstraintLayout commentClContainer = (ConstraintLayout) rootView;

      // Twelve lookups follow in this order; the first one returning null decides which id the
      // error reports.
      id = R.id.comment_iv_like;
      ImageView commentIvLike = ViewBindings.findChildViewById(rootView, id);
      if (commentIvLike == null) {
        break missingId;
      }

      id = R.id.comment_iv_report;
      ImageView commentIvReport = ViewBindings.findChildViewById(rootView, id);
      if (commentIvReport == null) {
        break missingId;
      }

      id = R.id.comment_like_container;
      RelativeLayout commentLikeContainer = ViewBindings.findChildViewById(rootView, id);
      if (commentLikeContainer == null) {
        break missingId;
      }

      id = R.id.comment_ll_divider;
      GoalTextView commentLlDivider = ViewBindings.findChildViewById(rootView, id);
      if (commentLlDivider == null) {
        break missingId;
      }

      id = R.id.comment_reply_iv_report;
      ImageView commentReplyIvReport = ViewBindings.findChildViewById(rootView, id);
      if (commentReplyIvReport == null) {
        break missingId;
      }

      id = R.id.comment_reply_report_container;
      RelativeLayout commentReplyReportContainer = ViewBindings.findChildViewById(rootView, id);
      if (commentReplyReportContainer == null) {
        break missingId;
      }

      id = R.id.comment_report_container;
      RelativeLayout commentReportContainer = ViewBindings.findChildViewById(rootView, id);
      if (commentReportContainer == null) {
        break missingId;
      }

      // Example: if both comment_tv_body and comment_tv_timestamp are missing, the break happens
      // here and the message names comment_tv_body.
      id = R.id.comment_tv_body;
      GoalTextView commentTvBody = ViewBindings.findChildViewById(rootView, id);
      if (commentTvBody == null) {
        break missingId;
      }

      id = R.id.comment_tv_like_counter;
      GoalTextView commentTvLikeCounter = ViewBindings.findChildViewById(rootView, id);
      if (commentTvLikeCounter == null) {
        break missingId;
      }

      id = R.id.comment_tv_replay;
      GoalTextView commentTvReplay = ViewBindings.findChildViewById(rootView, id);
      if (commentTvReplay == null) {
        break missingId;
      }

      id = R.id.comment_tv_show_replies;
      GoalTextView commentTvShowReplies = ViewBindings.findChildViewById(rootView, id);
      if (commentTvShowReplies == null) {
        break missingId;
      }

      id = R.id.comment_tv_timestamp;
      GoalTextView commentTvTimestamp = ViewBindings.findChildViewById(rootView, id);
      if (commentTvTimestamp == null) {
        break missingId;
      }

      // Casting rootView again yields the same reference already held in commentClContainer.
      return new CommentReplyViewV2Binding((ConstraintLayout) rootView, commentClContainer,
          commentIvLike, commentIvReport, commentLikeContainer, commentLlDivider,
          commentReplyIvReport, commentReplyReportContainer, commentReportContainer,
          commentTvBody, commentTvLikeCounter, commentTvReplay, commentTvShowReplies,
          commentTvTimestamp);
    }
    // id still holds the value of the failed lookup, which getResourceName turns into a readable
    // package:id/name string for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException so a layout lacking a required view fails at bind time rather
    // than on first use of a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
