/*
 * Renders VolleyballMatchInformationItemRow entries of a List<DisplayableItem> as match
 * information cards within a delegate-based adapter. isForViewType claims the positions that hold
 * that row type, and onCreateViewHolder inflates the card layout. onBindViewHolder casts the
 * holder and the item, then passes the row to bind, which sets the text, icon, background colour
 * and bottom shadow. Both casts depend on the adapter calling onBindViewHolder only for positions
 * this delegate has claimed.
 */
package com.evtedor.livescores.presentation.ui.volleyball.match.detail.delegate

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.football.match.details.MatchInfoItemType
import com.evtedor.livescores.presentation.ui.volleyball.match.detail.row.VolleyballMatchInformationItemRow
import com.evtedor.livescores.utils.displayFlag
import com.evtedor.livescores.utils.gone
import com.evtedor.livescores.utils.setBackgroundExt
import com.evtedor.livescores.utils.visible

import perform.goal.android.ui.main.GoalTextView

class VolleyballMatchInformationItemDelegate : AdapterDelegate<List<DisplayableItem>>() {

    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean {
        return items[position] is VolleyballMatchInformationItemRow
    }

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return MatchInformationItemViewHolder(parent)
    }

    override fun onBindViewHolder(
        items: List<DisplayableItem>, position: Int, holder: BaseViewHolder<*>) {
        (holder as MatchInformationItemViewHolder).bind(items[position] as VolleyballMatchInformationItemRow)
    }

    /**
     * The four views are looked up once per holder. bind runs again each time the holder is reused
     * for another row, so it only sets their state.
     */
    inner class MatchInformationItemViewHolder(parent: ViewGroup) : BaseViewHolder<VolleyballMatchInformationItemRow>(parent, com.activaweb.matchendirect.R.layout.cardview_match_information_item) {
        private val container: ConstraintLayout = itemView.findViewById(com.activaweb.matchendirect.R.id.match_detail_info_container)
        private val tvTitle: GoalTextView = itemView.findViewById(com.activaweb.matchendirect.R.id.match_detail_info_tv_item)
        private val ivIcon: ImageView = itemView.findViewById(com.activaweb.matchendirect.R.id.match_detail_info_iv_item)
        private val shadow: View = itemView.findViewById(com.activaweb.matchendirect.R.id.view_last_item_shadow)

        override fun bind(item: VolleyballMatchInformationItemRow) {
            // This colour is provisional, because the isLastItem branch below sets the container
            // background again in every case.
            if (item.isZebra) {
                container.setBackgroundExt(com.evtedor.livescores.ads.R.color.c_zebra_active)
            } else {
                container.setBackgroundExt(perform.goal.ads.base.R.color.white)
            }

            // The == true comparison treats a null areaId like a blank one. Clearing the drawable
            // stops a reused holder from keeping the previous row's image.
            if (item.areaId?.isNotBlank() == true) {
                ivIcon.displayFlag(item.areaId)
            } else {
                ivIcon.setImageDrawable(null)
            }

            tvTitle.text = item.itemText

            // For the five listed types, a fixed icon is set after whatever displayFlag or the
            // clear above put in ivIcon. Other types keep that image: for example, a row with a
            // non-blank areaId and a type outside this list shows the displayFlag result.
            when (item.itemType) {
                MatchInfoItemType.MATCH_DATE -> ivIcon.setImageResource(com.activaweb.matchendirect.R.drawable.ic_date)
                MatchInfoItemType.MATCH_TV -> ivIcon.setImageResource(com.activaweb.matchendirect.R.drawable.ic_tv)
                MatchInfoItemType.MATCH_STADIUM -> ivIcon.setImageResource(com.activaweb.matchendirect.R.drawable.ic_stadium)
                MatchInfoItemType.MATCH_REFEREE -> ivIcon.setImageResource(perform.goal.ads.base.R.drawable.ic_whistle)
                MatchInfoItemType.MATCH_ATTENDANCE -> ivIcon.setImageResource(com.activaweb.matchendirect.R.drawable.ic_attendance)
                else -> {}
            }

            // The last row gets a transparent container and a visible shadow whose drawable
            // matches the zebra state. Every other row hides the shadow, so a holder recycled from
            // a last row does not keep it.
            if (item.isLastItem) {
                shadow.visible()
                container.setBackgroundExt(com.evtedor.livescores.ads.R.color.DesignColorTransparent)
                if (item.isZebra) {
                    shadow.setBackgroundResource(com.activaweb.matchendirect.R.drawable.new_last_item_shadow_zebra)
                } else {
                    shadow.setBackgroundResource(com.activaweb.matchendirect.R.drawable.new_last_item_shadow_white)
                }
            } else {
                shadow.gone()
                if (item.isZebra) {
                    container.setBackgroundExt(com.evtedor.livescores.ads.R.color.c_zebra_active)
                } else {
                    container.setBackgroundExt(perform.goal.ads.base.R.color.white)
                }
            }
        }
    }
}
