/*
 * Drives a match-detail screen. fetchMatch polls the match page every 60 seconds on an io thread,
 * converts each result with MatchDetailConverter into a MatchDto and hands it to the bound view on
 * the main thread. When LocaleUtils reports the country "fr", each poll zips the match call with a
 * betting call; otherwise only the match is fetched and betting is passed as null. The last
 * non-empty match page and betting list are cached, so eventUpdateReceived can merge pushed key
 * events into them and redraw without a new request. setUseCase must run before fetchMatch, and
 * pause cancels the single active subscription.
 */
package com.evtedor.livescores.mvp.presenter;

import android.content.Context;

import com.evtedor.livescores.capabilities.betting.BettingContent;
import com.evtedor.livescores.capabilities.events.EventContent;
import com.evtedor.livescores.capabilities.match.MatchContent;
import com.evtedor.livescores.capabilities.match.MatchPageContent;
import com.evtedor.livescores.capabilities.match.Score;
import com.evtedor.livescores.converter.MatchDetailConverter;
import com.evtedor.livescores.interactors.FetchMatchBetting;
import com.evtedor.livescores.interactors.FetchMatchUseCase;
import com.evtedor.livescores.jobs.RetryWithDelay;
import com.evtedor.livescores.models.dto.match.MatchDto;
import com.evtedor.livescores.mvp.base.BaseMvpPresenter;
import com.evtedor.livescores.mvp.view.MatchDetailView;
import com.evtedor.livescores.utils.AdsProvider;
import com.evtedor.livescores.utils.LocaleUtils;
import com.evtedor.livescores.utils.Utils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.functions.Func2;
import rx.schedulers.Schedulers;

public class MatchDetailPresenter extends BaseMvpPresenter<MatchDetailView> {

    private FetchMatchUseCase fetchMatchUseCase;
    private FetchMatchBetting fetchMatchBetting;
    private Context context;
    /**
     * Holds the one live polling chain; fetchMatch and resume replace it, and pause cancels it.
     */
    private Subscription getMatchDetailSubscription;

    /**
     * Time of the last delivered result or error, set on the main thread. resume passes it with 60
     * to Utils.getRequestDelay to pick the first wait of the next polling chain. It is null until
     * the first result or error arrives.
     */
    private Date lastRequestDate;
    private AdsProvider adsProviderBanner = AdsProvider.NONE;
    private AdsProvider adsProviderMpu = AdsProvider.NONE;
    /**
     * Last match page that was not EMPTY_PAGE. Starting as EMPTY_PAGE makes eventUpdateReceived
     * ignore events until a real page has loaded.
     */
    private MatchPageContent currentMatchPageContent = MatchPageContent.EMPTY_PAGE;
    /**
     * Last non-empty betting list, reused when a pushed event triggers a redraw; an empty poll
     * result does not overwrite it.
     */
    private List<BettingContent> currentBettingContents = new ArrayList<>();
    private int delay = 0;

    public void setUseCase(FetchMatchUseCase fetchMatchUseCase, FetchMatchBetting fetchMatchBetting, Context context) {
        this.fetchMatchUseCase = fetchMatchUseCase;
        this.fetchMatchBetting = fetchMatchBetting;
        this.context = context;
    }

    public void setAdsProviderBanner(AdsProvider adsProviderBanner) {
        this.adsProviderBanner = adsProviderBanner;
    }

    public void setAdsProviderMpu(AdsProvider adsProviderMpu) {
        this.adsProviderMpu = adsProviderMpu;
    }

    public void resume() {
        // The computed wait is stored and also becomes the first-tick delay of the new polling
        // chain.
        delay = Utils.getRequestDelay(lastRequestDate, 60);
        fetchMatch(delay);
    }

    public void pause() {
        // The isUnsubscribed check lets this run when there is no chain or when it has already
        // ended. fetchMatch calls it first, so no more than one polling chain stays live.
        if (getMatchDetailSubscription != null && !getMatchDetailSubscription.isUnsubscribed()) {
            getMatchDetailSubscription.unsubscribe();
        }
    }

    public void fetchMatch() {
        // With a delay of zero the first poll starts right away.
        fetchMatch(0);
    }

