/*
 * Holds typed references to the views of the nesine_comment_view layout. A caller either inflates
 * that layout through one of the inflate overloads, which both end in bind, or passes an already
 * inflated root straight to bind. bind looks up nine child views by ID in a fixed order. It builds
 * an instance only when all nine are found; otherwise it throws and names the first ID it could
 * not find.
 */
package com.evtedor.dependency.commenting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtedor.dependency.commenting.R;

import perform.goal.android.ui.main.GoalTextView;

/**
 * Instances come only from bind, since the constructor is private, so every public field is
 * non-null once an instance exists.
 */
public final class NesineCommentViewBinding implements ViewBinding {
  /**
   * bind casts the given root to ConstraintLayout, so a root of any other type fails with a
   * ClassCastException before this field is ever set.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView nesineCommentIvLike;

  @NonNull
  public final AppCompatImageView nesineCommentIvLogo;

  @NonNull
  public final RelativeLayout nesineCommentLikeContainer;

  @NonNull
  public final GoalTextView nesineCommentTvBody;

  @NonNull
  public final GoalTextView nesineCommentTvPlayNow;

  @NonNull
  public final GoalTextView nesineCommentTvReplay;

  @NonNull
  public final GoalTextView nesineCommentTvTimestamp;

  @NonNull
  public final GoalTextView nesineCommentTvUsername;

  @NonNull
  public final GoalTextView nesineTvLikeCounter;

  /**
   * Only stores views that bind has already found and null-checked; it does no lookups of its own.
   */
  private NesineCommentViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView nesineCommentIvLike, @NonNull AppCompatImageView nesineCommentIvLogo,
      @NonNull RelativeLayout nesineCommentLikeContainer, @NonNull GoalTextView nesineCommentTvBody,
      @NonNull GoalTextView nesineCommentTvPlayNow, @NonNull GoalTextView nesineCommentTvReplay,
      @NonNull GoalTextView nesineCommentTvTimestamp, @NonNull GoalTextView nesineCommentTvUsername,
      @NonNull GoalTextView nesineTvLikeCounter) {
    this.rootView = rootView;
    this.nesineCommentIvLike = nesineCommentIvLike;
    this.nesineCommentIvLogo = nesineCommentIvLogo;
    this.nesineCommentLikeContainer = nesineCommentLikeContainer;
    this.nesineCommentTvBody = nesineCommentTvBody;
    this.nesineCommentTvPlayNow = nesineCommentTvPlayNow;
    this.nesineCommentTvReplay = nesineCommentTvReplay;
    this.nesineCommentTvTimestamp = nesineCommentTvTimestamp;
    this.nesineCommentTvUsername = nesineCommentTvUsername;
    this.nesineTvLikeCounter = nesineTvLikeCounter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and is not attached to
   * anything.
   */
  @NonNull
  public static NesineCommentViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NesineCommentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built for it; attaching is left to
    // the next step, so the inflater returns the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.nesine_comment_view, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails on the first missing view, so a layout lacking several required IDs reports only the
   * earliest one in this order.
   */
  @NonNull
  public static NesineCommentViewBinding bind(@NonNull View rootView) {
    // Set before each lookup, so when the block is left early it still holds the ID that was not
    // found.
    int id;
    // Any failed lookup breaks out of this labelled block, skipping the constructor and falling
    // through to the error path. For example, if the like and logo views are found but the like
    // container is not, the block exits with id equal to nesine_comment_like_container.
    missingId: {
      id = R.id.nesine_comment_iv_like;
      // findChildViewById searches beneath rootView and returns null when rootView is not a
      // ViewGroup, so an ID carried by the root view itself is never matched.
      ImageView nesineCommentIvLike = ViewBindings.findChildViewById(rootView, id);
      if (nesineCommentIvLike == null) {
        break missingId;
      }

      id = R.id.nesine_comment_iv_logo;
      AppCompatImageView nesineCommentIvLogo = ViewBindings.findChildViewById(rootView, id);
      if (nesineCommentIvLogo == null) {
        break missingId;
      }

      id = R.id.nesine_comment_like_container;
      RelativeLayout nesineCommentLikeContainer = ViewBindings.findChildViewById(rootView, id);
      if (nesineCommentLikeContainer == null) {
        break missingId;
      }

      id = R.id.nesine_comment_tv_body;
      GoalTextView nesineCommentTvBody = ViewBindings.findChildViewById(rootView, id);
      if (nesineCommentTvBody == null) {
        break missingId;
      }

      id = R.id.nesine_comment_tv_play_now;
      GoalTextView nesineCommentTvPlayNow = ViewBindings.findChildViewById(rootView, id);
      if (nesineCommentTvPlayNow == null) {
        break missingId;
      }

      id = R.id.nesine_comment_tv_replay;
      GoalTextView nesineCommentTvReplay = ViewBindings.findChildViewById(rootView, id);
      if (nesineCommentTvReplay == null) {
        break missingId;
      }

      id = R.id.nesine_comment_tv_timestamp;
      GoalTextView nesineCommentTvTimestamp = ViewBindings.findChildViewById(rootView, id);
      if (nesineCommentTvTimestamp == null) {
        break missingId;
      }

      id = R.id.nesine_comment_tv_username;
      GoalTextView nesineCommentTvUsername = ViewBindings.findChildViewById(rootView, id);
      if (nesineCommentTvUsername == null) {
        break missingId;
      }

      id = R.id.nesine_tv_like_counter;
      GoalTextView nesineTvLikeCounter = ViewBindings.findChildViewById(rootView, id);
      if (nesineTvLikeCounter == null) {
        break missingId;
      }

      return new NesineCommentViewBinding((ConstraintLayout) rootView, nesineCommentIvLike,
          nesineCommentIvLogo, nesineCommentLikeContainer, nesineCommentTvBody,
          nesineCommentTvPlayNow, nesineCommentTvReplay, nesineCommentTvTimestamp,
          nesineCommentTvUsername, nesineTvLikeCounter);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its
    // package:type/entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
