/*
 * Wraps the standings-list layout resource in a typed holder for its views. inflate builds the
 * view tree and hands it to bind, which looks up thirteen descendants by ID in a fixed order and
 * passes them to the private constructor. A caller that already has the inflated root can start at
 * bind. No state is shared between instances, and no field changes after construction. If any of
 * the thirteen views is absent, bind throws instead of returning, so every public field of a
 * returned binding is non-null.
 */
package com.evtedor.livescores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.activaweb.matchendirect.R;

import perform.goal.android.ui.main.GoalTextView;

public final class FragmentFormula1StandingsListViewBinding implements ViewBinding {
  /**
   * Top of the inflated tree. bind casts the root to ConstraintLayout, so a layout with a
   * different top element fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView fragmentStandingsListRecyclerview;

  @NonNull
  public final ConstraintLayout fragmentStandingsListTitle;

  @NonNull
  public final LinearLayout fragmentTablesSportSelector;

  @NonNull
  public final ConstraintLayout fragmentToolbarTitle;

  @NonNull
  public final ImageView ivGlobalAppLogo;

  @NonNull
  public final ConstraintLayout listHeader;

  @NonNull
  public final RelativeLayout listLoadingContainer;

  @NonNull
  public final ImageView navigationIcon;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final ImageView toolbarAppLogo;

  @NonNull
  public final ImageView toolbarMedAppLogo;

  @NonNull
  public final GoalTextView topYearTextView;

  @NonNull
  public final GoalTextView yearDropdownArrow;

  private FragmentFormula1StandingsListViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView fragmentStandingsListRecyclerview,
      @NonNull ConstraintLayout fragmentStandingsListTitle,
      @NonNull LinearLayout fragmentTablesSportSelector,
      @NonNull ConstraintLayout fragmentToolbarTitle, @NonNull ImageView ivGlobalAppLogo,
      @NonNull ConstraintLayout listHeader, @NonNull RelativeLayout listLoadingContainer,
      @NonNull ImageView navigationIcon, @NonNull View statusBarView,
      @NonNull ImageView toolbarAppLogo, @NonNull ImageView toolbarMedAppLogo,
      @NonNull GoalTextView topYearTextView, @NonNull GoalTextView yearDropdownArrow) {
    this.rootView = rootView;
    this.fragmentStandingsListRecyclerview = fragmentStandingsListRecyclerview;
    this.fragmentStandingsListTitle = fragmentStandingsListTitle;
    this.fragmentTablesSportSelector = fragmentTablesSportSelector;
    this.fragmentToolbarTitle = fragmentToolbarTitle;
    this.ivGlobalAppLogo = ivGlobalAppLogo;
    this.listHeader = listHeader;
    this.listLoadingContainer = listLoadingContainer;
    this.navigationIcon = navigationIcon;
    this.statusBarView = statusBarView;
    this.toolbarAppLogo = toolbarAppLogo;
    this.toolbarMedAppLogo = toolbarMedAppLogo;
    this.topYearTextView = topYearTextView;
    this.yearDropdownArrow = yearDropdownArrow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's XML layout attributes have no parent to build LayoutParams
   * from, and the returned view stays detached.
   */
  @NonNull
  public static FragmentFormula1StandingsListViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFormula1StandingsListViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching. The parent only supplies LayoutParams, and attaching by
    // hand below keeps the layout root as the value that reaches bind, rather than the parent that
    // inflate returns when attachToRoot is true.
    View root = inflater.inflate(R.layout.fragment_formula1_standings_list_view, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFormula1StandingsListViewBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its ID for the error message.
    int id;
    missingId: {
      // Lookups run in field order. For example, if only list_header is absent, the first six
      // lookups succeed and the seventh breaks out with id still holding list_header, so the
      // exception names that ID.
      id = R.id.fragment_standings_list_recyclerview;
      RecyclerView fragmentStandingsListRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentStandingsListRecyclerview == null) {
        break missingId;
      }

      id = R.id.fragment_standings_list_title;
      ConstraintLayout fragmentStandingsListTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentStandingsListTitle == null) {
        break missingId;
      }

      id = R.id.fragment_tables_sport_selector;
      LinearLayout fragmentTablesSportSelector = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTablesSportSelector == null) {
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

      id = R.id.list_header;
      ConstraintLayout listHeader = ViewBindings.findChildViewById(rootView, id);
      if (listHeader == null) {
        break missingId;
      }

      id = R.id.list_loading_container;
      RelativeLayout listLoadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (listLoadingContainer == null) {
        break missingId;
      }

      // This ID is read from the R class in the com.evtedor.livescores.ads package, not the app's
      // R, but the search through this tree is the same.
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

      id = R.id.top_year_text_view;
      GoalTextView topYearTextView = ViewBindings.findChildViewById(rootView, id);
      if (topYearTextView == null) {
        break missingId;
      }

      id = R.id.year_dropdown_arrow;
      GoalTextView yearDropdownArrow = ViewBindings.findChildViewById(rootView, id);
      if (yearDropdownArrow == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups returned non-null. The cast requires the root to
      // be a ConstraintLayout.
      return new FragmentFormula1StandingsListViewBinding((ConstraintLayout) rootView,
          fragmentStandingsListRecyclerview, fragmentStandingsListTitle, fragmentTablesSportSelector,
          fragmentToolbarTitle, ivGlobalAppLogo, listHeader, listLoadingContainer, navigationIcon,
          statusBarView, toolbarAppLogo, toolbarMedAppLogo, topYearTextView, yearDropdownArrow);
    }
    // Only a break gets here. getResourceName turns the int ID into its package:type/entry name,
    // such as one ending in id/list_header, and throws Resources.NotFoundException for an unknown
    // ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
