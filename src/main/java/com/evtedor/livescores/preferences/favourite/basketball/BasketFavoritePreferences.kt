/*
 * Persists the basketball favourites and default levels in SharedPreferences and turns the
 * favourites into push attributes. Each favourites class owns one FavoriteStore under its own key
 * and, as a NotificationConfig, writes every id under a favourite key. For each notification flag
 * it also writes the ids that have that flag on. The two default-level classes keep, separately,
 * the levels that new match and team favourites start with.
 */
package com.evtedor.livescores.preferences.favourite.basketball

import android.content.SharedPreferences
import com.evtedor.livescores.preferences.favourite.DefaultLevel
import com.evtedor.livescores.preferences.favourite.FavoriteStore
import com.evtedor.livescores.preferences.favourite.NotificationConfig
import com.evtedor.livescores.preferences.favourite.addFavourites
import com.evtedor.livescores.preferences.favourite.basket.BasketCompetitionFavoritePreferencesHelper
import com.evtedor.livescores.preferences.favourite.basket.BasketMatchDefaultFavoriteHelper
import com.evtedor.livescores.preferences.favourite.basket.BasketMatchFavoritePreferencesHelper
import com.evtedor.livescores.preferences.favourite.basket.BasketTeamDefaultFavoriteHelper
import com.evtedor.livescores.preferences.favourite.basket.BasketTeamFavoritePreferencesHelper
import com.evtedor.livescores.preferences.favourite.basket.model.BasketMatchFavorite
import com.evtedor.livescores.preferences.favourite.basket.model.BasketNotificationLevel
import com.evtedor.livescores.preferences.favourite.basket.model.BasketTeamFavorite
import org.json.JSONObject
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class BasketMatchFavoritePreferences @Inject constructor(prefs: SharedPreferences) : NotificationConfig(),
    BasketMatchFavoritePreferencesHelper {
    /**
     * Changing this key leaves favourites already saved under the old key unread.
     */
    override val basketMatchFavorites = FavoriteStore(prefs, "favourite_basket_matches", BasketMatchFavorite::class.java)

    /**
     * For example, m1 with tipOff and matchResults on and m2 with every flag off gives
     * favoriteMatch [m1, m2], the tipOff key [m1], the quarterly key [] and the matchResult key
     * [m1]. addIds creates an event array even when it stays empty.
     */
    override fun prepareFavourite(custom: JSONObject) = custom.addFavourites(
        basketMatchFavorites.entries(), "string_basketball_favoriteMatch",
        "string_basketball_match_tipOff" to { it.basketNotificationLevel.tipOff },
        "string_basketball_match_quaterlyResults" to { it.basketNotificationLevel.quarterlyResults },
        "string_basketball_match_matchResult" to { it.basketNotificationLevel.matchResults }
    )
}

@Singleton
class BasketTeamFavoritePreferences @Inject constructor(prefs: SharedPreferences) : NotificationConfig(),
    BasketTeamFavoritePreferencesHelper {
    override val basketTeamFavorites = FavoriteStore(prefs, "favourite_basket_teams", BasketTeamFavorite::class.java)

    /**
     * Same layout as the matches, under the team attribute keys.
     */
    override fun prepareFavourite(custom: JSONObject) = custom.addFavourites(
        basketTeamFavorites.entries(), "string_basketball_favoriteTeam",
        "string_basketball_team_tipOff" to { it.basketNotificationLevel.tipOff },
        "string_basketball_team_quaterlyResults" to { it.basketNotificationLevel.quarterlyResults },
        "string_basketball_team_matchResult" to { it.basketNotificationLevel.matchResults }
    )
}

@Singleton
class BasketCompetitionFavoritePreferences @Inject constructor(prefs: SharedPreferences) : NotificationConfig(),
    BasketCompetitionFavoritePreferencesHelper {
    override val basketCompetitionFavorites = FavoriteStore(prefs, "favourite_basket_competitions", String::class.java)

    /**
     * No event keys are given, so only the id list is written and the stored String values are
     * never read.
     */
    override fun prepareFavourite(custom: JSONObject) =
        custom.addFavourites(basketCompetitionFavorites.entries(), "string_basketball_favoriteCompetition")
}

@Singleton
class BasketMatchDefaultFavoritePreferences @Inject constructor(prefs: SharedPreferences) : BasketMatchDefaultFavoriteHelper {
    /**
     * When nothing is saved, or the saved JSON does not parse, the level is a new
     * BasketNotificationLevel with all three flags on, so its count is 3. Setting null stores that
     * all-on level.
     */
    private val level = DefaultLevel(prefs, "favourite_basket_match_default_level", BasketNotificationLevel::class.java, ::BasketNotificationLevel)
    override fun setBasketMatchDefaultNotificationLevel(notificationLevel: BasketNotificationLevel?) = level.set(notificationLevel)
    override fun getBasketMatchDefaultNotificationLevel() = level.get()
    /**
     * Reads and parses the stored level on each call, then counts the flags that are on, from 0 to
     * 3.
     */
    override fun getBasketMatchDefaultLevelCount() = level.get().count()
}

@Singleton
class BasketTeamDefaultFavoritePreferences @Inject constructor(prefs: SharedPreferences) : BasketTeamDefaultFavoriteHelper {
    /**
     * This has its own key, so the team default is set independently of the match default.
     */
    private val level = DefaultLevel(prefs, "favourite_basket_team_default_level", BasketNotificationLevel::class.java, ::BasketNotificationLevel)
    override fun setBasketTeamDefaultNotificationLevel(notificationLevel: BasketNotificationLevel?) = level.set(notificationLevel)
    override fun getBasketTeamDefaultNotificationLevel() = level.get()
    override fun getBasketTeamDefaultLevelCount() = level.get().count()
}
