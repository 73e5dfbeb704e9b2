/*
 * Shows one basketball team's page: a header with the team name, crest and coach, toolbar actions,
 * a season picker and a tabbed pager of child fragments. onCreate reads the team and an optional
 * deep-link tab from the arguments, and onCreateView binds the views. onActivityCreated wires the
 * listeners and starts the presenter, which then calls back through the View contract. setSeasons
 * fills the spinner once, setData builds the header and pager once per season and applies the
 * deep-link tab once, and notifyChild pushes page data to the children. Picking a season clears
 * hasBeenSet, so the next setData rebuilds the pager; navigation goes to the host context through
 * OnTeamListener.
 */
package com.evtedor.livescores.presentation.ui.basketball.team

import com.evtedor.livescores.presentation.ui.base.BaseMvpFragment
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Paint
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager
import com.activaweb.matchendirect.R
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
import com.evtedor.livescores.domain.capabilities.basketball.competition.BasketCompetitionContent
import com.evtedor.livescores.domain.capabilities.basketball.match.BasketMatchContent
import com.evtedor.livescores.domain.capabilities.basketball.player.BasketPlayerContent
import com.evtedor.livescores.domain.capabilities.basketball.table.BasketTableRowContent
import com.evtedor.livescores.domain.capabilities.basketball.table.BasketTableRowContentV2
import com.evtedor.livescores.domain.capabilities.basketball.team.BasketTeamContent
import com.evtedor.livescores.domain.capabilities.basketball.team.BasketTeamFormContent
import com.evtedor.livescores.domain.capabilities.basketball.team.BasketTeamPageContent
import com.evtedor.livescores.domain.capabilities.shared.competition.SeasonContent
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.DefaultParentView
import com.evtedor.livescores.presentation.ui.FragmentFactory
import com.evtedor.livescores.presentation.ui.basketball.team.matches.BasketTeamMatchesFragment
import com.evtedor.livescores.presentation.ui.basketball.team.squad.BasketTeamSquadFragment
import com.evtedor.livescores.presentation.ui.basketball.team.tables.BasketTeamTablesFragment
import com.evtedor.livescores.presentation.ui.dazn.GeoRestrictedFeaturesManager
import com.evtedor.livescores.presentation.ui.shared.PaperFragmentAdapter
import com.evtedor.livescores.presentation.views.widget.SeasonSpinnerAdapterV4
import com.evtedor.livescores.utils.RTLUtils
import com.evtedor.livescores.utils.StringUtils
import com.evtedor.livescores.utils.Utils
import com.evtedor.livescores.utils.displayBasketTeamCrest
import com.evtedor.livescores.utils.gone
import com.evtedor.livescores.utils.invisible
import com.evtedor.livescores.utils.textAndColor
import com.evtedor.livescores.utils.visible
import com.evtedor.livescores.utils.visibilityExt
import com.skydoves.powerspinner.PowerSpinnerView
import dagger.hilt.android.AndroidEntryPoint
import java.util.HashMap
import java.util.Locale
import javax.inject.Inject
import perform.goal.android.ui.main.GoalTextView

/**
 * Hilt injects the fields below. The fragment is both the presenter's View and a
 * DefaultParentView, so all data-dependent UI changes arrive through the override methods further
 * down.
 */
@AndroidEntryPoint(BaseMvpFragment::class)
open class BasketTeamFragment : Hilt_BasketTeamFragment<BasketTeamContract.View, BasketTeamPresenter?>(), BasketTeamContract.View, DefaultParentView {
    @Inject
    lateinit var languageHelper: LanguageHelper

