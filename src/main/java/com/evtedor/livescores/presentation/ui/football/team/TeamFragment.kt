/*
 * Shows a football team screen: a header with name, crest and background image, toolbar buttons, a
 * season spinner and a tabbed ViewPager whose pages come from injected fragment factories. The
 * team arrives in the arguments bundle, onActivityCreated wires the views and calls
 * presenter.init, and the presenter answers through the TeamContract.View callbacks. setData
 * builds the header and pages once per season (guarded by hasBeenSet), then on every call pushes
 * the PaperTeamDto to child pages. Choosing a season clears hasBeenSet and asks the presenter for
 * that season, so the next setData rebuilds the pages. Navigation goes to the host activity
 * through OnTeamListener.
 */
package com.evtedor.livescores.presentation.ui.football.team

import com.evtedor.livescores.presentation.ui.base.BaseMvpFragment

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager
import com.activaweb.matchendirect.R
import com.bumptech.glide.load.Key
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.material.tabs.TabLayout
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.evtedor.android.navigation.FragmentNavigator
import com.evtedor.framework.analytics.AnalyticsLoggersMediator
import com.evtedor.framework.analytics.adjust.AdjustSender
import com.evtedor.framework.analytics.adjust.event.FavTeamAdjustEvent
import com.evtedor.framework.analytics.data.EventLocation
import com.evtedor.framework.analytics.data.events.FavouriteTeamEvent
import com.evtedor.framework.analytics.events.EventsAnalyticsLogger
import com.evtedor.livescores.application.TitleCaseHeaderProvider
import com.evtedor.livescores.domain.capabilities.football.competition.CompetitionContent
import com.evtedor.livescores.domain.capabilities.football.match.MatchContent
import com.evtedor.livescores.domain.capabilities.football.player.PlayerContent
import com.evtedor.livescores.domain.capabilities.football.table.TableRowContent
import com.evtedor.livescores.domain.capabilities.football.team.TeamContent
import com.evtedor.livescores.domain.capabilities.football.team.TeamFormContent
import com.evtedor.livescores.domain.dto.team.PaperTeamDto
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.DefaultParentView
import com.evtedor.livescores.presentation.ui.dazn.GeoRestrictedFeaturesManager
import com.evtedor.livescores.presentation.ui.football.team.matches.TeamMatchesFragment
import com.evtedor.livescores.presentation.ui.football.team.transfer.TeamTransferFragment
import com.evtedor.livescores.presentation.ui.shared.FragmentFactory
import com.evtedor.livescores.presentation.ui.shared.PagerAdapterFactory
import com.evtedor.livescores.presentation.views.widget.SeasonStringSpinnerAdapter
import com.evtedor.livescores.ui.news.team.TeamNewsFragmentFactory
import com.evtedor.livescores.utils.GlideApp
import com.evtedor.livescores.utils.RTLUtils
import com.evtedor.livescores.utils.StringUtils
import com.evtedor.livescores.utils.Utils
import com.evtedor.livescores.utils.displayTeamCrest
import com.evtedor.livescores.utils.gone
import com.evtedor.livescores.utils.textAndColor
import com.evtedor.livescores.utils.visibilityExt
import com.evtedor.livescores.utils.visible
import com.skydoves.powerspinner.PowerSpinnerView
import dagger.hilt.android.AndroidEntryPoint
import java.security.MessageDigest
import java.util.Locale
import javax.inject.Inject
import perform.goal.android.ui.main.GoalTextView

@AndroidEntryPoint(BaseMvpFragment::class)
class TeamFragment : Hilt_TeamFragment<TeamContract.View, TeamPresenter?>(), TeamContract.View, DefaultParentView {

    /**
     * Each factory adds its own pages in selectFragmentsForDisplaying, so the tab order follows
     * the order of this injected list.
     */
    @Inject
    lateinit var fragmentFactories: List<@JvmSuppressWildcards FragmentFactory<PaperTeamDto>>

    @Inject
    lateinit var adjustSender: AdjustSender

    @Inject
    lateinit var analyticsLoggersMediator: AnalyticsLoggersMediator

    @Inject
    lateinit var eventsAnalyticsLogger: EventsAnalyticsLogger

    @Inject
    lateinit var titleCaseHeaderProvider: TitleCaseHeaderProvider

    @Inject
    lateinit var languageHelper: LanguageHelper

    @Inject
    lateinit var pagerAdapterFactory: PagerAdapterFactory

    @Inject
    lateinit var fragmentFactory: com.evtedor.livescores.presentation.ui.FragmentFactory

    @Inject
    lateinit var fragmentNavigator: FragmentNavigator

    @Inject
    lateinit var geoRestrictedFeaturesManager: GeoRestrictedFeaturesManager

