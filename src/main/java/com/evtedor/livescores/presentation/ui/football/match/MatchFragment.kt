/*
 * Shows one football match: a header with team names, crests, colour flags, score or kick-off
 * countdown and a rotating info line, above a tab strip whose child fragments hold the match
 * content. onCreate reads the match and deep-link arguments, onActivityCreated wires the header
 * and hands the match to the presenter, and the presenter answers through setData with a
 * PaperMatchDto. The first setData builds the pager and form lists, and every call replays cached
 * socket updates and pushes the match to the child fragments. Between onDisplay and onHide the
 * fragment listens on RxBus, merges live updates into the shared matchContent and re-renders the
 * header through updateHeaderParams. User actions are forwarded to the host through
 * OnMatchFragmentListener.
 */
package com.evtedor.livescores.presentation.ui.football.match

import dagger.hilt.android.AndroidEntryPoint
import com.evtedor.livescores.presentation.ui.base.BaseMvpFragment

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextSwitcher
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.activaweb.matchendirect.BuildConfig
import com.activaweb.matchendirect.R
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.evtedor.android.navigation.FragmentNavigator
import com.evtedor.android.view.tooltip.introductory.TooltipIntroductoryModel
import com.evtedor.commenting.view.tab.CommentsTabFragment
import com.evtedor.components.content.Converter
import com.evtedor.framework.analytics.AnalyticsLoggersMediator
import com.evtedor.framework.analytics.adjust.AdjustSender
import com.evtedor.framework.analytics.adjust.event.FavMatchAdjustEvent
import com.evtedor.framework.analytics.data.EventLocation
import com.evtedor.framework.analytics.data.events.FavouriteMatchEvent
import com.evtedor.framework.analytics.data.events.FavouriteTeamEvent
import com.evtedor.framework.analytics.events.EventsAnalyticsLogger
import com.evtedor.framework.analytics.performance.PerformanceAnalyticsLogger
import com.evtedor.livescores.CustomToolbarBettingManager
import com.evtedor.livescores.application.AppConfigProvider
import com.evtedor.livescores.data.entities.shared.match.HeaderImage
import com.evtedor.livescores.databinding.DialogMuteMatchInfoBinding
import com.evtedor.livescores.di.match.HeatMapCacheImageCacheManager
import com.evtedor.livescores.domain.capabilities.BottomNotificationContent
import com.evtedor.livescores.domain.capabilities.SocketMatchContent
import com.evtedor.livescores.domain.capabilities.football.competition.CompetitionContent
import com.evtedor.livescores.domain.capabilities.football.events.EventContent
import com.evtedor.livescores.domain.capabilities.football.lineup.LineupMember
import com.evtedor.livescores.domain.capabilities.football.match.MatchContent
import com.evtedor.livescores.domain.capabilities.football.match.MatchScore
import com.evtedor.livescores.domain.capabilities.football.match.MatchStatus
import com.evtedor.livescores.domain.capabilities.football.match.MatchTime
import com.evtedor.livescores.domain.capabilities.football.match.Score
import com.evtedor.livescores.domain.capabilities.football.player.PlayerContent
import com.evtedor.livescores.domain.capabilities.football.table.TableRowContent
import com.evtedor.livescores.domain.capabilities.football.team.TeamContent
import com.evtedor.livescores.domain.capabilities.shared.video.VideoContent
import com.evtedor.livescores.domain.dto.match.PaperMatchDto
import com.evtedor.livescores.domain.factory.football.match.MatchMerger
import com.evtedor.livescores.preferences.favourite.football.FootballFavoriteManagerHelper
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.DeeplinkingMapEntry
import com.evtedor.livescores.presentation.ui.DefaultParentView
import com.evtedor.livescores.presentation.ui.FragmentFactory
import com.evtedor.livescores.presentation.ui.PaperFragment
import com.evtedor.livescores.presentation.ui.atmosphere.adapter.MatchAtmosphereListAnalyticsManager
import com.evtedor.livescores.presentation.ui.basketball.match.detail.delegate.MatchHighlightVideoDelegate
import com.evtedor.livescores.presentation.ui.football.competition.bracket.CompetitionBracketFragment
import com.evtedor.livescores.presentation.ui.football.header.HeaderAdapter
import com.evtedor.livescores.presentation.ui.football.match.betting.MatchBettingFragment
import com.evtedor.livescores.presentation.ui.football.match.commentaries.MatchCommentariesFragment
import com.evtedor.livescores.presentation.ui.football.match.details.MatchDetailsFragment
import com.evtedor.livescores.presentation.ui.football.match.headtohead.MatchHeadToHeadFragment
import com.evtedor.livescores.presentation.ui.football.match.lineup.MatchLineUpFragment
import com.evtedor.livescores.presentation.ui.football.match.prediction.MatchPredictionFragment
import com.evtedor.livescores.presentation.ui.football.match.stats.MatchStatsFragment
import com.evtedor.livescores.presentation.ui.football.match.summary.SonuclarMatchSummaryFragment
import com.evtedor.livescores.presentation.ui.football.match.table.MatchTableFragment
import com.evtedor.livescores.presentation.ui.football.match.video.MatchVideosFragment
import com.evtedor.livescores.presentation.ui.shared.PagerAdapterFactory
import com.evtedor.livescores.presentation.ui.shared.ViewTypeDisplay
import com.evtedor.livescores.presentation.ui.widget.TooltipInfoMuteManagerImpl
import com.evtedor.livescores.presentation.views.widget.BottomNotificationWidget
import com.evtedor.livescores.presentation.views.widget.MarqueeTextView
import com.evtedor.livescores.presentation.views.widget.SportsDetailTabIntroductory
import com.evtedor.livescores.singleton.MatchesFetcher
import com.evtedor.livescores.singleton.RxBus
import com.evtedor.livescores.socket.SocketService
import com.evtedor.livescores.utils.ExtendedViewPager
import com.evtedor.livescores.utils.GlideApp
import com.evtedor.livescores.utils.RTLUtils
import com.evtedor.livescores.utils.StringUtils
import com.evtedor.livescores.utils.TabEvent
import com.evtedor.livescores.utils.Utils
import com.evtedor.livescores.utils.gone
import com.evtedor.livescores.utils.textAndColor
import com.evtedor.livescores.utils.textExt
import com.evtedor.livescores.utils.visibilityExt
import com.evtedor.livescores.utils.visible
import io.reactivex.disposables.Disposable
import java.text.NumberFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.Objects
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Named
import org.joda.time.LocalDate
import org.joda.time.format.DateTimeFormat
import perform.goal.android.ui.main.GoalTextView
import com.evtedor.livescores.ads.R as AdsR
import perform.goal.ads.base.R as BaseR

/**
 * Passing BaseMvpFragment to the annotation makes the generated Hilt_MatchFragment extend it, so
 * the fields below are injected before onCreate runs. The class is the View side of MatchContract:
 * the presenter pushes data and UI state back through the overridden methods further down.
 */
@AndroidEntryPoint(BaseMvpFragment::class)
class MatchFragment : Hilt_MatchFragment<MatchContract.View, MatchPresenter>(), MatchContract.View, DefaultParentView {

    @Inject
    lateinit var fragmentNavigator: FragmentNavigator

    @Inject
    lateinit var fragmentFactory: FragmentFactory

    @Inject
    lateinit var pagerAdapterFactory: PagerAdapterFactory

    @Inject
    lateinit var languageHelper: LanguageHelper

    /**
     * Holds socket updates that arrived before this screen loaded, keyed by match uuid; setData
     * replays them onto freshly loaded data.
     */
    @Inject
    lateinit var matchesSocketFetcher: MatchesFetcher

    @Inject
    lateinit var viewTypeDisplay: ViewTypeDisplay

    @Inject
    lateinit var mediator: AnalyticsLoggersMediator

    @Inject
    @Named("MAIN")
    lateinit var performanceAnalyticsLogger: PerformanceAnalyticsLogger

    @Inject
    lateinit var heatMapCacheImageCacheManager: HeatMapCacheImageCacheManager

    @Inject
    lateinit var rxBus: RxBus

    @Inject
    lateinit var sharedPreferences: SharedPreferences

    @Inject
    lateinit var adjustSender: AdjustSender

    @Inject
    lateinit var eventsAnalyticsLogger: EventsAnalyticsLogger

    @Inject
    lateinit var footballFavoriteManagerHelper: FootballFavoriteManagerHelper

    @Inject
    lateinit var matchTimeConverter: Converter<MatchTime, String>

    /**
     * Applies a socket update onto an existing MatchContent. Its result is ignored at each call
     * site, which then renders the same matchContent object, so updates reach the header only
     * through changes to that first argument.
     */
    @Inject
    lateinit var merger: MatchMerger<MatchContent>

    @Inject
    lateinit var appConfigProvider: AppConfigProvider

    @Inject
    lateinit var socketService: SocketService

    /**
     * Decides which tab fragments exist for a given PaperMatchDto and in what order;
     * setupViewpager stores that list in mFragments.
     */
    @Inject
    lateinit var matchFragmentsProvider: MatchFragmentsProvider

    @Inject
    lateinit var toolbarBettingManager: CustomToolbarBettingManager

    /**
     * Registered as a lifecycle observer in onCreateView, so it follows this fragment's lifecycle
     * events without further calls.
     */
    @Inject
    lateinit var matchAtmosphereListAnalyticsManager: MatchAtmosphereListAnalyticsManager

