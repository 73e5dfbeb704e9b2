/*
 * Inflates or wraps the comment_card_logged_in layout and holds its six required child views as
 * public final fields next to the root ConstraintLayout. Both inflate overloads end in bind, which
 * looks up each child by id in a fixed order and either builds the binding or throws naming the
 * first id it could not find, so callers get a fully populated instance or an exception, never a
 * partial one.
 */
package com.evtedor.dependency.commenting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtedor.android.view.widget.MoreButton;
import com.evtedor.dependency.commenting.R;

import perform.goal.android.ui.main.GoalTextView;

/**
 * Instances come only from bind, since the constructor is private; the children are looked up
 * once, so callers skip repeated findViewById calls.
 */
public final class CommentCardLoggedInBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView chevron;

  @NonNull
  public final GoalTextView commentSummaryBody;

  @NonNull
  public final ConstraintLayout commentSummaryBodyContainer;

  @NonNull
  public final ImageView commentSummaryImage;

  @NonNull
  public final GoalTextView commentSummaryUser;

  @NonNull
  public final MoreButton moreButton;

  private CommentCardLoggedInBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView chevron, @NonNull GoalTextView commentSummaryBody,
      @NonNull ConstraintLayout commentSummaryBodyContainer, @NonNull ImageView commentSummaryImage,
      @NonNull GoalTextView commentSummaryUser, @NonNull MoreButton moreButton) {
    this.rootView = rootView;
    this.chevron = chevron;
    this.commentSummaryBody = commentSummaryBody;
    this.commentSummaryBodyContainer = commentSummaryBodyContainer;
    this.commentSummaryImage = commentSummaryImage;
    this.commentSummaryUser = commentSummaryUser;
    this.moreButton = moreButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentCardLoggedInBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentCardLoggedInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so inflate returns the layout's own root rather than the parent;
    // the parent still supplies layout params, and attaching is done by hand below. parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.comment_card_logged_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentCardLoggedInBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Reaching the return inside this block means all six lookups succeeded.
    missingId: {
      id = R.id.chevron;
      ImageView chevron = ViewBindings.findChildViewById(rootView, id);
      if (chevron == null) {
        break missingId;
      }

      id = R.id.comment_summary_body;
      GoalTextView commentSummaryBody = ViewBindings.findChildViewById(rootView, id);
      if (commentSummaryBody == null) {
        break missingId;
      }

      id = R.id.comment_summary_body_container;
      ConstraintLayout commentSummaryBodyContainer = ViewBindings.findChildViewById(rootView, id);
      if (commentSummaryBodyContainer == null) {
        break missingId;
      }

      id = R.id.comment_summary_image;
      ImageView commentSummaryImage = ViewBindings.findChildViewById(rootView, id);
      if (commentSummaryImage == null) {
        break missingId;
      }

      id = R.id.comment_summary_user;
      GoalTextView commentSummaryUser = ViewBindings.findChildViewById(rootView, id);
      if (commentSummaryUser == null) {
        break missingId;
      }

      id = R.id.more_button;
      MoreButton moreButton = ViewBindings.findChildViewById(rootView, id);
      if (moreButton == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new CommentCardLoggedInBinding((ConstraintLayout) rootView, chevron,
          commentSummaryBody, commentSummaryBodyContainer, commentSummaryImage, commentSummaryUser,
          moreButton);
    }
    // id still holds the lookup that failed, so if chevron is missing the message ends with its
    // resource name in package:id/chevron form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
