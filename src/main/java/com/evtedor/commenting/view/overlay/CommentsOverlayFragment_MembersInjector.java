/*
 * Static setters for CommentsOverlayFragment, one per dependency. Each stores its argument
 * directly in the field of the same name, with no null check, so those fields must be visible to
 * this class from the same package. Every setter writes a different field, so the order of calls
 * does not matter, and calling one twice keeps only the later value.
 */
package com.evtedor.commenting.view.overlay;

import com.evtedor.commenting.presentation.overlay.CommentsOverlayContract;
import com.evtedor.commenting.view.delegate.CommentsAdapterFactory;
import com.evtedor.framework.analytics.events.comment.CommentEventsAnalyticsLogger;
import com.evtedor.livescores.ads.factory.AdsBannerRowFactory;
import com.evtedor.livescores.ads.mpu.MpuViewCreator;
import com.evtedor.livescores.preferences.DataManager;
import com.evtedor.livescores.preferences.betting.BettingHelper;
import com.evtedor.livescores.preferences.language.LanguageHelper;
import com.evtedor.registration.action.UserLoginStatus;
import com.evtedor.user.repository.UserRepository;

import dagger.MembersInjector;

public final class CommentsOverlayFragment_MembersInjector implements MembersInjector<CommentsOverlayFragment> {

  /**
   * The presenter type comes from CommentsOverlayContract, the same contract the tab fragment
   * injectors use, so changing that interface affects all of these screens.
   */
  public static void injectPresenter(CommentsOverlayFragment instance,
      CommentsOverlayContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Of the four injectors in this package group, only this one sets a UserLoginStatus field.
   */
  public static void injectUserLoginStatus(CommentsOverlayFragment instance,
      UserLoginStatus userLoginStatus) {
    instance.userLoginStatus = userLoginStatus;
  }

  public static void injectCommentsAdapterFactory(CommentsOverlayFragment instance,
      CommentsAdapterFactory commentsAdapterFactory) {
    instance.commentsAdapterFactory = commentsAdapterFactory;
  }

  public static void injectAdsBannerRowFactory(CommentsOverlayFragment instance,
      AdsBannerRowFactory adsBannerRowFactory) {
    instance.adsBannerRowFactory = adsBannerRowFactory;
  }

  /**
   * A null argument is stored as is and only fails later, when the fragment uses the field.
   */
  public static void injectDataManager(CommentsOverlayFragment instance, DataManager dataManager) {
    instance.dataManager = dataManager;
  }

  public static void injectCommentEventsAnalyticsLogger(CommentsOverlayFragment instance,
      CommentEventsAnalyticsLogger commentEventsAnalyticsLogger) {
    instance.commentEventsAnalyticsLogger = commentEventsAnalyticsLogger;
  }

  public static void injectBettingHelper(CommentsOverlayFragment instance,
      BettingHelper bettingHelper) {
    instance.bettingHelper = bettingHelper;
  }

  public static void injectMpuViewCreator(CommentsOverlayFragment instance,
      MpuViewCreator mpuViewCreator) {
    instance.mpuViewCreator = mpuViewCreator;
  }

  public static void injectLanguageHelper(CommentsOverlayFragment instance,
      LanguageHelper languageHelper) {
    instance.languageHelper = languageHelper;
  }

  /**
   * The last setter; to add a dependency, add a field of that type to the fragment and a matching
   * static setter here.
   */
  public static void injectUserRepository(CommentsOverlayFragment instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }
}
