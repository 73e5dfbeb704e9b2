/*
 * Assigns each dependency a TennisCommentsTabFragment needs into the matching field, with one
 * static method per field, for Dagger's members injection to call on a fragment instance. Every
 * method is a bare field write with no null check and no return value, so the fragment sees
 * exactly the reference passed in. The methods share no state and do not depend on one another, so
 * this class puts no order on them; each write replaces whatever the field held before.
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
import com.evtedor.livescores.domain.capabilities.tennis.match.TennisMatchContent;
import com.evtedor.livescores.preferences.DataManager;
import com.evtedor.livescores.preferences.betting.BettingHelper;
import com.evtedor.livescores.preferences.config.ConfigHelper;
import com.evtedor.livescores.preferences.favourite.football.FootballFavoriteManagerHelper;
import com.evtedor.livescores.preferences.language.LanguageHelper;
import com.evtedor.user.repository.UserRepository;

import dagger.MembersInjector;

/**
 * Implements MembersInjector for TennisCommentsTabFragment; because these methods write the
 * fragment's fields directly from this package, those fields must stay non-private and the
 * fragment must stay in com.evtedor.commenting.view.tab, or these assignments stop compiling.
 */
public final class TennisCommentsTabFragment_MembersInjector implements MembersInjector<TennisCommentsTabFragment> {
  public static void injectPresenter(TennisCommentsTabFragment instance,
      CommentsOverlayContract$Presenter presenter) {
    // A null presenter is stored as is; nothing here rejects it, so the fragment would fail only
    // later, when it dereferences the field.
    instance.presenter = presenter;
  }

  public static void injectCommentsAdapterFactory(TennisCommentsTabFragment instance,
      CommentsAdapterFactory commentsAdapterFactory) {
    instance.commentsAdapterFactory = commentsAdapterFactory;
  }

  public static void injectAdsBannerRowFactory(TennisCommentsTabFragment instance,
      AdsBannerRowFactory adsBannerRowFactory) {
    instance.adsBannerRowFactory = adsBannerRowFactory;
  }

  public static void injectDataManager(TennisCommentsTabFragment instance, DataManager dataManager) {
    instance.dataManager = dataManager;
  }

  public static void injectMatchAnalyticsLogger(TennisCommentsTabFragment instance,
      MatchAnalyticsLogger matchAnalyticsLogger) {
    instance.matchAnalyticsLogger = matchAnalyticsLogger;
  }

  public static void injectMatchContentConverter(TennisCommentsTabFragment instance,
      Converter<TennisMatchContent, MatchPageContent> matchContentConverter) {
    // The two converters share the source type TennisMatchContent but differ in target,
    // MatchPageContent here and CommentEvent below, so the type argument is what tells the two
    // fields apart.
    instance.matchContentConverter = matchContentConverter;
  }

  public static void injectMatchCommentConverter(TennisCommentsTabFragment instance,
      Converter<TennisMatchContent, CommentEvent> matchCommentConverter) {
    instance.matchCommentConverter = matchCommentConverter;
  }

  public static void injectCommentEventsAnalyticsLogger(TennisCommentsTabFragment instance,
      CommentEventsAnalyticsLogger commentEventsAnalyticsLogger) {
    instance.commentEventsAnalyticsLogger = commentEventsAnalyticsLogger;
  }

  public static void injectRegistrationEventsAnalyticsLogger(TennisCommentsTabFragment instance,
      RegistrationEventsAnalyticsLogger registrationEventsAnalyticsLogger) {
    instance.registrationEventsAnalyticsLogger = registrationEventsAnalyticsLogger;
  }

  public static void injectAnalyticsLogger(TennisCommentsTabFragment instance,
      AnalyticsLogger analyticsLogger) {
    instance.analyticsLogger = analyticsLogger;
  }

  public static void injectConfigHelper(TennisCommentsTabFragment instance,
      ConfigHelper configHelper) {
    instance.configHelper = configHelper;
  }

  public static void injectBettingHelper(TennisCommentsTabFragment instance,
      BettingHelper bettingHelper) {
    instance.bettingHelper = bettingHelper;
  }

  /**
   * The field type is FootballFavoriteManagerHelper even on this tennis fragment; the value is
   * stored as given, with no check of any kind.
   */
  public static void injectFootballFavoriteManagerHelper(TennisCommentsTabFragment instance,
      FootballFavoriteManagerHelper footballFavoriteManagerHelper) {
    instance.footballFavoriteManagerHelper = footballFavoriteManagerHelper;
  }

  public static void injectAdjustSender(TennisCommentsTabFragment instance,
      AdjustSender adjustSender) {
    instance.adjustSender = adjustSender;
  }

  public static void injectMpuViewCreator(TennisCommentsTabFragment instance,
      MpuViewCreator mpuViewCreator) {
    instance.mpuViewCreator = mpuViewCreator;
  }

  public static void injectLanguageHelper(TennisCommentsTabFragment instance,
      LanguageHelper languageHelper) {
    instance.languageHelper = languageHelper;
  }

  public static void injectUserRepository(TennisCommentsTabFragment instance,
      UserRepository userRepository) {
    // Each call overwrites the field, so calling an injector twice leaves only the later reference
    // on the fragment.
    instance.userRepository = userRepository;
  }
}
