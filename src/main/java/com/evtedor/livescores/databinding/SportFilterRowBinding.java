/*
 * Binds sport_filter_row, a ConstraintLayout root whose children are nine ImageView tabs and
 * icons, two RelativeLayout containers and two GoalTextView labels. bind looks up these thirteen
 * required children by id in declaration order and stops at the first one that is absent, throwing
 * a NullPointerException that names it. Otherwise it builds one binding holding them all. The root
 * is stored twice, as rootView and as sportFilterContainer, so callers can reach it through either
 * getRoot() or the field.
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

import perform.goal.android.ui.main.GoalTextView;

public final class SportFilterRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is a RelativeLayout found by id, unlike most of the ImageView children that follow.
   */
  @NonNull
  public final RelativeLayout homepageToolbarAreaSelector;

  @NonNull
  public final GoalTextView itemNewVolleyballTag;

  @NonNull
  public final GoalTextView sonuclarTopNavigationChooseLeague;

  /**
   * This holds the root view, not a child, and is the same object getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout sportFilterContainer;

  @NonNull
  public final ImageView sportFilterRowBasketballTab;

  @NonNull
  public final ImageView sportFilterRowFireTab;

  @NonNull
  public final ImageView sportFilterRowFootballTab;

  @NonNull
  public final ImageView sportFilterRowFormula1Tab;

  @NonNull
  public final ImageView sportFilterRowGlobeFlag;

  @NonNull
  public final ImageView sportFilterRowGlobeTab;

  @NonNull
  public final ImageView sportFilterRowIvLiveIddaaTab;

  /**
   * This is a RelativeLayout container, separate from the ImageView sportFilterRowIvLiveIddaaTab,
   * which is found by its own id.
   */
  @NonNull
  public final RelativeLayout sportFilterRowLiveIddaaTab;

  @NonNull
  public final ImageView sportFilterRowTennisTab;

  @NonNull
  public final ImageView sportFilterRowVolleyballTab;

  /**
   * The constructor is private, so bind is the only way to build an instance, and every field
   * comes from a completed lookup.
   */
  private SportFilterRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout homepageToolbarAreaSelector,
      @NonNull GoalTextView itemNewVolleyballTag,
      @NonNull GoalTextView sonuclarTopNavigationChooseLeague,
      @NonNull ConstraintLayout sportFilterContainer,
      @NonNull ImageView sportFilterRowBasketballTab, @NonNull ImageView sportFilterRowFireTab,
      @NonNull ImageView sportFilterRowFootballTab, @NonNull ImageView sportFilterRowFormula1Tab,
      @NonNull ImageView sportFilterRowGlobeFlag, @NonNull ImageView sportFilterRowGlobeTab,
      @NonNull ImageView sportFilterRowIvLiveIddaaTab,
      @NonNull RelativeLayout sportFilterRowLiveIddaaTab,
      @NonNull ImageView sportFilterRowTennisTab, @NonNull ImageView sportFilterRowVolleyballTab) {
    this.rootView = rootView;
    this.homepageToolbarAreaSelector = homepageToolbarAreaSelector;
    this.itemNewVolleyballTag = itemNewVolleyballTag;
    this.sonuclarTopNavigationChooseLeague = sonuclarTopNavigationChooseLeague;
    this.sportFilterContainer = sportFilterContainer;
    this.sportFilterRowBasketballTab = sportFilterRowBasketballTab;
    this.sportFilterRowFireTab = sportFilterRowFireTab;
    this.sportFilterRowFootballTab = sportFilterRowFootballTab;
    this.sportFilterRowFormula1Tab = sportFilterRowFormula1Tab;
    this.sportFilterRowGlobeFlag = sportFilterRowGlobeFlag;
    this.sportFilterRowGlobeTab = sportFilterRowGlobeTab;
    this.sportFilterRowIvLiveIddaaTab = sportFilterRowIvLiveIddaaTab;
    this.sportFilterRowLiveIddaaTab = sportFilterRowLiveIddaaTab;
    this.sportFilterRowTennisTab = sportFilterRowTennisTab;
    this.sportFilterRowVolleyballTab = sportFilterRowVolleyballTab;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout captured by bind, which is never null for a binding built
    // there.
    return rootView;
  }

  @NonNull
  public static SportFilterRowBinding inflate(@NonNull LayoutInflater inflater) {
    // This is a shortcut with no parent. The row is returned unattached, and the root's layout
    // attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportFilterRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater returns the row itself. Asking it to attach would return
    // parent, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.sport_filter_row, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view that carries these ids below its root, not only on one inflated by the
   * methods above.
   */
  @NonNull
  public static SportFilterRowBinding bind(@NonNull View rootView) {
    // id holds the first required view that is missing, for the error message.
    int id;
    // Lookups run top to bottom and break out on the first null, so views after a missing one are
    // never searched.
    missingId: {
      id = R.id.homepage_toolbar_area_selector;
      // findChildViewById looks only below rootView, never at the root itself, and yields null
      // when the id is absent from that tree.
      RelativeLayout homepageToolbarAreaSelector = ViewBindings.findChildViewById(rootView, id);
      if (homepageToolbarAreaSelector == null) {
        break missingId;
      }

      id = R.id.item_new_volleyball_tag;
      GoalTextView itemNewVolleyballTag = ViewBindings.findChildViewById(rootView, id);
      if (itemNewVolleyballTag == null) {
        break missingId;
      }

      id = R.id.sonuclar_top_navigation_choose_league;
      GoalTextView sonuclarTopNavigationChooseLeague = ViewBindings.findChildViewById(rootView, id);
      if (sonuclarTopNavigationChooseLeague == null) {
        break missingId;
      }

      // This is assigned from the root without a lookup. If the root is not a ConstraintLayout,
      // this cast throws ClassCastException after the first three lookups have passed.
      ConstraintLayout sportFilterContainer = (ConstraintLayout) rootView;

      id = R.id.sport_filter_row_basketball_tab;
      ImageView sportFilterRowBasketballTab = ViewBindings.findChildViewById(rootView, id);
      if (sportFilterRowBasketballTab == null) {
        break missingId;
      }

      id = R.id.sport_filter_row_fire_tab;
      ImageView sportFilterRowFireTab = ViewBindings.findChildViewById(rootView, id);
      if (sportFilterRowFireTab == null) {
        break missingId;
      }

      id = R.id.sport_filter_row_football_tab;
      ImageView sportFilterRowFootballTab = ViewBindings.findChildViewById(rootView, id);
      if (sportFilterRowFootballTab == null) {
        break missingId;
      }

      id = R.id.sport_filter_row_formula_1_tab;
      ImageView sportFilterRowFormula1Tab = ViewBindings.findChildViewById(rootView, id);
      if (sportFilterRowFormula1Tab == null) {
        break missingId;
      }

      id = R.id.sport_filter_row_globe_flag;
      ImageView sportFilterRowGlobeFlag = ViewBindings.findChildViewById(rootView, id);
      if (sportFilterRowGlobeFlag == null) {
        break missingId;
      }

      id = R.id.sport_filter_row_globe_tab;
      ImageView sportFilterRowGlobeTab = ViewBindings.findChildViewById(rootView, id);
      if (sportFilterRowGlobeTab == null) {
        break missingId;
      }

      id = R.id.sport_filter_row_iv_live_iddaa_tab;
      ImageView sportFilterRowIvLiveIddaaTab = ViewBindings.findChildViewById(rootView, id);
      if (sportFilterRowIvLiveIddaaTab == null) {
        break missingId;
      }

      id = R.id.sport_filter_row_live_iddaa_tab;
      RelativeLayout sportFilterRowLiveIddaaTab = ViewBindings.findChildViewById(rootView, id);
      if (sportFilterRowLiveIddaaTab == null) {
        break missingId;
      }

      id = R.id.sport_filter_row_tennis_tab;
      ImageView sportFilterRowTennisTab = ViewBindings.findChildViewById(rootView, id);
      if (sportFilterRowTennisTab == null) {
        break missingId;
      }

      id = R.id.sport_filter_row_volleyball_tab;
      ImageView sportFilterRowVolleyballTab = ViewBindings.findChildViewById(rootView, id);
      if (sportFilterRowVolleyballTab == null) {
        break missingId;
      }

      // This is reached only when all thirteen lookups returned views, so every public field is
      // non-null.
      return new SportFilterRowBinding((ConstraintLayout) rootView, homepageToolbarAreaSelector,
          itemNewVolleyballTag, sonuclarTopNavigationChooseLeague, sportFilterContainer,
          sportFilterRowBasketballTab, sportFilterRowFireTab, sportFilterRowFootballTab,
          sportFilterRowFormula1Tab, sportFilterRowGlobeFlag, sportFilterRowGlobeTab,
          sportFilterRowIvLiveIddaaTab, sportFilterRowLiveIddaaTab, sportFilterRowTennisTab,
          sportFilterRowVolleyballTab);
    }
    // Example: a layout missing only sport_filter_row_tennis_tab passes the first eleven lookups
    // and breaks with id on the tennis tab, so the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