    /**
     * The nullable view references are filled in onCreateView and used with ?. or !! afterwards;
     * methods that use !! must only run after the view has been inflated.
     */
    private var back: ImageView? = null
    private var appLogo: ImageView? = null
    private var favIcon: ImageView? = null
    private var shareButton: ImageView? = null
    private var bellTextView: GoalTextView? = null
    private var tvHomeName: GoalTextView? = null
    private var tvAwayName: GoalTextView? = null
    private var tvHomeCoach: GoalTextView? = null
    private var tvAwayCoach: GoalTextView? = null
    /**
     * Unlike the other views these are lateinit, so touching them before onCreateView throws
     * instead of being skipped.
     */
    private lateinit var crestHome: ImageView
    private lateinit var crestAway: ImageView
    private var tvStatus: GoalTextView? = null
    private var tvMatchScoreSeperator: GoalTextView? = null
    private var tvHomeScore: GoalTextView? = null
    private var tvAwayScore: GoalTextView? = null
    private var tvDate: GoalTextView? = null
    private var tvHour: GoalTextView? = null
    private var tvKickOffShort: GoalTextView? = null
    private var infoSwitcher: TextSwitcher? = null
    private var spinner: RelativeLayout? = null
    private var errorCard: RelativeLayout? = null
    private var errorText: GoalTextView? = null
    private var tabLayout: TabLayout? = null
    private var homeClickableArea: FrameLayout? = null
    private var awayClickableArea: FrameLayout? = null
    private var bettingIcon: ImageView? = null
    private var muteMatchIcon: ImageView? = null
    private var appBarLayout: AppBarLayout? = null
    private var rvFormHome: RecyclerView? = null
    private var rvFormAway: RecyclerView? = null
    private var popupWindow: PopupWindow? = null
    private var dayContainer: ConstraintLayout? = null
    private var scoreContainer: ConstraintLayout? = null
    private var liveIndicator: View? = null
    /**
     * The host activity, cast in onAttach; every navigation, share and back action goes through
     * it.
     */
    private var mCallback: OnMatchFragmentListener? = null
    var matchViewPager: ExtendedViewPager? = null
    private var bottomNotification: BottomNotificationWidget? = null
    private var favHomeTeam: ImageView? = null
    private var favAwayTeam: ImageView? = null
    private var flag1HomeTeam: ImageView? = null
    private var flag2HomeTeam: ImageView? = null
    private var flag1AwayTeam: ImageView? = null
    private var flag2AwayTeam: ImageView? = null
    private var headerBgView: ConstraintLayout? = null
    private var globalAppLogo: ImageView? = null
    /**
     * Latest loaded data from setData; changePlayerStatMinuteColor reads its key events.
     */
    private var matchDto: PaperMatchDto? = null
    /**
     * Starts as the EMPTY_MATCH sentinel, is replaced from the arguments in onCreate and by each
     * setData. Most guards compare against EMPTY_MATCH, so the sentinel means "nothing to show".
     */
    private var matchContent = MatchContent.EMPTY_MATCH
    /**
     * Deep-link target tab plus optional video uuid, market id, team and player; they are read
     * once from the arguments and used by goToDeepLinkingTab.
     */
    private var deepLinkTab: String? = null
    private var deepLinkVideo: String? = null
    private var marketId: String? = null
    private var whichTeam: String? = null
    private var playerId: String? = null
    /**
     * Becomes false after the first deep-link attempt, so later setData calls do not jump back to
     * the deep-linked tab.
     */
    private var canOpenPaper = true
    /**
     * The four bus subscriptions live only between onDisplay and onHide; subscribeToEvent
     * reassigns them and unSubscribeBus disposes them.
     */
    private var busMatchSubscription: Disposable? = null
    private var busEventSubscription: Disposable? = null
    private var busTabEventSubscription: Disposable? = null
    private var busMatchEventSubscription: Disposable? = null
    /**
     * Tab fragments in pager order, so an index into this list equals a ViewPager position and a
     * tab index.
     */
    var mFragments = ArrayList<Fragment>()
    /**
     * True while changeInfoText waits its 4 seconds; taps on the info line are ignored meanwhile
     * so two switches cannot overlap.
     */
    private var isAnimating = false
    /**
     * Set on the first setData; team and bell clicks, and the favourite refresh in onDisplay, wait
     * for it.
     */
    private var infoLoaded = false
    /**
     * Last text written to the date or hour label (countdown, kick-off hour, date or undetermined
     * status); the countdown also hands it to child paper fragments on each tick.
     */
    var matchStatus = ""
    private var countDownTimer: CountDownTimer? = null
    private var isPlayerOfTheMatchSurveyViewedBefore: Boolean = false
    private var isPlayerOfTheMatchSurveyResultViewedBefore: Boolean = false
    private var isClickAllPlayer: Boolean = false
    /**
     * Marks that the one-time setup in setData (header, pager, form lists) has run; it is not
     * reset afterwards.
     */
    private var firstLaunch: Boolean = false
    /**
     * Aggregated score summary from getInfoText and the previous one; comparing them lets
     * updateHeaderInfo animate only when the text actually changes.
     */
    private var infoAgg = ""
    private var infoAggPrevious = ""
    /**
     * Created with the no-argument Handler constructor, so it posts to the looper of the thread
     * that built the fragment; showLoading and hideLoading share it.
     */
    private var spinnerHandler = Handler()

    private var medToolbarLogo: ImageView? = null

    /**
     * The host must implement OnMatchFragmentListener; otherwise the cast fails and the rethrown
     * exception names the context, stopping the attach.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)

        try {
            mCallback = context as OnMatchFragmentListener

        } catch (e: ClassCastException) {
            throw ClassCastException(context.toString() + " must implement OnMatchFragmentListener")
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Only the match is needed for the header; the deep-link strings stay null when the short
        // newInstance was used.
        if (arguments != null) {
            matchContent = arguments?.getParcelable(ARG_MATCH)
            deepLinkTab = arguments?.getString(ARG_DEEPLINKING)
            deepLinkVideo = arguments?.getString(ARG_DEEPLINKING_VIDEO)
            whichTeam = arguments?.getString(ARG_DEEPLINKING_WHICH_TEAM)
            playerId = arguments?.getString(ARG_DEEPLINKING_PLAYER_ID)
            marketId = arguments?.getString(ARG_DEEPLINKING_MARKET_ID)
        }

    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {

        // Every view reference is looked up once here; later methods depend on these assignments
        // having run.
        val view = inflater.inflate(R.layout.fragment_match_v2, container, false)

        matchViewPager = view.findViewById(R.id.fragment_match_viewpager)
        tabLayout = view.findViewById(R.id.fr_match_tabs)
        back = view.findViewById(R.id.toolbar_back_button)
        appLogo = view.findViewById(R.id.toolbar_app_logo)
        globalAppLogo = view.findViewById(R.id.iv_global_app_logo)
        favIcon = view.findViewById(R.id.toolbar_iv_fav_star)
        muteMatchIcon = view.findViewById(R.id.toolbar_iv_mute_match)
        bettingIcon = view.findViewById(R.id.toolbar_matches_betting)
        shareButton = view.findViewById(R.id.toolbar_iv_share)
        bellTextView = view.findViewById(R.id.toolbar_iv_bell)
        tvHomeName = view.findViewById(R.id.fr_match_home_team_name)
        tvAwayName = view.findViewById(R.id.fr_match_away_team_name)
        tvHomeCoach = view.findViewById(R.id.fr_match_home_team_coach)
        tvAwayCoach = view.findViewById(R.id.fr_match_away_team_coach)
        crestHome = view.findViewById(R.id.fr_match_home_crest)
        crestAway = view.findViewById(R.id.fr_match_away_crest)
        tvStatus = view.findViewById(R.id.fr_match_minutes)
        tvMatchScoreSeperator = view.findViewById(R.id.fr_match_score_seperator)
        tvHomeScore = view.findViewById(R.id.fr_match_home_team_score)
        tvAwayScore = view.findViewById(R.id.fr_match_away_team_score)
        tvDate = view.findViewById(R.id.fr_match_day)
        tvHour = view.findViewById(R.id.fr_match_hour)
        tvKickOffShort = view.findViewById(R.id.fr_match_kick_off_short)
        infoSwitcher = view.findViewById(R.id.fr_match_info)
        liveIndicator = view.findViewById(R.id.fr_match_live_indicator)
        spinner = view.findViewById(R.id.fragment_match_spinner)
        errorCard = view.findViewById(R.id.cardview_error)
        errorText = view.findViewById(R.id.cardview_error_text)
        dayContainer = view.findViewById(R.id.fr_match_pre_match_container)
        scoreContainer = view.findViewById(R.id.fr_match_score_container)
        rvFormHome = view.findViewById(R.id.fr_match_home_team_form)
        rvFormAway = view.findViewById(R.id.fr_match_away_team_form)
        homeClickableArea = view.findViewById(R.id.fr_match_home_clickable_area)
        awayClickableArea = view.findViewById(R.id.fr_match_away_clickable_area)
        bottomNotification = view.findViewById(R.id.bottom_notification_widget)
        favHomeTeam = view.findViewById(R.id.toolbar_iv_fav_star_home)
        favAwayTeam = view.findViewById(R.id.toolbar_iv_fav_star_away)
        flag1HomeTeam = view.findViewById(R.id.fr_match_home_flag_1)
        flag2HomeTeam = view.findViewById(R.id.fr_match_home_flag_2)
        flag1AwayTeam = view.findViewById(R.id.fr_match_away_flag_1)
        flag2AwayTeam = view.findViewById(R.id.fr_match_away_flag_2)
        headerBgView = view.findViewById(R.id.fr_match_header_container)
        medToolbarLogo = view.findViewById(R.id.toolbar_med_app_logo)

        lifecycle.addObserver(matchAtmosphereListAnalyticsManager)

        return view
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Setup runs only for a real match with an id. With a null, empty or id-less match the
        // inflated layout stays untouched and the presenter is never initialised, so no data ever
        // arrives.
        if (matchContent != null && matchContent != MatchContent.EMPTY_MATCH && StringUtils.isNotNullOrEmpty(matchContent.matchId)) {
            // The match favourite star is hidden for finished matches and shown otherwise.
            if (matchContent.matchStatus.isPostMatch()) {
                favIcon?.gone()
            } else {
                favIcon?.visible()
            }
            // Views are configured from the argument match first, then presenter.init starts
            // loading; setData and the other view callbacks rely on these listeners and factories
            // already being in place.
            setupText()
            initErrorCard()
            initBackBehavior()
            initInfoWidget()
            initHeader(matchContent)
            setupClicks()
            adjustUiForLanguage()
            adjustTeamFlagUiForLanguage()
            tooltipHandler = Handler()
            presenter?.init(matchContent)
            setupHeaderLogo()
        }
    }

    /**
     * Shows the toolbar logo variant and hides the plain app logo; getHeaderImageUrl can later
     * hide every logo when a sponsored header image applies.
     */
    private fun setupHeaderLogo(){
        medToolbarLogo?.visible()
        appLogo?.gone()
    }

    /**
     * Runs on every onResume so the betting icon follows the manager's current state; with no icon
     * resource from the manager the icon is hidden.
     */
    private fun shouldBettingEnable() {
        if (bettingIcon == null) return
        if (toolbarBettingManager.bettingEnable() && toolbarBettingManager.getBettingIcon() != null) {
            bettingIcon?.visible()
            bettingIcon?.setImageDrawable(ContextCompat.getDrawable(requireContext(), toolbarBettingManager.getBettingIcon()!!))
            bettingIcon?.setOnClickListener {

                // The analytics location is derived from the fragment behind the currently
                // selected tab; an out-of-range or empty tab list sends nothing and opens nothing.
                var currentItem = matchViewPager?.currentItem
                if (currentItem != null) {

                    if (mFragments.isNotEmpty() && currentItem < mFragments.size) {
                        val contentFrag = mFragments[currentItem]

                        // Checks run in order and use "is", so a fragment matches the first listed
                        // class it extends. Any other tab falls back to the match-detail odds page
                        // name.
                        val entry = when (contentFrag) {
                            is MatchDetailsFragment -> "Match_Details"
                            is MatchStatsFragment -> "Match_Stats"
                            is MatchTableFragment -> "Match_Tables"
                            is MatchHeadToHeadFragment -> "Match_H2H"
                            is MatchVideosFragment -> "Match_Video"
                            is MatchBettingFragment -> "Match_Iddaa"
                            is MatchPredictionFragment -> "Match_Prediction"
                            is CompetitionBracketFragment -> "Match_Bracket"
                            is CommentsTabFragment -> "Match_Forum"
                            is MatchLineUpFragment -> "Match_Lineups"
                            is MatchCommentariesFragment -> "Match_Commentary"
                            is SonuclarMatchSummaryFragment -> "Match_Details"
                            else -> EventLocation.MATCH_DETAIL_COTES.page
                        }

                        // For example a selected MatchStatsFragment yields "Match_Stats", sent as
                        // "FootballMatch_Stats".
                        val entryScreen = pageEntryWithSportPrefix(entry)

                        mediator.send("Home_Cotes_Button", mapOf("action_location" to entryScreen,
                                "match_local_name" to "${matchContent.homeName} - ${matchContent.awayName}",
                                "competition_local_name" to matchContent.competitionContent.name,
                                "competition_id" to matchContent.competitionContent.id))
                        // The host opens the betting screen only after the analytics event has
                        // been sent.
                        mCallback?.onMatchBettingClicked(parentFragmentManager)
                    }
                }
            }
        } else {
            bettingIcon?.gone()
        }
    }

    /**
     * Replaces only the first "Match": "Match_H2H" becomes "FootballMatch_H2H", and a string
     * without "Match" is returned unchanged.
     */
    private fun pageEntryWithSportPrefix(entry: String): String {
        return entry.replaceFirst("Match", "FootballMatch")
    }

    override fun onResume() {
        super.onResume()
        shouldBettingEnable()
    }

