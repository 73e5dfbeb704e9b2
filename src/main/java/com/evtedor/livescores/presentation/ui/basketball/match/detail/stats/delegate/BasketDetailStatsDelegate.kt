/*
 * Binds one basketball statistic row into a list item: a localized title, home and away values, a
 * progress bar showing the home share and a highlight on the larger side. The delegate claims
 * positions holding a BasketDetailStatsRow, creates the private view holder with the shared
 * LanguageHelper, and on bind casts the holder and the item back to those types. bind fills the
 * texts, then calculatePercentage and calculateStatHighlights each parse the same pair of values.
 * That pair is the additional values when isPbByAdditional is set and the main values otherwise.
 */
package com.evtedor.livescores.presentation.ui.basketball.match.detail.stats.delegate

import android.animation.ObjectAnimator
import android.graphics.Color
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.activaweb.matchendirect.R
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.databinding.BasketDetailStatsRowBinding
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.basketball.match.detail.stats.BasketDetailStatsType
import com.evtedor.livescores.presentation.ui.basketball.match.detail.stats.row.BasketDetailStatsRow

import kotlin.math.roundToInt

/** Delegate responsible to define stats row UI in Basketball detail. */
class BasketDetailStatsDelegate(private val languageHelper: LanguageHelper) : AdapterDelegate<List<DisplayableItem>>() {

    override fun isForViewType(items: List<DisplayableItem>, position: Int) =
        items[position] is BasketDetailStatsRow

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<BasketDetailStatsRow> =
        BasketDetailStatsVH(parent, languageHelper)

    /**
     * Both casts rely on isForViewType having routed only BasketDetailStatsRow positions here and
     * on the holder coming from onCreateViewHolder; any other pairing throws ClassCastException.
     */
    override fun onBindViewHolder(items: List<DisplayableItem>, position: Int, holder: BaseViewHolder<*>) {
        val vh = holder as BasketDetailStatsVH
        vh.bind(items[position] as BasketDetailStatsRow)
    }

