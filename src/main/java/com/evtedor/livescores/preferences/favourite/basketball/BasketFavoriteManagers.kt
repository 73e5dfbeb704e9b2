/*
 * Keeps the basketball favourites that screens edit. Each manager wraps one FavoriteStore and
 * calls NetmeraFavoriteManager.sendAll to resend every favourite after a change it makes. New
 * matches and teams take the default level from their default-level helper, and teams and
 * competitions are capped at BasketTeamFavoriteManager.MAX. Reordering with swap saves the new
 * order but sends nothing.
 */
package com.evtedor.livescores.preferences.favourite.basketball

import com.evtedor.livescores.preferences.favourite.NetmeraFavoriteManager
import com.evtedor.livescores.preferences.favourite.basket.BasketCompetitionFavoriteHandler
import com.evtedor.livescores.preferences.favourite.basket.BasketCompetitionFavoritePreferencesHelper
import com.evtedor.livescores.preferences.favourite.basket.BasketMatchDefaultFavoriteHelper
import com.evtedor.livescores.preferences.favourite.basket.BasketMatchFavoriteHandler
import com.evtedor.livescores.preferences.favourite.basket.BasketMatchFavoritePreferencesHelper
import com.evtedor.livescores.preferences.favourite.basket.BasketTeamDefaultFavoriteHelper
import com.evtedor.livescores.preferences.favourite.basket.BasketTeamFavoriteHandler
import com.evtedor.livescores.preferences.favourite.basket.BasketTeamFavoritePreferencesHelper
import com.evtedor.livescores.preferences.favourite.basket.model.BasketMatchFavorite
import com.evtedor.livescores.preferences.favourite.basket.model.BasketNotificationLevel
import com.evtedor.livescores.preferences.favourite.basket.model.BasketTeamFavorite
import javax.inject.Inject
import javax.inject.Singleton

/** Basketball match favourites: a new one takes the default match level; changes go to the push service. */
@Singleton
class BasketMatchFavoriteManager @Inject constructor(
    preferences: BasketMatchFavoritePreferencesHelper,
    private val defaults: BasketMatchDefaultFavoriteHelper,
    private val netmeraFavoriteManager: NetmeraFavoriteManager
) : BasketMatchFavoriteHandler {
    private val store = preferences.basketMatchFavorites

    override fun addBasketMatchFavorite(matchUuid: String?, matchDate: String?) {
        // put also stores when the match is already a favourite, replacing its date and level with
        // the default, but only a new id triggers sendAll. A null or empty uuid stores nothing and
        // sends nothing.
        if (store.put(matchUuid, BasketMatchFavorite(matchDate, defaults.getBasketMatchDefaultNotificationLevel()))) netmeraFavoriteManager.sendAll()
    }

    override fun removeBasketMatchFavorite(matchUuid: String?) {
        // Nothing is sent when the uuid was not stored.
        if (store.remove(matchUuid)) netmeraFavoriteManager.sendAll()
    }

    override fun isBasketMatchFavorite(matchUuid: String?) = store.contains(matchUuid)
    override fun getBasketMatchFavoritesByUuid(matchUuid: String?) = store.get(matchUuid)
    /**
     * Counts the enabled flags of the stored level. For example, tipOff and matchResults on with
     * quarterlyResults off gives 2, and an unknown match gives 0.
     */
    override fun getBasketMatchLevelCount(matchUuid: String?) = store.get(matchUuid)?.basketNotificationLevel?.count() ?: 0
    override fun getBasketMatchFavoritesUuids() = store.ids()

    override fun updateBasketMatchFavorite(matchUuid: String?, matchDate: String?, notificationLevel: BasketNotificationLevel?) {
        // A null date keeps the date already stored, so update(m1, null, level) leaves m1's date
        // as it was.
        val date = matchDate ?: store.get(matchUuid)?.matchDate
        // Unlike the team manager there is no membership check, so an unknown uuid is added here.
        // A null level falls back to the default match level.
        store.put(matchUuid, BasketMatchFavorite(date, notificationLevel ?: defaults.getBasketMatchDefaultNotificationLevel()))
        // sendAll runs on every call, even when put stored nothing.
        netmeraFavoriteManager.sendAll()
    }
}

