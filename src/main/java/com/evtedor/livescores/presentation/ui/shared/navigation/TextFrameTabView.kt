/*
 * A text tab that marks its state with the fixed rounded news backgrounds from the imported R and
 * a text colour from the TextTabView styleable. Colour ids are read once at construction, and
 * select and deselect each set the background before the colour. It has no click handling of its
 * own, so a parent or caller must invoke select and deselect.
 */
package com.evtedor.livescores.presentation.ui.shared.navigation

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.activaweb.matchendirect.R
import com.evtedor.livescores.R as AppR
import perform.goal.android.ui.main.GoalTextView
import perform.goal.android.ui.shared.SelectableView

class TextFrameTabView@JvmOverloads constructor(context: Context, attributeSet: AttributeSet) : GoalTextView(context, attributeSet), SelectableView {
    /**
     * Both text colours must be set in the layout, since an id of 0 is not a colour resource that
     * getColor can resolve.
     */
    @ColorRes private var selectedTextColor: Int = 0
    @ColorRes private var unselectedTextColor: Int = 0

    init {
        obtainAttributes(attributeSet)
    }

    override fun select() {
        setBackgroundResource(R.drawable.bg_rounded_news_selected)
        setTextColor(ContextCompat.getColor(context, selectedTextColor))
    }

    override fun deselect() {
        setBackgroundResource(R.drawable.bg_rounded_news_unselected)
        setTextColor(ContextCompat.getColor(context, unselectedTextColor))
    }

    private fun obtainAttributes(set: AttributeSet) {
        // The styleable comes from AppR, while the drawables used above come from the other R
        // import.
        val typedArray = context.obtainStyledAttributes(set, AppR.styleable.TextTabView)
        selectedTextColor = typedArray.getResourceId(AppR.styleable.TextTabView_selected_text_color, 0)
        unselectedTextColor = typedArray.getResourceId(AppR.styleable.TextTabView_unselected_text_color, 0)

        typedArray.recycle()
    }
}
