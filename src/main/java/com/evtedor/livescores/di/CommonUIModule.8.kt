package com.evtedor.livescores.di

import android.content.Context
import com.evtedor.framework.analytics.events.EventsAnalyticsLogger
import com.evtedor.livescores.AppVariants
import com.evtedor.livescores.ads.config.AdMostConfig
import com.evtedor.livescores.ads.mpu.ListMpuItemManager
import com.evtedor.livescores.analytics.AnalyticsLogger
import com.evtedor.livescores.application.AppConfigProvider
import com.evtedor.livescores.domain.capabilities.football.stats.TeamStatProvider
import com.evtedor.livescores.domain.factory.football.match.FootballMatchConverter
import com.evtedor.livescores.domain.factory.football.table.TableWeekConverter
import com.evtedor.livescores.domain.interactors.explore.FetchExploreSearchUseCase
import com.evtedor.livescores.domain.interactors.football.FetchFootballAtmosphereLikeUseCase
import com.evtedor.livescores.domain.interactors.football.FetchFootballAtmosphereUseCase
import com.evtedor.livescores.domain.interactors.football.FetchFootballMatchWeekStandingsUseCase
import com.evtedor.livescores.gigya.GigyaHelper
import com.evtedor.livescores.preferences.DataManager
import com.evtedor.livescores.preferences.betting.BettingHelper
import com.evtedor.livescores.preferences.config.ConfigHelper
import com.evtedor.livescores.preferences.config.ConfigManager
import com.evtedor.livescores.preferences.favourite.football.FootballFavoriteManagerHelper
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.preferences.locale.LocaleHelper
import com.evtedor.livescores.presentation.ui.atmosphere.MatchAtmospherePresenter
import com.evtedor.livescores.presentation.ui.basketball.match.commentaries.BasketMatchCommentariesPresenter
import com.evtedor.livescores.presentation.ui.dazn.GeoRestrictedFeaturesManager
import com.evtedor.livescores.presentation.ui.football.match.details.MatchDetailsPresenter
import com.evtedor.livescores.presentation.ui.football.match.headtohead.MatchHeadToHeadPresenter
import com.evtedor.livescores.presentation.ui.football.match.keyevents.MatchKeyEventsPresenter
import com.evtedor.livescores.presentation.ui.football.match.lineup.MatchLineupPresenter
import com.evtedor.livescores.presentation.ui.football.match.prediction.MatchPredictionPresenter
import com.evtedor.livescores.presentation.ui.football.match.stats.MatchStatsPresenter
import com.evtedor.livescores.presentation.ui.football.match.summary.factory.details.MatchDetailsHelper
import com.evtedor.livescores.presentation.ui.football.match.table.MatchTablePresenter
import com.evtedor.livescores.presentation.ui.football.match.teamstats.MatchTeamsStatsPresenter
import com.evtedor.livescores.presentation.ui.football.team.matches.TeamMatchesPresenter
import com.evtedor.livescores.presentation.ui.football.team.socios.TeamSociosPresenter
import com.evtedor.livescores.presentation.ui.football.team.squad.TeamSquadPresenter
import com.evtedor.livescores.presentation.ui.football.team.table.TeamTablePresenter
import com.evtedor.livescores.presentation.ui.football.team.top.players.TeamTopPlayersPresenter
import com.evtedor.livescores.presentation.ui.rugby.match.commentaries.RugbyMatchCommentariesPresenter
import com.evtedor.livescores.presentation.ui.rugby.match.prediction.RugbyMatchPredictionPresenter
import com.evtedor.livescores.presentation.ui.tutorial.search.TutorialSearchTeamPresenter
import com.evtedor.livescores.rx.AndroidSchedulerProvider
import com.evtedor.livescores.singleton.RxBus
import com.evtedor.livescores.utils.DateFormatter

// Provider functions, each building a presenter for a match, team or tutorial screen
// from its injected helpers.
open class CommonUIModule {

