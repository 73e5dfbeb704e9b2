/*
 * Holds typed references to the ten views of the favorites list layout: its name text, its list,
 * and the toolbar with its logos, icons and status bar spacer. The inflate methods build the
 * hierarchy and then defer to bind. bind finds each view in a fixed order and passes the results
 * to the private constructor, which stores them in final fields. When a required view is absent,
 * bind throws a NullPointerException carrying that view's resource name instead of returning a
 * partial binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.activaweb.matchendirect.R;

import perform.goal.android.ui.main.GoalTextView;

public final class FragmentFavoritesListBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GoalTextView fragmentFavoritesListName;

  @NonNull
  public final RecyclerView fragmentFavoritesListRecyclerview;

  @NonNull
  public final ConstraintLayout fragmentToolbarTitle;

  @NonNull
  public final ImageView ivGlobalAppLogo;

  @NonNull
  public final ImageView navigationIcon;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final ImageView toolbarAppLogo;

  @NonNull
  public final ImageView toolbarFavoritesCotes;

  @NonNull
  public final ImageView toolbarMedAppLogo;

  /**
   * Private so every instance comes through bind, where each argument has been checked for null.
   */
  private FragmentFavoritesListBinding(@NonNull RelativeLayout rootView,
      @NonNull GoalTextView fragmentFavoritesListName,
      @NonNull RecyclerView fragmentFavoritesListRecyclerview,
      @NonNull ConstraintLayout fragmentToolbarTitle, @NonNull ImageView ivGlobalAppLogo,
      @NonNull ImageView navigationIcon, @NonNull View statusBarView,
      @NonNull ConstraintLayout toolbar, @NonNull ImageView toolbarAppLogo,
      @NonNull ImageView toolbarFavoritesCotes, @NonNull ImageView toolbarMedAppLogo) {
    this.rootView = rootView;
    this.fragmentFavoritesListName = fragmentFavoritesListName;
    this.fragmentFavoritesListRecyclerview = fragmentFavoritesListRecyclerview;
    this.fragmentToolbarTitle = fragmentToolbarTitle;
    this.ivGlobalAppLogo = ivGlobalAppLogo;
    this.navigationIcon = navigationIcon;
    this.statusBarView = statusBarView;
    this.toolbar = toolbar;
    this.toolbarAppLogo = toolbarAppLogo;
    this.toolbarFavoritesCotes = toolbarFavoritesCotes;
    this.toolbarMedAppLogo = toolbarMedAppLogo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFavoritesListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no container-derived layout parameters and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFavoritesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root, which bind needs. The parent, when
    // given, only supplies layout parameters at this point.
    View root = inflater.inflate(R.layout.fragment_favorites_list, parent, false);
    if (attachToParent) {
      // The root is added manually afterwards, so the caller's attachToParent choice is honoured
      // without changing which view is bound.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFavoritesListBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // Because id is written before each lookup, breaking out leaves it set to the ID that failed.
    // Reaching the return exits normally and bypasses the throw.
    missingId: {
      id = R.id.fragment_favorites_list_name;
      GoalTextView fragmentFavoritesListName = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFavoritesListName == null) {
        break missingId;
      }

      id = R.id.fragment_favorites_list_recyclerview;
      RecyclerView fragmentFavoritesListRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFavoritesListRecyclerview == null) {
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

      // This ID belongs to the ads module's R class rather than the app's.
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

      // Checked after toolbarAppLogo and before toolbarMedAppLogo. If both of those logos are
      // absent, toolbarAppLogo's ID is the one reported.
      id = R.id.toolbar_favorites_cotes;
      ImageView toolbarFavoritesCotes = ViewBindings.findChildViewById(rootView, id);
      if (toolbarFavoritesCotes == null) {
        break missingId;
      }

      id = R.id.toolbar_med_app_logo;
      ImageView toolbarMedAppLogo = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMedAppLogo == null) {
        break missingId;
      }

      // All lookups have succeeded by this point. The cast still throws a ClassCastException if
      // the layout's root is not a RelativeLayout.
      return new FragmentFavoritesListBinding((RelativeLayout) rootView,
          fragmentFavoritesListName, fragmentFavoritesListRecyclerview, fragmentToolbarTitle,
          ivGlobalAppLogo, navigationIcon, statusBarView, toolbar, toolbarAppLogo,
          toolbarFavoritesCotes, toolbarMedAppLogo);
    }
    // The ID is resolved to its package:type/entry name for the error message. For example, a
    // failed toolbar lookup reports a name ending in id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
