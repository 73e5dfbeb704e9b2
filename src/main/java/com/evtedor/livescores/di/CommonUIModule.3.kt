package com.evtedor.livescores.di

import android.content.Context
import com.evtedor.android.scheduler.Scheduler
import com.evtedor.components.analytics.ExceptionLogger
import com.evtedor.framework.analytics.events.EventsAnalyticsLogger
import com.evtedor.livescores.analytics.AnalyticsLogger
import com.evtedor.livescores.application.AppConfigProvider
import com.evtedor.livescores.data.repository.transferagendahomepage.TransferAgendaHomePageService
import com.evtedor.livescores.domain.capabilities.football.match.MatchContent
import com.evtedor.livescores.domain.factory.football.match.MatchMerger
import com.evtedor.livescores.domain.interactors.basketball.FetchBasketExploreSearchDropDownUseCase
import com.evtedor.livescores.domain.interactors.basketball.FetchBasketExploreSearchUseCase
import com.evtedor.livescores.domain.interactors.basketball.FetchBasketFavoriteCompetitionsUseCase
import com.evtedor.livescores.domain.interactors.basketball.FetchBasketFavoritePlayersUseCase
import com.evtedor.livescores.domain.interactors.basketball.FetchBasketFavoriteTeamsUseCase
import com.evtedor.livescores.domain.interactors.explore.FetchExploreSearchUseCase
import com.evtedor.livescores.domain.interactors.football.FetchCompetitionVideosUseCase
import com.evtedor.livescores.domain.interactors.football.FetchExploreSearchDropDownUseCase
import com.evtedor.livescores.domain.interactors.football.FetchFavoriteCompetitionsUseCase
import com.evtedor.livescores.domain.interactors.football.FetchFavoritePlayerUseCase
import com.evtedor.livescores.domain.interactors.football.FetchFavoriteTeamsUseCase
import com.evtedor.livescores.domain.interactors.football.FetchFootballCompetitionUseCase
import com.evtedor.livescores.domain.interactors.volleyball.FetchVolleyballExploreUseCase
import com.evtedor.livescores.domain.interactors.volleyball.FetchVolleyballFavoriteCompetitionsUseCase
import com.evtedor.livescores.domain.interactors.volleyball.FetchVolleyballFavoriteTeamsUseCase
import com.evtedor.livescores.preferences.DataManager
import com.evtedor.livescores.preferences.betting.BettingHelper
import com.evtedor.livescores.preferences.config.ConfigHelper
import com.evtedor.livescores.preferences.favourite.FavoritePlayerManagerHelper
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
import com.evtedor.livescores.preferences.tooltip.TooltipHelper
import com.evtedor.livescores.presentation.mvp.presenter.FavoritesPresenter
import com.evtedor.livescores.presentation.ui.basketball.team.squad.BasketTeamSquadPresenter
import com.evtedor.livescores.presentation.ui.dazn.GeoRestrictedFeaturesManager
import com.evtedor.livescores.presentation.ui.explore.search.ExploreSearchPresenter
import com.evtedor.livescores.presentation.ui.football.competition.CompetitionPresenter
import com.evtedor.livescores.presentation.ui.home.MatchesHeaderStrategy
import com.evtedor.livescores.presentation.ui.home.MatchesListPresenter
import com.evtedor.livescores.presentation.ui.news.gls.GoalNewsPresenter
import com.evtedor.livescores.presentation.ui.sport.SportFilterProvider
import com.evtedor.livescores.presentation.ui.sports.SupportedSportsProvider
import com.evtedor.livescores.presentation.ui.volleyball.lineup.VolleyballTeamSquadPresenter
import com.evtedor.livescores.presentation.views.activities.ApplicationManager
import com.evtedor.livescores.rx.AndroidSchedulerProvider
import com.evtedor.livescores.singleton.MatchesFetcher
import com.evtedor.livescores.utils.DateFormatter
import com.evtedor.user.authentication.MackolikAuthServiceAdaptorProvider
import com.evtedor.user.data.UserContainer
import com.evtedor.user.logout.LogoutAPI
import com.evtedor.user.repository.UserRepository
import dagger.Module
import dagger.Provides
import io.reactivex.Observable

@Module
open class CommonUIModule {

