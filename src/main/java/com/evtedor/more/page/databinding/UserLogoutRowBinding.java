/*
 * Gives typed access to the views of one inflated user_logout_row layout: a delete-account text, a
 * center guideline and a logout text inside a ConstraintLayout root. The inflate methods create
 * the views and pass the root to bind. bind requires all three children, checked in that order,
 * and returns a holder with them. A missing child makes bind throw a NullPointerException that
 * names the first id not found.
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

public final class UserLogoutRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GoalTextView deleteAccount;

  /**
   * Even though the guideline only positions the other views, bind requires it; removing it from
   * the layout makes every bind fail.
   */
  @NonNull
  public final Guideline guidelineCenter;

  @NonNull
  public final GoalTextView userLogout;

  private UserLogoutRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull GoalTextView deleteAccount, @NonNull Guideline guidelineCenter,
      @NonNull GoalTextView userLogout) {
    this.rootView = rootView;
    this.deleteAccount = deleteAccount;
    this.guidelineCenter = guidelineCenter;
    this.userLogout = userLogout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserLogoutRowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row is built detached and without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserLogoutRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout params here; the attach happens in addView below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.user_logout_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserLogoutRowBinding bind(@NonNull View rootView) {
    // Looks up each required child; breaks out with the id of the first one missing.
    int id;
    missingId: {
      // The delete view is checked first, so it is the one reported if it and the logout view are
      // both missing.
      id = R.id.delete_account;
      GoalTextView deleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccount == null) {
        break missingId;
      }

      id = R.id.guideline_center;
      Guideline guidelineCenter = ViewBindings.findChildViewById(rootView, id);
      if (guidelineCenter == null) {
        break missingId;
      }

      id = R.id.user_logout;
      GoalTextView userLogout = ViewBindings.findChildViewById(rootView, id);
      if (userLogout == null) {
        break missingId;
      }

      return new UserLogoutRowBinding((ConstraintLayout) rootView, deleteAccount, guidelineCenter,
          userLogout);
    }
    // id holds the lookup that failed; for example, if only R.id.user_logout is absent, its
    // resource name ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
