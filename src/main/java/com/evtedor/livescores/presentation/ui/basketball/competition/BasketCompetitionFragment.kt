/*
 * Shows one basketball competition. It reads the competition and an optional deep-link tab from
 * the fragment arguments, sets up the toolbar, favourite star, bell, error card and season picker
 * once the activity exists, and then asks the presenter to load data. The presenter answers
 * through the contract's View methods. setData builds the tabbed ViewPager only on the first
 * response for each season, guarded by hasBeenSet, while notifyChild pushes later page content to
 * the child pages. Picking a season resets hasBeenSet, disables the spinner and passes the season
 * uuid to the presenter, so the next setData rebuilds the pages and enables the spinner again.
 * Clicks and navigation go to the hosting activity, which must implement OnCompetitionListener.
 */
package com.evtedor.livescores.presentation.ui.basketball.competition

import com.evtedor.livescores.presentation.ui.base.BaseMvpFragment
import dagger.hilt.android.AndroidEntryPoint
import android.app.Activity
import android.content.Context
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.Log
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
import com.evtedor.livescores.domain.capabilities.basketball.competition.BasketCompetitionContent
import com.evtedor.livescores.domain.capabilities.basketball.competition.BasketCompetitionPageContent
import com.evtedor.livescores.domain.capabilities.basketball.match.BasketMatchContent
import com.evtedor.livescores.domain.capabilities.basketball.table.BasketTableRowContent
import com.evtedor.livescores.domain.capabilities.basketball.table.BasketTableRowContentV2
import com.evtedor.livescores.domain.capabilities.shared.competition.CompetitionHeaderImageContent
import com.evtedor.livescores.domain.capabilities.shared.competition.SeasonContent
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.DefaultParentView
import com.evtedor.livescores.presentation.ui.FragmentFactory
import com.evtedor.livescores.presentation.ui.basketball.competition.fixture.BasketCompetitionFixtureFragment
import com.evtedor.livescores.presentation.ui.basketball.competition.tables.BasketCompetitionTablesFragment
import com.evtedor.livescores.presentation.ui.dazn.GeoRestrictedFeaturesManager
import com.evtedor.livescores.presentation.ui.football.competition.bracket.CompetitionBracketFragment
import com.evtedor.livescores.presentation.ui.football.competition.matches.CompetitionMatchesFragment
import com.evtedor.livescores.presentation.ui.shared.PaperFragmentAdapter
import com.evtedor.livescores.presentation.views.widget.SeasonSpinnerAdapterV3
import com.evtedor.livescores.utils.GlideApp
import com.evtedor.livescores.utils.RTLUtils
import com.evtedor.livescores.utils.StringUtils
import com.evtedor.livescores.utils.Utils
import com.evtedor.livescores.utils.displayCircularFlag
import com.evtedor.livescores.utils.gone
import com.evtedor.livescores.utils.invisible
import com.evtedor.livescores.utils.textAndColor
import com.evtedor.livescores.utils.visible
import com.evtedor.livescores.utils.visibilityExt
import com.evtedor.livescores.utils.visibleIf
import com.skydoves.powerspinner.PowerSpinnerView
import java.text.NumberFormat
import java.util.Locale
import javax.inject.Inject
import perform.goal.android.ui.main.GoalTextView

/*
 * Top level Competition screen for Basketball
 * */

