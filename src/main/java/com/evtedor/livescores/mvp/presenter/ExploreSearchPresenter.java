/*
 * Drives an explore search screen: a search string is passed into the use case, whose
 * ExploreContent is converted to ExploreSearchDto items on an IO thread and delivered to the bound
 * view on the Android main thread. Until one result has been shown, resume fetches; after that it
 * only redisplays content. pause cancels the request in flight. setUseCase must run before
 * searchChanged has any effect and before fetchSearch.
 */
package com.evtedor.livescores.mvp.presenter;

import com.evtedor.livescores.capabilities.explore.ExploreContent;
import com.evtedor.livescores.converter.ExploreSearchConverter;
import com.evtedor.livescores.interactors.FetchExploreSearchUseCase;
import com.evtedor.livescores.jobs.RetryWithDelay;
import com.evtedor.livescores.models.dto.explore.ExploreSearchDto;
import com.evtedor.livescores.mvp.base.BaseMvpPresenter;
import com.evtedor.livescores.mvp.view.ExploreSearchView;

import java.util.List;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class ExploreSearchPresenter extends BaseMvpPresenter<ExploreSearchView> {

    /**
     * Null until setUseCase runs; while it is null, searchChanged does nothing.
     */
    private FetchExploreSearchUseCase fetchExploreSearchUseCase;
    /**
     * Stays non-null after its request finishes, so pause checks isUnsubscribed before cancelling.
     */
    private Subscription getSearchSubscription;
    /**
     * Set only by setData while a view is bound, so a result that arrives with no view bound
     * leaves it false and the next resume fetches again.
     */
    private boolean fetched = false;

    public void setUseCase(FetchExploreSearchUseCase fetchExploreCompetitionsUseCase) {
        this.fetchExploreSearchUseCase = fetchExploreCompetitionsUseCase;
    }

    /**
     * Only passes the text to the use case and shows the loading indicator; this method starts no
     * fetch of its own.
     */
    public void searchChanged(String search){
        if (fetchExploreSearchUseCase != null){
            fetchExploreSearchUseCase.setSearch(search);
            if (isBoundToView()){
                view.showLoading();
            }
        }
    }

    /**
     * Once fetched is true, returning to the screen reuses what the view already holds instead of
     * calling fetchSearch.
     */
    public void resume() {
        if (isBoundToView()) {
            if (fetched) {
                view.showContent();
            } else {
                fetchSearch();
            }
        }
    }

    public void pause() {
        if (getSearchSubscription != null && !getSearchSubscription.isUnsubscribed()) {
            getSearchSubscription.unsubscribe();
        }
    }

    /**
     * Requires setUseCase to have been called first; unlike searchChanged there is no null check.
     * Each call cancels and replaces the kept subscription, so pause cancels the latest request.
     */
    public void fetchSearch() {
        Observable<List<ExploreSearchDto>> apiCall = fetchExploreSearchUseCase.execute()
                .map(new Func1<ExploreContent, List<ExploreSearchDto>>() {
                    @Override
                    public List<ExploreSearchDto> call(ExploreContent exploreContent) {
                        return ExploreSearchConverter.transformSearch(exploreContent);
                    }
                });
        pause();
        // The use case runs on the IO scheduler and results are observed on the main thread, so
        // setData and onError touch the view on the UI thread; retryWhen resubscribes according to
        // RetryWithDelay, so onError sees an error only after retrying stops.
        getSearchSubscription = apiCall
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(3, 5))
                .subscribe(new Action1<List<ExploreSearchDto>>() {
                               @Override
                               public void call(List<ExploreSearchDto> exploreItems) {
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
     * Clears any earlier error state before showing content, so a success that follows a failed
     * attempt replaces the error view.
     */
    private void setData(List<ExploreSearchDto> data) {
        if (isBoundToView()) {
            view.setData(data);
            view.hideError();
            view.showContent();
            view.hideLoading();
            fetched =true;
        }
    }

    /**
     * Logs the error, then swaps the loading indicator for the error state; fetched is left as it
     * was, so a resume before any success tries again.
     */
    private void onError(Throwable throwable) {
        if (isBoundToView()) {
            view.logError(throwable);
            view.hideLoading();
            view.showError();
        }
    }
}
