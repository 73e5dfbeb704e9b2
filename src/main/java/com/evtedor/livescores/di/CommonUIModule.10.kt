package com.evtedor.livescores.di

import android.content.Context
import com.evtedor.android.scheduler.Scheduler
import com.evtedor.android.ui.PopupManager
import com.evtedor.android.ui.PopupPositionHelper
import com.evtedor.android.ui.TooltipFactory
import com.evtedor.android.ui.factory.PopupFactory
import com.evtedor.android.view.DefaultPopupFactory
import com.evtedor.android.view.FragmentRootChildPopupPositionHelper
import com.evtedor.android.view.PopupManagerService
import com.evtedor.components.analytics.ExceptionLogger
import com.evtedor.components.content.Converter
import com.evtedor.framework.analytics.events.EventsAnalyticsLogger
import com.evtedor.livescores.application.AppConfigProvider
import com.evtedor.livescores.application.TitleCaseHeaderProvider
import com.evtedor.livescores.cotes_bootees.CotesBooteesListPresenter
import com.evtedor.livescores.data.repository.transferagendahomepage.TransferAgendaHomePageService
import com.evtedor.livescores.domain.capabilities.DaznDynamicLinkContent
import com.evtedor.livescores.domain.capabilities.TutorialTeamContents
import com.evtedor.livescores.domain.converter.TutorialTeamContentsConverter
import com.evtedor.livescores.domain.dto.match.PaperMatchDto
import com.evtedor.livescores.domain.dto.match.PaperMatchSummaryConverter
import com.evtedor.livescores.domain.factory.football.table.TableWeekConverter
import com.evtedor.livescores.domain.interactors.CotesBooteesUseCase
import com.evtedor.livescores.domain.interactors.FetchFormula1StandingsUseCase
import com.evtedor.livescores.domain.interactors.FetchInnovationUseCase
import com.evtedor.livescores.domain.interactors.FetchRankingsUseCase
import com.evtedor.livescores.domain.interactors.FetchTransferAgendaUseCase
import com.evtedor.livescores.domain.interactors.LegionnairesUseCase
import com.evtedor.livescores.domain.interactors.basketball.FetchBasketExploreCompetitionsUseCase
import com.evtedor.livescores.domain.interactors.basketball.FetchBasketTablesByAreaUseCase
import com.evtedor.livescores.domain.interactors.football.FetchExploreCompetitionsUseCase
import com.evtedor.livescores.domain.interactors.football.FetchFootballMatchWeekStandingsUseCase
import com.evtedor.livescores.domain.interactors.football.FetchFootballTablesByAreaUseCase
import com.evtedor.livescores.domain.interactors.mylineup.FetchMyTeamLineupFormationsUseCase
import com.evtedor.livescores.domain.interactors.mylineup.FetchMyTeamLineupSelectedTeamPlayersUseCase
import com.evtedor.livescores.domain.interactors.volleyball.player.FetchVolleyballPlayerProfileUseCase
import com.evtedor.livescores.domain.provider.CompetitionMatchesContextResources
import com.evtedor.livescores.domain.provider.MatchesListRowContextResources
import com.evtedor.livescores.gigya.GigyaHelper
import com.evtedor.livescores.legionnaires.LegionnairesListPresenter
import com.evtedor.livescores.navigation.NavigationAction
import com.evtedor.livescores.navigator.DaznNavigationAction
import com.evtedor.livescores.preferences.DataManager
import com.evtedor.livescores.preferences.betting.BettingHelper
import com.evtedor.livescores.preferences.config.ConfigHelper
import com.evtedor.livescores.preferences.favourite.basket.BasketCompetitionFavoriteHandler
import com.evtedor.livescores.preferences.favourite.basket.BasketMatchFavoriteHandler
import com.evtedor.livescores.preferences.favourite.basket.BasketTeamFavoriteHandler
import com.evtedor.livescores.preferences.favourite.basketball.BasketTeamFavoriteManager
import com.evtedor.livescores.preferences.favourite.football.FootballFavoriteManagerHelper
import com.evtedor.livescores.preferences.favourite.rugby.RugbyFavoriteTeams
import com.evtedor.livescores.preferences.favourite.rugby.RugbyMatchFavoriteHandler
import com.evtedor.livescores.preferences.favourite.tennis.TennisMatchFavoriteHandler
import com.evtedor.livescores.preferences.favourite.volleyball.VolleyballFavoriteManagerHelper
import com.evtedor.livescores.preferences.favourite.volleyball.VolleyballFavoriteTeams
import com.evtedor.livescores.preferences.favourite.volleyball.VolleyballMatchFavoriteHandler
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.preferences.locale.LocaleHelper
import com.evtedor.livescores.presentation.mvp.contract.VideosContract
import com.evtedor.livescores.presentation.mvp.presenter.NotificationsPresenter
import com.evtedor.livescores.presentation.mvp.presenter.TutorialAreaPresenter
import com.evtedor.livescores.presentation.mvp.presenter.VideosPresenter
import com.evtedor.livescores.presentation.ui.DefaultTooltipFactory
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.dazn.GeoRestrictedFeaturesManager
import com.evtedor.livescores.presentation.ui.explore.BackBehaviourProvider
import com.evtedor.livescores.presentation.ui.explore.area.ExploreAreaContract
import com.evtedor.livescores.presentation.ui.explore.area.ExploreAreaPresenter
import com.evtedor.livescores.presentation.ui.explore.home.ExploreContract
import com.evtedor.livescores.presentation.ui.explore.home.ExplorePresenter
import com.evtedor.livescores.presentation.ui.football.competition.tables.CompetitionTablesPresenter
import com.evtedor.livescores.presentation.ui.football.competition.video.CompetitionVideosContract
import com.evtedor.livescores.presentation.ui.football.competition.video.CompetitionVideosPresenter
import com.evtedor.livescores.presentation.ui.football.match.details.MatchDetailsPresenter
import com.evtedor.livescores.presentation.ui.football.match.summary.factory.details.MatchDetailsHelper
import com.evtedor.livescores.presentation.ui.football.match.table.MatchTablePresenter
import com.evtedor.livescores.presentation.ui.football.match.video.MatchVideosContract
import com.evtedor.livescores.presentation.ui.football.match.video.MatchVideosPresenter
import com.evtedor.livescores.presentation.ui.football.mylineup.MyTeamLineupPresenter
import com.evtedor.livescores.presentation.ui.football.tables.area.TablesAreaPresenter
import com.evtedor.livescores.presentation.ui.football.team.table.TeamTablePresenter
import com.evtedor.livescores.presentation.ui.formula1.standings.StandingsListPresenter
import com.evtedor.livescores.presentation.ui.home.MatchesHeaderStrategy
import com.evtedor.livescores.presentation.ui.home.MatchesListPresenter
import com.evtedor.livescores.presentation.ui.innovation.InnovationListPresenter
import com.evtedor.livescores.presentation.ui.ranking.RankingListPresenter
import com.evtedor.livescores.presentation.ui.report.ReportListPresenter
import com.evtedor.livescores.presentation.ui.settings.notifications.handler.NotificationSettingsHandler
import com.evtedor.livescores.presentation.ui.sport.SportFilterProvider
import com.evtedor.livescores.presentation.ui.tutorial.explore.TutorialAreaListContract
import com.evtedor.livescores.presentation.ui.volleyball.player.VolleyballPlayerPresenter
import com.evtedor.livescores.presentation.views.widget.BaseWidgetProvider
import com.evtedor.livescores.rx.AndroidSchedulerProvider
import com.evtedor.livescores.singleton.MatchesFetcher
import com.evtedor.livescores.utils.DateFormatter
import com.evtedor.matches.converter.resources.CompetitionMatchesResources
import com.evtedor.matches.converter.resources.MatchesListRowResources
import com.evtedor.user.authentication.MackolikAuthServiceAdaptorProvider
import com.evtedor.user.data.UserContainer
import com.evtedor.user.logout.LogoutAPI
import com.evtedor.user.repository.UserRepository
import dagger.Module

