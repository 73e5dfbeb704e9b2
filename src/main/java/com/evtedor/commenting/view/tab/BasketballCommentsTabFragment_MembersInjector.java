/*
 * Static setters for BasketballCommentsTabFragment, one per dependency. Each assigns its argument
 * to the field of the same name with no check, so those fields must be reachable from this class
 * in the same package. The setters write separate fields, so call order has no effect, and
 * repeating a call keeps only the last value. The set of dependencies matches
 * RugbyCommentsTabFragment's one for one. The difference is the source type of the two converters.
 */
package com.evtedor.commenting.view.tab;

import com.evtedor.commenting.presentation.overlay.CommentsOverlayContract;
import com.evtedor.commenting.view.delegate.CommentsAdapterFactory;
import com.evtedor.components.content.Converter;
import com.evtedor.framework.analytics.adjust.AdjustSender;
import com.evtedor.framework.analytics.data.events.comment.CommentEvent;
import com.evtedor.framework.analytics.data.match.MatchPageContent;
import com.evtedor.framework.analytics.events.comment.CommentEventsAnalyticsLogger;
import com.evtedor.framework.analytics.events.registration.RegistrationEventsAnalyticsLogger;
import com.evtedor.framework.analytics.match.MatchAnalyticsLogger;
import com.evtedor.livescores.ads.factory.AdsBannerRowFactory;
import com.evtedor.livescores.ads.mpu.MpuViewCreator;
import com.evtedor.livescores.analytics.AnalyticsLogger;
import com.evtedor.livescores.domain.capabilities.basketball.match.BasketMatchContent;
import com.evtedor.livescores.preferences.DataManager;
import com.evtedor.livescores.preferences.betting.BettingHelper;
import com.evtedor.livescores.preferences.config.ConfigHelper;
import com.evtedor.livescores.preferences.favourite.football.FootballFavoriteManagerHelper;
import com.evtedor.livescores.preferences.language.LanguageHelper;
import com.evtedor.user.repository.UserRepository;

import dagger.MembersInjector;

public final class BasketballCommentsTabFragment_MembersInjector implements MembersInjector<BasketballCommentsTabFragment> {

  /**
   * Typed by the overlay contract, so this tab fragment and CommentsOverlayFragment receive the
   * same kind of presenter.
   */
  public static void injectPresenter(BasketballCommentsTabFragment instance,
      CommentsOverlayContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectCommentsAdapterFactory(BasketballCommentsTabFragment instance,
      CommentsAdapterFactory commentsAdapterFactory) {
    instance.commentsAdapterFactory = commentsAdapterFactory;
  }

  public static void injectAdsBannerRowFactory(BasketballCommentsTabFragment instance,
      AdsBannerRowFactory adsBannerRowFactory) {
    instance.adsBannerRowFactory = adsBannerRowFactory;
  }

  /**
   * No null check here; a null DataManager is stored and only causes an error when the fragment
   * uses it.
   */
  public static void injectDataManager(BasketballCommentsTabFragment instance,
      DataManager dataManager) {
    instance.dataManager = dataManager;
  }

  public static void injectMatchAnalyticsLogger(BasketballCommentsTabFragment instance,
      MatchAnalyticsLogger matchAnalyticsLogger) {
    instance.matchAnalyticsLogger = matchAnalyticsLogger;
  }

  /**
   * Converts basketball match content to the page-level analytics payload. The generic arguments
   * must match the field's declared type exactly, or the assignment does not compile.
   */
  public static void injectMatchContentConverter(BasketballCommentsTabFragment instance,
      Converter<BasketMatchContent, MatchPageContent> matchContentConverter) {
    instance.matchContentConverter = matchContentConverter;
  }

  /**
   * Has the same source type as matchContentConverter but produces a CommentEvent. Because the
   * target types differ, passing one converter in place of the other fails to compile.
   */
  public static void injectMatchCommentConverter(BasketballCommentsTabFragment instance,
      Converter<BasketMatchContent, CommentEvent> matchCommentConverter) {
    instance.matchCommentConverter = matchCommentConverter;
  }

  /**
   * The same logger type is injected into the overlay fragment, so comment events from both
   * screens go through one interface.
   */
  public static void injectCommentEventsAnalyticsLogger(BasketballCommentsTabFragment instance,
      CommentEventsAnalyticsLogger commentEventsAnalyticsLogger) {
    instance.commentEventsAnalyticsLogger = commentEventsAnalyticsLogger;
  }

  /**
   * The overlay fragment's injector has no setter for this registration logger, only the tab
   * fragments' injectors do.
   */
  public static void injectRegistrationEventsAnalyticsLogger(
      BasketballCommentsTabFragment instance,
      RegistrationEventsAnalyticsLogger registrationEventsAnalyticsLogger) {
    instance.registrationEventsAnalyticsLogger = registrationEventsAnalyticsLogger;
  }

  /**
   * Separate from matchAnalyticsLogger and commentEventsAnalyticsLogger; all three are stored, and
   * any of them may be used.
   */
  public static void injectAnalyticsLogger(BasketballCommentsTabFragment instance,
      AnalyticsLogger analyticsLogger) {
    instance.analyticsLogger = analyticsLogger;
  }

  public static void injectConfigHelper(BasketballCommentsTabFragment instance,
      ConfigHelper configHelper) {
    instance.configHelper = configHelper;
  }

  public static void injectBettingHelper(BasketballCommentsTabFragment instance,
      BettingHelper bettingHelper) {
    instance.bettingHelper = bettingHelper;
  }

  /**
   * The parameter is the football favourites helper type, as in the football and rugby tab
   * injectors; the setter accepts nothing else.
   */
  public static void injectFootballFavoriteManagerHelper(BasketballCommentsTabFragment instance,
      FootballFavoriteManagerHelper footballFavoriteManagerHelper) {
    instance.footballFavoriteManagerHelper = footballFavoriteManagerHelper;
  }

  /**
   * Only a reference is stored here; no sending takes place when this setter is called.
   */
  public static void injectAdjustSender(BasketballCommentsTabFragment instance,
      AdjustSender adjustSender) {
    instance.adjustSender = adjustSender;
  }

  public static void injectMpuViewCreator(BasketballCommentsTabFragment instance,
      MpuViewCreator mpuViewCreator) {
    instance.mpuViewCreator = mpuViewCreator;
  }

  public static void injectLanguageHelper(BasketballCommentsTabFragment instance,
      LanguageHelper languageHelper) {
    instance.languageHelper = languageHelper;
  }

  /**
   * Last setter in the set. A new dependency needs both a field in the fragment and a matching
   * static setter here.
   */
  public static void injectUserRepository(BasketballCommentsTabFragment instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }
}