    /**
     * Every provider here builds a new presenter on each call, and nothing is cached in this
     * class. Whether one instance is shared depends on how the caller scopes it.
     */
    internal fun provideRugbyMatchCommentariesPresenter(configHelper: ConfigHelper, bettingHelper: BettingHelper, adMostConfig: AdMostConfig, dataManager: DataManager, listMpuItemManager: ListMpuItemManager): RugbyMatchCommentariesPresenter {
        return RugbyMatchCommentariesPresenter(configHelper, bettingHelper, adMostConfig, dataManager, listMpuItemManager)
    }

    /**
     * This takes the same five dependencies, in the same order, as the rugby commentaries
     * provider. A change to one presenter's constructor does not carry over to the other.
     */
    internal fun provideBasketMatchCommentariesPresenter(configHelper: ConfigHelper, bettingHelper: BettingHelper, adMostConfig: AdMostConfig, dataManager: DataManager, listMpuItemManager: ListMpuItemManager): BasketMatchCommentariesPresenter {
        return BasketMatchCommentariesPresenter(configHelper, bettingHelper, adMostConfig, dataManager, listMpuItemManager)
    }

    internal fun provideMatchDetailsPresenter(context: Context, localeHelper: LocaleHelper, matchDetailsHelper: MatchDetailsHelper, languageHelper: LanguageHelper): MatchDetailsPresenter {
        // Construction goes through buildMatchDetailsPresenter instead of the constructor. Changes
        // to how the presenter is built belong there, not here.
        return buildMatchDetailsPresenter(context, localeHelper, matchDetailsHelper, languageHelper)
    }

    internal fun provideMatchHeadToHeadPresenter(analyticsLogger: AnalyticsLogger,
                                                 gigyaHelper: GigyaHelper,
                                                 configHelper: ConfigHelper,
                                                 bettingHelper: BettingHelper,
                                                 adMostConfig: AdMostConfig,
                                                 dataManager: DataManager,
                                                 context: Context,
                                                 listMpuItemManager: ListMpuItemManager,
                                                 appVariants: AppVariants,
                                                 geoRestrictedFeaturesManager: GeoRestrictedFeaturesManager,
                                                 languageHelper: LanguageHelper): MatchHeadToHeadPresenter {
        // Arguments pass through in this method's own parameter order. Any reordering the
        // presenter's constructor needs happens only in buildMatchHeadToHeadPresenter.
        return buildMatchHeadToHeadPresenter(analyticsLogger, gigyaHelper, configHelper, bettingHelper, adMostConfig,
                dataManager, context, listMpuItemManager, appVariants, geoRestrictedFeaturesManager, languageHelper)
    }

    /**
     * This is public and open so a subclass, including one in another module, can return its own
     * MatchHeadToHeadPresenter. The internal provider above can only be overridden inside this
     * module, so this method is the hook for variants.
     */
    open fun buildMatchHeadToHeadPresenter(analyticsLogger: AnalyticsLogger,
                                                 gigyaHelper: GigyaHelper,
                                                 configHelper: ConfigHelper,
                                                 bettingHelper: BettingHelper,
                                                 adMostConfig: AdMostConfig,
                                                 dataManager: DataManager,
                                                 context: Context,
                                                 listMpuItemManager: ListMpuItemManager,
                                                 appVariants: AppVariants,
                                                 geoRestrictedFeaturesManager: GeoRestrictedFeaturesManager,
                                                 languageHelper: LanguageHelper): MatchHeadToHeadPresenter {
        // The constructor takes bettingHelper before configHelper, the reverse of this method's
        // parameter order. Both are passed by position, so keep this order whenever either
        // signature changes.
        return MatchHeadToHeadPresenter(analyticsLogger, gigyaHelper, bettingHelper, configHelper, adMostConfig,
                dataManager, context, listMpuItemManager, appVariants, geoRestrictedFeaturesManager, languageHelper)
    }

    /**
     * This takes no dependencies, yet each call still returns a fresh instance rather than a
     * shared one.
     */
    internal fun provideMatchKeyEventsPresenter(): MatchKeyEventsPresenter {
        return MatchKeyEventsPresenter()
    }

