/*
 * Adapter delegate that renders each PredictorPartnerWithMarketsRow as a bookmaker row: a partner
 * or bonus image, an info icon and a horizontal nested list of that partner's odds for each
 * outcome. isForViewType chooses the rows, onCreateViewHolder inflates BulletinBettingPartnerVH,
 * and onBindViewHolder hands the row to bind. Every bind first clears the nested list and then
 * rebuilds it, its adapter and its layout manager, so a recycled holder never shows the previous
 * row's odds. The listener given to the delegate is shared by every holder and by every nested
 * outcomes adapter.
 */
package com.evtedor.livescores.presentation.views.widget.predictor.adapter.delegate

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.activaweb.matchendirect.R
import com.google.android.material.imageview.ShapeableImageView
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.presentation.PredictorMarketOutcomeEventListener
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.views.widget.predictor.adapter.PredictorPartnerOutcomesAdapter
import com.evtedor.livescores.presentation.views.widget.predictor.adapter.row.PredictorPartnerOutcomeRow
import com.evtedor.livescores.presentation.views.widget.predictor.adapter.row.PredictorPartnerWithMarketsRow
import com.evtedor.livescores.utils.GlideApp
import com.evtedor.livescores.utils.RTLUtils
import com.evtedor.livescores.utils.Utils

import java.util.Locale

class PredictorPartnerBookmakersDelegate(
    private val predictorMarketOutcomeEventListener: PredictorMarketOutcomeEventListener?
) :
    AdapterDelegate<List<DisplayableItem>>() {
    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean {
        // The cast in onBindViewHolder depends on this check, because only
        // PredictorPartnerWithMarketsRow items are routed to this delegate.
        return items[position] is PredictorPartnerWithMarketsRow
    }

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return BulletinBettingPartnerVH(parent)
    }

    override fun onBindViewHolder(
        items: List<DisplayableItem>,
        position: Int,
        holder: BaseViewHolder<*>
    ) {
        (holder as BulletinBettingPartnerVH).bind(items[position] as PredictorPartnerWithMarketsRow)
    }

    inner class BulletinBettingPartnerVH(parent: ViewGroup) :
        BaseViewHolder<PredictorPartnerWithMarketsRow>(
            parent,
            R.layout.predictor_partner_bookmakers_odds_row
        ) {
        private val container: ConstraintLayout = itemView.findViewById(R.id.row_container)
        private val ivPartnerImage: ShapeableImageView = itemView.findViewById(R.id.iv_betting_partner)
        private val ivPartnerInfoIcon: ImageView = itemView.findViewById(R.id.info_icon)
        private val rvOdds = itemView.findViewById<RecyclerView>(R.id.partner_betting_odd_container)
        private var partnerOddsAdapter: PredictorPartnerOutcomesAdapter? = null
        private var itemPerRow: Int = 1
        /**
         * Reused across binds and cleared at the start of each one. The same instance is submitted
         * to each new nested adapter.
         */
        private val partnerOutcomeList = arrayListOf<DisplayableItem>()

        @SuppressLint("SuspiciousIndentation")
        override fun bind(item: PredictorPartnerWithMarketsRow) {
            // Directions are set only for right-to-left locales. A left-to-right bind leaves
            // whatever the layout or an earlier bind set.
            if (RTLUtils.isRTL(Locale.getDefault())) {
                container.layoutDirection = View.LAYOUT_DIRECTION_RTL
                container.textDirection = View.TEXT_DIRECTION_RTL
            }
            // Dropping the old adapter first means a row with a null or empty outcome list shows
            // an empty odds list rather than stale odds.
            partnerOutcomeList.clear()
            partnerOddsAdapter = null
            rvOdds.adapter = null
            item.outcomeDataList?.let {
                if (it.isNotEmpty()) {
                    val outcomes = it.size
                    partnerOutcomeList.clear()
                    it.forEach { outcomeData ->

                        val isUserVoted: Boolean = outcomeData.id == item.userVotedBookmakerId
                        // Odds are looked up by this row's partnerId. When none exist, the value
                        // and the "android" link fall back to empty strings, and only the first
                        // odds entry is used.
                        val partnerOdds = outcomeData.bookmakerOdds[item.partnerId]

                        partnerOutcomeList.add(
                            PredictorPartnerOutcomeRow(
                                outcomeData.title ?: "",
                                partnerOdds?.get(0)?.value ?: "",
                                it.size,
                                partnerOdds?.get(0)?.links?.get("android") ?: "",
                                isUserVoted,
                                calculateItemWidth(outcomes)
                            )
                        )
                    }
                    // Reversing after the rows are built keeps each row's data intact and only
                    // mirrors the display order.
                    if(RTLUtils.isRTL(Locale.getDefault()))
                        partnerOutcomeList.reverse()

                    if (partnerOutcomeList.isNotEmpty()) {
                        partnerOddsAdapter =
                            PredictorPartnerOutcomesAdapter(predictorMarketOutcomeEventListener)
                        rvOdds.apply {
                            layoutManager = LinearLayoutManager(context).apply {
                                orientation = LinearLayoutManager.HORIZONTAL
                            }
                            adapter = partnerOddsAdapter
                        }

                        partnerOddsAdapter?.submitItems(partnerOutcomeList)
                        partnerOddsAdapter?.notifyDataSetChanged()
                    }
                }
            }
            // Takes the bonus image when the row has a bonus with a non-empty image URL, and
            // otherwise the partner icon. The chosen URL is also what the info icon reports.
            var bonusUrl: String? = ""

            if (item.hasBonus && !item.bonusImageUrl.isNullOrEmpty())
                bonusUrl = item.bonusImageUrl
            else if (!item.bettingPartnerIconUrl.isNullOrEmpty())
                bonusUrl = item.bettingPartnerIconUrl

            // Glide's clear removes any request and image left by a previous bind when this row
            // has no URL.
            if (!bonusUrl.isNullOrEmpty())
                GlideApp.with(context)
                    .load(bonusUrl)
                    .into(ivPartnerImage)
            else
                GlideApp.with(context).clear(ivPartnerImage)

            ivPartnerImage.setOnClickListener {
                // The tap is ignored when the row has no click URL.
                item.bettingPartnerClickUrl?.let {
                    predictorMarketOutcomeEventListener?.onBookMakerLogoClicked(it)
                }
            }

            ivPartnerInfoIcon.setOnClickListener {
                predictorMarketOutcomeEventListener?.onInfoIconClicked(
                    bonusUrl ?: "",
                    item.partnerId
                )
            }
            // Both branches set visibility, so a recycled holder never keeps the previous row's
            // state.
            if (item.infoIconDisplayed) {
                ivPartnerInfoIcon.isVisible = true
            } else {
                ivPartnerInfoIcon.isGone = true
            }
        }

        /**
         * Each odds box gets an equal share of 60% of the screen width, less two fixed dp insets.
         * With widthPixels 1000 and the conversions returning 80 and 70 for three outcomes: 600 -
         * 150 = 450, and 450 / 3 = 150 per box.
         */
        private fun calculateItemWidth(outcomes: Int): Float {

            val windowContainerWidth = (context.resources.displayMetrics.widthPixels * 0.60).toInt()
            val boxWidth = (windowContainerWidth - (Utils.convertDpToPixel(31f) + Utils.convertDpToPixel(27f)))

            return boxWidth.toFloat() / outcomes
        }
    }


}
