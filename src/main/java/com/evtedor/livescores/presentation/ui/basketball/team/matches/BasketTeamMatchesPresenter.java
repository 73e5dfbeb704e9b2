/*
 * Keeps a team's season match list, merges live basketball scores into it, and asks the view to
 * show it sorted by date or by competition. getMatches is the entry point. Its first call fills
 * scores from the socket fetcher's cache, and later calls only remap. resume subscribes to
 * SocketMatchContent on the RxBus and pause disposes that subscription. Live updates patch the
 * matching MatchForSeason objects in place and push updateData, while sort changes and favourite
 * toggles push setData with the nearest event index. initTeamUuid must run before any mapping,
 * because the builder receives teamUuid.
 */
package com.evtedor.livescores.presentation.ui.basketball.team.matches;

import com.evtedor.livescores.data.entities.basketball.match.MatchForSeason;
import com.evtedor.livescores.data.entities.basketball.match.SeasonMatch;
import com.evtedor.livescores.domain.capabilities.SocketMatchContent;
import com.evtedor.livescores.domain.capabilities.basketball.match.BasketMatchContent;
import com.evtedor.livescores.preferences.favourite.basket.BasketMatchFavoriteHandler;
import com.evtedor.livescores.presentation.mvp.base.BaseMvpPresenter;
import com.evtedor.livescores.presentation.ui.DisplayableItem;
import com.evtedor.livescores.singleton.MatchesSocketFetcher;
import com.evtedor.livescores.singleton.RxBus;
import com.evtedor.livescores.utils.StringUtils;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;

public class BasketTeamMatchesPresenter extends BaseMvpPresenter<BasketTeamMatchesContract.View> {

    /**
     * Null until getMatches; socket merges mutate the MatchForSeason entries of this list in
     * place.
     */
    private List<SeasonMatch> savedSeasonMatchList;

    /**
     * Null until the first resume; pause disposes it but keeps the reference, and the next resume
     * replaces it.
     */
    private Disposable socketMatchContentDisposable = null;

    private final RxBus rxBus;

    private final BasketMatchFavoriteHandler basketMatchFavoriteHandler;

    private String teamUuid;
    private final MatchesSocketFetcher matchesFetcher;

    private boolean isSortByDate = false;
    /**
     * True until the first getMatches, so the cache merge happens at most once per presenter.
     */
    private boolean isCacheSocketCall = true;

    public BasketTeamMatchesPresenter(BasketMatchFavoriteHandler basketMatchFavoriteHandler, RxBus rxBus, MatchesSocketFetcher matchesSocketFetcher) {
        this.basketMatchFavoriteHandler = basketMatchFavoriteHandler;
        this.rxBus = rxBus;
        this.matchesFetcher = matchesSocketFetcher;
    }

    @Override
    public void resume() {
        // Any previous subscription is disposed first, so repeated resume calls never leave two
        // subscriptions that would each apply every socket update.
        if (socketMatchContentDisposable != null
                && !socketMatchContentDisposable.isDisposed()) {
            socketMatchContentDisposable.dispose();
        }
        socketMatchContentDisposable = rxBus.observable(SocketMatchContent.class).subscribe(this::onBasketMatchSocket);

    }

    @Override
    public void pause() {
        if (socketMatchContentDisposable != null
                && !socketMatchContentDisposable.isDisposed()) {
            socketMatchContentDisposable.dispose();
        }
    }

    public void getMatches(List<SeasonMatch> savedSeasonMatchList) {
        this.savedSeasonMatchList = savedSeasonMatchList;
        // Feeding in new page content always resets a competition sort back to date sort.
        this.isSortByDate = true;
        if (this.isCacheSocketCall) {
            this.isCacheSocketCall = false;
            this.onBasketMatchCacheSocket();
        } else {
            BasketMappedDisplayContent basketMappedDisplayContent = this.mapMatches();
            setData(basketMappedDisplayContent.getItems(), basketMappedDisplayContent.getNearestEventIndex());
        }

    }

    /**
     * Adds the match if it is not a favourite and removes it if it is. An empty uuid changes
     * nothing, but the list is still rebuilt through setData, which makes the view scroll again.
     */
    public void changeMatchFavouritesStatus(BasketMatchContent basketMatchContent) {
        if (StringUtils.isNotNullOrEmpty(basketMatchContent.matchUuid)) {
            if (basketMatchFavoriteHandler.isBasketMatchFavorite(basketMatchContent.matchUuid)) {
                basketMatchFavoriteHandler.removeBasketMatchFavorite(basketMatchContent.matchUuid);
                view.showRemoveFavoriteToast();
            } else {
                basketMatchFavoriteHandler.addBasketMatchFavorite(basketMatchContent.matchUuid, basketMatchContent.matchDate);
                view.showAddFavoriteToast();
            }
        }
        buildMatches(false);
    }

    /**
     * Both sorts receive the team uuid along with the saved list; the choice depends only on
     * isSortByDate.
     */
    private BasketMappedDisplayContent mapMatches() {
        return isSortByDate ?
                BasketTeamMatchesBuilder.INSTANCE.sortByDate(this.savedSeasonMatchList, this.teamUuid) :
                BasketTeamMatchesBuilder.INSTANCE.sortByCompetition(this.savedSeasonMatchList, this.teamUuid);
    }

