/*
 * Shows a match's user-comments screen with a top banner ad above it. A caller builds the fragment
 * through newInstance with either football or basketball content, which onCreate reads back from
 * the arguments. onCreateView binds the ad views, and each onDisplay shows or hides the banner
 * depending on the ad-block flag, then resumes the presenter. onHide pauses the presenter again.
 * onScreenEnter turns whichever content is present into MatchPageContent for analytics, and
 * onDestroy releases the last banner that was bound.
 */
package com.evtedor.livescores.presentation.ui.shared.comments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.fragment.app.Fragment

import com.activaweb.matchendirect.R
import com.evtedor.components.content.Converter
import com.evtedor.framework.analytics.data.match.MatchPageContent
import com.evtedor.framework.analytics.match.MatchAnalyticsLogger
import com.evtedor.livescores.ads.dfp.LivescoresAdView
import com.evtedor.livescores.ads.mpu.row.AdsBannerRow
import com.evtedor.livescores.domain.capabilities.basketball.match.BasketMatchContent
import com.evtedor.livescores.domain.capabilities.football.match.MatchContent
import com.evtedor.livescores.presentation.ui.base.BaseMvpFragment
import com.evtedor.livescores.utils.AdsProvider

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint(BaseMvpFragment::class)
class MatchUserCommentsFragment : Hilt_MatchUserCommentsFragment<Any, MatchUserCommentsPresenter>() {

    companion object {
        private val TAG: String = MatchUserCommentsFragment::class.java.name

        @JvmStatic
        fun newInstance(matchContent: MatchContent): Fragment {
            // The "match" key must stay in step with the key that onCreate reads.
            val bundle = Bundle()
            bundle.putParcelable("match", matchContent)
            val fragment = MatchUserCommentsFragment()
            fragment.arguments = bundle

            return fragment
        }

        @JvmStatic
        fun newInstance(basketMatchContent: BasketMatchContent): Fragment {
            // Basketball content goes under its own "basket_match" key, so a fragment built by
            // this overload has a null matchContent.
            val bundle = Bundle()
            bundle.putParcelable("basket_match", basketMatchContent)
            val fragment = MatchUserCommentsFragment()
            fragment.arguments = bundle

            return fragment
        }
    }

    // =========================
    // === Injection
    // ========================

    @Inject
    lateinit var matchContentConverter: Converter<MatchContent, MatchPageContent>

    /**
     * Each sport has its own converter to the same analytics MatchPageContent, so onScreenEnter
     * can log either sport through a single logger call.
     */
    @Inject
    lateinit var basketContentConverter: Converter<BasketMatchContent, MatchPageContent>

    @Inject
    lateinit var matchAnalyticsLogger: MatchAnalyticsLogger

    // =========================
    // === State
    // ========================

    lateinit var container: FrameLayout
    /**
     * Both values are nullable, and at most one is set by a newInstance call; both stay null if
     * the arguments lack the keys.
     */
    var matchContent: MatchContent? = null
    var basketMatchContent: BasketMatchContent? = null

    // =========================
    // === Lifecycle
    // ========================

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            matchContent = arguments?.getParcelable("match")
            basketMatchContent = arguments?.getParcelable("basket_match")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = layoutInflater.inflate(R.layout.fragment_match_user_comments, container, false)

        adsTopBannerLayout = view.findViewById(R.id.dfp_ad_banner_container)
        adsPlaceholder = view.findViewById(R.id.dfp_ad_banner_placeholder)
        // If the view is re-created while the fragment lives, the old banner is destroyed before
        // its reference is replaced, because onDestroy only reaches the current one.
        if (this::adsTopBanner.isInitialized) adsTopBanner.onDestroy()
        adsTopBanner = view.findViewById(R.id.dfp_ad_banner)

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Assigns the field, which the onCreateView parameter of the same name would otherwise
        // hide.
        this.container = view.findViewById(R.id.fragment_match_user_comments_container)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        requestGigyaComments()

    }

    /**
     * The banner is reloaded on every display unless ads are blocked, in which case GONE removes
     * its space from the layout.
     */
    private fun onFragmentBecomeVisible() {
        if (!dataManager.isAdBlocked) {
            adsTopBannerLayout.visibility = View.VISIBLE
            initTopBanner()
        }else {
            adsTopBannerLayout.visibility = View.GONE
        }
    }

    /**
     * Banner setup runs before presenter.resume, which is paired with presenter.pause in onHide.
     */
    override fun onDisplay() {
        super.onDisplay()
        onFragmentBecomeVisible()
        presenter.resume()
    }

    override fun onHide() {
        super.onHide()
        presenter.pause()
    }

    /**
     * The userVisibleHint guard logs only when this page is the one shown; if both contents are
     * null, pageContent is null and nothing is logged.
     */
    override fun onScreenEnter() {
        if (userVisibleHint) {
            // Football content takes precedence; basketball is only used when there is no football match
            val currentMatchContent = matchContent
            val pageContent: MatchPageContent? = if (currentMatchContent != null) matchContentConverter.convert(currentMatchContent)
                    else basketMatchContent?.let { basketContentConverter.convert(it) }

            pageContent?.let { matchAnalyticsLogger.enterForumPage(it) }
        }
    }

    // =========================
    // === Ads
    // ========================
    lateinit var adsTopBannerLayout: FrameLayout
    lateinit var adsPlaceholder: ImageView
    lateinit var adsTopBanner: LivescoresAdView

    /**
     * AdsProvider picks a provider from the three configured unit ids, and that provider then
     * picks its matching id; the row also carries a fixed page name, the content URL, the betting
     * partner id and the favorite competition and team ids.
     */
    private fun initTopBanner() {
        val dfpAdUnitId = configHelper.getConfig().DfpOtherBannerUnitId
        val adMobAdUnitId = configHelper.getConfig().AdmobOtherBannerUnitId
        val admostAdUnitId = configHelper.getConfig().AdmostOtherBannerUnitId

        val provider = AdsProvider.getProvider(dfpAdUnitId, adMobAdUnitId, admostAdUnitId)
        adsTopBanner.loadBanner(adsPlaceholder, AdsBannerRow(provider, "livescores_paper_usercomments", provider.getAdUnitId(dfpAdUnitId, adMobAdUnitId, admostAdUnitId),
                configHelper.getConfig().contentUrl, bettingHelper.getCurrentBettingPartner().id,
                footballFavoriteManagerHelper.getCompetitionFavoritesIds(),
                footballFavoriteManagerHelper.getTeamFavoritesIds()), true)
    }

    /**
     * Releases the banner bound by the latest onCreateView; earlier ones were released when the
     * view was re-created.
     */
    override fun onDestroy() {
        super.onDestroy()
        adsTopBanner.onDestroy()
    }

    private fun requestGigyaComments() {
   }
}
