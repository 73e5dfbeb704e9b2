/*
 * Shows one rugby match: a header with team names, crests, colour flags, score or kick-off date, a
 * live status and a rotating info line, above a tab pager whose pages are picked from the page
 * content the presenter loads. Arguments are read in onCreate, views are bound in onCreateView,
 * and onActivityCreated wires listeners and calls presenter.init, which must happen in that order.
 * The presenter answers through setData, which builds the tabs once, merges any cached socket copy
 * of the match and redraws the header. Between onDisplay and onHide the fragment also listens on
 * RxBus for socket pushes and merges them into the shared rugbyMatchContent before redrawing the
 * header.
 */
package com.evtedor.livescores.presentation.ui.rugby.match

import dagger.hilt.android.AndroidEntryPoint
import com.evtedor.livescores.presentation.ui.base.BaseMvpFragment

import android.annotation.SuppressLint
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
import android.text.SpannableString
import android.text.Spanned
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
import com.evtedor.commenting.view.tab.RugbyCommentsTabFragment
import com.evtedor.framework.analytics.AnalyticsLoggersMediator
import com.evtedor.framework.analytics.adjust.AdjustSender
import com.evtedor.framework.analytics.adjust.event.FavMatchAdjustEvent
import com.evtedor.framework.analytics.data.EventLocation
import com.evtedor.framework.analytics.data.events.FavouriteMatchEvent
import com.evtedor.framework.analytics.events.EventsAnalyticsLogger
import com.evtedor.framework.analytics.performance.PerformanceAnalyticsLogger
import com.evtedor.livescores.application.AppConfigProvider
import com.evtedor.livescores.data.entities.football.bracket.TournamentBracketData
import com.evtedor.livescores.data.entities.rugby.match.RugbyLineups
import com.evtedor.livescores.data.entities.rugby.match.RugbyMatchPredictionItem
import com.evtedor.livescores.data.entities.rugby.match.RugbyStandingsResponse
import com.evtedor.livescores.data.entities.rugby.match.headToHead.RugbyHeadToHead
import com.evtedor.livescores.data.entities.shared.bettingV2.BettingV2Response
import com.evtedor.livescores.data.entities.shared.match.HeaderImage
import com.evtedor.livescores.domain.capabilities.SocketMatchContent
import com.evtedor.livescores.domain.capabilities.football.match.Score
import com.evtedor.livescores.domain.capabilities.rugby.match.RugbyCommentaryContent
import com.evtedor.livescores.domain.capabilities.rugby.match.RugbyMatchContent
import com.evtedor.livescores.domain.capabilities.rugby.match.RugbyMatchPageContent
import com.evtedor.livescores.domain.capabilities.rugby.match.RugbyMatchStatus
import com.evtedor.livescores.domain.capabilities.shared.betting.BettingContent
import com.evtedor.livescores.domain.capabilities.volleyball.match.VolleyballMatchStatus
import com.evtedor.livescores.domain.capabilities.volleyball.player.VolleyballPlayerContent
import com.evtedor.livescores.domain.factory.football.match.MatchMerger
import com.evtedor.livescores.preferences.favourite.rugby.RugbyMatchFavoriteHandler
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.preferences.locale.LocaleHelper
import com.evtedor.livescores.presentation.ui.DeeplinkingMapEntryRugby
import com.evtedor.livescores.presentation.ui.DefaultParentView
import com.evtedor.livescores.presentation.ui.FragmentFactory
import com.evtedor.livescores.presentation.ui.dazn.GeoRestrictedFeaturesManager
import com.evtedor.livescores.presentation.ui.football.competition.bracket.CompetitionBracketFragment
import com.evtedor.livescores.presentation.ui.football.match.betting.delegateV2.BettingTopHeaderDelegate
import com.evtedor.livescores.presentation.ui.rugby.header.RugbyHeaderAdapter
import com.evtedor.livescores.presentation.ui.rugby.match.betting.RugbyMatchBettingFragment
import com.evtedor.livescores.presentation.ui.rugby.match.commentaries.RugbyMatchCommentariesFragment
import com.evtedor.livescores.presentation.ui.rugby.match.headtohead.RugbyMatchHeadToHeadFragment
import com.evtedor.livescores.presentation.ui.rugby.match.lineup.RugbyMatchLineUpFragment
import com.evtedor.livescores.presentation.ui.rugby.match.prediction.RugbyMatchPredictionFragment
import com.evtedor.livescores.presentation.ui.rugby.match.stats.RugbyMatchStatsFragment
import com.evtedor.livescores.presentation.ui.rugby.match.table.RugbyMatchTableFragment
import com.evtedor.livescores.presentation.ui.shared.PagerAdapterFactory
import com.evtedor.livescores.presentation.ui.shared.ViewTypeDisplay
import com.evtedor.livescores.presentation.ui.volleyball.match.betting.VolleyballMatchBettingFragment
import com.evtedor.livescores.presentation.ui.volleyball.match.detail.delegate.MatchHighlightVideoDelegate
import com.evtedor.livescores.presentation.views.widget.CustomTypefaceSpan
import com.evtedor.livescores.presentation.views.widget.MarqueeTextView
import com.evtedor.livescores.rx.SchedulerProvider
import com.evtedor.livescores.singleton.MatchesFetcher
import com.evtedor.livescores.singleton.RxBus
import com.evtedor.livescores.utils.ExtendedViewPager
import com.evtedor.livescores.utils.GlideApp
import com.evtedor.livescores.utils.RTLUtils
import com.evtedor.livescores.utils.StringUtils
import com.evtedor.livescores.utils.Utils
import com.evtedor.livescores.utils.gone
import com.evtedor.livescores.utils.textAndColor
import com.evtedor.livescores.utils.visibilityExt
import com.evtedor.livescores.utils.visible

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
import org.joda.time.format.DateTimeFormatter

import perform.goal.android.ui.main.GoalTextView

/**
 * Silences lint's default-locale warning for the String.format and uppercase calls made in this
 * class.
 */
@SuppressLint("DefaultLocale")
@AndroidEntryPoint(BaseMvpFragment::class)
class RugbyMatchFragment : Hilt_RugbyMatchFragment<RugbyMatchContract.View, RugbyMatchPresenter>(), RugbyMatchContract.View, DefaultParentView {

    @Inject lateinit var rxBus: RxBus
    @Inject lateinit var schedulerProvider: SchedulerProvider
    /**
     * Assigned in onAttach from the hosting context; every navigation, share, bell and back action
     * goes through it.
     */
    lateinit var mCallback: OnRugbyMatchListener
    /**
     * Holds the RxBus subscription only between onDisplay and onHide, so socket pushes are not
     * processed while the fragment is hidden.
     */
    private var busMatchSubscription: Disposable? = null
    /**
     * Starts as the EMPTY_MATCH sentinel, which several guards compare against to skip work.
     * onCreate replaces it with the argument and setData with the loaded content. Socket merges
     * then act on whatever object it holds.
     */
    private var rugbyMatchContent: RugbyMatchContent = RugbyMatchContent.EMPTY_MATCH;
    /**
     * Last full payload from the presenter. Team names, colours, short title and coach names are
     * read from here, not from rugbyMatchContent.
     */
    var rugbyMatchPageContent = RugbyMatchPageContent()
    /**
     * Empty string when no deep link tab was passed, so goToDeepLinkingTab does nothing.
     */
    private lateinit var deepLinkTab: String
    /**
     * Set once the first payload has built the tabs. Later setData calls only redraw the header
     * and notify pages, and onDisplay refreshes the favourite state only after this is set.
     */
    private var didLoadContent = false
    @Inject lateinit var eventsAnalyticsLogger: EventsAnalyticsLogger
    @Inject lateinit var geoRestrictedFeaturesManager: GeoRestrictedFeaturesManager
    @Inject lateinit var adjustSender: AdjustSender

    @Inject
    lateinit var fragmentFactory: FragmentFactory

    @Inject lateinit var pagerAdapterFactory: PagerAdapterFactory
    @Inject lateinit var matchesSocketFetcher: MatchesFetcher
    @Inject lateinit var rugbyMatchFavoriteHandler: RugbyMatchFavoriteHandler
    @Inject lateinit var analyticsLoggersMediator: AnalyticsLoggersMediator
    @Inject lateinit var localeHelper: LocaleHelper
    @Inject lateinit var languageHelper: LanguageHelper
    @Inject lateinit var appConfigProvider: AppConfigProvider

    private var tvHomeCoach: GoalTextView? = null
    private var tvAwayCoach: GoalTextView? = null
    private var tvKickOffShort: GoalTextView? = null
    /**
     * Declared but not read or written by any method in this class.
     */
    private var scoreSave: String? = null
    /**
     * Public so code outside the fragment can reach the kick-off hour view.
     */
    var tvHour: GoalTextView? = null

    @Inject
    lateinit var merger: MatchMerger<RugbyMatchContent>

    @Inject
    lateinit var viewTypeDisplay: ViewTypeDisplay

    @Inject
    @Named("DETAIL")
    lateinit var performanceAnalyticsLogger: PerformanceAnalyticsLogger

