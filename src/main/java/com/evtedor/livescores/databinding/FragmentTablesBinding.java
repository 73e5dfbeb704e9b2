/*
 * Wraps the tables screen layout R.layout.fragment_tables in an object that exposes sixteen
 * required children and the RelativeLayout root. inflate builds the tree and always calls bind.
 * bind fetches the children one at a time in field order and assigns each to a local of the
 * field's declared class. It then passes all of them to the private constructor. The layout has no
 * included sub-layouts, so every field is a direct view reference. The first id found missing ends
 * the sequence and is named in a NullPointerException, and the views after it are never searched.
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
import com.evtedor.livescores.presentation.views.widget.DynamicWidthSpinnerBlackText;

import perform.goal.android.ui.main.GoalTextView;

public final class FragmentTablesBinding implements ViewBinding {
  /**
   * bind casts the view it receives to RelativeLayout, so the root of the inflated layout must be
   * that class or a subclass of it.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The GoalTextView fields need the view under each id to be a GoalTextView, because the
   * assignment in bind casts it.
   */
  @NonNull
  public final GoalTextView fragmentTablesBack;

  @NonNull
  public final GoalTextView fragmentTablesDropdownArrow;

  @NonNull
  public final ConstraintLayout fragmentTablesHeader;

  @NonNull
  public final RecyclerView fragmentTablesRecyclerview;

  @NonNull
  public final RelativeLayout fragmentTablesSpinner;

  /**
   * Typed as DynamicWidthSpinnerBlackText. A view of any other class under this id fails the cast
   * in bind.
   */
  @NonNull
  public final DynamicWidthSpinnerBlackText fragmentTablesSpinnerSport;

  @NonNull
  public final RelativeLayout fragmentTablesSportSelector;

  @NonNull
  public final ConstraintLayout fragmentTablesTitle;

  @NonNull
  public final GoalTextView fragmentTablesTitleText;

  @NonNull
  public final ConstraintLayout fragmentToolbarTitle;

  @NonNull
  public final ImageView hamburgerMenu;

  @NonNull
  public final ImageView ivGlobalAppLogo;

  /**
   * Held as a plain View, so any view class under statusBarView passes. FragmentTeamHeaderBinding
   * requires the same id.
   */
  @NonNull
  public final View statusBarView;

  @NonNull
  public final ImageView toolbarAppLogo;

  @NonNull
  public final ImageView toolbarMedAppLogo;

  @NonNull
  public final ImageView toolbarTablesCotes;

  /**
   * Many parameters share a type: five ImageViews, three GoalTextViews, three ConstraintLayouts
   * and two RelativeLayouts after the root. Swapping two arguments of the same type would still
   * compile but would bind the wrong views.
   */
  private FragmentTablesBinding(@NonNull RelativeLayout rootView,
      @NonNull GoalTextView fragmentTablesBack,
      @NonNull GoalTextView fragmentTablesDropdownArrow,
      @NonNull ConstraintLayout fragmentTablesHeader,
      @NonNull RecyclerView fragmentTablesRecyclerview,
      @NonNull RelativeLayout fragmentTablesSpinner,
      @NonNull DynamicWidthSpinnerBlackText fragmentTablesSpinnerSport,
      @NonNull RelativeLayout fragmentTablesSportSelector,
      @NonNull ConstraintLayout fragmentTablesTitle,
      @NonNull GoalTextView fragmentTablesTitleText,
      @NonNull ConstraintLayout fragmentToolbarTitle,
      @NonNull ImageView hamburgerMenu,
      @NonNull ImageView ivGlobalAppLogo,
      @NonNull View statusBarView,
      @NonNull ImageView toolbarAppLogo,
      @NonNull ImageView toolbarMedAppLogo,
      @NonNull ImageView toolbarTablesCotes) {
    this.rootView = rootView;
    this.fragmentTablesBack = fragmentTablesBack;
    this.fragmentTablesDropdownArrow = fragmentTablesDropdownArrow;
    this.fragmentTablesHeader = fragmentTablesHeader;
    this.fragmentTablesRecyclerview = fragmentTablesRecyclerview;
    this.fragmentTablesSpinner = fragmentTablesSpinner;
    this.fragmentTablesSpinnerSport = fragmentTablesSpinnerSport;
    this.fragmentTablesSportSelector = fragmentTablesSportSelector;
    this.fragmentTablesTitle = fragmentTablesTitle;
    this.fragmentTablesTitleText = fragmentTablesTitleText;
    this.fragmentToolbarTitle = fragmentToolbarTitle;
    this.hamburgerMenu = hamburgerMenu;
    this.ivGlobalAppLogo = ivGlobalAppLogo;
    this.statusBarView = statusBarView;
    this.toolbarAppLogo = toolbarAppLogo;
    this.toolbarMedAppLogo = toolbarMedAppLogo;
    this.toolbarTablesCotes = toolbarTablesCotes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTablesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only lends layout params, since attaching is fixed to false. addView is called only
   * when attachToParent is true, which then needs a non-null parent.
   */
  @NonNull
  public static FragmentTablesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_tables, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Sixteen lookups run in the same order as the fields, and each one can end the block early.
   */
  @NonNull
  public static FragmentTablesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Leaving this block by break skips the return, so reaching the lines after it always means a
    // lookup returned null.
    missingId: {
      id = R.id.fragment_tables_back;
      GoalTextView fragmentTablesBack = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTablesBack == null) {
        break missingId;
      }

      id = R.id.fragment_tables_dropdown_arrow;
      GoalTextView fragmentTablesDropdownArrow = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTablesDropdownArrow == null) {
        break missingId;
      }

      id = R.id.fragment_tables_header;
      ConstraintLayout fragmentTablesHeader = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTablesHeader == null) {
        break missingId;
      }

      id = R.id.fragment_tables_recyclerview;
      RecyclerView fragmentTablesRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTablesRecyclerview == null) {
        break missingId;
      }

      id = R.id.fragment_tables_spinner;
      RelativeLayout fragmentTablesSpinner = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTablesSpinner == null) {
        break missingId;
      }

      id = R.id.fragment_tables_spinner_sport;
      DynamicWidthSpinnerBlackText fragmentTablesSpinnerSport = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTablesSpinnerSport == null) {
        break missingId;
      }

      id = R.id.fragment_tables_sport_selector;
      RelativeLayout fragmentTablesSportSelector = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTablesSportSelector == null) {
        break missingId;
      }

      id = R.id.fragment_tables_title;
      ConstraintLayout fragmentTablesTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTablesTitle == null) {
        break missingId;
      }

      id = R.id.fragment_tables_title_text;
      GoalTextView fragmentTablesTitleText = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTablesTitleText == null) {
        break missingId;
      }

      id = R.id.fragment_toolbar_title;
      ConstraintLayout fragmentToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentToolbarTitle == null) {
        break missingId;
      }

      id = R.id.hamburger_menu;
      ImageView hamburgerMenu = ViewBindings.findChildViewById(rootView, id);
      if (hamburgerMenu == null) {
        break missingId;
      }

      id = R.id.iv_global_app_logo;
      ImageView ivGlobalAppLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivGlobalAppLogo == null) {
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

      id = R.id.toolbar_tables_cotes;
      ImageView toolbarTablesCotes = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTablesCotes == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly. The types alone cannot
      // catch misplaced arguments of the same type.
      return new FragmentTablesBinding((RelativeLayout) rootView, fragmentTablesBack,
          fragmentTablesDropdownArrow, fragmentTablesHeader, fragmentTablesRecyclerview,
          fragmentTablesSpinner, fragmentTablesSpinnerSport, fragmentTablesSportSelector,
          fragmentTablesTitle, fragmentTablesTitleText, fragmentToolbarTitle, hamburgerMenu,
          ivGlobalAppLogo, statusBarView, toolbarAppLogo, toolbarMedAppLogo, toolbarTablesCotes);
    }
    // Example: if hamburger_menu is absent, the ten lookups before it succeed and id holds
    // R.id.hamburger_menu. The message is then Missing required view with ID: followed by the full
    // resource name, ending in id/hamburger_menu.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
