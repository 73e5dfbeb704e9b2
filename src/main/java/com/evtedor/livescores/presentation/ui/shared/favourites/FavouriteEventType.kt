/*
 * Enumerates three favourite kinds: team, match and player.
 */
package com.evtedor.livescores.presentation.ui.shared.favourites

enum class FavouriteEventType {
    TEAM,
    MATCH,
    PLAYER
}
