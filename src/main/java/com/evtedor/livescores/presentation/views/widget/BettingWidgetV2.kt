/*
 * A Hilt entry-point odds tile for one betting market outcome shows a label and its odds, and
 * styles itself for selected, unselected, pre-match and favourite states. It can also blink when
 * an odd changes. setWidget is the main entry point: it copies the outcome's odds, highlight and
 * selection id into the view and stores the market number. A tap on the inflated layout sends the
 * stored market number, the outcome id and the displayed odds text to matchBettingListener. Unlike
 * BettingWidget, every style change here lands on the value view, not the container.
 */
package com.evtedor.livescores.presentation.views.widget

import android.content.Context
import android.os.Handler
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.RelativeLayout
import androidx.annotation.ColorRes
import com.activaweb.matchendirect.R
import com.evtedor.livescores.data.entities.shared.bettingV2.OutcomesItem
import com.evtedor.livescores.presentation.ui.basketball.match.betting.BasketMatchBettingListener
import com.evtedor.livescores.presentation.ui.football.match.betting.MatchBettingListener
import com.evtedor.livescores.presentation.ui.rugby.match.betting.RugbyMatchBettingListener
import com.evtedor.livescores.presentation.ui.tennis.match.betting.TennisMatchBettingListener
import com.evtedor.livescores.presentation.ui.volleyball.match.betting.VolleyballMatchBettingListener
import com.evtedor.livescores.utils.setBackgroundDrawableExt
import com.evtedor.livescores.utils.textColorExt
import dagger.hilt.android.AndroidEntryPoint
import perform.goal.android.ui.main.GoalTextView
import com.evtedor.livescores.ads.R as AdsR
import perform.goal.ads.base.R as AdsBaseR

@AndroidEntryPoint(RelativeLayout::class)
class BettingWidgetV2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    Hilt_BettingWidgetV2(context, attrs, defStyleAttr) {

    private val ctx: Context = context
    private var container: ViewGroup? = null
    private var type: GoalTextView? = null
    private var value: GoalTextView? = null

    private var alphaAnimation: Animation? = null
    var matchBettingListener: MatchBettingListener? = null

    var basketMatchBettingListener: BasketMatchBettingListener?
        get() = null
        set(listener) {}

    var rugbyMatchBettingListener: RugbyMatchBettingListener?
        get() = null
        set(listener) {}

    var tennisMatchBettingListener: TennisMatchBettingListener?
        get() = null
        set(listener) {}

    var volleyMatchBettingListener: VolleyballMatchBettingListener?
        get() = null
        set(listener) {}

    /**
     * Both start at 0 and are sent as strings on click. In setWidget, a null iddaaNo becomes 0,
     * and a selectionId that is not an integer keeps the previous outcomeId.
     */
    private var iddaaMarketNo: Int = 0
    private var outcomeId:Int = 0

    init {
        initViews(ctx)
    }

    private fun initViews(context: Context) {
        val v = LayoutInflater.from(context).inflate(R.layout.betting_widget_v2, this)

        // getValue() returns the displayed text, so an outcome shown as a dash reports "-" rather
        // than a number.
        v.setOnClickListener {
            matchBettingListener?.onBettingMarketClicked(
                iddaaMarketNo.toString(),
                outcomeId.toString(),
                getValue()
            )
        }
        container = findLayout(v, R.id.betting_widget_container_v2) as ViewGroup?
        type = findLayout(v, R.id.betting_widget_type_v2) as GoalTextView?
        value = findLayout(v, R.id.betting_widget_value_v2) as GoalTextView?
    }

    private fun findLayout(v: View, layout: Int) = v.findViewById<View>(layout)

    fun setType(type: String) {
        this.type?.text = type
    }

    fun setType(type: SpannableStringBuilder) {
        this.type?.text = type
    }

    fun setValue(value: String) {
            // Only the exact string "1.00" becomes " - ". Values such as "1.0" or "1" are shown
            // unchanged, because no number parsing happens here.
            if (value == "1.00") {
                this.value?.text = " - "
            } else {
                this.value?.text = value
            }

    }

    fun getValue():String{
        return this.value?.text?.toString() ?: ""
    }