    /**
     * Cached in onAttach and used to post UI work with runOnUiThread and to skip that work once
     * the activity is finishing.
     */
    private var mActivity: Activity? = null
    /**
     * Tab key read from the arguments; getCurrentItem understands "matches", "squad", "tables",
     * "stat_top_players", "form" and "competitions", and goToDeepLinkingTab also understands
     * "transfers".
     */
    private var deepLinkingTab: String? = null
    /**
     * Stays EMPTY_TEAM when there are no arguments; onActivityCreated checks for that instance by
     * identity and then wires nothing.
     */
    private var teamContent: TeamContent? = TeamContent.EMPTY_TEAM
    /**
     * Cleared after the first deep-link jump, so later setData calls leave the user's chosen tab
     * alone.
     */
    private var canOpenPaper: Boolean = true
    /**
     * Simple class name of the page shown before a season change; getCurrentPageIndex looks it up
     * in the rebuilt page list.
     */
    private var currentDisplayedPage: String = ""
    /**
     * First entry of the seasons list given to setSeasons.
     */
    var lastSeason: String = ""
        private set
    /**
     * True only while the chosen season is the first entry of the fetched list.
     */
    var isActiveSeason = false
    /**
     * Season chosen in the spinner; onTeamClicked stamps it onto the table row it forwards.
     */
    private var seasonId: String? = null
    private var tabLayout: TabLayout? = null
    private var teamViewPager: ViewPager? = null
    private var back: ImageView? = null
    private var bettingIcon: ImageView? = null
    private var favIcon: ImageView? = null
    private var shareButton: ImageView? = null
    private var tvTeamName: GoalTextView? = null
    private var tvCoachName: GoalTextView? = null
    private var bell: GoalTextView? = null
    /**
     * Set on the first ACTION_UP touch on the season spinner and never cleared.
     */
    private var mHasInteractionWithFilter = false
    private var seasonSpinner: PowerSpinnerView? = null
    private var spinnerAdapter: SeasonStringSpinnerAdapter? = null
    private var crestImageView: ImageView? = null
    private var headerBgView: ConstraintLayout? = null
    private var headerImageView: ImageView? = null
    /**
     * Cleared once scrollViewPager has moved to the transfers page, so that jump happens at most
     * once per fragment instance.
     */
    private var canShowTranfserTab = true
    /**
     * Makes setSeasons act on the first non-empty list only; later calls are ignored.
     */
    private var seasonSet = false
    private var errorCard: RelativeLayout? = null
    private var errorText: GoalTextView? = null
    /**
     * Pages for the ViewPager, cleared and refilled by setupViewpager on each rebuild.
     */
    private val mFragments = ArrayList<Fragment>()
    private var appLogo: ImageView? = null
    private var medToolbarLogo: ImageView? = null
    private var globalAppLogo: ImageView? = null
    /**
     * Set to true by the spinner selection listener on the first pick.
     */
    internal var seasonLoaded: Boolean = false
    internal var spinner: ProgressBar? = null
    private  var imageFrame: FrameLayout? = null
    /**
     * Seasons from the last full setData; isSponsorAdsVisible checks the sponsor's season against
     * it.
     */
    private var mGroupedSeason: List<String>? = emptyList<String>()
    /**
     * False until setData has built the header and pages; onSeasonChanged clears it so the next
     * setData rebuilds them for the new season.
     */
    private var hasBeenSet = false

    /**
     * The host activity, which must implement OnTeamListener; every navigation click is forwarded
     * to it.
     */
    var mCallback: OnTeamListener? = null
    /**
     * List passed to setSeasons; index 0 counts as the active season, and currentSeason indexes it
     * by the spinner position.
     */
    private var seasonsFetched: List<String>? = null
    /**
     * Fails fast when the host context does not implement OnTeamListener, rethrowing the cast
     * error with a message that names the context.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            mCallback = context as OnTeamListener
        } catch (e: ClassCastException) {
            throw ClassCastException(context.toString() + " must implement OnTeamListener")
        }
        if (activity != null) {
            mActivity = activity
        }
    }

    /**
     * Reads the arguments written by prepareFragmentArgs; a bundle without a team parcelable
     * leaves teamContent null.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            teamContent = requireArguments().getParcelable(ARG_TEAM)
            deepLinkingTab = requireArguments().getString(ARG_DEEPLINKING)
        }
    }

    /**
     * Only looks up the views and keeps them in fields; all behaviour is attached later in
     * onActivityCreated.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val v: View = inflater.inflate(R.layout.fragment_team, container, false)


        teamViewPager = v.findViewById(R.id.fr_team_viewpager)
        tabLayout = v.findViewById(R.id.fr_team_tabs)
        back = v.findViewById(R.id.toolbar_back_button)
        bettingIcon = v.findViewById(R.id.toolbar_matches_betting)
        tvTeamName = v.findViewById(R.id.fr_team_name)
        tvCoachName = v.findViewById(R.id.fr_team_coach_name)
        seasonSpinner = v.findViewById(R.id.fragment_team_spinner)
        shareButton = v.findViewById(R.id.toolbar_iv_share)
        favIcon = v.findViewById(R.id.toolbar_iv_fav_star)
        bell = v.findViewById(R.id.toolbar_iv_bell)
        crestImageView = v.findViewById(R.id.fr_team_iv_crest)
        headerImageView = v.findViewById(R.id.fr_team_header_image_view)
        spinner = v.findViewById(R.id.fr_team_progressbar)
        errorCard = v.findViewById(R.id.cardview_error)
        errorText = v.findViewById(R.id.cardview_error_text)
        appLogo = v.findViewById(R.id.toolbar_app_logo)
        globalAppLogo = v.findViewById(R.id.iv_global_app_logo)
        medToolbarLogo = v.findViewById(R.id.toolbar_med_app_logo)
        headerBgView = v.findViewById(R.id.fr_team_header_container)
        imageFrame = v.findViewById(R.id.fr_team_image_frame)
        return v
    }

    /**
     * Does nothing for a null or EMPTY_TEAM team or one with an empty id. Otherwise it installs
     * the click and touch listeners before presenter.init, so views the presenter updates already
     * react to input.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        if (activity != null) {
            if (teamContent == null || teamContent === TeamContent.EMPTY_TEAM) {
                return
            }
            if (StringUtils.isNotNullOrEmpty(teamContent?.id)) {
                initBackBehavior()
                setupToolbar(teamContent!!)
                initFavoriteBehavior()
                initErrorCard()
                // Must exist before showStarTooltip runs, which posts the tooltip runnable to this
                // handler.
                tooltipHandler = Handler()
                setupHeaderLogo()
                // Returning false leaves the touch to the spinner's own handling; the listener
                // only records analytics.
                seasonSpinner?.setOnTouchListener { _, event ->
                    if (event.action == MotionEvent.ACTION_UP) {
                        eventsAnalyticsLogger.filterSeason(EventLocation.TEAM)
                        if (!mHasInteractionWithFilter) {
                            mHasInteractionWithFilter = true
                        }
                    }
                    false
                }
                presenter?.init(teamContent)
                // The betting icon stays in its layout state unless the geo-restriction manager
                // allows betting.
                if (geoRestrictedFeaturesManager.isBettingEnabled) {
                    bettingIcon?.let { it.visible() }
                    setButtonCotesBehaviour()
                }
            }
        }
    }

    /**
     * The favourite status is refreshed only after the first setData, which requests it on its own
     * the first time.
     */
    override fun onDisplay() {
        super.onDisplay()
        presenter?.resume()
        if (hasBeenSet) {
            presenter?.getFavouriteStatus()
        }
    }

