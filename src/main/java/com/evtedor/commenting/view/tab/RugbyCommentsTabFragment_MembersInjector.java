/*
 * Static setters for RugbyCommentsTabFragment, each writing one argument directly into the field
 * of the same name with no null check, so those fields must be reachable from this package.
 * Because every setter writes its own field, call order does not matter, and a repeated call keeps
 * the latest value. The dependencies mirror the basketball tab injector's exactly, with
 * RugbyMatchContent as the source type of both converters.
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
import com.evtedor.livescores.domain.capabilities.rugby.match.RugbyMatchContent;
import com.evtedor.livescores.preferences.DataManager;
import com.evtedor.livescores.preferences.betting.BettingHelper;
import com.evtedor.livescores.preferences.config.ConfigHelper;
import com.evtedor.livescores.preferences.favourite.football.FootballFavoriteManagerHelper;
import com.evtedor.livescores.preferences.language.LanguageHelper;
import com.evtedor.user.repository.UserRepository;

import dagger.MembersInjector;

public final class RugbyCommentsTabFragment_MembersInjector implements MembersInjector<RugbyCommentsTabFragment> {

  /**
   * Typed by the overlay contract, shared with the overlay fragment and the other tab fragments.
   */
  public static void injectPresenter(RugbyCommentsTabFragment instance,
      CommentsOverlayContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectCommentsAdapterFactory(RugbyCommentsTabFragment instance,
      CommentsAdapterFactory commentsAdapterFactory) {
    instance.commentsAdapterFactory = commentsAdapterFactory;
  }

  public static void injectAdsBannerRowFactory(RugbyCommentsTabFragment instance,
      AdsBannerRowFactory adsBannerRowFactory) {
    instance.adsBannerRowFactory = adsBannerRowFactory;
  }

  /**
   * A null DataManager is stored as is and fails only when the fragment uses it.
   */
  public static void injectDataManager(RugbyCommentsTabFragment instance, DataManager dataManager) {
    instance.dataManager = dataManager;
  }

  public static void injectMatchAnalyticsLogger(RugbyCommentsTabFragment instance,
      MatchAnalyticsLogger matchAnalyticsLogger) {
    instance.matchAnalyticsLogger = matchAnalyticsLogger;
  }

  /**
   * Converts rugby match content to the page analytics payload. The generic type must match the
   * field's declared type, or the assignment does not compile.
   */
  public static void injectMatchContentConverter(RugbyCommentsTabFragment instance,
      Converter<RugbyMatchContent, MatchPageContent> matchContentConverter) {
    instance.matchContentConverter = matchContentConverter;
  }

  /**
   * Shares RugbyMatchContent as its source with matchContentConverter but targets CommentEvent.
   * Passing one converter where the other is expected therefore fails at compile time.
   */
  public static void injectMatchCommentConverter(RugbyCommentsTabFragment instance,
      Converter<RugbyMatchContent, CommentEvent> matchCommentConverter) {
    instance.matchCommentConverter = matchCommentConverter;
  }

  public static void injectCommentEventsAnalyticsLogger(RugbyCommentsTabFragment instance,
      CommentEventsAnalyticsLogger commentEventsAnalyticsLogger) {
    instance.commentEventsAnalyticsLogger = commentEventsAnalyticsLogger;
  }

  /**
   * Present in the three tab injectors but not in the overlay one.
   */
  public static void injectRegistrationEventsAnalyticsLogger(RugbyCommentsTabFragment instance,
      RegistrationEventsAnalyticsLogger registrationEventsAnalyticsLogger) {
    instance.registrationEventsAnalyticsLogger = registrationEventsAnalyticsLogger;
  }

  public static void injectAnalyticsLogger(RugbyCommentsTabFragment instance,
      AnalyticsLogger analyticsLogger) {
    instance.analyticsLogger = analyticsLogger;
  }

  public static void injectConfigHelper(RugbyCommentsTabFragment instance,
      ConfigHelper configHelper) {
    instance.configHelper = configHelper;
  }

  public static void injectBettingHelper(RugbyCommentsTabFragment instance,
      BettingHelper bettingHelper) {
    instance.bettingHelper = bettingHelper;
  }

  /**
   * Uses the football favourites helper type, the same as in the football and basketball tab
   * injectors.
   */
  public static void injectFootballFavoriteManagerHelper(RugbyCommentsTabFragment instance,
      FootballFavoriteManagerHelper footballFavoriteManagerHelper) {
    instance.footballFavoriteManagerHelper = footballFavoriteManagerHelper;
  }

  /**
   * Only the sender reference is kept; nothing is sent from this setter.
   */
  public static void injectAdjustSender(RugbyCommentsTabFragment instance,
      AdjustSender adjustSender) {
    instance.adjustSender = adjustSender;
  }

  public static void injectMpuViewCreator(RugbyCommentsTabFragment instance,
      MpuViewCreator mpuViewCreator) {
    instance.mpuViewCreator = mpuViewCreator;
  }

  public static void injectLanguageHelper(RugbyCommentsTabFragment instance,
      LanguageHelper languageHelper) {
    instance.languageHelper = languageHelper;
  }

  /**
   * Final setter. Adding a dependency means adding both the fragment field and a matching static
   * setter here.
   */
  public static void injectUserRepository(RugbyCommentsTabFragment instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }
}
