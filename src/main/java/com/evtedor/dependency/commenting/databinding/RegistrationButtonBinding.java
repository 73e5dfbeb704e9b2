/*
 * Binds the registration_button layout, a ConstraintLayout root with a label, a lock icon and a
 * separator. Callers inflate it through inflate, or pass an existing root to bind, which finds the
 * three children and throws if any is absent.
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

/**
 * Constructed only in bind, so an instance always has all three views present.
 */
public final class RegistrationButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GoalTextView label;

  @NonNull
  public final GoalTextView lockIcon;

  /**
   * Typed as plain View because nothing beyond a View is required of it; any view type with this
   * ID is accepted.
   */
  @NonNull
  public final View separator;

  private RegistrationButtonBinding(@NonNull ConstraintLayout rootView, @NonNull GoalTextView label,
      @NonNull GoalTextView lockIcon, @NonNull View separator) {
    this.rootView = rootView;
    this.label = label;
    this.lockIcon = lockIcon;
    this.separator = separator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegistrationButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegistrationButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater; the parent only supplies layout params, and
    // addView below does the attach when asked.
    View root = inflater.inflate(R.layout.registration_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks label, then lock_icon, then separator; the first one missing is the one reported.
   */
  @NonNull
  public static RegistrationButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.label;
      GoalTextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.lock_icon;
      GoalTextView lockIcon = ViewBindings.findChildViewById(rootView, id);
      if (lockIcon == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      return new RegistrationButtonBinding((ConstraintLayout) rootView, label, lockIcon,
          separator);
    }
    // Only reached when a lookup failed, with id still holding the missing ID, e.g. R.id.lock_icon
    // if the label was found but the lock icon was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
