/*
 * Yields a FavoriteVolleyballPlayerHelper, not a VolleyballFavoritePlayer, despite the method
 * name. The player object is the input: get() resolves it and passes it to
 * CommonNotificationsModule, which builds the helper. The static method runs the same delegation
 * without a provider.
 */
package com.evtedor.livescores.di;

import com.evtedor.livescores.preferences.favourite.volleyball.FavoriteVolleyballPlayerHelper;
import com.evtedor.livescores.preferences.favourite.volleyball.player.VolleyballFavoritePlayer;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonNotificationsModule_ProvideVolleyballFavoritePlayer$app_matchendirectProductionReleaseFactory implements Provider<FavoriteVolleyballPlayerHelper> {
  private final CommonNotificationsModule module;

  private final Provider<VolleyballFavoritePlayer> volleyballFavoritePlayerProvider;

  public CommonNotificationsModule_ProvideVolleyballFavoritePlayer$app_matchendirectProductionReleaseFactory(
      CommonNotificationsModule module,
      Provider<VolleyballFavoritePlayer> volleyballFavoritePlayerProvider) {
    this.module = module;
    this.volleyballFavoritePlayerProvider = volleyballFavoritePlayerProvider;
  }

  @Override
  public FavoriteVolleyballPlayerHelper get() {
    // Nothing is memoised, so each call resolves the player input again and calls the module
    // again.
    return provideVolleyballFavoritePlayer$app_matchendirectProductionRelease(module, volleyballFavoritePlayerProvider.get());
  }

  public static FavoriteVolleyballPlayerHelper provideVolleyballFavoritePlayer$app_matchendirectProductionRelease(
      CommonNotificationsModule instance,
      VolleyballFavoritePlayer volleyballFavoritePlayer) {
    // A null from the module is rejected with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideVolleyballFavoritePlayer$app_matchendirectProductionRelease(volleyballFavoritePlayer));
  }
}
