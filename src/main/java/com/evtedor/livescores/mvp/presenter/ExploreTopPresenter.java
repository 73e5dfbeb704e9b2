/*
 * Fetches the top explore content once and shows it. ExploreTopConverter turns the use case's
 * ExploreContent into ExploreTopDto items on an IO thread, and the items are handed to the bound
 * view on the main thread. fetched records a successful display, so later resumes only reshow
 * content, while pause cancels the pending request. setUseCase must be called before resume or
 * fetchTop.
 */
package com.evtedor.livescores.mvp.presenter;

import com.evtedor.livescores.capabilities.explore.ExploreContent;
import com.evtedor.livescores.converter.ExploreTopConverter;
import com.evtedor.livescores.interactors.FetchExploreTopUseCase;
import com.evtedor.livescores.jobs.RetryWithDelay;
import com.evtedor.livescores.models.dto.explore.ExploreTopDto;
import com.evtedor.livescores.mvp.base.BaseMvpPresenter;
import com.evtedor.livescores.mvp.view.ExploreTopView;

import java.util.List;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class ExploreTopPresenter extends BaseMvpPresenter<ExploreTopView> {

    private FetchExploreTopUseCase fetchExploreTopUseCase;
    private Subscription getExploreTopSubscription;
    /**
     * True after the first successful display to a bound view; nothing here resets it.
     */
    private boolean fetched = false;

    public void setUseCase(FetchExploreTopUseCase fetchExploreTopUseCase) {
        this.fetchExploreTopUseCase = fetchExploreTopUseCase;
    }

    /**
     * Example: the first bound resume calls fetchTop; once setData has run with a view bound,
     * later resumes only call showContent.
     */
    public void resume() {
        if (isBoundToView()) {
            if (fetched) {
                view.showContent();
            } else {
                fetchTop();
            }
        }
    }

    public void pause() {
        if (getExploreTopSubscription != null && !getExploreTopSubscription.isUnsubscribed()) {
            getExploreTopSubscription.unsubscribe();
        }
    }

    /**
     * Has no null check, so calling it before setUseCase throws a NullPointerException.
     */
    public void fetchTop() {
        Observable<List<ExploreTopDto>> apiCall = fetchExploreTopUseCase.execute()
                .map(new Func1<ExploreContent, List<ExploreTopDto>>() {
                    @Override
                    public List<ExploreTopDto> call(ExploreContent exploreTopContent) {
                        return ExploreTopConverter.transformExploreTop(exploreTopContent);
                    }
                });
        // retryWhen resubscribes according to RetryWithDelay; the error state is shown through
        // onError only once retrying stops.
        getExploreTopSubscription = apiCall
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(3, 5))
                .subscribe(new Action1<List<ExploreTopDto>>() {
                               @Override
                               public void call(List<ExploreTopDto> exploreItems) {
                                   setData(exploreItems);
                               }
                           }, new Action1<Throwable>() {
                               @Override
                               public void call(Throwable throwable) {
                                   onError(throwable);
                               }
                           }
                );
    }

    /**
     * Runs on the main thread and marks fetched only when a view received the data, so a result
     * delivered while unbound is fetched again on the next resume.
     */
    private void setData(List<ExploreTopDto> data) {
        if (isBoundToView()) {
            view.setData(data);
            view.hideError();
            view.showContent();
            view.hideLoading();
            fetched = true;
        }
    }

    /**
     * Logs the error and shows the error state in place of loading; fetched stays false if no
     * success has happened yet.
     */
    private void onError(Throwable throwable) {
        if (isBoundToView()) {
            view.logError(throwable);
            view.hideLoading();
            view.showError();
        }
    }
}
