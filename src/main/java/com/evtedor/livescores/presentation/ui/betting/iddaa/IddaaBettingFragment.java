/*
 * Shows the betting bulletin for one sport and one day: a list of bulletin matches, a row of
 * market or sport tabs, a collapsible calendar, a top ad banner, and loading and error states. It
 * is the view half of IddaaBettingPresenter. Date steps, calendar picks, tab picks, match clicks
 * and favourite toggles go to the presenter, which answers through setData, updateTabs,
 * updateTabsV2, showLoading and the other view callbacks. dateOffset (days from today) and
 * previousDate (the highlighted calendar day) move together so the calendar, the presenter and the
 * parent's date caption show the same day. Live match updates come from RxBus between onDisplay
 * and onHide and are passed on to the presenter.
 */
package com.evtedor.livescores.presentation.ui.betting.iddaa;

import com.evtedor.livescores.presentation.ui.base.BaseMvpFragment;
import dagger.hilt.android.AndroidEntryPoint;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Interpolator;
import android.view.animation.Transformation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.view.animation.PathInterpolatorCompat;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.activaweb.matchendirect.R;
import com.google.android.material.tabs.TabLayout;
import com.evtedor.components.analytics.ExceptionLogger;
import com.evtedor.framework.analytics.adjust.AdjustSender;
import com.evtedor.framework.analytics.adjust.event.FavMatchAdjustEvent;
import com.evtedor.framework.analytics.adjust.event.MatchResultBettingAdjustEvent;
import com.evtedor.framework.analytics.data.Direction;
import com.evtedor.framework.analytics.data.EventLocation;
import com.evtedor.framework.analytics.data.events.DayEvent;
import com.evtedor.framework.analytics.data.events.FavouriteMatchEvent;
import com.evtedor.framework.analytics.events.EventsAnalyticsLogger;
import com.evtedor.framework.analytics.iddaa.IddaaAnalyticsLogger;
import com.evtedor.livescores.ads.dfp.LivescoresAdView;
import com.evtedor.livescores.ads.mpu.row.AdsBannerRow;
import com.evtedor.livescores.application.AppConfigProvider;
import com.evtedor.livescores.data.entities.football.betting.bulletin.Odd;
import com.evtedor.livescores.data.entities.football.betting.bulletinV2.BettingBulletinV2Response;
import com.evtedor.livescores.data.entities.football.betting.bulletinV2.BulletinLiveTabMarkets;
import com.evtedor.livescores.data.entities.football.betting.bulletinV2.BulletinMarket;
import com.evtedor.livescores.data.entities.football.betting.bulletinV2.BulletinMatch;
import com.evtedor.livescores.data.entities.shared.bettingV3.BettingColors;
import com.evtedor.livescores.data.entities.shared.slidenews.SlideNewsResponse;
import com.evtedor.livescores.data.entities.shared.team.Team;
import com.evtedor.livescores.data.entities.shared.transferagendahomepage.TransferAgendaHomePageResponse;
import com.evtedor.livescores.domain.capabilities.HomePageContent;
import com.evtedor.livescores.domain.capabilities.basketball.match.BasketMatchContent;
import com.evtedor.livescores.domain.capabilities.football.match.MatchContent;
import com.evtedor.livescores.domain.capabilities.tennis.match.TennisMatchContent;
import com.evtedor.livescores.domain.capabilities.volleyball.match.VolleyballMatchContent;
import com.evtedor.livescores.navigator.betting.BettingNavigator;
import com.evtedor.livescores.preferences.language.LanguageHelper;
import com.evtedor.livescores.presentation.match.BulletinSportType;
import com.evtedor.livescores.presentation.match.SportFilter;
import com.evtedor.livescores.presentation.ui.DisplayableItem;
import com.evtedor.livescores.presentation.ui.betting.newbulletin.BulletinBettingListener;
import com.evtedor.livescores.presentation.ui.betting.newbulletin.IddaaBettingContract;
import com.evtedor.livescores.presentation.ui.betting.newbulletin.IddaaBettingPresenter;
import com.evtedor.livescores.presentation.ui.home.bulletin.IddaaBulletinFragment;
import com.evtedor.livescores.presentation.ui.home.oddfav.FavOddSharedPrefManager;
import com.evtedor.livescores.presentation.ui.shared.ads.row.AdCustomNetworkData;
import com.evtedor.livescores.presentation.ui.shared.calendar.CustomCalendarFragment;
import com.evtedor.livescores.singleton.MatchesFetcher;
import com.evtedor.livescores.singleton.RxBus;
import com.evtedor.livescores.utils.AdsProvider;
import com.evtedor.livescores.utils.StringUtils;
import com.evtedor.livescores.utils.Utils;
import com.roomorama.caldroid.CaldroidListener;

import dagger.Lazy;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.inject.Inject;

import kotlin.Unit;

import org.joda.time.DateTime;
import org.joda.time.Days;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

import perform.goal.android.ui.main.GoalTextView;

@AndroidEntryPoint(BaseMvpFragment.class)
public class IddaaBettingFragment extends Hilt_IddaaBettingFragment<IddaaBettingContract.View, IddaaBettingPresenter> implements IddaaBettingContract.View, BulletinBettingListener {

    private RecyclerView recyclerView;
    /**
     * Shows the bulletin rows. It gets bettingBulletinAdapter in onResume and is scrolled by
     * focusOn through layoutManagerBulletin.
     */
    private RecyclerView rvBulletinBetting;
    /**
     * Dagger Lazy builds each logger on the first get() call and returns that same instance
     * afterwards, so loggers the user never triggers are never created.
     */
    @Inject Lazy<EventsAnalyticsLogger> eventsAnalyticsLogger;
    @Inject Lazy<IddaaAnalyticsLogger> iddaaAnalyticsLogger;
    @Inject Lazy<ExceptionLogger> exceptionLogger;
    @Inject LanguageHelper languageHelper;
    @Inject FavOddSharedPrefManager favOddSharedPrefManager;
    @Inject BettingNavigator bettingNavigator;
    @Inject AppConfigProvider appConfigProvider;
    @Inject EventsAnalyticsLogger eventLogger;
    @Inject AdjustSender adjustSender;
    @Inject MatchesFetcher matchesFetcher;
    /**
     * Supplies the football, basketball, tennis, volleyball and rugby socket caches that
     * getCachedMatchEvents reads.
     */
    @Inject MatchesFetcher matchesSocketFetcher;
    private RelativeLayout loadingSpinner;
    private RelativeLayout calendarLayout;
    private GoalTextView calendarHideArrow;
    private RelativeLayout errorCard;
    private GoalTextView errorText;
    private TabLayout newTabs;
    private LinearLayout layoutBettingTabs;
    /**
     * Child calendar that setupCalendar places in the calendar wrapper. Every date path clears the
     * highlight on previousDate, paints the new day and then calls refreshView.
     */
    private CustomCalendarFragment caldroidFragment;
    private LinearLayoutManager layoutManager;
    private LinearLayoutManager layoutManagerBulletin;
    private RecyclerView.SmoothScroller smoothScroller;
    /**
     * Built on first use in smoothScrollToPosition and reused for every later scroll.
     */
    private RecyclerView.SmoothScroller smoothScrollerBulletin;
    @Inject RxBus rxBus;

