/*
 * Gives typed access to the views of one inflated user_login_row layout: a center guideline and
 * two text views under a ConstraintLayout root. Either inflate method creates the views and calls
 * bind. bind finds the guideline, the login text and the register text in that order, then returns
 * one holder with all three. If any of them is missing, bind throws instead and names the first
 * one that was not found.
 */
package com.evtedor.more.page.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtedor.more.page.R;

import perform.goal.android.ui.main.GoalTextView;

public final class UserLoginRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Guideline is a view with an id, so bind requires it just like the visible children, even
   * though it only positions them.
   */
  @NonNull
  public final Guideline guidelineCenter;

  @NonNull
  public final GoalTextView userLoginRowLogin;

  @NonNull
  public final GoalTextView userLoginRowRegister;

  private UserLoginRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineCenter, @NonNull GoalTextView userLoginRowLogin,
      @NonNull GoalTextView userLoginRowRegister) {
    this.rootView = rootView;
    this.guidelineCenter = guidelineCenter;
    this.userLoginRowLogin = userLoginRowLogin;
    this.userLoginRowRegister = userLoginRowRegister;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserLoginRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the row is created on its own, with no layout params from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserLoginRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params, and addView below attaches the row when
    // asked; that requires a non-null parent.
    View root = inflater.inflate(R.layout.user_login_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserLoginRowBinding bind(@NonNull View rootView) {
    // Looks up each required child; breaks out with the id of the first one missing.
    int id;
    missingId: {
      // The guideline is checked first, so a layout that lacks it reports guideline_center even if
      // both text views are also missing.
      id = R.id.guideline_center;
      Guideline guidelineCenter = ViewBindings.findChildViewById(rootView, id);
      if (guidelineCenter == null) {
        break missingId;
      }

      id = R.id.user_login_row_login;
      GoalTextView userLoginRowLogin = ViewBindings.findChildViewById(rootView, id);
      if (userLoginRowLogin == null) {
        break missingId;
      }

      id = R.id.user_login_row_register;
      GoalTextView userLoginRowRegister = ViewBindings.findChildViewById(rootView, id);
      if (userLoginRowRegister == null) {
        break missingId;
      }

      // The root is cast only after the three children are found; a root that is not a
      // ConstraintLayout fails here with a ClassCastException.
      return new UserLoginRowBinding((ConstraintLayout) rootView, guidelineCenter,
          userLoginRowLogin, userLoginRowRegister);
    }
    // Converts the failed int id to its resource name for the exception message; for a missing
    // register view, that is the name of user_login_row_register.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
