package com.evtedor.livescores.presentation.mvp.presenter;

import com.dazn.matches.calendar.MatchesDateFormatter;
import com.evtedor.livescores.domain.capabilities.basketball.match.BasketMatchContent;
import com.evtedor.livescores.domain.capabilities.basketball.team.BasketTeamContent;
import com.evtedor.livescores.domain.capabilities.football.competition.CompetitionContent;
import com.evtedor.livescores.domain.capabilities.football.match.MatchContent;
import com.evtedor.livescores.domain.capabilities.football.player.PlayerContent;
import com.evtedor.livescores.domain.capabilities.football.team.TeamContent;
import com.evtedor.livescores.domain.capabilities.rugby.match.RugbyMatchContent;
import com.evtedor.livescores.domain.capabilities.tennis.match.TennisMatchContent;
import com.evtedor.livescores.domain.capabilities.volleyball.competition.VolleyballCompetitionContent;
import com.evtedor.livescores.domain.capabilities.volleyball.match.VolleyballMatchContent;
import com.evtedor.livescores.domain.capabilities.volleyball.team.VolleyBallTeamContent;
import com.evtedor.livescores.domain.dto.settings.NotificationsDto;
import com.evtedor.livescores.domain.interactors.basketball.FetchBasketFavoriteCompetitionsUseCase;
import com.evtedor.livescores.domain.interactors.basketball.FetchBasketFavoriteTeamsUseCase;
import com.evtedor.livescores.domain.interactors.basketball.FetchBasketMatchesUseCase;
import com.evtedor.livescores.domain.interactors.football.FetchFavoriteCompetitionsUseCase;
import com.evtedor.livescores.domain.interactors.football.FetchFavoritePlayerUseCase;
import com.evtedor.livescores.domain.interactors.football.FetchFavoriteTeamsUseCase;
import com.evtedor.livescores.domain.interactors.football.FetchFootballMatchesUseCase;
import com.evtedor.livescores.domain.interactors.rugby.FetchRugbyMatchesUseCase;
import com.evtedor.livescores.domain.interactors.tennis.FetchTennisMatchesUseCase;
import com.evtedor.livescores.domain.interactors.volleyball.FetchVolleyballFavoriteCompetitionsUseCase;
import com.evtedor.livescores.domain.interactors.volleyball.FetchVolleyballFavoriteTeamsUseCase;
import com.evtedor.livescores.domain.interactors.volleyball.FetchVolleyballMatchesUseCase;
import com.evtedor.livescores.jobs.RetryWithDelay;
import com.evtedor.livescores.preferences.config.ConfigHelper;
import com.evtedor.livescores.preferences.favourite.basket.BasketMatchFavoriteHandler;
import com.evtedor.livescores.preferences.favourite.basket.BasketTeamFavoriteHandler;
import com.evtedor.livescores.preferences.favourite.football.FootballFavoriteManagerHelper;
import com.evtedor.livescores.preferences.favourite.formula1Racing.Formula1RacingDayFavoriteHandler;
import com.evtedor.livescores.preferences.favourite.horseRacing.HorseRacingDayFavoriteHandler;
import com.evtedor.livescores.preferences.favourite.rugby.RugbyMatchFavoriteHandler;
import com.evtedor.livescores.preferences.favourite.tennis.TennisMatchFavoriteHandler;
import com.evtedor.livescores.preferences.favourite.volleyball.VolleyballFavoriteManagerHelper;
import com.evtedor.livescores.preferences.favourite.volleyball.VolleyballMatchFavoriteHandler;
import com.evtedor.livescores.preferences.language.LanguageHelper;
import com.evtedor.livescores.preferences.locale.LocaleHelper;
import com.evtedor.livescores.presentation.mvp.base.BaseMvpPresenter;
import com.evtedor.livescores.presentation.mvp.contract.NotificationsSubscriptionsContract;
import com.evtedor.livescores.presentation.ui.settings.subscriptions.NotificationsSubscriptionsAdapter;
import com.evtedor.livescores.presentation.ui.settings.subscriptions.NotificationsSubscriptionsFragment;
import com.evtedor.livescores.rx.AndroidSchedulerProvider;
import com.evtedor.livescores.utils.VideoUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

