package com.evtedor.livescores.di.widget

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager.widget.ViewPager

/**
 * A pager that, unless its height is fixed by the layout, takes the height of the page on show.
 * Pages are taken to be children in adapter order, so every page should stay created
 * (offscreenPageLimit covering them all). The page measured is the one in tag when tag holds an
 * Int, else the current item.
 */
open class DynamicHeightViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ViewPager(context, attrs) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val index = (tag as? Int) ?: currentItem
        val page = if (index in 0 until childCount) getChildAt(index) else null
        if (page == null || MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            return
        }
        page.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
        var height = page.measuredHeight + paddingTop + paddingBottom
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST) {
            height = height.coerceAtMost(MeasureSpec.getSize(heightMeasureSpec))
        }
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY))
    }
}