/** Basketball team favourites, at most MAX; a new one takes the default team level. */
@Singleton
class BasketTeamFavoriteManager @Inject constructor(
    preferences: BasketTeamFavoritePreferencesHelper,
    private val defaults: BasketTeamDefaultFavoriteHelper,
    private val netmeraFavoriteManager: NetmeraFavoriteManager
) : BasketTeamFavoriteHandler {
    private val store = preferences.basketTeamFavorites

    /**
     * The checks run in order, and presence is checked before the cap. With 20 teams stored, an
     * existing uuid still returns true and a new one returns false. A team that is already present
     * keeps its level, and nothing is sent.
     */
    override fun addBasketTeamFavorite(teamUuid: String?): Boolean = when {
        teamUuid.isNullOrEmpty() -> false
        store.contains(teamUuid) -> true
        store.size >= MAX -> false
        else -> store.put(teamUuid, BasketTeamFavorite(defaults.getBasketTeamDefaultNotificationLevel())).also { netmeraFavoriteManager.sendAll() }
    }

    override fun removeBasketTeamFavorite(teamUuid: String?) {
        if (store.remove(teamUuid)) netmeraFavoriteManager.sendAll()
    }

    override fun isBasketTeamFavorite(teamUuid: String?) = store.contains(teamUuid)
    override fun getBasketTeamFavoritesByUuid(teamUuid: String?) = store.get(teamUuid)
    override fun getBasketTeamFavoritesCount() = store.size
    override fun getBasketTeamFavoritesUuids() = store.ids()
    override fun getBasketTeamLevelCount(teamUuid: String?) = store.get(teamUuid)?.basketNotificationLevel?.count() ?: 0

    override fun updateBasketTeamFavorite(teamUuid: String?, notificationLevel: BasketNotificationLevel?) {
        // Only existing teams are updated, and a null level resets to the default team level.
        if (!store.contains(teamUuid)) return
        store.put(teamUuid, BasketTeamFavorite(notificationLevel ?: defaults.getBasketTeamDefaultNotificationLevel()))
        netmeraFavoriteManager.sendAll()
    }

    /**
     * Saves the new order without calling sendAll.
     */
    override fun swapFavoriteTeam(fromPosition: Int, toPosition: Int) = store.swap(fromPosition, toPosition)

    companion object {
        const val MAX = 20
    }
}

@Singleton
class BasketCompetitionFavoriteManager @Inject constructor(
    preferences: BasketCompetitionFavoritePreferencesHelper,
    private val netmeraFavoriteManager: NetmeraFavoriteManager
) : BasketCompetitionFavoriteHandler {
    private val store = preferences.basketCompetitionFavorites

    override fun addBasketCompetitionFavorite(competitionUuid: String?): Boolean = when {
        competitionUuid.isNullOrEmpty() -> false
        store.contains(competitionUuid) -> true
        // Competitions share the team cap of 20.
        store.size >= BasketTeamFavoriteManager.MAX -> false
        else -> store.put(competitionUuid, "").also { netmeraFavoriteManager.sendAll() }
    }

    override fun removeBasketCompetitionFavorite(competitionUuid: String?) {
        if (store.remove(competitionUuid)) netmeraFavoriteManager.sendAll()
    }

    override fun isBasketCompetitionFavorite(competitionUuid: String?) = store.contains(competitionUuid)
    override fun getBasketCompetitionFavoritesUuids() = store.ids()
    override fun swapFavoriteBasket(fromPosition: Int, toPosition: Int) = store.swap(fromPosition, toPosition)
}
