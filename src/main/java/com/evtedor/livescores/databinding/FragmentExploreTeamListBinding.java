/*
 * Holds typed references to the views of the explore team list layout, so callers can reach them
 * without repeated lookups. Callers either inflate the layout through one of the inflate methods
 * or pass an already-inflated root to bind. Both paths end in bind, which finds ten child views by
 * ID and hands them, with the root, to the private constructor. Every reference is final and set
 * at construction, so a binding stays tied to one view hierarchy for its whole life. If a required
 * child cannot be found, no binding is made and a NullPointerException naming that ID is thrown.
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

public final class FragmentExploreTeamListBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which narrows the ViewBinding return type to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout fragmentExploreTeamListSpinner;

  @NonNull
  public final GoalTextView fragmentExploreTeamListTitle;

  @NonNull
  public final RecyclerView fragmentExploreTeamRecyclerview;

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
  public final ImageView toolbarMedAppLogo;

  /**
   * Private so that a binding can only come from bind, which has already found every argument and
   * checked that none is null.
   */
  private FragmentExploreTeamListBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout fragmentExploreTeamListSpinner,
      @NonNull GoalTextView fragmentExploreTeamListTitle,
      @NonNull RecyclerView fragmentExploreTeamRecyclerview,
      @NonNull ConstraintLayout fragmentToolbarTitle, @NonNull ImageView ivGlobalAppLogo,
      @NonNull ImageView navigationIcon, @NonNull View statusBarView,
      @NonNull ConstraintLayout toolbar, @NonNull ImageView toolbarAppLogo,
      @NonNull ImageView toolbarMedAppLogo) {
    this.rootView = rootView;
    this.fragmentExploreTeamListSpinner = fragmentExploreTeamListSpinner;
    this.fragmentExploreTeamListTitle = fragmentExploreTeamListTitle;
    this.fragmentExploreTeamRecyclerview = fragmentExploreTeamRecyclerview;
    this.fragmentToolbarTitle = fragmentToolbarTitle;
    this.ivGlobalAppLogo = ivGlobalAppLogo;
    this.navigationIcon = navigationIcon;
    this.statusBarView = statusBarView;
    this.toolbar = toolbar;
    this.toolbarAppLogo = toolbarAppLogo;
    this.toolbarMedAppLogo = toolbarMedAppLogo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExploreTeamListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is
    // attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExploreTeamListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the inflater returns the layout's own root rather than
    // parent. A non-null parent still lets the inflater build matching layout parameters for that
    // root.
    View root = inflater.inflate(R.layout.fragment_explore_team_list, parent, false);
    if (attachToParent) {
      // Adding the view by hand after inflation keeps root, not the parent, as the view that bind
      // receives.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExploreTeamListBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // Each step sets id before it searches, so a break out of this labeled block leaves id holding
    // exactly the ID that failed. When every lookup succeeds, the return inside the block means
    // the throw below is never reached.
    missingId: {
      id = R.id.fragment_explore_team_list_spinner;
      RelativeLayout fragmentExploreTeamListSpinner = ViewBindings.findChildViewById(rootView, id);
      if (fragmentExploreTeamListSpinner == null) {
        break missingId;
      }

      // The checks run in a fixed order, so only the first absent view is reported. For example,
      // if both the title and the toolbar are absent, the title is checked first and its ID is the
      // one named.
      id = R.id.fragment_explore_team_list_title;
      GoalTextView fragmentExploreTeamListTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentExploreTeamListTitle == null) {
        break missingId;
      }

      id = R.id.fragment_explore_team_recyclerview;
      RecyclerView fragmentExploreTeamRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentExploreTeamRecyclerview == null) {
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

      // This ID comes from the ads module's R class rather than the app's own, so the layout's
      // icon has to carry the ID defined there.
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

      id = R.id.toolbar_med_app_logo;
      ImageView toolbarMedAppLogo = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMedAppLogo == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a RelativeLayout. Any other root type fails here
      // with a ClassCastException, even after all lookups have succeeded.
      return new FragmentExploreTeamListBinding((RelativeLayout) rootView,
          fragmentExploreTeamListSpinner, fragmentExploreTeamListTitle,
          fragmentExploreTeamRecyclerview, fragmentToolbarTitle, ivGlobalAppLogo, navigationIcon,
          statusBarView, toolbar, toolbarAppLogo, toolbarMedAppLogo);
    }
    // getResourceName turns the integer ID into a readable name of the form package:type/entry. A
    // failed toolbar lookup, for example, reports a name ending in id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
