/*
 * Binds the conflicting_accounts_card layout: a ConstraintLayout root holding text views, a
 * LinearLayout container, two ConstraintLayout buttons, two Guideline views and their labels.
 * inflate() creates the tree from the layout resource and passes the root to bind(). bind()
 * resolves ten children by id in a fixed order and builds the binding only when all of them exist.
 * The first missing id stops the search and is reported in a NullPointerException, so views later
 * in the order are not checked.
 */
package com.evtedor.registration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtedor.registration.R;

import perform.goal.android.ui.main.GoalTextView;

public final class ConflictingAccountsCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GoalTextView accountCreate;

  @NonNull
  public final GoalTextView emailButton;

  @NonNull
  public final LinearLayout frConflictSocialContainer;

  @NonNull
  public final ConstraintLayout frLoginBtnFacebook;

  @NonNull
  public final ConstraintLayout frLoginBtnGoogle;

  /**
   * Guidelines are bound like any other child, so the layout must give them these ids even though
   * ConstraintLayout does not draw them.
   */
  @NonNull
  public final Guideline glFacebook;

  @NonNull
  public final Guideline glGoogle;

  @NonNull
  public final GoalTextView gtvFacebook;

  @NonNull
  public final GoalTextView gtvGoogle;

  @NonNull
  public final GoalTextView register;

  private ConflictingAccountsCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull GoalTextView accountCreate, @NonNull GoalTextView emailButton,
      @NonNull LinearLayout frConflictSocialContainer,
      @NonNull ConstraintLayout frLoginBtnFacebook, @NonNull ConstraintLayout frLoginBtnGoogle,
      @NonNull Guideline glFacebook, @NonNull Guideline glGoogle, @NonNull GoalTextView gtvFacebook,
      @NonNull GoalTextView gtvGoogle, @NonNull GoalTextView register) {
    this.rootView = rootView;
    this.accountCreate = accountCreate;
    this.emailButton = emailButton;
    this.frConflictSocialContainer = frConflictSocialContainer;
    this.frLoginBtnFacebook = frLoginBtnFacebook;
    this.frLoginBtnGoogle = frLoginBtnGoogle;
    this.glFacebook = glFacebook;
    this.glGoogle = glGoogle;
    this.gtvFacebook = gtvFacebook;
    this.gtvGoogle = gtvGoogle;
    this.register = register;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConflictingAccountsCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout parameters are not resolved against any
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConflictingAccountsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets its layout params be generated for the root, while false keeps the view
    // detached until addView; a null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.conflicting_accounts_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConflictingAccountsCardBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so the block's exit point knows which view was absent.
    // The lookups run in the order shown, so if both email_button and register are absent, only
    // email_button is reported.
    missingId: {
      id = R.id.account_create;
      GoalTextView accountCreate = (GoalTextView) ViewBindings.findChildViewById(rootView, id);
      if (accountCreate == null) {
        break missingId;
      }

      id = R.id.email_button;
      GoalTextView emailButton = (GoalTextView) ViewBindings.findChildViewById(rootView, id);
      if (emailButton == null) {
        break missingId;
      }

      id = R.id.fr_conflict_social_container;
      LinearLayout frConflictSocialContainer =
          (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (frConflictSocialContainer == null) {
        break missingId;
      }

      id = R.id.fr_login_btn_facebook;
      ConstraintLayout frLoginBtnFacebook =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (frLoginBtnFacebook == null) {
        break missingId;
      }

      id = R.id.fr_login_btn_google;
      ConstraintLayout frLoginBtnGoogle =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (frLoginBtnGoogle == null) {
        break missingId;
      }

      id = R.id.gl_facebook;
      Guideline glFacebook = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (glFacebook == null) {
        break missingId;
      }

      id = R.id.gl_google;
      Guideline glGoogle = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (glGoogle == null) {
        break missingId;
      }

      id = R.id.gtv_facebook;
      GoalTextView gtvFacebook = (GoalTextView) ViewBindings.findChildViewById(rootView, id);
      if (gtvFacebook == null) {
        break missingId;
      }

      id = R.id.gtv_google;
      GoalTextView gtvGoogle = (GoalTextView) ViewBindings.findChildViewById(rootView, id);
      if (gtvGoogle == null) {
        break missingId;
      }

      id = R.id.register;
      GoalTextView register = (GoalTextView) ViewBindings.findChildViewById(rootView, id);
      if (register == null) {
        break missingId;
      }

      // The root is cast rather than searched, so a root that is not a ConstraintLayout throws
      // ClassCastException here, after all ten children were found.
      return new ConflictingAccountsCardBinding((ConstraintLayout) rootView, accountCreate,
          emailButton, frConflictSocialContainer, frLoginBtnFacebook, frLoginBtnGoogle, glFacebook,
          glGoogle, gtvFacebook, gtvGoogle, register);
    }
    // getResourceName turns the int id back into its package:type/name form for the message; it
    // throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
