/*
 * Binds splash_layout, a RelativeLayout root holding image views, a nested RelativeLayout and a
 * GoalTextView for the version. Inflation funnels into bind, which looks up each required child by
 * id in a fixed order and builds the binding only after all of them are found. The first id that
 * cannot be found ends the lookup and is reported by name in a NullPointerException. The root
 * itself is exposed twice, as getRoot() and as rlSplashLayout.
 */
package com.evtedor.livescores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.activaweb.matchendirect.R;

import perform.goal.android.ui.main.GoalTextView;

public final class SplashLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView countryImage;

  @NonNull
  public final ImageView globalSplashImage;

  @NonNull
  public final ImageView ivGlobalSpDayLogo;

  @NonNull
  public final ImageView ivGlobalSpDayLogoCenter;

  @NonNull
  public final ImageView ivSpDay;

  @NonNull
  public final ImageView ivSpDayLogo;

  @NonNull
  public final ImageView ivSpDayLogoCenter;

  @NonNull
  public final RelativeLayout rlSpDay;

  /**
   * This is the same object as rootView, because bind assigns the root to this field rather than a
   * child.
   */
  @NonNull
  public final RelativeLayout rlSplashLayout;

  @NonNull
  public final ImageView splashImage;

  @NonNull
  public final GoalTextView splashVersion;

  private SplashLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView countryImage,
      @NonNull ImageView globalSplashImage, @NonNull ImageView ivGlobalSpDayLogo,
      @NonNull ImageView ivGlobalSpDayLogoCenter, @NonNull ImageView ivSpDay,
      @NonNull ImageView ivSpDayLogo, @NonNull ImageView ivSpDayLogoCenter,
      @NonNull RelativeLayout rlSpDay, @NonNull RelativeLayout rlSplashLayout,
      @NonNull ImageView splashImage, @NonNull GoalTextView splashVersion) {
    this.rootView = rootView;
    this.countryImage = countryImage;
    this.globalSplashImage = globalSplashImage;
    this.ivGlobalSpDayLogo = ivGlobalSpDayLogo;
    this.ivGlobalSpDayLogoCenter = ivGlobalSpDayLogoCenter;
    this.ivSpDay = ivSpDay;
    this.ivSpDayLogo = ivSpDayLogo;
    this.ivSpDayLogoCenter = ivSpDayLogoCenter;
    this.rlSpDay = rlSpDay;
    this.rlSplashLayout = rlSplashLayout;
    this.splashImage = splashImage;
    this.splashVersion = splashVersion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplashLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplashLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here because the inflater would otherwise return parent instead of the
    // splash root, and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.splash_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashLayoutBinding bind(@NonNull View rootView) {
    // id holds the first required view that is missing, for the error message.
    int id;
    // Each failed lookup leaves this labeled block with id still set to the view it looked for. A
    // successful run returns from inside the block, so code after it runs only on failure.
    missingId: {
      id = R.id.country_image;
      // findChildViewById searches below rootView rather than the root itself, and returns null
      // when no view with that id exists there.
      ImageView countryImage = ViewBindings.findChildViewById(rootView, id);
      if (countryImage == null) {
        break missingId;
      }

      id = R.id.global_splash_image;
      ImageView globalSplashImage = ViewBindings.findChildViewById(rootView, id);
      if (globalSplashImage == null) {
        break missingId;
      }

      id = R.id.iv_global_sp_day_logo;
      ImageView ivGlobalSpDayLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivGlobalSpDayLogo == null) {
        break missingId;
      }

      id = R.id.iv_global_sp_day_logo_center;
      ImageView ivGlobalSpDayLogoCenter = ViewBindings.findChildViewById(rootView, id);
      if (ivGlobalSpDayLogoCenter == null) {
        break missingId;
      }

      id = R.id.iv_sp_day;
      ImageView ivSpDay = ViewBindings.findChildViewById(rootView, id);
      if (ivSpDay == null) {
        break missingId;
      }

      id = R.id.iv_sp_day_logo;
      ImageView ivSpDayLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivSpDayLogo == null) {
        break missingId;
      }

      id = R.id.iv_sp_day_logo_center;
      ImageView ivSpDayLogoCenter = ViewBindings.findChildViewById(rootView, id);
      if (ivSpDayLogoCenter == null) {
        break missingId;
      }

      id = R.id.rl_sp_day;
      RelativeLayout rlSpDay = ViewBindings.findChildViewById(rootView, id);
      if (rlSpDay == null) {
        break missingId;
      }

      // The root is used directly for this field. The cast runs after rl_sp_day is found, so a
      // non-RelativeLayout root that has the earlier children throws ClassCastException here
      // rather than the missing-view error.
      RelativeLayout rlSplashLayout = (RelativeLayout) rootView;

      id = R.id.splash_image;
      ImageView splashImage = ViewBindings.findChildViewById(rootView, id);
      if (splashImage == null) {
        break missingId;
      }

      id = R.id.splash_version;
      GoalTextView splashVersion = ViewBindings.findChildViewById(rootView, id);
      if (splashVersion == null) {
        break missingId;
      }

      // This is reached only when all ten lookups succeeded, so every field is non-null.
      return new SplashLayoutBinding((RelativeLayout) rootView, countryImage, globalSplashImage,
          ivGlobalSpDayLogo, ivGlobalSpDayLogoCenter, ivSpDay, ivSpDayLogo, ivSpDayLogoCenter,
          rlSpDay, rlSplashLayout, splashImage, splashVersion);
    }
    // Example: if both country_image and splash_version are missing, the first check breaks out,
    // so the message names only country_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
