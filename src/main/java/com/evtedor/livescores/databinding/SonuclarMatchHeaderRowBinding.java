/*
 * Binds the match header row layout, whose root is a RelativeLayout. The inflate overloads build
 * the view tree from the layout resource and pass its root to bind. bind fetches nine required
 * children, eight GoalTextView views and one RelativeLayout, and stores them in public final
 * fields. A missing child aborts bind with an exception, so a returned binding never holds a null
 * field, and getRoot gives back the row root.
 */
package com.evtedor.livescores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.activaweb.matchendirect.R;

import perform.goal.android.ui.main.GoalTextView;

public final class SonuclarMatchHeaderRowBinding implements ViewBinding {
  /**
   * The row root, reachable from outside only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GoalTextView matchHeaderRowBackLeft;

  @NonNull
  public final GoalTextView matchHeaderRowBackRight;

  @NonNull
  public final GoalTextView matchHeaderRowCalendar;

  @NonNull
  public final GoalTextView matchHeaderRowChrono;

  @NonNull
  public final GoalTextView matchHeaderRowDate;

  @NonNull
  public final GoalTextView matchHeaderRowLive;

  /**
   * The one field that is a RelativeLayout rather than a GoalTextView; its lookup in bind assigns
   * to that type, so the view carrying this id must be a RelativeLayout.
   */
  @NonNull
  public final RelativeLayout matchHeaderRowLiveButton;

  @NonNull
  public final GoalTextView matchHeaderRowNextDay;

  @NonNull
  public final GoalTextView matchHeaderRowPreviousDay;

  /**
   * Only bind calls this, once all nine children have been found.
   */
  private SonuclarMatchHeaderRowBinding(@NonNull RelativeLayout rootView,
      @NonNull GoalTextView matchHeaderRowBackLeft, @NonNull GoalTextView matchHeaderRowBackRight,
      @NonNull GoalTextView matchHeaderRowCalendar, @NonNull GoalTextView matchHeaderRowChrono,
      @NonNull GoalTextView matchHeaderRowDate, @NonNull GoalTextView matchHeaderRowLive,
      @NonNull RelativeLayout matchHeaderRowLiveButton, @NonNull GoalTextView matchHeaderRowNextDay,
      @NonNull GoalTextView matchHeaderRowPreviousDay) {
    this.rootView = rootView;
    this.matchHeaderRowBackLeft = matchHeaderRowBackLeft;
    this.matchHeaderRowBackRight = matchHeaderRowBackRight;
    this.matchHeaderRowCalendar = matchHeaderRowCalendar;
    this.matchHeaderRowChrono = matchHeaderRowChrono;
    this.matchHeaderRowDate = matchHeaderRowDate;
    this.matchHeaderRowLive = matchHeaderRowLive;
    this.matchHeaderRowLiveButton = matchHeaderRowLiveButton;
    this.matchHeaderRowNextDay = matchHeaderRowNextDay;
    this.matchHeaderRowPreviousDay = matchHeaderRowPreviousDay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the row root is returned detached and without
   * parent-derived layout params.
   */
  @NonNull
  public static SonuclarMatchHeaderRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SonuclarMatchHeaderRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; a given parent only shapes the root's layout params until
    // the optional addView below.
    View root = inflater.inflate(R.layout.sonuclar_match_header_row, parent, false);
    // With attachToParent true, parent must be non-null, since addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SonuclarMatchHeaderRowBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // Each lookup first stores its id, so on a null result the break leaves id naming the child
    // that failed. For example, a row lacking match_header_row_chrono stops after the fourth
    // lookup, with id equal to R.id.match_header_row_chrono.
    missingId: {
      id = R.id.match_header_row_back_left;
      // The lookup searches below rootView; a found view of another class throws
      // ClassCastException at this assignment instead of being treated as missing.
      GoalTextView matchHeaderRowBackLeft = ViewBindings.findChildViewById(rootView, id);
      if (matchHeaderRowBackLeft == null) {
        break missingId;
      }

      id = R.id.match_header_row_back_right;
      GoalTextView matchHeaderRowBackRight = ViewBindings.findChildViewById(rootView, id);
      if (matchHeaderRowBackRight == null) {
        break missingId;
      }

      id = R.id.match_header_row_calendar;
      GoalTextView matchHeaderRowCalendar = ViewBindings.findChildViewById(rootView, id);
      if (matchHeaderRowCalendar == null) {
        break missingId;
      }

      id = R.id.match_header_row_chrono;
      GoalTextView matchHeaderRowChrono = ViewBindings.findChildViewById(rootView, id);
      if (matchHeaderRowChrono == null) {
        break missingId;
      }

      id = R.id.match_header_row_date;
      GoalTextView matchHeaderRowDate = ViewBindings.findChildViewById(rootView, id);
      if (matchHeaderRowDate == null) {
        break missingId;
      }

      id = R.id.match_header_row_live;
      GoalTextView matchHeaderRowLive = ViewBindings.findChildViewById(rootView, id);
      if (matchHeaderRowLive == null) {
        break missingId;
      }

      id = R.id.match_header_row_live_button;
      RelativeLayout matchHeaderRowLiveButton = ViewBindings.findChildViewById(rootView, id);
      if (matchHeaderRowLiveButton == null) {
        break missingId;
      }

      id = R.id.match_header_row_next_day;
      GoalTextView matchHeaderRowNextDay = ViewBindings.findChildViewById(rootView, id);
      if (matchHeaderRowNextDay == null) {
        break missingId;
      }

      id = R.id.match_header_row_previous_day;
      GoalTextView matchHeaderRowPreviousDay = ViewBindings.findChildViewById(rootView, id);
      if (matchHeaderRowPreviousDay == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeeded; the cast fails if the root is not a
      // RelativeLayout.
      return new SonuclarMatchHeaderRowBinding((RelativeLayout) rootView, matchHeaderRowBackLeft,
          matchHeaderRowBackRight, matchHeaderRowCalendar, matchHeaderRowChrono,
          matchHeaderRowDate, matchHeaderRowLive, matchHeaderRowLiveButton, matchHeaderRowNextDay,
          matchHeaderRowPreviousDay);
    }
    // Turns the failing integer id into its full resource name so the message identifies which
    // child the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
