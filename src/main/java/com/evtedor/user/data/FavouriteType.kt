/*
 * What a Favourite points at: a team, a competition or a player.
 */
package com.evtedor.user.data

enum class FavouriteType { TEAM, COMPETITION, PLAYER }