    internal fun provideMatchLineupPresenter(dateFormatter: DateFormatter,
                                             dataManager: DataManager,
                                             configManager: ConfigManager,
                                             bettingHelper: BettingHelper,
                                             languageHelper: LanguageHelper): MatchLineupPresenter {
        return MatchLineupPresenter(dateFormatter, dataManager, configManager, bettingHelper, languageHelper)
    }

    internal fun provideMatchAtmospherePresenter(context: Context,
                                                 androidSchedulerProvider: AndroidSchedulerProvider,
                                                 fetchFootballAtmosphereUseCase: FetchFootballAtmosphereUseCase,
                                                 fetchFootballAtmosphereLikeUseCase: FetchFootballAtmosphereLikeUseCase,
                                                 dataManager: DataManager,
                                                 configHelper: ConfigHelper): MatchAtmospherePresenter {
        return MatchAtmospherePresenter(context, androidSchedulerProvider, fetchFootballAtmosphereUseCase,
                fetchFootballAtmosphereLikeUseCase, dataManager, configHelper)
    }

    internal fun provideMatchPredictionPresenter(adMostConfig: AdMostConfig,
                                                 dataManager: DataManager,
                                                 configHelper: ConfigHelper,
                                                 bettingHelper: BettingHelper,
                                                 listMpuItemManager: ListMpuItemManager): MatchPredictionPresenter {
        return MatchPredictionPresenter(adMostConfig, dataManager, configHelper, bettingHelper, listMpuItemManager)
    }

    /**
     * This mirrors provideMatchPredictionPresenter argument for argument but builds the rugby
     * presenter. The two are independent, so a new dependency must be added to each separately.
     */
    internal fun provideRugbyMatchPredictionPresenter(adMostConfig: AdMostConfig,
                                                 dataManager: DataManager,
                                                 configHelper: ConfigHelper,
                                                 bettingHelper: BettingHelper,
                                                 listMpuItemManager: ListMpuItemManager): RugbyMatchPredictionPresenter {
        return RugbyMatchPredictionPresenter(adMostConfig, dataManager, configHelper, bettingHelper, listMpuItemManager)
    }

    /**
     * Both this provider and buildMatchStatsPresenter are open. A subclass in this module may
     * replace the whole provider, while one elsewhere can only override buildMatchStatsPresenter.
     * Overriding this provider bypasses any override of the builder.
     */
    internal open fun provideMatchStatsPresenter(context: Context,
                                            bettingHelper: BettingHelper,
                                            configHelper: ConfigHelper,
                                            adMostConfig: AdMostConfig,
                                            dataManager: DataManager,
                                            teamStatProvider: TeamStatProvider,
                                            eventsAnalyticsLogger: EventsAnalyticsLogger,
                                            listMpuItemManager: ListMpuItemManager,
                                            footballFavoriteManagerHelper: FootballFavoriteManagerHelper,
                                            languageHelper: LanguageHelper): MatchStatsPresenter {
        return buildMatchStatsPresenter(context, bettingHelper, configHelper, adMostConfig,
                dataManager, teamStatProvider, eventsAnalyticsLogger, listMpuItemManager,
                footballFavoriteManagerHelper, languageHelper)
    }

    /**
     * This is a public open hook like buildMatchHeadToHeadPresenter. Its parameter order matches
     * the constructor call below one for one, so no argument is reordered here.
     */
    open fun buildMatchStatsPresenter(context: Context,
                                            bettingHelper: BettingHelper,
                                            configHelper: ConfigHelper,
                                            adMostConfig: AdMostConfig,
                                            dataManager: DataManager,
                                            teamStatProvider: TeamStatProvider,
                                            eventsAnalyticsLogger: EventsAnalyticsLogger,
                                            listMpuItemManager: ListMpuItemManager,
                                            footballFavoriteManagerHelper: FootballFavoriteManagerHelper,
                                            languageHelper: LanguageHelper): MatchStatsPresenter {
        return MatchStatsPresenter(context, bettingHelper, configHelper, adMostConfig,
                dataManager, teamStatProvider, eventsAnalyticsLogger, listMpuItemManager,
                footballFavoriteManagerHelper, languageHelper)
    }

