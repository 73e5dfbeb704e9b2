/*
 * Shows a rugby match's commentary tab. The match page pushes page content through updatePaper,
 * and the presenter is asked to build rows from its commentary. setData then hands those rows to
 * the adapter through the fragment-visibility hook. Content that arrives before onViewCreated is
 * kept in pageContent and replayed once the adapter exists, so the push and the view creation may
 * happen in either order. The tab also names its analytics and ad pages and asks for a bottom
 * banner.
 */
package com.evtedor.livescores.presentation.ui.rugby.match.commentaries

import android.os.Bundle
import android.view.View
import com.evtedor.framework.analytics.AnalyticsDataContainer
import com.evtedor.livescores.AppVariants
import com.evtedor.livescores.ads.mpu.MpuViewCreator
import com.evtedor.livescores.domain.capabilities.rugby.match.RugbyMatchContent
import com.evtedor.livescores.domain.capabilities.rugby.match.RugbyMatchPageContent
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.base.MpuBannerBaseMvpFragment
import com.evtedor.livescores.presentation.ui.rugby.match.RugbyMatchUpdatable
import com.evtedor.livescores.utils.AdsProvider
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/** The rugby match page's commentary tab, filled from the page content the match page pushes. */
@AndroidEntryPoint(MpuBannerBaseMvpFragment::class)
class RugbyMatchCommentariesFragment : Hilt_RugbyMatchCommentariesFragment<RugbyMatchCommentaryContract.View, RugbyMatchCommentariesPresenter>(),
    RugbyMatchCommentaryContract.View, RugbyMatchUpdatable<RugbyMatchPageContent> {

    @Inject
    lateinit var mpuViewCreator: MpuViewCreator

    @Inject
    lateinit var appVariants: AppVariants

    @Inject
    lateinit var languageHelper: LanguageHelper

    private var commentaryAdapter: RugbyCommentaryAdapter? = null

    /** The last content pushed, kept until the adapter exists. */
    private var pageContent: RugbyMatchPageContent? = null

    companion object {
        /**
         * The match, which may be null, travels in the arguments under the key rugby_match.
         */
        fun newInstance(rugbyMatchContent: RugbyMatchContent?) = RugbyMatchCommentariesFragment().apply {
            arguments = Bundle().apply { putParcelable("rugby_match", rugbyMatchContent) }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Ad unit ids are set before the adapter and its MPU delegates are created.
        setMatchMpuAdsUnitIds()
        commentaryAdapter = RugbyCommentaryAdapter(appVariants, mpuViewCreator, languageHelper)
        recyclerView.adapter = commentaryAdapter
        // Replays the latest content pushed while the view did not exist yet.
        pageContent?.let { updatePaper(it) }
    }

    override fun updatePaper(content: RugbyMatchPageContent) {
        // Stored before the checks below, so a push that cannot be handled now is still available
        // for the replay in onViewCreated.
        pageContent = content
        val commentary = content.rugbyCommentary
        // Nothing is requested while the fragment is detached, when the content has no commentary,
        // or before the adapter is built.
        if (isAdded && commentary != null && commentaryAdapter != null) presenter.getCommentaries(commentary)
    }

    override fun setData(rows: List<DisplayableItem>) {
        // The rows are not submitted here directly. The submission and redraw are wrapped in
        // setFragmentVisibilityListener.
        setFragmentVisibilityListener {
            commentaryAdapter?.submitItems(rows)
            showContent()
        }
    }

    override fun showContent() {
        // Redraws the whole list after submitItems has replaced its rows.
        commentaryAdapter?.notifyDataSetChanged()
    }

    override fun getMPUUnitId(adsProvider: AdsProvider, dfpUnitId: String?, admobUnitId: String?, admostUnitId: String?, isFirst: Boolean): String? =
        super.getMPUUnitId(adsProvider, dfpUnitId, admobUnitId, admostUnitId, isFirst)

    override fun getPageNameForAnalytics() = AnalyticsDataContainer("Commentary", "Match_Commentary")

    override fun getPageNameForAds() = "livescores_paper_commentaries"

    override fun isFootballMatchPaper() = true

    override fun shouldHaveBottomBanner() = true
}
