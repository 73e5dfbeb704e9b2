/*
 * Binds the socket date helper to its default implementation and builds the app's single
 * MatchesFetcher as a MatchesSocketFetcher. The fetcher takes a match merger, a fetch use case and
 * a stream of match lists for each of football, basketball, tennis, volleyball and rugby. It also
 * takes the socket service and its connection-state stream, two football odds streams, and the
 * slide news and transfer agenda use cases. Every argument comes from bindings outside this
 * module; the module only gathers them and passes them on.
 */
package com.evtedor.livescores.di

import com.dazn.matches.calendar.MatchesDateFormatter
import com.evtedor.components.analytics.ExceptionLogger
import com.evtedor.framework.analytics.performance.PerformanceAnalyticsLogger
import com.evtedor.livescores.domain.capabilities.basketball.match.BasketMatchContent
import com.evtedor.livescores.domain.capabilities.football.match.MatchContent
import com.evtedor.livescores.domain.capabilities.football.match.OddContent
import com.evtedor.livescores.domain.capabilities.football.match.OddContentV2
import com.evtedor.livescores.domain.capabilities.rugby.match.RugbyMatchContent
import com.evtedor.livescores.domain.capabilities.tennis.match.TennisMatchContent
import com.evtedor.livescores.domain.capabilities.volleyball.match.VolleyballMatchContent
import com.evtedor.livescores.domain.factory.football.match.MatchMerger
import com.evtedor.livescores.domain.interactors.basketball.FetchBasketMatchesUseCase
import com.evtedor.livescores.domain.interactors.football.FetchFootballMatchesUseCase
import com.evtedor.livescores.domain.interactors.rugby.FetchRugbyMatchesUseCase
import com.evtedor.livescores.domain.interactors.slidenews.FetchSlideNewsUseCase
import com.evtedor.livescores.domain.interactors.tansferagendahomepage.TransferAgendaHomePageUseCase
import com.evtedor.livescores.domain.interactors.tennis.FetchTennisMatchesUseCase
import com.evtedor.livescores.domain.interactors.volleyball.FetchVolleyballMatchesUseCase
import com.evtedor.livescores.preferences.DataManager
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.preferences.locale.LocaleHelper
import com.evtedor.livescores.presentation.ui.sport.SportFilterProvider
import com.evtedor.livescores.rx.SchedulerProvider
import com.evtedor.livescores.singleton.MatchesFetcher
import com.evtedor.livescores.singleton.MatchesSocketFetcher
import com.evtedor.livescores.singleton.RxBus
import com.evtedor.livescores.socket.SocketConnectionState
import com.evtedor.livescores.socket.SocketService
import com.evtedor.livescores.utils.DateHelper
import com.evtedor.livescores.utils.SocketDateHelper
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import io.reactivex.Observable
import java.util.Hashtable
import javax.inject.Named
import javax.inject.Singleton

/** The home page's matches come from the fetcher that polls the lists and merges the live socket's updates. */
@Module
@InstallIn(SingletonComponent::class)
class DefaultHomePageFetcherModule {

    /**
     * The binding is unscoped, so each request gets whatever instance the default implementation's
     * own binding supplies.
     */
    @Provides
    internal fun provideSocketDateHelper(helper: SocketDateHelper.DefaultImplementation): SocketDateHelper = helper

    @Provides
    @Singleton
    internal fun provideMatchesSocketFetcher(
        schedulerProvider: SchedulerProvider,
        dataManager: DataManager,
        dateHelper: DateHelper,
        localeHelper: LocaleHelper,
        languageHelper: LanguageHelper,
        socketService: SocketService,
        exceptionLogger: ExceptionLogger,
        socketDateHelper: SocketDateHelper,
        matchMerger: MatchMerger<MatchContent>,
        basketMatchMerger: MatchMerger<BasketMatchContent>,
        tennisMatchMerger: MatchMerger<TennisMatchContent>,
        volleyballMatchMerger: MatchMerger<VolleyballMatchContent>,
        rugbyMatchMerger: MatchMerger<RugbyMatchContent>,
        footballUseCase: FetchFootballMatchesUseCase,
        basketUseCase: FetchBasketMatchesUseCase,
        tennisUseCase: FetchTennisMatchesUseCase,
        volleyballUseCase: FetchVolleyballMatchesUseCase,
        rugbyUseCase: FetchRugbyMatchesUseCase,
        rxBus: RxBus,
        sportFilterProvider: SportFilterProvider,
        socketConnectionStateObservable: Observable<SocketConnectionState>,
        footballMatchesObservable: Observable<List<MatchContent>>,
        basketMatchesObservable: Observable<List<BasketMatchContent>>,
        tennisMatchesObservable: Observable<List<TennisMatchContent>>,
        volleyballMatchesObservable: Observable<List<VolleyballMatchContent>>,
        rugbyMatchesObservable: Observable<List<RugbyMatchContent>>,
        dataOddFootballObservable: Observable<Hashtable<String, OddContent>>,
        dataOddFootballV2Observable: Observable<Hashtable<String, OddContentV2>>,
        matchesDateFormatter: MatchesDateFormatter,
        fetchSlideNewsUseCase: FetchSlideNewsUseCase,
        @Named("MAIN") performanceAnalyticsLogger: PerformanceAnalyticsLogger,
        transferAgendaHomePageUseCase: TransferAgendaHomePageUseCase
    ): MatchesFetcher = MatchesSocketFetcher(
        schedulerProvider, dataManager, dateHelper, localeHelper, languageHelper, socketService, exceptionLogger,
        socketDateHelper, matchMerger, basketMatchMerger, tennisMatchMerger, volleyballMatchMerger, rugbyMatchMerger,
        footballUseCase, basketUseCase, tennisUseCase, volleyballUseCase, rugbyUseCase, rxBus, sportFilterProvider,
        socketConnectionStateObservable, footballMatchesObservable, basketMatchesObservable, tennisMatchesObservable,
        volleyballMatchesObservable, rugbyMatchesObservable, dataOddFootballObservable, dataOddFootballV2Observable,
        matchesDateFormatter, fetchSlideNewsUseCase, transferAgendaHomePageUseCase, performanceAnalyticsLogger
    )
}
