/*
 * Shows a match's atmosphere media feed, for either a football or a basketball match, and lets the
 * user open a photo and video upload flow. The fragment arguments decide the mode: a uuid stored
 * under TAG selects basketball, and otherwise the uuid comes from the football match content. That
 * uuid goes to the presenter, which later pushes items back through setData or error, and the
 * adapter renders them. Lifecycle order matters: onCreateView picks the mode and analytics data,
 * onActivityCreated builds the adapter, and onViewCreated wires the listeners. A picker dialog
 * reports its upload status on dismiss, which then opens a status dialog.
 */
package com.evtedor.livescores.presentation.ui.atmosphere

import dagger.hilt.android.AndroidEntryPoint
import com.evtedor.livescores.presentation.ui.base.BaseMvpFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import cn.jzvd.Jzvd
import com.activaweb.matchendirect.R
import com.gowtham.library.utils.FileUtils
import com.evtedor.components.content.Converter
import com.evtedor.framework.analytics.AnalyticsDataContainer
import com.evtedor.framework.analytics.data.match.MatchPageContent
import com.evtedor.framework.analytics.events.atmosphere.AtmosphereEventsAnalyticsLogger
import com.evtedor.framework.analytics.match.MatchAnalyticsLogger
import com.evtedor.livescores.domain.capabilities.basketball.match.BasketMatchContent
import com.evtedor.livescores.domain.capabilities.football.match.MatchContent
import com.evtedor.livescores.domain.dto.match.PaperMatchDto
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.atmosphere.adapter.AtmosphereMediaMapper
import com.evtedor.livescores.presentation.ui.atmosphere.adapter.MatchAtmosphereAdapter
import com.evtedor.livescores.presentation.ui.atmosphere.adapter.MatchAtmosphereListAnalyticsManager
import com.evtedor.livescores.presentation.ui.atmosphere.adapter.MatchAtmosphereListManager
import com.evtedor.livescores.presentation.ui.atmosphere.dialog.AtmosphereMediaPickerDialog
import com.evtedor.livescores.presentation.ui.atmosphere.dialog.AtmosphereMediaPickerDialogDismiss
import com.evtedor.livescores.presentation.ui.atmosphere.dialog.status.AtmosphereMediaStatusDialog
import com.evtedor.livescores.presentation.ui.atmosphere.dialog.status.MediaUploadStatus
import com.evtedor.livescores.presentation.ui.football.match.MatchUpdatable
import com.evtedor.livescores.presentation.ui.shared.ViewTypeDisplay
import com.evtedor.livescores.presentation.ui.shared.ads.creator.SharedMpuCreator
import com.evtedor.user.repository.UserRepository
import javax.inject.Inject
import perform.goal.android.ui.main.GoalTextView

