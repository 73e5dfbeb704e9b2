/*
 * Wraps the commenting_card layout. The inflate overloads inflate the layout and pass its root to
 * bind, which resolves five required views below the root by ID. It builds a CommentingCardBinding
 * only when all five are present, so each public field is non-null once an instance exists.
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

import com.evtedor.commenting.view.widget.RegistrationButton;
import com.evtedor.dependency.commenting.R;

import perform.goal.android.ui.main.GoalTextView;

public final class CommentingCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GoalTextView commentingButton;

  @NonNull
  public final View dividerLeft;

  @NonNull
  public final View dividerRight;

  @NonNull
  public final RegistrationButton registrationButton;

  @NonNull
  public final GoalTextView title;

  private CommentingCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull GoalTextView commentingButton, @NonNull View dividerLeft,
      @NonNull View dividerRight, @NonNull RegistrationButton registrationButton,
      @NonNull GoalTextView title) {
    this.rootView = rootView;
    this.commentingButton = commentingButton;
    this.dividerLeft = dividerLeft;
    this.dividerRight = dividerRight;
    this.registrationButton = registrationButton;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentingCardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached and the caller must add it to a view
    // tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentingCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that the returned View is the card root, and attaching
    // is done below only on request; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.commenting_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentingCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each ID is written to id before its lookup, so a break leaves id naming the first view that
    // was not found.
    missingId: {
      id = R.id.commenting_button;
      GoalTextView commentingButton = ViewBindings.findChildViewById(rootView, id);
      if (commentingButton == null) {
        break missingId;
      }

      id = R.id.divider_left;
      View dividerLeft = ViewBindings.findChildViewById(rootView, id);
      if (dividerLeft == null) {
        break missingId;
      }

      id = R.id.divider_right;
      View dividerRight = ViewBindings.findChildViewById(rootView, id);
      if (dividerRight == null) {
        break missingId;
      }

      id = R.id.registration_button;
      RegistrationButton registrationButton = ViewBindings.findChildViewById(rootView, id);
      if (registrationButton == null) {
        break missingId;
      }

      id = R.id.title;
      GoalTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast happens only after all five lookups succeed, so a wrong root type with
      // complete children surfaces here as a ClassCastException.
      return new CommentingCardBinding((ConstraintLayout) rootView, commentingButton, dividerLeft,
          dividerRight, registrationButton, title);
    }
    // Turns the unresolved ID into a readable resource name such as package:id/divider_left for
    // the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
