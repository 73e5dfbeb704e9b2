/*
 * Polls one team's page every 600 seconds, keeps the team header and the converted rows, and
 * patches those rows in place when live match updates arrive. fetchTeam runs the fetch and the
 * conversion off the main thread, storing the header in teamInfo during the map step and the rows
 * in teamDtos on delivery. setData then shows both. matchUpdateReceived edits the MatchContent
 * objects held by those rows while locked on the current list, then asks the view to refresh.
 * setUseCase must be called before resume or fetchTeam.
 */
package com.evtedor.livescores.mvp.presenter;

import android.content.Context;

import com.evtedor.livescores.capabilities.match.MatchContent;
import com.evtedor.livescores.capabilities.match.MatchStatus;
import com.evtedor.livescores.capabilities.team.TeamContent;
import com.evtedor.livescores.capabilities.team.TeamPageContent;
import com.evtedor.livescores.converter.TeamConverter;
import com.evtedor.livescores.interactors.FetchTeamUseCase;
import com.evtedor.livescores.jobs.RetryWithDelay;
import com.evtedor.livescores.models.dto.team.TeamDto;
import com.evtedor.livescores.mvp.base.BaseMvpPresenter;
import com.evtedor.livescores.mvp.view.TeamView;
import com.evtedor.livescores.utils.StringUtils;
import com.evtedor.livescores.utils.Utils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class TeamPresenter extends BaseMvpPresenter<TeamView> {

    private FetchTeamUseCase fetchTeamUseCase;

    private Subscription getTeamSubscription;
    private Date lastRequestDate;
    private Context context;
    private int delay = 0;

    /**
     * Keeps TeamContent.EMPTY_TEAM until a fetched page carries team content. A later page without
     * team content leaves the previous header in place.
     */
    private TeamContent teamInfo = TeamContent.EMPTY_TEAM;
    /**
     * Rows of the last delivered page. matchUpdateReceived locks on this object while it walks and
     * edits it.
     */
    private List<TeamDto> teamDtos = Collections.synchronizedList(new ArrayList<TeamDto>());

    public TeamPresenter() {

    }

    public void resume() {
        // The bound check is made inside fetchTeam, which does nothing when no view is attached.
        delay = Utils.getRequestDelay(lastRequestDate, 600);
        fetchTeam(delay);
    }

    public void pause() {
        if (getTeamSubscription != null && !getTeamSubscription.isUnsubscribed()) {
            getTeamSubscription.unsubscribe();
        }
    }

    public void setUseCase(FetchTeamUseCase fetchTeamUseCase, Context context) {
        this.fetchTeamUseCase = fetchTeamUseCase;
        this.context = context;
    }

    public void fetchTeam() { fetchTeam(0); }

    public void fetchTeam(int delay) {
        if(isBoundToView()){
            // First tick after delay seconds, then one every 600 seconds, each running one
            // use-case fetch through flatMap.
            Observable<List<TeamDto>> pollingApi = Observable.interval(delay, 600, TimeUnit.SECONDS)
                    .flatMap(new Func1<Long, Observable<TeamPageContent>>() {
                        @Override
                        public Observable<TeamPageContent> call(Long aLong) {
                            return fetchTeamUseCase.execute();
                        }
                    })

                    .map(new Func1<TeamPageContent, List<TeamDto>>() {
                             @Override
                             public List<TeamDto> call(TeamPageContent teamPageContent) {
                                 // A null page, or a page without team content, keeps the previous
                                 // teamInfo, but the page is still passed to the converter.
                                 if (teamPageContent != null && teamPageContent.teamContent != null) {
                                     teamInfo = teamPageContent.teamContent;
                                 }

                                 return TeamConverter.transformTeam(teamPageContent, context);
                             }
                         }
                    );

            // Cancels the running chain so only one poller writes teamInfo and teamDtos.
            pause();
            // A retry resubscribes the chain from interval onward. Only an error that
            // RetryWithDelay passes on reaches the error callback, which ends polling until the
            // next fetch.
            getTeamSubscription = pollingApi
                    .retryWhen(new RetryWithDelay(3, 5))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<List<TeamDto>>() {
                        @Override
                        public void call(List<TeamDto> data) {
                            lastRequestDate = Calendar.getInstance().getTime();
                            teamDtos = data;
                            setData(data);
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            // An error also stamps lastRequestDate, so the next resume derives its
                            // delay from the failure time as well as from successes.
                            lastRequestDate = Calendar.getInstance().getTime();
                            onError(throwable);
                        }
                    });
        }
    }

    private void setData(List<TeamDto> data) {
        if (isBoundToView()) {
            view.showTeamInfo(teamInfo);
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

    public void matchUpdateReceived(MatchContent matchToUpdate) {
        // A row is touched only when its match has a non-empty runningBallId equal to the update's
        // id. An update with a null id matches nothing, and matchToUpdate itself must be non-null
        // once a row with an id is reached.
        synchronized(teamDtos) {
            for (TeamDto team : teamDtos) {
                if (team.match != null && StringUtils.isNotNullOrEmpty(team.match.runningBallId)) {
                    if (team.match.runningBallId.equals(matchToUpdate.runningBallId)) {
                        // The row's own MatchContent is edited in place, so the list given to the
                        // view keeps the same objects.
                        MatchContent match = team.match;
                        // Each field is copied only when the update carries a usable value: a
                        // non-empty string, a status other than null or UNKNOWN, or a score part
                        // whose flag is set. For example, an update holding only minutes "67"
                        // changes only match.minutes.
                        if (StringUtils.isNotNullOrEmpty(matchToUpdate.eventDate)) {
                            match.dateCached = matchToUpdate.eventDate;
                        }
                        //Match Status
                        if(matchToUpdate.matchStatus != null && matchToUpdate.matchStatus != MatchStatus.UNKNOWN) {
                            match.matchStatus = matchToUpdate.matchStatus;
                        }

                        //Match Score Detail
                        if (matchToUpdate.matchScore != null) {
                            // Score parts are copied one by one, so parts whose flag is false keep
                            // their earlier value on the row.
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

                        //Match Status Minutes
                        if(StringUtils.isNotNullOrEmpty(matchToUpdate.minutes)) {
                            match.minutes = matchToUpdate.minutes;
                        }
                        if(StringUtils.isNotNullOrEmpty(matchToUpdate.extraMinutes)) {
                            match.extraMinutes = matchToUpdate.extraMinutes;
                        }

                        // The view gets the whole list once for each matching row, while the lock
                        // is still held.
                        if (isBoundToView()) {
                            view.updateAfterSocket(teamDtos);
                        }
                    }
                }
            }
        }
    }
}