    private var back: ImageView? = null
    private var shareButton: ImageView? = null
    private var favIcon: ImageView? = null
    private var bellTextView: GoalTextView? = null
    private var tvHomeName: GoalTextView? = null
    private var tvAwayName: GoalTextView? = null
    /**
     * Shows the competition name or short title and, after a delay, other info text. Its child
     * views come from the factory set in initInfoWidget.
     */
    var infoSwitcher: TextSwitcher? = null
    /**
     * lateinit because it is read directly, without null checks, in setupText, setupClicks and the
     * crest loaders. onCreateView must run before any of them.
     */
    private lateinit var crestHome: ImageView
    private lateinit var crestAway: ImageView
    private var flag1HomeTeam: ImageView? = null
    private var flag2HomeTeam: ImageView? = null
    private var flag1AwayTeam: ImageView? = null
    private var flag2AwayTeam: ImageView? = null
    private var medToolbarLogo: ImageView? = null
    private var appLogo: ImageView? = null
    private var bettingIcon: ImageView? = null
    private var tvStatus: GoalTextView? = null
    private var scoreContainer: ConstraintLayout? = null
    private var tvScoreSeperator: GoalTextView? = null
    private var tvHomeScore: GoalTextView? = null
    private var tvAwayScore: GoalTextView? = null
    private var tvDate: GoalTextView? = null
    /**
     * Half-time score text for the info switcher. While it is empty, a tap only re-queues the
     * competition name.
     */
    private var headerHTScore: CharSequence = ""
    private var errorCard: RelativeLayout? = null
    private var spinner: RelativeLayout? = null
    private var dayContainer: ConstraintLayout? = null
    private var matchViewPager: ExtendedViewPager? = null
    private var tabLayout: TabLayout? = null
    /**
     * Lets the deep link tab be applied on the first payload only, so later refreshes do not move
     * the user off the tab they chose.
     */
    private var canOpenPaper = true
    var appBarLayout: AppBarLayout? = null
        private set
    /**
     * Cleared for post-match and in onDestroy.
     */
    private var isCountDownMatch: Boolean = false
    /**
     * True from the moment changeInfoText queues a text until that text is shown. Taps on the info
     * switcher are ignored meanwhile, so delayed texts cannot stack.
     */
    var isAnimating = false

    private var headerBgView: ConstraintLayout? = null

    /**
     * Cancelled and cleared in onDestroy.
     */
    private var periodTimer: CountDownTimer? = null
    /**
     * Counts down to kick-off in the header date field. setToolTipTimer cancels any earlier
     * instance, so only one runs at a time.
     */
    private var tooltipTimer: CountDownTimer? = null
    /**
     * Declared but not used by any method in this class.
     */
    private var headerSecond = 0

    /**
     * Market to open when a betting page is selected; null when the fragment was built without
     * one.
     */
    private var marketId: String? = null

    private var rvFormHome : RecyclerView ?= null
    private var rvFormAway : RecyclerView ?= null

    //Tabs fragments
    var pagerFragments: ArrayList<Fragment> = ArrayList()

    private var favHomeTeam: ImageView? = null
    private var favAwayTeam: ImageView? = null

    /**
     * Casts the host to the listener. A host that does not implement it fails here with a readable
     * ClassCastException, not later on the first click.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            mCallback = context as OnRugbyMatchListener
        } catch (e: ClassCastException) {
            throw ClassCastException("$context must implement OnRugbyMatchListener")
        }
    }

    /**
     * Reads the arguments into fields. A missing match falls back to EMPTY_MATCH, which makes
     * onActivityCreated skip all setup.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Writes a static flag on BettingTopHeaderDelegate, so the value is shared by every user
        // of that class, not only this screen.
        BettingTopHeaderDelegate.IS_LIVE_SWITCH_ACTIVE = true;
        rugbyMatchContent = arguments?.getParcelable<RugbyMatchContent>(ARG_MATCH) ?: RugbyMatchContent.EMPTY_MATCH;
        deepLinkTab = arguments?.getString(ARG_DEEPLINKING) ?: ""
        marketId = arguments?.getString(ARG_MARKET_ID)
    }

    /**
     * Only binds views and hides the share button. Listeners and content are attached later in
     * onActivityCreated, once the match is known to be non-empty.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_rugby_match, container, false)
        matchViewPager = view.findViewById(R.id.fr_rugby_match_viewpager)
        tabLayout = view.findViewById(R.id.fr_rugby_match_tabs)
        back = view.findViewById(R.id.toolbar_back_button)
        shareButton = view.findViewById(R.id.toolbar_iv_share)
        favIcon = view.findViewById(R.id.toolbar_iv_fav_star)
        bellTextView = view.findViewById(R.id.toolbar_iv_bell)
        tvHomeName = view.findViewById(R.id.fr_rugby_match_home_team_name)
        tvAwayName = view.findViewById(R.id.fr_rugby_match_away_team_name)
        tvHomeCoach = view.findViewById(R.id.fr_rugby_match_home_team_coach)
        tvAwayCoach = view.findViewById(R.id.fr_rugby_match_away_team_coach)
        infoSwitcher = view.findViewById(R.id.fr_rugby_match_info)
        crestHome = view.findViewById(R.id.fr_rugby_match_home_crest)
        crestAway = view.findViewById(R.id.fr_rugby_match_away_crest)
        tvStatus = view.findViewById(R.id.fr_rugby_match_minutes)
        tvScoreSeperator = view.findViewById(R.id.fr_rugby_match_score_seperator)
        tvHomeScore = view.findViewById(R.id.fr_rugby_match_home_team_score)
        tvAwayScore = view.findViewById(R.id.fr_rugby_match_away_team_score)
        tvDate = view.findViewById(R.id.fr_rugby_match_day)
        tvHour = view.findViewById(R.id.fr_rugby_match_hour)
        tvKickOffShort = view.findViewById(R.id.fr_rugby_match_kick_off_short)
        spinner = view.findViewById(R.id.fr_rugby_match_spinner)
        errorCard = view.findViewById(R.id.cardview_error)
        dayContainer = view.findViewById(R.id.fr_rugby_match_pre_match_container)
        scoreContainer = view.findViewById(R.id.fr_rugby_match_score_container)
        rvFormHome = view.findViewById(R.id.fr_rugby_match_home_team_form)
        rvFormAway = view.findViewById(R.id.fr_rugby_match_away_team_form)
        favHomeTeam = view.findViewById(R.id.toolbar_iv_fav_star_home)
        favAwayTeam = view.findViewById(R.id.toolbar_iv_fav_star_away)
        flag1HomeTeam = view.findViewById(R.id.fr_match_home_flag_1)
        flag2HomeTeam = view.findViewById(R.id.fr_match_home_flag_2)
        flag1AwayTeam = view.findViewById(R.id.fr_match_away_flag_1)
        flag2AwayTeam = view.findViewById(R.id.fr_match_away_flag_2)
        headerBgView = view.findViewById(R.id.fr_match_header_container)
        medToolbarLogo = view.findViewById(R.id.toolbar_med_app_logo)
        appLogo = view.findViewById(R.id.toolbar_app_logo)
        bettingIcon = view.findViewById(R.id.toolbar_matches_betting)
        // No method in this class makes the share button visible again, although setupClicks still
        // gives it a listener.
        shareButton?.gone()
        return view
    }


    companion object {
        /**
         * Preference file name used by getSharedPreferences.
         */
        private const val PREFERENCES_NAME = "RUGBY_SOCKET_STORAGE"
        private const val KEY = "RUGBY_SOCKET_KEY"
        /**
         * Bundle keys shared by newInstance and onCreate; renaming one side breaks argument
         * passing.
         */
        const val ARG_MATCH = "rugby_match"
        const val ARG_DEEPLINKING = "deeplinking"
        const val ARG_MARKET_ID = "marketId"

        /**
         * Added to today's date in the three-hour pre-match branch to tell a tomorrow kick-off
         * from one today.
         */
        private const val ONE_DAY = 1
        /**
         * Loads that finish within 1.5 seconds never show the spinner, because hideLoading removes
         * the pending post first.
         */
        private const val SPINNER_DISPLAY_DELAY = 1500L

        /**
         * Full factory used when a deep link tab or betting market should be opened. Null values
         * are stored as absent keys, and onCreate turns a null deep link into an empty string.
         */
        fun newInstance(rugbyMatchContent: RugbyMatchContent, deepLn: String?, marketId: String?): RugbyMatchFragment {
            val fragment = RugbyMatchFragment()
            val bundle = Bundle()
            bundle.putParcelable(ARG_MATCH, rugbyMatchContent)
            bundle.putString(ARG_DEEPLINKING, deepLn)
            bundle.putString(ARG_MARKET_ID, marketId)
            fragment.arguments = bundle
            return fragment
        }

