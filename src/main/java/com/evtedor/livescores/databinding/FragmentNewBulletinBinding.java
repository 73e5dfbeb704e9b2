/*
 * Binds the views of the fragment_new_bulletin layout, whose root is a RelativeLayout, to
 * twenty-two typed final fields. Control flows the same way from either inflate overload. The view
 * tree is built from the layout resource, then bind looks up every required child by id in a fixed
 * order. When all are present, the children go with the root to the private constructor. When one
 * is absent, bind stops at it and throws a NullPointerException whose message carries that id's
 * resource name. A binding therefore never holds a null view, and its fields cannot be reassigned.
 */
package com.evtedor.livescores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.activaweb.matchendirect.R;
import com.evtedor.livescores.presentation.views.widget.BulletinSportTypeTabsLayoutWidget;
import com.evtedor.livescores.presentation.views.widget.DynamicWidthSpinner;
import com.evtedor.livescores.presentation.views.widget.NonSwipableViewPager;

import perform.goal.android.ui.main.GoalTextView;

public final class FragmentNewBulletinBinding implements ViewBinding {
  /**
   * The layout root, reached through getRoot; unlike the child views, it is private and is not
   * found by id.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GoalTextView fragmentIddaaDropdownArrow;

  /**
   * Declared as the app's own DynamicWidthSpinner, so the layout must put that class or a subclass
   * under this id. Otherwise the assignment in bind fails with a ClassCastException, not the
   * missing-view error.
   */
  @NonNull
  public final DynamicWidthSpinner fragmentIddaaSpinnerSport;

  @NonNull
  public final RelativeLayout fragmentIddaaSportSelector;

  @NonNull
  public final ConstraintLayout fragmentIddaaTopBar;

  /**
   * Same type rule as the spinner: the view under fragment_iddaa_viewpager must be a
   * NonSwipableViewPager.
   */
  @NonNull
  public final NonSwipableViewPager fragmentIddaaViewpager;

  @NonNull
  public final ConstraintLayout fragmentToolbarTitle;

  @NonNull
  public final GoalTextView hamburgerMenu;

  @NonNull
  public final GoalTextView headerCalendarBack;

  @NonNull
  public final RelativeLayout headerCalendarContainer;

  @NonNull
  public final FrameLayout headerCalendarLayout;

  @NonNull
  public final ImageView homepageToolbarAppLogo;

  @NonNull
  public final ImageView imageTopNavigationNextCalendar;

  @NonNull
  public final ImageView imageTopNavigationPreviousCalendar;

  @NonNull
  public final ImageView ivGlobalAppLogo;

  @NonNull
  public final ImageView navigationIcon;

  /**
   * Needs a BulletinSportTypeTabsLayoutWidget in the layout under the id sportTypeTab.
   */
  @NonNull
  public final BulletinSportTypeTabsLayoutWidget sportTypeTab;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final GoalTextView topNavigationCalendar;

  @NonNull
  public final GoalTextView topNavigationDateCalendar;

  @NonNull
  public final RelativeLayout topNavigationNextCalendar;

  @NonNull
  public final RelativeLayout topNavigationPreviousCalendar;

  @NonNull
  public final View viewLine;

