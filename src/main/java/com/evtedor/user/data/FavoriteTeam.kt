/*
 * Favourite teams nested as data.teams; mid is nullable and display_name defaults to empty.
 */
package com.evtedor.user.data

data class FavoriteTeam(val data: FavoriteTeamData = FavoriteTeamData())

data class FavoriteTeamData(val teams: List<FavoriteTeamItem> = emptyList())

data class FavoriteTeamItem(val mid: String? = null, val display_name: String = "")
