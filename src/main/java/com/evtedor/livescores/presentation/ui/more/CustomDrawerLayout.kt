/*
 * Keeps the drawer layout from taking over gestures that start inside the drawer, so they go to
 * the drawer's own children. Otherwise it falls back to the normal interception logic.
 */
package com.evtedor.livescores.presentation.ui.more

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

import androidx.drawerlayout.widget.DrawerLayout

/**
 * DrawerLayout that does not intercept touches landing inside the drawer view.
 */
class CustomDrawerLayout : DrawerLayout {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr)

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return try {
            if (isTouchInsideDrawer(ev))
                false
            else
                super.onInterceptTouchEvent(ev)
        } catch (e: Exception) {
            // Any exception from the base interception logic is swallowed and treated as "do not
            // intercept", so the event still reaches the children.
            false
        }
    }

    private fun isTouchInsideDrawer(event: MotionEvent): Boolean {
        // The child at index 1 is taken to be the drawer; with fewer than two children this is
        // null and no touch counts as inside.
        val view: View? = getChildAt(1)

        // The event coordinates are relative to this layout, which is the same space as the
        // child's left/top/right/bottom. All four edges count as inside.
        return view != null &&
                (event.x >= view.left &&
                        event.x <= view.right &&
                        event.y >= view.top &&
                        event.y <= view.bottom)
    }
}
