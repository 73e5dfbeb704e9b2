/*
 * Binds the inflated socios layout to an object that exposes its root ConstraintLayout and five
 * required children: two ImageViews, a nested ConstraintLayout top bar, a GoalTextView and a
 * RecyclerView. Callers either inflate through one of the two overloads or pass an existing root
 * to bind, and both paths end in bind. bind checks the children in field order and throws on the
 * first missing one; otherwise it calls the private constructor, so a built instance never holds a
 * null view.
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

public final class ActivitySociosBinding implements ViewBinding {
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
  public final RecyclerView rvActivitySocios;

  private ActivitySociosBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView activitySociosToolbarAppLogo,
      @NonNull ConstraintLayout activitySociosTopBar, @NonNull ImageView ivActivitySociosTop,
      @NonNull GoalTextView navigationIcon, @NonNull RecyclerView rvActivitySocios) {
    this.rootView = rootView;
    this.activitySociosToolbarAppLogo = activitySociosToolbarAppLogo;
    this.activitySociosTopBar = activitySociosTopBar;
    this.ivActivitySociosTop = ivActivitySociosTop;
    this.navigationIcon = navigationIcon;
    this.rvActivitySocios = rvActivitySocios;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySociosBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's own layout parameters from the XML get no parent to resolve
    // against, and the returned root is unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySociosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; when attachToParent is true, the addView call below attaches it, so
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_socios, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySociosBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, reports its resource name.
    int id;
    // The labeled block lets each failed lookup jump straight to the shared throw after it, with
    // id left on the failing ID. For example, if only the RecyclerView is absent, the first four
    // lookups succeed and the message names rv_activity_socios.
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

      // This ID comes from the ads module's R class rather than the app's, so the child must carry
      // that resource ID for the lookup to succeed.
      id = com.evtedor.livescores.ads.R.id.navigation_icon;
      GoalTextView navigationIcon = ViewBindings.findChildViewById(rootView, id);
      if (navigationIcon == null) {
        break missingId;
      }

      id = R.id.rv_activity_socios;
      RecyclerView rvActivitySocios = ViewBindings.findChildViewById(rootView, id);
      if (rvActivitySocios == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a ConstraintLayout.
      return new ActivitySociosBinding((ConstraintLayout) rootView, activitySociosToolbarAppLogo,
          activitySociosTopBar, ivActivitySociosTop, navigationIcon, rvActivitySocios);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