     /**
      * View references are set in onCreateView and stay null before it; most uses go through ?.
      * and are then skipped, but the !! uses of seasonSpinner, shareButton, errorCard and
      * teamViewPager need the view to exist.
      */
     private var teamViewPager: ViewPager? = null
     private var tabLayout: TabLayout? = null
     private var errorCard: RelativeLayout? = null
     private var errorText: GoalTextView? = null
     private var tvTeamName: GoalTextView? = null
     private var tvCoachName: GoalTextView? = null
     private var crestImageView: ImageView? = null
     /**
      * Loading indicator, separate from seasonSpinner; showLoading, hideLoading, the error-card
      * retry and the spinner's outside-touch listener change its visibility.
      */
     private var spinner: RelativeLayout? = null
     private var back: ImageView? = null
     private var bell: GoalTextView? = null
     private var bettingIcon: ImageView? = null
     private var shareButton: ImageView? = null
     private var favIcon: ImageView? = null
     private var appLogo: ImageView? = null
     private var medToolbarLogo: ImageView? = null
     private var globalAppLogo: ImageView? = null
     private var headerImageView: ImageView? = null
     private var headerBgView: ConstraintLayout? = null
     private var imageFrame: FrameLayout? = null
     internal var seasonSpinner: PowerSpinnerView? = null
    private var spinnerAdapter: SeasonSpinnerAdapterV4? = null
     /**
      * Host activity cast to OnTeamListener in onAttach; every navigation click below is forwarded
      * through it.
      */
     var mCallback: OnTeamListener? = null
     /**
      * Season currently chosen in the spinner, set by setSeasons and onSeasonChanged and copied
      * onto V2 table rows before they are forwarded.
      */
     private var seasonUuid: String? = null

    @Inject
    lateinit var adjustSender: AdjustSender

    @Inject
    lateinit var eventsAnalyticsLogger: EventsAnalyticsLogger

    @Inject
    lateinit var fragmentFactory: FragmentFactory

    @Inject
    lateinit var titleCaseHeaderProvider: TitleCaseHeaderProvider

    @Inject
    lateinit var analyticsLoggersMediator: AnalyticsLoggersMediator

    @Inject
    lateinit var geoRestrictedFeaturesManager: GeoRestrictedFeaturesManager
    /**
     * Latest content received in setData.
     */
    private var basketTeamPageContent: BasketTeamPageContent? = null
    /**
     * Tab requested through the arguments; setData applies it at most once, guarded by
     * canOpenPaper.
     */
    private var deepLinkingTab: String? = null
    private var mActivity: Activity? = null
    /**
     * Becomes true on the first item the spinner reports as selected.
     */
    internal var seasonLoaded = false
    /**
     * Makes setSeasons configure the spinner only once; later season lists are ignored.
     */
    private var seasonSet = false
    private  var canOpenPaper = true
    /**
     * List that backs the spinner; getCurrentSeason indexes into it with the spinner's selected
     * index.
     */
    private var seasonsFetched: List<SeasonContent>? = null


    /**
     * Starts as EMPTY_TEAM, is replaced from the arguments in onCreate and again from page content
     * in setData; EMPTY_TEAM by identity means no team to show.
     */
    private var basketTeamContent: BasketTeamContent = BasketTeamContent.EMPTY_TEAM

     private var mHasInteractionWithFilter = false
     /**
      * True once the header and pager are built for the current season; onSeasonChanged clears it
      * so the next setData rebuilds them.
      */
     private var hasBeenSet = false


    private var currentDisplayedPage = ""
    @Inject
    lateinit var fragmentNavigator: FragmentNavigator

    /**
     * Pages for the pager, in tab order; getCurrentItem counts sections in the same order to turn
     * a tab name into an index.
     */
    protected var mFragments = ArrayList<Fragment>()


