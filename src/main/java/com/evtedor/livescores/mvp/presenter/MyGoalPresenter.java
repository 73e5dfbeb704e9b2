/*
 * Loads the user's favorites feed and keeps it current. fetchMyGoal reads favorite competitions
 * and teams from preferences and hands them to FetchMyGoalUseCase. When at least one favorite
 * exists, it polls the use case every 600 seconds on an io thread and converts each result into
 * MyGoalDto rows for the bound view. With no favorites it shows the converter's no-favorite
 * content and starts no request. The latest rows are kept in myGoalDtos, so matchUpdateReceived
 * can patch a pushed match in place and redraw without a new request.
 */
package com.evtedor.livescores.mvp.presenter;

import android.content.Context;

import com.evtedor.livescores.capabilities.favorite.MyGoalContent;
import com.evtedor.livescores.capabilities.match.MatchContent;
import com.evtedor.livescores.capabilities.match.MatchStatus;
import com.evtedor.livescores.converter.MyGoalConverter;
import com.evtedor.livescores.interactors.FetchMyGoalUseCase;
import com.evtedor.livescores.jobs.RetryWithDelay;
import com.evtedor.livescores.models.dto.mygoal.MyGoalDto;
import com.evtedor.livescores.mvp.base.BaseMvpPresenter;
import com.evtedor.livescores.mvp.view.MyGoalView;
import com.evtedor.livescores.preferences.FavoriteCompetition;
import com.evtedor.livescores.preferences.FavoriteTeam;
import com.evtedor.livescores.utils.StringUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class MyGoalPresenter extends BaseMvpPresenter<MyGoalView> {

    private FetchMyGoalUseCase fetchMyGoalUseCase;
    private Context context;
    private Subscription getMyGoalSubscription;
    /**
     * Replaced by each poll result; matchUpdateReceived locks and walks whichever list is stored
     * here at that moment.
     */
    private List<MyGoalDto> myGoalDtos = Collections.synchronizedList(new ArrayList<MyGoalDto>());
    /**
     * Never changed in this class, so interval(0, 600) fires at once and then every ten minutes.
     */
    private int delay = 0;

    public void setUseCase(FetchMyGoalUseCase fetchMyGoalUseCase, Context context) {
        this.fetchMyGoalUseCase = fetchMyGoalUseCase;
        this.context = context;
    }

    public void resume() {
        // Every resume starts a fresh fetch rather than continuing the cancelled chain.
        if (isBoundToView()) {
            fetchMyGoal();
        }
    }

    public void pause() {
        if (getMyGoalSubscription != null && !getMyGoalSubscription.isUnsubscribed()) {
            getMyGoalSubscription.unsubscribe();
        }
    }

    public void fetchMyGoal() {
        if (isBoundToView()) {
            // Cancels the previous poll so a refresh does not leave two running.
            pause();

            boolean isThereFavorite = false;
            // we attach the favorite if it exists
            if (FavoriteCompetition.getFavorites(context).size() > 0) {
                fetchMyGoalUseCase.setCompetitionIds(FavoriteCompetition.getFavorites(context));
                isThereFavorite = true;
            } else {
                fetchMyGoalUseCase.setCompetitionIds(null);
            }

            if (FavoriteTeam.getFavorites(context).size() > 0) {
                fetchMyGoalUseCase.setTeamIds(FavoriteTeam.getFavorites(context));
                isThereFavorite = true;
            } else {
                fetchMyGoalUseCase.setTeamIds(null);
            }

            // Either kind of favorite is enough to poll; the use case carries whichever id lists
            // were set above.
            if (isThereFavorite) {
                Observable<List<MyGoalDto>> apiCall = Observable.interval(delay, 600, TimeUnit.SECONDS).flatMap(new Func1<Long, Observable<MyGoalContent>>() {
                            @Override
                            public Observable<MyGoalContent> call(Long aLong) {
                                return fetchMyGoalUseCase.execute();
                            }
                        }
                ).map(new Func1<MyGoalContent, List<MyGoalDto>>() {
                    @Override
                    public List<MyGoalDto> call(MyGoalContent myGoalContent) {
                        // Stored on the io thread before delivery, so the cache is ready for
                        // pushed updates even while no view is bound.
                        myGoalDtos = MyGoalConverter.transformMyGoal(myGoalContent, context);
                        return myGoalDtos;
                    }
                });

                getMyGoalSubscription = apiCall
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .retryWhen(new RetryWithDelay(3, 5))
                        .subscribe(new Action1<List<MyGoalDto>>() {
                            @Override
                            public void call(List<MyGoalDto> myGoalDtos) {
                                setData(myGoalDtos);
                            }
                        }, new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                onError(throwable);
                            }
                        });
            } else {
                // No subscription is created here; the earlier one was already cancelled by pause.
                setData(MyGoalConverter.transformMyGoalNoFavorite(context));
            }

        }
    }

    private void setData(List<MyGoalDto> data) {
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

    /**
     * Patches a pushed match into the cached rows that match it by non-empty runningBallId. Only
     * fields the update carries are copied: a non-empty eventDate, a status other than null or
     * UNKNOWN, each score part whose flag says it is present, and non-empty minutes and
     * extraMinutes. Every other field keeps its old value.
     */
    public void matchUpdateReceived(MatchContent matchToUpdate) {
        synchronized (myGoalDtos) {
            // lets see if our current list contains the match
            for (MyGoalDto myGoalDto : myGoalDtos) {
                if (myGoalDto.match != null
                        && StringUtils.isNotNullOrEmpty(myGoalDto.match.runningBallId)
                        && myGoalDto.match.runningBallId.equals(matchToUpdate.runningBallId)
                        ) {
                    // The cached MatchContent is changed in place rather than replaced, and the
                    // list later passed to the view is this same list.
                    MatchContent match = myGoalDto.match;

                    //UPDATE MATCH DATA
                    if (StringUtils.isNotNullOrEmpty(matchToUpdate.eventDate))
                        match.dateCached = matchToUpdate.eventDate;

                    if (matchToUpdate.matchStatus != null && matchToUpdate.matchStatus != MatchStatus.UNKNOWN)
                        match.matchStatus = matchToUpdate.matchStatus;

                    // When the update has a score, the cached match must already have a non-null
                    // matchScore to take the parts.
                    if (matchToUpdate.matchScore != null) {
                        if (matchToUpdate.matchScore.isAggregateScore())
                            match.matchScore.aggregateScore = matchToUpdate.matchScore.aggregateScore;

                        if (matchToUpdate.matchScore.isPenaltyScore())
                            match.matchScore.penaltyScore = matchToUpdate.matchScore.penaltyScore;

                        if (matchToUpdate.matchScore.isExtraTimeScore())
                            match.matchScore.extraTimeScore = matchToUpdate.matchScore.extraTimeScore;

                        if (matchToUpdate.matchScore.isScore())
                            match.matchScore.fullTimeScore = matchToUpdate.matchScore.fullTimeScore;

                        if (matchToUpdate.matchScore.isHalfTimeScore())
                            match.matchScore.halfTimeScore = matchToUpdate.matchScore.halfTimeScore;
                    }

                    if (StringUtils.isNotNullOrEmpty(matchToUpdate.minutes))
                        match.minutes = matchToUpdate.minutes;

                    if (StringUtils.isNotNullOrEmpty(matchToUpdate.extraMinutes))
                        match.extraMinutes = matchToUpdate.extraMinutes;

                    //view need to be updated
                    if (isBoundToView()) {
                        // Runs once per matching row, so two rows for the same match cause two
                        // redraws with the full list.
                        view.updateAfterSocket(myGoalDtos);
                    }
                }
            }
        }
    }


}
