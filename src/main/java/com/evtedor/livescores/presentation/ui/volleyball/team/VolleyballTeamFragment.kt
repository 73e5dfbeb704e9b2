/*
 * Shows a volleyball team page. It has a header with the team name, crest and coach, toolbar
 * favourite and notification controls, a season picker and a tabbed pager of matches, lineup and
 * table pages. The arguments carry the team and an optional deep-link tab. onActivityCreated wires
 * the listeners and starts the presenter, which answers through the View methods with seasons,
 * page content, loading, error, favourite and bell state. The first setData builds the header and
 * pager, and so does the first setData after a season pick, which clears hasBeenSet, disables the
 * spinner and asks the presenter for that season.
 */
package com.evtedor.livescores.presentation.ui.volleyball.team

import com.evtedor.livescores.preferences.locale.LocaleHelper
import com.evtedor.livescores.presentation.views.widget.BaseWidgetProvider
import com.evtedor.livescores.preferences.tooltip.TooltipHelper
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.PopupWindow

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager

import com.activaweb.matchendirect.R
import com.google.android.material.tabs.TabLayout
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.evtedor.android.navigation.FragmentNavigator
import com.evtedor.framework.analytics.adjust.AdjustSender
import com.evtedor.framework.analytics.adjust.event.FavTeamAdjustEvent
import com.evtedor.framework.analytics.data.EventLocation
import com.evtedor.framework.analytics.data.events.FavouriteTeamEvent
import com.evtedor.framework.analytics.events.EventsAnalyticsLogger
import com.evtedor.framework.analytics.performance.PerformanceAnalyticsLogger
import com.evtedor.livescores.application.TitleCaseHeaderProvider
import com.evtedor.livescores.domain.capabilities.shared.competition.SeasonContent
import com.evtedor.livescores.domain.capabilities.volleyball.competition.VolleyballCompetitionContent
import com.evtedor.livescores.domain.capabilities.volleyball.match.VolleyballMatchContent
import com.evtedor.livescores.domain.capabilities.volleyball.player.VolleyballPlayerContent
import com.evtedor.livescores.domain.capabilities.volleyball.team.VolleyBallTeamContent
import com.evtedor.livescores.domain.capabilities.volleyball.team.VolleyballTeamPageContent
import com.evtedor.livescores.preferences.favourite.volleyball.VolleyballFavoriteManagerHelper
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.DefaultParentView
import com.evtedor.livescores.presentation.ui.FragmentFactory
import com.evtedor.livescores.presentation.ui.shared.PaperFragmentAdapter
import com.evtedor.livescores.presentation.ui.volleyball.VolleyTeamUpdatable
import com.evtedor.livescores.presentation.ui.volleyball.lineup.VolleyballLineupFragment
import com.evtedor.livescores.presentation.ui.volleyball.team.matches.VolleyTeamMatchesFragment
import com.evtedor.livescores.presentation.ui.volleyball.team.table.VolleyballTeamTableFragment
import com.evtedor.livescores.presentation.views.widget.SeasonSpinnerAdapterV3
import com.evtedor.livescores.utils.displayVolleyballTeamCrest
import com.evtedor.livescores.utils.gone
import com.evtedor.livescores.utils.invisible
import com.evtedor.livescores.utils.textAndColor
import com.evtedor.livescores.utils.visibilityExt
import com.evtedor.livescores.utils.visible
import com.evtedor.livescores.utils.RTLUtils
import com.evtedor.livescores.utils.Utils
import com.skydoves.powerspinner.PowerSpinnerView

import dagger.hilt.android.AndroidEntryPoint
import com.evtedor.livescores.presentation.ui.base.BaseMvpFragment

import java.util.ArrayList
import java.util.Locale

import javax.inject.Inject
import javax.inject.Named

import perform.goal.android.ui.main.GoalTextView

/**
 * A subclass can change which pages appear and which adapter is used through the open
 * selectFragmentsForDisplaying and teamFragmentAdapter. Clicks that navigate go to the host
 * activity through OnTeamListener.
 */
