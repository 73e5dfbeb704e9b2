/*
 * Displays a rugby competition screen with a header (name, area flag, season background image),
 * toolbar actions for back, favourite, bell and betting, a season picker, and a ViewPager whose
 * tabs can hold a table, a bracket and fixtures. onCreate reads the arguments built by
 * newInstance, and onActivityCreated wires the views and calls presenter.init, but only when the
 * competition has a non-blank id. The presenter then drives the view through the contract
 * callbacks. setSeasons fills the picker once, setData builds the tabs once per season and applies
 * a deep-link tab a single time, and notifyChild pushes later content to the child pages. Picking
 * a season clears hasBeenSet, so the next setData rebuilds the pages.
 */
package com.evtedor.livescores.presentation.ui.rugby.competition

import com.evtedor.livescores.preferences.locale.LocaleHelper
import com.evtedor.livescores.presentation.views.widget.BaseWidgetProvider
import com.evtedor.livescores.preferences.tooltip.TooltipHelper
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.View.OnTouchListener
import android.view.ViewGroup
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
import com.evtedor.framework.analytics.AnalyticsLoggersMediator
import com.evtedor.framework.analytics.adjust.AdjustSender
import com.evtedor.framework.analytics.data.EventLocation
import com.evtedor.framework.analytics.data.events.FavouriteCompetitionEvent
import com.evtedor.framework.analytics.events.EventsAnalyticsLogger
import com.evtedor.livescores.application.TitleCaseHeaderProvider
import com.evtedor.livescores.data.entities.shared.match.HeaderImage
import com.evtedor.livescores.data.entities.rugby.competition.RugbyCompetitionSeasonHeaderData
import com.evtedor.livescores.domain.capabilities.basketball.table.BasketTableRowContentV2
import com.evtedor.livescores.domain.capabilities.rugby.competition.RugbyCompetitionContent
import com.evtedor.livescores.domain.capabilities.rugby.competition.RugbyCompetitionPageContent
import com.evtedor.livescores.domain.capabilities.rugby.match.RugbyMatchContent
import com.evtedor.livescores.domain.capabilities.shared.competition.SeasonContent
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.DefaultParentView
import com.evtedor.livescores.presentation.ui.dazn.GeoRestrictedFeaturesManager
import com.evtedor.livescores.presentation.ui.football.competition.bracket.CompetitionBracketFragment
import com.evtedor.livescores.presentation.ui.rugby.competition.fixture.RugbyCompetitionFixtureFragment
import com.evtedor.livescores.presentation.ui.rugby.competition.tables.RugbyCompetitionTableFragment
import com.evtedor.livescores.presentation.ui.shared.PaperFragmentAdapter
import com.evtedor.livescores.presentation.views.widget.SeasonSpinnerAdapterV3
import com.evtedor.livescores.utils.GlideApp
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
import dagger.hilt.android.AndroidEntryPoint
import com.evtedor.livescores.presentation.ui.base.BaseMvpFragment
import perform.goal.android.ui.main.GoalTextView
import javax.inject.Inject

