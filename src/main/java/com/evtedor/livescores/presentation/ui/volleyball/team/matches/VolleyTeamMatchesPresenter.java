/*
 * Builds the display rows for a volleyball team's matches and keeps them current from live socket
 * updates. getMatches stores the team's standing and fixture data, and every later rebuild reads
 * it. mapMatches orders that data by date or by competition through VolleyTeamMatchesBuilder. The
 * result goes to the view either as a full replacement with a scroll index or, for live changes,
 * as an update. resume subscribes to SocketMatchContent on the RxBus and pause disposes the
 * subscription; initTeamUuid should be called before the first build, since the builder receives
 * the uuid.
 */
package com.evtedor.livescores.presentation.ui.volleyball.team.matches;

import com.evtedor.livescores.data.entities.volleyball.match.VolleyballMatch;
import com.evtedor.livescores.data.entities.volleyball.team.fixture.Competition;
import com.evtedor.livescores.data.entities.volleyball.team.fixture.Fixture;
import com.evtedor.livescores.data.entities.volleyball.team.fixture.Matche;
import com.evtedor.livescores.data.entities.volleyball.team.fixture.VolleyballTeamStandingAndFixture;
import com.evtedor.livescores.domain.capabilities.SocketMatchContent;
import com.evtedor.livescores.preferences.favourite.volleyball.VolleyballMatchFavoriteHandler;
import com.evtedor.livescores.presentation.mvp.base.BaseMvpPresenter;
import com.evtedor.livescores.presentation.ui.DisplayableItem;
import com.evtedor.livescores.singleton.RxBus;
import com.evtedor.livescores.utils.StringUtils;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class VolleyTeamMatchesPresenter extends BaseMvpPresenter<VolleyTeamMatchesContract.View> {
    private final VolleyballMatchFavoriteHandler volleyMatchFavoriteHandler;
    private final RxBus rxBus;
    /**
     * The live match subscription; it is non-null and not disposed only between resume and pause.
     */
    private Disposable socketMatchContentDisposable = null;
    /**
     * Null until getMatches is called; socket messages are ignored while it is null.
     */
    private VolleyballTeamStandingAndFixture volleyballTeamStandingAndFixture;
    /**
     * Chooses the builder's ordering in mapMatches; getMatches and sortByDate set it to true, and
     * sortByCompetition sets it to false.
     */
    private boolean isSortByDate = false;
    private String teamUuid;


    public VolleyTeamMatchesPresenter(
            VolleyballMatchFavoriteHandler volleyMatchFavoriteHandler, RxBus rxBus) {
        this.volleyMatchFavoriteHandler = volleyMatchFavoriteHandler;
        this.rxBus = rxBus;
    }

    @Override
    public void resume() {
        // Any existing subscription is disposed first, so repeated resume calls never leave two
        // listeners running.
        if (socketMatchContentDisposable != null && !socketMatchContentDisposable.isDisposed()) {
            socketMatchContentDisposable.dispose();
        }
        socketMatchContentDisposable = rxBus
                .observable(SocketMatchContent.class)
                .subscribe(this::onVolleyMatchSocket);
    }

    @Override
    public void pause() {
        if (socketMatchContentDisposable != null && !socketMatchContentDisposable.isDisposed()) {
            socketMatchContentDisposable.dispose();
        }

    }

    public void getMatches(VolleyballTeamStandingAndFixture volleyballTeamStandingAndFixture) {
        this.volleyballTeamStandingAndFixture = volleyballTeamStandingAndFixture;
        // Every new data set starts in date order, whatever was selected before.
        isSortByDate = true;
        VolleyMappedDisplayContent content = mapMatches();
        setData(content.getItems(), content.getNearestEventIndex());

    }
    //Favorite add-remove
    public void changeMatchFavouritesStatus(com.evtedor.livescores.domain.capabilities.volleyball.match.VolleyballMatchContent content) {
        // A null or empty id skips the toggle, but the list is still rebuilt below.
        if (StringUtils.isNotNullOrEmpty(content.getId())) {
            if (volleyMatchFavoriteHandler.isVolleyballMatchFavorite(content.getId())) {
                volleyMatchFavoriteHandler.removeVolleyballMatchFavorite(content.getId());
                view.showRemoveFavoriteToast();
            } else {
                volleyMatchFavoriteHandler.addVolleyballMatchFavorite(content.getId(), content.getMatchDate());
                view.showAddFavoriteToast();
            }
        }
        // A full rebuild through setData, so the view also receives the nearest match index.
        buildMatches(false);
    }

    private VolleyMappedDisplayContent mapMatches() {
        if (isSortByDate) {
            return VolleyTeamMatchesBuilder.INSTANCE.sortByDate(volleyballTeamStandingAndFixture, teamUuid);
        } else {
            return VolleyTeamMatchesBuilder.INSTANCE.sortByCompetition(volleyballTeamStandingAndFixture, teamUuid);
        }
    }

    public void sortByDate() {
        isSortByDate = true;
        VolleyMappedDisplayContent content = mapMatches();
        setData(content.getItems(), content.getNearestEventIndex());
    }

    public void sortByCompetition() {
        isSortByDate = false;
        VolleyMappedDisplayContent content = mapMatches();
        setData(content.getItems(), content.getNearestEventIndex());
    }

    private void buildMatches(Boolean isUpdate) {

        VolleyMappedDisplayContent content = mapMatches();

        // Updates leave out the nearest index, so the view redraws without scrolling; other builds
        // replace the data and scroll.
        if (isUpdate) {
            view.updateData(content.getItems());
        } else {
            setData(content.getItems(), content.getNearestEventIndex());
        }
    }

    private void setData(List<DisplayableItem> tableRows, int nearestActiveMatchIndex) {
        // Nothing is sent unless a view is bound.
        if (isBoundToView()) {
            view.setData(tableRows, nearestActiveMatchIndex);
            // showContent follows setData so the list is redrawn and scrolled for the new rows.
            view.showContent();
        }
    }

    private void onVolleyMatchSocket(SocketMatchContent contents) {
        // Each socket match id is searched for in every round of every competition.
        if (contents != null && volleyballTeamStandingAndFixture != null) {
            for (com.evtedor.livescores.domain.capabilities.volleyball.match.VolleyballMatchContent newVolleyMatch : contents.getNewVolleyballMatchContents()) {
                for (int i = 0; i < volleyballTeamStandingAndFixture.getCompetitions().size(); i++) {
                    Competition competition = volleyballTeamStandingAndFixture.getCompetitions().get(i);
                    for (int x = 0; x < competition.getRounds().size(); x++) {
                        Fixture round = competition.getRounds().get(x);
                        // The socket id is a match id, so it is looked up among the round's matches.
                        Matche match = null;
                        if (round.getMatches() != null) {
                            for (Matche roundMatch : round.getMatches()) {
                                // There is no break here, so if one id appears twice in a round,
                                // the last copy is the one updated.
                                if (roundMatch != null && newVolleyMatch.getId().equals(roundMatch.getId())) match = roundMatch;
                            }
                        }
                        if (match != null) {
                            // The live status, set and sets won replace the stored ones; a missing
                            // status keeps the stored one, as the rows read it as a number.
                            VolleyballMatch update = newVolleyMatch.getVolleyballMatch();
                            if (update.getStatus() != null) match.setStatus(update.getStatus());
                            // The period and both set counts are copied as received, without the
                            // null check that the status gets.
                            match.setPeriod(update.getPeriod());
                            match.setFtsA(update.getFtsA());
                            match.setFtsB(update.getFtsB());
                            // These set calls put back the same objects that were changed in
                            // place.
                            competition.getRounds().set(x, round);
                            volleyballTeamStandingAndFixture.getCompetitions().set(i, competition);
                            // The rows are rebuilt once for each matched round, so a message with
                            // several matches triggers several updates.
                            buildMatches(true);
                            // This leaves only the rounds loop; later competitions are still
                            // searched for the same id.
                            break;
                        }
                    }
                }
            }
        }
    }

    /**
     * The fragment calls this in onActivityCreated, before updatePaper hands over any data.
     */
    public void initTeamUuid(String teamUuid) {
        this.teamUuid = teamUuid;
    }
}
