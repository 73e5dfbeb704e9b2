/*
 * Binds one career row of a volleyball player, for a club or a national team, into a view with
 * crest, season, team name and three stat columns, and reports taps as a team click. The delegate
 * claims items that are VolleyballPlayerClubsRow and creates a holder that keeps the listener.
 * bind fills the view from whichever content the row carries.
 */
package com.evtedor.livescores.presentation.ui.volleyball.player.clubs.delegate

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.activaweb.matchendirect.R
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.data.entities.volleyball.player.profile.PlayerClub
import com.evtedor.livescores.domain.capabilities.football.team.TeamContent
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.TeamClickListener
import com.evtedor.livescores.presentation.ui.volleyball.player.clubs.row.VolleyballPlayerClubsRow
import com.evtedor.livescores.utils.GlideApp
import com.evtedor.livescores.utils.RTLUtils
import com.evtedor.livescores.utils.StringUtils
import perform.goal.android.ui.main.GoalTextView
import java.util.Locale

class VolleyballPlayerClubsDelegate(private val teamClickListener: TeamClickListener?) : AdapterDelegate<List<DisplayableItem>>() {

    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean = items[position] is VolleyballPlayerClubsRow

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return VPlayerClubsVH(parent, teamClickListener)
    }

    /**
     * The casts rely on isForViewType having matched this position and on onCreateViewHolder
     * having built this holder type.
     */
    override fun onBindViewHolder(items: List<DisplayableItem>, position: Int, holder: BaseViewHolder<*>) {
        val vh = holder as VPlayerClubsVH
        val displayable = items[position] as VolleyballPlayerClubsRow
        vh.bind(displayable)
    }

    private class VPlayerClubsVH(
        group: ViewGroup,
        private val teamClickListener: TeamClickListener?
    ) : BaseViewHolder<VolleyballPlayerClubsRow>(group, R.layout.volleyball_player_clubs_row) {

        private val crest = itemView.findViewById<ImageView>(R.id.player_clubs_team_crest)
        private val club = itemView.findViewById<GoalTextView>(R.id.player_clubs_team_name)
        private val tvSeason = itemView.findViewById<GoalTextView>(R.id.player_clubs_year)
        private val appearances = itemView.findViewById<GoalTextView>(R.id.player_clubs_appearances)
        private val sayi = itemView.findViewById<GoalTextView>(R.id.player_clubs_sayi)
        private val blok = itemView.findViewById<GoalTextView>(R.id.player_clubs_blok)

        override fun bind(row: VolleyballPlayerClubsRow) {

            val playerClubContent: PlayerClub? = row?.playerContent

            // Holders are reused across rows, so all five texts are cleared before binding; a
            // column that is empty in the new row then shows nothing instead of the previous row's
            // value.
            tvSeason.text = ""
            club.text = ""
            appearances.text = ""
            sayi.text = ""
            blok.text = ""

            playerClubContent?.let { playerClub ->
                displayFlag("https://file.feeds.example/teams/${playerClub.teamId}" , crest)
                if (playerClub.columns?.isNotEmpty() == true){
                    // Column order is season, team name, appearances, sayi, blok, matching the
                    // header's five slots.
                    if (StringUtils.isNotNullOrEmpty(playerClub.columns?.get(0).orEmpty()))
                        // Only the club block shortens the season; the national block below shows
                        // it unchanged.
                        tvSeason.text = convertSeasonDateSimpleDate(playerClub.columns?.get(0) ?: "")
                    if (StringUtils.isNotNullOrEmpty(playerClub.columns?.get(1).orEmpty()))
                        club.text = playerClub.columns?.get(1).orEmpty()
                    if (StringUtils.isNotNullOrEmpty(playerClub.columns?.get(2).orEmpty()))
                        appearances.text = playerClub.columns?.get(2)
                    if (StringUtils.isNotNullOrEmpty(playerClub.columns?.get(3).orEmpty()))
                        sayi.text = playerClub.columns?.get(3)
                    if (StringUtils.isNotNullOrEmpty(playerClub.columns?.get(4).orEmpty()))
                        blok.text = playerClub.columns?.get(4)
                }

                // Team name direction follows the default locale at the time of each bind; the
                // national block below does not set it.
                val locale = Locale.getDefault()
                if (RTLUtils.isRTL(locale)) {
                    club.textDirection = View.TEXT_DIRECTION_RTL
                } else {
                    club.textDirection = View.TEXT_DIRECTION_LTR
                }

                // The tap sends a TeamContent carrying only the team id; with a null listener taps
                // do nothing.
                itemView.setOnClickListener {
                    teamClickListener?.onTeamClick(TeamContent.Builder()
                        .withTeamUuid(playerClub.teamId)
                        .build())
                }
            }


            val playerClubNationalContent = row?.playerNationalTeamContent
            // Runs after the club block, so if a row carried both contents, the national crest,
            // non-empty columns and click listener would win.
            playerClubNationalContent?.let { playerClub ->
                displayFlag("https://file.feeds.example/teams/${playerClub.teamId}" , crest)
                if (playerClub.columns?.isNotEmpty() == true){
                    if (StringUtils.isNotNullOrEmpty(playerClub.columns?.get(0).orEmpty()))
                        tvSeason.text = playerClub.columns?.get(0)
                    if (StringUtils.isNotNullOrEmpty(playerClub.columns?.get(1).orEmpty()))
                        club.text = playerClub.columns?.get(1)
                    if (StringUtils.isNotNullOrEmpty(playerClub.columns?.get(2).orEmpty()))
                        appearances.text = playerClub.columns?.get(2)
                    if (StringUtils.isNotNullOrEmpty(playerClub.columns?.get(3).orEmpty()))
                        sayi.text = playerClub.columns?.get(3)
                    if (StringUtils.isNotNullOrEmpty(playerClub.columns?.get(4).orEmpty()))
                        blok.text = playerClub.columns?.get(4)
                }

                itemView.setOnClickListener {
                    teamClickListener?.onTeamClick(TeamContent.Builder()
                        .withTeamUuid(playerClub.teamId)
                        .build())
                }
            }
        }

        // Shortens a season like "2019/2020" to "19/20"
        fun convertSeasonDateSimpleDate(seasonValue: String): String {
            // The input is returned unchanged when no four-digit/four-digit pair is found or an
            // exception occurs.
            var seasonDate = seasonValue
            val regex = "(\\d{4})/(\\d{4})".toRegex()
            seasonDate = try {
                // Only the first match is kept and any text around it is dropped, e.g. "Season
                // 2018/2019 (loan)" gives "18/19".
                regex.find(seasonValue)?.let { result ->
                    val (firstYearValue, secondYearValue) = result.destructured
                    // substring(2) keeps the last two digits of each four-digit year.
                    val firstYear = firstYearValue.substring(2)
                    val firstSecond = secondYearValue.substring(2)

                    "$firstYear/$firstSecond"
                } ?: seasonDate
            } catch (e: Exception) {
                seasonDate
            }
            return seasonDate
        }

        /**
         * Glide shows the team logo placeholder while loading and when the load fails, and loading
         * into the same view replaces any earlier request on it.
         */
        private fun displayFlag(flagUrl: String?, targetView: ImageView) {
            GlideApp.with(context)
                .load(flagUrl)
                .placeholder(ContextCompat.getDrawable(context, perform.goal.ads.base.R.drawable.team_logo_placeholder))
                .error(ContextCompat.getDrawable(context, perform.goal.ads.base.R.drawable.team_logo_placeholder))
                .into(targetView)
        }
    }
}