  /**
   * Takes the root plus twenty-two child views, in the same order bind finds them. It is private,
   * so only bind can create an instance, and only after its null checks.
   */
  private FragmentNewBulletinBinding(@NonNull RelativeLayout rootView,
      @NonNull GoalTextView fragmentIddaaDropdownArrow,
      @NonNull DynamicWidthSpinner fragmentIddaaSpinnerSport,
      @NonNull RelativeLayout fragmentIddaaSportSelector,
      @NonNull ConstraintLayout fragmentIddaaTopBar,
      @NonNull NonSwipableViewPager fragmentIddaaViewpager,
      @NonNull ConstraintLayout fragmentToolbarTitle, @NonNull GoalTextView hamburgerMenu,
      @NonNull GoalTextView headerCalendarBack, @NonNull RelativeLayout headerCalendarContainer,
      @NonNull FrameLayout headerCalendarLayout, @NonNull ImageView homepageToolbarAppLogo,
      @NonNull ImageView imageTopNavigationNextCalendar,
      @NonNull ImageView imageTopNavigationPreviousCalendar, @NonNull ImageView ivGlobalAppLogo,
      @NonNull ImageView navigationIcon,
      @NonNull BulletinSportTypeTabsLayoutWidget sportTypeTab, @NonNull View statusBarView,
      @NonNull GoalTextView topNavigationCalendar,
      @NonNull GoalTextView topNavigationDateCalendar,
      @NonNull RelativeLayout topNavigationNextCalendar,
      @NonNull RelativeLayout topNavigationPreviousCalendar, @NonNull View viewLine) {
    this.rootView = rootView;
    this.fragmentIddaaDropdownArrow = fragmentIddaaDropdownArrow;
    this.fragmentIddaaSpinnerSport = fragmentIddaaSpinnerSport;
    this.fragmentIddaaSportSelector = fragmentIddaaSportSelector;
    this.fragmentIddaaTopBar = fragmentIddaaTopBar;
    this.fragmentIddaaViewpager = fragmentIddaaViewpager;
    this.fragmentToolbarTitle = fragmentToolbarTitle;
    this.hamburgerMenu = hamburgerMenu;
    this.headerCalendarBack = headerCalendarBack;
    this.headerCalendarContainer = headerCalendarContainer;
    this.headerCalendarLayout = headerCalendarLayout;
    this.homepageToolbarAppLogo = homepageToolbarAppLogo;
    this.imageTopNavigationNextCalendar = imageTopNavigationNextCalendar;
    this.imageTopNavigationPreviousCalendar = imageTopNavigationPreviousCalendar;
    this.ivGlobalAppLogo = ivGlobalAppLogo;
    this.navigationIcon = navigationIcon;
    this.sportTypeTab = sportTypeTab;
    this.statusBarView = statusBarView;
    this.topNavigationCalendar = topNavigationCalendar;
    this.topNavigationDateCalendar = topNavigationDateCalendar;
    this.topNavigationNextCalendar = topNavigationNextCalendar;
    this.topNavigationPreviousCalendar = topNavigationPreviousCalendar;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewBulletinBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and the caller must attach
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewBulletinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the new layout itself rather than the
    // parent; parent is used only for layout params.
    View root = inflater.inflate(R.layout.fragment_new_bulletin, parent, false);
    if (attachToParent) {
      // addView is called on parent directly, so attachToParent set to true with a null parent
      // throws at this line.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewBulletinBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    // Each lookup writes its id before testing the result. A break from this labeled block
    // therefore leaves id equal to the first view found missing. The order of the checks decides
    // which name is reported. If both hamburger_menu and view_line are absent, the seventh lookup
    // breaks first, so only hamburger_menu appears in the message and view_line is never searched.
    missingId: {
      id = R.id.fragment_iddaa_dropdown_arrow;
      GoalTextView fragmentIddaaDropdownArrow = ViewBindings.findChildViewById(rootView, id);
      if (fragmentIddaaDropdownArrow == null) {
        break missingId;
      }

      id = R.id.fragment_iddaa_spinner_sport;
      // findChildViewById is generic, so the cast to DynamicWidthSpinner happens implicitly at
      // this assignment.
      DynamicWidthSpinner fragmentIddaaSpinnerSport = ViewBindings.findChildViewById(rootView, id);
      if (fragmentIddaaSpinnerSport == null) {
        break missingId;
      }

      id = R.id.fragment_iddaa_sport_selector;
      RelativeLayout fragmentIddaaSportSelector = ViewBindings.findChildViewById(rootView, id);
      if (fragmentIddaaSportSelector == null) {
        break missingId;
      }

      id = R.id.fragment_iddaa_top_bar;
      ConstraintLayout fragmentIddaaTopBar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentIddaaTopBar == null) {
        break missingId;
      }

      id = R.id.fragment_iddaa_viewpager;
      NonSwipableViewPager fragmentIddaaViewpager = ViewBindings.findChildViewById(rootView, id);
      if (fragmentIddaaViewpager == null) {
        break missingId;
      }

      id = R.id.fragment_toolbar_title;
      ConstraintLayout fragmentToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentToolbarTitle == null) {
        break missingId;
      }

      id = R.id.hamburger_menu;
      GoalTextView hamburgerMenu = ViewBindings.findChildViewById(rootView, id);
      if (hamburgerMenu == null) {
        break missingId;
      }

      id = R.id.header_calendar_back;
      GoalTextView headerCalendarBack = ViewBindings.findChildViewById(rootView, id);
      if (headerCalendarBack == null) {
        break missingId;
      }

      id = R.id.header_calendar_container;
      RelativeLayout headerCalendarContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerCalendarContainer == null) {
        break missingId;
      }

