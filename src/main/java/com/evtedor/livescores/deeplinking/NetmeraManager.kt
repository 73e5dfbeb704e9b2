/*
 * Pushes this app user's notification choices and profile attributes to the Netmera push service,
 * each time as a new MKSHANetmeraUser whose userId is the injected uuid. sendAll asks every
 * NotificationConfig from the provider to write into one shared JSONObject, then turns each known
 * key into a string list and sends everything in a single update. initUser sends a full profile
 * once, guarded by a SharedPreferences flag, and after that only refreshes the language fields.
 * The remaining public methods each send a small update holding userId plus the fields they
 * change. updateAssignedAdProvider stores the last banner provider it sent, so an unchanged value
 * is not sent twice.
 */
package com.evtedor.livescores.deeplinking

import android.content.Context
import android.content.SharedPreferences

import com.netmera.Netmera
import com.evtedor.framework.analytics.data.SportType
import com.evtedor.livescores.ads.adsid.AdsIdProvider
import com.evtedor.livescores.ads.adsid.AdsIdProviderFactory
import com.evtedor.livescores.preferences.DataManager
import com.evtedor.livescores.preferences.favourite.NetmeraFavoriteManager
import com.evtedor.livescores.preferences.favourite.NotificationConfig
import com.evtedor.livescores.preferences.favourite.NotificationConfigProvider
import com.evtedor.livescores.preferences.favourite.preferences.NewsNotificationPreferences
import com.evtedor.livescores.preferences.language.LanguageManager
import com.evtedor.livescores.preferences.locale.LocaleManager
import com.evtedor.livescores.utils.MKSHANetmeraUser

import org.json.JSONArray
import org.json.JSONObject

/**
 * Serves both as the sender of Netmera user updates and as a NotificationConfig itself, though its
 * own prepareFavourite adds nothing to the shared JSON. It holds no state of its own apart from
 * what it reads from and writes to sharedPreferences.
 */
