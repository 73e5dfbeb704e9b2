/*
 * Binds a sponsored match-information row: its text, an optional logo loaded with Glide, an
 * optional text colour read from a string, and two tap targets. The adapter picks this delegate
 * for MatchInformationAdItemRow rows, and onBindViewHolder casts the row and passes it to the
 * holder. The holder looks up its views once and rebinds them for each row. Taps go to the
 * RugbyMatchDetailListener given to the constructor as an event ordinal plus the matching link.
 * Zebra striping and the last-row shadow follow the same pattern as the other match-information
 * rows.
 */
package com.evtedor.livescores.presentation.ui.rugby.match.detail.delegate

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.activaweb.matchendirect.R
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.football.match.details.row.MatchInformationAdItemRow
import com.evtedor.livescores.presentation.ui.rugby.match.detail.RugbyMatchDetailListener
import com.evtedor.livescores.utils.gone
import com.evtedor.livescores.utils.setBackgroundExt
import com.evtedor.livescores.utils.visible
import com.evtedor.livescores.utils.GlideApp
import com.evtedor.livescores.ads.R as AdsR
import perform.goal.ads.base.R as BaseR

class RugbyMatchInformationAdItemDelegate(val listener: RugbyMatchDetailListener) : AdapterDelegate<List<DisplayableItem>>() {
    override fun onBindViewHolder(rows: List<DisplayableItem>, position: Int, holder: BaseViewHolder<*>) {
        val vh = holder as MatchInformationAdItemViewHolder

        rows[position].let {
            vh.bind(it as MatchInformationAdItemRow)
        }
    }

    override fun isForViewType(rows: List<DisplayableItem>, position: Int): Boolean {
        return rows[position] is MatchInformationAdItemRow
    }

    override fun onCreateViewHolder(parent: ViewGroup) = MatchInformationAdItemViewHolder(parent)

    inner class MatchInformationAdItemViewHolder(parent: ViewGroup) : BaseViewHolder<MatchInformationAdItemRow>(parent, R.layout.cardview_match_information_ad_item){
        private val container: ConstraintLayout = itemView.findViewById(R.id.match_information_ad_container)
        private val adRootContainer: LinearLayout = itemView.findViewById(R.id.match_information_ad_root)
        private val ivAdLogo: ImageView = itemView.findViewById(R.id.ic_match_info_ad_logo)
        private val tvAdText: TextView = itemView.findViewById(R.id.match_information_ad_text)
        // The layout's own text colours are saved when the holder is created so a bind can restore
        // them after an earlier row set a custom colour.
        private val defaultTextColors = tvAdText.textColors
        private val shadow: View = itemView.findViewById(R.id.view_last_item_shadow)

        override fun bind(item: MatchInformationAdItemRow) {
            // isZebra is compared with true, so a null value is styled as a white row.
            if (item.isZebra == true) {
                container.setBackgroundExt(AdsR.color.c_zebra_active)
            } else {
                container.setBackgroundExt(BaseR.color.white)
            }

            tvAdText.text = item.text

            // With no logo, any pending Glide load is cleared as well as the drawable, so a
            // recycled holder shows neither the earlier ad's logo nor an image that finishes
            // loading late.
            if(!item.logo.isNullOrEmpty()){
                GlideApp.with(context).load(item.logo).into(ivAdLogo)
            } else {
                GlideApp.with(context).clear(ivAdLogo)
                ivAdLogo.setImageDrawable(null)
            }

            // Color.parseColor accepts forms such as "#FF0000" or "#80FF0000", and an unparsable
            // string throws IllegalArgumentException, which falls back to the default colours
            // instead of failing the bind.
            if(!item.textColor.isNullOrEmpty()){
                try {
                    tvAdText.setTextColor(Color.parseColor(item.textColor))
                } catch (e: IllegalArgumentException) {
                    tvAdText.setTextColor(defaultTextColors)
                }
            } else {
                tvAdText.setTextColor(defaultTextColors)
            }

            // Listeners are set again on each bind so they capture the current row's links. The
            // logo tap sends ordinal 0 with logoLink.
            ivAdLogo.setOnClickListener {
                listener?.onMatchInfoAdItemClicked(MatchInfoAdItemClickEvent.LOGO_CLICK.ordinal, item.logoLink)
            }

            // A tap anywhere on the root layout sends ordinal 1 with textLink.
            adRootContainer.setOnClickListener {
                listener?.onMatchInfoAdItemClicked(MatchInfoAdItemClickEvent.TEXT_CLICK.ordinal, item.textLink)
            }

            // On the last row the transparent container replaces the stripe set above, and the
            // shadow drawable carries the row colour.
            if (item.isLastItem) {
                shadow.visible()
                container.setBackgroundExt(AdsR.color.DesignColorTransparent)
                if (item.isZebra == true) {
                    shadow.setBackgroundResource(R.drawable.new_last_item_shadow_zebra)
                } else {
                    shadow.setBackgroundResource(R.drawable.new_last_item_shadow_white)
                }
            } else {
                // Other rows hide the shadow and set the stripe again, because a recycled holder
                // may still have the last row's transparent background.
                shadow.gone()
                if (item.isZebra == true) {
                    container.setBackgroundExt(AdsR.color.c_zebra_active)
                } else {
                    container.setBackgroundExt(BaseR.color.white)
                }
            }
        }
    }

    /**
     * Only the ordinals reach the listener, so reordering these constants changes the numbers it
     * receives.
     */
    enum class MatchInfoAdItemClickEvent {
        LOGO_CLICK,
        TEXT_CLICK
    }
}
