/*
 * Binds the masked-input form widget layout to typed fields: two masked edit texts,
 * dobMaskedEditText and phoneMaskedEditText, plus error, title and required-marker texts. inflate
 * builds register_masked_form_widget and always delegates to bind. bind checks the five ids in a
 * fixed order and constructs the binding only after all are found. Both masked inputs are required
 * in the same layout, so a layout holding just one of them cannot be bound.
 */
package com.evtedor.registration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtedor.registration.R;
import com.evtedor.registration.view.widget.maskededittext.MaskedEditText;

import perform.goal.android.ui.main.GoalTextView;

public final class RegisterMaskedFormWidgetBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up first; if it is absent, the error names dob_masked_edit_text even when other ids are
   * missing too.
   */
  @NonNull
  public final MaskedEditText dobMaskedEditText;

  /**
   * Required just like dobMaskedEditText, so bind fails if either one is absent.
   */
  @NonNull
  public final MaskedEditText phoneMaskedEditText;

  @NonNull
  public final GoalTextView tvErrorMessage;

  @NonNull
  public final GoalTextView tvTitle;

  @NonNull
  public final GoalTextView tvTitleRequired;

  /**
   * Private, so instances exist only once bind has found every child.
   */
  private RegisterMaskedFormWidgetBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaskedEditText dobMaskedEditText, @NonNull MaskedEditText phoneMaskedEditText,
      @NonNull GoalTextView tvErrorMessage, @NonNull GoalTextView tvTitle,
      @NonNull GoalTextView tvTitleRequired) {
    this.rootView = rootView;
    this.dobMaskedEditText = dobMaskedEditText;
    this.phoneMaskedEditText = phoneMaskedEditText;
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
  public static RegisterMaskedFormWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegisterMaskedFormWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachment happens below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.register_masked_form_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegisterMaskedFormWidgetBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.dob_masked_edit_text;
      MaskedEditText dobMaskedEditText = ViewBindings.findChildViewById(rootView, id);
      if (dobMaskedEditText == null) {
        break missingId;
      }

      id = R.id.phone_masked_edit_text;
      MaskedEditText phoneMaskedEditText = ViewBindings.findChildViewById(rootView, id);
      if (phoneMaskedEditText == null) {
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

      // Casting requires a ConstraintLayout root; any other root type throws a ClassCastException
      // here.
      return new RegisterMaskedFormWidgetBinding((ConstraintLayout) rootView, dobMaskedEditText,
          phoneMaskedEditText, tvErrorMessage, tvTitle, tvTitleRequired);
    }
    // getResourceName turns the int id into a readable name, so the message shows something like
    // package:id/phone_masked_edit_text instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
