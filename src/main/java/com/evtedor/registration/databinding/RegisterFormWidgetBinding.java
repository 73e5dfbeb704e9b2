/*
 * Gives direct, typed access to the four required children of the register form widget layout: an
 * editable field, an error text, a title and a required-marker title. Inflation goes through
 * register_form_widget and always ends in bind. bind looks the ids up in the order et_editable,
 * tv_error_message, tv_title, tv_title_required and builds the binding only when all four exist. A
 * failing lookup throws before any instance exists, so a returned binding never holds a null
 * field.
 */
package com.evtedor.registration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtedor.registration.R;

import perform.goal.android.ui.main.GoalTextView;

public final class RegisterFormWidgetBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etEditable;

  @NonNull
  public final GoalTextView tvErrorMessage;

  @NonNull
  public final GoalTextView tvTitle;

  /**
   * Separate from tvTitle; both must be present in the layout for bind to succeed.
   */
  @NonNull
  public final GoalTextView tvTitleRequired;

  /**
   * Private, so the null checks in bind are the only path to an instance.
   */
  private RegisterFormWidgetBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etEditable, @NonNull GoalTextView tvErrorMessage,
      @NonNull GoalTextView tvTitle, @NonNull GoalTextView tvTitleRequired) {
    this.rootView = rootView;
    this.etEditable = etEditable;
    this.tvErrorMessage = tvErrorMessage;
    this.tvTitle = tvTitle;
    this.tvTitleRequired = tvTitleRequired;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegisterFormWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegisterFormWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent without attaching, then adds the root itself only when asked, so
    // the return value is always the widget root.
    View root = inflater.inflate(R.layout.register_form_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegisterFormWidgetBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.et_editable;
      EditText etEditable = ViewBindings.findChildViewById(rootView, id);
      if (etEditable == null) {
        break missingId;
      }

      id = R.id.tv_error_message;
      GoalTextView tvErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMessage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      GoalTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_required;
      GoalTextView tvTitleRequired = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleRequired == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new RegisterFormWidgetBinding((ConstraintLayout) rootView, etEditable, tvErrorMessage,
          tvTitle, tvTitleRequired);
    }
    // If both tv_title and tv_title_required were missing, only tv_title would be named, because
    // the block is left at the first null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
