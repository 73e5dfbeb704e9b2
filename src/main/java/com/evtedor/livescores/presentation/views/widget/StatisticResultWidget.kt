/*
 * Renders one statistic row: a result label, an optional clickable odd with a rate caption, a
 * count, a percentage text and an animated progress bar, plus zebra or last-row styling. The view
 * tree is inflated from statistic_with_odds_row in init, and each child is looked up once there.
 * Callers push all data through setParams, which fans out to the private setters. The number
 * formatting reads Locale.getDefault() at call time, so digits follow whichever locale is current
 * when the row is bound.
 */
package com.evtedor.livescores.presentation.views.widget

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.activaweb.matchendirect.R
import com.evtedor.livescores.AppVariants
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.dazn.GeoRestrictedFeaturesManager
import com.evtedor.livescores.presentation.ui.football.match.stats.StatsTabListener
import com.evtedor.livescores.utils.gone
import com.evtedor.livescores.utils.setBackgroundExt
import com.evtedor.livescores.utils.visible
import com.evtedor.livescores.utils.RTLUtils
import dagger.hilt.android.AndroidEntryPoint
import java.text.NumberFormat
import java.util.Locale
import perform.goal.android.ui.main.GoalTextView

@AndroidEntryPoint
class StatisticResultWidget @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attributeSet, defStyleAttr), DisplayableItem {

    private val tvResult: GoalTextView
    private val tvOdd: GoalTextView
    private val tvCount: GoalTextView
    private val tvPercentage: GoalTextView
    private val pbPercentage: ProgressBar
    private val tvRate: GoalTextView
    private var itemView: ConstraintLayout
    private var viewLastItemShadow: View

    init {
        View.inflate(context, R.layout.statistic_with_odds_row, this)
        tvResult = findViewById(R.id.stat_result_tv_type)
        tvOdd = findViewById(R.id.stat_result_tv_odd)
        tvCount = findViewById(R.id.stat_result_tv_count)
        tvPercentage = findViewById(R.id.stat_result_tv_percentage)
        pbPercentage = findViewById(R.id.stat_result_pb_percentage)
        tvRate = findViewById(R.id.stat_result_rate_label)
        itemView = findViewById(R.id.layout_container)
        viewLastItemShadow = findViewById(R.id.view_last_item_shadow)
    }

    /**
     * count must be a plain decimal integer string, because setCount parses it with toInt, which
     * throws NumberFormatException on anything else.
     */
    fun setParams(result: String, oddValue: String, count: String, percentage: Int, geoRestrictedFeaturesManager: GeoRestrictedFeaturesManager, listener: StatsTabListener, oddArg1: String?, oddArg2: String?, oddArg3: Int?, onClickValue: String?, showOdds: Boolean,  appVariants: AppVariants, languageHelper: LanguageHelper,
                  isZebra: Boolean,
                  isLastItem: Boolean) {
        setResult(result)
        setOdd(oddValue, listener, oddArg1, oddArg2, oddArg3, onClickValue, showOdds,appVariants,languageHelper)
        setCount(count)
        setPercentage(percentage)
        setZebraColor(isZebra,isLastItem)
        // This check runs after setOdd on purpose: setOdd may have made the rate and odd visible,
        // and disabled betting must hide them whatever showOdds said.
        if (!geoRestrictedFeaturesManager.isBettingEnabled()) {
            tvRate.gone()
            tvOdd.gone()
        }
    }

    /**
     * Both branches set the shadow visibility and the container background, so each call replaces
     * the previous styling. On the last row the container goes transparent so only the zebra or
     * white shadow drawable shows; other rows get a flat zebra or white colour.
     */
    private fun setZebraColor(isZebra: Boolean, isLastItem: Boolean) {
        if (isLastItem){
            viewLastItemShadow.visible()
            if (isZebra){
                viewLastItemShadow.setBackgroundResource(R.drawable.new_last_item_shadow_zebra)
            }else{
                viewLastItemShadow.setBackgroundResource(R.drawable.new_last_item_shadow_white)
            }
            itemView.setBackgroundExt(com.evtedor.livescores.ads.R.color.DesignColorTransparent)
        }else{
            viewLastItemShadow.gone()
            if (isZebra){
                itemView.setBackgroundColor(ContextCompat.getColor(context, com.evtedor.livescores.ads.R.color.c_zebra_active))
            }else{
                itemView.setBackgroundColor(ContextCompat.getColor(context, perform.goal.ads.base.R.color.white))
            }
        }
    }

    private fun setResult(result: String) {
        tvResult.text = "$result:"
    }

    private fun setOdd(oddValue: String, listener: StatsTabListener, oddArg1: String?, oddArg2: String?, oddArg3: Int?, onClickValue: String?, showOdds: Boolean, appVariants: AppVariants, languageHelper: LanguageHelper) {
        if (showOdds){
            tvRate.visible()
            tvOdd.visible()
            tvRate.text =  "${languageHelper.getStrKey("rate")}:"
            tvOdd.text = oddValue
            // The check runs at click time, so an odd with a null or empty onClickValue is still
            // shown but tapping it does nothing.
            tvOdd.setOnClickListener {
                if (!onClickValue.isNullOrEmpty()) {
                    listener.onOddClicked(onClickValue)
                }
            }
        }else{
            tvRate.gone()
            tvOdd.gone()
        }
    }

    private fun setCount(count: String) {
        tvCount.text = getCorrectNumberForLanguage(count.toInt())
    }

    private fun setPercentage(percentage: Int) {
        // RTL locales get Arabic-locale digits with the sign after them; others get the sign
        // first, so 45 shows as "%45".
        tvPercentage.text = if (RTLUtils.isRTL(Locale.getDefault())) getCorrectNumberForLanguage(percentage) + "%" else "%$percentage"
        setProgressPercentage(percentage)
    }

    /**
     * Only RTL locales are localized, and they always use an Arabic-locale NumberFormat whichever
     * RTL language is active; every other locale gets plain toString, so 1234 stays "1234".
     */
    private fun getCorrectNumberForLanguage(number: Int): String {
        val nf: NumberFormat?
        val locale = Locale.getDefault()
        val value: String = if (RTLUtils.isRTL(locale)) {
            nf = NumberFormat.getInstance(Locale("ar"));
            nf.format(number)
        } else {
            number.toString()
        }
        return value
    }

    private fun setProgressPercentage(percentage: Int) {
        // Given one value, ObjectAnimator animates from the bar's current progress to percentage,
        // so a rebound row slides from its old value rather than from zero.
        val animation = ObjectAnimator.ofInt(pbPercentage, "progress", percentage)
        animation.duration = 500
        animation.start()
    }
}
