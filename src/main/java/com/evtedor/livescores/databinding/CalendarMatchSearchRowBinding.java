/*
 * Binds the calendar_match_search_row layout. It is a ConstraintLayout root that holds a search
 * area (auto-complete field, search icon and clear icon), a calendar area (back control, calendar
 * image, date text, wrapper and layout) and a RecyclerView of calendar items. Every instance comes
 * from bind, either directly or after inflate. bind resolves eleven children by ID in a fixed
 * order and either returns a fully populated binding or throws on the first one that is missing.
 * Of the twelve public fields, calendarMatchSearchRowContainer is the root itself, not a looked-up
 * child.
 */
package com.evtedor.livescores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.activaweb.matchendirect.R;

import perform.goal.android.ui.main.GoalTextView;

public final class CalendarMatchSearchRowBinding implements ViewBinding {
  /**
   * This is the same object as calendarMatchSearchRowContainer; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout calendarMatchSearchRowContainer;

  @NonNull
  public final GoalTextView fragmentCalendarBack;

  @NonNull
  public final RelativeLayout fragmentCalendarLayout;

  @NonNull
  public final FrameLayout fragmentCalendarWrapper;

  /**
   * A Guideline only positions other views inside the ConstraintLayout, but bind still treats it
   * as required, so a layout without it makes bind throw.
   */
  @NonNull
  public final Guideline horizontalRow;

  @NonNull
  public final ImageView imgCalendar;

  @NonNull
  public final RecyclerView rvCalendarItems;

  /**
   * This is the platform AutoCompleteTextView, unlike the GoalTextView fields around it. bind sets
   * no adapter or listeners on it.
   */
  @NonNull
  public final AutoCompleteTextView searchBar;

  @NonNull
  public final GoalTextView searchClearIcon;

  @NonNull
  public final GoalTextView searchIcon;

  /**
   * searchLayout is a child ConstraintLayout found by ID, distinct from the root, even though both
   * have the same type.
   */
  @NonNull
  public final ConstraintLayout searchLayout;

  @NonNull
  public final GoalTextView tvDate;

  /**
   * The constructor takes views that are already resolved and performs no lookups. bind is its
   * only caller, so the non-null guarantee rests on bind's checks.
   */
  private CalendarMatchSearchRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout calendarMatchSearchRowContainer,
      @NonNull GoalTextView fragmentCalendarBack, @NonNull RelativeLayout fragmentCalendarLayout,
      @NonNull FrameLayout fragmentCalendarWrapper, @NonNull Guideline horizontalRow,
      @NonNull ImageView imgCalendar, @NonNull RecyclerView rvCalendarItems,
      @NonNull AutoCompleteTextView searchBar, @NonNull GoalTextView searchClearIcon,
      @NonNull GoalTextView searchIcon, @NonNull ConstraintLayout searchLayout,
      @NonNull GoalTextView tvDate) {
    this.rootView = rootView;
    this.calendarMatchSearchRowContainer = calendarMatchSearchRowContainer;
    this.fragmentCalendarBack = fragmentCalendarBack;
    this.fragmentCalendarLayout = fragmentCalendarLayout;
    this.fragmentCalendarWrapper = fragmentCalendarWrapper;
    this.horizontalRow = horizontalRow;
    this.imgCalendar = imgCalendar;
    this.rvCalendarItems = rvCalendarItems;
    this.searchBar = searchBar;
    this.searchClearIcon = searchClearIcon;
    this.searchIcon = searchIcon;
    this.searchLayout = searchLayout;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarMatchSearchRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment. The root has no container layout params until it
    // is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarMatchSearchRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater. When attachToParent is true, addView is called on
    // parent, so parent must be non-null. When it is false, a non-null parent only provides layout
    // params.
    View root = inflater.inflate(R.layout.calendar_match_search_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarMatchSearchRowBinding bind(@NonNull View rootView) {
    // id is updated before each lookup. A break therefore carries the ID that failed. For example,
    // if fragment_calendar_back, fragment_calendar_layout and fragment_calendar_wrapper are found
    // but horizontal_row is not, the message names horizontal_row and the remaining seven lookups
    // are skipped.
    int id;
    missingId: {
      // The container is the root view cast directly, because the child search covers only
      // descendants. A root that is not a ConstraintLayout throws ClassCastException before any
      // child is checked.
      ConstraintLayout calendarMatchSearchRowContainer = (ConstraintLayout) rootView;

      id = R.id.fragment_calendar_back;
      GoalTextView fragmentCalendarBack = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCalendarBack == null) {
        break missingId;
      }

      id = R.id.fragment_calendar_layout;
      RelativeLayout fragmentCalendarLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCalendarLayout == null) {
        break missingId;
      }

      id = R.id.fragment_calendar_wrapper;
      FrameLayout fragmentCalendarWrapper = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCalendarWrapper == null) {
        break missingId;
      }

      id = R.id.horizontal_row;
      Guideline horizontalRow = ViewBindings.findChildViewById(rootView, id);
      if (horizontalRow == null) {
        break missingId;
      }

      id = R.id.img_calendar;
      ImageView imgCalendar = ViewBindings.findChildViewById(rootView, id);
      if (imgCalendar == null) {
        break missingId;
      }

      id = R.id.rv_calendar_items;
      RecyclerView rvCalendarItems = ViewBindings.findChildViewById(rootView, id);
      if (rvCalendarItems == null) {
        break missingId;
      }

      id = R.id.search_bar;
      AutoCompleteTextView searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.search_clear_icon;
      GoalTextView searchClearIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchClearIcon == null) {
        break missingId;
      }

      id = R.id.search_icon;
      GoalTextView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.search_layout;
      ConstraintLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      // tv_date is looked up last, so it is reached only when the ten earlier children all exist.
      id = R.id.tv_date;
      GoalTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as the container field.
      return new CalendarMatchSearchRowBinding((ConstraintLayout) rootView,
          calendarMatchSearchRowContainer, fragmentCalendarBack, fragmentCalendarLayout,
          fragmentCalendarWrapper, horizontalRow, imgCalendar, rvCalendarItems, searchBar,
          searchClearIcon, searchIcon, searchLayout, tvDate);
    }
    // The ID left in id is converted to its package:type/entry name so the NullPointerException
    // message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
