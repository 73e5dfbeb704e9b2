/*
 * Shows a stadium's capacity text and a fill bar, plus a percentage label placed along the bar.
 * bind first stores the row in currentItem, which all three helpers read, so it must be set before
 * they run. The text and the bar state are applied at once. Label placement waits for a global
 * layout pass, because the bar's x position and width are known only after measurement. The
 * listener then moves a guideline to where the bar starts and offsets the label from it.
 */
package com.evtedor.livescores.presentation.ui.football.match.details.delegate

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ProgressBar

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.content.ContextCompat

import com.activaweb.matchendirect.R
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.football.match.details.row.MatchStadiumCapacityRow
import com.evtedor.livescores.presentation.ui.football.match.summary.MatchSummaryListener
import com.evtedor.livescores.utils.RTLUtils
import com.evtedor.livescores.utils.Utils
import com.evtedor.livescores.utils.setBackgroundExt

import java.util.Locale

import perform.goal.android.ui.main.GoalTextView

class MatchStadiumCapacityDelegate : AdapterDelegate<List<DisplayableItem>> {

    private var matchSummaryListener: MatchSummaryListener? = null

    constructor(matchSummaryListener: MatchSummaryListener?) : this() {
        this.matchSummaryListener = matchSummaryListener
    }

    constructor()

    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean {
        // The cast in onBindViewHolder holds only for positions claimed by this check.
        return items[position] is MatchStadiumCapacityRow
    }

    override fun onCreateViewHolder(parent: ViewGroup): MatchStadiumCapacityItemViewHolder =
            MatchStadiumCapacityItemViewHolder(parent)

    override fun onBindViewHolder(items: List<DisplayableItem>, position: Int, holder: BaseViewHolder<*>) {
        (holder as MatchStadiumCapacityItemViewHolder).bind(items[position] as MatchStadiumCapacityRow)
    }

