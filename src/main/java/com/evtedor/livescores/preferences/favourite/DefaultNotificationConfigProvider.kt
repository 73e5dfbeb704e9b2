/*
 * Gathers the favourite stores of every sport into one fixed list of NotificationConfig sources,
 * which the push side walks to fill the user's attributes. The football stores are not
 * NotificationConfig themselves, so each is wrapped so that its prepareFavourite also gets the key
 * provider of its kind (match, competition, team or player). The other stores come in untyped and
 * are kept only when they are NotificationConfig instances. The list is built once, at
 * construction, and the same list is handed out on every call.
 */
package com.evtedor.livescores.preferences.favourite

import com.evtedor.livescores.preferences.favourite.basket.BasketCompetitionFavoritePreferencesHelper
import com.evtedor.livescores.preferences.favourite.basket.BasketMatchFavoritePreferencesHelper
import com.evtedor.livescores.preferences.favourite.basket.BasketTeamFavoritePreferencesHelper
import com.evtedor.livescores.preferences.favourite.football.FavoriteCompetitionHelper
import com.evtedor.livescores.preferences.favourite.football.FavoriteMatchHelper
import com.evtedor.livescores.preferences.favourite.football.FavoriteMatchStatsHelper
import com.evtedor.livescores.preferences.favourite.football.FavoritePlayerHelper
import com.evtedor.livescores.preferences.favourite.football.FavoriteTeamHelper
import com.evtedor.livescores.preferences.favourite.formula1Racing.Formula1RacingDayFavoritePreferencesHelper
import com.evtedor.livescores.preferences.favourite.horseRacing.HorseRacingDayFavoritePreferencesHelper
import com.evtedor.livescores.preferences.favourite.key.NotificationsKeyProvider
import com.evtedor.livescores.preferences.favourite.mute.MuteMatchPreferencesHelper
import com.evtedor.livescores.preferences.favourite.rugby.RugbyCompetitionFavoriteHelper
import com.evtedor.livescores.preferences.favourite.rugby.RugbyMatchFavoritePreferencesHelper
import com.evtedor.livescores.preferences.favourite.rugby.RugbyTeamFavoriteHelper
import com.evtedor.livescores.preferences.favourite.tennis.TennisMatchFavoritePreferencesHelper
import com.evtedor.livescores.preferences.favourite.volleyball.VolleyCompetitionFavoriteHelper
import com.evtedor.livescores.preferences.favourite.volleyball.VolleyTeamFavoriteHelper
import com.evtedor.livescores.preferences.favourite.volleyball.VolleyballMatchFavoritePreferencesHelper
import org.json.JSONObject

/**
 * Every favourite store of every sport, as the push service reads them. The football stores get
 * their attribute names from the key provider of their kind; the others name their own.
 */
class DefaultNotificationConfigProvider(
    favoriteMatchHelper: FavoriteMatchHelper,
    favoriteMatchStatsHelper: FavoriteMatchStatsHelper,
    favoriteCompetitionHelper: FavoriteCompetitionHelper,
    favoriteTeamHelper: FavoriteTeamHelper,
    favoritePlayerHelper: FavoritePlayerHelper,
    basketMatchFavoritePreferencesHelper: BasketMatchFavoritePreferencesHelper,
    basketTeamFavoritePreferencesHelper: BasketTeamFavoritePreferencesHelper,
    basketCompetitionFavoritePreferencesHelper: BasketCompetitionFavoritePreferencesHelper,
    competitionNotificationKeyProvider: NotificationsKeyProvider,
    teamNotificationsKeyProvider: NotificationsKeyProvider,
    matchNotificationsKeyProvider: NotificationsKeyProvider,
    playerNotificationsKeyProvider: NotificationsKeyProvider,
    tennisMatchFavoritePreferencesHelper: TennisMatchFavoritePreferencesHelper,
    volleyballMatchFavoritePreferencesHelper: VolleyballMatchFavoritePreferencesHelper,
    rugbyMatchFavoritePreferencesHelper: RugbyMatchFavoritePreferencesHelper,
    horseRacingDayFavoritePreferencesHelper: HorseRacingDayFavoritePreferencesHelper,
    volleyTeamDefaultFavoriteHelper: VolleyTeamFavoriteHelper,
    rugbyTeamDefaultFavoriteHelper: RugbyTeamFavoriteHelper,
    volleyCompetitionFavoriteHelper: VolleyCompetitionFavoriteHelper,
    formula1RacingDayFavoritePreferencesHelper: Formula1RacingDayFavoritePreferencesHelper,
    rugbyCompetitionFavoriteHelper: RugbyCompetitionFavoriteHelper,
    muteMatchPreferencesHelper: MuteMatchPreferencesHelper
) : NotificationConfigProvider {

    // Football wrappers come first, then the other sports in argument order. Both football match
    // stores share matchNotificationsKeyProvider, and addIds appends to an array that is already
    // present, so ids they write through it land in the same arrays. A store in the second list
    // that is not a NotificationConfig is dropped here with no error and never reaches the push
    // attributes.
    private val configs: List<NotificationConfig> = listOf(
        keyed(favoriteMatchHelper, matchNotificationsKeyProvider),
        keyed(favoriteMatchStatsHelper, matchNotificationsKeyProvider),
        keyed(favoriteCompetitionHelper, competitionNotificationKeyProvider),
        keyed(favoriteTeamHelper, teamNotificationsKeyProvider),
        keyed(favoritePlayerHelper, playerNotificationsKeyProvider)
    ) + listOf<Any>(
        basketMatchFavoritePreferencesHelper, basketTeamFavoritePreferencesHelper, basketCompetitionFavoritePreferencesHelper,
        tennisMatchFavoritePreferencesHelper, volleyballMatchFavoritePreferencesHelper, rugbyMatchFavoritePreferencesHelper,
        horseRacingDayFavoritePreferencesHelper, volleyTeamDefaultFavoriteHelper, rugbyTeamDefaultFavoriteHelper,
        volleyCompetitionFavoriteHelper, formula1RacingDayFavoritePreferencesHelper, rugbyCompetitionFavoriteHelper,
        muteMatchPreferencesHelper
    ).filterIsInstance<NotificationConfig>()

    // Returns the list built at construction, the same one on every call.
    override fun provideConfigList() = configs

    // Adapts a football store to NotificationConfig: the key provider is bound now, but the
    // store's type is checked only when prepareFavourite runs.
    private fun keyed(source: Any, keys: NotificationsKeyProvider) = object : NotificationConfig() {
        // A source that is not KeyedFavourites writes nothing, because the as? cast yields null
        // and the call is skipped without an error.
        override fun prepareFavourite(custom: JSONObject) {
            (source as? KeyedFavourites)?.prepareFavourite(custom, keys)
        }
    }
}