    public void sortByDate() {
        this.isSortByDate = true;
        BasketMappedDisplayContent basketMappedDisplayContent = this.mapMatches();
        setData(basketMappedDisplayContent.getItems(), basketMappedDisplayContent.getNearestEventIndex());
    }

    public void sortByCompetition() {
        this.isSortByDate = false;
        BasketMappedDisplayContent basketMappedDisplayContent = this.mapMatches();
        setData(basketMappedDisplayContent.getItems(), basketMappedDisplayContent.getNearestEventIndex());
    }

    /**
     * Update mode sends only the items, leaving the view's scroll position alone; full mode also
     * sends the nearest event index for scrolling.
     */
    private void buildMatches(Boolean isUpdateMode) {
        BasketMappedDisplayContent basketMappedDisplayContent = this.mapMatches();

        if (isUpdateMode) {
            view.updateData(basketMappedDisplayContent.getItems());
        } else {
            setData(basketMappedDisplayContent.getItems(), basketMappedDisplayContent.getNearestEventIndex());
        }
    }

    private void setData(List<DisplayableItem> matchesItems, int indexOfCurrentMatch) {
        // Results mapped while no view is bound are dropped rather than queued.
        if (isBoundToView()) {
            view.setData(matchesItems, indexOfCurrentMatch);
        }
    }

    private void onBasketMatchCacheSocket() {
        // The cache map is keyed by match uuid, so each season match is looked up directly by its
        // own uuid.
        HashMap<String,BasketMatchContent> cachedBasketMatchContents = matchesFetcher.getSocketBasketMatchesCache();
        if (cachedBasketMatchContents != null && !cachedBasketMatchContents.isEmpty()) {
            for (Integer index = 0; index < cachedBasketMatchContents.size(); index++) {
                for (int seasonListIndex = 0; seasonListIndex < savedSeasonMatchList.size(); seasonListIndex++) {
                    SeasonMatch seasonMatch = savedSeasonMatchList.get(seasonListIndex);
                    for (int i = 0; i < seasonMatch.getMatches().size(); i++) {
                        BasketMatchContent basketMatchContent = cachedBasketMatchContents.get(seasonMatch.getMatches().get(i).getUuid());
                        MatchForSeason seasonMatchContent=seasonMatch.getMatches().get(i);
                        if (basketMatchContent != null) {
                            seasonMatchContent.setPeriod(basketMatchContent.period);
                            // The full-time home score becomes team A and the away score becomes
                            // team B.
                            seasonMatchContent.setTeamScoreA(basketMatchContent.basketMatchScore.ftScore.home);
                            seasonMatchContent.setTeamScoreB(basketMatchContent.basketMatchScore.ftScore.away);
                            seasonMatchContent.setBasketScore(basketMatchContent.basketMatchScore);
                            seasonMatchContent.setSecond(basketMatchContent.second);

                            seasonMatch.getMatches().set(i, seasonMatchContent);
                            savedSeasonMatchList.set(seasonListIndex, seasonMatch);
                            // Each cached hit pushes an updateData refresh before the final
                            // setData.
                            buildMatches(true);
                            break;
                        }
                    }
                }
            }
            // The merged list is shown through setData with a scroll index, also when the cache
            // holds none of this team's matches.
            buildMatches(false);
        } else {
            // With no cached live data, the saved list is shown unchanged with its scroll index.
            buildMatches(false);
        }
    }

    private void onBasketMatchSocket(SocketMatchContent socketMatchContent) {
        // Socket events before getMatches, or for an empty list, are ignored; each incoming
        // matchUuid must be non-null, because equals is called on it.
        if (socketMatchContent != null && savedSeasonMatchList != null && !savedSeasonMatchList.isEmpty()) {
            for (BasketMatchContent basketMatchContent : socketMatchContent.getNewBasketMatchContents()) {
                for (int seasonListIndex = 0; seasonListIndex < savedSeasonMatchList.size(); seasonListIndex++) {
                    SeasonMatch seasonMatch = savedSeasonMatchList.get(seasonListIndex);
                    for (int i = 0; i < seasonMatch.getMatches().size(); i++) {
                        MatchForSeason seasonMatchContent=seasonMatch.getMatches().get(i);
                        // For example, an update for a match with a full-time score of 80-75 sets
                        // that entry's teamScoreA to 80 and teamScoreB to 75, then refreshes the
                        // view through updateData.
                        if (basketMatchContent.matchUuid.equals(seasonMatchContent.getUuid())) {

                            seasonMatchContent.setPeriod(basketMatchContent.period);
                            seasonMatchContent.setTeamScoreA(basketMatchContent.basketMatchScore.ftScore.home);
                            seasonMatchContent.setTeamScoreB(basketMatchContent.basketMatchScore.ftScore.away);
                            seasonMatchContent.setBasketScore(basketMatchContent.basketMatchScore);
                            seasonMatchContent.setSecond(basketMatchContent.second);

                            seasonMatch.getMatches().set(i, seasonMatchContent);
                            savedSeasonMatchList.set(seasonListIndex, seasonMatch);
                            buildMatches(true);
                            // After a hit, scanning stops for this SeasonMatch and continues with
                            // the next one.
                            break;
                        }
                    }
                }
            }
        }
    }

    /**
     * Exposed so the fragment can read the favourite state right after a toggle.
     */
    public BasketMatchFavoriteHandler getBasketMatchFavoriteHandler() {
        return basketMatchFavoriteHandler;
    }

    public void initTeamUuid(String teamUuid) {
        this.teamUuid = teamUuid;
    }

}
