/*
 * A text tab that selects itself on every click and then passes itself to onClickAction. select
 * and deselect swap between the fixed rounded news background drawables. Attributes come from two
 * styleables, each read and recycled in turn at construction.
 */
package com.evtedor.livescores.presentation.ui.shared.navigation

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorRes
import com.activaweb.matchendirect.R
import com.evtedor.livescores.R as AppR
import perform.goal.android.ui.main.GoalTextView

class TextTabView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet) : GoalTextView(context, attributeSet), TabView {
    override var onClickAction: ((View) -> Unit)? = null

    @ColorRes private var selectedBackgroundColor: Int = 0
    @ColorRes private var unselectedBackgroundColor: Int = 0
    @ColorRes private var selectedTextColor: Int = 0
    @ColorRes private var unselectedTextColor: Int = 0

    init {
        obtainAttributes(attributeSet)
        setListener()
    }

    /**
     * Unlike FrameTabView, calling select here does not fire onClickAction; only a click does.
     */
    override fun select() {
        setBackgroundResource(R.drawable.bg_rounded_news_selected)
    }

    override fun deselect() {
        setBackgroundResource(R.drawable.bg_rounded_news_unselected)
    }

    private fun setListener() {
        setOnClickListener {
            // The background changes before the callback, so handlers see the tab already marked
            // selected.
            select()
            onClickAction?.invoke(this)
        }
    }

    private fun obtainAttributes(set: AttributeSet) {
        // Each TypedArray is recycled as soon as its values are read, before the variable is
        // pointed at the second one, so neither array is left unrecycled.
        var typedArray = context.obtainStyledAttributes(set, AppR.styleable.SelectableView)
        selectedBackgroundColor = typedArray.getResourceId(AppR.styleable.SelectableView_selected_background_color, 0)
        unselectedBackgroundColor = typedArray.getResourceId(AppR.styleable.SelectableView_unselected_background_color, 0)

        typedArray.recycle()

        // The same AttributeSet is read again against a second styleable, so one XML tag can
        // supply both groups of attributes.
        typedArray = context.obtainStyledAttributes(set, AppR.styleable.TextTabView)
        selectedTextColor = typedArray.getResourceId(AppR.styleable.TextTabView_selected_text_color, 0)
        unselectedTextColor = typedArray.getResourceId(AppR.styleable.TextTabView_unselected_text_color, 0)

        typedArray.recycle()
    }
}
