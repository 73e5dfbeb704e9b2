/*
 * Renders staff members in a match lineup list and reports taps on them. The delegate claims
 * positions that hold a LineupsStaffRow and binds each one through a cast to ViewHolderPlayer.
 * That holder fills in the name, nationality flag, circular picture and event icons, and picks a
 * background from the row's zebra and last flags. bind stores a PlayerContent built from the
 * member, and onClick passes it to MatchLineupListener.onPlayerClicked, so a tap reports the
 * member the holder showed last; a row without a usable member clears the views and that state
 * instead.
 */
package com.evtedor.livescores.presentation.ui.football.match.lineup.delegate

import android.view.View
import android.view.ViewGroup

import com.activaweb.matchendirect.R
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.databinding.LineupStaffRowBinding
import com.evtedor.livescores.domain.capabilities.football.player.PlayerContent
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.football.match.lineup.MatchLineupListener
import com.evtedor.livescores.presentation.ui.football.match.lineup.MatchLineupMapper
import com.evtedor.livescores.presentation.ui.football.match.lineup.row.LineupsStaffRow
import com.evtedor.livescores.utils.displayCircularImageWithBorder
import com.evtedor.livescores.utils.displayPlayerFlagWithBorder
import com.evtedor.livescores.utils.gone
import com.evtedor.livescores.utils.invisible
import com.evtedor.livescores.utils.RTLUtils
import com.evtedor.livescores.utils.setBackgroundExt
import com.evtedor.livescores.utils.StringUtils
import com.evtedor.livescores.utils.Utils
import com.evtedor.livescores.utils.visible

import java.util.Locale

class LineupsStaffDelegate(
    private val mListener: MatchLineupListener,
    private val matchLineupMapper: MatchLineupMapper
) : AdapterDelegate<List<DisplayableItem>>() {

    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean {
        return items[position] is LineupsStaffRow
    }

    /**
     * ViewHolderPlayer is a nested class, not an inner one, so it is given the listener and mapper
     * here for clicks and event icons.
     */
    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<LineupsStaffRow> {
        return ViewHolderPlayer(parent, mListener, matchLineupMapper)
    }

    override fun onBindViewHolder(
        items: List<DisplayableItem>,
        position: Int,
        holder: BaseViewHolder<*>
    ) {
        val vhPlayer = holder as ViewHolderPlayer
        val row = items[position]
        vhPlayer.bind(row as LineupsStaffRow)
    }

    private class ViewHolderPlayer(
        parent: ViewGroup,
        private var mListener: MatchLineupListener?,
        private var matchLineupMapper: MatchLineupMapper
    ) :
        BaseViewHolder<LineupsStaffRow>(parent, R.layout.lineup_staff_row), View.OnClickListener {

        private val binding = LineupStaffRowBinding.bind(itemView)
        /**
         * bind sets this from a valid member and clears it otherwise; onClick reads it.
         */
        private var playerContent: PlayerContent? = null

        init {
            itemView.setOnClickListener(this)
        }

        override fun bind(item: LineupsStaffRow) {
            // Rows are drawn only when they have a member with a non-empty id and name. For any
            // other row, bind clears the views and playerContent.
            if (item.lineupMember != null &&
                StringUtils.isNotNullOrEmpty(item.lineupMember.id) &&
                StringUtils.isNotNullOrEmpty(item.lineupMember.name)
            ) {
                // The PlayerContent keeps only the id, name, first name and last name, which is
                // all that onClick passes on.
                val isZebra = item.isZebra
                setZebraColor(isZebra)
                playerContent = PlayerContent.Builder()
                    .setId(item.lineupMember.id)
                    .setName(item.lineupMember.name)
                    .setFirstName(item.lineupMember.firstName)
                    .setLastName(item.lineupMember.lastName)
                    .build()

                displayName(item.lineupMember.name)
                displayNationality(item.lineupMember.nationalityId)
                loadPlayerPicture(item.lineupMember.id.toString())
                setPlayerEvents(item)
                adjustUiForLanguage()
                // Last rows get a shadow drawable in the zebra or white variant and other rows a
                // flat colour; either way this replaces the background that setZebraColor just
                // applied.
                if (item.last) {
                    if (item.isZebra) {
                        binding.container.setBackgroundResource(R.drawable.new_last_item_shadow_zebra)
                    } else {
                        binding.container.setBackgroundResource(R.drawable.new_last_item_shadow_white)
                    }
                } else {
                    if (item.isZebra) {
                        binding.container.setBackgroundExt(com.evtedor.livescores.ads.R.color.c_zebra_active)
                    } else {
                        binding.container.setBackgroundExt(perform.goal.ads.base.R.color.white)
                    }
                }
            } else {
                // Holders are reused, so this branch wipes the text, both images and the events
                // view left by an earlier row, and drops playerContent so that taps do nothing.
                playerContent = null
                binding.gtvLineupStaffRowName.text = ""
                binding.ivLineupStaffRowNationality.setImageDrawable(null)
                binding.ivLineupStaffRowPlayer.setImageDrawable(null)
                binding.peevLineupStaffRowEvents.gone()
            }
        }

        private fun setZebraColor(zebra: Boolean) {
            if (zebra) {
                binding.container.setBackgroundExt(com.evtedor.livescores.ads.R.color.c_zebra_active)
            } else {
                binding.container.setBackgroundExt(perform.goal.ads.base.R.color.white)
            }
        }

        private fun adjustUiForLanguage() {
            // The text direction is switched to RTL only when the default locale is right-to-left;
            // in any other locale the direction set earlier stays.
            val locale = Locale.getDefault()
            if (RTLUtils.isRTL(locale)) {
                binding.gtvLineupStaffRowName.textDirection = View.TEXT_DIRECTION_RTL
            }
        }

        override fun onClick(view: View) {
            // Both checks are needed: playerContent is null after a row without usable data, and
            // mListener is a nullable field.
            if (playerContent != null && mListener != null) {
                mListener!!.onPlayerClicked(playerContent)
            }
        }

        private fun displayName(name: String) {
            binding.gtvLineupStaffRowName.text = name
        }

        private fun displayNationality(id: Int) {
            // A nationalityId of 0 hides the flag with invisible, which keeps its space in the
            // layout; any other id, such as 33, is passed as the string "33" to
            // displayPlayerFlagWithBorder.
            if (id == 0) {
                binding.ivLineupStaffRowNationality.invisible()
            } else {
                binding.ivLineupStaffRowNationality.visible()
                binding.ivLineupStaffRowNationality.displayPlayerFlagWithBorder(
                    id.toString()
                )
            }
        }

        private fun setPlayerEvents(item: LineupsStaffRow) {
            // A null or empty associatedEvents list hides the events view; otherwise the mapper
            // turns the member's id and events into event sets, which the view builds and then
            // shows.
            if (item.lineupMember != null && item.lineupMember.associatedEvents != null && !item.lineupMember.associatedEvents!!.isEmpty()) {
                val eventSets = matchLineupMapper.convertPlayerEventSet(
                    item.lineupMember.id, item.lineupMember.associatedEvents
                )
                binding.peevLineupStaffRowEvents.buildView(eventSets)
                binding.peevLineupStaffRowEvents.visible()
            } else {
                binding.peevLineupStaffRowEvents.gone()
            }
        }

        private fun loadPlayerPicture(id: String) {
            // The URL comes from Utils.getPlayerPicUrl with the member id and the holder's
            // context, and the image is drawn circular with a border.
            binding.ivLineupStaffRowPlayer.displayCircularImageWithBorder(
                Utils.getPlayerPicUrl(
                    id, context
                )
            )
        }
    }
}
