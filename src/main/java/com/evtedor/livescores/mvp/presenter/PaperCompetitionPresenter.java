/*
 * Polls one competition page and displays it. An RxJava interval first fires after an initial
 * delay in seconds and then every 600 seconds. Each tick runs FetchCompetitionUseCase, and
 * PaperCompetitionTransformer turns the page into a PaperCompetitionDto for the view. setUseCase
 * must be called before the first fetch. resume derives the initial delay from the time of the
 * last result or error, and pause cancels the polling subscription, which each fetch also does
 * before it subscribes again.
 */
package com.evtedor.livescores.mvp.presenter;

import android.content.Context;

import com.evtedor.livescores.capabilities.competition.CompetitionPageContent;
import com.evtedor.livescores.interactors.FetchCompetitionUseCase;
import com.evtedor.livescores.jobs.RetryWithDelay;
import com.evtedor.livescores.models.dto.competition.PaperCompetitionDto;
import com.evtedor.livescores.mvp.base.BaseMvpPresenter;
import com.evtedor.livescores.mvp.view.PaperCompetitionView;
import com.evtedor.livescores.transformer.PaperCompetitionTransformer;
import com.evtedor.livescores.utils.Utils;

import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class PaperCompetitionPresenter extends BaseMvpPresenter<PaperCompetitionView> {

    private FetchCompetitionUseCase fetchCompetitionUseCase;
    private Subscription getCompetitionSubscription;
    /**
     * Stamped on every result and on a final error; resume reads it to size the initial delay.
     */
    private Date lastRequestDate;
    private Context context;

    /**
     * Stores the last delay computed by resume; fetchCompetition uses its own parameter of the
     * same name, which shadows this field.
     */
    private int delay = 0;

    public void setUseCase(FetchCompetitionUseCase useCase, Context context){
        this.fetchCompetitionUseCase = useCase;
        this.context = context;
    }

    public void resume() {
        // Passes the last request time together with the same 600-second value used as the polling
        // period. The returned value becomes the interval's initial delay in seconds.
        delay = Utils.getRequestDelay(lastRequestDate, 600);
        fetchCompetition(delay);
    }

    public void pause() {
        if (getCompetitionSubscription != null && !getCompetitionSubscription.isUnsubscribed()) {
            getCompetitionSubscription.unsubscribe();
        }
    }

    /**
     * Starts polling with no initial delay, so the first request goes out at once.
     */
    public void fetchCompetition() {
        fetchCompetition(0);
    }

    public void fetchCompetition(int delay) {
        if (isBoundToView()) {
            Observable<PaperCompetitionDto> pollingApiCall = Observable.interval(delay, 600, TimeUnit.SECONDS)
                    .flatMap(new Func1<Long, Observable<CompetitionPageContent>>() {
                        @Override
                        public Observable<CompetitionPageContent> call(Long aLong) {
                            return fetchCompetitionUseCase.execute();
                        }
                    }).map(new Func1<CompetitionPageContent, PaperCompetitionDto>() {
                        @Override
                        public PaperCompetitionDto call(CompetitionPageContent competitionContent) {
                            return PaperCompetitionTransformer.transformCompetitionIntoDto(competitionContent);
                        }
                    });

            // Cancelling the earlier subscription first keeps a single polling chain alive.
            // Without it, each resume or refetch would add another timer.
            pause();
            // An error on any tick ends the interval stream. retryWhen then resubscribes to the
            // whole chain, which restarts the interval with the same initial delay. Only an error
            // that gets past it reaches onError, and polling then stays stopped until the next
            // fetch or resume.
            getCompetitionSubscription = pollingApiCall.retryWhen(new RetryWithDelay(3, 5))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<PaperCompetitionDto>() {
                        @Override
                        public void call(PaperCompetitionDto paperCompetitionDto) {
                            lastRequestDate = Calendar.getInstance().getTime();
                            setData(paperCompetitionDto);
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

    /**
     * Guards against results that arrive after the view is unbound, then shows the content and
     * hides the error and loading indicators.
     */
    private void setData(PaperCompetitionDto data) {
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
