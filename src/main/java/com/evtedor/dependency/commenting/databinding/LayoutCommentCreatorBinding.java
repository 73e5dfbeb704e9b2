/*
 * Wraps the comment-entry layout: a close icon, a label, an EditText for the comment text and a
 * post icon. The inflate overloads create the tree and delegate to bind. bind checks the four
 * required children in order and wraps the root. Holders of the binding read the typed fields
 * directly and never repeat the lookups.
 */
package com.evtedor.dependency.commenting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtedor.dependency.commenting.R;

import perform.goal.android.ui.main.GoalTextView;
import perform.goal.android.ui.shared.FontIconView;

public final class LayoutCommentCreatorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontIconView createCommentCross;

  @NonNull
  public final GoalTextView createCommentLabel;

  /**
   * A plain EditText, so callers read the typed comment through the standard Android text API.
   */
  @NonNull
  public final EditText createCommentText;

  @NonNull
  public final FontIconView postCommentButton;

  private LayoutCommentCreatorBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontIconView createCommentCross, @NonNull GoalTextView createCommentLabel,
      @NonNull EditText createCommentText, @NonNull FontIconView postCommentButton) {
    this.rootView = rootView;
    this.createCommentCross = createCommentCross;
    this.createCommentLabel = createCommentLabel;
    this.createCommentText = createCommentText;
    this.postCommentButton = postCommentButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommentCreatorBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the caller decides where the creator view is
    // placed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommentCreatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, which keeps the return value the layout root. Attaching is done
    // by addView below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_comment_creator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommentCreatorBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so on a break id is the first absent child. If
    // create_comment_text is missing, for instance, post_comment_button is never checked and the
    // error names create_comment_text.
    missingId: {
      id = R.id.create_comment_cross;
      FontIconView createCommentCross = ViewBindings.findChildViewById(rootView, id);
      if (createCommentCross == null) {
        break missingId;
      }

      id = R.id.create_comment_label;
      GoalTextView createCommentLabel = ViewBindings.findChildViewById(rootView, id);
      if (createCommentLabel == null) {
        break missingId;
      }

      id = R.id.create_comment_text;
      EditText createCommentText = ViewBindings.findChildViewById(rootView, id);
      if (createCommentText == null) {
        break missingId;
      }

      id = R.id.post_comment_button;
      FontIconView postCommentButton = ViewBindings.findChildViewById(rootView, id);
      if (postCommentButton == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException even though
      // every child was found.
      return new LayoutCommentCreatorBinding((ConstraintLayout) rootView, createCommentCross,
          createCommentLabel, createCommentText, postCommentButton);
    }
    // Produces the full resource name of the missing id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
