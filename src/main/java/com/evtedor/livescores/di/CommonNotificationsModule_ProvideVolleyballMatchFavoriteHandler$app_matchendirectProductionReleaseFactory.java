/*
 * Supplies a VolleyballMatchFavoriteHandler made by CommonNotificationsModule from a
 * VolleyballMatchFavoriteManager. get() fetches the manager and passes it to the static method.
 * That method wraps the module call in a null check and can also be used by code that already owns
 * a manager.
 */
package com.evtedor.livescores.di;

import com.evtedor.livescores.preferences.favourite.volleyball.VolleyballMatchFavoriteHandler;
import com.evtedor.livescores.preferences.favourite.volleyball.VolleyballMatchFavoriteManager;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonNotificationsModule_ProvideVolleyballMatchFavoriteHandler$app_matchendirectProductionReleaseFactory implements Provider<VolleyballMatchFavoriteHandler> {
  private final CommonNotificationsModule module;

  private final Provider<VolleyballMatchFavoriteManager> volleyballMatchFavoriteManagerProvider;

  public CommonNotificationsModule_ProvideVolleyballMatchFavoriteHandler$app_matchendirectProductionReleaseFactory(
      CommonNotificationsModule module,
      Provider<VolleyballMatchFavoriteManager> volleyballMatchFavoriteManagerProvider) {
    this.module = module;
    this.volleyballMatchFavoriteManagerProvider = volleyballMatchFavoriteManagerProvider;
  }

  @Override
  public VolleyballMatchFavoriteHandler get() {
    // The manager is resolved before the module method runs, so a failure in that provider stops
    // the call before any handler is built.
    return provideVolleyballMatchFavoriteHandler$app_matchendirectProductionRelease(module, volleyballMatchFavoriteManagerProvider.get());
  }

  public static VolleyballMatchFavoriteHandler provideVolleyballMatchFavoriteHandler$app_matchendirectProductionRelease(
      CommonNotificationsModule instance,
      VolleyballMatchFavoriteManager volleyballMatchFavoriteManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideVolleyballMatchFavoriteHandler$app_matchendirectProductionRelease(volleyballMatchFavoriteManager));
  }
}
