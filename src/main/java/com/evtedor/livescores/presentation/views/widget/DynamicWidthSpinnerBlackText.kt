package com.evtedor.livescores.presentation.views.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

/**
 * DynamicWidthSpinner whose selected item is shown in black text, whatever colour the adapter
 * gives its rows.
 */
class DynamicWidthSpinnerBlackText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    DynamicWidthSpinner(context, attrs) {

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        selectedView?.let(::paintBlack)
    }

    private fun paintBlack(view: View) {
        when (view) {
            is TextView -> view.setTextColor(Color.BLACK)
            is ViewGroup -> for (i in 0 until view.childCount) paintBlack(view.getChildAt(i))
        }
    }
}