    /**
     * Day distance from today: negative for past days, 0 for today, positive for future days. Two
     * next clicks starting from today give 1 and then 2, and each value is sent to
     * presenter.setDateOffset.
     */
    private int dateOffset = 0;
    /**
     * True while the calendar panel is open. The open and close paths check it so a repeated click
     * does not restart an animation.
     */
    private boolean isCalendarExpanded = false;
    /**
     * Expanded calendar height in dp. The show and hide animations convert it with
     * Utils.convertDpToPixel, so the panel is 340 dp tall on any screen density.
     */
    private final int height = Math.round(340);
    /**
     * Day currently highlighted in the calendar; it starts at the current moment. Step clicks add
     * or subtract one day from it, so it has to stay in step with dateOffset.
     */
    private Date previousDate = new Date();
    /**
     * Set by showLoading and cleared by hideLoading. While it is true, step clicks, calendar picks
     * and delayed calendar reloads are all ignored.
     */
    private boolean isLoading = false;
    private SportFilter sportFilter = SportFilter.FOOTBALL;
    private BulletinSportType sportType = BulletinSportType.Soccer;
    /**
     * Becomes true when updateSelectedSport gets a sport different from the current one, and is
     * reset by showContent.
     */
    private boolean haveRefreshAds = false;
    private Disposable busMatchesListSubscription;
    private BettingBulletinAdapter bettingBulletinAdapter;
    private IddaaBulletinFragment mParentFragment;
    /**
     * requestBannerWithDate recomputes this from the sign of the date offset and reloads the
     * banner only when the value changes; initTopBanner passes it on as ad targeting.
     */
    private int dateType = 1; // Default -> 0-Previous live page, 1-Current Live page, 2-Coming live page

    private FrameLayout adsTopBannerLayout;
    private ImageView adsPlaceholder;
    private LivescoresAdView adsTopBanner;
    /**
     * Becomes true when a socket update is passed to the presenter, and is cleared by the next
     * setData.
     */
    private boolean isSocketData = true;

    /**
     * Takes no arguments: the sport comes from the parent fragment in onActivityCreated and the
     * date starts at today.
     */
    public static IddaaBettingFragment newInstance() {
        IddaaBettingFragment fragment = new IddaaBettingFragment();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View view = inflater.inflate(R.layout.fragment_iddaa_betting, container, false);

        // Views are looked up only here; every later method reads these fields and relies on
        // onCreateView having run.
        recyclerView = view.findViewById(R.id.fragment_iddaa_betting_recyclerview);
        rvBulletinBetting = view.findViewById(R.id.fragment_bulletin_betting_recyclerview);
        loadingSpinner = view.findViewById(R.id.fragment_iddaa_betting_spinner);
        calendarLayout = view.findViewById(R.id.fragment_iddaa_betting_calendar_layout);
        calendarHideArrow = view.findViewById(R.id.fragment_iddaa_betting_calendar_back);
        errorCard = view.findViewById(R.id.cardview_error);
        errorText = view.findViewById(R.id.cardview_error_text);
        newTabs = view.findViewById(R.id.fragment_betting_new_tabs);
        layoutBettingTabs = view.findViewById(R.id.layout_betting_tabs);
        adsTopBannerLayout = view.findViewById(R.id.dfp_ad_banner_container);
        adsPlaceholder = view.findViewById(R.id.dfp_ad_banner_placeholder);
        adsTopBanner = view.findViewById(R.id.dfp_ad_banner);

        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // All setup below is skipped when there is no activity. layoutManagerBulletin and
        // mParentFragment then stay null, and smoothScrollToPosition returns early on the null
        // layout manager.
        if (getActivity() != null) {
            iddaaAnalyticsLogger.get().enterBulletinBettingPage();
            setupCalendar();
            layoutManager = new LinearLayoutManager(context);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            recyclerView.setLayoutManager(layoutManager);

            layoutManagerBulletin = new LinearLayoutManager(context);
            layoutManagerBulletin.setOrientation(RecyclerView.VERTICAL);
            rvBulletinBetting.setLayoutManager(layoutManagerBulletin);
            // The presenter gets the localized favorites label before updateSelectedSport below
            // asks it to load a sport.
            presenter.init(languageHelper.getStrKey("favorites"));
            // The cast assumes the parent is an IddaaBulletinFragment; any other parent throws
            // ClassCastException here.
            mParentFragment = (IddaaBulletinFragment) getParentFragment();
            sportFilter = mParentFragment.getSportFilter();
            sportType = mParentFragment.getSportType();
            // sportFilter was just copied from the parent, so the inequality check in
            // updateSelectedSport is false and haveRefreshAds stays false on first setup.
            // sportType is recomputed from the filter there.
            updateSelectedSport(sportFilter);
        }
    }

    private void setupCalendar() {
        // Includes the time of day. The calendar only compares whole days, and onCalendarClicked
        // removes the time before it computes the offset.
        previousDate = Calendar.getInstance().getTime();
        // The back arrow only collapses the panel. It passes a null date, so no reload follows the
        // animation.
        calendarHideArrow.setOnClickListener(view -> {
            if (isCalendarExpanded) {
                hideCalendar(calendarLayout, height, null);
                isCalendarExpanded = false;
            }
        });

        caldroidFragment = new CustomCalendarFragment();

        try {
            // Uses getFragmentManager, not the child manager. commitAllowingStateLoss lets the
            // commit go ahead even after the host state was saved, and an IllegalArgumentException
            // is logged instead of crashing setup.
            FragmentTransaction t = getFragmentManager().beginTransaction();
            t.replace(R.id.fragment_iddaa_betting_calendar_wrapper, caldroidFragment);
            t.commitAllowingStateLoss();
        } catch (IllegalArgumentException e) {
            exceptionLogger.get().logException(e);
        }

        // Setup listener
        final CaldroidListener listener = new CaldroidListener() {

            @Override
            public void onSelectDate(Date date, View view) {
                // While a load is running the tap is dropped completely and the panel stays open.
                if (isLoading)
                    return;
                // Moves the highlight: clear the old selection and previousDate's colours, paint
                // the new day, then redraw. The old colours must be cleared before previousDate is
                // overwritten on the following lines.
                caldroidFragment.clearSelectedDates();
                caldroidFragment.setSelectedDate(date);
                caldroidFragment.moveToDate(date);
                caldroidFragment.clearBackgroundDrawableForDate(previousDate);
                caldroidFragment.clearTextColorForDate(previousDate);
                caldroidFragment.setBackgroundDrawableForDate(new ColorDrawable(ContextCompat.getColor(context, com.evtedor.livescores.ads.R.color.DesignColorLive)), date);
                caldroidFragment.setTextColorForDate(com.evtedor.livescores.ads.R.color.DesignColorWhite, date);
                caldroidFragment.refreshView();
                previousDate = date;
                // Passing the date makes the end of the collapse animation call onCalendarClicked,
                // so the reload starts only after the panel has closed.
                hideCalendar(calendarLayout, height, date);
                isCalendarExpanded = false;
            }

            @Override
            public void onCaldroidViewCreated() {
                // A tap on the month title collapses the panel without reloading. Unit.INSTANCE is
                // returned because the callback is a Kotlin function type that returns Unit.
                caldroidFragment.setOnMonthTitleClick(() -> {
                    hideCalendar(calendarLayout, height, null);
                    isCalendarExpanded = false;
                    return Unit.INSTANCE;
                });
                // Once the calendar view exists, it is told to highlight previousDate with the
                // given colour string.
                caldroidFragment.onCaldroidViewCreated(previousDate, "#32DA51");
            }

            @Override
            public void onChangeMonth(int month, int year) {
            }

            @Override
            public void onLongClickDate(Date date, View view) {
            }
        };

        // Setup Caldroid
        caldroidFragment.setCaldroidListener(listener);
    }

