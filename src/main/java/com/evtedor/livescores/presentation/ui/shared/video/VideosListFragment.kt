package com.evtedor.livescores.presentation.ui.shared.video

import com.evtedor.livescores.presentation.ui.base.MvpFragment
import dagger.hilt.android.AndroidEntryPoint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.activaweb.matchendirect.R
import com.evtedor.framework.analytics.AnalyticsDataContainer
import com.evtedor.livescores.domain.capabilities.shared.video.VideoContent
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.views.widget.EndlessRecyclerOnScrollListener
import com.evtedor.livescores.utils.Utils

import javax.inject.Inject

import perform.goal.android.ui.shared.Scrollable

@AndroidEntryPoint(MvpFragment::class)
class VideosListFragment : Hilt_VideosListFragment<VideosListContract.View, VideosListPresenter>(), VideosListContract.View, VideosListener, Scrollable {

    private var videosAdapter: VideosListAdapter? = null
    private var mCallback: OnVideosListener? = null
    private var swipeRefreshLayout: SwipeRefreshLayout? = null
    private var endlessRecyclerOnScrollListener: EndlessRecyclerOnScrollListener? = null
    var videoTypeName: String? = ""

    @Inject
    lateinit var languageHelper: LanguageHelper

    companion object {
        private const val VIDEO_TYPE = "video_type"
        @JvmStatic
        fun newInstance(videoType: VideoType): Fragment {
            return VideosListFragment().apply {
                val bundle = Bundle()
                // Only the feed name string is stored, not the enum. It is read back into
                // videoTypeName.
                bundle.putString(VIDEO_TYPE, videoType.nameFeed)
                arguments = bundle
            }
        }
    }

    override fun getPageNameForAnalytics(): AnalyticsDataContainer {
        return AnalyticsDataContainer("","VideosList")
    }

    interface OnVideosListener {
        fun onVideoClicked(videoContent: VideoContent)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // The host context must implement OnVideosListener. If it does not, attaching fails
            // with a ClassCastException that names the context.
            mCallback = context as OnVideosListener
        } catch (e: ClassCastException) {
            throw ClassCastException(context.toString() + " must implement OnVideosListener")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_videos_list, container, false)
        recyclerView = view.findViewById(R.id.fragment_videos_list_recyclerview)
        swipeRefreshLayout = view.findViewById(R.id.fragment_videos_list_swiperefreshlayout)
        return view
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // With no argument, videoTypeName keeps its "" default (not null), so getVideos below is
        // still called, with an empty type.
        val bundle = if (arguments?.containsKey(VIDEO_TYPE) == true) arguments else null
        bundle?.let {
            videoTypeName = bundle.getString(VIDEO_TYPE)
        }
        videosAdapter = VideosListAdapter(this, languageHelper)
        recyclerView?.let { recyclerView ->
            val layoutManager = LinearLayoutManager(recyclerView.context).apply {
                orientation = LinearLayoutManager.VERTICAL
            }
            recyclerView.layoutManager = layoutManager
            val animator = DefaultItemAnimator().apply {
                // Turns off change animations, so item updates redraw in place without a
                // cross-fade.
                supportsChangeAnimations = false
            }
            recyclerView.itemAnimator = animator
            recyclerView.adapter = videosAdapter
            // Requests the next page of videos when the list is scrolled to its end
            endlessRecyclerOnScrollListener = object : EndlessRecyclerOnScrollListener(layoutManager) {
                override fun onLoadMore(currentPage: Int) {
                    // loadMore runs before getVideos, so the fetch sees whatever state loadMore
                    // sets.
                    presenter.loadMore()
                    videoTypeName?.let { type ->
                        presenter.getVideos(type)
                    }
                }
            }
            // The listener was assigned just above, so the non-null assertion holds.
            recyclerView.addOnScrollListener(endlessRecyclerOnScrollListener!!)
        }
        initSwipeRefresh()
        videoTypeName?.let { type -> presenter.getVideos(type) }
    }

    override fun scrollToTop() {
        recyclerView.scrollToPosition(0)
    }

    override fun onDisplay() {
        super.onDisplay()
        presenter.resume()
    }

    override fun onHide() {
        super.onHide()
        presenter.pause()
    }

    override fun hideLoading() {
        // Re-enables the swipe refresh that initSwipeRefresh disabled until the first load
        // finishes.
        swipeRefreshLayout?.isRefreshing = false
        swipeRefreshLayout?.isEnabled = true
    }

    override fun logError(throwable: Throwable) {
        exceptionLogger.logException(throwable)
        // The reset lets reaching the list end trigger a new request after a failure.
        endlessRecyclerOnScrollListener?.resetEndlessScrollListener()
    }

    override fun setData(data: List<DisplayableItem>) {
        videosAdapter?.setData(data)
    }

    override fun showContent() {
        videosAdapter?.notifyDataSetChanged()
        endlessRecyclerOnScrollListener?.setLoading(true)
    }

    override fun onVideoCardClicked(videoContent: VideoContent) {
        // The analytics event is logged before the host is notified of the click.
        presenter.logVideoEvent(videoContent)
        mCallback?.onVideoClicked(videoContent)
    }

    private fun initSwipeRefresh() {
        swipeRefreshLayout?.let { swipeRefreshLayout ->
            swipeRefreshLayout.isEnabled = false
            swipeRefreshLayout.setDistanceToTriggerSync(Utils.convertDpToPixel(60f))
            // The pull must travel 60 dp to trigger. The spinner moves from 90 dp to 130 dp, in
            // pixels for the current density.
            swipeRefreshLayout.setProgressViewOffset(false, Utils.convertDpToPixel(90f), Utils.convertDpToPixel(130f))
            swipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(requireContext(), com.evtedor.livescores.ads.R.color.DesignColorLive), ContextCompat.getColor(requireContext(), com.evtedor.livescores.ads.R.color.DesignColorBlack))
            swipeRefreshLayout.setOnRefreshListener {
                // Endless scrolling and the presenter are both reset before fetching again, so the
                // refresh does not reuse paging state from earlier pages.
                endlessRecyclerOnScrollListener?.resetEndlessScrollListener()
                presenter.resetBeforePullToRefresh()
                videoTypeName?.let { presenter.getVideos(it) }
            }
        }

    }

    override fun getPageNameForAds(): String {
        return "";
    }

    override fun isFootballMatchPaper(): Boolean {
        return false
    }

    override fun shouldHaveBottomBanner(): Boolean {
        return false
    }
}
