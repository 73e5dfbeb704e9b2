/*
 * An adapter delegate that renders each BulletinOutcomeRow as a title and value odds cell. Its
 * holder sets the text, resizes the cell when a row holds more than three items, paints it with
 * the listener's betting theme and highlight colour, and routes a tap either to the group expand
 * callback or to a URL built from the listener's bettingLinksMap. The current row is kept in the
 * holder so click handling reads the row bound last. A theme colour that fails to parse is caught
 * and printed, leaving the colours set before the failure.
 */
package com.evtedor.livescores.presentation.ui.betting.iddaa.delegate.bulletinV2

import android.graphics.Color
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import com.activaweb.matchendirect.R
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.betting.iddaa.row.bulletinV2.BulletinOutcomeRow
import com.evtedor.livescores.presentation.ui.betting.newbulletin.BulletinBettingListener
import com.evtedor.livescores.utils.ViewExtension

import perform.goal.android.ui.main.GoalTextView

class BulletinBettingOutcomeDelegate(
    private val bulletinBettingListener: BulletinBettingListener?,
    private val groupExpandOrCallback: (Boolean) -> Unit,
    private val isAccordionExpanded: () -> Boolean
) : AdapterDelegate<List<DisplayableItem>>() {

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return BettingOutcomeVH(parent)
    }

    /**
     * Only BulletinOutcomeRow items are handled here, and onBindViewHolder casts on that basis.
     */
    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean {
        return items[position] is BulletinOutcomeRow
    }

    override fun onBindViewHolder(
        items: List<DisplayableItem>,
        position: Int,
        holder: BaseViewHolder<*>
    ) {
        (holder as BettingOutcomeVH).bind(items[position] as BulletinOutcomeRow)
    }

    inner class BettingOutcomeVH(parent: ViewGroup) : BaseViewHolder<BulletinOutcomeRow>(
        parent,
        R.layout.match_betting_market_odds_row
    ) {
        private val title: GoalTextView = itemView.findViewById(R.id.betting_odd_title)
        private val value: GoalTextView = itemView.findViewById(R.id.betting_odd_value)
        private val container: LinearLayout =
            itemView.findViewById(R.id.betting_widget_container_v2)
        /**
         * Read once from the inflated layout, so a recycled holder narrowed for a wide row gets
         * its width back for a row with three or fewer items.
         */
        private val defaultContainerWidth: Int = container.layoutParams.width
        private var currentOddRow: BulletinOutcomeRow? = null

        /**
         * Highlight runs after the theme so its drawable and colour win over the value background.
         */
        override fun bind(item: BulletinOutcomeRow) {
            currentOddRow = item
            title.text = item.outcome?.name
            value.text = item.outcome?.value
            setupItemWidth()
            setupOddTheme()
            setupClickListener(item.isTopGroupOdd)
            shouldHighlightOdds(item.isHighlightEnable, item.outcome?.highlight ?: false)
        }

        /**
         * With itemPerRow 4 and itemWidth 120.7 the width is 120; a null itemWidth gives 0.
         */
        private fun setupItemWidth() {
            currentOddRow?.let { row ->
                if (row.itemPerRow > 3) {
                    container.layoutParams.apply {
                        width = currentOddRow?.itemWidth?.toInt() ?: 0
                    }.also {
                        container.layoutParams = it
                    }
                } else {
                    // Reassigning layoutParams makes the view lay itself out again.
                    container.layoutParams = container.layoutParams.apply {
                        width = defaultContainerWidth
                    }
                }
            }
        }

        private fun setupClickListener(isTopGroupOdd: Boolean) {
            container.setOnClickListener {
                if (isTopGroupOdd) {
                    // Taps on top group odds only ask to expand the group and never open a link.
                    groupExpandOrCallback(true)
                } else {
                    this.generateAndNavigateBettingUrl()
                }
            }
        }

        /**
         * The first link token picks a template from the map and any later tokens fill it; e.g.
         * tokens ["bk","123","home"] with bk mapped to "a/{0}/{1}" give "a/123/home". Empty tokens
         * or an unknown key do nothing.
         */
        private fun generateAndNavigateBettingUrl() {
            bulletinBettingListener?.bettingLinksMap?.let { bettingLinkMap ->
                currentOddRow?.outcome?.link?.let { tokens ->
                    if (tokens.isNotEmpty() && bettingLinkMap.containsKey(tokens.first())) {
                        bettingLinkMap[tokens.first()]?.let { uri ->
                            val url = if (tokens.size > 1) {
                                uri.replacePlaceholders(tokens)
                            } else {
                                uri
                            }

                            bulletinBettingListener?.onBettingMarketClicked(url)
                        }
                    }
                }
            }
        }

        private fun String.replacePlaceholders(tokens: List<String>): String {
            var uri = this
            // Works on a copy, so dropping the key leaves the row's token list intact.
            val paramsArray = ArrayList(tokens)
            paramsArray.removeFirst()
            for (i in 0..paramsArray.lastIndex) {
                // Index i replaces every "{i}"; placeholders with no matching token stay as
                // written.
                uri = uri.replace("{$i}", paramsArray[i])
            }

            return uri
        }

        /**
         * Color.parseColor throws on a malformed string, which skips the remaining colour
         * assignments.
         */
        private fun setupOddTheme() {
            try {
                with(ViewExtension) {
                    bulletinBettingListener?.bettingTheme?.apply {
                        title.background.overrideColor(Color.parseColor(this.titleBgc))
                        title.setTextColor((Color.parseColor(this.titleTc)))
                        value.background.overrideColor(Color.parseColor(this.bodyBgc))
                        value.setTextColor((Color.parseColor(this.bodyTc)))
                    }
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }


        private fun shouldHighlightOdds(isHighlightEnable: Boolean, isHighlight: Boolean) {
            // Both the row's switch and the outcome's flag must be set; otherwise nothing is
            // changed here.
            if (isHighlightEnable && isHighlight) {
                //highlight odds
                setHighlight()
            }
        }

        private fun setHighlight() {
            try {
                with(ViewExtension) {
                    bulletinBettingListener?.bettingTheme?.apply {
                        // A fresh drawable is loaded first so the highlight tint does not alter
                        // the theme-tinted background.
                        value.background = ContextCompat.getDrawable(
                            context,
                            R.drawable.bg_betting_market_odd_bottom_selected
                        )
                        value.background.overrideColor(Color.parseColor(this.highlightC))
                    }
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }

    }
}
