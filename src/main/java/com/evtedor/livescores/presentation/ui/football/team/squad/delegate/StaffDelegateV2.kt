/*
 * Draws each StaffRow as a staff line and, when the row has a person id, makes the line open that
 * person through the shared TeamSquadListener. The holder's constructor finds the four views once,
 * and every bind reuses them. So bind must set each view's visibility and click handler for the
 * new row.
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
import com.evtedor.livescores.utils.RTLUtils
import com.evtedor.livescores.utils.displayCircularFlag
import com.evtedor.livescores.utils.displayPlayerPic
import com.evtedor.livescores.utils.gone
import com.evtedor.livescores.utils.visible
import perform.goal.android.ui.main.GoalTextView
import java.util.Locale

/**
 * One staff member: name, photo and nationality flag. squad_coach_row has no generated view
 * binding, so its views are looked up by id, as in StaffDelegate.
 */
class StaffDelegateV2(private val mListener: TeamSquadListener) : AdapterDelegate<List<DisplayableItem>>() {

    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean {
        return items[position] is StaffRow
    }

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return StaffV2ViewHolder(parent, mListener)
    }

    /**
     * The casts rely on the adapter having matched this position with isForViewType.
     */
    override fun onBindViewHolder(items: List<DisplayableItem>, position: Int, holder: BaseViewHolder<*>) {
        (holder as StaffV2ViewHolder).bind(items[position] as StaffRow)
    }

    private class StaffV2ViewHolder(parent: ViewGroup, private val mListener: TeamSquadListener) :
        BaseViewHolder<StaffRow>(parent, R.layout.squad_coach_row) {
        /**
         * globe and ivFlag share a slot; after bind, exactly one of them is visible.
         */
        private val globe: GoalTextView = itemView.findViewById(R.id.area_picker_globe_icon)
        private val ivPhoto: ImageView = itemView.findViewById(R.id.iv_lineup_staff_row_player)
        private val ivFlag: ImageView = itemView.findViewById(R.id.squad_staff_row_iv_flag)
        private val name: GoalTextView = itemView.findViewById(R.id.squad_staff_row_name)

        override fun bind(row: StaffRow) {
            // A null name shows as an empty text.
            name.text = row.name.orEmpty()
            // In an RTL default locale, the name direction is forced to RTL.
            if (RTLUtils.isRTL(Locale.getDefault())) {
                name.textDirection = View.TEXT_DIRECTION_RTL
            }

            // A nationalityId of 0 shows the globe instead of a flag.
            if (row.nationalityId != 0) {
                ivFlag.visible()
                globe.gone()
                // The flag is requested by the nationality id as a string; for example, id 52
                // becomes "52".
                ivFlag.displayCircularFlag(row.nationalityId.toString())
            } else {
                globe.visible()
                ivFlag.gone()
            }

            // An id of 0 means there is no person to show or open.
            if (row.id != 0) {
                ivPhoto.visible()
                ivPhoto.displayPlayerPic(row.id.toString())
                // Staff are opened as players: PlayerContent gets only id and name, with no uuid
                // set.
                itemView.setOnClickListener {
                    mListener.onPlayerClicked(
                        PlayerContent.Builder().setId(row.id.toString()).setName(row.name).build()
                    )
                }
            } else {
                // gone collapses the photo slot, and clearing the listener keeps a reused view
                // from opening the previous staff member.
                ivPhoto.gone()
                itemView.setOnClickListener(null)
            }
        }
    }
}
