/*
 * Binds the dialog_sms_confirmation layout: a CardView root containing two ConstraintLayout
 * sections, a MaskedEditText, three ImageViews and seven GoalTextViews. inflate() creates the tree
 * and passes it to bind(). bind() looks up thirteen children by id, one after another, and gives
 * up at the first one not found. Fields are public and final, so the binding only hands out
 * references and holds no other state.
 */
package com.evtedor.registration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtedor.registration.R;
import com.evtedor.registration.view.widget.maskededittext.MaskedEditText;

import perform.goal.android.ui.main.GoalTextView;

public final class DialogSmsConfirmationBinding implements ViewBinding {
  /**
   * The CardView returned by getRoot(); unlike ActivityWebViewBinding and
   * FeatureLockedOverlayBinding, this root is not also exposed as a public field.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout clSmsConfirmation;

  @NonNull
  public final ConstraintLayout clSmsValidation;

  /**
   * Typed as MaskedEditText, so the layout view with this id must be that class or a subclass, or
   * bind() fails with ClassCastException.
   */
  @NonNull
  public final MaskedEditText etSmsValidationPinMasked;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivSmsConfirmationIcon;

  @NonNull
  public final ImageView ivSmsValidationIcon;

  @NonNull
  public final GoalTextView tvSmsConfirmationBackToHome;

  @NonNull
  public final GoalTextView tvSmsConfirmationInfo;

  @NonNull
  public final GoalTextView tvSmsValidationConfirm;

  @NonNull
  public final GoalTextView tvSmsValidationErrorInfo;

  @NonNull
  public final GoalTextView tvSmsValidationInfo;

  @NonNull
  public final GoalTextView tvSmsValidationResendCode;

  @NonNull
  public final GoalTextView tvSmsValidationTickInfo;

  private DialogSmsConfirmationBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout clSmsConfirmation, @NonNull ConstraintLayout clSmsValidation,
      @NonNull MaskedEditText etSmsValidationPinMasked, @NonNull ImageView ivClose,
      @NonNull ImageView ivSmsConfirmationIcon, @NonNull ImageView ivSmsValidationIcon,
      @NonNull GoalTextView tvSmsConfirmationBackToHome,
      @NonNull GoalTextView tvSmsConfirmationInfo,
      @NonNull GoalTextView tvSmsValidationConfirm, @NonNull GoalTextView tvSmsValidationErrorInfo,
      @NonNull GoalTextView tvSmsValidationInfo, @NonNull GoalTextView tvSmsValidationResendCode,
      @NonNull GoalTextView tvSmsValidationTickInfo) {
    this.rootView = rootView;
    this.clSmsConfirmation = clSmsConfirmation;
    this.clSmsValidation = clSmsValidation;
    this.etSmsValidationPinMasked = etSmsValidationPinMasked;
    this.ivClose = ivClose;
    this.ivSmsConfirmationIcon = ivSmsConfirmationIcon;
    this.ivSmsValidationIcon = ivSmsValidationIcon;
    this.tvSmsConfirmationBackToHome = tvSmsConfirmationBackToHome;
    this.tvSmsConfirmationInfo = tvSmsConfirmationInfo;
    this.tvSmsValidationConfirm = tvSmsValidationConfirm;
    this.tvSmsValidationErrorInfo = tvSmsValidationErrorInfo;
    this.tvSmsValidationInfo = tvSmsValidationInfo;
    this.tvSmsValidationResendCode = tvSmsValidationResendCode;
    this.tvSmsValidationTickInfo = tvSmsValidationTickInfo;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSmsConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent and leaves the view unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSmsConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated detached and added by hand afterwards, so the binding wraps the
    // inflated root, not the parent; callers passing attachToParent true must also pass a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_sms_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSmsConfirmationBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of the block labeled missingId and skips the return; id then
    // still holds the id that was being searched.
    missingId: {
      id = R.id.cl_sms_confirmation;
      ConstraintLayout clSmsConfirmation =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clSmsConfirmation == null) {
        break missingId;
      }

      id = R.id.cl_sms_validation;
      ConstraintLayout clSmsValidation =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clSmsValidation == null) {
        break missingId;
      }

      id = R.id.et_sms_validation_pin_masked;
      MaskedEditText etSmsValidationPinMasked =
          (MaskedEditText) ViewBindings.findChildViewById(rootView, id);
      if (etSmsValidationPinMasked == null) {
        break missingId;
      }

      // This id is written as ivClose, unlike the snake_case ids around it, so the layout must
      // declare it with exactly that name for the lookup to succeed.
      id = R.id.ivClose;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_sms_confirmation_icon;
      ImageView ivSmsConfirmationIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSmsConfirmationIcon == null) {
        break missingId;
      }

      id = R.id.iv_sms_validation_icon;
      ImageView ivSmsValidationIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSmsValidationIcon == null) {
        break missingId;
      }

      id = R.id.tv_sms_confirmation_back_to_home;
      GoalTextView tvSmsConfirmationBackToHome =
          (GoalTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSmsConfirmationBackToHome == null) {
        break missingId;
      }

      id = R.id.tv_sms_confirmation_info;
      GoalTextView tvSmsConfirmationInfo =
          (GoalTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSmsConfirmationInfo == null) {
        break missingId;
      }

      id = R.id.tv_sms_validation_confirm;
      GoalTextView tvSmsValidationConfirm =
          (GoalTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSmsValidationConfirm == null) {
        break missingId;
      }

      id = R.id.tv_sms_validation_error_info;
      GoalTextView tvSmsValidationErrorInfo =
          (GoalTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSmsValidationErrorInfo == null) {
        break missingId;
      }

      id = R.id.tv_sms_validation_info;
      GoalTextView tvSmsValidationInfo =
          (GoalTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSmsValidationInfo == null) {
        break missingId;
      }

      id = R.id.tv_sms_validation_resend_code;
      GoalTextView tvSmsValidationResendCode =
          (GoalTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSmsValidationResendCode == null) {
        break missingId;
      }

      id = R.id.tv_sms_validation_tick_info;
      GoalTextView tvSmsValidationTickInfo =
          (GoalTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSmsValidationTickInfo == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed; the cast of the root to CardView fails
      // with ClassCastException if the layout root is a different type.
      return new DialogSmsConfirmationBinding((CardView) rootView, clSmsConfirmation,
          clSmsValidation, etSmsValidationPinMasked, ivClose, ivSmsConfirmationIcon,
          ivSmsValidationIcon, tvSmsConfirmationBackToHome, tvSmsConfirmationInfo,
          tvSmsValidationConfirm, tvSmsValidationErrorInfo, tvSmsValidationInfo,
          tvSmsValidationResendCode, tvSmsValidationTickInfo);
    }
    // Example: if tv_sms_validation_tick_info is the only absent view, the twelve earlier lookups
    // pass and the message names that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