    override fun onHide() {
        super.onHide()
        presenter?.pause()
    }

    private fun setupHeaderLogo() {
        medToolbarLogo?.let { it.visible() }
        appLogo?.let { it.gone() }

    }

    private fun initBackBehavior() {
        back?.setOnClickListener { mCallback?.onBackPressed() }
        getCorrectIconForLanguage()
    }

    /**
     * Picks the mirrored back arrow and header-logo background for right-to-left locales and the
     * default pair otherwise.
     */
    private fun getCorrectIconForLanguage() {
        val locale = Locale.getDefault()


        if (RTLUtils.isRTL(locale)) {
            back?.setImageResource(perform.goal.ads.base.R.drawable.ic_back_right_icon_new)
            imageFrame?.setBackgroundResource(R.drawable.header_logo_bg_ar)
        } else {
            back?.setImageResource(perform.goal.ads.base.R.drawable.ic_back_icon_new)
            imageFrame?.setBackgroundResource(R.drawable.header_logo_bg)
        }
    }

    /**
     * Loads the header background with fromCache true, so its cache key leaves out the header date
     * and any cached image for the team is reused.
     */
    private fun setupToolbar(content: TeamContent) {
        if (content.name.isNotBlank()) {
            tvTeamName?.text = titleCaseHeaderProvider.getTitleHeader(content.name)
        }
        setupTeamCrest(content)
        setupBackgroundHeaderDrawable(content, true)
        adjustUiForLanguage()
    }

    /**
     * The favourite click logs analytics only for a team with a non-blank id but always asks the
     * presenter to toggle the status; bell clicks are forwarded only for a non-blank id.
     */
    private fun initFavoriteBehavior() {
        favIcon?.setOnClickListener {
            if (teamContent!!.id.isNotBlank()) {
                val event: FavouriteTeamEvent =
                    FavouriteTeamEvent(teamContent!!.name, teamContent!!.id, EventLocation.TEAM)
                eventsAnalyticsLogger.favoriteTeam(event)
                adjustSender.sent(FavTeamAdjustEvent(teamContent!!.name))
            }
            presenter?.changeFavouriteStatus()
        }

        bell?.setOnClickListener {
            if (teamContent!!.id.isNotBlank()) {
                analyticsLogger.logEvent("Team Notification", "Team", false)
                mCallback?.onTeamBellClicked(teamContent!!.id, fragmentManager)
            }
        }

        shareButton?.setOnClickListener {
            onShareClicked(teamContent!!.uuid)
        }
    }

    /**
     * Tapping the error card hides it, shows the progress bar and asks the presenter to load the
     * team again.
     */
    private fun initErrorCard() {
        errorText?.text = languageHelper.getStrKey("no_network_available")
        errorCard?.let { it.gone() }
        errorCard?.setOnClickListener {
            presenter?.getTeam()
            errorCard?.let { it.gone() }
            spinner?.let { it.visible() }
        }
    }

