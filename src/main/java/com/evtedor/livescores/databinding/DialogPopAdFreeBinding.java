/*
 * Wraps the inflated dialog_pop_ad_free layout, giving typed access to its logo and phone images,
 * close button, progress bar, inner main container and subscription texts. Inflating through
 * either inflate overload leads into bind. bind looks up the child views one by one, takes the
 * root itself as layoutContent, and only builds the holder when every lookup succeeded. Otherwise
 * it throws a NullPointerException naming the first missing ID.
 */
package com.evtedor.livescores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.activaweb.matchendirect.R;
import com.google.android.material.imageview.ShapeableImageView;

import perform.goal.android.ui.main.GoalTextView;

public final class DialogPopAdFreeBinding implements ViewBinding {
  /**
   * Same object as layoutContent, since bind passes the root view for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgMobile;

  @NonNull
  public final ImageView ivAppLogo;

  @NonNull
  public final ShapeableImageView ivClose;

  @NonNull
  public final ImageView ivGlobalAppLogo;

  /**
   * Not looked up by ID: bind casts the root view to ConstraintLayout and stores it here.
   */
  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final ConstraintLayout layoutMain;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final GoalTextView txtAdFree;

  @NonNull
  public final GoalTextView txtBuy;

  @NonNull
  public final GoalTextView txtMonthlySubscription;

  @NonNull
  public final GoalTextView txtSubscriptionValue;

  /**
   * Private, so instances exist only after bind has found every view.
   */
  private DialogPopAdFreeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgMobile,
      @NonNull ImageView ivAppLogo, @NonNull ShapeableImageView ivClose,
      @NonNull ImageView ivGlobalAppLogo, @NonNull ConstraintLayout layoutContent,
      @NonNull ConstraintLayout layoutMain, @NonNull ProgressBar progressBar,
      @NonNull GoalTextView txtAdFree, @NonNull GoalTextView txtBuy,
      @NonNull GoalTextView txtMonthlySubscription,
      @NonNull GoalTextView txtSubscriptionValue) {
    this.rootView = rootView;
    this.imgMobile = imgMobile;
    this.ivAppLogo = ivAppLogo;
    this.ivClose = ivClose;
    this.ivGlobalAppLogo = ivGlobalAppLogo;
    this.layoutContent = layoutContent;
    this.layoutMain = layoutMain;
    this.progressBar = progressBar;
    this.txtAdFree = txtAdFree;
    this.txtBuy = txtBuy;
    this.txtMonthlySubscription = txtMonthlySubscription;
    this.txtSubscriptionValue = txtSubscriptionValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPopAdFreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPopAdFreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, with parent used only for layout params. Attaching
    // is done once below, and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_pop_ad_free, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPopAdFreeBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.img_mobile;
      ImageView imgMobile = ViewBindings.findChildViewById(rootView, id);
      if (imgMobile == null) {
        break missingId;
      }

      id = R.id.iv_app_logo;
      ImageView ivAppLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivAppLogo == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ShapeableImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_global_app_logo;
      ImageView ivGlobalAppLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivGlobalAppLogo == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout. It runs
      // after the first four lookups, so any of those missing is reported first.
      ConstraintLayout layoutContent = (ConstraintLayout) rootView;

      id = R.id.layout_main;
      ConstraintLayout layoutMain = ViewBindings.findChildViewById(rootView, id);
      if (layoutMain == null) {
        break missingId;
      }

      // Unlike the other IDs, this one is read from the admost.sdk R class, so the layout's
      // progress bar must carry that library's ID for the lookup to find it.
      id = admost.sdk.R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.txt_ad_free;
      GoalTextView txtAdFree = ViewBindings.findChildViewById(rootView, id);
      if (txtAdFree == null) {
        break missingId;
      }

      id = R.id.txt_buy;
      GoalTextView txtBuy = ViewBindings.findChildViewById(rootView, id);
      if (txtBuy == null) {
        break missingId;
      }

      id = R.id.txt_monthly_subscription;
      GoalTextView txtMonthlySubscription = ViewBindings.findChildViewById(rootView, id);
      if (txtMonthlySubscription == null) {
        break missingId;
      }

      id = R.id.txt_subscription_value;
      GoalTextView txtSubscriptionValue = ViewBindings.findChildViewById(rootView, id);
      if (txtSubscriptionValue == null) {
        break missingId;
      }

      return new DialogPopAdFreeBinding((ConstraintLayout) rootView, imgMobile, ivAppLogo, ivClose,
          ivGlobalAppLogo, layoutContent, layoutMain, progressBar, txtAdFree, txtBuy,
          txtMonthlySubscription, txtSubscriptionValue);
    }
    // Reached only by a break; the ID is converted to its package:type/entry resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
