/*
 * Renders a medium-size betting odd as a name label and a value label in a ConstraintLayout root,
 * with Hilt injection through the generated base class. It handles text, alignment and
 * BettingOddStyle the same way as BettingWidgetMain. It also has setShouldBeHighlighted, which
 * replaces the root background with one of two drawable resources. setOddStyle recolours whatever
 * background the root holds at that moment, so the order of these two calls decides which drawable
 * receives the style colours.
 */
package com.evtedor.livescores.presentation.ui.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.ShapeDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View

import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.activaweb.matchendirect.R
import com.evtedor.livescores.data.entities.shared.bettingV2.BettingOddStyle
import com.evtedor.livescores.databinding.WidgetBettingMedBinding
import com.evtedor.livescores.utils.setBackgroundDrawableExt
import com.evtedor.livescores.utils.Utils

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(ConstraintLayout::class)
class BettingWidgetMed @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : Hilt_BettingWidgetMed(context, attrs, defStyleAttr) {

    /**
     * Bound views are inflated into this widget once; all setters go through them.
     */
    private val binding = WidgetBettingMedBinding.inflate(LayoutInflater.from(context), this)

    init {
        configureAttrs(attrs)
    }

    private fun configureAttrs(attrs: AttributeSet?) {
        // no attrs
    }

    fun setName(name: String) {
        binding.gtvWidgetBettingName.text = name
    }

    /**
     * The highlight flag selects between two background resources through the
     * setBackgroundDrawableExt extension; styling applied later through setOddStyle tints
     * whichever drawable is set here.
     */
    fun setShouldBeHighlighted(isHighlighted: Boolean) {
        binding.clWidgetBetting.setBackgroundDrawableExt(
            if (isHighlighted) R.drawable.bg_widget_betting_med_highlighted
            else R.drawable.bg_widget_betting_med
        )
    }

    fun setValue(value: String) {
        binding.gtvWidgetBettingValue.text = value
    }

    /**
     * Gravity changes only for the exact strings CENTER and CENTER_RIGHT; anything else leaves the
     * value label's alignment unchanged.
     */
    fun setValuePosition(valuePosition: String) {
        when (valuePosition) {
            "CENTER" -> binding.gtvWidgetBettingValue.gravity = Gravity.CENTER
            "CENTER_RIGHT" -> binding.gtvWidgetBettingValue.gravity = Gravity.CENTER_VERTICAL or Gravity.RIGHT
        }
    }

    /**
     * Passing null skips all three helpers and keeps the current look.
     */
    fun setOddStyle(style: BettingOddStyle?) {
        style?.let {
            setRootContent(it.cellBg, it.cellBorder, it.cellPadding)
            setNameContent(it.oddNameBg, it.oddNameText, it.oddNameStyle)
            setValueContent(it.cellText)
        }
    }

    private fun setRootContent(cellBg: String?, cellBorder: String?, cellPadding: Int?) {
        // An empty or missing cell colour resets the root to transparent rather than leaving an
        // earlier colour; a missing border colour clears the stroke the same way.
        if (!cellBg.isNullOrEmpty()) {
            setViewBackgroundColor(binding.clWidgetBetting, cellBg)
        } else {
            setViewBackgroundColor(
                    binding.clWidgetBetting,
                    ContextCompat.getColor(
                            context,
                            perform.goal.ads.base.R.color.transparent
                    )
            )
        }

        if (!cellBorder.isNullOrEmpty()) {
            setViewBorderColor(binding.clWidgetBetting, cellBorder)
        } else {
            clearViewBorder(binding.clWidgetBetting)
        }

        // Equal padding in raw pixels on every side, e.g. 8 becomes setPadding(8, 8, 8, 8); null
        // leaves padding untouched.
        cellPadding?.let {
            binding.clWidgetBetting.setPadding(it, it, it, it)
        }
    }

    private fun setNameContent(oddNameBg: String?, oddNameText: String?, oddNameStyle: Int?) {
        // Style 1 gives the name a flat colour with centred text and side padding, style 2 uses a
        // drawable resource, and any other code keeps the name's existing background.
        when (oddNameStyle) {
            1 -> {
                val padding = Utils.convertDpToPixel(8f)
                with(binding.gtvWidgetBettingName) {
                    // Removing the resource first means a drawable from an earlier style 2 call
                    // does not stay behind the flat colour.
                    setBackgroundResource(0)
                    setPadding(padding, 0, padding, 0)
                    gravity = Gravity.CENTER
                }
                if (oddNameBg.isNullOrEmpty()) {
                    binding.gtvWidgetBettingName.setBackgroundColor(
                            ContextCompat.getColor(
                                    context,
                                    perform.goal.ads.base.R.color.transparent
                            )
                    )
                } else {
                    binding.gtvWidgetBettingName.setBackgroundColor(
                            Color.parseColor(oddNameBg)
                    )
                }
            }
            2 -> {
                // This widget uses its own name drawable here, not the one used by
                // BettingWidgetMain.
                binding.gtvWidgetBettingName.setBackgroundResource(R.drawable.bg_betting_odd_name)
            }
        }

        // Text colour is set independently of the name style; an unparseable string makes
        // Color.parseColor throw IllegalArgumentException.
        if (!oddNameText.isNullOrEmpty()) {
            binding.gtvWidgetBettingName.setTextColor(Color.parseColor(oddNameText))
        }
    }


    private fun setValueContent(cellText: String?) {
        if (!cellText.isNullOrEmpty()) {
            binding.gtvWidgetBettingValue.setTextColor(Color.parseColor(cellText))
        }
    }

    /**
     * After mutate(), the colour change stays on this view's drawable instead of reaching views
     * that share the resource. Backgrounds that are null or not a shape, gradient or colour
     * drawable are skipped without error.
     */
    private fun setViewBackgroundColor(view: View, colorStr: String) {
        if (colorStr.isNotEmpty()) {
            val drawable = view.background?.mutate()
            when (drawable) {
                is ShapeDrawable -> drawable.paint.color = Color.parseColor(colorStr)
                is GradientDrawable -> drawable.setColor(Color.parseColor(colorStr))
                is ColorDrawable -> drawable.color = Color.parseColor(colorStr)
            }
        }
    }

    /**
     * Colour-int variant used for the transparent fallback; null input is a no-op.
     */
    private fun setViewBackgroundColor(view: View, @ColorInt color: Int?) {
        color?.let {
            val drawable = view.background?.mutate()
            when (drawable) {
                is GradientDrawable -> drawable.setColor(it)
                is ShapeDrawable -> drawable.paint.color = it
                is ColorDrawable -> drawable.color = it
            }
        }
    }

    private fun setViewBorderColor(view: View, colorStr: String) {
        if (colorStr.isNotEmpty()) {
            // Throws ClassCastException unless the root background is a GradientDrawable; draws a
            // 1dp stroke in the parsed colour.
            val drawable = view.background.mutate() as GradientDrawable
            drawable.setStroke(Utils.convertDpToPixel(1f), Color.parseColor(colorStr))
        }
    }

    private fun setViewBorderColor(view: View, @ColorInt color: Int?) {
        color?.let {
            val drawable = view.background.mutate() as GradientDrawable
            drawable.setStroke(Utils.convertDpToPixel(1f), it)
        }
    }

    private fun clearViewBorder(view: View) {
        // Zero width plus a transparent colour hides the stroke; this needs the same
        // GradientDrawable background as the border setters.
        val drawable = view.background.mutate() as GradientDrawable
        drawable.setStroke(Utils.convertDpToPixel(0f), Color.TRANSPARENT)
    }
}