    inner class MatchStadiumCapacityItemViewHolder(parent: ViewGroup) : BaseViewHolder<MatchStadiumCapacityRow>(parent, R.layout.cardview_match_stadium_capacity_item) {

        private val container: ConstraintLayout = itemView.findViewById(R.id.match_stadium_capacity_container)
        private val tvTitle: GoalTextView = itemView.findViewById(R.id.match_detail_info_capacity_text)
        private val progressCapacityPercentage: ProgressBar = itemView.findViewById(R.id.match_stadium_capacity_percentage)
        private val progressCapacityValue: GoalTextView = itemView.findViewById(R.id.match_stadium_capacity_percentage_value)
        private val guidelineStart:Guideline = itemView.findViewById(R.id.guidelineStart)
        /**
         * The layout's original text colours and bar drawable are captured once per holder. Each
         * bind can then restore them after a previous row applied the dark text or full-capacity
         * overrides.
         */
        private val defaultValueTextColors = progressCapacityValue.textColors
        private val defaultProgressDrawable = progressCapacityPercentage.progressDrawable
        /**
         * This holds the row last bound. The layout listener reads it when it fires, so it uses
         * the latest row, not the one current when it was registered.
         */
        var currentItem: MatchStadiumCapacityRow? = null

        override fun bind(item: MatchStadiumCapacityRow) {
            currentItem = item
            if (item.isZebra) {
                container.setBackgroundExt(com.evtedor.livescores.ads.R.color.c_zebra_active)
            } else {
                container.setBackgroundExt(perform.goal.ads.base.R.color.white)
            }
            setCapacityValue()
            setCapacityPercentage()
            setProgressValueCoordinates()
        }

        // Positions the percentage label along the progress bar once the layout is measured
        private fun setProgressValueCoordinates() {
            // The listener removes itself after the first layout pass in which currentItem is
            // non-null, so it positions the label once per registration.
            container.getViewTreeObserver().addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    if (currentItem != null) {
                        // This is the pixel length of the filled part. For example, a value of 50
                        // with max 100 on a 600px bar gives 300.
                        val width = currentItem!!.percentageValue / progressCapacityPercentage.max.toFloat() * progressCapacityPercentage.width
                        val currentLocale: Locale = Locale.getDefault()
                        // In LTR the guideline begins at the bar's x. In RTL it is the gap between
                        // the bar's end and the right screen edge. For example, with a 1080px
                        // screen, x of 40 and width 1000, that gives 40.
                        val guideLineStart = if (RTLUtils.isRTL(currentLocale)) {
                            val viewX = progressCapacityPercentage.x.toInt()
                            Utils.getScreenWitdh() - (viewX + progressCapacityPercentage.width)
                        } else {
                            progressCapacityPercentage.x.toInt()
                        }

                        val guideLineStartParams =  guidelineStart.layoutParams  as ConstraintLayout.LayoutParams
                        guideLineStartParams.guideBegin = guideLineStart
                        guidelineStart.layoutParams = guideLineStartParams

                        val progressCapacityValueParams = progressCapacityValue.layoutParams as ConstraintLayout.LayoutParams
                        // Below 20 percent, the label starts half the fill length plus its own
                        // width past the guideline and gets a fixed dark text colour. For example,
                        // 10% of a 600px bar with a 60px label gives 90. Otherwise it is centred
                        // on the fill's midpoint: 50% gives 150 - 30 = 120, in the default colour.
                        if (currentItem!!.percentageValue < 20) {
                            progressCapacityValueParams.marginStart = (width / 2).toInt() + progressCapacityValue.width
                            progressCapacityValue.setTextColor(Color.parseColor("#414141"))
                        } else {
                            progressCapacityValueParams.marginStart = (width / 2).toInt() - progressCapacityValue.width / 2
                            progressCapacityValue.setTextColor(defaultValueTextColors)
                        }

                        progressCapacityValue.layoutParams = progressCapacityValueParams
                        container.getViewTreeObserver().removeOnGlobalLayoutListener(this)
                    }
                }
            })
        }

        private fun setCapacityValue() {
            // The label uses capacityString, which is replaced by RTLCapacityString in an RTL
            // locale.
            currentItem?.apply {
                tvTitle.text = capacityString

                val currentLocale: Locale = Locale.getDefault()
                if (RTLUtils.isRTL(currentLocale)) {
                    tvTitle.text = RTLCapacityString
                }
            }
        }

        private fun setCapacityPercentage() {
            currentItem?.apply {
                // The bar and its label share one visibility flag, so they are always shown or
                // hidden together.
                progressCapacityPercentage.visibility = if (canPercentageVisible) View.VISIBLE else View.GONE
                progressCapacityValue.visibility = if (canPercentageVisible) View.VISIBLE else View.GONE
                if (canPercentageVisible) {
                    // With max 100, percentageValue maps straight onto progress. The default
                    // drawable is restored before the clamps below can replace it.
                    progressCapacityPercentage.max = 100
                    progressCapacityPercentage.progress = percentageValue
                    progressCapacityValue.text = percentageString
                    progressCapacityPercentage.progressDrawable = defaultProgressDrawable
                    // Values of 100 or more are drawn as a full bar with the full-capacity
                    // drawable. For 120 the bar shows 100 and the label still shows
                    // percentageString.
                    if (percentageValue >= 100) {
                        progressCapacityPercentage.progress = 100
                        progressCapacityPercentage.progressDrawable = ContextCompat.getDrawable(context, R.drawable.bg_match_stadium_full_capacity_progress_bar)
                    }
                    // Values below 1 still show a sliver at progress 1 with the full-capacity
                    // drawable, and the label reads "1". The label placement above still uses the
                    // raw percentageValue.
                    if (percentageValue < 1) {
                        progressCapacityPercentage.progress = 1
                        progressCapacityPercentage.progressDrawable = ContextCompat.getDrawable(context, R.drawable.bg_match_stadium_full_capacity_progress_bar)
                        progressCapacityValue.text = "1"
                    }
                }
            }
        }
    }
}