      id = R.id.header_calendar_layout;
      FrameLayout headerCalendarLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerCalendarLayout == null) {
        break missingId;
      }

      id = R.id.homepage_toolbar_app_logo;
      ImageView homepageToolbarAppLogo = ViewBindings.findChildViewById(rootView, id);
      if (homepageToolbarAppLogo == null) {
        break missingId;
      }

      id = R.id.image_top_navigation_next_calendar;
      ImageView imageTopNavigationNextCalendar = ViewBindings.findChildViewById(rootView, id);
      if (imageTopNavigationNextCalendar == null) {
        break missingId;
      }

      id = R.id.image_top_navigation_previous_calendar;
      ImageView imageTopNavigationPreviousCalendar = ViewBindings.findChildViewById(rootView, id);
      if (imageTopNavigationPreviousCalendar == null) {
        break missingId;
      }

      id = R.id.iv_global_app_logo;
      ImageView ivGlobalAppLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivGlobalAppLogo == null) {
        break missingId;
      }

      // This id constant comes from the com.evtedor.livescores.ads R class rather than the app's
      // R.
      id = com.evtedor.livescores.ads.R.id.navigation_icon;
      ImageView navigationIcon = ViewBindings.findChildViewById(rootView, id);
      if (navigationIcon == null) {
        break missingId;
      }

      // The ids sportTypeTab and statusBarView are camelCase in the layout, so their R constants
      // keep that spelling.
      id = R.id.sportTypeTab;
      BulletinSportTypeTabsLayoutWidget sportTypeTab = ViewBindings.findChildViewById(rootView, id);
      if (sportTypeTab == null) {
        break missingId;
      }

      id = R.id.statusBarView;
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.top_navigation_calendar;
      GoalTextView topNavigationCalendar = ViewBindings.findChildViewById(rootView, id);
      if (topNavigationCalendar == null) {
        break missingId;
      }

      id = R.id.top_navigation_date_calendar;
      GoalTextView topNavigationDateCalendar = ViewBindings.findChildViewById(rootView, id);
      if (topNavigationDateCalendar == null) {
        break missingId;
      }

      id = R.id.top_navigation_next_calendar;
      RelativeLayout topNavigationNextCalendar = ViewBindings.findChildViewById(rootView, id);
      if (topNavigationNextCalendar == null) {
        break missingId;
      }

      id = R.id.top_navigation_previous_calendar;
      RelativeLayout topNavigationPreviousCalendar = ViewBindings.findChildViewById(rootView, id);
      if (topNavigationPreviousCalendar == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Runs only once every check above has passed. The view passed to bind must itself be a
      // RelativeLayout, or this cast throws a ClassCastException.
      return new FragmentNewBulletinBinding((RelativeLayout) rootView, fragmentIddaaDropdownArrow,
          fragmentIddaaSpinnerSport, fragmentIddaaSportSelector, fragmentIddaaTopBar,
          fragmentIddaaViewpager, fragmentToolbarTitle, hamburgerMenu, headerCalendarBack,
          headerCalendarContainer, headerCalendarLayout, homepageToolbarAppLogo,
          imageTopNavigationNextCalendar, imageTopNavigationPreviousCalendar, ivGlobalAppLogo,
          navigationIcon, sportTypeTab, statusBarView, topNavigationCalendar,
          topNavigationDateCalendar, topNavigationNextCalendar, topNavigationPreviousCalendar,
          viewLine);
    }
    // Converts the int id held at the break into its package:type/entry name, so the exception
    // reads as a layout id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
