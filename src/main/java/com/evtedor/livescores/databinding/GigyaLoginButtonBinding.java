/*
 * Binds a three-part button layout: an arrow, a lock and a text label, each a GoalTextView inside
 * a ConstraintLayout. Either inflate overload builds the view and calls bind. bind finds the three
 * children in a fixed order. It returns a binding only when all are present and otherwise throws
 * with the name of the first missing id. The three fields are final and cannot be null after
 * construction.
 */
package com.evtedor.livescores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.activaweb.matchendirect.R;

import perform.goal.android.ui.main.GoalTextView;

public final class GigyaLoginButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Arrow and lock are text views rather than image views, so both must be GoalTextView in the
   * layout.
   */
  @NonNull
  public final GoalTextView gigyaLoginButtonArrow;

  @NonNull
  public final GoalTextView gigyaLoginButtonLock;

  @NonNull
  public final GoalTextView gigyaLoginButtonText;

  private GigyaLoginButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull GoalTextView gigyaLoginButtonArrow, @NonNull GoalTextView gigyaLoginButtonLock,
      @NonNull GoalTextView gigyaLoginButtonText) {
    this.rootView = rootView;
    this.gigyaLoginButtonArrow = gigyaLoginButtonArrow;
    this.gigyaLoginButtonLock = gigyaLoginButtonLock;
    this.gigyaLoginButtonText = gigyaLoginButtonText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GigyaLoginButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the button without a parent; the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GigyaLoginButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is fixed to false so bind receives the button's root and not the parent.
    View root = inflater.inflate(R.layout.gigya_login_button, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GigyaLoginButtonBinding bind(@NonNull View rootView) {
    int id;
    // The id variable is rewritten before each search, so after a break it holds the failing id;
    // with only the lock absent, it is gigya_login_button_lock.
    missingId: {
      id = R.id.gigya_login_button_arrow;
      GoalTextView gigyaLoginButtonArrow = ViewBindings.findChildViewById(rootView, id);
      if (gigyaLoginButtonArrow == null) {
        break missingId;
      }

      id = R.id.gigya_login_button_lock;
      GoalTextView gigyaLoginButtonLock = ViewBindings.findChildViewById(rootView, id);
      if (gigyaLoginButtonLock == null) {
        break missingId;
      }

      id = R.id.gigya_login_button_text;
      GoalTextView gigyaLoginButtonText = ViewBindings.findChildViewById(rootView, id);
      if (gigyaLoginButtonText == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout, which the layout's top element must be.
      return new GigyaLoginButtonBinding((ConstraintLayout) rootView, gigyaLoginButtonArrow,
          gigyaLoginButtonLock, gigyaLoginButtonText);
    }
    // Used only on the break path to turn the numeric id into a name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
