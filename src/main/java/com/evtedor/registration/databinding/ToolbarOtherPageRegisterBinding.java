/*
 * Wraps an inflated toolbar layout and exposes its views as typed fields. Callers either inflate
 * the layout through one of the inflate overloads, which both end in bind, or hand an existing
 * view straight to bind. bind looks up each required child by its resource id and stops at the
 * first one that is absent, reporting that id's resource name in a NullPointerException. Only when
 * every lookup succeeds does it build the binding, whose fields are all final.
 */
package com.evtedor.registration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtedor.registration.R;

public final class ToolbarOtherPageRegisterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout fragmentToolbarTitle;

  @NonNull
  public final ImageView ivGlobalAppLogo;

  @NonNull
  public final ConstraintLayout layoutToolbar;

  @NonNull
  public final ImageView navigationIcon;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final ImageView toolbarAppLogo;

  private ToolbarOtherPageRegisterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout fragmentToolbarTitle, @NonNull ImageView ivGlobalAppLogo,
      @NonNull ConstraintLayout layoutToolbar, @NonNull ImageView navigationIcon,
      @NonNull View statusBarView, @NonNull ImageView toolbarAppLogo) {
    this.rootView = rootView;
    this.fragmentToolbarTitle = fragmentToolbarTitle;
    this.ivGlobalAppLogo = ivGlobalAppLogo;
    this.layoutToolbar = layoutToolbar;
    this.navigationIcon = navigationIcon;
    this.statusBarView = statusBarView;
    this.toolbarAppLogo = toolbarAppLogo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarOtherPageRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarOtherPageRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, even when attachToParent is true; the root is added by
    // hand below instead. With attachToParent true, parent must not be null, since addView is
    // called on it.
    View root = inflater.inflate(R.layout.toolbar_other_page_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarOtherPageRegisterBinding bind(@NonNull View rootView) {
    // id always holds the last id tried, so after a break the message names the view that was
    // missing.
    int id;
    missingId: {
      id = R.id.fragment_toolbar_title;
      ConstraintLayout fragmentToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentToolbarTitle == null) {
        break missingId;
      }

      id = R.id.iv_global_app_logo;
      ImageView ivGlobalAppLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivGlobalAppLogo == null) {
        break missingId;
      }

      // layoutToolbar is the root itself, not a child, so it needs no lookup and cannot be
      // missing; the cast fails with ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout layoutToolbar = (ConstraintLayout) rootView;

      id = R.id.navigation_icon;
      ImageView navigationIcon = ViewBindings.findChildViewById(rootView, id);
      if (navigationIcon == null) {
        break missingId;
      }

      id = R.id.statusBarView;
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.toolbar_app_logo;
      ImageView toolbarAppLogo = ViewBindings.findChildViewById(rootView, id);
      if (toolbarAppLogo == null) {
        break missingId;
      }

      return new ToolbarOtherPageRegisterBinding((ConstraintLayout) rootView, fragmentToolbarTitle,
          ivGlobalAppLogo, layoutToolbar, navigationIcon, statusBarView, toolbarAppLogo);
    }
    // Reached only by a break; for example, if navigation_icon is absent, id still equals
    // R.id.navigation_icon and that resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
