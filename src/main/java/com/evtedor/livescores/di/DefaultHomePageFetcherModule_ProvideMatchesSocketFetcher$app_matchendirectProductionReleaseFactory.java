/*
 * Assembles the MatchesFetcher by passing DefaultHomePageFetcherModule every collaborator it needs
 * in one call. The inputs fall into groups: shared helpers for scheduling, data, dates, locale,
 * language and error logging; the socket service and an observable of its connection state; one
 * MatchMerger, one fetch use case and one Observable of match lists for each of five sports; two
 * odds streams of Hashtables keyed by String; and the date formatter, the slide-news use case, the
 * performance logger and the transfer-agenda use case. How these are wired together is decided by
 * the module method, not here.
 */
package com.evtedor.livescores.di;

import com.dazn.matches.calendar.MatchesDateFormatter;
import com.evtedor.components.analytics.ExceptionLogger;
import com.evtedor.framework.analytics.performance.PerformanceAnalyticsLogger;
import com.evtedor.livescores.domain.capabilities.basketball.match.BasketMatchContent;
import com.evtedor.livescores.domain.capabilities.football.match.MatchContent;
import com.evtedor.livescores.domain.capabilities.football.match.OddContent;
import com.evtedor.livescores.domain.capabilities.football.match.OddContentV2;
import com.evtedor.livescores.domain.capabilities.rugby.match.RugbyMatchContent;
import com.evtedor.livescores.domain.capabilities.tennis.match.TennisMatchContent;
import com.evtedor.livescores.domain.capabilities.volleyball.match.VolleyballMatchContent;
import com.evtedor.livescores.domain.factory.football.match.MatchMerger;
import com.evtedor.livescores.domain.interactors.basketball.FetchBasketMatchesUseCase;
import com.evtedor.livescores.domain.interactors.football.FetchFootballMatchesUseCase;
import com.evtedor.livescores.domain.interactors.rugby.FetchRugbyMatchesUseCase;
import com.evtedor.livescores.domain.interactors.slidenews.FetchSlideNewsUseCase;
import com.evtedor.livescores.domain.interactors.tansferagendahomepage.TransferAgendaHomePageUseCase;
import com.evtedor.livescores.domain.interactors.tennis.FetchTennisMatchesUseCase;
import com.evtedor.livescores.domain.interactors.volleyball.FetchVolleyballMatchesUseCase;
import com.evtedor.livescores.preferences.DataManager;
import com.evtedor.livescores.preferences.language.LanguageHelper;
import com.evtedor.livescores.preferences.locale.LocaleHelper;
import com.evtedor.livescores.presentation.ui.sport.SportFilterProvider;
import com.evtedor.livescores.rx.SchedulerProvider;
import com.evtedor.livescores.singleton.MatchesFetcher;
import com.evtedor.livescores.singleton.RxBus;
import com.evtedor.livescores.socket.SocketConnectionState;
import com.evtedor.livescores.socket.SocketService;
import com.evtedor.livescores.utils.DateHelper;
import com.evtedor.livescores.utils.SocketDateHelper;

import dagger.internal.Preconditions;

import io.reactivex.Observable;

import java.util.Hashtable;
import java.util.List;

import javax.inject.Provider;

public final class DefaultHomePageFetcherModule_ProvideMatchesSocketFetcher$app_matchendirectProductionReleaseFactory implements Provider {
  /**
   * Takes the module plus 32 dependencies. No two parameters share a type, and the sports are kept
   * apart by generic arguments. For example, passing a MatchMerger<BasketMatchContent> where
   * MatchMerger<MatchContent> is expected fails to compile, and so does swapping the OddContent
   * and OddContentV2 tables, so one sport's data cannot be handed to another by mistake.
   */
  public static MatchesFetcher provideMatchesSocketFetcher$app_matchendirectProductionRelease(
      DefaultHomePageFetcherModule module, SchedulerProvider schedulerProvider, DataManager dataManager, DateHelper dateHelper, LocaleHelper localeHelper, LanguageHelper languageHelper, SocketService socketService, ExceptionLogger exceptionLogger, SocketDateHelper socketDateHelper, MatchMerger<MatchContent> matchMerger, MatchMerger<BasketMatchContent> basketMatchMerger, MatchMerger<TennisMatchContent> tennisMatchMerger, MatchMerger<VolleyballMatchContent> volleyballMatchMerger, MatchMerger<RugbyMatchContent> rugbyMatchMerger, FetchFootballMatchesUseCase footballUseCase, FetchBasketMatchesUseCase basketUseCase, FetchTennisMatchesUseCase tennisUseCase, FetchVolleyballMatchesUseCase volleyballUseCase, FetchRugbyMatchesUseCase rugbyUseCase, RxBus rxBus, SportFilterProvider sportFilterProvider, Observable<SocketConnectionState> socketConnectionStateObservable, Observable<List<MatchContent>> footballMatchesObservable, Observable<List<BasketMatchContent>> basketMatchesObservable, Observable<List<TennisMatchContent>> tennisMatchesObservable, Observable<List<VolleyballMatchContent>> volleyballMatchesObservable, Observable<List<RugbyMatchContent>> rugbyMatchesObservable, Observable<Hashtable<String, OddContent>> dataOddFootballObservable, Observable<Hashtable<String, OddContentV2>> dataOddFootballV2Observable, MatchesDateFormatter matchesDateFormatter, FetchSlideNewsUseCase fetchSlideNewsUseCase, PerformanceAnalyticsLogger performanceAnalyticsLogger, TransferAgendaHomePageUseCase transferAgendaHomePageUseCase) {
    // All 32 arguments go to the module in exactly the order received. Adding or removing a
    // dependency therefore means changing this parameter list, the forwarded list and the module
    // method together. If the module returns null, checkNotNullFromProvides throws
    // NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(module.provideMatchesSocketFetcher$app_matchendirectProductionRelease(schedulerProvider, dataManager, dateHelper, localeHelper, languageHelper, socketService, exceptionLogger, socketDateHelper, matchMerger, basketMatchMerger, tennisMatchMerger, volleyballMatchMerger, rugbyMatchMerger, footballUseCase, basketUseCase, tennisUseCase, volleyballUseCase, rugbyUseCase, rxBus, sportFilterProvider, socketConnectionStateObservable, footballMatchesObservable, basketMatchesObservable, tennisMatchesObservable, volleyballMatchesObservable, rugbyMatchesObservable, dataOddFootballObservable, dataOddFootballV2Observable, matchesDateFormatter, fetchSlideNewsUseCase, performanceAnalyticsLogger, transferAgendaHomePageUseCase));
  }
}
