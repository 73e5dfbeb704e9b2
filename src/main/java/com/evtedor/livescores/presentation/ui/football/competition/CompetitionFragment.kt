/*
 * Shows one football competition as a header with title, crest and favourite, bell, share and
 * betting actions, plus a season picker and a tabbed ViewPager of child pages built by injected
 * factories. onCreate reads the arguments, and onActivityCreated wires the header and calls the
 * presenter's init. The presenter then calls back through setSeasons, setData, showCompetitionInfo
 * and updateAfterSocket. setData builds the tabs once per season; later calls only push the new
 * data object into the child pages. A season change clears hasBeenSet, stores the visible tab and
 * asks the presenter to reload, so the next setData rebuilds the tabs and reopens that tab.
 * Sponsor visibility and the active season uuid live in companion fields shared by every instance.
 */
package com.evtedor.livescores.presentation.ui.football.competition

import com.evtedor.livescores.presentation.ui.base.BaseMvpFragment

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Parcelable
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
import com.evtedor.android.navigation.FragmentNavigator
import com.evtedor.components.analytics.ExceptionLogger
import com.evtedor.framework.analytics.AnalyticsLoggersMediator
import com.evtedor.framework.analytics.adjust.AdjustSender
import com.evtedor.framework.analytics.data.EventLocation
import com.evtedor.framework.analytics.data.events.FavouriteCompetitionEvent
import com.evtedor.framework.analytics.events.EventsAnalyticsLogger
import com.evtedor.livescores.application.TitleCaseHeaderProvider
import com.evtedor.livescores.data.entities.football.bracket.TournamentBracketData
import com.evtedor.livescores.data.entities.shared.CompetitionDetail
import com.evtedor.livescores.domain.capabilities.football.competition.CompetitionContent
import com.evtedor.livescores.domain.capabilities.football.competition.CompetitionTransferContent
import com.evtedor.livescores.domain.capabilities.football.match.GamesetsContent
import com.evtedor.livescores.domain.capabilities.football.match.MatchContent
import com.evtedor.livescores.domain.capabilities.football.player.PlayerContent
import com.evtedor.livescores.domain.capabilities.football.player.TopPlayerCompetitionContent
import com.evtedor.livescores.domain.capabilities.football.table.TableRowContent
import com.evtedor.livescores.domain.capabilities.football.team.TeamContent
import com.evtedor.livescores.domain.capabilities.football.team.TopTeamContent
import com.evtedor.livescores.domain.capabilities.shared.competition.CompetitionHeaderImageContent
import com.evtedor.livescores.domain.capabilities.shared.competition.SeasonContent
import com.evtedor.livescores.domain.capabilities.shared.video.VideoContent
import com.evtedor.livescores.domain.dto.competition.PaperCompetitionDto
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.DefaultParentView
import com.evtedor.livescores.presentation.ui.dazn.GeoRestrictedFeaturesManager
import com.evtedor.livescores.presentation.ui.football.competition.bracket.CompetitionBracketFragment
import com.evtedor.livescores.presentation.ui.football.competition.matches.CompetitionMatchesFragment
import com.evtedor.livescores.presentation.ui.shared.PagerAdapterFactory
import com.evtedor.livescores.presentation.views.widget.SeasonSpinnerAdapterV3
import com.evtedor.livescores.ui.news.competition.CompetitionNewsFragmentFactory
import com.evtedor.livescores.utils.GlideApp
import com.evtedor.livescores.utils.RTLUtils
import com.evtedor.livescores.utils.StringUtils
import com.evtedor.livescores.utils.Utils
import com.evtedor.livescores.utils.displayCircularLeagueLogo
import com.evtedor.livescores.utils.gone
import com.evtedor.livescores.utils.textAndColor
import com.evtedor.livescores.utils.visibilityExt
import com.evtedor.livescores.utils.visible
import com.safedk.android.utils.Logger
import com.skydoves.powerspinner.PowerSpinnerView
import dagger.hilt.android.AndroidEntryPoint
import java.text.NumberFormat
import java.util.Locale
import javax.inject.Inject
import perform.goal.android.ui.main.GoalTextView

/**
 * Hilt-injected MVP view for a competition; the host activity must implement
 * OnCompetitionListener, because onAttach casts to it and every navigation action goes through
 * that callback.
 */