import io.reactivex.Observable

// Builds presenters and supplies resources, converters and popup helpers shared by the UI.
@Module
open class CommonUIModule  {

    /**
     * Open so a subclass can supply its own MatchesListPresenter. This base version adds nothing
     * and forwards all 29 arguments unchanged, in declaration order, to
     * provideMatchesListPresenter.
     */
    open fun buildMatchesListPresenter(appConfigProvider: AppConfigProvider, geoRestrictedFeaturesManager: GeoRestrictedFeaturesManager, dataManager: DataManager, configHelper: ConfigHelper, bettingHelper: BettingHelper, basketMatchFavoriteHandler: BasketMatchFavoriteHandler, tennisMatchFavoriteHandler: TennisMatchFavoriteHandler, volleyballMatchFavoriteHandler: VolleyballMatchFavoriteHandler, rugbyMatchFavoriteHandler: RugbyMatchFavoriteHandler, basketCompetitionFavoriteHandler: BasketCompetitionFavoriteHandler, footballFavoriteManagerHelper: FootballFavoriteManagerHelper, basketTeamFavoriteManager: BasketTeamFavoriteManager, volleyballFavoriteTeams: VolleyballFavoriteTeams, rugbyFavoriteTeams: RugbyFavoriteTeams, matchesFetcher: MatchesFetcher, context: Context, sportFilterProvider: SportFilterProvider, exceptionLogger: ExceptionLogger, matchesHeaderStrategy: MatchesHeaderStrategy, dateFormatter: DateFormatter, localeHelper: LocaleHelper, scheduler: Scheduler, userContainerObservable: Observable<UserContainer>, transferAgendaHomePageService: TransferAgendaHomePageService, eventsAnalyticsLogger: EventsAnalyticsLogger, mackolikAuthServiceAdaptorProvider: MackolikAuthServiceAdaptorProvider, userRepository: UserRepository, logoutApi: LogoutAPI, languageHelper: LanguageHelper): MatchesListPresenter {
        // userContainerObservable is handed on as the Observable itself rather than one
        // UserContainer value, so the presenter can receive later emissions as well.
        return provideMatchesListPresenter(appConfigProvider, geoRestrictedFeaturesManager, dataManager, configHelper, bettingHelper, basketMatchFavoriteHandler, tennisMatchFavoriteHandler,
                volleyballMatchFavoriteHandler, rugbyMatchFavoriteHandler, basketCompetitionFavoriteHandler, footballFavoriteManagerHelper, basketTeamFavoriteManager, volleyballFavoriteTeams, rugbyFavoriteTeams,
                matchesFetcher, context, sportFilterProvider, exceptionLogger, matchesHeaderStrategy, dateFormatter, localeHelper, scheduler, userContainerObservable, transferAgendaHomePageService,
                 eventsAnalyticsLogger, mackolikAuthServiceAdaptorProvider, userRepository, logoutApi, languageHelper)
    }

