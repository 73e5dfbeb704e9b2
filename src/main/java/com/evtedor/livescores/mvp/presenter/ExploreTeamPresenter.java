/*
 * Loads a team list for an explore screen from one of two sources, club teams or national teams,
 * chosen by which use case has been set. Either source yields TeamContent lists that
 * ExploreTeamConverter turns into ExploreTeamDto items on an IO thread. The result reaches the
 * view on the main thread through setData, or the error state is shown through onError. resume
 * fetches until one result has been shown to a bound view, then only redisplays content; pause
 * cancels the kept subscription.
 */
package com.evtedor.livescores.mvp.presenter;

import com.evtedor.livescores.capabilities.team.TeamContent;
import com.evtedor.livescores.converter.ExploreTeamConverter;
import com.evtedor.livescores.interactors.FetchExploreNationalTeamsUseCase;
import com.evtedor.livescores.interactors.FetchExploreTeamsUseCase;
import com.evtedor.livescores.jobs.RetryWithDelay;
import com.evtedor.livescores.models.dto.explore.ExploreTeamDto;
import com.evtedor.livescores.mvp.base.BaseMvpPresenter;
import com.evtedor.livescores.mvp.view.ExploreTeamView;

import java.util.List;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class ExploreTeamPresenter extends BaseMvpPresenter<ExploreTeamView> {

    /**
     * When both use cases are set, fetchTeam uses this one and ignores the national one.
     */
    private FetchExploreTeamsUseCase fetchExploreTeamsUseCase;
    private FetchExploreNationalTeamsUseCase fetchExploreNationalTeamsUseCase;
    /**
     * Assigned by either branch of fetchTeam; pause cancels whichever request was started last.
     */
    private Subscription getTeamSubscription;
    /**
     * Becomes true only in setData with a view bound; resume reads it to skip refetching.
     */
    private boolean fetched = false;

    public void setTeamUseCase(FetchExploreTeamsUseCase fetchExploreTeamsUseCase) {
        this.fetchExploreTeamsUseCase = fetchExploreTeamsUseCase;
    }

    public void setNationalUseCase(FetchExploreNationalTeamsUseCase fetchExploreNationalTeamsUseCase) {
        this.fetchExploreNationalTeamsUseCase = fetchExploreNationalTeamsUseCase;
    }

    /**
     * Example: the first resume with a bound view calls fetchTeam; after a successful setData, a
     * later resume only calls showContent.
     */
    public void resume() {
        if (isBoundToView()) {
            if (fetched) {
                view.showContent();
            } else {
                fetchTeam();
            }
        }
    }

    public void pause() {
        if (getTeamSubscription != null && !getTeamSubscription.isUnsubscribed()) {
            getTeamSubscription.unsubscribe();
        }
    }

    /**
     * If neither setTeamUseCase nor setNationalUseCase has been called, this does nothing: no
     * request is made, the view is not touched, and the subscription field keeps its previous
     * value.
     */
    public void fetchTeam() {
        if (fetchExploreTeamsUseCase != null) {
            Observable<List<ExploreTeamDto>> apiCall = fetchExploreTeamsUseCase.execute()
                    .map(new Func1<List<TeamContent>, List<ExploreTeamDto>>() {
                        @Override
                        public List<ExploreTeamDto> call(List<TeamContent> teamContents) {
                            return ExploreTeamConverter.transformExploreTeam(teamContents);
                        }
                    });
            // The use case runs on the IO scheduler and callbacks on the main thread, so view
            // methods run on the UI thread; retryWhen resubscribes according to RetryWithDelay,
            // and onError runs only once it gives up.
            getTeamSubscription = apiCall
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .retryWhen(new RetryWithDelay(3, 5))
                    .subscribe(new Action1<List<ExploreTeamDto>>() {
                                   @Override
                                   public void call(List<ExploreTeamDto> exploreTeamDtos) {
                                       setData(exploreTeamDtos);
                                   }
                               }, new Action1<Throwable>() {
                                   @Override
                                   public void call(Throwable throwable) {
                                       onError(throwable);
                                   }
                               }
                    );
        } else if (fetchExploreNationalTeamsUseCase != null) {
            Observable<List<ExploreTeamDto>> apiCall = fetchExploreNationalTeamsUseCase.execute()
                    .map(new Func1<List<TeamContent>, List<ExploreTeamDto>>() {
                        @Override
                        public List<ExploreTeamDto> call(List<TeamContent> teamContents) {
                            return ExploreTeamConverter.transformExploreTeam(teamContents);
                        }
                    });
            getTeamSubscription = apiCall
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .retryWhen(new RetryWithDelay(3, 5))
                    .subscribe(new Action1<List<ExploreTeamDto>>() {
                                   @Override
                                   public void call(List<ExploreTeamDto> exploreTeamDtos) {
                                            setData(exploreTeamDtos);
                                   }
                               }, new Action1<Throwable>() {
                                   @Override
                                   public void call(Throwable throwable) {
                                       onError(throwable);
                                   }
                               }
                    );
        }

    }

    /**
     * The view receives the data first, then the error is hidden and content shown, and loading is
     * hidden last; fetched is set only when a bound view actually received the data.
     */
    private void setData(List<ExploreTeamDto> data) {
        if (isBoundToView()) {
            view.setData(data);
            view.hideError();
            view.showContent();
            view.hideLoading();
            fetched = true;
        }
    }

    /**
     * Leaves fetched unchanged, so the next resume tries again.
     */
    private void onError(Throwable throwable) {
        if (isBoundToView()) {
            view.logError(throwable);
            view.hideLoading();
            view.showError();
        }
    }
}
