package com.evtedor.livescores.presentation.ui.football.competition.video

import com.evtedor.livescores.presentation.ui.base.BaseMvpFragment
import android.os.Bundle

import androidx.constraintlayout.widget.ConstraintLayout

import com.evtedor.framework.analytics.AnalyticsDataContainer
import com.evtedor.framework.analytics.dazn.DaznAnalyticsLogger
import com.evtedor.livescores.domain.capabilities.football.competition.CompetitionContent
import com.evtedor.livescores.domain.capabilities.shared.video.VideoContent
import com.evtedor.livescores.domain.dto.competition.PaperCompetitionDto
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.football.competition.CompetitionFragment
import com.evtedor.livescores.presentation.ui.football.competition.CompetitionUpdatable

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint(BaseMvpFragment::class)
class CompetitionVideosFragment : Hilt_CompetitionVideosFragment<CompetitionVideosContract.View, CompetitionVideosContract.Presenter>(), CompetitionVideosContract.View, CompetitionVideosListener, CompetitionUpdatable<PaperCompetitionDto> {

    @Inject lateinit var daznAnalyticsLogger: DaznAnalyticsLogger
    @Inject lateinit var languageHelper: LanguageHelper
    private var videosAdapter: CompetitionVideosAdapter? = null

    override fun getPageNameForAnalytics(): AnalyticsDataContainer {
        return AnalyticsDataContainer("Competition Video","Competition_Video" )
    }

    /**
     * Without an activity, videosAdapter stays null, and setData and showContent do nothing.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        if (activity != null) {
            videosAdapter = CompetitionVideosAdapter(this, languageHelper).also { adapter ->
                recyclerView.adapter = adapter
                val layoutParams = recyclerView.layoutParams
                if (layoutParams is ConstraintLayout.LayoutParams) {
                    // This converts 10 dp to pixels; at density 2.0 the top margin is 20 px.
                    // Reassigning layoutParams makes the view apply the new margin.
                    layoutParams.topMargin = (10 * resources.displayMetrics.density).toInt()
                    recyclerView.layoutParams = layoutParams
                }
            }
        }
    }


    override fun showContent() {
       videosAdapter?.notifyDataSetChanged()
    }

    override fun setData(data: List<DisplayableItem>) {
        videosAdapter?.also { adapter ->
            adapter.setData(wrapWithAdsBanner(pageNameForAds
                    , false
                    , configHelper.config.DfpOtherBannerUnitId
                    , configHelper.config.AdmobOtherBannerUnitId
                    , configHelper.config.AdmostOtherBannerUnitId) + data)
        }
    }

    override fun updatePaper(data: PaperCompetitionDto) {
        // Paper updates can arrive while the fragment is detached. A null videoContents leaves the
        // current list untouched.
        if (isAdded) {
          data.videoContents?.also { videoContents ->
              presenter.getCompetitionVideos(videoContents)
              // This runs before the background mapping finishes; the new rows appear when the
              // presenter calls showContent.
              videosAdapter?.notifyDataSetChanged()
            }
        }
    }

    override fun onVideoCardClicked(videoContent: VideoContent) {
        // Clicks are handled only inside a CompetitionFragment, which opens the video. The event
        // is logged first, always as not live.
        if (mActivity != null && parentFragment != null && parentFragment is CompetitionFragment) {
            presenter.logVideoEvent(videoContent, competitionContent, false)
            (parentFragment as CompetitionFragment).onVideoClicked(videoContent)
        }
    }

    override fun onScreenEnter() {
        daznAnalyticsLogger.enterCompetitionPage(competitionContent.id)
    }

    override fun getPageNameForAds(): String {
        return "livescores_paper_videos"
    }

    override fun isFootballMatchPaper(): Boolean {
        return false
    }

    override fun shouldHaveBottomBanner(): Boolean {
        return true
    }

    companion object {
        private val TAG = CompetitionVideosContract::class.java.simpleName
        fun newInstance(competitionContent: CompetitionContent): CompetitionVideosFragment {
            return CompetitionVideosFragment().also { competitionVideosFragment ->
                val args = Bundle()
                // The content is stored as a Parcelable in the arguments, so it survives fragment
                // re-creation.
                args.putParcelable("competition", competitionContent)
                competitionVideosFragment.arguments = args
            }
        }
    }
}