    /**
     * Same forwarding pattern for the match table: every parameter goes through unchanged and in
     * the same order. An override can change the presenter without touching callers.
     */
    open fun buildMatchTablePresenter(localeHelper: LocaleHelper, androidSchedulerProvider: AndroidSchedulerProvider, gigyaHelper: GigyaHelper, appConfigProvider: AppConfigProvider, context: Context, fetchFootballMatchWeekStandingsUseCase: FetchFootballMatchWeekStandingsUseCase, tableWeekConverter: TableWeekConverter, languageHelper: LanguageHelper): MatchTablePresenter {
        return provideMatchTablePresenter(localeHelper, androidSchedulerProvider, gigyaHelper, appConfigProvider, context, fetchFootballMatchWeekStandingsUseCase, tableWeekConverter, languageHelper)
    }

    /**
     * Unlike the match and competition table builders, this one takes neither Context nor
     * LanguageHelper. It does take ConfigHelper, which buildMatchTablePresenter does not.
     */
    open fun buildTeamTablePresenter(localeHelper: LocaleHelper, androidSchedulerProvider: AndroidSchedulerProvider, gigyaHelper: GigyaHelper, configHelper: ConfigHelper, appConfigProvider: AppConfigProvider, fetchFootballMatchWeekStandingsUseCase: FetchFootballMatchWeekStandingsUseCase, tableWeekConverter: TableWeekConverter): TeamTablePresenter {
        return provideFootballTeamTablePresenter(localeHelper, androidSchedulerProvider, gigyaHelper, configHelper, appConfigProvider, fetchFootballMatchWeekStandingsUseCase, tableWeekConverter)
    }

