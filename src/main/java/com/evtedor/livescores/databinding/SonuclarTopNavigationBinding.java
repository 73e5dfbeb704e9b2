/*
 * Binds the top navigation layout, whose root is a ConstraintLayout. The inflate overloads create
 * the view tree from the layout resource and pass its root to bind. bind resolves eleven required
 * children and stores them in public final fields: five ImageView, three GoalTextView, one
 * LinearLayout, one LiveButtonView and one RelativeLayout. Any missing child makes bind throw
 * before an instance exists, so all fields of a returned binding are non-null. getRoot returns the
 * ConstraintLayout root for the host to place.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.activaweb.matchendirect.R;

import perform.goal.android.ui.main.GoalTextView;
import perform.goal.android.ui.main.LiveButtonView;

public final class SonuclarTopNavigationBinding implements ViewBinding {
  /**
   * Root of the inflated bar, exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The bulten entry is a LinearLayout container, while sonuclarTopNavigationTvBulten below is a
   * separate GoalTextView child looked up by its own id.
   */
  @NonNull
  public final LinearLayout sonuclarTopNavigationBulten;

  @NonNull
  public final GoalTextView sonuclarTopNavigationCalendar;

  @NonNull
  public final ImageView sonuclarTopNavigationChronologicalOrder;

  @NonNull
  public final GoalTextView sonuclarTopNavigationDateCalendar;

  @NonNull
  public final ImageView sonuclarTopNavigationIddaa;

  /**
   * Typed as LiveButtonView, so the view with this id must be that class or the bind lookup fails
   * with a ClassCastException.
   */
  @NonNull
  public final LiveButtonView sonuclarTopNavigationLiveButton;

  @NonNull
  public final ImageView sonuclarTopNavigationNextCalendar;

  @NonNull
  public final ImageView sonuclarTopNavigationPreviousCalendar;

  @NonNull
  public final GoalTextView sonuclarTopNavigationTvBulten;

  /**
   * These two ids carry the sport_filter_row prefix rather than sonuclar_top_navigation, but bind
   * still looks them up beneath this root like the rest; the ImageView and the RelativeLayout are
   * distinct views with distinct ids.
   */
  @NonNull
  public final ImageView sportFilterRowIvLiveIddaaTab;

  @NonNull
  public final RelativeLayout sportFilterRowLiveIddaaTab;

  /**
   * Private so that instances come only from bind, after every lookup has returned a view.
   */
  private SonuclarTopNavigationBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout sonuclarTopNavigationBulten,
      @NonNull GoalTextView sonuclarTopNavigationCalendar,
      @NonNull ImageView sonuclarTopNavigationChronologicalOrder,
      @NonNull GoalTextView sonuclarTopNavigationDateCalendar,
      @NonNull ImageView sonuclarTopNavigationIddaa,
      @NonNull LiveButtonView sonuclarTopNavigationLiveButton,
      @NonNull ImageView sonuclarTopNavigationNextCalendar,
      @NonNull ImageView sonuclarTopNavigationPreviousCalendar,
      @NonNull GoalTextView sonuclarTopNavigationTvBulten,
      @NonNull ImageView sportFilterRowIvLiveIddaaTab,
      @NonNull RelativeLayout sportFilterRowLiveIddaaTab) {
    this.rootView = rootView;
    this.sonuclarTopNavigationBulten = sonuclarTopNavigationBulten;
    this.sonuclarTopNavigationCalendar = sonuclarTopNavigationCalendar;
    this.sonuclarTopNavigationChronologicalOrder = sonuclarTopNavigationChronologicalOrder;
    this.sonuclarTopNavigationDateCalendar = sonuclarTopNavigationDateCalendar;
    this.sonuclarTopNavigationIddaa = sonuclarTopNavigationIddaa;
    this.sonuclarTopNavigationLiveButton = sonuclarTopNavigationLiveButton;
    this.sonuclarTopNavigationNextCalendar = sonuclarTopNavigationNextCalendar;
    this.sonuclarTopNavigationPreviousCalendar = sonuclarTopNavigationPreviousCalendar;
    this.sonuclarTopNavigationTvBulten = sonuclarTopNavigationTvBulten;
    this.sportFilterRowIvLiveIddaaTab = sportFilterRowIvLiveIddaaTab;
    this.sportFilterRowLiveIddaaTab = sportFilterRowLiveIddaaTab;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attaching, so the caller receives a detached root without
   * parent-derived layout params.
   */
  @NonNull
  public static SonuclarTopNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SonuclarTopNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; a non-null parent only supplies layout params here, and
    // attaching happens below.
    View root = inflater.inflate(R.layout.sonuclar_top_navigation, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The returned binding wraps the same root, attached or not.
    return bind(root);
  }

  @NonNull
  public static SonuclarTopNavigationBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // id is overwritten before each lookup, so when a lookup yields null, the break leaves id
    // naming that child. For example, if only sonuclar_top_navigation_live_button is absent, the
    // first five lookups succeed, id ends as R.id.sonuclar_top_navigation_live_button, and the
    // last five lookups are skipped.
    missingId: {
      id = R.id.sonuclar_top_navigation_bulten;
      // findChildViewById searches under rootView; its result is cast at this assignment, so a
      // view with this id but another class throws ClassCastException instead of counting as
      // missing.
      LinearLayout sonuclarTopNavigationBulten = ViewBindings.findChildViewById(rootView, id);
      if (sonuclarTopNavigationBulten == null) {
        break missingId;
      }

      id = R.id.sonuclar_top_navigation_calendar;
      GoalTextView sonuclarTopNavigationCalendar = ViewBindings.findChildViewById(rootView, id);
      if (sonuclarTopNavigationCalendar == null) {
        break missingId;
      }

      id = R.id.sonuclar_top_navigation_chronological_order;
      ImageView sonuclarTopNavigationChronologicalOrder = ViewBindings.findChildViewById(rootView, id);
      if (sonuclarTopNavigationChronologicalOrder == null) {
        break missingId;
      }

      id = R.id.sonuclar_top_navigation_date_calendar;
      GoalTextView sonuclarTopNavigationDateCalendar = ViewBindings.findChildViewById(rootView, id);
      if (sonuclarTopNavigationDateCalendar == null) {
        break missingId;
      }

      id = R.id.sonuclar_top_navigation_iddaa;
      ImageView sonuclarTopNavigationIddaa = ViewBindings.findChildViewById(rootView, id);
      if (sonuclarTopNavigationIddaa == null) {
        break missingId;
      }

      id = R.id.sonuclar_top_navigation_live_button;
      LiveButtonView sonuclarTopNavigationLiveButton = ViewBindings.findChildViewById(rootView, id);
      if (sonuclarTopNavigationLiveButton == null) {
        break missingId;
      }

      id = R.id.sonuclar_top_navigation_next_calendar;
      ImageView sonuclarTopNavigationNextCalendar = ViewBindings.findChildViewById(rootView, id);
      if (sonuclarTopNavigationNextCalendar == null) {
        break missingId;
      }

      id = R.id.sonuclar_top_navigation_previous_calendar;
      ImageView sonuclarTopNavigationPreviousCalendar = ViewBindings.findChildViewById(rootView, id);
      if (sonuclarTopNavigationPreviousCalendar == null) {
        break missingId;
      }

      id = R.id.sonuclar_top_navigation_tv_bulten;
      GoalTextView sonuclarTopNavigationTvBulten = ViewBindings.findChildViewById(rootView, id);
      if (sonuclarTopNavigationTvBulten == null) {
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

      // Runs only when all eleven lookups succeeded; the cast throws ClassCastException if the
      // supplied root is not a ConstraintLayout.
      return new SonuclarTopNavigationBinding((ConstraintLayout) rootView,
          sonuclarTopNavigationBulten, sonuclarTopNavigationCalendar,
          sonuclarTopNavigationChronologicalOrder, sonuclarTopNavigationDateCalendar,
          sonuclarTopNavigationIddaa, sonuclarTopNavigationLiveButton,
          sonuclarTopNavigationNextCalendar, sonuclarTopNavigationPreviousCalendar,
          sonuclarTopNavigationTvBulten, sportFilterRowIvLiveIddaaTab, sportFilterRowLiveIddaaTab);
    }
    // getResourceName gives the full package:type/entry name, so the message reads like
    // ":id/sonuclar_top_navigation_iddaa" at its end rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