    /**
     * Returns at once while the popup is already showing, so repeated calls do not stack tooltips.
     * The popup is shown 500 ms later by tooltipStarRunnable, anchored under the favourite star.
     */
    fun showStarTooltip() {
        if (popupWindow != null && popupWindow.isShowing) return
        val inflater =
            requireContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val layout = inflater.inflate(R.layout.inapp_message, null)
        val tooltipText = layout.findViewById<GoalTextView>(R.id.inapp_message_text)
        val tooltipDismiss = layout.findViewById<GoalTextView>(R.id.inapp_message_dismiss)
        val arrowImage = layout.findViewById<ImageView>(R.id.inapp_message_arrow)
        val imageViewIllustration = layout.findViewById<ImageView>(R.id.inapp_message_picture)
        tooltipDismiss!!.paintFlags = tooltipDismiss.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        imageViewIllustration.setImageDrawable(
            ContextCompat.getDrawable(
                requireContext(),
                com.evtedor.livescores.ads.R.drawable.illustrationshirt
            )
        )
        // Puts the arrow at half the screen width minus 22 dp, under the star's position in the
        // layout.
        arrowImage!!.translationX =
            (Utils.getScreenWitdh() / 2).toFloat() - Utils.convertDpToPixel(22f) //center of container
        tooltipText!!.text = languageHelper.getStrKey("tooltip_fav_team")
        popupWindow = baseWidgetProvider.getPopupWindowCustom(
            layout,
            requireContext(),
            analyticsLogger,
            tooltipHandler
        )
        tooltipHandler.postDelayed(tooltipStarRunnable, 500)
    }

    /**
     * Marks the star tooltip as shown in tooltipHelper before showing the popup 20 dp higher than
     * a plain drop-down under favIcon.
     */
    private val tooltipStarRunnable = Runnable {
        tooltipHelper.setTooltipStar(true)
        popupWindow.showAsDropDown(favIcon, 0, -Utils.convertDpToPixel(20f))
    }

    private fun adjustUiForLanguage() {
        if (RTLUtils.isRTL(Locale.getDefault())) {
            tvTeamName?.textDirection = View.TEXT_DIRECTION_RTL
        }
    }

    /**
     * Posted to the UI thread only while the activity is alive. The custom background is reloaded
     * with fromCache false, so its cache key includes the header date and a changed date loads a
     * new image.
     */
    private fun setupHeader(content: TeamContent?) {
        if (content != null) {
            if (mActivity != null && !mActivity!!.isFinishing) {
                mActivity!!.runOnUiThread {
                    tvTeamName?.text = titleCaseHeaderProvider.getTitleHeader(content.name)
                    setupTeamCrest(content)
                    if (content.hasCustomHeaderProvided) {
                        setupBackgroundHeaderDrawable(content)
                    }
                }
            }
        }
    }

    /**
     * Acts on the first non-empty list only, guarded by seasonSet. It fills the spinner, sets
     * seasonId to the team's season name or else the first season, and selects the matching entry.
     */
    override fun setSeasons(seasons: List<String>) {
        if (!seasonSet && seasons.isNotEmpty()) {
            seasonsFetched = seasons
            seasonSpinner?.run {
                spinnerAdapter = SeasonStringSpinnerAdapter(this, requireContext())
                spinnerAdapter!!.setItems(seasons)
                this.setSpinnerAdapter(spinnerAdapter!!)

                seasonId = if (teamContent != null && !TextUtils.isEmpty(teamContent!!.seasonName)) {
                    teamContent!!.seasonName
                } else {
                    seasons[0]
                }

                isActiveSeason = true

                this.setLifecycleOwner(this@TeamFragment)

                // The selection listener is registered in a posted runnable, so it is attached
                // after the selectItemByIndex call further down, which runs in this same pass.
                post {
                    this.setOnSpinnerItemSelectedListener<String> { _, item ->
                        if (!seasonLoaded) {
                            seasonLoaded = true
                        }
                        spinner?.let { it.visible() }
                        // Blank items do not trigger a reload, though the progress bar is still
                        // shown.
                        if (item.isNotBlank()) {
                            onSeasonChanged(item)
                        }
                    }
                }

                // Replaces the touch listener set in onActivityCreated with one that does the same
                // logging.
                this.setOnTouchListener { _, event ->
                    if (event.action == MotionEvent.ACTION_UP) {
                        eventsAnalyticsLogger.filterSeason(EventLocation.TEAM)
                        if (!mHasInteractionWithFilter) {
                            mHasInteractionWithFilter = true
                        }
                    }
                    false
                }

                setOnSpinnerOutsideTouchListener { _, _ ->
                    this.dismiss()
                }
            }
            seasonSet = true
            lastSeason = seasons[0]

            // Looks for the team's season name in the list; with seasons ["A","B","C"] and season
            // name "B" the loop stops at index 1 and entry 1 is selected.
            if (teamContent != null && teamContent!!.seasonName.isNotEmpty()) {

                var index = 0
                for (currentSeason in seasons) {
                    if (currentSeason == teamContent!!.seasonName) {
                        break
                    }
                    index++
                }

                // The loop ran past the end, so the name is not in the list and the first season
                // is selected.
                if (index == seasons.size) {
                    seasonSpinner?.selectItemByIndex(0)
                    return
                }

                seasonSpinner?.selectItemByIndex(index)

            } else {
                // Without a season name, the spinner uses the selectedIndex carried by the team
                // content.
                seasonSpinner?.selectItemByIndex(teamContent!!.selectedIndex.toInt())
            }
        }

    }

