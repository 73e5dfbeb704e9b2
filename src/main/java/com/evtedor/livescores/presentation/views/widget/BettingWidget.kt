/*
 * An odds tile shows a bet type label and its odds value, and restyles itself for three states:
 * selected, unselected and pre-match. Its views are inflated from betting_widget into this layout
 * and looked up once in init. Every later call goes through nullable references, so an id missing
 * from the layout makes that call do nothing. Each state maps to one background drawable for the
 * container and colour resources for the two texts, all applied by the private setSelection
 * helper.
 */
package com.evtedor.livescores.presentation.views.widget

import android.content.Context
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.annotation.ColorRes
import com.activaweb.matchendirect.R
import com.evtedor.livescores.utils.setBackgroundDrawableExt
import com.evtedor.livescores.utils.textColorExt
import perform.goal.android.ui.main.GoalTextView
import com.evtedor.livescores.ads.R as AdsR

class BettingWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    RelativeLayout(context, attrs, defStyleAttr) {

    private val ctx: Context = context
    private var container: ViewGroup? = null
    private var type: GoalTextView? = null
    private var value: GoalTextView? = null

    init {
        initViews(ctx)
    }

    private fun initViews(context: Context) {
        val v = LayoutInflater.from(context).inflate(R.layout.betting_widget, this)
        container = findLayout(v, R.id.betting_widget_container) as ViewGroup?
        type = findLayout(v, R.id.betting_widget_type) as GoalTextView?
        value = findLayout(v, R.id.betting_widget_value) as GoalTextView?
    }

    private fun findLayout(v: View, layout: Int) = v.findViewById<View>(layout)

    fun setType(type: String) {
        this.type?.text = type
    }

    /**
     * This overload takes styled text such as partly coloured or bold labels. The builder is set
     * directly as the text, so its spans stay in place.
     */
    fun setType(type: SpannableStringBuilder) {
        this.type?.text = type
    }

    fun setValue(value: String) {
        this.value?.text = value
    }

    /**
     * Overrides View.setSelected to swap the drawable and colours. In each state the key colour is
     * passed for both label colour parameters.
     */
    override fun setSelected(selected: Boolean) {
        if (selected) {
            setSelection(
                AdsR.drawable.background_betting_selected,
                AdsR.color.DesignColorBettingOddKeySelected,
                AdsR.color.DesignColorBettingOddKeySelected,
                AdsR.color.DesignColorBettingOddValueSelected
            )
        } else {
            setSelection(
                AdsR.drawable.background_betting_unselected,
                AdsR.color.DesignColorBettingOddKeyUnselected,
                AdsR.color.DesignColorBettingOddKeyUnselected,
                AdsR.color.DesignColorBettingOddValueUnselected
            )
        }
    }

    /**
     * Pre-match reuses the unselected background and changes only the text colours.
     */
    fun setPreMatch() {
        setSelection(
            AdsR.drawable.background_betting_unselected,
            AdsR.color.DesignColorBettingOddKeyPreMatch,
            AdsR.color.DesignColorBettingOddKeyPreMatch,
            AdsR.color.DesignColorBettingOddValuePreMatch
        )
    }

    private fun setSelection(
        backgroundDrawable: Int,
        @ColorRes typeColor: Int,
        @ColorRes categoryColor: Int,
        @ColorRes valueColor: Int
    ) {
        // The background goes on the container, so it sits behind both texts. BettingWidgetV2
        // instead styles only its value view.
        container?.setBackgroundDrawableExt(backgroundDrawable)
        type?.textColorExt(categoryColor)
        value?.textColorExt(valueColor)
    }
}
