/*
 * Shows betting odds for one day at a time and lets the user move that day with previous and next
 * arrows, a collapsible Caldroid calendar, or a reset to today from scrollToTop. The selected day
 * is kept as dateOffset, a count of days from today, and every change is pushed to the presenter,
 * which fetches through a use case built on a REST repository. The presenter then calls back into
 * the BettingView methods at the end of the class. The calendar's highlighted day lives in
 * previousDate, and isLoading (set by showLoading, cleared by hideLoading) blocks date changes and
 * row clicks while a fetch is pending. The setup order is onAttach (listener and context),
 * onCreateView (view lookups), onActivityCreated (list, calendar, adapter, use case), and then
 * onDisplay and onHide to resume and pause the presenter.
 */
package com.evtedor.livescores.views.fragments.betting;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.animation.PathInterpolatorCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Interpolator;
import android.view.animation.Transformation;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.activaweb.matchendirect.R;
import com.crashlytics.android.Crashlytics;
import com.evtedor.livescores.analytics.AnalyticsLogger;
import com.evtedor.livescores.capabilities.betting.BettingContent;
import com.evtedor.livescores.capabilities.competition.CompetitionContent;
import com.evtedor.livescores.capabilities.match.MatchContent;
import com.evtedor.livescores.interactors.FetchBettingUseCase;
import com.evtedor.livescores.mvp.base.MvpFragment;
import com.evtedor.livescores.mvp.view.BettingPresenter;
import com.evtedor.livescores.mvp.view.BettingView;
import com.evtedor.livescores.preferences.RegisterToken;
import com.evtedor.livescores.rest.BettingRestRepository;
import com.evtedor.livescores.utils.ConfigPreferences;
import com.evtedor.livescores.utils.RTLUtils;
import com.evtedor.livescores.utils.StringUtils;
import com.evtedor.livescores.utils.Utils;
import com.evtedor.livescores.views.activities.SettingsWebviewActivity;
import com.evtedor.livescores.views.adapters.betting.BettingAdapter;
import com.evtedor.livescores.views.animator.shared.SlideInOutAnimator;
import com.evtedor.livescores.views.fragments.settings.CustomCalendarFragment;
import com.evtedor.livescores.views.widget.GoalTextView;
import com.roomorama.caldroid.CaldroidFragment;
import com.roomorama.caldroid.CaldroidListener;

import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.joda.time.DateTime;
import org.joda.time.Days;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

/**
 * Serves two kinds of caller: the presenter drives it through BettingView (loading, error, data),
 * and the adapter's rows report clicks back through IBetting.
 */
public class BettingFragment extends MvpFragment<BettingView, BettingPresenter> implements BettingView, IBetting {
    /**
     * Host activity, cast in onAttach; match and competition clicks are forwarded to it together
     * with this fragment's FragmentManager.
     */
    OnBettingListener mCallback;
    /**
     * Days between today and the day being shown. The arrows keep it between -15 and 15, and
     * calendar picks are limited to the same window by the calendar's min and max dates.
     */
    private int dateOffset = 0;
    private BettingAdapter bettingAdapter;
    private RecyclerView bettingRecyclerView;
    private GoalTextView calendarHideArrow, errorText;
    private RelativeLayout calendarContainer, spinner, errorCard;

    private CaldroidFragment caldroidFragment;
    /**
     * Index of the chosen row in the odds-type dialog. 0 is the first entry, so the dialog opens
     * on the 1X2 option until the user picks another.
     */
    private int currentOddsType = 0;
    private Activity mActivity;
    private Context context;
    /**
     * Tracks whether the calendar container is open, so repeated taps do not start a second grow
     * or shrink animation.
     */
    private boolean isCalendarExpanded = false;
    /**
     * Sizes in dp. The calendar animations convert height (340 dp) to pixels; width is the screen
     * width in dp minus 20.
     */
    final int width = Math.round(Utils.convertPixelsToDp(Utils.getScreenWitdh()) - 20), height = Math.round(340);
    /**
     * Despite its name, holds the date currently highlighted in the calendar. Each date change
     * clears this date's styling and then replaces it with the new date.
     */
    private Date previousDate = new Date();
    /**
     * isTop is refreshed by the scroll listener and read by scrollToTop. isLoading guards every
     * user action that would start or depend on a fetch.
     */
    private boolean isTop = true, isLoading = false;


