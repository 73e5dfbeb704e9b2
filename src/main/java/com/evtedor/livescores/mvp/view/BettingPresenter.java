/*
 * Polls betting matches for one calendar day and shows them converted for the selected odds type.
 * fetchBetting(delay) starts an interval that first fires after delay seconds and then every 60
 * seconds. Each tick calls the use case with a start and end date built from dateOffset, keeps the
 * raw feed, and converts it into BettingDto items for the view. resume() derives the first delay
 * from lastRequestDate, so returning to the screen soon after a poll does not request again at
 * once. pause(), fetchBetting() and setDateOffset() all cancel the current subscription, and the
 * latter two restart polling immediately. updateOddsType() reconverts the cached feed without a
 * network call.
 */
package com.evtedor.livescores.mvp.view;

import android.content.Context;

import com.crashlytics.android.Crashlytics;
import com.evtedor.livescores.capabilities.betting.BettingContent;
import com.evtedor.livescores.capabilities.betting.MatchBettingContent;
import com.evtedor.livescores.converter.BettingConverter;
import com.evtedor.livescores.interactors.FetchBettingUseCase;
import com.evtedor.livescores.jobs.RetryWithDelay;
import com.evtedor.livescores.models.dto.betting.BettingDto;
import com.evtedor.livescores.mvp.base.BaseMvpPresenter;
import com.evtedor.livescores.utils.ConfigPreferences;
import com.evtedor.livescores.utils.Utils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class BettingPresenter extends BaseMvpPresenter<BettingView> {
    private FetchBettingUseCase fetchBettingUseCase;
    private Subscription getBettingSubscription;
    /**
     * This holds the last delay computed in resume. It is stored but not otherwise read here.
     */
    private int delay = 0;
    /**
     * This is the raw feed from the latest poll, replaced on every tick. updateOddsType reconverts
     * it when only the odds type changes. It starts out empty.
     */
    List<MatchBettingContent> matchBettingContentsFromFeed = new ArrayList<>();
    /**
     * This is the time of the last successful delivery, and it is null before the first one.
     * resume passes it with the 60-second period to Utils.getRequestDelay.
     */
    private Date lastRequestDate;
    /**
     * The day offset from today: 0 is today, 1 is tomorrow and -1 is yesterday. It is read by the
     * date helpers on every poll tick.
     */
    private int dateOffset = 0;
    private BettingContent.Type oddsType = BettingContent.Type.WIN_MARKET;
    private final Context context;

    public BettingPresenter(Context context) {
        this.context = context;

    }

    public void setUseCase(FetchBettingUseCase fetchMyGoalUseCase) {
        this.fetchBettingUseCase = fetchMyGoalUseCase;
    }

    @Override
    public void resume() {
        if (isBoundToView()) {
            // This call does not unsubscribe first. It relies on pause having cancelled the
            // previous polling.
            delay = Utils.getRequestDelay(lastRequestDate, 60);
            fetchBetting(delay);
        }
    }

    @Override
    public void pause() {
        unRegister();
    }

    private void unRegister() {
        if (getBettingSubscription != null && !getBettingSubscription.isUnsubscribed()) {
            getBettingSubscription.unsubscribe();
        }
    }

    public void fetchBetting() {
        unRegister();
        fetchBetting(0);
    }

    /**
     * Changing the day cancels polling and restarts it with no delay, so the new day is requested
     * straight away.
     */
    public void setDateOffset(int dateOffset) {
        this.dateOffset = dateOffset;
        fetchBetting();
    }

    /**
     * This only stores the type. It takes effect on the next updateOddsType call or the next poll
     * conversion.
     */
    public void setOddsType(BettingContent.Type oddsType) {
        this.oddsType = oddsType;
    }

    /**
     * The conversion runs synchronously on the calling thread over the cached feed. setData then
     * hides the loading indicator shown here. Before the first poll, the cached list is empty.
     */
    public void updateOddsType() {
        if (isBoundToView()) {
            view.showLoading();
            setData(BettingConverter.transformBettingMatches(matchBettingContentsFromFeed, dateOffset, oddsType, context));
        }
    }

    /***
     * start polling betting matches
     *
     * @param delay period to wait the next request in seconds
     */
    public void fetchBetting(int delay) {
        if (isBoundToView()) {
            // interval(delay, 60, SECONDS) with a delay of 5 first fires at 5 seconds, then at 65,
            // 125, and so on. flatMap turns each tick into one use-case request.
            Observable<List<BettingDto>> pollingApi = Observable.interval(delay, 60L, TimeUnit.SECONDS)
                    .flatMap(new Func1<Long, Observable<List<MatchBettingContent>>>() {
                        @Override
                        public Observable<List<MatchBettingContent>> call(Long aLong) {

                            List<String> bookmakers = new ArrayList<>();
                            // The bookmaker list always holds a single entry, the configured
                            // partner string.
                            bookmakers.add(ConfigPreferences.getStringConfig(context, "string_BettingPartner"));
                            // dateOffset is read at each tick. An offset of 0 passes "1" to the
                            // use case, and any other offset passes "0".
                            return dateOffset == 0 ? fetchBettingUseCase.execute(getStartDate(), getEndDate(), "1", bookmakers) : fetchBettingUseCase.execute(getStartDate(), getEndDate(), "0", bookmakers);
                        }
                    })

                    .map(new Func1<List<MatchBettingContent>, List<BettingDto>>() {
                        @Override
                        public List<BettingDto> call(List<MatchBettingContent> matchBettingContents) {

                            // The raw list is cached before conversion, so updateOddsType can
                            // rebuild the DTOs later for a different odds type.
                            matchBettingContentsFromFeed = matchBettingContents;


                            return BettingConverter.transformBettingMatches(matchBettingContents, dateOffset, oddsType, context);
                        }
                    });

            // retryWhen is applied to the whole polling chain. A retry resubscribes the interval,
            // so after an error the initial delay elapses again before the next request.
            getBettingSubscription = pollingApi.retryWhen(new RetryWithDelay(3, 5))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<List<BettingDto>>() {
                        @Override
                        public void call(List<BettingDto> bettingDtos) {
                            // The timestamp is recorded only when results reach the subscriber, so
                            // failed polls do not shorten the delay on the next resume.
                            lastRequestDate = Calendar.getInstance().getTime();
                            setData(bettingDtos);
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            onError(throwable);
                        }
                    });
        }
    }


    /**
     * Every poll replaces the view's data. Unlike the tutorial presenters, no fetched flag is
     * kept.
     */
    private void setData(List<BettingDto> data) {
        if (isBoundToView()) {
            ((BettingView) view).setData(data);
            view.hideError();
            view.showContent();
            view.hideLoading();
        }
    }

    private void onError(Throwable throwable) {
        if (isBoundToView()) {
            view.logError(throwable);
            view.hideLoading();
            view.showError();
        }
    }

    /**
     * Builds local midnight on the selected day, prints it as "yyyy-MM-dd HH:mm:ss" and passes it
     * through Utils.localTimeToUtc. It then reparses the result and prints it with a 'T'
     * separator, for example "2-day offset" gives midnight two days ahead in the form
     * yyyy-MM-ddT00:00:00 before conversion. Milliseconds are not cleared, but neither pattern
     * prints them. If anything throws, the exception is logged to Crashlytics and an empty string
     * is returned.
     */
    private String getStartDate() {
        String date = "";
        DateTimeFormatter formatter = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss");
        DateTimeFormatter formatterServer = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss");
        Calendar c = new GregorianCalendar();
        //local midnight, dateOffset days from today
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.add(Calendar.DATE, dateOffset);

        DateTime dateTime = new DateTime(c.getTime());
        try {
            DateTime start = DateTime.parse(Utils.localTimeToUtc(formatter.print(dateTime)), formatter);
            date = formatterServer.print(start);
        } catch (Exception e) {
            Crashlytics.logException(e);
        }
        return date;
    }

    /**
     * This works like getStartDate but uses dateOffset + 1. With an offset of -1, the window runs
     * from yesterday's midnight to today's midnight, so each request covers exactly one local day.
     */
    private String getEndDate() {
        String date = "";
        DateTimeFormatter formatter = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss");
        DateTimeFormatter formatterServer = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss");
        Calendar c = new GregorianCalendar();
        //local midnight of the day after the start date
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.add(Calendar.DATE, dateOffset + 1);

        DateTime dateTime = new DateTime(c.getTime());
        try {
            DateTime start = DateTime.parse(Utils.localTimeToUtc(formatter.print(dateTime)), formatter);
            date = formatterServer.print(start);
        } catch (Exception e) {
            Crashlytics.logException(e);
        }

        return date;

    }
}