    /**
     * A host that does not implement OnTeamListener fails here with a ClassCastException that
     * names the context, so the error shows at attach time and not at the first click.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        mCallback = try {
            context as OnTeamListener
        } catch (e: ClassCastException) {
            throw ClassCastException("$context must implement OnTeamListener")
        }
        Log.e("Page", "TeamFragment")
        if (activity != null) {
            mActivity = activity
        }
    }

    override fun showContent() {
    }

    /**
     * Missing arguments or a missing parcel both fall back to EMPTY_TEAM, which onActivityCreated
     * treats as nothing to load.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val teamContent = if (arguments == null) null else requireArguments().getParcelable<BasketTeamContent>(ARG_TEAM)

        basketTeamContent = if (teamContent !== null) teamContent else BasketTeamContent.EMPTY_TEAM

        deepLinkingTab = if (arguments != null) requireArguments().getString(ARG_DEEPLINKING) else null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_basket_team_v2, container, false)
        teamViewPager = view.findViewById(R.id.fr_basket_team_viewpager)
        tabLayout = view.findViewById(R.id.fr_basket_team_tabs)
        back = view.findViewById(R.id.toolbar_back_button)
        bettingIcon = view.findViewById(R.id.toolbar_matches_betting)
        tvTeamName = view.findViewById(R.id.fr_basket_team_name)
        tvCoachName = view.findViewById(R.id.fr_basket_team_coach_name)
        seasonSpinner = view.findViewById(R.id.fragment_basket_team_spinner)
        shareButton = view.findViewById(R.id.toolbar_iv_share)
        appLogo = view.findViewById(R.id.toolbar_app_logo)
        globalAppLogo = view.findViewById(R.id.iv_global_app_logo)
        favIcon = view.findViewById(R.id.toolbar_iv_fav_star)
        bell = view.findViewById(R.id.toolbar_iv_bell)
        crestImageView = view.findViewById(R.id.fr_basket_team_iv_crest)
        spinner = view.findViewById(R.id.fr_basket_team_spinner)
        errorCard = view.findViewById(R.id.cardview_error)
        errorText = view.findViewById(R.id.cardview_error_text)
        headerImageView = view.findViewById(R.id.fr_basket_team_header_image_view)
        medToolbarLogo = view.findViewById(R.id.toolbar_med_app_logo)
        headerBgView = view.findViewById(R.id.fr_basket_team_header_container)
        imageFrame = view.findViewById(R.id.fr_team_image_frame)
        return view
    }

    /**
     * For an empty team or a blank uuid, everything below is skipped: the layout stays inflated
     * but no listener is set and the presenter is never initialised.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        if (activity != null && basketTeamContent !== BasketTeamContent.EMPTY_TEAM && basketTeamContent.uuid.isNotEmpty()) {
            initBackBehavior()
            initFavoriteBehavior()
            initErrorCard()
            setupToolbar(basketTeamContent)
            initSeasonSpinner()
            setupHeaderLogo()
            // Language and country come from localeHelper; the season uuid is whatever the
            // arguments carried and may be empty.
            presenter?.init(localeHelper.language,
                    localeHelper.country,
                    basketTeamContent.uuid,
                    basketTeamContent.seasonUuid)

            // The betting icon is made visible and wired only when the geo check allows betting;
            // otherwise it keeps its layout visibility.
            if (geoRestrictedFeaturesManager.isBettingEnabled()) {
                bettingIcon?.visibility = View.VISIBLE
                setButtonCotesBehaviour()
            }
        }
    }

    /**
     * Favourite status is asked for again only after the first setData has built the page; before
     * that, setData asks for it itself.
     */
    override fun onDisplay() {
        super.onDisplay()
        presenter?.resume()
        if (hasBeenSet) presenter?.getFavouriteStatus()
    }

    override fun onHide() {
        super.onHide()
        presenter?.pause()
    }

    private fun initBackBehavior() {
        back?.setOnClickListener { mCallback?.onBackPressed() }
    }

    /**
     * The touch listener returns false so the spinner still handles the touch; only finger-up
     * records the analytics event. setSeasons later replaces this listener with one that does the
     * same.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun initSeasonSpinner() {
        seasonSpinner!!.setOnTouchListener { view, motionEvent ->
            if (motionEvent.action == MotionEvent.ACTION_UP) {
                eventsAnalyticsLogger.filterSeason(EventLocation.TEAM)
                if (!mHasInteractionWithFilter) mHasInteractionWithFilter = true
            }
            false
        }
    }

    /**
     * A blank name leaves the name view's text unchanged here, while setupHeader later writes the
     * name unconditionally.
     */
    private fun setupToolbar(basketTeamContent: BasketTeamContent) {
        val name = basketTeamContent.name
        if (!name.isBlank())
            tvTeamName?.text = titleCaseHeaderProvider.getTitleHeader(name)
        "matchendirect".equals("mackolik", ignoreCase = true)
        getCorrectIconForLanguage()
        setupTeamCrest(basketTeamContent)
    }