    /**
     * Opens the panel only when it is collapsed; showCalendar grows it from 0 to the full height.
     */
    public void onCalendarClicked() {
        if (!isCalendarExpanded) {
            showCalendar(calendarLayout);
            isCalendarExpanded = true;
        }
    }

    public void onPreviousDateClicked() {
        // Acts only while the activity is alive, the fragment is added and no load is running. The
        // pre-decrement sends the new value, so from 0 the presenter gets -1 and previousDate
        // moves back one day.
        if (mActivity != null && !mActivity.isFinishing() && isAdded() && !isLoading) {
            presenter.setDateOffset(--dateOffset);
            caldroidFragment.clearSelectedDates();

            Calendar cal = Calendar.getInstance();
            cal.setTime(previousDate);
            cal.add(Calendar.DAY_OF_MONTH, -1);

            caldroidFragment.setSelectedDate(cal.getTime());
            caldroidFragment.moveToDate(cal.getTime());
            caldroidFragment.clearBackgroundDrawableForDate(previousDate);
            caldroidFragment.clearTextColorForDate(previousDate);
            caldroidFragment.setBackgroundDrawableForDate(new ColorDrawable(ContextCompat.getColor(context, com.evtedor.livescores.ads.R.color.DesignColorLive)), cal.getTime());
            caldroidFragment.setTextColorForDate(com.evtedor.livescores.ads.R.color.DesignColorWhite, cal.getTime());
            caldroidFragment.refreshView();

            previousDate = cal.getTime();

            // runOnUiThread runs the block right away when already on the main thread. isAdded is
            // checked again because the posted block may run after the fragment was removed.
            mActivity.runOnUiThread(() -> {
                if (isAdded())
                    showLoading();
            });
            eventsAnalyticsLogger.get().dayClick(new DayEvent(EventLocation.IDDAA, Direction.PREVIOUS));
        }
    }

    /**
     * Mirror of onPreviousDateClicked. Starting at 1, the pre-increment sends 2, previousDate
     * moves forward one day, and the parent caption is updated with the new offset.
     */
    public void onNextDateClicked() {
        if (mActivity != null && !mActivity.isFinishing() && isAdded() && !isLoading) {
            presenter.setDateOffset(++dateOffset);
            caldroidFragment.clearSelectedDates();
            Calendar cal = Calendar.getInstance();
            cal.setTime(previousDate);
            cal.add(Calendar.DAY_OF_MONTH, 1);
            caldroidFragment.setSelectedDate(cal.getTime());
            caldroidFragment.moveToDate(cal.getTime());
            caldroidFragment.clearBackgroundDrawableForDate(previousDate);
            caldroidFragment.clearTextColorForDate(previousDate);
            caldroidFragment.setBackgroundDrawableForDate(new ColorDrawable(ContextCompat.getColor(context, com.evtedor.livescores.ads.R.color.DesignColorLive)), cal.getTime());
            caldroidFragment.setTextColorForDate(com.evtedor.livescores.ads.R.color.DesignColorWhite, cal.getTime());
            caldroidFragment.refreshView();

            previousDate = cal.getTime();

            mActivity.runOnUiThread(() -> {
                if (isAdded())
                    showLoading();
            });
            mParentFragment.setCalendarDateText(dateOffset);
            eventsAnalyticsLogger.get().dayClick(new DayEvent(EventLocation.IDDAA, Direction.NEXT));
        }
    }

    /**
     * Unlike the no-argument onCalendarClicked, which only opens the panel, this sets the offset
     * from a picked day. It runs after the collapse animation ends, and previousDate was already
     * updated by onSelectDate.
     */
    private void onCalendarClicked(Date date) {
        if (mActivity != null && !mActivity.isFinishing() && isAdded() && !isLoading) {
            mActivity.runOnUiThread(() -> {
                if (isAdded())
                    showLoading();
            });

            // Both dates are printed with the pattern from resources and parsed back, which
            // removes the time of day before whole days are counted. If today is the 10th, picking
            // the 13th gives 3 and picking the 8th gives -2.
            DateTimeFormatter dtf = DateTimeFormat.forPattern(context.getString(com.evtedor.livescores.ads.R.string.yyyy_MM_dd));
            DateTime selectedDate = new DateTime(date);
            Calendar cal = Calendar.getInstance();
            cal.set(Calendar.HOUR_OF_DAY, 0);
            cal.set(Calendar.MINUTE, 0);
            cal.set(Calendar.SECOND, 0);
            cal.add(Calendar.DAY_OF_MONTH, 0);
            DateTime todayDate = new DateTime(cal.getTime());

            try {
                String strSelectedDate = dtf.print(selectedDate);
                String strDate = dtf.print(todayDate);
                DateTime dtSelectedDate = DateTime.parse(strSelectedDate, dtf);
                DateTime dtOrg = DateTime.parse(strDate, dtf);
                int days = Days.daysBetween(dtOrg.toLocalDate(), dtSelectedDate.toLocalDate()).getDays();
                dateOffset = days;
            } catch (Exception e) {
                dateOffset = 0;
            }

            mParentFragment.setCalendarDateText(dateOffset);
            presenter.setDateOffset(dateOffset);
            eventsAnalyticsLogger.get().dateChange(EventLocation.IDDAA);
        }
    }

    @Override
    @Nullable
    public Bundle populatedAnalyticsProperties() {
        // No analytics properties are added for this screen.
        return null;
    }

