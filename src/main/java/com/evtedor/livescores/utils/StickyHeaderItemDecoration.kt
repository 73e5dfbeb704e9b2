/*
 * Draws the header of the first visible row's section over the list. The callback supplies the
 * header view, which is not attached to the list, so it is measured and laid out by hand and then
 * drawn straight onto the canvas. When the row at the header's bottom edge is itself a header, the
 * sticky header moves up by the overlap, so the incoming one pushes it off.
 */
package com.evtedor.livescores.utils

import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Keeps the header of the section at the top of the list drawn over the rows; the next section's
 * header pushes it up as it arrives.
 */
class StickyHeaderItemDecoration(private val sectionCallback: SectionCallback) : RecyclerView.ItemDecoration() {

    interface SectionCallback {
        fun isHeader(position: Int): Boolean

        /**
         * The header view of the section that holds the row at position, or null if it has none.
         */
        fun getHeaderLayoutView(list: RecyclerView, position: Int): View?
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)
        val topChild = parent.getChildAt(0) ?: return
        val topPosition = parent.getChildAdapterPosition(topChild)
        if (topPosition == RecyclerView.NO_POSITION) return
        val header = sectionCallback.getHeaderLayoutView(parent, topPosition) ?: return
        fixLayoutSize(parent, header)
        // The header is laid out at 0, so its bottom equals its measured height, and this finds
        // the row under its lower edge.
        val pushing = childInContact(parent, header.bottom)
        // Example: a 48px header and an incoming header row whose top is at 30 give an offset of
        // 30 − 48 = −18, so the old header is drawn partly above the list.
        val offset = if (pushing != null && sectionCallback.isHeader(parent.getChildAdapterPosition(pushing))) {
            (pushing.top - header.height).toFloat()
        } else 0f
        c.save()
        c.translate(0f, offset)
        header.draw(c)
        c.restore()
    }

    private fun childInContact(parent: RecyclerView, contactPoint: Int): View? {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (child.bottom > contactPoint && child.top <= contactPoint) return child
        }
        return null
    }

    private fun fixLayoutSize(parent: ViewGroup, view: View) {
        // The width is exactly the list's width and the height is unspecified, so the header takes
        // its natural height.
        val widthSpec = View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY)
        val heightSpec = View.MeasureSpec.makeMeasureSpec(parent.height, View.MeasureSpec.UNSPECIFIED)
        val childWidth = ViewGroup.getChildMeasureSpec(widthSpec, parent.paddingLeft + parent.paddingRight,
            view.layoutParams?.width ?: ViewGroup.LayoutParams.MATCH_PARENT)
        val childHeight = ViewGroup.getChildMeasureSpec(heightSpec, parent.paddingTop + parent.paddingBottom,
            view.layoutParams?.height ?: ViewGroup.LayoutParams.WRAP_CONTENT)
        view.measure(childWidth, childHeight)
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
    }
}