    /**
     * Right-to-left locales get the mirrored back arrow and header background.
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

    private fun setupTeamCrest(basketTeamContent: BasketTeamContent) {
        crestImageView?.let {
            it.displayBasketTeamCrest(basketTeamContent.uuid)
        }
    }

    /**
     * The analytics event is sent only for a non-empty uuid, but the favourite toggle is requested
     * on every tap; the presenter answers through setFavoriteSelected, setFavoriteUnselected and
     * the toasts.
     */
    private fun initFavoriteBehavior() {
        favIcon?.setOnClickListener {
            if (basketTeamContent.uuid != null && basketTeamContent.uuid.length != 0) {
                sendTeamFavouriteEvent(basketTeamContent.name, basketTeamContent.uuid)
            }
            presenter?.changeFavouriteStatus()
        }

        bell?.setOnClickListener {
            if (basketTeamContent.uuid.isNotBlank()) {
                analyticsLogger.logEvent("Team Notification", "Team", false)
                mCallback?.onBasketTeamBellClicked(basketTeamContent.uuid, fragmentManager)
            }
        }

        shareButton!!.setOnClickListener {
            onShareClicked(basketTeamContent.uuid)

        }
    }

    /**
     * Tapping the error card asks the presenter for the team again, hides the card and shows the
     * loading indicator until hideLoading or showError.
     */
    private fun initErrorCard() {
        errorText?.text = languageHelper.getStrKey("no_network_available")
        errorCard?.gone()
        errorCard?.setOnClickListener {
            presenter?.getTeam()
            errorCard?.gone()
            spinner?.visible()
        }
    }

    /**
     * Skipped when the activity is null or finishing; runOnUiThread runs the block at once when
     * already on the main thread and otherwise posts it.
     */
    private fun setupHeader(basketTeamContent: BasketTeamContent) {
        if(mActivity != null && !mActivity!!.isFinishing){
            mActivity!!.runOnUiThread {
                tvTeamName?.text = titleCaseHeaderProvider.getTitleHeader(basketTeamContent.name)
                setupTeamCrest(basketTeamContent)
            }
        }
    }

    /**
     * The coach row and the page list are built first, then the adapter from mFragments. Pager
     * changes run on the UI thread and need mActivity to be set, because of the !! on it.
     */
    private fun setupViewpager(basketTeamPageContent: BasketTeamPageContent) {
        mFragments.clear()
        getCoach(basketTeamPageContent)
        selectFragmentsForDisplaying(basketTeamPageContent)
        val teamFragmentAdapter = getTeamFragmentAdapter(languageHelper)

        if(!mActivity!!.isFinishing){
            mActivity?.runOnUiThread{
                teamViewPager?.pageMargin = Utils.convertDpToPixel(10f)
                teamViewPager?.setPageMarginDrawable(com.evtedor.livescores.ads.R.color.DesignColorTabsBar)
                // Clearing the adapter first makes the pager drop pages from an earlier season
                // before the new adapter is attached.
                teamViewPager?.adapter = null
                // Keeps every page alive, for example limit 2 for three tabs; with zero or one tab
                // the value is below 1, and ViewPager then uses its default of 1.
                teamViewPager?.offscreenPageLimit = mFragments.size - 1
                teamViewPager?.adapter = teamFragmentAdapter
                tabLayout?.setupWithViewPager(teamViewPager)
                // Each tab gets a custom view from the adapter; the !! relies on
                // setupWithViewPager having made one tab per page.
                for (i in 0 until mFragments.size) {
                    val tab = tabLayout?.getTabAt(i)
                    tab!!.customView = teamFragmentAdapter.getTabView(i)
                }
                val locale: Locale? = Locale.getDefault()
                // In right-to-left locales the pager is flipped on the Y axis and each page is
                // flipped back, so the text reads normally while the swipe direction is mirrored.
                if (RTLUtils.isRTL(locale)) {
                    teamViewPager?.rotationY = 180f
                    teamViewPager?.setLayoutDirection(View.LAYOUT_DIRECTION_RTL)
                    teamViewPager?.setPageTransformer(false, ViewPager.PageTransformer { page: View, position: Float -> page.rotationY = 180f })
                }
            }
        }
    }

