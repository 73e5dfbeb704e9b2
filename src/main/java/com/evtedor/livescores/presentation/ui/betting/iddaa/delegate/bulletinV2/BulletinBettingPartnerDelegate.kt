/*
 * Renders a bookmaker row of a bulletin match: its logo, which opens a link when clicked, and a
 * nested list of its odds. The adapter asks isForViewType which rows belong here, then creates a
 * BulletinBettingPartnerVH and calls bind for each row. bind reads the row's itemPerRow first,
 * because buildPartnerOutcomes uses it for both the layout manager and every outcome row. The logo
 * link is looked up in the listener's bettingImageLinksMap, and clicks on the logo and on the odds
 * go to that listener.
 */
package com.evtedor.livescores.presentation.ui.betting.iddaa.delegate.bulletinV2

import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.activaweb.matchendirect.R
import com.google.android.material.imageview.ShapeableImageView
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.data.entities.football.betting.bulletinV2.BulletinMatchMarketOutcomeDetail
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.betting.iddaa.row.bulletinV2.BulletinBettingPartnerRow
import com.evtedor.livescores.presentation.ui.betting.iddaa.row.bulletinV2.BulletinOutcomeRow
import com.evtedor.livescores.presentation.ui.betting.newbulletin.BulletinBettingListener
import com.evtedor.livescores.utils.GlideApp
import com.evtedor.livescores.utils.Utils
import com.evtedor.livescores.utils.setBackgroundExt

/**
 * Adapter delegate for BulletinBettingPartnerRow items, registered by
 * BulletinBettingPartnersAdapter.
 */