    @JvmOverloads
    fun setWidget(
        type: String,
        bettingListener: MatchBettingListener?,
        basketListener: BasketMatchBettingListener?,
        tennisListener: TennisMatchBettingListener?,
        volleyListener: VolleyballMatchBettingListener?,
        outComesItem: OutcomesItem? = null,
        iddaaNo: Int?,
        isFavourite: Boolean = false,
        needsFavNotification: Boolean = false
    ) {
        this.type?.text = type

        // A null outcome leaves the current text, colours and outcome id untouched. Only the
        // label, market number, listener and favourite background are updated.
        outComesItem?.let {
            // Missing odds or odds not above 1.0 are shown as a dash
            if (it.value?.toFloatOrNull() ?: 0f <= 1.0f) {
                // For example, "1.00" parses to 1.0, and "abc" or null fall back to 0, so all
                // three show "-", while "2.35" is shown as is.
                this.value?.text = "-"
            } else {
                this.value?.text = it.value
            }
            // A null highlight keeps whatever selection styling the view already has.
            it.highlight?.let { it1 -> setSelected(it1) }
            it.selectionId?.let { selectionId ->
                outcomeId = selectionId.toIntOrNull() ?: outcomeId
            }

            // Resetting blinkType to 0 on the item means that binding the same item again, such as
            // on a list refresh, does not blink a second time.
            if (it.blinkType != 0) {
                setBlinkingAnimation(it.blinkType, it.highlight == true)
                it.blinkType = 0
            }
        }

        this.iddaaMarketNo = iddaaNo ?: 0

        matchBettingListener = bettingListener
        // The favourite background is applied after any highlight styling, so when requested it
        // replaces the value background that setSelected set.
        if (needsFavNotification) {
            setFavBackground(isFavourite)
        }
    }


    override fun setSelected(selected: Boolean) {
        if (selected) {
            setSelection(
                AdsR.drawable.background_betting_selected,
                AdsR.color.DesignColorBettingOddKeySelected,
                AdsR.color.DesignColorBettingOddValueSelected
            )
        } else {
            setSelection(
                AdsR.drawable.background_betting_unselected,
                AdsR.color.DesignColorBettingOddKeyUnselected,
                AdsR.color.DesignColorBettingOddValueUnselected
            )
        }
    }

    fun setPreMatch() {
        setSelection(
            AdsR.drawable.background_betting_unselected,
            AdsR.color.DesignColorBettingOddKeyPreMatch,
            AdsR.color.DesignColorBettingOddValuePreMatch
        )
    }

    private fun setFavBackground(isFavorite: Boolean) {
        if (isFavorite) {
            value?.setBackgroundDrawableExt(
               R.drawable.rounded_odd_gray_blue_border
            )
        }else{
            value?.setBackgroundDrawableExt(
               AdsR.drawable.background_betting_unselected
            )
        }
    }

    private fun setSelection(
        backgroundDrawable: Int,
        @ColorRes categoryColor: Int,
        @ColorRes valueColor: Int
    ) {
        value?.setBackgroundDrawableExt(backgroundDrawable)
        type?.textColorExt(categoryColor)
        value?.textColorExt(valueColor)
    }

    private fun setBlinkingAnimation(blinkingType: Int, shouldSelectedAnimateAfterBlinking:Boolean) {
        var didAnimationFinished = false
        // Alpha runs from 0.1 to 1.0 over 500 ms and repeats 5 times in reverse. That makes six
        // passes in all, so the blink lasts about 3 seconds.
        alphaAnimation =
            AlphaAnimation(
                0.1f,
                1.0f
            ).apply {
                duration = 500L
                startOffset = 20L
                repeatMode = Animation.REVERSE
                repeatCount = 5
            }

        alphaAnimation?.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {
                // After the blink the value returns to the selected or unselected look, replacing
                // the up or down colour set at the start.
                setSelected(shouldSelectedAnimateAfterBlinking)
                didAnimationFinished = true
            }
            override fun onAnimationStart(animation: Animation) {
                // If onAnimationEnd has not run within 4 seconds of the start, the final selection
                // is applied anyway. The flag keeps it from being applied a second time when the
                // animation did end.
                Handler().postDelayed({
                    if (!didAnimationFinished) {
                        setSelected(shouldSelectedAnimateAfterBlinking)
                    }
                }, 4000L)
                // blinkType 1 picks the odd_up colour, and any other non-zero value picks
                // odd_down.
                value?.setBackgroundDrawableExt(if (blinkingType == 1) AdsBaseR.color.odd_up else AdsBaseR.color.odd_down)
            }
        })

        value?.startAnimation(alphaAnimation)
    }
}
