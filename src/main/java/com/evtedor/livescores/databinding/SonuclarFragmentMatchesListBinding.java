/*
 * Binds the matches-list screen layout to typed view references. One of the two inflate overloads
 * turns the layout resource into a view tree and passes its root to bind, and a caller that
 * already holds an inflated root can call bind directly. bind looks up eleven required child views
 * by id and stores them in public final fields. The constructor is private and bind throws before
 * building an instance when any child is absent, so every field on a returned object is non-null.
 * getRoot exposes the ConstraintLayout root for the host to attach or show.
 */
package com.evtedor.livescores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.activaweb.matchendirect.R;
import com.google.android.material.appbar.AppBarLayout;
import com.evtedor.livescores.presentation.ui.home.MatchesListToolbarView;
import com.evtedor.livescores.presentation.views.widget.BottomNotificationWidget;

import perform.goal.android.ui.main.GoalTextView;

public final class SonuclarFragmentMatchesListBinding implements ViewBinding {
  /**
   * Root of the inflated layout; kept private and handed out only through getRoot, so callers
   * reach it via the ViewBinding interface.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomNotificationWidget bottomNotificationWidget;

  /**
   * Holds the stub itself; inflating a ViewStub replaces it in the hierarchy, after which this
   * reference is no longer in the tree and the inflated view has to be taken from the inflate call
   * instead.
   */
  @NonNull
  public final ViewStub cardviewErrorLayout;

  @NonNull
  public final ConstraintLayout fragmentCompetitionSpinner;

  @NonNull
  public final RecyclerView fragmentMatchesListRecyclerview;

  @NonNull
  public final AppBarLayout fragmentMatchesListTitle;

  @NonNull
  public final MatchesListToolbarView fragmentMatchesListToolbar;

  @NonNull
  public final GoalTextView headerCalendarBack;

  @NonNull
  public final RelativeLayout headerCalendarContainer;

  @NonNull
  public final FrameLayout headerCalendarLayout;

  @NonNull
  public final CoordinatorLayout layoutMain;

  @NonNull
  public final FrameLayout newsContainer;

  /**
   * Private so that an instance can only come from bind, after every lookup has already succeeded.
   */
  private SonuclarFragmentMatchesListBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomNotificationWidget bottomNotificationWidget,
      @NonNull ViewStub cardviewErrorLayout, @NonNull ConstraintLayout fragmentCompetitionSpinner,
      @NonNull RecyclerView fragmentMatchesListRecyclerview,
      @NonNull AppBarLayout fragmentMatchesListTitle,
      @NonNull MatchesListToolbarView fragmentMatchesListToolbar,
      @NonNull GoalTextView headerCalendarBack, @NonNull RelativeLayout headerCalendarContainer,
      @NonNull FrameLayout headerCalendarLayout, @NonNull CoordinatorLayout layoutMain,
      @NonNull FrameLayout newsContainer) {
    this.rootView = rootView;
    this.bottomNotificationWidget = bottomNotificationWidget;
    this.cardviewErrorLayout = cardviewErrorLayout;
    this.fragmentCompetitionSpinner = fragmentCompetitionSpinner;
    this.fragmentMatchesListRecyclerview = fragmentMatchesListRecyclerview;
    this.fragmentMatchesListTitle = fragmentMatchesListTitle;
    this.fragmentMatchesListToolbar = fragmentMatchesListToolbar;
    this.headerCalendarBack = headerCalendarBack;
    this.headerCalendarContainer = headerCalendarContainer;
    this.headerCalendarLayout = headerCalendarLayout;
    this.layoutMain = layoutMain;
    this.newsContainer = newsContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument overload with no parent and no attaching, so the root gets no
   * layout params from a parent and the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static SonuclarFragmentMatchesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SonuclarFragmentMatchesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot set to false lets a non-null parent supply layout params for the
    // root without adding it yet; adding is done separately below, and only on request.
    View root = inflater.inflate(R.layout.sonuclar_fragment_matches_list, parent, false);
    // A true flag requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The binding wraps this same root, so when attachToParent was true, getRoot returns the view
    // just added to parent.
    return bind(root);
  }

  @NonNull
  public static SonuclarFragmentMatchesListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // id is reassigned before each lookup, so after a null result breaks out of this labeled block
    // it still holds the failing id. For example, if bottom_notification_widget is found but
    // cardview_error_layout is not, id equals R.id.cardview_error_layout and the remaining nine
    // lookups never run.
    missingId: {
      id = R.id.bottom_notification_widget;
      // findChildViewById searches beneath rootView, and the result type comes from this
      // assignment, so a view with the right id but a different class fails with a
      // ClassCastException rather than reaching the null check.
      BottomNotificationWidget bottomNotificationWidget = ViewBindings.findChildViewById(rootView, id);
      if (bottomNotificationWidget == null) {
        break missingId;
      }

      id = R.id.cardview_error_layout;
      ViewStub cardviewErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardviewErrorLayout == null) {
        break missingId;
      }

      id = R.id.fragment_competition_spinner;
      ConstraintLayout fragmentCompetitionSpinner = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCompetitionSpinner == null) {
        break missingId;
      }

      id = R.id.fragment_matches_list_recyclerview;
      RecyclerView fragmentMatchesListRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMatchesListRecyclerview == null) {
        break missingId;
      }

      id = R.id.fragment_matches_list_title;
      AppBarLayout fragmentMatchesListTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMatchesListTitle == null) {
        break missingId;
      }

      id = R.id.fragment_matches_list_toolbar;
      MatchesListToolbarView fragmentMatchesListToolbar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMatchesListToolbar == null) {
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

      id = R.id.layout_main;
      CoordinatorLayout layoutMain = ViewBindings.findChildViewById(rootView, id);
      if (layoutMain == null) {
        break missingId;
      }

      id = R.id.news_container;
      FrameLayout newsContainer = ViewBindings.findChildViewById(rootView, id);
      if (newsContainer == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast throws ClassCastException if the
      // root passed in is not a ConstraintLayout.
      return new SonuclarFragmentMatchesListBinding((ConstraintLayout) rootView,
          bottomNotificationWidget, cardviewErrorLayout, fragmentCompetitionSpinner,
          fragmentMatchesListRecyclerview, fragmentMatchesListTitle, fragmentMatchesListToolbar,
          headerCalendarBack, headerCalendarContainer, headerCalendarLayout, layoutMain,
          newsContainer);
    }
    // getResourceName yields the full package:type/entry form, so the message ends in something
    // like ":id/news_container" rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means a layout without a required child is caught at binding time instead of
    // leaving a null field for later code to trip over.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