    /**
     * socketMatchesObservable is resolved by its exact generic type,
     * Observable<List<MatchContent>>, with no qualifier. Any second unqualified binding of that
     * same type in the graph fails as a duplicate binding.
     */
    @Provides
    @ActivityScope
    open fun buildCompetitionPresenter(androidSchedulerProvider: AndroidSchedulerProvider,
                                       applicationManager: ApplicationManager,
                                       footballFavoriteManagerHelper: FootballFavoriteManagerHelper,
                                       fetchFootballCompetitionUseCase: FetchFootballCompetitionUseCase,
                                       fetchCompetitionVideosUseCase: FetchCompetitionVideosUseCase,
                                       localeHelper: LocaleHelper,
                                       configHelper: ConfigHelper,
                                       tooltipHelper: TooltipHelper,
                                       analyticsLogger: AnalyticsLogger,
                                       socketMatchesObservable: Observable<List<MatchContent>>,
                                       matchContentMatchMerger: MatchMerger<MatchContent>): CompetitionPresenter {
        // The argument order follows the CompetitionPresenter constructor, not Dagger. Dagger
        // fills the method parameters by type, so the parameter list can be reordered freely, but
        // this call must match the constructor's order.
        return CompetitionPresenter(androidSchedulerProvider,
                applicationManager,
                footballFavoriteManagerHelper,
                fetchFootballCompetitionUseCase,
                fetchCompetitionVideosUseCase,
                localeHelper,
                configHelper,
                tooltipHelper,
                analyticsLogger,
                socketMatchesObservable,
                matchContentMatchMerger)
    }

    /**
     * Activity scoped, so one BasketTeamSquadPresenter is shared by every injection inside the
     * same activity component. The Context it gets is whichever unqualified Context binding that
     * component exposes.
     */
    @ActivityScope
    @Provides
    internal fun providesBasketTeamSquadPresenter(context: Context): BasketTeamSquadPresenter {
        return BasketTeamSquadPresenter(context)
    }

    @ActivityScope
    @Provides
    internal fun providesVolleyballTeamSquadPresenter(): VolleyballTeamSquadPresenter {
        return VolleyballTeamSquadPresenter()
    }

    /**
     * Activity scoped, so all injections in one activity component share one
     * ExploreSearchPresenter and the state it holds.
     */
    @ActivityScope
    @Provides
    internal fun provideExploreSearchPresenter(androidSchedulerProvider: AndroidSchedulerProvider,
                                               localeHelper: LocaleHelper,
                                               footballFavoriteManagerHelper: FootballFavoriteManagerHelper,
                                               volleyballFavoriteManagerHelper: VolleyballFavoriteManagerHelper,
                                               basketTeamFavoriteHandler: BasketTeamFavoriteHandler,
                                               basketCompetitionFavoriteHandler: BasketCompetitionFavoriteHandler,
                                               favoritePlayerHelper: FavoritePlayerManagerHelper,
                                               basketMatchFavoriteHandler: BasketMatchFavoriteHandler,
                                               fetchExploreSearchUseCase: FetchExploreSearchUseCase,
                                               fetchExploreSearchDropDownUseCase: FetchExploreSearchDropDownUseCase,
                                               fetchBasketExploreSearchUseCase: FetchBasketExploreSearchUseCase,
                                               fetchBasketExploreSearchDropDownUseCase: FetchBasketExploreSearchDropDownUseCase,
                                               fetchVolleyballExploreUseCase: FetchVolleyballExploreUseCase,
                                               supportedSportsProvider: SupportedSportsProvider,
                                               geoRestrictedFeaturesManager: GeoRestrictedFeaturesManager,
                                               languageHelper: LanguageHelper): ExploreSearchPresenter {
        // The call passes basketMatchFavoriteHandler before favoritePlayerHelper, the reverse of
        // the parameter list. Only this order has to match the ExploreSearchPresenter constructor.
        // The two types differ, so swapping them fails to compile rather than silently mixing them
        // up.
        return ExploreSearchPresenter(androidSchedulerProvider,
                localeHelper,
                footballFavoriteManagerHelper,
                volleyballFavoriteManagerHelper,
                basketTeamFavoriteHandler,
                basketCompetitionFavoriteHandler,
                basketMatchFavoriteHandler,
                favoritePlayerHelper,
                fetchExploreSearchUseCase,
                fetchExploreSearchDropDownUseCase,
                fetchBasketExploreSearchUseCase,
                fetchBasketExploreSearchDropDownUseCase,
                fetchVolleyballExploreUseCase,
                supportedSportsProvider,
                geoRestrictedFeaturesManager,
                languageHelper
        )
    }

