/*
 * Holds typed references to the eleven views of the matches-list toolbar, found once so callers
 * can reach them without repeated id lookups. inflate() puts the layout's views straight into the
 * given parent and then hands that parent to bind(), so the parent itself becomes the root. bind()
 * looks up each required view in a fixed order. It either builds the binding through the private
 * constructor or throws, naming the first id it could not find. getRoot() returns whichever view
 * bind() was given.
 */
package com.evtedor.livescores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.activaweb.matchendirect.R;

import perform.goal.android.ui.main.CalendarTextView;
import perform.goal.android.ui.main.GoalTextView;

public final class ToolbarMatchesListBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout layoutMainToolbar;

  @NonNull
  public final ImageView toolbarMatchesListAppLogo;

  @NonNull
  public final CalendarTextView toolbarMatchesListCalendarView;

  @NonNull
  public final ImageView toolbarMatchesListCotes;

  @NonNull
  public final ImageView toolbarMatchesListHamburgerMenu;

  @NonNull
  public final GoalTextView toolbarMatchesListHamburgerMenuBadge;

  @NonNull
  public final FrameLayout toolbarMatchesListHamburgerMenuFrame;

  @NonNull
  public final ImageView toolbarMatchesListNextCalendar;

  @NonNull
  public final ImageView toolbarMatchesListPreviousCalendar;

  @NonNull
  public final ImageView toolbarMatchesListSearch;

  @NonNull
  public final ImageView toolbarMatchesListSpecialDayAppLogo;

  /**
   * Only bind() calls this, and only after every lookup has returned non-null. Each public field
   * is therefore set to a live view once and, being final, never changes.
   */
  private ToolbarMatchesListBinding(@NonNull View rootView,
      @NonNull ConstraintLayout layoutMainToolbar, @NonNull ImageView toolbarMatchesListAppLogo,
      @NonNull CalendarTextView toolbarMatchesListCalendarView,
      @NonNull ImageView toolbarMatchesListCotes,
      @NonNull ImageView toolbarMatchesListHamburgerMenu,
      @NonNull GoalTextView toolbarMatchesListHamburgerMenuBadge,
      @NonNull FrameLayout toolbarMatchesListHamburgerMenuFrame,
      @NonNull ImageView toolbarMatchesListNextCalendar,
      @NonNull ImageView toolbarMatchesListPreviousCalendar,
      @NonNull ImageView toolbarMatchesListSearch,
      @NonNull ImageView toolbarMatchesListSpecialDayAppLogo) {
    this.rootView = rootView;
    this.layoutMainToolbar = layoutMainToolbar;
    this.toolbarMatchesListAppLogo = toolbarMatchesListAppLogo;
    this.toolbarMatchesListCalendarView = toolbarMatchesListCalendarView;
    this.toolbarMatchesListCotes = toolbarMatchesListCotes;
    this.toolbarMatchesListHamburgerMenu = toolbarMatchesListHamburgerMenu;
    this.toolbarMatchesListHamburgerMenuBadge = toolbarMatchesListHamburgerMenuBadge;
    this.toolbarMatchesListHamburgerMenuFrame = toolbarMatchesListHamburgerMenuFrame;
    this.toolbarMatchesListNextCalendar = toolbarMatchesListNextCalendar;
    this.toolbarMatchesListPreviousCalendar = toolbarMatchesListPreviousCalendar;
    this.toolbarMatchesListSearch = toolbarMatchesListSearch;
    this.toolbarMatchesListSpecialDayAppLogo = toolbarMatchesListSpecialDayAppLogo;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarMatchesListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // There is no detached form of inflate for this layout: the views must go into an existing
    // parent. A null parent is rejected here with the argument name as the message, before the
    // inflater is touched.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent. After this call parent
    // contains them, which makes it the right root for the lookups in bind().
    inflater.inflate(R.layout.toolbar_matches_list, parent);
    return bind(parent);
  }

  @NonNull
  public static ToolbarMatchesListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Every lookup sits inside this labeled block. A null result breaks out past the return,
    // leaving id set to the view that was not found. Lookups stop at the first missing view, so if
    // both the app logo and the search icon are absent, only the app logo's id is reported.
    missingId: {
      id = R.id.layout_main_toolbar;
      ConstraintLayout layoutMainToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutMainToolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_matches_list_app_logo;
      ImageView toolbarMatchesListAppLogo = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMatchesListAppLogo == null) {
        break missingId;
      }

      id = R.id.toolbar_matches_list_calendar_view;
      CalendarTextView toolbarMatchesListCalendarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMatchesListCalendarView == null) {
        break missingId;
      }

      id = R.id.toolbar_matches_list_cotes;
      ImageView toolbarMatchesListCotes = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMatchesListCotes == null) {
        break missingId;
      }

      id = R.id.toolbar_matches_list_hamburger_menu;
      ImageView toolbarMatchesListHamburgerMenu = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMatchesListHamburgerMenu == null) {
        break missingId;
      }

      id = R.id.toolbar_matches_list_hamburger_menu_badge;
      GoalTextView toolbarMatchesListHamburgerMenuBadge = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMatchesListHamburgerMenuBadge == null) {
        break missingId;
      }

      id = R.id.toolbar_matches_list_hamburger_menu_frame;
      FrameLayout toolbarMatchesListHamburgerMenuFrame = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMatchesListHamburgerMenuFrame == null) {
        break missingId;
      }

      id = R.id.toolbar_matches_list_next_calendar;
      ImageView toolbarMatchesListNextCalendar = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMatchesListNextCalendar == null) {
        break missingId;
      }

      id = R.id.toolbar_matches_list_previous_calendar;
      ImageView toolbarMatchesListPreviousCalendar = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMatchesListPreviousCalendar == null) {
        break missingId;
      }

      id = R.id.toolbar_matches_list_search;
      ImageView toolbarMatchesListSearch = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMatchesListSearch == null) {
        break missingId;
      }

      id = R.id.toolbar_matches_list_special_day_app_logo;
      ImageView toolbarMatchesListSpecialDayAppLogo = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMatchesListSpecialDayAppLogo == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed. rootView is passed unchanged, so getRoot()
      // returns the exact view given to bind().
      return new ToolbarMatchesListBinding(rootView, layoutMainToolbar, toolbarMatchesListAppLogo,
          toolbarMatchesListCalendarView, toolbarMatchesListCotes, toolbarMatchesListHamburgerMenu,
          toolbarMatchesListHamburgerMenuBadge, toolbarMatchesListHamburgerMenuFrame,
          toolbarMatchesListNextCalendar, toolbarMatchesListPreviousCalendar, toolbarMatchesListSearch,
          toolbarMatchesListSpecialDayAppLogo);
    }
    // getResourceName turns the numeric id of the failed lookup into its package-qualified
    // resource name. The exception message then names a layout id rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
