/*
 * Polls one team page and displays it. An interval first fires after an initial delay in seconds
 * and then every 600 seconds. Each tick runs FetchTeamUseCase, and TeamPaperConverter turns the
 * page into a PaperTeamDto using the stored context. setUseCase must be called before the first
 * fetch. resume starts polling after a delay derived from the last request time, fetchTeam()
 * starts at once, and pause cancels the subscription.
 */
package com.evtedor.livescores.mvp.presenter;

import android.content.Context;

import com.evtedor.livescores.capabilities.team.TeamPageContent;
import com.evtedor.livescores.converter.TeamPaperConverter;
import com.evtedor.livescores.interactors.FetchTeamUseCase;
import com.evtedor.livescores.jobs.RetryWithDelay;
import com.evtedor.livescores.models.dto.team.PaperTeamDto;
import com.evtedor.livescores.mvp.base.BaseMvpPresenter;
import com.evtedor.livescores.mvp.view.PaperTeamView;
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

public class PaperTeamPresenter extends BaseMvpPresenter<PaperTeamView> {

    private FetchTeamUseCase fetchTeamUseCase;
    private Subscription getTeamSubscription;
    /**
     * Updated on each result and on a final error, and read by resume to compute the initial
     * delay.
     */
    private Date lastRequestDate;
    private Context context;

    private int delay = 0;

    public void setUseCase(FetchTeamUseCase useCase, Context context){
        this.fetchTeamUseCase = useCase;
        this.context = context;
    }

    public void resume() {
        // Gives the last request time and the same 600-second polling period to
        // Utils.getRequestDelay; the returned value is used as the interval's initial delay.
        delay = Utils.getRequestDelay(lastRequestDate, 600);
        fetchTeam(delay);
    }

    public void pause() {
        if (getTeamSubscription != null && !getTeamSubscription.isUnsubscribed()) {
            getTeamSubscription.unsubscribe();
        }
    }

    public void fetchTeam() {
        fetchTeam(0);
    }

    /**
     * The delay parameter shadows the field, so this call uses only the value passed in.
     */
    public void fetchTeam(int delay) {
        if (isBoundToView()) {
            Observable<PaperTeamDto> pollingApiCall = Observable.interval(delay, 600, TimeUnit.SECONDS)
                    .flatMap(new Func1<Long, Observable<TeamPageContent>>() {
                        @Override
                        public Observable<TeamPageContent> call(Long aLong) {
                            return fetchTeamUseCase.execute();
                        }
                    }).map(new Func1<TeamPageContent, PaperTeamDto>() {
                        @Override
                        public PaperTeamDto call(TeamPageContent teamPageContent) {
                            return TeamPaperConverter.transformTeamIntoDto(teamPageContent, context);
                        }
                    });

            // Cancels any earlier chain first, so repeated resumes or refetches never stack
            // timers.
            pause();
            // An error on any tick ends the interval. retryWhen resubscribes to the whole chain,
            // which restarts the interval with the same initial delay. An error that gets past it
            // stamps lastRequestDate and stops polling until the next fetch.
            getTeamSubscription = pollingApiCall.retryWhen(new RetryWithDelay(3, 5))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<PaperTeamDto>() {
                        @Override
                        public void call(PaperTeamDto paperTeamDto) {
                            lastRequestDate = Calendar.getInstance().getTime();
                            setData(paperTeamDto);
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

    private void setData(PaperTeamDto data) {
        if (isBoundToView()) {
            view.setData(data);
            view.hideError();
            view.showContent();
            view.hideLoading();
        }
    }

    /**
     * Logs the failure through the view and replaces the loading indicator with the error state,
     * only while a view is bound.
     */
    private void onError(Throwable throwable) {
        if (isBoundToView()) {
            view.logError(throwable);
            view.hideLoading();
            view.showError();
        }
    }

}
