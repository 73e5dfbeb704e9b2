/*
 * An open RelativeLayout tab that selects itself on every click rather than toggling. select
 * forwards the call to each direct child implementing SelectableView and then invokes
 * onClickAction. As a result, programmatic calls to select also fire the callback, while deselect
 * only forwards to the children. Background colour ids are read from the SelectableView styleable
 * at construction.
 */
package com.evtedor.livescores.presentation.ui.shared.navigation

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import androidx.annotation.ColorRes
import com.evtedor.livescores.R
import perform.goal.android.ui.shared.SelectableView

open class FrameTabView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet) : RelativeLayout(context, attributeSet), TabView {
    override var onClickAction: ((View) -> Unit)? = null

    @ColorRes private var selectedBackgroundColor: Int = 0
    @ColorRes private var unselectedBackgroundColor: Int = 0

    init {
        obtainAttributes(attributeSet)
        setListener()
    }

    /**
     * Children are updated before the callback runs, so the callback sees them already in the
     * selected state.
     */
    override fun select() {
        onSelectableChildViews(SelectableView::select)
        onClickAction?.invoke(this)
    }

    override fun deselect() {
        onSelectableChildViews(SelectableView::deselect)
    }

    private fun setListener() {
        setOnClickListener {
            select()
        }
    }

    /**
     * Only direct children that implement SelectableView are affected, and other child views are
     * skipped by the safe cast.
     */
    private fun onSelectableChildViews(function: SelectableView.() -> Unit) {
        for (i in 0 until childCount) {
            val childView = getChildAt(i) as? SelectableView
            childView?.function()
        }
    }

    private fun obtainAttributes(set: AttributeSet) {
        val typedArray = context.obtainStyledAttributes(set, R.styleable.SelectableView)
        selectedBackgroundColor = typedArray.getResourceId(R.styleable.SelectableView_selected_background_color, 0)
        unselectedBackgroundColor = typedArray.getResourceId(R.styleable.SelectableView_unselected_background_color, 0)

        typedArray.recycle()
    }
}
