package com.evtedor.livescores.di

import android.content.Context
import com.evtedor.components.content.Converter
import com.evtedor.framework.analytics.performance.PerformanceAnalyticsLogger
import com.evtedor.livescores.AppVariants
import com.evtedor.livescores.analytics.AnalyticsLogger
import com.evtedor.livescores.application.AppConfigProvider
import com.evtedor.livescores.domain.capabilities.football.match.MatchContent
import com.evtedor.livescores.domain.capabilities.football.match.OddContentV2
import com.evtedor.livescores.domain.factory.football.match.MatchMerger
import com.evtedor.livescores.domain.interactors.basketball.FetchBasketExploreCompetitionsUseCase
import com.evtedor.livescores.domain.interactors.basketball.FetchBasketPlayerUseCase
import com.evtedor.livescores.domain.interactors.basketball.FetchBasketTablesByAreaUseCase
import com.evtedor.livescores.domain.interactors.basketball.FetchBasketTablesUseCase
import com.evtedor.livescores.domain.interactors.football.FetchDaznStatusUseCase
import com.evtedor.livescores.domain.interactors.football.FetchExploreCompetitionsUseCase
import com.evtedor.livescores.domain.interactors.football.FetchFootballCompetitionUseCase
import com.evtedor.livescores.domain.interactors.football.FetchFootballMatchBettingUseCase
import com.evtedor.livescores.domain.interactors.football.FetchFootballMatchBettingUseCaseV2
import com.evtedor.livescores.domain.interactors.football.FetchFootballMatchUseCase
import com.evtedor.livescores.domain.interactors.football.FetchFootballPlayerMatchesUseCase
import com.evtedor.livescores.domain.interactors.football.FetchFootballPlayerReportUseCase
import com.evtedor.livescores.domain.interactors.football.FetchFootballPlayerUseCase
import com.evtedor.livescores.domain.interactors.football.FetchFootballTablesByAreaUseCase
import com.evtedor.livescores.domain.interactors.football.FetchFootballTablesUseCase
import com.evtedor.livescores.domain.interactors.football.FetchFootballTeamUseCase
import com.evtedor.livescores.domain.interactors.football.FetchMatchVideosUseCase
import com.evtedor.livescores.domain.interactors.football.FetchPlayerOfTheMatchSurveyUseCase
import com.evtedor.livescores.domain.interactors.football.FetchPopularsUseCase
import com.evtedor.livescores.domain.interactors.player.FetchPlayerStatsUseCase
import com.evtedor.livescores.domain.interactors.rugby.FetchRugbyTablesUseCase
import com.evtedor.livescores.domain.interactors.volleyball.FetchVolleyballTablesUseCase
import com.evtedor.livescores.preferences.DataManager
import com.evtedor.livescores.preferences.betting.BettingHelper
import com.evtedor.livescores.preferences.config.ConfigHelper
import com.evtedor.livescores.preferences.favourite.football.FootballFavoriteManagerHelper
import com.evtedor.livescores.preferences.favourite.mute.MuteMatchHandler
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.preferences.locale.LocaleHelper
import com.evtedor.livescores.preferences.tooltip.TooltipHelper
import com.evtedor.livescores.presentation.ui.basketball.player.BasketPlayerPresenter
import com.evtedor.livescores.presentation.ui.basketball.player.profile.BasketProfilePlayerPresenter
import com.evtedor.livescores.presentation.ui.dazn.GeoRestrictedFeaturesManager
import com.evtedor.livescores.presentation.ui.football.areapicker.AreaPickerPresenter
import com.evtedor.livescores.presentation.ui.football.match.MatchPresenter
import com.evtedor.livescores.presentation.ui.football.player.PlayerPresenter
import com.evtedor.livescores.presentation.ui.football.player.matches.PlayerMatchesPresenter
import com.evtedor.livescores.presentation.ui.football.player.profile.ProfilePlayerPresenter
import com.evtedor.livescores.presentation.ui.football.player.report.ProfilePlayerReportPresenter
import com.evtedor.livescores.presentation.ui.football.player.stats.PlayerDetailStatsPresenter
import com.evtedor.livescores.presentation.ui.football.tables.all.TablesPresenter
import com.evtedor.livescores.presentation.ui.football.tables.area.TablesAreaPresenter
import com.evtedor.livescores.presentation.ui.football.team.TeamPresenter
import com.evtedor.livescores.presentation.ui.sport.SportFilterProvider
import com.evtedor.livescores.presentation.ui.volleyball.player.profile.VolleyballProfilePlayerPresenter
import com.evtedor.livescores.presentation.views.activities.ApplicationManager
import com.evtedor.livescores.rx.AndroidSchedulerProvider
import com.evtedor.livescores.rx.SchedulerProvider
import com.evtedor.livescores.singleton.MatchesFetcher
import com.evtedor.livescores.socket.cachedevents.CachedEventsUseCase

