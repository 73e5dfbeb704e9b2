/*
 * A RelativeLayout tab that toggles between selected and unselected on each click, keeping the
 * state in active. Selecting or deselecting repaints its background from colour resources read
 * from XML. It then passes the same call to each direct child implementing SelectableView. After a
 * click changes the state, the matching onSelectAction or onDeselectAction callback receives the
 * view. Nothing is painted at construction, so the view starts inactive with no selection
 * background.
 */
package com.evtedor.livescores.presentation.ui.shared.navigation

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.evtedor.livescores.R
import perform.goal.android.ui.shared.SelectableView

class FilterTabView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet) : RelativeLayout(context, attributeSet), SelectableView {
    var onSelectAction: ((View) -> Unit)? = null
    var onDeselectAction: ((View) -> Unit)? = null

    /**
     * Both attributes need to be set in the layout. An absent one leaves the id at 0, which
     * getColor cannot resolve.
     */
    @ColorRes private var selectedBackgroundColor: Int = 0
    @ColorRes private var unselectedBackgroundColor: Int = 0

    private var active = false

    /**
     * The init block runs after the property initialisers above it, so their 0 defaults do not
     * overwrite the values read here.
     */
    init {
        obtainAttributes(attributeSet)
        setListener()
    }

    override fun select() {
        active = true
        setBackgroundColor(ContextCompat.getColor(context, selectedBackgroundColor))
        onSelectableChildViews(SelectableView::select)
    }

    override fun deselect() {
        active = false
        setBackgroundColor(ContextCompat.getColor(context, unselectedBackgroundColor))
        onSelectableChildViews(SelectableView::deselect)
    }

    private fun setListener() {
        setOnClickListener {
            // From the inactive start, a first click selects and fires onSelectAction, and a
            // second click deselects and fires onDeselectAction.
            if (active) {
                deselect()
                onDeselectAction?.invoke(this)
            } else {
                select()
                onSelectAction?.invoke(this)
            }
        }
    }

    private fun onSelectableChildViews(function: SelectableView.() -> Unit) {
        // Only direct children are visited. A SelectableView nested deeper is reached only if its
        // own parent forwards the call.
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
