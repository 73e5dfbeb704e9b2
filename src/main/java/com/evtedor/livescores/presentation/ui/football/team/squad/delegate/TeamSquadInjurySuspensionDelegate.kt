/*
 * Binds one injured or suspended player row in the team squad list. The adapter routes
 * TeamSquadInjurySuspensionRow items here. The holder fills in the name and position, the
 * description, appearances and goals. It loads the player photo and a status icon through Glide
 * and wires a click that passes a PlayerContent with the player's id and name to the
 * TeamSquadListener. It also styles the row differently when it is the last one in its section.
 * Holders are recycled, so each bind resets every view it touches.
 */
package com.evtedor.livescores.presentation.ui.football.team.squad.delegate

import android.annotation.SuppressLint
import android.view.ViewGroup

import com.activaweb.matchendirect.R
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.databinding.TeamSquadInjurySuspensionRowBinding
import com.evtedor.livescores.domain.capabilities.football.player.PlayerContent
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.football.team.squad.TeamSquadListener
import com.evtedor.livescores.presentation.ui.football.team.squad.row.TeamSquadInjurySuspensionRow
import com.evtedor.livescores.utils.GlideApp
import com.evtedor.livescores.utils.displayPlayerPic
import com.evtedor.livescores.utils.gone
import com.evtedor.livescores.utils.setBackgroundExt
import com.evtedor.livescores.utils.visible

class TeamSquadInjurySuspensionDelegate(private val mListener: TeamSquadListener) :
    AdapterDelegate<MutableList<out DisplayableItem>>() {
    override fun isForViewType(items: MutableList<out DisplayableItem>, position: Int): Boolean {
        return items[position] is TeamSquadInjurySuspensionRow
    }

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return TeamSquadInjurySuspensionViewHolder(parent, mListener)
    }

    override fun onBindViewHolder(
        items: MutableList<out DisplayableItem>,
        position: Int,
        holder: BaseViewHolder<*>
    ) {
        (holder as TeamSquadInjurySuspensionViewHolder).bind(items.get(position) as TeamSquadInjurySuspensionRow)
    }

    private class TeamSquadInjurySuspensionViewHolder(
        parent: ViewGroup,
        private val mListener: TeamSquadListener
    ) : BaseViewHolder<TeamSquadInjurySuspensionRow>(
        parent, R.layout.team_squad_injury_suspension_row
    ) {
        private val binding = TeamSquadInjurySuspensionRowBinding.bind(itemView)
        @SuppressLint("SetTextI18n")
        public override fun bind(row: TeamSquadInjurySuspensionRow) {
            binding.gtvLineupInjurySuspensionRowNameTitle.text = row.data.name + " - " + row.data.position
            binding.gtvLineupInjurySuspensionRowDescription.text = row.data.description

            // A zero count is shown as a dash
            if (row.data.stats != null && row.data.stats?.appearence != null && row.data.stats?.appearence == 0){
                binding.gtvLineupInjurySuspensionRowPlayerNumber.text = "-"
            }else{
                // This branch runs for nonzero or missing counts, and the elvis turns a missing
                // stats object or count into a dash, so 12 shows "12" and null shows "-".
                binding.gtvLineupInjurySuspensionRowPlayerNumber.text = row.data.stats?.appearence?.toString() ?: "-"
            }
            // Goals follow the same rule as appearances: 0 and null both show "-".
            if (row.data.stats != null && row.data.stats?.goals != null && row.data.stats?.goals == 0){
                binding.gtvLineupInjurySuspensionRowGoal.text = "-"
            }else{
                binding.gtvLineupInjurySuspensionRowGoal.text = row.data.stats?.goals?.toString() ?: "-"
            }

            // Clearing first cancels any load still running for a previous row on this recycled
            // view and empties it, so a player without an id shows no stale photo.
            GlideApp.with(context).clear(binding.ivProfileIcon)
            row.data.playerId?.let {
                binding.ivProfileIcon.displayPlayerPic(it)
            }

            // The status icon is cleared the same way, so when icon is null the view stays empty
            // instead of keeping the last row's icon.
            GlideApp.with(context).clear(binding.ivLineupInjurySuspensionRowIcon)
            row.data.icon?.let {
                loadIcon(it)
            }

            // The listener is replaced on every bind, so a click reports the row currently shown
            // rather than the one first bound to this holder.
            binding.root.setOnClickListener {
                mListener.onPlayerClicked(
                    PlayerContent.Builder()
                        .setId(row.data.playerId)
                        .setName(row.data.name)
                        .build()
                )
            }


            // The last row hides its divider and takes the bottom shadow background. Other rows
            // must restore both, because a recycled holder may have shown a last row before.
            if (row.isLast){
                binding.viewLastItemDivider.gone()
                binding.container.setBackgroundResource(R.drawable.new_last_item_shadow_white)
            }else{
                binding.viewLastItemDivider.visible()
                binding.container.setBackgroundExt(perform.goal.ads.base.R.color.white)
            }


        }

        private fun loadIcon(iconUrl: String) {
            GlideApp.with(context).load(iconUrl).into(binding.ivLineupInjurySuspensionRowIcon)
        }
    }
}
