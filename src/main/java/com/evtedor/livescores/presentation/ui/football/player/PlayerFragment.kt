/*
 * Shows a football player's page: a header with name, shirt number, photo, crest or flag and a
 * favourite star, above a tab pager whose tabs depend on which sections of the loaded page data
 * are non-empty. The host context supplies OnPlayerListener in onAttach, onCreate reads the player
 * and deep-link tab from arguments, onCreateView binds the views, and onActivityCreated wires the
 * toolbar and asks the presenter to load. The presenter answers through setData, showError, the
 * loading calls and the favourite and bell setters. The first setData builds the pronunciation
 * player and the pager, every setData feeds the child tabs and rebuilds the toolbar, and the
 * deep-link tab is applied once. mFragments and mFragmentsTitle are filled together, then read by
 * the pager and by the deep-link lookups.
 */
package com.evtedor.livescores.presentation.ui.football.player

import dagger.hilt.android.AndroidEntryPoint
import com.evtedor.livescores.presentation.ui.base.BaseMvpFragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager
import com.activaweb.matchendirect.BuildConfig
import com.activaweb.matchendirect.R
import com.google.android.material.tabs.TabLayout
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.evtedor.framework.analytics.AnalyticsLoggersMediator
import com.evtedor.framework.analytics.data.EventLocation
import com.evtedor.framework.analytics.events.EventsAnalyticsLogger
import com.evtedor.livescores.application.TitleCaseHeaderProvider
import com.evtedor.livescores.domain.capabilities.football.player.PlayerContent
import com.evtedor.livescores.domain.capabilities.football.player.PlayerPageContent
import com.evtedor.livescores.domain.capabilities.football.player.PlayerProfileContent
import com.evtedor.livescores.domain.capabilities.football.player.PlayerReportTabResponse
import com.evtedor.livescores.domain.capabilities.football.team.TeamContent
import com.evtedor.livescores.navigator.team.TeamNavigator
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.DeeplinkingMapEntry
import com.evtedor.livescores.presentation.ui.DefaultParentView
import com.evtedor.livescores.presentation.ui.dazn.GeoRestrictedFeaturesManager
import com.evtedor.livescores.presentation.ui.football.player.career.PlayerCareerFragment
import com.evtedor.livescores.presentation.ui.football.player.clubs.PlayerClubsFragment
import com.evtedor.livescores.presentation.ui.football.player.profile.ProfilePlayerFragment
import com.evtedor.livescores.presentation.ui.football.player.report.ProfileReportFragment
import com.evtedor.livescores.presentation.ui.shared.PagerAdapterFactory
import com.evtedor.livescores.utils.displayCircularFlag
import com.evtedor.livescores.utils.displayPlayerPic
import com.evtedor.livescores.utils.displayTeamCrest
import com.evtedor.livescores.utils.gone
import com.evtedor.livescores.utils.textAndColor
import com.evtedor.livescores.utils.visibilityExt
import com.evtedor.livescores.utils.visible
import com.evtedor.livescores.utils.RTLUtils
import com.evtedor.livescores.utils.StringUtils
import com.evtedor.livescores.utils.Utils
import com.facebook.R as FacebookR
import io.reactivex.rxjava3.disposables.Disposable
import java.util.ArrayList
import java.util.HashMap
import java.util.Locale
import javax.inject.Inject
import perform.goal.android.ui.main.GoalTextView

/**
 * Hilt generates Hilt_PlayerFragment with BaseMvpFragment as its superclass. The fragment is the
 * MVP view for PlayerPresenter and also a DefaultParentView.
 */
