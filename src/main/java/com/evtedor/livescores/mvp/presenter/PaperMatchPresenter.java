/*
 * Polls one match page every 60 seconds and displays it as a PaperMatchDto. When LocaleUtils
 * reports the country "fr", each tick fetches the match page and the betting content together and
 * merges them through MatchPaperConverter; otherwise only the match page is fetched and converted.
 * Both paths follow the same cycle: setUseCase supplies the use cases and context, resume sets the
 * initial delay from the last request time, and pause cancels getMatchSubscription. Every result
 * or final error stamps lastRequestDate before it reaches setData or onError.
 */
package com.evtedor.livescores.mvp.presenter;

import android.content.Context;

import com.evtedor.livescores.capabilities.betting.BettingContent;
import com.evtedor.livescores.capabilities.match.MatchPageContent;
import com.evtedor.livescores.converter.MatchPaperConverter;
import com.evtedor.livescores.interactors.FetchMatchBetting;
import com.evtedor.livescores.interactors.FetchMatchUseCase;
import com.evtedor.livescores.jobs.RetryWithDelay;
import com.evtedor.livescores.models.dto.match.PaperMatchDto;
import com.evtedor.livescores.mvp.base.BaseMvpPresenter;
import com.evtedor.livescores.mvp.view.PaperMatchView;
import com.evtedor.livescores.utils.LocaleUtils;
import com.evtedor.livescores.utils.Utils;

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

public class PaperMatchPresenter extends BaseMvpPresenter<PaperMatchView> {

    private FetchMatchUseCase fetchMatchUseCase;
    /**
     * Used only on the "fr" path.
     */
    private FetchMatchBetting fetchMatchBetting;
    private Subscription getMatchSubscription;
    private Date lastRequestDate;
    private Context context;

    private int delay = 0;

    public void setUseCase(FetchMatchUseCase useCase, FetchMatchBetting fetchMatchBetting, Context context){
        this.fetchMatchUseCase = useCase;
        this.fetchMatchBetting = fetchMatchBetting;
        this.context = context;
    }

    public void resume() {
        // 60 here matches this presenter's polling period, where the team and competition
        // presenters use 600.
        delay = Utils.getRequestDelay(lastRequestDate, 60);
        fetchMatch(delay);
    }

    public void pause() {
        if (getMatchSubscription != null && !getMatchSubscription.isUnsubscribed()) {
            getMatchSubscription.unsubscribe();
        }
    }

    public void fetchMatch() {
        fetchMatch(0);
    }

    public void fetchMatch(int delay) {
        // pause runs before the bound check, so calling fetchMatch while no view is bound still
        // stops any earlier polling. A new call never leaves two chains running.
        pause();
        if (isBoundToView()) {
            // FR specific behavior
            if(LocaleUtils.getCountry().equals("fr")) {

                // Any error that gets past this retry is replaced with
                // MatchPageContent.EMPTY_PAGE. A failed match request therefore does not fail the
                // zip, and the converter receives the empty page instead.
                Observable<MatchPageContent> matchApi = fetchMatchUseCase.execute()
                        .retryWhen(new RetryWithDelay(3, 3))
                        .onErrorReturn(new Func1<Throwable, MatchPageContent>() {
                            @Override
                            public MatchPageContent call(Throwable throwable) {
                                return MatchPageContent.EMPTY_PAGE;
                            }
                        });
                // Betting failures likewise become an empty list, so the match still converts
                // without betting content. This retry is given different arguments from the match
                // request's.
                Observable<List<BettingContent>> bettingApi = fetchMatchBetting.execute()
                        .retryWhen(new RetryWithDelay(1, 3))
                        .onErrorReturn(new Func1<Throwable, List<BettingContent>>() {
                            @Override
                            public List<BettingContent> call(Throwable throwable) {
                                return Collections.emptyList();
                            }
                        });

                // zip waits for one item from each source and passes them to the converter as
                // match then betting, the reverse of the zip argument order. Because both sources
                // have fallbacks, an error in either request still produces a PaperMatchDto.
                Observable<PaperMatchDto> combined = Observable.zip(bettingApi, matchApi, new Func2<List<BettingContent>, MatchPageContent, PaperMatchDto>() {
                    @Override
                    public PaperMatchDto call(List<BettingContent> betting, MatchPageContent match) {
                        return MatchPaperConverter.transformMatch(match, betting, context);
                    }
                });

                // Each tick resubscribes to the one combined Observable built above. The execute
                // methods of both use cases are therefore called once per fetchMatch call, not
                // once per tick.
                Observable<PaperMatchDto> polling = Observable.interval(delay, 60, TimeUnit.SECONDS)
                        .flatMap(new Func1<Long, Observable<PaperMatchDto>>() {
                            @Override
                            public Observable<PaperMatchDto> call(Long aLong) {
                                return combined;
                            }
                        });

                // Errors that reach this retry come from outside the two fallbacks, such as an
                // exception thrown by the converter. retryWhen restarts the interval with the same
                // initial delay before falling through to onError.
                getMatchSubscription = polling.retryWhen(new RetryWithDelay(3, 5))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Action1<PaperMatchDto>() {
                            @Override
                            public void call(PaperMatchDto data) {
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
                // Here execute() is called inside flatMap on every tick. The page is converted
                // without betting content through the two-argument transformMatch.
                Observable<PaperMatchDto> pollingApi = Observable.interval(delay, 60, TimeUnit.SECONDS)
                        .flatMap(new Func1<Long, Observable<MatchPageContent>>() {
                            @Override
                            public Observable<MatchPageContent> call(Long aLong) {
                                return fetchMatchUseCase.execute();
                            }
                        }).map(new Func1<MatchPageContent, PaperMatchDto>() {
                            @Override
                            public PaperMatchDto call(MatchPageContent matchContent) {
                                return MatchPaperConverter.transformMatch(matchContent, context);
                            }
                        });

                // Same threading and retry as the "fr" path. Once an error gets past it, polling
                // stops until the next fetchMatch or resume.
                getMatchSubscription = pollingApi.retryWhen(new RetryWithDelay(3, 5))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Action1<PaperMatchDto>() {
                            @Override
                            public void call(PaperMatchDto data) {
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

    /**
     * Results may arrive after the view is unbound, so view calls are guarded. The content is
     * shown and the error and loading indicators are hidden.
     */
    private void setData(PaperMatchDto data) {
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

}
