/*
 * Renders one betting odd as a name label and a value label inside a ConstraintLayout root, with
 * Hilt injection through the generated base class. Callers set text with setName and setValue,
 * alignment with setValuePosition, and colours with setOddStyle, which passes a BettingOddStyle to
 * the root, name and value helpers in that order. The helpers recolour the existing background
 * drawables in place after mutate(), so the layout's backgrounds must already be one of the
 * handled drawable types, and border changes need a GradientDrawable.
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

import com.evtedor.livescores.data.entities.shared.bettingV2.BettingOddStyle
import com.evtedor.livescores.databinding.WidgetBettingBinding
import com.evtedor.livescores.utils.Utils

import dagger.hilt.android.AndroidEntryPoint

import perform.goal.ads.base.R

@AndroidEntryPoint(ConstraintLayout::class)
class BettingWidgetMain @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : Hilt_BettingWidgetMain(context, attrs, defStyleAttr) {

    /**
     * Inflated once at construction with this view as parent; every setter below writes through
     * these bound views.
     */
    private val binding = WidgetBettingBinding.inflate(LayoutInflater.from(context), this)

    init {
        configureAttrs(attrs)
    }

    private fun configureAttrs(attrs: AttributeSet?) {
        // no attrs
    }

    fun setName(name: String) {
        binding.gtvWidgetBettingName.text = name
    }

    fun setValue(value: String) {
        binding.gtvWidgetBettingValue.text = value
    }

    /**
     * Only the exact strings CENTER and CENTER_RIGHT change gravity; any other value, including
     * other letter cases, keeps the current gravity.
     */
    fun setValuePosition(valuePosition: String) {
        when (valuePosition) {
            "CENTER" -> binding.gtvWidgetBettingValue.gravity = Gravity.CENTER
            "CENTER_RIGHT" -> binding.gtvWidgetBettingValue.gravity = Gravity.CENTER_VERTICAL or Gravity.RIGHT
        }
    }

    /**
     * A null style changes nothing, so any earlier styling stays in place.
     */
    fun setOddStyle(style: BettingOddStyle?) {
        style?.let {
            setRootContent(it.cellBg, it.cellBorder, it.cellPadding)
            setNameContent(it.oddNameBg, it.oddNameText, it.oddNameStyle)
            setValueContent(it.cellText)
        }
    }

    private fun setRootContent(cellBg: String?, cellBorder: String?, cellPadding: Int?) {
        // A null or empty background falls back to transparent instead of keeping the previous
        // colour; the border below resets the same way when no colour is given.
        if (!cellBg.isNullOrEmpty()) {
            setViewBackgroundColor(binding.clWidgetBetting, cellBg)
        } else {
            setViewBackgroundColor(
                binding.clWidgetBetting,
                ContextCompat.getColor(
                    context,
                    R.color.transparent
                )
            )
        }

        if (!cellBorder.isNullOrEmpty()) {
            setViewBorderColor(binding.clWidgetBetting, cellBorder)
        } else {
            clearViewBorder(binding.clWidgetBetting)
        }

        // The value goes straight to setPadding as pixels on all four sides, e.g. 12 gives 12px
        // each side; null keeps the current padding.
        cellPadding?.let {
            binding.clWidgetBetting.setPadding(it, it, it, it)
        }
    }

    private fun setNameContent(oddNameBg: String?, oddNameText: String?, oddNameStyle: Int?) {
        // Style 1 drops any drawable and uses a flat colour with horizontal padding; style 2 swaps
        // in a drawable resource; any other value or null leaves the name background as it is.
        when (oddNameStyle) {
            1 -> {
                val padding = Utils.convertDpToPixel(8f)
                with(binding.gtvWidgetBettingName) {
                    // Clearing the resource removes a drawable left by style 2, so the name ends
                    // up with only the flat colour set below.
                    setBackgroundResource(0)
                    setPadding(padding, 0, padding, 0)
                    gravity = Gravity.CENTER
                }
                if (oddNameBg.isNullOrEmpty()) {
                    binding.gtvWidgetBettingName.setBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            R.color.transparent
                        )
                    )
                } else {
                    binding.gtvWidgetBettingName.setBackgroundColor(
                        Color.parseColor(oddNameBg)
                    )
                }
            }
            2 -> {
                binding.gtvWidgetBettingName.setBackgroundResource(com.activaweb.matchendirect.R.drawable.bg_betting_linup_player_odd)
            }
        }

        // Text colour applies whatever the name style is; Color.parseColor throws
        // IllegalArgumentException on a string it cannot parse, such as one without the leading
        // '#'.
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
     * mutate() gives this view its own drawable state, so recolouring does not spread to other
     * views built from the same resource. Only ShapeDrawable, GradientDrawable and ColorDrawable
     * are recoloured; a null or other background is left alone.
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
     * Int version of the string overload, used for the transparent fallback; a null colour does
     * nothing.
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
            // The cast needs a GradientDrawable background and throws ClassCastException
            // otherwise; the stroke is 1dp converted to pixels.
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
        // A zero width with a transparent colour removes the stroke; like the border setters, this
        // needs a GradientDrawable background.
        val drawable = view.background.mutate() as GradientDrawable
        drawable.setStroke(Utils.convertDpToPixel(0f), Color.TRANSPARENT)
    }
}
