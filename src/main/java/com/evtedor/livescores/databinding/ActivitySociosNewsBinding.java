/*
 * Holds typed references to the views of the socios news layout: the root ConstraintLayout, a
 * toolbar logo, a top bar, a top image, a GoalTextView navigation icon and the list
 * rv_socios_news. Apart from the list's ID and field name, it follows the same shape as the socios
 * binding. Both inflate overloads produce a root and hand it to bind. bind resolves the five
 * children in order and throws a NullPointerException naming the first ID it cannot find, so the
 * constructor runs only once every view is present.
 */
package com.evtedor.livescores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.activaweb.matchendirect.R;

import perform.goal.android.ui.main.GoalTextView;

public final class ActivitySociosNewsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView activitySociosToolbarAppLogo;

  @NonNull
  public final ConstraintLayout activitySociosTopBar;

  @NonNull
  public final ImageView ivActivitySociosTop;

  @NonNull
  public final GoalTextView navigationIcon;

  @NonNull
  public final RecyclerView rvSociosNews;

  private ActivitySociosNewsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView activitySociosToolbarAppLogo,
      @NonNull ConstraintLayout activitySociosTopBar, @NonNull ImageView ivActivitySociosTop,
      @NonNull GoalTextView navigationIcon, @NonNull RecyclerView rvSociosNews) {
    this.rootView = rootView;
    this.activitySociosToolbarAppLogo = activitySociosToolbarAppLogo;
    this.activitySociosTopBar = activitySociosTopBar;
    this.ivActivitySociosTop = ivActivitySociosTop;
    this.navigationIcon = navigationIcon;
    this.rvSociosNews = rvSociosNews;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySociosNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so the returned root belongs to no
    // hierarchy yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySociosNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false; attaching happens only through the explicit addView,
    // which needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_socios_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySociosNewsBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, reports its resource name.
    int id;
    // Each lookup stores its ID in id before searching, so a break always leaves id pointing at
    // the view that was not found. For example, a layout lacking iv_activity_socios_top stops at
    // the third check, and the message names that ID.
    missingId: {
      id = R.id.activity_socios_toolbar_app_logo;
      ImageView activitySociosToolbarAppLogo = ViewBindings.findChildViewById(rootView, id);
      if (activitySociosToolbarAppLogo == null) {
        break missingId;
      }

      id = R.id.activity_socios_top_bar;
      ConstraintLayout activitySociosTopBar = ViewBindings.findChildViewById(rootView, id);
      if (activitySociosTopBar == null) {
        break missingId;
      }

      id = R.id.iv_activity_socios_top;
      ImageView ivActivitySociosTop = ViewBindings.findChildViewById(rootView, id);
      if (ivActivitySociosTop == null) {
        break missingId;
      }

      // The navigation icon's ID is resolved from the ads module's R class and bound here as a
      // GoalTextView.
      id = com.evtedor.livescores.ads.R.id.navigation_icon;
      GoalTextView navigationIcon = ViewBindings.findChildViewById(rootView, id);
      if (navigationIcon == null) {
        break missingId;
      }

      id = R.id.rv_socios_news;
      RecyclerView rvSociosNews = ViewBindings.findChildViewById(rootView, id);
      if (rvSociosNews == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ActivitySociosNewsBinding((ConstraintLayout) rootView,
          activitySociosToolbarAppLogo, activitySociosTopBar, ivActivitySociosTop, navigationIcon,
          rvSociosNews);
    }
    // getResourceName turns the int ID into its full package:type/name form for the message; it
    // throws Resources.NotFoundException for an ID these resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