import io.reactivex.Observable

import java.util.Hashtable

import javax.inject.Named

import org.json.JSONArray

/**
 * Factory methods for presenters used across the sport screens. Every provide call builds a new
 * presenter and nothing is cached here. The class and buildTeamPresenter are open, so a subclass
 * can change how the team presenter is built while the internal provide methods keep their
 * signatures. The match presenter gets the performance logger bound under the "DETAIL" name, not
 * an unqualified or differently named one.
 */
open class CommonUIModule {


    /**
     * Match page
     */
    internal fun provideMatchPresenter(
            androidSchedulerProvider: AndroidSchedulerProvider,
            appConfigProvider: AppConfigProvider,
            footballFavoriteManagerHelper: FootballFavoriteManagerHelper,
            fetchFootballMatchUseCase : FetchFootballMatchUseCase,
            fetchFootballMatchBettingUseCase : FetchFootballMatchBettingUseCase,
            fetchFootballMatchBettingUseCaseV2: FetchFootballMatchBettingUseCaseV2,
            fetchMatchVideosUseCase : FetchMatchVideosUseCase,
            fetchDaznStatusUseCase : FetchDaznStatusUseCase,
            fetchFootballCompetitionUseCase : FetchFootballCompetitionUseCase,
            geoRestrictedFeaturesManager: GeoRestrictedFeaturesManager,
            localeHelper: LocaleHelper,
            bettingHelper: BettingHelper,
            configHelper: ConfigHelper,
            analyticsLogger: AnalyticsLogger,
            @Named("DETAIL") performanceAnalyticsLogger: PerformanceAnalyticsLogger,
            languageHelper: LanguageHelper,
            cachedEventsUseCase: CachedEventsUseCase,
            bettingOddsEventConverter: Converter<JSONArray, Hashtable<String, OddContentV2>>,
            muteMatchHandler: MuteMatchHandler,
            fetchPlayerOfTheMatchSurveyUseCase: FetchPlayerOfTheMatchSurveyUseCase
    ): MatchPresenter =
            MatchPresenter(
                    androidSchedulerProvider,
                    appConfigProvider,
                    footballFavoriteManagerHelper,
                    fetchFootballMatchUseCase,
                    fetchFootballMatchBettingUseCase,
                    fetchFootballMatchBettingUseCaseV2,
                    fetchMatchVideosUseCase,
                    fetchDaznStatusUseCase,
                    fetchFootballCompetitionUseCase,
                    geoRestrictedFeaturesManager,
                    localeHelper,
                    bettingHelper,
                    configHelper,
                    analyticsLogger,
                    performanceAnalyticsLogger,
                    languageHelper,
                    cachedEventsUseCase,
                    bettingOddsEventConverter,
                    muteMatchHandler,
                    fetchPlayerOfTheMatchSurveyUseCase
            )

    /**
     * Area picker
     */
    internal fun provideAreaPickerPresenter(
            matchesSocketFetcher: MatchesFetcher,
            dataManager: DataManager,
            sportFilterProvider: SportFilterProvider
    ): AreaPickerPresenter = AreaPickerPresenter(matchesSocketFetcher, dataManager, sportFilterProvider)