    private fun setupTeamCrest(content: TeamContent) {
        crestImageView?.let { it.displayTeamCrest(content.id) }
    }

    /**
     * fromCache decides whether CacheIgnoreDateSignature puts the header date into the cache key.
     * The placeholder and error drawables are the same default header, so a failed load still
     * leaves a background.
     */
    private fun setupBackgroundHeaderDrawable(content: TeamContent, fromCache: Boolean = false) {
        GlideApp.with(this)
            .load(Utils.getTeamHeaderBackgroundUrl(content.id, context))
            .signature(CacheIgnoreDateSignature(content, fromCache))
            .placeholder(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.football_team_header_bg
                )
            )
            .error(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.football_team_header_bg
                )
            )
            .into(object : CustomTarget<Drawable>() {
                override fun onResourceReady(
                    resource: Drawable,
                    transition: Transition<in Drawable>?
                ) {
                    headerBgView?.background = resource
                }

                override fun onLoadCleared(placeholder: Drawable?) { /* Unused */
                }
            })
    }


    /**
     * Rebuilds the pages from a fresh dto. The coach line shows when the team has a coach name,
     * but its text and click target come from the first staff entry.
     */
    private fun setupViewpager(dto: PaperTeamDto) {
        mFragments.clear()

        if (dto.teamContent.coachName.isNotBlank()) {
            tvCoachName?.let { it.visible() }
            if(!dto.staffContents.isNullOrEmpty()){
                tvCoachName?.text = dto.staffContents.first().name
            }

            tvCoachName?.setOnClickListener {
                if (dto.staffContents.isNullOrEmpty()) return@setOnClickListener
                val playerContent: PlayerContent =
                    PlayerContent.Builder().setId(dto.staffContents.first().id.toString())
                        .setName(dto.staffContents.first().name).build()
                onPlayerClicked(playerContent)
            }
        } else {
            tvCoachName?.let { it.gone() }
        }
        selectFragmentsForDisplaying(dto)

        val pagerAdapter = pagerAdapterFactory.createAdapter(
            activity,
            childFragmentManager,
            mFragments
        )

        // Adapter and tab work is posted to the UI thread and skipped when the activity is
        // finishing.
        if (!mActivity!!.isFinishing) {
            mActivity!!.runOnUiThread {
                teamViewPager?.pageMargin = Utils.convertDpToPixel(10f).toInt()
                teamViewPager?.setPageMarginDrawable(com.evtedor.livescores.ads.R.color.DesignColorTabsBar)
                // The adapter is cleared, the tabs are linked, and the new adapter is set.
                // TabLayout rebuilds its tabs when the pager's adapter changes, so custom tab
                // views are applied after the new adapter is assigned.
                teamViewPager?.adapter = null
                // Keeps every page alive, for example 3 for 4 pages; with a single page this is 0,
                // which ViewPager raises to its minimum of 1.
                teamViewPager?.offscreenPageLimit = mFragments.size - 1
                tabLayout?.setupWithViewPager(teamViewPager)
                teamViewPager?.adapter = pagerAdapter

                for (i in 0 until mFragments.size) {
                    tabLayout?.getTabAt(i)?.customView = pagerAdapter.getTabView(i)
                }


                // Mirrors the whole pager for right-to-left locales, and the transformer mirrors
                // each page back so its content is not shown reversed.
                if (RTLUtils.isRTL(Locale.getDefault())) {
                    teamViewPager?.rotationY = 180f
                    teamViewPager?.layoutDirection = View.LAYOUT_DIRECTION_RTL
                    teamViewPager?.setPageTransformer(false) { page, position -> page.rotationY = 180f }
                }
            }
        }
    }

    /**
     * Records the class name of the visible page unless the spinner's selected index is 0; then
     * the earlier value is kept. A null spinner index also counts as not 0.
     */
    private fun saveCurrentDisplayedPage() {
        if (seasonSpinner?.selectedIndex != 0) {
            if (teamViewPager?.currentItem != null) {
                if (mFragments.isNotEmpty()) {
                    if (mFragments.size > teamViewPager!!.currentItem) {
                        currentDisplayedPage =
                            mFragments[teamViewPager!!.currentItem].javaClass
                                .simpleName
                    }
                }
            }
        }
    }

    /**
     * Finds the first page whose class name matches the saved one; for example, if the saved name
     * belongs to the page now at position 2, 2 is returned. With no match it returns 0, the first
     * tab.
     */
    private fun getCurrentPageIndex(): Int {
        var index = 0
        for (fragment in mFragments) {
            if (currentDisplayedPage == fragment.javaClass
                    .simpleName
            ) {
                return index
            }
            index++
        }
        return 0
    }

    /**
     * Appends each factory's pages in list order. A dto without team content adds no pages,
     * leaving the pager empty after the clear in setupViewpager.
     */
    private fun selectFragmentsForDisplaying(dto: PaperTeamDto) {
        if (dto.teamContent == null) {
            return
        }

        for (fragmentFactory in fragmentFactories) {
            mFragments.addAll(fragmentFactory.create(context, dto))
        }
    }

    /**
     * Forwards the team uuid together with a fixed internal-link path.
     */
    private fun onShareClicked(uuid: String) {
        mCallback?.onShareTeamClicked(uuid, "takim/a/ma\u00e7lar/")
    }

    /**
     * Competitions without area content are ignored and not forwarded.
     */
    fun onCompetitionClicked(competitionContent: CompetitionContent) {
        if (competitionContent.areaContent != null) {
            mCallback?.onCompetitionClicked(competitionContent, fragmentManager)
        }
    }

    fun onMatchClicked(matchContent: MatchContent) {
        mCallback?.onMatchClicked(matchContent, fragmentManager)
    }

    /**
     * Writes the chosen season into the row before forwarding it, so the caller's row object is
     * changed.
     */
    fun onTeamClicked(tableRowContent: TableRowContent) {
        tableRowContent.seasonName = seasonId
        mCallback?.onTeamClicked(tableRowContent, fragmentManager)
    }

    fun onPlayerClicked(playerContent: PlayerContent) {
        mCallback?.onPlayerClicked(playerContent, fragmentManager)
    }

    /**
     * Clears hasBeenSet so the next setData rebuilds the header and pages, saves the visible page
     * so it can be restored, and asks the presenter for the new season. The shared sponsor flag is
     * reset until isSponsorAdsVisible runs again.
     */
    fun onSeasonChanged(season: String) {
        hasBeenSet = false
        // For example, with fetched seasons ["A","B"], picking "A" makes the season active and "B"
        // makes it inactive.
        isActiveSeason = seasonsFetched!![0] == season
        analyticsLogger.logEvent("Competition - Season Picker", "Season Select", season, false)
        seasonId = season
        saveCurrentDisplayedPage()
        presenter?.updateSeason(seasonId)
        isTeamSponsorAdsVisible = false
    }

    /**
     * Needs the views from onCreateView; before that the !! throws.
     */
    override fun showError() {
        errorCard!!.visible()
    }

    override fun hideError() {
        errorCard!!.gone()
    }

    //updated after Socket
    fun updateAfterSocket(paperTeamDto: PaperTeamDto) {
        // Only TeamMatchesFragment children get socket updates; nothing happens once the fragment
        // is detached or the activity is finishing.
        if (!isAdded) return
        if (mActivity != null) {
            if (!mActivity!!.isFinishing) {
                requireActivity().runOnUiThread {
                    if(childFragmentManager.fragments!=null) {
                        for (fragment in childFragmentManager.fragments) {
                            if (fragment is TeamMatchesFragment) {
                                fragment.updatePaper(paperTeamDto)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Only valid after setSeasons has stored a list and the spinner exists; before that the !!
     * throws.
     */
    val currentSeason: String
        get() = seasonsFetched!![seasonSpinner!!.selectedIndex]

    fun updateFavoriteVisibility(isVisible: Boolean) {
        favIcon?.let { it.visibilityExt(isVisible) }
    }

    /**
     * Both star setters do nothing while the fragment has no activity.
     */
    override fun setFavoriteSelected() {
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

    override fun updateBellVisibility(isVisible: Boolean) {
        bell?.let { it.visibilityExt(isVisible) }
    }

    /**
     * Switches the bell between its two string and colour resource pairs; setBellUnselected does
     * the reverse.
     */
    override fun setBellSelected() {
        bell?.let {
            it.textAndColor(
                com.evtedor.livescores.ads.R.string.ico_notification_fill_18,
                R.color.new_bell_icon_color
            )
        }
    }

    override fun setBellUnselected() {
        bell?.let {
            it.textAndColor(
                com.evtedor.livescores.ads.R.string.ico_notification_18,
                com.evtedor.livescores.ads.R.color.DesignColorWhite
            )
        }
    }

    override fun showAddFavoriteSuccessToast() {
        Utils.showToast(
            context,
            languageHelper.getStrKey("team_added")
        )
    }

    override fun showAddFavoriteFailedToast() {
        Utils.showToast(
            context,
            languageHelper.getStrKey("max_favorite_teams")
        )
    }

    override fun showRemoveFavoriteToast() {
        Utils.showToast(
            context,
            languageHelper.getStrKey("team_removed")
        )
    }

    /**
     * Like hideLoading, needs the progress bar from onCreateView.
     */
    override fun showLoading() {
        spinner!!.visibility = View.VISIBLE
    }

    override fun showContent() { }

    override fun hideLoading() {
        spinner!!.visibility = View.GONE
    }

    override fun logError(e: Throwable) {
        FirebaseCrashlytics.getInstance().recordException(e)
    }

    /**
     * Any data other than a PaperTeamDto makes the cast throw. The header and pages are built only
     * when hasBeenSet is false and the dto has team content; child page updates and the one-time
     * tab jumps run on every call.
     */
    override fun setData(data: Any) {
        spinner?.let { it.gone() }
        if (!isAdded) return
        val paperTeamDto = data as PaperTeamDto
        if (!hasBeenSet) {
            val content = paperTeamDto.teamContent
            if (content != null) {
                teamContent = content
                mGroupedSeason = paperTeamDto.groupedSeasons
                teamId = teamContent!!.uuid
                // Runs before setupViewpager, so the sponsor state written to
                // TeamNewsFragmentFactory is already set when the pages are built.
                isSponsorAdsVisible()
                setupHeader(teamContent)
                setupViewpager(paperTeamDto)
                // Restores the page recorded by saveCurrentDisplayedPage, or the first page when
                // none matches.
                teamViewPager!!.currentItem = getCurrentPageIndex()
                presenter?.getFavouriteStatus()
                hasBeenSet = true
            }
        }
        updateChildPages(paperTeamDto)
        navigateToDeeplinking(paperTeamDto)
        scrollViewPager(paperTeamDto)
    }

    /**
     * Jumps to the transfers page once, only when the dto has transfers and the remote config
     * enables it. The flag is cleared only if such a page exists.
     */
    private fun scrollViewPager(paperTeamDto :PaperTeamDto){
        if(paperTeamDto.teamTransfers!=null &&  configHelper.getConfig().isTransfersNavigate==true && canShowTranfserTab){
            for ((index, fragment) in mFragments.withIndex()) {
                if (fragment is TeamTransferFragment) {
                   teamViewPager?.currentItem = index
                    canShowTranfserTab=false
                }

            }
        }

    }
    /**
     * Sends the dto to every child fragment implementing TeamUpdatable; the unchecked cast assumes
     * all of them accept a PaperTeamDto.
     */
    private fun updateChildPages(paperTeamDto : PaperTeamDto?){

        val fragments=childFragmentManager.fragments

        paperTeamDto?.let { dto->
            fragments.forEach {fragment->
                if(fragment is TeamUpdatable<*>) {
                    (fragment as TeamUpdatable<PaperTeamDto?>).updatePaper(dto)
                }

            }
        }


    }

    /**
     * Applies the deep-link tab once per fragment instance; canOpenPaper stays false afterwards.
     */
    private fun navigateToDeeplinking(paperTeamDto: PaperTeamDto) {
        if (deepLinkingTab != null && canOpenPaper) {
            goToDeepLinkingTab(deepLinkingTab, paperTeamDto)
            canOpenPaper = false
        }
    }

    private fun goToDeepLinkingTab(deepLinkingTab: String?, paperTeamDto: PaperTeamDto?) {
        if (paperTeamDto == null) return
        if (StringUtils.isNotNullOrEmpty(deepLinkingTab)) {
            var currentItem = getCurrentItem(deepLinkingTab, paperTeamDto)
            // the transfers tab is found by its fragment's position
            if(paperTeamDto.teamTransfers!=null && deepLinkingTab=="transfers"){
                // The loop does not stop at a match, so if several transfer pages exist the last
                // one wins.
                for ((index, fragment) in mFragments.withIndex()) {
                    if (fragment is TeamTransferFragment) {
                        currentItem = index
                    }

                }
            }
            // The RTL pager is only flipped visually and keeps the adapter order, so the
            // index is used as it is.
            teamViewPager!!.currentItem = currentItem
        }
    }

    // Position of the deep-linked tab, counting only the tabs that have data
    private fun getCurrentItem(deepLinkingTab: String?, paperTeamDto: PaperTeamDto?): Int {
        // Tabs are counted in a fixed order: matches, squad, tables, top players, form,
        // competitions. For example, with no matches but squad and tables data, "tables" gives 1 +
        // 1 - 1 = 1. An unknown key or a tab without data gives 0.
        if (!StringUtils.isNotNullOrEmpty(deepLinkingTab) || paperTeamDto == null) {
            return 0
        }

        var currentItem = 0

        // The matches tab counts only when the first competition has at least one match.
        if (paperTeamDto.competitionDetails != null && paperTeamDto.competitionDetails.size > 0 && paperTeamDto.competitionDetails[0].matches.size > 0) {
            currentItem += 1
            if (deepLinkingTab == "matches") {
                return currentItem - 1
            }
        }

        if (paperTeamDto.squadPlayers != null && paperTeamDto.squadPlayers.size > 0) {
            currentItem += 1
            if (deepLinkingTab == "squad") {
                return currentItem - 1
            }
        }

        if (paperTeamDto.tablesRankingsContent != null) {
            currentItem += 1
            if (deepLinkingTab == "tables") {
                return currentItem - 1
            }
        }

        // The top-players tab counts when any of the four stat lists is non-empty.
        if ((paperTeamDto.playerTopGoalsContents != null && paperTeamDto.playerTopGoalsContents.size > 0)
            || (paperTeamDto.playerTopAssistsContents != null && paperTeamDto.playerTopAssistsContents.size > 0)
            || (paperTeamDto.playerTopYellowCardsContents != null && paperTeamDto.playerTopYellowCardsContents.size > 0)
            || (paperTeamDto.playerTopRedCardsContents != null && paperTeamDto.playerTopRedCardsContents.size > 0)
        ) {
            currentItem += 1
            if (deepLinkingTab == "stat_top_players") {
                return currentItem - 1
            }
        }

        if (paperTeamDto.teamFormContent != null && paperTeamDto.teamFormContent !== TeamFormContent.EMPTY_TEAM_FORM) {
            currentItem += 1
            if (deepLinkingTab == "form") {
                return currentItem - 1

            }
        }

        if (paperTeamDto.competitionContents?.size != null && paperTeamDto.competitionContents.size > 0) {
            currentItem += 1
            if (deepLinkingTab == "competitions") {
                return currentItem - 1
            }
        }
        return 0
    }

    /**
     * The analytics event is sent once when this runs from onActivityCreated; the click only
     * forwards to the host with the parent fragment manager.
     */
    private fun setButtonCotesBehaviour() {
        bettingIcon?.setOnClickListener {

            mCallback?.onMatchBettingClicked(parentFragmentManager)
        }
        val attributes: MutableMap<String, String> = HashMap()
        attributes["action_location"] = EventLocation.HOME_COTES.page
        analyticsLoggersMediator.send("Home_Cotes_Button", attributes)
    }

    /**
     * With ads blocked the sponsor is switched off at once. Otherwise, for a team listed in the
     * config, the sponsor shows when the selected language code is in the comma-separated list
     * (for example "fr" in "en,fr") and the grouped seasons contain the sponsor's season. A null
     * or empty config map leaves the factory untouched.
     */
    private fun isSponsorAdsVisible() {
        val teamSponsoredTabs = configHelper.getConfig().teamSponsoredTabs
        if (dataManager.isAdBlocked) {
            TeamNewsFragmentFactory.setSponsorVisible(false)
            return
        }
        if (teamSponsoredTabs != null && !teamSponsoredTabs.isEmpty()) {
            if (teamSponsoredTabs.containsKey(teamId)) {
                val teamDetails = teamSponsoredTabs[teamId]
                val language = teamDetails?.languages?.split(",")
                if (language != null &&
                    language.contains(languageHelper.selectedLanguageCode) &&
                    !mGroupedSeason!!.isEmpty()
                    && mGroupedSeason!!.contains(teamDetails!!.seasonMid)
                ) isTeamSponsorAdsVisible = true
            } else {
                isTeamSponsorAdsVisible = false
            }
            TeamNewsFragmentFactory.setSponsorVisible(isTeamSponsorAdsVisible)
            TeamNewsFragmentFactory.setSponsorUUDI(teamId)
        }
    }

    /**
     * Clears the shared sponsor flag so a later team screen does not inherit it.
     */
    override fun onDestroy() {
        super.onDestroy()
        isTeamSponsorAdsVisible = false
    }

    /**
     * Implemented by the host activity; the fragment checks this in onAttach and forwards every
     * navigation action to it.
     */
    interface OnTeamListener {
        fun onBackPressed()
        fun onShareTeamClicked(teamUuid: String, internalLink: String?)
        fun onCompetitionClicked(competition: CompetitionContent?, fm: FragmentManager?)
        fun onMatchClicked(match: MatchContent, fm: FragmentManager?)
        fun onTeamClicked(teamTableRow: TableRowContent, fm: FragmentManager?)
        fun onPlayerClicked(playerContent: PlayerContent?, fm: FragmentManager?)
        fun onTeamBellClicked(teamId: String?, fm: FragmentManager?)
        fun onMatchBettingClicked(fm: FragmentManager?)
    }

    // Glide signature keyed on the team id; the header update date only counts when not loading from cache
    private class CacheIgnoreDateSignature(
        private val teamContent: TeamContent,
        private val fromCache: Boolean
    ) : Key {
        /**
         * Two signatures match when the team ids match and either this one was built with
         * fromCache or both header dates are equal; only the receiver's fromCache is consulted.
         */
        override fun equals(o: Any?): Boolean {
            if (this === o) return true
            if (o == null || javaClass != o.javaClass) return false
            val that = o as CacheIgnoreDateSignature
            return if (teamContent.id != that.teamContent.id) false else fromCache || teamContent.headerLastUpdateDate == that.teamContent.headerLastUpdateDate
        }

        /**
         * Uses only the team id, so signatures that equals treats as equal also hash the same.
         */
        override fun hashCode(): Int {
            return teamContent.id.hashCode()
        }

        override fun updateDiskCacheKey(messageDigest: MessageDigest) {
            // The team id always goes into the disk cache key. When not loading from cache, the
            // header date is added too, so a changed date gets its own disk entry.
            messageDigest.update(teamContent.id.toByteArray(Key.CHARSET))
            if (!fromCache) {
                messageDigest.update(teamContent.headerLastUpdateDate.toString().toByteArray(Key.CHARSET))
            }
        }
    }

    companion object {
        const val ARG_TEAM = "team"
        const val ARG_DEEPLINKING = "deepLinkingTab"

        /**
         * Shared by every TeamFragment instance and writable only from this class; set by
         * isSponsorAdsVisible and reset on season change and in onDestroy.
         */
        var isTeamSponsorAdsVisible = false
            private set

        /**
         * uuid of the team most recently shown by setData, shared across instances and passed to
         * the sponsor factory.
         */
        var teamId: String = ""
            private set

        /**
         * Packs the team and optional deep-link tab into arguments so they survive fragment
         * recreation; onCreate reads them back.
         */
        fun newInstance(content: TeamContent?, deepLinkingTab: String?): TeamFragment {
            val fragment = TeamFragment()
            fragment.arguments = prepareFragmentArgs(content, deepLinkingTab)
            return fragment
        }

        fun prepareFragmentArgs(content: TeamContent?, deepLinkingTab: String?): Bundle {
            val args = Bundle()
            args.putParcelable(ARG_TEAM, content)
            args.putString(ARG_DEEPLINKING, deepLinkingTab)
            return args
        }
    }
}
