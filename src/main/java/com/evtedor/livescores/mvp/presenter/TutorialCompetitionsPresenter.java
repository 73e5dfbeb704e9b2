/*
 * Fetches the competition list once for the tutorial, converts it off the main thread and shows
 * it. Later resumes only show the content again. setData sets fetched when a result reaches a
 * bound view, and resume checks that flag to choose between showing and fetching. Errors reach the
 * view as a logged throwable and an error state. setUseCase must be called before
 * fetchCompetitions.
 */
package com.evtedor.livescores.mvp.presenter;

import com.evtedor.livescores.capabilities.competition.CompetitionContent;
import com.evtedor.livescores.converter.TutorialCompetitionsConverter;
import com.evtedor.livescores.interactors.FetchExploreCompetitionsUseCase;
import com.evtedor.livescores.jobs.RetryWithDelay;
import com.evtedor.livescores.models.dto.tutorial.TutorialCompetitionsDto;
import com.evtedor.livescores.mvp.base.BaseMvpPresenter;
import com.evtedor.livescores.mvp.view.TutorialCompetitionsView;

import java.util.List;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class TutorialCompetitionsPresenter extends BaseMvpPresenter<TutorialCompetitionsView> {

    private FetchExploreCompetitionsUseCase fetchExploreCompetitionsUseCase;
    private Subscription getCompetitionSubscription;

    /**
     * Stays false after an error or an unbound delivery, so the next resume with a bound view
     * fetches again.
     */
    private boolean fetched = false;

    public void setUseCase(FetchExploreCompetitionsUseCase fetchExploreCompetitionsUseCase) {
        this.fetchExploreCompetitionsUseCase = fetchExploreCompetitionsUseCase;
    }

    public void resume() {
        if (isBoundToView()) {
            // A resume after a fetch re-sends no data; only showContent is called.
            if (fetched) {
                view.showContent();
            } else {
                fetchCompetitions();
            }
        }
    }

    public void pause() {
        if (getCompetitionSubscription != null && !getCompetitionSubscription.isUnsubscribed()) {
            getCompetitionSubscription.unsubscribe();
        }
    }

    /**
     * Runs one request rather than a polling interval. The stored subscription lets pause cancel
     * it before it delivers.
     */
    public void fetchCompetitions() {

        Observable<List<TutorialCompetitionsDto>> apiCall = fetchExploreCompetitionsUseCase.execute()
                .map(new Func1<List<CompetitionContent>, List<TutorialCompetitionsDto>>() {
                    @Override
                    public List<TutorialCompetitionsDto> call(List<CompetitionContent> competitionContents) {
                        return TutorialCompetitionsConverter.transformTutorialCompetitions(competitionContents);
                    }
                });

        // retryWhen sits after observeOn, so a retry resubscribes the use-case call. Only an error
        // that RetryWithDelay passes on reaches onError.
        getCompetitionSubscription = apiCall
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(3, 5))
                .subscribe(new Action1<List<TutorialCompetitionsDto>>() {
                    @Override
                    public void call(List<TutorialCompetitionsDto> exploreItems) {
                        setData(exploreItems);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        onError(throwable);
                    }
                });
    }

    private void setData(List<TutorialCompetitionsDto> data) {
        if (isBoundToView()) {
            view.setData(data);
            view.hideError();
            view.showContent();
            view.hideLoading();
            // Set only after the view has received the data.
            fetched = true;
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
