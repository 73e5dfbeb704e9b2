/*
 * Binds the fragment_explore_competition_list layout: a header with a title and spinner, a toolbar
 * area, and a RecyclerView. bind searches the root's descendants for ten required views by id, one
 * after another. It builds the binding only if every lookup succeeds, and otherwise throws with
 * the resource name of the first missing view. The inflate overloads create the tree from the
 * layout and route it through the same bind, so inflated and pre-existing trees are checked alike.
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

public final class FragmentExploreCompetitionListBinding implements ViewBinding {
  /**
   * The tree's root, returned by getRoot, which declares it as a RelativeLayout rather than a
   * plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout fragmentExploreCompetitionListHeader;

  @NonNull
  public final RelativeLayout fragmentExploreCompetitionListSpinner;

  @NonNull
  public final GoalTextView fragmentExploreCompetitionListTitle;

  /**
   * Typed as RecyclerView, so the view carrying this id in the layout must be a RecyclerView or a
   * subclass, or the assignment in bind fails.
   */
  @NonNull
  public final RecyclerView fragmentExploreCompetitionRecyclerview;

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

  private FragmentExploreCompetitionListBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout fragmentExploreCompetitionListHeader,
      @NonNull RelativeLayout fragmentExploreCompetitionListSpinner,
      @NonNull GoalTextView fragmentExploreCompetitionListTitle,
      @NonNull RecyclerView fragmentExploreCompetitionRecyclerview,
      @NonNull ConstraintLayout fragmentToolbarTitle, @NonNull ImageView ivGlobalAppLogo,
      @NonNull ImageView navigationIcon, @NonNull View statusBarView,
      @NonNull ImageView toolbarAppLogo, @NonNull ImageView toolbarMedAppLogo) {
    this.rootView = rootView;
    this.fragmentExploreCompetitionListHeader = fragmentExploreCompetitionListHeader;
    this.fragmentExploreCompetitionListSpinner = fragmentExploreCompetitionListSpinner;
    this.fragmentExploreCompetitionListTitle = fragmentExploreCompetitionListTitle;
    this.fragmentExploreCompetitionRecyclerview = fragmentExploreCompetitionRecyclerview;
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
  public static FragmentExploreCompetitionListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and false, which yields a detached root whose own layout_ attributes are
    // ignored by LayoutInflater.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExploreCompetitionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets the root take layout parameters from
    // the parent while inflate still returns the root itself. Attaching, if requested, happens on
    // the next lines.
    View root = inflater.inflate(R.layout.fragment_explore_competition_list, parent, false);
    // With attachToParent set, a null parent would make addView throw, so callers that attach must
    // pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExploreCompetitionListBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the id of the lookup that came back null is still
    // available after the break.
    int id;
    // Every lookup sets id before it searches, and any null result breaks out of this block to the
    // throw below. Example: if the first four views are found but fragment_toolbar_title is
    // missing, id is R.id.fragment_toolbar_title when the block is left. The remaining five views
    // are not searched.
    missingId: {
      id = R.id.fragment_explore_competition_list_header;
      RelativeLayout fragmentExploreCompetitionListHeader = ViewBindings.findChildViewById(rootView, id);
      if (fragmentExploreCompetitionListHeader == null) {
        break missingId;
      }

      id = R.id.fragment_explore_competition_list_spinner;
      RelativeLayout fragmentExploreCompetitionListSpinner = ViewBindings.findChildViewById(rootView, id);
      if (fragmentExploreCompetitionListSpinner == null) {
        break missingId;
      }

      id = R.id.fragment_explore_competition_list_title;
      GoalTextView fragmentExploreCompetitionListTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentExploreCompetitionListTitle == null) {
        break missingId;
      }

      id = R.id.fragment_explore_competition_recyclerview;
      RecyclerView fragmentExploreCompetitionRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentExploreCompetitionRecyclerview == null) {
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

      // The navigation icon's id is taken from com.evtedor.livescores.ads.R, not the app's R, so
      // the layout must reference that module's id.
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

      // Reached only when all ten views were found. The cast requires the root to be a
      // RelativeLayout and throws ClassCastException otherwise.
      return new FragmentExploreCompetitionListBinding((RelativeLayout) rootView,
          fragmentExploreCompetitionListHeader, fragmentExploreCompetitionListSpinner,
          fragmentExploreCompetitionListTitle, fragmentExploreCompetitionRecyclerview,
          fragmentToolbarTitle, ivGlobalAppLogo, navigationIcon, statusBarView, toolbarAppLogo,
          toolbarMedAppLogo);
    }
    // Resolves the numeric id to a package:type/entry name so the exception identifies the view
    // that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
