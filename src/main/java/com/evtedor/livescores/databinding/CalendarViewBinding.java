/*
 * Binds the calendar_view layout. It is a LinearLayout root holding a title row with month, year
 * and combined month-year texts, left and right arrows for months and for years, a today label, a
 * weekday GridView and an InfiniteViewPager of months. bind finds all eleven children by ID, in
 * field order. It returns them with the root or throws, naming the first ID it could not find.
 * inflate only creates the view tree and delegates to bind.
 */
package com.evtedor.livescores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.activaweb.matchendirect.R;
import com.antonyt.infiniteviewpager.InfiniteViewPager;

import perform.goal.android.ui.main.GoalTextView;

public final class CalendarViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GoalTextView calendarLeftArrow;

  @NonNull
  public final GoalTextView calendarLeftArrowYear;

  @NonNull
  public final GoalTextView calendarMonthTextview;

  /**
   * Typed as a plain TextView, unlike the other labels, so GoalTextView-specific calls are not
   * available through this field.
   */
  @NonNull
  public final TextView calendarMonthYearTextview;

  @NonNull
  public final GoalTextView calendarRightArrow;

  @NonNull
  public final GoalTextView calendarRightArrowYear;

  /**
   * This is a child LinearLayout found by ID, separate from the root, even though both share the
   * type.
   */
  @NonNull
  public final LinearLayout calendarTitleView;

  @NonNull
  public final GoalTextView calendarTodayTextview;

  @NonNull
  public final GoalTextView calendarYearTextview;

  /**
   * bind only locates the pager; it sets no adapter and no current item.
   */
  @NonNull
  public final InfiniteViewPager monthsInfinitePager;

  @NonNull
  public final GridView weekdayGridview;

  /**
   * The constructor performs no checks of its own. bind, its only caller, passes only views that
   * were found.
   */
  private CalendarViewBinding(@NonNull LinearLayout rootView,
      @NonNull GoalTextView calendarLeftArrow, @NonNull GoalTextView calendarLeftArrowYear,
      @NonNull GoalTextView calendarMonthTextview, @NonNull TextView calendarMonthYearTextview,
      @NonNull GoalTextView calendarRightArrow, @NonNull GoalTextView calendarRightArrowYear,
      @NonNull LinearLayout calendarTitleView, @NonNull GoalTextView calendarTodayTextview,
      @NonNull GoalTextView calendarYearTextview, @NonNull InfiniteViewPager monthsInfinitePager,
      @NonNull GridView weekdayGridview) {
    this.rootView = rootView;
    this.calendarLeftArrow = calendarLeftArrow;
    this.calendarLeftArrowYear = calendarLeftArrowYear;
    this.calendarMonthTextview = calendarMonthTextview;
    this.calendarMonthYearTextview = calendarMonthYearTextview;
    this.calendarRightArrow = calendarRightArrow;
    this.calendarRightArrowYear = calendarRightArrowYear;
    this.calendarTitleView = calendarTitleView;
    this.calendarTodayTextview = calendarTodayTextview;
    this.calendarYearTextview = calendarYearTextview;
    this.monthsInfinitePager = monthsInfinitePager;
    this.weekdayGridview = weekdayGridview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. With attachToParent true, the parent must be non-null for the
    // addView call. Otherwise, the parent only influences the root's layout params.
    View root = inflater.inflate(R.layout.calendar_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarViewBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup. If, say, the first three children are present but
    // calendar_month_year_textview is not, id holds that ID at the break, and the last seven
    // lookups never run.
    int id;
    missingId: {
      id = R.id.calendar_left_arrow;
      GoalTextView calendarLeftArrow = ViewBindings.findChildViewById(rootView, id);
      if (calendarLeftArrow == null) {
        break missingId;
      }

      id = R.id.calendar_left_arrow_year;
      GoalTextView calendarLeftArrowYear = ViewBindings.findChildViewById(rootView, id);
      if (calendarLeftArrowYear == null) {
        break missingId;
      }

      id = R.id.calendar_month_textview;
      GoalTextView calendarMonthTextview = ViewBindings.findChildViewById(rootView, id);
      if (calendarMonthTextview == null) {
        break missingId;
      }

      id = R.id.calendar_month_year_textview;
      TextView calendarMonthYearTextview = ViewBindings.findChildViewById(rootView, id);
      if (calendarMonthYearTextview == null) {
        break missingId;
      }

      id = R.id.calendar_right_arrow;
      GoalTextView calendarRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (calendarRightArrow == null) {
        break missingId;
      }

      id = R.id.calendar_right_arrow_year;
      GoalTextView calendarRightArrowYear = ViewBindings.findChildViewById(rootView, id);
      if (calendarRightArrowYear == null) {
        break missingId;
      }

      id = R.id.calendar_title_view;
      LinearLayout calendarTitleView = ViewBindings.findChildViewById(rootView, id);
      if (calendarTitleView == null) {
        break missingId;
      }

      id = R.id.calendar_today_textview;
      GoalTextView calendarTodayTextview = ViewBindings.findChildViewById(rootView, id);
      if (calendarTodayTextview == null) {
        break missingId;
      }

      id = R.id.calendar_year_textview;
      GoalTextView calendarYearTextview = ViewBindings.findChildViewById(rootView, id);
      if (calendarYearTextview == null) {
        break missingId;
      }

      id = R.id.months_infinite_pager;
      InfiniteViewPager monthsInfinitePager = ViewBindings.findChildViewById(rootView, id);
      if (monthsInfinitePager == null) {
        break missingId;
      }

      // weekday_gridview is checked last, so it is reached only when all ten earlier children were
      // found.
      id = R.id.weekday_gridview;
      GridView weekdayGridview = ViewBindings.findChildViewById(rootView, id);
      if (weekdayGridview == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after every lookup succeeds. A root of another
      // type throws ClassCastException at this point, not the missing-view exception.
      return new CalendarViewBinding((LinearLayout) rootView, calendarLeftArrow,
          calendarLeftArrowYear, calendarMonthTextview, calendarMonthYearTextview,
          calendarRightArrow, calendarRightArrowYear, calendarTitleView, calendarTodayTextview,
          calendarYearTextview, monthsInfinitePager, weekdayGridview);
    }
    // This is reached only through a break. The numeric ID is turned into its resource name for
    // the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