    private void showCalendar(final RelativeLayout containerCalendar) {
        // Grows the panel from 0 to height dp over 250 ms. Whenever an interpolator is set, the
        // override swaps in a fixed cubic path curve.
        Animation show = new Animation() {
            @Override
            public void setInterpolator(Interpolator interpolator) {
                super.setInterpolator(PathInterpolatorCompat.create(0.5f, 0.1f, 0.25f, 1f));
            }

            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) containerCalendar.getLayoutParams();
                // Height follows the animation progress: at interpolatedTime 0.5 the panel is half
                // of 340 dp, converted to pixels. requestLayout on the parent lets the views below
                // move with it.
                params.height = Math.round(Utils.convertDpToPixel(height) * interpolatedTime);
                containerCalendar.setLayoutParams(params);
                containerCalendar.getParent().requestLayout();
            }
        };
        show.setDuration(250);
        containerCalendar.startAnimation(show);
        View view = (View) containerCalendar.getParent();
        view.invalidate();
    }

    /**
     * Shrinks the panel from heightDp to 0 over 250 ms with the same curve. A non-null date starts
     * the reload once the panel is closed.
     */
    private void hideCalendar(final RelativeLayout containerCalendar, final int heightDp, final Date date) {
        Animation hide = new Animation() {
            @Override
            public void setInterpolator(Interpolator interpolator) {
                super.setInterpolator(PathInterpolatorCompat.create(0.5f, 0.1f, 0.25f, 1f));
            }

            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) containerCalendar.getLayoutParams();
                // At interpolatedTime 0 this is the full height in pixels, and at 1 it is 0, so
                // the last frame leaves the panel collapsed.
                params.height = Math.round(Utils.convertDpToPixel(heightDp) - (Utils.convertDpToPixel(heightDp) * interpolatedTime));
                containerCalendar.setLayoutParams(params);
            }
        };
        hide.setDuration(250);
        containerCalendar.startAnimation(hide);
        View view = (View) containerCalendar.getParent();
        view.invalidate();
        hide.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The callers clear isCalendarExpanded right after they start this animation. When
                // this runs, the no-argument hideCalendar therefore only re-centres the calendar
                // on previousDate.
                if (date != null)
                    onCalendarClicked(date);
                hideCalendar();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    /**
     * Collapses the panel at once, without animation, when it is still marked open (for example
     * from onHide). It then moves the calendar back to previousDate if the calendar fragment is
     * added.
     */
    private void hideCalendar() {
        if (isCalendarExpanded && calendarLayout != null) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) calendarLayout.getLayoutParams();
            params.height = 0;
            calendarLayout.setLayoutParams(params);
            isCalendarExpanded = false;
        }
        if (caldroidFragment != null && caldroidFragment.isAdded()) {
            caldroidFragment.moveToDate(previousDate);
            caldroidFragment.refreshView();
        }
    }

    /**
     * Passes 0 to updateCalendarView, which selects the current day and stores it as previousDate.
     * The dateOffset field is not changed.
     */
    public void refreshCalendar(int dateOffset) {
        if (caldroidFragment != null) {
            updateCalendarView(0);
        }
    }

    /**
     * Offset 0 selects the current moment. Any other offset counts from previousDate: with
     * previousDate on the 10th, -2 selects the 8th. The parameter hides the dateOffset field,
     * which stays as it is.
     */
    protected void updateCalendarView(int dateOffset) {
        caldroidFragment.clearSelectedDates();
        Calendar cal = Calendar.getInstance();
        if (dateOffset != 0) {
            cal.setTime(previousDate);
            cal.add(Calendar.DAY_OF_MONTH, dateOffset);
        }
        caldroidFragment.setSelectedDate(cal.getTime());
        caldroidFragment.moveToDate(cal.getTime());
        caldroidFragment.clearBackgroundDrawableForDate(previousDate);
        caldroidFragment.clearTextColorForDate(previousDate);
        caldroidFragment.setBackgroundDrawableForDate(new ColorDrawable(ContextCompat.getColor(context, com.evtedor.livescores.ads.R.color.DesignColorLive)), cal.getTime());
        caldroidFragment.setTextColorForDate(com.evtedor.livescores.ads.R.color.DesignColorWhite, cal.getTime());
        caldroidFragment.refreshView();
        previousDate = cal.getTime();
    }

    @Override
    public void updateTabs() {
        switch (presenter.getSportFilter()) {
            case FOOTBALL:
            case BASKETBALL:
            case TENNIS:
            case VOLLEYBALL:
                List<BulletinMarket> markets = presenter.getBulletinMarketsForCurrentSport();
                buildTabs(markets, false);

                focusOn(presenter.getLastLiveMatchPosition());
                break;
            case LIVE:
                List<BulletinMarket> liveMarkets = presenter.getBulletinMarketsForCurrentSport();
                buildTabs(liveMarkets, true);
                break;
        }
    }

    @Override
    public void updateTabsV2() {
        if (newTabs != null) {
            for (int i = 0; i < newTabs.getTabCount(); i++) {
                TabLayout.Tab tab = newTabs.getTabAt(i);
                if (tab != null && tab.getId() == BulletinLiveTabMarkets.ALL.getValue()) {
                    if (presenter.getBulletinMatchCounts().getTotalCount() > 0) {
                        String count = String.valueOf(presenter.getBulletinMatchCounts().getTotalCount());
                        tab.setText(String.format(languageHelper.getStrKey("bulletin_all_total"), count));
                    } else {
                        tab.setText(languageHelper.getStrKey("all_markets"));
                    }
                } else if (tab != null && tab.getId() == BulletinLiveTabMarkets.FOOTBALL.getValue()) {
                    if (presenter.getBulletinMatchCounts().getSoccerMatchCount() > 0) {
                        String count = String.valueOf(presenter.getBulletinMatchCounts().getSoccerMatchCount());
                        tab.setText(String.format(languageHelper.getStrKey("bulletin_football_total"), count));
                    } else {
                        tab.setText(languageHelper.getStrKey("football"));
                    }
                } else if (tab != null && tab.getId() == BulletinLiveTabMarkets.BASKETBALL.getValue()) {
                    if (presenter.getBulletinMatchCounts().getBracketMatchCount() > 0) {
                        String count = String.valueOf(presenter.getBulletinMatchCounts().getBracketMatchCount());
                        tab.setText(String.format(languageHelper.getStrKey("bulletin_basketball_total"), count));
                    } else {
                        tab.setText(languageHelper.getStrKey("basketball"));
                    }
                } else if (tab != null && tab.getId() == BulletinLiveTabMarkets.TENNIS.getValue()) {
                    if (presenter.getBulletinMatchCounts().getTennisMatchCount() > 0) {
                        String count = String.valueOf(presenter.getBulletinMatchCounts().getTennisMatchCount());
                        tab.setText(String.format(languageHelper.getStrKey("bulletin_tennis_total"), count));
                    } else {
                        tab.setText(languageHelper.getStrKey("tennis"));
                    }
                } else if (tab != null && tab.getId() == BulletinLiveTabMarkets.VOLLEYBALL.getValue()) {
                    if (presenter.getBulletinMatchCounts().getVolleyballMatchCount() > 0) {
                        String count = String.valueOf(presenter.getBulletinMatchCounts().getVolleyballMatchCount());
                        tab.setText(String.format(languageHelper.getStrKey("bulletin_volleyball_total"), count));
                    } else {
                        tab.setText(languageHelper.getStrKey("category_volleyball"));
                    }
                }
            }
        }
    }

    /**
     * Decides whether the sport changed before sportFilter is overwritten. Both branches make the
     * same presenter call. The banner is then reloaded with refresh set, so an ad that was already
     * requested is replaced.
     */
    public void updateSelectedSport(SportFilter filter) {
        if (sportFilter != filter) {
            haveRefreshAds = true;
        }
        sportFilter = filter;
        sportType = sportFilter.toSportType();
        if (filter != SportFilter.LIVE) {
            presenter.updateSelectedSport(filter);
        } else {
            presenter.updateSelectedSport(filter);
        }

        eventsAnalyticsLogger.get().sportSelected(EventLocation.IDDAA);
        if (adsTopBanner != null && adsPlaceholder != null) {
            initTopBanner(filter, true);
        }
    }

    /**
     * The tab bar is hidden while tabs are rebuilt. In market mode each market becomes one tab
     * whose text is its name and whose id is its market id. When showAllTab is true the markets
     * list is ignored.
     */
    public void buildTabs(List<BulletinMarket> markets, Boolean showAllTab) {
        if (newTabs != null) {
            layoutBettingTabs.setVisibility(View.GONE);
            newTabs.removeAllTabs();
            int index = 0;
            if (markets != null && !markets.isEmpty() && !showAllTab) {
                for (BulletinMarket marketResponse : markets) {
                    newTabs.addTab(newTabs.newTab(), index);
                    // requireNonNull cannot fail here, because a tab was added at this index on
                    // the line above.
                    Objects.requireNonNull(newTabs.getTabAt(index)).setText(marketResponse.getName());
                    Objects.requireNonNull(newTabs.getTabAt(index)).setId(marketResponse.getId());
                    index++;
                }
            }

            // Adds five fixed tabs in the order all, football, basketball, volleyball, tennis,
            // with ids 9500, 9501, 9502, 9504, 9503. The ids do not follow the tab order, and
            // updateTabsV2 finds these tabs by id, not by position.
            if (showAllTab) {
                newTabs.addTab(newTabs.newTab(), index);
                if (presenter.getBulletinMatchCounts().getTotalCount() > 0) {
                    String count = String.valueOf(presenter.getBulletinMatchCounts().getTotalCount());
                    Objects.requireNonNull(newTabs.getTabAt(index)).setText(String.format(languageHelper.getStrKey("bulletin_all_total"), count));
                } else {
                    Objects.requireNonNull(newTabs.getTabAt(index)).setText(languageHelper.getStrKey("all_markets"));
                }
                Objects.requireNonNull(newTabs.getTabAt(index)).setId(9500);

                index++;
                newTabs.addTab(newTabs.newTab(), index);
                if (presenter.getBulletinMatchCounts().getSoccerMatchCount() > 0) {
                    String count = String.valueOf(presenter.getBulletinMatchCounts().getSoccerMatchCount());
                    Objects.requireNonNull(newTabs.getTabAt(index)).setText(String.format(languageHelper.getStrKey("bulletin_football_total"), count));
                } else {
                    Objects.requireNonNull(newTabs.getTabAt(index)).setText(languageHelper.getStrKey("football"));
                }
                Objects.requireNonNull(newTabs.getTabAt(index)).setId(9501);

                index++;
                newTabs.addTab(newTabs.newTab(), index);
                if (presenter.getBulletinMatchCounts().getBracketMatchCount() > 0) {
                    String count = String.valueOf(presenter.getBulletinMatchCounts().getBracketMatchCount());
                    Objects.requireNonNull(newTabs.getTabAt(index)).setText(String.format(languageHelper.getStrKey("bulletin_basketball_total"), count));
                } else {
                    Objects.requireNonNull(newTabs.getTabAt(index)).setText(languageHelper.getStrKey("basketball"));
                }
                Objects.requireNonNull(newTabs.getTabAt(index)).setId(9502);

                index++;
                newTabs.addTab(newTabs.newTab(), index);
                if (presenter.getBulletinMatchCounts().getVolleyballMatchCount() > 0) {
                    String count = String.valueOf(presenter.getBulletinMatchCounts().getVolleyballMatchCount());
                    Objects.requireNonNull(newTabs.getTabAt(index)).setText(String.format(languageHelper.getStrKey("bulletin_volleyball_total"), count));
                } else {
                    Objects.requireNonNull(newTabs.getTabAt(index)).setText(languageHelper.getStrKey("category_volleyball"));
                }
                Objects.requireNonNull(newTabs.getTabAt(index)).setId(9504);

                index++;
                newTabs.addTab(newTabs.newTab(), index);
                if (presenter.getBulletinMatchCounts().getTennisMatchCount() > 0) {
                    String count = String.valueOf(presenter.getBulletinMatchCounts().getTennisMatchCount());
                    Objects.requireNonNull(newTabs.getTabAt(index)).setText(String.format(languageHelper.getStrKey("bulletin_tennis_total"), count));
                } else {
                    Objects.requireNonNull(newTabs.getTabAt(index)).setText(languageHelper.getStrKey("tennis"));
                }
                Objects.requireNonNull(newTabs.getTabAt(index)).setId(9503);
            }
        }

        if (newTabs != null && newTabs.getTabCount() > 0) {
            // Old listeners are removed so repeated rebuilds do not stack callbacks. The
            // one-element array lets the anonymous listener change the last forwarded id. Starting
            // at -1, the first real id is always forwarded.
            newTabs.clearOnTabSelectedListeners();
            final int[] lastSelectedTab = {-1};
            newTabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    // Tabs still at the default id -1 are never forwarded. Selecting 9501, then
                    // 9501 again, then 9500 sends 9501 and 9500 only once each.
                    if (tab.getId() != -1 && lastSelectedTab[0] != tab.getId()) {
                        lastSelectedTab[0] = tab.getId();
                        presenter.selectedMarketTab(tab.getId());
                    }
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {
                    // Needed because addTab already selected the first tab before this listener
                    // was attached, so selecting that tab below arrives here as a reselection.
                    // With lastSelectedTab at -1 it is still forwarded.
                    if (tab.getId() != -1 && lastSelectedTab[0] != tab.getId()) {
                        lastSelectedTab[0] = tab.getId();
                        presenter.selectedMarketTab(lastSelectedTab[0]);
                    }
                }
            });
            TabLayout finalNewTabs = newTabs;
            if (finalNewTabs != null && finalNewTabs.getTabCount() > 0) {
                // A session market of -1 selects the first tab. Otherwise the tab with that id is
                // selected; if none matches, index 0 is used. Smooth scrolling is turned off so
                // the tab strip jumps to the restored tab.
                int sessionMarketId = presenter.getSessionMarketForCurrentSport();
                if (sessionMarketId == -1) {
                    finalNewTabs.selectTab(finalNewTabs.getTabAt(0));
                } else {
                    int selectedIndex = 0;
                    for (int i = 0; i < finalNewTabs.getTabCount(); i++) {
                        TabLayout.Tab tab = finalNewTabs.getTabAt(i);
                        if (tab != null && tab.getId() == sessionMarketId) {
                            selectedIndex = i;
                        }
                    }
                    newTabs.setSmoothScrollingEnabled(false);
                    finalNewTabs.selectTab(finalNewTabs.getTabAt(selectedIndex));
                }
            }
            if (newTabs != null) {
                layoutBettingTabs.setVisibility(View.VISIBLE);
            }
        } else if (newTabs != null) {
            layoutBettingTabs.setVisibility(View.GONE);
            presenter.bindEmptyRow();
        }
    }

    @Override
    public void showContent() {
        // Redraws the current rows without replacing them and clears the sport-change ad flag.
        if (bettingBulletinAdapter != null)
            bettingBulletinAdapter.notifyDataSetChanged();
        haveRefreshAds = false;
    }

    @Override
    public void setData(@NonNull List<? extends DisplayableItem> displayableItems) {
        if (isAdded()) {
            List<DisplayableItem> items = new ArrayList<DisplayableItem>(displayableItems);
            if (bettingBulletinAdapter != null) {
                bettingBulletinAdapter.setItems(items);
                bettingBulletinAdapter.notifyDataSetChanged();
            }

            mParentFragment.setCalendarDateText(dateOffset);
            hideLoading();
            if (isSocketData) {
                isSocketData = false;
            }
        }
    }

    @Override
    public void getCachedMatchEvents() {
        HomePageContent matchContent;
        HashMap<String, List<MatchContent>> socketEventsCache = matchesSocketFetcher.getSocketMatchesCache();
        HashMap<String, BasketMatchContent> socketBasketEventsCache = matchesSocketFetcher.getSocketBasketMatchesCache();
        HashMap<String, TennisMatchContent> socketTennisEventsCache = matchesSocketFetcher.getSocketTennisMatchesCache();
        HashMap<String, VolleyballMatchContent> socketVolleyballMatchContentCache = matchesSocketFetcher.getSocketVolleyballMatchesCache();
        HashMap socketRugbyMatchContentCache = matchesSocketFetcher.getSocketRugbyMatchesCache();
        Collection<List<MatchContent>> list = socketEventsCache.values();
        ArrayList<MatchContent> convertedList = new ArrayList<>();
        // If the values view is an ArrayList it is reused through a cast. Otherwise only the first
        // match of each cached list is kept, and an empty list in the cache throws
        // IndexOutOfBoundsException.
        if (list instanceof ArrayList) {
            convertedList = (ArrayList<MatchContent>) (Collection<?>) list;
        } else {
            for (List<MatchContent> matchContent1 : list) {
                convertedList.add(matchContent1.get(0));
            }
        }

        ArrayList<BasketMatchContent> basketContents = new ArrayList<>(socketBasketEventsCache.values());
        ArrayList<TennisMatchContent> tennisContents = new ArrayList<>(socketTennisEventsCache.values());
        ArrayList<VolleyballMatchContent> volleyballContents = new ArrayList<>(socketVolleyballMatchContentCache.values());
        ArrayList rugbyContents = new ArrayList<>(socketRugbyMatchContentCache.values());
        ArrayList<SlideNewsResponse> slideNewsResponses = new ArrayList<>();
        ArrayList<TransferAgendaHomePageResponse> transferAgendaHomePageResponses = new ArrayList<>();

        matchContent = new HomePageContent(convertedList, basketContents, tennisContents, volleyballContents, rugbyContents, slideNewsResponses, transferAgendaHomePageResponses);
        presenter.buildMatchesSocket(matchContent);
    }

    /**
     * Forwards an update only when at least one of the football, basketball, tennis or volleyball
     * lists is non-null; rugby content alone is not forwarded. It marks the next setData as coming
     * from socket data.
     */
    private void handleSocketMatches(HomePageContent content) {
        HomePageContent socketMatchContent = content;
        if (socketMatchContent != null) {
            if (socketMatchContent.matchContents != null || (socketMatchContent.basketMatchContents != null) ||
                    (socketMatchContent.tennisMatchContents != null) || (socketMatchContent.volleyballMatchContents != null)) {
                isSocketData = true;
                presenter.updateMatchesFromSocket(socketMatchContent);
            }
        }
    }

    /**
     * Scrolls the bulletin list. -1 means no position and is treated as 0.
     */
    public void focusOn(int idx) {
        smoothScrollToPosition(idx, layoutManagerBulletin);
    }

    /**
     * The parameter hides the layoutManager field, and focusOn always passes
     * layoutManagerBulletin. If it is null because setup was skipped, nothing scrolls.
     */
    private void smoothScrollToPosition(int idx, LinearLayoutManager layoutManager) {
        if (idx == -1) {
            idx = 0;
        }
        if (layoutManager == null)
            return;

        if (smoothScrollerBulletin == null) {
            // SNAP_TO_START puts the target row at the top. The speed is milliseconds per pixel:
            // at 480 dpi it is 40/480, about 0.083 ms, so 1000 px takes about 83 ms.
            smoothScrollerBulletin = new LinearSmoothScroller(context) {
                @Override
                protected int getVerticalSnapPreference() {
                    return LinearSmoothScroller.SNAP_TO_START;
                }

                @Override
                protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                    return 40f / displayMetrics.densityDpi;
                }
            };
        }
        smoothScrollerBulletin.setTargetPosition(idx);
        layoutManager.startSmoothScroll(smoothScrollerBulletin);
    }

    @Override
    public void onBettingMarketClicked(String url) {
        if (StringUtils.isNotNullOrEmpty(url))
            bettingNavigator.navigateToUrl(context, url);
    }

    @Override
    public void onBettingMarketClicked(String marketIdParam, String selectionTypeParam, BulletinMatch matchIdParam, Odd oddParam, String urlParam) {

    }

    @Override
    public void updateLastExpandPosition(@Nullable String hash) {
        this.presenter.saveLastExpandPositionHash(hash);
    }

    @Override
    public void onMatchClick(@Nullable BulletinMatch match) {
        if (mActivity != null && getParentFragment() != null && match != null && getParentFragment() instanceof IddaaBulletinFragment) {
            BulletinSportType type = match.getSportType();
            if (presenter.getSportFilter() == SportFilter.LIVE) {
                type = match.getLiveTabSportType();
            }
            if (type != null) {
                switch (type) {
                    case Soccer:
                        ((IddaaBulletinFragment) getParentFragment()).onMatchClicked(
                                new MatchContent.Builder()
                                        .withHomeTeam(new Team(-1, match.getTeamA(), ""))
                                        .withAwayTeam(new Team(-1, match.getTeamB(), ""))
                                        .withMatchId(Objects.requireNonNull(match.getId()).toString(), null, null)
                                        .build()
                        );
                        break;
                    case Basketball:
                        ((IddaaBulletinFragment) getParentFragment()).onBasketMatchClicked(
                                new BasketMatchContent.Builder()
                                        .withTeamHome(new Team("", match.getTeamA()))
                                        .withTeamAway(new Team("", match.getTeamB()))
                                        .withMatchId(Objects.requireNonNull(match.getUuid()))
                                        .build()
                        );
                        break;
                    case Volleyball:
                        String matchId = Objects.requireNonNull(match.getMid());
                        VolleyballMatchContent volleyballMatchContent = new VolleyballMatchContent(null, null);
                        volleyballMatchContent.setId(matchId);
                        ((IddaaBulletinFragment) getParentFragment()).onVolleyMatchClicked(
                                volleyballMatchContent
                        );
                        break;
                    case Tennis:
                        String tennisUuid = Objects.requireNonNull(match.getUuid());
                        TennisMatchContent tennisMatchContent = new TennisMatchContent(null, null, null);
                        tennisMatchContent.setUuid(tennisUuid);
                        ((IddaaBulletinFragment) getParentFragment()).onTennisMatchClicked(
                                tennisMatchContent
                        );
                        break;
                }
            }
        }
    }

    @Override
    public void onMatchFavoriteChanged(@NonNull BulletinMatch match) {
        BulletinSportType type = match.getSportType();
        if (match.getSportFilter() == SportFilter.LIVE) {
            type = match.getLiveTabSportType();
        }
        if (type != null) {
            switch (type) {
                case Soccer:
                    presenter.changeMatchFavouritesStatus(match);
                    String matchId = Objects.requireNonNull(match.getId()).toString();
                    boolean isInFavourites = footballFavoriteManagerHelper.isFavoriteMatch(matchId);
                    if (isInFavourites && match.getTeamA() != null && match.getTeamB() != null) {
                        FavouriteMatchEvent favouriteMatchEvent = new FavouriteMatchEvent(matchId, "", match.getTeamA(),
                                "", match.getTeamB(), "", "", EventLocation.MATCH);
                        eventsAnalyticsLogger.get().favouriteMatch(favouriteMatchEvent);
                        adjustSender.sent(FavMatchAdjustEvent.INSTANCE);
                    }
                    break;
                case Basketball:
                    presenter.changeMatchFavouritesStatus(match);
                    if (StringUtils.isNotNullOrEmpty(match.getUuid()) && presenter.getBasketMatchFavoriteHandler().isBasketMatchFavorite(match.getUuid())
                            && match.getTeamA() != null && match.getTeamB() != null) {
                        FavouriteMatchEvent favouriteBasketMatchEvent = new FavouriteMatchEvent(match.getUuid(), "", match.getTeamA(),
                                "", match.getTeamB(), "", "", EventLocation.MATCH);
                        eventsAnalyticsLogger.get().favouriteMatch(favouriteBasketMatchEvent);
                        adjustSender.sent(FavMatchAdjustEvent.INSTANCE);
                    }
                    break;
                case Volleyball:
                    presenter.changeMatchFavouritesStatus(match);
                    String mid = Objects.requireNonNull(match.getMid());
                    boolean isVolleyball = presenter.getVolleyMatchFavoriteHandler().isVolleyballMatchFavorite(mid);
                    if (isVolleyball && match.getTeamA() != null && match.getTeamB() != null) {
                        FavouriteMatchEvent favouriteBasketMatchEvent = new FavouriteMatchEvent(match.getMid(), "", match.getTeamA(),
                                "", match.getTeamB(), "", "", EventLocation.MATCH);
                        eventsAnalyticsLogger.get().favouriteMatch(favouriteBasketMatchEvent);
                        adjustSender.sent(FavMatchAdjustEvent.INSTANCE);
                    }
                    break;
                case Tennis:
                    presenter.changeMatchFavouritesStatus(match);
                    boolean isTennisFavourites = presenter.getTennisMatchFavoriteHandler().isTennisMatchFavorite(Objects.requireNonNull(match.getUuid()));
                    if (isTennisFavourites && match.getTeamA() != null && match.getTeamB() != null) {
                        FavouriteMatchEvent favouriteMatchEvent = new FavouriteMatchEvent(match.getUuid(), "", match.getTeamA(),
                                "", match.getTeamB(), "", "", EventLocation.MATCH);
                        eventsAnalyticsLogger.get().favouriteMatch(favouriteMatchEvent);
                        adjustSender.sent(FavMatchAdjustEvent.INSTANCE);
                    }
                    break;
            }
        }
    }

    @Override
    public void showAddFavoriteToast() {
        // Toast text comes from the localized string keys, so it follows the app language.
        Utils.showToast(context, languageHelper.getStrKey("match_added"));
    }

    @Override
    public void showRemoveFavoriteToast() {
        Utils.showToast(context, languageHelper.getStrKey("match_removed"));
    }

    @Override
    @Nullable
    public BettingColors getBettingTheme() {
        if (presenter.getBettingBulletinResponse() != null) {
            BettingBulletinV2Response response = presenter.getBettingBulletinResponse();
            return new BettingColors(response.getTitleBgc(), response.getTitleTc(), response.getBodyBgc(),
                    response.getBodyTc(), response.getMbc1Color(), response.getMbc2Color(), response.getMbc3Color(),
                    response.getMbc4Color(), response.getMbc5Color(), response.getHighlightC());
        }
        return null;
    }

    @Override
    @Nullable
    public Map<String, String> getBettingImageLinksMap() {
        // Null until the presenter has a bulletin response.
        if (presenter.getBettingBulletinResponse() != null)
            return presenter.getBettingBulletinResponse().getImageLinks();
        return null;
    }

    @Override
    @Nullable
    public Integer getSelectedMarketId() {
        return presenter.getSelectedMarketId();
    }

    @Override
    @Nullable
    public Map<String, String> getBettingLinksMap() {
        if (presenter.getBettingBulletinResponse() != null)
            return presenter.getBettingBulletinResponse().getLinks();
        return null;
    }

    /**
     * setText with an int treats position as a string resource id, not a number to display.
     * Inflating with a null root ignores the layout parameters of the XML root.
     */
    public View getTabView(int position) {
        GoalTextView tab = (GoalTextView) LayoutInflater.from(context).inflate(R.layout.custom_tab_odds, null);
        tab.setText(position);
        return tab;
    }

    @Override
    public List<DisplayableItem> addAdBanner() {
        return new ArrayList<>();
    }

    @Override
    public void requestBannerWithDate(int offset) {
        // Groups the offset by its sign: -3 gives 0, 0 gives 1, 5 gives 2. Going from +1 to +2
        // keeps the value at 2, so the banner is not reloaded.
        int dateType = offset > 0 ? 2 : (offset < 0 ? 0 : 1);

        if (dateType != this.dateType) {
            this.dateType = dateType;
            if (adsTopBanner != null && adsPlaceholder != null) {
                initTopBanner(sportFilter, true);
            }
        }
    }

    /**
     * Reads the banner unit ids from config, picks the ad provider, resolves the unit path and
     * builds targeting from the page name, dateType, sport and partner flags. A banner that was
     * already requested is force-refreshed only when refreshAd is true; in every other case
     * loadBanner runs.
     */
    private void initTopBanner(SportFilter sportFilter, Boolean refreshAd) {
        String adsDetailUrl = configHelper.getConfig().contentUrl;
        String admobUnitId = configHelper.getConfig().AdmobOtherBannerUnitId;
        String dfpUnitId = configHelper.getConfig().DfpOtherBannerUnitId;
        String admostUnitId = configHelper.getConfig().AdmostOtherBannerUnitId;

        AdsProvider adsProvider = AdsProvider.Companion.getProvider(dfpUnitId, admobUnitId, admostUnitId);
        String unitPath = getIddaaBannerUnitId(adsProvider, admobUnitId, dfpUnitId, admostUnitId);

        AdCustomNetworkData adCustomNetworkData = new AdCustomNetworkData();
        adCustomNetworkData.setPageName("Iddaa_MatchResult");
        adCustomNetworkData.setDateType(dateType);
        adCustomNetworkData.setHasBettingAppEnligne(dataManager.isHasBettingAppEnlingne());
        adCustomNetworkData.setHasBettingAppParinos(dataManager.isHasBettingAppParions());
        String adSportType = getAdSportType(sportFilter);
        if (adSportType != null) {
            adCustomNetworkData.setSportType(adSportType);
        }

        AdsBannerRow adsBannerRow = new AdsBannerRow(adsProvider, "livescores_paper_usercomments",
                adCustomNetworkData, unitPath, adsDetailUrl,
                bettingHelper.getCurrentBettingPartner().id, footballFavoriteManagerHelper.getCompetitionFavoritesIds(), footballFavoriteManagerHelper.getTeamFavoritesIds());
        if (refreshAd && adsTopBanner.isAdRequested()) {
            adsTopBanner.forceRefreshBanner(adsPlaceholder, adsBannerRow);
        } else {
            adsTopBanner.loadBanner(adsPlaceholder, adsBannerRow, true);
        }
    }

    @Nullable
    private String getAdSportType(SportFilter sportFilter) {
        String adSportType;
        switch (sportFilter) {
            case FOOTBALL:
                adSportType = "Football";
                break;
            case BASKETBALL:
                adSportType = "Basketball";
                break;
            case TENNIS:
                adSportType = "Tennis";
                break;
            case VOLLEYBALL:
                adSportType = "Volleyball";
                break;
            case RUGBY:
                adSportType = "Rugby";
                break;
            case LIVE:
                adSportType = "Football";
                break;
            default:
                adSportType = null;
        }
        return adSportType;
    }

    /**
     * Expects the adapter from onResume; called earlier it throws NullPointerException.
     */
    public void refreshLayout() {
        bettingBulletinAdapter.notifyDataSetChanged();
    }

    /**
     * The first non-empty assigned value wins: the provider set for all placements, then the one
     * set for the detail top banner, then the default unit from adsProvider. Names are matched
     * exactly. An unknown name, or a provider whose config lacks a top-banner id, returns an empty
     * string.
     */
    private String getIddaaBannerUnitId(AdsProvider adsProvider, String admobTopBannerUnitId, String dfpTopBannerUnitId, String admostTopBannerUnitId) {
        String unitPath = "";
        if (dataManager.getAssignedAdProvider() != null) {
            if (dataManager.getAssignedAdProvider().getAll() != null &&
                    !dataManager.getAssignedAdProvider().getAll().equals("")) {
                switch (dataManager.getAssignedAdProvider().getAll()) {
                    case "Admost":
                        unitPath = adsProvider.getAdUnitId(dfpTopBannerUnitId, admobTopBannerUnitId, admostTopBannerUnitId);
                        break;
                    case "Applovin":
                        if (configHelper.getConfig().applovinUnitIds != null && configHelper.getConfig().applovinUnitIds.getTopBannerUnitId() != null) {
                            unitPath = configHelper.getConfig().applovinUnitIds.getTopBannerUnitId();
                        }
                        break;
                    case "IronSource":
                        if (configHelper.getConfig().ironSourceUnitIds != null && configHelper.getConfig().ironSourceUnitIds.getTopBanner() != null) {
                            unitPath = configHelper.getConfig().ironSourceUnitIds.getTopBanner();
                        }
                        break;
                }
            } else if (dataManager.getAssignedAdProvider().getDetailTopBanner() != null &&
                    !dataManager.getAssignedAdProvider().getDetailTopBanner().equals("")) {
                switch (dataManager.getAssignedAdProvider().getDetailTopBanner()) {
                    case "Admost":
                        unitPath = adsProvider.getAdUnitId(dfpTopBannerUnitId, admobTopBannerUnitId, admostTopBannerUnitId);
                        break;
                    case "Applovin":
                        if (configHelper.getConfig().applovinUnitIds != null && configHelper.getConfig().applovinUnitIds.getTopBannerUnitId() != null) {
                            unitPath = configHelper.getConfig().applovinUnitIds.getTopBannerUnitId();
                        }
                        break;
                    case "IronSource":
                        if (configHelper.getConfig().ironSourceUnitIds != null && configHelper.getConfig().ironSourceUnitIds.getTopBanner() != null) {
                            unitPath = configHelper.getConfig().ironSourceUnitIds.getTopBanner();
                        }
                        break;
                }
            } else {
                unitPath = adsProvider.getAdUnitId(dfpTopBannerUnitId, admobTopBannerUnitId, admostTopBannerUnitId);
            }
        } else {
            unitPath = adsProvider.getAdUnitId(dfpTopBannerUnitId, admobTopBannerUnitId, admostTopBannerUnitId);
        }
        return unitPath;
    }

    @Override
    public void showLoading() {
        isLoading = true;
        loadingSpinner.setVisibility(View.VISIBLE);
    }

    public void hideLoading() {
        // Clears the loading flag so date changes are accepted again.
        isLoading = false;
        loadingSpinner.setVisibility(View.GONE);
    }

    public void showError() {
        // Only shows the card; errorText is not changed here.
        errorCard.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideError() {
        errorCard.setVisibility(View.GONE);
    }

    public void logError(@NonNull Throwable throwable) {
    }

    @Override
    public void onResume() {
        super.onResume();
        if (bettingBulletinAdapter == null) {
            bettingBulletinAdapter = new BettingBulletinAdapter(this, localeHelper.getRealCountry(), languageHelper);
            rvBulletinBetting.setAdapter(bettingBulletinAdapter);
        }
        if (adsTopBanner != null && adsPlaceholder != null) {
            initTopBanner(presenter.getCurrentSelectedSport(), false);
        }
    }

    @Override
    protected void onDisplay() {
        super.onDisplay();
        this.presenter.resume();
        mParentFragment.showSportSelector();
        if (adsTopBanner != null && adsPlaceholder != null) {
            initTopBanner(presenter.getCurrentSelectedSport(), false);
        }
        subscribeSocketEvents();
        adjustSender.sent(MatchResultBettingAdjustEvent.INSTANCE);
    }

    public void subscribeSocketEvents() {
        // Keeps the subscription so unSubscribeBus can dispose it in onHide.
        busMatchesListSubscription = rxBus.observable(HomePageContent.class).subscribe(this::handleSocketMatches);
    }

    private void unSubscribeBus() {
        // Disposes only a live subscription, so calling it twice or before any subscribe does
        // nothing.
        if (busMatchesListSubscription != null && !busMatchesListSubscription.isDisposed()) {
            busMatchesListSubscription.dispose();
        }
    }

    @Override
    protected void onHide() {
        super.onHide();
        this.presenter.pause();
        unSubscribeBus();
        hideCalendar();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (adsTopBanner != null)
            adsTopBanner.onDestroy();
    }
}
