/*
 * Wraps the comment_view_v2 layout so callers get typed references to its views instead of looking
 * each one up. Both inflate overloads inflate the layout and pass its root to bind, which finds
 * each required child by ID and hands them all to the private constructor. An instance exists only
 * after every lookup has succeeded, so all public fields are non-null for its whole lifetime. The
 * root itself is used as commentClContainer, so that field and getRoot return the same
 * ConstraintLayout.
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

public final class CommentViewV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout commentClContainer;

  @NonNull
  public final ImageView commentIvLike;

  @NonNull
  public final ImageView commentIvReport;

  @NonNull
  public final RelativeLayout commentLikeContainer;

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
   * Private, so every instance comes from bind, which has already checked that each argument was
   * found.
   */
  private CommentViewV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout commentClContainer, @NonNull ImageView commentIvLike,
      @NonNull ImageView commentIvReport, @NonNull RelativeLayout commentLikeContainer,
      @NonNull ImageView commentReplyIvReport,
      @NonNull RelativeLayout commentReplyReportContainer,
      @NonNull RelativeLayout commentReportContainer, @NonNull GoalTextView commentTvBody,
      @NonNull GoalTextView commentTvLikeCounter, @NonNull GoalTextView commentTvReplay,
      @NonNull GoalTextView commentTvShowReplies, @NonNull GoalTextView commentTvTimestamp) {
    this.rootView = rootView;
    this.commentClContainer = commentClContainer;
    this.commentIvLike = commentIvLike;
    this.commentIvReport = commentIvReport;
    this.commentLikeContainer = commentLikeContainer;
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
  public static CommentViewV2Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build LayoutParams for, so the root's
    // layout_ attributes are not applied and the caller must attach getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentViewV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but attachToRoot is always false. The inflater can then build
    // LayoutParams that suit parent while returning the layout root itself rather than parent, and
    // attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.comment_view_v2, parent, false);
    if (attachToParent) {
      // Passing attachToParent as true requires a non-null parent, because this call dereferences
      // it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentViewV2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the ID in id before its lookup. When a lookup returns null, the break
    // leaves id holding that view's ID for the error message after the block.
    missingId: {
      // The root is the container itself, so no lookup is done for it. A root that is not a
      // ConstraintLayout fails here with a ClassCastException before any child is searched.
      ConstraintLayout commentClContainer = (ConstraintLayout) rootView;

      id = R.id.comment_iv_like;
      // ViewBindings.findChildViewById searches below rootView, and a null result means the layout
      // lacks this ID or the root is not a ViewGroup.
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

      // Reached only when all eleven lookups returned a view, so no constructor argument is null.
      return new CommentViewV2Binding((ConstraintLayout) rootView, commentClContainer,
          commentIvLike, commentIvReport, commentLikeContainer, commentReplyIvReport,
          commentReplyReportContainer, commentReportContainer, commentTvBody, commentTvLikeCounter,
          commentTvReplay, commentTvShowReplies, commentTvTimestamp);
    }
    // Lookups stop at the first miss, so only that one view is named. getResourceName gives the
    // package:id/entry form, so a missing comment_iv_report produces a message ending in
    // id/comment_iv_report.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
