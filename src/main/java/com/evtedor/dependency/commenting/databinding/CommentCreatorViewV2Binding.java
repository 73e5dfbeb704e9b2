/*
 * Inflates or wraps the comment_creator_view_v2 layout, exposing its send-button container, cross
 * icon, label, text input and post button as public final fields over a ConstraintLayout root. The
 * inflate overloads create the view tree and pass its root to bind, which resolves the five child
 * ids one by one and either builds the binding or throws naming the first absent id. All lookups
 * finish before the constructor runs, so every field is non-null once an instance exists.
 */
package com.evtedor.dependency.commenting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtedor.dependency.commenting.R;

import perform.goal.android.ui.main.GoalTextView;
import perform.goal.android.ui.shared.FontIconView;

public final class CommentCreatorViewV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout commentCreatorSendBtnContainer;

  @NonNull
  public final FontIconView createCommentCross;

  @NonNull
  public final GoalTextView createCommentLabel;

  @NonNull
  public final EditText createCommentText;

  @NonNull
  public final ImageView postCommentButton;

  /**
   * Private, so bind is the only way to build an instance and the non-null checks cannot be
   * skipped.
   */
  private CommentCreatorViewV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout commentCreatorSendBtnContainer,
      @NonNull FontIconView createCommentCross, @NonNull GoalTextView createCommentLabel,
      @NonNull EditText createCommentText, @NonNull ImageView postCommentButton) {
    this.rootView = rootView;
    this.commentCreatorSendBtnContainer = commentCreatorSendBtnContainer;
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
  public static CommentCreatorViewV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent with attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentCreatorViewV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout root itself, which bind needs; the parent
    // only lends layout params. With attachToParent true the parent must not be null.
    View root = inflater.inflate(R.layout.comment_creator_view_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentCreatorViewV2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Lookups run in field order; if the send container and the cross are both absent, the
      // message names comment_creator_send_btn_container.
      id = R.id.comment_creator_send_btn_container;
      RelativeLayout commentCreatorSendBtnContainer = ViewBindings.findChildViewById(rootView, id);
      if (commentCreatorSendBtnContainer == null) {
        break missingId;
      }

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
      ImageView postCommentButton = ViewBindings.findChildViewById(rootView, id);
      if (postCommentButton == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new CommentCreatorViewV2Binding((ConstraintLayout) rootView,
          commentCreatorSendBtnContainer, createCommentCross, createCommentLabel, createCommentText,
          postCommentButton);
    }
    // Turns the failing numeric id back into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
