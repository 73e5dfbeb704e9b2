/*
 * Shows one volleyball competition: a header with name, area flag, favourite star, bell and
 * optional betting button, above a tabbed pager whose table and fixture tabs are picked from the
 * page content the presenter returns. The host activity must implement OnCompetitionListener.
 * onAttach casts the host, onCreate reads the competition and optional deep-link tab from the
 * arguments, onCreateView binds the views, and onActivityCreated wires the listeners before
 * calling presenter.init. The presenter then calls back through the contract: setSeasons fills the
 * season spinner once, setData builds the pager once per season and applies the deep-link tab, and
 * notifyChild passes later content to the child tabs. Picking a season disables the spinner,
 * clears hasBeenSet and asks the presenter for that season, so the next setData rebuilds the tabs
 * and re-enables the spinner.
 */
package com.evtedor.livescores.presentation.ui.volleyball.competition

import com.evtedor.livescores.preferences.locale.LocaleHelper
import com.evtedor.livescores.presentation.views.widget.BaseWidgetProvider
import com.evtedor.livescores.preferences.tooltip.TooltipHelper
import dagger.hilt.android.AndroidEntryPoint
import com.evtedor.livescores.presentation.ui.base.BaseMvpFragment

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager
import com.activaweb.matchendirect.R
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.material.tabs.TabLayout
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.evtedor.android.navigation.FragmentNavigator
import com.evtedor.framework.analytics.AnalyticsLoggersMediator
import com.evtedor.framework.analytics.adjust.AdjustSender
import com.evtedor.framework.analytics.data.EventLocation
import com.evtedor.framework.analytics.data.events.FavouriteCompetitionEvent
import com.evtedor.framework.analytics.events.EventsAnalyticsLogger
import com.evtedor.livescores.application.TitleCaseHeaderProvider
import com.evtedor.livescores.data.entities.shared.match.HeaderImage
import com.evtedor.livescores.data.entities.volleyball.competition.VolleyBallCompetitionSeasonHeaderData
import com.evtedor.livescores.domain.capabilities.basketball.table.BasketTableRowContentV2
import com.evtedor.livescores.domain.capabilities.shared.competition.SeasonContent
import com.evtedor.livescores.domain.capabilities.volleyball.competition.VolleyballCompetitionContent
import com.evtedor.livescores.domain.capabilities.volleyball.competition.VolleyballCompetitionPageContent
import com.evtedor.livescores.domain.capabilities.volleyball.match.VolleyballMatchContent
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.DefaultParentView
import com.evtedor.livescores.presentation.ui.FragmentFactory
import com.evtedor.livescores.presentation.ui.dazn.GeoRestrictedFeaturesManager
import com.evtedor.livescores.presentation.ui.shared.PaperFragmentAdapter
import com.evtedor.livescores.presentation.ui.volleyball.competition.fixture.VolleyBallCompetitionFixtureFragment
import com.evtedor.livescores.presentation.ui.volleyball.competition.tables.VolleyballCompetitionTableFragment
import com.evtedor.livescores.presentation.views.widget.SeasonSpinnerAdapterV3
import com.evtedor.livescores.utils.GlideApp
import com.evtedor.livescores.utils.RTLUtils
import com.evtedor.livescores.utils.StringUtils
import com.evtedor.livescores.utils.Utils
import com.evtedor.livescores.utils.displayVolleyBallCircularFlag
import com.evtedor.livescores.utils.gone
import com.evtedor.livescores.utils.invisible
import com.evtedor.livescores.utils.textAndColor
import com.evtedor.livescores.utils.visibilityExt
import com.evtedor.livescores.utils.visible
import com.evtedor.livescores.utils.visibleIf
import com.skydoves.powerspinner.PowerSpinnerView
import javax.inject.Inject
import perform.goal.android.ui.main.GoalTextView
import java.util.ArrayList
import java.util.HashMap
import java.util.Locale
import com.evtedor.livescores.ads.R as AdsR
import perform.goal.ads.base.R as BaseR

