/*
 * Binds the tutorial pick-up layout to an object holding its root ConstraintLayout and nine
 * required children: two RelativeLayouts, a GoalTextView, two ConstraintLayouts, three ImageViews
 * and a plain View. Both inflate overloads inflate the layout unattached, optionally add it to the
 * parent and pass it to bind. bind finds each child in field order and either throws a
 * NullPointerException naming the first ID it cannot find or builds the instance, so no field is
 * ever null.
 */
package com.evtedor.livescores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.activaweb.matchendirect.R;

import perform.goal.android.ui.main.GoalTextView;

public final class ActivityTutorialPickUpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout activityTutorialPickUpContainer;

  @NonNull
  public final GoalTextView activityTutorialPickUpContinue;

  @NonNull
  public final RelativeLayout activityTutorialPickUpContinueLayout;

  @NonNull
  public final ConstraintLayout fragmentToolbarTitle;

  @NonNull
  public final ImageView ivGlobalAppLogo;

  /**
   * Typed as ImageView in this layout, whereas the socios bindings hold a view with the same
   * ads-module ID as a GoalTextView.
   */
  @NonNull
  public final ImageView navigationIcon;

  /**
   * Held as a plain View, so code using it gets only View methods without a cast.
   */
  @NonNull
  public final View statusBarView;

  /**
   * Also a ConstraintLayout child, looked up separately from fragmentToolbarTitle and checked
   * after it.
   */
  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final ImageView toolbarAppLogo;

  private ActivityTutorialPickUpBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout activityTutorialPickUpContainer,
      @NonNull GoalTextView activityTutorialPickUpContinue,
      @NonNull RelativeLayout activityTutorialPickUpContinueLayout,
      @NonNull ConstraintLayout fragmentToolbarTitle, @NonNull ImageView ivGlobalAppLogo,
      @NonNull ImageView navigationIcon, @NonNull View statusBarView,
      @NonNull ConstraintLayout toolbar, @NonNull ImageView toolbarAppLogo) {
    this.rootView = rootView;
    this.activityTutorialPickUpContainer = activityTutorialPickUpContainer;
    this.activityTutorialPickUpContinue = activityTutorialPickUpContinue;
    this.activityTutorialPickUpContinueLayout = activityTutorialPickUpContinueLayout;
    this.fragmentToolbarTitle = fragmentToolbarTitle;
    this.ivGlobalAppLogo = ivGlobalAppLogo;
    this.navigationIcon = navigationIcon;
    this.statusBarView = statusBarView;
    this.toolbar = toolbar;
    this.toolbarAppLogo = toolbarAppLogo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTutorialPickUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attaching; the root keeps no parent-derived
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTutorialPickUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; the addView call below uses it instead,
    // which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_tutorial_pick_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTutorialPickUpBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, reports its resource name.
    int id;
    // Children are checked in the order below, and the first null stops the search. For example,
    // if both toolbar and toolbar_app_logo are missing, only toolbar is reported, because its
    // check comes first.
    missingId: {
      id = R.id.activity_tutorial_pick_up_container;
      RelativeLayout activityTutorialPickUpContainer = ViewBindings.findChildViewById(rootView, id);
      if (activityTutorialPickUpContainer == null) {
        break missingId;
      }

      id = R.id.activity_tutorial_pick_up_continue;
      GoalTextView activityTutorialPickUpContinue = ViewBindings.findChildViewById(rootView, id);
      if (activityTutorialPickUpContinue == null) {
        break missingId;
      }

      id = R.id.activity_tutorial_pick_up_continue_layout;
      RelativeLayout activityTutorialPickUpContinueLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityTutorialPickUpContinueLayout == null) {
        break missingId;
      }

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

      // This ID comes from the ads module's R class, unlike the other IDs here.
      id = com.evtedor.livescores.ads.R.id.navigation_icon;
      ImageView navigationIcon = ViewBindings.findChildViewById(rootView, id);
      if (navigationIcon == null) {
        break missingId;
      }

      id = R.id.statusBarView;
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_app_logo;
      ImageView toolbarAppLogo = ViewBindings.findChildViewById(rootView, id);
      if (toolbarAppLogo == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ActivityTutorialPickUpBinding((ConstraintLayout) rootView,
          activityTutorialPickUpContainer, activityTutorialPickUpContinue,
          activityTutorialPickUpContinueLayout, fragmentToolbarTitle, ivGlobalAppLogo,
          navigationIcon, statusBarView, toolbar, toolbarAppLogo);
    }
    // id names whichever lookup broke out of the block; getResourceName converts it to readable
    // text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
