/*
 * Wraps the login/register card and exposes its two button texts, the explanatory and "or" texts,
 * and a nested button wrapper, alongside the ConstraintLayout root. inflate builds the layout,
 * optionally attaches it, and delegates to bind. bind finds each child by id in a fixed order and
 * fails on the first one absent. The fields are final and set once in the private constructor, so
 * a binding always holds a full set of views.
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

public final class CardviewLoginRegisterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GoalTextView cardviewLoginButton;

  @NonNull
  public final GoalTextView cardviewLoginRegisterButton;

  /**
   * Found as a child by id, unlike the root, so this is a ConstraintLayout nested inside the card
   * and not the root itself.
   */
  @NonNull
  public final ConstraintLayout cardviewLoginRegisterButtonWrapper;

  @NonNull
  public final GoalTextView cardviewLoginRegisterOrLogin;

  @NonNull
  public final GoalTextView cardviewLoginText;

  private CardviewLoginRegisterBinding(@NonNull ConstraintLayout rootView,
      @NonNull GoalTextView cardviewLoginButton,
      @NonNull GoalTextView cardviewLoginRegisterButton,
      @NonNull ConstraintLayout cardviewLoginRegisterButtonWrapper,
      @NonNull GoalTextView cardviewLoginRegisterOrLogin, @NonNull GoalTextView cardviewLoginText) {
    this.rootView = rootView;
    this.cardviewLoginButton = cardviewLoginButton;
    this.cardviewLoginRegisterButton = cardviewLoginRegisterButton;
    this.cardviewLoginRegisterButtonWrapper = cardviewLoginRegisterButtonWrapper;
    this.cardviewLoginRegisterOrLogin = cardviewLoginRegisterOrLogin;
    this.cardviewLoginText = cardviewLoginText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardviewLoginRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardviewLoginRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view, so the card itself comes back. A parent supplied with
    // attachToParent true receives it through addView, so parent must then be non-null.
    View root = inflater.inflate(R.layout.cardview_login_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardviewLoginRegisterBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    missingId: {
      // Checks run login button, register button, wrapper, "or" text, then login text. When
      // several are absent, only the first in that order is reported.
      id = R.id.cardview_login_button;
      GoalTextView cardviewLoginButton = ViewBindings.findChildViewById(rootView, id);
      if (cardviewLoginButton == null) {
        break missingId;
      }

      id = R.id.cardview_login_register_button;
      GoalTextView cardviewLoginRegisterButton = ViewBindings.findChildViewById(rootView, id);
      if (cardviewLoginRegisterButton == null) {
        break missingId;
      }

      id = R.id.cardview_login_register_button_wrapper;
      // findChildViewById is generic, so the declared type drives the cast. A view of another
      // class under this id fails with ClassCastException at this assignment.
      ConstraintLayout cardviewLoginRegisterButtonWrapper = ViewBindings.findChildViewById(rootView, id);
      if (cardviewLoginRegisterButtonWrapper == null) {
        break missingId;
      }

      id = R.id.cardview_login_register_or_login;
      GoalTextView cardviewLoginRegisterOrLogin = ViewBindings.findChildViewById(rootView, id);
      if (cardviewLoginRegisterOrLogin == null) {
        break missingId;
      }

      id = R.id.cardview_login_text;
      GoalTextView cardviewLoginText = ViewBindings.findChildViewById(rootView, id);
      if (cardviewLoginText == null) {
        break missingId;
      }

      // The root is cast only after every child is found. A root that is not a ConstraintLayout
      // therefore throws ClassCastException, not the missing-view exception.
      return new CardviewLoginRegisterBinding((ConstraintLayout) rootView, cardviewLoginButton,
          cardviewLoginRegisterButton, cardviewLoginRegisterButtonWrapper,
          cardviewLoginRegisterOrLogin, cardviewLoginText);
    }
    // id still holds the value that triggered the break, so the message names that exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
