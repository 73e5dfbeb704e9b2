package com.evtedor.android.view.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.evtedor.android.R
import perform.goal.android.font.TypeFaceUtil

/**
 * The "more" icon of a card, a glyph of the font_goal icon font.
 */
class MoreButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    init {
        if (!isInEditMode) {
            TypeFaceUtil.selectCustomTypeface(context, context.getString(R.string.font_goal))?.let { typeface = it }
        }
    }
}