class NetmeraManager(
        private val notificationConfigProvider: NotificationConfigProvider,
        private val sharedPreferences: SharedPreferences,
        private val context: Context,
        private val dataManager: DataManager,
        private val localeManager: LocaleManager,
        private val languageManager: LanguageManager,
        private val newsNotificationPreferences: NewsNotificationPreferences,
        private val adsIdProviderFactory: AdsIdProviderFactory,
        private val uuid: String
) : NotificationConfig(), NetmeraFavoriteManager{

    companion object {
        /**
         * Boolean flag that becomes true only after sendInitUser has sent the first full profile;
         * initUser reads it to choose between a full profile and a language-only update.
         */
        private const val NOTIFICATION_CONFIG_INIT_KEY = "notificationConfigInit"
        /**
         * Holds the banner provider value most recently sent, so updateAssignedAdProvider can tell
         * whether it has changed.
         */
        private const val ASSIGNED_AD_PROVIDER_KEY = "assignedAdProviderInit"
    }

    /**
     * Rebuilds the full set of notification lists from the current config objects and sends them
     * in one update, rather than changing fields one at a time.
     */
    override fun sendAll() {
        val config: JSONObject = JSONObject()

        // All configs write into the same JSONObject, so after the loop it holds the union of
        // their keys; this loop must finish before any converToList call reads from it.
        for (notificationConfig in notificationConfigProvider.provideConfigList()) {
            notificationConfig.prepareFavourite(config)
        }

        val netmeraUser = MKSHANetmeraUser()

        netmeraUser.userId = uuid

        // Each key that is missing or not an array gives an empty list, so every field below is
        // always assigned, and a subscription that is no longer present is sent as an empty list
        // rather than left out.
        netmeraUser.soccerTeamMatchReminder = converToList(json = config, key = "string_team_matchReminder")
        netmeraUser.soccerTeamLineups = converToList(json = config, key = "string_team_lineups")
        netmeraUser.soccerTeamKickOff = converToList(json = config, key = "string_team_kickOff")
        netmeraUser.soccerTeamHalfTime = converToList(json = config, key = "string_team_halfTime")
        netmeraUser.soccerTeamInjuryTime = converToList(json = config, key = "string_team_injury_time")
        netmeraUser.soccerTeamMatchResult = converToList(json = config, key = "string_team_matchResult")
        netmeraUser.soccerTeamRedCards = converToList(json = config, key = "string_team_redCards")
        netmeraUser.soccerTeamGoals = converToList(json = config, key = "string_team_goals")
        netmeraUser.soccerTeamPenalties = converToList(json = config, key = "string_team_penalties")
        netmeraUser.soccerFavoriteTeam = converToList(json = config, key = "string_favoriteTeam")
        netmeraUser.soccerTeamHighlights = converToList(json = config, key = "string_team_highlights")
        netmeraUser.favoriteCompetition = converToList(json = config, key = "string_favoriteCompetition")
        netmeraUser.soccerMatchReminder = converToList(json = config, key = "string_match_matchReminder")
        netmeraUser.soccerLineups = converToList(json = config, key = "string_match_lineups")
        netmeraUser.soccerKickOff = converToList(json = config, key = "string_match_kickOff")
        netmeraUser.soccerHalfTime = converToList(json = config, key = "string_match_halfTime")
        netmeraUser.soccerInjuryTime = converToList(json = config, key = "string_match_injury_time")
        netmeraUser.soccerMatchResult = converToList(json = config, key = "string_match_matchResult")
        netmeraUser.soccerRedCards = converToList(json = config, key = "string_match_redCards")
        netmeraUser.soccerGoals = converToList(json = config, key = "string_match_goals")
        netmeraUser.soccerPenalties = converToList(json = config, key = "string_match_penalties")
        netmeraUser.soccerFavoriteMatch = converToList(json = config, key = "string_favoriteMatch")
        netmeraUser.soccerHighlights = converToList(json = config, key = "string_match_highlights")
        netmeraUser.homeCorners = converToList(json = config, key = "string_match_stats_corner_home")
        netmeraUser.awayCorners = converToList(json = config, key = "string_match_stats_corner_away")
        netmeraUser.homeYellowCard = converToList(json = config, key = "string_match_stats_yellow_card_home")
        netmeraUser.awayYellowCard = converToList(json = config, key = "string_match_stats_yellow_card_away")
        netmeraUser.homeRedCard = converToList(json = config, key = "string_match_stats_red_card_home")
        netmeraUser.awayRedCard = converToList(json = config, key = "string_match_stats_red_card_away")

        // Competition-level football lists, kept apart from the team and match lists above.
        netmeraUser.soccerCompetitionGoals = converToList(json = config, key = "string_competition_goals")
        netmeraUser.compFavoriteTransfer = converToList(json = config, key = "string_competition_transfers")

        // Lists for favourited football players; each key is read the same way as the team and
        // match keys.
        netmeraUser.favoriteFootballPlayers = converToList(json = config, key = "string_favoriteFootballPlayers")
        netmeraUser.soccerFPlayersRedCard = converToList(json = config, key = "string_favorited_players_red_card")
        netmeraUser.soccerFPlayersAssist = converToList(json = config, key = "string_favorited_players_assist")
        netmeraUser.soccerFPlayersSubsituation = converToList(json = config, key = "string_favorited_players_subsituation")
        netmeraUser.soccerFPlayer = converToList(json = config, key = "string_favoritePlayer")
        netmeraUser.soccerFPlayersGoal = converToList(json = config, key = "string_favorited_players_goal")
        netmeraUser.soccerFPlayersFirstEleven = converToList(json = config, key = "string_favorited_players_first_eleven")

        // Basketball has team, match and competition lists but none for lineups, cards or goals.
        netmeraUser.basketballTeamTipOff = converToList(json = config, key = "string_basketball_team_tipOff")
        netmeraUser.basketballFavoriteTeam = converToList(json = config, key = "string_basketball_favoriteTeam")
        netmeraUser.basketballTeamQuaterlyResults = converToList(json = config, key = "string_basketball_team_quaterlyResults")
        netmeraUser.basketballTeamMatchResult = converToList(json = config, key = "string_basketball_team_matchResult")
        netmeraUser.basketballTipOff = converToList(json = config, key = "string_basketball_match_tipOff")
        netmeraUser.basketballFavoriteMatch = converToList(json = config, key = "string_basketball_favoriteMatch")
        netmeraUser.basketballQuaterlyResults = converToList(json = config, key = "string_basketball_match_quaterlyResults")
        netmeraUser.basketballMatchResult = converToList(json = config, key = "string_basketball_match_matchResult")
        netmeraUser.basketballFavoriteCompetition = converToList(json = config, key = "string_basketball_favoriteCompetition")

        netmeraUser.tennisFavoriteMatch = converToList(json = config, key = "string_tennis_favoriteMatch")
        netmeraUser.tennisResult = converToList(json = config, key = "string_tennis_match_result")
        netmeraUser.tennisSetResult = converToList(json = config, key = "string_tennis_match_set_result")
        netmeraUser.tennisMatchGameResult = converToList(json = config, key = "string_tennis_match_game_result")
        netmeraUser.tennisReminder = converToList(json = config, key = "string_tennis_match_reminder")
        netmeraUser.tennisKickoff = converToList(json = config, key = "string_tennis_match_kickoff")

        // Horse racing and Formula 1 each map to a single list.
        netmeraUser.horseRacingDays = converToList(json = config, key = "string_horse_racing_days")

        netmeraUser.formula1 = converToList(json = config, key = "string_formula1_racing_days")

        // Volleyball lists cover match, team and competition, plus the two reminder lists at the
        // end.
        netmeraUser.volleyballFavoriteMatch = converToList(json = config, key = "string_volleyball_favoriteMatch")
        netmeraUser.volleyballKikOff = converToList(json = config, key = "string_volleyball_match_kickoff")
        netmeraUser.volleyballSetResult = converToList(json = config, key = "string_volleyball_match_set_result")
        netmeraUser.volleyballMatchResult = converToList(json = config, key = "string_volleyball_match_result")
        netmeraUser.volleyballFavoriteTeam = converToList(json = config, key = "string_volleyball_favoriteTeam")
        netmeraUser.volleyballTeamKikOff = converToList(json = config, key = "string_volleyball_team_kickoff")
        netmeraUser.volleyballTeamSetResult = converToList(json = config, key = "string_volleyball_team_set_result")
        netmeraUser.volleyballTeamResult = converToList(json = config, key = "string_volleyball_team_result")
        netmeraUser.volleyballFavoriteCompetition = converToList(json = config, key = "string_volleyball_favoriteCompetition")
        netmeraUser.volleyballCompetitionResult = converToList(json = config, key = "string_volleyball_competition_result")
        netmeraUser.volleyballMatchReminder = converToList(json = config, key = "string_volleyball_match_reminder")
        netmeraUser.volleyballTeamMatchReminder = converToList(json = config, key = "string_volleyball_team_reminder")

        // Rugby keys are read exactly as written, including their mixed capitalisation, so a key
        // here must match what the configs wrote character for character.
        netmeraUser.rugbyMatchReminder = converToList(json = config, key = "string_rugby_match_reminder")
        netmeraUser.rugbyLineups = converToList(json = config, key = "string_rugby_match_lineups")
        netmeraUser.rugbyKickOff = converToList(json = config, key = "string_rugby_match_kickoff")
        netmeraUser.rugbyMatchHalfTime = converToList(json = config, key = "string_rugby_match_halfTime")
        netmeraUser.rugbyMatchResult = converToList(json = config, key = "string_rugby_match_result")
        netmeraUser.rugbyMatchGoals = converToList(json = config, key = "string_rugby_match_goals")
        netmeraUser.rugbyRedCards = converToList(json = config, key = "string_rugby_match_redCards")
        netmeraUser.rugbyTeamMatchReminder = converToList(json = config, key = "string_rugby_team_match_reminder")
        netmeraUser.rugbyTeamLineups = converToList(json = config, key = "string_rugby_Team_match_lineups")
        netmeraUser.rugbyTeamKickOff = converToList(json = config, key = "string_rugby_team_kickoff")
        netmeraUser.rugbyTeamHalfTime = converToList(json = config, key = "string_rugby_team_match_halfTime")
        netmeraUser.rugbyTeamMatchResult = converToList(json = config, key = "string_rugby_team_match_result")
        netmeraUser.rugbyTeamGoals = converToList(json = config, key = "string_rugby_team_goals")
        netmeraUser.rugbyTeamRedCards = converToList(json = config, key = "string_rugby_team_redCards")
        netmeraUser.rugbyCompetitionGoals = converToList(json = config, key = "string_rugby_competition_goals")

        // The list of muted matches travels in the same update as the subscriptions.
        netmeraUser.muteMatch = converToList(json = config, key = "string_mute_match")

        // A single call carries every list built above.
        Netmera.updateUser(netmeraUser)
    }

    /**
     * Empty on purpose: as a NotificationConfig, this class contributes no keys to sendAll's JSON.
     */
    override fun prepareFavourite(custom: JSONObject) {
        //No Operation
    }

    /**
     * block is invoked only for FOOTBALL, BASKETBALL and TENNIS, so the list is never computed for
     * any other sport. For those other sports the update is still sent, but it carries only the
     * userId.
     */
    fun addFavOdd(sportType: SportType, block: () -> List<String>) {

        val netmeraUser = MKSHANetmeraUser()

        netmeraUser.userId = uuid

        when (sportType) {
            // For example, FOOTBALL with a block returning ["a","b"] sets only
            // soccerFavoritedMarketOdd to that list.
            SportType.FOOTBALL -> netmeraUser.soccerFavoritedMarketOdd = block()
            SportType.BASKETBALL -> netmeraUser.basketFavoritedMarketOdd = block()
            SportType.TENNIS -> netmeraUser.tennisFavoritedMarketOdd = block()
            else -> {}
        }
        Netmera.updateUser(netmeraUser)


    }

    /**
     * Both flags are always set, and they always hold opposite values: pastStatus true gives old
     * "1" and new "0", false gives new "1" and old "0".
     */
    fun updateProAccount(pastStatus: Boolean) {

        val netmeraUser = MKSHANetmeraUser()

        netmeraUser.userId = uuid

        if (pastStatus) {
            netmeraUser.oldProAccount = "1"
            netmeraUser.newProAccount = "0"
        } else {
            netmeraUser.newProAccount = "1"
            netmeraUser.oldProAccount = "0"
        }

        Netmera.updateUser(netmeraUser)

    }

    /**
     * Sends the MPU bottom banner provider only when it is non-empty and differs from the value
     * stored under ASSIGNED_AD_PROVIDER_KEY.
     */
    fun updateAssignedAdProvider() {
        val netmeraUser = MKSHANetmeraUser()
        netmeraUser.userId = uuid

        // Reads "" when nothing has been stored yet, so the first non-empty provider always counts
        // as a change.
        val assignedAdProviderInited = sharedPreferences.getString(ASSIGNED_AD_PROVIDER_KEY, "")

        if (assignedAdProviderInited != null && dataManager.assignedAdProvider != null) {
            val assignedAdProvider = dataManager.assignedAdProvider.assignedMpuBottomBanner

            // Worked case: the stored value is "" and the banner is "p1", so the update is sent
            // and "p1" is stored. A later call that still sees "p1" sends nothing, while a call
            // with null or "" never sends.
            if (assignedAdProvider?.isNotEmpty() == true && dataManager.assignedAdProvider.assignedMpuBottomBanner != assignedAdProviderInited) {
                netmeraUser.adProvider = dataManager.assignedAdProvider.assignedMpuBottomBanner
                Netmera.updateUser(netmeraUser)
                // The value is stored only after the update call, and apply writes asynchronously,
                // so the stored value records what was last sent.
                sharedPreferences.edit().putString(ASSIGNED_AD_PROVIDER_KEY, dataManager.assignedAdProvider.assignedMpuBottomBanner).apply()
            }
        }
    }

    /**
     * The first call (flag false) sends the full profile, and every later call only refreshes the
     * language.
     */
    fun initUser() {
        val init = sharedPreferences.getBoolean(NOTIFICATION_CONFIG_INIT_KEY, false)

        //user not init already
        if (!init) {
            // When no ads id provider is available, the profile is sent at once with a null
            // advertising id. Otherwise it is sent from the provider's callback, whenever that
            // callback runs.
            val provider: AdsIdProvider? = adsIdProviderFactory.get()
            if (provider == null) {
                sendInitUser(null)
            } else {
                provider.getId(context) { sendInitUser(it) }
            }
        } else {
            //user init already
            setChangeUserLanguage()
        }
    }

    /**
     * Sends the one-time full profile and then marks the user as initialised. The two country
     * locals carry each other's names: the country field receives localeManager.country and the
     * realCountry field receives localeManager.realCountry.
     */
    private fun sendInitUser(advertisingId: String?) {
        val netmeraUser = MKSHANetmeraUser()
        val country = localeManager.realCountry
        val realCountry = localeManager.country

        // "xx" is the international selection, sent as English
        val language = if(languageManager.selectedLanguageCode != "xx") languageManager.selectedLanguageCode else "en"
        // Turned into "1" or "0" by notificationEnable before it is sent.
        val newsEnabled = newsNotificationPreferences.areNotificationsEnabled()

        netmeraUser.userId = uuid
        netmeraUser.featureWsc = "1"
        // The same language code goes into both language and lang; setChangeUserLanguage does the
        // same, and the two must stay in step.
        netmeraUser.language = language
        netmeraUser.lang = language
        netmeraUser.deviceLang = localeManager.deviceLanguage
        netmeraUser.country = realCountry
        netmeraUser.realCountry = country
        netmeraUser.newsEnabled = notificationEnable(newsEnabled)
        // This is null when adsIdProviderFactory returned no provider.
        netmeraUser.advertisingId = advertisingId

        Netmera.updateUser(netmeraUser)

        // The flag is written only after the update, so if the callback in initUser never runs,
        // the next initUser call tries again.
        sharedPreferences.edit().putBoolean(NOTIFICATION_CONFIG_INIT_KEY, true).apply()
    }

    /**
     * Repeats sendInitUser's language mapping: "xx" is sent as "en", and any other code, such as
     * "de", is sent unchanged. Country, news and advertising id are not resent.
     */
    fun setChangeUserLanguage() {
        val netmeraUser = MKSHANetmeraUser()
        val language = if(languageManager.selectedLanguageCode != "xx") languageManager.selectedLanguageCode else "en"
        netmeraUser.userId = uuid

        netmeraUser.language = language
        netmeraUser.lang = language
        netmeraUser.deviceLang = localeManager.deviceLanguage

        Netmera.updateUser(netmeraUser)
    }

    /**
     * Updates only realCountry, passing the argument through as given, including null.
     */
    fun setChangeUserRealCountry(realCountry: String?){
        val netmeraUser = MKSHANetmeraUser()
        netmeraUser.userId = uuid

        netmeraUser.realCountry  = realCountry

        Netmera.updateUser(netmeraUser)
    }

    /**
     * Sets verifiedUser only ever to "1"; nothing in this class sends it back to "0".
     */
    override fun updateVerifiedUser() {
        val netmeraUser = MKSHANetmeraUser()
        netmeraUser.userId = uuid
        netmeraUser.verifiedUser = "1"

        Netmera.updateUser(netmeraUser)
    }

    /**
     * Sends only the news flag, with true becoming "1" and false "0".
     */
    override fun updateNewsEnable(newsEnable: Boolean) {
        val netmeraUser = MKSHANetmeraUser()
        netmeraUser.userId = uuid
        netmeraUser.newsEnabled = notificationEnable(newsEnable)
        Netmera.updateUser(netmeraUser)
    }

    /**
     * Reads key from json as a list of strings. A missing key or a non-array value makes
     * getJSONArray throw, which returns the empty list, and an empty array also gives an empty
     * list.
     */
    private fun converToList(json: JSONObject, key: String): List<String> {

        val notifications: ArrayList<String> = ArrayList()

        val jsonArray: JSONArray? = try {
            json.getJSONArray(key)
        } catch (e: Exception) {
            return notifications
        }

        if (jsonArray != null && jsonArray.length() != 0) {

            val notificationList = ArrayList<String>()
            // This is the last index, not the size, so the inclusive range 0..jsonLength visits
            // every element. For example, ["12","34"] gives jsonLength 1, reads indices 0 and 1,
            // and returns ["12","34"].
            val jsonLength = jsonArray.length() - 1

            for (counter in 0..jsonLength) {
                val item = jsonArray.getString(counter)
                notificationList.add(item)
            }
            return notificationList

        }

        return notifications
    }

    /**
     * Encodes a Boolean as the "1"/"0" string used for newsEnabled.
     */
    private fun notificationEnable(value : Boolean) : String {
        return  if(value) "1" else "0"
    }

}
