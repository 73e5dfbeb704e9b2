/*
 * Exposes one object for all volleyball team and competition favourites by forwarding each call to
 * the matching injected helper. Calls that add, remove or update a team or competition favourite
 * run the delegate first and then sendToNetmera, which asks NetmeraFavoriteManager to send all
 * favourites. Reads, swaps and default-level setters are passed through with no sync. As a
 * @Singleton, one instance per injector is shared, and so are its delegates.
 */
package com.evtedor.livescores.preferences.favourite.volleyball

import com.evtedor.livescores.preferences.favourite.NetmeraFavoriteManager
import com.evtedor.livescores.preferences.favourite.volleyball.model.VolleyballCompetitionFavorite
import com.evtedor.livescores.preferences.favourite.volleyball.model.VolleyballNotificationLevel
import com.evtedor.livescores.preferences.favourite.volleyball.model.VolleyballTeamFavorite
import com.evtedor.livescores.presentation.ui.shared.favourites.FavouriteEvent

import io.reactivex.subjects.PublishSubject

import javax.inject.Inject
import javax.inject.Singleton

// This class is just a facade/ wrapper centralizing all the Volleyball favorite preferences handling
@Singleton
class VolleyballFavoriteManagerHelper @Inject constructor(
        private val volleyTeamFavoriteHandler: VolleyTeamFavoriteHelper,
        private val volleyCompetitionFavoriteHelper: VolleyCompetitionFavoriteHelper,
        private val favoritePlayerHelper: FavoriteVolleyballPlayerHelper,
        private val eventPublishSubject: PublishSubject<FavouriteEvent>,
        private val netmeraFavoriteManager: NetmeraFavoriteManager
)
    : VolleyTeamFavoriteHelper, VolleyCompetitionFavoriteHelper, FavoriteVolleyballPlayerHelper
{


    // Only reorders competitions through the delegate. Unlike add, remove and update, no Netmera
    // sync follows.
    override fun swapFavoriteVolley(fromPosition: Int, toPosition: Int) {
        volleyCompetitionFavoriteHelper.swapFavoriteVolley(fromPosition, toPosition)
    }


    // Returns the delegate's result, like addVolleyTeamFavorite, which passes the
    // handler's result through.
    override fun addVolleyCompetitionFavorite(competitionUuid: String): Boolean {
        val added = volleyCompetitionFavoriteHelper.addVolleyCompetitionFavorite(competitionUuid)
        // Runs whether or not the delegate reports the add as made, so every call is followed by a
        // Netmera send.
        sendToNetmera()
        return added
    }

    override fun removeVolleyCompetitionFavorite(competitionUuid: String) {
        volleyCompetitionFavoriteHelper.removeVolleyCompetitionFavorite(competitionUuid)
        // As with add, the sync comes after the local removal, so an exception from the send
        // leaves the removal already applied.
        sendToNetmera()
    }

    // A competition level change is pushed to Netmera. A team level change is too.
    override fun updateVolleyCompetitionFavorite(competitionUuid: String, level: VolleyballNotificationLevel?) {
        volleyCompetitionFavoriteHelper.updateVolleyCompetitionFavorite(competitionUuid, level)
        sendToNetmera()
    }

    override fun getVolleyCompetitionFavoritesByUuid(competitionUuid: String?, uuid: String?): VolleyballCompetitionFavorite? {
        // Both nullable ids go to the delegate unchanged, and its possibly null result is returned
        // as is.
        return volleyCompetitionFavoriteHelper.getVolleyCompetitionFavoritesByUuid(competitionUuid, uuid)
    }

    override fun getVolleyCompetitionFavoritesUuids(): List<String>
            = volleyCompetitionFavoriteHelper.getVolleyCompetitionFavoritesUuids()

    override fun getVolleyCompetitionFavoritesCount(): Int
            = volleyCompetitionFavoriteHelper.getVolleyCompetitionFavoritesCount()

    override fun getCompetitionLevelCount(competitionUuid: String): Int {
        return volleyCompetitionFavoriteHelper.getCompetitionLevelCount(competitionUuid)
    }

    // The teamUuid argument is passed on as the competition uuid, so this checks competition
    // favourites only.
    override fun isVolleyCompetitionFavorite(teamUuid: String): Boolean =
            volleyCompetitionFavoriteHelper.isVolleyCompetitionFavorite(teamUuid)

    override fun setVolleyballCompetitionDefaultNotificationLevel(volleyballNotificationLevel: VolleyballNotificationLevel?) {
        // Changes the competition default without a Netmera sync, and a null level is passed
        // through as given.
        volleyCompetitionFavoriteHelper.setVolleyballCompetitionDefaultNotificationLevel(volleyballNotificationLevel)
    }

    // The return type is inferred from the delegate as VolleyballNotificationLevel.
    override fun getVolleyballCompetitionDefaultNotificationLevel() =
            volleyCompetitionFavoriteHelper.getVolleyballCompetitionDefaultNotificationLevel()

    override fun getVolleyballCompetitionDefaultLevelCount(): Int
         = volleyCompetitionFavoriteHelper.getVolleyballCompetitionDefaultLevelCount()

    override fun addVolleyTeamFavorite(teamUuid: String): Boolean {
        // The result is held so that the sync runs before it is returned to the caller.
        val selected = volleyTeamFavoriteHandler.addVolleyTeamFavorite(teamUuid)
        sendToNetmera()
        return selected
    }

    override fun removeVolleyTeamFavorite(teamUuid: String) {
        volleyTeamFavoriteHandler.removeVolleyTeamFavorite(teamUuid)
        sendToNetmera()
    }

    // The level change is synced to Netmera after the local update.
    override fun updateVolleyTeamFavorite(teamUuid: String, notificationLevel: VolleyballNotificationLevel) {
        volleyTeamFavoriteHandler.updateVolleyTeamFavorite(teamUuid, notificationLevel)
        sendToNetmera()
    }

    // Unlike the competition lookup, this is declared to return a non-null favourite, passed
    // straight from the handler.
    override fun getVolleyTeamFavoritesByUuid(teamUuid: String): VolleyballTeamFavorite {
        return volleyTeamFavoriteHandler.getVolleyTeamFavoritesByUuid(teamUuid)
    }

    override fun getVolleyTeamFavoritesUuids(): List<String>
            = volleyTeamFavoriteHandler.getVolleyTeamFavoritesUuids()

    override fun getVolleyTeamFavoritesCount(): Int
            = volleyTeamFavoriteHandler.getVolleyTeamFavoritesCount()

    override fun isVolleyTeamFavorite(teamUuid: String): Boolean
            = volleyTeamFavoriteHandler.isVolleyTeamFavorite(teamUuid)

    override fun getVolleyTeamLevelCount(teamUuid: String): Int
            = volleyTeamFavoriteHandler.getVolleyTeamLevelCount(teamUuid)


    override fun swapFavoriteTeam(fromPosition: Int, toPosition: Int) {
        // Team reordering is delegated with no Netmera sync, matching the competition swap.
        volleyTeamFavoriteHandler.swapFavoriteTeam(fromPosition, toPosition)
    }


    override fun setVolleyTeamDefaultNotificationLevel(volleyballNotificationLevel: VolleyballNotificationLevel) {
        // Sets the team default level locally only, and sendToNetmera is not called.
        volleyTeamFavoriteHandler.setVolleyTeamDefaultNotificationLevel(volleyballNotificationLevel)
    }

    override fun getVolleyTeamDefaultNotificationLevel(): VolleyballNotificationLevel = volleyTeamFavoriteHandler.getVolleyTeamDefaultNotificationLevel()

    override fun getVolleyTeamDefaultLevelCount(): Int = volleyTeamFavoriteHandler.getVolleyTeamDefaultLevelCount()

    // Sends every favourite through NetmeraFavoriteManager.sendAll, not only the changed one. It
    // is called after team add, remove and update and after competition add, remove and update.
    private fun sendToNetmera() {
        // If sendAll throws, the exception leaves the calling mutation after the local change has
        // already been made.
        netmeraFavoriteManager.sendAll()
    }

}
