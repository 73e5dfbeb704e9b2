/*
 * Renders one player row of a rugby match lineup. The delegate claims RugbyMatchLineupsPlayerRow
 * items, and ViewHolderPlayer fills in the name, shirt number, nationality flag, captain badge, a
 * circular Glide photo and an events strip built from the player's match events. The row's isZebra
 * and last flags pick the background: zebra or white, or for the last row a transparent container
 * with a shadow drawable that matches the zebra choice.
 */
package com.evtedor.livescores.presentation.ui.rugby.match.lineup.delegate

import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.activaweb.matchendirect.R
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.data.entities.rugby.match.Event
import com.evtedor.livescores.data.entities.rugby.match.LineupEvent
import com.evtedor.livescores.data.entities.rugby.match.RugbyLineupPlayer
import com.evtedor.livescores.databinding.RugbyMatchLineupPlayerRowBinding
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.rugby.match.lineup.row.RugbyMatchLineupsPlayerRow
import com.evtedor.livescores.utils.GlideApp
import com.evtedor.livescores.utils.StringUtils
import com.evtedor.livescores.utils.displayPlayerFlag
import com.evtedor.livescores.utils.gone
import com.evtedor.livescores.utils.invisible
import com.evtedor.livescores.utils.setBackgroundExt
import com.evtedor.livescores.utils.visible

internal class RugbyMatchLineupsPlayerDelegate : AdapterDelegate<List<DisplayableItem>>() {
    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean =
        items[position] is RugbyMatchLineupsPlayerRow

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<RugbyMatchLineupsPlayerRow> =
        ViewHolderPlayer(parent)

    override fun onBindViewHolder(
        items: List<DisplayableItem>,
        position: Int,
        holder: BaseViewHolder<*>
    ) {
        (holder as ViewHolderPlayer).bind(items[position] as RugbyMatchLineupsPlayerRow)
    }