        /**
         * Without a deep link or market, deepLinkTab becomes "" and marketId stays null, so only
         * the summary tab is preselected and market navigation is off.
         */
        fun newInstance(rugbyMatchContent: RugbyMatchContent?): RugbyMatchFragment {
            val fragment = RugbyMatchFragment()
            val bundle = Bundle()
            bundle.putParcelable(ARG_MATCH, rugbyMatchContent)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Disposes only. The stale reference stays, and subscribeToEvent overwrites it on the next
     * onDisplay.
     */
    private fun unSubscribeBus() {
        if (busMatchSubscription != null && !busMatchSubscription!!.isDisposed) {
            busMatchSubscription!!.dispose()
        }
    }

    /**
     * A new subscription is made on every onDisplay, and onHide disposes it. No scheduler is
     * applied here, so onRugbyMatchSocket moves to the UI thread itself.
     */
    private fun subscribeToEvent() {
        val busMatchObservable = rxBus.observable(SocketMatchContent::class.java)
        busMatchSubscription = busMatchObservable
                .subscribe { socketMatchContent -> onRugbyMatchSocket(socketMatchContent) }
    }

    /**
     * Returns null when the fragment is not attached to a context.
     */
    private fun getSharedPreferences(): SharedPreferences? {
        return context?.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
    }

    /**
     * Pushes may arrive off the main thread and after the activity is finishing, so both the
     * activity and the payload are checked before anything is touched.
     */
    private fun onRugbyMatchSocket(socketMatchContent: SocketMatchContent?) {
        if (activity != null && socketMatchContent!=null && socketMatchContent.newRugbyMatchContents != null){
            // EMPTY_MATCH is compared by identity. A fragment that never got a real match ignores
            // every push.
            if (rugbyMatchContent != null && rugbyMatchContent !== RugbyMatchContent.EMPTY_MATCH && !requireActivity().isFinishing) {
                requireActivity().runOnUiThread {
                    for (socketRugbyContent in socketMatchContent.newRugbyMatchContents) {
                        // Blank socket ids are skipped so they cannot match a match whose id is
                        // also blank. Any return value of merge is discarded, and the header is
                        // redrawn from rugbyMatchContent.
                        if (!socketRugbyContent.id.isBlank() && rugbyMatchContent.id == socketRugbyContent.id) {
                            merger.merge(rugbyMatchContent, socketRugbyContent)
                            displayHeaderStatus(rugbyMatchContent)
                            displayHeaderScore(rugbyMatchContent)
                            displayHeaderInfo(rugbyMatchContent)
                        }
                    }
                }
            }
        }
    }

    /**
     * bellTextView is force-unwrapped, so the layout must contain the bell view.
     */
    private fun setupText() {
        back?.setImageResource(perform.goal.ads.base.R.drawable.ic_back_icon_new)
        bellTextView!!.text= requireContext().getString(com.evtedor.livescores.ads.R.string.ico_notification_18)
        // Pivot set to the top edge, so any scaling applied to the crests keeps their top fixed.
        crestHome.pivotY = 0f
        crestAway.pivotY = 0f
    }

    private fun initBackBehavior() {
        back?.setOnClickListener { mCallback.onBackPressed() }
    }

    /**
     * Hides the card at start. A tap retries the load through the presenter and shows the spinner
     * at once, without the usual delay.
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
     * Must run before initHeader. setCurrentText works on the switcher's current child, and those
     * children only exist once this factory has been set.
     */
    private fun initInfoWidget() {
        infoSwitcher?.setFactory {
            val matchInfo = MarqueeTextView(requireContext())
            matchInfo.typeface =
                    Utils.getFont(requireContext(), requireContext().getString(com.evtedor.livescores.ads.R.string.font_regular))
            matchInfo.gravity = Gravity.CENTER
            // Fixed 11dp white text, centred; startMarqueeTextScroll may change the gravity later.
            matchInfo.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11f)

            matchInfo.setTextColor(ContextCompat.getColor(requireContext(),
                    perform.goal.ads.base.R.color.white))
            matchInfo
        }
        infoSwitcher?.setInAnimation(requireContext(), com.evtedor.livescores.ads.R.anim.slide_in_bottom)
        infoSwitcher?.setOutAnimation(requireContext(), com.evtedor.livescores.ads.R.anim.slide_out_top)
    }

    /**
     * The RugbyMatchContent overload reads names from rugbyMatchPageContent, not from its
     * argument, so it only fills names once setData has stored a payload.
     */
    private fun initHeader() {
        rugbyMatchContent.let{ displayTeamsData(it) }
        rugbyMatchContent.competitionContent?.competitionName?.let {
            if (!it.isNullOrBlank()) {
                infoSwitcher!!.setCurrentText(rugbyMatchContent.competitionContent?.competitionName)
            }
        }
        startMarqueeTextScroll()
    }

    /**
     * Posts after 100 ms so the text set just before has been applied to the current child. Text
     * longer than 18 characters is aligned to the start edge (END in RTL) and scrolled; shorter
     * text is centred. For example a 6-character competition name stays centred and does not
     * scroll. The cast holds because the factory only creates MarqueeTextView children.
     */
    fun startMarqueeTextScroll(){
        Handler(Looper.getMainLooper()).postDelayed({
            val view = infoSwitcher?.currentView as MarqueeTextView
            val isRTL = (view.layoutDirection == View.LAYOUT_DIRECTION_RTL)
            if (!TextUtils.isEmpty(view.text.toString()) && view.text.length > 18 ){
                if (isRTL){
                    view.gravity = Gravity.END
                }else{
                    view.gravity = Gravity.START
                }
                view.startScroll()
            }else{
                view.gravity = Gravity.CENTER
            }
        },100)
    }

    /**
     * Switches the header from the date block to the score block before writing, so callers need
     * not handle visibility.
     */
    private fun setScore(homeTeamScore: String?, awayTeamScore: String?) {
        scoreOrDateVisibility(true)
        tvHomeScore?.text = homeTeamScore
        tvAwayScore?.text = awayTeamScore
    }

    /**
     * The path is a team id turned into a crest URL by Utils.getVolleyCrestUrl. The default team
     * logo shows while loading and on failure.
     */
    private fun initLogoTeam(path: String, iv: ImageView) {
        GlideApp.with(requireContext())
                .load(Utils.getVolleyCrestUrl(path, requireContext()))
                .placeholder(ContextCompat.getDrawable(requireContext(), R.drawable.ic_default_team_logo))
                .error(ContextCompat.getDrawable(requireContext(), R.drawable.ic_default_team_logo))
                .into(iv)
    }

    /**
     * Listeners are only attached for a real match. The analytics check runs after the presenter
     * call, so an event is logged only when the favourite handler reports the match as favourite
     * at that moment.
     */
    private fun initFavoriteBehavior() {
        if (rugbyMatchContent != RugbyMatchContent.EMPTY_MATCH) {
            favIcon?.setOnClickListener {
                presenter.changeFavouriteStatus(rugbyMatchContent)
                if (shouldLogFavouriteMatchEvent()){
                    val content = rugbyMatchContent

                    // Missing competition data is sent as empty strings, so the event is always
                    // built.
                    val event = FavouriteMatchEvent(content.id, "", content.homeTeam, "", content.awayTeam,
                            content.competitionContent?.competitionName ?: "",
                            content.competitionContent?.competitionId ?: "",
                            EventLocation.MATCH_DETAILS)

                    eventsAnalyticsLogger.favouriteMatch(event)
                    adjustSender.sent(FavMatchAdjustEvent)
                }
            }
            // Taps are ignored while the match id is empty. Otherwise the bell action goes to the
            // host with the id and raw match date string.
            bellTextView?.setOnClickListener {
                if (rugbyMatchContent.id.isNotEmpty()) {
                    analyticsLogger.logEvent("Match Notification", "Match", false)
                    mCallback.onRugbyMatchBellClicked(rugbyMatchContent.id, rugbyMatchContent.matchDate, fragmentManager)
                }
            }
        }
    }

    /**
     * Passes a fixed path segment together with the id; the host builds the shared link.
     */
    private fun onShareClicked(matchId: String) {
        mCallback.onShareClicked(matchId, "rugby/mac")
    }

    /**
     * Crest and name taps both go to handlers whose bodies are empty.
     */
    private fun setupClicks() {
        crestHome.setOnClickListener { onHomeTeamCrestClicked() }
        tvHomeName?.setOnClickListener { onHomeTeamCrestClicked() }
        crestAway.setOnClickListener { onAwayTeamCrestClicked() }
        tvAwayName?.setOnClickListener { onAwayTeamCrestClicked() }
        shareButton!!.setOnClickListener { onShareClicked(rugbyMatchContent.id) }
        // Only acts when a competition name exists and no info change is pending. Without a
        // half-time score it re-queues the competition name for 4 s later. With one, it shows the
        // name now and queues the score.
        infoSwitcher?.setOnClickListener {
            if (!isAnimating) {
                val competitionName = rugbyMatchContent.competitionContent?.competitionName
                if (competitionName != null && competitionName.isNotEmpty()) {
                    if (headerHTScore.isEmpty()) {
                        changeInfoText(rugbyMatchContent.competitionContent?.competitionName ?: "", true)
                    } else {
                        infoSwitcher?.setText(rugbyMatchContent.competitionContent?.competitionName)
                        changeInfoText(headerHTScore, false)
                    }
                }
            }

        }
    }

    /**
     * All setup is skipped for EMPTY_MATCH or a blank id, leaving only the bare layout. The
     * favourite star is hidden for finished matches.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        if (rugbyMatchContent != RugbyMatchContent.EMPTY_MATCH && rugbyMatchContent.id != null && rugbyMatchContent.id.isNotEmpty()) {
            if (rugbyMatchContent.status.isPostMatch) {
                favIcon?.gone()
            } else {
                favIcon?.visible()
            }
            setupText()
            initErrorCard()
            initFavoriteBehavior()
            initBackBehavior()
            // initInfoWidget must come before initHeader, which sets text on the switcher.
            initInfoWidget()
            initHeader()
            setupClicks()
            tooltipHandler = Handler()
            // Starts loading; the presenter later calls setData, showLoading and the other view
            // callbacks.
            presenter.init(rugbyMatchContent.id, rugbyMatchContent)
            // The betting shortcut is only shown and wired when betting is enabled for the user's
            // location.
            if (geoRestrictedFeaturesManager.isBettingEnabled) {
                bettingIcon?.visible()
                setButtonCotesBehaviour()
            }
            medToolbarLogo?.visible()
            appLogo?.gone()
        }
    }

    /**
     * Resumes the presenter and restores the header text. A text still pending when onHide
     * disposed its timer is kept in infoAgg and queued again here.
     */
    override fun onDisplay() {
        super.onDisplay()
        presenter.resume()
        // Before the first payload the favourite state is fetched by setData instead, so it is not
        // requested twice.
        if (didLoadContent) presenter.getFavouriteStatus(rugbyMatchContent)
        val competitionName = rugbyMatchContent.competitionContent?.competitionName
        if (!competitionName.isNullOrBlank()) {
            infoSwitcher?.setCurrentText(competitionName)
            if (infoAgg.isNotEmpty()) {
                changeInfoText(infoAgg, false)
            }
        }
        subscribeToEvent()
    }

    /**
     * Pauses the presenter and stops socket updates. If an info change is still pending, its timer
     * is disposed and the text kept for onDisplay. If it already ran, infoAgg is cleared so it is
     * not replayed.
     */
    override fun onHide() {
        super.onHide()
        presenter.pause()
        halfTimeAnimationDisposable?.let {
            if (!it.isDisposed) {
                halfTimeAnimationDisposable?.dispose()
                isAnimating = false
            } else {
                infoAgg = ""
            }
        }
        unSubscribeBus()
    }