@AndroidEntryPoint(BaseMvpFragment::class)
open class RugbyCompetitionFragment :
    Hilt_RugbyCompetitionFragment<RugbyCompetitionContract.View, RugbyCompetitionPresenter>(),
    RugbyCompetitionContract.View,
    DefaultParentView {
    /**
     * Set only by onSeasonChanged. updateHeaderImage matches its id against the header seasons, so
     * while it is null each season id is compared against null.
     */
    private var selectedSeason: SeasonContent? = null
    /**
     * Falls back to the EMPTY_COMPETITION sentinel when the argument is missing. onActivityCreated
     * compares against that sentinel to skip all setup.
     */
    protected var competitionContent: RugbyCompetitionContent =
        RugbyCompetitionContent.EMPTY_COMPETITION
    private var tvCompetitionName: GoalTextView? = null
    private var medToolbarLogo: ImageView? = null
    private var appLogo: ImageView? = null
    private var ivFlag: ImageView? = null
    private var headerContainer: ConstraintLayout? = null
    private var back: ImageView? = null
    private var favIcon: ImageView? = null
    private var bell: GoalTextView? = null
    private var bettingIcon: ImageView? = null
    private var shareButton: ImageView? = null
    private var tabLayout: TabLayout? = null
    private var seasonSpinner: PowerSpinnerView? = null
    private var spinner: RelativeLayout? = null
    private var errorCard: RelativeLayout? = null
    private var starTooltip: PopupWindow? = null
    private var currentDisplayedPage: String = ""
    /**
     * Lets the deep-link tab from the arguments be applied on the first setData only, so later
     * refreshes do not move the user's page.
     */
    private var canOpenPaper = true
    private var isBackNavigationEnabled = true
    /**
     * The tab order here is table, bracket, then fixtures, as filled by
     * selectFragmentsForDisplaying. getCurrentItem counts positions in that same order.
     */
    protected var mFragments = ArrayList<Fragment>()
    private var competitionViewPager: ViewPager? = null

    /**
     * Compared in getCurrentItem against "tables", "bracket" and "matches". Any other value leads
     * to page 0.
     */
    private var deepLinkingTab: String? = null
    private var mActivity: Activity? = null
    /**
     * Becomes true on the first touch-up on the season picker and is never reset here.
     */
    private var mHasInteractionWithFilter = false
    private var spinnerAdapter: SeasonSpinnerAdapterV3? = null
    /**
     * Null until a season is picked. It is then passed to the table page and to
     * presenter.updateSeason.
     */
    private var seasonUuid: String? = null
    private var seasonLoaded = false
    /**
     * Guards the one-time page build in setData and the favourite refresh in onDisplay.
     * onSeasonChanged resets it so the next data rebuilds the tabs.
     */
    private var hasBeenSet = false
    /**
     * Makes setSeasons run only once per fragment instance, even if the presenter delivers seasons
     * again.
     */
    private var seasonSet = false

    @Inject lateinit var localeHelper: LocaleHelper
    @Inject lateinit var baseWidgetProvider: BaseWidgetProvider
    @Inject lateinit var tooltipHelper: TooltipHelper
    @Inject
    lateinit var geoRestrictedFeaturesManager: GeoRestrictedFeaturesManager

    @Inject
    lateinit var titleCaseHeaderProvider: TitleCaseHeaderProvider

    @Inject
    lateinit var eventsAnalyticsLogger: EventsAnalyticsLogger

    @Inject
    lateinit var languageHelper: LanguageHelper

    @Inject
    lateinit var analyticsLoggersMediator: AnalyticsLoggersMediator

    @Inject
    lateinit var adjustSender: AdjustSender

    private var shouldUseTabsFilter = false

    var mCallback: OnRugbyCompetitionListener? = null

    /**
     * The host context must implement OnRugbyCompetitionListener. Otherwise the cast fails and is
     * rethrown with a readable message, so attaching to a wrong host fails right away.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            mCallback = context as OnRugbyCompetitionListener
        } catch (e: ClassCastException) {
            throw ClassCastException(context.toString() + " must implement OnRugbyCompetitionListener")
        }

        // The activity reference is kept for the isFinishing checks and runOnUiThread calls in
        // setupViewpager and updateHeader.
        if (activity != null) {
            mActivity = activity
        }
    }

    /**
     * Callbacks the host handles: opening a match, back navigation and the betting screen.
     */
    interface OnRugbyCompetitionListener {
        fun onRugbyMatchClicked(matchContent: RugbyMatchContent, fragmentManager: FragmentManager?)
        fun onBackPressed()
        fun onMatchBettingClicked(fragmentManager: FragmentManager)
    }

    /**
     * Reads the arguments written by prepareFragmentArgs. A null parcel becomes EMPTY_COMPETITION,
     * so competitionContent is never null.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        competitionContent =
            arguments?.getParcelable(ARG_COMPETITION) ?: RugbyCompetitionContent.EMPTY_COMPETITION
        deepLinkingTab = arguments?.getString(ARG_DEEPLINKING)
    }

    /**
     * Only binds view references and hides the share button. Behaviour is attached later in
     * onActivityCreated, once the presenter is available.
     */
    @SuppressLint("SuspiciousIndentation")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_rugby_competition_v2, container, false)
            .apply {
                competitionViewPager = findViewById(R.id.fr_rugby_competition_viewpager)
                tabLayout = findViewById(R.id.fr_basket_competition_tabs)
                back = findViewById(R.id.toolbar_back_button)
                tvCompetitionName = findViewById(R.id.fr_basket_competition_name)
                seasonSpinner = findViewById(R.id.fr_basket_competition_power_spinner)
                shareButton = findViewById(R.id.toolbar_iv_share)
                favIcon = findViewById(R.id.toolbar_iv_fav_star)
                bell = findViewById(R.id.toolbar_iv_bell)


                ivFlag = findViewById(R.id.fr_basket_competition_iv_competition_crest)
                spinner = findViewById(R.id.fr_basket_competition_spinner)
                errorCard = findViewById(R.id.cardview_error)
                headerContainer =
                    findViewById(R.id.fr_basket_match_competition_header_container)
            medToolbarLogo = findViewById(R.id.toolbar_med_app_logo)
                appLogo = findViewById(R.id.toolbar_app_logo)
                bettingIcon = findViewById(R.id.toolbar_matches_betting)

        shareButton?.gone()
            }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Setup runs only for a real competition with a non-blank id, so views stay blank and
        // presenter.init is never called otherwise.
        if (activity != null && competitionContent != RugbyCompetitionContent.EMPTY_COMPETITION
            && !competitionContent.competitionId.isNullOrBlank()
        ) {
            analyticsLogger.incrementCompetitionPageView()
            // Header text, flag and listeners are prepared before presenter.init, so the views and
            // listeners already exist when presenter callbacks such as setSeasons and setData
            // arrive.
            setupText(competitionContent)
            setupToolbar(competitionContent)
            initBackBehavior()
            initFavoriteBehavior()
            initErrorBehavior()
            initTooltips()
            initSeasonSpinner()
            this.presenter?.init(
                localeHelper.language,
                localeHelper.country,
                competitionContent
            )
            // When betting is enabled, the icon is shown and setButtonCotesBehaviour attaches the
            // click handler and sends its analytics event.
            if (geoRestrictedFeaturesManager.isBettingEnabled) {
                bettingIcon?.visible()
                setButtonCotesBehaviour()

            }


            // The alternate toolbar logo is always shown in place of the standard app logo on this
            // screen.
            medToolbarLogo?.visible()
            appLogo?.gone()
        }
    }

    @SuppressLint("InflateParams")
    private fun initTooltips() {
        initStarTooltip()
    }

    @SuppressLint("InflateParams")
    private fun initStarTooltip() {
        val inflater =
            requireContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val inAppLayout: View = inflater.inflate(R.layout.inapp_message, null)
        val inappMessageText: GoalTextView = inAppLayout.findViewById(R.id.inapp_message_text)
        val dismissText: GoalTextView = inAppLayout.findViewById(R.id.inapp_message_dismiss)
        val inappArrowImage = inAppLayout.findViewById<ImageView>(R.id.inapp_message_arrow)
        val inappMessagePicture = inAppLayout.findViewById<ImageView>(R.id.inapp_message_picture)
        dismissText.paintFlags = dismissText.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        inappMessagePicture.setImageDrawable(
            ContextCompat.getDrawable(
                requireContext(),
                com.evtedor.livescores.ads.R.drawable.illustrationcup
            )
        )
        val arrowWidth = Utils.convertDpToPixel(22.0f)
        val arrowMiddlePosition = Utils.getScreenWitdh() / 2 - arrowWidth
        inappArrowImage.translationX = arrowMiddlePosition.toFloat()
        inappMessageText.text = languageHelper.getStrKey("tooltip_fav_competition")
        starTooltip = baseWidgetProvider.getPopupWindowCustom(
            inAppLayout,
            requireContext(),
            analyticsLogger,
            tooltipHandler
        )
    }

    /**
     * Resumes the presenter whenever the page is shown. The favourite status is re-queried only
     * after the first data has built the pages.
     */
    override fun onDisplay() {
        super.onDisplay()
        this.presenter!!.resume()

        if (hasBeenSet) {
            presenter!!.getFavouriteStatus()
        }
    }

    /**
     * Pauses the presenter while the page is hidden, matching the resume in onDisplay.
     */
    override fun onHide() {
        super.onHide()
        this.presenter!!.pause()
    }

    override fun showLoading() {
        spinner?.visible()
    }

    override fun hideLoading() {
        spinner?.gone()
    }

    override fun logError(throwable: Throwable) {
        FirebaseCrashlytics.getInstance().recordException(throwable)
    }

    /**
     * In charge of rendering screen with actual data !
     */
    override fun setData(data: Any) {
        if (!isAdded) {
            return
        }
        this.seasonSpinner?.isEnabled = true
        val content = data as RugbyCompetitionPageContent
        // The tabs are built once per season. Later calls with the same season only pass through
        // the deep-link check, and child pages get updates through notifyChild instead.
        if (!hasBeenSet) {
            presenter!!.getFavouriteStatus()
            setupViewpager(content)
            hasBeenSet = true
        }
        // The deep-link tab is applied at most once, and only when one was given.
        val strDeepLinkingTab: String? = deepLinkingTab
        if (strDeepLinkingTab != null && canOpenPaper) {
            goToDeepLinkingTab(strDeepLinkingTab, content)
            canOpenPaper = false
        }
    }

    /**
     * Moves the ViewPager to the page for the tab name. The ViewPager must already be bound, so
     * this runs after setupViewpager.
     */
    private fun goToDeepLinkingTab(
        tab: String,
        content: RugbyCompetitionPageContent?
    ) {
        if (null != content && StringUtils.isNotNullOrEmpty(tab)) {
            val currentItem = getCurrentItem(tab, content)
            this.competitionViewPager!!.currentItem = currentItem
        }
    }

    /**
     * Counts pages in the same order selectFragmentsForDisplaying adds them. For example, with
     * standings and a bracket present and tab "matches", the count goes 0 → 1 → 2 and returns 2.
     * With no standings and tab "bracket", it returns 0. A tab whose page is absent, or an unknown
     * tab, also gives 0.
     */
    private fun getCurrentItem(
        strDeepLinkingTab: String?,
        rugbyContent: RugbyCompetitionPageContent?
    ): Int {
        var currentItem = 0
        if (strDeepLinkingTab.isNullOrBlank() || rugbyContent == null) {
            return currentItem
        }
        if (rugbyContent.rugbyCompetitionStandingsAndFixture?.standingsList?.isNotEmpty() == true && strDeepLinkingTab == "tables") {
            return currentItem
        }
        if (rugbyContent.rugbyCompetitionStandingsAndFixture?.standingsList?.isNotEmpty() == true) {
            currentItem += 1
        }
        if (rugbyContent.rugbyCompetitionFixture?.bracket != null && strDeepLinkingTab == "bracket") {
            return currentItem
        }
        if (rugbyContent.rugbyCompetitionFixture?.bracket != null) {
            currentItem += 1
        }
        if (rugbyContent.rugbyCompetitionFixture != null && strDeepLinkingTab == "matches") {
            return currentItem
        }
        return 0
    }

    /**
     * Logs a season-filter analytics event on each touch-up. Returning false lets the picker still
     * handle the touch and open. setSeasons later replaces this listener with an identical one,
     * since a View keeps only one OnTouchListener.
     */
    private fun initSeasonSpinner() {
        seasonSpinner!!.apply {
            setOnTouchListener(OnTouchListener { _, event ->
                if (event.action == MotionEvent.ACTION_UP) {
                    eventsAnalyticsLogger.filterSeason(EventLocation.COMPETITION)
                    if (!mHasInteractionWithFilter) {
                        mHasInteractionWithFilter = true
                    }
                }
                return@OnTouchListener false
            })
        }
    }

    override fun showContent() {}


    private fun initBackBehavior() {
        back?.setOnClickListener {
            mCallback?.onBackPressed()
        }
    }

    private fun initFavoriteBehavior() {
        favIcon?.setOnClickListener {
            val event = FavouriteCompetitionEvent(
                competitionContent.competitionName,
                competitionContent.competitionId,
                EventLocation.COMPETITION,
                competitionContent.areaId,
                competitionContent.competitionName
            )
            eventsAnalyticsLogger.favouriteCompetition(event)

                (presenter as RugbyCompetitionPresenter).changeFavouriteStatus()
        }
        bell?.setOnClickListener { competitionContent.competitionId }
    }

    /**
     * The error card starts hidden. Tapping it retries by asking the presenter for the competition
     * again, hiding the card and showing the loading spinner.
     */
    private fun initErrorBehavior() {
        errorCard?.gone()
        errorCard?.setOnClickListener {
            this.presenter?.getCompetition()
            errorCard?.gone()
            spinner?.visible()
        }
    }

    /**
     * Rebuilds the page list from scratch, refreshes the header and then rebinds the ViewPager on
     * the UI thread unless the activity is finishing. The adapter is set to null before the new
     * one so the ViewPager drops pages from the previous season. mActivity must be set by onAttach
     * before this runs.
     */
    private fun setupViewpager(content: RugbyCompetitionPageContent) {
        mFragments.clear()
        selectFragmentsForDisplaying(content)
        updateHeader(content)
        updateHeaderImage(content)
        val adapter = getCompetitionFragmentAdapter()
        if (!mActivity!!.isFinishing) {
            mActivity?.runOnUiThread {
                competitionViewPager?.pageMargin = Utils.convertDpToPixel(10.0f)
                competitionViewPager?.setPageMarginDrawable(com.evtedor.livescores.ads.R.color.DesignColorTabsBar)
                competitionViewPager?.adapter = null
                // Keeps every page alive off screen. Three tabs give a limit of 2, and a single
                // tab gives 0, which ViewPager raises to its minimum of 1.
                competitionViewPager?.offscreenPageLimit = mFragments.size - 1
                competitionViewPager?.adapter = adapter
                tabLayout?.setupWithViewPager(competitionViewPager)
                // Each tab gets its custom view from the adapter. This expects setupWithViewPager
                // to have created one tab per page.
                for (i in mFragments.indices) {
                    val tab = tabLayout?.getTabAt(i)
                    tab!!.customView = adapter.getTabView(i)
                }
            }
        }
    }

    /**
     * Open so subclasses can choose other pages. A table page is added only for a non-empty
     * standings list and gets the current seasonUuid. A bracket page is added when a bracket
     * exists, and a fixtures page when fixtures exist.
     */
    protected open fun selectFragmentsForDisplaying(content: RugbyCompetitionPageContent) {
        if (content.rugbyCompetitionStandingsAndFixture != null && content.rugbyCompetitionStandingsAndFixture?.standingsList?.isNotEmpty() == true) {
            mFragments.add(
                RugbyCompetitionTableFragment.newInstance(
                    competitionContent,
                    seasonUuid
                )
            )
        }
        if (content.rugbyCompetitionFixture?.bracket != null) {
            val rugbyBracket = content.rugbyCompetitionFixture?.bracket
            mFragments.add(
                CompetitionBracketFragment.newInstanceRugbyCompetition(
                rugbyBracket,
                competitionContent,
                6
            )
            )
        }
        if (content.rugbyCompetitionFixture?.fixture != null) {
            mFragments.add(RugbyCompetitionFixtureFragment.newInstance(competitionContent))
        }
    }

    /**
     * Forwards match taps from child pages to the host together with this fragment's manager.
     */
    open fun onRugbyMatchClicked(matchContent: RugbyMatchContent) {
        mCallback?.onRugbyMatchClicked(matchContent, this.fragmentManager)
    }

    /**
     * No-op hooks that subclasses may override to react to team taps.
     */
    open fun onRugbyTeamClicked(teamId: String) {}
    open fun onRugbyTeamClicked(tableRowContent: BasketTableRowContentV2) {}
    /**
     * Open so subclasses can supply another adapter over the same mFragments list.
     */
    protected open fun getCompetitionFragmentAdapter(): PaperFragmentAdapter {
        return PaperFragmentAdapter(
            activity,
            childFragmentManager, mFragments, languageHelper
        )
    }

    /**
     * Loads a header image only when the season matching selectedSeason is flagged selected and
     * images exist. The chosen URL from getHeaderImageUrl is loaded with Glide straight into the
     * header background. If that season is selected but has no images, the background is left
     * unchanged. Otherwise the default rugby drawable is used.
     */
    private fun updateHeaderImage(content: RugbyCompetitionPageContent) {
        val activeSeason = content.rugbyCompetitionSeasonHeader?.seasons?.firstOrNull {
            it.id == selectedSeason?.id

        }


        if (activeSeason?.selected == true) {
            if (content.rugbyCompetitionSeasonHeader?.headerImages?.isNotEmpty() == true) {
                GlideApp.with(requireContext())
                    .load(
                        getHeaderImageUrl(
                        content.rugbyCompetitionSeasonHeader?.headerImages
                            ?: emptyList()
                    )
                    )
                    .into(object : CustomTarget<Drawable>() {
                        // Nothing is done when Glide clears the load, so the header keeps the last
                        // drawable it was given.
                        override fun onLoadCleared(placeholder: Drawable?) {
                            // ignore
                        }

                        override fun onResourceReady(
                            resource: Drawable,
                            transition: Transition<in Drawable>?
                        ) {
                            headerContainer?.background = resource
                        }
                    })
            }
        } else {
            headerContainer?.background = context?.getDrawable(R.drawable.lig_rugby_bg)
        }
    }

    /**
     * Shows the title-cased competition name, or an empty label when the name is missing or blank.
     * The header background is always reset to the default drawable.
     */
    private fun setupText(content: RugbyCompetitionContent?) {
        if (content != null && !content.competitionName.isNullOrBlank()) {
            tvCompetitionName?.text = content.competitionName?.let {
                this.titleCaseHeaderProvider.getTitleHeader(it)
            }
        } else {
            tvCompetitionName?.text = ""
        }
        headerContainer?.background = (context?.getDrawable(R.drawable.lig_rugby_bg))
    }

    /**
     * The area flag is shown only for a non-blank areaId. Otherwise ivFlag keeps its layout
     * visibility.
     */
    private fun setupToolbar(content: RugbyCompetitionContent?) {
        if (content != null) {
            if (!content.areaId.isNullOrBlank()) {
                ivFlag?.run {
                    visible()
                    content.areaId?.let {
                        displayVolleyBallCircularFlag(it)
                    }
                }
            }
        }
    }

    /**
     * Runs on the UI thread unless the activity is finishing. When a season header is present, its
     * areaId (if any) replaces the flag and its name replaces the title. That name is expected to
     * be non-null whenever the header exists.
     */
    private fun updateHeader(content: RugbyCompetitionPageContent) {
        mActivity?.let {
            if (!it.isFinishing) {
                it.runOnUiThread {
                    if (content.rugbyCompetitionSeasonHeader != null) {
                        content.rugbyCompetitionSeasonHeader?.let {
                            it.areaId?.let { areaId ->
                                ivFlag?.visible()
                                ivFlag?.displayVolleyBallCircularFlag(areaId)
                            }
                        }
                        val titleCase: String =
                            this.titleCaseHeaderProvider.getTitleHeader(content.rugbyCompetitionSeasonHeader?.name!!)
                        tvCompetitionName?.text = titleCase
                    }
                }
            }
        }
    }

    /**
     * Scans every image, and later matches overwrite earlier ones, so the last qualifying URL
     * wins. An image with a null or empty tenant always qualifies. An image for this app's tenant
     * qualifies when it has no country or its country equals localeHelper.realCountry. For
     * example, [{tenant null, url A}, {tenant = ours, country FR, url B}] gives B when realCountry
     * is FR and A otherwise. An empty list gives "".
     */
    private fun getHeaderImageUrl(list: List<HeaderImage>): String {
        var res = ""
        val tenant = requireContext().getString(R.string.native_forum_tenant_identifier)

        for (item in list) {
            item.tenant?.takeIf { it.isNotEmpty() }?.let {
                val country = item.country.orEmpty()
                if (item.tenant == tenant) {
                    if (country.isNotEmpty()) {
                        if (localeHelper.realCountry == country) {
                            res = item.url.orEmpty()
                        }
                    } else {
                        res = item.url.orEmpty()
                    }
                }

            } ?: kotlin.run {
                res = item.url.orEmpty()
            }
        }
        return res
    }

    /**
     * Open so child RugbyCompetitionFragment instances can also react. Clearing hasBeenSet makes
     * the next setData rebuild the tabs for the new season. It logs the pick, stores the season
     * for the header image and table page, and asks the presenter to load it. The season must have
     * a uuid.
     */
    open fun onSeasonChanged(seasonContent: SeasonContent) {
        hasBeenSet = false
        analyticsLogger.logEvent(
            "Competition - Season Picker",
            "Season Select",
            "${seasonContent.name}",
            false
        )
        seasonUuid = seasonContent.uuid

        selectedSeason = seasonContent

        presenter!!.updateSeason(seasonUuid!!)
    }

    /**
     * errorCard must be bound by onCreateView before the presenter reports an error.
     */
    override fun showError() {
        errorCard!!.visibility = View.VISIBLE
    }

    override fun hideError() {
        errorCard!!.visibility = View.GONE
    }

    /**
     * Runs once. The popup height is sized from the season count, which means seasons must not be
     * null. Each entry reuses the season id as both id and uuid and is active when flagged
     * selected.
     */
    override fun setSeasons(seasons: RugbyCompetitionSeasonHeaderData) {
        if (seasonSet)
            return

        if (seasonSpinner != null) {
            seasonSpinner!!.spinnerPopupHeight =
                seasons.seasons?.let { Utils.getPowerSpinnerPopupHeight(it.size) }!!
            val itemList = ArrayList<SeasonContent>()
            seasons.seasons?.forEach {
                itemList.add(
                    SeasonContent.Builder().setId(it.id).setUuid(it.id).setName(it.name)
                        .setIsActive(it.selected ?: false).build()
                )
            }

            spinnerAdapter = SeasonSpinnerAdapterV3(
                seasonSpinner!!,
                requireContext()
            )
            spinnerAdapter?.setItems(itemList)
            seasonSpinner?.setSpinnerAdapter(spinnerAdapter!!)
            val selected = itemList.filter {
                it.isActive == true
            }
            // Starts on the first active season, so at least one season is expected to be flagged
            // selected.
            val selectedItem = itemList.indexOf(selected[0])
            seasonSpinner?.setLifecycleOwner(this)
            // Skips items without a uuid. Otherwise it disables the picker until setData
            // re-enables it, and passes the season first to any child RugbyCompetitionFragment,
            // then to this fragment.
            seasonSpinner?.setOnSpinnerItemSelectedListener<SeasonContent> { _, newItem ->
                if (!seasonLoaded) seasonLoaded = true
                val uuid = newItem.uuid
                if (uuid.isNullOrEmpty()) return@setOnSpinnerItemSelectedListener

                seasonSpinner?.isEnabled = false
                if (isAdded) {
                    val fragments = this.childFragmentManager.fragments
                    fragments.forEach {
                        if (it is RugbyCompetitionFragment) {
                            it.onSeasonChanged(newItem)
                        }
                    }
                }

                onSeasonChanged(newItem)
            }
            // A touch outside the open picker hides the loading spinner and closes the popup.
            seasonSpinner?.setOnSpinnerOutsideTouchListener { view, motionEvent ->
                spinner?.invisible()
                seasonSpinner?.dismiss()
                return@setOnSpinnerOutsideTouchListener
            }
            seasonSpinner?.setOnTouchListener(OnTouchListener { _, event ->
                if (event.action == MotionEvent.ACTION_UP) {
                    eventsAnalyticsLogger.filterSeason(EventLocation.COMPETITION)
                    if (!mHasInteractionWithFilter) {
                        mHasInteractionWithFilter = true
                    }
                }
                return@OnTouchListener false
            })
            seasonSpinner?.selectItemByIndex(selectedItem)
        }
        // Set even when the picker view is missing, so seasons are never applied twice.
        seasonSet = true
    }

    /**
     * Pushes new content to every child page that implements RugbyCompetitionUpdatable. Other
     * children are skipped by the safe cast.
     */
    override fun notifyChild(rugbyCompetitionPageContent: RugbyCompetitionPageContent) {
        val fragments = this.childFragmentManager.fragments
        fragments.forEach {
            (it as? RugbyCompetitionUpdatable<RugbyCompetitionPageContent>)
                ?.updatePaper(rugbyCompetitionPageContent)
        }
    }

    open fun updateFavoriteVisibility(visible: Boolean) {
        favIcon?.visibilityExt(visible)
    }

    /**
     * Skipped when detached. Otherwise the star shows the filled icon for a favourite competition.
     */
    override fun setFavoriteSelected() {
        if (this.activity == null)
            return
        favIcon?.let {
            it.setImageDrawable(ContextCompat.getDrawable(it.context, R.drawable.icn_fav_star_selected))
        }
    }

    /**
     * Skipped when detached. Otherwise the star shows the outline icon.
     */
    override fun setFavoriteUnselected() {
        if (this.activity == null)
            return
        favIcon?.let {
            it.setImageDrawable(ContextCompat.getDrawable(it.context, R.drawable.icn_fav_star))
        }
    }

    override fun updateBellVisibility(visible: Boolean) {
        bell?.visibleIf(visible)
    }

    /**
     * The bell shows the filled glyph in the highlight colour when selected.
     */
    override fun setBellSelected() {
        bell?.textAndColor(com.evtedor.livescores.ads.R.string.ico_notification_fill_18, R.color.new_bell_icon_color)
    }

    /**
     * The bell shows the outline glyph in white when unselected.
     */
    override fun setBellUnselected() {
        bell?.textAndColor(
            com.evtedor.livescores.ads.R.string.ico_notification_18,
            com.evtedor.livescores.ads.R.color.DesignColorWhite
        )
    }

    /**
     * Toast texts come from the localized string keys.
     */
    override fun showAddFavoriteSuccessToast() {
        Utils.showToast(context, languageHelper.getStrKey("competition_added"))
    }

    /**
     * Shown when adding a favourite fails, with the text for the maximum favourite competitions
     * limit.
     */
    override fun showAddFavoriteFailedToast() {
        Utils.showToast(context, languageHelper.getStrKey("max_favorite_competitions"))
    }

    override fun showRemoveFavoriteToast() {
        Utils.showToast(context, languageHelper.getStrKey("competition_removed"))
    }

    /**
     * Requires initStarTooltip to have run, since starTooltip is read with !!.
     */
    open fun tooltipsShowing(): Boolean {
        return starTooltip!!.isShowing
    }

    /**
     * Only records the star-tooltip flag in tooltipHelper. No popup is shown from here.
     */
    open fun showTooltipStar() {
        tooltipHelper.setTooltipStar(true)
    }

    /**
     * The click forwards to the host with parentFragmentManager. The analytics event with the
     * cotes action location is sent once at setup, not on each click.
     */
    private fun setButtonCotesBehaviour() {
        this.bettingIcon?.setOnClickListener {
            mCallback?.onMatchBettingClicked(parentFragmentManager)
        }
        val params = mutableMapOf<String, String>()
        params["action_location"] = EventLocation.HOME_COTES.page
        analyticsLoggersMediator?.run {
            send(
                "Home_Cotes_Button",
                params
            )
        }
    }


    companion object {
        /**
         * Argument keys shared by newInstance, prepareFragmentArgs and onCreate.
         */
        const val ARG_COMPETITION = "Rugby_competition"
        const val ARG_COMPETITION_SEASON = "Rugby_competition_season"
        private const val ARG_DEEPLINKING = "deepLinkingTab"

        /**
         * Creates the fragment with the arguments onCreate later reads.
         */
        fun newInstance(
            competitionContent: RugbyCompetitionContent?,
            tab: String?
        ): RugbyCompetitionFragment {
            return RugbyCompetitionFragment().apply {
                arguments = prepareFragmentArgs(
                    competitionContent,
                    tab
                )
            }
        }

        /**
         * A null competition is stored as is, and onCreate turns it into EMPTY_COMPETITION, so the
         * screen then skips setup. A null tab means no deep-link page is applied.
         */
        fun prepareFragmentArgs(
            competitionContent: RugbyCompetitionContent?,
            tab: String?
        ): Bundle {
            return Bundle().apply {
                putParcelable(ARG_COMPETITION, competitionContent)
                putString(ARG_DEEPLINKING, tab)
            }
        }
    }
}