    internal class ViewHolderPlayer(parent: ViewGroup) :
        BaseViewHolder<RugbyMatchLineupsPlayerRow>(parent, R.layout.rugby_match_lineup_player_row) {
        /**
         * Bound once to the inflated itemView and reused for every bind of this recycled holder.
         */
        private val binding: RugbyMatchLineupPlayerRowBinding = RugbyMatchLineupPlayerRowBinding.bind(itemView)

        private var lineupItem: RugbyLineupPlayer? = null
        private var isPreMatch: Boolean? = true

        override fun bind(item: RugbyMatchLineupsPlayerRow) {
            lineupItem = item.lineupMember
            isPreMatch = item.isPreMatch
            // Binding only happens when the row has a player with a non-empty id and name;
            // otherwise the method returns without changing any view, so the holder shows whatever
            // its previous bind set.
            if (item.lineupMember != null && StringUtils.isNotNullOrEmpty(item.lineupMember.id) && StringUtils.isNotNullOrEmpty(item.lineupMember.name)) {
                // Sets the zebra or white background; the last-row branch below sets the container
                // background again.
                setZebraColor(item.isZebra)
                item.lineupMember.name?.let { displayName(it) }
                displayNumber(item.lineupMember.number.toString())
                item.lineupMember.nationality_id?.let { displayNationality(it) }
                loadPlayerPicture(item.lineupMember.id.toString())
                // Comparing with == true maps a null captain flag to no badge.
                displayCaptain(item.lineupMember.isCaptain == true)

                setPlayerEvents(item.listOfEvent)


                // Example: last = true and isZebra = true show the shadow with the zebra drawable
                // and make the container transparent; last = false and isZebra = false hide the
                // shadow and keep the white background.
                if (item.last) {
                    binding.viewLastItemShadow.visible()
                    if (item.isZebra) {
                        binding.viewLastItemShadow.setBackgroundResource(R.drawable.new_last_item_shadow_zebra)
                    } else {
                        binding.viewLastItemShadow.setBackgroundResource(R.drawable.new_last_item_shadow_white)
                    }
                    binding.container.setBackgroundExt(com.evtedor.livescores.ads.R.color.DesignColorTransparent)
                } else {
                    binding.viewLastItemShadow.gone()
                    if (item.isZebra) {
                        binding.container.setBackgroundExt(com.evtedor.livescores.ads.R.color.c_zebra_active)
                    } else {
                        binding.container.setBackgroundExt(perform.goal.ads.base.R.color.white)
                    }
                }
            }
        }

        private fun setZebraColor(zebraTag: Boolean) = when {
            zebraTag -> {
                binding.container.setBackgroundExt(com.evtedor.livescores.ads.R.color.c_zebra_active)
            }
            else -> {
                binding.container.setBackgroundExt(perform.goal.ads.base.R.color.white)
            }
        }

        private fun setPlayerEvents(events: List<Event>) {

            // An empty list hides the strip with gone, so it takes no space; otherwise the events
            // are grouped by type before the strip is built.
            if (!events.isNullOrEmpty()) {

                // Sorting by minute first means the entry kept for each type holds that type's
                // earliest event, and entries appear in the order of each type's first minute.
                val sortedEvents = events.sortedBy { it.minute }
                // Events of the same type are merged into one entry with a count
                val mutableEventList = mutableListOf<LineupEvent>()
                // Example: A at 55, B at 20, A at 10 sorts to A 10, B 20, A 55 and yields [A with
                // count 2, B with count 1].
                sortedEvents.forEach { event ->
                    if (mutableEventList.isEmpty() || mutableEventList.none { it.event.type == event.type }) {
                        mutableEventList.add(LineupEvent(event, 1))
                    } else {
                        val lineupEvent: LineupEvent
                        lineupEvent = mutableEventList.first { it.event.type == event.type }
                        lineupEvent.count = lineupEvent.count?.plus(1) ?: 0
                    }
                }
                binding.rugbyLineupPlayerRowEvents.buildView(mutableEventList)
                binding.rugbyLineupPlayerRowEvents.visible()
            } else {
                binding.rugbyLineupPlayerRowEvents.gone()
            }
        }

        private fun displayNumber(resName: String) {
            binding.gtvLineupPlayerRowNumber.text = resName
        }

        private fun displayName(resName: String) {
            binding.gtvLineupPlayerRowName.text = resName
        }

        /**
         * Called only for a non-null nationality_id. An empty id hides the flag with invisible,
         * which keeps its layout space, while a null id skips the call and leaves the image
         * untouched.
         */
        private fun displayNationality(resName: String) {
            if (StringUtils.isNullOrEmpty(resName)) {
                binding.ivLineupPlayerRowNationality.invisible()
            } else {
                binding.ivLineupPlayerRowNationality.displayPlayerFlag(resName)
            }
        }


        private fun displayCaptain(isCaptain : Boolean) {
            // The badge text is always C; only its visibility changes with the captain flag.
            binding.lineupPlayerRowCaptain.text = "C"
            if (isCaptain) {
                binding.lineupPlayerRowCaptain.visible()
            } else {
                binding.lineupPlayerRowCaptain.gone()
            }
        }

        /**
         * Loads the circular photo for the player id, which is appended to a fixed base address;
         * profile_illustration shows while loading and when the request fails.
         */
        private fun loadPlayerPicture(resName: String) {

            val defaultPlaceHolder = ContextCompat.getDrawable(
                context,
                com.evtedor.livescores.ads.R.drawable.profile_illustration
            )

            // RESOURCE keeps the decoded, cropped image on disk, while skipMemoryCache bypasses
            // the in-memory cache, so the image is read from disk or the network.
            GlideApp.with(context)
                .load("https://media.scoreboard.example/people/" + resName)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .skipMemoryCache(true)
                .placeholder(defaultPlaceHolder)
                .error(defaultPlaceHolder)
                .apply(RequestOptions.circleCropTransform())
                .into(binding.ivLineupPlayerRowPlayer)
        }
    }
}