    /**
     * The parent must be non-null, because the !! throws otherwise; the superclass is given the
     * row layout that the binding then wraps.
     */
    private class BasketDetailStatsVH(group: ViewGroup?, private val languageHelper: LanguageHelper) :
        BaseViewHolder<BasketDetailStatsRow>(group!!, R.layout.basket_detail_stats_row), View.OnClickListener {

        /**
         * Created once per holder and reused each time a recycled holder is bound to a new row.
         */
        private val binding = BasketDetailStatsRowBinding.bind(itemView)
        private var basketDetailStatsRow: BasketDetailStatsRow? = null

        init {
            itemView.setOnClickListener(this)
        }

        /**
         * Because holders are recycled, every view property this method affects is set again on
         * each call, including backgrounds and colors, so nothing from a previous row remains.
         */
        override fun bind(basketDetailStatsRow: BasketDetailStatsRow) {
            basketDetailStatsRow?.let {
                this.basketDetailStatsRow = it
                binding.basketStatsTitle.text = getStatType(it.type)
                binding.basketStatsHomeValue.text = it.homeValue
                binding.basketStatsAwayValue.text = it.awayValue
                calculatePercentage(it)
                calculateStatHighlights(it)
                // An empty additional value clears the text instead of showing an empty pair of
                // brackets.
                binding.basketStatsHomeAdditionalValue.text =
                    if (it.homeAdditionalValue.isNotEmpty()) displayAdditionalValue(it.homeAdditionalValue) else ""
                binding.basketStatsAwayAdditionalValue.text =
                    if (it.awayAdditionalValue.isNotEmpty()) displayAdditionalValue(it.awayAdditionalValue) else ""
            }
        }

        /**
         * Maps the stat type to a localized label through its string key; a null type, or one
         * without a branch here, gives an empty title.
         */
        private fun getStatType(type: BasketDetailStatsType?) = when (type) {
            BasketDetailStatsType.TWO_POINTS -> languageHelper.getStrKey("two_points")
            BasketDetailStatsType.THREE_POINTS -> languageHelper.getStrKey("three_points")
            BasketDetailStatsType.FREE_THROWS -> languageHelper.getStrKey("free_throws")
            BasketDetailStatsType.REBOUNDS -> languageHelper.getStrKey("rebounds_hs")
            BasketDetailStatsType.ASSISTS -> languageHelper.getStrKey("assists")
            BasketDetailStatsType.TURNOVERS -> languageHelper.getStrKey("turnovers")
            BasketDetailStatsType.STEALS -> languageHelper.getStrKey("steals")
            BasketDetailStatsType.BLOCKS -> languageHelper.getStrKey("block_basket")
            BasketDetailStatsType.FOULS -> languageHelper.getStrKey("fouls_lower")
            else -> ""
        }

        /**
         * Compares integers from the same source as the progress bar. For home 5 and away 3, the
         * home value gets the home highlight drawable with white text, and the away value gets a
         * white background with the standard text color. A tie such as 4 and 4 gives both sides
         * the plain style. The strings must parse as integers, or toInt throws
         * NumberFormatException.
         */
        private fun calculateStatHighlights(row: BasketDetailStatsRow) {
            val homeValue: Int
            val awayValue: Int

            if (row.isPbByAdditional) {
                homeValue = row.homeAdditionalValue.toInt()
                awayValue = row.awayAdditionalValue.toInt()
            } else {
                homeValue = row.homeValue.toInt()
                awayValue = row.awayValue.toInt()
            }

            if (homeValue > awayValue) {
                binding.basketStatsHomeValue.setBackgroundResource(R.drawable.rounded_stat_highlight_home)
                binding.basketStatsHomeValue.setTextColor(Color.WHITE)
                binding.basketStatsAwayValue.setBackgroundResource(perform.goal.ads.base.R.color.white)
                binding.basketStatsAwayValue.setTextColor(
                    ContextCompat.getColor(
                        context,
                        com.evtedor.livescores.ads.R.color.DesignColorText
                    )
                )
            } else if (homeValue < awayValue) {
                binding.basketStatsHomeValue.setBackgroundResource(perform.goal.ads.base.R.color.white)
                binding.basketStatsHomeValue.setTextColor(
                    ContextCompat.getColor(
                        context,
                        com.evtedor.livescores.ads.R.color.DesignColorText
                    )
                )
                binding.basketStatsAwayValue.setBackgroundResource(R.drawable.rounded_stat_highlight_away)
                binding.basketStatsAwayValue.setTextColor(Color.WHITE)
            } else {
                binding.basketStatsHomeValue.setBackgroundResource(perform.goal.ads.base.R.color.white)
                binding.basketStatsHomeValue.setTextColor(
                    ContextCompat.getColor(
                        context,
                        com.evtedor.livescores.ads.R.color.DesignColorText
                    )
                )
                binding.basketStatsAwayValue.setBackgroundResource(perform.goal.ads.base.R.color.white)
                binding.basketStatsAwayValue.setTextColor(
                    ContextCompat.getColor(
                        context,
                        com.evtedor.livescores.ads.R.color.DesignColorText
                    )
                )
            }
        }

        /**
         * Home share of the combined total, rounded. For example, home 30 and away 10 give 30 *
         * 100 / 40 = 75. A zero total is skipped to avoid dividing by zero, and the bar is then
         * reset to zero. The values must parse as floats.
         */
        private fun calculatePercentage(row: BasketDetailStatsRow) {
            var homeValue = 0F
            var awayValue = 0F

            if (row.isPbByAdditional) {
                homeValue = row.homeAdditionalValue.toFloat()
                awayValue = row.awayAdditionalValue.toFloat()
            } else {
                homeValue = row.homeValue.toFloat()
                awayValue = row.awayValue.toFloat()
            }

            if ((homeValue + awayValue) != 0F) {
                val total = homeValue + awayValue
                setProgressPercentage(((homeValue * 100) / total).roundToInt())
            } else {
                setProgressPercentage(0)
            }
        }

        /**
         * A value containing a hyphen, such as 12-20, becomes (12-20); any other value, such as
         * 45, becomes (%45).
         */
        private fun displayAdditionalValue(additionalValue: String): String =
            if (additionalValue.contains("-")) {
                StringBuilder().apply {
                    append('(')
                    append(additionalValue)
                    append(')')
                }.toString()
            } else {
                StringBuilder().apply {
                    append("(%")
                    append(additionalValue)
                    append(')')
                }.toString()
            }

        /**
         * Given a single target value, ObjectAnimator starts from the bar's current progress, so a
         * recycled holder animates from the previous row's percentage to the new one over 500 ms.
         */
        private fun setProgressPercentage(percentage: Int) {
            val animation = ObjectAnimator.ofInt(
                binding.basketStatsPbPercentage, "progress",
                percentage
            )
            animation.duration = 500
            animation.start()
        }

        override fun onClick(v: View) {

        }
    }
}
