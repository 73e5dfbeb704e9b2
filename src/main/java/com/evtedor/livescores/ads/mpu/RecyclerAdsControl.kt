/*
 * Forwards a lifecycle status to every LivescoresAdView found under the list's current children,
 * searching nested view groups recursively.
 */
package com.evtedor.livescores.ads.mpu

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evtedor.livescores.ads.dfp.LivescoresAdView

/**
 * Passes the screen's lifecycle to the ad views shown in a list.
 */
class RecyclerAdsControl(private val recyclerView: RecyclerView) {

    /**
     * 2 resumes the ads, 1 pauses them, 0 destroys them.
     */
    fun changeStatus(status: Int) {
        // Only views the RecyclerView currently holds as children are reached; scrolled-off or
        // recycled rows are not.
        for (i in 0 until recyclerView.childCount) {
            adViews(recyclerView.getChildAt(i)).forEach {
                // Any status other than 0, 1 or 2 does nothing.
                when (status) {
                    STATUS_RESUME -> it.onResume()
                    STATUS_PAUSE -> it.onPause()
                    STATUS_DESTROY -> it.onDestroy()
                }
            }
        }
    }

    /**
     * The search stops descending at a LivescoresAdView, so ad views nested inside one are not
     * visited separately.
     */
    private fun adViews(view: View): List<LivescoresAdView> = when (view) {
        is LivescoresAdView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { adViews(view.getChildAt(it)) }
        else -> emptyList()
    }

    companion object {
        const val STATUS_DESTROY = 0
        const val STATUS_PAUSE = 1
        const val STATUS_RESUME = 2
    }
}
