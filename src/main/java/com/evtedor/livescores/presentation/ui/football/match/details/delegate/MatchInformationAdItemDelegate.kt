/*
 * Renders a match-information row with a text, an optional remote logo, an optional text colour
 * and a zebra or white background. The delegate claims positions holding a
 * MatchInformationAdItemRow and binds them through the inner view holder. A click on the logo or
 * on the row root is forwarded to the optional MatchSummaryListener as an event ordinal plus the
 * matching link. With no listener, clicks do nothing.
 */
package com.evtedor.livescores.presentation.ui.football.match.details.delegate

import android.graphics.Color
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
import com.evtedor.livescores.presentation.ui.football.match.summary.MatchSummaryListener
import com.evtedor.livescores.utils.GlideApp
import com.evtedor.livescores.utils.setBackgroundExt

class MatchInformationAdItemDelegate(private var matchSummaryListener: MatchSummaryListener? = null) : AdapterDelegate<List<DisplayableItem>>() {

    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean {
        return items[position] is MatchInformationAdItemRow
    }

    override fun onCreateViewHolder(parent: ViewGroup): MatchInformationAdItemViewHolder {
        return MatchInformationAdItemViewHolder(parent)
    }

    override fun onBindViewHolder(items: List<DisplayableItem>, position: Int, holder: BaseViewHolder<*>) {
        val item = items.get(position) as MatchInformationAdItemRow
        (holder as MatchInformationAdItemViewHolder).bind(item)
    }

    inner class MatchInformationAdItemViewHolder(parent: ViewGroup) : BaseViewHolder<MatchInformationAdItemRow>(parent, R.layout.cardview_match_information_ad_item) {

        private var container: ConstraintLayout = itemView.findViewById(R.id.match_information_ad_container)
        private var adRootContainer: LinearLayout = itemView.findViewById(R.id.match_information_ad_root)
        private var ivAdLogo: ImageView = itemView.findViewById(R.id.ic_match_info_ad_logo)
        private var tvAdText: TextView = itemView.findViewById(R.id.match_information_ad_text)
        /**
         * Captures the layout's original text colour state list at construction, so a row without
         * a usable textColor falls back to it rather than keeping the previous row's colour.
         */
        private val defaultTextColors = tvAdText.textColors

        override fun bind(item: MatchInformationAdItemRow) = with(item) {

            // isZebra is nullable here; null counts as not zebra and gets the white background.
            if (item.isZebra == true) {
                container.setBackgroundExt(com.evtedor.livescores.ads.R.color.c_zebra_active)
            } else {
                container.setBackgroundExt(perform.goal.ads.base.R.color.white)
            }

            tvAdText.text = item.text

            // Glide's clear cancels any load still pending for this view, so a logo requested for
            // an earlier row cannot appear later in a row that has no logo.
            if (!item.logo.isNullOrEmpty()) {
                GlideApp.with(context).load(item.logo).into(ivAdLogo)
            } else {
                GlideApp.with(context).clear(ivAdLogo)
                ivAdLogo.setImageDrawable(null)
            }

            if (!item.textColor.isNullOrEmpty()) {
                // Color.parseColor throws IllegalArgumentException for strings it cannot
                // parse, such as "red1"; the default colour is used then.
                try {
                    tvAdText.setTextColor(Color.parseColor(item.textColor))
                } catch (e: IllegalArgumentException) {
                    tvAdText.setTextColor(defaultTextColors)
                }
            } else {
                tvAdText.setTextColor(defaultTextColors)
            }

            // Both listeners are replaced on every bind so each click reports the current row's
            // link, with the event sent as the enum's ordinal.
            ivAdLogo.setOnClickListener {
                matchSummaryListener?.onMatchInfoAdItemClicked(
                        MatchInfoAdItemClickEvent.LOGO_CLICK.ordinal,
                        item.logoLink)
            }

            adRootContainer.setOnClickListener {
                matchSummaryListener?.onMatchInfoAdItemClicked(
                        MatchInfoAdItemClickEvent.TEXT_CLICK.ordinal,
                        item.textLink)
            }

        }
    }

    /**
     * The listener receives the ordinals 0 and 1, so reordering or inserting constants changes the
     * values sent.
     */
    enum class MatchInfoAdItemClickEvent {
        LOGO_CLICK,
        TEXT_CLICK
    }
}