    /**
     * At most three tabs, in this order: Matches if results or fixtures are non-empty, Squad if
     * there are players, Tables if there are table rows. For example, empty matches with players
     * and tables give [Squad, Tables]. Subclasses that override this must keep getCurrentItem in
     * the same order.
     */
    protected open fun selectFragmentsForDisplaying(basketTeamPageContent: BasketTeamPageContent) {
        if (basketTeamPageContent.basketTeamContent != null) {

            if (basketTeamPageContent.resultsMatches.isNullOrEmpty()) {
                if (!basketTeamPageContent.fixturesMatches.isNullOrEmpty())
                    mFragments.add(BasketTeamMatchesFragment.newInstance(basketTeamPageContent.basketTeamContent!!))
            } else {
                mFragments.add(BasketTeamMatchesFragment.newInstance(basketTeamPageContent.basketTeamContent!!))
            }

            if (basketTeamPageContent.basketSquadPlayers.isNullOrEmpty().not())
                mFragments.add(BasketTeamSquadFragment.newInstance(basketTeamPageContent.basketTeamContent!!))

            if (basketTeamPageContent.basketTableContents.isNullOrEmpty().not())
                mFragments.add(BasketTeamTablesFragment.newInstance(basketTeamPageContent.basketTeamContent!!))


        }
    }

    protected open fun getTeamFragmentAdapter(languageHelper: LanguageHelper): PaperFragmentAdapter {
        return PaperFragmentAdapter(activity, childFragmentManager, mFragments, languageHelper)
    }

    /**
     * The first entry of basketStuffContent is shown as the coach; tapping it opens a player page
     * built from that entry's uuid and name.
     */
    private fun getCoach(basketTeamPageContent: BasketTeamPageContent) {
        if (basketTeamPageContent.basketStuffContent.isNullOrEmpty().not()) {
            tvCoachName?.visible()
            tvCoachName?.text = basketTeamPageContent.basketStuffContent!![0].name
            tvCoachName?.setOnClickListener {
                val playerContent = BasketPlayerContent.Builder()
                        .setUuid(basketTeamPageContent.basketStuffContent!![0].uuid)
                        .setName(basketTeamPageContent.basketStuffContent!![0].name).build()
                onBasketPlayerClicked(playerContent)
            }
        } else {
            tvCoachName?.gone()
        }
    }


    /**
     * The host receives the team uuid and this fixed share path.
     */
    private fun onShareClicked(loadedTeamUuid: String) {
        mCallback?.onShareTeamClicked(loadedTeamUuid, "basketbol/takim/a/ma\u00e7lar/")
    }

    /**
     * This and the click handlers below forward to the host together with this fragment's
     * FragmentManager.
     */
    open fun onBasketMatchClicked(match: BasketMatchContent) {
        mCallback?.onBasketMatchClicked(match, fragmentManager)
    }

    open fun onBasketTeamClicked(tableRowContent: BasketTableRowContent) {
        mCallback?.onBasketTeamClicked(tableRowContent, fragmentManager)
    }

    /**
     * The row gets the season currently selected here before it goes to the host.
     */
    open fun onBasketTeamClicked(tableRowContent: BasketTableRowContentV2) {
        tableRowContent.seasonUuid = seasonUuid
        mCallback?.onBasketTeamClicked(tableRowContent, fragmentManager)
    }

    open fun onBasketCompetitionClicked(basketCompetitionContent: BasketCompetitionContent) {
        mCallback?.onBasketCompetitionClicked(basketCompetitionContent, fragmentManager)
    }

    open fun onBasketPlayerClicked(basketPlayerContent: BasketPlayerContent) {
        mCallback?.onBasketPlayerClicked(basketPlayerContent, fragmentManager)
    }


    /**
     * Clearing hasBeenSet before the update makes the next setData rebuild the header and pager
     * for the new season.
     */
    open fun onSeasonChanged(seasonsItem: SeasonContent) {
        seasonUuid = seasonsItem.uuid
        hasBeenSet = false
        presenter?.logPickedSeason(seasonsItem.name)
        presenter?.updateSeason(seasonsItem.uuid)
    }


    /**
     * Needs the view to exist, because of the !! on errorCard.
     */
    override fun showError() {
        errorCard!!.visible()
    }

    override fun hideError() {
        errorCard!!.gone()
    }

