/*
 * Binds splash_layout_multi_language, a RelativeLayout root with a country image, a splash image
 * and a version GoalTextView. bind resolves the three children in order and builds the binding
 * only when all of them exist; otherwise it reports the first missing id.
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

public final class SplashLayoutMultiLanguageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView countryImage;

  @NonNull
  public final ImageView splashImage;

  @NonNull
  public final GoalTextView splashVersion;

  private SplashLayoutMultiLanguageBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView countryImage, @NonNull ImageView splashImage,
      @NonNull GoalTextView splashVersion) {
    this.rootView = rootView;
    this.countryImage = countryImage;
    this.splashImage = splashImage;
    this.splashVersion = splashVersion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplashLayoutMultiLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplashLayoutMultiLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the new root only because attach is false, and attaching through
    // addView afterwards keeps bind working on that root.
    View root = inflater.inflate(R.layout.splash_layout_multi_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashLayoutMultiLanguageBinding bind(@NonNull View rootView) {
    // id holds the first required view that is missing, for the error message.
    int id;
    // Breaking out of this block skips the return, so the lines after it run only when a lookup
    // has failed and id names that view.
    missingId: {
      id = R.id.country_image;
      ImageView countryImage = ViewBindings.findChildViewById(rootView, id);
      if (countryImage == null) {
        break missingId;
      }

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

      // The root cast comes after every lookup, so a missing child is reported before a root of
      // the wrong type can cause ClassCastException.
      return new SplashLayoutMultiLanguageBinding((RelativeLayout) rootView, countryImage,
          splashImage, splashVersion);
    }
    // Example: a layout lacking only splash_image passes the country_image check, sets id to
    // splash_image and breaks, so the message carries that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