/**
 * Lists the user's favourites of the kind set by setMode, one row per favourite with its enabled and
 * possible notification counts. Favourite matches are looked up in today's match list of their sport.
 */
public class NotificationsSubscriptionsPresenter extends BaseMvpPresenter<NotificationsSubscriptionsContract.View> {

    private final AndroidSchedulerProvider schedulerProvider;
    private final MatchesDateFormatter matchesDateFormatter;
    private final FetchFootballMatchesUseCase fetchFootballMatchesUseCase;
    private final FetchBasketMatchesUseCase fetchBasketMatchesUseCase;
    private final FetchTennisMatchesUseCase fetchTennisMatchesUseCase;
    private final FetchVolleyballMatchesUseCase fetchVolleyballMatchesUseCase;
    private final FetchRugbyMatchesUseCase fetchRugbyMatchesUseCase;
    private final FetchFavoriteTeamsUseCase fetchFavoriteTeamsUseCase;
    private final FetchFavoriteCompetitionsUseCase fetchFavoriteCompetitionsUseCase;
    private final FetchFavoritePlayerUseCase fetchFavoritePlayerUseCase;
    private final FetchBasketFavoriteTeamsUseCase fetchBasketFavoriteTeamsUseCase;
    private final FetchVolleyballFavoriteTeamsUseCase fetchVolleyballFavoriteTeamsUseCase;
    private final FetchVolleyballFavoriteCompetitionsUseCase fetchVolleyballFavoriteCompetitionsUseCase;
    private final LocaleHelper localeHelper;
    private final ConfigHelper configHelper;
    private final FootballFavoriteManagerHelper footballFavoriteManagerHelper;
    private final BasketMatchFavoriteHandler basketMatchFavoriteHandler;
    private final VolleyballMatchFavoriteHandler volleyballMatchFavoriteHandler;
    private final RugbyMatchFavoriteHandler rugbyMatchFavoriteHandler;
    private final VolleyballFavoriteManagerHelper volleyballFavoriteManagerHelper;
    private final TennisMatchFavoriteHandler tennisMatchFavoriteHandler;
    private final BasketTeamFavoriteHandler basketTeamFavoriteHandler;

    private NotificationsSubscriptionsFragment.Type type = NotificationsSubscriptionsFragment.Type.FOOT_TEAM;
    private Disposable subscription;

