/*
 * Binds the login screen layout into one object with a typed field for each of its named children.
 * These include social sign-in buttons with their labels and guidelines, email and password form
 * widgets, login, register and forgot-password controls, a loading container and a toolbar.
 * Inflation and binding follow one path: inflate builds the view tree, bind walks a fixed list of
 * ids in a single labeled block, and the constructor runs only when every lookup succeeds. The
 * toolbar is the one child not stored as a raw view; it is wrapped in its own binding object
 * first.
 */
package com.evtedor.registration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtedor.registration.R;
import com.evtedor.registration.view.widget.FormButtonWidget;
import com.evtedor.registration.view.widget.RegisterFormWidget;

import perform.goal.android.ui.main.GoalTextView;

/**
 * Every view reference is a final field set once by the constructor, so one instance describes
 * exactly one inflated tree.
 */
public final class FragmentLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as ConstraintLayout containers, so callers get only container methods on these sign-in
   * buttons.
   */
  @NonNull
  public final ConstraintLayout frLoginBtnFacebook;

  @NonNull
  public final ConstraintLayout frLoginBtnGoogle;

  @NonNull
  public final ConstraintLayout frLoginBtnHuawei;

  @NonNull
  public final FormButtonWidget frLoginBtnLogin;

  @NonNull
  public final GoalTextView frLoginBtnRegister;

  @NonNull
  public final RegisterFormWidget frLoginEmail;

  @NonNull
  public final GoalTextView frLoginForgotPw;

  @NonNull
  public final RegisterFormWidget frLoginPassword;

  @NonNull
  public final LinearLayout frLoginSocialContainer;

  @NonNull
  public final GoalTextView frRegisterText;

  /**
   * Guidelines are ConstraintLayout positioning helpers that belong to the layout, so they are
   * bound and stored like any other child.
   */
  @NonNull
  public final Guideline glFacebook;

  @NonNull
  public final Guideline glGoogle;

  @NonNull
  public final Guideline glHuawei;

  @NonNull
  public final GoalTextView gtvFacebook;

  @NonNull
  public final GoalTextView gtvGoogle;

  @NonNull
  public final GoalTextView gtvHuawei;

  @NonNull
  public final ConstraintLayout layoutForm;

  /**
   * Holds the nested binding built from the toolbar view, not the view itself, so the toolbar's
   * children are reached through it rather than through this class.
   */
  @NonNull
  public final ToolbarOtherPageRegisterBinding layoutToolbar;

  @NonNull
  public final RelativeLayout loadingContainer;

  @NonNull
  public final GoalTextView tvLogin;

  /**
   * Private, with arguments in the same alphabetical id order that bind passes them. Adding a view
   * means changing the field list, this signature and the call in bind together.
   */
  private FragmentLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout frLoginBtnFacebook, @NonNull ConstraintLayout frLoginBtnGoogle,
      @NonNull ConstraintLayout frLoginBtnHuawei, @NonNull FormButtonWidget frLoginBtnLogin,
      @NonNull GoalTextView frLoginBtnRegister, @NonNull RegisterFormWidget frLoginEmail,
      @NonNull GoalTextView frLoginForgotPw, @NonNull RegisterFormWidget frLoginPassword,
      @NonNull LinearLayout frLoginSocialContainer, @NonNull GoalTextView frRegisterText,
      @NonNull Guideline glFacebook, @NonNull Guideline glGoogle, @NonNull Guideline glHuawei,
      @NonNull GoalTextView gtvFacebook, @NonNull GoalTextView gtvGoogle,
      @NonNull GoalTextView gtvHuawei, @NonNull ConstraintLayout layoutForm,
      @NonNull ToolbarOtherPageRegisterBinding layoutToolbar,
      @NonNull RelativeLayout loadingContainer, @NonNull GoalTextView tvLogin) {
    this.rootView = rootView;
    this.frLoginBtnFacebook = frLoginBtnFacebook;
    this.frLoginBtnGoogle = frLoginBtnGoogle;
    this.frLoginBtnHuawei = frLoginBtnHuawei;
    this.frLoginBtnLogin = frLoginBtnLogin;
    this.frLoginBtnRegister = frLoginBtnRegister;
    this.frLoginEmail = frLoginEmail;
    this.frLoginForgotPw = frLoginForgotPw;
    this.frLoginPassword = frLoginPassword;
    this.frLoginSocialContainer = frLoginSocialContainer;
    this.frRegisterText = frRegisterText;
    this.glFacebook = glFacebook;
    this.glGoogle = glGoogle;
    this.glHuawei = glHuawei;
    this.gtvFacebook = gtvFacebook;
    this.gtvGoogle = gtvGoogle;
    this.gtvHuawei = gtvHuawei;
    this.layoutForm = layoutForm;
    this.layoutToolbar = layoutToolbar;
    this.loadingContainer = loadingContainer;
    this.tvLogin = tvLogin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root has no container-derived layout params until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here so the returned view is the layout root, not the parent. When
    // the caller asks to attach, addView does it separately, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // Lookups follow the alphabetical id order, and the first missing view ends the block. With a
    // layout lacking fr_login_password, for example, the exception names that id and
    // fr_login_social_container onward are never searched.
    missingId: {
      id = R.id.fr_login_btn_facebook;
      ConstraintLayout frLoginBtnFacebook = ViewBindings.findChildViewById(rootView, id);
      if (frLoginBtnFacebook == null) {
        break missingId;
      }

      id = R.id.fr_login_btn_google;
      ConstraintLayout frLoginBtnGoogle = ViewBindings.findChildViewById(rootView, id);
      if (frLoginBtnGoogle == null) {
        break missingId;
      }

      id = R.id.fr_login_btn_huawei;
      ConstraintLayout frLoginBtnHuawei = ViewBindings.findChildViewById(rootView, id);
      if (frLoginBtnHuawei == null) {
        break missingId;
      }

      id = R.id.fr_login_btn_login;
      FormButtonWidget frLoginBtnLogin = ViewBindings.findChildViewById(rootView, id);
      if (frLoginBtnLogin == null) {
        break missingId;
      }

      id = R.id.fr_login_btn_register;
      GoalTextView frLoginBtnRegister = ViewBindings.findChildViewById(rootView, id);
      if (frLoginBtnRegister == null) {
        break missingId;
      }

      id = R.id.fr_login_email;
      RegisterFormWidget frLoginEmail = ViewBindings.findChildViewById(rootView, id);
      if (frLoginEmail == null) {
        break missingId;
      }

      id = R.id.fr_login_forgot_pw;
      GoalTextView frLoginForgotPw = ViewBindings.findChildViewById(rootView, id);
      if (frLoginForgotPw == null) {
        break missingId;
      }

      id = R.id.fr_login_password;
      RegisterFormWidget frLoginPassword = ViewBindings.findChildViewById(rootView, id);
      if (frLoginPassword == null) {
        break missingId;
      }

      id = R.id.fr_login_social_container;
      LinearLayout frLoginSocialContainer = ViewBindings.findChildViewById(rootView, id);
      if (frLoginSocialContainer == null) {
        break missingId;
      }

      id = R.id.fr_register_text;
      GoalTextView frRegisterText = ViewBindings.findChildViewById(rootView, id);
      if (frRegisterText == null) {
        break missingId;
      }

      id = R.id.gl_facebook;
      Guideline glFacebook = ViewBindings.findChildViewById(rootView, id);
      if (glFacebook == null) {
        break missingId;
      }

      id = R.id.gl_google;
      Guideline glGoogle = ViewBindings.findChildViewById(rootView, id);
      if (glGoogle == null) {
        break missingId;
      }

      id = R.id.gl_huawei;
      Guideline glHuawei = ViewBindings.findChildViewById(rootView, id);
      if (glHuawei == null) {
        break missingId;
      }

      id = R.id.gtv_facebook;
      GoalTextView gtvFacebook = ViewBindings.findChildViewById(rootView, id);
      if (gtvFacebook == null) {
        break missingId;
      }

      id = R.id.gtv_google;
      GoalTextView gtvGoogle = ViewBindings.findChildViewById(rootView, id);
      if (gtvGoogle == null) {
        break missingId;
      }

      id = R.id.gtv_huawei;
      GoalTextView gtvHuawei = ViewBindings.findChildViewById(rootView, id);
      if (gtvHuawei == null) {
        break missingId;
      }

      id = R.id.layout_form;
      ConstraintLayout layoutForm = ViewBindings.findChildViewById(rootView, id);
      if (layoutForm == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      // Fetched as a plain View since it is only passed on to
      // ToolbarOtherPageRegisterBinding.bind, which builds the nested binding from it.
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      // Runs before loading_container and tv_login are checked, so the toolbar's binding is built
      // even if a later lookup then fails and the object is discarded.
      ToolbarOtherPageRegisterBinding binding_layoutToolbar = ToolbarOtherPageRegisterBinding.bind(layoutToolbar);

      id = R.id.loading_container;
      RelativeLayout loadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (loadingContainer == null) {
        break missingId;
      }

      id = R.id.tv_login;
      GoalTextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so this class fits only layouts whose top-level view
      // is one. The nested toolbar binding goes in place of the raw view found above.
      return new FragmentLoginBinding((ConstraintLayout) rootView, frLoginBtnFacebook,
          frLoginBtnGoogle, frLoginBtnHuawei, frLoginBtnLogin, frLoginBtnRegister, frLoginEmail,
          frLoginForgotPw, frLoginPassword, frLoginSocialContainer, frRegisterText, glFacebook,
          glGoogle, glHuawei, gtvFacebook, gtvGoogle, gtvHuawei, layoutForm, binding_layoutToolbar,
          loadingContainer, tvLogin);
    }
    // getResourceName returns the full package:type/entry form, so a missing loading container is
    // reported with the package prefix and a name ending in id/loading_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