@AndroidEntryPoint(BaseMvpFragment::class)
open class VolleyBallCompetitionFragment : Hilt_VolleyBallCompetitionFragment<VolleyBallCompetitionContract.View, VolleyBallCompetitionPresenter>(),
    VolleyBallCompetitionContract.View, DefaultParentView {

    /**
     * Starts as EMPTY_COMPETITION and is replaced in onCreate from the arguments. While it stays
     * empty or has a blank id, onActivityCreated skips all setup and does not call presenter.init.
     */
    protected var competitionContent: VolleyballCompetitionContent =
        VolleyballCompetitionContent.EMPTY_COMPETITION

    /**
     * Holds the child pages in tab order. setupViewpager clears and refills it, and getCurrentItem
     * reads indexes from it, so index 0 is the table tab whenever that tab exists.
     */
    protected var mFragments: ArrayList<Fragment> = ArrayList()

    /**
     * Open so a subclass can supply another adapter. Each call builds a new adapter over the
     * current mFragments list, which setupViewpager fills before calling it.
     */
    protected open fun getCompetitionFragmentAdapter() =
        PaperFragmentAdapter(activity, childFragmentManager, mFragments,languageHelper)

    @Inject lateinit var localeHelper: LocaleHelper
    @Inject lateinit var baseWidgetProvider: BaseWidgetProvider
    @Inject lateinit var tooltipHelper: TooltipHelper
    @Inject
    lateinit var languageHelper: LanguageHelper

    private var headerContainer: ConstraintLayout? = null
    private var competitionViewPager: ViewPager? = null
    private var tvCompetitionName: GoalTextView? = null
    /**
     * False until setData first builds the pager for the current season. onSeasonChanged resets it
     * so that the next setData rebuilds the tabs, and onDisplay refreshes the favourite state only
     * once it is true.
     */
    private var hasBeenSet = false
    /**
     * Set to true on the first finger lift on the season spinner and never reset.
     */
    private var mHasInteractionWithFilter = false;

    private var spinnerAdapter: SeasonSpinnerAdapterV3? = null
    /**
     * Season last picked in the spinner. updateHeaderBackground matches its id against the
     * header's season list.
     */
    private var selectedSeason : SeasonContent? = null

    private var imageFrame: FrameLayout? = null
    private var back: ImageView? = null
    private var tabLayout: TabLayout? = null
    private var seasonSpinner: PowerSpinnerView? = null
    private var appLogo: ImageView? = null
    private var globalAppLogo: ImageView? = null
    private var shareButton: ImageView? = null
    private var favIcon: ImageView? = null
    private var bell: GoalTextView? = null
    private var bettingIcon: ImageView? = null
    private var ivFlag: ImageView? = null
    private var spinner: RelativeLayout? = null
    private var errorCard: RelativeLayout? = null
    private var medToolbarLogo: ImageView? = null
    private var seasonLoaded : Boolean = false

    //TOOLTIPS
    private var starTooltip: PopupWindow? = null

    /**
     * Contract the host activity must implement; onAttach fails with ClassCastException otherwise.
     * Each navigation call passes a FragmentManager so the host can push the next screen.
     */
    interface OnCompetitionListener {
        fun onVolleyMatchClicked(matchContent: VolleyballMatchContent, fragmentManager: FragmentManager?)
        fun onVolleyTeamClicked(teamId : String, fragmentManager: FragmentManager?)
        fun onBackPressed()
        fun onBasketCompetitionBellClicked(competitionId: String?, fragmentManager: FragmentManager?)
        fun onBasketTeamClicked(tableRowContent: BasketTableRowContentV2?, fragmentManager: FragmentManager?)
        fun onMatchBettingClicked(fragmentManager: FragmentManager?)
    }

    @Inject
    lateinit var fragmentNavigator: FragmentNavigator

    @Inject
    lateinit var fragmentFactory: FragmentFactory

    @Inject
    lateinit var eventsAnalyticsLogger: EventsAnalyticsLogger

    var mCallback: OnCompetitionListener? = null
    /**
     * Kept from onAttach for the isFinishing checks and the runOnUiThread calls in updateHeader
     * and setupViewpager.
     */
    private var mActivity: Activity? = null
    /**
     * Uuid of the chosen season, passed to the table tab when that tab is created.
     */
    private var seasonUuid: String? = null

    @Inject
    lateinit var analyticsLoggersMediator: AnalyticsLoggersMediator

    @Inject
    lateinit var adjustSender: AdjustSender

    @Inject
    lateinit var geoRestrictedFeaturesManager: GeoRestrictedFeaturesManager

    @Inject
    lateinit var titleCaseHeaderProvider: TitleCaseHeaderProvider

    /**
     * Argument keys; onCreate reads back the two that prepareFragmentArgs writes.
     */
    companion object {
        const val ARG_COMPETITION_SEASON = "volleyBall_competition_season"
        const val ARG_COMPETITION = "volleyBall_competition"
        private const val ARG_DEEPLINKING = "deepLinkingTab"

        fun newInstance(volleyballCompetitionContent: VolleyballCompetitionContent?,
            deepLinkingTab: String?
        ) = VolleyBallCompetitionFragment().apply {
            this.arguments = prepareFragmentArgs(volleyballCompetitionContent, deepLinkingTab)
        }

        /**
         * Builds the bundle that newInstance uses. A null competition is stored as null, and
         * onCreate then falls back to EMPTY_COMPETITION.
         */
        fun prepareFragmentArgs(volleyballCompetitionContent: VolleyballCompetitionContent?,
            deepLinkingTab: String?
        ): Bundle {
            return Bundle().apply {
                putParcelable(ARG_COMPETITION, volleyballCompetitionContent)
                putString(ARG_DEEPLINKING, deepLinkingTab)
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // This makes sure that the host activity has implemented the callback interface
        // If not, it throws an exception
        try {
            mCallback = context as OnCompetitionListener
        } catch (e: ClassCastException) {
            throw ClassCastException("$context must implement OnCompetitionListener")
        }
        if (activity != null)
            mActivity = activity
    }

    /**
     * Cleared after setData applies the deep-link tab once.
     */
    private var canOpenPaper = true
    private var isBackNavigationEnabled = true
    private var currentDisplayedPage: String = ""
    /**
     * Tab name from the arguments. getCurrentItem treats only the value tables specially; any
     * other non-blank value selects the fixture tab.
     */
    private var deepLinkingTab: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing arguments or a missing parcel fall back to EMPTY_COMPETITION, which makes
        // onActivityCreated skip setup.
        competitionContent = arguments?.getParcelable<VolleyballCompetitionContent>(ARG_COMPETITION) ?: VolleyballCompetitionContent.EMPTY_COMPETITION
        deepLinkingTab = arguments?.getString(ARG_DEEPLINKING)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val rootView =
            inflater.inflate(R.layout.fragment_volleyball_competition_v2, container, false)
        competitionViewPager = rootView.findViewById(R.id.fr_basket_competition_viewpager)
        tabLayout = rootView.findViewById(R.id.fr_basket_competition_tabs)
        back = rootView.findViewById(R.id.toolbar_back_button)
        tvCompetitionName = rootView.findViewById(R.id.fr_basket_competition_name)
        seasonSpinner =
            rootView.findViewById(R.id.fr_basket_competition_power_spinner)
        shareButton = rootView.findViewById(R.id.toolbar_iv_share)
        appLogo = rootView.findViewById(R.id.toolbar_app_logo)
        globalAppLogo = rootView.findViewById(R.id.iv_global_app_logo)
        favIcon = rootView.findViewById(R.id.toolbar_iv_fav_star)
        bell = rootView.findViewById(R.id.toolbar_iv_bell)
        ivFlag = rootView.findViewById(R.id.fr_basket_competition_iv_competition_crest)
        spinner = rootView.findViewById(R.id.fr_basket_competition_spinner)
        errorCard = rootView.findViewById(R.id.cardview_error)
        headerContainer = rootView.findViewById(R.id.fr_basket_match_competition_header_container)
        medToolbarLogo = rootView.findViewById(R.id.toolbar_med_app_logo)
        imageFrame = rootView.findViewById(R.id.fr_competition_image_frame)
        bettingIcon = rootView.findViewById(R.id.toolbar_matches_betting)
        // The share action is always hidden on this screen.
        shareButton?.gone()
        return rootView
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Setup runs only for a real competition. Equality with EMPTY_COMPETITION or a blank id
        // stops it, which leaves the header and the pager empty.
        if (activity != null && competitionContent != VolleyballCompetitionContent.EMPTY_COMPETITION && !competitionContent.competitionId.isNullOrBlank()) {
            analyticsLogger.incrementCompetitionPageView()
            setupText(competitionContent)
            setupToolbar(competitionContent)
            initBackBehavior()
            initFavoriteBehavior()
            initErrorBehavior()
            initTooltips()
            initSeasonSpinner()
            setupHeaderLogo()
            // Called last so that the listeners, spinner and tooltip above exist before the
            // presenter starts calling setSeasons and setData.
            presenter?.init(
                localeHelper.language,
                localeHelper.country,
                competitionContent
            )
        }
    }

    private fun setupHeaderLogo() {
        // The betting button is shown and wired only where geo-restriction allows betting;
        // otherwise it keeps its layout visibility.
        if (geoRestrictedFeaturesManager.isBettingEnabled) {
            bettingIcon?.visible()
            setButtonCotesBehaviour()
        }
        // The header uses the medium logo in place of the toolbar app logo.
        medToolbarLogo?.visible()
        appLogo?.gone()
    }

    private fun initTooltips() {
        initStarTooltip()
    }

    @SuppressLint("InflateParams")
    private fun initStarTooltip() {
        val layoutInflater =
            requireContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val customView = layoutInflater.inflate(R.layout.inapp_message, null)
        val textView = customView.findViewById<GoalTextView>(R.id.inapp_message_text)
        val dismissButton = customView.findViewById<GoalTextView>(R.id.inapp_message_dismiss)
        val arrowImageView = customView.findViewById<ImageView>(R.id.inapp_message_arrow)
        val pictureImageView = customView.findViewById<ImageView>(R.id.inapp_message_picture)
        // Underlines the dismiss label.
        dismissButton.paintFlags = dismissButton.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        ContextCompat.getDrawable(requireContext(), AdsR.drawable.illustrationcup)
            .also { pictureImageView.setImageDrawable(it) }
        // Moves the arrow from the popup's left edge to half the screen width, minus 22 dp
        // converted to pixels.
        arrowImageView.translationX =
            (Utils.getScreenWitdh() / 2).toFloat() - Utils.convertDpToPixel(22F)
        textView.text = languageHelper.getStrKey("tooltip_fav_competition")
        // The popup is built here but not shown. tooltipsShowing reads starTooltip, so that call
        // needs this method to have run from onActivityCreated.
        starTooltip = baseWidgetProvider.getPopupWindowCustom(
            customView,
            requireContext(),
            analyticsLogger,
            tooltipHandler
        )
    }

    /**
     * Only records the star-tooltip flag in tooltipHelper; the popup is not shown here.
     */
    open fun showTooltipStar() {
        tooltipHelper.setTooltipStar(true)
    }

    protected open fun selectFragmentsForDisplaying(volleyballCompetitionPageContent: VolleyballCompetitionPageContent) {

        // Adds the table tab first and the fixture tab second, each only when its data is present.
        // For example, empty standings with a fixture give a single fixture tab at index 0.
        volleyballCompetitionPageContent?.let {
            it.volleyballCompetitionStandingsAndFixture?.let { standingsAndFixture ->
                standingsAndFixture.standingsList?.let { leaguesStandingsResponse ->
                    if (leaguesStandingsResponse.isNotEmpty()) {
                        // The table tab receives the current seasonUuid, so the rebuild after a
                        // season change creates it with the new uuid.
                        mFragments.add(VolleyballCompetitionTableFragment.newInstance(competitionContent,seasonUuid))
                    }
                }
            }

            it.volleyballCompetitionFixture?.let { fixtureResponse ->
                if (fixtureResponse.fixture != null) {
                    mFragments.add(VolleyBallCompetitionFixtureFragment.newInstance(competitionContent))
                }
            }
        }
    }

    private fun updateHeaderBackground(volleyballCompetitionPageContent: VolleyballCompetitionPageContent) {
        // Looks up the header's entry for the spinner's season by id. The default background is
        // used unless that entry exists and is flagged selected.
        val selectedSeasonCompetitionData = volleyballCompetitionPageContent.volleyballCompetitionSeasonHeader?.seasons?.firstOrNull {
            it.id == selectedSeason?.id
        }

        val isSelected = selectedSeasonCompetitionData?.selected
        if (isSelected != null && isSelected && volleyballCompetitionPageContent.volleyballCompetitionSeasonHeader?.headerImages != null) {
            val selectedSeasonDataContent = volleyballCompetitionPageContent.volleyballCompetitionSeasonHeader?.headerImages
            // An empty image list returns early and keeps whatever background is already set.
            if(selectedSeasonDataContent == null || selectedSeasonDataContent.isEmpty()){
                return
            }
            // The image loads asynchronously and replaces the header background when it is ready.
            // onLoadCleared leaves the last background in place.
            GlideApp
                .with(requireContext())
                .load(getHeaderImageUrl(volleyballCompetitionPageContent.volleyballCompetitionSeasonHeader?.headerImages ?: emptyList()))
                .into(object : CustomTarget<Drawable>() {
                    override fun onResourceReady(
                        resource: Drawable,
                        transition: Transition<in Drawable>?
                    ) {
                        headerContainer?.background = resource
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {
                        // Optionnal
                    }
                })
        } else {
            // Default volleyball background, used when the season is not the selected one or the
            // header has no image list.
            headerContainer?.background = context?.getDrawable(R.drawable.lig_volleybol_bg)
        }
    }

    private fun setupText(volleyballCompetitionContent: VolleyballCompetitionContent?) {
        // A blank or missing name clears the title; otherwise the name goes through
        // titleCaseHeaderProvider.
        if (volleyballCompetitionContent == null || volleyballCompetitionContent.competitionName.isNullOrBlank()) {
            tvCompetitionName?.text = ""
        } else {
            volleyballCompetitionContent.competitionName?.let {
                tvCompetitionName?.text = titleCaseHeaderProvider.getTitleHeader(
                    it
                )
            }
        }
        // Sets the default background first; updateHeaderBackground may replace it once data
        // arrives.
        headerContainer?.background=context?.getDrawable(R.drawable.lig_volleybol_bg)
    }

    private fun setupToolbar(competitionContent: VolleyballCompetitionContent?) {
        competitionContent?.let {
            // When the area id is blank, the flag keeps its layout visibility.
            if (!it.areaId.isNullOrBlank()) {
                ivFlag?.let { flag ->
                    flag.visible()
                    competitionContent.areaId?.let { areaId ->
                        flag.displayVolleyBallCircularFlag(areaId)
                    }
                }
            }
        }
    }

    /**
     * Refreshes the flag and the title from the season header in the page content. It runs on the
     * UI thread, and only while the activity is not finishing. A header with a null name throws at
     * the !! below, so a header must always carry a name.
     */
    private fun updateHeader(volleyballCompetitionPageContent: VolleyballCompetitionPageContent) {
        mActivity?.let { activity ->
            if (!activity.isFinishing) {
                activity.runOnUiThread {
                    if (volleyballCompetitionPageContent.volleyballCompetitionSeasonHeader != null) {
                        volleyballCompetitionPageContent.volleyballCompetitionSeasonHeader?.let {
                            it.areaId?.let { areaId ->
                                ivFlag?.visible()
                                ivFlag?.displayVolleyBallCircularFlag(areaId)
                            }
                        }
                        val cn =
                            volleyballCompetitionPageContent.volleyballCompetitionSeasonHeader?.name
                        tvCompetitionName?.text = titleCaseHeaderProvider.getTitleHeader(cn!!)
                    }
                }
            }
        }
    }

    private fun initBackBehavior() {
        back?.setOnClickListener { mCallback?.onBackPressed() }
        getCorrectIconForLanguage()
    }

    private fun getCorrectIconForLanguage() {
        // Direction comes from the default Locale. RTL languages get the mirrored back arrow and
        // logo background.
        val language = Locale.getDefault()
        if (RTLUtils.isRTL(language)) {
            back?.setImageResource(BaseR.drawable.ic_back_right_icon_new)
            imageFrame?.setBackgroundResource(R.drawable.header_logo_bg_ar)

        } else {
            back?.setImageResource(BaseR.drawable.ic_back_icon_new)
            imageFrame?.setBackgroundResource(R.drawable.header_logo_bg)
        }
    }

    private fun initFavoriteBehavior() {
        // The analytics event is logged on every tap, before the presenter toggles the status,
        // whether the add or remove then succeeds or not.
        favIcon?.setOnClickListener {
            val event =
                FavouriteCompetitionEvent.invoke(
                    competitionContent.competitionName,
                    competitionContent.competitionId,
                    EventLocation.COMPETITION, competitionContent.areaId,
                    competitionContent.competitionName
                )
            eventsAnalyticsLogger.favouriteCompetition(event)
            (presenter as VolleyBallCompetitionPresenter).changeFavouriteStatus()
        }
        bell?.setOnClickListener {
            // Bell taps are ignored when there is no competition id.
            if (!competitionContent.competitionId.isNullOrEmpty()) {
                mCallback?.onBasketCompetitionBellClicked(
                    competitionContent.competitionId,
                    fragmentManager
                )
            }
        }
    }

    private fun initErrorBehavior() {
        errorCard?.gone()
        // Retry: asks the presenter for the competition again and shows the loading view until the
        // presenter hides it.
        errorCard?.setOnClickListener {
            presenter?.getCompetition()
            errorCard?.gone()
            spinner?.visible()
        }
    }

    private fun setupViewpager(volleyballCompetitionPageContent: VolleyballCompetitionPageContent) {
        // Clearing first keeps the tabs of the previous season from piling up when the pager is
        // rebuilt.
        mFragments.clear()
        selectFragmentsForDisplaying(volleyballCompetitionPageContent)
        updateHeader(volleyballCompetitionPageContent)
        val cmpFrAdapter = getCompetitionFragmentAdapter()
        // Needs mActivity from onAttach; the !! throws if the fragment was never attached.
        if (!mActivity!!.isFinishing) {
            mActivity?.runOnUiThread {
                competitionViewPager?.let {
                    it.pageMargin = Utils.convertDpToPixel(10f)
                    it.setPageMarginDrawable(AdsR.color.DesignColorTabsBar)
                    // Removing the old adapter before setting the new one makes the pager discard
                    // the pages it built for the previous content.
                    it.adapter = null
                    // Keeps every tab alive: two tabs give a limit of 1. With one tab the value is
                    // 0, which ViewPager raises to its default of 1.
                    it.offscreenPageLimit = mFragments.size - 1
                    it.adapter = cmpFrAdapter
                }
                tabLayout?.setupWithViewPager(competitionViewPager)
                // Expects one tab for each fragment, created by setupWithViewPager. The custom tab
                // view comes from the adapter for the same index.
                for (i in 0 until mFragments.size) {
                    tabLayout?.getTabAt(i)!!.customView = cmpFrAdapter.getTabView(i)
                }

                val language = Locale.getDefault()
                // For RTL the pager is rotated 180 degrees and each page is rotated back, so
                // swiping runs right to left while the page content stays readable.
                if (RTLUtils.isRTL(language)) {
                    competitionViewPager?.let {
                        it.rotationY = 180f
                        it.layoutDirection = View.LAYOUT_DIRECTION_RTL
                        it.setPageTransformer(false) { page, _ -> page.rotationY = 180f }
                    }
                }

            }
        }
    }

    /**
     * Resumes presenter updates when the fragment becomes visible. Favourite state is reloaded
     * only after the first build, because setData fetches it during that build.
     */
    override fun onDisplay() {
        super.onDisplay()
        presenter!!.resume()
        if (hasBeenSet) {
            presenter!!.getFavouriteStatus()
        }
    }

    /**
     * Pauses the presenter while the fragment is hidden; onDisplay resumes it.
     */
    override fun onHide() {
        super.onHide()
        presenter!!.pause()
    }

    /**
     * Called by the child tabs. Each handler forwards to the host together with this fragment's
     * fragmentManager.
     */
    open fun onVolleyBallMatchClicked(matchContent: VolleyballMatchContent) {
        mCallback?.onVolleyMatchClicked(matchContent, fragmentManager)
    }

    open fun onVolleyBallTeamClicked(teamId: String) {
        mCallback?.onVolleyTeamClicked(teamId, fragmentManager)
    }

    /**
     * Overload for table rows; the host receives the whole row rather than an id.
     */
    open fun onVolleyBallTeamClicked(tableRowContent: BasketTableRowContentV2) {
        mCallback?.onBasketTeamClicked(tableRowContent, fragmentManager)
    }

    /**
     * Resetting hasBeenSet makes the next setData rebuild the tabs for this season. The uuid must
     * be non-null; the spinner listener calls this only with a non-empty uuid.
     */
    open fun onSeasonChanged(seasonContent: SeasonContent) {
        hasBeenSet = false

        // The event label is the season name; a null name is logged as the text null.
        analyticsLogger.logEvent(
            "Competition - Season Picker",
            "Season Select",
            seasonContent.name.toString(),
            false
        )
        seasonUuid = seasonContent.uuid
        selectedSeason = seasonContent
        presenter!!.updateSeason(seasonUuid!!)
    }

    /**
     * Left empty; content appears through setData.
     */
    override fun showContent() {
    }

    /**
     * errorCard must already be bound, so these two calls need onCreateView to have run.
     */
    override fun showError() {
        errorCard!!.visibility = View.VISIBLE
    }

    override fun hideError() {
        errorCard!!.visibility = View.GONE
    }

    /**
     * Fills the spinner once per fragment; seasonSet makes later calls do nothing, even after a
     * season change. Each entry uses the header's season id as both id and uuid, so
     * onSeasonChanged and the table tab receive that id as the uuid.
     */
    override fun setSeasons(seasons: VolleyBallCompetitionSeasonHeaderData) {
        if (!seasonSet) {
            seasonSpinner?.let { seasonSpinner ->

                seasonSpinner.setSpinnerPopupHeight(Utils.getPowerSpinnerPopupHeight(seasons.seasons?.size!!))

                // The popup height set above is derived from the number of seasons, which requires
                // a non-null seasons list. Every entry starts inactive.
                val list = ArrayList<SeasonContent>()

                seasons.seasons?.forEach { s ->
                    list.add(SeasonContent.Builder().setId(s.id).setUuid(s.id).setName(s.name).setIsActive(false).build())
                }

                spinnerAdapter = SeasonSpinnerAdapterV3(seasonSpinner, requireContext())
                spinnerAdapter!!.setItems(list)

                seasonSpinner.setSpinnerAdapter(spinnerAdapter!!)
                seasonSpinner.lifecycleOwner = this
                // Disables the spinner until setData re-enables it, so a second pick cannot start
                // while one is still loading. Child fragments of this class get the season first,
                // then this fragment asks its own presenter.
                seasonSpinner.setOnSpinnerItemSelectedListener<SeasonContent> { _, newItem ->
                    if (!seasonLoaded) {
                        seasonLoaded = true
                    }

                    if (!newItem.uuid.isNullOrEmpty()) {
                        seasonSpinner.isEnabled = false
                        if (isAdded) {
                            childFragmentManager.fragments.forEach {
                                if (it is VolleyBallCompetitionFragment) {
                                    it.onSeasonChanged(newItem)
                                }
                            }
                        }
                        onSeasonChanged(newItem)
                    }
                }
                // A touch outside the popup hides the loading view and closes the popup.
                seasonSpinner.setOnSpinnerOutsideTouchListener { _, _ ->
                    spinner?.invisible()
                    seasonSpinner.dismiss()
                }
                // Replaces the touch listener set in initSeasonSpinner with the same logic.
                // Returning false lets the spinner still handle the touch and open.
                seasonSpinner.setOnTouchListener { _, motionEvent ->
                    if (motionEvent.action == MotionEvent.ACTION_UP) {
                        eventsAnalyticsLogger.filterSeason(EventLocation.COMPETITION)
                        if (!mHasInteractionWithFilter) {
                            mHasInteractionWithFilter = true
                        }
                    }
                    false
                }

            }

            // Selecting the first season goes through the listener above, which loads that season.
            seasonSpinner?.selectItemByIndex(0)

            seasonSet = true
        }
    }

    /**
     * True once setSeasons has configured the spinner.
     */
    private var seasonSet = false

    /**
     * Pushes new page content to every child tab that implements VolleyballCompetitionUpdatable.
     * The cast assumes each of them accepts VolleyballCompetitionPageContent.
     */
    override fun notifyChild(volleyBallCompetitionPageContent: VolleyballCompetitionPageContent) {
        childFragmentManager.fragments.forEach {
            if (it is VolleyballCompetitionUpdatable<*>) {
                (it as VolleyballCompetitionUpdatable<VolleyballCompetitionPageContent>).updatePaper(volleyBallCompetitionPageContent)
            }
        }
    }

    open fun updateFavoriteVisibility(visible: Boolean) {
        favIcon?.visibilityExt(visible)
    }

    override fun setFavoriteSelected() {
        // Does nothing while the fragment has no activity.
        if (activity != null) {
            favIcon?.let {
                it.setImageDrawable(
                    ContextCompat.getDrawable(
                        it.context,
                        R.drawable.icn_fav_star_selected
                    )
                )
            }
        }
    }

    override fun setFavoriteUnselected() {
        if (activity != null) {
            favIcon?.let {
                it.setImageDrawable(
                    ContextCompat.getDrawable(
                        it.context,
                        R.drawable.icn_fav_star
                    )
                )
            }
        }
    }

    override fun updateBellVisibility(visible: Boolean) {
        bell?.visibleIf(visible)
    }

    /**
     * The selected state uses the filled glyph in the bell colour; the unselected state below uses
     * the outline glyph in white.
     */
    override fun setBellSelected() {
        bell?.textAndColor(AdsR.string.ico_notification_fill_18, R.color.new_bell_icon_color)
    }

    override fun setBellUnselected() {
        bell?.textAndColor(AdsR.string.ico_notification_18, AdsR.color.DesignColorWhite)
    }

    override fun showLoading() {
        spinner?.visible()
    }

    override fun hideLoading() {
        spinner?.gone()
    }

    /**
     * Toast texts come from languageHelper keys rather than Android string resources.
     */
    override fun showAddFavoriteSuccessToast() {
        Utils.showToast(context, languageHelper.getStrKey("competition_added"))
    }

    override fun showAddFavoriteFailedToast() {
        Utils.showToast(context, languageHelper.getStrKey("max_favorite_competitions"))
    }

    override fun showRemoveFavoriteToast() {
        Utils.showToast(context, languageHelper.getStrKey("competition_removed"))
    }

    /**
     * Requires initStarTooltip to have run; before that starTooltip is null and the !! throws.
     */
    open fun tooltipsShowing(): Boolean {
        return starTooltip!!.isShowing
    }

    /**
     * Records the error in Crashlytics as a non-fatal and shows nothing to the user.
     */
    override fun logError(throwable: Throwable) {
        FirebaseCrashlytics.getInstance().recordException(throwable)
    }

    override fun setData(data: Any) {
        // Data that arrives after the fragment is removed is dropped.
        if (!isAdded)
            return

        // Re-enables the spinner that the season listener disabled, for any result, including one
        // that builds no tabs.
        seasonSpinner?.isEnabled = true

        // Throws ClassCastException for any other type.
        val competition = data as VolleyballCompetitionPageContent

        updateHeaderBackground(competition)

        // The pager is built only on the first result for a season that has standings-and-fixture
        // data. A result without that data leaves hasBeenSet false, so a later result can still
        // build the pager.
        if (!hasBeenSet && competition.volleyballCompetitionStandingsAndFixture != null) {
            presenter!!.getFavouriteStatus()
            setupViewpager(competition)
            hasBeenSet = true
        }

        // The deep-link tab is applied once, after the pager is built. After that, canOpenPaper
        // stays false, so later updates do not move the user.
        deepLinkingTab?.let {
            // Waits for hasBeenSet so that the target index exists in mFragments.
            if (canOpenPaper && hasBeenSet) {
                goToDeepLinkingTab(
                    it,
                    competition
                )
                canOpenPaper = false
            }
        }

    }

    // The last image matching the app tenant (and the user's country, when one is set) wins;
    // images without a tenant always match.
    private fun getHeaderImageUrl(headerImages: List<HeaderImage>): String {
        // Tenant string from resources; images that carry a different tenant are skipped.
        val tenant =
            requireContext().getString(R.string.native_forum_tenant_identifier)
        var url = ""
        // Later matches overwrite earlier ones. For example, [no tenant with url a, our tenant
        // with another country with url b, our tenant with no country with url c] yields c, and
        // [our tenant with url c, no tenant with url a] yields a.
        headerImages.forEach {
            if (it.tenant.isNullOrEmpty()) {
                url = it.url ?: ""
                return@forEach
            }
            // The country is compared with localeHelper.realCountry only when the image sets one.
            val c = it.country ?: ""
            if (it.tenant != tenant) return@forEach
            if (c.isNotEmpty()) {
                if (localeHelper.realCountry != c) return@forEach
            }

            url = it.url ?: ""
        }

        // Returns an empty string when no image matches.
        return url
    }

    /**
     * Moves the pager to the deep-link tab. Null content or an empty tab name leaves the current
     * page.
     */
    private fun goToDeepLinkingTab(s: String, familyPageContent: VolleyballCompetitionPageContent?) {
        familyPageContent?.let {
            if (StringUtils.isNotNullOrEmpty(s)) {
                getCurrentItem(s, it).let { pos ->
                    // The RTL pager is only flipped visually and keeps the adapter order, so the
                    // index is used as it is.
                    competitionViewPager?.setCurrentItem(pos)
                }
            }
        }
    }

    /**
     * Maps the tab name to an index in mFragments. With tabs [table, fixture], tables gives 0 and
     * any other name gives 1; with only [fixture], both give 0. When the content has no
     * standings-and-fixture data, tables falls through to the fixture lookup, and a missing
     * fixture tab gives 0 through coerceAtLeast.
     */
    private fun getCurrentItem(deepLinkingTab: String?, familyPageContent: VolleyballCompetitionPageContent?): Int {
        return when {
            deepLinkingTab.isNullOrBlank() || familyPageContent == null -> 0
            familyPageContent.volleyballCompetitionStandingsAndFixture != null && deepLinkingTab == "tables" -> {
                0
            }
            else -> mFragments.indexOfFirst { f -> f is VolleyBallCompetitionFixtureFragment }.coerceAtLeast(0)
        }
    }

    private fun initSeasonSpinner() {
        // Logs each finger lift as a season-filter interaction. setSeasons later replaces this
        // listener with the same logic.
        seasonSpinner!!.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                eventsAnalyticsLogger.filterSeason(EventLocation.COMPETITION)
                if (!mHasInteractionWithFilter) {
                    mHasInteractionWithFilter = true
                }
            }
            false
        }
    }

    /**
     * Sends betting taps to the host with parentFragmentManager, while the other callbacks pass
     * fragmentManager. The Home_Cotes_Button event below is sent once, at setup when the button is
     * shown, not on each tap.
     */
    private fun setButtonCotesBehaviour() {
        bettingIcon?.setOnClickListener {
            mCallback?.onMatchBettingClicked(parentFragmentManager)
        }

        val params = HashMap<String, String>()
        params["action_location"] = EventLocation.HOME_COTES.page
        analyticsLoggersMediator.send("Home_Cotes_Button", params)
    }
}
