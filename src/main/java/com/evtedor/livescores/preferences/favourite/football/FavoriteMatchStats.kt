package com.evtedor.livescores.preferences.favourite.football

import android.content.SharedPreferences
import com.evtedor.livescores.preferences.favourite.FavoriteStore
import com.evtedor.livescores.preferences.favourite.KeyedFavourites
import com.evtedor.livescores.preferences.favourite.addIds
import com.evtedor.livescores.preferences.favourite.key.NotificationsKeyProvider
import org.json.JSONObject
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Followed live statistics, one entry per match, statistic and side (kept with the match date).
 * They reach the push service as the lists of matches per statistic and side, e.g. the matches
 * whose home corners are followed.
 */
@Singleton
class FavoriteMatchStats @Inject constructor(prefs: SharedPreferences) : FavoriteMatchStatsHelper, KeyedFavourites {
    private val store = FavoriteStore(prefs, "favourite_football_match_stats", String::class.java)

    private fun id(matchId: String?, statType: String?, isHomeTeam: Boolean) =
        if (matchId.isNullOrEmpty() || statType.isNullOrEmpty()) null else "$matchId$SEPARATOR$statType$SEPARATOR${side(isHomeTeam)}"

    override fun addFavoriteMatchStat(matchId: String?, matchDate: String?, statType: String?, isHomeTeam: Boolean) {
        store.put(id(matchId, statType, isHomeTeam), matchDate.orEmpty())
    }

    override fun removeFavoriteMatchStat(matchId: String?, statType: String?, isHomeTeam: Boolean) {
        store.remove(id(matchId, statType, isHomeTeam))
    }

    override fun isFavoriteMatchStat(matchId: String?, statType: String?, isHomeTeam: Boolean) = store.contains(id(matchId, statType, isHomeTeam))

    override fun prepareFavourite(custom: JSONObject, keys: NotificationsKeyProvider) {
        store.ids().map { it.split(SEPARATOR) }.filter { it.size == 3 }.groupBy { "stats_${statKey(it[1])}_${it[2]}" }
            .forEach { (key, parts) -> custom.addIds(keys.eventKey(key), parts.map { it[0] }) }
    }

    private companion object {
        const val SEPARATOR = "|"

        fun side(isHomeTeam: Boolean) = if (isHomeTeam) "home" else "away"

        /** CORNERS -> corner; both yellow cards count as the yellow card statistic. */
        fun statKey(statType: String) = when (statType) {
            "CORNERS" -> "corner"
            "SECOND_YELLOW_CARD" -> "yellow_card"
            else -> statType.lowercase(Locale.ROOT)
        }
    }
}
