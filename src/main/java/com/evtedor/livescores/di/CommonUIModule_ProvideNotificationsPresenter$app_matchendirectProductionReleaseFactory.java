/*
 * Creates the notifications presenter from a scheduler provider, three favourite sources (a
 * football manager helper, a basket team handler and a volleyball manager helper), a notification
 * settings handler, a Context and a language helper. The constructor and create store the seven
 * providers untouched. get() resolves all seven in that order, and the static provide method
 * forwards them to the module in the same order. The module's result is null-checked and returned
 * uncached.
 */
package com.evtedor.livescores.di;

import android.content.Context;

import com.evtedor.livescores.preferences.favourite.basket.BasketTeamFavoriteHandler;
import com.evtedor.livescores.preferences.favourite.football.FootballFavoriteManagerHelper;
import com.evtedor.livescores.preferences.favourite.volleyball.VolleyballFavoriteManagerHelper;
import com.evtedor.livescores.preferences.language.LanguageHelper;
import com.evtedor.livescores.presentation.mvp.presenter.NotificationsPresenter;
import com.evtedor.livescores.presentation.ui.settings.notifications.handler.NotificationSettingsHandler;
import com.evtedor.livescores.rx.AndroidSchedulerProvider;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonUIModule_ProvideNotificationsPresenter$app_matchendirectProductionReleaseFactory implements Provider<NotificationsPresenter> {
  private final CommonUIModule module;

  private final Provider<AndroidSchedulerProvider> androidSchedulerProvider;

  /**
   * Only football, basket and volleyball favourites feed this presenter; unlike the matches list
   * factory, there is no rugby or tennis source here.
   */
  private final Provider<FootballFavoriteManagerHelper> footballFavoriteManagerHelperProvider;

  /**
   * Basket favourites here are a team handler, whereas the matches list factory takes basket match
   * and competition handlers and a BasketTeamFavoriteManager; keep the types apart when rewiring.
   */
  private final Provider<BasketTeamFavoriteHandler> basketTeamFavoriteHandlerProvider;

  private final Provider<VolleyballFavoriteManagerHelper> volleyballFavoriteManagerHelperProvider;

  private final Provider<NotificationSettingsHandler> notificationSettingsHandlerProvider;

  private final Provider<Context> contextProvider;

  private final Provider<LanguageHelper> languageHelperProvider;

  /**
   * Each Provider parameter has a distinct type, so passing them out of order fails to compile
   * rather than mixing up dependencies.
   */
  public CommonUIModule_ProvideNotificationsPresenter$app_matchendirectProductionReleaseFactory(
      CommonUIModule module, Provider<AndroidSchedulerProvider> androidSchedulerProvider,
      Provider<FootballFavoriteManagerHelper> footballFavoriteManagerHelperProvider,
      Provider<BasketTeamFavoriteHandler> basketTeamFavoriteHandlerProvider,
      Provider<VolleyballFavoriteManagerHelper> volleyballFavoriteManagerHelperProvider,
      Provider<NotificationSettingsHandler> notificationSettingsHandlerProvider,
      Provider<Context> contextProvider, Provider<LanguageHelper> languageHelperProvider) {
    this.module = module;
    this.androidSchedulerProvider = androidSchedulerProvider;
    this.footballFavoriteManagerHelperProvider = footballFavoriteManagerHelperProvider;
    this.basketTeamFavoriteHandlerProvider = basketTeamFavoriteHandlerProvider;
    this.volleyballFavoriteManagerHelperProvider = volleyballFavoriteManagerHelperProvider;
    this.notificationSettingsHandlerProvider = notificationSettingsHandlerProvider;
    this.contextProvider = contextProvider;
    this.languageHelperProvider = languageHelperProvider;
  }

  @Override
  public NotificationsPresenter get() {
    // All seven dependencies are fetched on every call, left to right; a throwing provider stops
    // the rest, and the module is not called.
    return provideNotificationsPresenter$app_matchendirectProductionRelease(module, androidSchedulerProvider.get(), footballFavoriteManagerHelperProvider.get(), basketTeamFavoriteHandlerProvider.get(), volleyballFavoriteManagerHelperProvider.get(), notificationSettingsHandlerProvider.get(), contextProvider.get(), languageHelperProvider.get());
  }

  public static CommonUIModule_ProvideNotificationsPresenter$app_matchendirectProductionReleaseFactory create(
      CommonUIModule module, Provider<AndroidSchedulerProvider> androidSchedulerProvider,
      Provider<FootballFavoriteManagerHelper> footballFavoriteManagerHelperProvider,
      Provider<BasketTeamFavoriteHandler> basketTeamFavoriteHandlerProvider,
      Provider<VolleyballFavoriteManagerHelper> volleyballFavoriteManagerHelperProvider,
      Provider<NotificationSettingsHandler> notificationSettingsHandlerProvider,
      Provider<Context> contextProvider, Provider<LanguageHelper> languageHelperProvider) {
    return new CommonUIModule_ProvideNotificationsPresenter$app_matchendirectProductionReleaseFactory(module, androidSchedulerProvider, footballFavoriteManagerHelperProvider, basketTeamFavoriteHandlerProvider, volleyballFavoriteManagerHelperProvider, notificationSettingsHandlerProvider, contextProvider, languageHelperProvider);
  }

  /**
   * Static path for callers that already hold all seven instances and the module.
   */
  public static NotificationsPresenter provideNotificationsPresenter$app_matchendirectProductionRelease(
      CommonUIModule instance, AndroidSchedulerProvider androidSchedulerProvider,
      FootballFavoriteManagerHelper footballFavoriteManagerHelper,
      BasketTeamFavoriteHandler basketTeamFavoriteHandler,
      VolleyballFavoriteManagerHelper volleyballFavoriteManagerHelper,
      NotificationSettingsHandler notificationSettingsHandler, Context context,
      LanguageHelper languageHelper) {
    // The module receives the arguments without the leading module instance; a null return
    // triggers NullPointerException from checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationsPresenter$app_matchendirectProductionRelease(androidSchedulerProvider, footballFavoriteManagerHelper, basketTeamFavoriteHandler, volleyballFavoriteManagerHelper, notificationSettingsHandler, context, languageHelper));
  }
}
