/*
 * Holds typed references to the fourteen views of the favorites layout: header, sport selector
 * with its spinner and arrow, list, loading container and toolbar pieces. Callers get a binding
 * either by inflating through inflate or by passing an existing root to bind. Both paths run the
 * same ordered lookups before the private constructor stores the results in final fields. A
 * binding therefore exists only when every one of these views is present under the root. Otherwise
 * a NullPointerException naming the first absent ID is thrown and nothing is returned.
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
import com.evtedor.livescores.presentation.views.widget.DynamicWidthSpinner;

import perform.goal.android.ui.main.GoalTextView;

public final class FragmentFavoritesBinding implements ViewBinding {
  /**
   * Private and returned through getRoot, typed as RelativeLayout so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GoalTextView fragmentFavoritesAdd;

  @NonNull
  public final ImageView fragmentFavoritesDropdownArrow;

  @NonNull
  public final ConstraintLayout fragmentFavoritesHeader;

  @NonNull
  public final RecyclerView fragmentFavoritesRecyclerview;

  @NonNull
  public final RelativeLayout fragmentFavoritesSpinner;

  @NonNull
  public final DynamicWidthSpinner fragmentFavoritesSpinnerSport;

  @NonNull
  public final RelativeLayout fragmentFavoritesSportSelector;

  @NonNull
  public final GoalTextView fragmentFavoritesTitle;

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

  /**
   * Only bind calls this, after confirming that all fourteen views are non-null, so the NonNull
   * annotations on the fields hold for every instance.
   */
  private FragmentFavoritesBinding(@NonNull RelativeLayout rootView,
      @NonNull GoalTextView fragmentFavoritesAdd,
      @NonNull ImageView fragmentFavoritesDropdownArrow,
      @NonNull ConstraintLayout fragmentFavoritesHeader,
      @NonNull RecyclerView fragmentFavoritesRecyclerview,
      @NonNull RelativeLayout fragmentFavoritesSpinner,
      @NonNull DynamicWidthSpinner fragmentFavoritesSpinnerSport,
      @NonNull RelativeLayout fragmentFavoritesSportSelector,
      @NonNull GoalTextView fragmentFavoritesTitle,
      @NonNull ConstraintLayout fragmentToolbarTitle, @NonNull ImageView ivGlobalAppLogo,
      @NonNull ImageView navigationIcon, @NonNull View statusBarView,
      @NonNull ImageView toolbarAppLogo, @NonNull ImageView toolbarMedAppLogo) {
    this.rootView = rootView;
    this.fragmentFavoritesAdd = fragmentFavoritesAdd;
    this.fragmentFavoritesDropdownArrow = fragmentFavoritesDropdownArrow;
    this.fragmentFavoritesHeader = fragmentFavoritesHeader;
    this.fragmentFavoritesRecyclerview = fragmentFavoritesRecyclerview;
    this.fragmentFavoritesSpinner = fragmentFavoritesSpinner;
    this.fragmentFavoritesSpinnerSport = fragmentFavoritesSpinnerSport;
    this.fragmentFavoritesSportSelector = fragmentFavoritesSportSelector;
    this.fragmentFavoritesTitle = fragmentFavoritesTitle;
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
  public static FragmentFavoritesBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that neither gives the root a parent for layout parameters nor attaches it
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the favorites root itself. Attachment,
    // when requested, happens on the next lines instead.
    View root = inflater.inflate(R.layout.fragment_favorites, parent, false);
    if (attachToParent) {
      // Attaching after inflation keeps the inflated root as the view that bind receives. The
      // parent then holds a fully built hierarchy before any lookup runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFavoritesBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // Writing id before each lookup means that, after any break, id names the view that was not
    // found. A successful run returns from inside the block and skips the throw.
    missingId: {
      id = R.id.fragment_favorites_add;
      GoalTextView fragmentFavoritesAdd = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFavoritesAdd == null) {
        break missingId;
      }

      // Views are checked in this fixed order. If the add view is present but both the arrow and
      // the header are absent, the arrow's ID is reported because it is checked first.
      id = R.id.fragment_favorites_dropdown_arrow;
      ImageView fragmentFavoritesDropdownArrow = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFavoritesDropdownArrow == null) {
        break missingId;
      }

      id = R.id.fragment_favorites_header;
      ConstraintLayout fragmentFavoritesHeader = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFavoritesHeader == null) {
        break missingId;
      }

      id = R.id.fragment_favorites_recyclerview;
      RecyclerView fragmentFavoritesRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFavoritesRecyclerview == null) {
        break missingId;
      }

      id = R.id.fragment_favorites_spinner;
      RelativeLayout fragmentFavoritesSpinner = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFavoritesSpinner == null) {
        break missingId;
      }

      // findChildViewById is generic and the result is assigned to a DynamicWidthSpinner. A view
      // of another class under this ID fails with a ClassCastException at the assignment rather
      // than taking the break path.
      id = R.id.fragment_favorites_spinner_sport;
      DynamicWidthSpinner fragmentFavoritesSpinnerSport = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFavoritesSpinnerSport == null) {
        break missingId;
      }

      id = R.id.fragment_favorites_sport_selector;
      RelativeLayout fragmentFavoritesSportSelector = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFavoritesSportSelector == null) {
        break missingId;
      }

      id = R.id.fragment_favorites_title;
      GoalTextView fragmentFavoritesTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFavoritesTitle == null) {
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

      // This ID is taken from the ads module's R class, unlike the others, so the icon in this
      // layout must use that module's ID.
      id = com.evtedor.livescores.ads.R.id.navigation_icon;
      ImageView navigationIcon = ViewBindings.findChildViewById(rootView, id);
      if (navigationIcon == null) {
        break missingId;
      }

      // Unlike the other two bindings here, no toolbar container is looked up in this layout; only
      // its parts are bound.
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

      // The root is cast to RelativeLayout only after all lookups pass, so a layout with another
      // root type fails here with a ClassCastException.
      return new FragmentFavoritesBinding((RelativeLayout) rootView, fragmentFavoritesAdd,
          fragmentFavoritesDropdownArrow, fragmentFavoritesHeader, fragmentFavoritesRecyclerview,
          fragmentFavoritesSpinner, fragmentFavoritesSpinnerSport, fragmentFavoritesSportSelector,
          fragmentFavoritesTitle, fragmentToolbarTitle, ivGlobalAppLogo, navigationIcon,
          statusBarView, toolbarAppLogo, toolbarMedAppLogo);
    }
    // The numeric ID is converted to its resource name so the message shows something like a name
    // ending in id/fragment_favorites_header instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
