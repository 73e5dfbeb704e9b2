/*
 * Adapter delegate that claims list positions holding a MatchStadiumInfoRow and draws them as a
 * venue row with the venue name, a stadium icon, and a tappable image shown only when the venue
 * has both coordinates. onCreateViewHolder builds the inner holder, and onBindViewHolder casts the
 * holder and row and hands off to bind. bind sets the background and text, then applies coordinate
 * visibility, the click handler, last-item styling and text direction, in that order. Every holder
 * reads the same optional listener from the enclosing delegate.
 */
package com.evtedor.livescores.presentation.ui.football.match.details.delegate

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import com.activaweb.matchendirect.R
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.football.match.details.row.MatchStadiumInfoRow
import com.evtedor.livescores.presentation.ui.football.match.summary.MatchSummaryListener
import com.evtedor.livescores.utils.gone
import com.evtedor.livescores.utils.setBackgroundExt
import com.evtedor.livescores.utils.visible
import com.evtedor.livescores.utils.RTLUtils

import java.util.Locale

import perform.goal.android.ui.main.GoalTextView

class MatchStadiumInfoItemDelegate : AdapterDelegate<List<DisplayableItem>> {

    /**
     * Stays null when the no-argument constructor is used; the click handler's safe call then
     * makes taps do nothing.
     */
    private var matchSummaryListener: MatchSummaryListener? = null

    constructor() : super()

    constructor(matchSummaryListener: MatchSummaryListener) : this() {
        this.matchSummaryListener = matchSummaryListener
    }

    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean {
        return items[position] is MatchStadiumInfoRow
    }

    override fun onCreateViewHolder(parent: ViewGroup): MatchStadiumInfoItemViewHolder {
        return MatchStadiumInfoItemViewHolder(parent)
    }

    override fun onBindViewHolder(items: List<DisplayableItem>, position: Int, holder: BaseViewHolder<*>) {
        // This cast only holds because isForViewType matched this position to a
        // MatchStadiumInfoRow, so the adapter created this holder type for it.
        holder as MatchStadiumInfoItemViewHolder
        val item = items[position]
        holder.bind(item as MatchStadiumInfoRow)
    }

    inner class MatchStadiumInfoItemViewHolder(parent: ViewGroup)
        : BaseViewHolder<MatchStadiumInfoRow>(parent, R.layout.cardview_match_stadium_info_item) {

        private val container: ConstraintLayout = itemView.findViewById(R.id.match_detail_info_container)
        private val shadow: View = itemView.findViewById(R.id.view_last_item_shadow)

        private val tvTitle: GoalTextView = itemView.findViewById(R.id.match_detail_info_tv_item)
        private val ivIcon: ImageView = itemView.findViewById(R.id.match_detail_info_iv_item)
        private val ivStadium: ImageView = itemView.findViewById(R.id.match_detail_stadium_iv_item)

        override fun bind(item: MatchStadiumInfoRow) {
            // This colour is provisional, because setLastItem always sets the container background
            // again later in the same bind.
            container.setBackgroundExt(if (item.isZebra) com.evtedor.livescores.ads.R.color.c_zebra_active else perform.goal.ads.base.R.color.white)

            ivIcon.background = null
            // A missing venue or name gives empty text, so a recycled view never keeps the
            // previous row's name.
            tvTitle.text = item.venue?.name ?: ""
            ivIcon.setImageResource(R.drawable.ic_stadium)

            setCoordinateInfoVisibility(item)
            setClickListener(item)
            setLastItem(item)
            adjustUiForLanguage()
        }


        private fun setCoordinateInfoVisibility(row: MatchStadiumInfoRow) {
            // Both values are required: a latitude with a null longitude still hides the image.
            ivStadium.visibility = if (row.venue?.longitude != null && row.venue?.latitude != null) View.VISIBLE else View.GONE
        }

        private fun setClickListener(row: MatchStadiumInfoRow) {
            // The listener is attached even when the image is hidden, and the lambda captures this
            // bind's row.
            ivStadium.setOnClickListener {
                matchSummaryListener?.apply {
                    // Coordinates are passed as strings and become null when the venue or the
                    // value is missing.
                    onStadiumNavigateClicked(row.venue?.latitude?.toString(), row.venue?.longitude?.toString())
                }
            }
        }

        private fun setLastItem(row: MatchStadiumInfoRow) {
            // The last row gets a transparent container and a visible shadow whose drawable
            // follows the zebra flag; other rows hide the shadow and get the same colours as the
            // first line of bind.
            if (row.isLastItem) {
                shadow.visible()
                container.setBackgroundExt(com.evtedor.livescores.ads.R.color.DesignColorTransparent)

                if (row.isZebra) {
                    shadow.setBackgroundResource(R.drawable.new_last_item_shadow_zebra)
                } else {
                    shadow.setBackgroundResource(R.drawable.new_last_item_shadow_white)
                }
            } else {
                shadow.gone()
                if (row.isZebra) {
                    container.setBackgroundExt(com.evtedor.livescores.ads.R.color.c_zebra_active)
                } else {
                    container.setBackgroundExt(perform.goal.ads.base.R.color.white)
                }
            }
        }

        private fun adjustUiForLanguage() {
            val locale = Locale.getDefault()
            // In left-to-right locales the text direction is left as it is.
            if (RTLUtils.isRTL(locale)) {
                tvTitle.textDirection = View.TEXT_DIRECTION_RTL
            }
        }


    }
}