class BulletinBettingPartnerDelegate(
        private val bulletinBettingListener: BulletinBettingListener?,
        private val groupExpandOrCallback: (Boolean) -> Unit,
        private val isAccordionExpanded: () -> Boolean
) : AdapterDelegate<List<DisplayableItem>>() {
    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean =
            items[position] is BulletinBettingPartnerRow

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return BulletinBettingPartnerVH(parent)
    }

    override fun onBindViewHolder(items: List<DisplayableItem>, position: Int, holder: BaseViewHolder<*>) {
        (holder as BulletinBettingPartnerVH).bind(items[position] as BulletinBettingPartnerRow)
    }

    /**
     * Holds its own odds RecyclerView and a reusable outcome list, so each holder keeps odds state
     * between binds.
     */
    inner class BulletinBettingPartnerVH(parent: ViewGroup) : BaseViewHolder<BulletinBettingPartnerRow>(parent, R.layout.bulletin_match_betting_odds_partner_row) {
        private val container: ConstraintLayout
        private val ivPartnerImage: ShapeableImageView
        private val rvOdds: RecyclerView
        private var partnerOddsAdapter: BulletinBettingOutcomesAdapter? = null
        /**
         * Set from the row on each bind before the odds are built.
         */
        private var itemPerRow = 1
        private val partnerOutcomeList: ArrayList<DisplayableItem> = arrayListOf()

        init {
            container = itemView.findViewById(R.id.row_container)
            ivPartnerImage = itemView.findViewById(R.id.iv_betting_partner)
            rvOdds = itemView.findViewById(R.id.partner_betting_odd_container)
        }

        override fun bind(item: BulletinBettingPartnerRow) {
            itemPerRow = item.itemPerRow
            // With no outcome, partner id -1 and no bonus are used for the logo.
            setPartnerImage(
                    item.outcome?.bettingPartner ?: -1,
                    item.outcome?.bettingPartnerBonus ?: false,
                    getValidPartnerImage(item)
            )
            // Without a betting list the previous row's odds adapter is dropped.
            item.outcome?.bettingList?.let {
                buildPartnerOutcomes(it)
            } ?: run { rvOdds.adapter = null }
            setLastItemStyle(item.isLastItem)
        }

        private fun getValidPartnerImage(row: BulletinBettingPartnerRow): String? {
            return row.outcome?.bettingPartner?.let { partnerId ->
                val images = bulletinBettingListener?.bettingImageLinksMap
                // The map is keyed by the text of the partner id converted to Int, so a missing
                // key or a missing map gives no link.
                if (images != null && images.containsKey(partnerId.toInt().toString())) {
                    images[partnerId.toInt().toString()]
                } else
                    null
            }
        }

        private fun setPartnerImage(partnerId: Int, hasBonus: Boolean, redirectUrl: String?) {
            // The bonus flag picks between the plain and the bonus variant of the partner's image
            // address.
            GlideApp.with(context)
                    .load(if (!hasBonus)
                        "https://www.scores.example/ad-img/betting-provider/{providerId}.png".replace("{providerId}", partnerId.toString())
                    else
                        "https://www.scores.example/ad-img/betting-provider/{providerId}_bonus.png".replace("{providerId}", partnerId.toString())
                    ).into(ivPartnerImage)
            // The listener is replaced on every bind; with a null link a click does nothing.
            ivPartnerImage.setOnClickListener {
                redirectUrl?.let { url ->
                    bulletinBettingListener?.onBettingMarketClicked(url)
                }
            }
        }

        // Screen width left for the odds, minus paddings and 20% spacing, split into three columns
        private fun calculateItemWidth(): Float {
            val screenWidth = context.resources.displayMetrics.widthPixels
            // Worked example: on a 1000 px wide screen, with the two dp margins together taken as
            // 100 px, 1000 - 419 - 100 = 481, minus 20% is 384.8, giving about 128.3 px per item.
            return (screenWidth - 0.419 * screenWidth - Utils.convertDpToPixel(31F) - Utils.convertDpToPixel(30F)).let {
                (it - 0.20 * it) / 3
            }.toFloat()
        }

        private fun buildPartnerOutcomes(outcomes: List<BulletinMatchMarketOutcomeDetail>) {
            // A fresh adapter is made on every bind and replaces the one in rvOdds.
            partnerOddsAdapter = BulletinBettingOutcomesAdapter(
                    bulletinBettingListener
            )

            val desiredWidth = calculateItemWidth()
            // More than three items per row scroll horizontally in one line; otherwise a grid with
            // itemPerRow columns is used, so itemPerRow must be at least 1 here.
            if (itemPerRow > 3) {
                rvOdds.layoutManager = LinearLayoutManager(
                        rvOdds.context,
                        LinearLayoutManager.HORIZONTAL,
                        false
                )
                rvOdds.adapter = partnerOddsAdapter
            } else {
                rvOdds.layoutManager = GridLayoutManager(
                        rvOdds.context,
                        itemPerRow
                )
                rvOdds.adapter = partnerOddsAdapter

            }

            // The list belongs to the holder and is reused, so it is cleared to drop the outcomes
            // of the previously bound row.
            partnerOutcomeList.clear()
            // Each outcome keeps its index and the width computed above.
            outcomes.forEachIndexed { index, outcome ->
                partnerOutcomeList.add(BulletinOutcomeRow(
                        outcome,
                        null,
                        itemPerRow,
                        index,
                        false,
                        true,
                        desiredWidth
                ))
            }

            // With no outcomes the new adapter is still attached but receives no items.
            if (partnerOutcomeList.isNotEmpty()) {
                partnerOddsAdapter?.submitItems(partnerOutcomeList)
                partnerOddsAdapter?.notifyDataSetChanged()
            }
        }

        private fun setLastItemStyle(isLastItem: Boolean) {
            if (isLastItem) {
                // The last row gets extra top and bottom padding instead of the white background.
                container.setPadding(0, Utils.convertDpToPixel(7.5F), 0, Utils.convertDpToPixel(15F))
            } else {
                container.setBackgroundExt(perform.goal.ads.base.R.color.white)
            }
        }
    }
}
