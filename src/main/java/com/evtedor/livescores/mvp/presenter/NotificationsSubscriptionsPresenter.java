/*
 * Supplies the rows of a notification subscriptions screen for one kind of favourite, chosen by
 * setMode: matches, teams or competitions. Match rows come synchronously from
 * MatchesSocketFetcher, filtered by the favourite-match preferences. Team and competition rows
 * come from a REST use case that is built on each call from the registered token and the stored
 * favourite ids. Each list flags its first entity row and ends with two fixed rows before it goes
 * to setData, while network failures go to onError. getFavoriteSubscription holds the pending
 * network request so that pause can cancel it.
 */
package com.evtedor.livescores.mvp.presenter;

import android.content.Context;

import com.evtedor.livescores.capabilities.competition.CompetitionContent;
import com.evtedor.livescores.capabilities.favorite.FavoriteContent;
import com.evtedor.livescores.capabilities.match.MatchContent;
import com.evtedor.livescores.capabilities.team.TeamContent;
import com.evtedor.livescores.interactors.FetchFavoriteCompetitionsUseCase;
import com.evtedor.livescores.interactors.FetchFavoriteTeamsUseCase;
import com.evtedor.livescores.jobs.RetryWithDelay;
import com.evtedor.livescores.models.dto.settings.NotificationsDto;
import com.evtedor.livescores.mvp.base.BaseMvpPresenter;
import com.evtedor.livescores.mvp.view.NotificationsView;
import com.evtedor.livescores.preferences.FavoriteCompetition;
import com.evtedor.livescores.preferences.FavoriteMatch;
import com.evtedor.livescores.preferences.FavoriteTeam;
import com.evtedor.livescores.preferences.RegisterToken;
import com.evtedor.livescores.rest.FavoriteRestRepository;
import com.evtedor.livescores.singleton.MatchesSocketFetcher;
import com.evtedor.livescores.views.fragments.settings.NotificationsSubscriptionsFragment;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class NotificationsSubscriptionsPresenter extends BaseMvpPresenter<NotificationsView> {

    private Context context;
    /**
     * Set by setMode. It must be set before resume or fetchFavorites, because switching on a null
     * enum throws a NullPointerException.
     */
    private NotificationsSubscriptionsFragment.Type type;

    /**
     * Holds only the latest team or competition request; the match branch does not assign it.
     */
    private Subscription getFavoriteSubscription;


    public NotificationsSubscriptionsPresenter(Context context) {
        this.context = context;
    }

    public void setMode(NotificationsSubscriptionsFragment.Type type) {
        this.type = type;
    }

    public void resume() {
        if (isBoundToView()) {
            fetchFavorites();
        }
    }

    /**
     * Once unsubscribed, a request still in flight no longer delivers its result or error to
     * setData or onError after the screen pauses.
     */
    public void pause() {
        if (getFavoriteSubscription != null && !getFavoriteSubscription.isUnsubscribed()) {
            getFavoriteSubscription.unsubscribe();
        }
    }

    public void fetchFavorites() {
        if (isBoundToView()) {
            switch (type){
                case MATCH:
                    List<NotificationsDto> notificationsDtos = new ArrayList<>();
                    List<MatchContent> matchContents = MatchesSocketFetcher.getInstance().getMatches();
                    // first is true only for the first favourite found, so at most one row carries
                    // true. For example, favourites at the second and fifth listed matches give
                    // true and then false.
                    boolean first = true;
                    for (MatchContent matchContent :
                            matchContents) {
                        if(FavoriteMatch.isFavorite(context, Integer.valueOf(matchContent.matchId))){
                            notificationsDtos.add(new NotificationsDto(1, matchContent, first));
                            first = false;
                        }
                    }

                    // The two trailing rows are added even when no match is a favourite, so an
                    // empty selection still produces a two-row list.
                    notificationsDtos.add(new NotificationsDto(5));
                    notificationsDtos.add(new NotificationsDto(4));

                    setData(notificationsDtos);
                    break;

                case TEAM:
                    // A new repository and use case are created on every fetch. Each fetch reads
                    // the token and favourite team ids as they are at that moment, so ids changed
                    // since the last call are picked up.
                    FavoriteRestRepository favoriteTeamRestRepository = new FavoriteRestRepository(RegisterToken.getToken(context), context);

                    FetchFavoriteTeamsUseCase fetchFavoriteTeamsUseCase = new FetchFavoriteTeamsUseCase(favoriteTeamRestRepository);
                    fetchFavoriteTeamsUseCase.setTeamIds(FavoriteTeam.getFavorites(context));

                    Observable<List<NotificationsDto>> apiTeamCall = fetchFavoriteTeamsUseCase.execute()
                            .map(new Func1<FavoriteContent, List<NotificationsDto>>() {
                                @Override
                                public List<NotificationsDto> call(FavoriteContent favoriteContent) {
                                    List<NotificationsDto> notificationsDtos = new ArrayList<>();
                                    // A null response or a null team list yields an empty list,
                                    // without the two trailing rows the match branch adds. An
                                    // empty but non-null team list still gets those two rows.
                                    if (favoriteContent != null && favoriteContent.teamContents != null) {
                                        boolean first = true;
                                        for (TeamContent teamContent : favoriteContent.teamContents) {
                                            notificationsDtos.add(new NotificationsDto(2, teamContent, first));
                                            first = false;
                                        }
                                        notificationsDtos.add(new NotificationsDto(5));
                                        notificationsDtos.add(new NotificationsDto(4));
                                    }
                                    return notificationsDtos;
                                }
                            });

                    // The request runs on the io scheduler and results arrive on the main thread,
                    // so setData can touch the view. On error, retryWhen resubscribes upstream
                    // under the RetryWithDelay policy, and only an error that gets past it reaches
                    // onError.
                    getFavoriteSubscription = apiTeamCall.subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .retryWhen(new RetryWithDelay(3, 5))
                            .subscribe(new Action1<List<NotificationsDto>>() {
                                @Override
                                public void call(List<NotificationsDto> favoriteDtos) {
                                    setData(favoriteDtos);
                                }
                            }, new Action1<Throwable>() {
                                @Override
                                public void call(Throwable throwable) {
                                    onError(throwable);
                                }
                            });

                    break;

                case COMPETITION:
                    // Same steps as the team branch, but it uses the stored favourite competition
                    // ids and builds rows from CompetitionContent.
                    FavoriteRestRepository favoriteCompRestRepository = new FavoriteRestRepository(RegisterToken.getToken(context), context);

                    FetchFavoriteCompetitionsUseCase fetchFavoriteCompetitionsUseCase = new FetchFavoriteCompetitionsUseCase(favoriteCompRestRepository);
                    fetchFavoriteCompetitionsUseCase.setCompetitionIds(FavoriteCompetition.getFavorites(context));

                    Observable<List<NotificationsDto>> apiCompetitionCall = fetchFavoriteCompetitionsUseCase.execute()
                            .map(new Func1<FavoriteContent, List<NotificationsDto>>() {
                                @Override
                                public List<NotificationsDto> call(FavoriteContent favoriteContent) {
                                    List<NotificationsDto> notificationsDtos = new ArrayList<>();
                                    // As in the team branch, null content gives an empty list with
                                    // no trailing rows.
                                    if (favoriteContent != null && favoriteContent.competitionContents != null) {
                                        boolean first = true;
                                        for (CompetitionContent competitionContent : favoriteContent.competitionContents) {
                                            notificationsDtos.add(new NotificationsDto(3, competitionContent, first));
                                            first = false;
                                        }
                                        notificationsDtos.add(new NotificationsDto(5));
                                        notificationsDtos.add(new NotificationsDto(4));
                                    }
                                    return notificationsDtos;
                                }
                            });

                    // Same threading and retry handling as the team request. The new subscription
                    // replaces the field, so pause cancels this one.
                    getFavoriteSubscription = apiCompetitionCall.subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .retryWhen(new RetryWithDelay(3, 5))
                            .subscribe(new Action1<List<NotificationsDto>>() {
                                @Override
                                public void call(List<NotificationsDto> favoriteDtos) {
                                    setData(favoriteDtos);
                                }
                            }, new Action1<Throwable>() {
                                @Override
                                public void call(Throwable throwable) {
                                    onError(throwable);
                                }
                            });

                    break;
            }
        }
    }

    /**
     * Asynchronous results can arrive after the view is unbound, so every view call is guarded. On
     * success the content is shown and the error and loading indicators are hidden.
     */
    private void setData(List<NotificationsDto> data) {
        if (isBoundToView()) {
            view.setData(data);
            view.hideError();
            view.showContent();
            view.hideLoading();
        }
    }

    /**
     * Logs the failure through the view, then hides the loading indicator and shows the error
     * state.
     */
    private void onError(Throwable throwable) {
        if (isBoundToView()) {
            view.logError(throwable);
            view.hideLoading();
            view.showError();
        }
    }

}