@AndroidEntryPoint(BaseMvpFragment::class)
open class PlayerFragment : Hilt_PlayerFragment<PlayerContract.View, PlayerPresenter>(),
    PlayerContract.View, DefaultParentView {

    @Inject
    lateinit var languageHelper: LanguageHelper

    @Inject
    lateinit var teamNavigator: TeamNavigator

    @Inject
    lateinit var eventsAnalyticsLogger: EventsAnalyticsLogger

    /**
     * Host callbacks, set in onAttach. The back, team, bell, share and betting actions all go
     * through it.
     */
    var mCallback: OnPlayerListener? = null
    private var ivTeam: ImageView? = null
    private var ivPlayer: ImageView? = null
    private var ripImage: ImageView? = null
    private var tabLayout: TabLayout? = null
    private var viewPager: ViewPager? = null
    /**
     * Starts as NO_PLAYER, or the parcelable from arguments. setData then replaces it with the
     * presenter's conversion of each page delivery.
     */
    protected var playerContent: PlayerContent = PlayerContent.NO_PLAYER
    private var back: ImageView? = null
    private var bettingIcon: ImageView? = null
    private var playerName: GoalTextView? = null
    private var playerNumber: GoalTextView? = null
    private var spinner: RelativeLayout? = null
    private var errorCard: RelativeLayout? = null
    private var errorText: GoalTextView? = null
    private var shareButton: ImageView? = null
    private var favIcon: ImageView? = null
    private lateinit var appLogo: ImageView
    private lateinit var globalAppLogo: ImageView
    private var bell: GoalTextView? = null
    /**
     * Full page data, stored on the first setData. The crest click reads its first team, so a tap
     * before any data arrives does nothing.
     */
    protected var playerPageContent: PlayerPageContent? = null
    /**
     * Tab fragments and their titles are appended in pairs, so index i in both lists describes the
     * same tab. The deep-link lookups find positions by searching this list.
     */
    protected var mFragments: ArrayList<Fragment> = ArrayList()
    protected var mFragmentsTitle: ArrayList<String>? = ArrayList()
    /**
     * Makes the pager and pronunciation setup in setData run only on the first delivery.
     */
    private var firstLoad: Boolean=true
    /**
     * Created in onActivityCreated, then released and nulled in onDestroyView. Calls made after
     * that are skipped by the safe calls.
     */
    private var mpPlayerPronunciation: MediaPlayer? = null
    private var favouriteSubscription: Disposable? = null
    private var playerPronunciation: ImageView? = null
    /**
     * Raw player name, without title casing, set by setupToolbar. It is sent with the
     * pronunciation analytics event.
     */
    private var playerNameStr: String = ""
    /**
     * Deep-link tab key from the arguments. It becomes "" when arguments exist but the key is
     * missing, and goToDeepLinkingTab treats that as no tab.
     */
    private var deepLinkingTab: String? = null
    /**
     * Cleared after the first call to navigateToDeeplinking, so later deliveries do not move the
     * pager again.
     */
    private var canOpenPaper = true
    /**
     * Activity kept from onAttach. setupViewpager uses it for the finishing check and for
     * runOnUiThread.
     */
    private var mActivity: Activity? = null

    @Inject
    lateinit var pagerAdapterFactory: PagerAdapterFactory

    @Inject
    lateinit var titleCaseHeaderProvider: TitleCaseHeaderProvider

    @Inject
    lateinit var analyticsLoggersMediator:AnalyticsLoggersMediator

    @Inject
    lateinit var geoRestrictedFeaturesManager: GeoRestrictedFeaturesManager

    /**
     * The host context must implement OnPlayerListener. If it does not, a ClassCastException
     * naming the context is thrown, so attach fails at once rather than on the first click.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            mCallback = context as OnPlayerListener
        } catch (e: ClassCastException) {
            throw ClassCastException("$context must implement OnPlayerListener")
        }
        if(activity!=null){
            mActivity = requireActivity()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            playerContent =
                    arguments?.getParcelable(ARG_PLAYER)
                            ?: PlayerContent.NO_PLAYER
            deepLinkingTab = arguments?.getString(ARG_DEEPLINKING)?:""
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Every view is looked up once here. Later methods reach them through nullable fields with
        // safe calls, except the two lateinit logos.
        val view = inflater.inflate(R.layout.fragment_player, container, false)
        playerName = view.findViewById(R.id.fr_player_name)
        playerNumber = view.findViewById(R.id.fr_player_number)
        ivPlayer = view.findViewById(R.id.fr_player_image)
        ivTeam = view.findViewById(R.id.fr_player_team_crest)
        back = view.findViewById(R.id.toolbar_back_button)
        bettingIcon = view.findViewById(R.id.toolbar_matches_betting)
        viewPager =
                view.findViewById(R.id.fragment_player_viewpager)
        tabLayout = view.findViewById(R.id.fr_player_tabs)
        spinner = view.findViewById(R.id.fragment_player_spinner)
        errorCard = view.findViewById(R.id.cardview_error)
        errorText = view.findViewById(R.id.cardview_error_text)
        shareButton = view.findViewById(R.id.toolbar_iv_share)
        favIcon = view.findViewById(R.id.toolbar_iv_fav_star)
        bell = view.findViewById(R.id.toolbar_iv_bell)
        ripImage = view.findViewById(R.id.fr_player_rip_image)
        playerPronunciation = view.findViewById(R.id.fr_player_pronunciation)
        // These two are lateinit, so setupHeaderLogo must not run before this method.
        appLogo = view.findViewById(R.id.toolbar_app_logo)
        globalAppLogo = view.findViewById(R.id.iv_global_app_logo)
        return view
    }

    /**
     * The header logo, star and bell state are set first. If the player has neither an id nor a
     * uuid, the method stops: no toolbar, no presenter init, no media player and no favourite
     * subscription. For example, id "" and uuid null returns here.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        favIcon?.visible()
        bell?.gone()
        setupHeaderLogo()
        shareButton?.gone()
        if ((playerContent.id.isNullOrEmpty()) && (playerContent.uuid.isNullOrEmpty())) {
            return
        }
        setupToolbar()
        initBackBehavior()
        initErrorCard()
        // Loading starts here, with the forum tenant string as a second argument. Results come
        // back through setData, or through showError and the loading methods.
        presenter?.init(playerContent, context?.getString(R.string.native_forum_tenant_identifier))
        // The betting icon is shown and wired only when the geo manager enables betting. Otherwise
        // it keeps its layout visibility.
        if(geoRestrictedFeaturesManager.isBettingEnabled()) {
            bettingIcon?.visible()
            setButtonCotesBehaviour()
        }
        // The media player must exist before setData calls setupPlayerPronunciation, which
        // configures it.
        mpPlayerPronunciation = MediaPlayer()
        // Any favourite change announced through PlayerFavouriteEvent re-reads the status, so the
        // star stays in step while the view exists.
        favouriteSubscription = PlayerFavouriteEvent.subject.subscribe(
                {
                    presenter?.getFavouriteStatus()
                }
        )
    }

    /**
     * Drops the subscription and the audio resources tied to this view before the base class tears
     * the view down.
     */
    override fun onDestroyView() {
        favouriteSubscription?.dispose()
        mpPlayerPronunciation?.release()
        mpPlayerPronunciation = null
        super.onDestroyView()
    }

    /**
     * Applies only to the "mackolik" build flavor. It shows the local logo when the language
     * helper reports that app name, and the global logo otherwise. Other flavors keep the layout
     * defaults.
     */
    private fun setupHeaderLogo() {
        if (BuildConfig.FLAVOR == "mackolik") {
            val currentAppName = languageHelper.getAppNameAndSplash()
            if (currentAppName == "mackolik") {
                appLogo.visibility = View.VISIBLE
                globalAppLogo.visibility = View.GONE
            } else {
                appLogo.visibility = View.GONE
                globalAppLogo.visibility = View.VISIBLE
            }
        }
    }

    /**
     * The presenter is resumed and paused in step with the fragment being displayed or hidden.
     */
    override fun onDisplay() {
        super.onDisplay()
        presenter?.resume()
    }

    override fun onHide() {
        super.onHide()
        presenter?.pause()
    }

    /**
     * Open so that subclasses can choose the tabs. Up to three tabs are appended, always in the
     * order career, profile, report, each added with its localized title. For example, an empty
     * career list, a real profile and a report body "x" give the tabs [profile, report].
     */
    protected open fun selectFragmentsForDisplaying(playerPageContent: PlayerPageContent, languageHelper: LanguageHelper){
        val playerCareerContents = playerPageContent.playerCareerContents
        if (playerCareerContents != null && playerCareerContents.size > 0) {
            mFragments?.add(PlayerCareerFragment.newInstance(playerContent, playerPageContent))
            mFragmentsTitle?.add(languageHelper.getStrKey("career_overview"))
        }

        val playerProfileContent = playerPageContent.playerProfileContent
        if (playerProfileContent != null && playerProfileContent != PlayerProfileContent.NO_PLAYER) {
            mFragments?.add(ProfilePlayerFragment.newInstance(playerContent))
            mFragmentsTitle?.add(languageHelper.getStrKey("player_profile_lower"))
        }

        val reportContents: PlayerReportTabResponse? = playerPageContent.playerReportContents
        // A report tab needs a response object whose body is present and non-empty.
        if (reportContents != null && reportContents.body != null && reportContents.body.isNotEmpty()) {
            mFragments?.add(ProfileReportFragment.newInstance(playerContent))
            mFragmentsTitle?.add(languageHelper.getStrKey("transfer_agenda_report"))
        }
    }
    /**
     * Sets a back arrow that matches the text direction, and hands the back tap to the host.
     */
    private fun initBackBehavior() {
        getCorrectIconForLanguage()
        back?.setOnClickListener {
            mCallback?.onBackPressed()
        }
    }

    /**
     * Right-to-left locales get the mirrored arrow drawable.
     */
    private fun getCorrectIconForLanguage() {
        val locale = Locale.getDefault()
        if (RTLUtils.isRTL(locale)) {
            back?.setImageResource(perform.goal.ads.base.R.drawable.ic_back_right_icon_new)
        } else {
            back?.setImageResource(perform.goal.ads.base.R.drawable.ic_back_icon_new)
        }
    }

    /**
     * The error card starts hidden with a no-network text. Tapping it asks the presenter to
     * reload, hides the card and shows the spinner until hideLoading runs.
     */
    private fun initErrorCard() {
        errorText?.text = languageHelper.getStrKey("no_network_available")

        errorCard?.gone()

        errorCard?.setOnClickListener {
            presenter?.getPlayer()

            errorCard?.gone()

            spinner?.visible()
        }
    }

    /**
     * The name shows "first last" when both parts are non-blank, otherwise the single name. When
     * neither exists, the previous text is kept. For example, "Ada" and "Lee" show as the
     * title-cased "Ada Lee", while playerNameStr keeps "Ada Lee" as typed. This runs again on
     * every setData.
     */
    private fun setupToolbar() {
        if ((!playerContent.firstName.isNullOrBlank()) && (!playerContent.lastName.isNullOrBlank())) {
            playerName?.text =
                    titleCaseHeaderProvider.getTitleHeader(
                            "${playerContent.firstName} ${playerContent.lastName}"
                    )
            playerNameStr = "${playerContent.firstName} ${playerContent.lastName}"
        } else if (!playerContent.name.isNullOrBlank()) {
            playerName?.text = titleCaseHeaderProvider.getTitleHeader(playerContent.name)
            playerNameStr = playerContent.name
        }

        // Setting team data :
        ivTeam?.setOnClickListener {
            var teamId: String? = null
            if (!playerPageContent?.playerTeamsContents.isNullOrEmpty() && playerPageContent?.playerTeamsContents?.get(
                    0
                )?.teamContent?.id != null
            ) {
                teamId = playerPageContent?.playerTeamsContents?.get(0)?.teamContent?.id
                val team = TeamContent.Builder().withTeamId(teamId).build()
                mCallback?.onTeamClicked(team, parentFragmentManager)
            }
        }
        // The photo is loaded only when a non-blank player id is known.
        if (!playerContent.id.isNullOrBlank()) {
            ivPlayer?.let {
                it.displayPlayerPic(
                        playerContent.id
                )
            }
        }

        initFavoriteBehavior()

        // Builds a plain-text send intent carrying a link with the player's uuid and opens a
        // chooser. Any exception, such as a missing chooser target, is swallowed.
        shareButton?.setOnClickListener {
            try {
                val shareIntent = Intent(Intent.ACTION_SEND)
                shareIntent.type = "text/plain"
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, "6.6.6")
                shareIntent.putExtra(
                        Intent.EXTRA_TEXT,
                        "https://www.football-site.example/futbolcu/m/${playerContent.uuid}/"
                )
                startActivity(
                        Intent.createChooser(
                                shareIntent,
                                resources.getString(FacebookR.string.com_facebook_share_button_text)
                        )
                )
            } catch (e: Exception) {
                // Nothing TODO
            }
        }
    }

    /**
     * Chooses the header image. If the coach career is non-empty, it shows the crest of its first
     * entry's team. Otherwise, if the player career is non-empty, it shows the active team crest
     * for a living player and the nationality flag for a dead one. In all other cases the image is
     * left as it is.
     */
    private fun displayTeamCrest(playerPage: PlayerPageContent) {
        if (playerPage.coachCareerContents != null && playerPage.coachCareerContents.isNotEmpty()) {
            playerPage.coachCareerContents[0]?.teamContent?.id?.let {
                ivTeam?.let { it1 -> it1.displayTeamCrest(it) }
            }
        } else if (playerPage.playerCareerContents?.isNotEmpty() == true) {
            if (!playerPage.playerProfileContent.isDead()) {
                ivTeam?.let {
                    it.displayTeamCrest(
                            playerPage.playerProfileContent.activeTeamId.toString()
                    )
                }
            } else {
                ivTeam?.let { it1 ->
                    it1.displayCircularFlag(
                            playerPage.playerProfileContent.nationalityId.toString()
                    )
                }
            }
        }
    }




    /**
     * The adapter is created from mFragments before the lists are cleared and refilled, and is
     * only attached to the pager later. A shirt number of "0" shows no badge, while "10" shows
     * "#10". For a dead player the badge is made invisible and the RIP image shown.
     */
    private fun setupViewpager(playerPageContent: PlayerPageContent?) {
        val pagerAdapter = pagerAdapterFactory.createAdapter(
            activity,
            childFragmentManager, mFragments
        )
        mFragments?.clear()
        mFragmentsTitle?.clear()

        playerPageContent?.let {
            if (it.playerProfileContent.shirtNumber != "0") {
                playerNumber?.visible()
                playerNumber?.text =
                    "#${it.playerProfileContent.shirtNumber}"
            }
            // If dead then no number
            if (it.playerProfileContent.isDead()) {
                playerNumber?.visibility = View.INVISIBLE
                ripImage?.visibility = View.VISIBLE
            }

            selectFragmentsForDisplaying(it, languageHelper)
            displayTeamCrest(it)
        }


        // Pager setup is skipped while the activity is finishing. Any exception thrown during
        // setup sends the host back.
        if (!mActivity!!.isFinishing) {
            mActivity?.runOnUiThread {
                try {
                    viewPager?.pageMargin = Utils.convertDpToPixel(10f)
                    viewPager?.setPageMarginDrawable(com.evtedor.livescores.ads.R.color.DesignColorTabsBar)
                    // Keeps all the other tabs alive: with 3 tabs the limit is 2, so switching
                    // tabs does not recreate them.
                    viewPager?.offscreenPageLimit = mFragments!!.size - 1

                    viewPager?.adapter = pagerAdapter
                    tabLayout?.setupWithViewPager(viewPager)

                    // Each tab gets the custom view the adapter builds for the same index, so the
                    // titles and fragments must stay in the same order.
                    for (i in 0 until mFragmentsTitle!!.size) {
                        tabLayout?.getTabAt(i)?.customView = pagerAdapter.getTabView(i)
                    }
                    viewPager?.currentItem = 0
                    val locale = Locale.getDefault()
                    // The pager is turned 180 degrees and each page turned back 180 degrees. The
                    // tab order is then mirrored for right-to-left text while the page content
                    // still reads normally.
                    if (RTLUtils.isRTL(locale)) {
                        viewPager?.rotationY = 180f
                        viewPager?.layoutDirection = View.LAYOUT_DIRECTION_RTL
                        viewPager?.setPageTransformer(
                            false,
                            ViewPager.PageTransformer { page, position -> page.rotationY = 180f })
                    }
                } catch (e: Exception) {
                    mCallback?.onBackPressed()
                }

            }
        }
    }

    /**
     * A star tap only asks the presenter to toggle. The new state arrives through
     * setFavoriteSelected or setFavoriteUnselected.
     */
    private fun initFavoriteBehavior() {
        favIcon?.setOnClickListener {
            presenter?.changeFavouriteStatus()
        }

        // A tap opens the bell screen; a blank id does nothing.
        bell?.setOnClickListener {
            if (playerContent.id.isNullOrBlank()) return@setOnClickListener

            mCallback?.onPlayerBellClicked(playerContent.id, fragmentManager)
        }

        // Hands the uuid and the path segment to the host for sharing. A null uuid becomes an
        // empty string.
        shareButton?.setOnClickListener {
            val uuid = playerContent.uuid.orEmpty()
            onShareClicked(uuid, "futbolcu/m/")
        }
    }

    /**
     * Shows or hides the star, using the visibility helper with the given flag.
     */
    fun updateFavoriteVisibility(enable: Boolean) {
        favIcon?.visibilityExt(enable)
    }

    /**
     * Skipped while the fragment is detached. The drawable is taken from the star's own context.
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

    /**
     * The bell swaps its icon-font glyph and color to show the subscription state.
     */
    override fun updateBellVisibility(enable: Boolean) {
        bell?.visibilityExt(enable)
    }

    override fun setBellSelected() {
        bell?.textAndColor(
                com.evtedor.livescores.ads.R.string.ico_notification_fill_18,
                R.color.new_bell_icon_color
        )
    }

    override fun setBellUnselected() {
        bell?.textAndColor(com.evtedor.livescores.ads.R.string.ico_notification_18, com.evtedor.livescores.ads.R.color.DesignColorWhite)
    }

    /**
     * The error card, spinner and Crashlytics methods are thin view callbacks for the presenter.
     */
    override fun showError() {
        errorCard?.visible()
    }

    override fun hideError() {
        errorCard?.gone()
    }

    override fun showLoading() {
        spinner?.visible()
    }

    override fun hideLoading() {
        spinner?.gone()
    }

    override fun logError(e: Throwable) {
        FirebaseCrashlytics.getInstance().recordException(e)
    }

    /**
     * Ignored while the fragment is not added. Data must be a PlayerPageContent, or the casts
     * below throw. The first delivery stores the data, requests the favourite status, prepares the
     * pronunciation audio and builds the pager. Later deliveries only feed the tabs and the
     * toolbar.
     */
    override fun setData(data: Any) {
        if (!isAdded) {
            return
        }
        if(firstLoad) {
            firstLoad = false
            playerPageContent = data as PlayerPageContent
            presenter?.getFavouriteStatus()
            setupPlayerPronunciation(data)
            setupViewpager(data)
        }
        // The known tab types take the data; the toolbar is rebuilt from it on every delivery, so a
        // page opened by id alone (a deep link) gets its name.
        val allFragments = childFragmentManager.fragments
        for (fragment in allFragments) {
            when(fragment) {
                is ProfilePlayerFragment -> fragment.updatePaper(data as PlayerPageContent)
                is PlayerClubsFragment -> fragment.updatePaper(data as PlayerPageContent)
                is PlayerCareerFragment -> fragment.updatePaper(data as PlayerPageContent)
                is ProfileReportFragment -> fragment.updatePaper(data as PlayerPageContent)
            }
        }
        // Requires a non-null presenter here. The refreshed playerContent is what setupToolbar
        // then reads.
        playerContent = presenter!!.convertPlayerContent(data as PlayerPageContent)
        setupToolbar()
        navigateToDeeplinking(data)
    }

    /**
     * Only a non-null key is considered, and the pager is moved at most once even when the key is
     * empty.
     */
    private fun navigateToDeeplinking(data: Any) {
        deepLinkingTab?.let {
            if(canOpenPaper){
                goToDeepLinkingTab(it, data)
                canOpenPaper = false
            }
        }
    }

    /**
     * Starts from the position found through DeeplinkingMapEntry. For "career", "report" and
     * "profile" it then scans mFragments for that tab type, and the last match wins. For example,
     * tabs [career, profile] with "profile" give 1. In a right-to-left layout with 2 pages this
     * becomes 2 - 1 - 1 = 0.
     */
    private fun goToDeepLinkingTab(deepLinkingTab: String, data: Any) {
        if (StringUtils.isNotNullOrEmpty(deepLinkingTab)) {
            var position = getCurrentItem(deepLinkingTab, data)
            if (deepLinkingTab == "career") {
                mFragments?.forEachIndexed { index, fragment ->
                    when (fragment) {
                        is PlayerCareerFragment -> position = index
                    }
                }
            }
            if (deepLinkingTab == "report") {
                mFragments?.forEachIndexed { index, fragment ->
                    when (fragment) {
                        is ProfileReportFragment -> position = index
                    }
                }
            }
            if (deepLinkingTab == "profile") {
                mFragments?.forEachIndexed { index, fragment ->
                    when (fragment) {
                        is ProfilePlayerFragment -> position = index
                    }
                }
            }
            // Tabs are mirrored in RTL, so count from the end
            if (RTLUtils.isRTL(Locale.getDefault())) {
                viewPager?.setCurrentItem((viewPager?.adapter?.count?.minus(1) ?: 0) - position)
            } else {
                viewPager?.setCurrentItem(position)
            }

        }
    }

    /**
     * Does nothing; the content is shown by setData and setupViewpager.
     */
    override fun showContent() {
    }

    fun onItemClicked(position: Int) {

    }

    /**
     * Sharing is handled by the host, which receives the uuid and the path segment.
     */
    private fun onShareClicked(uuid: String, path: String) {
        mCallback?.onSharePlayerClicked(uuid, path)
    }

    /**
     * Maps the key through DeeplinkingMapEntry and returns the index of the first tab whose class
     * equals the entry's fragmentClass exactly, so subclasses do not match. It returns 0 when
     * there are no tabs, the key is unknown or no tab matches.
     */
    private fun getCurrentItem(deepLinkingTab: String, data: Any): Int {
        val deepLinkingMapEntry= DeeplinkingMapEntry.convert(deepLinkingTab)
        return if (mFragments?.size!! > 0 && deepLinkingMapEntry != null) {
           val currentFragment =  mFragments?.firstOrNull {
               it::class.java == deepLinkingMapEntry.fragmentClass
           }
           currentFragment?.let {
                mFragments?.indexOf(it)
            } ?: 0
        } else {
            0
        }
    }


    /**
     * The icon is shown only when a pronunciation URL is present, once its audio is prepared. The
     * click listener is attached either way.
     */
    private fun setupPlayerPronunciation(playerPageContent: PlayerPageContent) {
        // Needs a non-null, non-empty pronunciation URL in the profile. The player gets the data
        // source and media audio attributes, then prepares asynchronously.
        if (playerPageContent.playerProfileContent != null && playerPageContent.playerProfileContent.pronunciation != null && playerPageContent.playerProfileContent.pronunciation.orEmpty().isNotEmpty()) {
            mpPlayerPronunciation?.run {
                setVolume(100f, 100f)
                setDataSource(requireContext(), Uri.parse(playerPageContent.playerProfileContent.pronunciation))
                setAudioAttributes(AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .build() )
                // The source is prepared off the main thread; a slow or unreachable one leaves the
                // icon hidden.
                setOnPreparedListener { playerPronunciation?.visible() }
                prepareAsync()
            }
        }
        playerPronunciation?.setOnClickListener {
            mpPlayerPronunciation?.start()
            // The click analytics event is sent only when the first team and its area name are
            // present. It carries the raw player name and that area.
            if(playerPageContent.playerTeamsContents != null && playerPageContent.playerTeamsContents.size > 0 && playerPageContent.playerTeamsContents[0].teamContent != null &&  playerPageContent.playerTeamsContents[0].teamContent.areaName != null) {
                eventsAnalyticsLogger.sendPlayerPronunciationClick(playerNameStr, playerPageContent.playerTeamsContents[0].teamContent.areaName)
            }
        }
    }

    /**
     * Confirms an added favourite with a localized toast.
     */
    override fun showAddFavoriteSuccessToast() {
        Utils.showToast(context, languageHelper.getStrKey("player_added"))
    }

    /**
     * The host activity or context must implement this. onAttach enforces that, and every user
     * action leaves the fragment through it.
     */
    interface OnPlayerListener {
        fun onBackPressed()
        fun onSharePlayerClicked(title: String, description: String)
        fun onPlayerBellClicked(stringId: String, fragmentManager: FragmentManager?)
        fun onTeamClicked(team: TeamContent, fragmentManager: FragmentManager)
        fun onMatchBettingClicked(fragmentManager: FragmentManager)
    }

    /**
     * The click opens betting through the host with the parent fragment manager. The analytics
     * event below is sent when this setup runs, not inside the click listener.
     */
    private fun setButtonCotesBehaviour() {
        bettingIcon?.setOnClickListener {
            mCallback?.onMatchBettingClicked(parentFragmentManager)
        }
        val eventMap = HashMap<String, String>()
        eventMap["action_location"] = EventLocation.HOME_COTES.page
        analyticsLoggersMediator.send("Home_Cotes_Button", eventMap)
    }

    /**
     * Argument keys shared by prepareFragmentArgs and onCreate.
     */
    companion object {
        const val ARG_PLAYER: String = "player"
        const val ARG_PLAYER_PAGE_CONTENT: String = "player_page"
        const val ARG_DEEPLINKING: String = "deepLinkingTab"
        /**
         * The same PlayerContent is stored under both ARG_PLAYER and ARG_PLAYER_PAGE_CONTENT.
         * onCreate reads only ARG_PLAYER and ARG_DEEPLINKING.
         */
        fun prepareFragmentArgs(
                playerPageContent: PlayerContent,
                tabDeepLinking: String?
        ): Bundle {
            val args = Bundle()
            args.putParcelable(ARG_PLAYER, playerPageContent)
            args.putParcelable(ARG_PLAYER_PAGE_CONTENT, playerPageContent)
            args.putString(ARG_DEEPLINKING, tabDeepLinking)
            return args
        }
    }

}
