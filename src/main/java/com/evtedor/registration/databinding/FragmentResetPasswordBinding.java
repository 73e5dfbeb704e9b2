/*
 * Holds typed references to the views of the reset-password screen layout so callers can reach
 * them without repeated lookups. Either inflate method builds the view tree from
 * fragment_reset_password and hands its root to bind. bind looks up seven required children by id
 * in a fixed order and calls the private constructor only after all are found, so every public
 * field is non-null on a returned instance. The toolbar child is exposed as its own binding object
 * rather than as a raw view, and getRoot returns the same root that was bound.
 */
package com.evtedor.registration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtedor.registration.R;
import com.evtedor.registration.view.widget.RegisterFormWidget;

import perform.goal.android.ui.main.GoalTextView;

public final class FragmentResetPasswordBinding implements ViewBinding {

  /**
   * The view passed to bind, kept private and exposed only through getRoot with its narrower
   * layout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GoalTextView forgotPwBtnSend;

  @NonNull
  public final RegisterFormWidget forgotPwEmail;

  @NonNull
  public final GoalTextView forgotPwInfo;

  @NonNull
  public final ConstraintLayout layoutForm;

  /**
   * Nested binding for the included toolbar, built from the view found under layout_toolbar.
   */
  @NonNull
  public final ToolbarOtherPageRegisterBinding layoutToolbar;

  @NonNull
  public final RelativeLayout loadingContainer;

  @NonNull
  public final GoalTextView tvHeading;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded.
   */
  private FragmentResetPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull GoalTextView forgotPwBtnSend, @NonNull RegisterFormWidget forgotPwEmail,
      @NonNull GoalTextView forgotPwInfo, @NonNull ConstraintLayout layoutForm,
      @NonNull ToolbarOtherPageRegisterBinding layoutToolbar,
      @NonNull RelativeLayout loadingContainer, @NonNull GoalTextView tvHeading) {
    this.rootView = rootView;
    this.forgotPwBtnSend = forgotPwBtnSend;
    this.forgotPwEmail = forgotPwEmail;
    this.forgotPwInfo = forgotPwInfo;
    this.layoutForm = layoutForm;
    this.layoutToolbar = layoutToolbar;
    this.loadingContainer = loadingContainer;
    this.tvHeading = tvHeading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent but false, so the inflater can use the parent for the root's layout params
    // while still returning the layout root rather than the parent; the root is then attached by
    // hand. A null parent with attachToParent true throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_reset_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResetPasswordBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.forgot_pw_btn_send;
      GoalTextView forgotPwBtnSend = ViewBindings.findChildViewById(rootView, id);
      if (forgotPwBtnSend == null) {
        break missingId;
      }

      id = R.id.forgot_pw_email;
      RegisterFormWidget forgotPwEmail = ViewBindings.findChildViewById(rootView, id);
      if (forgotPwEmail == null) {
        break missingId;
      }

      id = R.id.forgot_pw_info;
      GoalTextView forgotPwInfo = ViewBindings.findChildViewById(rootView, id);
      if (forgotPwInfo == null) {
        break missingId;
      }

      id = R.id.layout_form;
      ConstraintLayout layoutForm = ViewBindings.findChildViewById(rootView, id);
      if (layoutForm == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      // Wraps the found view in the toolbar's own binding so the field holds that binding rather
      // than the raw view; this runs before loading_container is looked up.
      ToolbarOtherPageRegisterBinding binding_layoutToolbar = ToolbarOtherPageRegisterBinding.bind(layoutToolbar);

      id = R.id.loading_container;
      RelativeLayout loadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (loadingContainer == null) {
        break missingId;
      }

      id = R.id.tv_heading;
      GoalTextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null; the cast requires the bound root to
      // be a ConstraintLayout, otherwise it throws a ClassCastException.
      return new FragmentResetPasswordBinding((ConstraintLayout) rootView, forgotPwBtnSend,
          forgotPwEmail, forgotPwInfo, layoutForm, binding_layoutToolbar, loadingContainer,
          tvHeading);
    }
    // Example: if forgot_pw_info is absent, id still holds R.id.forgot_pw_info and the message
    // names it in the form package:id/forgot_pw_info. Only the first missing id in the order above
    // is reported, even when several are missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