    /**
     * Takes the SchedulerProvider interface, unlike the other factories here, which ask for
     * AndroidSchedulerProvider. This lets a non-Android scheduler be passed in for the team page.
     */
    internal fun provideTeamPresenter(
            provider: SchedulerProvider,
            applicationManager: ApplicationManager,
            footballFavoriteManagerHelper: FootballFavoriteManagerHelper,
            fetchFootballTeamUseCase: FetchFootballTeamUseCase,
            localeHelper: LocaleHelper,
            configHelper: ConfigHelper,
            tooltipHelper: TooltipHelper,
            socketMatchesObservable: Observable<List<MatchContent>>,
            matchContentMatchMerger: MatchMerger<MatchContent>): TeamPresenter {
        // Delegates rather than calling the TeamPresenter constructor, so an override of
        // buildTeamPresenter applies to every caller of this method. The arguments are forwarded
        // positionally, so their order must match buildTeamPresenter's parameter list.
        return buildTeamPresenter(provider, applicationManager, footballFavoriteManagerHelper, fetchFootballTeamUseCase, localeHelper, configHelper, tooltipHelper, socketMatchesObservable, matchContentMatchMerger)
    }


    /**
     * Override point for subclasses that need a different TeamPresenter. The socket match stream
     * and the merger are handed on as received, with no subscription, filtering or merging done
     * here.
     */
    open fun buildTeamPresenter(
            schedulerProvider: SchedulerProvider,
            applicationManager: ApplicationManager,
            footballFavoriteManagerHelper: FootballFavoriteManagerHelper,
            fetchFootballTeamUseCase: FetchFootballTeamUseCase,
            localeHelper: LocaleHelper,
            configHelper: ConfigHelper,
            tooltipHelper: TooltipHelper,
            socketMatchesObservable: Observable<List<MatchContent>>,
            matchContentMatchMerger: MatchMerger<MatchContent>): TeamPresenter {
        // Arguments are positional; keep them in the order the TeamPresenter constructor declares.
        return TeamPresenter(
                schedulerProvider,
                applicationManager,
                footballFavoriteManagerHelper,
                fetchFootballTeamUseCase,
                localeHelper,
                configHelper,
                tooltipHelper,
                socketMatchesObservable,
                matchContentMatchMerger
        )
    }

    internal fun providePlayerPresenter(
            androidSchedulerProvider: AndroidSchedulerProvider,
            fetchFootballPlayerUseCase: FetchFootballPlayerUseCase,
            fetchFootballPlayerReportUseCase: FetchFootballPlayerReportUseCase,
            footballFavoriteManagerHelper: FootballFavoriteManagerHelper,
            localeHelper: LocaleHelper): PlayerPresenter {
        // Only the player and report use cases are wired here. Player stats and player matches
        // have their own presenters with their own use cases.
        return PlayerPresenter(androidSchedulerProvider, fetchFootballPlayerUseCase, fetchFootballPlayerReportUseCase, footballFavoriteManagerHelper, localeHelper)
    }

    internal fun providePlayerDetailStatsPresenter(
            androidSchedulerProvider: AndroidSchedulerProvider,
            fetchPlayerStatsUseCase: FetchPlayerStatsUseCase,
            bettingHelper: BettingHelper,
            footballFavoriteManagerHelper: FootballFavoriteManagerHelper,
            localeHelper: LocaleHelper,
            configHelper: ConfigHelper,
            dataManager: DataManager,
            appVariants: AppVariants
    ): PlayerDetailStatsPresenter {
        // Among the player factories, only this one also receives the betting helper, config
        // helper, DataManager and AppVariants.
        return PlayerDetailStatsPresenter(androidSchedulerProvider, fetchPlayerStatsUseCase, bettingHelper, footballFavoriteManagerHelper, localeHelper, configHelper, dataManager, appVariants)
    }

    internal fun providePlayerMatchesPresenter(
            androidSchedulerProvider: AndroidSchedulerProvider,
            fetchFootballPlayerMatchesUseCase: FetchFootballPlayerMatchesUseCase,
            localeHelper: LocaleHelper,
            footballFavoriteManagerHelper: FootballFavoriteManagerHelper): PlayerMatchesPresenter {
        return PlayerMatchesPresenter(androidSchedulerProvider, fetchFootballPlayerMatchesUseCase, localeHelper, footballFavoriteManagerHelper)
    }

