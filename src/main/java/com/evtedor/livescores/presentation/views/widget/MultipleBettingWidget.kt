/*
 * Text view styled as a betting box, with its background, black text colour and medium font set at
 * construction.
 */
package com.evtedor.livescores.presentation.views.widget

import android.content.Context
import android.util.AttributeSet

import androidx.core.content.ContextCompat

import com.activaweb.matchendirect.R
import com.evtedor.livescores.utils.Utils

import perform.goal.android.ui.main.GoalTextView

class MultipleBettingWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : GoalTextView(context, attrs, defStyle) {

    init {
        this.background = ContextCompat.getDrawable(context, R.drawable.background_betting_box)
        setTextColor(ContextCompat.getColor(context, com.evtedor.livescores.ads.R.color.DesignColorBlack))
        this.typeface = Utils.getFont(context, context.getString(com.evtedor.livescores.ads.R.string.font_medium))
    }

    /**
     * Does not call super, so selection requests are ignored and the view's selected state stays
     * as it was.
     */
    override fun setSelected(selected: Boolean) {
    }
}