    /**
     * Every child fragment that implements BasketTeamUpdatable gets the content; the unchecked
     * cast assumes its type argument is BasketTeamPageContent.
     */
    override fun notifyChild(basketTeamPageContent: BasketTeamPageContent) {
        for (fragment in childFragmentManager.fragments) {
            if (fragment is BasketTeamUpdatable<*>) {
                @Suppress("UNCHECKED_CAST") (fragment as BasketTeamUpdatable<BasketTeamPageContent>).updatePaper(basketTeamPageContent)
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun setSeasons(seasonsList: List<SeasonContent>) {
        // Only the first non-empty list is used; an empty list does not set seasonSet, so a later
        // non-empty list can still fill the spinner.
        if (!seasonSet && seasonsList.isNotEmpty()) {
            seasonsFetched = seasonsList
            seasonSpinner?.let { spinner ->
                spinnerAdapter = SeasonSpinnerAdapterV4(spinner, requireContext())
                spinnerAdapter!!.setItems(seasonsList)
                spinner.setSpinnerAdapter(spinnerAdapter!!)

                // The season from the arguments wins; otherwise the first season in the list is
                // used.
                seasonUuid = if (!TextUtils.isEmpty(basketTeamContent.seasonUuid)) basketTeamContent.seasonUuid else seasonsList[0].uuid
                spinner.setLifecycleOwner(this)
                // Posting the registration delays it until after this method returns, which
                // includes the selectItemByIndex call at the end.
                seasonSpinner?.post {
                    spinner.setOnSpinnerItemSelectedListener { _: Int, item: SeasonContent ->
                        if (!seasonLoaded) seasonLoaded = true
                        // Items with a null or empty uuid are ignored; otherwise the spinner stays
                        // disabled until setData enables it again, which blocks a second change
                        // while one is loading.
                        if (item.uuid != null && item.uuid.isNotEmpty()) {
                            seasonSpinner?.setEnabled(false)
                            onSeasonChanged(item)
                        }

                    }
                }

                // A touch outside hides the loading indicator and closes the dropdown.
                spinner.setOnSpinnerOutsideTouchListener { _, _ ->
                    this@BasketTeamFragment.spinner?.invisible()
                    spinner.dismiss()

                }

                spinner.setOnTouchListener { view, motionEvent ->
                    if (motionEvent.action == MotionEvent.ACTION_UP) {
                        eventsAnalyticsLogger.filterSeason(EventLocation.TEAM)
                        if (!mHasInteractionWithFilter) mHasInteractionWithFilter = true
                    }
                    false
                }
            }
            seasonSet = true
            // Stores the text form of the first season in the list, not of the one that gets
            // selected.
            lastSeason = seasonsList[0].toString()

            // Picks the index of the team's season. If several match, the last one wins; if none
            // match, index 0 is used.
            if(basketTeamContent.seasonUuid.isNotEmpty()){
                var position = 0
                for ((index, season) in seasonsList.withIndex()) {
                    if(season.uuid == basketTeamContent.seasonUuid){
                        position = index
                    }
                }
                // For example, seasons with uuids a, b, c and team season b select index 1.
                seasonSpinner?.selectItemByIndex(position)
            }else {
                seasonSpinner?.selectItemByIndex(0)
            }
        }
    }

    /**
     * Set only by setSeasons; empty until then.
     */
    var lastSeason:String = ""

    /**
     * Returns the text of the season at the spinner's index. If no list is stored yet, ?. gives
     * null and toString turns it into "null"; seasonSpinner must be bound.
     */
    fun getCurrentSeason():String{
        return seasonsFetched?.get(seasonSpinner!!.selectedIndex).toString()
    }


    open fun updateFavoriteVisibility(isVisible: Boolean) {
        favIcon?.let {
            it.visibilityExt(isVisible)
        }
    }

    /**
     * Returns early when the fragment is detached, since the drawable lookup needs a context.
     */
    override fun setFavoriteSelected() {
        activity?: return
        favIcon?.let {
            it.setImageDrawable(ContextCompat.getDrawable(it.context, R.drawable.icn_fav_star_selected))
        }
    }

    override fun setFavoriteUnselected() {
        activity?: return
        favIcon?.let {
            it.setImageDrawable(ContextCompat.getDrawable(it.context,R.drawable.icn_fav_star))
        }
    }

    override fun updateBellVisibility(isVisible: Boolean) {
        bell?.let {
            it.visibilityExt(isVisible)
        }
    }

    /**
     * The bell is a text view, so selected and unselected are shown by swapping the icon string
     * and its colour: filled and coloured versus outline and white.
     */
    override fun setBellSelected() {
        bell?.let {
            it.textAndColor(com.evtedor.livescores.ads.R.string.ico_notification_fill_18, R.color.new_bell_icon_color)
        }
    }

    override fun setBellUnselected() {
        bell?.let {
            it.textAndColor(com.evtedor.livescores.ads.R.string.ico_notification_18, com.evtedor.livescores.ads.R.color.DesignColorWhite)
        }
    }

    /**
     * This and the next two toasts take their text from languageHelper keys.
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
     * popupWindow, tooltipHelper and tooltipHandler come from the base class; the popup is
     * anchored under the star and moved up by 20 dp.
     */
    private val tooltipStarRunnable = Runnable {
        tooltipHelper.isTooltipStar = true
        popupWindow.showAsDropDown(favIcon, 0, -Utils.convertDpToPixel(20f))
    }

    /**
     * A new popup is built only if none exists or none is showing, and it appears after a 500 ms
     * delay.
     */
    open fun showStarTooltip() {
        if (popupWindow == null || !popupWindow.isShowing) {
            val inflater = (requireContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
            val popupView = inflater.inflate(R.layout.inapp_message, null)
            val popupMessage = popupView.findViewById<GoalTextView>(R.id.inapp_message_text)
            val popupAction = popupView.findViewById<GoalTextView>(R.id.inapp_message_dismiss)
            val popupArrow = popupView.findViewById<ImageView>(R.id.inapp_message_arrow)
            val popupImage = popupView.findViewById<ImageView>(R.id.inapp_message_picture)
            popupAction.paintFlags = popupAction.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            popupImage.setImageDrawable(ContextCompat.getDrawable(requireContext(), com.evtedor.livescores.ads.R.drawable.illustrationshirt))

            // Half the screen width minus 22 dp; for example a 1080 px screen at density 3 gives
            // 540 − 66 = 474 px.
            val arrowTransX: Float = (Utils.getScreenWitdh() / 2).toFloat() - Utils.convertDpToPixel(22f)
            popupArrow.translationX = arrowTransX

            popupMessage.text = languageHelper.getStrKey("tooltip_fav_team")
            popupWindow = baseWidgetProvider.getPopupWindowCustom(popupView, requireContext(), analyticsLogger, tooltipHandler)
            tooltipHandler.postDelayed(tooltipStarRunnable, 500)
        }
    }

    override fun showLoading() {
        spinner?.let { it.visible() }
    }

    override fun hideLoading() {
        spinner?.let { it.gone() }
    }

    /**
     * Reported to Crashlytics as a non-fatal exception.
     */
    override fun logError(e: Throwable) {
        FirebaseCrashlytics.getInstance().recordException(e)
    }

    /**
     * Ignored when not added. Any type other than BasketTeamPageContent fails the cast with
     * ClassCastException. The spinner is enabled again here after a season change disabled it.
     */
    override fun setData(data: Any) {
        if (!isAdded) return

        seasonSpinner?.setEnabled(true)

        basketTeamPageContent = data as BasketTeamPageContent

        // Header, pager and favourite status are built only on the first content of each season
        // that carries a team; later calls only store the data.
        if (!hasBeenSet && basketTeamPageContent!!.basketTeamContent != null) {
            basketTeamContent = basketTeamPageContent!!.basketTeamContent
            setupHeader(basketTeamContent)
            setupViewpager(basketTeamPageContent!!)
            presenter?.getFavouriteStatus()
            hasBeenSet = true
        }
        if (deepLinkingTab != null && canOpenPaper) {
            goToDeepLinkingTab(deepLinkingTab!!, basketTeamPageContent)
            canOpenPaper = false
        }
    }

     /**
      * Nothing happens without content or with an empty tab name.
      */
     private fun goToDeepLinkingTab(tab: String?, basketTeamPageContent: BasketTeamPageContent?) {
         if(basketTeamPageContent !=null && StringUtils.isNotNullOrEmpty(tab)){
             val indexItem:Int = getCurrentItem(tab,basketTeamPageContent)
             // The RTL pager is only flipped visually and keeps the adapter order, so the
             // index is used as it is.
             teamViewPager!!.setCurrentItem(indexItem)
         }
     }


     // Position of the requested tab, counted in the order the tabs are added to the pager.
     private fun getCurrentItem(tab: String?, result: BasketTeamPageContent?): Int {
         // For example, with matches, players and tables all present, "matches" gives 0, "squad" 1
         // and "tables" 2. Any name whose section is empty or unknown falls through to 0.
         if(!tab.isNullOrEmpty() && result != null){
             val boolResult = !result.resultsMatches.isNullOrEmpty()
             val boolFixtures = !result.fixturesMatches.isNullOrEmpty()
             if (boolResult || boolFixtures) {
                 if(tab=="matches")
                     return 0
             }
             var inc = if(boolResult||boolFixtures)1 else 0
             if(!result.basketSquadPlayers.isNullOrEmpty()){
                 if(tab=="squad"){
                     return inc
                 }
                 inc++
             }
             if(!result.basketTableContents.isNullOrEmpty()){
                 if(tab=="tables"){
                     return inc
                 }
                 inc++
             }
             if(result.basketTeamFormContent!=null && result.basketTeamFormContent != BasketTeamFormContent.EMPTY_TEAM_FORM){
                 if(tab=="form"){
                     return inc
                 }
                 inc++
             }
             if(!result.basketCompetitionContents.isNullOrEmpty()){
                 if(tab=="competitions"){
                     return inc
                 }
             }
         }
         return 0
     }

    /**
     * The host activity must implement this; onAttach enforces it.
     */
    interface OnTeamListener {
        fun onShareTeamClicked(content: String, pathShare: String)
        fun onBasketMatchClicked(match: BasketMatchContent, fm: FragmentManager?)
        fun onBasketTeamClicked(tableRowContent: BasketTableRowContent, fm: FragmentManager?)
        fun onBasketTeamClicked(tableRowContent: BasketTableRowContentV2, fm: FragmentManager?)
        fun onBasketCompetitionClicked(basketCompetitionContent: BasketCompetitionContent, fm: FragmentManager?)
        fun onBasketPlayerClicked(basketPlayerContent: BasketPlayerContent, fm: FragmentManager?)
        fun onBasketTeamBellClicked(teamUUID: String, fm: FragmentManager?)
        fun onMatchBettingClicked(fm: FragmentManager?)
        fun onBackPressed()
    }

    companion object {
        const val ARG_TEAM = "basket_team"
        private const val ARG_DEEPLINKING = "deepLinkingTab"
        /**
         * A null deepLinkingTab is stored as null, so setData switches no tab.
         */
        fun newInstance(teamContent: BasketTeamContent, deepLinkingTab: String?): BasketTeamFragment {
            val f = BasketTeamFragment()
            f.arguments = prepareFragmentArgs(teamContent, deepLinkingTab)
            return f
        }

        fun prepareFragmentArgs(teamContent: BasketTeamContent, deepLinkingTab: String?): Bundle {
            val args = Bundle()
            args.putParcelable(ARG_TEAM, teamContent)
            args.putString(ARG_DEEPLINKING, deepLinkingTab)
            return args
        }
    }

    /**
     * Logged to the events logger and to Adjust. Because it runs before the presenter toggles, it
     * fires on both adding and removing.
     */
    private fun sendTeamFavouriteEvent(teamName: String, teamId: String) {
        eventsAnalyticsLogger.favoriteTeam(
                FavouriteTeamEvent(teamName, teamId, EventLocation.TEAM)
        )
        adjustSender.sent(FavTeamAdjustEvent(teamName))
    }

    /**
     * Clicks forward parentFragmentManager to the host. The analytics event below is sent when the
     * button is set up, not when it is clicked.
     */
    private fun setButtonCotesBehaviour() {

        bettingIcon?.setOnClickListener { mCallback?.onMatchBettingClicked(parentFragmentManager) }
        val parameters = HashMap<String, String>()
            parameters["action_location"] = EventLocation.HOME_COTES.page
            analyticsLoggersMediator.send("Home_Cotes_Button", parameters)

    }

    /**
     * Shows the medium toolbar logo in place of the standard app logo.
     */
    private fun setupHeaderLogo() {
        medToolbarLogo?.visible()
        appLogo?.gone()
    }
}