    /**
     * Cancels both countdown timers so their callbacks do not write to views after the fragment is
     * destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        presenter?.destroy()
        tooltipTimer?.cancel()
        periodTimer?.cancel()
        periodTimer = null
        isCountDownMatch = false
    }

    /**
     * Builds new horizontal adapters on every call, so repeated calls replace the form lists
     * instead of appending. The presenter extracts each team's form from the payload.
     */
    override fun setupForm(rugbyMatchPageContent: RugbyMatchPageContent){

        val linearLayoutManagerHome = LinearLayoutManager(context)
        linearLayoutManagerHome.orientation = LinearLayoutManager.HORIZONTAL

        val linearLayoutManagerAway = LinearLayoutManager(context)
        linearLayoutManagerAway.orientation = LinearLayoutManager.HORIZONTAL


        val adapterHome = RugbyHeaderAdapter(languageHelper)
        val adapterAway = RugbyHeaderAdapter(languageHelper)

        rvFormHome?.layoutManager = linearLayoutManagerHome
        rvFormHome?.adapter = adapterHome

        rvFormAway?.layoutManager = linearLayoutManagerAway
        rvFormAway?.adapter = adapterAway

        adapterHome.setData(presenter.getHomeTeamForms(rugbyMatchPageContent))
        adapterAway.setData(presenter.getAwayTeamForms(rugbyMatchPageContent))

        adapterHome.notifyDataSetChanged()
        adapterAway.notifyDataSetChanged()
    }

    //Tabs fragments related
    private fun hasBettingContent(bettingContent: List<BettingContent>?, currentBookmaker: Int): Boolean {
        return (bettingContent != null
                && !bettingContent.isEmpty()
                && containsCurrentBookmaker(bettingContent, currentBookmaker))
    }

    /**
     * True for any non-empty list; null or empty gives false.
     */
    private fun hasBettingContentV2(bettingResponse: List<BettingV2Response>?, currentBookmaker: Int): Boolean {
        return bettingResponse?.isNotEmpty() ?: false
    }

    /**
     * Requires team stats that are present and non-empty; an empty stats list hides the stats tab.
     */
    private fun hasStatTeamContent(rugbyMatchPageContent: RugbyMatchPageContent?): Boolean {
        return rugbyMatchPageContent != null && rugbyMatchPageContent.rugbyMatchStats != null && rugbyMatchPageContent.rugbyMatchStats?.teamStats != null && rugbyMatchPageContent.rugbyMatchStats?.teamStats!!.isNotEmpty()
    }


    /**
     * Either standings or fixtures is enough to show the table tab.
     */
    private fun hasRugbyTableContent(rugbyStandingsResponse: RugbyStandingsResponse?): Boolean {
        return rugbyStandingsResponse?.standings != null || rugbyStandingsResponse?.fixture != null

    }

    /**
     * Needs at least one head-to-head group with a non-empty matches list. A list of groups that
     * all lack matches gives false.
     */
    private fun hasHeadToHeadContent(rugbyHeadToHead: RugbyHeadToHead?): Boolean {
        return (rugbyHeadToHead != null
                && rugbyHeadToHead.h2h != null
                && rugbyHeadToHead.h2h!!.isNotEmpty()
                && rugbyHeadToHead.h2h?.filter { h2h -> h2h.matches != null && h2h.matches!!.isNotEmpty() }.isNullOrEmpty().not())
    }

    /**
     * Only the first team's starters are checked; if they are present, the lineup tab is shown.
     */
    private fun hasLinupContent(detail: RugbyLineups?): Boolean {
        return detail != null && detail.teamA != null && detail.teamA?.starters != null && detail.teamA?.starters!!.isNotEmpty()
    }

    /**
     * Predictions need betting to be enabled, a non-empty list and a real country of "fr". Any
     * other country gets no prediction tab even with data.
     */
    private fun hasPredictionContent(predictionContent: List<RugbyMatchPredictionItem>?): Boolean {
        return if (geoRestrictedFeaturesManager.isBettingEnabled) {
            predictionContent?.isNotEmpty() == true && localeHelper.realCountry == "fr"
        }else {
            false
        }
    }

    private fun hasCommentary(commentary: List<RugbyCommentaryContent>?): Boolean {
        return (commentary != null && commentary.isNotEmpty())
    }

    /**
     * The list order is the tab order. Summary is always first, and the force-unwraps rely on
     * setData calling this only when the page's match content is non-null. Lineup and prediction
     * pages receive the fragment's rugbyMatchContent field, which setData has just set to that
     * same object.
     */
    private fun getListOfLiveFragments(rugbyMatchPageContent: RugbyMatchPageContent, bookmaker: Int): ArrayList<Fragment> {
        val list = ArrayList<Fragment>()
        list.add(fragmentFactory.newRugbyMatchSummaryFragmentInstance(rugbyMatchPageContent.rugbyMatchContent!!))
        if (hasLinupContent(rugbyMatchPageContent.rugbyLineupsDetail)) {
            list.add(RugbyMatchLineUpFragment.newInstance(rugbyMatchContent))
        }
        if (hasStatTeamContent(rugbyMatchPageContent)) {
            list.add(RugbyMatchStatsFragment.newInstance(rugbyMatchPageContent.rugbyMatchContent!!))
        }
        if (hasCommentary(rugbyMatchPageContent.rugbyCommentary)) {
            list.add(RugbyMatchCommentariesFragment.newInstance(rugbyMatchPageContent.rugbyMatchContent))
        }
        if (hasHeadToHeadContent(rugbyMatchPageContent.rugbyHeadToHead)) {
            list.add(RugbyMatchHeadToHeadFragment.newInstance(rugbyMatchPageContent.rugbyMatchContent!!))
        }
        if (hasBettingContentV2(rugbyMatchPageContent.bettingV2Response, bookmaker) && geoRestrictedFeaturesManager.isBettingEnabled) {
            list.add(RugbyMatchBettingFragment.newInstance(rugbyMatchPageContent.rugbyMatchContent))
        }
        if (hasRugbyTableContent(rugbyMatchPageContent.rugbyStandingsAndFixture)) {
            list.add(RugbyMatchTableFragment.newInstance(rugbyMatchPageContent.rugbyMatchContent))
        }
        if (hasBracketContent(rugbyMatchPageContent.rugbyMatchInfo?.brackets)) {
            // The bracket page gets the match, its bracket data and the number 5.
            list.add(CompetitionBracketFragment.newInstanceRugbyMatch(rugbyMatchPageContent.rugbyMatchContent, rugbyMatchPageContent.rugbyMatchInfo?.brackets, 5))
        }
        if (hasPredictionContent(rugbyMatchPageContent.predictionContent)) {
            list.add(RugbyMatchPredictionFragment.newInstance(rugbyMatchContent))
        }
        // The match content is already known to be non-null here, so the comments tab is always
        // last for live matches.
        if (hasRugbyMatchContent(rugbyMatchPageContent.rugbyMatchContent)){
            list.add(RugbyCommentsTabFragment.getInstance(rugbyMatchPageContent.rugbyMatchContent!!))
        }
        return list
    }

    /**
     * Same tabs as the live list, except that predictions come before the bracket.
     */
    private fun getListOfPreMatchFragments(rugbyMatchPageContent: RugbyMatchPageContent, bookmaker: Int): ArrayList<Fragment> {
        val list = ArrayList<Fragment>()
        list.add(fragmentFactory.newRugbyMatchSummaryFragmentInstance(rugbyMatchPageContent.rugbyMatchContent!!))
        if (hasLinupContent(rugbyMatchPageContent.rugbyLineupsDetail)) {
            list.add(RugbyMatchLineUpFragment.newInstance(rugbyMatchContent))
        }
        if (hasStatTeamContent(rugbyMatchPageContent)) {
            list.add(RugbyMatchStatsFragment.newInstance(rugbyMatchPageContent.rugbyMatchContent!!))
        }
        if (hasCommentary(rugbyMatchPageContent.rugbyCommentary)) {
            list.add(RugbyMatchCommentariesFragment.newInstance(rugbyMatchPageContent.rugbyMatchContent))
        }
        if (hasHeadToHeadContent(rugbyMatchPageContent.rugbyHeadToHead)) {
            list.add(RugbyMatchHeadToHeadFragment.newInstance(rugbyMatchPageContent.rugbyMatchContent!!))
        }
        if (hasBettingContentV2(rugbyMatchPageContent.bettingV2Response, bookmaker) && geoRestrictedFeaturesManager.isBettingEnabled) {
            list.add(RugbyMatchBettingFragment.newInstance(rugbyMatchPageContent.rugbyMatchContent))
        }
        if (hasRugbyTableContent(rugbyMatchPageContent.rugbyStandingsAndFixture)) {
            list.add(RugbyMatchTableFragment.newInstance(rugbyMatchPageContent.rugbyMatchContent))
        }
        if (hasPredictionContent(rugbyMatchPageContent.predictionContent)) {
            list.add(RugbyMatchPredictionFragment.newInstance(rugbyMatchContent))
        }
        if (hasBracketContent(rugbyMatchPageContent.rugbyMatchInfo?.brackets)) {
            list.add(CompetitionBracketFragment.newInstanceRugbyMatch(rugbyMatchPageContent.rugbyMatchContent, rugbyMatchPageContent.rugbyMatchInfo?.brackets, 5))
        }
        if (hasRugbyMatchContent(rugbyMatchPageContent.rugbyMatchContent)){
            list.add(RugbyCommentsTabFragment.getInstance(rugbyMatchPageContent.rugbyMatchContent!!))
        }
        return list
    }