@AndroidEntryPoint(BaseMvpFragment::class)
class CompetitionFragment :
    Hilt_CompetitionFragment<CompetitionContract.View, CompetitionPresenter>(),
    CompetitionContract.View, DefaultParentView {
    @Inject
    lateinit var mExceptionLogger: ExceptionLogger

    /**
     * Starts as the competition from the arguments and is replaced by newer objects in setData and
     * showCompetitionInfo; each replacement copies over the previous roundContent and
     * groupContent.
     */
    protected var competitionContent: CompetitionContent? = null

    /**
     * Maps a child fragment's simple class name to its tab index. onCreate seeds the known names
     * with -1, and selectFragmentsForDisplaying overwrites them for the pages it builds;
     * getCurrentItem reads them to pick deep-link tabs.
     */
    var fragmentPositions = HashMap<String, Int>()

    var mCallback: OnCompetitionListener? = null

    private var back: ImageView? = null

    private var errorCard: RelativeLayout? = null
    private var errorText: GoalTextView? = null
    private var spinner: RelativeLayout? = null
    private var spinnerAdapterV3: SeasonSpinnerAdapterV3? = null
    /**
     * Written from the spinner's selectedIndex on every selection, but never read in this class.
     */
    private var selectedSeasonIndex = 0
    private var mHasInteractionWithFilter = false

    private var seasonSpinner: PowerSpinnerView? = null

    private var favIcon: ImageView? = null
    private var shareButton: ImageView? = null
    private var appLogo: ImageView? = null
    private var globalAppLogo: ImageView? = null
    private var ivFlag: ImageView? = null
    private var bell: GoalTextView? = null
    private var bettingIcon: ImageView? = null

    private var starTooltip: PopupWindow? = null
    /**
     * Limits deep-link navigation to the first setData call that carries a tab; it is cleared
     * after that call.
     */
    private var canOpenPaper = true
    /**
     * Season id from the arguments when it is positive; otherwise setSeasons fills it from the
     * season list, and onSeasonChanged updates it.
     */
    private var seasonId: String? = null
    private var seasonLoaded = false
    private var seasonName = ""
    private var shouldUseTabsFilter = false
    /**
     * Set once the spinner has been built, so later setSeasons calls do not rebuild it or reset
     * the selection.
     */
    private var seasonSet = false
    /**
     * True once the tabs have been built for the current season; onSeasonChanged resets it so the
     * next setData rebuilds the pager.
     */
    private var hasBeenSet = false
    private var isBackNavigationEnabled = true
    private var isComingFromLeftMenu = false

    @Inject
    lateinit var fragmentFactory: com.evtedor.livescores.presentation.ui.FragmentFactory

    @Inject
    lateinit var eventsAnalyticsLogger: EventsAnalyticsLogger

    /**
     * Ordered list of tab factories; tab order follows this list, and getCurrentItem checks
     * whether its last entry is the news factory.
     */
    @Inject
    lateinit var fragmentFactories: List<@JvmSuppressWildcards com.evtedor.livescores.presentation.ui.shared.FragmentFactory<PaperCompetitionDto>>

    /**
     * Factories skipped only when shouldUseTabsFilter is true; see factoryNotFilteredOut.
     */
    @Inject
    lateinit var ignoredFactories: @JvmSuppressWildcards Set<com.evtedor.livescores.presentation.ui.shared.FragmentFactory<PaperCompetitionDto>>

    @Inject
    lateinit var pagerAdapterFactory: PagerAdapterFactory

    @Inject
    lateinit var geoRestrictedFeaturesManager: GeoRestrictedFeaturesManager

    @Inject
    lateinit var languageHelper: LanguageHelper

    @Inject
    lateinit var fragmentNavigator: FragmentNavigator

    @Inject
    lateinit var titleCaseHeaderProvider: TitleCaseHeaderProvider

    @Inject
    lateinit var analyticsLoggersMediator: AnalyticsLoggersMediator

    @Inject
    lateinit var adjustSender: AdjustSender

    private var tvCompetitionName: GoalTextView? = null
    private var competitionViewPager: ViewPager? = null
    private var tabLayout: TabLayout? = null
    /**
     * Tab key from the arguments, such as "tables", "bracket", "form", "matches",
     * "stat_top_players", "stat_top_teams", "transfers" or "news".
     */
    private var deepLinkingTab: String? = null
    /**
     * Simple class name of the tab shown before a season change, used to reopen the same kind of
     * tab once the pager is rebuilt.
     */
    private var currentDisplayedPage: String = ""

    private var headerBgView: ConstraintLayout? = null

    /**
     * Fragments in adapter order; the pager adapter, the tab views and the position lookups all
     * index into this list.
     */
    private val mFragments = ArrayList<Fragment>()

    private var medToolbarLogo: ImageView? = null

    private var imageFrame: FrameLayout? = null

    /**
     * Whether the selected season is flagged active; set in setSeasons and onSeasonChanged.
     */
    var isActiveSeason = false

    /**
     * Activity saved at attach time. updateHeader, setupViewpager and updateAfterSocket use it to
     * post work to the UI thread and to check isFinishing.
     */
    private var mActivity: Activity? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // A host that does not implement the listener fails right away with a message naming
            // the context, rather than at the first click.
            mCallback = context as OnCompetitionListener
        } catch (e: ClassCastException) {
            throw ClassCastException(context.toString() + " must implement OnCompetitionListener")
        }
        if(activity!=null){
            mActivity = activity

        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val args = arguments
        // With no arguments at all, the empty placeholder is used, and onActivityCreated then
        // skips the whole setup.
        competitionContent =
            if (args != null) args.getParcelable<Parcelable>(ARG_COMPETITION) as CompetitionContent? else CompetitionContent.EMPTY_COMPETITION_INFO
        // A season id of zero or less is treated as unset, so setSeasons picks the active or first
        // season.
        if (competitionContent != null && competitionContent!!.seasonId > 0)
            seasonId = competitionContent!!.seasonId.toString()
        // Resets the companion-wide active season uuid so that a value left by another instance is
        // not reused; setSeasons fills it again.
        activeSeasonId = ""
        deepLinkingTab = args?.getString(ARG_DEEPLINKING)
        // Each of these three flags defaults to true when no arguments bundle exists; when a
        // bundle exists, a missing key reads as false.
        isBackNavigationEnabled = args == null || args.getBoolean(ARG_BACK_NAVIGATION_ENABLED)
        shouldUseTabsFilter = args == null || args.getBoolean(ARG_SHOULD_USE_TABS_FILTER)
        isComingFromLeftMenu = args == null || args.getBoolean(ARG_COMING_FROM_LEFT_MENU)
        // Seeds every known tab name with -1, meaning "not built"; selectFragmentsForDisplaying
        // replaces the entries for pages it creates.
        fragmentPositions.put("CompetitionTablesFragment", -1)
        fragmentPositions.put("CompetitionBracketFragment", -1)
        fragmentPositions.put("CompetitionFormTablesFragment", -1)
        fragmentPositions.put("CompetitionMatchesFragment", -1)
        fragmentPositions.put("CompetitionStatisticFragment", -1)
        fragmentPositions.put("CompetitionTransferFragment", -1)
        fragmentPositions.put("CommonCompetitionNewsFragment", -1)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Only looks up views here; listeners and content are attached in onActivityCreated and in
        // the presenter callbacks.
        val view = inflater.inflate(R.layout.fragment_competition, container, false)
        competitionViewPager = view.findViewById(R.id.fr_competition_viewpager)
        tabLayout = view.findViewById(R.id.fr_competition_tabs)
        back = view.findViewById(R.id.toolbar_back_button)
        bettingIcon = view.findViewById(R.id.toolbar_matches_betting)
        tvCompetitionName = view.findViewById(R.id.fr_competition_name)
        seasonSpinner = view.findViewById(R.id.fr_competition_dynamic_spinner)
        shareButton = view.findViewById(R.id.toolbar_iv_share)
        appLogo = view.findViewById(R.id.toolbar_app_logo)
        globalAppLogo = view.findViewById(R.id.iv_global_app_logo)
        favIcon = view.findViewById(R.id.toolbar_iv_fav_star)
        bell = view.findViewById(R.id.toolbar_iv_bell)
        ivFlag = view.findViewById(R.id.fr_competition_iv_competition_crest)
        spinner = view.findViewById(R.id.fr_competition_spinner)
        errorCard = view.findViewById(R.id.cardview_error)
        errorText = view.findViewById(R.id.cardview_error_text)
        medToolbarLogo = view.findViewById(R.id.toolbar_med_app_logo)
        imageFrame = view.findViewById(R.id.fr_competition_image_frame)
        headerBgView = view.findViewById(R.id.fr_match_competition_header_container)

        return view
    }

    /**
     * Runs its body only once per fragment (guarded by seasonSet) and only for a non-empty list.
     * It fills in missing season ids, then builds the spinner and selects the current season. For
     * example, with seasons [A inactive, B active] and no id from the arguments, seasonId becomes
     * B.id and activeSeasonId becomes B.uuid.
     */
    override fun setSeasons(seasons: List<SeasonContent>) {
        if (!seasonSet && seasons.isNotEmpty()) {
            if (seasonId == null) {
                seasonId =
                    if (seasons.any { it.isActive }) seasons.first { it.isActive }.id else seasons.first().id
                // Gives false when no season has seasonId or its isActive is null.
                isActiveSeason = (seasons.firstOrNull { it.id == seasonId })?.isActive ?: false
            }
            // The active uuid is chosen independently of seasonId, so a season id passed in the
            // arguments does not change which uuid is used for sponsor lookups.
            if (activeSeasonId.isEmpty()) {
                activeSeasonId =
                    if (seasons.any { it.isActive }) seasons.first { it.isActive }.uuid else seasons.first().uuid
            }
            val spinner = seasonSpinner
            if (spinner != null) {
                spinnerAdapterV3 = SeasonSpinnerAdapterV3(spinner, requireContext())
                spinnerAdapterV3?.apply {
                    setItems(seasons)
                }
                val spinnerAdapter = spinnerAdapterV3!!
                spinner.apply {
                    lifecycleOwner = this@CompetitionFragment
                    setSpinnerAdapter(spinnerAdapter)
                    // seasonId must match one of the season ids here; first throws
                    // NoSuchElementException otherwise.
                    val currentSelectedItem = seasons.first { it.id == seasonId }
                    isActiveSeason = currentSelectedItem.isActive
                    val itemIndex = seasons.indexOf(currentSelectedItem)
                    selectItemByIndex(itemIndex)
                    // Called on each user selection: marks a season as loaded and, for a non-empty
                    // id, tells CompetitionMatchesFragment pages to reset. It then disables the
                    // spinner until setData enables it again and reloads through onSeasonChanged.
                    setOnSpinnerItemSelectedListener { _: Int, newItem: SeasonContent ->
                        if (seasonLoaded.not()) {
                            seasonLoaded = true
                        }
                        if (!newItem.id.isNullOrEmpty()) {
                            if (isAdded) {
                                childFragmentManager.fragments.forEach { fragment ->
                                    if (fragment is CompetitionMatchesFragment) {
                                        fragment.onSeasonChanged()
                                    }
                                }
                            }
                            seasonSpinner?.isEnabled = false
                            onSeasonChanged(newItem)
                        }
                        selectedSeasonIndex = selectedIndex
                        seasonName = newItem.name
                    }
                    // Touching outside the open dropdown closes it.
                    setOnSpinnerOutsideTouchListener { _, _ -> dismiss() }
                    // Logs the season-filter analytics event on each finger-up; returning false
                    // leaves the touch for the spinner's own handling, so it still opens.
                    setOnTouchListener { _, motionEvent ->
                        if (motionEvent.action == MotionEvent.ACTION_UP) {
                            eventsAnalyticsLogger.filterSeason(EventLocation.COMPETITION)
                            if (!mHasInteractionWithFilter) {
                                mHasInteractionWithFilter = true
                            }
                        }
                        return@setOnTouchListener false
                    }
                }
                // Only set when a spinner view exists, so a call without the view leaves the
                // spinner to be built by a later call.
                seasonSet = true
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
      // Stops early for an empty or placeholder competition or a blank id; then no listeners are
      // wired, the tooltip is not built and the presenter is never initialised.
      if(activity==null || competitionContent == null || competitionContent == CompetitionContent.EMPTY_COMPETITION_INFO || competitionContent?.id.isNullOrBlank())
        {
            return
        }else {
            shareButton?.gone()
            analyticsLogger.incrementCompetitionPageView()
           setupText(competitionContent)
            setupToolbar(competitionContent)
            initBackBehavior()
            initFavoriteBehavior()
            initErrorBehavior()
            initTooltips()
            setupHeaderLogo()
            // Starts the presenter's loading; its results come back through setSeasons, setData
            // and showCompetitionInfo.
            competitionContent?.let { presenter?.init(it) }
            // The betting icon and its analytics event exist only where the geo manager allows
            // betting.
            if(geoRestrictedFeaturesManager.isBettingEnabled) {
                bettingIcon?.visible()
                setButtonCotesBehaviour()
            }
               }
    }
    private fun setupHeaderLogo()
    {
            medToolbarLogo?.visible()
            appLogo?.gone()
    }
    private fun initTooltips() {
        initStarTooltip()
    }

    /**
     * Builds the favourite-star popup from an inflated layout; it does nothing when the fragment
     * has no context, which leaves starTooltip null.
     */
    private fun initStarTooltip() {
        //create the view
        context?.run {
            val inflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val layout = inflater.inflate(R.layout.inapp_message, null)
            val text = layout.findViewById<GoalTextView>(R.id.inapp_message_text)
            val dismiss = layout.findViewById<GoalTextView>(R.id.inapp_message_dismiss)
            val arrow = layout.findViewById<ImageView>(R.id.inapp_message_arrow)
            val image = layout.findViewById<ImageView>(R.id.inapp_message_picture)
            // Add the underline effect in the dismiss
            dismiss.paintFlags = dismiss.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            // Set image in popup
            image.setImageDrawable(ContextCompat.getDrawable(this, com.evtedor.livescores.ads.R.drawable.illustrationcup))
            // Put the arrow
            arrow.translationX = (Utils.getScreenWitdh() / 2).toFloat() - Utils.convertDpToPixel(22f)
            // Set text in popup
            text.text = languageHelper.getStrKey("tooltip_fav_competition")
            starTooltip = baseWidgetProvider.getPopupWindowCustom(layout, this, analyticsLogger, tooltipHandler)
        }
    }

    /**
     * The name view is only cleared for a missing or blank name; the real title is set later in
     * updateHeader.
     */
    private fun setupText(competitionContent: CompetitionContent?) {
        if (competitionContent == null || competitionContent.name.isBlank()) {
            tvCompetitionName?.text = ""
        }
        // When back navigation is disabled the arrow is hidden; otherwise an arrow matching the
        // text direction is shown.
        if (!isBackNavigationEnabled) {
            back?.gone()
        } else
            getCorrectIconForLanguage()
    }
    private fun getCorrectIconForLanguage() {

        // Right-to-left locales get a mirrored back arrow and a mirrored header logo background.
        if (RTLUtils.isRTL(Locale.getDefault())) {
            back?.setImageResource(perform.goal.ads.base.R.drawable.ic_back_right_icon_new)
            imageFrame?.setBackgroundResource(R.drawable.header_logo_bg_ar)
        } else {
            back?.setImageResource(perform.goal.ads.base.R.drawable.ic_back_icon_new)
            imageFrame?.setBackgroundResource(R.drawable.header_logo_bg)
        }
    }

    private fun setupToolbar(competitionContent: CompetitionContent?) {
        // The crest is shown only for a competition with a non-empty uuid; a missing area turns
        // into the string "null" through toString.
        if (competitionContent?.uuid?.isNotEmpty() == true) {
            ivFlag?.run {
                visible()
                displayCircularLeagueLogo(
                    competitionContent.uuid,
                    competitionContent.areaContent?.id.toString()
                )
            }
        }
    }

    /**
     * Posts to the UI thread unless the saved activity is missing or finishing. It sets the title
     * in the provider's title case and reloads the crest, but only when both the area and its id
     * are present.
     */
    private fun updateHeader(competitionContent: CompetitionContent?) {
      if(mActivity!=null && !mActivity!!.isFinishing)  mActivity?.runOnUiThread {
            competitionContent?.apply {
                if (name.isNotBlank()) tvCompetitionName?.run {
                    text =
                        titleCaseHeaderProvider.getTitleHeader(competitionContent.name)
                }
            }

            competitionContent?.apply {
                areaContent?.apply {
                    id?.let { id ->
                        ivFlag?.run {
                            displayCircularLeagueLogo(
                                competitionContent.uuid,
                                id
                            )
                        }
                    }
                }
            }
        }


    }

    /**
     * Back taps go to the host through the listener, not to the fragment manager.
     */
    private fun initBackBehavior() {
        back?.setOnClickListener {
            mCallback?.onBackPressed()
        }
    }

    /**
     * Wires the header actions: the star logs a favourite analytics event with the competition's
     * name, uuid and area before asking the presenter to toggle the status. The bell opens alerts
     * only for a non-empty id. Share sends a plain-text link.
     */
    private fun initFavoriteBehavior() {
        favIcon?.setOnClickListener {
            competitionContent?.also {
                val competitionFavouriteEvent = FavouriteCompetitionEvent.invoke(
                    it.name,
                    it.uuid,
                    EventLocation.COMPETITION,
                    it.areaContent?.id,
                    it.areaContent?.name
                )
                eventsAnalyticsLogger.favouriteCompetition(competitionFavouriteEvent)
            }
            presenter?.changeFavouriteStatus()
        }
        bell?.setOnClickListener {
            competitionContent?.let {
                if (it.id != null && it.id?.isNotEmpty()!!) mCallback?.onCompetitionBellClicked(
                    it.id!!,
                    fragmentManager
                )
            }
        }

        shareButton?.setOnClickListener(View.OnClickListener {
            try {
                val i = Intent(Intent.ACTION_SEND)
                i.type = "text/plain"
                i.putExtra(Intent.EXTRA_SUBJECT, "6.6.6")
                // Link text is built from the lowercase area name, the competition name with
                // spaces turned into hyphens, and the uuid; a missing value appears as the string
                // "null".
                var shareMessageBody= "https://www.scores.example/puan-durumu/"+ competitionContent?.areaContent?.name?.lowercase(Locale.ROOT) +"-"+competitionContent?.name.toString().replace(" ","-")+"/"+ competitionContent?.uuid+"/"
                i.putExtra(Intent.EXTRA_TEXT, shareMessageBody)
                // Any failure while building or starting the share chooser is caught and ignored,
                // so nothing is shown to the user.
                safedk_Fragment_startActivity(this, Intent.createChooser(i, this.resources.getString(com.facebook.R.string.com_facebook_share_button_text)))
            } catch (e: Exception) {
            }
        })
    }

    private fun initErrorBehavior() {
        errorText?.text = languageHelper.getStrKey("no_network_available")
        errorCard?.gone()
        // Tapping the error card retries the competition request and shows the loading spinner in
        // place of the card.
        errorCard?.setOnClickListener(View.OnClickListener {
            presenter?.getCompetition()
            errorCard?.gone()
            spinner?.visible()
        })
    }

    /**
     * Rebuilds the tab list and adapter from the data object. mActivity must be set, since it is
     * dereferenced with !!.
     */
    private fun setupViewpager(paperCompetitionDto: PaperCompetitionDto) {
        mFragments.clear()
        selectFragmentsForDisplaying(paperCompetitionDto)
        val pagerAdapter =
            pagerAdapterFactory.createAdapter(activity, childFragmentManager, mFragments)
        if (!mActivity!!.isFinishing) {
            mActivity!!.runOnUiThread {
                competitionViewPager?.pageMargin = Utils.convertDpToPixel(10f).toInt()
                competitionViewPager?.setPageMarginDrawable(com.evtedor.livescores.ads.R.color.DesignColorTabsBar)
                // Detaching the old adapter before attaching the new one makes the pager drop the
                // pages of the previous season.
                competitionViewPager?.adapter = null
                // Keeps every page alive off screen; with 5 tabs the limit is 4, so switching tabs
                // never recreates a child fragment.
                competitionViewPager?.offscreenPageLimit = mFragments.size - 1
                competitionViewPager?.adapter = pagerAdapter
                tabLayout?.setupWithViewPager(competitionViewPager)
                // In right-to-left locales the pager and each page are both rotated 180 degrees
                // around Y; the page rotation cancels the mirroring of the content, while swipe
                // direction stays mirrored.
                if (RTLUtils.isRTL(Locale.getDefault())) {
                    competitionViewPager?.rotationY = 180f
                    competitionViewPager?.layoutDirection = View.LAYOUT_DIRECTION_RTL
                    competitionViewPager?.setPageTransformer(false) { page: View, _: Float ->
                        page.rotationY = 180f
                    }
                }
                // Replaces each default tab with the adapter's custom view at the same index,
                // which relies on tabs and mFragments sharing order.
                for (i in mFragments.indices) {
                    val tab = tabLayout?.getTabAt(i)
                    tab?.customView = pagerAdapter.getTabView(i)
                }
            }
            // Once the group stage is over, the bracket tab is opened, posted so that it runs
            // after the pager has taken the new adapter. This call comes before setData restores
            // the saved page, so that saved page applies first.
            if (paperCompetitionDto.competitionContent.groupStageOver) {
                mFragments.firstOrNull { it is CompetitionBracketFragment }?.run {
                    mFragments.indexOf(this).let { index ->
                        competitionViewPager?.postDelayed({
                            competitionViewPager?.setCurrentItem(index, false)
                        }, 0L)
                    }
                }
            }
        }
    }

    /**
     * Asks each allowed factory for its pages and records each page's index under its simple class
     * name. Factories yielding [tables, matches] and then [news] give indexes 0, 1 and 2, matching
     * the order appended to mFragments.
     */
    private fun selectFragmentsForDisplaying(paperCompetitionDto: PaperCompetitionDto) {
        if (paperCompetitionDto.competitionContent != null) {
            var i = 0
            fragmentFactories.forEach { factory ->
                if (factoryNotFilteredOut(factory)) {
                    val fragments = factory.create(context, paperCompetitionDto)
                    if (fragments.isNotEmpty()) {
                        fragments.forEach { f ->
                            val simpleName = f::class.simpleName ?: "CompetitionFormTablesFragment"
                            fragmentPositions.put(simpleName, i)
                            // Passes the deep-link tab on to the statistics page only for the
                            // top-players tab, and only when that fragment already has an
                            // arguments bundle.
                            if (simpleName == "CompetitionStatisticFragment" && deepLinkingTab.equals(
                                    "stat_top_players"
                                )
                            ) {
                                f.arguments?.putString(ARG_DEEPLINKING, deepLinkingTab)
                            }
                            i++
                        }
                    }
                    mFragments.addAll(fragments)
                }
            }
        }
    }

    private fun onShareClicked(name: String?, uuid: String?) {
        mCallback?.onShareCompetition(name, uuid)
    }

    /**
     * Returns true for every factory while the tabs filter is off; with it on, only factories
     * outside ignoredFactories pass.
     */
    private fun factoryNotFilteredOut(factory: com.evtedor.livescores.presentation.ui.shared.FragmentFactory<PaperCompetitionDto>): Boolean {
        return !shouldUseTabsFilter || !ignoredFactories.contains(factory)
    }

    /**
     * Stores the class name of the visible tab, or an empty string when no tabs exist; the pager
     * must not be null once mFragments has entries.
     */
    private fun saveCurrentDisplayedPage() {
        currentDisplayedPage = if (mFragments.isEmpty()) {
            ""
        } else {
            mFragments[competitionViewPager!!.currentItem].javaClass.simpleName.toString()
        }
    }

    /**
     * Returns the first tab whose class name matches the saved name, or 0 when none match. Saving
     * "CompetitionMatchesFragment" at index 2 reopens index 2 in the new list if that class is
     * still there.
     */
    private fun getCurrentPageIndex(): Int {
        var i = 0
        for (fragment in mFragments) {
            if (currentDisplayedPage == fragment.javaClass.simpleName) {
                return i
            }
            i++
        }
        return 0
    }

    /**
     * Resumes the presenter each time the page is shown; the favourite state is refreshed only
     * after data has been set for the current season.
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

    fun onVideoClicked(videoContent: VideoContent?) {
        mCallback?.onVideoClicked(videoContent)
    }

    fun onMatchClicked(matchContent: MatchContent) {
        mCallback?.onMatchClicked(matchContent, fragmentManager)
    }

    /**
     * Attaches the chosen season index (-1 when there is no spinner) and season name so the team
     * page can open on the same season.
     */
    fun onTeamClicked(tableRowContent: TableRowContent) {
        tableRowContent.selectedSeasonIndex = seasonSpinner?.selectedIndex ?: -1
        tableRowContent.seasonName = seasonName
        mCallback?.onTeamClicked(tableRowContent, fragmentManager)
    }

    fun onTeamClicked(teamContent: TeamContent) {
        mCallback?.onTeamClicked(teamContent, fragmentManager)
    }

    fun onPlayerClicked(playerContent: PlayerContent) {
        mCallback?.onPlayerClicked(playerContent, fragmentManager)
    }

    /**
     * Clearing hasBeenSet first makes the next setData rebuild the tabs. The season's uuid becomes
     * the shared activeSeasonId used for sponsor lookups, and the visible tab is saved before the
     * presenter reloads.
     */
    fun onSeasonChanged(content: SeasonContent) {
        hasBeenSet = false
        isActiveSeason = content.isActive ?: false
        analyticsLogger.logEvent(
            "Competition - Season Picker",
            "Season Select",
            content.name.toString(),
            false
        )
        seasonId = content.id
        activeSeasonId = content.uuid.toString()
        saveCurrentDisplayedPage()
        presenter?.updateSeason(seasonId)
    }

    override fun showError() {
        errorCard?.visible()
    }

    override fun hideError() {
        errorCard?.gone()
    }

    /**
     * Keeps the round and group content the fragment already held, since the incoming object
     * replaces competitionContent as a whole.
     */
    override fun showCompetitionInfo(competitionInfo: CompetitionContent) {
        competitionInfo.roundContent = competitionContent?.roundContent
        competitionInfo.groupContent = competitionContent?.groupContent
        competitionContent = competitionInfo
        updateHeader(competitionInfo)
    }

    /**
     * Formats season names with Arabic-locale numbers: a name with a slash such as "15/16" has
     * each side parsed as an integer and formatted separately, and a name without one is formatted
     * as a whole. Any part that is not an integer throws, and the catch returns the input list
     * unchanged.
     */
    private fun getCorrectSeasonsForLanguage(seasonContent: List<SeasonContent>): List<SeasonContent> {
        val mSeasonContent = mutableListOf<SeasonContent>()
        try {
            for (content in seasonContent) {
                val seasonName = content.name
                val partsName = seasonName.split("/")
                val ArabicLocale = NumberFormat.getInstance(Locale("ar"))
                val localeSeasonName =
                    if (partsName.size > 1) ArabicLocale.format(partsName[0].toInt()) + "/" + ArabicLocale.format(
                        partsName[1].toInt()
                    ) else ArabicLocale.format(seasonName.toInt())
                val currentSeason = SeasonContent.Builder()
                    .setName(localeSeasonName)
                    .setId(content.id)
                    .setUuid(content.uuid)
                    .setIsActive(content.isActive)
                    .build()
                mSeasonContent.add(currentSeason)
            }
        } catch (e: Exception) {
            mSeasonContent.clear()
            mSeasonContent.addAll(seasonContent)
        }
        return mSeasonContent
    }

    /**
     * Pushes live updates to every child page that implements CompetitionUpdatable, on the UI
     * thread, skipping the update if the fragment is detached or the activity is missing or
     * finishing.
     */
    override fun updateAfterSocket(paperCompetitionDto: PaperCompetitionDto) {
        if (!isAdded) return
        if(mActivity!=null && !mActivity!!.isFinishing && isAdded )
        mActivity?.let {
            it.runOnUiThread {
                if (isAdded) {
                    childFragmentManager.fragments.forEach { fragment ->
                        // Fragment is a tab and it can be updated with a new paper
                        if (fragment is CompetitionUpdatable<*>) {
                            (fragment as CompetitionUpdatable<PaperCompetitionDto?>).updatePaper(paperCompetitionDto)
                        }
                    }
                }
            }

        }

    }

    /**
     * Shows or hides the star; the presenter decides when.
     */
    fun updateFavoriteVisibility(visible: Boolean) {
        favIcon?.visibilityExt(visible)
    }

    /**
     * Icon changes are skipped while the fragment has no activity.
     */
    override fun setFavoriteSelected() {
        if (activity != null) {
            favIcon?.run {
                setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.icn_fav_star_selected
                    )
                )
            }
        }
    }

    override fun setFavoriteUnselected() {
        if (activity != null) {
            favIcon?.run {
                setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.icn_fav_star
                    )
                )
            }
        }
    }

    override fun updateBellVisibility(isVisible: Boolean) {
        bell?.visibilityExt(isVisible)
    }

    override fun setBellSelected() {
        bell?.textAndColor(
            com.evtedor.livescores.ads.R.string.ico_notification_fill_18,
            R.color.new_bell_icon_color
        )
    }

    override fun setBellUnselected() {
        bell?.textAndColor(
            com.evtedor.livescores.ads.R.string.ico_notification_18,
            com.evtedor.livescores.ads.R.color.DesignColorWhite
        )
    }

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
     * Requires the star tooltip to have been built in initStarTooltip; otherwise the !! throws.
     */
    fun tooltipsShowing(): Boolean {
        return starTooltip!!.isShowing
    }

    fun showTooltipStar() {
        tooltipHelper.setTooltipStar(true)
    }

    override fun showContent() {
        //No-op
    }

    override fun showLoading() {
        spinner?.visible()
    }

    override fun hideLoading() {
        spinner?.gone()
    }

    override fun logError(e: Throwable) {
        mExceptionLogger.logException(e)
    }

    /**
     * Called with the loaded data object. It re-enables the season picker, then builds the tabs
     * once per season and restores the tab saved before a season change. On every call it updates
     * child pages, handles a pending deep link once, reloads the header image and may jump to the
     * tab configured for the left menu. The input must be a PaperCompetitionDto, or the cast
     * throws.
     */
    override fun setData(data: Any) {
        seasonSpinner?.isEnabled = true
        if (!isAdded) return
        val paperCompetitionDto = data as PaperCompetitionDto
        if (hasBeenSet.not()) {
            if (paperCompetitionDto.competitionContent != null) {
                // Sponsor visibility is resolved before the tabs are built, so the news factory
                // reads the flags set here.
                isSponsorAdsVisible()
                val freshCompetitionContent = paperCompetitionDto.competitionContent
                freshCompetitionContent.roundContent = competitionContent?.roundContent
                freshCompetitionContent.groupContent = competitionContent?.groupContent
                competitionContent = freshCompetitionContent
                presenter?.getFavouriteStatus()
                setupViewpager(paperCompetitionDto)
                // Restores the tab saved by onSeasonChanged; with nothing saved this selects index
                // 0.
                competitionViewPager?.currentItem = getCurrentPageIndex()
                hasBeenSet = true
            }
        }
        updateChildPages(paperCompetitionDto)
        navigateToDeeplinking(paperCompetitionDto)
        updateHeader(paperCompetitionDto)
        // Go to tab
        if (configHelper.config!!.leftMenuCompetitionOrder?.also { it.displayTabNumber } != null) {
            // Used once and only when arriving from the left menu: a configured tab number of 3
            // opens index 2, and the flag is then cleared so later updates keep the user's tab.
            if (configHelper.config!!.leftMenuCompetitionOrder.displayTabNumber != 0 && isComingFromLeftMenu) {
                val tabPosition = (configHelper.config!!.leftMenuCompetitionOrder.displayTabNumber ?: 0) - 1
                competitionViewPager?.setCurrentItem(tabPosition)
                isComingFromLeftMenu = false
            }
        }
    }

    /**
     * Uses the matching header image when the data has any, loading it with Glide into the header
     * background; with no images the default football background is used.
     */
    private fun updateHeader(paperCompetitionDto: PaperCompetitionDto?) {
        if (!paperCompetitionDto?.headerImages.isNullOrEmpty()) {
            val url = getHeaderImageUrl(paperCompetitionDto?.headerImages!!)
            GlideApp.with(requireContext()).load(url)
                .into(object : CustomTarget<Drawable>() {
                    override fun onLoadCleared(placeholder: Drawable?) {
                    }

                    override fun onResourceReady(
                        resource: Drawable,
                        transition: Transition<in Drawable>?
                    ) {
                        headerBgView?.background = resource
                    }
                })

        } else {
            headerBgView?.background =
                context?.getDrawable(R.drawable.ic_football_header_bg)
        }
    }

    /**
     * Goes through every entry and keeps the last match: an entry without a tenant always matches,
     * and a tenant entry matches only this app's tenant, either with no country or with the
     * device's country. For [untenanted X, same-tenant Y with no country], the result is Y's url;
     * with no match it is an empty string.
     */
    private fun getHeaderImageUrl(headerList: List<CompetitionHeaderImageContent>): String {
        var url = ""
        val currentTenant =
            this.requireContext().getString(R.string.native_forum_tenant_identifier)
        for (item: CompetitionHeaderImageContent in headerList) {
            if (item.tenant.isNotEmpty()) {
                val itemTenant: String = item.tenant
                val itemCountry: String = item.country
                if (itemTenant == currentTenant) {
                    if (itemCountry.isNotEmpty()) {
                        if (localeHelper.getRealCountry() == itemCountry) {
                            url = item.url
                        }
                    } else {
                        url = item.url
                    }
                }
            } else {
                url = item.url
            }
        }
        return url
    }

    /**
     * Sends the same data object to every child page that implements CompetitionUpdatable; a null
     * object sends nothing.
     */
    private fun updateChildPages(paperCompetitionDto: PaperCompetitionDto?) {
        childFragmentManager.fragments.forEach { fragment ->
            if (paperCompetitionDto != null) {
                if (fragment is CompetitionUpdatable<*>) {
                    (fragment as CompetitionUpdatable<PaperCompetitionDto?>).updatePaper(paperCompetitionDto)
                }
            }
        }
    }

    /**
     * Consumes the deep link only on the first call; later updates leave the user's tab alone.
     */
    private fun navigateToDeeplinking(paperCompetitionDto: PaperCompetitionDto?) {
        deepLinkingTab?.let { tab ->
            if (canOpenPaper) {
                goToDeepLinkingTab(tab, paperCompetitionDto)
                canOpenPaper = false
            }
        }
    }

    private fun goToDeepLinkingTab(deepLinkingTab: String, paperCompetitionDto: PaperCompetitionDto?) {
        if (paperCompetitionDto != null && StringUtils.isNotNullOrEmpty(deepLinkingTab)) {
            val isTablesTab = getCurrentItem(deepLinkingTab, paperCompetitionDto)
            // The RTL pager is only flipped visually and keeps the adapter order, so the index is
            // used as it is.
            competitionViewPager?.setCurrentItem(isTablesTab)
        }
    }

    /**
     * Resolves a deep-link key to a tab index, but only when that tab's data is present. For
     * example, "tables" needs table rankings, "matches" needs a non-empty gameset list, and
     * "stat_top_players" needs any non-empty player leaderboard. The index comes from
     * fragmentPositions, which still holds -1 for pages that were not built. Any other key,
     * missing data or a blank key gives 0.
     */
    private fun getCurrentItem(deepLinkingTab: String, paperCompetitionDto: PaperCompetitionDto?) =
        if (deepLinkingTab.isNotBlank() && paperCompetitionDto != null) {
            val tablesRankingsContent = paperCompetitionDto.tablesRankingsContent
            val formTablesRankingsContent = paperCompetitionDto.formTablesCompetitionContent
            val tournamentBracketData: TournamentBracketData? = paperCompetitionDto.tournamentBracketData
            val gamesetsContent: List<GamesetsContent>? =paperCompetitionDto.gamesetsContent
            val playerTopGoalsContents: List<TopPlayerCompetitionContent>? =paperCompetitionDto.playerTopGoalsContents
            val playersTopAssistsContents: List<TopPlayerCompetitionContent>? =paperCompetitionDto.playerTopAssistsContents
            val playerTopYellowCardsContents: List<TopPlayerCompetitionContent>? =paperCompetitionDto.playerTopYellowCardsContents
            val playerTopRedCardsContents: List<TopPlayerCompetitionContent>? =paperCompetitionDto.playerTopRedCardsContents
            val teamTopGoalsContents: List<TopTeamContent>? = paperCompetitionDto.teamTopGoalsContents
            val teamTopGoalsConcededContents: List<TopTeamContent>? = paperCompetitionDto.teamTopGoalsConcededContents
            val teamTopYellowCardsContents: List<TopTeamContent>? = paperCompetitionDto.teamTopYellowCardsContents
            val teamTopRedCardsContents: List<TopTeamContent>? = paperCompetitionDto.teamTopRedCardsContents
            val transfersContent: List<CompetitionTransferContent>? =paperCompetitionDto.transfersContent

            if (tablesRankingsContent != null && deepLinkingTab == "tables") fragmentPositions.get(
                "CompetitionTablesFragment"
            ) ?: 0
            else if (tournamentBracketData != null && deepLinkingTab == "bracket") fragmentPositions.get(
                "CompetitionBracketFragment"
            ) ?: 0
            else if (formTablesRankingsContent != null && deepLinkingTab == "form") fragmentPositions.get(
                "CompetitionFormTablesFragment"
            ) ?: 0
            else if (gamesetsContent != null && gamesetsContent.isNotEmpty() && deepLinkingTab == "matches") fragmentPositions.get(
                "CompetitionMatchesFragment"
            ) ?: 0
            else if (((playerTopGoalsContents != null && playerTopGoalsContents.isNotEmpty()) || (playersTopAssistsContents != null && playersTopAssistsContents.isNotEmpty()) || (playerTopYellowCardsContents != null && playerTopYellowCardsContents.isNotEmpty()) || (playerTopRedCardsContents != null && playerTopRedCardsContents.isNotEmpty())) && deepLinkingTab == "stat_top_players") {
                fragmentPositions.get("CompetitionStatisticFragment") ?: 0
            } else if (transfersContent?.isNotEmpty() == true && deepLinkingTab == "transfers") fragmentPositions.get("CompetitionTransferFragment") ?: 0
            else if (((teamTopGoalsContents != null && teamTopGoalsContents.isNotEmpty())|| (teamTopGoalsConcededContents != null && teamTopGoalsConcededContents.isNotEmpty())|| (teamTopYellowCardsContents != null && teamTopYellowCardsContents.isNotEmpty())|| (teamTopRedCardsContents != null && teamTopRedCardsContents.isNotEmpty())) && deepLinkingTab == "stat_top_teams") {
                fragmentPositions.get("CompetitionStatisticFragment") ?: 0
            } else {
                // The news tab is reached only when the last factory in the list is the news
                // factory.
                val isNewsFragment = fragmentFactories[fragmentFactories.size - 1].javaClass.simpleName == "CompetitionNewsFragmentFactory"
                if (deepLinkingTab == "news" && isNewsFragment) fragmentPositions.get("CommonCompetitionNewsFragment") ?: 0
                else 0
            }
        } else 0

    /**
     * Opens betting through the host with the parent fragment manager. The analytics event is sent
     * when the button is wired, not on each tap.
     */
    private fun setButtonCotesBehaviour() {
        bettingIcon?.setOnClickListener {
            mCallback?.onMatchBettingClicked(parentFragmentManager)
        }
        val extraParams: MutableMap<String, String> = HashMap()
        extraParams["action_location"] = EventLocation.HOME_COTES.page
        if (analyticsLoggersMediator != null) analyticsLoggersMediator?.send("Home_Cotes_Button", extraParams)
    }

    /**
     * Sets the shared sponsor flags read by the news tab factory. With ads blocked the sponsor is
     * turned off. Otherwise, with a non-empty config map, a season whose uuid is a key turns it on
     * only when the selected language is in that entry's comma-separated list; if the language is
     * not listed, the flag keeps its previous value. A season missing from the map turns it off.
     * An empty or missing map leaves both factory settings as they were.
     */
    private fun isSponsorAdsVisible() {
        val competitionSponsoredTabs: Map<String, CompetitionDetail>? = configHelper.config.competitionSponsoredTabs
        if (dataManager.isAdBlocked()) {
            CompetitionNewsFragmentFactory.setSponsorVisible(false)
            return
        }
        if (competitionSponsoredTabs != null && competitionSponsoredTabs.isNotEmpty()) {
            if (competitionSponsoredTabs.containsKey(activeSeasonId)) {
                val languages = competitionSponsoredTabs[activeSeasonId]?.languages?.split(",")
                if (languages != null && languages.contains(languageHelper.getSelectedLanguageCode())) {
                    isSponsorAdsVisible = true
                }
            } else {
                isSponsorAdsVisible = false
            }
            CompetitionNewsFragmentFactory.setSponsorVisible(isSponsorAdsVisible)
            CompetitionNewsFragmentFactory.setSponsorUUID(activeSeasonId)
        }
    }

    /**
     * Navigation and action callbacks the host activity must provide; each fragment click handler
     * forwards to one of these.
     */
    interface OnCompetitionListener {
        fun onBackPressed()
        fun onMatchClicked(matchContent: MatchContent, fragmentManager: FragmentManager?)
        fun onVideoClicked(videoContent: VideoContent?)
        fun onTeamClicked(tableRowContent: TableRowContent, fragmentManager: FragmentManager?)
        fun onTeamClicked(teamContent: TeamContent, fragmentManager: FragmentManager?)
        fun onPlayerClicked(playerContent: PlayerContent, fragmentManager: FragmentManager?)
        fun onShareCompetition(shareText: String?, shareImageUrl: String?)
        fun onCompetitionBellClicked(competitionUid: String, fragmentManager: FragmentManager?)
        fun onMatchBettingClicked(fragmentManager: FragmentManager)
        fun onSponsorWebViewFragmentOpen(url: String?, fragmentManager: FragmentManager?)
    }

    companion object {
        const val ARG_COMPETITION = "competition"
        const val ARG_DEEPLINKING = "deepLinkingTab"
        private const val ARG_BACK_NAVIGATION_ENABLED = "backNavigationEnabled"
        private const val ARG_SHOULD_USE_TABS_FILTER = "shouldUseTabsFilter"
        private const val ARG_COMING_FROM_LEFT_MENU = "comingFomLeftMenu"

        /**
         * Shared by all instances; set in isSponsorAdsVisible and reset to false in onDestroy.
         */
        var isSponsorAdsVisible = false
            private set

        /**
         * Uuid of the current season, shared by all instances; cleared in onCreate and set by
         * setSeasons and onSeasonChanged.
         */
        var activeSeasonId = ""
            private set

        /**
         * Builds the fragment with its arguments bundle; all three Boolean flags must be non-null,
         * since prepareFragmentArgs unwraps them with !!.
         */
        fun newInstance(content: CompetitionContent?,deepLinkingTab:String?,backNavigationEnabled:Boolean?,shouldUseTabsFilter:Boolean?,isComingFromLeftMenu:Boolean?):CompetitionFragment
        {
            val fragment = CompetitionFragment()
            val args = prepareFragmentArgs(content,deepLinkingTab,backNavigationEnabled,shouldUseTabsFilter,isComingFromLeftMenu)
             fragment.arguments = args
            return fragment

        }

        protected fun prepareFragmentArgs(
            content: CompetitionContent?,
            deepLinkingTab: String?,
            backNavigationEnabled:Boolean?,
            shouldUseTabsFilter:Boolean?,
            isComingFromLeftMenu:Boolean?

        ): Bundle {
            val args = Bundle()
            args.putParcelable(ARG_COMPETITION, content)
            args.putString(ARG_DEEPLINKING, deepLinkingTab)
            args.putBoolean(ARG_BACK_NAVIGATION_ENABLED,backNavigationEnabled!!)
            args.putBoolean(ARG_SHOULD_USE_TABS_FILTER,shouldUseTabsFilter!!)
            args.putBoolean(ARG_COMING_FROM_LEFT_MENU,isComingFromLeftMenu!!)

            return args
        }

        @JvmStatic
        fun safedk_Fragment_startActivity(fragment: Fragment, intent: Intent?) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/Fragment;->startActivity(Landroid/content/Intent;)V")
            if (intent == null) {
                return
            }
            fragment.startActivity(intent)
        }
    }


    fun onSponsorWebViewFragmentOpen(url: String?){
        mCallback?.onSponsorWebViewFragmentOpen(url, fragmentManager)

    }

    /**
     * Clears the shared sponsor flag so another competition page does not start with a stale
     * value.
     */
    override fun onDestroy() {
        super.onDestroy()
        isSponsorAdsVisible = false
    }
}
