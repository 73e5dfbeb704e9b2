/*
 * Wraps the layout shown when there are no comments, which has one required text view. The inflate
 * overloads create the tree and call bind. bind looks up that single child and wraps it together
 * with the root ConstraintLayout. It throws if the child is absent.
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

import com.evtedor.dependency.commenting.R;

import perform.goal.android.ui.main.GoalTextView;

public final class LayoutNoCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GoalTextView commentSummaryUser;

  private LayoutNoCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull GoalTextView commentSummaryUser) {
    this.rootView = rootView;
    this.commentSummaryUser = commentSummaryUser;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the root is returned. It is then added to parent only on
    // request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_no_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoCommentBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, a break always means comment_summary_user is missing, and id already
    // holds it.
    missingId: {
      id = R.id.comment_summary_user;
      GoalTextView commentSummaryUser = ViewBindings.findChildViewById(rootView, id);
      if (commentSummaryUser == null) {
        break missingId;
      }

      // Requires the layout root to be a ConstraintLayout, otherwise the cast throws
      // ClassCastException.
      return new LayoutNoCommentBinding((ConstraintLayout) rootView, commentSummaryUser);
    }
    // Converts the missing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
