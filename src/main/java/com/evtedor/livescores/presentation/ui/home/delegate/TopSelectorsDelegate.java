/*
 * Renders the header row at the top of the matches list: previous and next day arrows, a date
 * button, a calendar icon and a live button. The delegate matches TopSelectorsRow items and
 * creates holders. Each holder wires views, icons and click listeners once in its constructor,
 * then on every bind rewrites text, colours, backgrounds and visibilities from the row. Those
 * values depend mostly on dateOffset, where 0 means the current day, and on nbLive. Clicks go to
 * the shared MatchesListener. A pulsing animation runs on the live dot while the row reports a
 * connected socket.
 */
package com.evtedor.livescores.presentation.ui.home.delegate;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.activaweb.matchendirect.R;
import com.evtedor.android.adapter.AdapterDelegate;
import com.evtedor.android.adapter.BaseViewHolder;
import com.evtedor.android.ui.PopupManager;
import com.evtedor.livescores.preferences.language.LanguageHelper;
import com.evtedor.livescores.presentation.ui.DisplayableItem;
import com.evtedor.livescores.presentation.ui.home.MatchesListener;
import com.evtedor.livescores.presentation.ui.home.row.TopSelectorsRow;
import com.evtedor.livescores.utils.RTLUtils;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

import perform.goal.android.ui.animation.PulsingAnimation;

public class TopSelectorsDelegate extends AdapterDelegate<List<DisplayableItem>> {

    private final MatchesListener mListener;

    private final PopupManager popupManager;

    private final LanguageHelper languageHelper;

    public TopSelectorsDelegate(MatchesListener listener,
                                PopupManager popupManager,
                                LanguageHelper languageHelper) {
        this.mListener = listener;
        this.popupManager = popupManager;
        this.languageHelper = languageHelper;
    }

    @Override
    protected boolean isForViewType(@NonNull List<DisplayableItem> items, int position) {
        // Claims a position only when the item there is a TopSelectorsRow, which is why
        // onBindViewHolder can hand the item straight to bind.
        return items.get(position) instanceof TopSelectorsRow;
    }

    @NonNull
    @Override
    protected BaseViewHolder<TopSelectorsRow> onCreateViewHolder(@NonNull ViewGroup parent) {
        // Each new holder shares the listener, popup manager and language helper held by this
        // delegate.
        return new TopSelectorViewHolder(parent, mListener, popupManager, languageHelper);
    }

    @Override
    protected void onBindViewHolder(@NonNull List<DisplayableItem> items, int position, @NonNull BaseViewHolder holder) {
        holder.bind(items.get(position));
    }

    /**
     * Also acts as its own click listener, so onClick tells the clicked view apart by reference
     * comparison.
     */
    private static class TopSelectorViewHolder extends BaseViewHolder<TopSelectorsRow> implements View.OnClickListener {

        private final MatchesListener mListener;
        private final PopupManager popupManager;
        private final LanguageHelper languageHelper;
        private final ImageView noLiveDot;
        private final ImageView liveDot;
        private final RelativeLayout noLiveDotWrapper;
        private final RelativeLayout liveDotWrapper;
        private final TextView live;
        private final TextView backArrowLeft;
        private final TextView backArrowRight;
        private final TextView leftArrow;
        private final TextView calendar;

        private final TextView today;
        private final TextView rightArrow;
        private final RelativeLayout liveButton;

        /**
         * Null whenever no animation is running; animateCircle uses this to avoid starting a
         * second animation on the same dot.
         */
        private PulsingAnimation pulsingDotAnimation;

        private TopSelectorViewHolder(ViewGroup parent,
                                      MatchesListener listener,
                                      PopupManager popupManager,
                                      LanguageHelper languageHelper) {
            super(parent, R.layout.match_header_row);
            this.mListener = listener;
            this.popupManager = popupManager;
            this.languageHelper = languageHelper;

            this.noLiveDot = itemView.findViewById(R.id.match_header_row_nolive_dot);
            this.liveDot = itemView.findViewById(R.id.match_header_row_live_dot);
            this.noLiveDotWrapper = itemView.findViewById(R.id.match_header_row_nolive_wrapper);
            this.liveDotWrapper = itemView.findViewById(R.id.match_header_row_live_wrapper);
            this.live = itemView.findViewById(R.id.match_header_row_live);
            this.backArrowLeft = itemView.findViewById(R.id.match_header_row_back_left);
            this.backArrowRight = itemView.findViewById(R.id.match_header_row_back_right);
            this.leftArrow = itemView.findViewById(R.id.match_header_row_previous_day);
            this.calendar = itemView.findViewById(R.id.match_header_row_calendar);
            this.today = itemView.findViewById(R.id.match_header_row_date);
            // Only an initial label; bind replaces it with getDateButtonText for the row's offset.
            today.setText(languageHelper.getStrKey("today"));
            this.rightArrow = itemView.findViewById(R.id.match_header_row_next_day);
            this.liveButton = itemView.findViewById(R.id.match_header_row_live_button);

            leftArrow.setOnClickListener(this);
            rightArrow.setOnClickListener(this);
            today.setOnClickListener(this);
            calendar.setOnClickListener(this);
            liveButton.setOnClickListener(this);

            // Runs after all views are looked up, since each init method dereferences those
            // fields; initViewVisibility hides both back arrows until bind decides.
            initLiveDots();
            initTextViews();
            initViewVisibility();
        }