    /**
     * Takes the same inputs as buildTeamTablePresenter plus Context and LanguageHelper, and passes
     * them all straight through in order.
     */
    open fun buildCompetitionTablesPresenter(localeHelper: LocaleHelper, androidSchedulerProvider: AndroidSchedulerProvider, gigyaHelper: GigyaHelper, configHelper: ConfigHelper, appConfigProvider: AppConfigProvider, context: Context, fetchFootballMatchWeekStandingsUseCase: FetchFootballMatchWeekStandingsUseCase, tableWeekConverter: TableWeekConverter, languageHelper: LanguageHelper): CompetitionTablesPresenter {
        return provideFootballCompetitionTablesPresenter(localeHelper, androidSchedulerProvider, gigyaHelper, configHelper, appConfigProvider, context, fetchFootballMatchWeekStandingsUseCase, tableWeekConverter, languageHelper)
    }

    open fun buildMatchDetailsPresenter(context: Context, localeHelper: LocaleHelper, matchDetailsHelper: MatchDetailsHelper, languageHelper: LanguageHelper): MatchDetailsPresenter {
        return provideFootballMatchDetailsPresenter(context, localeHelper, matchDetailsHelper, languageHelper)
    }

    /**
     * Default header casing policy: the returned provider ignores the language it is given and
     * answers false for every one. Headers stay out of title case unless a subclass overrides this
     * method.
     */
    open fun getTitleCaseHeadersProvider(): TitleCaseHeaderProvider{
        // A new anonymous object is built on each call, so two calls give two distinct instances
        // with identical behaviour.
        return object : TitleCaseHeaderProvider {
            override fun shouldUseTitleCaseHeaders(language: String): Boolean {
                return false
            }
        }
    }

    /**
     * The base version has no widget provider to give and throws NullPointerException on every
     * call, so any subclass whose graph asks for a BaseWidgetProvider must override this. Being
     * protected, it is reachable only from this module and its subclasses.
     */
    protected open fun getBaseWidgetProvider(): BaseWidgetProvider {
        // Nothing here catches the exception, so it reaches whoever asked for the provider at the
        // moment of the call.
        throw NullPointerException()
    }

    /**
     * googleHelper is a ConfigHelper and goes fourth in the call below. Football and basket use
     * cases for both tables by area and explore competitions go into this single presenter.
     */
    open fun buildTableAreaPresenter(androidSchedulerProvider: AndroidSchedulerProvider, appConfigProvider: AppConfigProvider, dataManager: DataManager, googleHelper: ConfigHelper, localeHelper: LocaleHelper, bettingHelper: BettingHelper, footballFavoriteManagerHelper: FootballFavoriteManagerHelper, fetchFootballTablesByAreaUseCase: FetchFootballTablesByAreaUseCase, fetchBasketTablesByAreaUseCase: FetchBasketTablesByAreaUseCase, fetchExploreCompetitionsUseCase: FetchExploreCompetitionsUseCase, fetchBasketExploreCompetitionsUseCase: FetchBasketExploreCompetitionsUseCase): TablesAreaPresenter {
        return provideTablesAreaPresenter(androidSchedulerProvider, appConfigProvider, dataManager, googleHelper, localeHelper, bettingHelper, footballFavoriteManagerHelper,
                fetchFootballTablesByAreaUseCase, fetchBasketTablesByAreaUseCase, fetchExploreCompetitionsUseCase, fetchBasketExploreCompetitionsUseCase)
    }

    /**
     * Takes favourite helpers for football, basket teams and volleyball, plus the notification
     * settings handler, and forwards them in order.
     */
    open fun buildNotificationPresenter(androidSchedulerProvider: AndroidSchedulerProvider, footballFavoriteManagerHelper: FootballFavoriteManagerHelper, basketTeamFavoriteHandler: BasketTeamFavoriteHandler, volleyballFavoriteManagerHelper: VolleyballFavoriteManagerHelper, notificationSettingsHandler: NotificationSettingsHandler, context: Context, languageHelper: LanguageHelper): NotificationsPresenter {
        return provideNotificationsPresenter(androidSchedulerProvider, footballFavoriteManagerHelper, basketTeamFavoriteHandler, volleyballFavoriteManagerHelper, notificationSettingsHandler, context, languageHelper)
    }