    /**
     * Pairs with onHide: each display resumes the presenter and creates four new bus
     * subscriptions, and each hide pauses it and disposes them. The favourite status is re-read
     * only once data has loaded, since before that matchContent may still be the argument copy.
     */
    override fun onDisplay() {
        super.onDisplay()
        presenter?.resume()
        if (infoLoaded) matchContent?.let { presenter?.getMatchFavouriteStatus(it) }
        subscribeToEvent()
    }

    override fun onHide() {
        super.onHide()
        presenter?.pause()
        unSubscribeBus()
    }

    /**
     * Leaves the socket room only if the presenter joined one, clears cached heat map images, then
     * cancels the countdown so its ticks stop writing into views that are gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (presenter.connectionRoom.isNotEmpty())
            socketService.leaveRoom(presenter.connectionRoom)
        heatMapCacheImageCacheManager.clearImages()
        presenter?.destroy()
        countDownTimer?.cancel()
    }

    /**
     * Pops a child back-stack entry first; only when the child stack is empty is the back press
     * handed to the base class.
     */
    override fun onBackPress(): Boolean {
        val isPopBackstack = handleBackStack()
        return if (isPopBackstack) true else super.onBackPress()
    }

    private fun handleBackStack(): Boolean {
        var isPopBacktrack = false
        if (childFragmentManager.backStackEntryCount > 0) {
            isPopBacktrack = true
            childFragmentManager.popBackStack()
        }
        return isPopBacktrack
    }

    /**
     * Each subscription is disposed only if it still exists and is not already disposed, so
     * calling this twice or before any subscribe does nothing.
     */
    private fun unSubscribeBus() {
        busEventSubscription?.let { if (!it.isDisposed) it.dispose() }
        busMatchSubscription?.let { if (!it.isDisposed) it.dispose() }
        busMatchEventSubscription?.let { if (!it.isDisposed) it.dispose() }
        busTabEventSubscription?.let { if (!it.isDisposed) it.dispose() }
    }

    /**
     * Key events go to the presenter, match socket updates are merged into the header, bottom
     * notifications are queued and shown, and a GO_ODDS tab event switches to the betting tab;
     * other tab events are ignored.
     */
    private fun subscribeToEvent() {
        busEventSubscription = rxBus.observable(EventContent::class.java)?.subscribe {

            onEventSocket(it)
        }

        busMatchSubscription = rxBus.observable(SocketMatchContent::class.java).subscribe {
            onMatchSocket(it)
        }

        busMatchEventSubscription = rxBus.observable(BottomNotificationContent::class.java)
                .subscribe {
                    onMatchEventSocket(it)
                }

        busTabEventSubscription = rxBus.observable(TabEvent::class.java)
                .subscribe { tabEvent ->
                    when (tabEvent) {
                        TabEvent.GO_ODDS -> gotoBettingContent()
                        else -> {}
                    }
                }
    }

    private fun onEventSocket(eventContent: EventContent) {
        presenter?.eventUpdateReceived(eventContent)
    }

    /**
     * The update is skipped when the fragment has no activity, the activity is finishing or no
     * real match is loaded. The work is posted to the UI thread because it writes header views.
     */
    private fun onMatchSocket(socketMatch: SocketMatchContent?) {
        if (activity != null && socketMatch?.newMatchContents != null && matchContent != null && matchContent != MatchContent.EMPTY_MATCH && !requireActivity().isFinishing) {
            requireActivity().runOnUiThread {
                for (newMatchContent in socketMatch.newMatchContents) {
                    // Blank uuids never match, so an update without a uuid cannot be applied to a
                    // match whose uuid is also blank. Each matching entry in the batch is merged
                    // and rendered in turn.
                    if (newMatchContent.matchUuid.isNotBlank() && matchContent.matchUuid == newMatchContent.matchUuid) {
                        merger.merge(matchContent, newMatchContent)
                        updateHeaderParams(matchContent)
                    }
                }
            }
        }
    }

    /**
     * Each non-null notification is appended to the widget's queue before the widget is asked to
     * show; a null content is dropped.
     */
    private fun onMatchEventSocket(bottomNotificationContent: BottomNotificationContent?) {
        if (bottomNotificationContent != null) {
            bottomNotification?.addNotificationContent(bottomNotificationContent)
            bottomNotification?.showNotification(fragmentManager, languageHelper, dataManager, configHelper)
        }
    }

    /**
     * The bell label is an icon string and stays hidden until the presenter calls
     * updateBellVisibility. A pivotY of 0 makes any scaling of the crests grow from their top
     * edge.
     */
    private fun setupText() {
        bellTextView!!.text = requireContext().getString(AdsR.string.ico_notification_18)
        bellTextView!!.gone()
        crestHome.pivotY = 0f
        crestAway.pivotY = 0f
    }

    /**
     * In a right-to-left locale the back arrow uses the mirrored drawable so it still points
     * toward the start edge.
     */
    private fun getCorrectIconForLanguage() {
        val locale = Locale.getDefault()
        if (RTLUtils.isRTL(locale)) {
            back?.setImageResource(BaseR.drawable.ic_back_right_icon_new)
        } else {
            back?.setImageResource(BaseR.drawable.ic_back_icon_new)
        }
    }

    private fun initBackBehavior() {
        back!!.setOnClickListener { mCallback?.onBackPressed() }
        getCorrectIconForLanguage()
    }

    /**
     * Tapping the error card retries through presenter.getMatch and shows the spinner straight
     * away, without the delay that showLoading applies.
     */
    private fun initErrorCard() {
        errorText?.text = languageHelper.getStrKey("no_network_available")
        errorCard!!.gone()
        errorCard!!.setOnClickListener {
            presenter?.getMatch()
            errorCard!!.gone()
            spinner!!.visible()
        }
    }