        @Override
        public void bind(TopSelectorsRow item) {
            // Called on every bind, so a row that stays connected across rebinds keeps its running
            // animation instead of restarting it.
            animateCircle(item.socketConnected, liveDot);
            live.setText(getLiveButtonText(item.dateOffset, item.nbLive));
            today.setText(getDateButtonText(item.dateOffset));
            backArrowLeft.setVisibility(getLeftBackToTodayVisibility(item.dateOffset));
            backArrowRight.setVisibility(getRightBackToTodayVisibility(item.dateOffset));
            // The orange background and white text only apply to the current day while isLive is
            // set; on any other day the plain shadow and text colour are used even if isLive is
            // true.
            liveButton.setBackground(ContextCompat.getDrawable(getContext(),
                    getLiveButtonBackground(item.dateOffset, item.isLive)));
            live.setTextColor(ContextCompat.getColor(getContext(),
                    getLiveButtonTextColor(item.dateOffset, item.isLive)));
            noLiveDotWrapper.setVisibility(getNoLiveDotVisibility(item.dateOffset, item.nbLive));
            liveDotWrapper.setVisibility(getLiveDotVisibility(item.dateOffset, item.nbLive));
            // Overrides the orange dot set in initLiveDots on each bind, so the dot turns white
            // while isLive and the button behind it is orange.
            liveDot.setImageDrawable(ContextCompat.getDrawable(getContext(),
                    getLiveDotResources(item.isLive)));
        }

        @Override
        public void onClick(View v) {
            // With no listener, every click is ignored.
            if (this.mListener != null) {
                if (v == leftArrow) {
                    mListener.onPreviousDateClicked();
                }
                else if (v == rightArrow){
                    mListener.onNextDateClicked();
                }
                else if (v == today || v == calendar) {
                    mListener.calendarClicked(false);
                }
                else if (v == liveButton) {
                    mListener.onLiveClick();
                }
            }
        }

        private void initLiveDots() {
            noLiveDot.setImageDrawable(ContextCompat.getDrawable(getContext(),
                    com.evtedor.livescores.ads.R.drawable.grey_circle));
            // The grey dot is never changed after this, while the live dot's drawable is reset in
            // every bind.
            liveDot.setImageDrawable(ContextCompat.getDrawable(getContext(),
                    com.evtedor.livescores.ads.R.drawable.orange_circle));
        }

        private void initViewVisibility() {
            backArrowLeft.setVisibility(View.GONE);
            backArrowRight.setVisibility(View.GONE);
            noLiveDot.setVisibility(View.VISIBLE);
            liveDot.setVisibility(View.VISIBLE);
        }

        private void initTextViews() {
            calendar.setText(getContext().getString(com.evtedor.livescores.ads.R.string.ico_calendar_32));
            // The locale is checked only when the holder is built. Under a right-to-left locale
            // the arrow glyphs are swapped so they point with the reading direction, but leftArrow
            // still triggers onPreviousDateClicked.
            if(RTLUtils.isRTL(Locale.getDefault())){
                backArrowLeft.setText(getContext().getString(com.evtedor.livescores.ads.R.string.ico_right_32));
                backArrowRight.setText(getContext().getString(com.evtedor.livescores.ads.R.string.ico_left_32));
                rightArrow.setText(getContext().getString(com.evtedor.livescores.ads.R.string.ico_left_32));
                leftArrow.setText(getContext().getString(com.evtedor.livescores.ads.R.string.ico_right_32));
            }
            else{
                backArrowLeft.setText(getContext().getString(com.evtedor.livescores.ads.R.string.ico_left_32));
                backArrowRight.setText(getContext().getString(com.evtedor.livescores.ads.R.string.ico_right_32));
                rightArrow.setText(getContext().getString(com.evtedor.livescores.ads.R.string.ico_right_32));
                leftArrow.setText(getContext().getString(com.evtedor.livescores.ads.R.string.ico_left_32));
            }

        }

