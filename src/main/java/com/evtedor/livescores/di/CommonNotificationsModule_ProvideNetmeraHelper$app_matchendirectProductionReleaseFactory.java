/*
 * Assembles a NetmeraManager from eight collaborators. These are the notification configuration
 * provider, the DataManager, the Android Context, the locale and language managers, the news
 * notification preferences, SharedPreferences and an AdsIdProviderFactory. The static method
 * passes them to CommonNotificationsModule in the order it receives them and refuses a null
 * result.
 */
package com.evtedor.livescores.di;

import android.content.Context;
import android.content.SharedPreferences;

import com.evtedor.livescores.ads.adsid.AdsIdProviderFactory;
import com.evtedor.livescores.deeplinking.NetmeraManager;
import com.evtedor.livescores.preferences.DataManager;
import com.evtedor.livescores.preferences.favourite.NotificationConfigProvider;
import com.evtedor.livescores.preferences.favourite.preferences.NewsNotificationPreferences;
import com.evtedor.livescores.preferences.language.LanguageManager;
import com.evtedor.livescores.preferences.locale.LocaleManager;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonNotificationsModule_ProvideNetmeraHelper$app_matchendirectProductionReleaseFactory implements Provider<NetmeraManager> {
  public static NetmeraManager provideNetmeraHelper$app_matchendirectProductionRelease(
      CommonNotificationsModule instance,
      NotificationConfigProvider favouriteConfigProvider,
      DataManager dataManager,
      Context context,
      LocaleManager localeManager,
      LanguageManager languageManager,
      NewsNotificationPreferences newsNotificationPreferences,
      SharedPreferences sharedPreferences,
      AdsIdProviderFactory adsIdProviderFactory) {
    // Arguments are forwarded by position, so this parameter order has to track the module
    // method's signature. A null return raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideNetmeraHelper$app_matchendirectProductionRelease(favouriteConfigProvider, dataManager, context, localeManager, languageManager, newsNotificationPreferences, sharedPreferences, adsIdProviderFactory));
  }
}