    public interface OnBettingListener {
        void onMatchClicked(MatchContent match, FragmentManager fragmentManager);

        void onCompetitionClicked(CompetitionContent competition, FragmentManager fragmentManager);
    }

    @Override
    public void onAttach(Context context) {
        // Fails fast with a clear message if the host activity does not implement
        // OnBettingListener, rather than failing later on the first click.
        super.onAttach(context);
        try {
            mCallback = (OnBettingListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement OnBettingListener");
        }
        this.context = context;
        // getActivity can still be null at this point, so mActivity may remain null; the date
        // methods check for that before using it.
        if (getActivity() != null) {
            mActivity = getActivity();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_betting, container, false);
        bettingRecyclerView = view.findViewById(R.id.fragment_betting_recyclerview);
        spinner = view.findViewById(R.id.fragment_betting_spinner);
        calendarContainer = view.findViewById(R.id.fragment_betting_calendar_container);
        calendarHideArrow = view.findViewById(R.id.fragment_betting_calendar_back);
        errorCard = view.findViewById(R.id.cardview_error);
        errorText = (GoalTextView) view.findViewById(R.id.cardview_error_text);

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // A vertical list; SlideInOutAnimator animates rows as the adapter inserts and removes
        // them.
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        bettingRecyclerView.setLayoutManager(layoutManager);
        SlideInOutAnimator bettingAnimator = new SlideInOutAnimator();
        bettingRecyclerView.setItemAnimator(bettingAnimator);

        bettingRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // findFirstCompletelyVisibleItemPosition returns 0 only while row zero is fully on
                // screen, and -1 when no row is fully visible, which also makes isTop false.
                if (recyclerView.getLayoutManager() != null && recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
                    int firstVisibleItem = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstCompletelyVisibleItemPosition();
                    isTop = (firstVisibleItem == 0);
                }
            }
        });

        // Must run before onDisplay, which sets limits on caldroidFragment and would otherwise
        // meet a null field.
        setupCalendar();
        errorCard.setVisibility(View.GONE);
        initErrorBehavior();

        // The adapter receives this fragment as its IBetting listener, so row taps come back to
        // the click methods below.
        bettingAdapter = new BettingAdapter(context, this);
        bettingRecyclerView.setAdapter(bettingAdapter);

        // The stored registration token authenticates the REST repository. The use case must be
        // set here, before onDisplay resumes the presenter.
        String token = RegisterToken.getToken(context);
        BettingRestRepository bettingRestRepository = new BettingRestRepository(token, context);
        presenter.setUseCase(new FetchBettingUseCase(bettingRestRepository));
    }

    @Override
    protected void onDisplay() {
        // The calendar limits are recomputed each time the fragment is shown, so the ±15 day
        // window follows the current date if the fragment stays alive past midnight.
        presenter.resume();

        caldroidFragment.setMinDate(get15DaysBefore());
        caldroidFragment.setMaxDate(get15DaysAfter());
    }

    @Override
    protected void onHide() {
        // Pausing also collapses the calendar, so it reappears closed.
        presenter.pause();

        hideCalendar();
    }

    private void initErrorBehavior() {
        // Tapping the error card retries the fetch for the current offset, hides the card and
        // shows the spinner; the presenter's later hideLoading lifts the isLoading block.
        errorCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.fetchBetting();
                errorCard.setVisibility(View.GONE);
                showLoading();
            }
        });
    }

    private void setupCalendar() {
        // The highlight starts on the current moment, matching dateOffset 0.
        previousDate = Calendar.getInstance().getTime();
        calendarHideArrow.setText(context.getString(R.string.ico_up_32));
        calendarHideArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isCalendarExpanded) {
                    hideCalendar(calendarContainer, width, height, null);
                    isCalendarExpanded = false;
                }
            }
        });

        // Caldroid expects 1-based months while Calendar.MONTH is 0-based; for March,
        // Calendar.MONTH is 2 and 3 is passed.
        caldroidFragment = new CustomCalendarFragment();
        Bundle args = new Bundle();
        Calendar cal = Calendar.getInstance();
        args.putInt(CaldroidFragment.MONTH, cal.get(Calendar.MONTH) + 1);
        args.putInt(CaldroidFragment.YEAR, cal.get(Calendar.YEAR));
        args.putBoolean(CaldroidFragment.ENABLE_SWIPE, true);
        args.putBoolean(CaldroidFragment.SIX_WEEKS_IN_CALENDAR, true);
        args.putBoolean(CaldroidFragment.SQUARE_TEXT_VIEW_CELL, false);
        args.putInt(CaldroidFragment.THEME_RESOURCE, R.style.CaldroidDefault);
        caldroidFragment.setArguments(args);
        caldroidFragment.setMinDate(get15DaysBefore());
        caldroidFragment.setMaxDate(get15DaysAfter());

        // commitAllowingStateLoss lets the commit go through even after state has been saved. An
        // IllegalArgumentException from the transaction is logged to Crashlytics instead of
        // crashing, which leaves the calendar area empty.
        try{
            FragmentTransaction t = getFragmentManager().beginTransaction();
            t.replace(R.id.fragment_betting_calendar_layout, caldroidFragment);
            t.commitAllowingStateLoss();
        }catch (IllegalArgumentException ex){
            Crashlytics.logException(ex);
        }

        final CaldroidListener caldroidListener = new CaldroidListener() {
            @Override
            public void onSelectDate(Date date, View view) {
                // Taps are ignored during a fetch, so the highlight cannot move ahead of the data
                // shown.
                if (isLoading)
                    return;
                // Moves the orange highlight from previousDate to the tapped date and records it
                // before collapsing. The tapped date is handed to hideCalendar, whose end callback
                // calls calendarClicked to turn it into an offset.
                caldroidFragment.clearSelectedDates();
                caldroidFragment.setSelectedDate(date);
                caldroidFragment.moveToDate(date);
                caldroidFragment.clearBackgroundResourceForDate(previousDate);
                caldroidFragment.clearTextColorForDate(previousDate);
                caldroidFragment.setBackgroundResourceForDate(R.color.DesignColorGoalOrange, date);
                caldroidFragment.setTextColorForDate(R.color.DesignColorWhite, date);
                caldroidFragment.refreshView();
                previousDate = date;
                hideCalendar(calendarContainer, width, height, date);
                isCalendarExpanded = false;
            }

            @Override
            public void onChangeMonth(int month, int year) {
            }

            @Override
            public void onLongClickDate(Date date, View view) {
            }

            @Override
            public void onCaldroidViewCreated() {
                // The arrow buttons and title exist only once Caldroid has built its view; the
                // null check skips styling if they are missing.
                if (caldroidFragment.getLeftArrowButton() != null) {
                    Button buttonNext = caldroidFragment.getRightArrowButton();
                    Button buttonPrevious = caldroidFragment.getLeftArrowButton();
                    buttonNext.setBackgroundColor(ContextCompat.getColor(context,R.color.DesignColorWhite));
                    buttonPrevious.setBackgroundColor(ContextCompat.getColor(context,R.color.DesignColorWhite));


                    TextView tv = caldroidFragment.getMonthTitleTextView();
                    tv.setTypeface(Utils.getFont(context, context.getString(R.string.font_regular)));
                    tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 24);
                    if (tv.getText().toString().indexOf(' ') != -1);
                    tv.setTextColor(ContextCompat.getColor(context,R.color.DesignColorSlateBlue));

                    tv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Tapping the month title collapses the calendar without choosing a
                            // date, because the date passed is null.
                            hideCalendar(calendarContainer, width, height, null);
                            isCalendarExpanded = false;
                        }
                    });

                    // The cast assumes the title sits in a LinearLayout; the negative top margin
                    // pulls it up by 10 pixels.
                    LinearLayout.LayoutParams llp = (LinearLayout.LayoutParams) tv.getLayoutParams();
                    llp.setMargins(0, -10, 0, 0);
                    tv.setLayoutParams(llp);


                    buttonNext.setTypeface(Utils.getFont(context, context.getString(R.string.font_goal)));
                    buttonNext.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 32);
                    buttonNext.setTextColor(ContextCompat.getColor(context, R.color.DesignColorSlateBlue));

                    buttonPrevious.setTypeface(Utils.getFont(context, context.getString(R.string.font_goal)));
                    buttonPrevious.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 32);
                    buttonPrevious.setTextColor(ContextCompat.getColor(context, R.color.DesignColorSlateBlue));

                    // In right-to-left locales the next and previous icons are swapped, so each
                    // arrow still points the way its month moves.
                    if (RTLUtils.isRTL(Locale.getDefault())) {
                        buttonNext.setText(context.getString(R.string.ico_left_32));
                        buttonPrevious.setText(context.getString(R.string.ico_right_32));
                    } else {
                        buttonNext.setText(context.getString(R.string.ico_right_32));
                        buttonPrevious.setText(context.getString(R.string.ico_left_32));
                    }

                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) caldroidFragment.getWeekdayGridView().getLayoutParams();
                    layoutParams.setMargins(0, 0, 0, 0);
                    caldroidFragment.getWeekdayGridView().setLayoutParams(layoutParams);

                    // Applies the highlight to previousDate once the view exists, so a calendar
                    // rebuilt after the user changed the day still marks the right date.
                    caldroidFragment.setSelectedDate(previousDate);
                    caldroidFragment.moveToDate(previousDate);
                    caldroidFragment.setBackgroundResourceForDate(R.color.DesignColorGoalOrange, previousDate);
                    caldroidFragment.setTextColorForDate(R.color.DesignColorWhite, previousDate);
                    caldroidFragment.refreshView();
                }
            }
        };

        caldroidFragment.setCaldroidListener(caldroidListener);
    }

    /**
     * A tap while the list is already at its top and showing a day other than today resets the
     * view to today and refetches. Any other tap only scrolls the list to its first row. For
     * example, at dateOffset 3 with row zero fully visible, the offset becomes 0 and the presenter
     * reloads.
     */
    public void scrollToTop() {
        if (null != bettingRecyclerView) {
            if (isTop && dateOffset != 0 && mActivity != null && !mActivity.isFinishing() && isAdded() && !isLoading) {
                caldroidFragment.clearSelectedDates();
                Calendar newDate = Calendar.getInstance();
                caldroidFragment.setSelectedDate(newDate.getTime());
                caldroidFragment.moveToDate(newDate.getTime());
                caldroidFragment.clearBackgroundResourceForDate(previousDate);
                caldroidFragment.clearTextColorForDate(previousDate);
                caldroidFragment.setBackgroundResourceForDate(R.color.DesignColorGoalOrange, newDate.getTime());
                caldroidFragment.setTextColorForDate(R.color.DesignColorWhite, newDate.getTime());
                caldroidFragment.refreshView();
                previousDate = newDate.getTime();
                // The spinner change is posted to the UI thread and is skipped if the fragment has
                // been detached by the time it runs.
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (isAdded()) {
                            showLoading();
                        }
                    }
                });

                // The offset is reset before it is passed on, so the presenter and this fragment
                // agree on 0.
                dateOffset = 0;
                presenter.setDateOffset(0);
            } else {
                bettingRecyclerView.scrollToPosition(0);
            }
        }
    }

    @Override
    protected BettingPresenter createPresenter() {
        return new BettingPresenter(context);
    }

    @Override
    public void onMatchClick(MatchContent match) {
        // Clicks are dropped while loading, so navigation never starts from data that is about to
        // be replaced.
        if (mCallback != null && !isLoading) mCallback.onMatchClicked(match, getFragmentManager());
    }

    @Override
    public void onCompetitionClicked(CompetitionContent content) {
        if (mCallback != null && !isLoading)
            mCallback.onCompetitionClicked(content, getFragmentManager());
    }

    @Override
    public void onBetclicClicked() {
        // Opens the web-view activity only when the remote config holds a non-empty betting link;
        // mode "13" and the link are passed as extras.
        if (StringUtils.isNotNullOrEmpty(ConfigPreferences.getStringConfig(context, "string_BettingLink")) && !isLoading) {
            Intent intent = new Intent(context, SettingsWebviewActivity.class);
            intent.putExtra("mode", "13");
            intent.putExtra("betclic", ConfigPreferences.getStringConfig(context, "string_BettingLink"));
            context.startActivity(intent);
        }
    }

    @Override
    public void onOddsTypeClicked() {
        if (!isLoading) {
            // The order of this array defines what currentOddsType indexes. Each row's label is
            // compared against the string resources to pick the matching BettingContent.Type.
            final CharSequence[] oddsType = {context.getString(R.string.odds_one_x_two), context.getString(R.string.odds_half_time), context.getString(R.string.odds_double)};

            AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AlertDialogStyle);
            builder.setTitle(context.getString(R.string.choose_odds_type))
                    .setSingleChoiceItems(oddsType, currentOddsType, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int which) {
                            // Tapping a row applies the type to both the adapter and the presenter
                            // at once; the buttons below then close the dialog.
                            currentOddsType = which;
                            if (oddsType[which].equals(context.getString(R.string.odds_one_x_two))) {
                                bettingAdapter.setOddsType(BettingContent.Type.WIN_MARKET);
                                presenter.setOddsType(BettingContent.Type.WIN_MARKET);
                            } else if (oddsType[which].equals(context.getString(R.string.odds_half_time))) {
                                bettingAdapter.setOddsType(BettingContent.Type.HALF_TIME);
                                presenter.setOddsType(BettingContent.Type.HALF_TIME);
                            } else if (oddsType[which].equals(context.getString(R.string.odds_double))) {
                                bettingAdapter.setOddsType(BettingContent.Type.DOUBLE_CHANCE);
                                presenter.setOddsType(BettingContent.Type.DOUBLE_CHANCE);
                            }
                        }
                    })
                    .setNegativeButton(context.getString(R.string.cancel), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.cancel();
                        }
                    })
                    .setPositiveButton(context.getString(R.string.ok),
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    // OK logs the type selected in the dialog to analytics,
                                    // redraws the rows with the new type and asks the presenter to
                                    // refresh for it.
                                    if (oddsType[currentOddsType].equals(context.getString(R.string.odds_one_x_two))) {
                                        AnalyticsLogger.logEvent("Odds", "Selector", BettingContent.Type.WIN_MARKET.getValue());
                                    } else if (oddsType[currentOddsType].equals(context.getString(R.string.odds_half_time))) {
                                        AnalyticsLogger.logEvent("Odds", "Selector", BettingContent.Type.HALF_TIME.getValue());
                                    } else if (oddsType[currentOddsType].equals(context.getString(R.string.odds_double))) {
                                        AnalyticsLogger.logEvent("Odds", "Selector", BettingContent.Type.DOUBLE_CHANCE.getValue());
                                    }
                                    dialog.cancel();
                                    bettingAdapter.notifyDataSetChanged();
                                    presenter.updateOddsType();
                                }
                            });

            AlertDialog alertDialog = builder.create();
            alertDialog.show();
        }
    }

    @Override
    public void onPreviousDateClicked() {
        // The lower bound allows at most 15 steps back. At offset -14 one more tap reaches -15,
        // and later taps are ignored until the offset rises again.
        if (dateOffset > -15 && mActivity != null && !mActivity.isFinishing() && isAdded() && !isLoading) {

            mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (isAdded()) {
                        showLoading();
                    }
                }
            });

            // The new day is one day before the highlighted date rather than before today, so the
            // calendar and dateOffset move together.
            caldroidFragment.clearSelectedDates();
            Calendar newDate = Calendar.getInstance();
            newDate.setTime(previousDate);
            newDate.add(Calendar.DATE, -1);
            caldroidFragment.setSelectedDate(newDate.getTime());
            caldroidFragment.moveToDate(newDate.getTime());
            caldroidFragment.clearBackgroundResourceForDate(previousDate);
            caldroidFragment.clearTextColorForDate(previousDate);
            caldroidFragment.setBackgroundResourceForDate(R.color.DesignColorGoalOrange, newDate.getTime());
            caldroidFragment.setTextColorForDate(R.color.DesignColorWhite, newDate.getTime());
            caldroidFragment.refreshView();
            previousDate = newDate.getTime();

            dateOffset--;
            // The presenter receives the new offset; it is expected to fetch and then call
            // hideLoading, which clears isLoading.
            presenter.setDateOffset(dateOffset);
        }
    }

    @Override
    public void onNextDateClicked() {
        // The mirror of onPreviousDateClicked, capped at +15; here the spinner is posted after the
        // calendar update instead of before it.
        if (dateOffset < 15 && mActivity != null && !mActivity.isFinishing() && isAdded() && !isLoading) {
            caldroidFragment.clearSelectedDates();
            Calendar newDate = Calendar.getInstance();
            newDate.setTime(previousDate);
            newDate.add(Calendar.DATE, 1);
            caldroidFragment.setSelectedDate(newDate.getTime());
            caldroidFragment.moveToDate(newDate.getTime());
            caldroidFragment.clearBackgroundResourceForDate(previousDate);
            caldroidFragment.clearTextColorForDate(previousDate);
            caldroidFragment.setBackgroundResourceForDate(R.color.DesignColorGoalOrange, newDate.getTime());
            caldroidFragment.setTextColorForDate(R.color.DesignColorWhite, newDate.getTime());
            caldroidFragment.refreshView();
            previousDate = newDate.getTime();

            mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (isAdded()) {
                        showLoading();
                    }
                }
            });

            dateOffset++;
            presenter.setDateOffset(dateOffset);
        }
    }

    /**
     * Converts a date picked in the calendar into an offset from today and hands it to the
     * presenter. Both dates are printed and re-parsed with the date-pattern resource, so only the
     * day part is compared. For example, today at 18:00 and a pick of two days ahead at 00:00 give
     * 2, not 1. If formatting or parsing throws, the offset falls back to 0.
     */
    private void calendarClicked(Date date) {
        if (mActivity != null && !mActivity.isFinishing() && isAdded() && !isLoading) {

            mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (isAdded()) {
                        showLoading();
                    }
                }
            });

            DateTimeFormatter formatter = DateTimeFormat.forPattern(context.getString(R.string.yyyy_MM_dd));
            DateTime selected = new DateTime(date);

            // Builds today at 00:00:00, so its time of day plays no part in the comparison.
            Calendar calendar = Calendar.getInstance();
            calendar.set(Calendar.HOUR_OF_DAY, 0);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
            calendar.add(Calendar.DATE, 0);
            DateTime today = new DateTime(calendar.getTime());

            try {
                String selectedDate = formatter.print(selected);
                String todayDate = formatter.print(today);
                DateTime dateTimeCalendar = DateTime.parse(selectedDate, formatter);
                DateTime dateTimeToday = DateTime.parse(todayDate, formatter);
                // Days.daysBetween counts whole days from today to the selected day, so past days
                // give negative values.
                final int dif = Days.daysBetween(dateTimeToday.toLocalDate(), dateTimeCalendar.toLocalDate()).getDays();
                dateOffset = dif;
            } catch (Exception e) {
                dateOffset = 0;
            }
            presenter.setDateOffset(dateOffset);
        }
    }

    @Override
    public void onCalendarClicked() {
        // Opening is skipped while already expanded. Closing goes through the arrow, the month
        // title or a date pick.
        if (!isCalendarExpanded) {
            showCalendar(calendarContainer);
            isCalendarExpanded = true;
        }
    }

    /**
     * Grows the calendar container from 0 to the height field, converted to pixels, over 250 ms.
     */
    private void showCalendar(final RelativeLayout containerCalendar) {
        Animation anim = new Animation() {
            @Override
            public void setInterpolator(Interpolator i) {
                super.setInterpolator(PathInterpolatorCompat.create(0.5f, 0.1f, 0.25f, 1.0f));
            }

            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                RelativeLayout.LayoutParams container = (RelativeLayout.LayoutParams) containerCalendar.getLayoutParams();
                // The height grows in proportion to interpolatedTime; at 0.5 the container is half
                // of the full pixel height.
                container.height = Math.round(Utils.convertDpToPixel(height) * interpolatedTime);
                containerCalendar.setLayoutParams(container);
                ((View) containerCalendar.getParent()).requestLayout();
            }
        };

        anim.setDuration(250);
        containerCalendar.startAnimation(anim);
        ((View) containerCalendar.getParent()).invalidate();
    }

    /**
     * Shrinks the container from the full height to 0 over 250 ms. A non-null date means the close
     * came from a date pick, and that pick is applied only after the animation ends.
     */
    private void hideCalendar(final RelativeLayout containerCalendar, final int width, final int height, final Date date) {
        Animation anim = new Animation() {
            @Override
            public void setInterpolator(Interpolator i) {
                super.setInterpolator(PathInterpolatorCompat.create(0.5f, 0.1f, 0.25f, 1.0f));
            }

            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                RelativeLayout.LayoutParams container = (RelativeLayout.LayoutParams) containerCalendar.getLayoutParams();
                // The inverse of showCalendar: at interpolatedTime 0 the height is full and at 1
                // it is 0.
                container.height = Math.round(Utils.convertDpToPixel(height) - Utils.convertDpToPixel(height) * interpolatedTime);
                containerCalendar.setLayoutParams(container);
            }
        };

        anim.setDuration(250);
        containerCalendar.startAnimation(anim);
        ((View) containerCalendar.getParent()).invalidate();

        // The listener is added just after startAnimation; the view starts the animation on its
        // next drawing pass, so the end event still arrives here.
        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {}

            @Override
            public void onAnimationEnd(Animation animation) {
                // The fetch for a picked date starts only after the calendar has fully collapsed.
                if (date != null) {
                    calendarClicked(date);
                }
                hideCalendar();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {}
        });
    }

    /**
     * Closes the calendar instantly without animation, as onHide does. Callers of the animated
     * hideCalendar set isCalendarExpanded to false right after starting it, so at the animation's
     * end this branch is skipped and only the recentring below runs.
     */
    private void hideCalendar() {
        if (isCalendarExpanded && calendarContainer != null) {
            RelativeLayout.LayoutParams container = (RelativeLayout.LayoutParams) calendarContainer.getLayoutParams();
            container.height = 0;
            calendarContainer.setLayoutParams(container);
            isCalendarExpanded = false;
        }

        // Recentres the calendar on the highlighted date, but only while Caldroid is attached,
        // because it cannot refresh otherwise.
        if (caldroidFragment != null && caldroidFragment.isAdded()) {
            caldroidFragment.moveToDate(previousDate);
            caldroidFragment.refreshView();
        }
    }

    /**
     * Both limits are taken from the moment of the call, which is why onDisplay recomputes them.
     */
    private static Date get15DaysBefore() {
        Calendar calendarToday = Calendar.getInstance();
        calendarToday.add(Calendar.DATE, -15);
        return calendarToday.getTime();
    }

    private static Date get15DaysAfter() {
        Calendar calendarToday = Calendar.getInstance();
        calendarToday.add(Calendar.DATE, 15);
        return calendarToday.getTime();
    }

    @Override
    public void showError() {
        // The card stays visible until a tap on it retries or the presenter calls hideError.
        errorCard.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideError() {
        errorCard.setVisibility(View.GONE);
    }

    @Override
    public void showLoading() {
        spinner.setVisibility(View.VISIBLE);
        // The flag is raised together with the spinner and blocks the date and click handlers
        // until hideLoading clears it.
        isLoading = true;
    }

    @Override
    public void hideLoading() {
        spinner.setVisibility(View.GONE);
        isLoading = false;
    }

    @Override
    public void showContent() {
        // Only redraws rows; the new rows must already have been handed over through setData.
        bettingAdapter.notifyDataSetChanged();
    }

    @Override
    public void logError(Throwable throwable) {
        // Errors reported by the presenter are sent to Crashlytics as non-fatal events.
        Crashlytics.logException(throwable);
    }

    @Override
    public void setData(Object data) {
        // The data is cast unchecked to a raw List, so the presenter must deliver a List that
        // BettingAdapter can use.
        bettingAdapter.setData((List) data);
    }
}
