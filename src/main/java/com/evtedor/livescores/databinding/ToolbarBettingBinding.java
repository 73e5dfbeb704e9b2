/*
 * Inflates the toolbar_betting layout directly into a caller's ViewGroup and binds five required
 * views found under it: a CalendarTextView, two GoalTextViews, a plain View and a Spinner. Unlike
 * row bindings, the root it keeps is the parent passed to inflate, so the same container serves as
 * the search root in bind and as getRoot's result. bind resolves the children in a fixed order and
 * throws on the first one missing.
 */
package com.evtedor.livescores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.activaweb.matchendirect.R;
import perform.goal.android.ui.main.CalendarTextView;
import perform.goal.android.ui.main.GoalTextView;

public final class ToolbarBettingBinding implements ViewBinding {
  /**
   * Holds the container the layout was inflated into, not a view created from the layout, so its
   * type is only known to be View.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final CalendarTextView toolbarBettingCalendarView;

  @NonNull
  public final GoalTextView toolbarBettingLeft;

  @NonNull
  public final View toolbarBettingSearch;

  @NonNull
  public final Spinner toolbarBettingSpinner;

  @NonNull
  public final GoalTextView toolbarBettingTitle;

  /**
   * Private so a binding exists only once bind has found all five views.
   */
  private ToolbarBettingBinding(@NonNull View rootView, @NonNull CalendarTextView toolbarBettingCalendarView, @NonNull GoalTextView toolbarBettingLeft, @NonNull View toolbarBettingSearch, @NonNull Spinner toolbarBettingSpinner, @NonNull GoalTextView toolbarBettingTitle) {
    this.rootView = rootView;
    this.toolbarBettingCalendarView = toolbarBettingCalendarView;
    this.toolbarBettingLeft = toolbarBettingLeft;
    this.toolbarBettingSearch = toolbarBettingSearch;
    this.toolbarBettingSpinner = toolbarBettingSpinner;
    this.toolbarBettingTitle = toolbarBettingTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Only a two-argument inflate exists because the layout's views must be added to an existing
   * parent, which then becomes the binding's root.
   */
  @NonNull
  public static ToolbarBettingBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // A parent is required, since it receives the inflated views and is the view bind searches and
    // keeps.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, the inflater adds the layout's views to parent; the
    // returned view is ignored because bind works on parent.
    inflater.inflate(R.layout.toolbar_betting, parent);
    return bind(parent);
  }

  @NonNull
  public static ToolbarBettingBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order; when toolbar_betting_calendar_view and
    // toolbar_betting_left are found but toolbar_betting_search is not, id holds
    // toolbar_betting_search's ID at the break, so the exception names it.
    missingId: {
      id = R.id.toolbar_betting_calendar_view;
      CalendarTextView toolbarBettingCalendarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBettingCalendarView == null) {
        break missingId;
      }

      id = R.id.toolbar_betting_left;
      GoalTextView toolbarBettingLeft = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBettingLeft == null) {
        break missingId;
      }

      id = R.id.toolbar_betting_search;
      View toolbarBettingSearch = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBettingSearch == null) {
        break missingId;
      }

      id = R.id.toolbar_betting_spinner;
      Spinner toolbarBettingSpinner = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBettingSpinner == null) {
        break missingId;
      }

      id = R.id.toolbar_betting_title;
      GoalTextView toolbarBettingTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBettingTitle == null) {
        break missingId;
      }

      // rootView is stored without a cast, so any View works as root here.
      return new ToolbarBettingBinding(rootView, toolbarBettingCalendarView, toolbarBettingLeft, toolbarBettingSearch, toolbarBettingSpinner, toolbarBettingTitle);
    }
    // The ID of the first missing view is turned into its package:type/entry resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
