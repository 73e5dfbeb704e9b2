/*
 * Registers the bindings Dagger uses to build the app's notification objects, in the
 * application-wide singleton component. Most methods only return their argument under an interface
 * type, so a class that asks for the interface gets the implementation Dagger builds from its own
 * binding. The larger providers feed those interface bindings into constructors. The favourite
 * preference helpers and four qualified key providers flow into DefaultNotificationConfigProvider,
 * and the NetmeraManager built here is also handed out as NetmeraFavoriteManager. Methods marked
 * @Singleton give one shared instance, while the two presenter providers build a new presenter for
 * each injection.
 */
package com.evtedor.livescores.di

import android.content.Context
import android.content.SharedPreferences

import com.dazn.matches.calendar.MatchesDateFormatter
import com.evtedor.framework.analytics.events.EventsAnalyticsLogger
import com.evtedor.livescores.ads.adsid.AdsIdProviderFactory
import com.evtedor.livescores.deeplinking.NetmeraManager
import com.evtedor.livescores.deeplinking.analytics.CommonPushEventsListener
import com.evtedor.livescores.deeplinking.analytics.PushEventsListener
import com.evtedor.livescores.deeplinking.wonderpush.NetmeraPushNotificationsManager
import com.evtedor.livescores.domain.interactors.basketball.FetchBasketFavoriteCompetitionsUseCase
import com.evtedor.livescores.domain.interactors.basketball.FetchBasketFavoriteTeamsUseCase
import com.evtedor.livescores.domain.interactors.basketball.FetchBasketMatchesUseCase
import com.evtedor.livescores.domain.interactors.football.FetchFavoriteCompetitionsUseCase
import com.evtedor.livescores.domain.interactors.football.FetchFavoritePlayerUseCase
import com.evtedor.livescores.domain.interactors.football.FetchFavoriteTeamsUseCase
import com.evtedor.livescores.domain.interactors.football.FetchFootballMatchesUseCase
import com.evtedor.livescores.domain.interactors.rugby.FetchRugbyMatchesUseCase
import com.evtedor.livescores.domain.interactors.tennis.FetchTennisMatchesUseCase
import com.evtedor.livescores.domain.interactors.volleyball.FetchVolleyballFavoriteCompetitionsUseCase
import com.evtedor.livescores.domain.interactors.volleyball.FetchVolleyballFavoriteTeamsUseCase
import com.evtedor.livescores.domain.interactors.volleyball.FetchVolleyballMatchesUseCase
import com.evtedor.livescores.preferences.DataManager
import com.evtedor.livescores.preferences.config.ConfigHelper
import com.evtedor.livescores.preferences.favourite.DefaultNotificationConfigProvider
import com.evtedor.livescores.preferences.favourite.NetmeraFavoriteManager
import com.evtedor.livescores.preferences.favourite.NotificationConfigProvider
import com.evtedor.livescores.preferences.favourite.PushNotificationsManager
import com.evtedor.livescores.preferences.favourite.basket.BasketCompetitionFavoriteHandler
import com.evtedor.livescores.preferences.favourite.basket.BasketCompetitionFavoritePreferencesHelper
import com.evtedor.livescores.preferences.favourite.basket.BasketMatchDefaultFavoriteHelper
import com.evtedor.livescores.preferences.favourite.basket.BasketMatchFavoriteHandler
import com.evtedor.livescores.preferences.favourite.basket.BasketMatchFavoritePreferencesHelper
import com.evtedor.livescores.preferences.favourite.basket.BasketTeamDefaultFavoriteHelper
import com.evtedor.livescores.preferences.favourite.basket.BasketTeamFavoriteHandler
import com.evtedor.livescores.preferences.favourite.basket.BasketTeamFavoritePreferencesHelper
import com.evtedor.livescores.preferences.favourite.basketball.BasketCompetitionFavoriteManager
import com.evtedor.livescores.preferences.favourite.basketball.BasketCompetitionFavoritePreferences
import com.evtedor.livescores.preferences.favourite.basketball.BasketMatchDefaultFavoritePreferences
import com.evtedor.livescores.preferences.favourite.basketball.BasketMatchFavoriteManager
import com.evtedor.livescores.preferences.favourite.basketball.BasketMatchFavoritePreferences
import com.evtedor.livescores.preferences.favourite.basketball.BasketTeamDefaultFavoritePreferences
import com.evtedor.livescores.preferences.favourite.basketball.BasketTeamFavoriteManager
import com.evtedor.livescores.preferences.favourite.basketball.BasketTeamFavoritePreferences
import com.evtedor.livescores.preferences.favourite.football.FavoriteCompetition
import com.evtedor.livescores.preferences.favourite.football.FavoriteCompetitionHelper
import com.evtedor.livescores.preferences.favourite.football.FavoriteMatch
import com.evtedor.livescores.preferences.favourite.football.FavoriteMatchHelper
import com.evtedor.livescores.preferences.favourite.football.FavoriteMatchStats
import com.evtedor.livescores.preferences.favourite.football.FavoriteMatchStatsHelper
import com.evtedor.livescores.preferences.favourite.football.FavoritePlayerHelper
import com.evtedor.livescores.preferences.favourite.football.FavoriteTeam
import com.evtedor.livescores.preferences.favourite.football.FavoriteTeamHelper
import com.evtedor.livescores.preferences.favourite.football.FootballFavoriteManagerHelper
import com.evtedor.livescores.preferences.favourite.FavoriteMatchManagerHelper
import com.evtedor.livescores.preferences.favourite.FavoritePlayerManagerHelper
import com.evtedor.livescores.preferences.favourite.football.player.FavoritePlayer
import com.evtedor.livescores.preferences.favourite.formula1Racing.Formula1RacingDayFavoriteHandler
import com.evtedor.livescores.preferences.favourite.formula1Racing.Formula1RacingDayFavoriteManager
import com.evtedor.livescores.preferences.favourite.formula1Racing.Formula1RacingDayFavoritePreferences
import com.evtedor.livescores.preferences.favourite.formula1Racing.Formula1RacingDayFavoritePreferencesHelper
import com.evtedor.livescores.preferences.favourite.horseRacing.HorseRacingDayFavoriteHandler
import com.evtedor.livescores.preferences.favourite.horseRacing.HorseRacingDayFavoriteManager
import com.evtedor.livescores.preferences.favourite.horseRacing.HorseRacingDayFavoritePreferences
import com.evtedor.livescores.preferences.favourite.horseRacing.HorseRacingDayFavoritePreferencesHelper
import com.evtedor.livescores.preferences.favourite.key.NotificationsKeyProvider
import com.evtedor.livescores.preferences.favourite.mute.MuteMatchHandler
import com.evtedor.livescores.preferences.favourite.mute.MuteMatchManager
import com.evtedor.livescores.preferences.favourite.mute.MuteMatchPreferences
import com.evtedor.livescores.preferences.favourite.mute.MuteMatchPreferencesHelper
import com.evtedor.livescores.preferences.favourite.preferences.NewsNotificationPreferences
import com.evtedor.livescores.preferences.favourite.preferences.NewsNotificationSharedPreferences
import com.evtedor.livescores.preferences.favourite.rugby.RugbyCompetitionFavoriteHelper
import com.evtedor.livescores.preferences.favourite.rugby.RugbyFavoriteCompetition
import com.evtedor.livescores.preferences.favourite.rugby.RugbyFavoriteTeams
import com.evtedor.livescores.preferences.favourite.rugby.RugbyMatchDefaultFavoriteHelper
import com.evtedor.livescores.preferences.favourite.rugby.RugbyMatchDefaultFavoritePreferences
import com.evtedor.livescores.preferences.favourite.rugby.RugbyMatchFavoriteHandler
import com.evtedor.livescores.preferences.favourite.rugby.RugbyMatchFavoriteManager
import com.evtedor.livescores.preferences.favourite.rugby.RugbyMatchFavoritePreferences
import com.evtedor.livescores.preferences.favourite.rugby.RugbyMatchFavoritePreferencesHelper
import com.evtedor.livescores.preferences.favourite.rugby.RugbyTeamFavoriteHelper
import com.evtedor.livescores.preferences.favourite.tennis.TennisMatchDefaultFavoriteHelper
import com.evtedor.livescores.preferences.favourite.tennis.TennisMatchDefaultFavoritePreferences
import com.evtedor.livescores.preferences.favourite.tennis.TennisMatchFavoriteHandler
import com.evtedor.livescores.preferences.favourite.tennis.TennisMatchFavoriteManager
import com.evtedor.livescores.preferences.favourite.tennis.TennisMatchFavoritePreferences
import com.evtedor.livescores.preferences.favourite.tennis.TennisMatchFavoritePreferencesHelper
import com.evtedor.livescores.preferences.favourite.volleyball.FavoriteVolleyballPlayerHelper
import com.evtedor.livescores.preferences.favourite.volleyball.VolleyCompetitionFavoriteHelper
import com.evtedor.livescores.preferences.favourite.volleyball.VolleyTeamFavoriteHelper
import com.evtedor.livescores.preferences.favourite.volleyball.VolleyballFavoriteCompetition
import com.evtedor.livescores.preferences.favourite.volleyball.VolleyballFavoriteManagerHelper
import com.evtedor.livescores.preferences.favourite.volleyball.VolleyballFavoriteTeams
import com.evtedor.livescores.preferences.favourite.volleyball.VolleyballMatchDefaultFavoriteHelper
import com.evtedor.livescores.preferences.favourite.volleyball.VolleyballMatchDefaultFavoritePreferences
import com.evtedor.livescores.preferences.favourite.volleyball.VolleyballMatchFavoriteHandler
import com.evtedor.livescores.preferences.favourite.volleyball.VolleyballMatchFavoriteManager
import com.evtedor.livescores.preferences.favourite.volleyball.VolleyballMatchFavoritePreferences
import com.evtedor.livescores.preferences.favourite.volleyball.VolleyballMatchFavoritePreferencesHelper
import com.evtedor.livescores.preferences.favourite.volleyball.player.VolleyballFavoritePlayer
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.preferences.language.LanguageManager
import com.evtedor.livescores.preferences.locale.LocaleHelper
import com.evtedor.livescores.preferences.locale.LocaleManager
import com.evtedor.livescores.presentation.mvp.presenter.NotificationsDefaultPresenter
import com.evtedor.livescores.presentation.mvp.presenter.NotificationsSubscriptionsPresenter
import com.evtedor.livescores.rx.AndroidSchedulerProvider

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class CommonNotificationsModule {
    /**
     * Unscoped, so each class that injects NotificationsDefaultPresenter gets its own fresh
     * presenter, even where the helpers passed in are shared singletons. Dagger matches parameters
     * by type, so volleyTeamDefaultFavoriteHelper is filled by the VolleyTeamFavoriteHelper
     * binding built from VolleyballFavoriteTeams further down. The rugby argument is requested as
     * the concrete RugbyMatchDefaultFavoritePreferences rather than through its helper interface.
     */
    @Provides
    internal fun provideNotificationsDefaultPresenter(configHelper: ConfigHelper,
                                              localeHelper: LocaleHelper,
                                              footballFavoriteManagerHelper: FootballFavoriteManagerHelper,
                                              basketMatchDefaultFavoriteHelper: BasketMatchDefaultFavoriteHelper,
                                              tennisMatchDefaultFavoriteHelper: TennisMatchDefaultFavoriteHelper,
                                              volleyballMatchDefaultFavoriteHelper: VolleyballMatchDefaultFavoriteHelper,
                                              volleyTeamDefaultFavoriteHelper: VolleyTeamFavoriteHelper,
                                              volleyballFavoriteManagerHelper: VolleyballFavoriteManagerHelper,
                                              basketTeamDefaultFavoriteHelper: BasketTeamDefaultFavoriteHelper,
                                              rugbyMatchDefaultFavoritePreferences: RugbyMatchDefaultFavoritePreferences,
                                              languageHelper: LanguageHelper): NotificationsDefaultPresenter {

        // Arguments go to the constructor by position, so this list must follow the constructor's
        // declared order, not the order of the parameters above; a new presenter is created on
        // every call.
        return NotificationsDefaultPresenter(configHelper, localeHelper, footballFavoriteManagerHelper, basketMatchDefaultFavoriteHelper, tennisMatchDefaultFavoriteHelper, volleyballMatchDefaultFavoriteHelper, volleyTeamDefaultFavoriteHelper, volleyballFavoriteManagerHelper, basketTeamDefaultFavoriteHelper, rugbyMatchDefaultFavoritePreferences, languageHelper)
    }

    /**
     * Also unscoped: each injection builds a new presenter from twenty-six dependencies. These are
     * match and favourite fetch use cases for several sports plus per-sport favourite handlers,
     * including horse racing and Formula 1 days. The handlers resolve through the alias methods
     * below; for example, BasketMatchFavoriteHandler is the BasketMatchFavoriteManager singleton
     * returned by provideBasketMatchFavoriteHandler.
     */
    @Provides
    internal fun provideNotificationsSubscriptionsPresenter(androidSchedulerProvider: AndroidSchedulerProvider,
                                                    matchesDateFormatter: MatchesDateFormatter,
                                                    fetchFootballMatchesUseCase: FetchFootballMatchesUseCase,
                                                    fetchBasketMatchesUseCase: FetchBasketMatchesUseCase,
                                                    fetchTennisMatchesUseCase: FetchTennisMatchesUseCase,
                                                    fetchVolleyballMatchesUseCase: FetchVolleyballMatchesUseCase,
                                                    fetchRugbyMatchesUseCase: FetchRugbyMatchesUseCase,
                                                    fetchFavoriteTeamsUseCase: FetchFavoriteTeamsUseCase,
                                                    fetchFavoriteCompetitionsUseCase: FetchFavoriteCompetitionsUseCase,
                                                    fetchFavoritePlayerUseCase: FetchFavoritePlayerUseCase,
                                                    fetchBasketFavoriteTeamsUseCase: FetchBasketFavoriteTeamsUseCase,
                                                    fetchBasketFavoriteCompetitionsUseCase:
                                                    FetchBasketFavoriteCompetitionsUseCase,
                                                    fetchVolleyballFavoriteTeamsUseCase:
                                                    FetchVolleyballFavoriteTeamsUseCase,
                                                    fetchVolleyballFavoriteCompetitionsUseCase:
                                                    FetchVolleyballFavoriteCompetitionsUseCase,
                                                   localeHelper: LocaleHelper,
                                                   languageHelper: LanguageHelper,
                                                   configHelper: ConfigHelper,
                                                   footballFavoriteManagerHelper: FootballFavoriteManagerHelper,
                                                   basketMatchFavoriteHandler: BasketMatchFavoriteHandler,
                                                   volleyballMatchFavoriteHandler: VolleyballMatchFavoriteHandler,
                                                   rugbyMatchFavoriteHandler: RugbyMatchFavoriteHandler,volleyballFavoriteManagerHelper: VolleyballFavoriteManagerHelper,tennisMatchFavoriteHandler: TennisMatchFavoriteHandler, basketTeamFavoriteHandler: BasketTeamFavoriteHandler,horseRacingDayFavoriteHandler: HorseRacingDayFavoriteHandler,formula1RacingDayFavoriteHandler: Formula1RacingDayFavoriteHandler): NotificationsSubscriptionsPresenter {

        // This is a positional pass-through in the constructor's order. Adding a dependency means
        // adding it both to the parameter list above and at the matching position here.
        return NotificationsSubscriptionsPresenter(androidSchedulerProvider, matchesDateFormatter,
                fetchFootballMatchesUseCase, fetchBasketMatchesUseCase, fetchTennisMatchesUseCase,
                fetchVolleyballMatchesUseCase, fetchRugbyMatchesUseCase,
                fetchFavoriteTeamsUseCase, fetchFavoriteCompetitionsUseCase, fetchFavoritePlayerUseCase,
                fetchBasketFavoriteTeamsUseCase, fetchBasketFavoriteCompetitionsUseCase,
                fetchVolleyballFavoriteTeamsUseCase, fetchVolleyballFavoriteCompetitionsUseCase, localeHelper, languageHelper,configHelper
                ,footballFavoriteManagerHelper,basketMatchFavoriteHandler,volleyballMatchFavoriteHandler,rugbyMatchFavoriteHandler,volleyballFavoriteManagerHelper,tennisMatchFavoriteHandler,basketTeamFavoriteHandler,horseRacingDayFavoriteHandler,formula1RacingDayFavoriteHandler)
    }

    /**
     * Scoped singleton, so the one CommonPushEventsListener built here is shared by every consumer
     * of PushEventsListener, including providePushNotifications below. Declaring the interface as
     * the return type is what makes requests for PushEventsListener resolve to this class.
     */
    @Provides
    @Singleton
    internal fun providePushEventsListener(eventsAnalyticsLogger: EventsAnalyticsLogger): PushEventsListener {
        return CommonPushEventsListener(eventsAnalyticsLogger)
    }

    /**
     * Builds the single NetmeraManager for the component, and provideNetmeraFavoriteManager
     * exposes that same object under a second type. Its NewsNotificationPreferences comes from
     * provideNewsNotificationPreferences below. The NotificationConfigProvider parameter is keyed
     * by that interface type, which provideNotificationConfigProvider does not answer because it
     * declares the concrete DefaultNotificationConfigProvider as its return type.
     */
    @Singleton
    @Provides
    internal fun provideNetmeraHelper(notificationConfigProvider: NotificationConfigProvider,
                             dataManager: DataManager,
                             context: Context,
                             localeManager: LocaleManager,
                             languageManager: LanguageManager,
                             newsNotificationPreferences: NewsNotificationPreferences,
                             sharedPreferences: SharedPreferences,
                             adsIdProviderFactory: AdsIdProviderFactory): NetmeraManager {
        // The constructor order differs from the signature above: sharedPreferences moves to
        // second place and dataManager to fourth, so edits must follow the constructor.
        // dataManager.uuid must be non-null when NetmeraManager is first requested, or the !!
        // throws NullPointerException at that injection. Because the binding is @Singleton, uuid
        // is read here only once, and a value assigned later does not reach this instance through
        // this call.
        return NetmeraManager(notificationConfigProvider,sharedPreferences,context,dataManager, localeManager, languageManager, newsNotificationPreferences,adsIdProviderFactory, dataManager.uuid!!)
    }

    @Singleton
    @Provides
    internal fun provideNotificationConfigProvider(favoriteMatchHelper: FavoriteMatchHelper,
                                           favoriteMatchStatsHelper: FavoriteMatchStatsHelper,
                                           favoriteCompetitionHelper: FavoriteCompetitionHelper,
                                           favoriteTeamHelper: FavoriteTeamHelper,
                                           favoritePlayerHelper: FavoritePlayerHelper,
                                           basketMatchFavoritePreferencesHelper: BasketMatchFavoritePreferencesHelper,
                                           basketTeamFavoritePreferencesHelper: BasketTeamFavoritePreferencesHelper,
                                           basketCompetitionFavoritePreferencesHelper: BasketCompetitionFavoritePreferencesHelper,
                                           @Named("Competition") competitionNotificationKeyProvider: NotificationsKeyProvider,
                                           @Named("Team") teamNotificationsKeyProvider: NotificationsKeyProvider,
                                           @Named("Match") matchNotificationsKeyProvider: NotificationsKeyProvider,
                                           @Named("Player") playerNotificationsKeyProvider: NotificationsKeyProvider,
                                           tennisMatchFavoritePreferencesHelper:TennisMatchFavoritePreferencesHelper,
                                           volleyballMatchFavoritePreferencesHelper: VolleyballMatchFavoritePreferencesHelper,
                                           rugbyMatchFavoritePreferencesHelper: RugbyMatchFavoritePreferencesHelper,
                                           horseRacingDayFavoritePreferencesHelper: HorseRacingDayFavoritePreferencesHelper,
                                           volleyTeamDefaultFavoriteHelper: VolleyTeamFavoriteHelper,
                                           rugbyTeamDefaultFavoriteHelper: RugbyTeamFavoriteHelper,
                                           volleyCompetitionFavoriteHelper: VolleyCompetitionFavoriteHelper,
                                           formula1RacingDayFavoritePreferencesHelper: Formula1RacingDayFavoritePreferencesHelper,
                                           rugbyCompetitionFavoriteHelper: RugbyCompetitionFavoriteHelper,
                                           muteMatchPreferencesHelper: MuteMatchPreferencesHelper): DefaultNotificationConfigProvider {
        // Twenty-two arguments are passed by position. Four of them share the type
        // NotificationsKeyProvider, so the compiler cannot catch a swap among the competition,
        // team, match and player providers; their order must match the constructor exactly.
        return DefaultNotificationConfigProvider(favoriteMatchHelper,
                favoriteMatchStatsHelper,
                favoriteCompetitionHelper,
                favoriteTeamHelper,
                favoritePlayerHelper,
                basketMatchFavoritePreferencesHelper,
                basketTeamFavoritePreferencesHelper,
                basketCompetitionFavoritePreferencesHelper,
                competitionNotificationKeyProvider,
                teamNotificationsKeyProvider,
                matchNotificationsKeyProvider,
                playerNotificationsKeyProvider,
                tennisMatchFavoritePreferencesHelper,
                volleyballMatchFavoritePreferencesHelper,
                rugbyMatchFavoritePreferencesHelper,
                horseRacingDayFavoritePreferencesHelper,
                volleyTeamDefaultFavoriteHelper,
                rugbyTeamDefaultFavoriteHelper,
               volleyCompetitionFavoriteHelper,
                formula1RacingDayFavoritePreferencesHelper,
                rugbyCompetitionFavoriteHelper,
                muteMatchPreferencesHelper)
    }

    /**
     * One shared NewsNotificationSharedPreferences, consumed by provideNetmeraHelper. Consumers
     * see only the NewsNotificationPreferences interface, not the SharedPreferences-backed class.
     */
    @Singleton
    @Provides
    internal fun provideNewsNotificationPreferences(sharedPreferences: SharedPreferences): NewsNotificationPreferences {
        // Receives the same SharedPreferences binding that provideNetmeraHelper also takes
        // directly.
        return NewsNotificationSharedPreferences(sharedPreferences)
    }

    @Singleton
    @Named("Competition")
    @Provides
    internal fun provideCompetitionNotificationKeyProvider(): NotificationsKeyProvider = NotificationsKeyProvider.DefaultImplementation("Competition")


    @Singleton
    @Named("Team")
    @Provides
    internal fun provideTeamNotificationKeyProvider(): NotificationsKeyProvider = NotificationsKeyProvider.DefaultImplementation("Team")


    @Singleton
    @Named("Match")
    @Provides
    internal fun provideMatchNotificationKeyProvider(): NotificationsKeyProvider = NotificationsKeyProvider.DefaultImplementation("Match")


    @Singleton
    @Named("Player")
    @Provides
    internal fun providePlayerNotificationKeyProvider(): NotificationsKeyProvider = NotificationsKeyProvider.DefaultImplementation("Player")

    @Singleton
    @Provides
    internal fun providePushNotifications(pushEventsListener: PushEventsListener, @Named("packageName") packageName: String): PushNotificationsManager {
        return NetmeraPushNotificationsManager(pushEventsListener, packageName)
    }


    /**
     * Unscoped alias that returns whatever FootballFavoriteManagerHelper Dagger supplies. Callers
     * asking for FavoriteMatchManagerHelper share an object with direct
     * FootballFavoriteManagerHelper consumers only if that binding is itself scoped.
     */
    @Provides
    internal fun provideFavoriteMatchManager(helper: FootballFavoriteManagerHelper): FavoriteMatchManagerHelper = helper

    /**
     * Same pattern for players. FavoriteMatchManagerHelper and FavoritePlayerManagerHelper share
     * one instance when the football helper binding is a singleton; otherwise each injection may
     * get a separate one.
     */
    @Provides
    internal fun provideFavoritePlayerManager(helper: FootballFavoriteManagerHelper): FavoritePlayerManagerHelper = helper

    @Provides
    @Singleton
    internal fun provideBasketCompetitionFavoriteHandler(basketCompetitionFavoriteManager: BasketCompetitionFavoriteManager): BasketCompetitionFavoriteHandler {
        return basketCompetitionFavoriteManager
    }

    /**
     * Exposes basket competition preferences as BasketCompetitionFavoritePreferencesHelper, which
     * provideNotificationConfigProvider consumes.
     */
    @Provides
    @Singleton
    internal fun provideBasketCompetitionFavoriteHelper(basketCompetitionFavorite: BasketCompetitionFavoritePreferences): BasketCompetitionFavoritePreferencesHelper {
        return basketCompetitionFavorite
    }

    /**
     * Feeds the BasketMatchDefaultFavoriteHelper parameter of
     * provideNotificationsDefaultPresenter.
     */
    @Provides
    @Singleton
    internal fun provideBasketMatchDefaultFavoriteHelper(basketMatchDefaultFavoritePreferences: BasketMatchDefaultFavoritePreferences): BasketMatchDefaultFavoriteHelper {
        return basketMatchDefaultFavoritePreferences
    }

    /**
     * The handler side of basket match favourites, used by the subscriptions presenter; the
     * matching preferences helper is a separate binding below.
     */
    @Provides
    @Singleton
    internal fun provideBasketMatchFavoriteHandler(basketMatchFavoriteManager: BasketMatchFavoriteManager): BasketMatchFavoriteHandler {
        return basketMatchFavoriteManager
    }

    /**
     * Consumed by provideNotificationConfigProvider as basketMatchFavoritePreferencesHelper.
     */
    @Provides
    @Singleton
    internal fun provideBasketMatchFavoriteHelper(basketMatchFavorite: BasketMatchFavoritePreferences): BasketMatchFavoritePreferencesHelper {
        return basketMatchFavorite
    }

    /**
     * Within this module, only provideNotificationsDefaultPresenter requests this type.
     */
    @Provides
    @Singleton
    internal fun provideBasketTeamDefaultFavoriteHelper(basketTeamDefaultFavoritePreferences: BasketTeamDefaultFavoritePreferences): BasketTeamDefaultFavoriteHelper {
        return basketTeamDefaultFavoritePreferences
    }

    /**
     * Supplies the basket team handler to the subscriptions presenter.
     */
    @Provides
    @Singleton
    internal fun provideBasketTeamFavoriteHandler(basketTeamFavoriteManager: BasketTeamFavoriteManager): BasketTeamFavoriteHandler {
        return basketTeamFavoriteManager
    }

    /**
     * The handler and the preferences for basket teams come from two distinct classes,
     * BasketTeamFavoriteManager and BasketTeamFavoritePreferences, so they are separate
     * singletons.
     */
    @Provides
    @Singleton
    internal fun provideBasketTeamFavoriteHelper(basketTeamFavoritePreferences: BasketTeamFavoritePreferences): BasketTeamFavoritePreferencesHelper {
        return basketTeamFavoritePreferences
    }

    /**
     * Exposes football competition favourites to the config provider.
     */
    @Provides
    @Singleton
    internal fun provideFavoriteCompetition(favoriteCompetition: FavoriteCompetition): FavoriteCompetitionHelper {
        return favoriteCompetition
    }

    /**
     * FavoriteMatch behind FavoriteMatchHelper is the first argument to
     * DefaultNotificationConfigProvider.
     */
    @Provides
    @Singleton
    internal fun provideFavoriteMatch(favoriteMatch: FavoriteMatch): FavoriteMatchHelper {
        return favoriteMatch
    }

    /**
     * Match statistics favourites, the second argument to the config provider.
     */
    @Provides
    @Singleton
    internal fun provideFavoriteMatchStats(favoriteMatchStats: FavoriteMatchStats): FavoriteMatchStatsHelper {
        return  favoriteMatchStats
    }

    /**
     * FavoritePlayer behind FavoritePlayerHelper for the config provider. It is a different
     * binding from FavoritePlayerManagerHelper above, which comes from the football manager
     * helper.
     */
    @Provides
    @Singleton
    internal fun provideFavoritePlayer(favoritePlayer: FavoritePlayer): FavoritePlayerHelper {
        return favoritePlayer
    }

    /**
     * The parameter is named favoriteCompetition, but its type is RugbyFavoriteCompetition, so it
     * does not collide with the football FavoriteCompetition binding.
     */
    @Provides
    @Singleton
    internal fun provideFavoriteRugbyCompetition(favoriteCompetition: RugbyFavoriteCompetition): RugbyCompetitionFavoriteHelper {
        return favoriteCompetition
    }

    /**
     * Supplies football team favourites to the config provider.
     */
    @Provides
    @Singleton
    internal fun provideFavoriteTeam(favoriteTeam: FavoriteTeam): FavoriteTeamHelper {
        return  favoriteTeam
    }

    /**
     * Volleyball competitions, passed to the config provider as volleyCompetitionFavoriteHelper.
     */
    @Provides
    @Singleton
    internal fun provideFavoriteVolleyCompetition(favoriteCompetition: VolleyballFavoriteCompetition): VolleyCompetitionFavoriteHelper {
        return  favoriteCompetition
    }

    /**
     * Formula 1 racing-day handler used by the subscriptions presenter.
     */
    @Provides
    @Singleton
    internal fun provideFormula1RacingDayFavoriteHandler(formula1RacingDayFavoriteManager: Formula1RacingDayFavoriteManager): Formula1RacingDayFavoriteHandler {
        return formula1RacingDayFavoriteManager
    }

    /**
     * The preferences side for Formula 1 racing days, consumed by the config provider.
     */
    @Provides
    @Singleton
    internal fun provideFormula1RacingDayFavoriteHelper(formulaRacingDayFavorite: Formula1RacingDayFavoritePreferences): Formula1RacingDayFavoritePreferencesHelper {
        return formulaRacingDayFavorite
    }

    /**
     * Horse racing-day handler for the subscriptions presenter.
     */
    @Provides
    @Singleton
    internal fun provideHorseRacingDayFavoriteHandler(horseRacingDayFavoriteManager: HorseRacingDayFavoriteManager): HorseRacingDayFavoriteHandler {
        return horseRacingDayFavoriteManager
    }

    /**
     * Horse racing-day preferences for the config provider.
     */
    @Provides
    @Singleton
    internal fun provideHorseRacingDayFavoriteHelper(horseRacingDayFavorite: HorseRacingDayFavoritePreferences): HorseRacingDayFavoritePreferencesHelper {
        return horseRacingDayFavorite
    }

    /**
     * Going by the return type, this answers requests for MuteMatchPreferencesHelper, backed by
     * MuteMatchPreferences; it becomes the last argument to DefaultNotificationConfigProvider.
     */
    @Provides
    @Singleton
    internal fun provideMuteMatchHandler(muteMatchPreferences: MuteMatchPreferences): MuteMatchPreferencesHelper {
        return  muteMatchPreferences
    }

    /**
     * Exposes the single MuteMatchManager under the MuteMatchHandler type.
     */
    @Provides
    @Singleton
    internal fun provideMuteMatchManager(muteMatchManager: MuteMatchManager): MuteMatchHandler {
        return muteMatchManager
    }

    /**
     * A second key for the NetmeraManager singleton. Requests for NetmeraFavoriteManager receive
     * the very object provideNetmeraHelper built, so its uuid precondition applies here too.
     */
    @Provides
    @Singleton
    internal fun provideNetmeraFavoriteManager(netmeraManager: NetmeraManager): NetmeraFavoriteManager {
        return netmeraManager
    }

    /**
     * Rugby default match favourites. provideNotificationsDefaultPresenter asks for the concrete
     * RugbyMatchDefaultFavoritePreferences instead, so it does not go through this alias.
     */
    @Provides
    @Singleton
    internal fun provideRugbyMatchDefaultFavoriteHelper(rugbyMatchDefaultFavoritePreferences: RugbyMatchDefaultFavoritePreferences): RugbyMatchDefaultFavoriteHelper {
        return  rugbyMatchDefaultFavoritePreferences
    }

    /**
     * Rugby match handler for the subscriptions presenter.
     */
    @Provides
    @Singleton
    internal fun provideRugbyMatchFavoriteHandler(rugbyMatchFavoriteManager: RugbyMatchFavoriteManager): RugbyMatchFavoriteHandler {
        return rugbyMatchFavoriteManager
    }

    /**
     * Rugby match preferences for the config provider.
     */
    @Provides
    @Singleton
    internal fun provideRugbyMatchFavoriteHelper(rugbyMatchFavorite: RugbyMatchFavoritePreferences): RugbyMatchFavoritePreferencesHelper {
        return rugbyMatchFavorite
    }

    /**
     * RugbyFavoriteTeams behind RugbyTeamFavoriteHelper, passed to the config provider as
     * rugbyTeamDefaultFavoriteHelper.
     */
    @Provides
    @Singleton
    internal fun provideRugbyTeamDefaultFavoriteHelper(rugbyTeamDefaultFavoritePreferences: RugbyFavoriteTeams): RugbyTeamFavoriteHelper {
        return  rugbyTeamDefaultFavoritePreferences
    }

    /**
     * Tennis default favourites for the default presenter.
     */
    @Provides
    @Singleton
    internal fun provideTennisMatchDefaultFavoriteHelper(tennisMatchDefaultFavoritePreferences: TennisMatchDefaultFavoritePreferences): TennisMatchDefaultFavoriteHelper {
        return tennisMatchDefaultFavoritePreferences
    }

    /**
     * Tennis match handler for the subscriptions presenter.
     */
    @Provides
    @Singleton
    internal fun provideTennisMatchFavoriteHandler(tennisMatchFavoriteManager: TennisMatchFavoriteManager): TennisMatchFavoriteHandler {
        return tennisMatchFavoriteManager
    }

    /**
     * Tennis match preferences for the config provider.
     */
    @Provides
    @Singleton
    internal fun provideTennisMatchFavoriteHelper(tennisMatchFavorite: TennisMatchFavoritePreferences): TennisMatchFavoritePreferencesHelper {
        return tennisMatchFavorite
    }

    /**
     * VolleyballFavoriteTeams behind VolleyTeamFavoriteHelper. Both the default presenter and the
     * config provider receive this one instance.
     */
    @Provides
    @Singleton
    internal fun provideVolleyTeamDefaultFavoriteHelper(volleyTeamDefaultFavoritePreferences: VolleyballFavoriteTeams): VolleyTeamFavoriteHelper {
        return  volleyTeamDefaultFavoritePreferences
    }

    /**
     * Exposes volleyball favourite players as FavoriteVolleyballPlayerHelper.
     */
    @Provides
    @Singleton
    internal fun provideVolleyballFavoritePlayer(favoritePlayer: VolleyballFavoritePlayer): FavoriteVolleyballPlayerHelper {
        return  favoritePlayer
    }

    /**
     * Volleyball default match favourites for the default presenter.
     */
    @Provides
    @Singleton
    internal fun provideVolleyballMatchDefaultFavoriteHelper(volleyballMatchDefaultFavoritePreferences: VolleyballMatchDefaultFavoritePreferences): VolleyballMatchDefaultFavoriteHelper {
        return volleyballMatchDefaultFavoritePreferences
    }

    /**
     * Volleyball match handler for the subscriptions presenter.
     */
    @Provides
    @Singleton
    internal fun provideVolleyballMatchFavoriteHandler(volleyballMatchFavoriteManager: VolleyballMatchFavoriteManager): VolleyballMatchFavoriteHandler {
        return volleyballMatchFavoriteManager
    }

    /**
     * Volleyball match preferences for the config provider.
     */
    @Provides
    @Singleton
    internal fun provideVolleyballMatchFavoriteHelper(volleyballMatchFavorite: VolleyballMatchFavoritePreferences): VolleyballMatchFavoritePreferencesHelper {
        return volleyballMatchFavorite
    }

    /**
     * Declares no members. Every provider above is an instance method, so Dagger creates a module
     * instance and calls them on it.
     */
    companion object
}