        /**
         * For the current day the live-count template is filled with the count in brackets, e.g.
         * nbMatches 3 gives the template with "(3)". On any other offset the button shows the
         * "today" string instead.
         */
        private String getLiveButtonText(int dateOffset, int nbMatches) {
            return dateOffset == 0 ? String.format(languageHelper.getStrKey("live_count"),
                    "(" + nbMatches + ")") :  languageHelper.getStrKey("today");
        }

        /**
         * Offset 0 shows the "today" string; any other offset shows the formatted date, e.g. -1
         * gives yesterday's date.
         */
        private String getDateButtonText(int dateOffset) {
            return dateOffset == 0 ? languageHelper.getStrKey("today") : getDateOfMatches(dateOffset);
        }

        /**
         * When connected, starts a pulse only if none is running. When disconnected, cancels and
         * clears it, so a later reconnect builds a new animation on the same target.
         */
        private void animateCircle(boolean connected, ImageView target) {
            if (connected) {
                if (pulsingDotAnimation == null) {
                    pulsingDotAnimation = new PulsingAnimation(1.0f, 0.25f, target);
                    pulsingDotAnimation.getAnimation().start();
                }
            } else {
                if (target != null && pulsingDotAnimation != null) {
                    pulsingDotAnimation.getAnimation().cancel();
                    pulsingDotAnimation = null;
                }
            }
        }

        /**
         * Builds midnight of the local day shifted by dayNumber days and prints it with the
         * pattern read from resources. Hour, minute and second are zeroed but milliseconds are
         * not. Example: dayNumber 2 resets today's time, adds two calendar days and prints that
         * day.
         */
        private String getDateOfMatches(int dayNumber) {

            DateTimeFormatter formatter = DateTimeFormat.forPattern(getContext()
                    .getString(com.evtedor.livescores.ads.R.string.EEE_d_MMM));
            Calendar calendar = new GregorianCalendar();
            calendar.set(Calendar.HOUR_OF_DAY,0);
            calendar.set(Calendar.MINUTE,0);
            calendar.set(Calendar.SECOND,0);
            calendar.add(Calendar.DATE, dayNumber);
            Date date = calendar.getTime();
            DateTime dateTime = new DateTime(date);
            return formatter.print(dateTime);

        }

        /**
         * A future day (offset above 0) shows the back-to-today arrow on the left; e.g. offset 2
         * shows it while the right one stays gone.
         */
        private int getLeftBackToTodayVisibility(int dateOffset) {
            return dateOffset > 0 ? View.VISIBLE : View.GONE;
        }

        private int getLiveButtonBackground(int dateOffset, boolean isLive) {
            return dateOffset == 0 && isLive ? com.evtedor.livescores.ads.R.drawable.shadow_to_bottom_orange
                    : com.evtedor.livescores.ads.R.drawable.shadow_to_bottom;
        }

        private int getLiveButtonTextColor(int dateOffset, boolean isLive) {
            return dateOffset == 0 && isLive ? com.evtedor.livescores.ads.R.color.DesignColorWhite
                    : com.evtedor.livescores.ads.R.color.DesignColorText;
        }

        private int getLiveDotResources(boolean isLive) {
            return isLive ? com.evtedor.livescores.ads.R.drawable.white_circle
                    : com.evtedor.livescores.ads.R.drawable.orange_circle;
        }

        /**
         * On the current day exactly one of the two dot wrappers is visible: nbMatches 0 shows the
         * grey wrapper, any other count shows the live one. On other days both are hidden.
         */
        private int getLiveDotVisibility(int dateOffset, int nbMatches) {
            return dateOffset == 0 && nbMatches != 0 ? View.VISIBLE : View.GONE;
        }

        private int getNoLiveDotVisibility(int dateOffset, int nbMatches) {
            return dateOffset == 0 && nbMatches == 0 ? View.VISIBLE : View.GONE;
        }

        /**
         * A past day (offset below 0) shows the back-to-today arrow on the right; offset 0 hides
         * both arrows.
         */
        private int getRightBackToTodayVisibility(int dateOffset) {
            return dateOffset < 0 ? View.VISIBLE : View.GONE;
        }
    }
}
