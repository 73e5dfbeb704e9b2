/*
 * Draws the match-information rows of a tennis match detail list, one icon-and-text card per
 * TennisMatchInformationItemRow. The adapter asks isForViewType which delegate owns a position,
 * calls onCreateViewHolder to inflate cardview_match_information_item, then onBindViewHolder. Both
 * casts there depend on the adapter only handing this delegate positions it claimed. Binding runs
 * in a fixed order: zebra background, then the area flag or a cleared image, then the text, then a
 * type icon over the image, and last the end-of-list shadow styling.
 */
package com.evtedor.livescores.presentation.ui.tennis.match.detail.delegate

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import com.activaweb.matchendirect.R
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.football.match.details.MatchInfoItemType
import com.evtedor.livescores.presentation.ui.tennis.match.detail.row.TennisMatchInformationItemRow
import com.evtedor.livescores.utils.displayFlag
import com.evtedor.livescores.utils.gone
import com.evtedor.livescores.utils.setBackgroundExt
import com.evtedor.livescores.utils.visible

import perform.goal.android.ui.main.GoalTextView

class TennisMatchInformationItemDelegate : AdapterDelegate<List<DisplayableItem>>() {

    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean {
        return items[position] is TennisMatchInformationItemRow
    }

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return MatchInformationItemViewHolder(parent)
    }

    override fun onBindViewHolder(items: List<DisplayableItem>, position: Int, holder: BaseViewHolder<*>) {
        // The cast throws ClassCastException if a position holding another item type reaches this
        // delegate.
        val matchInfoItem = items[position] as TennisMatchInformationItemRow
        (holder as MatchInformationItemViewHolder).bind(matchInfoItem)
    }

    /**
     * The four views are looked up once per inflated holder and reused on every bind.
     */
    inner class MatchInformationItemViewHolder(parent: ViewGroup) :
        BaseViewHolder<TennisMatchInformationItemRow>(parent, R.layout.cardview_match_information_item) {
        private val container: ConstraintLayout = itemView.findViewById(R.id.match_detail_info_container)
        private val tvTitle: GoalTextView = itemView.findViewById(R.id.match_detail_info_tv_item)
        private val ivIcon: ImageView = itemView.findViewById(R.id.match_detail_info_iv_item)
        /**
         * This view sits under the card and is visible only on the list's last row.
         */
        private val shadow: View = itemView.findViewById(R.id.view_last_item_shadow)
        override fun bind(item: TennisMatchInformationItemRow) {
            if (item.isZebra)
                container.setBackgroundExt(com.evtedor.livescores.ads.R.color.c_zebra_active)
            else
                container.setBackgroundExt(perform.goal.ads.base.R.color.white)

            // Holders are recycled, so a row without an area clears the background and image
            // rather than keeping the previous row's flag or icon.
            if (!item.areaId.isNullOrBlank()) {
                ivIcon.displayFlag(item.areaId)
            } else {
                ivIcon.background = null
                ivIcon.setImageDrawable(null)
            }

            tvTitle.text = item.itemText
            // Types not listed map to null and keep the flag step's result; a mapped icon is
            // applied after the flag step.
            val icon = when (item.itemType) {
                MatchInfoItemType.MATCH_DATE -> R.drawable.ic_date
                MatchInfoItemType.MATCH_TV -> R.drawable.ic_tv
                MatchInfoItemType.MATCH_STADIUM -> R.drawable.ic_stadium
                MatchInfoItemType.MATCH_REFEREE -> perform.goal.ads.base.R.drawable.ic_whistle
                MatchInfoItemType.MATCH_ATTENDANCE -> R.drawable.ic_attendance
                MatchInfoItemType.MATCH_PRIZE -> R.drawable.ic_tennis_prize
                MatchInfoItemType.MATCH_NUMBER_OF_SETS -> R.drawable.ic_tennis_set_ball_black
                else -> null
            }

            if (icon != null)
                ivIcon.setImageResource(icon)

            // The last row gets a transparent container so the shadow view shows through. Its
            // shadow drawable is picked to match the row's zebra colour.
            if (item.isLastItem) {
                shadow.visible()
                container.setBackgroundExt(com.evtedor.livescores.ads.R.color.DesignColorTransparent)

                if (item.isZebra)
                    shadow.setBackgroundResource(R.drawable.new_last_item_shadow_zebra)
                else
                    shadow.setBackgroundResource(R.drawable.new_last_item_shadow_white)
            } else {
                // Non-last rows hide the shadow and set the zebra or white colour again. This
                // resets a recycled holder that last showed the final row with a transparent
                // background.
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