    public NotificationsSubscriptionsPresenter(AndroidSchedulerProvider schedulerProvider, MatchesDateFormatter matchesDateFormatter,
                                               FetchFootballMatchesUseCase fetchFootballMatchesUseCase, FetchBasketMatchesUseCase fetchBasketMatchesUseCase,
                                               FetchTennisMatchesUseCase fetchTennisMatchesUseCase, FetchVolleyballMatchesUseCase fetchVolleyballMatchesUseCase,
                                               FetchRugbyMatchesUseCase fetchRugbyMatchesUseCase, FetchFavoriteTeamsUseCase fetchFavoriteTeamsUseCase,
                                               FetchFavoriteCompetitionsUseCase fetchFavoriteCompetitionsUseCase, FetchFavoritePlayerUseCase fetchFavoritePlayerUseCase,
                                               FetchBasketFavoriteTeamsUseCase fetchBasketFavoriteTeamsUseCase,
                                               FetchBasketFavoriteCompetitionsUseCase fetchBasketFavoriteCompetitionsUseCase,
                                               FetchVolleyballFavoriteTeamsUseCase fetchVolleyballFavoriteTeamsUseCase,
                                               FetchVolleyballFavoriteCompetitionsUseCase fetchVolleyballFavoriteCompetitionsUseCase,
                                               LocaleHelper localeHelper, LanguageHelper languageHelper, ConfigHelper configHelper,
                                               FootballFavoriteManagerHelper footballFavoriteManagerHelper, BasketMatchFavoriteHandler basketMatchFavoriteHandler,
                                               VolleyballMatchFavoriteHandler volleyballMatchFavoriteHandler, RugbyMatchFavoriteHandler rugbyMatchFavoriteHandler,
                                               VolleyballFavoriteManagerHelper volleyballFavoriteManagerHelper, TennisMatchFavoriteHandler tennisMatchFavoriteHandler,
                                               BasketTeamFavoriteHandler basketTeamFavoriteHandler, HorseRacingDayFavoriteHandler horseRacingDayFavoriteHandler,
                                               Formula1RacingDayFavoriteHandler formula1RacingDayFavoriteHandler) {
        this.schedulerProvider = schedulerProvider;
        this.matchesDateFormatter = matchesDateFormatter;
        this.fetchFootballMatchesUseCase = fetchFootballMatchesUseCase;
        this.fetchBasketMatchesUseCase = fetchBasketMatchesUseCase;
        this.fetchTennisMatchesUseCase = fetchTennisMatchesUseCase;
        this.fetchVolleyballMatchesUseCase = fetchVolleyballMatchesUseCase;
        this.fetchRugbyMatchesUseCase = fetchRugbyMatchesUseCase;
        this.fetchFavoriteTeamsUseCase = fetchFavoriteTeamsUseCase;
        this.fetchFavoriteCompetitionsUseCase = fetchFavoriteCompetitionsUseCase;
        this.fetchFavoritePlayerUseCase = fetchFavoritePlayerUseCase;
        this.fetchBasketFavoriteTeamsUseCase = fetchBasketFavoriteTeamsUseCase;
        this.fetchVolleyballFavoriteTeamsUseCase = fetchVolleyballFavoriteTeamsUseCase;
        this.fetchVolleyballFavoriteCompetitionsUseCase = fetchVolleyballFavoriteCompetitionsUseCase;
        this.localeHelper = localeHelper;
        this.configHelper = configHelper;
        this.footballFavoriteManagerHelper = footballFavoriteManagerHelper;
        this.basketMatchFavoriteHandler = basketMatchFavoriteHandler;
        this.volleyballMatchFavoriteHandler = volleyballMatchFavoriteHandler;
        this.rugbyMatchFavoriteHandler = rugbyMatchFavoriteHandler;
        this.volleyballFavoriteManagerHelper = volleyballFavoriteManagerHelper;
        this.tennisMatchFavoriteHandler = tennisMatchFavoriteHandler;
        this.basketTeamFavoriteHandler = basketTeamFavoriteHandler;
    }

    public void setMode(NotificationsSubscriptionsFragment.Type type) {
        this.type = type;
    }

    @Override
    public void resume() {
        getSubscriptions();
    }

    @Override
    public void pause() {
        if (subscription != null && !subscription.isDisposed()) subscription.dispose();
    }

