/*
 * Puts the football team, competition, match, player and match-statistic stores behind one object
 * by delegation, and overrides only the calls that change favourites or their levels. Each
 * override lets the store make the change first and then calls changed or sendAll, so every send
 * comes after the change. Swaps, default levels and match statistics go straight to the stores
 * with no send.
 */
package com.evtedor.livescores.preferences.favourite.football

import com.evtedor.livescores.preferences.favourite.FavoriteMatchManagerHelper
import com.evtedor.livescores.preferences.favourite.FavoritePlayerManagerHelper
import com.evtedor.livescores.preferences.favourite.NetmeraFavoriteManager
import com.evtedor.livescores.preferences.favourite.NotificationLevel
import com.evtedor.livescores.presentation.ui.shared.favourites.FavouriteEvent
import com.evtedor.livescores.presentation.ui.shared.favourites.FavouriteEventType
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import javax.inject.Singleton

/**
 * All football favourites behind one object. Every change is sent on to the push service; a team,
 * match or player change the user made (sync true) is also published as a FavouriteEvent.
 */
@Singleton
class FootballFavoriteManagerHelper @Inject constructor(
    private val teams: FavoriteTeamHelper,
    private val competitions: FavoriteCompetitionHelper,
    private val matches: FavoriteMatchHelper,
    private val players: FavoritePlayerHelper,
    matchStats: FavoriteMatchStatsHelper,
    private val eventPublishSubject: PublishSubject<FavouriteEvent>,
    private val netmeraFavoriteManager: NetmeraFavoriteManager
) : FavoriteTeamHelper by teams, FavoriteCompetitionHelper by competitions, FavoriteMatchHelper by matches,
    FavoritePlayerHelper by players, FavoriteMatchStatsHelper by matchStats, FavoriteMatchManagerHelper,
    FavoritePlayerManagerHelper {

    /**
     * Only a true result from the store triggers changed. That includes re-adding a team that is
     * already there, which is sent and, with sync, published again.
     */
    override fun addFavoriteTeam(uuid: String?, id: String?, name: String?, sync: Boolean, location: String?) =
        teams.addFavoriteTeam(uuid, id, name, sync, location).also { if (it) changed(FavouriteEventType.TEAM, id, true, sync) }

    /**
     * Removal is reported whatever the store did, even when the id was not a favourite.
     */
    override fun removeFavoriteTeam(uuid: String?, id: String?, name: String?, sync: Boolean) {
        teams.removeFavoriteTeam(uuid, id, name, sync)
        changed(FavouriteEventType.TEAM, id, false, sync)
    }

    /**
     * Competitions pass a null event type, so changed sends to the push service but never
     * publishes a FavouriteEvent.
     */
    override fun addFavoriteCompetition(uuid: String?, id: String?, name: String?, sync: Boolean, location: String?) =
        competitions.addFavoriteCompetition(uuid, id, name, sync, location).also { if (it) changed(null, id, true, sync) }

    override fun removeFavoriteCompetition(uuid: String?, id: String?, name: String?, sync: Boolean) {
        competitions.removeFavoriteCompetition(uuid, id, name, sync)
        changed(null, id, false, sync)
    }

    /**
     * Players and matches have no sync flag, so their changes are always published when the id is
     * non-empty.
     */
    override fun addFavoritePlayer(playerId: String?, name: String?, location: String?) =
        players.addFavoritePlayer(playerId, name, location).also { if (it) changed(FavouriteEventType.PLAYER, playerId, true, true) }

    override fun removeFavoritePlayer(playerId: String?, name: String?, location: String?) {
        players.removeFavoritePlayer(playerId, name, location)
        changed(FavouriteEventType.PLAYER, playerId, false, true)
    }

    override fun addFavoriteMatch(matchId: String?, matchDate: String?, location: String?) {
        matches.addFavoriteMatch(matchId, matchDate, location)
        changed(FavouriteEventType.MATCH, matchId, true, true)
    }

    override fun removeFavoriteMatch(matchId: String?) {
        matches.removeFavoriteMatch(matchId)
        changed(FavouriteEventType.MATCH, matchId, false, true)
    }

    /**
     * The send follows even when the id is not a favourite and the store left every level
     * unchanged.
     */
    override fun updateTeamNotificationLevel(id: String?, level: NotificationLevel) =
        teams.updateTeamNotificationLevel(id, level).also { netmeraFavoriteManager.sendAll() }

    override fun updateCompetitionNotificationLevel(id: String?, level: NotificationLevel) =
        competitions.updateCompetitionNotificationLevel(id, level).also { netmeraFavoriteManager.sendAll() }

    override fun updateMatchNotificationLevel(id: String?, level: NotificationLevel) =
        matches.updateMatchNotificationLevel(id, level).also { netmeraFavoriteManager.sendAll() }

    override fun updatePlayerNotificationLevel(id: String?, level: NotificationLevel) =
        players.updatePlayerNotificationLevel(id, level).also { netmeraFavoriteManager.sendAll() }

    /**
     * Sends first, then publishes only when all three hold: a type, sync true and a non-empty id.
     * Example: removeFavoriteTeam with sync false sends but publishes nothing, and
     * addFavoriteMatch with a null id also sends and publishes nothing.
     */
    private fun changed(type: FavouriteEventType?, id: String?, added: Boolean, sync: Boolean) {
        netmeraFavoriteManager.sendAll()
        if (type != null && sync && !id.isNullOrEmpty()) eventPublishSubject.onNext(FavouriteEvent(type, id, added))
    }
}
