/*
 * DialogFragment showing one month grid built from the caldroid library's CaldroidGridAdapter and
 * layout, without the library's infinite pager. onCreate reads month, year, week start, six-week
 * mode, square cells and theme from the arguments. onCreateView inflates the themed layout with a
 * weekday header and a date grid. onViewCreated calls refreshView, which pushes the current month,
 * the selection and the colour maps to the adapter. The arrows and moveToDate go through
 * showMonth. Selection and colour setters only change the maps, so callers must call refreshView
 * to see them.
 */
package com.evtedor.livescores.presentation.ui.shared.calendar;

import static com.roomorama.caldroid.CaldroidFragment.MONTH;
import static com.roomorama.caldroid.CaldroidFragment.YEAR;
import static com.roomorama.caldroid.CaldroidFragment.START_DAY_OF_WEEK;
import static com.roomorama.caldroid.CaldroidFragment.SIX_WEEKS_IN_CALENDAR;
import static com.roomorama.caldroid.CaldroidFragment.SQUARE_TEXT_VIEW_CELL;
import static com.roomorama.caldroid.CaldroidFragment.THEME_RESOURCE;
import static com.roomorama.caldroid.CaldroidFragment.SELECTED_DATES;
import static com.roomorama.caldroid.CaldroidFragment._BACKGROUND_FOR_DATETIME_MAP;
import static com.roomorama.caldroid.CaldroidFragment._TEXT_COLOR_FOR_DATETIME_MAP;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.activaweb.matchendirect.R;
import com.roomorama.caldroid.CaldroidGridAdapter;
import com.roomorama.caldroid.CaldroidListener;
import com.roomorama.caldroid.CalendarHelper;

import hirondelle.date4j.DateTime;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Month calendar on androidx. It hands the library's CaldroidGridAdapter its data under the keys of
 * com.roomorama.caldroid.CaldroidFragment. Months are 1-based; -1 until the arguments are read.
 */
public class CaldroidFragment extends DialogFragment {
    /**
     * These equal java.util.Calendar's day constants, where SUNDAY is 1 and SATURDAY is 7;
     * startDayOfWeek uses the same numbering.
     */
    public static final int SUNDAY = Calendar.SUNDAY, MONDAY = Calendar.MONDAY, SATURDAY = Calendar.SATURDAY;
    /**
     * Static, so one value is shared by every instance; this class only stores and returns it.
     */
    private static String colorValue;

    private int month = -1, year = -1;
    protected int startDayOfWeek = SUNDAY;
    private int themeResource = R.style.CaldroidDefault;
    private boolean sixWeeksInCalendar = true, squareTextViewCell = true;
    /**
     * The same list and map objects go into the data map on every getCaldroidData call, and the
     * setters below change them in place.
     */
    private final ArrayList<DateTime> selectedDates = new ArrayList<>();
    private final HashMap<DateTime, Drawable> backgroundForDateTimeMap = new HashMap<>();
    private final HashMap<DateTime, Integer> textColorForDateTimeMap = new HashMap<>();
    private final HashMap<String, Object> extraData = new HashMap<>();
    private CaldroidListener caldroidListener;
    private CaldroidGridAdapter adapter;
    private GridView weekdayGridView, dateGridView;
    private TextView monthTitleTextView;

    public static String getColorValue() { return colorValue; }

