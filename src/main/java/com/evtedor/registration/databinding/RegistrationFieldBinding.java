/*
 * Wraps the registration field layout in typed references: an additional hint text, the edit
 * field, an error message text and an underline view. inflate builds registration_field and hands
 * its root to bind. bind finds the four ids in the order additional_hint, edit_field,
 * error_message, underline and constructs the binding only when all are present, so no public
 * field is null. getRoot returns the bound root as a LinearLayout.
 */
package com.evtedor.registration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtedor.registration.R;

import perform.goal.android.ui.main.GoalTextView;

public final class RegistrationFieldBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GoalTextView additionalHint;

  @NonNull
  public final EditText editField;

  @NonNull
  public final GoalTextView errorMessage;

  /**
   * Typed as a plain View, so any view class under the underline id satisfies the lookup.
   */
  @NonNull
  public final View underline;

  /**
   * Private, so bind is the only caller.
   */
  private RegistrationFieldBinding(@NonNull LinearLayout rootView,
      @NonNull GoalTextView additionalHint, @NonNull EditText editField,
      @NonNull GoalTextView errorMessage, @NonNull View underline) {
    this.rootView = rootView;
    this.additionalHint = additionalHint;
    this.editField = editField;
    this.errorMessage = errorMessage;
    this.underline = underline;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegistrationFieldBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no container to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegistrationFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent with a null parent throws a NullPointerException at addView; otherwise
    // the root is attached and is still what gets returned.
    View root = inflater.inflate(R.layout.registration_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegistrationFieldBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.additional_hint;
      GoalTextView additionalHint = ViewBindings.findChildViewById(rootView, id);
      if (additionalHint == null) {
        break missingId;
      }

      id = R.id.edit_field;
      EditText editField = ViewBindings.findChildViewById(rootView, id);
      if (editField == null) {
        break missingId;
      }

      id = R.id.error_message;
      GoalTextView errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.underline;
      View underline = ViewBindings.findChildViewById(rootView, id);
      if (underline == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new RegistrationFieldBinding((LinearLayout) rootView, additionalHint, editField,
          errorMessage, underline);
    }
    // Example: a layout lacking edit_field stops the search at that id and the message names
    // edit_field; error_message and underline are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
