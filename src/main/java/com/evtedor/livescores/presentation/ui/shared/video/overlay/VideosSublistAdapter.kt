/*
 * Pages through several VideoOverlaySublist views, one per entry of an ordered map from TAG to a
 * list of videos. Page order follows the LinkedHashMap's insertion order: instantiateItem and
 * getPageTitle index into its values and keys by position, so page n shows the nth list under the
 * nth key's title. Every page forwards card clicks to the same listener, and getVideoPageIndex
 * finds the page holding a given video.
 */
package com.evtedor.livescores.presentation.ui.shared.video.overlay

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.PagerAdapter
import com.evtedor.livescores.ads.R
import com.evtedor.livescores.domain.capabilities.shared.video.VideoContent
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.shared.video.overlay.VideoOverlaySublist.TAG
import com.evtedor.livescores.presentation.ui.shared.video.overlay.VideoOverlaySublist.TAG.LATEST_VIDEOS
import com.evtedor.livescores.presentation.ui.shared.video.overlay.VideoOverlaySublist.TAG.RELATED_VIDEOS
import com.evtedor.livescores.presentation.ui.shared.video.overlay.VideoOverlaySublist.TAG.TOP_RATED_GOALS_VIDEOS
import com.evtedor.livescores.presentation.ui.shared.video.overlay.VideoOverlaySublist.VideoOverlaySublistListener

class VideosSublistAdapter(
    private val context: Context,
    private val sublistMap: LinkedHashMap<TAG, List<VideoContent>>,
    private val videoOverlaySublistListener: VideoOverlaySublistListener,
    private val languageHelper: LanguageHelper
) : PagerAdapter() {

    @SuppressLint("InflateParams")
    fun getTabView(position: Int): View {
        val v = LayoutInflater.from(context).inflate(R.layout.custom_tab_paper, null) as ConstraintLayout;
        v.findViewById<TextView>(com.activaweb.matchendirect.R.id.title_tab).text = getPageTitle(position)
        return v
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // A new sublist is built on every call; the view itself is returned as the page key, which
        // isViewFromObject compares against.
        val sublist = VideoOverlaySublist(context, languageHelper = languageHelper)
        sublist.setListener(videoOverlaySublistListener)
        // Copies the map values on each call; position must be below getCount.
        val videosContent = sublistMap.values.toTypedArray()[position]
        sublist.setVideosList(videosContent)
        container.addView(sublist)
        return sublist
    }

    override fun isViewFromObject(view: View, item: Any): Boolean {
        return view == item
    }

    override fun getCount(): Int {
        return sublistMap.size
    }

    override fun getPageTitle(position: Int): String {
        val videoOverlaySublistTag = sublistMap.keys.toTypedArray()[position]
        // The when covers every TAG value, so each page gets a localized title from
        // languageHelper.
        return when (videoOverlaySublistTag) {
            RELATED_VIDEOS -> languageHelper.getStrKey("related_videos")
            TOP_RATED_GOALS_VIDEOS -> languageHelper.getStrKey("top_rated_goals")
            LATEST_VIDEOS -> languageHelper.getStrKey("latest_videos")
        }
    }

    override fun destroyItem(container: ViewGroup, position: Int, view: Any) {
        // Removes the same view that instantiateItem added and returned.
        container.removeView(view as View?)
    }

    fun getVideoPageIndex(videoContent: VideoContent): Int {
        // For {RELATED_VIDEOS: [a, b], LATEST_VIDEOS: [c]}, searching c returns 1; a video on no
        // page returns 0, the same as the first page.
        var count = 0
        for ((_, videosContent) in sublistMap) {
            for (vc in videosContent) {
                if (vc.uuid == videoContent.uuid) {
                    return count
                }
            }
            count++
        }
        return 0
    }
}