    /**
     * Default explore back behaviour: shouldGoBackToTablesArea takes no input and always returns
     * true unless a subclass overrides this method.
     */
    protected open fun getExploreBackBehaviourProvider(): BackBehaviourProvider{
        return object: BackBehaviourProvider {
            override fun shouldGoBackToTablesArea(): Boolean {
                return true
            }
        }
    }

    /**
     * These provide functions are internal and not open, so they are final and visible only inside
     * this Kotlin module. A subclass can change presenter construction only through the open build
     * functions.
     */
    internal fun provideInnovationListPresenter(dataManager: DataManager, fetchInnovationUseCase: FetchInnovationUseCase, context: Context, languageHelper: LanguageHelper): InnovationListPresenter {
        return InnovationListPresenter(dataManager, fetchInnovationUseCase, context, languageHelper)
    }

    internal fun provideRankingListPresenter(androidSchedulerProvider: AndroidSchedulerProvider, localeHelper: LocaleHelper, fetchRankingsUseCase: FetchRankingsUseCase): RankingListPresenter {
        return RankingListPresenter(androidSchedulerProvider, localeHelper, fetchRankingsUseCase)
    }

    internal fun provideLegionnairesListPresenter(configHelper: ConfigHelper, androidSchedulerProvider: AndroidSchedulerProvider, localeHelper: LocaleHelper, fetchLegionnairesUseCase: LegionnairesUseCase): LegionnairesListPresenter {
        return LegionnairesListPresenter(configHelper, androidSchedulerProvider, localeHelper, fetchLegionnairesUseCase)
    }

    internal fun provideCotesBooteesListPresenter(configHelper: ConfigHelper, androidSchedulerProvider: AndroidSchedulerProvider, localeHelper: LocaleHelper, fetchCotesBooteesUseCase: CotesBooteesUseCase): CotesBooteesListPresenter {
        return CotesBooteesListPresenter(configHelper, androidSchedulerProvider, localeHelper, fetchCotesBooteesUseCase)
    }

    internal fun provideMyTeamLineupPresenter(androidSchedulerProvider: AndroidSchedulerProvider, localeHelper: LocaleHelper, fetchMyTeamLineupFormationsUseCase: FetchMyTeamLineupFormationsUseCase, fetchMyTeamLineupSelectedTeamPlayersUseCase: FetchMyTeamLineupSelectedTeamPlayersUseCase): MyTeamLineupPresenter {
        return MyTeamLineupPresenter(androidSchedulerProvider, localeHelper, fetchMyTeamLineupFormationsUseCase, fetchMyTeamLineupSelectedTeamPlayersUseCase)
    }

    internal fun provideVolleyballPlayerPresenter(androidSchedulerProvider: AndroidSchedulerProvider, volleyballPlayerProfileUseCase: FetchVolleyballPlayerProfileUseCase, volleyballFavoriteManagerHelper: VolleyballFavoriteManagerHelper, localeHelper: LocaleHelper): VolleyballPlayerPresenter {
        return VolleyballPlayerPresenter(androidSchedulerProvider, volleyballPlayerProfileUseCase, volleyballFavoriteManagerHelper, localeHelper)
    }

    internal fun provideStandingsListPresenter(androidSchedulerProvider: AndroidSchedulerProvider, localeHelper: LocaleHelper, fetchStandingsUseCase: FetchFormula1StandingsUseCase): StandingsListPresenter {
        return StandingsListPresenter(androidSchedulerProvider, localeHelper, fetchStandingsUseCase)
    }

    internal fun provideReportListPresenter(androidSchedulerProvider: AndroidSchedulerProvider, localeHelper: LocaleHelper, fetchTransferAgendaUseCase: FetchTransferAgendaUseCase, configHelper: ConfigHelper, context: Context): ReportListPresenter {
        return ReportListPresenter(androidSchedulerProvider, localeHelper, fetchTransferAgendaUseCase, configHelper, context)
    }

