/*
 * Supplies the NotificationConfig sources whose prepareFavourite calls fill the push attributes.
 */
package com.evtedor.livescores.preferences.favourite

interface NotificationConfigProvider {
    fun provideConfigList(): List<NotificationConfig>
}
