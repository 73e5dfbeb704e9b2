/*
 * Binds one basketball match-information row into a reused card that holds an icon, a title and a
 * bottom shadow. The delegate claims positions whose item is a BasketMatchInformationItemRow and
 * builds the holder. On bind it casts both holder and row and hands the row to the holder. The
 * holder sets background, icon and shadow from the row's zebra, area, item-type and last-item
 * flags, setting each one explicitly because views are recycled.
 */
package com.evtedor.livescores.presentation.ui.basketball.match.detail.delegate

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import com.activaweb.matchendirect.R
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.basketball.match.detail.row.BasketMatchInformationItemRow
import com.evtedor.livescores.presentation.ui.football.match.details.MatchInfoItemType
import com.evtedor.livescores.utils.displayFlag
import com.evtedor.livescores.utils.gone
import com.evtedor.livescores.utils.setBackgroundExt
import com.evtedor.livescores.utils.visible

import perform.goal.android.ui.main.GoalTextView

class BasketMatchInformationItemDelegate : AdapterDelegate<List<DisplayableItem>>() {

    /**
     * Matching on the row's runtime type lets this delegate share one adapter list with other
     * delegates; position must be a valid index into items.
     */
    protected override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean {
        return items[position] is BasketMatchInformationItemRow
    }

    protected override fun onCreateViewHolder(parent: ViewGroup): MatchInformationItemViewHolder {
        return MatchInformationItemViewHolder( parent)
    }

    /**
     * Both casts rely on the adapter pairing this holder only with positions for which
     * isForViewType returned true; any other pairing throws ClassCastException.
     */
    protected override fun onBindViewHolder(items: List<DisplayableItem>, position: Int, holder: BaseViewHolder<*>) {
        val viewHolder = holder as MatchInformationItemViewHolder
        val row = items[position] as BasketMatchInformationItemRow
        viewHolder.bind(row)
    }

    inner class MatchInformationItemViewHolder internal constructor(
        parent: ViewGroup
    ) : BaseViewHolder<BasketMatchInformationItemRow>(parent, R.layout.cardview_match_information_item) {
        private val container: ConstraintLayout
        private val tvTitle: GoalTextView
        private val ivIcon: ImageView
        private val shadow: View

        /**
         * The isLastItem branch at the end decides the final background: a last row gets a
         * transparent container over a zebra or white shadow drawable, and any other row gets the
         * zebra or white color with the shadow gone.
         */
        override fun bind(item: BasketMatchInformationItemRow) {
            if (item.isZebra)
                container.setBackgroundExt(R.color.c_zebra_active)
            else
                container.setBackgroundExt(perform.goal.ads.base.R.color.white)

            val areaId: String? = item.areaId
            // A null, empty or whitespace-only areaId counts as missing, and then any background
            // left on the reused icon view is dropped.
            if (!areaId.isNullOrBlank()) {
                ivIcon.displayFlag(areaId)
            }else{
                ivIcon.background = null
            }
            tvTitle.text = item.itemText
            // Item types not listed here keep the flag loaded above, or clear the icon without one.
            when (item.itemType) {
                // A MATCH_TV row with a blank areaId ends showing ic_tv, while a row of an
                // unlisted type with a blank areaId ends with no image.
                MatchInfoItemType.MATCH_DATE -> ivIcon.setImageResource(R.drawable.ic_date)
                MatchInfoItemType.MATCH_TV -> ivIcon.setImageResource(R.drawable.ic_tv)
                MatchInfoItemType.MATCH_STADIUM -> ivIcon.setImageResource(R.drawable.ic_stadium)
                MatchInfoItemType.MATCH_REFEREE -> ivIcon.setImageResource(R.drawable.ic_whistle)
                MatchInfoItemType.MATCH_ATTENDANCE -> ivIcon.setImageResource(R.drawable.ic_attendance)
                else -> if (areaId.isNullOrBlank()) ivIcon.setImageDrawable(null)
            }
            if (item.isLastItem) {
                shadow.visible()
                container.setBackgroundExt(R.color.DesignColorTransparent)
                if (item.isZebra) shadow.setBackgroundResource(R.drawable.new_last_item_shadow_zebra) else shadow.setBackgroundResource(R.drawable.new_last_item_shadow_white)
            } else {
                shadow.gone()
                if (item.isZebra)
                    container.setBackgroundExt(R.color.c_zebra_active)
                else
                    container.setBackgroundExt(perform.goal.ads.base.R.color.white)
            }
        }

        /**
         * The four views are looked up once per holder, so every later bind reuses them.
         */
        init {
            container = itemView.findViewById(R.id.match_detail_info_container)
            tvTitle = itemView.findViewById(R.id.match_detail_info_tv_item)
            ivIcon = itemView.findViewById(R.id.match_detail_info_iv_item)
            shadow = itemView.findViewById(R.id.view_last_item_shadow)
        }
    }
}