@AndroidEntryPoint(BaseMvpFragment::class)
open class BasketCompetitionFragment : Hilt_BasketCompetitionFragment<BasketCompetitionContract.View, BasketCompetitionPresenter>(),
    BasketCompetitionContract.View, DefaultParentView {
    /**
     * Starts as the EMPTY_COMPETITION sentinel. onCreate replaces it from the arguments, and the
     * first setData of each season replaces it with the server's copy. onActivityCreated compares
     * against the sentinel to skip all setup when no competition was passed.
     */
    protected var competitionContent: BasketCompetitionContent = BasketCompetitionContent.EMPTY_COMPETITION

    private var back: ImageView? = null
    private var bettingIcon: ImageView? = null
    private var mActivity: Activity? = null
    private var errorText: GoalTextView? = null
    private var errorCard: RelativeLayout? = null
    private var tabLayout: TabLayout? = null
    private var competitionViewPager: ViewPager? = null
    private var spinner: RelativeLayout? = null
    /**
     * Uuid of the season in use. setSeasons sets it to the first season and each spinner selection
     * updates it. Both onBasketTeamClicked overloads stamp it onto the clicked table row.
     */
    private var seasonUuid: String? = null
    /**
     * Set to true on the first ACTION_UP touch on the season spinner and never cleared in this
     * class.
     */
    private var mHasInteractionWithFilter: Boolean = false
    private var shareButton: ImageView? = null
    private var favIcon: ImageView? = null
    internal var seasonSpinner: PowerSpinnerView? = null
    private var spinnerAdapter: SeasonSpinnerAdapterV3? = null
    private var appLogo: ImageView? = null
    private var globalAppLogo: ImageView? = null
    private var bell: GoalTextView? = null

    private var tvCompetitionName: GoalTextView? = null
    private var ivFlag: ImageView? = null
    /**
     * One-shot guard, so the deep-link tab is applied only on the first setData that sees it and
     * not on every refresh.
     */
    private var canOpenPaper = true
    /**
     * Index and name of the last season chosen; written only by the spinner selection listener in
     * setSeasons.
     */
    internal var selectedSeasonIndex = 0
    internal var seasonName = ""
    var mCallback: OnCompetitionListener? = null
    private var headerContainer: ConstraintLayout? = null
    private var medToolbarLogo: ImageView? = null
    private var headerBgView: ConstraintLayout? = null
    private var imageFrame: FrameLayout? = null
    private val isBackNavigationEnabled = true
    private var currentDisplayedPage = ""

    private var starTooltip: PopupWindow? = null
    @Inject
    lateinit var languageHelper: LanguageHelper
    private var deepLinkingTab: String? = null

    @Inject
    lateinit var titleCaseHeaderProvider: TitleCaseHeaderProvider
    @Inject
    lateinit var fragmentFactory: FragmentFactory
    @Inject
    lateinit var geoRestrictedFeaturesManager: GeoRestrictedFeaturesManager
    @Inject
    lateinit var analyticsLoggersMediator: AnalyticsLoggersMediator

    @Inject
    lateinit var eventsAnalyticsLogger: EventsAnalyticsLogger

    /**
     * Makes setSeasons run once per fragment instance. Any later season list from the presenter is
     * ignored.
     */
    private var seasonSet: Boolean = false
    /**
     * Flipped to true by the first selection the spinner listener receives, and not reset here.
     */
    internal var seasonLoaded: Boolean = false
    /**
     * True once the pager has been built for the current season. onSeasonChanged clears it so the
     * next setData rebuilds the pages. onDisplay checks it so favourite status is queried only
     * after the first build.
     */
    private var hasBeenSet: Boolean = false
    @Inject
    lateinit var adjustSender: AdjustSender
    @Inject
    lateinit var fragmentNavigator: FragmentNavigator

    /**
     * Pages in tab order. setupViewpager clears and refills it, and the same list is handed to the
     * adapter, indexed for custom tab views and searched for the bracket page.
     */
    protected var mFragments: ArrayList<Fragment> = ArrayList()
    private var shouldUseTabsFilter: Boolean = false


    /**
     * The cast fails fast with a ClassCastException when the host does not implement
     * OnCompetitionListener, so after attach mCallback always holds a listener.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        Log.e("Page", "CompetitionFragment")

        mCallback = try {
            context as OnCompetitionListener
        } catch (e: ClassCastException) {
            throw ClassCastException(
                context.toString() + " must implement OnCompetitionListener"
            )
        }

        // Keeps the activity for the runOnUiThread and isFinishing checks in updateHeader and
        // setupViewpager.
        if (activity != null) {
            mActivity = activity
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Missing arguments and a missing parcel both fall back to EMPTY_COMPETITION, which later
        // makes onActivityCreated return before any setup.
        val basketCompetition =
            if (arguments == null) null else this.requireArguments().getParcelable<BasketCompetitionContent>(
                ARG_COMPETITION
            )
        this.competitionContent =
            basketCompetition ?: BasketCompetitionContent.EMPTY_COMPETITION

        // Null when there are no arguments. setData consumes it at most once, through
        // canOpenPaper.
        deepLinkingTab = if (arguments != null) requireArguments().getString(ARG_DEEPLINKING)
        else null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Only inflates and caches views here. Listeners depend on competitionContent and injected
        // helpers, so they are set up later in onActivityCreated.
        val view =
            inflater.inflate(R.layout.fragment_basket_competition_v2, container, false)

        competitionViewPager = view.findViewById(R.id.fr_basket_competition_viewpager)
        tabLayout = view.findViewById(R.id.fr_basket_competition_tabs)
        back = view.findViewById(R.id.toolbar_back_button)
        bettingIcon = view.findViewById(R.id.toolbar_matches_betting)

        tvCompetitionName = view.findViewById(R.id.fr_basket_competition_name)
        seasonSpinner = view.findViewById(R.id.fr_basket_competition_power_spinner)
        shareButton = view.findViewById(R.id.toolbar_iv_share)
        appLogo = view.findViewById(R.id.toolbar_app_logo)
        globalAppLogo = view.findViewById(R.id.iv_global_app_logo)
        favIcon = view.findViewById(R.id.toolbar_iv_fav_star)
        bell = view.findViewById(R.id.toolbar_iv_bell)
        ivFlag = view.findViewById(R.id.fr_basket_competition_iv_competition_crest)
        spinner = view.findViewById(R.id.fr_basket_competition_spinner)
        errorCard = view.findViewById(R.id.cardview_error)
        errorText = view.findViewById(R.id.cardview_error_text)
        headerContainer =
            view.findViewById(R.id.fr_basket_match_competition_header_container)

        medToolbarLogo = view.findViewById(R.id.toolbar_med_app_logo)
        // Uses the same id as headerContainer, so a header image loaded later replaces the
        // background that setupText puts on that view.
        headerBgView =
            view.findViewById(R.id.fr_basket_match_competition_header_container)
        imageFrame = view.findViewById(R.id.fr_competition_image_frame)

        return view
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Without a usable competition uuid nothing is wired and the presenter is never
        // initialised, so the screen stays as inflated.
        if (activity == null
            || competitionContent == BasketCompetitionContent.EMPTY_COMPETITION
            || competitionContent.uuid.isNullOrBlank()
        ) {
            return
        }

        // Follows the guard, so page views are counted only for competitions with a uuid.
        analyticsLogger!!.incrementCompetitionPageView()

        setupText(competitionContent)
        setupToolbar(competitionContent)
        initBackBehavior()
        initFavoriteBehavior()
        initErrorBehavior()
        initTooltips()
        initSeasonSpinner()
        setupHeaderLogo()

        // Runs after every widget is configured, so View callbacks from the presenter land on
        // wired views. It passes the locale's language and country with the competition uuid.
        presenter?.init(
            localeHelper.language, localeHelper.country, competitionContent.uuid
        )


        // The betting icon is shown and wired only when the geo manager enables betting. Otherwise
        // it keeps its layout visibility.
        if (geoRestrictedFeaturesManager.isBettingEnabled) {
            bettingIcon?.visible()
            setButtonCotesBehaviour()
        }
    }

    private fun setupHeaderLogo() {
        medToolbarLogo?.visible()
        appLogo?.gone()
    }

    private fun initTooltips() {
        initStarTooltip()
    }

    /**
     * Builds the star tooltip popup from the in-app message layout, with an underlined dismiss
     * label, a picture and the localised favourite-competition text.
     */
    private fun initStarTooltip() {
        val inflater = requireContext().getSystemService(
            Context.LAYOUT_INFLATER_SERVICE
        ) as LayoutInflater
        val layout = inflater.inflate(R.layout.inapp_message, null)
        val message: GoalTextView = layout.findViewById(R.id.inapp_message_text)
        val dismiss: GoalTextView = layout.findViewById(R.id.inapp_message_dismiss)
        val inAppArrow: ImageView = layout.findViewById(R.id.inapp_message_arrow)
        val inAppPicture: ImageView = layout.findViewById(R.id.inapp_message_picture)
        dismiss.paintFlags = dismiss.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        inAppPicture.setImageDrawable(
            ContextCompat.getDrawable(
                requireContext(), com.evtedor.livescores.ads.R.drawable.illustrationcup
            )
        )
        // Shifts the arrow to half the screen width minus 22dp. For example, on a 1080 px wide
        // screen where 22dp converts to 66 px, it gives 540 − 66 = 474 px.
        inAppArrow.translationX = (Utils.getScreenWitdh() / 2).toFloat() - Utils.convertDpToPixel(22f)
        message.text = languageHelper.getStrKey("tooltip_fav_competition")
        // Stored so that tooltipsShowing can query it. This must have run before that call.
        starTooltip = baseWidgetProvider!!.getPopupWindowCustom(
            layout,
            requireContext(),
            analyticsLogger,
            tooltipHandler
        )
    }


    private fun initBackBehavior() {
        back?.setOnClickListener {
            mCallback?.onBackPressed()
        }
    }

    private fun initFavoriteBehavior() {
        favIcon?.setOnClickListener {
            competitionContent.apply {
                // Logs the favourite event with the competition's and its area's name and uuid
                // before asking the presenter to toggle. The star image itself changes only in
                // setFavoriteSelected or setFavoriteUnselected.
                eventsAnalyticsLogger.favouriteCompetition(
                    FavouriteCompetitionEvent(
                        this.name,
                        this.uuid,
                        EventLocation.COMPETITION, this.areaContent.uuid,
                        this.areaContent.name
                    )

                )
            }
            (presenter as BasketCompetitionPresenter).changeFavouriteStatus()
        }

        bell?.setOnClickListener {
            // Guard so the host never receives an empty or null competition uuid for
            // notifications.
            if (competitionContent.uuid.isNullOrEmpty()) {
                return@setOnClickListener
            }
            mCallback?.onBasketCompetitionBellClicked(
                competitionContent.uuid,
                fragmentManager
            )
        }
    }


    /**
     * The error card starts hidden with localised no-network text. Tapping it retries through
     * presenter.getCompetition, hides the card and shows the loading spinner.
     */
    private fun initErrorBehavior() {
        errorText?.text = languageHelper.getStrKey("no_network_available")
        errorCard?.gone()
        errorCard?.setOnClickListener {
            presenter?.getCompetition()
            errorCard?.gone()
            spinner?.visible()
        }
    }

    /**
     * For a right-to-left default locale, picks the mirrored back arrow and header frame
     * background; otherwise picks the standard ones.
     */
    private fun getCorrectIconForLanguage() {
        val rtlUtils = RTLUtils.isRTL(Locale.getDefault())
        if (rtlUtils) {
            back?.setImageResource(perform.goal.ads.base.R.drawable.ic_back_right_icon_new)
            imageFrame?.setBackgroundResource(R.drawable.header_logo_bg_ar)
        } else {
            back?.setImageResource(perform.goal.ads.base.R.drawable.ic_back_icon_new)
            imageFrame?.setBackgroundResource(R.drawable.header_logo_bg)
        }
    }

    private fun getCorrectSeasonsForLanguage(content: List<SeasonContent>): List<SeasonContent> {
        val list = arrayListOf<SeasonContent>()
        content.forEach { season ->
            val seasonName = season.name
            val split = seasonName.split("/")
            val decimalFormat = NumberFormat.getInstance(Locale("ar"))
            val correctName = "${decimalFormat.format(split[0].toInt())}/" +
                    "${decimalFormat.format(split[1].toInt())}"
            list.add(
                SeasonContent.Builder()
                    .setName(correctName)
                    .setId(season.id)
                    .setIsActive(season.isActive)
                    .setUuid(season.uuid)
                    .build()
            )
        }
        return list
    }

    private fun setupText(basketCompetition: BasketCompetitionContent?) {
        val competitionName = basketCompetition?.name
        // A null competition or blank name leaves the title empty. Otherwise the name goes through
        // the title-case provider.
        if (basketCompetition != null && !competitionName.isNullOrBlank()) {
            tvCompetitionName?.text = titleCaseHeaderProvider.getTitleHeader(competitionName)
        } else {
            tvCompetitionName?.text = ""
        }

        // Default basketball header background. A header image loaded in the page updateHeader
        // later replaces it, because it is the same view.
        headerContainer?.background = context?.getDrawable(R.drawable.lig_basket_bg)

        getCorrectIconForLanguage()
    }

    private fun setupToolbar(basketCompetition: BasketCompetitionContent) {
        val areaContent = basketCompetition.areaContent
        // The flag is shown only for an area with a non-blank uuid, and the early return skips the
        // hide call below.
        if (areaContent != null && !areaContent.uuid.isNullOrBlank()) {
            ivFlag?.let {
                it.visible()
                it.displayCircularFlag(basketCompetition.areaContent.uuid)
            }
            return
        }
        ivFlag?.gone()
    }

    private fun updateHeader(basketCompetition: BasketCompetitionContent?) {
        // Skips when the activity is missing or finishing, because the update is posted through
        // mActivity.runOnUiThread.
        if (mActivity == null || mActivity!!.isFinishing) {
            return
        }
        mActivity!!.runOnUiThread {
            // A null competition or blank name keeps whatever title is already shown.
            if (basketCompetition == null || basketCompetition.name.isNullOrBlank()) {
                return@runOnUiThread
            }
            // Title is shown as "<area> - <competition>"
            val areaContent = basketCompetition.areaContent
            val areaName = if (areaContent != null) {
                ivFlag?.visible()
                ivFlag?.displayCircularFlag(areaContent.uuid)
                areaContent.name
            } else {
                ""
            }
            // For example, area "Spain" and competition "Liga ACB" give "Spain - Liga ACB".
            tvCompetitionName?.text = "$areaName - ${basketCompetition.name}"
        }
    }

    private fun setupViewpager(basketCompetitionPage: BasketCompetitionPageContent) {
        // The list is emptied before refilling, so rebuilding after a season change does not
        // append duplicate pages.
        mFragments.clear()
        selectFragmentsForDisplaying(basketCompetitionPage)
        val adapter = getCompetitionFragmentAdapter(languageHelper)

        if (mActivity!!.isFinishing) {
            return
        }
        mActivity?.runOnUiThread {
            competitionViewPager?.pageMargin = Utils.convertDpToPixel(10f)
            competitionViewPager?.setPageMarginDrawable(com.evtedor.livescores.ads.R.color.DesignColorTabsBar)
            // Clearing the adapter first makes the pager drop pages from the previous adapter
            // before the new one is attached.
            competitionViewPager?.adapter = null
            // Keeps every other page alive, so 3 pages give a limit of 2. With one page the value
            // is 0, which ViewPager raises to its minimum of 1.
            competitionViewPager?.offscreenPageLimit = mFragments.size - 1
            competitionViewPager?.adapter = adapter
            tabLayout?.setupWithViewPager(competitionViewPager)

            val rtl = RTLUtils.isRTL(Locale.getDefault())
            if (rtl) {
                // The pager is mirrored with rotationY and the transformer turns each page back.
                // Content then reads normally while the swipe direction follows right-to-left.
                competitionViewPager?.rotationY = 180f
                competitionViewPager?.layoutDirection = View.LAYOUT_DIRECTION_RTL
                competitionViewPager?.setPageTransformer(false) { view, _ ->
                    view.rotationY = 180f
                }
            }

            // Assumes setupWithViewPager created one tab per entry of mFragments, and replaces
            // each tab with the adapter's custom view for that position.
            for (i in 0 until mFragments.size) {
                val tab = tabLayout?.getTabAt(i)
                tab!!.customView = adapter.getTabView(i)
            }
        }

        // After the group stage, it jumps to the bracket page if one exists; with no bracket page
        // the return ends the method. The jump is posted so it runs after the adapter attached
        // above.
        if (basketCompetitionPage.basketCompetitionContent.groupStageOver) {
            val bracketFragment =
                mFragments.firstOrNull { it is CompetitionBracketFragment } ?: return
            val index = mFragments.indexOf(bracketFragment)
            competitionViewPager?.postDelayed({
                competitionViewPager?.setCurrentItem(index, false)
            }, 0)
        }
    }

    /**
     * Resumes the presenter each time the page is shown. Favourite status is re-queried only when
     * a season's pages have already been built.
     */
    override fun onDisplay() {
        super.onDisplay()
        (presenter as BasketCompetitionPresenter).resume()
        if (hasBeenSet) {
            (presenter as BasketCompetitionPresenter).getFavouriteStatus()
        }
    }

    override fun onHide() {
        super.onHide()
        (presenter as BasketCompetitionPresenter).pause()
    }

    /**
     * Adds pages in the fixed order tables, bracket, fixture, each only when its data is
     * non-empty. For example, table and gameset data with no bracket rounds give [Tables,
     * Fixture]. A null page or null competition adds nothing. Callers must clear mFragments first.
     */
    protected open fun selectFragmentsForDisplaying(basketCompetitionPage: BasketCompetitionPageContent?) {
        if (basketCompetitionPage == null || basketCompetitionPage.basketCompetitionContent == null) {
            return
        }

        if (!basketCompetitionPage.basketTableContents.isNullOrEmpty()) {
            mFragments.add(
                BasketCompetitionTablesFragment.newInstance(
                    competitionContent
                )
            )
        }

        if (basketCompetitionPage.tournamentBracketData?.rounds?.isNotEmpty() == true) {
            mFragments.add(
                CompetitionBracketFragment.newInstanceBasketCompetition(
                    basketCompetitionPage.tournamentBracketData!!,
                    competitionContent,
                    4
                )
            )
        }

        if (!basketCompetitionPage.basketGamesets.isNullOrEmpty()) {
            mFragments.add(
                BasketCompetitionFixtureFragment.newInstance(
                    competitionContent
                )
            )
        }
    }

    /**
     * The adapter is given mFragments itself, so it sees the list as it is filled.
     */
    protected open fun getCompetitionFragmentAdapter(languageHelper: LanguageHelper): PaperFragmentAdapter {
        return PaperFragmentAdapter(activity, childFragmentManager, mFragments, languageHelper)
    }

    /**
     * Forwards match clicks to the host together with this fragment's manager.
     */
    open fun onBasketMatchClicked(basketMatchContent: BasketMatchContent) {
        mCallback?.onBasketMatchClicked(basketMatchContent, fragmentManager)
    }

    /**
     * Writes the current season uuid into the row before forwarding, so the team screen opens for
     * that season.
     */
    open fun onBasketTeamClicked(basketTableRowContent: BasketTableRowContent) {
        mCallback?.let {
            basketTableRowContent.seasonUuid = seasonUuid
            it.onBasketTeamClicked(basketTableRowContent, fragmentManager)
        }
    }

    /**
     * Same as the other overload for V2 rows: nothing happens without a listener, and the row gets
     * the season uuid first.
     */
    open fun onBasketTeamClicked(basketTableRowContent: BasketTableRowContentV2) {
        if (mCallback == null) {
            return
        }

        basketTableRowContent.setSeasonUuid(seasonUuid)
        mCallback!!.onBasketTeamClicked(
            basketTableRowContent,
            fragmentManager
        )
    }


    open fun onSeasonChanged(seasonContent: SeasonContent) {
        // Clearing this makes the next setData rebuild pages and re-query favourite status for the
        // new season.
        hasBeenSet = false
        analyticsLogger.logEvent(
            "Competition - Season Picker",
            "Season Select",
            seasonContent.name.toString(),
            false
        )

        // The spinner listener has already rejected null or empty uuids before calling this, which
        // the non-null assertion relies on.
        seasonUuid = seasonContent.uuid
        (presenter as BasketCompetitionPresenter).updateSeason(seasonUuid!!)
    }

    override fun showContent() {
    }

    /**
     * Requires the views from onCreateView.
     */
    override fun showError() {
        errorCard!!.visibility = View.VISIBLE
    }

    override fun hideError() {
        errorCard!!.visibility = View.GONE
    }

    /**
     * Runs once per instance; an empty list is ignored without marking seasons as set. The first
     * season becomes seasonUuid before any selection is made.
     */
    override fun setSeasons(seasons: List<SeasonContent>) {
        //If seasons are already set, do nothing
        if (seasonSet || seasons.isEmpty()) {
            return
        }

        val correctSeasons = seasons

        seasonSpinner?.let { powerSpinner ->
            powerSpinner.setSpinnerPopupHeight(
                Utils.getPowerSpinnerPopupHeight(correctSeasons.size)
            )

            spinnerAdapter = SeasonSpinnerAdapterV3(seasonSpinner!!, requireContext())
            spinnerAdapter!!.setItems(correctSeasons)

            powerSpinner.setSpinnerAdapter(spinnerAdapter!!)
            seasonUuid = correctSeasons[0].uuid
            // Ties the spinner popup to this fragment's lifecycle.
            powerSpinner.setLifecycleOwner(this)
            //Set a spinner item selected for the season spinner
            seasonSpinner?.post {
                powerSpinner.setOnSpinnerItemSelectedListener<SeasonContent> { _, item ->
                    if (!seasonLoaded) {
                        seasonLoaded = true
                    }

                    val seasonUuid: String? = item.uuid
                    if (seasonUuid.isNullOrEmpty()) {
                        return@setOnSpinnerItemSelectedListener
                    }

                    // Disabled until the next setData enables it again, so only one season change
                    // is in flight at a time.
                    seasonSpinner?.isEnabled = false

                    if (isAdded) {
                        // Only when attached, because childFragmentManager needs a host. Each
                        // matches child is told about the change before the presenter reloads.
                        for (f in childFragmentManager.fragments) {
                            if (f is CompetitionMatchesFragment) {
                                f.onSeasonChanged()
                            }
                        }
                    }

                    selectedSeasonIndex = powerSpinner.selectedIndex
                    seasonName = item.name

                    onSeasonChanged(item)
                }
            }

            // A touch outside the popup hides the loading view and closes the popup.
            powerSpinner.setOnSpinnerOutsideTouchListener { _, _ ->
                spinner?.invisible()
                powerSpinner.dismiss()
            }

            // Replaces the touch listener from initSeasonSpinner with one that does the same.
            // Returning false lets the spinner still handle the touch and open.
            powerSpinner.setOnTouchListener { _, event ->
                if (event.action == MotionEvent.ACTION_UP) {
                    eventsAnalyticsLogger.filterSeason(
                        EventLocation.COMPETITION
                    )
                    if (!mHasInteractionWithFilter) {
                        mHasInteractionWithFilter = true
                    }
                }
                false
            }
        }
        seasonSpinner?.selectItemByIndex(0)
        seasonSet = true
    }

    /**
     * Sends every page update to each child that implements BasketCompetitionUpdatable. The
     * unchecked cast assumes those children accept BasketCompetitionPageContent.
     */
    override fun notifyChild(content: BasketCompetitionPageContent) {
        for (f in childFragmentManager.fragments) {
            if (f is BasketCompetitionUpdatable<*>) {
                @Suppress("UNCHECKED_CAST") (f as BasketCompetitionUpdatable<BasketCompetitionPageContent>).updatePaper(content)
            }
        }
    }

    open fun updateFavoriteVisibility(visible: Boolean) {
        favIcon?.visibilityExt(visible)
    }

    /**
     * Skipped when detached. Otherwise it loads the filled star from the icon's own context.
     */
    override fun setFavoriteSelected() {
        if (activity == null) {
            return
        }

        favIcon?.setImageDrawable(
            ContextCompat.getDrawable(
                favIcon?.context!!,
                R.drawable.icn_fav_star_selected
            )
        )
    }

    override fun setFavoriteUnselected() {
        if (activity == null) {
            return
        }

        favIcon?.setImageDrawable(
            ContextCompat.getDrawable(
                favIcon?.context!!,
                R.drawable.icn_fav_star
            )
        )
    }

    override fun updateBellVisibility(visible: Boolean) {
        bell?.visibleIf(visible)
    }

    /**
     * Filled bell glyph in the bell colour when notifications are on; setBellUnselected uses the
     * outline glyph in white.
     */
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

    /**
     * A failed add always shows the message for the favourite-competition limit.
     */
    override fun showAddFavoriteFailedToast() {
        Utils.showToast(context, languageHelper.getStrKey("max_favorite_competitions"))
    }

    override fun showRemoveFavoriteToast() {
        Utils.showToast(context, languageHelper.getStrKey("competition_removed"))
    }

    /**
     * Requires initStarTooltip to have run; otherwise starTooltip is null and the assertion
     * throws.
     */
    open fun tooltipsShowing(): Boolean {
        return starTooltip!!.isShowing
    }

    /**
     * Only raises the star flag on tooltipHelper; nothing here shows starTooltip.
     */
    open fun showTooltipStar() {
        tooltipHelper!!.tooltipStar = true
    }

    override fun showLoading() {
        spinner?.visible()
    }

    override fun hideLoading() {
        spinner?.gone()
    }

    /**
     * Records the error in Crashlytics without changing the UI.
     */
    override fun logError(throwable: Throwable) {
        FirebaseCrashlytics.getInstance().recordException(throwable)
    }

    override fun setData(obj: Any) {
        // Responses that arrive while detached are dropped, including the spinner re-enable below.
        if (!isAdded) {
            return
        }

        seasonSpinner?.isEnabled = true

        // The presenter must pass BasketCompetitionPageContent; any other type throws
        // ClassCastException.
        val content = obj as BasketCompetitionPageContent

        //Set the header of the competition according to the server response
        updateHeader(content)

        //Update the competition name and the flag

        if (!hasBeenSet) {
            // Rebuilds only on the first response of a season. If the competition part is null,
            // hasBeenSet stays false and the next response tries again.
            content.basketCompetitionContent?.let {
                competitionContent = it

                updateHeader(it)

                //Call the presenter to make a call to check the status of the competition(favorite/not favorite)
                (presenter as BasketCompetitionPresenter).getFavouriteStatus()

                //Construct the viewpager for the page
                setupViewpager(content)

                hasBeenSet = true
            }
        }

        // Runs after the pager is built, so the index chosen by goToDeepLinkingTab exists.
        // canOpenPaper limits it to the first response.
        deepLinkingTab?.let {
            if (canOpenPaper) {
                goToDeepLinkingTab(it, content)
                canOpenPaper = false
            }
        }
    }

    private fun updateHeader(basketCompetitionPage: BasketCompetitionPageContent?) {
        // Skipped for a null page or an empty image list; otherwise the chosen URL is loaded with
        // Glide on every setData.
        if (basketCompetitionPage?.headerImageContents.isNullOrEmpty()) {
            return
        }

        // Load the header image against the tenant and country
        GlideApp.with(requireContext())
            .load(getHeaderImageUrl(basketCompetitionPage!!.headerImageContents))
            .into(object : CustomTarget<Drawable?>() {
                override fun onResourceReady(
                    resource: Drawable,
                    transition: Transition<in Drawable?>?
                ) {
                    headerBgView?.background = resource
                }

                // A cleared load leaves the current header background in place.
                override fun onLoadCleared(placeholder: Drawable?) = Unit
            })
    }

    /**
     * Scans every image, and the last match wins. An image with an empty tenant always matches. An
     * image whose tenant equals the app's resource identifier matches when its country is empty or
     * equals localeHelper.realCountry. Other tenants never match. For example, [(tenant "", url
     * A), (own tenant, "FR", url B)] gives B when the real country is FR and A when it is DE.
     */
    private fun getHeaderImageUrl(images: List<CompetitionHeaderImageContent>?): String? {
        var headerImageUrl: String? = ""

        //Get the Tenant name from the string resource
        val resTenantName = requireContext().getString(R.string.native_forum_tenant_identifier)

        for (image in images!!) {
            val tenantName = image.tenant
            if (tenantName.isNotEmpty()) {
                val country = image.country
                if (tenantName == resTenantName) {
                    if (country.isNotEmpty()) {
                        if (localeHelper!!.realCountry == country) {
                            headerImageUrl = image.url
                        }
                    } else {
                        // we have empty country
                        headerImageUrl = image.url
                    }
                }
            } else {
                // we have empty tenant field
                headerImageUrl = image.url
            }
        }
        return headerImageUrl
    }

    private fun goToDeepLinkingTab(tab: String?, content: BasketCompetitionPageContent?) {
        if (content == null || !StringUtils.isNotNullOrEmpty(tab)) {
            return
        }
        // The index is applied directly, with the pager's default scrolling.
        val currentItem = getCurrentItem(tab, content)
        // The RTL pager is only flipped visually and keeps the adapter order, so the index is
        // used as it is.
        competitionViewPager?.currentItem = currentItem
    }


    /**
     * Counts tab positions from the page content. A non-empty table list takes position 0, so
     * "tables" returns 0 and moves "matches" to 1. "matches" is used only when match contents are
     * non-empty. A blank tab, null content or any other name returns 0. For example, tables and
     * matches present with tab "matches" give 1.
     */
    private fun getCurrentItem(
        tab: String?,
        content: BasketCompetitionPageContent?
    ): Int {
        if (tab.isNullOrBlank() || content == null) {
            return 0
        }
        var position = 0
        val hasTableTab =
            content.basketTableContents?.isNotEmpty() == true
        if (hasTableTab) {
            if (tab == "tables") {
                return position
            }
            position++
        }
        val hasMatchesTab =
            content.basketMatchContents?.isNotEmpty() == true
        if (hasMatchesTab && tab == "matches") {
            return position
        }

        return 0
    }

    private fun initSeasonSpinner() {
        // Logs the season filter event on each touch release and returns false so the spinner
        // still opens. setSeasons later replaces this listener with an equivalent one.
        seasonSpinner!!.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                eventsAnalyticsLogger.filterSeason(
                    EventLocation.COMPETITION
                )
                if (!mHasInteractionWithFilter) {
                    mHasInteractionWithFilter = true
                }
            }
            false
        }
    }

    /**
     * Contract the hosting activity must implement, checked in onAttach. Every navigation from
     * this screen goes through it.
     */
    interface OnCompetitionListener {
        fun onBackPressed()
        fun onBasketTeamClicked(
            basketFirstRowContent: BasketTableRowContentV2,
            fragmentManager: FragmentManager?
        )

        fun onBasketTeamClicked(
            basketFirstRowContent: BasketTableRowContent,
            fragmentManager: FragmentManager?
        )

        fun onBasketMatchClicked(
            matchContent: BasketMatchContent, fragmentManager: FragmentManager?
        )

        fun onMatchBettingClicked(fragmentManager: FragmentManager)
        fun onBasketCompetitionBellClicked(uuid: String, fragmentManager: FragmentManager?)
    }

    /**
     * Clicks on the betting icon go to the host with the parent fragment manager. The
     * Home_Cotes_Button event is sent immediately whenever this setup runs, not on click.
     */
    private fun setButtonCotesBehaviour() {
        bettingIcon?.setOnClickListener {
            mCallback?.onMatchBettingClicked(parentFragmentManager)
        }

        val map: MutableMap<String, String> = HashMap()
        map["action_location"] = EventLocation.HOME_COTES.page
        if (analyticsLoggersMediator != null) {
            analyticsLoggersMediator.send(
                "Home_Cotes_Button", map
            )
        }
    }

    /**
     * Argument keys shared by newInstance and onCreate.
     */
    companion object {
        const val ARG_COMPETITION: String = "basket_competition"
        private const val ARG_DEEPLINKING = "deepLinkingTab"

        fun newInstance(
            basketCompetitionContent: BasketCompetitionContent?,
            deepLinkingTab: String?
        ): BasketCompetitionFragment {
            val fragment = BasketCompetitionFragment()
            fragment.arguments = prepareFragmentArgs(basketCompetitionContent, deepLinkingTab)
            return fragment
        }

        /**
         * A null competition is stored as null and onCreate turns it into EMPTY_COMPETITION. A
         * null tab means no deep link is applied.
         */
        fun prepareFragmentArgs(
            basketCompetition: BasketCompetitionContent?,
            tab: String?
        ): Bundle {
            val args = Bundle()
            args.putParcelable(
                ARG_COMPETITION, basketCompetition
            )
            args.putString(ARG_DEEPLINKING, tab)
            return args
        }
    }
}
