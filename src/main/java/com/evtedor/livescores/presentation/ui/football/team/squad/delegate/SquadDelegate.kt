/*
 * Adapter delegate that claims SquadRow items and draws each one as a player line with shirt
 * number, age and season figures. onCreateViewHolder builds a holder that shares the delegate's
 * listener. onBindViewHolder casts both holder and item, relying on isForViewType having matched
 * the row. Holders are reused across rows, so each bind sets the divider and the click handler
 * again.
 */
package com.evtedor.livescores.presentation.ui.football.team.squad.delegate

import android.view.View
import android.view.ViewGroup
import com.activaweb.matchendirect.R
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.databinding.TeamSquadRowV2Binding
import com.evtedor.livescores.domain.capabilities.football.player.PlayerContent
import com.evtedor.livescores.domain.capabilities.football.player.SquadPlayer
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.football.team.squad.TeamSquadListener
import com.evtedor.livescores.presentation.ui.football.team.squad.row.SquadRow
import com.evtedor.livescores.utils.RTLUtils
import com.evtedor.livescores.utils.displayCircularFlag
import com.evtedor.livescores.utils.invisible
import com.evtedor.livescores.utils.visible
import com.evtedor.livescores.utils.visibleIf
import java.util.Locale

/** One squad player with his season figures. A click opens the player. */
class SquadDelegate(
    private val mListener: TeamSquadListener,
    private val languageHelper: LanguageHelper
) : AdapterDelegate<List<DisplayableItem>>() {

    /**
     * Claims a position only when the row there is a SquadRow; other row types go to their own
     * delegates.
     */
    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean {
        return items[position] is SquadRow
    }

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return SquadViewHolder(parent, mListener)
    }

    /**
     * Both casts hold only because the adapter routes here the positions isForViewType accepted;
     * any other pairing throws ClassCastException.
     */
    override fun onBindViewHolder(items: List<DisplayableItem>, position: Int, holder: BaseViewHolder<*>) {
        (holder as SquadViewHolder).bind(items[position] as SquadRow)
    }

    private class SquadViewHolder(parent: ViewGroup, private val mListener: TeamSquadListener) :
        BaseViewHolder<SquadRow>(parent, R.layout.team_squad_row_v2) {
        private val binding = TeamSquadRowV2Binding.bind(itemView)

        override fun bind(row: SquadRow) {
            // The last row of a position group drops its divider.
            binding.viewDivider.visibleIf(!row.isLastItem)
            val player = row.squadPlayer
            // A row without a player only clears the click handler, so a reused view cannot open
            // the player it showed before.
            if (player == null) {
                binding.root.setOnClickListener(null)
                return
            }
            bindPlayer(player)
            // The click builds a PlayerContent from the captured player's id as a string, its uuid
            // and its name; each bind replaces the captured player.
            binding.root.setOnClickListener {
                mListener.onPlayerClicked(
                    PlayerContent.Builder()
                        .setId(player.id.toString())
                        .setUuid(player.uuid)
                        .setName(player.name)
                        .build()
                )
            }
        }

        private fun bindPlayer(player: SquadPlayer) {
            binding.teamSquadRowName.text = player.name
            // Every figure goes through orDash: goals "0" or null show "-", while "12" shows as
            // is.
            binding.teamSquadRowNumber.text = orDash(player.number)
            binding.teamSquadRowAge.text = orDash(player.age)
            binding.teamSquadRowApps.text = orDash(player.appearances)
            binding.teamSquadRowFirstEleven.text = orDash(player.firstEleven)
            binding.teamSquadRowGoals.text = orDash(player.goals)
            binding.teamSquadRowAssist.text = orDash(player.assists)
            binding.teamSquadRowYellowCards.text = orDash(player.yellowCards)
            binding.teamSquadRowRedCards.text = orDash(player.redCards)

            // Without a nationality the flag slot stays in place but empty.
            if (player.nationalityId != 0) {
                binding.teamSquadRowIvFlag.visible()
                binding.teamSquadRowIvFlag.displayCircularFlag(player.nationalityId.toString())
            } else {
                binding.teamSquadRowIvFlag.invisible()
            }

            // The default locale is read on each bind; in an RTL locale, the name is laid out
            // right to left.
            if (RTLUtils.isRTL(Locale.getDefault())) {
                binding.teamSquadRowName.textDirection = View.TEXT_DIRECTION_RTL
            }
        }

        /** Empty values and zero counts are shown as a dash. */
        private fun orDash(value: String?): String =
            if (value.isNullOrEmpty() || value == "0") "-" else value
    }
}
