/*
 * A ConstraintLayout odds cell that shows a market label and an odd value, reports taps to a
 * BulletinBettingListener, and briefly flashes when the odd has moved. setWidget fills the label
 * and value, turns the odd's highlight flag into the selected state, and stores the market fields
 * that the tap handler later forwards along with the text on screen. setSelected and setPreMatch
 * both go through setSelection, which swaps the value background and the two text colours. A
 * nonzero blinkType tints the value with an up or down colour while it fades, then restores the
 * selected look, and is reset to zero so a rebind with the same Odd does not blink again.
 */
package com.evtedor.livescores.presentation.ui.betting.iddaa

import androidx.constraintlayout.widget.ConstraintLayout
import dagger.hilt.android.AndroidEntryPoint
import android.content.Context
import android.os.Handler
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation

import com.activaweb.matchendirect.R
import com.evtedor.livescores.ads.R as AdsR
import com.evtedor.livescores.data.entities.football.betting.bulletin.Matches
import com.evtedor.livescores.data.entities.football.betting.bulletin.Odd
import com.evtedor.livescores.presentation.ui.betting.newbulletin.BulletinBettingListener
import com.evtedor.livescores.utils.setBackgroundDrawableExt
import com.evtedor.livescores.utils.textColorExt

import perform.goal.android.ui.main.GoalTextView
import perform.goal.ads.base.R as AdsBaseR

@AndroidEntryPoint(ConstraintLayout::class)
class BulletinBettingWidgetV2 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : Hilt_BulletinBettingWidgetV2(context, attrs, defStyleAttr) {
    private var container: ViewGroup? = null
    private var type: GoalTextView? = null
    private var value: GoalTextView? = null
    private var matches: Matches? = null
    private var ctx: Context = context
    private var iddaaMarketNo: String = ""
    private var outcomeId = 0
    private var title: String? = null
    private var odd: Odd? = null
    private var marketCode: String? = null
    private var alphaAnimation: Animation? = null
    /**
     * setWidget overwrites this on every call, even with null.
     */
    var bulletinBettingListener: BulletinBettingListener? = null

    init {
        iddaaMarketNo = ""
        initViews(context)
    }

    private fun initViews(context: Context) {
        // Inflating with this as root attaches the layout and returns this widget, so the click
        // listener below covers the whole cell.
        val view = LayoutInflater.from(context).inflate(R.layout.bulletin_betting_widget_v2, this)
        // The listener and fields are read at tap time, and the forwarded value is the displayed
        // text, so a "-" placeholder is sent as shown.
        view.setOnClickListener { bulletinBettingListener?.onBettingMarketClicked(marketCode, title, null, odd, getValue()) }
        container = view.findViewById(R.id.betting_widget_container_v2)
        type = view.findViewById(R.id.betting_widget_type_v2)
        value = view.findViewById(R.id.betting_widget_value_v2)
    }

    fun setType(type: String) {
        this.type?.text = type
    }

    fun setType(type: SpannableStringBuilder) {
        this.type?.text = type
    }

    /**
     * Only the exact string "1.00" becomes " - "; "1.0" or "1" are shown unchanged.
     */
    fun setValue(value: String) {
        if (value == "1.00") {
            this.value?.text = " - "
        } else {
            this.value?.setText(value)
        }
    }

    fun getValue(): String = this.value?.text?.toString() ?: ""

    @JvmOverloads
    fun setWidget(
        title: String?,
        marketCode: String?,
        matches: Matches?,
        type: String,
        bulletinBettingListener: BulletinBettingListener?,
        odd: Odd? = null
    ) {
        this.type?.text = type

        // "abc", null or "1.0" show "-", and "1.35" shows "1.35" as given; a null odd leaves the
        // previous text and selection in place.
        odd?.let { oddNonNull ->
            if ((oddNonNull.value?.toFloatOrNull() == null)
                || oddNonNull.value!!.toFloat() <= 1f
            ) {
                this.value?.let { textView ->
                    textView.text = "-"
                }
            } else {
                this.value?.let { textView ->
                    textView.setText(oddNonNull.value)
                }
            }

            // A null highlight keeps whatever selected state the view already had.
            oddNonNull.highlight?.let { highlight ->
                isSelected = highlight
            }

            oddNonNull.blinkType.let {
                if (it != 0) {
                    this.setBlinkingAnimation(it, oddNonNull.highlight == true)
                    // The shared Odd is changed here, so the blink runs once per change, not once
                    // per bind.
                    oddNonNull.blinkType = 0
                }
            }
        }

        // Without an odd these fall back to "" and 0.
        iddaaMarketNo = odd?.iddaaMarketId ?: ""
        outcomeId = odd?.iddaaOutcomeTypeId ?: 0
        this.matches = matches
        this.title = title
        this.odd = odd
        this.marketCode = marketCode
        this.bulletinBettingListener = bulletinBettingListener
    }

    /**
     * Assigning isSelected, as setWidget and the blink listener do, lands here and picks the
     * selected or unselected background and colour pair.
     */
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

    private fun setFavBackground(status: Boolean) {
        if (status) {
            value?.setBackgroundDrawableExt(R.drawable.rounded_odd_gray_blue_border)
        } else {
            value?.setBackgroundDrawableExt(AdsR.drawable.background_betting_unselected)
        }
    }

    /**
     * The background and value colour go on the value view, the title colour on the type view.
     */
    private fun setSelection(resId: Int, titleColor: Int, valueColor: Int) {
        value?.let { textView ->
            textView.setBackgroundDrawableExt(resId)
        }
        type?.let { textView ->
            textView.textColorExt(titleColor)
        }
        value?.let { textView ->
            textView.textColorExt(valueColor)
        }
    }

    private fun setBlinkingAnimation(blinkType: Int, selected: Boolean) {
        // Each call builds a new animation and replaces the field.
        alphaAnimation = AlphaAnimation(0.1f, 1.0f)
        alphaAnimation?.let { anim ->
            anim.duration = 500
            anim.startOffset = 20
            anim.repeatMode = Animation.REVERSE
            // Six passes of 500 ms, the last five alternating direction, run about 3.02 s with the
            // 20 ms offset, so onAnimationEnd normally fires before the 4 s fallback.
            anim.repeatCount = 5


            anim.setAnimationListener(object : Animation.AnimationListener {
                var didAnimationFinished = false
                override fun onAnimationStart(animation: Animation?) {
                    // The fallback restores the selected look only if the animation has not ended,
                    // for example when it is cut short before onAnimationEnd.
                    Handler().postDelayed(
                        {
                            if (!didAnimationFinished) {
                                isSelected = selected
                            }
                        }, 4000
                    )
                    value?.run {
                        // blinkType 1 tints up, any other nonzero value tints down; setSelection
                        // replaces this background when the state is restored.
                        setBackgroundDrawableExt(
                            if (blinkType == 1) AdsBaseR.color.odd_up else AdsBaseR.color.odd_down
                        )
                    }
                }

                override fun onAnimationEnd(animation: Animation?) {
                    isSelected = selected
                    didAnimationFinished = true
                }

                override fun onAnimationRepeat(animation: Animation?) {
                }

            });
        }

        value?.startAnimation(alphaAnimation)
    }
}