    /**
     * A TextSwitcher keeps two children and calls this factory for each, so both are
     * MarqueeTextViews; startMarqueeTextScroll depends on that for its cast. setText slides the
     * new text in from the bottom and the old one out at the top, while setCurrentText swaps
     * without animation.
     */
    private fun initInfoWidget() {
        infoSwitcher?.setFactory {
            val t = MarqueeTextView(requireContext())
            t.typeface = Utils.getFont(requireContext(),
                    requireContext().getString(AdsR.string.font_regular))
            t.gravity = Gravity.CENTER
            t.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11f)
            t.setTextColor(ContextCompat.getColor(requireContext(), BaseR.color.white))
            return@setFactory t
        }
        infoSwitcher?.setInAnimation(requireContext(), AdsR.anim.slide_in_bottom)
        infoSwitcher?.setOutAnimation(requireContext(), AdsR.anim.slide_out_top)
    }

    /**
     * Fills the header from the argument match before any network data arrives. Names are
     * upper-cased with the app language's locale rather than the device locale.
     */
    @SuppressLint("DefaultLocale")
    private fun initHeader(matchContent: MatchContent?) {
        if (matchContent != null && matchContent != MatchContent.EMPTY_MATCH) {
            if (matchContent.homeName.isNotBlank()) {
                tvHomeName?.text = matchContent.homeName?.uppercase(languageHelper.getLocaleByLanguage())
            }
            if (matchContent.awayName.isNotBlank()) {
                tvAwayName?.text = matchContent.awayName?.uppercase(languageHelper.getLocaleByLanguage())
            }
            if (matchContent.competitionContent.name.isNotBlank()) {
                infoSwitcher?.setCurrentText(matchContent.competitionContent?.name)
            }

            initTeamLogo(matchContent.homeId, crestHome)
            initTeamLogo(matchContent.awayId, crestAway)

            // With a final score other than NO_SCORE the score block is shown; otherwise the
            // pre-match date block is shown instead.
            if (matchContent.matchScore?.finalScore != null && matchContent.matchScore?.finalScore != Score.NO_SCORE) {
                setScore(matchContent.matchScore!!.finalScore.home.toString(),
                        matchContent.matchScore!!.finalScore.away.toString())
            } else {
                scoreOrDateVisibility(false)
            }
        }
    }

    /**
     * Switches the header to the score block before writing both numbers.
     */
    private fun setScore(home: String, away: String) {
        scoreOrDateVisibility(true)
        tvHomeScore?.text = home
        tvAwayScore?.text = away
    }

    /**
     * Only names and coaches get an explicit right-to-left text direction; other labels keep their
     * defaults.
     */
    private fun adjustUiForLanguage() {
        val locale = Locale.getDefault()
        if (RTLUtils.isRTL(locale)) {
            tvHomeName?.textDirection = View.TEXT_DIRECTION_RTL
            tvHomeCoach?.textDirection = View.TEXT_DIRECTION_RTL
            tvAwayName?.textDirection = View.TEXT_DIRECTION_RTL
            tvAwayCoach?.textDirection = View.TEXT_DIRECTION_RTL
        }
    }

    /**
     * A scaleX of -1 mirrors the colour flags horizontally in right-to-left locales.
     */
    private fun adjustTeamFlagUiForLanguage() {
        val locale = Locale.getDefault()
        if (RTLUtils.isRTL(locale)) {
            flag1HomeTeam?.scaleX = -1f
            flag2HomeTeam?.scaleX = -1f
            flag1AwayTeam?.scaleX = -1f
            flag2AwayTeam?.scaleX = -1f
        }
    }

    private fun getCorrectScoreForLanguage(score: String): String {
        val locale = Locale.getDefault()
        if (RTLUtils.isRTL(locale)) {
            val nf = NumberFormat.getInstance(Locale("ar"))
            val number = Integer.parseInt(score)
            return nf.format(number)
        }
        return score
    }

    /**
     * The default team logo serves both while loading and when the crest URL fails.
     */
    private fun initTeamLogo(id: String, imageView: ImageView) {
        GlideApp.with(requireContext())
                .load(Utils.getCrestUrl(id, requireContext()))
                .placeholder(ContextCompat.getDrawable(requireContext(), R.drawable.ic_default_team_logo))
                .error(ContextCompat.getDrawable(requireContext(), R.drawable.ic_default_team_logo))
                .into(imageView)
    }

    /**
     * Names and crests lead to the team pages, the stars toggle team favourites, and the remaining
     * icons handle share, bell, info line and mute.
     */
    private fun setupClicks() {
        tvHomeName?.setOnClickListener { onTeamHomeClicked() }
        crestHome.setOnClickListener { onTeamHomeClicked() }
        crestAway.setOnClickListener { onAwayTeamCrestClicked() }
        tvAwayName?.setOnClickListener { onAwayTeamCrestClicked() }
        shareButton?.setOnClickListener { onShareClicked(matchContent.matchUuid) }
        favHomeTeam?.setOnClickListener { onHomeTeamFav() }
        favAwayTeam?.setOnClickListener { onAwayTeamFav() }
        // The presenter toggles the favourite first and the status is then re-read; analytics fire
        // only when the match is a favourite after the toggle, so adding is logged and removing is
        // not.
        favIcon?.setOnClickListener {
            presenter?.changeMatchFavouritesStatus(matchContent)
            presenter?.getMatchFavouriteStatus(matchContent)
            if (matchContent.matchId.isNotBlank()) {
                val isFavorite = presenter?.getFootballFavoriteManagerHelper()?.isFavoriteMatch(matchContent.matchId)
                if (isFavorite!!) {
                    eventsAnalyticsLogger.favouriteMatch(
                            FavouriteMatchEvent(
                                    matchContent.matchId,
                                    matchContent.homeId,
                                    matchContent.homeName,
                                    matchContent.awayId,
                                    matchContent.awayName,
                                    matchContent.competitionContent.name,
                                    matchContent.competitionContent.id,
                                    EventLocation.MATCH_DETAILS
                            )
                    )
                    adjustSender.sent(FavMatchAdjustEvent)
                }
            }
        }
        bellTextView?.setOnClickListener { onBellClicked() }
        // With no score summary a tap re-sets the competition name after the 4-second delay. With
        // a summary the competition name slides in at once and the summary returns 4 seconds
        // later; taps during that wait are ignored through isAnimating.
        infoSwitcher?.setOnClickListener {
            if (!isAnimating && matchContent != null && matchContent.competitionContent.name.isNotBlank()) {
                if (infoAgg.isEmpty()) changeInfoText(matchContent.competitionContent.name, true) else {
                    infoSwitcher?.setText(matchContent.competitionContent.name)
                    changeInfoText(infoAgg, false)
                }
            }

        }
        // Nothing is sent for a blank match id.
        muteMatchIcon?.setOnClickListener {
            if (!matchContent?.matchId.isNullOrEmpty()) {
                presenter?.muteMatchStatus(matchContent.matchId)
            }
        }
    }

    /**
     * muteStatus true shows the enable-notifications text with the mute_on_dialog icon, false the
     * disable text with mute_off_dialog. Done asks the presenter to flip the muted state for this
     * match id and date with the "Match" type, then closes; Cancel and back only close.
     */
    override fun muteMatchInfoDialog(muteStatus: Boolean) {
        //show dialog
        val layoutInflater = LayoutInflater.from(activity)
        val view = layoutInflater.inflate(R.layout.dialog_mute_match_info, null)

        val binding = DialogMuteMatchInfoBinding.bind(view)

        val alertDialogBuilder = AlertDialog.Builder(activity, AdsR.style.AlertInfoDialog)
                .setView(view)
        alertDialogBuilder.setCancelable(true)

        if (muteStatus) {
            binding.tvMuteInfo.text = languageHelper.getStrKey("enable_notifications_match")
            if (activity != null)
                binding.ivIcon?.setImageDrawable(ContextCompat.getDrawable(view.context, R.drawable.mute_on_dialog))
        } else {
            binding.tvMuteInfo.text = languageHelper.getStrKey("disable_notifications_match")
            if (activity != null)
                binding.ivIcon?.setImageDrawable(ContextCompat.getDrawable(view.context, R.drawable.mute_off_dialog))
        }

        // The button labels are set after show(); they are applied to the same inflated view the
        // dialog displays.
        val alertDialog = alertDialogBuilder.show()

        //translations
        binding.buttonCancel.text = languageHelper.getStrKey("odd_push_cancel")
        binding.buttonDone.text = languageHelper.getStrKey("ok_lower")

        binding.buttonDone.setOnClickListener {

            presenter?.let {
                it.changeMutedStatus(matchContent.matchId, matchContent.matchDate, "Match")
            }

            alertDialog.dismiss()

        }

        binding.buttonCancel.setOnClickListener { alertDialog.dismiss() }
    }

    /**
     * Rebuilds the tab list from the latest data; with a null dto the pager gets an empty adapter.
     */
    private fun setupViewpager(matchDto: PaperMatchDto?) {
        mFragments.clear()
        if (matchDto != null) {
            mFragments.addAll(matchFragmentsProvider.provideForMatch(matchDto))
        }

        val adapter = pagerAdapterFactory.createAdapter(activity, childFragmentManager, mFragments)
        if (!requireActivity().isFinishing) {
            requireActivity().runOnUiThread {
                matchViewPager!!.pageMargin = Utils.convertDpToPixel(10f)
                matchViewPager!!.setPageMarginDrawable(AdsR.color.DesignColorTabsBar)
                // Keeps every tab alive so child fragments stay in childFragmentManager and
                // receive the updates pushed by setData. For example 6 tabs give a limit of 5;
                // lists of 0 or 1 tabs give values below 1, which ViewPager replaces with its
                // default of 1.
                matchViewPager?.offscreenPageLimit = mFragments.size - 1
                matchViewPager!!.adapter = adapter
                tabLayout!!.setupWithViewPager(matchViewPager)

                val bettingV2Response = presenter?.currentBettingV2Response
                if (bettingV2Response?.bookies != null) {
                    val liveMarkets = bettingV2Response.bookies!!.filter {
                        it.liveMarkets.isNotEmpty()
                    }
                    if (liveMarkets.isNotEmpty() && matchContent.matchStatus?.isLive() == true) {
                        // do nothing.
                    }
                }

                // Tabs get custom views; the commentaries tab also receives whether the match is
                // live.
                for (i in mFragments.indices) {
                    if (mFragments[i] is MatchCommentariesFragment) {
                        Objects.requireNonNull<TabLayout.Tab>(tabLayout!!.getTabAt(i)).setCustomView(adapter.getTabView(i, matchContent.matchStatus.isLive()))
                    } else {
                        Objects.requireNonNull<TabLayout.Tab>(tabLayout!!.getTabAt(i)).setCustomView(adapter.getTabView(i))
                    }
                }
                matchViewPager!!.currentItem = 0

                // RTL support
                val locale = Locale.getDefault()
                // Rotating the pager and each page by 180 degrees around Y cancels out for page
                // content but reverses the page order, so swiping follows right-to-left reading.
                if (RTLUtils.isRTL(locale)) {
                    matchViewPager!!.rotationY = 180f
                    matchViewPager!!.layoutDirection = View.LAYOUT_DIRECTION_RTL
                    matchViewPager!!.setPageTransformer(false) { viewPosition, position -> viewPosition.rotationY = 180f }
                }

                matchViewPager!!.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                    override fun onPageScrolled(i: Int, v: Float, i1: Int) {

                    }

                    // The selected position is stored in the pager's tag and forwarded to
                    // onItemClicked for analytics.
                    override fun onPageSelected(i: Int) {
                        matchViewPager!!.tag = i
                        matchViewPager!!.measure(View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.EXACTLY, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY))

                        onItemClicked(i)
                    }

                    override fun onPageScrollStateChanged(i: Int) {

                    }
                })

                // Runs after tabs exist so the introductory tooltip can anchor to a real tab;
                // rendering is reported complete at this point.
                sportsIntroductory(adapter.tabTitleList)
                performanceAnalyticsLogger.completedRendering()
            }
        }
    }

    /**
     * The 100 ms delay lets the TextSwitcher finish swapping children, so currentView is the view
     * showing the new text.
     */
    private fun startMarqueeTextScroll() {
        Handler(Looper.getMainLooper()).postDelayed({
            val textView = infoSwitcher?.currentView as MarqueeTextView
            var rtlDirection = false
            if (textView.layoutDirection == View.LAYOUT_DIRECTION_RTL) {
                rtlDirection = true
            }
            // Text longer than 18 characters is aligned to its start edge (END when the view is
            // right-to-left) and scrolled; a 25-character name scrolls while a 10-character one
            // stays centred.
            if (!TextUtils.isEmpty(textView.text.toString()) && textView.text.length > 18) {
                if (rtlDirection) {
                    textView.gravity = Gravity.END
                } else {
                    textView.gravity = Gravity.START
                }
                textView.startScroll()
            } else {
                textView.gravity = Gravity.CENTER
            }

        }, 100)

    }

    /**
     * Each team gets a horizontal list with its own adapter, filled from the presenter's per-team
     * form data; a null result leaves that list empty.
     */
    private fun setupForm(matchDto: PaperMatchDto) {
        var homeLayoutManager = LinearLayoutManager(context)
        homeLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        var awayLayoutManager = LinearLayoutManager(context)
        awayLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        val homeFormAdapter = HeaderAdapter(languageHelper)
        val awayFormAdapter = HeaderAdapter(languageHelper)
        rvFormHome?.layoutManager = homeLayoutManager
        rvFormHome?.adapter = homeFormAdapter
        rvFormAway?.layoutManager = awayLayoutManager
        rvFormAway?.adapter = awayFormAdapter
        presenter?.getHomeTeamForms(matchDto)?.let { homeFormAdapter.setData(it) }
        presenter?.getAwayTeamForms(matchDto)?.let { awayFormAdapter.setData(it) }
        homeFormAdapter.notifyDataSetChanged()
        awayFormAdapter.notifyDataSetChanged()
    }


    /**
     * Updates the parts of the header that don't change after kick-off: team names, coaches, logos.
     * @param matchDto paper data of the match
     */
    @SuppressLint("DefaultLocale", "ObjectAnimatorBinding")
    private fun updateHeader(matchDto: PaperMatchDto?) {
        // Unlike initHeader, crests here fall back to the semi crest drawable, and names are
        // overwritten even when blank.
        if (matchDto?.matchContent != null && matchDto.matchContent != MatchContent.EMPTY_MATCH) {
            tvHomeName!!.text = matchDto.matchContent.homeName.uppercase(languageHelper.getLocaleByLanguage())
            tvAwayName!!.text = matchDto.matchContent.awayName.uppercase(languageHelper.getLocaleByLanguage())

            GlideApp.with(crestHome.context)
                    .load(Utils.getCrestUrl(matchDto.matchContent.homeId, context))
                    .placeholder(ContextCompat.getDrawable(requireContext(), AdsR.drawable.crest_semi))
                    .error(ContextCompat.getDrawable(requireContext(), AdsR.drawable.crest_semi)).into(crestHome)

            GlideApp.with(crestAway.context)
                    .load(Utils.getCrestUrl(matchDto.matchContent.awayId, context))
                    .placeholder(ContextCompat.getDrawable(requireContext(), AdsR.drawable.crest_semi))
                    .error(ContextCompat.getDrawable(requireContext(), AdsR.drawable.crest_semi)).into(crestAway)

            setHomeAwayFlags(matchDto.matchContent.homeTeamColor1,
                    matchDto.matchContent.homeTeamColor2,
                    matchDto.matchContent.awayTeamColor1,
                    matchDto.matchContent.awayTeamColor2)

            // The image goes through a CustomTarget because it becomes the header container's
            // background rather than an ImageView's content; nothing is cleared when Glide
            // releases it.
            if (matchDto.matchContent.headerImages != null && matchDto.matchContent.headerImages!!.isNotEmpty()) {
                GlideApp.with(crestAway.context)
                        .load(getHeaderImageUrl(matchDto.matchContent.headerImages!!))
                        .into(object : CustomTarget<Drawable>() {
                            override fun onResourceReady(resource: Drawable,
                                                         transition: Transition<in Drawable>?) {
                                headerBgView?.background = resource
                            }

                            override fun onLoadCleared(placeholder: Drawable?) {}
                        })
            }
        }
        // Coach names need lineups; without home or away members the coach label keeps whatever
        // state it had.
        if (matchDto?.lineupsContent != null && matchDto.lineupsContent?.homeMembers != null) {
            setCoachName(matchDto.lineupsContent!!.homeMembers!!, tvHomeCoach, tvHomeName, rvFormHome)
        }
        if (matchDto?.lineupsContent != null && matchDto.lineupsContent?.awayMembers != null) {
            setCoachName(matchDto.lineupsContent!!.awayMembers!!, tvAwayCoach, tvAwayName, rvFormAway)
        }
    }

    /**
     * The first member whose position is a staff member is taken as the coach; no such member or a
     * blank name hides the label.
     */
    private fun setCoachName(members: List<LineupMember>,
                              coachTextView: GoalTextView?,
                              teamTextView: GoalTextView?,
                              listView: RecyclerView?) {
        val coachName = members.firstOrNull { it.position.isStaffMember }?.name
        val teamNameParams = teamTextView?.layoutParams as ViewGroup.MarginLayoutParams
        val formParams = listView?.layoutParams as ViewGroup.MarginLayoutParams
        if (coachName != null && coachName.isNotBlank()) {
            coachTextView?.text = coachName
            coachTextView?.visible()
        } else {
            coachTextView?.gone()
        }
    }

    /**
     * Picks the header image for the app's tenant and country, and hides the toolbar logos
     * when a matching image is sponsored.
     *
     * @return URL for the header image
     */
    private fun getHeaderImageUrl(headerImages: List<HeaderImage>): String {
        val currentTenant = requireContext().getString(R.string.native_forum_tenant_identifier)
        var headerUrl = ""

        // Later entries overwrite earlier ones, so the last applicable image wins. An image with
        // no tenant always applies; one for this tenant applies when it has no country or the
        // country matches. For [no tenant → A, this tenant without country → B] the result is B,
        // and in reverse order it is A. With no applicable image the result is an empty string.
        for (image in headerImages) {
            if (image.tenant.isNullOrEmpty()) {
                headerUrl = image.url ?: ""
            } else {
                // A null or empty country means the image applies to every country of that tenant.
                val country = image.country ?: ""
                if (image.tenant == currentTenant) {
                    if (country.isNotEmpty()) {
                        if (country == localeHelper.getRealCountry()) {
                            headerUrl = image.url ?: ""
                        }
                    } else {
                        headerUrl = image.url ?: ""
                    }
                    // Sponsorship is checked for every image of this tenant, even one skipped for
                    // a different country, and the logos are hidden while the URL is still being
                    // chosen.
                    if (image.isSponsored) {
                        hideNavigationLogo()
                    }
                }
            }
        }
        return headerUrl
    }

    /**
     * Hides all three toolbar logo views; none of them is shown again later in this class.
     */
    private fun hideNavigationLogo() {
        appLogo?.gone()
        globalAppLogo?.gone()
        medToolbarLogo?.gone()
    }

    /**
     * Renders the status label and the date/hour area. It starts by showing the date block, and
     * only live, finished and suspended branches bring the score block in; updateHeaderScore may
     * switch to it afterwards.
     */
    @SuppressLint("DefaultLocale")
    private fun updateHeaderStatus(matchContent: MatchContent) {
        val matchStatus = matchContent.matchStatus
        val minute = matchContent.minutes
        val extraMinutes = matchContent.extraMinutes
        val matchTime = MatchTime(minute, extraMinutes)
        val time = matchContent.matchDate

        scoreOrDateVisibility(false)
        when {
            matchStatus.isLive() -> {
                scoreOrDateVisibility(true)
                tvStatus?.text = getLiveStatus(matchStatus, matchTime, matchContent.matchScore)

                liveMatchViewProperties()
                tvKickOffShort!!.gone()
            }
            matchStatus.isPreMatch() -> {
                preMatchViewProperties()
                when {
                    matchStatus == MatchStatus.PRE_MATCH_KICK_OFF -> showKickOffText()
                    matchStatus == MatchStatus.PRE_MATCH_THREE_HOURS -> {
                        // The date label reads "awaiting" when the match is today and "tomorrow"
                        // when it is the next calendar day; otherwise it keeps its previous text.
                        val matchdate = LocalDate(getMatchDate(time))
                        val today = LocalDate.now()
                        val tomorrow = today.plusDays(ONE_DAY)
                        if (matchdate.isEqual(today)) {
                            tvDate!!.text = languageHelper.getStrKey("awaiting")
                        } else if (matchdate.isEqual(tomorrow)) {
                            tvDate!!.text = languageHelper.getStrKey("tomorrow_date_upper")
                        }
                        // Any earlier countdown is cancelled first so repeated header updates
                        // never leave two timers writing to the hour label.
                        countDownTimer?.cancel()
                        countDownTimer = object : CountDownTimer(getTimeDifference(time), 1000) {
                            override fun onTick(timeRemaining: Long) {
                                // For 3,725,400 ms left: seconds = 3725, hh = 3725/3600 = "01", mm
                                // = 3725%3600/60 = 125/60 = "02", ss = 3,725,400%60000/1000 =
                                // 5400/1000 = "05", giving "01:02:05". toInt keeps values up to
                                // about 24.8 days in range.
                                val seconds = timeRemaining.toInt() / 1000
                                val hh = String.format(appConfigProvider.getLocaleDefault(), "%02d", seconds / 3600)
                                val mm = String.format(appConfigProvider.getLocaleDefault(), "%02d", seconds % 3600 / 60)
                                val ss = String.format(appConfigProvider.getLocaleDefault(), "%02d", timeRemaining % 60000 / 1000)
                                this@MatchFragment.matchStatus = "$hh:$mm:$ss"
                                tvHour?.text = this@MatchFragment.matchStatus
                                tvHour?.visible()

                                // The countdown text is also passed to each child paper fragment
                                // while the fragment is attached.
                                if (isAdded) {
                                    for (fragment in this@MatchFragment.childFragmentManager.fragments) {
                                        if (fragment is PaperFragment<*, *>) {
                                            fragment.updateDAZNBanner(this@MatchFragment.matchStatus)
                                        }
                                    }
                                }
                            }

                            // When the countdown ends the hour label is zeroed and hidden and the
                            // kick-off label takes its place.
                            override fun onFinish() {
                                tvHour?.text = "00:00:00"
                                tvHour?.gone()
                                showKickOffText()
                            }
                        }
                        countDownTimer?.start()
                    }
                    // Shows the kick-off hour unpadded and the minute padded: 9 hours and 5
                    // minutes give "9:05". Nothing is written without a match date.
                    matchStatus == MatchStatus.PRE_MATCH_TODAY -> {
                        tvDate!!.text = languageHelper.getStrKey("today_up")
                        if (time != null) {
                            val matchCal = getMatchDate(time)
                            val minute = String.format(Locale.ENGLISH, "%02d", matchCal.get(Calendar.MINUTE))
                            this@MatchFragment.matchStatus = "${matchCal.get(Calendar.HOUR_OF_DAY)}:$minute"
                            tvHour!!.text = this@MatchFragment.matchStatus
                        }
                    }
                    // Shows the upper-cased weekday and "DD Mon" with the configured locale's
                    // short month name; day 7 gives "07 " followed by that name.
                    matchStatus == MatchStatus.PRE_MATCH_BEFORE_TODAY -> if (time != null) {
                        val matchCal = getMatchDate(time)
                        val dayOfWeek = matchCal.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, appConfigProvider.getLocaleDefault())
                        tvDate!!.text = dayOfWeek!!.uppercase()
                        val date = String.format(appConfigProvider.getLocaleDefault(), "%02d", matchCal.get(Calendar.DAY_OF_MONTH))
                        this@MatchFragment.matchStatus = "$date " + matchCal.getDisplayName(Calendar.MONTH, Calendar.SHORT, appConfigProvider.getLocaleDefault())
                        tvHour!!.text = this@MatchFragment.matchStatus
                    }
                    // Shows the weekday and a "dd.MM.yy" date; Calendar.MONTH is zero-based, so
                    // day 7 and month index 2 give "07.03." followed by the year's last two
                    // digits.
                    matchStatus == MatchStatus.PRE_MATCH_TWELVE_MONTH -> if (time != null) {
                        val matchCal = getMatchDate(time)
                        val dayOfWeek = matchCal.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, appConfigProvider.getLocaleDefault())
                        tvDate!!.text = dayOfWeek!!.uppercase()
                        val date = String.format(appConfigProvider.getLocaleDefault(), "%02d", matchCal.get(Calendar.DAY_OF_MONTH))
                        val month = String.format(appConfigProvider.getLocaleDefault(), "%02d", matchCal.get(Calendar.MONTH) + 1)
                        val year = matchCal.get(Calendar.YEAR).toString()
                        this@MatchFragment.matchStatus = "$date.$month." + year.substring(year.length - 2)
                        tvHour!!.text = this@MatchFragment.matchStatus
                    }
                }
            }
            // Finished matches show the score block and a status label, and the date label is
            // cleared.
            matchStatus.isPostMatch() -> {
                postMatchViewProperties()
                scoreOrDateVisibility(true)
                val score = matchContent.matchScore
                when {
                    // After a shootout the penalty result is shown when present; otherwise the
                    // label reads awarded or full time in the bold font.
                    matchStatus == MatchStatus.AFTER_PENALTY_SHOOTOUT && score != null ->
                        if (score.isPenaltyScore) {
                            val penaltyScore = score.penaltyScore
                            tvStatus?.textExt(String.format(languageHelper.getStrKey("pen_at"),
                                    penaltyScore.home.toString(),
                                    penaltyScore.away.toString()))
                        } else {
                            if (matchContent.isAwarded) {
                                tvStatus?.text = languageHelper.getStrKey("awarded_short")
                            } else {
                                tvStatus?.text = languageHelper.getStrKey(
                                        "full_time")
                            }
                            tvStatus?.typeface = Utils.getFont(context, requireContext().getString(AdsR.string.font_bold))
                        }
                    matchStatus == MatchStatus.AFTER_EXTRA_TIME -> tvStatus?.text = languageHelper.getStrKey(
                            "after_extra_time")
                    else ->{
                        if (matchContent.isAwarded) {
                            tvStatus?.text = languageHelper.getStrKey("awarded_short")
                        } else {
                            tvStatus?.text = languageHelper.getStrKey("full_time")
                        }
                        tvStatus?.typeface = Utils.getFont(context,
                                requireContext().getString(AdsR.string.font_bold))
                    }
                }
                tvDate!!.text = ""
            }
            // Postponed and cancelled matches keep the date block only; a suspended match also
            // shows the score block, so both blocks are visible.
            matchStatus.isUndetermined() -> when {
                matchStatus == MatchStatus.POSTPONED -> {
                    setUndeterminedStatusAndDate("postponed")
                }
                matchStatus == MatchStatus.CANCELLED -> {
                    setUndeterminedStatusAndDate("cancelled")
                }
                matchStatus == MatchStatus.SUSPENDED -> {
                    scoreContainer?.visible()
                    setUndeterminedStatusAndDate("suspended")
                }
            }
        }
    }

    /**
     * Shows the today and kick-off labels; the context check and catch let the countdown's
     * onFinish run after the fragment has left its activity.
     */
    private fun showKickOffText() {
        try {
            if (context != null) {
                tvDate?.text = languageHelper.getStrKey("today_up")
                tvKickOffShort?.text = languageHelper.getStrKey("kick_off_short")
                tvKickOffShort?.visible()
            }
        } catch (ignore: Exception) {
        }
    }

    /**
     * The translated status text is kept in matchStatus and shown in the date label.
     */
    private fun setUndeterminedStatusAndDate(status: String) {
        postMatchViewProperties(status)
        matchStatus = languageHelper.getStrKey(status)
        tvDate!!.text = matchStatus
    }

    private fun postMatchViewProperties(status: String) {

        if (BuildConfig.BRANDING.equals("mackolik", true)) {
        } else if (BuildConfig.BRANDING.equals("matchendirect", true)) {

        }
    }

    /**
     * The introduction appears at most once. If no tab position qualifies, the displayed flag is
     * not set, so it is tried again the next time the pager is built.
     */
    private fun sportsIntroductory(tabTitle: List<String?>) {
        if (!viewTypeDisplay.isSportsIntroductoryDisplayed) {
            val position = viewTypeDisplay.sportsIntroductoryDisplayItemPosition(tabTitle.map { it.orEmpty() })
            position?.let {
                SportsDetailTabIntroductory(requireContext()).also {
                    it.setup(tabLayout!!, position)
                }
                viewTypeDisplay.sportsIntroductoryDisplayed()
            }
        }
    }

    /**
     * The score block wins only for determinate matches with a score flag; the date label is then
     * cleared, so this must run after updateHeaderStatus.
     */
    private fun updateHeaderScore(matchContent: MatchContent) {
        val matchScore = matchContent.matchScore
        if (matchScore != null) {
            val matchStatus = matchContent.matchStatus
            if (matchStatus != null && !matchStatus.isUndetermined() && matchScore.isScore) {
                val finalScore = matchScore.finalScore
                setScore(finalScore.home.toString(), finalScore.away.toString())
                tvDate!!.text = ""
            }
        }
    }

    /**
     * An empty summary shows the competition name without animation, a changed summary is switched
     * in after the 4-second delay, and an unchanged one is left alone; the marquee check runs each
     * time.
     */
    private fun updateHeaderInfo(matchContent: MatchContent?) {
        if (matchContent != null) {
            infoAgg = getInfoText(matchContent)
            if (infoAgg.isEmpty()) {
                infoSwitcher?.setCurrentText(matchContent.competitionContent.name)
            } else if (infoAgg != infoAggPrevious) {
                changeInfoText(infoAgg, false)
            }
            infoAggPrevious = infoAgg
            startMarqueeTextScroll()
        }
    }

    /**
     * Minute strings are read from the fragment's matchContent field, not from the matchTime
     * argument. For minutes "45" and extra "2" a left-to-right locale gives "45'+2" and a
     * right-to-left one "2+'45". Statuses not listed give an empty string.
     */
    private fun getLiveStatus(status: MatchStatus?, matchTime: MatchTime?, matchScore: MatchScore?): String {
        var liveStatus: String = ""
        when (status) {
            MatchStatus.FIRST_HALF, MatchStatus.SECOND_HALF, MatchStatus.EXTRA_TIME_FIRST_HALF, MatchStatus.EXTRA_TIME_SECOND_HALF ->
                if (matchContent.extraMinutes != "") {
                    val locale = Locale.getDefault()
                    if (RTLUtils.isRTL(locale)) {
                        liveStatus = String.format("%s+'%s", matchContent.extraMinutes, matchContent.minutes)
                    } else {
                        liveStatus = String.format("%s'+%s", matchContent.minutes, matchContent.extraMinutes)
                    }
                } else {
                    val locale = Locale.getDefault()
                    if (RTLUtils.isRTL(locale)) {
                        liveStatus = String.format("'%s", matchContent.minutes)
                    } else {
                        liveStatus = String.format("%s'", matchContent.minutes)
                    }
                }
            MatchStatus.HALF_TIME ->
                liveStatus = languageHelper.getStrKey("ht")

            MatchStatus.EXTRA_TIME_PENDING ->
                liveStatus = languageHelper.getStrKey("extended_time")

            MatchStatus.EXTRA_TIME_HALF_TIME ->
                liveStatus = languageHelper.getStrKey("et_half_time")

            MatchStatus.PENALTY_SHOOTOUT_PENDING ->
                liveStatus = languageHelper.getStrKey("penalty_short")

            // A shootout without a penalty score yet is shown as 0-0 through the same template.
            MatchStatus.PENALTY_SHOOTOUT ->
                if (matchScore != null && matchScore.isPenaltyScore) {
                    val penaltyScore = matchScore.penaltyScore
                    liveStatus = String.format(languageHelper.getStrKey("pen_at"), penaltyScore.home.toString(), penaltyScore.away.toString())
                } else {
                    liveStatus = String.format(languageHelper.getStrKey("pen_at"), "0", "0")
                }
            else -> {}
        }
        return liveStatus
    }

    /**
     * Each call creates a single-thread scheduler and schedules one task 4 seconds ahead. Calling
     * shutdown right away still lets that delayed task run, because scheduled executors by default
     * keep delayed tasks after shutdown, and then lets the thread end.
     */
    private fun changeInfoText(text: String, animationOnly: Boolean) {
        val scheduler = Executors.newSingleThreadScheduledExecutor()
        isAnimating = true

        scheduler.schedule({
            if (isAdded)
                requireActivity().runOnUiThread {
                    // animationOnly true swaps the text without animation; false slides it in.
                    if (animationOnly) {
                        infoSwitcher!!.setCurrentText(text)
                    } else {
                        infoSwitcher!!.setText(text)
                    }

                    isAnimating = false
                    startMarqueeTextScroll()
                }
        }, 4, TimeUnit.SECONDS)
        scheduler.shutdown()


    }

    /**
     * Concatenates bracketed parts with no separator: extra time plus penalties gives half time,
     * full time and after-extra-time parts; extra time alone gives half time and full time;
     * otherwise only half time. Each part appears only when its own flag is set.
     */
    @SuppressLint("StringFormatInvalid")
    private fun getInfoText(matchContent: MatchContent): String {
        val offerInfosBuilder = StringBuilder()
        val matchScore = matchContent.matchScore
        if (matchScore != null) {
            val halfTimeScore = matchScore.halfTimeScore
            val fullTimeScore = matchScore.fullTimeScore
            val extraTimeScore = matchScore.extraTimeScore
            if (matchScore.isPenaltyScore && matchScore.isExtraTimeScore) {
                if (matchScore.isHalfTimeScore) {
                    offerInfosBuilder.append(wrapInfo(languageHelper.getStrKey("ht_at"), halfTimeScore.home, halfTimeScore.away))
                }
                if (matchScore.isFullTimeScore) {
                    offerInfosBuilder.append(wrapInfo(languageHelper.getStrKey("ft_at"), fullTimeScore.home, fullTimeScore.away))
                }
                if (matchScore.isExtraTimeScore) {
                    offerInfosBuilder.append(wrapInfo(languageHelper.getStrKey("aet_at"), extraTimeScore.home, extraTimeScore.away))
                }
            } else if (matchScore.isExtraTimeScore) {
                if (matchScore.isHalfTimeScore) {
                    offerInfosBuilder.append(wrapInfo(languageHelper.getStrKey("ht_at"), halfTimeScore.home, halfTimeScore.away))
                }
                if (matchScore.isFullTimeScore) {
                    offerInfosBuilder.append(wrapInfo(languageHelper.getStrKey("ft_at"), fullTimeScore.home, fullTimeScore.away))
                }
            } else if (matchScore.isHalfTimeScore) {
                offerInfosBuilder.append(wrapInfo(languageHelper.getStrKey("ht_at"), halfTimeScore.home, halfTimeScore.away))
            }
            // An aggregate part is added only for the exact, case-sensitive statuses "Playing" or
            // "Played", and only once the aggregate start time has passed.
            if (matchContent.status.equals("Playing", ignoreCase = false) || matchContent.status.equals("Played", ignoreCase = false)) {
                if (!TextUtils.isEmpty(matchContent.aggrDateTime)) {
                    if (isMatchStared(matchContent.aggrDateTime!!) && matchScore.isAggregateScore) {
                        val aggregateScore = matchScore.aggregateScore
                        offerInfosBuilder.append(wrapInfo(languageHelper.getStrKey("agg_at"), aggregateScore.home, aggregateScore.away))
                    }
                }
            }
        }

        return offerInfosBuilder.toString()
    }

    /**
     * The template receives the two integers and the result is wrapped in parentheses; a template
     * with two %d placeholders turns 2 and 1 into "(…2…1…)".
     */
    private fun wrapInfo(word: String, home: Int, away: Int): String {
        return "(" + String.format(word, home, away) + ")"
    }

    /**
     * Parses with the device's default time zone; an unparseable value returns false, so no
     * aggregate part is shown.
     */
    private fun isMatchStared(aggDate: String): Boolean {
        val timeNow = System.currentTimeMillis()
        val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val date: Date
        try {
            date = dateFormat.parse(aggDate)
            val aggrTime = date.time
            return timeNow >= aggrTime
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        return false
    }

    /**
     * Converts the UTC string to local time before parsing; on any failure the exception is
     * recorded and the returned Calendar holds the current time.
     */
    private fun getMatchDate(strDate: String?): Calendar {
        val formatterFrom = DateTimeFormat.forPattern(requireContext().getString(AdsR.string.yyyy_MM_dd_HH_mm_ss))
        val matchDate = Calendar.getInstance()
        // Transforms iso format UTC iso date to local time.
        val dateConverted = Utils.utcToLocalTime(strDate)
        try {
            val dt = formatterFrom.parseDateTime(dateConverted)
            matchDate.time = dt.toDate()
        } catch (ex: Exception) {
            FirebaseCrashlytics.getInstance().recordException(ex)
            ex.printStackTrace()
        }

        return matchDate
    }

    /**
     * Returns kick-off minus now in milliseconds. A parse failure leaves the target at now, so the
     * difference is about zero; a zero or negative difference makes the CountDownTimer finish
     * without counting down.
     */
    private fun getTimeDifference(strDate: String?): Long {
        val formatterFrom = DateTimeFormat.forPattern(requireContext().getString(AdsR.string.yyyy_MM_dd_HH_mm_ss))
        var dateToDate = Date()
        // Transforms iso format UTC iso date to local time.
        val dateConverted = Utils.utcToLocalTime(strDate)
        try {
            dateToDate = formatterFrom.parseDateTime(dateConverted).toDate()
        } catch (ex: Exception) {
            FirebaseCrashlytics.getInstance().recordException(ex)
            ex.printStackTrace()
        }

        val matchDate = Calendar.getInstance()
        val currentTimeMillis = matchDate.time.time
        return dateToDate.time - currentTimeMillis
    }

    /**
     * Navigation needs loaded data, a parent fragment and a non-blank team id and name; a playing
     * highlight video is paused before leaving.
     */
    private fun onTeamHomeClicked() {
        if (mCallback != null && infoLoaded && parentFragment != null && matchContent != null && !matchContent.homeId.isBlank() && !matchContent.homeName.isBlank()) {
            MatchHighlightVideoDelegate.pauseVideoPlayer()
            mCallback?.onTeamClicked(TeamContent.Builder().setId(matchContent.homeId).setName(matchContent.homeName).build(), fragmentManager)
        }
    }

    /**
     * Toggles the team favourite and re-reads the status so the star icons update; the analytics
     * event is sent for both adding and removing.
     */
    private fun onHomeTeamFav() {
        if (matchContent != null) {
            if (footballFavoriteManagerHelper.isFavoriteTeam(matchContent.homeId)) {
                footballFavoriteManagerHelper.removeFavoriteTeam(matchContent.homeUuid, matchContent.homeId, matchContent.homeName, true)
            } else {
                footballFavoriteManagerHelper.addFavoriteTeam(matchContent.homeId, matchContent.homeId, matchContent.homeName, true, "Match Details")
            }
            presenter.getMatchFavouriteStatus(matchContent)
            val teamId = matchContent.homeId
            val teamName = matchContent.homeName
            if (teamId != null && teamName != null) {
                val event = FavouriteTeamEvent.invoke(teamName, teamId, EventLocation.MATCH_DETAILS)
                eventsAnalyticsLogger.favoriteTeam(event)
            }
        }
    }

    /**
     * Same toggle as the home star, but the analytics event is sent before the favourite status is
     * re-read.
     */
    private fun onAwayTeamFav() {
        if (matchContent != null) {
            if (footballFavoriteManagerHelper.isFavoriteTeam(matchContent.awayId)) {
                footballFavoriteManagerHelper.removeFavoriteTeam(matchContent.awayUuid, matchContent.awayId, matchContent.awayName, true)
            } else {
                footballFavoriteManagerHelper.addFavoriteTeam(matchContent.awayId, matchContent.awayId, matchContent.awayName, true, "Match Details")
            }
            val teamId = matchContent.awayId
            val teamName = matchContent.awayName
            if (teamId != null && teamName != null) {
                val event = FavouriteTeamEvent.invoke(teamName, teamId, EventLocation.MATCH_DETAILS)
                eventsAnalyticsLogger.favoriteTeam(event)
            }
            presenter.getMatchFavouriteStatus(matchContent)
        }
    }

    private fun onTeamAwayClicked() {
        if (mCallback != null && infoLoaded && parentFragment != null && matchContent != null && !matchContent.awayId.isBlank() && !matchContent.awayName.isBlank()) {
            MatchHighlightVideoDelegate.pauseVideoPlayer()
            mCallback?.onTeamClicked(TeamContent.Builder().setId(matchContent.awayId).setName(matchContent.awayName).build(), fragmentManager)
        }
    }

    /**
     * Requires loaded data, a parent fragment and a non-blank match id and date, which the host
     * needs to open notification settings.
     */
    private fun onBellClicked() {
        if (mCallback != null && infoLoaded && parentFragment != null && matchContent != null && !matchContent.matchId.isBlank() && !matchContent.matchDate.isBlank()) {
            analyticsLogger.logEvent("Match Notification", "Match", false)
            mCallback?.onMatchBellClicked(matchContent.matchId, matchContent.matchDate, fragmentManager)
        }
    }

    /**
     * Keeps the score and date blocks mutually exclusive; the suspended branch of
     * updateHeaderStatus is the only place that shows both.
     */
    private fun scoreOrDateVisibility(score: Boolean) {
        if (score) {
            scoreContainer?.visible()
            dayContainer?.gone()
        } else {
            scoreContainer?.gone()
            dayContainer?.visible()
        }
    }

    override fun showError() {
        errorCard?.visible()
    }

    override fun showContent() {
    }

    override fun hideError() {
        errorCard?.gone()
    }

    /**
     * The spinner appears only if loading lasts longer than 1500 ms; a hideLoading before then
     * removes the pending post, so fast loads never flash it.
     */
    override fun showLoading() {
        spinnerHandler.postDelayed({
            spinner?.visible()
        }, SPINNER_DISPLAY_DELAY)
    }

    override fun hideLoading() {
        // removeCallbacksAndMessages(null) clears every pending post on this handler, including
        // delayed spinner shows.
        spinnerHandler.removeCallbacksAndMessages(null)
        spinner?.gone()
    }

    override fun logError(e: Throwable) {
        FirebaseCrashlytics.getInstance().recordException(e)
    }

    /**
     * Ignored once detached. The first call with match data builds the header, tabs and form
     * lists; every call then replays cached socket updates, re-renders the header and pushes the
     * match to child fragments.
     */
    override fun setData(data: Any) {
        if (!isAdded) {
            return
        }

        val matchDto = data as PaperMatchDto
        this.matchDto = matchDto
        // The presenter's retry count is copied onto the dto before children see it.
        matchDto.retryCount = presenter.retryCount

        if (matchDto.matchContent != null) {
            matchContent = matchDto.matchContent
            if (!firstLaunch) {
                infoLoaded = true
                updateHeader(matchDto)
                setupViewpager(this.matchDto)
                setupForm(this.matchDto!!)
                presenter?.getMatchFavouriteStatus(matchContent)
                firstLaunch = true
            }

            // matchContent was just set to this dto's match, so the merged socket updates are what
            // updateHeaderParams renders next.
            if (this.matchDto!!.matchContent.matchUuid.isNotBlank()) {
                matchesSocketFetcher.socketMatchesCache[this.matchDto!!.matchContent.matchUuid]?.let {
                    it.forEach { content ->
                        merger.merge(this.matchDto!!.matchContent, content)
                    }
                }
            }
            updateHeaderParams(matchContent)
            // Children are reached through childFragmentManager, so only tab fragments that
            // currently exist receive the update.
            for (fragment in childFragmentManager.fragments) {
                if (fragment is PaperFragment<*, *>) {
                    fragment.updateMatch(matchContent)
                }
                if (fragment is MatchUpdatable<*>) {
                    @Suppress("UNCHECKED_CAST") (fragment as MatchUpdatable<PaperMatchDto>).updatePaper(this.matchDto!!)
                }
            }

            // The deep-link tab is applied on the first load only, because goToDeepLinkingTab
            // clears canOpenPaper.
            deepLinkTab?.apply {
                if (canOpenPaper) goToDeepLinkingTab(this, deepLinkVideo, this@MatchFragment.matchDto)
            }
        }
    }
    /**
     * Returns true for any player once the status is exactly "Played". Otherwise it is true when
     * the player's mid appears as the second player of a substitution or the main player of a red
     * or second-yellow card; an empty mid gives false.
     */
    private fun changePlayerStatMinuteColor(matchInfo: MatchContent?, player: LineupMember?): Boolean {
        if (matchInfo?.status.equals("Played", ignoreCase = false)) return true
        if (player != null && player.mid.isNotEmpty()) {
            matchDto?.keyEventsContent?.eventContents?.forEach {
                when (it.type) {
                    EventContent.Type.SUBSTITUTION -> {
                        if (it.secondPlayer != null &&
                                it.secondPlayer?.mid == player.mid) return true
                    }
                    EventContent.Type.RED_CARD -> {
                        if (it.mainPlayer != null &&
                                it.mainPlayer?.mid == player.mid) return true
                    }
                    EventContent.Type.SECOND_YELLOW_CARD -> {
                        if (it.mainPlayer != null &&
                                it.mainPlayer?.mid == player.mid) return true
                    }
                    else -> {}
                }
            }
        }
        return false
    }

    /**
     * Unlike setData this walks mFragments, so every tab in the list is updated. The second
     * isAdded check covers a detach between posting to the UI thread and running.
     */
    override fun updateAfterSocket(matchDto: PaperMatchDto) {
        if (!isAdded) {
            return
        }

        requireActivity().runOnUiThread {
            matchDto.matchContent?.let { matchContent ->
                updateHeaderParams(matchContent)
                if (isAdded) {
                    for (fragment in mFragments) {
                        if (fragment is PaperFragment<*, *>) {
                            fragment.updateMatch(matchContent)
                        }
                        if (fragment is MatchUpdatable<*>) {
                            @Suppress("UNCHECKED_CAST") (fragment as MatchUpdatable<PaperMatchDto>).updatePaper(matchDto)
                        }
                    }
                }
            }
        }
    }

    /**
     * Order matters: the status step resets to the date block, the score step may switch to the
     * score block and clear the date, and the info step refreshes the rotating line.
     */
    private fun updateHeaderParams(matchContent: MatchContent) {
        updateHeaderStatus(matchContent)
        updateHeaderScore(matchContent)
        updateHeaderInfo(matchContent)
    }

    override fun updateFavoriteVisibility(isVisible: Boolean) {
        favIcon?.visibilityExt(isVisible)
    }

    /**
     * Only the home or the away star changes per call; the drawable is loaded through the match
     * star's context.
     */
    override fun setHomeAwayFavIconSelected(isHome: Boolean, isSelected: Boolean) {
        when {
            isHome -> when {
                isSelected -> {
                    favHomeTeam?.setImageDrawable(ContextCompat.getDrawable(favIcon!!.context, R.drawable.icn_fav_star_selected))
                }
                else -> {
                    favHomeTeam?.setImageDrawable(ContextCompat.getDrawable(favIcon!!.context, R.drawable.icn_fav_star))
                }
            }
            !isHome -> when {
                isSelected -> {
                    favAwayTeam?.setImageDrawable(ContextCompat.getDrawable(favIcon!!.context, R.drawable.icn_fav_star_selected))
                }
                else -> {
                    favAwayTeam?.setImageDrawable(ContextCompat.getDrawable(favIcon!!.context, R.drawable.icn_fav_star))
                }
            }
        }
    }

    /**
     * A true muteStatus shows the mute_off icon and a false one mute_on; whenever the icon is
     * shown the mute tooltip manager is started for it.
     */
    override fun updateMuteVisibility(isVisible: Boolean, muteStatus: Boolean) {
        if (isVisible) {
            muteMatchIcon?.visibilityExt(true)

            if (muteStatus) {
                if (activity != null)
                    muteMatchIcon?.setImageDrawable(ContextCompat.getDrawable(muteMatchIcon!!.context, R.drawable.mute_off))
            } else {
                if (activity != null)
                    muteMatchIcon?.setImageDrawable(ContextCompat.getDrawable(muteMatchIcon!!.context, R.drawable.mute_on))
            }

            tooltipView(muteMatchIcon)
        } else {
            muteMatchIcon?.visibilityExt(false)
        }
    }


    /**
     * The tooltip manager gets the shared preferences and its key, so repeat handling is left to
     * it; nothing starts when the icon has no context.
     */
    private fun tooltipView(ivMuteMatch: ImageView?) {
        TooltipInfoMuteManagerImpl(
                sharedPreferences,
                "SHARED_KEY_MUTE_MATCH_TOOLTIP",
                languageHelper
        ).also { tooltipInstance ->
            ivMuteMatch?.context?.let { context ->
                tooltipInstance.onStart(
                        context,
                        TooltipIntroductoryModel(
                                languageHelper.getStrKey("mute_match_tooltip_text"),
                                ivMuteMatch
                        ),
                        false
                )
            }
        }
    }

    /**
     * Both favourite setters skip the change when the fragment is not attached to an activity.
     */
    override fun setFavoriteSelected() {
        if (activity != null)
            favIcon?.setImageDrawable(ContextCompat.getDrawable(favIcon!!.context, R.drawable.icn_fav_star_selected))

    }

    override fun setFavoriteUnselected() {
        if (activity != null)
            favIcon?.setImageDrawable(ContextCompat.getDrawable(favIcon!!.context, R.drawable.icn_fav_star))
    }

    override fun updateBellVisibility(isVisible: Boolean) {
        bellTextView?.visibilityExt(isVisible)
    }

    override fun setBellSelected() {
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
     * position must be a valid index into mFragments. Betting tabs are logged through the
     * presenter, and paper tabs that name a page log its DAZN page name.
     */
    fun onItemClicked(position: Int) {
        // Betting tabs add a presenter analytics call; tabs whose analytics page name is null log
        // nothing.
        val fragment = mFragments[position]
        if (position < mFragments.size && fragment is MatchBettingFragment) {
            presenter?.logMoreBetting(matchContent)
        }

        matchViewPager!!.currentItem = position

        if (fragment is PaperFragment<*, *>) {
            fragment.pageNameForAnalytics?.let { eventsAnalyticsLogger.moreClick(it.pageNameDazn) }
        }
    }

    fun onHomeTeamCrestClicked() {
        onTeamHomeClicked()
    }

    fun onAwayTeamCrestClicked() {
        onTeamAwayClicked()
    }

    /**
     * Each non-empty colour string shows its flag and tints it with SRC_IN, so only the flag shape
     * takes the colour. Color.parseColor accepts forms such as "#RRGGBB" and throws
     * IllegalArgumentException for others; empty values leave the flag as the layout defined it.
     */
    private fun setHomeAwayFlags(h1: String?, h2: String?, a1: String?, a2: String?) {
        if (StringUtils.isNotNullOrEmpty(h1)) {
            flag1HomeTeam?.let {
                it.visibility = View.VISIBLE
                val color: Int = Color.parseColor(h1)
                it.setColorFilter(PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN))
            }
        }
        if (StringUtils.isNotNullOrEmpty(h2)) {
            flag2HomeTeam?.let {
                it.visibility = View.VISIBLE
                val color: Int = Color.parseColor(h2)
                it.setColorFilter(PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN))
            }
        }
        if (StringUtils.isNotNullOrEmpty(a1)) {
            flag1AwayTeam?.let {
                it.visibility = View.VISIBLE
                val color: Int = Color.parseColor(a1)
                it.setColorFilter(PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN))
            }
        }
        if (StringUtils.isNotNullOrEmpty(a2)) {
            flag2AwayTeam?.let {
                it.visibility = View.VISIBLE
                val color: Int = Color.parseColor(a2)
                it.setColorFilter(PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN))
            }
        }
    }

    /**
     * The team, match and player handlers pass the same fragment manager to the host.
     */
    fun onTeamClicked(teamContent: TableRowContent?) {
        mCallback?.onTeamClicked(teamContent, fragmentManager)
    }

    fun onTeamClicked(teamContent: TeamContent?) {
        if (teamContent != null) mCallback?.onTeamClicked(teamContent, fragmentManager)
    }

    fun onMatchClicked(matchContent: MatchContent?) {
        mCallback?.onMatchClicked(matchContent, fragmentManager)
    }

    fun onPlayerClicked(playerContent: PlayerContent?) {
        mCallback?.onPlayerClicked(playerContent, fragmentManager)
    }

    /**
     * The computed colour flag goes into the listener's last parameter; isOurTeam fills its third,
     * and playerExistMid is not forwarded.
     */
    fun onPlayerDetailStatsClicked(playerUUID: String?,
                                   playerName: String?,
                                   isOurTeam: Boolean,
                                   lineupMember: LineupMember?,
                                   isHome: Boolean,
                                   homeId: String,
                                   awayId: String,
                                   playerExistMid: Boolean) {
        val changePlayerStatMinuteColor = changePlayerStatMinuteColor(matchContent, lineupMember)
        mCallback?.onPlayerDetailStatsClicked(playerUUID, playerName, isOurTeam, lineupMember, fragmentManager, isHome, homeId, awayId, changePlayerStatMinuteColor)
    }

    fun onVideoClicked(videoContent: VideoContent?) {
        mCallback?.onVideoClicked(videoContent, matchContent)
    }

    /**
     * The share request carries the match uuid and a fixed page name.
     */
    private fun onShareClicked(matchUuid: String) {
        mCallback?.onShareClicked(matchUuid, "mac")
    }

    /**
     * Forwards a pitch zoom click to the listener.
     */
    fun onPitchZoomClicked() {
        mCallback?.onPitchZoomIconClicked(parentFragmentManager)
    }

    /**
     * For three branding values the status label loses its background before kick-off; the
     * kick-off label is hidden for every brand.
     */
    private fun preMatchViewProperties() {
        if (BuildConfig.BRANDING.equals("mackolik", true) ||
                BuildConfig.BRANDING.equals("matchoholic", true) || BuildConfig.BRANDING.equals("matchendirect", true)) {
            tvStatus?.background = null
        }
        tvKickOffShort!!.gone()
    }

    /**
     * Those three brandings show live status as a rounded background on the label; other brandings
     * show the separate live indicator view.
     */
    private fun liveMatchViewProperties() {
        if (BuildConfig.BRANDING.equals("mackolik", true) ||
                BuildConfig.BRANDING.equals("matchoholic", true) || BuildConfig.BRANDING.equals("matchendirect", true)) {
            tvStatus?.setBackgroundResource(R.drawable.rounded_live_match_status_bg)
        } else {
            liveIndicator?.visible()
        }
    }

    private fun postMatchViewProperties() {
        if (BuildConfig.BRANDING.equals("mackolik", true) || BuildConfig.BRANDING.equals("matchoholic", true) || BuildConfig.BRANDING.equals("matchendirect", true)) {
            tvStatus?.setBackgroundResource(R.drawable.rounded_post_match_status_bg)
        }
    }

    /**
     * Redirects to the deeplinked tab and selects the matching content in it.
     *
     * @param tab Deeplinking tab
     */

    private fun goToDeepLinkingTab(tab: String, videoUuid: String?, matchDto: PaperMatchDto?) {
        // The tab is selected first, then the video, lineup team and betting market are opened.
        // canOpenPaper is cleared even when nothing was opened, so the deep link is tried only
        // once.
        if (matchDto != null && tab.isNotBlank()) {
            val currentFragmentItem = getCurrentItem(tab)
            matchViewPager!!.currentItem = currentFragmentItem
            goToDeeplinkingVideo(videoUuid, matchDto)
            goToTeamLineUp(currentFragmentItem)
            gotoBettingContent(currentFragmentItem)
        }
        canOpenPaper = false
    }

    /**
     * The video is found by uuid in the loaded data; an existing videos tab logs the entrance from
     * a notification before the host opens the video.
     */
    private fun goToDeeplinkingVideo(videoUuid: String?, matchDto: PaperMatchDto) {
        if (StringUtils.isNotNullOrEmpty(videoUuid)) {
            matchDto.videoContents?.let { videoContents ->
                videoContents.firstOrNull { it.uuid == videoUuid }?.let { videoContent ->
                    // Log the notification entrance for the match video
                    for (fragment in childFragmentManager.fragments) {
                        if (fragment is MatchVideosFragment) {
                            fragment.logVideoEventFromNotification(videoContent)
                        }
                    }
                    onVideoClicked(videoContent)
                }
            }
        }
    }

    /**
     * Acts only when the fragment at the deep-linked index is the lineup tab and a team was given;
     * a player id additionally opens that player's stats.
     */
    private fun goToTeamLineUp(index: Int) {
        if (mFragments.size > 0 && whichTeam != null) {
            val fragment = mFragments[index]
            if (fragment is MatchLineUpFragment) {
                fragment.changeTeam(whichTeam!!)
                if (playerId != null) {
                    fragment.onDeepLinkPlayerStatsClicked(playerId!!, whichTeam!!)
                }
            }
        }
    }

    /**
     * Finds the betting tab by exact class; without one it falls back to index 1 and scrolls there
     * with animation.
     */
    private fun gotoBettingContent() {
        isClickAllPlayer = true
        val index = mFragments.indices.find {
            mFragments[it]::class.java == MatchBettingFragment::class.java
        }?: 1
        matchViewPager?.setCurrentItem(index, true)
    }

    /**
     * Opens the deep-linked market only when the fragment at the index is the betting tab; the
     * default index is the first tab.
     */
    private fun gotoBettingContent(index: Int = 0) {
        if (mFragments.size > 0 && marketId != null) {
            val fragment = mFragments[index]
            if (fragment is MatchBettingFragment) {
                fragment.gotoMarket(marketId!!)
            }
        }
    }

    /**
     * Maps the deep-link string to a fragment class and returns its position using exact class
     * equality, so a subclass does not match; no mapping or no matching tab gives 0.
     */
    private fun getCurrentItem(tab: String): Int {
        val entry = DeeplinkingMapEntry.convert(tab)
        return if (mFragments.size > 0 && entry != null) {
            val current = mFragments.firstOrNull { it::class.java == entry.fragmentClass }
            if (current != null) mFragments.indexOf(current) else 0
        } else 0
    }

    fun changeIsClickAllPlayerOdds(isClickAllPlayer: Boolean) {
        this.isClickAllPlayer = isClickAllPlayer
    }

    fun onCompetitionClicked(competitionContent: CompetitionContent?) {
        if (isAdded && competitionContent != null && competitionContent != CompetitionContent.EMPTY_COMPETITION_INFO) {
            mCallback?.onCompetitionClicked(competitionContent, fragmentManager)
        }
    }

    fun onUserCommentClicked() {

    }

    fun getAppBarLayout(): AppBarLayout? {
        return appBarLayout
    }

    /**
     * The survey and all-player flags are only stored here; other classes read and set them
     * through these accessors.
     */
    fun isPlayerOfTheMatchSurveyViewedBefore(): Boolean {
        return isPlayerOfTheMatchSurveyViewedBefore
    }

    fun isPlayerOfTheMatchSurveyResultViewedBefore(): Boolean {
        return isPlayerOfTheMatchSurveyResultViewedBefore
    }

    fun setPlayerOfTheMatchSurveyResultViewedBefore(playerOfTheMatchSurveyResultViewedBefore: Boolean) {
        isPlayerOfTheMatchSurveyResultViewedBefore = playerOfTheMatchSurveyResultViewedBefore
    }

    fun setPlayerOfTheMatchSurveyViewedBefore(playerOfTheMatchSurveyViewedBefore: Boolean) {
        isPlayerOfTheMatchSurveyViewedBefore = playerOfTheMatchSurveyViewedBefore
    }

    fun isClickAllPlayerOdds(): Boolean = isClickAllPlayer

    fun setClickAllPlayer(clickAllPlayer: Boolean) {
        isClickAllPlayer = clickAllPlayer
    }

    fun isClickAllPlayer(): Boolean = isClickAllPlayer

    /**
     * Implemented by the host activity and checked in onAttach; every call passes the fragment
     * manager the host should navigate with.
     */
    interface OnMatchFragmentListener {
        fun onPlayerDetailStatsClicked(homeUUID: String?, awayUUID: String?, isLive: Boolean, playerContent: LineupMember?, parentFragmentManager: FragmentManager?, isHome: Boolean, homeUuid: String, awayUuid: String, playerExistMid: Boolean)
        fun onTeamClicked(teamContent: TableRowContent?, fragmentManager: FragmentManager?)
        fun onTeamClicked(teamContent: TeamContent, fragmentManager: FragmentManager?)
        fun onCompetitionClicked(competitionContent: CompetitionContent, fragmentManager: FragmentManager?)
        fun onMatchClicked(matchContent: MatchContent?, fragmentManager: FragmentManager?)
        fun onVideoClicked(videoContent: VideoContent?, matchContent: MatchContent?)
        fun onBackPressed()
        fun onPlayerClicked(playerContent: PlayerContent?, fragmentManager: FragmentManager?)
        fun onMatchBellClicked(matchId: String, matchDate: String, fm: FragmentManager?)
        fun onMatchBettingClicked(fragmentManager: FragmentManager)
        fun onPitchZoomIconClicked(parentFragmentManager: FragmentManager)
        fun onShareClicked(matchUuid: String, pageName: String)
    }

    /**
     * Argument keys shared by both newInstance builders and read in onCreate.
     */
    companion object {
        private val TAG = MatchFragment::class.java.simpleName
        const val ARG_MATCH = "match"
        const val ARG_DEEPLINKING = "deeplinking"
        const val ARG_DEEPLINKING_VIDEO = "deeplinkingVideo"
        const val ARG_DEEPLINKING_WHICH_TEAM = "deeplinkingWhichTeam"
        const val ARG_DEEPLINKING_PLAYER_ID = "player"
        const val ARG_DEEPLINKING_MARKET_ID = "deeplinkingMarketId"
        private const val ONE_DAY = 1
        /**
         * Delay in milliseconds before showLoading reveals the spinner.
         */
        private const val SPINNER_DISPLAY_DELAY: Long = 1500

        /**
         * A null match is stored as is; onActivityCreated then skips all setup.
         */
        fun newInstance(matchContent: MatchContent?): com.evtedor.livescores.presentation.ui.football.match.MatchFragment {
            val matchFragment = com.evtedor.livescores.presentation.ui.football.match.MatchFragment()
            val args = Bundle()
            args.putParcelable(ARG_MATCH, matchContent)
            matchFragment.arguments = args
            return matchFragment
        }

        /**
         * Each deep-link value may be null; onCreate reads them back under the same keys and
         * goToDeepLinkingTab uses them after the first load.
         */
        fun newInstance(matchContent: MatchContent?,
                        deepLinkTab: String?,
                        deepLinkVideo: String?,
                        deepLinkWhichTeam: String?,
                        deepLinkMarketId: String?,
                        deepLinkingPlayerId: String?): com.evtedor.livescores.presentation.ui.football.match.MatchFragment {
            val matchFragment = com.evtedor.livescores.presentation.ui.football.match.MatchFragment()
            val args = Bundle()
            args.putParcelable(ARG_MATCH, matchContent)
            args.putString(ARG_DEEPLINKING, deepLinkTab)
            args.putString(ARG_DEEPLINKING_VIDEO, deepLinkVideo)
            args.putString(ARG_DEEPLINKING_WHICH_TEAM, deepLinkWhichTeam)
            args.putString(ARG_DEEPLINKING_MARKET_ID, deepLinkMarketId)
            args.putString(ARG_DEEPLINKING_PLAYER_ID, deepLinkingPlayerId)
            matchFragment.arguments = args
            return matchFragment
        }
    }
}
