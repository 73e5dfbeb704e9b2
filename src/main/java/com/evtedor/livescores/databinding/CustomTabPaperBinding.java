/*
 * Binds the custom_tab_paper layout: a ConstraintLayout root holding an ImageView live indicator
 * and a GoalTextView title. inflate creates the views and hands the root to bind, which resolves
 * both children in a fixed order before building the instance; bind can also be called alone on a
 * root inflated elsewhere.
 */
package com.evtedor.livescores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtedor.livescores.ads.R;

import perform.goal.android.ui.main.GoalTextView;

public final class CustomTabPaperBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView tabLiveIndicator;

  @NonNull
  public final GoalTextView titleTab;

  private CustomTabPaperBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView tabLiveIndicator, @NonNull GoalTextView titleTab) {
    this.rootView = rootView;
    this.tabLiveIndicator = tabLiveIndicator;
    this.titleTab = titleTab;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomTabPaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomTabPaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout id is read from the imported com.evtedor.livescores.ads.R, whereas bind reads the
    // view ids from com.activaweb.matchendirect.R. attachToRoot false returns the ConstraintLayout
    // root; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.custom_tab_paper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomTabPaperBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The indicator is looked up before the title, so when both are absent the exception names
      // only tab_live_indicator, because id still holds the first failed lookup at the break.
      id = com.activaweb.matchendirect.R.id.tab_live_indicator;
      ImageView tabLiveIndicator = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (tabLiveIndicator == null) {
        break missingId;
      }

      id = com.activaweb.matchendirect.R.id.title_tab;
      GoalTextView titleTab = (GoalTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTab == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after both children were found; a root of
      // another type throws ClassCastException here.
      return new CustomTabPaperBinding((ConstraintLayout) rootView, tabLiveIndicator, titleTab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