    /**
     * Post-match pages never include the prediction tab; the rest follow the live order.
     */
    private fun getListOfPostMatchFragments(rugbyMatchPageContent: RugbyMatchPageContent, bookmaker: Int): ArrayList<Fragment> {
        val list = ArrayList<Fragment>()
        list.add(fragmentFactory.newRugbyMatchSummaryFragmentInstance(rugbyMatchPageContent.rugbyMatchContent!!))
        if (hasLinupContent(rugbyMatchPageContent.rugbyLineupsDetail)) {
            list.add(RugbyMatchLineUpFragment.newInstance(rugbyMatchContent))
        }
        if (hasStatTeamContent(rugbyMatchPageContent)) {
            list.add(RugbyMatchStatsFragment.newInstance(rugbyMatchPageContent.rugbyMatchContent!!))
        }
        if (hasCommentary(rugbyMatchPageContent.rugbyCommentary)) {
            list.add(RugbyMatchCommentariesFragment.newInstance(rugbyMatchPageContent.rugbyMatchContent))
        }
        if (hasHeadToHeadContent(rugbyMatchPageContent.rugbyHeadToHead)) {
            list.add(RugbyMatchHeadToHeadFragment.newInstance(rugbyMatchPageContent.rugbyMatchContent!!))
        }
        if (hasBettingContentV2(rugbyMatchPageContent.bettingV2Response, bookmaker) && geoRestrictedFeaturesManager.isBettingEnabled) {
            list.add(RugbyMatchBettingFragment.newInstance(rugbyMatchPageContent.rugbyMatchContent))
        }
        if (hasRugbyTableContent(rugbyMatchPageContent.rugbyStandingsAndFixture)) {
            list.add(RugbyMatchTableFragment.newInstance(rugbyMatchPageContent.rugbyMatchContent))
        }
        if (hasBracketContent(rugbyMatchPageContent.rugbyMatchInfo?.brackets)) {
            list.add(CompetitionBracketFragment.newInstanceRugbyMatch(rugbyMatchPageContent.rugbyMatchContent, rugbyMatchPageContent.rugbyMatchInfo?.brackets, 5))
        }
        if (hasRugbyMatchContent(rugbyMatchPageContent.rugbyMatchContent)){
            list.add(RugbyCommentsTabFragment.getInstance(rugbyMatchPageContent.rugbyMatchContent!!))
        }
        return list
    }

    /**
     * A bookmaker id of 0 never matches, so a missing partner id means no match.
     */
    private fun containsCurrentBookmaker(bettingContent: List<BettingContent>,
                                         currentBookmaker: Int): Boolean {
        for (content in bettingContent) {
            if (currentBookmaker != 0 && content.bookmakerId == currentBookmaker) return true
        }
        return false
    }

    /**
     * Compares each response id, converted to Int, with the current bookmaker; 0 never matches.
     */
    private fun containsCurrentBookmakerV2(bettingResponse: List<BettingV2Response>,
                                           currentBookmaker: Int): Boolean {
        for (responseV2 in bettingResponse) {
            if (currentBookmaker != 0 && responseV2.id?.toInt() == currentBookmaker) return true
        }
        return false
    }

    private fun hasBracketContent(rugbyMatchBracket: TournamentBracketData?): Boolean {
        return rugbyMatchBracket!= null
    }

    private fun hasRugbyMatchContent(rugbyMatchContent: RugbyMatchContent?): Boolean {
        return rugbyMatchContent!= null
    }

