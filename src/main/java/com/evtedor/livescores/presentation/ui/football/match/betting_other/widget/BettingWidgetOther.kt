/*
 * Shows one betting odd as a name label and a value label inside a ConstraintLayout, and restyles
 * itself from data the caller passes in. Callers set text, highlighting and value alignment
 * through the public setters. setOddStyle takes a BettingOddStyle and passes its fields to private
 * helpers for the container, the name label and the value label, in that order. Colour strings
 * become ints through Color.parseColor and are written into the container's existing background
 * after mutate(), so the border helpers need that background to be a GradientDrawable. The widget
 * keeps no state of its own; each setter writes into the bound views, so a later call overrides an
 * earlier one.
 */
package com.evtedor.livescores.presentation.ui.football.match.betting_other.widget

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
import com.evtedor.livescores.databinding.WidgetBettingOtherBinding
import com.evtedor.livescores.utils.Utils
import com.evtedor.livescores.utils.setBackgroundDrawableExt
import kotlin.jvm.JvmOverloads

class BettingWidgetOther @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * The two-argument inflate with this as the parent puts the layout's views directly into this
     * widget.
     */
    private val binding = WidgetBettingOtherBinding.inflate(LayoutInflater.from(context), this)

    init {
        configureAttrs(attrs)
    }

    private fun configureAttrs(attrs: AttributeSet?) {
    }

    fun setName(name: String) {
        binding.gtvWidgetBettingName.text = name
    }

    /**
     * Picks the container's background resource. setOddStyle later recolours whichever drawable is
     * in place, so calling this after setOddStyle discards that styling.
     */
    fun setShouldBeHighlighted(shouldBeHighlighted: Boolean) {
        if (shouldBeHighlighted) {
            binding.clWidgetBetting.setBackgroundDrawableExt(R.drawable.bg_widget_betting_other_highlighted)
        } else {
            binding.clWidgetBetting.setBackgroundDrawableExt(R.drawable.bg_widget_betting_other)
        }
    }

    fun setValue(value: String) {
        binding.gtvWidgetBettingValue.text = value
    }

    /**
     * Only the exact strings "CENTER" and "CENTER_RIGHT" match; any other value leaves the current
     * gravity unchanged.
     */
    fun setValuePosition(valuePosition: String) {
        when (valuePosition) {
            "CENTER" -> {
                binding.gtvWidgetBettingValue.gravity = Gravity.CENTER
            }
            "CENTER_RIGHT" -> {
                binding.gtvWidgetBettingValue.gravity = Gravity.CENTER_VERTICAL or Gravity.RIGHT
            }
        }
    }

    /**
     * A null style changes nothing.
     */
    fun setOddStyle(oddStyle: BettingOddStyle?) {
        oddStyle?.let { setting ->
            setRootContent(setting.cellBg, setting.cellBorder, setting.cellPadding)

            setNameContent(setting.oddNameBg, setting.oddNameText, setting.oddNameStyle)

            setValueContent(setting.cellText)
        }
    }

    /**
     * A missing background colour falls back to transparent, and a missing border clears the
     * stroke. A null padding keeps the current padding; otherwise the value is used as pixels on
     * all four sides, with no dp conversion.
     */
    private fun setRootContent(cellBg: String?, cellBorder: String?, cellPadding: Int?) {
        if (!cellBg.isNullOrEmpty()) {
            setViewBackgroundColor(binding.clWidgetBetting, cellBg)
        } else {
            setViewBackgroundColor(
                binding.clWidgetBetting,
                ContextCompat.getColor(context, perform.goal.ads.base.R.color.transparent)
            )
        }

        if (!cellBorder.isNullOrEmpty()) {
            setViewBorderColor(binding.clWidgetBetting, cellBorder)
        } else {
            clearViewBorder(binding.clWidgetBetting)
        }

        if (cellPadding != null) {
            binding.clWidgetBetting.setPadding(cellPadding, cellPadding, cellPadding, cellPadding)
        }
    }

    private fun setNameContent(oddNameBg: String?, oddNameText: String?, oddNameStyle: Int?) {
        // A null style or any value other than 1 or 2 leaves the name label's background and
        // padding as they are.
        oddNameStyle?.let { nameStyle ->
            when (nameStyle) {
                1 -> {
                    val padding = Utils.convertDpToPixel(8f)
                    // Removing the drawable first drops the style-2 background before the flat
                    // colour is applied.
                    binding.gtvWidgetBettingName.setBackgroundResource(0)
                    binding.gtvWidgetBettingName.setPadding(
                        padding,
                        0,
                        padding,
                        0
                    )
                    binding.gtvWidgetBettingName.gravity = Gravity.CENTER
                    if (!oddNameBg.isNullOrEmpty()) {
                        binding.gtvWidgetBettingName.setBackgroundColor(Color.parseColor(oddNameBg))
                    } else {
                        binding.gtvWidgetBettingName.setBackgroundColor(
                            ContextCompat.getColor(
                                context,
                                perform.goal.ads.base.R.color.transparent
                            )
                        )
                    }
                }
                2 -> {
                    // Style 2 only swaps the drawable; padding and gravity from an earlier style 1
                    // stay.
                    binding.gtvWidgetBettingName.setBackgroundResource(R.drawable.bg_betting_odd_name)
                }
                else -> {}
            }
        }

        // The text colour is applied on its own, whatever the style is.
        if (!oddNameText.isNullOrEmpty()) {
            binding.gtvWidgetBettingName.setTextColor(Color.parseColor(oddNameText))
        }
    }


    private fun setValueContent(cellText: String?) {
        // Without a colour the value keeps its previous text colour.
        if (!cellText.isNullOrEmpty()) {
            binding.gtvWidgetBettingValue.setTextColor(Color.parseColor(cellText))
        }
    }

    private fun setViewBackgroundColor(view: View, colorStr: String) {
        if (colorStr.isNotEmpty()) {
            // mutate() gives this view its own drawable state, so the new colour does not reach
            // other views that use the same resource. A missing background, or a type other than
            // these three, is left unchanged.
            val shape = view.background?.mutate()

            when (shape) {
                is ShapeDrawable -> shape.paint.color = Color.parseColor(colorStr)
                is GradientDrawable -> shape.setColor(Color.parseColor(colorStr))
                is ColorDrawable -> shape.color = Color.parseColor(colorStr)
            }
        }
    }

    // setter for color int value
    private fun setViewBackgroundColor(view: View, @ColorInt color: Int?) {
        // A null colour returns without touching the background.
        if (color == null) return

        val shape = view.background?.mutate()

        when (shape) {
            is GradientDrawable -> shape.setColor(color)
            is ShapeDrawable -> shape.paint.color = color
            is ColorDrawable -> shape.color = color
        }
    }

    private fun setViewBorderColor(view: View, borderStr: String) {
        if (borderStr.isNotEmpty()) {
            val shape = view.background?.mutate()

            // The border is always 1dp, converted to pixels, and uses the parsed colour string,
            // for example "#FF0000".
            val borderWidth = Utils.convertDpToPixel(1f)

            (shape as GradientDrawable).setStroke(borderWidth, Color.parseColor(borderStr))
        }
    }

    // setter for color int value
    private fun setViewBorderColor(view: View, @ColorInt color: Int?) {
        if (color == null) return

        val shape = view.background?.mutate()

        val borderWidth = Utils.convertDpToPixel(1f)

        (shape as GradientDrawable).setStroke(borderWidth, color)
    }

    private fun clearViewBorder(view: View) {
        val shape = view.background?.mutate()
        // A zero-width stroke with colour 0, which is fully transparent, removes the visible
        // border and keeps the rest of the drawable.
        val clearWidth = Utils.convertDpToPixel(0f)
        (shape as GradientDrawable).setStroke(clearWidth, 0)
    }
}
