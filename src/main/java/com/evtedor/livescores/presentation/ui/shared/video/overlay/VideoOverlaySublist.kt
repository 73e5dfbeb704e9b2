/*
 * Shows one list of videos as a vertical RecyclerView inside an inflated FrameLayout.
 * setVideosList wraps each content in a VideoRow and refreshes a VideosListAdapter, which reports
 * card clicks back to this view through VideosOverlayListener. The view then forwards each click
 * to the registered VideoOverlaySublistListener.
 */
package com.evtedor.livescores.presentation.ui.shared.video.overlay

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.activaweb.matchendirect.R
import com.evtedor.livescores.domain.capabilities.shared.video.VideoContent
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.shared.video.VideosListAdapter
import com.evtedor.livescores.presentation.ui.shared.video.row.VideoRow

class VideoOverlaySublist @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    private val languageHelper: LanguageHelper
) : FrameLayout(context, attrs, defStyleAttr), VideosOverlayListener {

    lateinit var recyclerView: RecyclerView
    lateinit var videosAdapter: VideosListAdapter
    var videoOverlaySublistListener: VideoOverlaySublistListener? = null
    var videosContents: List<VideoContent> = listOf()

    init {
        // Inflation must come first so findViewById can find the RecyclerView that
        // initRecyclerView then configures.
        View.inflate(context, R.layout.video_overlay_sublist_view, this)
        recyclerView = findViewById(R.id.video_overlay_sublist_view_recyclerview)
        initRecyclerView()
    }

    private fun initRecyclerView() {
        val linearLayoutManager = LinearLayoutManager(context)
        linearLayoutManager.orientation = RecyclerView.VERTICAL
        recyclerView.layoutManager = linearLayoutManager

        // Passing this view as the adapter's listener routes card clicks into
        // onVideoOverlayCardClicked.
        videosAdapter = VideosListAdapter(this,languageHelper)
        recyclerView.adapter = videosAdapter
    }

    //SETTER
    fun setListener(videoOverlaySublistListener: VideoOverlaySublistListener) {
        this.videoOverlaySublistListener = videoOverlaySublistListener
    }

    /**
     * Replaces the whole list, and notifyDataSetChanged rebinds every row.
     */
    fun setVideosList(videosContent:List<VideoContent>) {
        this.videosContents = videosContent
        videosAdapter.setData(transformVideoToDisplayableItem(videosContent))
        videosAdapter.notifyDataSetChanged()
    }

    //OVERRIDE
    override fun onVideoOverlayCardClicked(content: VideoContent?) {
        // A null content is passed through unchanged; without a listener the click is dropped.
        videoOverlaySublistListener?.let {
            videoOverlaySublistListener?.onVideoSublistClicked(content)
        }
    }

    //UTILS
    private fun transformVideoToDisplayableItem(videosContent: List<VideoContent>):List<DisplayableItem>{
        // Keeps input order with one VideoRow per content, each built with false; an empty list
        // gives an empty list.
        var displayableItems:MutableList<DisplayableItem> = ArrayList()
        videosContent.forEach {
            displayableItems.add(VideoRow(it,false))
        }
        return displayableItems
    }

    interface VideoOverlaySublistListener {
        fun onVideoSublistClicked(content: VideoContent?)
    }

    /**
     * Keys of VideosSublistAdapter's map, each mapped to its own page title.
     */
    enum class TAG {
        RELATED_VIDEOS,
        TOP_RATED_GOALS_VIDEOS,
        LATEST_VIDEOS
    }
}