    internal fun provideBasketPlayerPresenter(
            androidSchedulerProvider: AndroidSchedulerProvider,
            fetchBasketPlayerUseCase: FetchBasketPlayerUseCase,
            localeHelper: LocaleHelper): BasketPlayerPresenter {
        return BasketPlayerPresenter(androidSchedulerProvider, fetchBasketPlayerUseCase, localeHelper)
    }

    /**
     * These profile presenters take no dependencies. Each call returns a fresh instance, so two
     * callers never share one.
     */
    internal fun provideProfilePlayerPresenter(): ProfilePlayerPresenter {
        return ProfilePlayerPresenter()
    }

    internal fun provideProfilePlayerReportPresenter(): ProfilePlayerReportPresenter {
        return ProfilePlayerReportPresenter()
    }

    internal fun provideBasketProfilePlayerPresenter(): BasketProfilePlayerPresenter {
        return BasketProfilePlayerPresenter()
    }

    internal fun provideVolleyballProfilePlayerPresenter(): VolleyballProfilePlayerPresenter {
        return VolleyballProfilePlayerPresenter()
    }

    /**
     * Football and basketball sources come in together: tables by area and explore competitions
     * for each sport. A new sport here needs both a parameter and a matching argument below.
     */
    internal fun provideTablesAreaPresenter(
            androidSchedulerProvider: AndroidSchedulerProvider,
            appConfigProvider: AppConfigProvider,
            dataManager: DataManager,
            configHelper: ConfigHelper,
            localeHelper: LocaleHelper,
            bettingHelper: BettingHelper,
            footballFavoriteManagerHelper: FootballFavoriteManagerHelper,
            fetchFootballTablesByAreaUseCase: FetchFootballTablesByAreaUseCase,
            fetchBasketTablesByAreaUseCase: FetchBasketTablesByAreaUseCase,
            fetchExploreCompetitionsUseCase: FetchExploreCompetitionsUseCase,
            fetchBasketExploreCompetitionsUseCase: FetchBasketExploreCompetitionsUseCase): TablesAreaPresenter {
        // Goes through buildTableAreaPresenter rather than the TablesAreaPresenter constructor.
        // All eleven arguments are forwarded unchanged and in the order received.
        return buildTableAreaPresenter(
                androidSchedulerProvider,
                appConfigProvider,
                dataManager,
                configHelper,
                localeHelper,
                bettingHelper,
                footballFavoriteManagerHelper,
                fetchFootballTablesByAreaUseCase,
                fetchBasketTablesByAreaUseCase,
                fetchExploreCompetitionsUseCase,
                fetchBasketExploreCompetitionsUseCase
        )
    }

    /**
     * One presenter serves football, basketball, volleyball and rugby tables plus populars. Adding
     * a sport means adding its use case both here and in the constructor call.
     */
    internal fun provideTablesPresenter(
            androidSchedulerProvider: AndroidSchedulerProvider,
            dataManager: DataManager,
            configHelper: ConfigHelper,
            localeHelper: LocaleHelper,
            bettingHelper: BettingHelper,
            footballFavoriteManagerHelper: FootballFavoriteManagerHelper,
            fetchFootballTablesUseCase: FetchFootballTablesUseCase,
            fetchBasketTablesUseCase: FetchBasketTablesUseCase,
            fetchVolleyTablesUseCase: FetchVolleyballTablesUseCase,
            fetchRugbyTablesUseCase: FetchRugbyTablesUseCase,
            fetchPopularsUseCase: FetchPopularsUseCase,
            sportFilterProvider: SportFilterProvider,
            languageHelper: LanguageHelper,
            context: Context): TablesPresenter {
        // Arguments are positional and follow the parameter order above. The volleyball use case
        // arrives as fetchVolleyTablesUseCase, so check the name when matching it to a constructor
        // slot.
        return TablesPresenter(
                androidSchedulerProvider,
                dataManager,
                configHelper,
                localeHelper,
                bettingHelper,
                footballFavoriteManagerHelper,
                fetchFootballTablesUseCase,
                fetchBasketTablesUseCase,
                fetchVolleyTablesUseCase,
                fetchRugbyTablesUseCase,
                fetchPopularsUseCase,
                sportFilterProvider,
                languageHelper,
                context
        )
    }
}