    public static void setColorValue(String value) { colorValue = value; }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Calendar now = Calendar.getInstance();
        // Missing arguments yield an empty bundle, so every value takes its default: the current
        // month and year, Sunday start, six weeks, square cells and the default theme.
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        // Calendar.MONTH is 0-based, hence the + 1: in March it gives 2, so month becomes 3.
        month = args.getInt(MONTH, now.get(Calendar.MONTH) + 1);
        year = args.getInt(YEAR, now.get(Calendar.YEAR));
        startDayOfWeek = args.getInt(START_DAY_OF_WEEK, SUNDAY);
        sixWeeksInCalendar = args.getBoolean(SIX_WEEKS_IN_CALENDAR, true);
        squareTextViewCell = args.getBoolean(SQUARE_TEXT_VIEW_CELL, true);
        themeResource = args.getInt(THEME_RESOURCE, R.style.CaldroidDefault);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflater is cloned with the theme so the layout's themed attributes resolve from
        // themeResource rather than from the activity's theme.
        LinearLayout view = (LinearLayout) inflater.cloneInContext(new ContextThemeWrapper(requireContext(), themeResource))
                .inflate(R.layout.calendar_view, container, false);
        monthTitleTextView = view.findViewById(R.id.calendar_month_year_textview);
        view.findViewById(R.id.calendar_left_arrow).setOnClickListener(v -> moveMonths(-1));
        view.findViewById(R.id.calendar_right_arrow).setOnClickListener(v -> moveMonths(1));
        // The library layout's pager is hidden, and the date grid added below takes its place.
        view.findViewById(R.id.months_infinite_pager).setVisibility(View.GONE);
        weekdayGridView = view.findViewById(R.id.weekday_gridview);
        weekdayGridView.setNumColumns(7);
        weekdayGridView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        weekdayGridView.setAdapter(new ArrayAdapter<>(view.getContext(), R.layout.weekday_textview, getDaysOfWeek()));
        // Measured at full height so every week shows inside a scrolling parent.
        dateGridView = new GridView(view.getContext()) {
            @Override
            protected void onMeasure(int widthSpec, int heightSpec) {
                // Integer.MAX_VALUE >> 2 is the largest size a MeasureSpec can carry, since its
                // top two bits hold the mode; AT_MOST with that size lets the grid take the height
                // of all its rows.
                super.onMeasure(widthSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
            }
        };
        dateGridView.setNumColumns(7);
        dateGridView.setOnItemClickListener((parent, cell, position, id) -> {
            if (caldroidListener != null) {
                // Fires only when a listener is set; the clicked cell view is passed along with
                // the date at that adapter position.
                caldroidListener.onSelectDate(CalendarHelper.convertDateTimeToDate(adapter.getDatetimeList().get(position)), cell);
            }
        });
        view.addView(dateGridView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Built after onCreate has set month and year; requireActivity throws if the fragment is
        // not attached.
        adapter = getNewDatesGridAdapter(month, year);
        dateGridView.setAdapter(adapter);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // refreshView fills the grid before the listener is told the view exists.
        refreshView();
        if (caldroidListener != null) caldroidListener.onCaldroidViewCreated();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The views are dropped, but month, year and the maps survive. refreshView and
        // refreshMonthTitleTextView see null and do nothing until a new view is created.
        adapter = null;
        dateGridView = weekdayGridView = null;
        monthTitleTextView = null;
    }

    public CaldroidGridAdapter getNewDatesGridAdapter(int month, int year) {
        return new CaldroidGridAdapter(requireActivity(), month, year, getCaldroidData(), extraData);
    }

    /**
     * Returns a new map on each call, but it holds the same selection list and colour maps, keyed
     * by the library's constants so CaldroidGridAdapter finds them.
     */
    public Map<String, Object> getCaldroidData() {
        Map<String, Object> data = new HashMap<>();
        data.put(SELECTED_DATES, selectedDates);
        data.put(START_DAY_OF_WEEK, startDayOfWeek);
        data.put(SIX_WEEKS_IN_CALENDAR, sixWeeksInCalendar);
        data.put(SQUARE_TEXT_VIEW_CELL, squareTextViewCell);
        data.put(THEME_RESOURCE, themeResource);
        data.put(_BACKGROUND_FOR_DATETIME_MAP, backgroundForDateTimeMap);
        data.put(_TEXT_COLOR_FOR_DATETIME_MAP, textColorForDateTimeMap);
        return data;
    }

    public Map<String, Object> getExtraData() { return extraData; }

    public GridView getWeekdayGridView() { return weekdayGridView; }

    public CaldroidListener getCaldroidListener() { return caldroidListener; }

    public void setCaldroidListener(CaldroidListener caldroidListener) { this.caldroidListener = caldroidListener; }

    public int getMonth() { return month; }

    public int getYear() { return year; }

    protected ArrayList<String> getDaysOfWeek() {
        ArrayList<String> days = new ArrayList<>();
        SimpleDateFormat format = new SimpleDateFormat("EEE", Locale.getDefault());
        Calendar cal = Calendar.getInstance();
        for (int i = 0; i < 7; i++) {
            // Maps offset i to a Calendar day from 1 to 7, starting at startDayOfWeek. With MONDAY
            // (2), i = 0 gives 2, i = 5 gives 7 (Saturday), and i = 6 gives (1 + 6) % 7 + 1 = 1,
            // Sunday.
            cal.set(Calendar.DAY_OF_WEEK, (startDayOfWeek - 1 + i) % 7 + 1);
            days.add(format.format(cal.getTime()).toUpperCase());
        }
        return days;
    }

    protected void refreshMonthTitleTextView() {
        if (monthTitleTextView == null) return;
        Date first = CalendarHelper.convertDateTimeToDate(new DateTime(year, month, 1, 0, 0, 0, 0));
        monthTitleTextView.setText(new SimpleDateFormat("MMMM yyyy", Locale.getDefault()).format(first));
    }

    /** Redraws the title and the grid from the current month, selection and per-date colours. */
    public void refreshView() {
        // Does nothing before onCreateView has built the adapter, after onDestroyView, or while
        // month is still -1.
        if (adapter == null || month == -1) return;
        refreshMonthTitleTextView();
        adapter.setAdapterDateTime(new DateTime(year, month, 1, 0, 0, 0, 0));
        adapter.setCaldroidData(getCaldroidData());
        adapter.setExtraData(extraData);
        adapter.updateToday();
        adapter.notifyDataSetChanged();
    }

    /** Shows the month holding the date; onChangeMonth fires when the month differs. */
    public void moveToDate(Date date) {
        DateTime dateTime = CalendarHelper.convertDateToDateTime(date);
        showMonth(dateTime.getMonth(), dateTime.getYear());
    }

    private void moveMonths(int delta) {
        // Counts months from year 0 so the year rolls over. For month 12 of year 10 plus one, the
        // index is 120 + 11 + 1 = 132, so the month is 132 % 12 + 1 = 1 and the year is 132 / 12 =
        // 11.
        int index = year * 12 + month - 1 + delta;
        showMonth(index % 12 + 1, index / 12);
    }

    private void showMonth(int newMonth, int newYear) {
        // Compared before assigning, so moving to the month already shown redraws without calling
        // onChangeMonth.
        boolean changed = newMonth != month || newYear != year;
        month = newMonth;
        year = newYear;
        refreshView();
        if (changed && caldroidListener != null) caldroidListener.onChangeMonth(month, year);
    }

    public void setSelectedDate(Date date) {
        DateTime dateTime = key(date);
        // Null dates are ignored, and a date already selected is not added twice; the grid shows
        // the change only after refreshView.
        if (dateTime != null && !selectedDates.contains(dateTime)) selectedDates.add(dateTime);
    }

    public void clearSelectedDates() { selectedDates.clear(); }

    public void setBackgroundDrawableForDate(Drawable drawable, Date date) {
        // A null drawable removes the date's entry instead of storing null.
        if (drawable == null) clearBackgroundDrawableForDate(date);
        else backgroundForDateTimeMap.put(key(date), drawable);
    }

    public void clearBackgroundDrawableForDate(Date date) { backgroundForDateTimeMap.remove(key(date)); }

    /** colorRes is a colour resource id; the grid adapter resolves it. */
    public void setTextColorForDate(int colorRes, Date date) { textColorForDateTimeMap.put(key(date), colorRes); }

    public void clearTextColorForDate(Date date) { textColorForDateTimeMap.remove(key(date)); }

    /**
     * A null date maps to a null key, which HashMap accepts, so setTextColorForDate with a null
     * date stores an entry under that key.
     */
    private static DateTime key(Date date) { return date == null ? null : CalendarHelper.convertDateToDateTime(date); }
}
