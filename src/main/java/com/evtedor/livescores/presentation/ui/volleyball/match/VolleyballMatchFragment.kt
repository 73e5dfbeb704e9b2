/*
 * Shows the detail screen for one volleyball match: a header with teams, crests, score or kick-off
 * time, a rotating info line and toolbar actions, above a tabbed pager whose pages depend on which
 * data exists. The match comes in through the fragment arguments. onActivityCreated wires the
 * views and calls presenter.init, and the presenter then pushes a VolleyballMatchPageContent
 * through setData, which builds the pager once and refreshes the header on every call. While the
 * screen is shown, live socket items from the RxBus are merged into the held match and repaint the
 * header. After setData, volleyballMatchContent and
 * volleyballMatchPageContent.volleyballMatchContent are the same object, so header methods may
 * read either of them.
 */
package com.evtedor.livescores.presentation.ui.volleyball.match

import com.evtedor.livescores.preferences.locale.LocaleHelper
import dagger.hilt.android.AndroidEntryPoint
import com.evtedor.livescores.presentation.ui.base.BaseMvpFragment

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextSwitcher

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import com.activaweb.matchendirect.R
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.evtedor.android.navigation.FragmentNavigator
import com.evtedor.android.view.tooltip.introductory.TooltipIntroductoryModel
import com.evtedor.commenting.view.tab.VolleyBallCommentsTabFragment
import com.evtedor.framework.analytics.AnalyticsLoggersMediator
import com.evtedor.framework.analytics.adjust.AdjustSender
import com.evtedor.framework.analytics.adjust.event.FavMatchAdjustEvent
import com.evtedor.framework.analytics.data.EventLocation
import com.evtedor.framework.analytics.data.events.FavouriteMatchEvent
import com.evtedor.framework.analytics.data.events.FavouriteTeamEvent
import com.evtedor.framework.analytics.events.EventsAnalyticsLogger
import com.evtedor.framework.analytics.performance.PerformanceAnalyticsLogger
import com.evtedor.livescores.application.AppConfigProvider
import com.evtedor.livescores.data.entities.shared.bettingV2.BettingV2Response
import com.evtedor.livescores.data.entities.shared.match.HeaderImage
import com.evtedor.livescores.data.entities.volleyball.headtohead.VolleyballHeadToHead
import com.evtedor.livescores.data.entities.volleyball.match.VolleyballCommentary
import com.evtedor.livescores.data.entities.volleyball.match.VolleyballLineupsDetail
import com.evtedor.livescores.data.entities.volleyball.match.fixture.VolleyballStandingsResponse
import com.evtedor.livescores.databinding.DialogMuteMatchInfoBinding
import com.evtedor.livescores.domain.capabilities.SocketMatchContent
import com.evtedor.livescores.domain.capabilities.football.match.Score
import com.evtedor.livescores.domain.capabilities.shared.betting.BettingContent
import com.evtedor.livescores.domain.capabilities.volleyball.match.VolleyballMatchContent
import com.evtedor.livescores.domain.capabilities.volleyball.match.VolleyballMatchPageContent
import com.evtedor.livescores.domain.capabilities.volleyball.match.VolleyballMatchStatus
import com.evtedor.livescores.domain.capabilities.volleyball.player.VolleyballPlayerContent
import com.evtedor.livescores.domain.capabilities.volleyball.team.VolleyBallTeamContent
import com.evtedor.livescores.domain.factory.football.match.MatchMerger
import com.evtedor.livescores.preferences.favourite.volleyball.VolleyballFavoriteManagerHelper
import com.evtedor.livescores.preferences.favourite.volleyball.VolleyballMatchFavoriteHandler
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.DeeplinkingMapEntryVolley
import com.evtedor.livescores.presentation.ui.DefaultParentView
import com.evtedor.livescores.presentation.ui.FragmentFactory
import com.evtedor.livescores.presentation.ui.dazn.GeoRestrictedFeaturesManager
import com.evtedor.livescores.presentation.ui.football.header.HeaderAdapter
import com.evtedor.livescores.presentation.ui.football.match.betting.delegateV2.BettingTopHeaderDelegate
import com.evtedor.livescores.presentation.ui.shared.PagerAdapterFactory
import com.evtedor.livescores.presentation.ui.shared.ViewTypeDisplay
import com.evtedor.livescores.presentation.ui.volleyball.headtohead.VolleyBallMatchHeadToHeadFragment
import com.evtedor.livescores.presentation.ui.volleyball.match.betting.VolleyballMatchBettingFragment
import com.evtedor.livescores.presentation.ui.volleyball.match.commentaries.VolleyballMatchCommentariesFragment
import com.evtedor.livescores.presentation.ui.volleyball.match.detail.delegate.MatchHighlightVideoDelegate
import com.evtedor.livescores.presentation.ui.volleyball.match.lineup.VolleyballMatchLineUpFragment
import com.evtedor.livescores.presentation.ui.volleyball.match.stats.VolleyballMatchStatsFragment
import com.evtedor.livescores.presentation.ui.volleyball.match.table.VolleyballMatchTableFragment
import com.evtedor.livescores.presentation.ui.widget.TooltipInfoMuteManagerImpl
import com.evtedor.livescores.presentation.views.widget.CustomTypefaceSpan
import com.evtedor.livescores.presentation.views.widget.MarqueeTextView
import com.evtedor.livescores.rx.SchedulerProvider
import com.evtedor.livescores.singleton.MatchesFetcher
import com.evtedor.livescores.singleton.RxBus
import com.evtedor.livescores.socket.SocketService
import com.evtedor.livescores.utils.ExtendedViewPager
import com.evtedor.livescores.utils.GlideApp
import com.evtedor.livescores.utils.RTLUtils
import com.evtedor.livescores.utils.StringUtils
import com.evtedor.livescores.utils.Utils
import com.evtedor.livescores.utils.gone
import com.evtedor.livescores.utils.textAndColor
import com.evtedor.livescores.utils.visibilityExt
import com.evtedor.livescores.utils.visible
import com.evtedor.livescores.ads.R as AdsR
import perform.goal.ads.base.R as BaseR

import io.reactivex.Observable
import io.reactivex.disposables.Disposable

import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.Locale
import java.util.concurrent.TimeUnit

import javax.inject.Inject
import javax.inject.Named

import org.joda.time.LocalDate
import org.joda.time.format.DateTimeFormat

import perform.goal.android.ui.main.GoalTextView

