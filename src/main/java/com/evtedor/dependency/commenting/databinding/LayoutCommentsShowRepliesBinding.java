/*
 * Wraps the show/hide-replies control, whose root ConstraintLayout is itself the tappable
 * container, along with a label and an icon inside it. The inflate overloads build the tree and
 * call bind. bind casts the root first and then resolves the two children by id. The binding
 * therefore exposes the same root object twice: through getRoot and through
 * clForumShowHideReplies.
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

import com.evtedor.dependency.commenting.R;

import perform.goal.android.ui.main.GoalTextView;

public final class LayoutCommentsShowRepliesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, since bind passes the cast root for both.
   */
  @NonNull
  public final ConstraintLayout clForumShowHideReplies;

  @NonNull
  public final GoalTextView gtvForumShowHideReplies;

  @NonNull
  public final ImageView ivForumShowHideReplies;

  private LayoutCommentsShowRepliesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clForumShowHideReplies, @NonNull GoalTextView gtvForumShowHideReplies,
      @NonNull ImageView ivForumShowHideReplies) {
    this.rootView = rootView;
    this.clForumShowHideReplies = clForumShowHideReplies;
    this.gtvForumShowHideReplies = gtvForumShowHideReplies;
    this.ivForumShowHideReplies = ivForumShowHideReplies;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommentsShowRepliesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the control starts detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommentsShowRepliesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached by the inflater, so bind gets the control's own root. Attachment happens by
    // addView only when requested, with a non-null parent.
    View root = inflater.inflate(R.layout.layout_comments_show_replies, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommentsShowRepliesBinding bind(@NonNull View rootView) {
    int id;
    // The cast below runs before any lookup, so a root that is not a ConstraintLayout throws
    // ClassCastException before any id is checked. id stays unassigned until the first lookup, but
    // a break can only happen after one.
    missingId: {
      // The root layout doubles as the show/hide replies container.
      ConstraintLayout clForumShowHideReplies = (ConstraintLayout) rootView;

      id = R.id.gtv_forum_show_hide_replies;
      GoalTextView gtvForumShowHideReplies = ViewBindings.findChildViewById(rootView, id);
      if (gtvForumShowHideReplies == null) {
        break missingId;
      }

      // Reached only if the label was found. If the icon is missing, id holds
      // iv_forum_show_hide_replies when the block is left.
      id = R.id.iv_forum_show_hide_replies;
      ImageView ivForumShowHideReplies = ViewBindings.findChildViewById(rootView, id);
      if (ivForumShowHideReplies == null) {
        break missingId;
      }

      return new LayoutCommentsShowRepliesBinding((ConstraintLayout) rootView,
          clForumShowHideReplies, gtvForumShowHideReplies, ivForumShowHideReplies);
    }
    // Resolves the id of the missing child to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
