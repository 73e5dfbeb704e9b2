/*
 * Draws the header row of the betting list: an odds-type label, previous and next day arrows, a
 * calendar icon and a date label. The constructor finds the views, routes all five to one click
 * handler and sets fixed texts with right-to-left arrow swapping. bind then rewrites the date
 * label from the row's day offset and the odds label from its market. Taps are passed to the
 * BettingListener according to which view was hit.
 */
package com.evtedor.livescores.presentation.ui.football.betting.delegate;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.activaweb.matchendirect.R;
import com.evtedor.android.adapter.AdapterDelegate;
import com.evtedor.android.adapter.BaseViewHolder;
import com.evtedor.livescores.preferences.language.LanguageHelper;
import com.evtedor.livescores.presentation.ui.DisplayableItem;
import com.evtedor.livescores.presentation.ui.football.betting.BettingListener;
import com.evtedor.livescores.presentation.ui.football.betting.row.BettingTopSelectorRow;
import com.evtedor.livescores.utils.RTLUtils;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

import perform.goal.android.ui.main.GoalTextView;

public class BettingTopSelectorDelegate extends AdapterDelegate<List<DisplayableItem>> {

    private BettingListener mListener;
    private LanguageHelper languageHelper;

    public BettingTopSelectorDelegate(BettingListener listener, LanguageHelper LanguageHelper) {
        this.mListener = listener;
        this.languageHelper = LanguageHelper;
    }

    @Override
    protected boolean isForViewType(@NonNull List<DisplayableItem> items, int position) {
        // Only BettingTopSelectorRow items are routed to this delegate.
        return items.get(position) instanceof BettingTopSelectorRow;
    }

    @NonNull
    @Override
    protected BaseViewHolder<BettingTopSelectorRow> onCreateViewHolder(@NonNull ViewGroup parent) {
        return new CompetitionViewHolder(parent, mListener, languageHelper);
    }

    @Override
    protected void onBindViewHolder(@NonNull List<DisplayableItem> items, int position, @NonNull BaseViewHolder holder) {
        // The holder's bind expects a BettingTopSelectorRow, so only positions accepted by
        // isForViewType may arrive here.
        holder.bind(items.get(position));
    }

    private static class CompetitionViewHolder extends BaseViewHolder<BettingTopSelectorRow> implements View.OnClickListener {

        GoalTextView oddsType;

        GoalTextView leftArrow;
        GoalTextView calendar;
        GoalTextView today;
        GoalTextView rightArrow;

        private BettingListener mListener;
        private LanguageHelper languageHelper;

        CompetitionViewHolder(ViewGroup parent, BettingListener bettingListener, LanguageHelper languageHelper) {
            super(parent, R.layout.betting_header_row);
            this.mListener = bettingListener;
            this.languageHelper = languageHelper;
            oddsType = itemView.findViewById(R.id.betting_header_row_odds_type);

            leftArrow = itemView.findViewById(R.id.betting_header_row_previous_day);
            calendar = itemView.findViewById(R.id.betting_header_row_calendar);
            today = itemView.findViewById(R.id.betting_header_row_date);
            rightArrow = itemView.findViewById(R.id.betting_header_row_next_day);

            // One listener serves all five views; onClick tells them apart by reference.
            rightArrow.setOnClickListener(this);
            leftArrow.setOnClickListener(this);
            calendar.setOnClickListener(this);
            today.setOnClickListener(this);
            oddsType.setOnClickListener(this);

            // Sets texts that bind never changes, except the date label, which bind overwrites on
            // every call.
            initTextViews();
        }

        @Override
        public void bind(final BettingTopSelectorRow row) {
            // An offset of 0 shows the localized "today" word; any other offset shows a formatted
            // date.
            today.setText(getDateButtonText(row.dateOffset));

            // A market without a case here leaves the previous label, and a null marketEnum throws
            // a NullPointerException at the switch.
            switch (row.marketEnum) {
                case WIN_MARKET:
                    oddsType.setText(languageHelper.getStrKey("odds_one_x_two"));
                    break;
                case HALF_TIME:
                    oddsType.setText(languageHelper.getStrKey("half_time"));
                    break;
                case DOUBLE_CHANCE:
                    oddsType.setText(languageHelper.getStrKey("odds_double"));
            }
        }

        private void initTextViews() {

            today.setText(languageHelper.getStrKey("today"));

            calendar.setText(getContext().getString(com.evtedor.livescores.ads.R.string.ico_calendar_32));

            // In a right-to-left locale the glyphs swap, so the next-day button shows the
            // left-pointing icon. onClick still maps rightArrow to the next day.
            if (RTLUtils.isRTL(Locale.getDefault())) {
                rightArrow.setText(getContext().getString(com.evtedor.livescores.ads.R.string.ico_left_32));
                leftArrow.setText(getContext().getString(com.evtedor.livescores.ads.R.string.ico_right_32));
            } else {
                rightArrow.setText(getContext().getString(com.evtedor.livescores.ads.R.string.ico_right_32));
                leftArrow.setText(getContext().getString(com.evtedor.livescores.ads.R.string.ico_left_32));
            }
        }

        private String getDateButtonText(int dateOffset) {
            return (dateOffset == 0) ? languageHelper.getStrKey("today") : getDateOfMatchs(dateOffset);
        }

        private String getDateOfMatchs(int pOffset) {
            // The date pattern comes from a string resource rather than a constant.
            DateTimeFormatter formatter = DateTimeFormat.forPattern(getContext().getString(com.evtedor.livescores.ads.R.string.EEE_d_MMM));

            // Starts from local midnight today and moves by the offset in days; add carries across
            // month ends. An offset of -1 on the 1st gives the last day of the previous month.
            Calendar calendar = new GregorianCalendar();
            calendar.set(Calendar.HOUR_OF_DAY, 0);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
            calendar.add(Calendar.DAY_OF_MONTH, pOffset);
            Date date = calendar.getTime();

            return formatter.print(new DateTime(date));
        }

        @Override
        public void onClick(View v) {
            // A null listener makes every tap a no-op. The date label and the calendar icon both
            // open the calendar.
            if (mListener != null) {
                if (v == leftArrow) {
                    mListener.onPreviousDateClicked();
                } else if (v == rightArrow) {
                    mListener.onNextDateClicked();
                } else if (v == today || v == calendar) {
                    mListener.onCalendarClicked();
                } else if (v == oddsType) {
                    mListener.onOddsTypeClicked();
                }
            }
        }
    }
}
