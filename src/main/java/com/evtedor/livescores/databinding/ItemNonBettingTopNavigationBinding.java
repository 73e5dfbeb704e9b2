/*
 * Binds the views of the item_non_betting_top_navigation layout to typed fields so callers reach
 * them without their own lookups. A caller either inflates the layout through one of the inflate
 * overloads, which both end in bind, or passes an already inflated root straight to bind. bind
 * looks up each view by its resource ID in a fixed order and builds the binding only once all are
 * found; the first absent ID aborts with an exception naming it. The resulting object holds final
 * references, which never change after construction, and exposes the root through getRoot.
 */
package com.evtedor.livescores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.activaweb.matchendirect.R;

import perform.goal.android.ui.main.GoalTextView;
import perform.goal.android.ui.main.LiveButtonView;

/**
 * Holds one reference per view of the layout; each field is final and marked non-null because bind
 * refuses to construct an instance while any lookup came back null.
 */
public final class ItemNonBettingTopNavigationBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same view bind received, cast to
   * ConstraintLayout, so a layout whose root is another type fails in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HorizontalScrollView horizontalScrollView;

  @NonNull
  public final ConstraintLayout itemNonBettingTopNavigationAreaSelector;

  @NonNull
  public final ImageView itemNonBettingTopNavigationBasketballTab;

  @NonNull
  public final ImageView itemNonBettingTopNavigationChronologicalOrder;

  @NonNull
  public final ImageView itemNonBettingTopNavigationFireFilterTab;

  @NonNull
  public final ImageView itemNonBettingTopNavigationFootballTab;

  @NonNull
  public final ImageView itemNonBettingTopNavigationFormula1FilterTab;

  @NonNull
  public final ImageView itemNonBettingTopNavigationGlSportsobeTab;

  @NonNull
  public final ImageView itemNonBettingTopNavigationHorseRaceFilterTab;

  @NonNull
  public final ImageView itemNonBettingTopNavigationIddaaTab;

  @NonNull
  public final ImageView itemNonBettingTopNavigationLeftArrow;

  /**
   * Typed as LiveButtonView rather than a platform widget, so the layout element with this ID must
   * be that class or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LiveButtonView itemNonBettingTopNavigationLiveButton;

  @NonNull
  public final ImageView itemNonBettingTopNavigationLiveIddaaTab;

  @NonNull
  public final ImageView itemNonBettingTopNavigationRightArrow;

  @NonNull
  public final ConstraintLayout itemNonBettingTopNavigationSportContainer;

  @NonNull
  public final ImageView itemNonBettingTopNavigationSportTab;

  @NonNull
  public final ImageView itemNonBettingTopNavigationTennisTab;

  @NonNull
  public final ImageView itemNonBettingTopNavigationVolleyballTab;

  @NonNull
  public final ConstraintLayout layoutFilters;

  @NonNull
  public final GoalTextView sportSelectedTitle;

  @NonNull
  public final GoalTextView sportTitleArrow;

  /**
   * Private, so instances come only from bind, which passes views in the same order as these
   * parameters; adding a view means adding a field above, a parameter and assignment here, and a
   * lookup in bind.
   */
  private ItemNonBettingTopNavigationBinding(@NonNull ConstraintLayout rootView,
      @NonNull HorizontalScrollView horizontalScrollView,
      @NonNull ConstraintLayout itemNonBettingTopNavigationAreaSelector,
      @NonNull ImageView itemNonBettingTopNavigationBasketballTab,
      @NonNull ImageView itemNonBettingTopNavigationChronologicalOrder,
      @NonNull ImageView itemNonBettingTopNavigationFireFilterTab,
      @NonNull ImageView itemNonBettingTopNavigationFootballTab,
      @NonNull ImageView itemNonBettingTopNavigationFormula1FilterTab,
      @NonNull ImageView itemNonBettingTopNavigationGlSportsobeTab,
      @NonNull ImageView itemNonBettingTopNavigationHorseRaceFilterTab,
      @NonNull ImageView itemNonBettingTopNavigationIddaaTab,
      @NonNull ImageView itemNonBettingTopNavigationLeftArrow,
      @NonNull LiveButtonView itemNonBettingTopNavigationLiveButton,
      @NonNull ImageView itemNonBettingTopNavigationLiveIddaaTab,
      @NonNull ImageView itemNonBettingTopNavigationRightArrow,
      @NonNull ConstraintLayout itemNonBettingTopNavigationSportContainer,
      @NonNull ImageView itemNonBettingTopNavigationSportTab,
      @NonNull ImageView itemNonBettingTopNavigationTennisTab,
      @NonNull ImageView itemNonBettingTopNavigationVolleyballTab,
      @NonNull ConstraintLayout layoutFilters, @NonNull GoalTextView sportSelectedTitle,
      @NonNull GoalTextView sportTitleArrow) {
    this.rootView = rootView;
    this.horizontalScrollView = horizontalScrollView;
    this.itemNonBettingTopNavigationAreaSelector = itemNonBettingTopNavigationAreaSelector;
    this.itemNonBettingTopNavigationBasketballTab = itemNonBettingTopNavigationBasketballTab;
    this.itemNonBettingTopNavigationChronologicalOrder = itemNonBettingTopNavigationChronologicalOrder;
    this.itemNonBettingTopNavigationFireFilterTab = itemNonBettingTopNavigationFireFilterTab;
    this.itemNonBettingTopNavigationFootballTab = itemNonBettingTopNavigationFootballTab;
    this.itemNonBettingTopNavigationFormula1FilterTab = itemNonBettingTopNavigationFormula1FilterTab;
    this.itemNonBettingTopNavigationGlSportsobeTab = itemNonBettingTopNavigationGlSportsobeTab;
    this.itemNonBettingTopNavigationHorseRaceFilterTab = itemNonBettingTopNavigationHorseRaceFilterTab;
    this.itemNonBettingTopNavigationIddaaTab = itemNonBettingTopNavigationIddaaTab;
    this.itemNonBettingTopNavigationLeftArrow = itemNonBettingTopNavigationLeftArrow;
    this.itemNonBettingTopNavigationLiveButton = itemNonBettingTopNavigationLiveButton;
    this.itemNonBettingTopNavigationLiveIddaaTab = itemNonBettingTopNavigationLiveIddaaTab;
    this.itemNonBettingTopNavigationRightArrow = itemNonBettingTopNavigationRightArrow;
    this.itemNonBettingTopNavigationSportContainer = itemNonBettingTopNavigationSportContainer;
    this.itemNonBettingTopNavigationSportTab = itemNonBettingTopNavigationSportTab;
    this.itemNonBettingTopNavigationTennisTab = itemNonBettingTopNavigationTennisTab;
    this.itemNonBettingTopNavigationVolleyballTab = itemNonBettingTopNavigationVolleyballTab;
    this.layoutFilters = layoutFilters;
    this.sportSelectedTitle = sportSelectedTitle;
    this.sportTitleArrow = sportTitleArrow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNonBettingTopNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout parameters from the XML are not resolved
    // against any container and the caller must add the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNonBettingTopNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches separately below, because inflating with
    // attach true would return the parent instead of the layout root and bind would then search
    // the wrong view.
    View root = inflater.inflate(R.layout.item_non_betting_top_navigation, parent, false);
    // With attachToParent true the parent must be non-null; a null parent here fails with a
    // NullPointerException on addView before any binding is made.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so if a view is missing the root stays attached to the
    // parent even though the exception propagates to the caller.
    return bind(root);
  }

  /**
   * Accepts a root inflated elsewhere, provided it is a ConstraintLayout containing every required
   * ID.
   */
  @NonNull
  public static ItemNonBettingTopNavigationBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so the first missing view can be reported by name.
    int id;
    // A labeled block replaces nested ifs: any break jumps past the return to the error path with
    // id still holding the failing lookup's resource ID.
    missingId: {
      id = R.id.horizontalScrollView;
      // findChildViewById returns null when no descendant of rootView carries the ID; the generic
      // result is cast to the variable's type on assignment, so a view of the wrong class throws
      // ClassCastException instead of breaking out.
      HorizontalScrollView horizontalScrollView = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScrollView == null) {
        break missingId;
      }

      id = R.id.item_non_betting_top_navigation_area_selector;
      ConstraintLayout itemNonBettingTopNavigationAreaSelector = ViewBindings.findChildViewById(rootView, id);
      if (itemNonBettingTopNavigationAreaSelector == null) {
        break missingId;
      }

      id = R.id.item_non_betting_top_navigation_basketball_tab;
      ImageView itemNonBettingTopNavigationBasketballTab = ViewBindings.findChildViewById(rootView, id);
      if (itemNonBettingTopNavigationBasketballTab == null) {
        break missingId;
      }

      id = R.id.item_non_betting_top_navigation_chronological_order;
      ImageView itemNonBettingTopNavigationChronologicalOrder = ViewBindings.findChildViewById(rootView, id);
      if (itemNonBettingTopNavigationChronologicalOrder == null) {
        break missingId;
      }

      // Lookups run in the order of the fields, so when several views are absent only the earliest
      // is reported; for example, if both the fire filter tab and the tennis tab are gone, the
      // message names the fire filter tab's ID.
      id = R.id.item_non_betting_top_navigation_fire_filter_tab;
      ImageView itemNonBettingTopNavigationFireFilterTab = ViewBindings.findChildViewById(rootView, id);
      if (itemNonBettingTopNavigationFireFilterTab == null) {
        break missingId;
      }

      id = R.id.item_non_betting_top_navigation_football_tab;
      ImageView itemNonBettingTopNavigationFootballTab = ViewBindings.findChildViewById(rootView, id);
      if (itemNonBettingTopNavigationFootballTab == null) {
        break missingId;
      }

      id = R.id.item_non_betting_top_navigation_formula_1_filter_tab;
      ImageView itemNonBettingTopNavigationFormula1FilterTab = ViewBindings.findChildViewById(rootView, id);
      if (itemNonBettingTopNavigationFormula1FilterTab == null) {
        break missingId;
      }

      id = R.id.item_non_betting_top_navigation_gl_sportsobe_tab;
      ImageView itemNonBettingTopNavigationGlSportsobeTab = ViewBindings.findChildViewById(rootView, id);
      if (itemNonBettingTopNavigationGlSportsobeTab == null) {
        break missingId;
      }

      id = R.id.item_non_betting_top_navigation_horse_race_filter_tab;
      ImageView itemNonBettingTopNavigationHorseRaceFilterTab = ViewBindings.findChildViewById(rootView, id);
      if (itemNonBettingTopNavigationHorseRaceFilterTab == null) {
        break missingId;
      }

      id = R.id.item_non_betting_top_navigation_iddaa_tab;
      ImageView itemNonBettingTopNavigationIddaaTab = ViewBindings.findChildViewById(rootView, id);
      if (itemNonBettingTopNavigationIddaaTab == null) {
        break missingId;
      }

      id = R.id.item_non_betting_top_navigation_left_arrow;
      ImageView itemNonBettingTopNavigationLeftArrow = ViewBindings.findChildViewById(rootView, id);
      if (itemNonBettingTopNavigationLeftArrow == null) {
        break missingId;
      }

      id = R.id.item_non_betting_top_navigation_live_button;
      LiveButtonView itemNonBettingTopNavigationLiveButton = ViewBindings.findChildViewById(rootView, id);
      if (itemNonBettingTopNavigationLiveButton == null) {
        break missingId;
      }

      id = R.id.item_non_betting_top_navigation_live_iddaa_tab;
      ImageView itemNonBettingTopNavigationLiveIddaaTab = ViewBindings.findChildViewById(rootView, id);
      if (itemNonBettingTopNavigationLiveIddaaTab == null) {
        break missingId;
      }

      id = R.id.item_non_betting_top_navigation_right_arrow;
      ImageView itemNonBettingTopNavigationRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (itemNonBettingTopNavigationRightArrow == null) {
        break missingId;
      }

      id = R.id.item_non_betting_top_navigation_sport_container;
      ConstraintLayout itemNonBettingTopNavigationSportContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemNonBettingTopNavigationSportContainer == null) {
        break missingId;
      }

      id = R.id.item_non_betting_top_navigation_sport_tab;
      ImageView itemNonBettingTopNavigationSportTab = ViewBindings.findChildViewById(rootView, id);
      if (itemNonBettingTopNavigationSportTab == null) {
        break missingId;
      }

      id = R.id.item_non_betting_top_navigation_tennis_tab;
      ImageView itemNonBettingTopNavigationTennisTab = ViewBindings.findChildViewById(rootView, id);
      if (itemNonBettingTopNavigationTennisTab == null) {
        break missingId;
      }

      id = R.id.item_non_betting_top_navigation_volleyball_tab;
      ImageView itemNonBettingTopNavigationVolleyballTab = ViewBindings.findChildViewById(rootView, id);
      if (itemNonBettingTopNavigationVolleyballTab == null) {
        break missingId;
      }

      id = R.id.layout_filters;
      ConstraintLayout layoutFilters = ViewBindings.findChildViewById(rootView, id);
      if (layoutFilters == null) {
        break missingId;
      }

      id = R.id.sport_selected_title;
      GoalTextView sportSelectedTitle = ViewBindings.findChildViewById(rootView, id);
      if (sportSelectedTitle == null) {
        break missingId;
      }

      id = R.id.sport_title_arrow;
      GoalTextView sportTitleArrow = ViewBindings.findChildViewById(rootView, id);
      if (sportTitleArrow == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast of rootView is the last check and
      // throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemNonBettingTopNavigationBinding((ConstraintLayout) rootView,
          horizontalScrollView, itemNonBettingTopNavigationAreaSelector,
          itemNonBettingTopNavigationBasketballTab, itemNonBettingTopNavigationChronologicalOrder,
          itemNonBettingTopNavigationFireFilterTab, itemNonBettingTopNavigationFootballTab,
          itemNonBettingTopNavigationFormula1FilterTab, itemNonBettingTopNavigationGlSportsobeTab,
          itemNonBettingTopNavigationHorseRaceFilterTab, itemNonBettingTopNavigationIddaaTab,
          itemNonBettingTopNavigationLeftArrow, itemNonBettingTopNavigationLiveButton,
          itemNonBettingTopNavigationLiveIddaaTab, itemNonBettingTopNavigationRightArrow,
          itemNonBettingTopNavigationSportContainer, itemNonBettingTopNavigationSportTab,
          itemNonBettingTopNavigationTennisTab, itemNonBettingTopNavigationVolleyballTab,
          layoutFilters, sportSelectedTitle, sportTitleArrow);
    }
    // Reached only through a break, so id is always the ID whose lookup returned null;
    // getResourceName turns it into the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // For a missing sport title arrow the message ends with a name of the form
    // package:id/sport_title_arrow. An exception is thrown rather than returning null, so callers
    // never receive a partially bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
