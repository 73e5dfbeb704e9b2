/*
 * Describes football notifications as data and builds the shared store for teams and players on
 * top of it. Each FootballNotification pairs a push key with a getter and setter on
 * NotificationLevel, so counts, defaults and push lists all come from walking one list.
 * FootballLevelFavorites keeps id-to-level entries and a stored default, and prepareFavourite
 * turns them into one id list per notification.
 */
package com.evtedor.livescores.preferences.favourite.football

import android.content.SharedPreferences
import com.evtedor.livescores.preferences.favourite.DefaultLevel
import com.evtedor.livescores.preferences.favourite.FavoriteStore
import com.evtedor.livescores.preferences.favourite.KeyedFavourites
import com.evtedor.livescores.preferences.favourite.NotificationLevel
import com.evtedor.livescores.preferences.favourite.addIds
import com.evtedor.livescores.preferences.favourite.key.NotificationsKeyProvider
import org.json.JSONObject

/** One notification a football favourite can ask for; key names its push attribute list. */
class FootballNotification(
    val key: String,
    val isVideo: Boolean,
    val isOn: (NotificationLevel) -> Boolean,
    val set: (NotificationLevel, Boolean) -> Unit
)

object FootballNotifications {
    private val reminder = FootballNotification("matchReminder", false, NotificationLevel::isReminder, NotificationLevel::setReminder)
    private val goal = FootballNotification("goals", false, NotificationLevel::isGoal, NotificationLevel::setGoal)
    private val redCard = FootballNotification("redCards", false, NotificationLevel::isRedcard, NotificationLevel::setRedcard)
    private val highlights = FootballNotification("highlights", true, NotificationLevel::isHighlights, NotificationLevel::setHighlights)

    /** Teams and matches ask for the same match events. */
    val MATCH = listOf(
        reminder,
        FootballNotification("lineups", false, NotificationLevel::isLineups, NotificationLevel::setLineups),
        FootballNotification("kickOff", false, NotificationLevel::isKickOff, NotificationLevel::setKickOff),
        FootballNotification("halfTime", false, NotificationLevel::isHalfTime, NotificationLevel::setHalfTime),
        FootballNotification("injury_time", false, NotificationLevel::isInjuryTime, NotificationLevel::setInjuryTime),
        FootballNotification("matchResult", false, NotificationLevel::isResult, NotificationLevel::setResult),
        redCard,
        goal,
        FootballNotification("penalties", false, NotificationLevel::isPenalties, NotificationLevel::setPenalties),
        highlights
    )

    val COMPETITION = listOf(
        goal,
        FootballNotification("transfers", false, NotificationLevel::isTransfer, NotificationLevel::setTransfer),
        highlights
    )

    val PLAYER = listOf(
        FootballNotification("goal", false, NotificationLevel::isGoal, NotificationLevel::setGoal),
        FootballNotification("assist", false, NotificationLevel::isAssist, NotificationLevel::setAssist),
        FootballNotification("red_card", false, NotificationLevel::isRedcard, NotificationLevel::setRedcard),
        FootballNotification("subsituation", false, NotificationLevel::isSubstitution, NotificationLevel::setSubstitution),
        FootballNotification("first_eleven", false, NotificationLevel::isFirstEleven, NotificationLevel::setFirstEleven)
    )

    /** A new favourite asks for every notification of its kind. */
    fun allOn(notifications: List<FootballNotification>) =
        NotificationLevel().also { level -> notifications.forEach { it.set(level, true) } }

    /**
     * Counts the notifications that are on in level and skips video ones when withVideo is false.
     * A null level counts 0. Example: a level with only goals and highlights on gives 2 for MATCH,
     * and 1 without video.
     */
    fun count(level: NotificationLevel?, notifications: List<FootballNotification>, withVideo: Boolean = true) =
        if (level == null) 0 else notifications.count { (withVideo || !it.isVideo) && it.isOn(level) }

    /**
     * How many notifications a list offers: MATCH gives 10, or 9 without video. COMPETITION gives
     * 3, or 2. PLAYER gives 5 either way.
     */
    fun possible(notifications: List<FootballNotification>, withVideo: Boolean = true) =
        notifications.count { withVideo || !it.isVideo }
}

/**
 * Football favourites of one kind with a notification level each: at most MAX of them, a new one
 * starting with every notification of the kind on.
 */
abstract class FootballLevelFavorites(
    prefs: SharedPreferences,
    key: String,
    protected val notifications: List<FootballNotification>
) : KeyedFavourites {
    protected val store = FavoriteStore(prefs, key, NotificationLevel::class.java)
    /**
     * The default is kept under key plus _default_level, e.g.
     * favourite_football_teams_default_level. The lambda builds a level with every notification of
     * the list on.
     */
    private val default = DefaultLevel(prefs, "${key}_default_level", NotificationLevel::class.java) { FootballNotifications.allOn(notifications) }
    /**
     * Read again on each access, so a default set through setDefaultLevel applies only to
     * favourites added afterwards. Existing ones keep their level.
     */
    protected val defaultLevel get() = default.get()

    protected fun level(id: String?): NotificationLevel? = store.get(id)
    /**
     * Only an existing favourite is updated. An unknown id is ignored, not added.
     */
    protected fun updateLevel(id: String?, level: NotificationLevel) { if (store.contains(id)) store.put(id, level) }
    protected fun setDefaultLevel(level: NotificationLevel) = default.set(level)

    /**
     * The rules run in order: a blank id gives false; an id already present gives true and keeps
     * its level; 20 or more stored gives false; otherwise the result of the store's put with the
     * current default. Example: with 20 teams, re-adding one returns true and a new one returns
     * false.
     */
    protected fun add(id: String?): Boolean = when {
        id.isNullOrEmpty() -> false
        store.contains(id) -> true
        store.size >= MAX -> false
        else -> store.put(id, defaultLevel)
    }

    protected fun levelCount(id: String?, withVideo: Boolean) = FootballNotifications.count(store.get(id), notifications, withVideo)

    /**
     * Writes every id under favoriteKey, then one list per notification holding the ids whose
     * level has it on. Example with DefaultImplementation("Team"): a team with goals on lands in
     * both string_favoriteTeam and string_team_goals.
     */
    override fun prepareFavourite(custom: JSONObject, keys: NotificationsKeyProvider) {
        val entries = store.entries()
        custom.addIds(keys.favoriteKey(), entries.map { it.first })
        notifications.forEach { n -> custom.addIds(keys.eventKey(n.key), entries.filter { n.isOn(it.second) }.map { it.first }) }
    }

    companion object {
        const val MAX = 20
    }
}