@AndroidEntryPoint(BaseMvpFragment::class)
class MatchAtmosphereFragment : Hilt_MatchAtmosphereFragment<MatchAtmosphereContract.View, MatchAtmospherePresenter>(),
    MatchAtmosphereContract.View, MatchAtmosphereListener,
    MatchUpdatable<PaperMatchDto>, AtmosphereMediaPickerDialogDismiss {

    /**
     * Each dialog is held so that opening it again first dismisses the one already showing, which
     * keeps at most one of each kind on screen.
     */
    private var atmosphereMediaStatusDialog: AtmosphereMediaStatusDialog? = null
    private var atmosphereDialog: AtmosphereMediaPickerDialog? = null

    /**
     * Defaults to football mode and becomes CALLED_FROM_BASKET in onCreateView. It drives both
     * analytics and the page name.
     */
    private var fromScreen: Int? = CALLED_FROM_MATCH

    @Inject
    lateinit var atmosphereEventsAnalyticsLogger: AtmosphereEventsAnalyticsLogger

    @Inject
    lateinit var atmosphereMediaMapper: AtmosphereMediaMapper

    @Inject
    lateinit var viewTypeDisplay: ViewTypeDisplay


    @Inject
    lateinit var matchAnalyticsLogger: MatchAnalyticsLogger

    @Inject
    lateinit var matchAtmosphereListManager: MatchAtmosphereListManager

    @Inject
    lateinit var matchAtmosphereListAnalyticsManager: MatchAtmosphereListAnalyticsManager

    @Inject
    lateinit var matchContentConverter: Converter<MatchContent, MatchPageContent>

    @Inject
    lateinit var basketMatchContentConverter: Converter<BasketMatchContent, MatchPageContent>

    @Inject
    lateinit var userRepository: UserRepository

    @Inject
    lateinit var languageHelper: LanguageHelper

    @Inject
    lateinit var sharedMpuCreator: SharedMpuCreator

    /**
     * Assigned only in onActivityCreated when an activity is attached. setData, showContent and
     * onResume read it, so they must run after that point.
     */
    private lateinit var matchAtmosphereAdapter: MatchAtmosphereAdapter
    private lateinit var swipeRefreshLayout: SwipeRefreshLayout

    /**
     * Only the field that matches fromScreen is ever filled, and it stays null if the converter
     * returns null.
     */
    private var matchPageContent: MatchPageContent? = null
    private var basketMatchPageContent: MatchPageContent? = null

    private lateinit var clMatchAtmosphereButton: ConstraintLayout
    private lateinit var tvMatchAtmosphereButton: GoalTextView
    /**
     * An empty string means football mode; updatePaper and showPickerDialog test this same
     * condition.
     */
    private var basketMatchUuid: String = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val rootView = inflater.inflate(R.layout.fragment_paper_atmosphere, container, false)
        swipeRefreshLayout = rootView.findViewById(R.id.paper_swipe_refresh_layout)
        recyclerView = rootView.findViewById(R.id.paper_recyclerview)
        clMatchAtmosphereButton = rootView.findViewById(R.id.cl_match_atmosphere_button)
        tvMatchAtmosphereButton = rootView.findViewById(R.id.tv_match_atmosphere_button)
        // Only newInstanceBasket stores a uuid under TAG, so an empty value here means the
        // fragment serves a football match, whose uuid comes with its match content.
        basketMatchUuid = arguments?.getString(TAG, "").toString()

        // For example, newInstanceBasket with uuid "abc" makes this branch send "abc" and switch
        // fromScreen. A football instance sends the uuid from matchContent, or "" if that content
        // is null.
        if (basketMatchUuid.isNotEmpty()) {
            presenter.setMatchUuId(basketMatchUuid)
            fromScreen = CALLED_FROM_BASKET
        } else {
            presenter.setMatchUuId(matchContent?.matchUuid.orEmpty())
        }
        // Must run after fromScreen is set above, because initAnalyticsData branches on it.
        initAnalyticsData()
        return rootView
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        if (activity != null) {
            // The MPU creator is set up before the adapter because the adapter receives it as a
            // dependency.
            sharedMpuCreator.create(requireActivity(), configHelper)
            matchAtmosphereAdapter = MatchAtmosphereAdapter(this, matchAtmosphereListManager, matchAtmosphereListAnalyticsManager,
                atmosphereEventsAnalyticsLogger, userRepository, atmosphereMediaMapper, viewLifecycleOwner, sharedMpuCreator,
                languageHelper)
            recyclerView.adapter = matchAtmosphereAdapter
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The button label comes from the language helper's string keys, not from Android
        // resources.
        tvMatchAtmosphereButton.text = languageHelper.getStrKey("button_photo_video_upload")
        clMatchAtmosphereButton.setOnClickListener {
            showPickerDialog()
        }
        swipeRefreshLayout.setOnRefreshListener {
            presenter.swipeRefresh()
        }
    }

    private fun initAnalyticsData() {
        // Converts whichever match content fits the mode into analytics page content. It then
        // seeds the events logger with that content, or skips seeding when the result is null.
        when (fromScreen) {
            CALLED_FROM_MATCH -> {
                matchPageContent = matchContentConverter.convert(matchContent)
                initAnalyticsLogger(matchPageContent)
            }
            CALLED_FROM_BASKET -> {
                basketMatchPageContent = basketMatchContentConverter.convert(basketMatchContent)
                initAnalyticsLogger(basketMatchPageContent)

            }
        }
    }

    private fun showPickerDialog() {
        // Closing an earlier picker also clears the file cache of the FileUtils library, so files
        // it left behind do not carry into the new dialog.
        atmosphereDialog?.let {
            it.dismiss()
            atmosphereDialog = null
            context?.let { it1 -> FileUtils.clearCache(it1) }
        }

        // Uses the same mode test as onCreateView, so the picker is always tied to the match the
        // feed shows.
        atmosphereDialog = if (basketMatchUuid.isEmpty()) {
            AtmosphereMediaPickerDialog.newInstance(matchContent.matchUuid, languageHelper)
        } else {
            AtmosphereMediaPickerDialog.newInstance(basketMatchUuid, languageHelper)
        }

        // Shown on the child fragment manager, so this fragment receives its onDismiss callback
        // through AtmosphereMediaPickerDialogDismiss.
        atmosphereDialog?.show(childFragmentManager, AtmosphereMediaPickerDialog.javaClass.simpleName)
    }

    override fun onScreenEnter() {
        super.onScreenEnter()
        // Logs page entry only when converted page content exists for the current mode. The
        // display event below is recorded in every case.
        when (fromScreen) {
            CALLED_FROM_MATCH -> {
                matchPageContent?.let {
                    matchAnalyticsLogger.enterAtmospherePage(it)
                }
            }
            CALLED_FROM_BASKET -> {
                basketMatchPageContent.let {
                    if (basketMatchPageContent != null) {
                        matchAnalyticsLogger.enterAtmospherePage(basketMatchPageContent!!)
                    }
                }
            }
        }

        viewTypeDisplay.atmospherePageDisplayed()
    }

    /**
     * Replaces the adapter items, redraws the whole list and stops the pull-to-refresh spinner
     * that swipeRefresh may have started.
     */
    override fun setData(data: List<DisplayableItem>) {
        matchAtmosphereAdapter.setData(data)
        showContent()
        swipeRefreshLayout.isRefreshing = false
    }

    /**
     * On failure only the spinner is stopped, so the list keeps showing the previous items.
     */
    override fun error() {
        swipeRefreshLayout.isRefreshing = false
    }

    override fun showContent() {
        matchAtmosphereAdapter.notifyDataSetChanged()
    }

    override fun onClickedAddButton() {

    }

    override fun onClickLike(eventId: Int) {
        presenter.onClickLike(eventId)
    }

    override fun onClickUnlike(eventId: Int) {
        presenter.onClickUnlike(eventId)
    }

    override fun shouldHaveBottomBanner(): Boolean {
        return true
    }

    override fun isFootballMatchPaper(): Boolean {
        return true
    }

    /**
     * Runs only while the fragment is attached. In basketball mode the incoming data is ignored
     * and the stored uuid is sent again; in football mode the uuid is taken from the new data.
     */
    override fun updatePaper(data: PaperMatchDto) {
        if (isAdded) {
            if (basketMatchUuid.isEmpty()) {
                presenter?.setMatchUuId(data.matchContent.matchUuid)
            } else {
                presenter?.setMatchUuId(basketMatchUuid)
            }
        }
    }

    /**
     * Resumes the presenter, then refreshes the ad slot held by the adapter.
     */
    override fun onResume() {
        super.onResume()
        presenter.resume()
        matchAtmosphereAdapter.refreshMpu()
    }

    /**
     * Sends the seen report when the user leaves, for example on a tab change. It also stops every
     * Jzvd video player so playback does not continue off screen.
     */
    override fun onPause() {
        super.onPause()
        presenter.pause()
        matchAtmosphereListAnalyticsManager.sendSeenReportWhenTabChange()

        Jzvd.releaseAllVideos()
    }

    /**
     * Called by the picker with the result of its upload, and turns that result into the status
     * dialog.
     */
    override fun onDismiss(mediaUploadStatus: MediaUploadStatus) {
        showAtmosphereMediaStatusDialog(mediaUploadStatus)
    }

    /**
     * Follows the same pattern as the picker: dismiss any earlier status dialog, then show a fresh
     * one on the child fragment manager.
     */
    private fun showAtmosphereMediaStatusDialog(totalImageCount: MediaUploadStatus) {
        atmosphereMediaStatusDialog?.let {
            it.dismiss()
            atmosphereMediaStatusDialog = null
        }

        atmosphereMediaStatusDialog = AtmosphereMediaStatusDialog.newInstance(totalImageCount)
        atmosphereMediaStatusDialog.let {
            it?.show(childFragmentManager, AtmosphereMediaStatusDialog.javaClass.simpleName)

        }
    }

    /**
     * A null page content leaves the events logger untouched, so the events it logs keep whatever
     * values it held before.
     */
    private fun initAnalyticsLogger(matchPageContent: MatchPageContent?) {
        matchPageContent?.let {
            atmosphereEventsAnalyticsLogger.init(
                it.matchName,
                it.competitionName,
                it.competitionId
            )
        }
    }

    /**
     * Players are released again here because the view, and any players inside it, is going away.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        Jzvd.releaseAllVideos()
    }

    /**
     * Maps the mode to a fixed analytics name and returns "" for any other value.
     */
    private fun getPageName(): String {
        return when (fromScreen) {
            CALLED_FROM_MATCH -> "FootballMatch_Atmosphere"
            CALLED_FROM_BASKET -> "BasketballMatch_Atmosphere"
            else -> ""
        }
    }

    override fun getPageNameForAds(): String? = ""
    /**
     * The same name is passed for both fields of the analytics container.
     */
    override fun getPageNameForAnalytics(): AnalyticsDataContainer?  = AnalyticsDataContainer(getPageName(), getPageName())

    companion object {

        const val CALLED_FROM_MATCH: Int = 0
        const val CALLED_FROM_BASKET: Int = 1

        // Inside the companion, javaClass names the companion's own class. That name serves only
        // as the bundle key for the basketball uuid.
        val TAG: String = javaClass.name

        @JvmStatic
        fun newInstance(matchContent: MatchContent): Fragment {
            val bundle = Bundle()
            bundle.putParcelable("match", matchContent)
            val matchAtmosphereFragment = MatchAtmosphereFragment()
            matchAtmosphereFragment.arguments = bundle
            return matchAtmosphereFragment
        }

        @JvmStatic
        fun newInstanceBasket(basketMatchContent: BasketMatchContent): Fragment {
            val bundle = Bundle()
            bundle.putString(TAG, basketMatchContent.matchUuid)
            bundle.putParcelable("basket_match", basketMatchContent)
            val matchAtmosphereFragment = MatchAtmosphereFragment()
            matchAtmosphereFragment.arguments = bundle
            return matchAtmosphereFragment
        }
    }
}
