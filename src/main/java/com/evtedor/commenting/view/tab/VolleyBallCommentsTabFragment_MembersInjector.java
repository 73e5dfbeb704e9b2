/*
 * Writes each dependency of a VolleyBallCommentsTabFragment into its matching field, with one
 * static method per field, for Dagger's members injection to call on an existing fragment. Every
 * method does a single unchecked assignment, so null or repeated values are stored exactly as
 * passed, and a later call replaces an earlier one. The methods keep no state and none relies on
 * another having run, so this class imposes no order among them.
 */
package com.evtedor.commenting.view.tab;

import com.evtedor.commenting.presentation.overlay.CommentsOverlayContract$Presenter;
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
import com.evtedor.livescores.domain.capabilities.volleyball.match.VolleyballMatchContent;
import com.evtedor.livescores.preferences.DataManager;
import com.evtedor.livescores.preferences.betting.BettingHelper;
import com.evtedor.livescores.preferences.config.ConfigHelper;
import com.evtedor.livescores.preferences.favourite.football.FootballFavoriteManagerHelper;
import com.evtedor.livescores.preferences.language.LanguageHelper;
import com.evtedor.user.repository.UserRepository;

import dagger.MembersInjector;

/**
 * Implements MembersInjector for VolleyBallCommentsTabFragment; the fields are assigned directly
 * from this package, so they cannot be made private, and the fragment cannot leave
 * com.evtedor.commenting.view.tab without breaking these writes.
 */
public final class VolleyBallCommentsTabFragment_MembersInjector implements MembersInjector<VolleyBallCommentsTabFragment> {
  public static void injectPresenter(VolleyBallCommentsTabFragment instance,
      CommentsOverlayContract$Presenter presenter) {
    // The presenter reference is stored without a null check; a missing one surfaces only when the
    // fragment first uses the field.
    instance.presenter = presenter;
  }

  public static void injectCommentsAdapterFactory(VolleyBallCommentsTabFragment instance,
      CommentsAdapterFactory commentsAdapterFactory) {
    instance.commentsAdapterFactory = commentsAdapterFactory;
  }

  public static void injectAdsBannerRowFactory(VolleyBallCommentsTabFragment instance,
      AdsBannerRowFactory adsBannerRowFactory) {
    instance.adsBannerRowFactory = adsBannerRowFactory;
  }

  public static void injectDataManager(VolleyBallCommentsTabFragment instance,
      DataManager dataManager) {
    instance.dataManager = dataManager;
  }

  public static void injectMatchAnalyticsLogger(VolleyBallCommentsTabFragment instance,
      MatchAnalyticsLogger matchAnalyticsLogger) {
    instance.matchAnalyticsLogger = matchAnalyticsLogger;
  }

  public static void injectMatchContentConverter(VolleyBallCommentsTabFragment instance,
      Converter<VolleyballMatchContent, MatchPageContent> matchContentConverter) {
    // Both converters take VolleyballMatchContent as input but produce different outputs,
    // MatchPageContent here and CommentEvent in the next method, so the generic type is what
    // separates the two fields.
    instance.matchContentConverter = matchContentConverter;
  }

  public static void injectMatchCommentConverter(VolleyBallCommentsTabFragment instance,
      Converter<VolleyballMatchContent, CommentEvent> matchCommentConverter) {
    instance.matchCommentConverter = matchCommentConverter;
  }

  public static void injectCommentEventsAnalyticsLogger(VolleyBallCommentsTabFragment instance,
      CommentEventsAnalyticsLogger commentEventsAnalyticsLogger) {
    instance.commentEventsAnalyticsLogger = commentEventsAnalyticsLogger;
  }

  public static void injectRegistrationEventsAnalyticsLogger(
      VolleyBallCommentsTabFragment instance,
      RegistrationEventsAnalyticsLogger registrationEventsAnalyticsLogger) {
    instance.registrationEventsAnalyticsLogger = registrationEventsAnalyticsLogger;
  }

  public static void injectAnalyticsLogger(VolleyBallCommentsTabFragment instance,
      AnalyticsLogger analyticsLogger) {
    // analyticsLogger is a separate field from matchAnalyticsLogger, commentEventsAnalyticsLogger
    // and registrationEventsAnalyticsLogger; each of the four must be injected on its own, since
    // no method here fills more than one field.
    instance.analyticsLogger = analyticsLogger;
  }

  public static void injectConfigHelper(VolleyBallCommentsTabFragment instance,
      ConfigHelper configHelper) {
    instance.configHelper = configHelper;
  }

  public static void injectBettingHelper(VolleyBallCommentsTabFragment instance,
      BettingHelper bettingHelper) {
    instance.bettingHelper = bettingHelper;
  }

  public static void injectFootballFavoriteManagerHelper(VolleyBallCommentsTabFragment instance,
      FootballFavoriteManagerHelper footballFavoriteManagerHelper) {
    // The helper is typed for football even on this volleyball fragment and is stored unchanged.
    instance.footballFavoriteManagerHelper = footballFavoriteManagerHelper;
  }

  public static void injectAdjustSender(VolleyBallCommentsTabFragment instance,
      AdjustSender adjustSender) {
    instance.adjustSender = adjustSender;
  }

  public static void injectMpuViewCreator(VolleyBallCommentsTabFragment instance,
      MpuViewCreator mpuViewCreator) {
    instance.mpuViewCreator = mpuViewCreator;
  }

  public static void injectLanguageHelper(VolleyBallCommentsTabFragment instance,
      LanguageHelper languageHelper) {
    instance.languageHelper = languageHelper;
  }

  public static void injectUserRepository(VolleyBallCommentsTabFragment instance,
      UserRepository userRepository) {
    // As with every method here, the previous userRepository value is simply overwritten with the
    // argument, null included.
    instance.userRepository = userRepository;
  }
}