@AndroidEntryPoint(BaseMvpFragment::class)
open class VolleyballTeamFragment : Hilt_VolleyballTeamFragment<VolleyballTeamContract.View, VolleyballTeamPresenter>(),
    VolleyballTeamContract.View,
    DefaultParentView {
    /**
     * Pages for the pager, rebuilt on every header and pager build; it is protected so a
     * subclass's selectFragmentsForDisplaying can fill it, and the adapter reads this same list.
     */
    protected var mFragments = ArrayList<Fragment>()

    /**
     * Becomes true once the first non-empty season list is handled, so later setSeasons calls
     * leave the spinner and its listeners untouched.
     */
    private var seasonSet  = false

    @Inject lateinit var localeHelper: LocaleHelper
    @Inject lateinit var baseWidgetProvider: BaseWidgetProvider
    @Inject lateinit var tooltipHelper: TooltipHelper
    @Inject
    lateinit var eventsAnalyticsLogger: EventsAnalyticsLogger

    @Inject
    lateinit var languageHelper: LanguageHelper

    @Inject
    lateinit var fragmentNavigator: FragmentNavigator

    @Inject
    lateinit var fragmentFactory: FragmentFactory

    @Inject
    @Named("DETAIL")
    lateinit var performanceAnalyticsLogger: PerformanceAnalyticsLogger

    @Inject
    lateinit var titleCaseHeaderProvider: TitleCaseHeaderProvider

    @Inject
    lateinit var volleyballFavoriteManagerHelper: VolleyballFavoriteManagerHelper

    @Inject
    lateinit var adjustSender: AdjustSender

    private var mActivity: Activity? = null
    /**
     * Records that the star tooltip was shown, then anchors the popup under the favourite star,
     * raised by 20 dp; it shows nothing if popupWindow is still null.
     */
    private val tooltipStarRunnable = Runnable {
        tooltipHelper.setTooltipStar(true)
        popupWindow?.showAsDropDown(this.favIcon, 0, -Utils.convertDpToPixel(20f))
    }
    /**
     * Team from the arguments; onCreate replaces a missing one with EMPTY_TEAM so
     * onActivityCreated can compare by identity.
     */
    private var volleyballTeamContent:VolleyBallTeamContent? = null
    private var popupWindow: PopupWindow? = null
    /**
     * Tab name read from the arguments; setData applies it at most once.
     */
    private var deepLinkingTab: String? = null
    /**
     * False until setData has built the header and pager; onSeasonChanged sets it back to false so
     * the content for the new season rebuilds them.
     */
    private var hasBeenSet = false
    /**
     * Raw season strings in the same order the spinner shows them, so a spinner index maps
     * straight back to a season.
     */
    private var seasonsFetched: List<String>? = null


    //views
    private var crestImageView: ImageView? = null
    private var teamViewPager: ViewPager? = null
    private var medToolbarLogo: ImageView? = null
    private var tvTeamName: GoalTextView? = null
    private var tvCoachName: GoalTextView? = null
    private var mHasInteractionWithFilter: Boolean = false
    private var back: ImageView? = null
    private var appLogo: ImageView? = null
    private var globalAppLogo: ImageView? = null
    private var bell: GoalTextView? = null
    private var favIcon: ImageView? = null
    private var shareButton: ImageView? = null
    private var tabLayout: TabLayout? = null
    private var headerImageView: ImageView? = null
    private var headerBgView: ConstraintLayout? = null
    private var seasonSpinner: PowerSpinnerView? = null
    private var imageFrame: FrameLayout? = null
    private var spinner: RelativeLayout? = null
    private var errorCard: RelativeLayout? = null
    private var spinnerAdapter: SeasonSpinnerAdapterV3? = null
    private var seasonLoaded = false

    private var volleyTeamPageContent: VolleyballTeamPageContent? = null
    var mCallback: OnTeamListener? = null

    /**
     * Guards the deep-link jump so that later setData calls, such as after a season change, keep
     * the page the user is on.
     */
    private var canOpenPaper = true

    private var currentDisplayedPage: String = ""

    /**
     * Set to the first season when the spinner is first filled.
     */
    var lastSeason = ""
        get() = field
        set(season) {
            field = season
        }

    override fun showLoading() {
        spinner?.visible()
    }

    override fun hideLoading() {
        spinner?.gone()
    }

    /**
     * Records the throwable in Crashlytics without rethrowing it, so the screen keeps running.
     */
    override fun logError(e: Throwable) {
        FirebaseCrashlytics.getInstance().recordException(e)
    }

    /**
     * Returns early once the fragment is no longer added. The data must be a
     * VolleyballTeamPageContent, otherwise the cast throws ClassCastException.
     */
    override fun setData(data: Any) {
        if (!isAdded) return
        // Re-enables the season spinner that the item-selected listener disabled while the chosen
        // season loaded.
        this.seasonSpinner?.isEnabled = true
        volleyTeamPageContent = data as VolleyballTeamPageContent

        if(!hasBeenSet){
            setupHeader(volleyTeamPageContent!!)
            setupViewpager(volleyTeamPageContent!!)
            // Favourite status is first requested only once the page exists; onDisplay repeats the
            // request on later displays.
            presenter?.getFavouriteStatus()
            hasBeenSet = true
        }
        deepLinkingTab?.let {
            if (canOpenPaper) {
                goToDeepLinkingTab(deepLinkingTab, volleyTeamPageContent)
                canOpenPaper = false
            }
        }
    }

    /**
     * An empty or null tab, or missing content, leaves the pager on the page setupViewpager chose.
     */
    private fun goToDeepLinkingTab(tab: String?, volleyTeamPageContent: VolleyballTeamPageContent?) {
        if (tab.isNullOrEmpty() || volleyTeamPageContent == null) {
            return
        }
        val tabItem = getCurrentItem(tab, volleyTeamPageContent)

        // The pager is only mirrored visually in right-to-left locales, so the adapter index is
        // used as it is.
        teamViewPager!!.currentItem = tabItem
    }

    // Every deep-link tab currently resolves to the first page.
    private fun getCurrentItem(value: String?, volleyTeamPageContent: VolleyballTeamPageContent?): Int {
        if (value.isNullOrEmpty() || volleyTeamPageContent == null) return 0
        return when {
            !volleyTeamPageContent.volleyballTeamStandingAndFixture?.competitions.isNullOrEmpty() && value == "matches" -> 0
            else -> 0
        }
    }

    /**
     * Fails fast with a clear message when the host does not implement OnTeamListener. The
     * activity is also kept for the isFinishing checks and runOnUiThread calls used while building
     * the page.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            mCallback = context as OnTeamListener?
        } catch (e: ClassCastException) {
            throw ClassCastException(context.toString() + " must implement OnTeamListener")
        }
        if (activity != null) {
            mActivity = activity
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments without ARG_TEAM give null, which the next line turns into EMPTY_TEAM; with no
        // arguments at all, deepLinkingTab also stays null.
        volleyballTeamContent = if (arguments != null) requireArguments().getParcelable(ARG_TEAM) else null
        if (volleyballTeamContent==null) volleyballTeamContent=VolleyBallTeamContent.EMPTY_TEAM
        // This literal key matches ARG_DEEPLINKING, which prepareFragmentArgs writes.
        deepLinkingTab = if (arguments != null) requireArguments().getString("deepLinkingTab") else null
    }

    /**
     * Only binds view references here; behaviour is attached later in onActivityCreated, and only
     * when the arguments name a real team.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val rootView = inflater.inflate(R.layout.fragment_volley_team_v2, container, false)

        teamViewPager = rootView.findViewById(R.id.fr_volley_team_viewpager)
        tabLayout = rootView.findViewById(R.id.fr_volley_team_tabs)
        back = rootView.findViewById(R.id.toolbar_back_button)
        tvTeamName = rootView.findViewById(R.id.fr_volley_team_name)
        tvCoachName = rootView.findViewById(R.id.fr_volley_team_coach_name)
        seasonSpinner = rootView.findViewById(R.id.fragment_volley_team_spinner)
        shareButton = rootView.findViewById(R.id.toolbar_iv_share)
        appLogo = rootView.findViewById(R.id.toolbar_app_logo)
        globalAppLogo = rootView.findViewById(R.id.iv_global_app_logo)
        favIcon = rootView.findViewById(R.id.toolbar_iv_fav_star)
        bell = rootView.findViewById(R.id.toolbar_iv_bell)
        crestImageView = rootView.findViewById(R.id.fr_volley_team_iv_crest)
        spinner = rootView.findViewById(R.id.fr_volley_team_spinner)
        errorCard = rootView.findViewById(R.id.cardview_error)
        headerImageView = rootView.findViewById(R.id.fr_volley_team_header_image_view)
        medToolbarLogo = rootView.findViewById(R.id.toolbar_med_app_logo)
        headerBgView = rootView.findViewById(R.id.fr_volleyball_team_header_container)
        imageFrame = rootView.findViewById(R.id.fr_team_image_frame)
        shareButton?.gone()

        return rootView
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        if (activity == null) return

        volleyballTeamContent?.let { teamContent->
            if (teamContent !== VolleyBallTeamContent.EMPTY_TEAM) {
                initBackBehavior()
                initFavoriteBehavior()
                initErrorCard()

                setupToolbar(teamContent)
                initSeasonSpinner()
                setupHeaderLogo()

               // The presenter starts last so that the listeners, spinner and toolbar exist before
               // callbacks such as setSeasons or setData come in.
               presenter?.init(localeHelper.language,localeHelper.country,volleyballTeamContent?.uuid)
            }
        }
    }

    override fun onDisplay() {
        super.onDisplay()
        presenter?.resume()
        // Before the first setData, setData itself asks for the favourite status, so no request is
        // made before the page is built.
        if(hasBeenSet) presenter?.getFavouriteStatus()
    }

    override fun onHide() {
        super.onHide()
        presenter?.pause()
    }

    private fun setupHeaderLogo(){
    medToolbarLogo?.visible()
    appLogo?.gone()
}

    /**
     * Picks the mirrored back arrow and header background when the default locale is
     * right-to-left, and the normal ones otherwise.
     */
    private fun getCorrectIconForLanguage(){
        val locale = Locale.getDefault()
        if (RTLUtils.isRTL(locale)) {
            back?.setImageResource(perform.goal.ads.base.R.drawable.ic_back_right_icon_new)
            imageFrame?.setBackgroundResource(R.drawable.header_logo_bg_ar)
        } else {
            back?.setImageResource(perform.goal.ads.base.R.drawable.ic_back_icon_new)
            imageFrame?.setBackgroundResource(R.drawable.header_logo_bg)
        }
    }

    private fun initBackBehavior(){
        back?.setOnClickListener {
            mCallback?.onBackPressed()
        }
        getCorrectIconForLanguage()
    }


    /**
     * The listener returns false so the spinner still handles the touch and opens; the analytics
     * event fires on every finger lift. setSeasons sets the same listener again on this view.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun initSeasonSpinner() {
        seasonSpinner!!.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                eventsAnalyticsLogger.filterSeason(EventLocation.TEAM)
                if (!mHasInteractionWithFilter) {
                    mHasInteractionWithFilter = true
                }
            }
            false
        }
    }

    /**
     * A null or empty name leaves the layout's text; otherwise the name passes through the
     * title-case provider.
     */
    private fun setupToolbar(teamContent: VolleyBallTeamContent) {
        if (!teamContent.name.isNullOrEmpty())
            tvTeamName?.text = titleCaseHeaderProvider.getTitleHeader(teamContent.name!!)

        setupTeamCrest(teamContent)
    }

    private fun setupTeamCrest(volleyballTeamContent: VolleyBallTeamContent) {
        if (!volleyballTeamContent.uuid.isNullOrEmpty())
            crestImageView?.displayVolleyballTeamCrest(volleyballTeamContent.uuid!!)
    }

    /**
     * Analytics for the Events logger and Adjust are sent only when the argument team has a uuid,
     * but the toggle goes to the presenter on every tap; the event name comes from the loaded page
     * content, so it is empty before any setData.
     */
    private fun initFavoriteBehavior() {
        favIcon?.setOnClickListener {
            if (!volleyballTeamContent?.uuid.isNullOrEmpty()) {
                val name = volleyTeamPageContent?.volleyballTeam?.name ?: ""
                val uuid = volleyballTeamContent?.uuid ?: ""
                sendTeamFavouriteEvent(name, uuid)
            }
            presenter?.changeFavouriteStatus()
        }
        // A null or blank uuid makes the bell tap do nothing; otherwise it logs the tap and hands
        // the uuid and this fragment's fragmentManager to the host.
        bell?.setOnClickListener {
            volleyballTeamContent?.uuid?.let {
                if (!it.isBlank()){
                    analyticsLogger.logEvent("Team Notification", "Team", false)
                    mCallback?.onVolleyballTeamBellClicked(volleyballTeamContent?.uuid, fragmentManager)
                }
            }
        }
        // The uuid is force-unwrapped, so a tap on a team without a uuid throws
        // NullPointerException.
        shareButton?.setOnClickListener {
            onShareClicked(volleyballTeamContent?.uuid!!)

        }
    }

    /**
     * Retry: tapping the error card asks the presenter for the team again, hides the card and
     * shows the loading view until hideLoading runs.
     */
    private fun initErrorCard() {
        errorCard?.gone()
        errorCard?.setOnClickListener {
            presenter?.getTeam()
            errorCard?.gone()
            spinner?.visible()
        }
    }

    /**
     * Skipped once the activity is finishing. The name comes from the loaded content and replaces
     * the one setupToolbar set, while the crest still uses the argument team's uuid.
     */
    private fun setupHeader(volleyTeamPageContent: VolleyballTeamPageContent) {
        if (mActivity?.isFinishing == false) {
            mActivity?.runOnUiThread {
                volleyTeamPageContent.volleyballTeam?.name?.let {
                    tvTeamName?.text = titleCaseHeaderProvider.getTitleHeader(it)
                }
                setupTeamCrest(volleyballTeamContent!!)
            }
        }
    }

    /**
     * The order matters: the list is cleared, the coach header filled, the pages chosen, and only
     * then the adapter built over that list, so the adapter never sees pages of earlier content.
     */
    private fun setupViewpager(teamPageV3Content: VolleyballTeamPageContent) {
        mFragments.clear()
        getCoach(teamPageV3Content)

        selectFragmentsForDisplaying(teamPageV3Content)

        // Built once here and used both as the pager adapter and for the tab custom views, so each
        // tab view matches its page.
        val fragmentAdapter = teamFragmentAdapter

        if (!mActivity!!.isFinishing) {
            mActivity?.runOnUiThread {
                teamViewPager?.pageMargin = Utils.convertDpToPixel(10f)
                teamViewPager?.setPageMarginDrawable(com.evtedor.livescores.ads.R.color.DesignColorTabsBar)

                // Detaching the old adapter first makes the pager drop the previous season's pages
                // before the new adapter is attached.
                teamViewPager?.adapter = null
                // Keeps every page alive: three pages give a limit of 2. ViewPager raises any
                // value below 1 to 1, so a single page, which gives 0 here, is treated as 1.
                teamViewPager?.offscreenPageLimit = mFragments.size - 1
                teamViewPager?.adapter = fragmentAdapter
                tabLayout?.setupWithViewPager(teamViewPager)

                // Expects one tab per page, as setupWithViewPager creates one tab for each adapter
                // page; a missing tab would throw at the force-unwrap.
                for (i in mFragments.indices) {
                    val wd = tabLayout!!.getTabAt(i)
                    wd!!.customView = fragmentAdapter.getTabView(i)
                }
                teamViewPager!!.currentItem = 0
                // Flips the whole pager and then flips each page back, so the swipe direction is
                // mirrored while page content still reads normally.
                if (RTLUtils.isRTL(Locale.getDefault())) {
                    teamViewPager!!.rotationY = 180f
                    teamViewPager!!.layoutDirection = View.LAYOUT_DIRECTION_RTL
                    teamViewPager!!.setPageTransformer(false) { page, _ -> page.rotationY = 180f }
                }
            }
        }
    }

    /**
     * Page order is fixed: matches, then lineup, then table, each added only when its data is
     * non-empty, and none at all when the content has no team. For example, competitions and
     * standings without players give two pages, matches and table. Each page gets a new team
     * content with the argument uuid and the loaded name.
     */
    protected open fun selectFragmentsForDisplaying(teamPageV3Content: VolleyballTeamPageContent) {
        teamPageV3Content.volleyballTeam?.also {
            val volleyPageContent = teamPageV3Content.volleyballTeamStandingAndFixture
            if (!volleyPageContent?.competitions.isNullOrEmpty()) {
                val content = VolleyBallTeamContent(volleyballTeamContent?.uuid, teamPageV3Content.volleyballTeam?.name)
                mFragments.add(VolleyTeamMatchesFragment.newInstance(content))
            }
            if (!teamPageV3Content.volleyballTeam?.players.isNullOrEmpty()) {
                val content = VolleyBallTeamContent(volleyballTeamContent?.uuid, teamPageV3Content.volleyballTeam?.name)
                mFragments.add(VolleyballLineupFragment.newInstance(content))
            }
            if (!teamPageV3Content.volleyballStandings?.standingsList.isNullOrEmpty()){
                val content = VolleyBallTeamContent(volleyballTeamContent?.uuid, teamPageV3Content.volleyballTeam?.name)
                mFragments.add(VolleyballTeamTableFragment.newInstance(content))
            }
        }
    }

    /**
     * Every read builds a new adapter over mFragments; it uses the child fragment manager, so the
     * pages belong to this fragment.
     */
    protected open val teamFragmentAdapter: PaperFragmentAdapter
        get() = PaperFragmentAdapter(activity, childFragmentManager, mFragments, languageHelper)

    /**
     * The coach is shown only when the content has one; tapping the name opens the player page
     * with the coach id as its uuid.
     */
    private fun getCoach(content: VolleyballTeamPageContent) {
        if (content.volleyballTeam?.coach != null) {
            tvCoachName?.visible()
            tvCoachName?.text = content.volleyballTeam?.coach?.name
            tvCoachName?.setOnClickListener {
                onVolleyballPlayerClicked(VolleyballPlayerContent
                    .Builder()
                    .setUuid(content.volleyballTeam?.coach?.id).setName(content.volleyballTeam?.coach?.name).build()
                )
            }
        } else {
            tvCoachName?.gone()
        }
    }

    /**
     * Hands the host the team uuid together with a fixed path string, from which the host builds
     * the share.
     */
    private fun onShareClicked(teamUuid: String) {
        mCallback?.onShareTeamClicked(teamUuid,"basketbol/takim/a/ma\u00e7lar/")
    }

    /**
     * These forwarders pass the clicked content and this fragment's fragmentManager to the host,
     * and do nothing when no listener is attached.
     */
    fun onVolleyballMatchClicked(contentMatch: VolleyballMatchContent) {
        mCallback?.onVolleyballMatchClicked(contentMatch, fragmentManager)
    }

    fun onVolleyballTeamClicked(volleyballTeamContent: VolleyBallTeamContent?) {
        mCallback?.onVolleyballTeamClicked(volleyballTeamContent, fragmentManager)
    }

    fun onVolleyBallTeamClicked(teamUuid: String?) {
        mCallback?.onVolleyTeamClicked(teamUuid, fragmentManager)
    }

    fun onVolleyballCompetitionClicked(volleyballCompetiiton: VolleyballCompetitionContent?) {
        mCallback?.onVolleyballCompetitionClicked(volleyballCompetiiton, fragmentManager)
    }

    fun onVolleyballPlayerClicked(volleyballPlayerContent: VolleyballPlayerContent?) {
        mCallback?.onVolleyballPlayerClicked(volleyballPlayerContent, fragmentManager)
    }

    /**
     * Clearing hasBeenSet makes the next setData rebuild the header and pager for the chosen
     * season; the presenter logs the pick before it loads.
     */
    fun onSeasonChanged(seasons: String) {
        hasBeenSet = false
        presenter?.logPickedSeason(seasons)
        presenter?.updateSeason(seasons)
    }

    /**
     * The card is force-unwrapped, so these require onCreateView to have run.
     */
    override fun showError() {
        errorCard!!.visible()
    }

    override fun hideError() {
        errorCard!!.gone()
    }

    /**
     * Passes the new team page content to the child pages that can update themselves.
     */

    override fun notifyChild(volleyTeamPageContent: VolleyballTeamPageContent) {
        // Walks the child fragments now attached and skips those that do not implement
        // VolleyTeamUpdatable.
        for (childFragment in childFragmentManager.fragments) {
            if (childFragment is VolleyTeamUpdatable<*>) {
                val updatable = childFragment as VolleyTeamUpdatable<VolleyballTeamPageContent>
                updatable.updatePaper(volleyTeamPageContent)
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun setSeasons(seasons: List<String>) {
        // Only the first non-empty list is used; a null or empty list leaves seasonSet false, so a
        // later list can still set up the spinner.
        if (!seasonSet && !seasons.isNullOrEmpty()) {
            this.seasonsFetched = seasons
            this.seasonSpinner?.let {
                // Built once and shared by the adapter and the selection listener, so indexOf
                // finds the picked item in this same list.
                val seasonData = transformSeason(seasons)
                val adapter = SeasonSpinnerAdapterV3(it, requireContext()).apply {
                    this@VolleyballTeamFragment.spinnerAdapter = this
                    setItems(seasonData)
                }

                it.setSpinnerAdapter(adapter)
                it.lifecycleOwner = this
                // Items with an empty name are ignored; otherwise the spinner stays disabled until
                // setData re-enables it. The picked item's index maps back to the raw string, e.g.
                // picking the second entry sends seasons[1].
                it.setOnSpinnerItemSelectedListener<SeasonContent> { _, newItem ->
                    if (!seasonLoaded) seasonLoaded = true
                    if (newItem.name.isNotEmpty()) {
                        seasonSpinner?.isEnabled = false
                        val currentSeasonIndex = seasonData.indexOf(newItem)
                        onSeasonChanged(seasons[currentSeasonIndex])
                    }
                }
                // A touch outside closes the dropdown and hides the loading view.
                it.setOnSpinnerOutsideTouchListener { _,_ ->
                    spinner?.invisible()
                    it.dismiss()
                }
                it.setOnTouchListener { _, event ->
                    if (event.action == MotionEvent.ACTION_UP) {
                        eventsAnalyticsLogger.filterSeason(EventLocation.TEAM)
                        if (!mHasInteractionWithFilter) {
                            mHasInteractionWithFilter = true
                        }
                    }
                    false
                }
            }
            seasonSet  = true
            lastSeason = seasons[0].toString()
            // Makes the first season the initial choice, but only when the adapter is a
            // RecyclerView adapter that has items; otherwise nothing is selected.
            if (((seasonSpinner?.getSpinnerAdapter<SeasonContent>() as? androidx.recyclerview.widget.RecyclerView.Adapter<*>)?.itemCount ?: 0) > 0) {
                seasonSpinner?.selectItemByIndex(0)
            }
        }
    }


    /**
     * Maps the spinner's selected index back to the raw season string; when no seasons were
     * fetched, the null-safe call gives the text "null".
     */
    val currentSeason: String
        get() {
            return seasonsFetched?.get(seasonSpinner!!.selectedIndex).toString()
        }


    fun updateFavoriteVisibility(shouldVisible: Boolean) {
        favIcon?.visibilityExt(shouldVisible)
    }

    /**
     * Skipped once the fragment has no activity, so a late presenter callback does not load
     * drawables.
     */
    override fun setFavoriteSelected() {
        if (activity != null) {
            favIcon?.apply {
                setImageDrawable(ContextCompat.getDrawable(context,
                    R.drawable.icn_fav_star_selected))
            }
        }
    }

    override fun setFavoriteUnselected() {
        if (activity != null) {
            favIcon?.apply {
                setImageDrawable(ContextCompat.getDrawable(context, R.drawable.icn_fav_star))
            }
        }
    }

    override fun showContent() {
    }

    override fun updateBellVisibility(shouldVisible: Boolean) {
        bell?.visibilityExt(shouldVisible)
    }

    /**
     * The filled bell glyph in the bell colour marks notifications as on; setBellUnselected uses
     * the outline glyph in white.
     */
    override fun setBellSelected() {
        bell?.also {
            it.textAndColor(com.evtedor.livescores.ads.R.string.ico_notification_fill_18,R.color.new_bell_icon_color)
        }
    }

    override fun setBellUnselected() {
        bell?.also {
            it.textAndColor(com.evtedor.livescores.ads.R.string.ico_notification_18,com.evtedor.livescores.ads.R.color.DesignColorWhite)
        }
    }

    /**
     * Toast texts come from language string keys, looked up at the moment the toast is shown.
     */
    override fun showAddFavoriteSuccessToast() {
        Utils.showToast(context, languageHelper.getStrKey("team_added"))
    }

    override fun showAddFavoriteFailedToast() {
        Utils.showToast(context, languageHelper.getStrKey("max_favorite_teams"))
    }

    override fun showRemoveFavoriteToast() {
        Utils.showToast(context, languageHelper.getStrKey("team_removed"))
    }

    /**
     * Does nothing while the popup is showing. Otherwise it builds the tooltip view, keeps the
     * popup in popupWindow, and shows it through tooltipStarRunnable after 500 ms on
     * tooltipHandler.
     */
    fun showStarTooltip() {
        if (popupWindow?.isShowing != true) {
            val layoutInflater = requireContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val customView = layoutInflater.inflate(R.layout.inapp_message, null)
            val text = customView.findViewById<GoalTextView>(R.id.inapp_message_text)
            val dismiss = customView.findViewById<GoalTextView>(R.id.inapp_message_dismiss)
            val arrow = customView.findViewById<ImageView>(R.id.inapp_message_arrow)
            val image = customView.findViewById<ImageView>(R.id.inapp_message_picture)
            dismiss.paintFlags = dismiss.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            image.setImageDrawable(ContextCompat.getDrawable(requireContext(),
                com.evtedor.livescores.ads.R.drawable.illustrationshirt))
            // Places the arrow at half the screen width less 22 dp converted to pixels.
            arrow.translationX = (Utils.getScreenWitdh() / 2).toFloat() - Utils.convertDpToPixel(22f)
            text.text = languageHelper.getStrKey("tooltip_fav_team")
            popupWindow = baseWidgetProvider.getPopupWindowCustom(customView, requireContext(), analyticsLogger, tooltipHandler)
            tooltipHandler.postDelayed(tooltipStarRunnable, 500)
        }
    }

    /**
     * Null gives an empty list. Each string becomes a SeasonContent with that name and an empty
     * uuid, kept in the same order so indexes line up with the raw list.
     */
    private fun transformSeason(seasons: List<String>?): List<SeasonContent> {
        val seasonContents = ArrayList<SeasonContent>()
        seasons?.forEach { season ->
            seasonContents.add(SeasonContent.Builder().setName(season).setUuid("").build())
        }
        return seasonContents
    }

    /**
     * One favourite tap sends two events: one to the events logger with the team location, and one
     * to Adjust with the team name.
     */
    private fun sendTeamFavouriteEvent(teamName: String, teamUuid: String) {
        val event = FavouriteTeamEvent.invoke(teamName, teamUuid, EventLocation.TEAM)
        eventsAnalyticsLogger.favoriteTeam(event)
        adjustSender.sent(FavTeamAdjustEvent(teamName))
    }

    companion object {
        const val ARG_TEAM = "volley_team"
        private const val ARG_DEEPLINKING = "deepLinkingTab"

        /**
         * Use this to create the fragment so that onCreate finds both arguments; deeplinkTab may
         * be null.
         */
        fun newInstance(teamContent: VolleyBallTeamContent,deeplinkTab: String?): VolleyballTeamFragment =
            VolleyballTeamFragment().apply {
                arguments = prepareFragmentArgs(teamContent,deeplinkTab)
            }

        /**
         * Public so a caller can build the arguments bundle without creating the fragment; a null
         * deeplinkTab is stored as null.
         */
        fun prepareFragmentArgs(volleyballTeamContent: VolleyBallTeamContent,deeplinkTab: String?): Bundle{
            return Bundle().apply {
                putParcelable(ARG_TEAM, volleyballTeamContent)
                putString(ARG_DEEPLINKING, deeplinkTab)
            }

        }
    }

    // Implemented by the host activity to handle navigation from this screen.
    interface OnTeamListener {
        fun onBackPressed()
        fun onVolleyballTeamClicked(volleyballTeamContent: VolleyBallTeamContent?, childFragmentManager: FragmentManager?)
        fun onVolleyTeamClicked(teamUuid: String?, childFragmentManager: FragmentManager?)
        fun onVolleyballMatchClicked(matchContent: VolleyballMatchContent, childFragmentManager: FragmentManager?)
        fun onVolleyballPlayerClicked(volleyballPlayerContent: VolleyballPlayerContent?, childFragmentManager: FragmentManager?)
        fun onVolleyballCompetitionClicked(volleyballCompetition: VolleyballCompetitionContent?, childFragmentManager: FragmentManager?)
        fun onShareTeamClicked(teamUuid: String, shareUrl: String)
        fun onVolleyballTeamBellClicked(teamUuid: String?, childFragmentManager: FragmentManager?)
    }
}
