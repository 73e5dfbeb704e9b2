/*
 * Gives typed access to the views of the pinned_comment_view layout. Both inflate overloads
 * inflate that layout and hand the root to bind, which callers may also use on a view they
 * inflated themselves. bind checks nine child IDs one after another and constructs the binding
 * only if every one resolves. Otherwise it throws a NullPointerException that names the first ID
 * it failed to find.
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
 * The constructor is private, so bind is the only way to get an instance, and it guarantees every
 * field below is set to a real view.
 */
public final class PinnedCommentViewBinding implements ViewBinding {
  /**
   * Holds the root after bind has cast it to ConstraintLayout; a root of another type throws
   * ClassCastException inside bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView pinnedCommentIvLike;

  @NonNull
  public final AppCompatImageView pinnedCommentIvLogo;

  @NonNull
  public final RelativeLayout pinnedCommentLikeContainer;

  @NonNull
  public final GoalTextView pinnedCommentTvBody;

  @NonNull
  public final GoalTextView pinnedCommentTvPlayNow;

  @NonNull
  public final GoalTextView pinnedCommentTvReplay;

  @NonNull
  public final GoalTextView pinnedCommentTvTimestamp;

  @NonNull
  public final GoalTextView pinnedCommentTvUsername;

  @NonNull
  public final GoalTextView pinnedTvLikeCounter;

  private PinnedCommentViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView pinnedCommentIvLike, @NonNull AppCompatImageView pinnedCommentIvLogo,
      @NonNull RelativeLayout pinnedCommentLikeContainer, @NonNull GoalTextView pinnedCommentTvBody,
      @NonNull GoalTextView pinnedCommentTvPlayNow, @NonNull GoalTextView pinnedCommentTvReplay,
      @NonNull GoalTextView pinnedCommentTvTimestamp, @NonNull GoalTextView pinnedCommentTvUsername,
      @NonNull GoalTextView pinnedTvLikeCounter) {
    this.rootView = rootView;
    this.pinnedCommentIvLike = pinnedCommentIvLike;
    this.pinnedCommentIvLogo = pinnedCommentIvLogo;
    this.pinnedCommentLikeContainer = pinnedCommentLikeContainer;
    this.pinnedCommentTvBody = pinnedCommentTvBody;
    this.pinnedCommentTvPlayNow = pinnedCommentTvPlayNow;
    this.pinnedCommentTvReplay = pinnedCommentTvReplay;
    this.pinnedCommentTvTimestamp = pinnedCommentTvTimestamp;
    this.pinnedCommentTvUsername = pinnedCommentTvUsername;
    this.pinnedTvLikeCounter = pinnedTvLikeCounter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument overload with a null parent and attachToParent false, so
   * the root is left detached.
   */
  @NonNull
  public static PinnedCommentViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PinnedCommentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed to the inflater as false; the parent is used only to size
    // the layout params, and adding the view happens separately below.
    View root = inflater.inflate(R.layout.pinned_comment_view, parent, false);
    // Requires a non-null parent when true, since parent.addView is called without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves views in the order they are listed, so which missing ID gets reported depends on that
   * order.
   */
  @NonNull
  public static PinnedCommentViewBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block early by break is the only way to reach the exception below; the normal
    // path returns from inside it.
    missingId: {
      id = R.id.pinned_comment_iv_like;
      // Only descendants of rootView are searched, not rootView itself; a non-ViewGroup root
      // therefore makes this first lookup fail.
      ImageView pinnedCommentIvLike = ViewBindings.findChildViewById(rootView, id);
      if (pinnedCommentIvLike == null) {
        break missingId;
      }

      id = R.id.pinned_comment_iv_logo;
      AppCompatImageView pinnedCommentIvLogo = ViewBindings.findChildViewById(rootView, id);
      if (pinnedCommentIvLogo == null) {
        break missingId;
      }

      id = R.id.pinned_comment_like_container;
      RelativeLayout pinnedCommentLikeContainer = ViewBindings.findChildViewById(rootView, id);
      if (pinnedCommentLikeContainer == null) {
        break missingId;
      }

      id = R.id.pinned_comment_tv_body;
      GoalTextView pinnedCommentTvBody = ViewBindings.findChildViewById(rootView, id);
      if (pinnedCommentTvBody == null) {
        break missingId;
      }

      id = R.id.pinned_comment_tv_play_now;
      GoalTextView pinnedCommentTvPlayNow = ViewBindings.findChildViewById(rootView, id);
      if (pinnedCommentTvPlayNow == null) {
        break missingId;
      }

      id = R.id.pinned_comment_tv_replay;
      GoalTextView pinnedCommentTvReplay = ViewBindings.findChildViewById(rootView, id);
      if (pinnedCommentTvReplay == null) {
        break missingId;
      }

      id = R.id.pinned_comment_tv_timestamp;
      GoalTextView pinnedCommentTvTimestamp = ViewBindings.findChildViewById(rootView, id);
      if (pinnedCommentTvTimestamp == null) {
        break missingId;
      }

      id = R.id.pinned_comment_tv_username;
      GoalTextView pinnedCommentTvUsername = ViewBindings.findChildViewById(rootView, id);
      if (pinnedCommentTvUsername == null) {
        break missingId;
      }

      // Last required view: if the eight lookups before it succeed but this one fails, the
      // exception names pinned_tv_like_counter.
      id = R.id.pinned_tv_like_counter;
      GoalTextView pinnedTvLikeCounter = ViewBindings.findChildViewById(rootView, id);
      if (pinnedTvLikeCounter == null) {
        break missingId;
      }

      return new PinnedCommentViewBinding((ConstraintLayout) rootView, pinnedCommentIvLike,
          pinnedCommentIvLogo, pinnedCommentLikeContainer, pinnedCommentTvBody,
          pinnedCommentTvPlayNow, pinnedCommentTvReplay, pinnedCommentTvTimestamp,
          pinnedCommentTvUsername, pinnedTvLikeCounter);
    }
    // id still holds the ID of the lookup that failed, which is turned into its package:type/entry
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
