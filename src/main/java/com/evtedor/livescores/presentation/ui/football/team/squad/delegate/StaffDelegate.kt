/*
 * Renders a staff row in a team squad list and forwards taps on it to a TeamSquadListener. The
 * delegate matches StaffRow items. Each holder's bind fills the name, shows either a nationality
 * flag or a globe icon, and shows or hides a photo. When the row has both a name and a non-zero
 * id, bind also stores a PlayerContent built from them. onClick hands that stored content to the
 * listener, so tapping a row without a name or id does nothing. Holders are recycled, which is why
 * bind clears the stored content first.
 */
package com.evtedor.livescores.presentation.ui.football.team.squad.delegate

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.activaweb.matchendirect.R
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.domain.capabilities.football.player.PlayerContent
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.football.team.squad.TeamSquadListener
import com.evtedor.livescores.presentation.ui.football.team.squad.row.StaffRow
import com.evtedor.livescores.utils.displayCircularFlag
import com.evtedor.livescores.utils.displayPlayerPic
import com.evtedor.livescores.utils.gone
import com.evtedor.livescores.utils.visible
import com.evtedor.livescores.utils.RTLUtils
import perform.goal.android.ui.main.GoalTextView
import java.util.Locale

class StaffDelegate(mListener: TeamSquadListener?) : AdapterDelegate<List<DisplayableItem>>() {

    /**
     * The listener may be null, and then taps are ignored. It is read at click time, and only this
     * class can replace it.
     */
    var mListener: TeamSquadListener? = mListener
        private set

    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean {
        return items[position] is StaffRow
    }

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<StaffRow> = StaffViewHolder(parent)

    override fun onBindViewHolder(items: List<DisplayableItem>, position: Int, holder: BaseViewHolder<*>) {
        (holder as StaffViewHolder).bind(items[position] as StaffRow)
    }

    /**
     * The holder is inner so that onClick can reach the delegate's current mListener.
     */
    private inner class StaffViewHolder(viewGroup: ViewGroup) : BaseViewHolder<StaffRow>(viewGroup, R.layout.squad_coach_row),
        View.OnClickListener {
        private var globe: GoalTextView = itemView.findViewById(R.id.area_picker_globe_icon)
        private var ivPlayerImage: ImageView = itemView.findViewById(R.id.iv_lineup_staff_row_player)
        private var ivFlag: ImageView = itemView.findViewById(R.id.squad_staff_row_iv_flag)
        private var coachName: GoalTextView = itemView.findViewById(R.id.squad_staff_row_name)
        /**
         * This is the payload for a tap. It stays null for rows that cannot be opened.
         */
        private var playerContent: PlayerContent? = null

        override fun bind(item: StaffRow) {
            // The holder may have shown another row before, so the old content is cleared first.
            // Without this, a tap could open the previous row's person.
            playerContent = null
            item.name?.let {
                coachName.text = item.name
                // Content is stored only when there is a name and a non-zero id. For example, id
                // 42 with a name gives a PlayerContent with id "42"; id 0 leaves the row
                // unclickable.
                if (item.id != 0) {
                    bindPlayer(
                        PlayerContent.Builder().setId(item.id.toString()).setName(item.name).build()
                    )
                }
            }

            // A nationalityId of 0 is treated as unknown and shows the globe instead. Each branch
            // sets both views, because a recycled holder may carry the other state.
            if (item.nationalityId != 0) {
                ivFlag.visible()
                globe.gone()
                loadFlag(item.nationalityId.toString())
            } else {
                globe.visible()
                ivFlag.gone()
            }

            // The photo is shown only for a non-zero id and is hidden otherwise.
            if (item.id != 0) {
                ivPlayerImage.visible()
                ivPlayerImage.displayPlayerPic(item.id.toString())
            } else {
                ivPlayerImage.gone()
            }

            adjustUiForLanguage()
        }

        private fun adjustUiForLanguage() {
            if (RTLUtils.isRTL(Locale.getDefault())) {
                // The text direction is only ever set here, on right-to-left locales.
                coachName.textDirection = View.TEXT_DIRECTION_RTL
            }
        }

        init {
            // The whole row is the click target. The listener is attached once, when the holder is
            // created, not on each bind.
            itemView.setOnClickListener(this)
        }

        override fun onClick(view: View?) {
            val content = playerContent
            // Both the listener and the stored content must be present for the tap to be passed
            // on.
            if (mListener != null && content != null) {
                mListener?.onPlayerClicked(content)
            }
        }

        private fun loadFlag(flagId: String) {
            ivFlag.displayCircularFlag(flagId)
        }

        /**
         * A null argument leaves the stored content unchanged.
         */
        private fun bindPlayer(playerContent: PlayerContent?) {
            playerContent?.let {
                this@StaffViewHolder.playerContent = it
            }
        }
    }
}
