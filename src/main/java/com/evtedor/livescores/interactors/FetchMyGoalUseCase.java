/*
 * Fetches combined details for favorite competitions and teams in a single repository call. Both
 * identifier lists start null and are set through their setters, which may run in either order but
 * must come before execute. A list left unset is sent as null, and the request always carries the
 * constant "1".
 */
package com.evtedor.livescores.interactors;

import com.evtedor.livescores.capabilities.favorite.MyGoalContent;
import com.evtedor.livescores.rest.MyGoalRestRepository;
import com.evtedor.livescores.utils.LocaleUtils;

import java.util.List;

import rx.Observable;

public class FetchMyGoalUseCase {
    private List<Integer> competitionIds;
    private List<Integer> teamIds;
    private MyGoalRestRepository myGoalFeed;

    public FetchMyGoalUseCase(MyGoalRestRepository myGoalFeed) {
        this.myGoalFeed = myGoalFeed;
    }

    public void setTeamIds(List<Integer> teamIds) {
        this.teamIds = teamIds;
    }

    public void setCompetitionIds(List<Integer> competitionIds) {
        this.competitionIds = competitionIds;
    }

    public Observable<MyGoalContent> execute() {
        return myGoalFeed.getMyGoalDetails(
                LocaleUtils.getLanguage(),
                LocaleUtils.getCountry(),
                competitionIds,
                teamIds,
                "1"
        );
    }
}
