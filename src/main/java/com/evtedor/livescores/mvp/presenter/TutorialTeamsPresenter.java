/*
 * Loads a list of teams once and shows it in the bound view. The list comes from either the
 * club-team use case or the national-team use case. fetchTeams() prefers the team use case when it
 * has been set, falls back to the national one, and does nothing if neither is set. Both branches
 * convert with TutorialTeamsConverter, deliver on the main thread, and share the same subscription
 * field, setData and onError. resume() skips fetching once a result has been shown, and pause()
 * cancels a pending request.
 */
package com.evtedor.livescores.mvp.presenter;

import com.evtedor.livescores.capabilities.team.TeamContent;
import com.evtedor.livescores.converter.TutorialTeamsConverter;
import com.evtedor.livescores.interactors.FetchExploreNationalTeamsUseCase;
import com.evtedor.livescores.interactors.FetchExploreTeamsUseCase;
import com.evtedor.livescores.jobs.RetryWithDelay;
import com.evtedor.livescores.models.dto.tutorial.TutorialTeamsDto;
import com.evtedor.livescores.mvp.base.BaseMvpPresenter;
import com.evtedor.livescores.mvp.view.TutorialTeamsView;

import java.util.List;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class TutorialTeamsPresenter extends BaseMvpPresenter<TutorialTeamsView> {
    private FetchExploreTeamsUseCase fetchExploreTeamsUseCase;
    private FetchExploreNationalTeamsUseCase fetchExploreNationalTeamsUseCase;
    private Subscription getTeamsSubscription;

    /**
     * This is set only when data reaches a bound view. It stops resume from reloading, and it
     * stays false after errors or cancellation.
     */
    private boolean fetched = false;

    public void setTeamUseCase(FetchExploreTeamsUseCase fetchExploreTeamsUseCase) {
        this.fetchExploreTeamsUseCase = fetchExploreTeamsUseCase;
    }

    public void setNationalUseCase(FetchExploreNationalTeamsUseCase fetchExploreNationalTeamsUseCase) {
        this.fetchExploreNationalTeamsUseCase = fetchExploreNationalTeamsUseCase;
    }

    @Override
    public void resume() {
        if(isBoundToView()) {
            // Content is re-shown from what the view already holds. The presenter does not keep a
            // copy of the list.
            if (fetched) {
                view.showContent();
            } else {
                fetchTeams();
            }
        }
}

    @Override
    public void pause() {
        // The field is null until fetchTeams has subscribed once, and it stays null if no use case
        // was set.
        if (getTeamsSubscription != null && !getTeamsSubscription.isUnsubscribed()) {
            getTeamsSubscription.unsubscribe();
        }
    }

    public void fetchTeams() {
        // Only one source is used. If both setters were called, the national-team use case is
        // ignored. If neither was called, no request is made and the view is never told to stop
        // loading.
        if(fetchExploreTeamsUseCase != null) {
            Observable<List<TutorialTeamsDto>> apiCall = fetchExploreTeamsUseCase.execute()
                    .map(new Func1<List<TeamContent>, List<TutorialTeamsDto>>() {
                        @Override
                        public List<TutorialTeamsDto> call(List<TeamContent> teamContents) {
                            return TutorialTeamsConverter.transformTeams(teamContents);
                        }
                    });

            // The use-case call and the mapping run on the io scheduler, and the results are
            // observed on the main thread. retryWhen resubscribes upstream on error before onError
            // is reached.
            getTeamsSubscription = apiCall.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .retryWhen(new RetryWithDelay(3, 5))
                    .subscribe(new Action1<List<TutorialTeamsDto>>() {
                        @Override
                        public void call(List<TutorialTeamsDto> exploreTeamDtos) {
                            setData(exploreTeamDtos);
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            onError(throwable);
                        }
            });

        } else if(fetchExploreNationalTeamsUseCase != null) {
            // This is the fallback branch, used only when no team use case is set. It is the same
            // pipeline, except the items come from the national-team use case.
            Observable<List<TutorialTeamsDto>> apiCall = fetchExploreNationalTeamsUseCase.execute()
                    .map(new Func1<List<TeamContent>, List<TutorialTeamsDto>>() {
                        @Override
                        public List<TutorialTeamsDto> call(List<TeamContent> exploreTeamsList) {
                            return TutorialTeamsConverter.transformTeams(exploreTeamsList);
                        }
                    });

            getTeamsSubscription = apiCall.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .retryWhen(new RetryWithDelay(3, 5))
                    .subscribe(new Action1<List<TutorialTeamsDto>>() {
                        @Override
                        public void call(List<TutorialTeamsDto> exploreTeamDtos) {
                            setData(exploreTeamDtos);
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
     * The binding check drops results that arrive after the view has gone. fetched is set last,
     * and only when the view actually received the data.
     */
    private void setData(List<TutorialTeamsDto> data) {
        if (isBoundToView()) {
            view.setData(data);
            view.hideError();
            view.showContent();
            view.hideLoading();
            fetched = true;
        }
    }

    /**
     * This is reached only after the retries are used up. It leaves fetched false, so the next
     * resume refetches.
     */
    private void onError(Throwable throwable) {
        if (isBoundToView()) {
            view.logError(throwable);
            view.hideLoading();
            view.showError();
        }
    }
}
