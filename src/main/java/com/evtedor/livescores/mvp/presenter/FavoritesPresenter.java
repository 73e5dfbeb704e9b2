/*
 * Shows the user's favourite competitions or favourite teams. Ids stored in preferences are read
 * through FavoriteCompetition or FavoriteTeam and passed to the matching use case. Its result is
 * fetched on an IO thread, converted by FavoriteConverter and delivered to the bound view on the
 * main thread. The list that loads depends on which setUseCase overload was called, and
 * competitions win if both were. There is no fetched flag, so every resume reads the stored ids
 * again and reloads; pause cancels the current request.
 */
package com.evtedor.livescores.mvp.presenter;

import android.content.Context;

import com.evtedor.livescores.capabilities.favorite.FavoriteContent;
import com.evtedor.livescores.converter.FavoriteConverter;
import com.evtedor.livescores.interactors.FetchFavoriteCompetitionsUseCase;
import com.evtedor.livescores.interactors.FetchFavoriteTeamsUseCase;
import com.evtedor.livescores.jobs.RetryWithDelay;
import com.evtedor.livescores.models.dto.settings.FavoriteDto;
import com.evtedor.livescores.mvp.base.BaseMvpPresenter;
import com.evtedor.livescores.mvp.view.FavoritesView;
import com.evtedor.livescores.preferences.FavoriteCompetition;
import com.evtedor.livescores.preferences.FavoriteTeam;

import java.util.List;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class FavoritesPresenter extends BaseMvpPresenter<FavoritesView> {

    private FetchFavoriteTeamsUseCase fetchFavoriteTeamsUseCase;
    private FetchFavoriteCompetitionsUseCase fetchFavoriteCompetitionsUseCase;
    private Subscription getFavoriteSubscription;
    /**
     * Used to read the stored favourite ids; it is only read when a use case is set, and setting
     * either use case also sets this.
     */
    private Context context;

    /**
     * Each overload sets only its own use case, but both replace the shared context.
     */
    public void setUseCase(FetchFavoriteTeamsUseCase fetchFavoriteTeamsUseCase, Context context) {
        this.fetchFavoriteTeamsUseCase = fetchFavoriteTeamsUseCase;
        this.context = context;
    }

    public void setUseCase(FetchFavoriteCompetitionsUseCase fetchFavoriteCompetitionsUseCase, Context context) {
        this.fetchFavoriteCompetitionsUseCase = fetchFavoriteCompetitionsUseCase;
        this.context = context;
    }

    /**
     * Reloads on every resume with a bound view, unlike the explore presenters, which stop after
     * their first success.
     */
    public void resume() {
        if (isBoundToView()) {
            fetchFavorites();
        }
    }

    public void pause() {
        if (getFavoriteSubscription != null && !getFavoriteSubscription.isUnsubscribed()) {
            getFavoriteSubscription.unsubscribe();
        }
    }

    /**
     * Checks the binding itself, so a call with no view bound does nothing; with neither use case
     * set it also does nothing.
     */
    public void fetchFavorites() {
        if (isBoundToView()) {
            if (fetchFavoriteCompetitionsUseCase != null) {
                // Empty favourites skip the request entirely. For example, with no stored
                // competition ids the size is 0, so there is no use case call and no subscription,
                // and setData(null) shows the content state and clears loading and error.
                if (FavoriteCompetition.getFavorites(context).size() > 0) {
                    // getFavorites is read a second time here to hand the ids to the use case.
                    fetchFavoriteCompetitionsUseCase.setCompetitionIds(FavoriteCompetition.getFavorites(context));
                    Observable<List<FavoriteDto>> apiCall = fetchFavoriteCompetitionsUseCase.execute()
                            .map(new Func1<FavoriteContent, List<FavoriteDto>>() {
                                @Override
                                public List<FavoriteDto> call(FavoriteContent favoriteContent) {
                                    return FavoriteConverter.transformFavoriteCompetitions(favoriteContent);
                                }
                            });
                    // The request runs on the IO scheduler and callbacks on the main thread;
                    // retryWhen resubscribes according to RetryWithDelay, and onError runs only
                    // after retrying stops.
                    getFavoriteSubscription = apiCall
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .retryWhen(new RetryWithDelay(3, 5))
                            .subscribe(new Action1<List<FavoriteDto>>() {
                                           @Override
                                           public void call(List<FavoriteDto> favoriteDtos) {
                                               setData(favoriteDtos);
                                           }
                                       }, new Action1<Throwable>() {
                                           @Override
                                           public void call(Throwable throwable) {
                                               onError(throwable);
                                           }
                                       }
                            );
                } else {
                    setData(null);
                }
            } else if (fetchFavoriteTeamsUseCase != null) {
                if (FavoriteTeam.getFavorites(context).size() > 0) {
                    fetchFavoriteTeamsUseCase.setTeamIds(FavoriteTeam.getFavorites(context));
                    Observable<List<FavoriteDto>> apiCall = fetchFavoriteTeamsUseCase.execute()
                            .map(new Func1<FavoriteContent, List<FavoriteDto>>() {
                                @Override
                                public List<FavoriteDto> call(FavoriteContent favoriteContent) {
                                    return FavoriteConverter.transformFavoriteTeams(favoriteContent);
                                }
                            });
                    getFavoriteSubscription = apiCall
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .retryWhen(new RetryWithDelay(3, 5))
                            .subscribe(new Action1<List<FavoriteDto>>() {
                                           @Override
                                           public void call(List<FavoriteDto> favoriteDtos) {
                                               setData(favoriteDtos);
                                           }
                                       }, new Action1<Throwable>() {
                                           @Override
                                           public void call(Throwable throwable) {
                                               onError(throwable);
                                           }
                                       }
                            );
                } else {
                    // No stored team ids, so nothing is fetched and the view gets null data in the
                    // content state.
                    setData(null);
                }
            }
        }
    }

    /**
     * May receive null from the empty-favourites paths, in which case the view is passed null.
     * Nothing records success here, so resume always refetches.
     */
    private void setData(List<FavoriteDto> data) {
        if (isBoundToView()) {
            view.setData(data);
            view.hideError();
            view.showContent();
            view.hideLoading();
        }
    }

    /**
     * Logs the error, then replaces the loading indicator with the error state; the next resume or
     * fetchFavorites call starts a fresh request.
     */
    private void onError(Throwable throwable) {
        if (isBoundToView()) {
            view.logError(throwable);
            view.hideLoading();
            view.showError();
        }
    }
}
