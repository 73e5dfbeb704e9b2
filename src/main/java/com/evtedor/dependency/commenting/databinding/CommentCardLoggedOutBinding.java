/*
 * Inflates or wraps the comment_card_logged_out layout and holds its body text and registration
 * button alongside the root ConstraintLayout. Both inflate overloads inflate without attaching,
 * optionally add the root to the parent, then hand it to bind, which checks the two child ids in
 * order and throws naming the first one missing.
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

public final class CommentCardLoggedOutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GoalTextView commentSummaryBody;

  @NonNull
  public final RegistrationButton registrationButton;

  private CommentCardLoggedOutBinding(@NonNull ConstraintLayout rootView,
      @NonNull GoalTextView commentSummaryBody, @NonNull RegistrationButton registrationButton) {
    this.rootView = rootView;
    this.commentSummaryBody = commentSummaryBody;
    this.registrationButton = registrationButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentCardLoggedOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentCardLoggedOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the layout root, not parent; parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.comment_card_logged_out, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentCardLoggedOutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // comment_summary_body is checked first, so when both children are absent the error names it
      // rather than the registration button.
      id = R.id.comment_summary_body;
      GoalTextView commentSummaryBody = ViewBindings.findChildViewById(rootView, id);
      if (commentSummaryBody == null) {
        break missingId;
      }

      id = R.id.registration_button;
      RegistrationButton registrationButton = ViewBindings.findChildViewById(rootView, id);
      if (registrationButton == null) {
        break missingId;
      }

      // Casting requires the layout root to be a ConstraintLayout; any other type throws
      // ClassCastException instead of the missing-view error.
      return new CommentCardLoggedOutBinding((ConstraintLayout) rootView, commentSummaryBody,
          registrationButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
