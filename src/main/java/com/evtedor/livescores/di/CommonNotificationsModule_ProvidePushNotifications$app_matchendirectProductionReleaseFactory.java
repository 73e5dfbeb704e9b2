/*
 * Builds the PushNotificationsManager from a PushEventsListener and a sender ID string. The
 * factory stores the module and two providers. get() resolves the listener first and the sender ID
 * second, then the static method passes both to CommonNotificationsModule and rejects a null
 * result.
 */
package com.evtedor.livescores.di;

import com.evtedor.livescores.deeplinking.analytics.PushEventsListener;
import com.evtedor.livescores.preferences.favourite.PushNotificationsManager;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonNotificationsModule_ProvidePushNotifications$app_matchendirectProductionReleaseFactory implements Provider<PushNotificationsManager> {
  private final CommonNotificationsModule module;

  private final Provider<PushEventsListener> pushEventsListenerProvider;

  /**
   * Only the type String identifies this dependency here, so which string is injected depends on
   * the binding supplied to the constructor. The value is forwarded unchanged as the sender ID.
   */
  private final Provider<String> senderIdProvider;

  public CommonNotificationsModule_ProvidePushNotifications$app_matchendirectProductionReleaseFactory(
      CommonNotificationsModule module,
      Provider<PushEventsListener> pushEventsListenerProvider,
      Provider<String> senderIdProvider) {
    this.module = module;
    this.pushEventsListenerProvider = pushEventsListenerProvider;
    this.senderIdProvider = senderIdProvider;
  }

  @Override
  public PushNotificationsManager get() {
    return providePushNotifications$app_matchendirectProductionRelease(module, pushEventsListenerProvider.get(), senderIdProvider.get());
  }

  public static PushNotificationsManager providePushNotifications$app_matchendirectProductionRelease(
      CommonNotificationsModule instance,
      PushEventsListener pushEventsListener,
      String senderId) {
    // A null manager from the module is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providePushNotifications$app_matchendirectProductionRelease(pushEventsListener, senderId));
  }
}