    /**
     * Returns the context-backed resources unchanged, typed as the CompetitionMatchesResources
     * interface.
     */
    fun provideCompetitionMatchesResources(competitionMatchesContextResources: CompetitionMatchesContextResources, languageHelper: LanguageHelper): CompetitionMatchesResources {
        return competitionMatchesContextResources
    }

    /**
     * From here on each function binds a concrete class to the interface or converter type its
     * consumers ask for. The argument is returned as is, with no wrapping, so the consumer gets
     * the same instance the graph built.
     */
    internal fun provideCompetitionVideosPresenter(competitionVideosPresenter: CompetitionVideosPresenter): CompetitionVideosContract.Presenter {
        return competitionVideosPresenter
    }

    /**
     * DaznNavigationAction is exposed as a NavigationAction over DaznDynamicLinkContent, so
     * consumers depend only on that generic type.
     */
    internal fun provideDazNavigationAction(daznNavigationAction: DaznNavigationAction): NavigationAction<DaznDynamicLinkContent> {
        return daznNavigationAction
    }

    internal fun provideExploreAreaPresenter(exploreAreaPresenter: ExploreAreaPresenter): ExploreAreaContract.Presenter {
        return exploreAreaPresenter
    }

    internal fun provideExplorePresenter(explorePresenter: ExplorePresenter): ExploreContract.Presenter {
        return explorePresenter
    }

    internal fun provideMatchVideosPresenter(matchVideosPresenter: MatchVideosPresenter): MatchVideosContract.Presenter {
        return matchVideosPresenter
    }

    /**
     * Same binding for row resources: the context-backed MatchesListRowContextResources is
     * returned as MatchesListRowResources.
     */
    fun provideMatchesListRowResources(matchesListRowResources: MatchesListRowContextResources): MatchesListRowResources {
        return matchesListRowResources
    }

    /**
     * PaperMatchSummaryConverter is exposed as a Converter from PaperMatchDto to a list of
     * DisplayableItem, the type consumers inject.
     */
    fun providePaperMatchSummaryConverter(paperMatchSummaryConverter: PaperMatchSummaryConverter): Converter<PaperMatchDto, List<DisplayableItem>> {
        return paperMatchSummaryConverter
    }

    /**
     * Every PopupFactory request gets the DefaultPopupFactory instance passed in.
     */
    fun providePopupFactory(defaultPopupFactory: DefaultPopupFactory): PopupFactory {
        return defaultPopupFactory
    }

    /**
     * PopupManagerService serves as the PopupManager, so popup management goes through that one
     * instance for each injection.
     */
    fun providePopupManager(popupManagerService: PopupManagerService): PopupManager {
        return popupManagerService
    }

    /**
     * Every PopupPositionHelper request is bound to FragmentRootChildPopupPositionHelper.
     */
    fun providePopupPositionHelper(rootChildPopupPositionHelper: FragmentRootChildPopupPositionHelper): PopupPositionHelper {
        return rootChildPopupPositionHelper
    }

    /**
     * The parameter is named as a tooltip container factory, but the bound type is TooltipFactory
     * and DefaultTooltipFactory is returned as it stands.
     */
    fun provideTooltipContainerFactory(defaultTooltipContainerFactory: DefaultTooltipFactory): TooltipFactory {
        return defaultTooltipContainerFactory
    }

    internal fun provideTutorialAreaPresenter(tutorialAreaPresenter: TutorialAreaPresenter): TutorialAreaListContract.Presenter {
        return tutorialAreaPresenter
    }

    /**
     * TutorialTeamContentsConverter is exposed as a Converter from TutorialTeamContents to a list
     * of DisplayableItem.
     */
    internal fun provideTutorialTeamConverter(tutorialTeamContentsConverter: TutorialTeamContentsConverter): Converter<TutorialTeamContents, List<DisplayableItem>> {
        return tutorialTeamContentsConverter
    }

    internal fun provideVideosPresenter(videosPresenter: VideosPresenter): VideosContract.Presenter {
        return videosPresenter
    }

}
