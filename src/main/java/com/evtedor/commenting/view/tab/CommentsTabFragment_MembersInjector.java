/*
 * Static setters for CommentsTabFragment, each placing one dependency directly into the field of
 * the same name with no check, so those fields must be visible from this package. The calls touch
 * distinct fields, so they can run in any order, and a repeated call overwrites the earlier value.
 * The set matches the basketball and rugby tab injectors plus exclusiveAdsAnalyticsLogger and
 * screenUtils. The converters here take MatchContent rather than a sport-specific content type.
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
import com.evtedor.framework.analytics.exclusiveads.ExclusiveAdsAnalyticsLogger;
import com.evtedor.framework.analytics.match.MatchAnalyticsLogger;
import com.evtedor.livescores.ads.factory.AdsBannerRowFactory;
import com.evtedor.livescores.ads.mpu.MpuViewCreator;
import com.evtedor.livescores.analytics.AnalyticsLogger;
import com.evtedor.livescores.domain.capabilities.football.match.MatchContent;
import com.evtedor.livescores.preferences.DataManager;
import com.evtedor.livescores.preferences.betting.BettingHelper;
import com.evtedor.livescores.preferences.config.ConfigHelper;
import com.evtedor.livescores.preferences.favourite.football.FootballFavoriteManagerHelper;
import com.evtedor.livescores.preferences.language.LanguageHelper;
import com.evtedor.livescores.utils.ScreenUtils;
import com.evtedor.user.repository.UserRepository;

import dagger.MembersInjector;

public final class CommentsTabFragment_MembersInjector implements MembersInjector<CommentsTabFragment> {

  /**
   * Uses the overlay contract's Presenter type, shared with the overlay fragment and the
   * basketball and rugby tabs.
   */
  public static void injectPresenter(CommentsTabFragment instance,
      CommentsOverlayContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectCommentsAdapterFactory(CommentsTabFragment instance,
      CommentsAdapterFactory commentsAdapterFactory) {
    instance.commentsAdapterFactory = commentsAdapterFactory;
  }

  public static void injectAdsBannerRowFactory(CommentsTabFragment instance,
      AdsBannerRowFactory adsBannerRowFactory) {
    instance.adsBannerRowFactory = adsBannerRowFactory;
  }

  /**
   * Stored without a null check; a missing DataManager shows up only when the fragment reads the
   * field.
   */
  public static void injectDataManager(CommentsTabFragment instance, DataManager dataManager) {
    instance.dataManager = dataManager;
  }

  public static void injectMatchAnalyticsLogger(CommentsTabFragment instance,
      MatchAnalyticsLogger matchAnalyticsLogger) {
    instance.matchAnalyticsLogger = matchAnalyticsLogger;
  }

  /**
   * Maps MatchContent to the page analytics payload; the generic type must equal the field's
   * declared type for the assignment to compile.
   */
  public static void injectMatchContentConverter(CommentsTabFragment instance,
      Converter<MatchContent, MatchPageContent> matchContentConverter) {
    instance.matchContentConverter = matchContentConverter;
  }

  /**
   * Has the same source type as matchContentConverter but a different target, CommentEvent.
   * Swapping the two arguments is a compile error, which keeps each field bound to its own
   * conversion.
   */
  public static void injectMatchCommentConverter(CommentsTabFragment instance,
      Converter<MatchContent, CommentEvent> matchCommentConverter) {
    instance.matchCommentConverter = matchCommentConverter;
  }

  public static void injectCommentEventsAnalyticsLogger(CommentsTabFragment instance,
      CommentEventsAnalyticsLogger commentEventsAnalyticsLogger) {
    instance.commentEventsAnalyticsLogger = commentEventsAnalyticsLogger;
  }

  /**
   * Only the tab fragments receive a registration logger; the overlay fragment's injector has no
   * such setter.
   */
  public static void injectRegistrationEventsAnalyticsLogger(CommentsTabFragment instance,
      RegistrationEventsAnalyticsLogger registrationEventsAnalyticsLogger) {
    instance.registrationEventsAnalyticsLogger = registrationEventsAnalyticsLogger;
  }

  public static void injectAnalyticsLogger(CommentsTabFragment instance,
      AnalyticsLogger analyticsLogger) {
    instance.analyticsLogger = analyticsLogger;
  }

  public static void injectConfigHelper(CommentsTabFragment instance, ConfigHelper configHelper) {
    instance.configHelper = configHelper;
  }

  public static void injectBettingHelper(CommentsTabFragment instance,
      BettingHelper bettingHelper) {
    instance.bettingHelper = bettingHelper;
  }

  /**
   * Takes the same favourites helper type as the basketball and rugby tab injectors.
   */
  public static void injectFootballFavoriteManagerHelper(CommentsTabFragment instance,
      FootballFavoriteManagerHelper footballFavoriteManagerHelper) {
    instance.footballFavoriteManagerHelper = footballFavoriteManagerHelper;
  }

  public static void injectAdjustSender(CommentsTabFragment instance, AdjustSender adjustSender) {
    instance.adjustSender = adjustSender;
  }

  /**
   * A dependency only this tab fragment's injector sets; the basketball and rugby injectors have
   * no matching setter.
   */
  public static void injectExclusiveAdsAnalyticsLogger(CommentsTabFragment instance,
      ExclusiveAdsAnalyticsLogger exclusiveAdsAnalyticsLogger) {
    instance.exclusiveAdsAnalyticsLogger = exclusiveAdsAnalyticsLogger;
  }

  /**
   * Stores the view creator only; nothing is built when this setter runs.
   */
  public static void injectMpuViewCreator(CommentsTabFragment instance,
      MpuViewCreator mpuViewCreator) {
    instance.mpuViewCreator = mpuViewCreator;
  }

  public static void injectLanguageHelper(CommentsTabFragment instance,
      LanguageHelper languageHelper) {
    instance.languageHelper = languageHelper;
  }

  /**
   * Same repository type the overlay and the other tab fragments receive.
   */
  public static void injectUserRepository(CommentsTabFragment instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  /**
   * The other dependency unique to this injector among those in the package group; the fragment's
   * field must have type ScreenUtils.
   */
  public static void injectScreenUtils(CommentsTabFragment instance, ScreenUtils screenUtils) {
    instance.screenUtils = screenUtils;
  }
}
