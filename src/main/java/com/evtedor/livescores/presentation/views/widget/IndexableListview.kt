package com.evtedor.livescores.presentation.views.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ListView

/**
 * A long alphabetical list (areas) with the fast-scroll thumb, which shows the section of a
 * SectionIndexer adapter while dragging.
 */
class IndexableListview @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ListView(context, attrs) {

    init {
        isFastScrollEnabled = true
    }
}
