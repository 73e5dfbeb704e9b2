package com.evtedor.livescores.presentation.views.widget

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatSpinner

/**
 * A spinner as wide as its selected item rather than its widest one, unless the layout fixes the
 * width.
 */
open class DynamicWidthSpinner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.spinnerStyle
) : AppCompatSpinner(context, attrs, defStyleAttr) {

    private val backgroundPadding = Rect()

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val items = adapter
        val position = selectedItemPosition
        if (items == null || position < 0 || position >= items.count ||
            MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY) return
        val item = items.getView(position, null, this)
        if (item.layoutParams == null) item.layoutParams = generateDefaultLayoutParams()
        item.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
        background?.getPadding(backgroundPadding)
        var width = item.measuredWidth + backgroundPadding.left + backgroundPadding.right
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.AT_MOST) {
            width = width.coerceAtMost(MeasureSpec.getSize(widthMeasureSpec))
        }
        setMeasuredDimension(width, measuredHeight)
    }
}
