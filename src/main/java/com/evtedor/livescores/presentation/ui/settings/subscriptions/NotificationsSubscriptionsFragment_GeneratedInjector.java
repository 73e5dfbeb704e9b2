/*
 * Hilt entry point through which the component injects a NotificationsSubscriptionsFragment.
 */
package com.evtedor.livescores.presentation.ui.settings.subscriptions;

public interface NotificationsSubscriptionsFragment_GeneratedInjector {
  void injectNotificationsSubscriptionsFragment(NotificationsSubscriptionsFragment fragment);
}
