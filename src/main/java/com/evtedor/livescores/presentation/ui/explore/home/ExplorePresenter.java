/*
 * Drives the explore home screen: it fetches popular teams, competitions and players for the
 * locale's default country and the selected language, keeps the three lists, and renders them
 * through the page converter. resume and pause bracket the fetch: resume either redraws from the
 * kept lists or starts a fetch, and pause disposes the running subscription. Each favourite toggle
 * for football, volleyball and basketball competitions, teams and matches, and for players, checks
 * the current state, flips it through the matching helper or handler and shows a toast. All but
 * the two match toggles then redraw from the kept lists, and every render or error path does
 * nothing when no view is bound.
 */
package com.evtedor.livescores.presentation.ui.explore.home;

import com.evtedor.components.content.Converter;
import com.evtedor.framework.analytics.data.EventLocation;
import com.evtedor.livescores.data.entities.football.popular.PopularCompetitions;
import com.evtedor.livescores.data.entities.football.popular.PopularPlayers;
import com.evtedor.livescores.data.entities.football.popular.PopularTeams;
import com.evtedor.livescores.domain.capabilities.basketball.competition.BasketCompetitionContent;
import com.evtedor.livescores.domain.capabilities.basketball.match.BasketMatchContent;
import com.evtedor.livescores.domain.capabilities.basketball.team.BasketTeamContent;
import com.evtedor.livescores.domain.capabilities.explore.ExplorePage;
import com.evtedor.livescores.domain.capabilities.football.competition.CompetitionContent;
import com.evtedor.livescores.domain.capabilities.football.match.MatchContent;
import com.evtedor.livescores.domain.capabilities.football.team.TeamContent;
import com.evtedor.livescores.domain.capabilities.shared.area.AreaContent;
import com.evtedor.livescores.domain.capabilities.volleyball.competition.VolleyballCompetitionContent;
import com.evtedor.livescores.domain.capabilities.volleyball.team.VolleyBallTeamContent;
import com.evtedor.livescores.domain.interactors.football.FetchPopularsUseCase;
import com.evtedor.livescores.jobs.RetryWithDelay;
import com.evtedor.livescores.preferences.favourite.FavoritePlayerManagerHelper;
import com.evtedor.livescores.preferences.favourite.basket.BasketCompetitionFavoriteHandler;
import com.evtedor.livescores.preferences.favourite.basket.BasketMatchFavoriteHandler;
import com.evtedor.livescores.preferences.favourite.basket.BasketTeamFavoriteHandler;
import com.evtedor.livescores.preferences.favourite.football.FootballFavoriteManagerHelper;
import com.evtedor.livescores.preferences.favourite.volleyball.VolleyballFavoriteManagerHelper;
import com.evtedor.livescores.preferences.language.LanguageHelper;
import com.evtedor.livescores.preferences.locale.LocaleHelper;
import com.evtedor.livescores.presentation.mvp.base.BaseMvpPresenter;
import com.evtedor.livescores.presentation.ui.DisplayableItem;
import com.evtedor.livescores.rx.AndroidSchedulerProvider;
import com.evtedor.livescores.utils.StringUtils;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ExplorePresenter extends BaseMvpPresenter<ExploreContract.View> implements ExploreContract.Presenter {

    private final AndroidSchedulerProvider androidSchedulerProvider;

    private final FootballFavoriteManagerHelper footballFavoriteManagerHelper;
    private final VolleyballFavoriteManagerHelper volleyballFavoriteManagerHelper;
    private final BasketTeamFavoriteHandler basketTeamFavoriteHandler;
    private final BasketCompetitionFavoriteHandler basketCompetitionFavoriteHandler;
    private final BasketMatchFavoriteHandler basketMatchFavoriteHandler;

    private final FetchPopularsUseCase fetchPopularsUseCase;

    private final Converter<ExplorePage, List<DisplayableItem>> explorePageConverter;

    private final FavoritePlayerManagerHelper favoritePlayerHelper;
    private final LanguageHelper languageHelper;

    /**
     * Latest fetch subscription: null until the first fetch, replaced on every fetch, and disposed
     * in pause.
     */
    private Disposable getExplorePopularsSubscription;
    /**
     * Set to true by the first render made while a view is bound, whether from a fetch or from a
     * favourite toggle, and never reset; once true, resume redraws from the saved lists instead of
     * fetching.
     */
    private boolean fetched = false;

    /**
     * These start empty, so a render before the first successful fetch builds a page from empty
     * lists rather than null; each successful fetch replaces all three.
     */
    private List<PopularCompetitions> savedCompetitionContents = new ArrayList<>();
    private List<PopularTeams> savedTeamContents = new ArrayList<>();
    private List<PopularPlayers> savedPlayerContents = new ArrayList<>();

    /**
     * Both values are read once in the constructor and passed to every fetch, so this presenter
     * keeps using them for its whole life.
     */
    private String country;
    private String language;

    @Inject
    public ExplorePresenter(AndroidSchedulerProvider androidSchedulerProvider, LocaleHelper localeHelper,
                            FootballFavoriteManagerHelper footballFavoriteManagerHelper, VolleyballFavoriteManagerHelper volleyballFavoriteManagerHelper, BasketTeamFavoriteHandler basketTeamFavoriteHandler, BasketCompetitionFavoriteHandler basketCompetitionFavoriteHandler, FavoritePlayerManagerHelper favoritePlayerHelper,
                            BasketMatchFavoriteHandler basketMatchFavoriteHandler, FetchPopularsUseCase fetchPopularsUseCase,
                            Converter<ExplorePage, List<DisplayableItem>> explorePageConverter, LanguageHelper languageHelper) {
        this.androidSchedulerProvider = androidSchedulerProvider;
        this.footballFavoriteManagerHelper = footballFavoriteManagerHelper;
        this.volleyballFavoriteManagerHelper = volleyballFavoriteManagerHelper;
        this.basketTeamFavoriteHandler = basketTeamFavoriteHandler;
        this.basketCompetitionFavoriteHandler = basketCompetitionFavoriteHandler;
        this.basketMatchFavoriteHandler = basketMatchFavoriteHandler;
        this.fetchPopularsUseCase = fetchPopularsUseCase;
        this.explorePageConverter = explorePageConverter;
        this.favoritePlayerHelper = favoritePlayerHelper;
        this.languageHelper = languageHelper;

        country = localeHelper.getDefaultCountryCode();
        language = languageHelper.getSelectedLanguageCode();
    }

    @Override
    public void resume() {
        // The else belongs to the inner if, so with no view bound nothing happens. Example: the
        // first resume, with fetched false, starts a fetch; after it renders, a later resume
        // rebuilds the page from the saved lists with no new request.
        if (isBoundToView())
            if (fetched)
                setData(buildExplore(savedTeamContents, savedCompetitionContents, savedPlayerContents));
            else
                getDefaultPopulerItems();
    }

    @Override
    public void pause() {
        // Disposing stops any pending retries and drops the result, so a fetch cut short here
        // neither saves lists nor renders, and the next resume fetches again unless a favourite
        // toggle rendered in between.
        if (getExplorePopularsSubscription != null && !getExplorePopularsSubscription.isDisposed())
            getExplorePopularsSubscription.dispose();
    }

    @Override
    public void getDefaultPopulerItems() {
        // Wraps the popular-items fetch in the listed retries; an error that outlasts them reaches
        // onError, which shows the error state. The field is overwritten on each call, and pause
        // disposes only the latest subscription.
        getExplorePopularsSubscription = fetchPopularsUseCase.init(language, country)
                .execute()
                .retryWhen(new RetryWithDelay(3, 3))
                .subscribeOn(androidSchedulerProvider.backgroundThread())
                .observeOn(androidSchedulerProvider.uiThread())
                .retryWhen(new RetryWithDelay(3,5))
                .subscribe(dto -> {
                    // The lists are saved before rendering so that resume and the favourite
                    // toggles can redraw the page later without another fetch.
                    savedPlayerContents = dto.getPopularPlayers();
                    savedTeamContents = dto.getPopularTeams();
                    savedCompetitionContents = dto.getPopularCompetitions();
                    setData(buildExplore(savedTeamContents, savedCompetitionContents, savedPlayerContents));
                }, this::onError);
    }

    @Override
    public void changeCompetitionFavouritesStatus(CompetitionContent competitionContent) {
        // When the id fails this check, nothing is toggled and no toast shows, but the page is
        // still redrawn below.
        if (StringUtils.isNotNullOrEmpty(competitionContent.id)) {
            if (footballFavoriteManagerHelper.isFavoriteCompetition(competitionContent.id)) {
                // The result of the removal is not checked, so the remove toast always follows
                // this call.
                footballFavoriteManagerHelper.removeFavoriteCompetition(competitionContent.uuid, competitionContent.id, competitionContent.name, true);
                view.showRemoveFavoriteCompetitionToast();
            } else {
                // A false return selects the failure toast; the "Explore" tag and the flag go to
                // the helper as given.
                if (footballFavoriteManagerHelper.addFavoriteCompetition(competitionContent.uuid, competitionContent.id, competitionContent.name, true, "Explore")) {
                    view.showAddFavoriteCompetitionSuccessToast(competitionContent.uuid, competitionContent.name, competitionContent.areaContent);
                } else {
                    view.showAddFavoriteCompetitionFailedToast();
                }
            }
        }
        // Redraws the whole page from the saved lists through the converter, without a fetch.
        setData(buildExplore(savedTeamContents, savedCompetitionContents, savedPlayerContents));
    }

    @Override
    public void changeVolleyCompetitionFavouritesStatus(VolleyballCompetitionContent competitionContent) {
        // Volleyball competitions are checked, added and removed by competition id alone.
        if (StringUtils.isNotNullOrEmpty(competitionContent.getCompetitionId())) {
            if (volleyballFavoriteManagerHelper.isVolleyCompetitionFavorite(competitionContent.getCompetitionId())) {
                volleyballFavoriteManagerHelper.removeVolleyCompetitionFavorite(competitionContent.getCompetitionId());
                view.showRemoveFavoriteCompetitionToast();
            } else {
                if (volleyballFavoriteManagerHelper.addVolleyCompetitionFavorite(competitionContent.getCompetitionId())) {
                    // The success toast takes an AreaContent, so one is built here with the area
                    // id as uuid and the country code as name; the competition id is passed where
                    // the football toggle passes the uuid.
                    AreaContent areaContent = new AreaContent.Builder()
                            .setUuid(competitionContent.getAreaId())
                            .setName(competitionContent.getCountryCode()).build();
                    view.showAddFavoriteCompetitionSuccessToast(competitionContent.getCompetitionId(), competitionContent.getCompetitionName(),areaContent );
                } else {
                    view.showAddFavoriteCompetitionFailedToast();
                }
            }
        }
        setData(buildExplore(savedTeamContents, savedCompetitionContents, savedPlayerContents));
    }

    @Override
    public void changeBasketCompetitionFavouritesStatus(BasketCompetitionContent competitionContent) {
        // Basketball competitions are keyed by uuid alone; the name and area are used only for the
        // toast.
        if (StringUtils.isNotNullOrEmpty(competitionContent.uuid)) {
            if (basketCompetitionFavoriteHandler.isBasketCompetitionFavorite(competitionContent.uuid)) {
                basketCompetitionFavoriteHandler.removeBasketCompetitionFavorite(competitionContent.uuid);
                view.showRemoveFavoriteCompetitionToast();
            } else {
                if (basketCompetitionFavoriteHandler.addBasketCompetitionFavorite(competitionContent.uuid)) {
                    view.showAddFavoriteCompetitionSuccessToast(competitionContent.uuid, competitionContent.name, competitionContent.areaContent);
                } else {
                    view.showAddFavoriteCompetitionFailedToast();
                }
            }
        }

        // refresh ui after change favorite
        setData(buildExplore(savedTeamContents, savedCompetitionContents, savedPlayerContents));
    }

    @Override
    public void changeTeamFavouritesStatus(TeamContent teamContent) {
        // The check uses the team id, while removal and adding also receive the uuid and name.
        if (StringUtils.isNotNullOrEmpty(teamContent.id)) {
            if (footballFavoriteManagerHelper.isFavoriteTeam(teamContent.id)) {
                footballFavoriteManagerHelper.removeFavoriteTeam(teamContent.uuid, teamContent.id, teamContent.name, true);
                view.showRemoveFavoriteTeamToast();
            } else {
                if (footballFavoriteManagerHelper.addFavoriteTeam(teamContent.uuid, teamContent.id, teamContent.name, true, "Explore")) {
                    view.showAddFavoriteTeamSuccessToast(teamContent.uuid, teamContent.name);
                } else {
                    view.showAddFavoriteTeamFailedToast();
                }
            }
        }

        // refresh ui after change favorite
        setData(buildExplore(savedTeamContents, savedCompetitionContents, savedPlayerContents));
    }

    @Override
    public void changeVolleyTeamFavouritesStatus(VolleyBallTeamContent teamContent) {
        // Volleyball teams are keyed by uuid, which is also the id passed to the success toast.
        if (StringUtils.isNotNullOrEmpty(teamContent.getUuid())) {
            if (volleyballFavoriteManagerHelper.isVolleyTeamFavorite(teamContent.getUuid())) {
                volleyballFavoriteManagerHelper.removeVolleyTeamFavorite(teamContent.getUuid());
                view.showRemoveFavoriteTeamToast();
            } else {
                if (volleyballFavoriteManagerHelper.addVolleyTeamFavorite(teamContent.getUuid())) {
                    view.showAddFavoriteTeamSuccessToast(teamContent.getUuid(), teamContent.getName());
                } else {
                    view.showAddFavoriteTeamFailedToast();
                }
            }
        }

        // refresh ui after change favorite
        setData(buildExplore(savedTeamContents, savedCompetitionContents, savedPlayerContents));
    }

    @Override
    public void changeBasketTeamFavouritesStatus(BasketTeamContent teamContent) {
        // Same flow as the volleyball team toggle, through the basketball team handler.
        if (StringUtils.isNotNullOrEmpty(teamContent.uuid)) {
            if (basketTeamFavoriteHandler.isBasketTeamFavorite(teamContent.uuid)) {
                basketTeamFavoriteHandler.removeBasketTeamFavorite(teamContent.uuid);
                view.showRemoveFavoriteTeamToast();
            } else {
                if (basketTeamFavoriteHandler.addBasketTeamFavorite(teamContent.uuid)) {
                    view.showAddFavoriteTeamSuccessToast(teamContent.uuid, teamContent.name);
                } else {
                    view.showAddFavoriteTeamFailedToast();
                }
            }
        }

        // refresh ui after change favorite
        setData(buildExplore(savedTeamContents, savedCompetitionContents, savedPlayerContents));
    }

    @Override
    public void changeMatchFavoriteStatus(MatchContent matchContent) {
        // Unlike the other toggles, the two match toggles do not redraw the page, and the add's
        // result is not checked, so the add toast always follows an add.
        if (StringUtils.isNotNullOrEmpty(matchContent.matchId)) {
            if (footballFavoriteManagerHelper.isFavoriteMatch(matchContent.matchId)) {
                footballFavoriteManagerHelper.removeFavoriteMatch(matchContent.matchId);
                view.showRemoveFavoriteMatchToast();
            } else {
                // The match date is stored with the favourite along with the "Explore" tag.
                footballFavoriteManagerHelper.addFavoriteMatch(matchContent.matchId, matchContent.matchDate, "Explore");
                view.showAddFavoriteMatchToast();
            }
        }
    }

    @Override
    public void changeBasketMatchFavoriteStatus(BasketMatchContent matchContent) {
        // Basketball matches are keyed by match uuid, with the match date passed on add.
        if (StringUtils.isNotNullOrEmpty(matchContent.matchUuid)) {
            if (basketMatchFavoriteHandler.isBasketMatchFavorite(matchContent.matchUuid)) {
                basketMatchFavoriteHandler.removeBasketMatchFavorite(matchContent.matchUuid);
                view.showRemoveFavoriteMatchToast();
            } else {
                basketMatchFavoriteHandler.addBasketMatchFavorite(matchContent.matchUuid, matchContent.matchDate);
                view.showAddFavoriteMatchToast();
            }
        }
    }

    @Override
    public void changePlayerFavouritesStatus(final String playerId, final String playerName) {
        // Player favourites record the search-player page from EventLocation as their location,
        // not the "Explore" tag used by the football toggles.
        if (StringUtils.isNotNullOrEmpty(playerId)) {
            if (favoritePlayerHelper.isFavoritePlayer(playerId)) {
                favoritePlayerHelper.removeFavoritePlayer(playerId, playerName, EventLocation.SEARCH_PLAYER.getPage());
                view.showRemoveFavoritePlayerToast();
            } else {
                favoritePlayerHelper.addFavoritePlayer(playerId, playerName, EventLocation.SEARCH_PLAYER.getPage());
                view.showAddFavoritePlayerToast();
            }
        }

        // refresh ui after change favorite
        setData(buildExplore(savedTeamContents, savedCompetitionContents, savedPlayerContents));
    }

    /**
     * The argument order is teams, competitions, players; every caller passes the saved fields in
     * that order, which differs from the order of their declarations.
     */
    private List<DisplayableItem> buildExplore(List<PopularTeams> popularTeamsList, List<PopularCompetitions> popularCompetitionList, List<PopularPlayers> popularPlayersList) {
        ExplorePage explorePage = new ExplorePage(popularTeamsList, popularCompetitionList, popularPlayersList);
        return explorePageConverter.convert(explorePage);
    }

    private void setData(List<DisplayableItem> items) {
        // Without a bound view nothing is shown and fetched stays false, so a fetch that finishes
        // while unbound has its lists saved but is fetched again on the next resume.
        if (isBoundToView()) {
            view.setData(items);
            // The error is hidden and the content shown in this order so that a successful render
            // after a failed attempt replaces the error state.
            view.hideError();
            view.showContent();
            view.hideLoading();
            // Setting the flag only here ties it to something having actually been shown.
            fetched = true;
        }
    }

    private void onError(Throwable throwable) {
        // fetched is left unchanged, so after a failed first fetch the next resume tries again.
        if (isBoundToView()) {
            // The throwable is handed to the view for logging before the loading state is cleared
            // and the error state is shown.
            view.logError(throwable);
            view.hideLoading();
            view.showError();
        }
    }
}