    internal fun provideMatchTeamsStatsPresenter(teamStatProvider: TeamStatProvider,
                                                 languageHelper: LanguageHelper): MatchTeamsStatsPresenter {
        return MatchTeamsStatsPresenter(teamStatProvider, languageHelper)
    }

    internal fun provideMatchTablePresenter(localeHelper: LocaleHelper,
                                            androidSchedulerProvider: AndroidSchedulerProvider,
                                            gigyaHelper: GigyaHelper,
                                            appConfigProvider: AppConfigProvider,
                                            context: Context,
                                            fetchFootballMatchWeekStandingsUseCase: FetchFootballMatchWeekStandingsUseCase,
                                            tableWeekConverter: TableWeekConverter,
                                            languageHelper: LanguageHelper): MatchTablePresenter {
        // Unlike the team table provider, this one forwards context and no configHelper. context
        // goes in fifth position, after appConfigProvider, so keep it aligned with
        // buildMatchTablePresenter's parameters.
        return buildMatchTablePresenter(localeHelper, androidSchedulerProvider, gigyaHelper,
                appConfigProvider, context, fetchFootballMatchWeekStandingsUseCase, tableWeekConverter, languageHelper)
    }

    internal fun provideTeamMatchesPresenter(context: Context,
                                             footballMatchConverter: FootballMatchConverter,
                                             footballFavoriteManagerHelper: FootballFavoriteManagerHelper,
                                             rxBus: RxBus,
                                             configHelper: ConfigHelper): TeamMatchesPresenter {
        return TeamMatchesPresenter(context, footballMatchConverter, footballFavoriteManagerHelper,
                rxBus, configHelper)
    }

    internal fun provideTeamSquadPresenter(context: Context,
                                           languageHelper: LanguageHelper,
                                           configHelper: ConfigHelper): TeamSquadPresenter {
        return TeamSquadPresenter(context, languageHelper, configHelper)
    }

    internal fun provideTeamTablePresenter(localeHelper: LocaleHelper,
                                           androidSchedulerProvider: AndroidSchedulerProvider,
                                           gigyaHelper: GigyaHelper,
                                           configHelper: ConfigHelper,
                                           appConfigProvider: AppConfigProvider,
                                           fetchFootballMatchWeekStandingsUseCase: FetchFootballMatchWeekStandingsUseCase,
                                           tableWeekConverter: TableWeekConverter): TeamTablePresenter {
        // This forwards configHelper but no context, in the order locale, scheduler, gigya,
        // config, app config, use case, converter. Keep it aligned with buildTeamTablePresenter's
        // parameters.
        return buildTeamTablePresenter(localeHelper, androidSchedulerProvider, gigyaHelper,
                configHelper, appConfigProvider, fetchFootballMatchWeekStandingsUseCase, tableWeekConverter)
    }

    internal fun provideTeamTopPlayersPresenter(languageHelper: LanguageHelper): TeamTopPlayersPresenter {
        return TeamTopPlayersPresenter(languageHelper)
    }

    /**
     * As with the key events presenter, there are no dependencies and a new instance on every
     * call.
     */
    internal fun provideTeamSociosPresenter(): TeamSociosPresenter {
        return TeamSociosPresenter()
    }

    internal fun provideTutorialSearchTeamPresenter(androidSchedulerProvider: AndroidSchedulerProvider,
                                                    localeHelper: LocaleHelper,
                                                    footballFavoriteManagerHelper: FootballFavoriteManagerHelper,
                                                    fetchExploreSearchUseCase: FetchExploreSearchUseCase): TutorialSearchTeamPresenter {
        return TutorialSearchTeamPresenter(androidSchedulerProvider, localeHelper, footballFavoriteManagerHelper,
                fetchExploreSearchUseCase)
    }
}
