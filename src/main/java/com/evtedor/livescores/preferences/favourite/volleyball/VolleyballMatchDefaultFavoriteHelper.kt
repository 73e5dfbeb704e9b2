/*
 * Declares the default notification level for volleyball matches: a setter taking a nullable
 * level, a getter returning a non-null one, and a count.
 */
package com.evtedor.livescores.preferences.favourite.volleyball

import com.evtedor.livescores.preferences.favourite.volleyball.model.VolleyballNotificationLevel

interface VolleyballMatchDefaultFavoriteHelper {
    fun setVolleyballMatchDefaultNotificationLevel(volleyballMatchNotificationLevel: VolleyballNotificationLevel?)
    fun getVolleyballMatchDefaultNotificationLevel(): VolleyballNotificationLevel
    fun getVolleyballMatchDefaultLevelCount(): Int
}