    public void getSubscriptions() {
        if (!isBoundToView()) return;
        view.showLoading();
        pause();
        boolean video = VideoUtils.isAuthorizedVideoLocation(localeHelper.getRealCountry(), configHelper.getConfig().videoCompatibleCountries);
        String language = localeHelper.getLanguage(), country = localeHelper.getCountry(), today = matchesDateFormatter.getFormattedDay(0);
        Observable<List<NotificationsDto>> rows;
        switch (type) {
            case FOOT_TEAM: {
                List<String> ids = footballFavoriteManagerHelper.getTeamFavoritesIds();
                rows = ids.isEmpty() ? Observable.just(Collections.emptyList()) : fetchFavoriteTeamsUseCase.init(language, country, ids).execute().map(c -> {
                    List<NotificationsDto> l = new ArrayList<>();
                    for (TeamContent t : c.getTeamContents()) l.add(row(NotificationsSubscriptionsAdapter.TYPE_FOOT_TEAM,
                            video ? footballFavoriteManagerHelper.getTeamLevelCount(t.id) : footballFavoriteManagerHelper.getTeamLevelCountWithoutVideo(t.id),
                            video ? footballFavoriteManagerHelper.getTotalTeamLevelPossibility() : footballFavoriteManagerHelper.getTotalTeamLevelPossibilityWithoutVideo(), d -> d.teamContent = t));
                    return l;
                });
                break;
            }
            case FOOT_COMPETITION: {
                List<String> ids = footballFavoriteManagerHelper.getCompetitionFavoritesIds();
                rows = ids.isEmpty() ? Observable.just(Collections.emptyList()) : fetchFavoriteCompetitionsUseCase.init(language, country, ids).execute().map(c -> {
                    List<NotificationsDto> l = new ArrayList<>();
                    for (CompetitionContent t : c.getCompetitionContents()) l.add(row(NotificationsSubscriptionsAdapter.TYPE_FOOT_COMPETITION,
                            video ? footballFavoriteManagerHelper.getCompetitionLevelCount(t.id) : footballFavoriteManagerHelper.getCompetitionLevelCountWithoutVideo(t.id),
                            video ? footballFavoriteManagerHelper.getTotalCompetitionLevelPossibility() : footballFavoriteManagerHelper.getTotalCompetitionLevelPossibilityWithoutVideo(), d -> d.competitionContent = t));
                    return l;
                });
                break;
            }
            case FOOT_PLAYER: {
                List<String> ids = footballFavoriteManagerHelper.getPlayerFavoritesIds();
                rows = ids.isEmpty() ? Observable.just(Collections.emptyList()) : fetchFavoritePlayerUseCase.init(language, country, ids).execute().map(c -> {
                    List<NotificationsDto> l = new ArrayList<>();
                    for (PlayerContent t : c.getPlayerContents()) l.add(row(NotificationsSubscriptionsAdapter.TYPE_PLAYER_TEAM,
                            footballFavoriteManagerHelper.getPlayerLevelCount(t.id), footballFavoriteManagerHelper.getTotalPlayerLevelPossibility(), d -> d.playerContent = t));
                    return l;
                });
                break;
            }
            case BASKET_TEAM: {
                List<String> ids = basketTeamFavoriteHandler.getBasketTeamFavoritesUuids();
                rows = ids.isEmpty() ? Observable.just(Collections.emptyList()) : fetchBasketFavoriteTeamsUseCase.init(language, country, ids).execute().map(c -> {
                    List<NotificationsDto> l = new ArrayList<>();
                    for (BasketTeamContent t : c.getTeams()) l.add(row(NotificationsSubscriptionsAdapter.TYPE_BASKET_TEAM,
                            basketTeamFavoriteHandler.getBasketTeamLevelCount(t.uuid), 3, d -> d.basketTeamContent = t));
                    return l;
                });
                break;
            }
            case VOLLEY_TEAM: {
                List<String> ids = volleyballFavoriteManagerHelper.getVolleyTeamFavoritesUuids();
                rows = ids.isEmpty() ? Observable.just(Collections.emptyList()) : fetchVolleyballFavoriteTeamsUseCase.init(language, country, ids).execute().map(c -> {
                    List<NotificationsDto> l = new ArrayList<>();
                    for (VolleyBallTeamContent t : c.getTeams()) l.add(row(NotificationsSubscriptionsAdapter.TYPE_VOLLEY_TEAM,
                            volleyballFavoriteManagerHelper.getVolleyTeamLevelCount(String.valueOf(t.getUuid())), 4, d -> d.volleyBallTeamContent = t));
                    return l;
                });
                break;
            }
            case VOLLEY_COMPETITION: {
                List<String> ids = volleyballFavoriteManagerHelper.getVolleyCompetitionFavoritesUuids();
                rows = ids.isEmpty() ? Observable.just(Collections.emptyList()) : fetchVolleyballFavoriteCompetitionsUseCase.init(language, country, ids).execute().map(c -> {
                    List<NotificationsDto> l = new ArrayList<>();
                    for (VolleyballCompetitionContent t : c.getCompetitions()) l.add(row(NotificationsSubscriptionsAdapter.TYPE_VOLLEY_COMPETITION,
                            volleyballFavoriteManagerHelper.getCompetitionLevelCount(String.valueOf(t.getCompetitionId())), 1, d -> d.volleyballCompetitionContent = t));
                    return l;
                });
                break;
            }
            case FOOTBALL_MATCH: {
                List<String> ids = footballFavoriteManagerHelper.getFavoriteMatchIds();
                rows = fetchFootballMatchesUseCase.init(language, country, "1", null, "0", today).execute().map(matches -> {
                    List<NotificationsDto> l = new ArrayList<>();
                    for (MatchContent m : matches) if (ids.contains(m.matchId)) l.add(row(NotificationsSubscriptionsAdapter.TYPE_FOOT_MATCH,
                            video ? footballFavoriteManagerHelper.getMatchLevelCount(m.matchId) : footballFavoriteManagerHelper.getMatchLevelCountWithoutVideo(m.matchId), 9, d -> d.matchContent = m));
                    return l;
                });
                break;
            }
            case BASKET_MATCH: {
                List<String> ids = basketMatchFavoriteHandler.getBasketMatchFavoritesUuids();
                rows = fetchBasketMatchesUseCase.init(language, country, "1", null, "0", today).execute().map(matches -> {
                    List<NotificationsDto> l = new ArrayList<>();
                    for (BasketMatchContent m : matches) if (ids.contains(m.matchUuid)) l.add(row(NotificationsSubscriptionsAdapter.TYPE_BASKET_MATCH,
                            basketMatchFavoriteHandler.getBasketMatchLevelCount(m.matchUuid), 3, d -> d.basketMatchContent = m));
                    return l;
                });
                break;
            }
            case TENNIS_MATCH: {
                List<String> ids = tennisMatchFavoriteHandler.getTennisMatchFavoritesUuids();
                rows = fetchTennisMatchesUseCase.init(language, country, "1", null, "0", today).execute().map(matches -> {
                    List<NotificationsDto> l = new ArrayList<>();
                    for (TennisMatchContent m : matches) if (ids.contains(m.getUuid())) l.add(row(NotificationsSubscriptionsAdapter.TYPE_TENNIS_MATCH,
                            tennisMatchFavoriteHandler.getTennisMatchLevelCount(m.getUuid()), 5, d -> d.tennisMatchContent = m));
                    return l;
                });
                break;
            }
            case VOLLEY_MATCH: {
                List<String> ids = volleyballMatchFavoriteHandler.getVolleyballMatchFavoritesIds();
                rows = fetchVolleyballMatchesUseCase.init(language, country, "1", null, "0", today).execute().map(matches -> {
                    List<NotificationsDto> l = new ArrayList<>();
                    for (VolleyballMatchContent m : matches) if (ids.contains(m.getId())) l.add(row(NotificationsSubscriptionsAdapter.TYPE_VOLLEY_MATCH,
                            volleyballMatchFavoriteHandler.getVolleyballMatchLevelCount(m.getId()), 4, d -> d.volleyballMatchContent = m));
                    return l;
                });
                break;
            }
            default: {
                List<String> ids = rugbyMatchFavoriteHandler.getRugbyMatchFavoritesIds();
                rows = fetchRugbyMatchesUseCase.init(language, country, "1", null, "0", today).execute().map(matches -> {
                    List<NotificationsDto> l = new ArrayList<>();
                    for (RugbyMatchContent m : matches) if (ids.contains(m.getId())) l.add(row(NotificationsSubscriptionsAdapter.TYPE_RUGBY_MATCH,
                            rugbyMatchFavoriteHandler.getRugbyMatchLevelCount(m.getId()), 7, d -> d.rugbyMatchContent = m));
                    return l;
                });
            }
        }
        subscription = rows.map(l -> {
                    List<NotificationsDto> out = new ArrayList<>(l);
                    if (out.isEmpty()) out.add(new NotificationsDto(NotificationsSubscriptionsAdapter.TYPE_NO_CONTENT));
                    out.add(new NotificationsDto(NotificationsSubscriptionsAdapter.TYPE_EMPTY));
                    return out;
                })
                .subscribeOn(schedulerProvider.backgroundThread())
                .observeOn(schedulerProvider.uiThread())
                .retryWhen(new RetryWithDelay(3, 5))
                .subscribe(this::setData, this::onError);
    }

    private interface Filler {
        void fill(NotificationsDto dto);
    }

    private static NotificationsDto row(int type, int enabled, int total, Filler filler) {
        NotificationsDto dto = new NotificationsDto(type, enabled, total);
        filler.fill(dto);
        return dto;
    }

    private void setData(List<NotificationsDto> data) {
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
}
