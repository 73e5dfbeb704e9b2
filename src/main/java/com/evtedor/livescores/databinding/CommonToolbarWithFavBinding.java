/*
 * Wraps a toolbar layout and gives callers typed references to nine child views and its
 * ConstraintLayout root. Both inflate overloads build the layout and pass it to bind, and callers
 * that already hold the view can call bind directly. bind looks up every child by ID in a fixed
 * order and builds the instance only when all nine are present. An instance keeps nothing but
 * these final references.
 */
package com.evtedor.livescores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.activaweb.matchendirect.R;

import perform.goal.android.ui.main.GoalTextView;

/**
 * Only bind creates instances, so every public field is non-null once an instance exists.
 */
public final class CommonToolbarWithFavBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGlobalAppLogo;

  @NonNull
  public final LinearLayout layoutFavShareGroup;

  @NonNull
  public final ImageView toolbarAppLogo;

  @NonNull
  public final GoalTextView toolbarBackButton;

  @NonNull
  public final GoalTextView toolbarIvBell;

  @NonNull
  public final ImageView toolbarIvFavStar;

  @NonNull
  public final ImageView toolbarIvMuteMatch;

  @NonNull
  public final ImageView toolbarIvShare;

  @NonNull
  public final ImageView toolbarMatchesBetting;

  private CommonToolbarWithFavBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivGlobalAppLogo, @NonNull LinearLayout layoutFavShareGroup,
      @NonNull ImageView toolbarAppLogo, @NonNull GoalTextView toolbarBackButton,
      @NonNull GoalTextView toolbarIvBell, @NonNull ImageView toolbarIvFavStar,
      @NonNull ImageView toolbarIvMuteMatch, @NonNull ImageView toolbarIvShare,
      @NonNull ImageView toolbarMatchesBetting) {
    this.rootView = rootView;
    this.ivGlobalAppLogo = ivGlobalAppLogo;
    this.layoutFavShareGroup = layoutFavShareGroup;
    this.toolbarAppLogo = toolbarAppLogo;
    this.toolbarBackButton = toolbarBackButton;
    this.toolbarIvBell = toolbarIvBell;
    this.toolbarIvFavStar = toolbarIvFavStar;
    this.toolbarIvMuteMatch = toolbarIvMuteMatch;
    this.toolbarIvShare = toolbarIvShare;
    this.toolbarMatchesBetting = toolbarMatchesBetting;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout; this is the same object bind was
   * given.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The result is detached and has no parent layout parameters, so the caller must add getRoot()
   * to a hierarchy itself.
   */
  @NonNull
  public static CommonToolbarWithFavBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonToolbarWithFavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout parameters. attachToRoot
    // is always false, so the inflated root, not the parent, comes back and reaches bind.
    View root = inflater.inflate(R.layout.common_toolbar_with_fav, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonToolbarWithFavBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // Example: if the layout lacks toolbar_iv_bell, the four lookups before it succeed and id
    // still holds R.id.toolbar_iv_bell at the break. The thrown message then ends with that view's
    // resource name, and any later missing views go unreported.
    missingId: {
      id = R.id.iv_global_app_logo;
      ImageView ivGlobalAppLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivGlobalAppLogo == null) {
        break missingId;
      }

      id = R.id.layout_fav_share_group;
      LinearLayout layoutFavShareGroup = ViewBindings.findChildViewById(rootView, id);
      if (layoutFavShareGroup == null) {
        break missingId;
      }

      id = R.id.toolbar_app_logo;
      ImageView toolbarAppLogo = ViewBindings.findChildViewById(rootView, id);
      if (toolbarAppLogo == null) {
        break missingId;
      }

      id = R.id.toolbar_back_button;
      GoalTextView toolbarBackButton = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBackButton == null) {
        break missingId;
      }

      id = R.id.toolbar_iv_bell;
      GoalTextView toolbarIvBell = ViewBindings.findChildViewById(rootView, id);
      if (toolbarIvBell == null) {
        break missingId;
      }

      id = R.id.toolbar_iv_fav_star;
      ImageView toolbarIvFavStar = ViewBindings.findChildViewById(rootView, id);
      if (toolbarIvFavStar == null) {
        break missingId;
      }

      id = R.id.toolbar_iv_mute_match;
      ImageView toolbarIvMuteMatch = ViewBindings.findChildViewById(rootView, id);
      if (toolbarIvMuteMatch == null) {
        break missingId;
      }

      id = R.id.toolbar_iv_share;
      ImageView toolbarIvShare = ViewBindings.findChildViewById(rootView, id);
      if (toolbarIvShare == null) {
        break missingId;
      }

      id = R.id.toolbar_matches_betting;
      ImageView toolbarMatchesBetting = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMatchesBetting == null) {
        break missingId;
      }

      // The root itself is cast to ConstraintLayout, so a root of any other type fails here with
      // ClassCastException even when every child was found.
      return new CommonToolbarWithFavBinding((ConstraintLayout) rootView, ivGlobalAppLogo,
          layoutFavShareGroup, toolbarAppLogo, toolbarBackButton, toolbarIvBell, toolbarIvFavStar,
          toolbarIvMuteMatch, toolbarIvShare, toolbarMatchesBetting);
    }
    // Runs only after a break. getResourceName turns the integer ID into its package:type/entry
    // name, so the message names the view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
