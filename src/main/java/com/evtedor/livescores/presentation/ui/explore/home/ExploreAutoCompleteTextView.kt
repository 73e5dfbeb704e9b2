/*
 * Auto-complete field that offers suggestions without any typed text: enoughToFilter always
 * returns true, and gaining or losing focus runs filtering with an empty query. The threshold is
 * kept in its own field, and negative values are clamped to zero.
 */
package com.evtedor.livescores.presentation.ui.explore.home

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatAutoCompleteTextView

class ExploreAutoCompleteTextView : AppCompatAutoCompleteTextView {
    private var myThreshold: Int = 0

    constructor(context: Context) : super(context) {}

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {}

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {}

    override fun onFocusChanged(focused: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        // Filtering runs before the superclass handles the focus change, with empty text, so
        // suggestions are requested whenever focus changes.
        performFiltering("", 67)
        super.onFocusChanged(focused, direction, previouslyFocusedRect)
    }

    override fun performFiltering(text: CharSequence, keyCode: Int) {
        super.performFiltering(text, keyCode)
    }

    override fun enoughToFilter(): Boolean {
        return true
    }

    override fun getThreshold(): Int {
        return this.myThreshold
    }

    override fun setThreshold(threshold: Int) {
        this.myThreshold = if (threshold < 0) 0 else threshold
    }
}
