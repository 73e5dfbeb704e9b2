/*
 * Exposes screen measurements behind an interface, with one injectable Android implementation.
 */
package com.evtedor.livescores.utils

import android.content.res.Resources

import javax.inject.Inject

interface ScreenUtils {
    fun getScreenWidth(): Int
    fun convertPixelsToDp(pixels: Float): Int
    fun getStatusBarHeight(): Int

    class DefaultImplementation @Inject constructor(
            private val resources: Resources
    ) : ScreenUtils {
        override fun getScreenWidth(): Int = Resources.getSystem().displayMetrics.widthPixels

        /**
         * Divides by density relative to 160 dpi and truncates, so 300 px at 480 dpi gives 300 / 3
         * = 100.
         */
        override fun convertPixelsToDp(pixels: Float): Int =
                (pixels / (Resources.getSystem().displayMetrics.densityDpi / 160f)).toInt()

        override fun getStatusBarHeight(): Int {
            val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
            // getIdentifier returns 0 when the platform has no such dimension, so the height falls
            // back to 0.
            return if (resourceId > 0) resources.getDimensionPixelSize(resourceId) else 0
        }
    }
}