    public void fetchMatch(int delay) {
        // Without a bound view nothing new is started, and any previous chain is left running.
        if (isBoundToView()) {
            pause();

            // combined observable with 2 calls: betting + match
            if (LocaleUtils.getCountry().equals("fr")) {
                // Match-call errors are retried through RetryWithDelay and then turned into
                // EMPTY_PAGE, so zip still gets a value and the tick does not fail.
                Observable<MatchPageContent> matchApi = fetchMatchUseCase.execute().retryWhen(new RetryWithDelay(3, 3)).onErrorReturn(new Func1<Throwable, MatchPageContent>() {
                    @Override
                    public MatchPageContent call(Throwable throwable) {
                        return MatchPageContent.EMPTY_PAGE;
                    }
                });

                // Betting has its own RetryWithDelay settings and falls back to an empty list, so
                // a betting failure does not hold back the match data.
                Observable<List<BettingContent>> bettingApi = fetchMatchBetting.execute().retryWhen(new RetryWithDelay(1, 3)).onErrorReturn(new Func1<Throwable, List<BettingContent>>() {
                    @Override
                    public List<BettingContent> call(Throwable throwable) {
                        return Collections.emptyList();
                    }
                });

                // zip pairs one betting list with one match page per subscription, and each
                // polling tick subscribes to this combined observable again.
                final Observable<MatchDto> combined = Observable.zip(bettingApi, matchApi, new Func2<List<BettingContent>, MatchPageContent, MatchDto>() {
                    @Override
                    public MatchDto call(List<BettingContent> bettingContents, MatchPageContent matchPageContent) {

                        // Only a real page replaces the cache, but the converter below still
                        // receives this tick's value, EMPTY_PAGE included.
                        if (matchPageContent != null && matchPageContent != MatchPageContent.EMPTY_PAGE)
                            currentMatchPageContent = matchPageContent;

                        if (bettingContents != null && bettingContents.size() > 0)
                            currentBettingContents = bettingContents;

                        return MatchDetailConverter.transformIntoMatchDetail(matchPageContent, bettingContents, adsProviderBanner, adsProviderMpu, context);
                    }
                });

                // interval waits delay seconds and then ticks every 60. For example, delay 20
                // gives polls at 20 s, 80 s and 140 s. flatMap merges each tick's result into one
                // stream.
                Observable<MatchDto> polling = Observable.interval(delay, 60, TimeUnit.SECONDS).flatMap(new Func1<Long, Observable<MatchDto>>() {
                    @Override
                    public Observable<MatchDto> call(Long aLong) {
                        return combined;
                    }
                });

                // An error that reaches here resubscribes the whole chain, interval included,
                // through RetryWithDelay; onError runs only once that gives up. The work runs on
                // io, and results land on the main thread.
                getMatchDetailSubscription = polling.retryWhen(new RetryWithDelay(3, 5)).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Action1<MatchDto>() {
                            @Override
                            public void call(MatchDto data) {
                                // Stamped for both results and errors, and read by the next
                                // resume.
                                lastRequestDate = Calendar.getInstance().getTime();
                                setData(data);
                            }
                        }, new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                lastRequestDate = Calendar.getInstance().getTime();
                                onError(throwable);
                            }
                        });
            } else {
                // Outside "fr" there is no onErrorReturn. A failed match call ends the stream, so
                // the outer RetryWithDelay restarts polling, and onError runs once it gives up.
                Observable<MatchDto> pollingApi = Observable.interval(delay, 60, TimeUnit.SECONDS).flatMap(new Func1<Long, Observable<MatchPageContent>>() {
                    @Override
                    public Observable<MatchPageContent> call(Long aLong) {
                        return fetchMatchUseCase.execute();
                    }
                }).map(new Func1<MatchPageContent, MatchDto>() {
                    @Override
                    public MatchDto call(MatchPageContent matchPageContent) {
                        // Same caching rule as the zipped branch: EMPTY_PAGE never replaces the
                        // cached page.
                        if (matchPageContent != null && matchPageContent != MatchPageContent.EMPTY_PAGE)
                            currentMatchPageContent = matchPageContent;

                        // Betting is null here, so the converter gets no betting list in this
                        // branch.
                        return MatchDetailConverter.transformIntoMatchDetail(matchPageContent, null, adsProviderBanner, adsProviderMpu, context);
                    }
                });

                getMatchDetailSubscription = pollingApi.retryWhen(new RetryWithDelay(3, 5)).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Action1<MatchDto>() {
                            @Override
                            public void call(MatchDto data) {
                                lastRequestDate = Calendar.getInstance().getTime();
                                setData(data);
                            }
                        }, new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                lastRequestDate = Calendar.getInstance().getTime();
                                onError(throwable);
                            }
                        });
            }
        }
    }

    private void setData(MatchDto data) {
        // Results arrive asynchronously, so the view may already be unbound; in that case they are
        // dropped.
        if (isBoundToView()) {
            view.setData(data);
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
     * eventToUpdate and its matchId must be non-null. The event is applied only when it belongs to
     * the cached match and the cached page has a key-events container. If eventContents is null,
     * none of the branches below changes anything, but the view is still redrawn.
     */
    public void eventUpdateReceived(EventContent eventToUpdate) {
        // this event is dedicated to the current instance
        if (isBoundToView() && currentMatchPageContent != null
                && currentMatchPageContent != MatchPageContent.EMPTY_PAGE
                && currentMatchPageContent.matchContent != null
                && currentMatchPageContent.matchContent != MatchContent.EMPTY_MATCH
                && currentMatchPageContent.keyEventsContent != null
                && eventToUpdate.matchId.equals(currentMatchPageContent.matchContent.matchId)) {


            // we update our data
            if (currentMatchPageContent.keyEventsContent != null
                    && currentMatchPageContent.keyEventsContent.eventContents != null
                    && currentMatchPageContent.keyEventsContent.eventContents.size() == 0) {
                // The first event going into an empty list is simply added.
                currentMatchPageContent.keyEventsContent.eventContents.add(eventToUpdate);
            } else if (isInEventList(currentMatchPageContent.keyEventsContent.eventContents, eventToUpdate)) {
                // The loop has no break, so when several entries share the eventId the last one is
                // replaced. For example, with ids [a, b, a], updating a sets index 2.
                int i = 0;
                int indice = 0;
                for (EventContent ev : currentMatchPageContent.keyEventsContent.eventContents) {
                    if (ev.eventId.equals(eventToUpdate.eventId))
                        indice = i;

                    ++i;
                }

                currentMatchPageContent.keyEventsContent.eventContents.set(indice, eventToUpdate);
            } else if (currentMatchPageContent.keyEventsContent.eventContents != null
                    && !isTheSameScore(currentMatchPageContent.keyEventsContent.eventContents, eventToUpdate)) {
                // An event whose score value matches none in the list goes to index 0, ahead of
                // the older ones. If a same-score entry exists, the next branch replaces that
                // entry instead.
                currentMatchPageContent.keyEventsContent.eventContents.add(0, eventToUpdate);
            } else if (isTheSameScore(currentMatchPageContent.keyEventsContent.eventContents, eventToUpdate))
                currentMatchPageContent.keyEventsContent.eventContents.set(indexOfSameScore(currentMatchPageContent.keyEventsContent.eventContents, eventToUpdate), eventToUpdate);

            // we ask the view to update according to the new data
            view.updateAfterSocket(
                    MatchDetailConverter.transformIntoMatchDetail(currentMatchPageContent,
                            currentBettingContents,
                            adsProviderBanner,
                            adsProviderMpu,
                            context)
            );
        }

    }

    /**
     * Matches by eventId only. A null list, event or eventId gives false, and every listed event
     * must have a non-null eventId.
     */
    private boolean isInEventList(List<EventContent> events, EventContent eventToUpdate) {
        if (events != null && eventToUpdate != null && eventToUpdate.eventId != null) {
            for (EventContent event : events) {
                if (event.eventId.equals(eventToUpdate.eventId))
                    return true;
            }
        }

        return false;
    }

    /**
     * True when some listed event has the same score value as the given event. A null score or
     * Score.NO_SCORE on either side is never counted as a match.
     */
    private boolean isTheSameScore(List<EventContent> events, EventContent event) {
        if (event != null && events != null) {
            for (EventContent ev : events) {
                if (ev.score != null && event.score != null && !ev.score.equals(Score.NO_SCORE) && !event.score.equals(Score.NO_SCORE) && ev.score.getValue().equals(event.score.getValue()))
                    return true;
            }
        }

        return false;
    }

    /**
     * Returns the first index whose score value matches under the rules of isTheSameScore, or 0
     * when none matches. eventUpdateReceived avoids that 0 by checking isTheSameScore first, and
     * events must be non-null.
     */
    private int indexOfSameScore(List<EventContent> events, EventContent event) {
        for (int i = 0; i < events.size(); i++) {
            EventContent ev = events.get(i);
            if (ev.score != null && event.score != null && !ev.score.equals(Score.NO_SCORE) && !event.score.equals(Score.NO_SCORE) && ev.score.getValue().equals(event.score.getValue()))
                return i;
        }
        return 0;
    }
}
