/*
 * A ConstraintLayout that shows one betting cell with a name label and a value label, and styles
 * both from strings or from a BettingOddStyle. Callers set the text with setName and setValue.
 * setOddStyle hands each part of the style to three private helpers: one for the cell root, one
 * for the name label and one for the value label. The root helpers change the colour and stroke of
 * whatever background drawable the root holds at that moment, after mutate(). Their result
 * therefore depends on which drawable setShouldBeHighlighted last put on the root.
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
import com.evtedor.livescores.databinding.WidgetBettingOtherBinding
import com.evtedor.livescores.utils.setBackgroundDrawableExt
import com.evtedor.livescores.utils.Utils

class BettingWidgetOther @JvmOverloads
constructor(context: Context,
            attrs: AttributeSet? = null,
            defStyleAttr: Int = 0)
    : ConstraintLayout(context, attrs, defStyleAttr) {

    // The binding is inflated with this layout as its parent, so the inflated views are added to
    // this widget when it is constructed.
    private val binding = WidgetBettingOtherBinding.inflate(LayoutInflater.from(context), this)

    init {
        configureAttrs(attrs)
    }

    fun setName(name: String) {
        binding.gtvWidgetBettingName.text = name
    }

    fun setShouldBeHighlighted(isHighlighted: Boolean) {
        binding.clWidgetBetting.setBackgroundDrawableExt(if (isHighlighted) R.drawable.bg_widget_betting_med_highlighted else R.drawable.bg_widget_betting_med)
    }

    fun setValue(value: String) {
        binding.gtvWidgetBettingValue.text = value
    }

    // Only these two exact strings are matched. Any other string, including a lowercase one,
    // leaves the value label's gravity as it was.
    fun setValuePosition(position: String) {
        when (position) {
            "CENTER" -> binding.gtvWidgetBettingValue.gravity = Gravity.CENTER
            "CENTER_RIGHT" -> binding.gtvWidgetBettingValue.gravity =
                (Gravity.CENTER_VERTICAL or Gravity.RIGHT)
        }
    }

    fun setOddStyle(oddStyle: BettingOddStyle?) {
        // A null style changes nothing, so the cell keeps the colours and padding it already has.
        oddStyle?.let {
            setRootContent(oddStyle.cellBg, oddStyle.cellBorder, oddStyle.cellPadding)
            setNameContent(oddStyle.oddNameBg, oddStyle.oddNameText, oddStyle.oddNameStyle)
            setValueContent(oddStyle.cellText)
        }
    }

    private fun setRootContent(cellBg: String?, cellBorder: String?, cellPadding: Int?) {

        // A null or empty cellBg paints the root transparent instead of keeping an older colour. A
        // hex string such as "#FF0000" goes through Color.parseColor, which accepts #RRGGBB and
        // #AARRGGBB.
        if (cellBg.isNullOrEmpty()) setViewBackgroundColor(
            binding.clWidgetBetting,
            ContextCompat.getColor(context, perform.goal.ads.base.R.color.transparent)
        ) else setViewBackgroundColor(binding.clWidgetBetting, cellBg)
        // An empty border string removes the stroke. A non-empty one draws the border in that
        // colour.
        if (cellBorder.isNullOrEmpty()) clearViewBorder(binding.clWidgetBetting) else setViewBorderColor(
            binding.clWidgetBetting,
            cellBorder
        )
        // Padding is in raw pixels and is applied equally to all four sides. A null value keeps
        // the current padding.
        if (cellPadding != null) binding.clWidgetBetting.setPadding(
            cellPadding,
            cellPadding,
            cellPadding,
            cellPadding
        )
    }

    private fun setNameContent(oddNameBg: String?, oddNameText: String?, oddNameStyle: Int?) {
        // Style 1 removes any background resource, pads the label horizontally by
        // Utils.convertDpToPixel(8f), centres the text, and fills the label with oddNameBg or with
        // transparent. Style 2 uses the odd-name drawable. Any other value, including null, leaves
        // the label's background and padding unchanged.
        when (oddNameStyle) {
            1 -> {
                val customBgPadding = Utils.convertDpToPixel(8f)
                binding.gtvWidgetBettingName.setBackgroundResource(0)
                binding.apply {
                    gtvWidgetBettingName.setPadding(
                        customBgPadding, 0, customBgPadding, 0
                    )
                    gtvWidgetBettingName.gravity = Gravity.CENTER
                }
                if (oddNameBg.isNullOrEmpty())
                    binding.gtvWidgetBettingName.setBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            perform.goal.ads.base.R.color.transparent
                        )
                    )
                else
                    binding.gtvWidgetBettingName.setBackgroundColor(Color.parseColor(oddNameBg))
            }
            2 -> binding.gtvWidgetBettingName.setBackgroundResource(R.drawable.bg_betting_odd_name)
        }

        // Text colours change only when a string is given. Otherwise the label keeps its layout
        // default or the colour from an earlier style.
        if (!oddNameText.isNullOrEmpty()) binding.gtvWidgetBettingName.setTextColor(
            Color.parseColor(
                oddNameText
            )
        )
    }

    private fun setValueContent(cellText: String?) {
        if (!cellText.isNullOrEmpty()) binding.gtvWidgetBettingValue.setTextColor(
            Color.parseColor(
                cellText
            )
        )
    }


    /** change background color in a given view*/
    private fun setViewBackgroundColor(view: View, colorHex: String) {
        // Only the three drawable types below are recoloured. A null background or any other type
        // is left alone. mutate() keeps the new colour from spreading to other views that share
        // the same drawable state.
        if (colorHex.isNotEmpty()) {
            val background = view.background?.mutate()
            when (background) {
                is ShapeDrawable -> {
                    background.paint.color = Color.parseColor(colorHex)
                }
                is GradientDrawable -> {
                    background.setColor(Color.parseColor(colorHex))
                }
                is ColorDrawable -> {
                    background.color = Color.parseColor(colorHex)
                }
            }
        }
    }

    /** change background color in a given view*/
    private fun setViewBackgroundColor(view: View, @ColorInt color: Int?) {
        // A null colour does nothing. setRootContent calls this overload with the resolved
        // transparent colour.
        if (color != null) {
            val background = view.background?.mutate()
            when (background) {
                is GradientDrawable -> {
                    background.setColor(color)
                }
                is ShapeDrawable -> {
                    background.paint.color = color
                }
                is ColorDrawable -> {
                    background.color = color
                }
            }
        }
    }

    /** set a border for a given view */
    private fun setViewBorderColor(view: View, colorHex: String) {
        // The stroke is Utils.convertDpToPixel(1f) wide, and the background is handled as a
        // GradientDrawable.
        if (colorHex.isNotEmpty()) {
            (view.background.mutate() as GradientDrawable).setStroke(
                Utils.convertDpToPixel(1f),
                Color.parseColor(colorHex)
            )
        }
    }

    /** set a border for a given view */
    private fun setViewBorderColor(view: View, @ColorInt color: Int?) {
        if (color != null) {
            (view.background.mutate() as GradientDrawable).setStroke(
                Utils.convertDpToPixel(1f), color
            )
        }
    }

    /** Remove border from given view */
    private fun clearViewBorder(view: View) {
        (view.background.mutate() as GradientDrawable).setStroke(Utils.convertDpToPixel(0f), 0)

    }

    private fun configureAttrs(attrs: AttributeSet?) {}
}