    /**
     * The status picks the tab set: live first, then pre-match, and any other status, including
     * undetermined ones, uses the post-match list. With a null payload the list stays empty but
     * the pager is still set up.
     */
    private fun setupViewpager(rugbyMatchPageContent: RugbyMatchPageContent?) {
        pagerFragments.clear()
        if (rugbyMatchPageContent != null && rugbyMatchContent.status != null){
            if(rugbyMatchContent.status.isLive)pagerFragments.addAll(getListOfLiveFragments(rugbyMatchPageContent, presenter.getCurrentBettingPartnerId()))
            else if(rugbyMatchContent.status.isPreMatch)pagerFragments.addAll(getListOfPreMatchFragments(rugbyMatchPageContent, presenter.getCurrentBettingPartnerId()))
            else pagerFragments.addAll(getListOfPostMatchFragments(rugbyMatchPageContent, presenter.getCurrentBettingPartnerId()))
        }

        // The list itself is reversed for RTL locales, so pager indices and pagerFragments indices
        // stay aligned.
        if (RTLUtils.isRTL(Locale.getDefault()))pagerFragments.reverse()

        val rugbyPagerAdapter = pagerAdapterFactory.createAdapter(activity, childFragmentManager, pagerFragments)

        if (!requireActivity().isFinishing){
            requireActivity().runOnUiThread {
                matchViewPager?.pageMargin = Utils.convertDpToPixel(10f)
                matchViewPager?.setPageMarginDrawable(com.evtedor.livescores.ads.R.color.DesignColorTabsBar)
                // Keeping every page alive lets notifyChildPages reach all tabs through
                // childFragmentManager. For one page the limit is 0, which ViewPager raises to its
                // default of 1.
                matchViewPager?.offscreenPageLimit = pagerFragments.size-1
                matchViewPager?.adapter = rugbyPagerAdapter

                tabLayout?.setupWithViewPager(matchViewPager)

                // The betting tab is flagged live only when a live match has live markets
                val canDisplayLiveTab = rugbyMatchPageContent?.bettingV2Response?.filter { it.liveMarkets.isNotEmpty() }
                        .isNullOrEmpty().not() && rugbyMatchContent.status.isLive

                // Betting and commentary tabs get a live marker variant. The commentary marker
                // follows the match status; the betting one also needs live markets. All other
                // tabs use the plain tab view.
                for (i in pagerFragments.indices){
                    if (pagerFragments[i] is RugbyMatchBettingFragment){
                        tabLayout?.getTabAt(i)?.customView = rugbyPagerAdapter.getTabView(i, canDisplayLiveTab)
                    }else if (pagerFragments[i] is RugbyMatchCommentariesFragment){
                        tabLayout?.getTabAt(i)?.customView = rugbyPagerAdapter.getTabView(i, rugbyMatchContent.status.isLive)
                    }
                    else{
                        tabLayout?.getTabAt(i)?.customView = rugbyPagerAdapter.getTabView(i)
                    }
                }

                matchViewPager?.currentItem = 0
                // Added on every setupViewpager call; setData calls it only once per fragment
                // because of didLoadContent.
                matchViewPager?.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
                    override fun onPageSelected(position: Int) {
                        gotoBettingContent(position)
                    }
                })

                // Reported once the adapter and tabs are in place, marking the end of the detail
                // screen's first render.
                performanceAnalyticsLogger.completedRendering()
            }
        }
    }

    /**
     * Selects a tab by pager index, following pagerFragments order, which is reversed in RTL.
     */
    fun onItemClicked(positionItem: Int) {
        matchViewPager?.currentItem = positionItem
    }

    /**
     * Text last queued by changeInfoText, kept so onDisplay can queue it again after onHide
     * interrupts it.
     */
    private var infoAgg = ""
    private var infoAggPrevious = ""

    /**
     * True for the first four set statuses and false for every other value.
     */
    private fun isQuarter(status: VolleyballMatchStatus): Boolean {
        when (status) {
            VolleyballMatchStatus.FIRST_SET, VolleyballMatchStatus.SECOND_SET, VolleyballMatchStatus.THIRD_SET, VolleyballMatchStatus.FOURTH_SET -> return true
            else -> return false
        }
    }

    /**
     * Marks the switcher busy at once and, 4000 ms later on the UI thread, swaps in the text with
     * the switcher's slide animations and clears the flag. The disposable is kept so onHide can
     * cancel the swap.
     */
    private fun changeInfoText(infoText: CharSequence, fullTime: Boolean) {
        isAnimating = true
        infoAgg = infoText.toString()
        halfTimeAnimationDisposable = Observable.timer(4000, TimeUnit.MILLISECONDS)
                .observeOn(schedulerProvider.uiThread())
                .subscribeOn(schedulerProvider.backgroundThread())
                .subscribe {
                    infoSwitcher?.setText(infoText)
                    isAnimating = false
                }
    }


    /**
     * Converts the UTC string to local time, then parses it with the pattern from resources. If
     * parsing fails the error is logged and the current time is returned.
     */
    private fun getMatchDate(stringDate: String): Calendar {
        val dateFormatter: DateTimeFormatter = DateTimeFormat.forPattern(requireContext().getString(com.evtedor.livescores.ads.R.string.yyyy_MM_dd_HH_mm_ss))
        val date = Calendar.getInstance()
        val strDate = Utils.utcToLocalTime(stringDate)
        try {
            val dtf = dateFormatter.parseDateTime(strDate)
            date.time = dtf.toDate()
        } catch (e: Exception) {
            exceptionLogger.logException(e)
        }
        return date
    }

    /**
     * Returns milliseconds until the match: positive before kick-off, negative after. A match two
     * hours ahead gives about 7,200,000. If parsing fails the date stays "now" and the result is
     * about 0.
     */
    private fun getTimeDifference(stringDate: String): Long {
        val dateFormatter: DateTimeFormatter = DateTimeFormat.forPattern(requireContext().getString(com.evtedor.livescores.ads.R.string.yyyy_MM_dd_HH_mm_ss))
        var date = Date()
        val strDate = Utils.utcToLocalTime(stringDate)
        try {
            val dtf = dateFormatter.parseDateTime(strDate)
            date = dtf.toDate()
        } catch (e: Exception) {
            exceptionLogger.logException(e)
        }

        val today = Calendar.getInstance().time
        return date.time - today.time
    }

    override fun showError() {
        errorCard?.visible()
    }

    override fun hideError() {
        errorCard?.gone()
    }
    /**
     * Bound to the looper of the thread that creates the fragment, the main thread for a normal
     * fragment.
     */
    private val spinnerHandler = Handler()

    /**
     * Delays the spinner so quick loads never flash it.
     */
    override fun showLoading() {
        spinnerHandler.postDelayed({
            spinner?.visible()
        }, SPINNER_DISPLAY_DELAY)
    }

    override fun showContent() {

    }

    /**
     * Removing every pending message also cancels a spinner post queued by showLoading that has
     * not fired yet.
     */
    override fun hideLoading() {
        spinnerHandler.removeCallbacksAndMessages(null)
        spinner?.gone()
    }

    override fun logError(throwable: Throwable) {
        exceptionLogger.logException(throwable)
    }

    /**
     * The cast throws for any payload that is not RugbyMatchPageContent. Payloads without match
     * content are ignored entirely.
     */
    override fun setData(data: Any) {

        rugbyMatchPageContent = data as RugbyMatchPageContent
        if(rugbyMatchPageContent.rugbyMatchContent != null ) {
            // From here on rugbyMatchContent is the payload's object, so socket merges and the
            // header act on the same content the pages were built from.
            rugbyMatchContent = rugbyMatchPageContent.rugbyMatchContent!!
            displayTeamsData(rugbyMatchPageContent)
            // Favourite status and tabs are set up only for the first payload; later payloads only
            // refresh.
            if (!didLoadContent) {
                presenter.getFavouriteStatus(rugbyMatchContent)
                setupViewpager(rugbyMatchPageContent)
                didLoadContent = true
            }
            if (rugbyMatchPageContent.rugbyMatchContent !== null && !rugbyMatchPageContent.rugbyMatchContent!!.id.isNullOrBlank()){
                // A cached socket copy of this match, if any, is merged into the freshly loaded
                // content so live fields are not lost between the fetch and the next push. Without
                // one, the content is merged with itself.
                val rugbyMatchContent = matchesSocketFetcher.socketRugbyMatchesCache.get(rugbyMatchPageContent.rugbyMatchContent?.id)
                if (rugbyMatchContent != null) merger.merge(rugbyMatchPageContent.rugbyMatchContent, rugbyMatchContent)
                else merger.merge(rugbyMatchPageContent.rugbyMatchContent, rugbyMatchPageContent.rugbyMatchContent)

                displayHeaderStatus(rugbyMatchPageContent.rugbyMatchContent!!)
                displayHeaderScore(rugbyMatchPageContent.rugbyMatchContent!!)
                displayHeaderInfo(rugbyMatchPageContent.rugbyMatchContent!!)
                // Redraws the header before notifying the pages, so both show the merged state.
                notifyChildPages(rugbyMatchPageContent)
            }
            // The deep link is applied after the tabs exist, because the lookup searches
            // pagerFragments.
            if (canOpenPaper){
                goToDeepLinkingTab(deepLinkTab, rugbyMatchPageContent)
                canOpenPaper = false
            }
        }


    }

    /**
     * Reads names from rugbyMatchPageContent's match info, uppercased in the app language's
     * locale. A null or blank name keeps whatever text is already shown.
     */
    override fun displayTeamsData(rugbyMatchContent: RugbyMatchContent) {
        if (rugbyMatchContent !== RugbyMatchContent.EMPTY_MATCH){
            if (rugbyMatchPageContent.rugbyMatchInfo?.teamAName != null && !rugbyMatchPageContent.rugbyMatchInfo?.teamAName!!.isNullOrBlank()) tvHomeName!!.text = rugbyMatchPageContent.rugbyMatchInfo?.teamAName?.uppercase(languageHelper.getLocaleByLanguage())
            if (rugbyMatchPageContent.rugbyMatchInfo?.teamBName != null && !rugbyMatchPageContent.rugbyMatchInfo?.teamBName!!.isNullOrBlank()) tvAwayName!!.text = rugbyMatchPageContent.rugbyMatchInfo?.teamBName?.uppercase(languageHelper.getLocaleByLanguage())
        }
    }

    /**
     * Loads both crests from the team ids and shows or hides each coach line from the lineup data.
     */
    private fun displayTeamsData(rugbyMatchPageContent: RugbyMatchPageContent){

        rugbyMatchPageContent.rugbyMatchInfo?.teamAId?.let { initLogoTeam(it, crestHome) }
        rugbyMatchPageContent.rugbyMatchInfo?.teamBId?.let { initLogoTeam(it, crestAway) }


        setCoachName(rugbyMatchPageContent.rugbyLineupsDetail?.teamA?.coach?.name, tvHomeCoach, tvHomeName, rvFormHome)
        setCoachName(rugbyMatchPageContent.rugbyLineupsDetail?.teamB?.coach?.name, tvAwayCoach, tvAwayName, rvFormAway)
    }

    /**
     * Score priority is the sd score, then extra time, then full time; the first that is not
     * NO_SCORE is shown. For example full time 20-17 with extra time 23-20 shows 23 and 20.
     * Undetermined statuses never get a score, and if no score qualifies the header is left as it
     * is.
     */
    override fun displayHeaderScore(rugbyMatchContent: RugbyMatchContent) {

        val ftScore: Score? = rugbyMatchContent?.ftScore
        val extraTimeScore = rugbyMatchContent?.extraTimeScore
        val sdScore = rugbyMatchContent?.sdScore
        val status = rugbyMatchContent?.status
        if (sdScore != null && sdScore != Score.NO_SCORE) {
            if (status != null && !status.isUndetermined) {
                setScore(sdScore.home.toString(), sdScore.away.toString())
                tvDate?.text = ""
            }
        } else if (extraTimeScore != null && extraTimeScore != Score.NO_SCORE) {
            if (status != null && !status.isUndetermined) {
                setScore(extraTimeScore.home.toString(), extraTimeScore.away.toString())
                tvDate?.text = ""
            }
        } else if (ftScore != null && ftScore != Score.NO_SCORE && status != null && !status.isUndetermined) {
            setScore(ftScore.home.toString(), ftScore.away.toString())
            tvDate?.text = ""
        }
    }

    /**
     * Starts from the date layout and switches to the score layout only for live matches.
     * Post-match statuses switch it back inside displayStatusPostMatch.
     */
    override fun displayHeaderStatus(rugbyMatchContent: RugbyMatchContent) {
        scoreOrDateVisibility(false)
        if (rugbyMatchContent?.status?.isLive == true) {
            liveMatchViewProperties()
            scoreOrDateVisibility(true)

            // The status text is set only after the layout switch, so a missing status view still
            // leaves the score visible.
            if (tvStatus == null) return

           // Listed period codes show a translated short label; any other period shows the minute
           // with an apostrophe, for example minute 47 shows 47'.
           tvStatus?.text = when(rugbyMatchContent.period) {
               "2" -> languageHelper.getStrKey("rugby_period_short_2")
               "4" -> languageHelper.getStrKey("rugby_period_short_4")
               "6" -> languageHelper.getStrKey("rugby_period_short_6")
               "8" -> languageHelper.getStrKey("suddendeathpending_short")
               "10", "11" -> languageHelper.getStrKey("kickcompetitionpending_short")
               else -> "${rugbyMatchContent.minute}'"
           }
        } else if (rugbyMatchContent?.status?.isPreMatch == true) {
            displayStatusPreMatch(rugbyMatchContent.status, rugbyMatchContent.getParsedMatchDate())
        } else if (rugbyMatchContent?.status?.isPostMatch == true) {
            isCountDownMatch = false
            displayStatusPostMatch(rugbyMatchContent)
        } else if(rugbyMatchContent?.status?.isUndetermined == true){
            displayStatusUndetermined(rugbyMatchContent.status)
        }
    }

    /**
     * The score block and the date block are mutually exclusive: showing one always hides the
     * other.
     */
    private fun scoreOrDateVisibility(isScoreVisible: Boolean) {
        if (isScoreVisible) {
            scoreContainer?.visible()
            dayContainer?.gone()
        } else {
            scoreContainer?.gone()
            dayContainer?.visible()
        }
    }

    /**
     * The status is force-unwrapped, as is the date in each branch that uses it, so a null for
     * either throws here. Statuses not listed leave the date fields untouched.
     */
    private fun displayStatusPreMatch(status: RugbyMatchStatus?, date: Calendar?) {
        preMatchViewProperties()
        scoreOrDateVisibility(false)
        when (status!!) {
            RugbyMatchStatus.PRE_GAME_KICK_OFF -> showKickOffText()

            RugbyMatchStatus.PRE_GAME_TODAY -> {
                tvDate?.text = languageHelper.getStrKey("today_up")
                // Minutes are zero-padded but hours are not, so 9:05 shows as 9:05 rather than
                // 09:05.
                val hourMinute = String.format(appConfigProvider.getLocaleDefault(), "%02d", date!!.get(Calendar.MINUTE))
                matchStatus = date.get(Calendar.HOUR_OF_DAY).toString() + ":" + hourMinute
                tvHour?.text = matchStatus
                tvHour?.visible()
            }

            RugbyMatchStatus.PRE_GAME_TWELVE_MONTH -> {
                val weekOfDay = date!!.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, appConfigProvider.getLocaleDefault())
                if (tvDate != null) tvDate?.text = weekOfDay!!.uppercase(Locale.getDefault())
                val day = String.format(appConfigProvider.getLocaleDefault(), "%02d", date.get(Calendar.DAY_OF_MONTH))
                val month = String.format(appConfigProvider.getLocaleDefault(), "%02d", date.get(Calendar.MONTH) + 1)
                val year = date.get(Calendar.YEAR).toString()
                // Keeps the last two digits of the year for the dd.MM.yy text.
                val yearRegex = year.substring(year.length - 2)
                matchStatus = "$day.$month.$yearRegex"
                tvHour?.text = matchStatus
                tvHour?.visible()
            }

            RugbyMatchStatus.PRE_GAME_BEFORE_TODAY -> {
                val dayOfWeek = date!!.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, appConfigProvider.getLocaleDefault())
                if (tvDate != null) tvDate?.text = dayOfWeek!!.uppercase(Locale.getDefault())
                val day = String.format(appConfigProvider.getLocaleDefault(), "%02d", date.get(Calendar.DAY_OF_MONTH))
                // Shows the two-digit day followed by the short month name in the app locale.
                val m = date.getDisplayName(Calendar.MONTH, Calendar.SHORT, appConfigProvider.getLocaleDefault())
                matchStatus = "$day $m"
                tvHour?.text = matchStatus
                tvHour?.visible()
            }

            // First labels today or tomorrow, then decides on the time left. More than three hours
            // shows the clock time, and so does three hours plus any extra seconds; otherwise the
            // countdown starts. For example 11,000,000 ms is 11000 s, which is 3 hours with a
            // remainder of 200, so the clock time shows. 10,800,500 ms is 10800 s with remainder
            // 0, so the countdown starts.
            RugbyMatchStatus.PRE_GAME_THREE_HOURS -> {
                val localDateTime = LocalDate(date!!)
                val todayTime = LocalDate.now()
                val today = Calendar.getInstance()
                val dif = date.time.time - today.time.time
                //Check if the Match time is today or tomorrow
                val tomorrowTime = todayTime.plusDays(ONE_DAY)
                if (localDateTime.isEqual(todayTime)) {
                    tvDate!!.text = languageHelper.getStrKey("awaiting")
                } else if (localDateTime.isEqual(tomorrowTime)) {
                    tvDate!!.text = languageHelper.getStrKey("tomorrow_date_upper")
                }
                // Milliseconds become whole seconds, so a leftover under one second is dropped
                // before the hour test.
                val timeLeft = dif.toInt() / 1000
                val hours = timeLeft / 3600
                val remainder = timeLeft - hours * 3600
                if (hours > 3) {
                    tvDate?.text = languageHelper.getStrKey("today_up")
                    val hourMinute = String.format(appConfigProvider.getLocaleDefault(), "%02d", date.get(Calendar.MINUTE))
                    matchStatus = date.get(Calendar.HOUR_OF_DAY).toString() + ":" + hourMinute
                    tvHour?.text = matchStatus
                    tvHour?.visible()
                } else if (hours == 3 && remainder > 0) {
                    tvDate?.text = languageHelper.getStrKey("today_up")
                    val hourMinute = String.format(appConfigProvider.getLocaleDefault(), "%02d", date.get(Calendar.MINUTE))
                    matchStatus = date.get(Calendar.HOUR_OF_DAY).toString() + ":" + hourMinute
                    tvHour?.text = matchStatus
                    tvHour?.visible()
                } else {
                    setToolTipTimer(dif)
                }

            }

            else -> {
            }
        }

    }

    /**
     * Cancels any earlier countdown so only one writes the date field. Each one-second tick shows
     * the remaining time formatted by Utils. At the end the kick-off text replaces it, which
     * happens at once for a zero or negative total.
     */
    private fun setToolTipTimer(totalMillis: Long) {
        tooltipTimer?.cancel()
        tooltipTimer = object : CountDownTimer(totalMillis, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                val formattedTime = Utils.getTimeFormatted(millisUntilFinished)
                tvDate?.text = formattedTime
            }
            override fun onFinish() {
                showKickOffText()
            }
        }
        tooltipTimer?.start()
    }

    /**
     * May be called from the timer after the fragment has detached, so it checks the context first
     * and ignores any exception raised while writing the views.
     */
    fun showKickOffText() {
        try {
            if (context != null) {
                tvDate?.text = languageHelper.getStrKey("today_up")
                tvKickOffShort?.text = languageHelper.getStrKey("kick_off_short_volleyball")
                tvKickOffShort?.visible()
            }
        } catch (e: Exception) {
        }

    }

    /**
     * displayHeaderStatus only calls this for post-match statuses, so the outer else is not
     * reached from there. The bold font is loaded from assets on every call, and the date text is
     * cleared.
     */
    private fun displayStatusPostMatch(rugbyMatchContent: RugbyMatchContent) {
        postMatchViewProperties()
        scoreOrDateVisibility(true)
        if (rugbyMatchContent.status.isPostMatch) {
            if(rugbyMatchContent.status != RugbyMatchStatus.PLAYING) {
                tvStatus?.text = languageHelper.getStrKey("full_time")
            }else{
                tvStatus?.text = languageHelper.getStrKey("extended_time")
            }
        } else {
            tvStatus?.text = languageHelper.getStrKey("full_time")
        }
        val font = Typeface.createFromAsset(requireContext().assets, "fonts/Roboto-Bold.ttf")
        tvStatus?.typeface = font
        tvDate?.text = ""
    }

    /**
     * Suspended matches also show the score block; postponed and cancelled ones show only the
     * translated status in the date field. Other statuses change nothing after the layout switch,
     * and a null status throws.
     */
    private fun displayStatusUndetermined(rugbyMatchStatus: RugbyMatchStatus?) {
        scoreOrDateVisibility(false)
        when (rugbyMatchStatus!!) {
            RugbyMatchStatus.POSTPONED -> setUndeterminedStatusAndDate("postponed")
            RugbyMatchStatus.CANCELLED -> setUndeterminedStatusAndDate("cancelled")
            RugbyMatchStatus.SUSPENDED -> {
                scoreContainer?.visible()
                setUndeterminedStatusAndDate("suspended")
            }
            else -> {
            }
        }
    }


    /**
     * Last text written to the date or hour row by the pre-match and undetermined branches.
     */
    var matchStatus = ""


    /**
     * The argument is a translation key; its translated text goes into the date field and
     * matchStatus.
     */
    private fun setUndeterminedStatusAndDate(dateAndStatus: String) {
        postMatchViewProperties()
        matchStatus = languageHelper.getStrKey(dateAndStatus)
        tvDate!!.text = matchStatus
    }

    /**
     * Shows the short title at once, with no animation, then restarts the marquee check for the
     * new text. The header background is replaced only when the match has header images and one of
     * them resolves to a URL.
     */
    override fun displayHeaderInfo(rugbyMatchContent: RugbyMatchContent) {

        infoSwitcher?.setCurrentText(rugbyMatchPageContent.rugbyMatchInfo?.shortTitle)
        startMarqueeTextScroll()
        setHomeAwayFlags(rugbyMatchPageContent.rugbyMatchInfo?.teamAColor1, rugbyMatchPageContent.rugbyMatchInfo?.teamAColor2,
        rugbyMatchPageContent.rugbyMatchInfo?.teamBColor1, rugbyMatchPageContent.rugbyMatchInfo?.teamBColor2)
        if (!rugbyMatchContent?.headerImages.isNullOrEmpty()) {
            GlideApp.with(crestAway.context)
                    .load(getHeaderImageUrl(rugbyMatchContent?.headerImages ?: emptyList()))
                    .into(object : CustomTarget<Drawable>() {
                        // Left empty so a cleared request does not remove the background already
                        // set.
                        override fun onLoadCleared(placeholder: Drawable?) {
                        }

                        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                            headerBgView?.background = resource
                        }

                    })
        }
    }

    /**
     * Walks every entry, and the last qualifying one wins. An entry without a tenant always
     * qualifies. A tenant entry qualifies when its tenant equals this build's tenant and its
     * country is blank or equal to the real country. Example: a tenantless entry with URL A, then
     * a same-tenant entry for another country with URL B, returns A. Each same-tenant entry also
     * switches the toolbar logo by its sponsored flag, even when its country does not match.
     */
    private fun getHeaderImageUrl(headerImage: List<HeaderImage>): String {
        val currentTenant = requireContext().getString(R.string.native_forum_tenant_identifier)
        var baseUrl = ""
        for (item in headerImage) {
            if(item.tenant.isNullOrEmpty()) baseUrl = item.url ?: ""
            else {
                val tenant = item.tenant!!
                val currentCountry = item.country ?: ""
                if (tenant == currentTenant) {
                    if (currentCountry.isNotEmpty()) {
                        if (currentCountry == localeHelper.realCountry) {
                            baseUrl = item.url ?: ""
                        }
                    } else {
                        baseUrl = item.url ?: ""
                    }
                    if (item.isSponsored) hideNavigationLogo() else showNavigationLogo()
                }
            }
        }
        return baseUrl
    }

    /**
     * Hides both logos, for a sponsored header image.
     */
    private fun hideNavigationLogo() {
        appLogo?.gone()
        medToolbarLogo?.gone()
    }

    /**
     * Shows the medium logo and keeps the app logo hidden.
     */
    private fun showNavigationLogo() {
        medToolbarLogo?.visible()
        appLogo?.gone()
    }
    /**
     * Builds an empty SpannableString and, for live matches only, applies white colour, 10dp size
     * and medium font spans over its full length.
     */
    private fun getGamePointsInfoText(rugbyMatchContent: RugbyMatchContent?): CharSequence {
        var spannable = SpannableString("")
        if (rugbyMatchContent?.status?.isLive == true) {

            spannable.setSpan(ForegroundColorSpan(ContextCompat.getColor(requireContext(), perform.goal.ads.base.R.color.white)), 0, spannable.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
            spannable.setSpan(AbsoluteSizeSpan(Utils.convertDpToPixel(10f)), 0, spannable.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
            spannable.setSpan(CustomTypefaceSpan("", Utils.getFont(context, context?.getString(com.evtedor.livescores.ads.R.string.font_medium))), 0, spannable.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        }
        return spannable
    }

    private var headerHTScorePrevious: CharSequence = ""
    private var headerPeriod: String = ""

    /**
     * Pending timer from changeInfoText; onHide checks whether it is still running.
     */
    private var halfTimeAnimationDisposable: Disposable? = null

    /**
     * The coach line is shown only for a non-blank name and hidden otherwise.
     */
    private fun setCoachName(coach: String?, tv: GoalTextView?, team: GoalTextView?, rvForm: RecyclerView?) {
        val params = team?.layoutParams as ViewGroup.MarginLayoutParams
        val paramsForm = rvForm?.layoutParams as ViewGroup.MarginLayoutParams
        if (!coach.isNullOrBlank()) {
            tv?.visible()
            tv?.text = coach
        } else {
            tv?.gone()
        }
    }

    /**
     * Only child pages implementing RugbyMatchUpdatable get the payload. The unchecked cast
     * assumes they accept RugbyMatchPageContent.
     */
    fun notifyChildPages(rugbyMatchPageContent: RugbyMatchPageContent) {
        val fragmentTransactions = childFragmentManager.fragments
        for (fragmentTransaction in fragmentTransactions) {
            // Only pages currently held by childFragmentManager are reached; offscreenPageLimit in
            // setupViewpager keeps them all attached.
            if (fragmentTransaction is RugbyMatchUpdatable<*>) (fragmentTransaction as RugbyMatchUpdatable<RugbyMatchPageContent>).updatePaper(rugbyMatchPageContent)
        }
    }

    override fun updateBellVisibility(visible: Boolean) {
        bellTextView?.visibilityExt(visible)
    }

    override fun updateFavoriteVisibility(visible: Boolean) {
        favIcon?.visibilityExt(visible)
    }

    /**
     * Skipped when the fragment is detached, because the presenter may answer after the user has
     * left.
     */
    override fun showStarSelected() {
        if (activity != null) favIcon?.setImageDrawable(ContextCompat.getDrawable(favIcon!!.context, R.drawable.icn_fav_star_selected))

    }

    override fun showStarUnselected() {
        if (activity != null) favIcon?.setImageDrawable(ContextCompat.getDrawable(favIcon!!.context, R.drawable.icn_fav_star))
    }

    override fun setBellSelected() {
        // Filled bell glyph in the bell colour for an active notification.
        bellTextView?.textAndColor(com.evtedor.livescores.ads.R.string.ico_notification_fill_18, R.color.new_bell_icon_color)

    }

    override fun setBellUnselected() {
        // Outline bell glyph in white for no notification.
        bellTextView?.textAndColor(com.evtedor.livescores.ads.R.string.ico_notification_18, com.evtedor.livescores.ads.R.color.DesignColorWhite)
    }

    override fun showAddFavoriteToast() {
        Utils.showToast(requireContext(), languageHelper.getStrKey("match_added"))
    }

    override fun showRemoveFavoriteToast() {
        Utils.showToast(requireContext(), languageHelper.getStrKey("match_removed"))
    }

    /**
     * A null match is ignored; otherwise navigation goes to the host with this fragment's manager.
     */
    fun onRugbyMatchClicked(rugbyMatchContent: RugbyMatchContent?) {
        rugbyMatchContent?.let { content ->
            mCallback.onRugbyMatchClicked(content, getFragmentManager())
        }

    }

    /**
     * Updates the star of either the home or the away team, using the favourite star's context to
     * resolve the drawables.
     */
    override fun setHomeAwayFavIconSelected(isTeamA: Boolean, isFavorite: Boolean) {
        if (isTeamA) {
            if (isFavorite) {
                favHomeTeam?.setImageDrawable(ContextCompat.getDrawable(favIcon!!.context, R.drawable.icn_fav_star_selected))
            } else {
                favHomeTeam?.setImageDrawable(ContextCompat.getDrawable(favIcon!!.context, R.drawable.icn_fav_star))
            }
        } else {
            if (isFavorite) {
                favAwayTeam?.setImageDrawable(ContextCompat.getDrawable(favIcon!!.context, R.drawable.icn_fav_star_selected))

            } else {
                favAwayTeam?.setImageDrawable(ContextCompat.getDrawable(favIcon!!.context, R.drawable.icn_fav_star))
            }
        }
    }

    /**
     * Each non-empty colour string shows its flag view and tints it with SRC_IN, so only the
     * flag's shape keeps the team colour. Color.parseColor throws for a string it cannot parse,
     * such as a name without a leading # that it does not know. No path here hides a flag once
     * shown.
     */
    private fun setHomeAwayFlags(homeColor1: String?, homeColor2: String?, awayColor1: String?, awayColor2: String?) {
        if (StringUtils.isNotNullOrEmpty(homeColor1)) {
            flag1HomeTeam?.let {
                it.visibility = View.VISIBLE
                it.setColorFilter(PorterDuffColorFilter(Color.parseColor(homeColor1), PorterDuff.Mode.SRC_IN))
            }
        }
        if (StringUtils.isNotNullOrEmpty(homeColor2)) {
            flag2HomeTeam?.let {
                it.visibility = View.VISIBLE
                it.setColorFilter(PorterDuffColorFilter(Color.parseColor(homeColor2), PorterDuff.Mode.SRC_IN))
            }
        }
        if (StringUtils.isNotNullOrEmpty(awayColor1)) {
            flag1AwayTeam?.let {
                it.visibility = View.VISIBLE
                it.setColorFilter(PorterDuffColorFilter(Color.parseColor(awayColor1), PorterDuff.Mode.SRC_IN))
            }
        }
        if (StringUtils.isNotNullOrEmpty(awayColor2)) {
            flag2AwayTeam?.let {
                it.visibility = View.VISIBLE
                it.setColorFilter(PorterDuffColorFilter(Color.parseColor(awayColor2), PorterDuff.Mode.SRC_IN))
            }
        }
    }

    /**
     * Crest and name taps in setupClicks end here, where nothing happens.
     */
    fun onAwayTeamCrestClicked() {}

    fun onHomeTeamCrestClicked() {}

    /**
     * Hosting activities must implement this; onAttach fails fast when they do not.
     */
    interface OnRugbyMatchListener {
        fun onRugbyMatchClicked(rugbyMatchContent: RugbyMatchContent, fragmentManager: FragmentManager?)

        fun onRugbyMatchBellClicked(matchId: String, matchDate: String,
                                    fragmentManager: FragmentManager?)

        fun onShareClicked(matchId: String, urlMatch: String)

        fun onVolleyTeamClicked(teamId: String, fragmentManager: FragmentManager?)

        fun onVolleyballPlayerClicked(playerContent: VolleyballPlayerContent?, fragmentManager: FragmentManager?)

        /**
         * Receives parentFragmentManager, which is not nullable, unlike the other navigation
         * calls.
         */
        fun onMatchBettingClicked(fragmentManager: FragmentManager)

        fun onBackPressed()
    }

    /**
     * Pauses any highlight video before navigating, so playback does not continue behind the team
     * screen; a null id does nothing.
     */
    fun onVolleyballTeamClicked(teamId: String?) {
        MatchHighlightVideoDelegate.pauseVideoPlayer()
        teamId?.let { mCallback.onVolleyTeamClicked(it, getFragmentManager()) }
    }

    /**
     * Removes the status background for pre-match display; the live and post-match methods below
     * set their own drawables.
     */
    private fun preMatchViewProperties() {
        if ("matchendirect".equals("mackolik", true) || "matchendirect".equals("matchendirect", true)) {
            tvStatus?.background = null
        }
    }

    /**
     * Gives the live status its rounded live background.
     */
    private fun liveMatchViewProperties() {
        if ("matchendirect".equals("mackolik", true) || "matchendirect".equals("matchendirect", true)) {
            tvStatus?.setBackgroundResource(R.drawable.rounded_live_match_status_bg)
        }
    }

    /**
     * Gives finished and undetermined statuses the rounded post-match background.
     */
    private fun postMatchViewProperties() {
        if ("matchendirect".equals("mackolik", true) || "matchendirect".equals("matchendirect", true)) {
            tvStatus?.setBackgroundResource(R.drawable.rounded_post_match_status_bg)
        }
    }

    /**
     * Does nothing without a payload or with an empty tab name.
     */
    private fun goToDeepLinkingTab(deepLinkTab: String?, rugbyMatchPageContent:RugbyMatchPageContent?) {
        rugbyMatchPageContent?.let {
            deepLinkTab?.apply {
                if (StringUtils.isNotNullOrEmpty(this)) {
                    // pagerFragments is already reversed in RTL, so the index found is the pager's.
                    matchViewPager?.currentItem = getCurrentItem(this, rugbyMatchPageContent)
                }
            }
        }
    }

    /**
     * Only the listed tab names are looked up. Anything else, including unknown names, opens the
     * first page.
     */
    private fun getCurrentItem(deepLinkTab: String, rugbyMatchPageContent: RugbyMatchPageContent?): Int {
        presenter.getCurrentBettingPartnerId()
        return when (deepLinkTab){
            "head_to_head", "cotes", "forum", "stats", "table", "commentaries", "predictions" -> {
                getCurrentItem(deepLinkTab)
            }
            "bracket" -> {
                getCurrentItem(deepLinkTab)
            }
            else -> 0
        }
    }

    /**
     * Maps the name to a page class and returns the index of the first page of exactly that class.
     * No mapping, no such page or an empty list all give 0.
     */
    private fun getCurrentItem(path:String): Int {
        val deeplinkEntry = DeeplinkingMapEntryRugby.convert(path)
        if (pagerFragments.size > 0 && deeplinkEntry != null) {

            val rugbyMatchFragment = pagerFragments.firstOrNull { it.javaClass == deeplinkEntry.fragmentClass }
            if (rugbyMatchFragment != null) return pagerFragments.indexOf(rugbyMatchFragment)
        }
        return  0
    }

    /**
     * Runs on every page selection, and acts only when a market id was passed and the selected
     * page is a VolleyballMatchBettingFragment.
     */
    private fun gotoBettingContent(item:Int){
        if (pagerFragments.size > 0 && marketId != null){
            val volleyMatchFragment = pagerFragments[item]
            if (volleyMatchFragment is VolleyballMatchBettingFragment){
                volleyMatchFragment.gotoMarket(marketId!!)
            }
        }
    }

    /**
     * Needs a non-empty id and the favourite handler reporting this match as favourite.
     */
    private fun shouldLogFavouriteMatchEvent(): Boolean {
        return rugbyMatchContent.id?.isNotEmpty() ?: false && rugbyMatchFavoriteHandler.isRugbyMatchFavorite(rugbyMatchContent.id)
    }

    /**
     * Passes the player to the host together with this fragment's manager.
     */
    fun onPlayerClicked(playerContent: VolleyballPlayerContent) { mCallback?.onVolleyballPlayerClicked(playerContent, fragmentManager) }

    /**
     * Wires the betting shortcut and sends one analytics event with the cotes page as location on
     * each call; onActivityCreated makes that call once when betting is enabled.
     */
    private fun setButtonCotesBehaviour() {
        bettingIcon?.setOnClickListener {
            mCallback?.onMatchBettingClicked(parentFragmentManager)
        }
        val params = HashMap<String, String>()
        params["action_location"] = EventLocation.HOME_COTES.page
        analyticsLoggersMediator?.send("Home_Cotes_Button", params)
    }

}
