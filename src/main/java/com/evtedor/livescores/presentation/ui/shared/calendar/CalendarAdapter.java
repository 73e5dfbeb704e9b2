/*
 * A Caldroid grid adapter that draws each day cell with the app's fonts and colours. getView
 * reuses or inflates a cell and styles it in order: first the base regular font and text colour,
 * then grey text for days outside the shown month, then disabled styling for dates out of range or
 * listed as disabled, then selected styling. Only when a day is neither disabled nor selected does
 * it get the today border or a white background. Later steps overwrite earlier colours, so their
 * order decides the final look. It then sets the day number, restores the cell's original padding
 * and calls setCustomResources for final overrides.
 */
package com.evtedor.livescores.presentation.ui.shared.calendar;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.activaweb.matchendirect.R;
import com.evtedor.livescores.utils.Utils;
import com.roomorama.caldroid.CaldroidGridAdapter;

import hirondelle.date4j.DateTime;

import java.util.Map;

import perform.goal.android.ui.main.GoalTextView;

public class CalendarAdapter extends CaldroidGridAdapter {

    public CalendarAdapter(Context context, int month, int year, Map<String, Object> caldroidData, Map<String, Object> extraData) {
        super(context, month, year, caldroidData, extraData);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.custom_calendar_cell,
                    parent, false);
        }
        // Padding is saved before any background is changed, because setting a background resource
        // can replace the view's padding. It is put back after all styling.
        int paddingTop = convertView.getPaddingTop();
        int paddingLeft = convertView.getPaddingLeft();
        int paddingBottom = convertView.getPaddingBottom();
        int paddingRight = convertView.getPaddingRight();

        // The cell view is cast to GoalTextView, so the layout must declare that type or the cast
        // throws ClassCastException.
        TextView textView = (GoalTextView) convertView.findViewById(R.id.custom_calendar_cell);


        // Font and colour are reset on every call, because a recycled convertView may still carry
        // bold selected styling from another day.
        textView.setTypeface(Utils.getFont(context, context.getString(com.evtedor.livescores.ads.R.string.font_regular)));
        textView.setTextColor(ContextCompat.getColor(context, com.evtedor.livescores.ads.R.color.DesignColorText));

        DateTime dateTime = this.datetimeList.get(position);

        // Set color of the dates in previous / next month
        if (dateTime.getMonth() != month) {
            // month is the month the grid is showing. Leading and trailing days from the next or
            // previous month get grey text.
            textView.setTextColor(ContextCompat.getColor(context, R.color.caldroid_darker_gray));
        }

        boolean shouldResetDisabledView = false;
        boolean shouldResetSelectedView = false;

        // Customize for disabled dates and date outside min/max dates
        if ((minDateTime != null && dateTime.lt(minDateTime))
                || (maxDateTime != null && dateTime.gt(maxDateTime))
                || (disableDates != null && disableDates.indexOf(dateTime) != -1)) {

            textView.setTextColor(com.roomorama.caldroid.CaldroidFragment.disabledTextColor);
            // -1 means no custom disabled drawable was set, so the app's disable_cell drawable is
            // used.
            if (com.roomorama.caldroid.CaldroidFragment.disabledBackgroundDrawable == -1) {
                convertView.setBackgroundResource(R.drawable.disable_cell);
            } else {
                convertView.setBackgroundResource(com.roomorama.caldroid.CaldroidFragment.disabledBackgroundDrawable);
            }

            // When today falls in the disabled set it gets a white background instead of the
            // disabled drawable, but keeps the disabled text colour.
            if (dateTime.equals(getToday())) {
                convertView.setBackgroundResource(com.evtedor.livescores.ads.R.color.DesignColorWhite);
            }

        } else {
            shouldResetDisabledView = true;
        }

        // Customize for selected dates
        if (selectedDates != null && selectedDates.indexOf(dateTime) != -1) {

            // With no colour string the live design colour is used. Otherwise the string is
            // parsed, for example "#FF0000". Color.parseColor throws IllegalArgumentException for
            // a string it cannot parse.
            if (CaldroidFragment.getColorValue() == null) {
                convertView.setBackgroundColor(ContextCompat.getColor(context, com.evtedor.livescores.ads.R.color.DesignColorLive));
            } else {
                int colorSelectedBackground = Color.parseColor(CaldroidFragment.getColorValue());
                convertView.setBackgroundColor(colorSelectedBackground);
            }

            textView.setTextColor(ContextCompat.getColor(context, com.evtedor.livescores.ads.R.color.DesignColorWhite));
            textView.setTypeface(Utils.getFont(context, context.getString(com.evtedor.livescores.ads.R.string.font_bold)));

        } else {
            shouldResetSelectedView = true;
        }

        // Applies only to days that are neither disabled nor selected. A selected today, for
        // example, keeps the selected colour and gets no border.
        if (shouldResetDisabledView && shouldResetSelectedView) {
            // Customize for today
            if (dateTime.equals(getToday())) {
                convertView.setBackground(ContextCompat.getDrawable(context, com.evtedor.livescores.ads.R.drawable.blue_border));
            } else {
                convertView.setBackgroundResource(com.evtedor.livescores.ads.R.color.DesignColorWhite);
            }
        }

        // Day 7 becomes "7".
        textView.setText(getCorrectNumberForLanguage(dateTime.getDay()));
        convertView.setPadding(paddingLeft, paddingTop, paddingRight,
                paddingBottom);
        // Runs last, so the base adapter's custom resources can override everything set above.
        setCustomResources(dateTime, convertView, textView);

        return convertView;

    }

    /**
     * The Integer goes to String.valueOf(Object), so digits are always ASCII whatever the locale,
     * and a null gives "null".
     */
    public static String getCorrectNumberForLanguage(Integer n) {
        return String.valueOf(n);
    }
}