@SuppressLint("DefaultLocale")
@AndroidEntryPoint(BaseMvpFragment::class)
class VolleyballMatchFragment : Hilt_VolleyballMatchFragment<VolleyballMatchContract.View,
        VolleyballMatchPresenter>(), VolleyballMatchContract.View, DefaultParentView {

    /**
     * Argument keys shared by the two factories and onCreate.
     */
    companion object {
        const val ARG_MATCH = "volleyball_match"
        const val ARG_DEEPLINKING = "deeplinking"
        const val ARG_MARKET_ID = "marketId"
        /**
         * The deep link and the market id may both be null. onCreate turns a null deep link into
         * "" and keeps a null marketId, and gotoBettingContent then never jumps to a market.
         */
        fun newInstance(volleyballMatchContent: VolleyballMatchContent, deepLink: String?, marketId: String?): VolleyballMatchFragment {
            val fragment = VolleyballMatchFragment()
            val bundle = Bundle()
            bundle.putParcelable(ARG_MATCH, volleyballMatchContent)
            bundle.putString(ARG_DEEPLINKING, deepLink)
            bundle.putString(ARG_MARKET_ID, marketId)
            fragment.arguments = bundle
            return fragment
        }

        /**
         * Without ARG_DEEPLINKING, onCreate sets deepLinkTab to "". The deep-link step in setData
         * then finds no tab name and leaves the pager on page 0.
         */
        fun newInstance(volleyballMatchContent: VolleyballMatchContent): VolleyballMatchFragment {
            val fragment = VolleyballMatchFragment()
            val bundle = Bundle()
            bundle.putParcelable(ARG_MATCH, volleyballMatchContent)
            fragment.arguments = bundle
            return fragment
        }

        private const val PREFERENCES_NAME = "VOLLEYBALL_SOCKET_STORAGE"
        private const val KEY = "VOLLEYBALL_SOCKET_KEY"
        /**
         * Milliseconds showLoading waits before it reveals the spinner. A hideLoading call inside
         * that window removes the pending runnable, so a load that finishes within 1.5 s never
         * shows the spinner.
         */
        private const val SPINNER_DISPLAY_DELAY: Long = 1500
        /**
         * Days added to today in displayStatusPreMatch to tell whether a match falls on the next
         * day.
         */
        private const val ONE_DAY = 1
    }

    @Inject lateinit var localeHelper: LocaleHelper
    @Inject
    lateinit var languageHelper: LanguageHelper

    @Inject
    lateinit var rxBus: RxBus

    @Inject
    lateinit var socketService: SocketService

    /**
     * Passed to the mute tooltip manager built in tooltipView.
     */
    @Inject
    lateinit var sharedPreferences: SharedPreferences

    /**
     * Combines a live match update with the held match. setData uses it with the socket cache and
     * onVolleyballMatchSocket uses it with RxBus items.
     */
    @Inject
    lateinit var merger: MatchMerger<VolleyballMatchContent>

    @Inject
    lateinit var fragmentFactory: FragmentFactory

    @Inject
    lateinit var pagerAdapterFactory: PagerAdapterFactory

    @Inject
    lateinit var schedulerProvider: SchedulerProvider

    @Inject
    lateinit var volleyballFavoriteManagerHelper: VolleyballFavoriteManagerHelper

    @Inject
    lateinit var volleyballMatchFavoriteHandler: VolleyballMatchFavoriteHandler

    /**
     * setData looks up its socketVolleyballMatchesCache by match id, so that socket data already
     * received is merged into freshly loaded page content.
     */
    @Inject
    lateinit var matchesSocketFetcher: MatchesFetcher

    @Inject
    lateinit var viewTypeDisplay: ViewTypeDisplay

    @Inject
    lateinit var eventsAnalyticsLogger: EventsAnalyticsLogger

    /**
     * The "DETAIL" qualifier selects this logger, and setupViewpager calls completedRendering once
     * the tabs have been built.
     */
    @Inject
    @Named("DETAIL")
    lateinit var performanceAnalyticsLogger: PerformanceAnalyticsLogger

    @Inject
    lateinit var adjustSender: AdjustSender

    @Inject
    lateinit var analyticsLoggersMediator: AnalyticsLoggersMediator

    /**
     * Supplies the locale for the weekday and month names in the pre-match date texts.
     */
    @Inject
    lateinit var appConfigProvider: AppConfigProvider


    var matchViewPager: ExtendedViewPager? = null
    private var tabLayout: TabLayout?= null

    private var favHomeTeam: ImageView?= null
    private var favAwayTeam: ImageView?= null

    private var tvHomeName: GoalTextView?= null
    private var tvAwayName: GoalTextView?= null

    private var tvHomeCoach: GoalTextView?= null
    private var tvAwayCoach: GoalTextView?= null

    private lateinit var crestHome: ImageView
    private lateinit var crestAway: ImageView

    private var tvStatus: GoalTextView?= null
    private var tvScoreSeperator: GoalTextView?= null
    private var tvHomeScore: GoalTextView?= null
    private var tvAwayScore: GoalTextView?= null
    private var tvDate: GoalTextView?= null
    private var tvKickOffShort: GoalTextView?= null

    private var back: ImageView?= null

    private var favIcon: ImageView?= null
    private var bellTextView: GoalTextView?= null
    private var muteMatchIcon: ImageView?= null

    /**
     * Holds the two MarqueeTextView children created by the factory in initInfoWidget.
     * setCurrentText swaps the text without animation, and setText shows it with the slide
     * animations.
     */
    internal var infoSwitcher: TextSwitcher?= null

    private var spinner: RelativeLayout?= null
    private var errorCard: RelativeLayout?= null

    private var appLogo: ImageView?= null
    private var medToolbarLogo: ImageView?= null

    private var globalAppLogo: ImageView? = null
    private var dayContainer: ConstraintLayout?= null
    private var scoreContainer: ConstraintLayout?= null

    private var flag1HomeTeam: ImageView?= null
    private var flag2HomeTeam: ImageView?= null

    private var flag1AwayTeam: ImageView?= null
    private var flag2AwayTeam: ImageView?= null

    private var shareButton: ImageView?= null

    /**
     * Shows the kick-off time, the pre-match date or the running countdown, depending on the
     * branch in displayStatusPreMatch.
     */
    var tvHour: GoalTextView?= null
    var appBarLayout: AppBarLayout?= null
        private set
    private var rvFormHome: RecyclerView?= null
    private var rvFormAway: RecyclerView?= null

    /**
     * Guards the one-time work in setData, which is the favourite lookup and the pager build.
     * Later pushes only refresh the header and the child pages.
     */
    private var didLoadContent = false
    /**
     * Tab name taken from the arguments. "" means there is no deep link to follow.
     */
    private var deepLinkTab = ""
    /**
     * Stays EMPTY_MATCH until onCreate reads the arguments. setData later points it at the page
     * content's own match object, so the two share their state.
     */
    private var volleyballMatchContent = VolleyballMatchContent.EMPTY_MATCH
    /**
     * The last full page data pushed by the presenter. It stays default-constructed until the
     * first setData, and several header methods read their status, score and names from it.
     */
    var volleyballMatchPageContent = VolleyballMatchPageContent()

    /**
     * Lets goToDeepLinkingTab run only on the first setData, so later refreshes keep the tab the
     * user is on.
     */
    private var canOpenPaper = true
    /**
     * Created in onDisplay and disposed in onHide, so socket updates repaint the header only while
     * the screen is shown.
     */
    private var busMatchSubscription: Disposable? = null
    /**
     * When non-empty, a tap on the info line shows the competition name at once and then animates
     * this text in. Only setupClicks reads it.
     */
    private var headerHTScore: CharSequence = ""
    private var headerHTScorePrevious: CharSequence = ""
    private var headerPeriod: String? = ""
    private var headerSecond: Int = 0

    @JvmField
    var isAnimating = false

    @Inject
    lateinit var fragmentNavigator: FragmentNavigator

    @Inject
    lateinit var geoRestrictedFeaturesManager: GeoRestrictedFeaturesManager

    /**
     * The pages in tab order. setupViewpager fills it, and the deep-link lookup turns a page's
     * position in this list into the pager index.
     */
    var pagerFragments = ArrayList<Fragment>()

    /**
     * The last text written into tvHour or tvDate by the pre-match, countdown and undetermined
     * branches.
     */
    var matchStatus: String = ""

    /**
     * Carries only the delayed spinner runnable, so hideLoading can clear every pending callback
     * on it with removeCallbacksAndMessages(null).
     */
    private val spinnerHandler = Handler()
    /**
     * The pending 4 s timer from changeInfoText. onHide disposes it, and the next changeInfoText
     * call replaces it.
     */
    private var halfTimeAnimationDisposable: Disposable? = null

    private var headerBgView: ConstraintLayout? = null
    private var scoreSave: String?= null
    /**
     * Text of the latest changeInfoText call. onHide keeps it only when the timer was still
     * pending, so that onDisplay can schedule it again.
     */
    private  var infoAgg: String = ""
    private  var infoAggPrevious: String = ""
    private var bettingIcon: ImageView?= null
    /**
     * Market id from the arguments. gotoBettingContent acts only when it is non-null.
     */
    private var marketId: String? = null
    private var isCountDownMatch = false
    /**
     * Countdown created by setToolTipTimer. Each call replaces it, and onDestroy cancels it.
     */
    private var tooltipTimer: CountDownTimer? = null
    private var periodTimer: CountDownTimer? = null
    /**
     * The host activity, cast in onAttach. Every navigation, share and betting action leaves the
     * fragment through it.
     */
    lateinit var mCallback: OnVolleyballMatchListener

    /**
     * Contract the host activity must implement, or onAttach throws. The FragmentManager arguments
     * come from this fragment's fragmentManager, except onMatchBettingClicked, which receives
     * parentFragmentManager.
     */
    interface OnVolleyballMatchListener {
        fun onVolleyballMatchClicked(volleyballMatchContent: VolleyballMatchContent, fragmentManager: FragmentManager?)
        fun onVolleyballMatchBellClicked(matchId: String, matchDate: String?, fragmentManager: FragmentManager?)
        fun onVolleyballPlayerClicked(playerContent: VolleyballPlayerContent, fragmentManager: FragmentManager?)
        fun onVolleyballTeamClicked(volleyBallTeamContent: VolleyBallTeamContent, fragmentManager: FragmentManager?)
        fun onVolleyTeamClicked(teamId: String, fragmentManager: FragmentManager?)
        fun onBackPressed()
        /**
         * data carries the match id and type carries a fixed route string, both set by the private
         * onShareClicked.
         */
        fun onShareClicked(data: String, type: String)
        fun onMatchBettingClicked(fragmentManager: FragmentManager)
    }

    /**
     * The qualified super call picks DefaultParentView's implementation of this method.
     */
    override fun addViewOnTop(fragment: Fragment?, tag: String?) {
        super<DefaultParentView>.addViewOnTop(fragment, tag)
    }


    /**
     * Delegates to DefaultParentView in the same way as addViewOnTop.
     */
    override fun removeView(fragment: Fragment?) {
        super<DefaultParentView>.removeView(fragment)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Hilt has already injected the fields by this point. Rethrowing puts the offending
        // context in the message, so the host that lacks the interface is named.
        mCallback = try {
            context as OnVolleyballMatchListener
        } catch (e: ClassCastException) {
            throw ClassCastException("$context must implement OnVolleyballMatchListener")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A static flag on BettingTopHeaderDelegate, so it changes the setting for every user of
        // that class, not only this screen.
        BettingTopHeaderDelegate.IS_LIVE_SWITCH_ACTIVE = true
        // A missing argument yields EMPTY_MATCH. onActivityCreated then skips all header setup and
        // does not call presenter.init.
        volleyballMatchContent = arguments?.getParcelable<VolleyballMatchContent>(ARG_MATCH) ?: VolleyballMatchContent.EMPTY_MATCH
        deepLinkTab = arguments?.getString(ARG_DEEPLINKING) ?: ""
        marketId = arguments?.getString(ARG_MARKET_ID)
    }

    /**
     * Only looks the views up. Listeners, texts and the presenter start are deferred to
     * onActivityCreated, after the arguments have been checked.
     */
    override fun onCreateView(inflater: LayoutInflater,
                     container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val rootView = inflater.inflate(R.layout.fragment_volleyball_match_v2, container, false)
        matchViewPager = rootView.findViewById(R.id.fr_volleyball_match_viewpager)
        tabLayout = rootView.findViewById(R.id.fr_volleyball_match_tabs)
        back = rootView.findViewById(R.id.toolbar_back_button)
        shareButton = rootView.findViewById(R.id.toolbar_iv_share)
        favIcon = rootView.findViewById(R.id.toolbar_iv_fav_star)
        muteMatchIcon = rootView.findViewById(R.id.toolbar_iv_mute_match)
        bellTextView = rootView.findViewById(R.id.toolbar_iv_bell)
        tvHomeName = rootView.findViewById(R.id.fr_volleyball_match_home_team_name)
        tvAwayName = rootView.findViewById(R.id.fr_volleyball_match_away_team_name)
        tvHomeCoach = rootView.findViewById(R.id.fr_volleyball_match_home_team_coach)
        tvAwayCoach = rootView.findViewById(R.id.fr_volleyball_match_away_team_coach)
        infoSwitcher = rootView.findViewById(R.id.fr_volleyball_match_info)
        crestHome = rootView.findViewById(R.id.fr_volleyball_match_home_crest)
        crestAway = rootView.findViewById(R.id.fr_volleyball_match_away_crest)
        tvStatus = rootView.findViewById(R.id.fr_volleyball_match_minutes)
        tvScoreSeperator = rootView.findViewById(R.id.fr_volleyball_match_score_seperator)
        tvHomeScore = rootView.findViewById(R.id.fr_volleyball_match_home_team_score)
        tvAwayScore = rootView.findViewById(R.id.fr_volleyball_match_away_team_score)
        tvDate = rootView.findViewById(R.id.fr_volleyball_match_day)
        tvHour = rootView.findViewById(R.id.fr_volleyball_match_hour)
        tvKickOffShort = rootView.findViewById(R.id.fr_volleyball_match_kick_off_short)
        spinner = rootView.findViewById(R.id.fr_volleyball_match_spinner)
        errorCard = rootView.findViewById(R.id.cardview_error)
        appLogo = rootView.findViewById(R.id.toolbar_app_logo)
        globalAppLogo = rootView.findViewById(R.id.iv_global_app_logo)
        dayContainer = rootView.findViewById(R.id.fr_volleyball_match_pre_match_container)
        scoreContainer = rootView.findViewById(R.id.fr_volleyball_match_score_container)
        rvFormHome = rootView.findViewById(R.id.fr_volleyball_match_home_team_form)
        rvFormAway = rootView.findViewById(R.id.fr_volleyball_match_away_team_form)
        favHomeTeam = rootView.findViewById(R.id.toolbar_iv_fav_star_home)
        favAwayTeam = rootView.findViewById(R.id.toolbar_iv_fav_star_away)

        flag1HomeTeam = rootView.findViewById(R.id.fr_match_home_flag_1)
        flag2HomeTeam = rootView.findViewById(R.id.fr_match_home_flag_2)
        flag1AwayTeam = rootView.findViewById(R.id.fr_match_away_flag_1)
        flag2AwayTeam = rootView.findViewById(R.id.fr_match_away_flag_2)
        headerBgView = rootView.findViewById(R.id.fr_match_header_container)
        medToolbarLogo = rootView.findViewById(R.id.toolbar_med_app_logo)
        bettingIcon = rootView.findViewById(R.id.toolbar_matches_betting)


        // The share button starts hidden, even though setupClicks still attaches its click
        // listener.
        shareButton?.gone()
        return rootView
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Setup runs only for a real match with a non-empty id. The order matters: initInfoWidget
        // must install the switcher factory before initHeader writes text into it, and every view
        // is configured before presenter.init can call back.
        if (volleyballMatchContent != VolleyballMatchContent.EMPTY_MATCH && !volleyballMatchContent.id.isNullOrEmpty()) {
            // A finished match has its favourite star hidden before any other setup.
            if (volleyballMatchContent.status.isPostMatch()) {
                favIcon?.gone()
            }
            setupText()
            initErrorCard()
            initFavoriteBehavior()
            initBackBehavior()
            initInfoWidget()
            initHeader()
            setupClicks()
            adjustUiForLanguage()
            adjustTeamFlagUiForLanguage()
            tooltipHandler = Handler()
            presenter.init(volleyballMatchContent.id, volleyballMatchContent)
            // The betting toolbar button is shown and wired only where
            // geoRestrictedFeaturesManager enables betting.
            if (geoRestrictedFeaturesManager.isBettingEnabled()) {
                bettingIcon?.visible()
                setButtonCotesBehaviour()
            }

        }
    }

    /**
     * Asks the presenter for the favourite status again each time the screen is entered.
     */
    override fun onScreenEnter() {
        super.onScreenEnter()
        presenter.getFavouriteStatus(volleyballMatchContent)
    }

    /**
     * Restarts the presenter, puts the competition name back without animation, and schedules
     * again any text that onHide left pending in infoAgg, this time with saveText false.
     * Subscribing here and disposing in onHide ties socket repaints to visibility.
     */
    override fun onDisplay() {
        super.onDisplay()
        presenter.resume()
        val competition = volleyballMatchContent.competitionContent
        if (competition?.competitionName != null && !competition.competitionName!!.isBlank()) {
            infoSwitcher?.setCurrentText(competition.competitionName)
            if (infoAgg.isNotEmpty()) {
                changeInfoText(infoAgg, false)
            }
        }
        subscribeToEvent()
        setupHeaderLogo()
    }

    override fun onHide() {
        super.onHide()
        presenter.pause()
        // A pending timer is disposed and isAnimating is reset, because the subscriber that clears
        // the flag will no longer run. infoAgg is kept for onDisplay. With no timer pending,
        // infoAgg is cleared so that nothing is replayed.
        if (halfTimeAnimationDisposable?.isDisposed == false) {
            halfTimeAnimationDisposable?.dispose()
            isAnimating = false
        } else {
            infoAgg = ""
        }
        unSubscribeBus()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Leaves the socket room only when the presenter holds a non-empty room name.
        if (presenter.connectionRoom.isNotEmpty()) {
            socketService.leaveRoom(presenter.connectionRoom)
        }
        presenter?.destroy()

        // Cancelling the countdown stops onTick and onFinish from writing to the views after the
        // fragment is gone.
        tooltipTimer?.cancel()
        periodTimer?.cancel()
        periodTimer = null
        isCountDownMatch = false
    }

    /**
     * Runs on every display. A sponsored header image chosen in getHeaderImageUrl hides the logos
     * again through hideNavigationLogo.
     */
    private fun setupHeaderLogo(){
        medToolbarLogo?.visible()
        appLogo?.gone()
    }

    private fun unSubscribeBus(){
        if (busMatchSubscription?.isDisposed == false) {
            busMatchSubscription?.dispose()
        }
    }

    /**
     * Each call overwrites busMatchSubscription, so it relies on onHide having disposed the
     * previous subscription first.
     */
    private fun subscribeToEvent() {
        busMatchSubscription = rxBus.observable(SocketMatchContent::class.java).subscribe { socketMatchContent ->
            onVolleyballMatchSocket(socketMatchContent)
        }
    }

    /**
     * Updates are dropped while the fragment is detached, while its activity is finishing, or
     * before a real match is held. The work is posted to the UI thread because the subscription
     * sets no scheduler and the header methods touch views.
     */
    private fun onVolleyballMatchSocket(socketMatchContent: SocketMatchContent?){
        if (activity != null && socketMatchContent?.newVolleyballMatchContents != null &&
                volleyballMatchContent != VolleyballMatchContent.EMPTY_MATCH && !requireActivity().isFinishing) {
            requireActivity().runOnUiThread {
                // The loop variable shadows the field, so the field is reached through
                // this@VolleyballMatchFragment. Only items with a non-blank id equal to the held
                // match's id are merged, and each match then repaints status, score and info in
                // that order.
                for (volleyballMatchContent in socketMatchContent.newVolleyballMatchContents){
                    if(!volleyballMatchContent.id.isNullOrBlank() &&
                            this@VolleyballMatchFragment.volleyballMatchContent.id.equals(volleyballMatchContent.id)){
                        merger.merge(this@VolleyballMatchFragment.volleyballMatchContent, volleyballMatchContent)
                        displayHeaderStatus(this@VolleyballMatchFragment.volleyballMatchContent)
                        displayHeaderScore(this@VolleyballMatchFragment.volleyballMatchContent)
                        displayHeaderInfo(this@VolleyballMatchFragment.volleyballMatchContent)
                    }
                }
            }
        }
    }


    /**
     * The bell shows a glyph string and stays hidden until updateBellVisibility. A pivotY of 0
     * anchors any scaling or rotation of the crests at their top edge.
     */
    private fun setupText() {
        bellTextView!!.text = requireContext().getString(AdsR.string.ico_notification_18)
        bellTextView!!.gone()
        crestHome.pivotY = 0f
        crestAway.pivotY = 0f
    }

    private fun initBackBehavior() {
        back?.setOnClickListener { mCallback.onBackPressed() }
        getCorrectIconForLanguage()
    }

    /**
     * Right-to-left locales get the back arrow that points right.
     */
    private fun getCorrectIconForLanguage(){
        val language = Locale.getDefault()
        if(RTLUtils.isRTL(language)){
            back?.setImageResource(BaseR.drawable.ic_back_right_icon_new)
        }else{
            back?.setImageResource(BaseR.drawable.ic_back_icon_new)
        }
    }

    /**
     * The card starts hidden. A tap retries the load through presenter.getMatch and shows the
     * spinner at once, without the delay used by showLoading.
     */
    private fun initErrorCard() {
        errorCard?.gone()
        errorCard?.setOnClickListener {
            presenter.getMatch()
            errorCard!!.gone()
            spinner?.visible()
        }
    }

    /**
     * ViewSwitcher.setFactory creates both children straight away, so this must run before any
     * setText or setCurrentText. Each child is a MarqueeTextView, which startMarqueeTextScroll
     * relies on when it casts the current view.
     */
    private fun initInfoWidget() {
        infoSwitcher?.setFactory { // create a new TextView
            val textView = MarqueeTextView(requireContext())
            textView.typeface = Utils.getFont(requireContext(), requireContext().getString(AdsR.string.font_regular))
            textView.gravity = Gravity.CENTER
            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11f)
            textView.setTextColor(ContextCompat.getColor(requireContext(), BaseR.color.white))
            textView
        }
        infoSwitcher?.setInAnimation(requireContext(), AdsR.anim.slide_in_bottom)
        infoSwitcher?.setOutAnimation(requireContext(), AdsR.anim.slide_out_top)
    }

    /**
     * Fills the header from the argument data before the presenter answers. setData repaints it
     * later with the page content.
     */
    private fun initHeader() {

        val content = volleyballMatchContent
        displayTeamsData(content)

        // The score is shown only when activeSetScore and ftScore both exist and ftScore is not
        // NO_SCORE. For example, home 2 and away 1 show "2" and "1". Otherwise the date container
        // stays visible.
        if (content.activeSetScore != null && content.ftScore != null && content.ftScore != Score.NO_SCORE) {
            setScore(content.ftScore.home.toString(), content.ftScore.away.toString())
        } else {
            scoreOrDateVisibility(false)
        }

        if (content.competitionContent?.competitionName != null && !content.competitionContent!!.competitionName!!.isBlank()) {
            infoSwitcher!!.setCurrentText(content.competitionContent!!.competitionName)
        }
        startMarqueeTextScroll()

    }

    /**
     * The check runs 100 ms later on the main looper, against whichever view is current at that
     * time. Text over 18 characters is aligned to the reading start (END under an RTL layout) and
     * scrolls, while shorter text is centred. For example, a 25-character competition name scrolls
     * and a 12-character one stays centred.
     */
    internal fun startMarqueeTextScroll() {
        Handler(Looper.getMainLooper()).postDelayed({
            val marqueeTextView = infoSwitcher?.currentView as MarqueeTextView
            val rtl = marqueeTextView.layoutDirection == View.LAYOUT_DIRECTION_RTL
            if (!TextUtils.isEmpty(marqueeTextView.text.toString()) && marqueeTextView.text.length > 18) {
                if (rtl) {
                    marqueeTextView.gravity = Gravity.END
                } else {
                    marqueeTextView.gravity = Gravity.START
                }
                marqueeTextView.startScroll()
            } else {
                marqueeTextView.gravity = Gravity.CENTER
            }
        }, 100)
    }

    /**
     * Switches the header to the score container before writing the two numbers.
     */
    private fun setScore(homeScore: String, awayScore: String) {
        scoreOrDateVisibility(true)
        tvHomeScore?.text = homeScore
        tvAwayScore?.text = awayScore
    }

    /**
     * Glide loads the crest from a URL built from the team id, showing the default team logo while
     * loading and on failure.
     */
    private fun initLogoTeam(idTeam: String, teamCrest: ImageView) {
        GlideApp.with(requireContext())
                .load(Utils.getVolleyCrestUrl(idTeam, requireContext()))
                .placeholder(ContextCompat.getDrawable(requireContext(), R.drawable.ic_default_team_logo))
                .error(ContextCompat.getDrawable(requireContext(), R.drawable.ic_default_team_logo))
                .into(teamCrest)
    }

    /**
     * The listeners are attached only for a real match. Each one reads volleyballMatchContent when
     * clicked, so it sees the object that setData installs later.
     */
    private fun initFavoriteBehavior() {
        if (volleyballMatchContent != VolleyballMatchContent.EMPTY_MATCH) {
            favIcon?.setOnClickListener {
                presenter.changeFavouriteStatus(volleyballMatchContent)
                // Checked right after the toggle request, so the event is logged only when the
                // favourite handler reports the match as a favourite at that moment.
                if (shouldLogFavouriteMatchEvent()) {
                    val matchId = volleyballMatchContent.id
                    val homeTeamName = volleyballMatchContent.homeTeam
                    val awayTeamName = volleyballMatchContent.awayTeam
                    val competitionName = volleyballMatchContent.competitionContent?.competitionName ?: ""
                    val competitionId  = volleyballMatchContent.competitionContent?.competitionId ?: ""
                    val location = EventLocation.MATCH_DETAILS
                    val event = FavouriteMatchEvent(matchId,"",homeTeamName,"",awayTeamName,competitionName,competitionId, location)
                    eventsAnalyticsLogger.favouriteMatch(event)
                    adjustSender.sent(FavMatchAdjustEvent)
                }
            }
            bellTextView?.setOnClickListener {
                if (volleyballMatchContent.id.isNotEmpty()) {
                    analyticsLogger.logEvent("Match Notification", "Match", false)
                    mCallback.onVolleyballMatchBellClicked(volleyballMatchContent.id, volleyballMatchContent.matchDate, fragmentManager)
                }
            }
            // Asks the presenter for the mute status of this match, and the presenter answers
            // through updateMuteVisibility or muteMatchInfoDialog.
            muteMatchIcon?.setOnClickListener {
                if (volleyballMatchContent.id.isNullOrEmpty().not()) {
                    presenter?.muteMatchStatus(volleyballMatchContent.id)
                }
            }
        }
    }

    /**
     * The drawables are fetched through favIcon's context, so favIcon must exist even when only a
     * team star changes. A team star that is null is left alone.
     */
    override fun setHomeAwayFavIconSelected(isHome: Boolean, isSelected: Boolean) {
        if (isHome) {
            if (isSelected) {
                if (favHomeTeam != null) {
                    favHomeTeam?.setImageDrawable(ContextCompat.getDrawable(favIcon!!.context, R.drawable.icn_fav_star_selected))
                }
            } else {
                if (favHomeTeam != null) {
                    favHomeTeam?.setImageDrawable(ContextCompat.getDrawable(favIcon!!.context, R.drawable.icn_fav_star))
                }
            }
        } else if (!isHome) {
            if (isSelected) {
                if (favAwayTeam != null) {
                    favAwayTeam?.setImageDrawable(ContextCompat.getDrawable(favIcon!!.context, R.drawable.icn_fav_star_selected))
                }
            } else {
                if (favAwayTeam != null) {
                    favAwayTeam?.setImageDrawable(ContextCompat.getDrawable(favIcon!!.context, R.drawable.icn_fav_star))
                }
            }
        }
    }

    /**
     * Toggles team A, using "" when the header lacks an id. The analytics event is sent only when
     * both the id and the name exist, and the presenter is then asked to refresh the star states.
     */
    private fun onHomeTeamFav() {
        if (volleyballFavoriteManagerHelper.isVolleyTeamFavorite(volleyballMatchPageContent.matchDetailHeader?.teamAId.orEmpty())) {
            volleyballFavoriteManagerHelper.removeVolleyTeamFavorite(volleyballMatchPageContent.matchDetailHeader?.teamAId.orEmpty())
        } else {
            volleyballFavoriteManagerHelper.addVolleyTeamFavorite(volleyballMatchPageContent.matchDetailHeader?.teamAId.orEmpty())
        }
        if (volleyballMatchPageContent.matchDetailHeader?.teamAId != null && volleyballMatchPageContent.matchDetailHeader?.teamAName != null) {
            eventsAnalyticsLogger.favoriteTeam(FavouriteTeamEvent.invoke(volleyballMatchPageContent.matchDetailHeader?.teamAName, volleyballMatchPageContent.matchDetailHeader?.teamAId, EventLocation.MATCH_DETAILS))
        }
        presenter.getFavouriteStatus(volleyballMatchContent)
    }

    /**
     * Same steps as onHomeTeamFav, applied to team B.
     */
    private fun onAwayTeamFav() {
        if (volleyballFavoriteManagerHelper.isVolleyTeamFavorite(volleyballMatchPageContent.matchDetailHeader?.teamBId.orEmpty())) {
            volleyballFavoriteManagerHelper.removeVolleyTeamFavorite(volleyballMatchPageContent.matchDetailHeader?.teamBId.orEmpty())
        } else {
            volleyballFavoriteManagerHelper.addVolleyTeamFavorite(volleyballMatchPageContent.matchDetailHeader?.teamBId.orEmpty())
        }
        if (volleyballMatchPageContent.matchDetailHeader?.teamBId != null && volleyballMatchPageContent.matchDetailHeader?.teamBName != null) {
            eventsAnalyticsLogger.favoriteTeam(FavouriteTeamEvent.invoke(volleyballMatchPageContent.matchDetailHeader?.teamBName, volleyballMatchPageContent.matchDetailHeader?.teamBId, EventLocation.MATCH_DETAILS))
        }
        presenter.getFavouriteStatus(volleyballMatchContent)
    }

    /**
     * A null or empty colour leaves that flag as the layout set it. Color.parseColor accepts forms
     * such as "#RRGGBB" and "#AARRGGBB" and throws IllegalArgumentException on text it cannot
     * parse. SRC_IN keeps the flag drawable's shape and fills it with the colour, so "#FF0000"
     * paints the flag red.
     */
    private fun setHomeAwayFlags(color1Home: String?, color2Home: String?, color1Away: String?,color2Away: String?){

        if(StringUtils.isNotNullOrEmpty(color1Home)){
            flag1HomeTeam?.let {
                it.visibility = View.VISIBLE
                val c1H = Color.parseColor(color1Home)
                it.colorFilter = PorterDuffColorFilter(c1H, PorterDuff.Mode.SRC_IN)
            }
        }

        if(StringUtils.isNotNullOrEmpty(color2Home)){
            flag2HomeTeam?.let {
                it.visibility = View.VISIBLE
                val c2H = Color.parseColor(color2Home)
                it.colorFilter = PorterDuffColorFilter(c2H, PorterDuff.Mode.SRC_IN)
            }
        }

        if(StringUtils.isNotNullOrEmpty(color1Away)){
            flag1AwayTeam?.let {
                it.visibility = View.VISIBLE
                val c1A = Color.parseColor(color1Away)
                it.colorFilter = PorterDuffColorFilter(c1A, PorterDuff.Mode.SRC_IN)
            }
        }

        if(StringUtils.isNotNullOrEmpty(color2Away)){
            flag2AwayTeam?.let {
                it.visibility = View.VISIBLE
                val c2A = Color.parseColor(color2Away)
                it.colorFilter = PorterDuffColorFilter(c2A, PorterDuff.Mode.SRC_IN)
            }
        }
    }


    /**
     * The crest and the team name share one handler for each side, so tapping either opens the
     * same team.
     */
    private fun setupClicks() {
        crestHome.setOnClickListener { onHomeTeamCrestClicked() }
        tvHomeName?.setOnClickListener { onHomeTeamCrestClicked() }
        crestAway.setOnClickListener { onAwayTeamCrestClicked() }
        tvAwayName?.setOnClickListener { onAwayTeamCrestClicked() }

        shareButton!!.setOnClickListener {
            onShareClicked(volleyballMatchContent.id)
        }

        favHomeTeam?.setOnClickListener {
            onHomeTeamFav()
        }
        favAwayTeam?.setOnClickListener {
            onAwayTeamFav()
        }

        // A tap is ignored during an animation or when the competition name is empty. With
        // headerHTScore empty, the competition name is animated in again and saved into scoreSave.
        infoSwitcher?.setOnClickListener {
            if (!isAnimating) {
                if (volleyballMatchContent?.competitionContent?.competitionName?.isNotEmpty() == true) {
                    if (headerHTScore.isEmpty()) {
                        changeInfoText(volleyballMatchContent?.competitionContent?.competitionName ?: "", true)
                    } else {
                        infoSwitcher?.setText(volleyballMatchContent?.competitionContent?.competitionName ?: "")
                        changeInfoText(headerHTScore, false)
                    }
                }
            }
        }
    }

    /**
     * Builds fresh horizontal adapters on each call and fills them with the form lists the
     * presenter extracts from the page content.
     */
    override fun setupForm(volleyballMatchPageContent: VolleyballMatchPageContent) {
        val managerHome = LinearLayoutManager(context)
        managerHome.orientation = LinearLayoutManager.HORIZONTAL
        val managerAway = LinearLayoutManager(context)
        managerAway.orientation = LinearLayoutManager.HORIZONTAL
        val headerAdapterHome = HeaderAdapter(languageHelper)
        val headerAdapterAway = HeaderAdapter(languageHelper)
        rvFormHome?.layoutManager = managerHome
        rvFormHome?.adapter = headerAdapterHome
        rvFormAway?.layoutManager = managerAway
        rvFormAway?.adapter = headerAdapterAway
        headerAdapterHome.setData(presenter.getHomeTeamForms(volleyballMatchPageContent))
        headerAdapterAway.setData(presenter.getAwayTeamForms(volleyballMatchPageContent))
        headerAdapterHome.notifyDataSetChanged()
        headerAdapterAway.notifyDataSetChanged()
    }

    private fun adjustUiForLanguage(){
        val language = Locale.getDefault()
        if(RTLUtils.isRTL(language)){
            tvHomeName?.textDirection = View.TEXT_DIRECTION_RTL
            tvHomeCoach?.textDirection = View.TEXT_DIRECTION_RTL
            tvAwayName?.textDirection = View.TEXT_DIRECTION_RTL
            tvAwayCoach?.textDirection = View.TEXT_DIRECTION_RTL
        }
    }

    /**
     * Under a right-to-left locale, a scaleX of -1 mirrors the four flag images horizontally.
     */
    private fun adjustTeamFlagUiForLanguage(){
        val language = Locale.getDefault()
        if(RTLUtils.isRTL(language)){
            flag1HomeTeam?.scaleX = -1f
            flag2HomeTeam?.scaleX = -1f
            flag1AwayTeam?.scaleX = -1f
            flag2AwayTeam?.scaleX = -1f
        }
    }

    private fun hasBettingContent(bettingContent: List<BettingContent>?, bookmaker: Int): Boolean {
        return if (bettingContent != null && !bettingContent.isEmpty()) {
            containsCurrentBookmaker(bettingContent, bookmaker)
        } else false
    }

    /**
     * Only checks that the list exists and is non-empty.
     */
    private fun hasBettingContentV2(bettingContentV2 : List<BettingV2Response>?, bookmaker:Int) : Boolean{
        return bettingContentV2 != null && bettingContentV2.isNotEmpty()
    }


    /**
     * True only when the stats object exists and its teamStats list is non-empty.
     */
    private fun hasStatTeamContent(volleyballMatchPageContent: VolleyballMatchPageContent?): Boolean {
        return if (volleyballMatchPageContent?.volleyballMatchStats != null &&
                !volleyballMatchPageContent.volleyballMatchStats!!.teamStats.isNullOrEmpty()) true else false
    }

    /**
     * Either the standings or the fixture alone is enough to add the table tab.
     */
    private fun hasVolleyballTableContent(volleyballStandingsResponse: VolleyballStandingsResponse?): Boolean {
        return volleyballStandingsResponse?.standings != null || volleyballStandingsResponse?.fixture != null
    }

    private fun hasHeadToHeadContent(volleyballH2Hhead2Head: VolleyballHeadToHead?): Boolean {
        return if (volleyballH2Hhead2Head != null && !volleyballH2Hhead2Head.h2h.isNullOrEmpty()) true else false
    }

    /**
     * Decides from team A's players only, so a lineup with players for team B alone adds no tab.
     */
    private fun hasLinupContent(volleyballLineupsDetail: VolleyballLineupsDetail?): Boolean {
        return if (volleyballLineupsDetail != null && volleyballLineupsDetail.teamA != null &&
                !volleyballLineupsDetail.teamA!!.players.isNullOrEmpty()) true
        else false
    }

    private fun hasCommentary(volleyballCommentaries: List<VolleyballCommentary>?): Boolean {
        return if (volleyballCommentaries != null && !volleyballCommentaries.isEmpty()) true else false
    }

    /**
     * The summary page is always first. Each optional tab is appended only when its data check
     * passes, betting also needs geo enabling, and the comments tab is added last when getInstance
     * returns non-null. This order sets the tab indices that deep links use. For example, with
     * only lineup and table data the list is [summary, lineup, table] plus comments if present.
     */
    private fun getListOfLiveFragments(volleyballMatchPageContent: VolleyballMatchPageContent,
                               bookmaker: Int): ArrayList<Fragment> {
        val listFragment = ArrayList<Fragment>()
        listFragment.add(fragmentFactory.newVolleyballMatchSummaryFragmentInstance(volleyballMatchPageContent.volleyballMatchContent))
        if (hasLinupContent(volleyballMatchPageContent.volleyballLineupsDetail)) {
            listFragment.add(VolleyballMatchLineUpFragment.newInstance(volleyballMatchPageContent.volleyballMatchContent!!))
        }
        if (hasCommentary(volleyballMatchPageContent.volleyballCommentary)) {
            listFragment.add(VolleyballMatchCommentariesFragment.newInstance(volleyballMatchPageContent.volleyballMatchContent))
        }
        if (hasStatTeamContent(volleyballMatchPageContent)) {
            listFragment.add(VolleyballMatchStatsFragment.newInstance(volleyballMatchPageContent.volleyballMatchContent))
        }
        if (hasHeadToHeadContent(volleyballMatchPageContent.volleyballHeadToHead)) {
            listFragment.add(VolleyBallMatchHeadToHeadFragment.newInstance(volleyballMatchPageContent.volleyballMatchContent!!))
        }
        if (hasBettingContentV2(volleyballMatchPageContent.bettingV2Response, bookmaker) && geoRestrictedFeaturesManager.isBettingEnabled()) {
            listFragment.add(VolleyballMatchBettingFragment.newInstance(volleyballMatchPageContent.volleyballMatchContent!!))
        }
        if (hasVolleyballTableContent(volleyballMatchPageContent.volleyballStandingsAndFixture)) {
            listFragment.add(VolleyballMatchTableFragment.newInstance(volleyballMatchPageContent.volleyballMatchContent))
        }
        volleyballMatchPageContent.volleyballMatchContent?.let {content->
            VolleyBallCommentsTabFragment.getInstance(content)?.let {
                listFragment.add(it)
            }
        }
        return listFragment
    }

    /**
     * Same sequence as the live list but without the stats tab.
     */
    private fun getListOfPreMatchFragments(volleyballMatchPageContent: VolleyballMatchPageContent,
                               bookmaker: Int): ArrayList<Fragment> {
        val listFragment = ArrayList<Fragment>()
        listFragment.add(fragmentFactory.newVolleyballMatchSummaryFragmentInstance(volleyballMatchPageContent.volleyballMatchContent))
        if (hasLinupContent(volleyballMatchPageContent.volleyballLineupsDetail)) {
            listFragment.add(VolleyballMatchLineUpFragment.newInstance(volleyballMatchPageContent.volleyballMatchContent!!))
        }
        if (hasCommentary(volleyballMatchPageContent.volleyballCommentary)) {
            listFragment.add(VolleyballMatchCommentariesFragment.newInstance(volleyballMatchPageContent.volleyballMatchContent))
        }
        if (hasHeadToHeadContent(volleyballMatchPageContent.volleyballHeadToHead)) {
            listFragment.add(VolleyBallMatchHeadToHeadFragment.newInstance(volleyballMatchPageContent.volleyballMatchContent!!))
        }
        if (hasBettingContentV2(volleyballMatchPageContent.bettingV2Response, bookmaker) && geoRestrictedFeaturesManager.isBettingEnabled()) {
            listFragment.add(VolleyballMatchBettingFragment.newInstance(volleyballMatchPageContent.volleyballMatchContent!!))
        }
        if (hasVolleyballTableContent(volleyballMatchPageContent.volleyballStandingsAndFixture)) {
            listFragment.add(VolleyballMatchTableFragment.newInstance(volleyballMatchPageContent.volleyballMatchContent))
        }
        volleyballMatchPageContent.volleyballMatchContent?.let {content->
            VolleyBallCommentsTabFragment.getInstance(content)?.let {
                listFragment.add(it)
            }
        }
        return listFragment
    }

    /**
     * Same sequence as the live list, stats included.
     */
    private fun getListOfPostMatchFragments(volleyballMatchPageContent: VolleyballMatchPageContent,
                               bookmaker: Int): ArrayList<Fragment> {
        val listFragment = ArrayList<Fragment>()
        listFragment.add(fragmentFactory.newVolleyballMatchSummaryFragmentInstance(volleyballMatchPageContent.volleyballMatchContent))
        if (hasLinupContent(volleyballMatchPageContent.volleyballLineupsDetail)) {
            listFragment.add(VolleyballMatchLineUpFragment.newInstance(volleyballMatchPageContent.volleyballMatchContent!!))
        }
        if (hasCommentary(volleyballMatchPageContent.volleyballCommentary)) {
            listFragment.add(VolleyballMatchCommentariesFragment.newInstance(volleyballMatchPageContent.volleyballMatchContent))
        }
        if (hasStatTeamContent(volleyballMatchPageContent)) {
            listFragment.add(VolleyballMatchStatsFragment.newInstance(volleyballMatchPageContent.volleyballMatchContent))
        }
        if (hasHeadToHeadContent(volleyballMatchPageContent.volleyballHeadToHead)) {
            listFragment.add(VolleyBallMatchHeadToHeadFragment.newInstance(volleyballMatchPageContent.volleyballMatchContent!!))
        }
        if (hasBettingContentV2(volleyballMatchPageContent.bettingV2Response, bookmaker) && geoRestrictedFeaturesManager.isBettingEnabled()) {
            listFragment.add(VolleyballMatchBettingFragment.newInstance(volleyballMatchPageContent.volleyballMatchContent!!))
        }
        if (hasVolleyballTableContent(volleyballMatchPageContent.volleyballStandingsAndFixture)) {
            listFragment.add(VolleyballMatchTableFragment.newInstance(volleyballMatchPageContent.volleyballMatchContent))
        }
        volleyballMatchPageContent.volleyballMatchContent?.let {content->
            VolleyBallCommentsTabFragment.getInstance(content)?.let {
                listFragment.add(it)
            }
        }
        return listFragment
    }

    private fun containsCurrentBookmaker(current: List<BettingContent>, bookmaker: Int): Boolean {
        for (bettingContent in current) {
            if (bookmaker != 0 && bettingContent.bookmakerId == bookmaker) {
                return true
            }
        }
        return false
    }

    private fun containsCurrentBookmakerV2(current: List<BettingV2Response>,bookmaker: Int): Boolean{
        for (bettingContent in current) {
            if (bookmaker != 0 && bettingContent.id?.toInt() == bookmaker) {
                return true
            }
        }
        return false
    }

    /**
     * The match status picks the list. Any status that is neither live nor pre-match, such as
     * post-match or undetermined, gets the post-match list, and null page content leaves the list
     * empty. pagerFragments is filled before the UI block, so a deep-link lookup right after this
     * call already sees the pages.
     */
    private fun setupViewpager(volleyballMatchPageContent: VolleyballMatchPageContent?) {
        pagerFragments.clear()
        if (volleyballMatchPageContent != null && volleyballMatchContent.status != null) {
            if (volleyballMatchContent.status.isLive()) {
                pagerFragments.addAll(getListOfLiveFragments(volleyballMatchPageContent, presenter.getCurrentBettingPartnerId()))
            } else if (volleyballMatchContent.status.isPreMatch()) {
                pagerFragments.addAll(getListOfPreMatchFragments(volleyballMatchPageContent, presenter.getCurrentBettingPartnerId()))
            } else {
                pagerFragments.addAll(getListOfPostMatchFragments(volleyballMatchPageContent, presenter.getCurrentBettingPartnerId()))
            }
        }
        val adapter = pagerAdapterFactory.createAdapter(activity, childFragmentManager, pagerFragments)
        if (!requireActivity().isFinishing) {
            requireActivity().runOnUiThread {
                matchViewPager?.pageMargin = Utils.convertDpToPixel(10f)
                matchViewPager?.setPageMarginDrawable(AdsR.color.DesignColorTabsBar)
                // Keeps every page alive, so 5 pages give a limit of 4. ViewPager raises values
                // below 1 to 1, which covers a single page or an empty list.
                matchViewPager?.offscreenPageLimit = pagerFragments.size - 1
                matchViewPager?.adapter = adapter
                tabLayout?.setupWithViewPager(matchViewPager)

                // True when any betting response has live markets and the match is live. It picks
                // the betting tab's variant.
                val isBettingNew = volleyballMatchPageContent?.bettingV2Response?.
                                    filter { it.liveMarkets.isNotEmpty() }?.isNotEmpty() == true && volleyballMatchContent.status.isLive()
                // The betting tab receives isBettingNew and the commentaries tab receives the live
                // flag. All other tabs use the plain tab view for their position.
                for (i in pagerFragments.indices) {
                    if (pagerFragments[i] is VolleyballMatchBettingFragment) {
                        tabLayout?.getTabAt(i)?.customView = adapter.getTabView(i,isBettingNew)
                    }else if(pagerFragments[i] is VolleyballMatchCommentariesFragment){
                        tabLayout?.getTabAt(i)?.customView = adapter.getTabView(i, volleyballMatchContent.status.isLive())
                    } else {
                        tabLayout?.getTabAt(i)?.customView = adapter.getTabView(i)
                    }

                }
                // Starts on the first tab. The deep-link step in setData may move the pager
                // afterwards.
                matchViewPager?.currentItem = 0
                val language = Locale.getDefault()
                if (RTLUtils.isRTL(language)) {
                    // Rotating the pager 180° on Y mirrors the swipe direction for RTL. The
                    // transformer turns each page back by 180° so its content reads normally. The
                    // pages keep the adapter order.
                    matchViewPager?.rotationY = 180F
                    matchViewPager?.layoutDirection = View.LAYOUT_DIRECTION_RTL
                    matchViewPager?.setPageTransformer(false) { page, position -> page.rotationY = 180F }
                }
                // The listener is added on each call, and setData calls this method only once,
                // guarded by didLoadContent.
                matchViewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

                    override fun onPageSelected(position: Int) {
                        MatchHighlightVideoDelegate.pauseVideoPlayer()
                    }

                    override fun onPageScrollStateChanged(state: Int) {}
                })
                // Marks the detail screen as rendered once the adapter and the tabs exist.
                performanceAnalyticsLogger.completedRendering()
            }
        }
    }

    private fun isQuarter(volleyballMatchStatus: VolleyballMatchStatus): Boolean {
        return volleyballMatchStatus == VolleyballMatchStatus.FIRST_SET ||
                volleyballMatchStatus == VolleyballMatchStatus.SECOND_SET ||
                volleyballMatchStatus == VolleyballMatchStatus.THIRD_SET ||
                volleyballMatchStatus == VolleyballMatchStatus.FOURTH_SET
    }

    /**
     * While the 4 s timer is pending, isAnimating stays true and taps on the info switcher are
     * ignored. Each call disposes and replaces halfTimeAnimationDisposable, which onHide disposes.
     */
    private fun changeInfoText(infoText: CharSequence, saveText: Boolean) {
        isAnimating = true
        // Disposing the previous timer means only the latest text is shown. For example, a call
        // with text A at 0 s and text B at 1 s shows only B, at 5 s.
        halfTimeAnimationDisposable?.dispose()
        infoAgg = infoText.toString()
        // The timer runs on the background scheduler and its result is observed on the UI thread,
        // because the subscriber writes to views.
        halfTimeAnimationDisposable = Observable.timer(4000, TimeUnit.MILLISECONDS)
                .observeOn(schedulerProvider.uiThread())
                .subscribeOn(schedulerProvider.backgroundThread())
                .subscribe { aLong ->
                    isAnimating = false
                    // Post-match calls pass true and keep the text in scoreSave. The replay in
                    // onDisplay passes false.
                    if (saveText) {
                        scoreSave = infoText.toString()
                    }
                    infoSwitcher?.setText(infoText)
                    // Long text needs the delayed scroll check, and shorter text keeps the
                    // centring from the factory.
                    if (!TextUtils.isEmpty(infoText) && infoText.length > 18) {
                        startMarqueeTextScroll()
                    }
                }
    }

    private fun getMatchDate(matchDate: String): Calendar {
        val format = DateTimeFormat.forPattern(requireContext().getString(AdsR.string.yyyy_MM_dd_HH_mm_ss))
        val cal = Calendar.getInstance()
        val convertedDate = Utils.utcToLocalTime(matchDate)
        try {
            val date = format.parseDateTime(convertedDate)
            cal.time = date.toDate()
        } catch (e: Exception) {
            exceptionLogger.logException(e)
        }

        return cal
    }

    private fun getTimeDifference(matchDate: String): Long {
        val format = DateTimeFormat.forPattern(requireContext().getString(AdsR.string.yyyy_MM_dd_HH_mm_ss))
        var date = Date()
        val convertedDate = Utils.utcToLocalTime(matchDate)
        try {
            date = format.parseDateTime(convertedDate).toDate()
        } catch (e: Exception) {
            exceptionLogger.logException(e)
        }

        val currentDate = Calendar.getInstance()
        return date.time - currentDate.time.time
    }

    override fun showError() {
        if (errorCard != null) {
            errorCard!!.visible()
        }
    }

    override fun hideError() {
        if (errorCard != null) {
            errorCard!!.gone()
        }
    }

    /**
     * The spinner appears only if hideLoading has not run within SPINNER_DISPLAY_DELAY.
     */
    override fun showLoading() {
        spinnerHandler.postDelayed({ if (spinner != null) spinner!!.visible() }, SPINNER_DISPLAY_DELAY)

    }

    override fun hideLoading() {
        // Cancels a spinner that is still pending before hiding a visible one.
        spinnerHandler.removeCallbacksAndMessages(null)
        if (spinner != null) {
            spinner!!.gone()
        }
    }

    override fun showContent() {

    }

    override fun logError(throwable: Throwable) {
        exceptionLogger.logException(throwable)
    }

    /**
     * Runs on every push from the presenter. The first push also loads the favourite state and
     * builds the pager, and every push with a match id then merges cached socket data, repaints
     * the header and forwards the content to the child pages.
     */
    override fun setData(content: Any) {
        volleyballMatchPageContent = content as VolleyballMatchPageContent
        if (volleyballMatchPageContent.volleyballMatchContent != null) {
            // From here on, the field and the page content point at the same match object, so a
            // change made through either is seen by both.
            volleyballMatchContent = volleyballMatchPageContent.volleyballMatchContent!!
            displayTeamsData(volleyballMatchPageContent)
            if (!didLoadContent) {
                presenter.getFavouriteStatus(volleyballMatchContent)
                setupViewpager(volleyballMatchPageContent)
                didLoadContent = true
            }

            if (volleyballMatchPageContent.volleyballMatchContent != null && volleyballMatchPageContent.volleyballMatchContent?.id != null &&
                    volleyballMatchPageContent.volleyballMatchContent?.id?.isBlank() == false) {
                // Socket data already received for this id takes part in the merge, so the header
                // does not fall back to older page data.
                val content = matchesSocketFetcher.socketVolleyballMatchesCache[volleyballMatchPageContent.volleyballMatchContent?.id] as VolleyballMatchContent?

                if (content != null) {
                    merger.merge(volleyballMatchPageContent.volleyballMatchContent, content)
                } else {
                    // With status ELEVENTH_SET and at least two golden set scores, the first two
                    // are copied into s6A and s6B, or -1 when an entry is null. For example, [15,
                    // 13] gives s6A 15 and s6B 13. This also changes the page content's match,
                    // since it is the same object.
                    if(volleyballMatchPageContent.volleyballMatchContent?.status == VolleyballMatchStatus.ELEVENTH_SET &&
                        volleyballMatchPageContent.volleybollScores?.goldenSetScores?.isNotEmpty() == true && volleyballMatchPageContent.volleybollScores?.goldenSetScores?.size!! > 1){
                        volleyballMatchContent.volleyballMatch?.s6A = volleyballMatchPageContent.volleybollScores?.goldenSetScores?.get(0) ?: -1
                        volleyballMatchContent.volleyballMatch?.s6B = volleyballMatchPageContent.volleybollScores?.goldenSetScores?.get(1) ?: -1
                    }

                    merger.merge(volleyballMatchPageContent.volleyballMatchContent, volleyballMatchPageContent.volleyballMatchContent)
                }
                // The page content's match has been checked non-null above, so the assertions hold
                // here.
                displayHeaderStatus(volleyballMatchPageContent.volleyballMatchContent!!)
                displayHeaderScore(volleyballMatchPageContent.volleyballMatchContent!!)
                displayHeaderInfo(volleyballMatchPageContent.volleyballMatchContent!!)
                // Forwards the merged content to every child page that accepts updates.
                notifyChildPages(volleyballMatchPageContent)
            }
            // The deep-link jump runs after the pager has been built in the same call, and only
            // once.
            if (canOpenPaper) {
                goToDeepLinkingTab(deepLinkTab, volleyballMatchPageContent)
                canOpenPaper = false
            }
        }
    }

    /**
     * The argument is only compared with EMPTY_MATCH, and the names come from the page content's
     * header. They are uppercased in the language helper's locale, and a null or blank name leaves
     * the previous text in place.
     */
    override fun displayTeamsData(content: VolleyballMatchContent) {
        if (content != VolleyballMatchContent.EMPTY_MATCH){
            if(volleyballMatchPageContent?.matchDetailHeader?.teamAName != null && !volleyballMatchPageContent?.matchDetailHeader?.teamAName?.isBlank()!!){
                tvHomeName!!.text = volleyballMatchPageContent.matchDetailHeader?.teamAName?.uppercase(
                    languageHelper.getLocaleByLanguage())
            }

            if (volleyballMatchPageContent?.matchDetailHeader?.teamBName != null && !volleyballMatchPageContent.matchDetailHeader?.teamBName?.isBlank()!!) {
                tvAwayName!!.text = volleyballMatchPageContent.matchDetailHeader?.teamBName?.uppercase(languageHelper.getLocaleByLanguage())
            }
        }
    }

    /**
     * Crests load from the header's team ids when present. Coach names come from the lineups, and
     * a missing coach hides that line.
     */
    private fun displayTeamsData(volleyballMatchPageContent: VolleyballMatchPageContent?) {
        if (volleyballMatchPageContent?.matchDetailHeader != null) {
            volleyballMatchPageContent.matchDetailHeader?.teamAId?.let { initLogoTeam(it, crestHome) }
        }

        if (volleyballMatchPageContent?.matchDetailHeader != null) {
            volleyballMatchPageContent.matchDetailHeader?.teamBId?.let { initLogoTeam(it, crestAway) }
        }

        setCoachName(volleyballMatchPageContent?.volleyballLineupsDetail?.teamA?.coachName, tvHomeCoach, tvHomeName, rvFormHome)
        setCoachName(volleyballMatchPageContent?.volleyballLineupsDetail?.teamB?.coachName, tvAwayCoach, tvAwayName, rvFormAway)
    }

    override fun displayHeaderScore(volleyballMatchContent: VolleyballMatchContent) {
        // This reads the page content, not the argument. A match with no score (NO_SCORE) or an
        // undetermined status keeps whatever was there; otherwise the score is shown and the date text cleared.
        if (volleyballMatchPageContent?.volleyballMatchContent?.ftScore?.isNotEmpty() == true &&
                volleyballMatchPageContent.volleyballMatchContent?.status != null && volleyballMatchPageContent.volleyballMatchContent?.status?.isUndetermined() == false) {
            val scoreDirection = volleyballMatchPageContent.volleyballMatchContent?.ftScore
            setScore(scoreDirection?.home.toString(), scoreDirection?.away.toString())
            tvDate!!.text = ""
        }
    }

    /**
     * Starts by showing the date container. The live branch reads the page content's status, while
     * the pre-match, post-match and undetermined branches read the argument's status.
     */
    override fun displayHeaderStatus(volleyballMatchContent: VolleyballMatchContent) {
        scoreOrDateVisibility(false)


        if (volleyballMatchPageContent.volleyballMatchContent != null && volleyballMatchPageContent.volleyballMatchContent?.status != null &&
                volleyballMatchPageContent.volleyballMatchContent?.status?.isLive() == true) {
            liveMatchViewProperties()
            scoreOrDateVisibility(true)
            // Each set status maps to its own localized label, and any other live status clears
            // the label.
            when (volleyballMatchPageContent.volleyballMatchContent?.status) {
                VolleyballMatchStatus.FIRST_SET -> tvStatus?.text = languageHelper.getStrKey("volleyball_period_one")
                VolleyballMatchStatus.SECOND_SET -> tvStatus?.text = languageHelper.getStrKey("volleyball_period_two")
                VolleyballMatchStatus.THIRD_SET -> tvStatus?.text = languageHelper.getStrKey("volleyball_period_three")
                VolleyballMatchStatus.FOURTH_SET -> tvStatus?.text = languageHelper.getStrKey("volleyball_period_four")
                VolleyballMatchStatus.FIFTH_SET -> tvStatus?.text = languageHelper.getStrKey("volleyball_period_five")
                VolleyballMatchStatus.SIXTH_SET -> tvStatus?.text = languageHelper.getStrKey("volleyball_period_six")
                VolleyballMatchStatus.SEVENTH_SET -> tvStatus?.text = languageHelper.getStrKey("volleyball_period_seven")
                VolleyballMatchStatus.EIGHTH_SET -> tvStatus?.text = languageHelper.getStrKey("volleyball_period_eight")
                VolleyballMatchStatus.NINTH_SET -> tvStatus?.text = languageHelper.getStrKey("volleyball_period_nine")
                VolleyballMatchStatus.TENTH_SET -> tvStatus?.text = languageHelper.getStrKey("volleyball_period_ten")
                VolleyballMatchStatus.ELEVENTH_SET-> tvStatus?.text = languageHelper.getStrKey("volleyball_period_eleven")
                else -> {
                    tvStatus?.text = ""
                }
            }
            tvDate!!.text = ""
        } else if (volleyballMatchContent != null && volleyballMatchContent.status != null && volleyballMatchContent.status.isPreMatch()) {
            // The pre-match texts are built from the match's parsedMatchDate.
            displayStatusPreMatch(volleyballMatchContent.status, volleyballMatchContent.parsedMatchDate)
        } else if (volleyballMatchContent != null && volleyballMatchContent.status != null && volleyballMatchContent.status.isPostMatch()) {
            isCountDownMatch = false
            displayStatusPostMatch(volleyballMatchContent)
        } else if (volleyballMatchContent != null && volleyballMatchContent.status != null && volleyballMatchContent.status.isUndetermined()) {
            displayStatusUndetermined(volleyballMatchContent.status)
        }
    }

    private fun scoreOrDateVisibility(isScore: Boolean) {
        if (isScore) {
            scoreContainer?.visible()
            dayContainer?.gone()
        } else {
            scoreContainer?.gone()
            dayContainer?.visible()
        }
    }

    /**
     * Texts in the date container depend on how close the kick-off is. Statuses without a branch
     * leave the texts as they are.
     */
    private fun displayStatusPreMatch(status: VolleyballMatchStatus?, parseMatchDate: Calendar?) {
        preMatchViewProperties()
        scoreOrDateVisibility(false)
        when (status) {
            VolleyballMatchStatus.PRE_GAME_THREE_HOURS -> {
                val matchDate = LocalDate(parseMatchDate)
                val today = LocalDate.now()
                val cal = Calendar.getInstance()
                // Milliseconds until kick-off, negative once kick-off has passed.
                val difference = parseMatchDate?.time!!.time - cal.time.time
                val tomorrow = today.plusDays(ONE_DAY)
                // Only today and tomorrow get a label here, and any other day leaves tvDate
                // unchanged.
                when {
                    matchDate.isEqual(today) -> {
                        tvDate!!.text = languageHelper.getStrKey("awaiting")
                    }

                    matchDate.isEqual(tomorrow) -> {
                        tvDate!!.text = languageHelper.getStrKey("tomorrow_date_upper")
                    }
                }
                // For example, a kick-off 2 h 30 min away gives 9,000,000 ms, 9000 s and HH 2, so
                // the countdown starts. A kick-off 3 h 10 min away gives HH 3 with
                // remainingSeconds 600, so "today" and the clock time are shown. Exactly 3 h gives
                // HH 3 with 0 remaining, which starts the countdown.
                val seconds = difference.toInt() / 1000
                val HH = seconds / 3600
                val remainingSeconds = seconds - HH * 3600
                if (HH <= 3) {
                    if (HH < 3) {
                        setToolTipTimer(difference)
                    } else if (remainingSeconds > 0) {
                        tvDate?.text = languageHelper.getStrKey("today_up")
                        // The minutes are zero-padded but the hour is not, so 9:05 shows as "9:05"
                        // and 21:30 as "21:30".
                        matchStatus = String.format(Locale.ENGLISH, "%02d", parseMatchDate.get(Calendar.MINUTE)).run {
                            "${parseMatchDate.get(Calendar.HOUR_OF_DAY)}:$this"
                        }

                        tvHour?.setText(matchStatus)
                        tvHour?.visible()

                    } else {
                        setToolTipTimer(difference)
                    }
                } else {
                    tvDate?.text = languageHelper.getStrKey("today_up")
                    matchStatus = String.format(Locale.ENGLISH, "%02d", parseMatchDate.get(Calendar.MINUTE)).run {
                        "${parseMatchDate.get(Calendar.HOUR_OF_DAY)}:$this"
                    }
                    tvHour?.text = matchStatus
                    tvHour?.visible()
                }
            }
            // Shows "today" with the kick-off clock time, in the same format as above.
            VolleyballMatchStatus.PRE_GAME_TODAY -> {
                tvDate?.text = languageHelper.getStrKey("today_up")
                matchStatus = String.format(Locale.ENGLISH, "%02d", parseMatchDate?.get(Calendar.MINUTE)).run {
                    "${parseMatchDate?.get(Calendar.HOUR_OF_DAY)}:$this"
                }

                tvHour?.setText(matchStatus)
                tvHour?.visible()
            }
            VolleyballMatchStatus.PRE_GAME_KICK_OFF ->showKickOffText()
            // Shows the full weekday name, uppercased, in tvDate and the zero-padded day with the
            // short month name in tvHour, both in the app's default locale.
            VolleyballMatchStatus.PRE_GAME_BEFORE_TODAY -> {
                val day = parseMatchDate?.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG_FORMAT, appConfigProvider.getLocaleDefault())
                tvDate?.text = day!!.uppercase(Locale.getDefault())
                matchStatus = "${String.format(appConfigProvider.getLocaleDefault(), "%02d", parseMatchDate?.get(Calendar.DATE))} ${parseMatchDate?.getDisplayName(Calendar.MONTH, Calendar.SHORT, appConfigProvider.getLocaleDefault())}"
                tvHour?.setText(matchStatus)
                tvHour?.visible()
            }
            VolleyballMatchStatus.PRE_GAME_TWELVE_MONTH -> {
                val day = parseMatchDate?.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG_FORMAT, appConfigProvider.getLocaleDefault())
                val year = parseMatchDate?.get(Calendar.YEAR).toString()
                tvDate?.text = day!!.uppercase(Locale.getDefault())
                // Calendar.MONTH is zero-based, hence the +1. For example, DATE 7 and MONTH 2 give
                // "07.03." followed by the last two digits of the four-digit year.
                matchStatus = String.format(appConfigProvider.getLocaleDefault(), "%02d", parseMatchDate?.get(Calendar.DATE)) + "." + String.format(appConfigProvider.getLocaleDefault(), "%02d", parseMatchDate!!.get(Calendar.MONTH) + 1) + "." + year.substring(year.length - 2)
                tvHour?.setText(matchStatus)
                tvHour?.visible()
            }
            else -> {}
        }
    }

    // Counts down to kick-off, then switches the header to the kick-off text
    private fun setToolTipTimer(difference: Long) {
        // Cancelling first leaves only one countdown writing into tvHour.
        tooltipTimer?.cancel()
        // Ticks every second. A non-positive difference makes CountDownTimer call onFinish at
        // once, which shows the kick-off text straight away.
        tooltipTimer = object : CountDownTimer(difference, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // For example, 3,725,000 ms left gives 3725 s, which is 1 h, 2 min and 5 s, shown
                // as "01:02:05".
                val totalSeconds = millisUntilFinished / 1000
                val hours = totalSeconds / 3600
                val minutes = (totalSeconds % 3600) / 60
                val secs = totalSeconds % 60
                matchStatus = String.format(Locale.ENGLISH, "%02d:%02d:%02d", hours, minutes, secs)
                tvHour?.text = matchStatus
                tvHour?.visible()
            }

            // At zero, the countdown is hidden and the short kick-off label is shown instead.
            override fun onFinish() {
                tvHour?.gone()
                showKickOffText()
            }
        }
        tooltipTimer?.start()
    }

    internal fun showKickOffText() {
        try {
            // Skipped when the fragment is detached, since the timer can outlive the view.
            if (context != null) {
                tvDate?.setText(languageHelper.getStrKey("today_up"))
                tvKickOffShort?.setText(languageHelper.getStrKey("kick_off_short_volleyball"))
                tvKickOffShort?.visible()
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Switches the header to the score, sets the status label and bolds it with a font loaded from
     * the app assets on each call, then clears the date text.
     */
    private fun displayStatusPostMatch(volleyballMatchContent: VolleyballMatchContent) {
        postMatchViewProperties()
        scoreOrDateVisibility(true)
        if (volleyballMatchContent.status.isPostMatch()) {
            // A post-match status other than PLAYING shows the "full_time" key, and PLAYING shows
            // the "extended_time" key.
            if (volleyballMatchContent.status !== VolleyballMatchStatus.PLAYING) {
                tvStatus?.setText(languageHelper.getStrKey("full_time"))
            } else {
                tvStatus?.setText(languageHelper.getStrKey("extended_time"))
            }
        } else {
            tvStatus?.text = languageHelper.getStrKey("full_time")
        }
        val typeface = Typeface.createFromAsset(requireContext().assets, "fonts/Roboto-Bold.ttf")
        tvStatus?.typeface = typeface
        tvDate?.text = ""
    }

    /**
     * POSTPONED and CANCELLED show only their label in the date container. SUSPENDED also shows
     * the score container next to it, and any other status changes nothing.
     */
    private fun displayStatusUndetermined(status: VolleyballMatchStatus?) {
        scoreOrDateVisibility(false)
        when (status) {
            VolleyballMatchStatus.POSTPONED -> setUndeterminedStatusAndDate("postponed")
            VolleyballMatchStatus.CANCELLED -> setUndeterminedStatusAndDate("cancelled")
            VolleyballMatchStatus.SUSPENDED -> {
                scoreContainer?.visible()
                setUndeterminedStatusAndDate("suspended")
            }
            else -> {}
        }
    }

    /**
     * The status name is used as the language key, and the translated text goes into tvDate and
     * matchStatus.
     */
    private fun setUndeterminedStatusAndDate(status: String) {
        postMatchViewProperties()
        matchStatus = languageHelper.getStrKey(status)
        tvDate!!.text = matchStatus
    }


    /**
     * Reads the short title and the flag colours from the page content's header, and the
     * competition name and header images from the argument.
     */
    override fun displayHeaderInfo(volleyballMatchContent: VolleyballMatchContent) {
        if (volleyballMatchPageContent != null && volleyballMatchPageContent.matchDetailHeader != null) {
            // The short title replaces the info text without animation.
            if (volleyballMatchPageContent.matchDetailHeader?.shortTitle != null && volleyballMatchPageContent.matchDetailHeader?.shortTitle?.isNotEmpty()!!) {
                infoSwitcher?.setCurrentText(volleyballMatchPageContent.matchDetailHeader?.shortTitle ?: "")
            }

            setHomeAwayFlags(
                volleyballMatchPageContent.matchDetailHeader?.teamAColor1,
                volleyballMatchPageContent.matchDetailHeader?.teamAColor2,
                volleyballMatchPageContent.matchDetailHeader?.teamBColor1,
                volleyballMatchPageContent.matchDetailHeader?.teamBColor2
            )
        }
        // In a finished match, each call restarts the 4 s timer for the competition name, so
        // frequent updates put off the switch.
        if (volleyballMatchPageContent.volleyballMatchContent != null && volleyballMatchPageContent.volleyballMatchContent?.status != null &&
                volleyballMatchPageContent.volleyballMatchContent?.status?.isPostMatch() == true) {
            changeInfoText(volleyballMatchContent?.competitionContent?.competitionName ?: "", true)
        }


        if (!volleyballMatchContent?.headerImages.isNullOrEmpty()) {
            // The CustomTarget puts the loaded image on the header container. onLoadCleared does
            // nothing, so the last background stays.
            GlideApp.with(crestAway.context)
                    .load(getHeaderImageUrl(volleyballMatchContent?.headerImages ?: emptyList()))
                    .into(object : CustomTarget<Drawable?>() {
                        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable?>?) {
                            if (headerBgView != null) {
                                headerBgView!!.background = resource
                            }
                        }

                        override fun onLoadCleared(placeholder: Drawable?) {}
                    })
        }
    }

    // Picks the header image for this app's tenant (and the user's country when one is set)
    private fun getHeaderImageUrl(headerImages: List<HeaderImage>): String {
        // Images are checked in list order and a later match overwrites an earlier one. An image
        // without a tenant sets a fallback that any later image can replace. A tenant match with a
        // country counts only when the country equals localeHelper.getRealCountry(), and one
        // without a country always counts. For example, [no tenant A, this tenant with empty
        // country B] gives B. The result is "" when nothing matches.
        val tenant = requireContext().getString(R.string.native_forum_tenant_identifier)
        var url = ""
        for (image in headerImages) {
            if (image.tenant.isNullOrEmpty()) {
                url = image.url ?: ""
                continue
            }
            val iTenant = image.tenant
            val iCountry = image.country
            if (iTenant == tenant) {
                if (iCountry.isNotEmpty()) {
                    if (iCountry == localeHelper.getRealCountry()) url = image.url ?: ""
                } else {
                    url = image.url ?: ""
                }
                // A sponsored image for this tenant hides the toolbar logos even when its country
                // does not match.
                if (image.isSponsored) {
                    hideNavigationLogo()
                }
            }
        }
        return url
    }

    /**
     * Hides all three toolbar logos. onDisplay later shows the medium logo again through
     * setupHeaderLogo.
     */
    private fun hideNavigationLogo() {
        appLogo?.let {
            it.gone()
        }
        globalAppLogo?.let {
            it.gone()
        }

        medToolbarLogo?.let {
            it.gone()
        }
    }

    private fun getGamePointsInfoText(volleyballMatchContent: VolleyballMatchContent?): CharSequence {
        var ss = SpannableString("")
        if (volleyballMatchContent != null && volleyballMatchContent.status != null && volleyballMatchContent.status.isLive()) {
            ss = SpannableString("(" + volleyballMatchContent.activeSetScore.home + " - " + volleyballMatchContent.activeSetScore.away + ")")
            ss.setSpan(ForegroundColorSpan(ContextCompat.getColor(requireContext(), BaseR.color.white)), 0, ss.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
            ss.setSpan(AbsoluteSizeSpan(Utils.convertDpToPixel(10f)), 0, ss.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
            ss.setSpan(CustomTypefaceSpan("", Utils.getFont(
                    context,
                    context?.getString(AdsR.string.font_medium)
            )), 0, ss.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        }

        return ss
    }

    /**
     * Only the name decides what is shown: a null or blank name hides the coach line, and any
     * other name is written into it.
     */
    private fun setCoachName(name: String?, tvCoach: GoalTextView?, tvHomeName: GoalTextView?, recyclerView: RecyclerView?) {
        val lpTvHomeName = tvHomeName?.layoutParams as ViewGroup.MarginLayoutParams
        val lpTvReclylerView = recyclerView?.layoutParams as ViewGroup.MarginLayoutParams
        if (name == null || name.isBlank()) {
            tvCoach?.gone()

        } else {
            tvCoach?.visible()
            tvCoach?.text = name
        }
    }

    /**
     * Only fragments currently added to childFragmentManager receive the update. The cast is
     * unchecked and depends on each updatable page accepting VolleyballMatchPageContent.
     */
    fun notifyChildPages(volleyballMatchPageContent: VolleyballMatchPageContent) {
        val fragments = childFragmentManager.fragments
        fragments.forEach {
            if (it is VolleyballMatchUpdatable<*>) {
                (it as VolleyballMatchUpdatable<VolleyballMatchPageContent>).updatePaper(volleyballMatchPageContent)
            }
        }
    }

    override fun updateBellVisibility(isVisible: Boolean) {
        // Shows or hides the bell through the visibilityExt helper, and is skipped while the view
        // is null.
        if (bellTextView != null) bellTextView!!.visibilityExt(isVisible)
    }

    override fun updateFavoriteVisibility(isVisible: Boolean) {
        if (favIcon != null) favIcon!!.visibilityExt(isVisible)
    }

    override fun showStarSelected() {
        // Skipped when the fragment is detached. The drawable comes from favIcon's own context.
        if (activity != null) {
            favIcon?.setImageDrawable(ContextCompat.getDrawable(favIcon!!.context, R.drawable.icn_fav_star_selected))
        }
    }

    override fun showStarUnselected() {
        if (activity != null) {
            favIcon?.setImageDrawable(ContextCompat.getDrawable(favIcon!!.context, R.drawable.icn_fav_star))
        }
    }

    override fun setBellSelected() {
        // The selected state shows the filled bell glyph in the bell colour, and the unselected
        // state shows the outline glyph in white.
        bellTextView?.textAndColor(AdsR.string.ico_notification_fill_18, R.color.new_bell_icon_color)
    }

    override fun setBellUnselected() {
        bellTextView?.textAndColor(AdsR.string.ico_notification_18, AdsR.color.DesignColorWhite)
    }


    override fun showAddFavoriteToast() {
        Utils.showToast(requireContext(), languageHelper.getStrKey("match_added"))
    }

    override fun showRemoveFavoriteToast() {
        Utils.showToast(requireContext(), languageHelper.getStrKey("match_removed"))
    }

    /**
     * Lets the child pages switch the pager to a given tab index.
     */
    fun onItemClicked(position: Int) {
        if (matchViewPager != null) {
            matchViewPager?.currentItem = position
        }
    }

    fun onHomeTeamCrestClicked() {
        // Ignored until real page content arrives. The team id and name may still be null when the
        // header lacks them.
        if (volleyballMatchPageContent != VolleyballMatchPageContent.EMPTY_MATCH) {
            onVolleyballTeamClicked(VolleyBallTeamContent(volleyballMatchPageContent.matchDetailHeader?.teamAId,
                    volleyballMatchPageContent.matchDetailHeader?.teamAName))
        }
    }

    fun onAwayTeamCrestClicked() {
        if (volleyballMatchPageContent != VolleyballMatchPageContent.EMPTY_MATCH) {
            onVolleyballTeamClicked(VolleyBallTeamContent(volleyballMatchPageContent.matchDetailHeader?.teamBId,
                    volleyballMatchPageContent.matchDetailHeader?.teamBName))
        }
    }

    fun onVolleyballMatchClicked(volleyballMatchContent: VolleyballMatchContent?) {
        volleyballMatchContent?.let {
            mCallback.onVolleyballMatchClicked(it, fragmentManager)
        }
    }

    fun onVolleyballPlayerClicked(playerContent: VolleyballPlayerContent?) {
        playerContent?.let {
            mCallback.onVolleyballPlayerClicked(it, fragmentManager)
        }
    }

    /**
     * Pauses any highlight video before handing navigation to the host.
     */
    fun onVolleyballTeamClicked(volleyBallTeamContent: VolleyBallTeamContent?) {
        MatchHighlightVideoDelegate.pauseVideoPlayer()
        volleyBallTeamContent?.let {
            mCallback.onVolleyballTeamClicked(it, fragmentManager)
        }
    }

    /**
     * Same as above, but passes only a team id to onVolleyTeamClicked.
     */
    fun onVolleyballTeamClicked(teamId: String?){
        MatchHighlightVideoDelegate.pauseVideoPlayer()
        teamId?.let {
            mCallback.onVolleyTeamClicked(it, fragmentManager)
        }
    }

    /**
     * Passes the match id and a fixed route type to the host's share handler.
     */
    private fun onShareClicked(matchId: String) {
        mCallback.onShareClicked(
                matchId,
                "volleyball/mac"
        )
    }

    private fun preMatchViewProperties() {
        if ("matchendirect".equals("mackolik", ignoreCase = true) ||
                "matchendirect".equals("matchendirect", ignoreCase = true)) {
            // Before kick-off the status label has no pill background.
            tvStatus?.background = null
        }
    }

    private fun liveMatchViewProperties() {
        if ("matchendirect".equals("mackolik", ignoreCase = true) ||
                "matchendirect".equals("matchendirect", ignoreCase = true)) {
            // Live matches show the status on the live pill background.
            tvStatus?.setBackgroundResource(R.drawable.rounded_live_match_status_bg)
        }
    }

    private fun postMatchViewProperties() {
        if ("matchendirect".equals("mackolik", ignoreCase = true) ||
                "matchendirect".equals("matchendirect", ignoreCase = true)) {
            // Finished and undetermined matches show the status on the post-match pill background.
            tvStatus?.setBackgroundResource(R.drawable.rounded_post_match_status_bg)
        }
    }

    /**
     * Does nothing without page content or a tab name.
     */
    private fun goToDeepLinkingTab(deepLinkTabName: String?, volleyballMatchContent: VolleyballMatchPageContent?) {
        if (volleyballMatchContent != null && StringUtils.isNotNullOrEmpty(deepLinkTabName)) {
            val currentItem = getCurrentItem(deepLinkTabName!!, volleyballMatchContent)
            // Under RTL the pager is only rotated and keeps the adapter order, so the index is
            // used as is.
            matchViewPager?.currentItem = currentItem
        }
    }


    /**
     * "forum" is looked up regardless of betting data. Any other name is looked up only when there
     * is betting data, which also lets gotoBettingContent open the market; otherwise page 0 is
     * used. For example, with pages [summary, lineup, betting] and a name that maps to the betting
     * fragment, the result is 2.
     */
    private fun getCurrentItem(tabName: String, volleyballMatchContent: VolleyballMatchPageContent?): Int {
        val bookmaker = presenter.getCurrentBettingPartnerId()
        return if (tabName == "forum") {
            getCurrentItem(tabName)
        } else if (hasBettingContentV2(volleyballMatchContent?.bettingV2Response, bookmaker)) {
            val currentItemPos = getCurrentItem(tabName)
            gotoBettingContent(currentItemPos)
            currentItemPos
        } else {
            0
        }
    }

    /**
     * DeeplinkingMapEntryVolley.convert maps the name to an entry, and the page is found by exact
     * class equality. An unknown name, or a class not among the pages, gives 0.
     */
    private fun getCurrentItem(tabName: String): Int {
        var currentItemPos = 0
        val urlPart = DeeplinkingMapEntryVolley.convert(tabName)
        if (pagerFragments.isNullOrEmpty().not() && urlPart != null) {
            val fragment = pagerFragments.firstOrNull { urlPart.fragmentClass == it.javaClass }
            fragment?.let { currentItemPos = pagerFragments.indexOf(it) }
        }
        return currentItemPos
    }

    /**
     * Opens the stored market only when the page at that index is the betting fragment.
     */
    private fun gotoBettingContent(currentItemPos: Int) {
        if (pagerFragments.isNullOrEmpty().not() && marketId != null) {
            val fragment = pagerFragments[currentItemPos]
            if(fragment is VolleyballMatchBettingFragment) {
                fragment.gotoMarket(marketId!!)
            }
        }
    }

    /**
     * Reads the favourite state right after the toggle request in initFavoriteBehavior.
     */
    private fun shouldLogFavouriteMatchEvent() = (volleyballMatchContent.id != null && volleyballMatchContent.id.isNotEmpty() &&
            volleyballMatchFavoriteHandler.isVolleyballMatchFavorite(volleyballMatchContent.id))

    fun onPlayerClicked(playerContent: VolleyballPlayerContent) {
        mCallback.onVolleyballPlayerClicked(playerContent, fragmentManager)
    }

    /**
     * status true shows the mute_off icon and false shows mute_on. The tooltip manager is started
     * each time the icon is made visible.
     */
    override fun updateMuteVisibility(isVisible: Boolean, status: Boolean) {
        if (isVisible) {
            tooltipView(muteMatchIcon)
            muteMatchIcon?.visibilityExt(true)
            if (status) {
                if (activity != null) {
                    muteMatchIcon?.setImageDrawable(ContextCompat.getDrawable(muteMatchIcon!!.context, R.drawable.mute_off))
                }
            } else {
                if (activity != null) {
                    muteMatchIcon?.setImageDrawable(ContextCompat.getDrawable(muteMatchIcon!!.context, R.drawable.mute_on))
                }
            }
        } else {
            muteMatchIcon?.visibilityExt(false)
        }
    }

    /**
     * The manager keeps its state in sharedPreferences under "SHARED_KEY_MUTE_MATCH" and anchors
     * the localized tooltip on the given view.
     */
    private fun tooltipView(view: ImageView?) {
        val tooltipManager = TooltipInfoMuteManagerImpl(sharedPreferences,
            "SHARED_KEY_MUTE_MATCH",
            languageHelper
        )
        view?.context?.let { context ->
            tooltipManager.onStart(context,
                TooltipIntroductoryModel(
                    languageHelper.getStrKey("mute_match_tooltip_text"),
                    view
                ),
                false
            )
        }
    }

    /**
     * status true offers to enable notifications and false offers to disable them, with a matching
     * icon. Done asks the presenter to change the muted state using the match id and date, and
     * Cancel only closes the dialog.
     */
    override fun muteMatchInfoDialog(status: Boolean) {
        val bindingDialog = DialogMuteMatchInfoBinding.bind(LayoutInflater.from(activity).inflate(R.layout.dialog_mute_match_info, null))
        val builder = AlertDialog.Builder(activity, AdsR.style.AlertInfoDialog)
                .setView(bindingDialog.root)
        builder.setCancelable(true)
        if (status) {
            bindingDialog.tvMuteInfo.text = languageHelper.getStrKey("enable_notifications_match")
            if (activity != null) {
                bindingDialog.ivIcon?.setImageDrawable(ContextCompat.getDrawable(bindingDialog.root.context, R.drawable.mute_on_dialog))
            }

        } else {
            bindingDialog.tvMuteInfo.text = languageHelper.getStrKey("disable_notifications_match")
            if (activity != null) {
                bindingDialog.ivIcon?.setImageDrawable(ContextCompat.getDrawable(bindingDialog.root.context, R.drawable.mute_off_dialog))
            }
        }
        // The button texts and listeners are set after show(), on the binding views that live
        // inside the shown dialog.
        val dialog = builder.show()
        bindingDialog.buttonCancel.text = languageHelper.getStrKey("odd_push_cancel")
        bindingDialog.buttonDone.text = languageHelper.getStrKey("ok_lower")
        bindingDialog.buttonDone.setOnClickListener {
            presenter?.changeMutedStatus(volleyballMatchContent.id, volleyballMatchContent.matchDate)
            dialog.dismiss()
        }

        bindingDialog.buttonCancel.setOnClickListener { dialog.dismiss() }
    }

    /**
     * A click opens betting through the host with parentFragmentManager. The analytics event is
     * sent each time this method runs, which happens from onActivityCreated when betting is
     * enabled.
     */
    private fun setButtonCotesBehaviour(){
        bettingIcon?.setOnClickListener{
            mCallback.onMatchBettingClicked(parentFragmentManager)
        }
        val actionLocationData = HashMap<String,String>()
        actionLocationData["action_location"] =  EventLocation.HOME_COTES.page
        analyticsLoggersMediator?.let { logger->
            logger.send("Home_Cotes_Button",actionLocationData)
        }
    }

}