    /**
     * Activity scoped, so all injections in one activity component share one FavoritesPresenter.
     */
    @ActivityScope
    @Provides
    internal fun provideFavoritesPresenter(androidSchedulerProvider: AndroidSchedulerProvider,
                                           fetchFavoriteTeamsUseCase: FetchFavoriteTeamsUseCase,
                                           fetchFavoritePlayerUseCase: FetchFavoritePlayerUseCase,
                                           fetchFavoriteCompetitionsUseCase: FetchFavoriteCompetitionsUseCase,
                                           fetchBasketFavoriteTeamsUseCase: FetchBasketFavoriteTeamsUseCase,
                                           fetchBasketPlayerUseCase: FetchBasketFavoritePlayersUseCase,
                                           fetchBasketFavoriteCompetitionsUseCase: FetchBasketFavoriteCompetitionsUseCase,
                                           fetchVolleyballFavoriteTeamsUseCase: FetchVolleyballFavoriteTeamsUseCase,
                                           fetchVolleyballFavoriteCompetitionsUseCase: FetchVolleyballFavoriteCompetitionsUseCase,
                                           footballFavoriteManagerHelper: FootballFavoriteManagerHelper,
                                           basketTeamFavoriteHandler: BasketTeamFavoriteHandler,
                                           basketCompetitionFavoriteHandler: BasketCompetitionFavoriteHandler,
                                           volleyballFavoriteManagerHelper: VolleyballFavoriteManagerHelper,
                                           localeHelper: LocaleHelper,
                                           dataManager: DataManager,
                                           sportFilterProvider: SportFilterProvider): FavoritesPresenter {
        // The call passes volleyballFavoriteManagerHelper before basketCompetitionFavoriteHandler,
        // unlike the parameter list. Only this order has to match the FavoritesPresenter
        // constructor.
        return FavoritesPresenter(androidSchedulerProvider,
                fetchFavoriteTeamsUseCase,
                fetchFavoritePlayerUseCase,
                fetchFavoriteCompetitionsUseCase,
                fetchBasketFavoriteTeamsUseCase,
                fetchBasketPlayerUseCase,
                fetchBasketFavoriteCompetitionsUseCase,
                fetchVolleyballFavoriteTeamsUseCase,
                fetchVolleyballFavoriteCompetitionsUseCase,
                footballFavoriteManagerHelper,
                basketTeamFavoriteHandler,
                volleyballFavoriteManagerHelper,
                basketCompetitionFavoriteHandler,
                localeHelper,
                dataManager,
                sportFilterProvider)
    }

    /**
     * There is no scope annotation here either, so a new GoalNewsPresenter is built for each
     * injection instead of being reused within the activity.
     */
    @Provides
    internal fun provideGoalNewsPresenter(androidSchedulerProvider: AndroidSchedulerProvider,
                                          footballFavoriteManagerHelper: FootballFavoriteManagerHelper,
                                          context: Context): GoalNewsPresenter {
        return GoalNewsPresenter(
                androidSchedulerProvider,
                footballFavoriteManagerHelper,
                context)
    }

    @Provides
    internal fun provideMatchesListPresenter(appConfigProvider: AppConfigProvider,
                                             geoRestrictedFeaturesManager: GeoRestrictedFeaturesManager,
                                             dataManager: DataManager,
                                             configHelper: ConfigHelper,
                                             bettingHelper: BettingHelper,
                                             basketMatchFavoritePreferencesHelper: BasketMatchFavoriteHandler,
                                             tennisMatchFavoritePreferencesHelper: TennisMatchFavoriteHandler,
                                             volleyballMatchFavoritePreferencesHelper: VolleyballMatchFavoriteHandler,
                                             rugbyMatchFavoritePreferencesHelper: RugbyMatchFavoriteHandler,
                                             basketCompetitionFavoriteHandler: BasketCompetitionFavoriteHandler,
                                             footballFavoriteManagerHelper: FootballFavoriteManagerHelper,
                                             basketTeamFavoriteManager: BasketTeamFavoriteManager,
                                             volleyballFavoriteTeams: VolleyballFavoriteTeams,
                                             rugbyFavoriteTeams: RugbyFavoriteTeams,
                                             matchesSocketFetcher: MatchesFetcher,
                                             context: Context,
                                             sportFilterProvider: SportFilterProvider,
                                             exceptionLogger: ExceptionLogger,
                                             matchesHeaderStrategy: MatchesHeaderStrategy,
                                             dateFormatter: DateFormatter,
                                             localeHelper: LocaleHelper,
                                             scheduler: Scheduler,
                                             observableUser: Observable<UserContainer>,
                                             transferAgendaHomePageService: TransferAgendaHomePageService,
                                             eventsAnalyticsLogger: EventsAnalyticsLogger,
                                             mackolikAuthServiceAdaptor: MackolikAuthServiceAdaptorProvider,
                                             userRepository: UserRepository,
                                             logoutAPI: LogoutAPI,
                                             languageHelper: LanguageHelper): MatchesListPresenter {
        // Construction is handed to buildMatchesListPresenter with every dependency passed through
        // unchanged, in the same order as this method's parameters.
        val matchListPresenter = buildMatchesListPresenter(appConfigProvider,
                geoRestrictedFeaturesManager,
                dataManager,
                configHelper,
                bettingHelper,
                basketMatchFavoritePreferencesHelper,
                tennisMatchFavoritePreferencesHelper,
                volleyballMatchFavoritePreferencesHelper,
                rugbyMatchFavoritePreferencesHelper,
                basketCompetitionFavoriteHandler,
                footballFavoriteManagerHelper,
                basketTeamFavoriteManager,
                volleyballFavoriteTeams,
                rugbyFavoriteTeams,
                matchesSocketFetcher,
                context,
                sportFilterProvider,
                exceptionLogger,
                matchesHeaderStrategy,
                dateFormatter,
                localeHelper,
                scheduler,
                observableUser,
                transferAgendaHomePageService,
                eventsAnalyticsLogger,
                mackolikAuthServiceAdaptor,
                userRepository,
                logoutAPI,
                languageHelper)


        return matchListPresenter
    }

}
