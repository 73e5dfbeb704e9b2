/*
 * Binds the fragment_explore_area_list layout to typed view references. inflate builds the view
 * tree and hands its root to bind, which looks up ten required descendant views by id. bind then
 * either returns a binding holding all of them or throws, naming the first id it could not find.
 * Each public field is final and set once by the private constructor, so a binding that exists
 * never holds a null view.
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
import com.evtedor.livescores.presentation.views.widget.IndexableListview;

import perform.goal.android.ui.main.GoalTextView;

public final class FragmentExploreAreaListBinding implements ViewBinding {
  /**
   * Private, so callers reach the root only through getRoot, which returns it typed as the
   * RelativeLayout that bind cast it to.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout fragmentExploreAreaHeader;

  @NonNull
  public final IndexableListview fragmentExploreAreaListview;

  @NonNull
  public final RelativeLayout fragmentExploreAreaSpinner;

  @NonNull
  public final GoalTextView fragmentExploreAreaTitle;

  @NonNull
  public final ConstraintLayout fragmentToolbarTitle;

  @NonNull
  public final ImageView ivGlobalAppLogo;

  @NonNull
  public final ImageView navigationIcon;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final ImageView toolbarAppLogo;

  @NonNull
  public final ImageView toolbarMedAppLogo;

  private FragmentExploreAreaListBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout fragmentExploreAreaHeader,
      @NonNull IndexableListview fragmentExploreAreaListview,
      @NonNull RelativeLayout fragmentExploreAreaSpinner,
      @NonNull GoalTextView fragmentExploreAreaTitle,
      @NonNull ConstraintLayout fragmentToolbarTitle, @NonNull ImageView ivGlobalAppLogo,
      @NonNull ImageView navigationIcon, @NonNull View statusBarView,
      @NonNull ImageView toolbarAppLogo, @NonNull ImageView toolbarMedAppLogo) {
    this.rootView = rootView;
    this.fragmentExploreAreaHeader = fragmentExploreAreaHeader;
    this.fragmentExploreAreaListview = fragmentExploreAreaListview;
    this.fragmentExploreAreaSpinner = fragmentExploreAreaSpinner;
    this.fragmentExploreAreaTitle = fragmentExploreAreaTitle;
    this.fragmentToolbarTitle = fragmentToolbarTitle;
    this.ivGlobalAppLogo = ivGlobalAppLogo;
    this.navigationIcon = navigationIcon;
    this.statusBarView = statusBarView;
    this.toolbarAppLogo = toolbarAppLogo;
    this.toolbarMedAppLogo = toolbarMedAppLogo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExploreAreaListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached, and LayoutInflater then drops the root's own layout_
    // attributes because there is no parent to resolve them against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExploreAreaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout attributes are resolved against it, but
    // attachToRoot is false, so inflate returns the inflated root itself rather than the parent.
    // Attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_explore_area_list, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExploreAreaListBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id of the lookup
    // that failed.
    int id;
    // Each step stores its id before searching and breaks out of the block on a null result, so
    // later lookups never run. Example: if the header and list view are found but the spinner is
    // missing, id equals R.id.fragment_explore_area_spinner at the break. That id is the only one
    // reported, even if further views are also absent.
    missingId: {
      id = R.id.fragment_explore_area_header;
      ConstraintLayout fragmentExploreAreaHeader = ViewBindings.findChildViewById(rootView, id);
      if (fragmentExploreAreaHeader == null) {
        break missingId;
      }

      id = R.id.fragment_explore_area_listview;
      IndexableListview fragmentExploreAreaListview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentExploreAreaListview == null) {
        break missingId;
      }

      id = R.id.fragment_explore_area_spinner;
      RelativeLayout fragmentExploreAreaSpinner = ViewBindings.findChildViewById(rootView, id);
      if (fragmentExploreAreaSpinner == null) {
        break missingId;
      }

      id = R.id.fragment_explore_area_title;
      GoalTextView fragmentExploreAreaTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentExploreAreaTitle == null) {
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

      // This id comes from com.evtedor.livescores.ads.R rather than the app's R class, so the
      // layout must use that module's id for the lookup to succeed.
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

      id = R.id.toolbar_app_logo;
      ImageView toolbarAppLogo = ViewBindings.findChildViewById(rootView, id);
      if (toolbarAppLogo == null) {
        break missingId;
      }

      id = R.id.toolbar_med_app_logo;
      ImageView toolbarMedAppLogo = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMedAppLogo == null) {
        break missingId;
      }

      // The cast requires the bound root to be a RelativeLayout. Any other root type fails here
      // with a ClassCastException, even after every child was found.
      return new FragmentExploreAreaListBinding((RelativeLayout) rootView, fragmentExploreAreaHeader,
          fragmentExploreAreaListview, fragmentExploreAreaSpinner, fragmentExploreAreaTitle,
          fragmentToolbarTitle, ivGlobalAppLogo, navigationIcon, statusBarView, toolbarAppLogo,
          toolbarMedAppLogo);
    }
    // getResourceName turns the numeric id into its full name in package:type/entry form, so the
    // message names the missing view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
