/*
 * Loads the explore search content once and shows it in the bound view. resume() either re-shows
 * content that an earlier load already delivered, or calls fetchSearch(). fetchSearch() runs the
 * use case, converts its ExploreContent into a list of TutorialSearchDto and delivers it to
 * setData or onError on the main thread. pause() cancels the in-flight request. setUseCase must be
 * called before the first resume, because fetchSearch dereferences the use case without a null
 * check.
 */
package com.evtedor.livescores.mvp.presenter;

import com.evtedor.livescores.capabilities.explore.ExploreContent;
import com.evtedor.livescores.converter.TutorialSearchConverter;
import com.evtedor.livescores.interactors.FetchExploreSearchUseCase;
import com.evtedor.livescores.jobs.RetryWithDelay;
import com.evtedor.livescores.models.dto.tutorial.TutorialSearchDto;
import com.evtedor.livescores.mvp.base.BaseMvpPresenter;
import com.evtedor.livescores.mvp.view.TutorialSearchView;

import java.util.List;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class TutorialSearchPresenter extends BaseMvpPresenter<TutorialSearchView> {
    private FetchExploreSearchUseCase fetchExploreSearchUseCase;
    private Subscription getSearchSubscription;

    /**
     * True only after setData has reached a bound view. The data itself is not kept here, so
     * resume relies on the view still holding what it was given.
     */
    private boolean fetched = false;

    public void setUseCase(FetchExploreSearchUseCase fetchExploreSearchUseCase) {
        this.fetchExploreSearchUseCase = fetchExploreSearchUseCase;
    }


    @Override
    public void resume() {
        if(isBoundToView()) {
            // If a request was cancelled by pause or ended in onError, this flag is still false,
            // so the next resume fetches again.
            if (fetched) {
                view.showContent();
            } else {
                fetchSearch();
            }
        }
    }

    @Override
    public void pause() {
        // The subscription is null until the first fetch. Unsubscribing stops a late result from
        // reaching a view that is being paused.
        if (getSearchSubscription != null && !getSearchSubscription.isUnsubscribed()) {
            getSearchSubscription.unsubscribe();
        }
    }

    public void fetchSearch() {
        Observable<List<TutorialSearchDto>> apiCall = fetchExploreSearchUseCase.execute()
                .map(new Func1<ExploreContent, List<TutorialSearchDto>>() {
                    @Override
                    public List<TutorialSearchDto> call(ExploreContent exploreContent) {
                        return TutorialSearchConverter.transformSearch(exploreContent);
                    }
                });

        // subscribeOn puts the use-case call and the conversion on the io scheduler. observeOn
        // delivers the callbacks on the main thread, where the view is touched. The retry
        // parameters are passed to RetryWithDelay as they stand.
        getSearchSubscription = apiCall.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(3, 5))
                .subscribe(new Action1<List<TutorialSearchDto>>() {
                    @Override
                    public void call(List<TutorialSearchDto> tutorialSearchDtos) {
                        setData(tutorialSearchDtos);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        onError(throwable);
                    }
                });
    }


    /**
     * A result can arrive after the view has been unbound. In that case nothing happens and
     * fetched stays false, so the data is reloaded later.
     */
    private void setData(List<TutorialSearchDto> data) {
        if (isBoundToView()) {
            view.setData(data);
            view.hideError();
            view.showContent();
            view.hideLoading();
            fetched = true;
        }
    }

    /**
     * This runs only once retryWhen gives up. fetched is left unchanged, so a later resume tries
     * again.
     */
    private void onError(Throwable throwable) {
        if (isBoundToView()) {
            view.logError(throwable);
            view.hideLoading();
            view.showError();
        }
    }
}
