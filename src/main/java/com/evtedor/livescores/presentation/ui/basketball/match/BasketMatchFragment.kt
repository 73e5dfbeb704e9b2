/*
 * Shows one basketball match: a header with team names, crests, coaches, colour flags, score or
 * pre-match date and countdown, the period status and a competition or halftime info ticker, above
 * tabs whose pages depend on the match state and on which data exists. The presenter loads the
 * match page and calls back into setData and the displayHeader methods. Live socket updates arrive
 * over RxBus and are merged into the held BasketMatchContent before the header is redrawn from it.
 * Call order matters: onCreate reads the arguments, onCreateView binds views, and
 * onActivityCreated wires listeners and starts the presenter only for a real match with a uuid.
 * onDisplay and onHide pause and resume the presenter and the bus subscription. Navigation,
 * sharing and the bell go through the host activity, which must implement OnBasketMatchListener.
 */
package com.evtedor.livescores.presentation.ui.basketball.match

import com.evtedor.livescores.presentation.ui.base.BaseMvpFragment
import dagger.hilt.android.AndroidEntryPoint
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
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextSwitcher

import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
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
import com.evtedor.commenting.view.tab.BasketballCommentsTabFragment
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
import com.evtedor.livescores.data.entities.football.bracket.TournamentBracketData
import com.evtedor.livescores.data.entities.shared.bettingV2.BettingV2Response
import com.evtedor.livescores.data.entities.shared.match.HeaderImage
import com.evtedor.livescores.databinding.DialogMuteMatchInfoBinding
import com.evtedor.livescores.domain.capabilities.SocketMatchContent
import com.evtedor.livescores.domain.capabilities.basketball.match.BasketCommentaryContent
import com.evtedor.livescores.domain.capabilities.basketball.match.BasketMatchContent
import com.evtedor.livescores.domain.capabilities.basketball.match.BasketMatchFormContent
import com.evtedor.livescores.domain.capabilities.basketball.match.BasketMatchHeadToHeadContent
import com.evtedor.livescores.domain.capabilities.basketball.match.BasketMatchPageContent
import com.evtedor.livescores.domain.capabilities.basketball.match.BasketMatchStatus
import com.evtedor.livescores.domain.capabilities.basketball.player.BasketPlayerContent
import com.evtedor.livescores.domain.capabilities.basketball.stat.BasketStatPlayerTeamsContent
import com.evtedor.livescores.domain.capabilities.basketball.stat.BasketStatTeamContent
import com.evtedor.livescores.domain.capabilities.basketball.table.BasketTableContent
import com.evtedor.livescores.domain.capabilities.basketball.table.BasketTableRowContent
import com.evtedor.livescores.domain.capabilities.basketball.table.BasketTableRowContentV2
import com.evtedor.livescores.domain.capabilities.basketball.team.BasketTeamContent
import com.evtedor.livescores.domain.capabilities.football.match.Score
import com.evtedor.livescores.domain.capabilities.shared.betting.BettingContent
import com.evtedor.livescores.domain.factory.basketball.match.BasketMatchFactory
import com.evtedor.livescores.domain.factory.football.match.MatchMerger
import com.evtedor.livescores.preferences.favourite.basket.BasketMatchFavoriteHandler
import com.evtedor.livescores.preferences.favourite.basket.BasketTeamFavoriteHandler
import com.evtedor.livescores.preferences.favourite.basketball.BasketTeamFavoriteManager
import com.evtedor.livescores.preferences.favourite.mute.MuteMatchHandler
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.DeeplinkingMapEntryBasket
import com.evtedor.livescores.presentation.ui.DefaultParentView
import com.evtedor.livescores.presentation.ui.FragmentFactory
import com.evtedor.livescores.presentation.ui.atmosphere.MatchAtmosphereFragment
import com.evtedor.livescores.presentation.ui.basketball.match.betting.BasketMatchBettingFragment
import com.evtedor.livescores.presentation.ui.basketball.match.commentaries.BasketMatchCommentariesFragment
import com.evtedor.livescores.presentation.ui.basketball.match.detail.BasketMatchDetailFragment
import com.evtedor.livescores.presentation.ui.basketball.match.detail.delegate.MatchHighlightVideoDelegate
import com.evtedor.livescores.presentation.ui.basketball.match.headtohead.BasketMatchHeadToHeadFragment
import com.evtedor.livescores.presentation.ui.basketball.match.prediction.BasketMatchPredictionFragment
import com.evtedor.livescores.presentation.ui.basketball.match.stats.BasketMatchStatsFragment
import com.evtedor.livescores.presentation.ui.basketball.match.tables.BasketMatchTablesFragment
import com.evtedor.livescores.presentation.ui.dazn.GeoRestrictedFeaturesManager
import com.evtedor.livescores.presentation.ui.football.competition.bracket.CompetitionBracketFragment
import com.evtedor.livescores.presentation.ui.football.header.HeaderAdapter
import com.evtedor.livescores.presentation.ui.football.match.betting.delegateV2.BettingTopHeaderDelegate
import com.evtedor.livescores.presentation.ui.shared.PagerAdapterFactory
import com.evtedor.livescores.presentation.ui.shared.ViewTypeDisplay
import com.evtedor.livescores.presentation.ui.widget.TooltipInfoMuteManagerImpl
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
import com.evtedor.livescores.utils.visible
import com.evtedor.livescores.utils.visibilityExt
import com.evtedor.livescores.utils.textAndColor

import io.reactivex.Observable
import io.reactivex.disposables.Disposable

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

import javax.inject.Inject
import javax.inject.Named

import org.joda.time.base.AbstractInstant
import org.joda.time.format.DateTimeFormat

import perform.goal.android.ui.main.GoalTextView

/**
 * Hilt generates Hilt_BasketMatchFragment as the real superclass, which supplies presenter
 * injection. The class also implements DefaultParentView, whose default methods handle adding and
 * removing fragments on top of this one.
 */
@SuppressLint("DefaultLocale")
@AndroidEntryPoint(BaseMvpFragment::class)
class BasketMatchFragment: Hilt_BasketMatchFragment<BasketMatchContract.View, BasketMatchPresenter>(),
    BasketMatchContract.View, DefaultParentView {

    private val PREFERENCES_NAME: String = "BASKET_SOCKET_STORAGE"
    private val KEY: String = "BASKET_SOCKET_KEY"

    //region View
    var infoSwitcher: TextSwitcher? = null
    /**
     * Holds the child pages that setupViewpager builds. In RTL locales the whole pager is rotated
     * 180 degrees around Y, and each page is rotated back.
     */
    private var matchViewPager: ExtendedViewPager? = null
    val appBarLayout: AppBarLayout? = null
    /**
     * Both crests are lateinit and assigned in onCreateView, so any access before the view exists
     * throws UninitializedPropertyAccessException. setupText later sets their pivotY to 0.
     */
    private lateinit var crestHome: ImageView
    private lateinit var crestAway: ImageView
    private var tvHomeName: GoalTextView? = null
    private var tvAwayName: GoalTextView? = null
    private var tvHomeCoach: GoalTextView? = null
    private var tvAwayCoach: GoalTextView? = null
    private var tvStatus: GoalTextView? = null
    private var tvDate: GoalTextView? = null
    private var tvHour: GoalTextView? = null
    private var tvKickOffShort: GoalTextView? = null
    private var tabLayout: TabLayout? = null
    private var rvFormHome: RecyclerView? = null
    private var rvFormAway: RecyclerView? = null
    private var tvScoreSeperator: GoalTextView? = null
    private var tvHomeScore: GoalTextView? = null
    private var tvAwayScore: GoalTextView? = null
    private var headerBgView: ConstraintLayout? = null
    private var back: ImageView? = null
    private var favIcon: ImageView? = null
    private var shareButton: ImageView? = null
    private var bettingIcon: ImageView? = null
    private var muteMatchIcon: ImageView? = null
    private var bellTextView: GoalTextView? = null
    private var spinner: RelativeLayout? = null
    /**
     * Defers showing the spinner by SPINNER_DISPLAY_DELAY. hideLoading removes every pending post
     * on this handler, so a load that finishes within 1.5 s never shows the spinner.
     */
    private var spinnerHandler = Handler()
    private var errorCard: RelativeLayout? = null
    private var errorText: GoalTextView? = null
    private var appLogo: ImageView? = null
    private var globalAppLogo: ImageView? = null
    private var medToolbarLogo: ImageView? = null
    private var dayContainer: ConstraintLayout? = null
    private var scoreContainer: ConstraintLayout? = null

    /**
     * The colour bars next to each team name. setHomeAwayFlags makes them visible and tints them
     * from the team colours, and adjustTeamFlagUiForLanguage mirrors them in RTL.
     */
    private var flag1HomeTeam: ImageView? = null
    private var flag2HomeTeam: ImageView? = null

    private var flag1AwayTeam: ImageView? = null
    private var flag2AwayTeam: ImageView? = null

    private var favHomeTeam: ImageView? = null
    private var favAwayTeam: ImageView? = null

    /**
     * updateGuideline moves these to 35% and 65% of the header width when either score has more
     * than two characters. Nothing in this class moves them back.
     */
    private var guidelineHomeTeamEnd: Guideline? = null
    private var guidelineAwayTeamStart: Guideline? = null

    //region Member
    private var basketMatchContent: BasketMatchContent = BasketMatchContent.EMPTY_MATCH
    /**
     * Set in onAttach from the host context. Back, share, bell, team, player and betting
     * navigation all go through it.
     */
    lateinit var mCallback: OnBasketMatchListener
    @Inject
    lateinit var basketMatchFavoriteHandler: BasketMatchFavoriteHandler

    @Inject
    lateinit var basketTeamFavoriteManager: BasketTeamFavoriteManager

    @Inject
    lateinit var basketTeamFavoriteHandler: BasketTeamFavoriteHandler

    @Inject
    lateinit var muteMatchHandler: MuteMatchHandler

    @Inject
    lateinit var rxBus: RxBus

    @Inject
    lateinit var schedulerProvider: SchedulerProvider

    @Inject
    lateinit var fragmentFactory: FragmentFactory

    @Inject
    @Named("DETAIL")
    lateinit var performanceAnalyticsLogger: PerformanceAnalyticsLogger

    /**
     * merge is called with the held match first and the update second, and its return value is not
     * kept. Every caller then redraws the header from that first argument.
     */
    @Inject
    lateinit var merger: MatchMerger<BasketMatchContent>

    @Inject
    lateinit var viewTypeDisplay: ViewTypeDisplay

    @Inject
    lateinit var languageHelper: LanguageHelper

    @Inject
    lateinit var sharedPreferences: SharedPreferences

    @Inject
    lateinit var fragmentNavigator: FragmentNavigator

    @Inject
    lateinit var pagerAdapterFactory: PagerAdapterFactory

    /**
     * setData reads socketBasketMatchesCache from this, so an update that arrived before the page
     * content loaded is still applied.
     */
    @Inject
    lateinit var matchesSocketFetcher: MatchesFetcher

    @Inject
    lateinit var geoRestrictedFeaturesManager: GeoRestrictedFeaturesManager

    @Inject
    lateinit var mediator: AnalyticsLoggersMediator

    @Inject
    lateinit var adjustSender: AdjustSender

    @Inject
    lateinit var appConfigProvider: AppConfigProvider

    /**
     * onDestroy uses this to leave presenter.connectionRoom, and only when that room name is
     * non-empty.
     */
    @Inject
    lateinit var socketService: SocketService

    @Inject
    lateinit var eventsAnalyticsLogger: EventsAnalyticsLogger

    /**
     * Decides in shouldBettingEnable whether the toolbar betting icon is shown and which drawable
     * it uses.
     */
    @Inject
    lateinit var toolbarBettingManager: CustomToolbarBettingManager

    //endregion

    private var headerPeriod: String = ""
    /**
     * Elapsed seconds from the last socket update. displayHeaderStatusFromSocket renders it as
     * mm:ss while a quarter is in play.
     */
    private var headerSecond: Int = 0
    /**
     * Becomes true after the first setData. It makes the pager build and the first favourite
     * refresh happen once, and lets onDisplay refresh favourite status only after content exists.
     */
    private var didLoadContent: Boolean = false
    private var isCountDownMatch: Boolean = false
    /**
     * Halftime score text from getHalftimeInfoText. It stays empty until the score reports a third
     * quarter, and the info switcher tap alternates between it and the competition name.
     */
    private var headerHTScore = ""
    /**
     * The value of headerHTScore from the previous displayHeaderInfo call. It keeps a repeated
     * socket update from restarting the 4 s info switch when the halftime text has not changed.
     */
    private var headerHTScorePrevious = ""
    var isAnimating = false
    /**
     * The pages in tab order. Tab custom views, deep-link lookup, gotoBettingContent and the
     * betting icon's analytics all use indexes into this list, so it must match the adapter's
     * order.
     */
    var pagerFragments: ArrayList<Fragment> = ArrayList()
    var matchStatus: String = ""
    /**
     * Name of the tab requested by a deep link. It is empty when the argument is missing, in which
     * case goToDeepLinkingTab does nothing.
     */
    private var deepLinkTab = ""
    /**
     * Passed to BasketMatchBettingFragment.gotoMarket, but only when the deep link resolves to the
     * betting page.
     */
    private var marketId: String? = null
    /**
     * Makes the deep-link tab apply only on the first setData, so later data refreshes do not pull
     * the user back to that tab.
     */
    private var canOpenPaper = true


    /**
     * Countdown shown for PRE_MATCH_THREE_HOURS. It is cancelled before a new one starts and again
     * in onDestroy.
     */
    private var tooltipTimer: CountDownTimer? = null
    private var busMatchSubscription: Disposable? = null
    /**
     * The text last handed to changeInfoText. onDisplay replays it. onHide keeps it only when a
     * switch was still pending and clears it otherwise.
     */
    private var infoAgg = ""
    private var infoAggPrevious = ""
    private var periodTimer: CountDownTimer? = null
    /**
     * The pending 4 s info-text switch from changeInfoText. onHide checks it to decide whether
     * infoAgg must survive.
     */
    private var halfTimeAnimationDisposable: Disposable? = null
    /**
     * Makes setData call initFavoriteStatus once, after the first real match data has replaced the
     * argument copy.
     */
    var firstFavoriteInfo:Boolean = true

    companion object {
        const val ARG_MATCH = "basket_match"
        const val ARG_DEEPLINKING = "deeplinking"
        const val ARG_MARKET_ID = "marketId"
        private const val SPINNER_DISPLAY_DELAY: Long = 1500L

        /**
         * The deep-link and market strings may be null. onCreate turns a null deep link into an
         * empty string and keeps a null marketId, which gotoBettingContent then skips.
         */
        fun newInstance(content: BasketMatchContent,deeplinking: String?,marketId:String?) = BasketMatchFragment().apply {
            arguments = Bundle().apply {
                putParcelable(ARG_MATCH, content)
                putString(ARG_DEEPLINKING, deeplinking)
                putString(ARG_MARKET_ID, marketId)
            }
        }

        /**
         * Opens the match on its first tab with no deep link and no market.
         */
        fun newInstance(content: BasketMatchContent) = BasketMatchFragment().apply {
            arguments = Bundle().apply {
                putParcelable(ARG_MATCH, content)
            }
        }

    }

    /**
     * Calls DefaultParentView's implementation explicitly, so the interface default is used rather
     * than any superclass version.
     */
    override fun addViewOnTop(fragment: Fragment, tag: String) {
        super<DefaultParentView>.addViewOnTop(fragment, tag)
    }

    override fun removeView(fragment: Fragment) {
        super<DefaultParentView>.removeView(fragment)
    }

    /**
     * The host activity must implement OnBasketMatchListener. Otherwise attach fails with a
     * ClassCastException whose message names the context.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)

        Log.e("Page","MatchFragment")

        try {
            mCallback = context as OnBasketMatchListener
        } catch (e: ClassCastException) {
            throw ClassCastException(context.toString() + " must implement OnBasketMatchListener")
        }

    }

    /**
     * Recomputes star, bell and mute visibility each time the screen is entered, because
     * favourites may have changed on another screen.
     */
    override fun onScreenEnter() {
        initFavoriteStatus()
    }

    /**
     * The betting icon is re-evaluated on every resume, since toolbarBettingManager's state can
     * change while the fragment is paused.
     */
    override fun onResume() {
        super.onResume()
        shouldBettingEnable()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sets a static flag on BettingTopHeaderDelegate. It is process-wide, not per fragment, so
        // any page that reads it is affected from here on.
        BettingTopHeaderDelegate.IS_LIVE_SWITCH_ACTIVE = true
        // A missing argument falls back to EMPTY_MATCH, which onActivityCreated treats as nothing
        // to load. No listeners are wired and the presenter is not started.
        basketMatchContent = arguments?.getParcelable<BasketMatchContent>(ARG_MATCH) ?: BasketMatchContent.EMPTY_MATCH
        deepLinkTab = arguments?.getString(ARG_DEEPLINKING).orEmpty()
        marketId = arguments?.getString(ARG_MARKET_ID)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {

        // Binds every header and toolbar view by id from fragment_basket_match_v2. Later methods
        // use !! on several of them (bellTextView, tvHomeName, tvDate, shareButton), so those ids
        // must exist in the layout.
        val view: View = inflater.inflate(R.layout.fragment_basket_match_v2, container, false)

        matchViewPager = view.findViewById(R.id.fr_basket_match_viewpager)
        tabLayout = view.findViewById(R.id.fr_basket_match_tabs)
        back = view.findViewById(R.id.toolbar_back_button)
        bettingIcon = view.findViewById(R.id.toolbar_matches_betting)
        shareButton = view.findViewById(R.id.toolbar_iv_share)
        favIcon = view.findViewById(R.id.toolbar_iv_fav_star)
        muteMatchIcon = view.findViewById(R.id.toolbar_iv_mute_match)
        bellTextView = view.findViewById(R.id.toolbar_iv_bell)
        tvHomeName = view.findViewById(R.id.fr_basket_match_home_team_name)
        tvAwayName = view.findViewById(R.id.fr_basket_match_away_team_name)
        tvHomeCoach = view.findViewById(R.id.fr_basket_match_home_team_coach)
        tvAwayCoach = view.findViewById(R.id.fr_basket_match_away_team_coach)
        infoSwitcher = view.findViewById(R.id.fr_basket_match_info)
        crestHome = view.findViewById(R.id.fr_basket_match_home_crest)
        crestAway = view.findViewById(R.id.fr_basket_match_away_crest)
        tvStatus = view.findViewById(R.id.fr_basket_match_minutes)
        tvScoreSeperator = view.findViewById(R.id.fr_basket_match_score_seperator)
        tvHomeScore = view.findViewById(R.id.fr_basket_match_home_team_score)
        tvAwayScore = view.findViewById(R.id.fr_basket_match_away_team_score)
        tvDate = view.findViewById(R.id.fr_basket_match_day)
        tvHour = view.findViewById(R.id.fr_basket_match_hour)
        tvKickOffShort = view.findViewById(R.id.fr_basket_match_kick_off_short)
        spinner = view.findViewById(R.id.fr_basket_match_spinner)
        errorCard = view.findViewById(R.id.cardview_error)
        errorText= view.findViewById(R.id.cardview_error_text)
        appLogo = view.findViewById(R.id.toolbar_app_logo)
        globalAppLogo = view.findViewById(R.id.iv_global_app_logo)
        dayContainer = view.findViewById(R.id.fr_basket_match_pre_match_container)
        scoreContainer = view.findViewById(R.id.fr_basket_match_score_container)
        rvFormHome = view.findViewById(R.id.fr_basket_match_home_team_form)
        rvFormAway = view.findViewById(R.id.fr_basket_match_away_team_form)
        guidelineHomeTeamEnd = view.findViewById(R.id.guideline_home_team_end)
        guidelineAwayTeamStart = view.findViewById(R.id.guideline_away_team_start)
        favHomeTeam = view.findViewById(R.id.toolbar_iv_fav_star_home)
        favAwayTeam = view.findViewById(R.id.toolbar_iv_fav_star_away)

        flag1HomeTeam = view.findViewById(R.id.fr_match_home_flag_1)
        flag2HomeTeam = view.findViewById(R.id.fr_match_home_flag_2)
        flag1AwayTeam = view.findViewById(R.id.fr_match_away_flag_1)
        flag2AwayTeam = view.findViewById(R.id.fr_match_away_flag_2)
        headerBgView = view.findViewById(R.id.fr_match_header_container)
        medToolbarLogo = view.findViewById(R.id.toolbar_med_app_logo)

        return view
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Everything below is skipped for EMPTY_MATCH or a blank uuid, which leaves the header
        // blank and the presenter never initialised.
        if (basketMatchContent != BasketMatchContent.EMPTY_MATCH && !basketMatchContent.matchUuid.isNullOrEmpty()) {
            initFavoriteStatus()

            setupText()
            initErrorCard()
            initFavoriteBehavior()
            initBackBehavior()
            // Must run before initHeader. TextSwitcher needs its factory before setCurrentText,
            // and startMarqueeTextScroll casts the current child to MarqueeTextView.
            initInfoWidget()
            initHeader(basketMatchContent)
            setupClicks()

            adjustUiForLanguage()
            adjustTeamFlagUiForLanguage()
            tooltipHandler = Handler()

            // Starts loading for this uuid. The results come back through setData, the
            // displayHeader methods and the show and hide callbacks below.
            presenter.init(basketMatchContent.matchUuid)

            setupHeaderLogo()
        }
    }

    /**
     * Picks which toolbar controls appear. After the match, star and bell are hidden and mute is
     * left as it was. If neither team is a favourite team, the star shows, the bell shows only
     * when the match itself is a favourite, and mute is hidden, with any stored mute for this
     * match removed. If either team is a favourite team, star and bell are hidden and mute shows,
     * in its muted form when the match is stored as muted.
     */
    private fun initFavoriteStatus() {
        if (basketMatchContent.basketMatchStatus.isPostMatch()) {
            updateFavoriteVisibility(false)
            updateBellVisibility(false)
        } else {
            if (!basketTeamFavoriteManager.isBasketTeamFavorite(basketMatchContent.homeTeam.uuid)
                && !basketTeamFavoriteManager.isBasketTeamFavorite(basketMatchContent.awayTeam.uuid)) {
                updateFavoriteVisibility(true)
                updateBellVisibility(basketMatchFavoriteHandler.isBasketMatchFavorite(basketMatchContent.matchUuid))
                updateMuteVisibility(false, false)
                if (StringUtils.isNotNullOrEmpty(basketMatchContent.matchUuid) && muteMatchHandler.isMuteMatch(basketMatchContent.matchUuid)) {
                    muteMatchHandler.removeMuteMatch(basketMatchContent.matchUuid)
                }
            } else {
                updateFavoriteVisibility(false)
                updateBellVisibility(false)
                if (StringUtils.isNotNullOrEmpty(basketMatchContent.matchUuid) && muteMatchHandler.isMuteMatch(basketMatchContent.matchUuid))
                    updateMuteVisibility(true, true)
                else
                    updateMuteVisibility(true, false)
            }
        }
    }

    /**
     * Both branches resolve drawables through favIcon's context, so favIcon must be bound even
     * when only a team star changes.
     */
    override fun setHomeAwayFavIconSelected(isHome: Boolean, isSelected: Boolean) {
        if (isHome) {
            if (isSelected) {
                favHomeTeam?.setImageDrawable(ContextCompat.getDrawable(favIcon!!.context, R.drawable.icn_fav_star_selected))
            } else {
                favHomeTeam?.setImageDrawable(ContextCompat.getDrawable(favIcon!!.context, R.drawable.icn_fav_star))
            }
        } else {
            if (isSelected) {
                favAwayTeam?.setImageDrawable(ContextCompat.getDrawable(favIcon!!.context, R.drawable.icn_fav_star_selected))
            } else {
                favAwayTeam?.setImageDrawable(ContextCompat.getDrawable(favIcon!!.context, R.drawable.icn_fav_star))
            }
        }
    }


    /**
     * Toggles the home team's favourite flag, logs a FavouriteTeamEvent on both add and remove
     * (only when the team has both uuid and name), then asks the presenter to refresh favourite
     * status so the icons follow.
     */
    private fun onHomeTeamFav() {
        basketMatchContent.homeTeam.let {

            if (basketTeamFavoriteHandler.isBasketTeamFavorite(it.uuid)) {
                basketTeamFavoriteHandler.removeBasketTeamFavorite(it.uuid)
            } else {
                basketTeamFavoriteHandler.addBasketTeamFavorite(it.uuid)
            }

            it.uuid?.let { teamId ->
                it.name?.let { teamName ->
                    eventsAnalyticsLogger.favoriteTeam(
                        FavouriteTeamEvent(
                            teamName,
                            teamId,
                            EventLocation.MATCH_DETAILS
                        )
                    )
                }
            }

            presenter.getFavouriteStatus(basketMatchContent)
        }

    }

    /**
     * Same flow as onHomeTeamFav for the away team: toggle, log when uuid and name exist, then
     * refresh favourite status.
     */
    private fun onAwayTeamFav() {
        basketMatchContent.awayTeam.let {

            if (basketTeamFavoriteHandler.isBasketTeamFavorite(it.uuid)) {
                basketTeamFavoriteHandler.removeBasketTeamFavorite(it.uuid)
            } else {
                basketTeamFavoriteHandler.addBasketTeamFavorite(it.uuid)
            }

            it.uuid?.let { teamId ->
                it.name?.let { teamName ->
                    eventsAnalyticsLogger.favoriteTeam(
                        FavouriteTeamEvent(
                            teamName,
                            teamId,
                            EventLocation.MATCH_DETAILS
                        )
                    )
                }
            }
            presenter.getFavouriteStatus(basketMatchContent)
        }

    }


    /**
     * Uses the device default locale, not languageHelper's language. Only the home name and coach
     * get RTL text direction; names and the away coach are centred vertically.
     */
    private fun adjustUiForLanguage() {
        if (RTLUtils.isRTL(Locale.getDefault())) {
            tvHomeName?.textDirection = View.TEXT_DIRECTION_RTL
            tvHomeCoach?.textDirection = View.TEXT_DIRECTION_RTL
            tvHomeName?.gravity = Gravity.CENTER_VERTICAL
            tvAwayName?.gravity = Gravity.CENTER_VERTICAL
            tvAwayCoach?.gravity = Gravity.CENTER_VERTICAL
        }
    }

    /**
     * A scaleX of -1 mirrors each flag bar horizontally, so the colour order reads correctly in
     * RTL layouts.
     */
    private fun adjustTeamFlagUiForLanguage() {
        if (RTLUtils.isRTL(Locale.getDefault())) {
            flag1HomeTeam?.scaleX = -1.0f
            flag2HomeTeam?.scaleX = -1.0f
            flag1AwayTeam?.scaleX = -1.0f
            flag2AwayTeam?.scaleX = -1.0f
        }
    }


    /**
     * Resumes the presenter and, once content exists, refreshes favourites. It then shows the
     * competition name at once and replays any pending info text without animation. The bus
     * subscription is opened last and is paired with unSubscribeBus in onHide.
     */
    override fun onDisplay() {
        super.onDisplay()
        presenter.resume()

        if (didLoadContent) {
            presenter.getFavouriteStatus(basketMatchContent)
        }

        basketMatchContent.basketCompetitionContent?.let {
            it.name?.let {
                if (it.isNotBlank()) {
                    infoSwitcher?.setCurrentText(it)
                    if (infoAgg.isNotEmpty())
                        changeInfoText(infoAgg, false)
                }
            }
        }
        subscribeToEvent()
    }

    /**
     * When a 4 s switch is still pending, it is disposed and isAnimating is cleared, but infoAgg
     * is kept so onDisplay can replay it. With no pending switch, infoAgg is cleared. For example,
     * hiding 2 s after a halftime score was queued keeps that score for the next display.
     */
    override fun onHide() {
        super.onHide()
        presenter.pause()
        if (halfTimeAnimationDisposable?.isDisposed == false) {
            halfTimeAnimationDisposable?.dispose()
            isAnimating = false
        } else {
            infoAgg = ""
        }
        unSubscribeBus()
    }

    /**
     * The socket room is left only when the presenter reported one. Both countdowns are cancelled
     * so their callbacks stop touching views after destroy.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (presenter.connectionRoom.isNotEmpty())
            socketService.leaveRoom(presenter.connectionRoom)

        presenter.destroy()
        tooltipTimer?.cancel()
        periodTimer?.cancel()
        periodTimer = null
        isCountDownMatch = false
    }

    private fun unSubscribeBus(){
        busMatchSubscription?.let {
            if (it.isDisposed == false)
                it.dispose()
        }
    }

    /**
     * Each call overwrites busMatchSubscription. An earlier subscription is disposed only if
     * unSubscribeBus ran first, which the onDisplay and onHide pairing provides.
     */
    private fun subscribeToEvent() {
        busMatchSubscription = rxBus.observable<SocketMatchContent>(SocketMatchContent::class.java).subscribe {
            onBasketMatchSocket(it)
        }
    }

    /**
     * Ignores updates once the fragment is detached, while the activity is finishing, or while
     * only EMPTY_MATCH is held. Only entries whose uuid equals the held match's are merged, and
     * the header redraw runs on the UI thread.
     */
    private fun onBasketMatchSocket(socketMatchContent: SocketMatchContent?) {
        if (activity != null) {
            Log.e("PageSocket","MatchFragment")
            socketMatchContent?.let {
                if (socketMatchContent.newBasketMatchContents != null) {
                    if (basketMatchContent !== BasketMatchContent.EMPTY_MATCH && !requireActivity().isFinishing) {
                        requireActivity().runOnUiThread {
                            socketMatchContent.newBasketMatchContents.forEach {
                                if (!it.matchUuid.isBlank()) {
                                    if (basketMatchContent.matchUuid == it.matchUuid) {
                                        merger.merge(basketMatchContent, it)
                                        displayHeaderStatusFromSocket(basketMatchContent)
                                        val status = basketMatchContent.basketMatchStatus
                                        // During a quarter the full status redraw is skipped, so
                                        // the period and clock text just written by
                                        // displayHeaderStatusFromSocket is not replaced by the
                                        // bare quarter label.
                                        if (!isQuarter(status)) {
                                            displayHeaderStatus(basketMatchContent)
                                        }
                                        displayHeaderScore(basketMatchContent)
                                        displayHeaderInfo(basketMatchContent)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }


    /**
     * The bell is a font glyph from a string resource and starts hidden until favourite status
     * decides. A pivotY of 0 makes any crest scaling anchor at the top edge.
     */
    private fun setupText() {
        getCorrectIconForLanguage()
        bellTextView!!.text = requireContext().getString(com.evtedor.livescores.ads.R.string.ico_notification_18)
        bellTextView!!.gone()
        crestHome.pivotY = 0f
        crestAway.pivotY = 0f
    }

    /**
     * RTL locales get the right-pointing back icon, and others get the left-pointing one.
     */
    private fun getCorrectIconForLanguage() {
        if (RTLUtils.isRTL(Locale.getDefault()))
            back?.setImageResource(perform.goal.ads.base.R.drawable.ic_back_right_icon_new)

        else
            back?.setImageResource(perform.goal.ads.base.R.drawable.ic_back_icon_new)
    }

    private fun setupHeaderLogo() {
        medToolbarLogo?.visible()
        appLogo?.gone()
    }



    private fun initBackBehavior() {
        back?.setOnClickListener {
            mCallback.onBackPressed()
        }
    }

    /**
     * A tap on the error card reloads through presenter.getMatch and shows the spinner at once,
     * without the showLoading delay.
     */
    private fun initErrorCard() {
        errorText?.text = languageHelper.getStrKey("no_network_available")
        errorCard?.gone()
        errorCard?.setOnClickListener {
            presenter.getMatch()
            errorCard!!.gone()
            spinner?.visible()
        }
    }

    /**
     * TextSwitcher calls this factory for each of its two children. Both must be MarqueeTextView,
     * because startMarqueeTextScroll casts currentView to that type. New text slides in from the
     * bottom and the old text leaves at the top.
     */
    private fun initInfoWidget() {
        infoSwitcher?.setFactory {
            val view = MarqueeTextView(requireContext())
            view.typeface = Utils.getFont(requireContext(), requireContext().getString(com.evtedor.livescores.ads.R.string.font_regular))
            view.gravity = Gravity.CENTER
            view.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11f)
            view.setTextColor(ContextCompat.getColor(requireContext(), perform.goal.ads.base.R.color.white))
            view
        }
        infoSwitcher?.setInAnimation(requireContext(), com.evtedor.livescores.ads.R.anim.slide_in_bottom)
        infoSwitcher?.setOutAnimation(requireContext(), com.evtedor.livescores.ads.R.anim.slide_out_top)

    }

    /**
     * Shows the score only when a final score exists and is not the Score.NO_SCORE instance
     * (compared by identity). Otherwise the date container is shown. The competition name goes
     * into the switcher only when not blank.
     */
    private fun initHeader(match: BasketMatchContent?) {
        match?.let { headerContent ->
            displayTeamsData(headerContent)

            if (null != headerContent.basketMatchScore && null != headerContent.basketMatchScore.finalScore)
                if (headerContent.basketMatchScore.finalScore !== Score.NO_SCORE) {
                    val homeFinalScore = headerContent.basketMatchScore.finalScore.home.toString()
                    val awayFinalScore = headerContent.basketMatchScore.finalScore.away.toString()
                    setScore(homeFinalScore, awayFinalScore)
                } else
                    scoreOrDateVisibility(false)
            else
                scoreOrDateVisibility(false)

            if (headerContent.basketCompetitionContent.name.isNotBlank())
                infoSwitcher?.setCurrentText(headerContent.basketCompetitionContent.name)
            startMarqueeTextScroll()

        }
    }

    /**
     * Switches to the score container and writes both scores. For example, home "105" has length
     * 3, so updateGuideline widens the middle of the header, while "98" and "99" leave it
     * unchanged.
     */
    private fun setScore(home: String, away: String) {
        scoreOrDateVisibility(true)
        tvHomeScore?.text = home
        tvAwayScore?.text = away

        if (home.length > 2 || away.length > 2) {
            updateGuideline()
        }
    }

    private fun updateGuideline() {
        guidelineHomeTeamEnd?.setGuidelinePercent(0.35f)
        guidelineAwayTeamStart?.setGuidelinePercent(0.65f)
    }

    /**
     * The crest URL is built from the team id. Glide shows the default team logo both while
     * loading and when the load fails.
     */
    private fun initLogoTeam(id: String, imageView: ImageView) {
        val url = Utils.getBasketCrestUrl(id, requireContext())
        GlideApp.with(requireContext())
            .load(url)
            .placeholder(ContextCompat.getDrawable(requireContext(), R.drawable.ic_default_team_logo))
            .error(ContextCompat.getDrawable(requireContext(), R.drawable.ic_default_team_logo))
            .into(imageView)
    }

    /**
     * The star tap lets the presenter toggle the match favourite first. The analytics event and
     * Adjust event are then sent only when, after that call returns, the handler reports the match
     * as a favourite, so removals are not logged.
     */
    private fun initFavoriteBehavior() {
        if (basketMatchContent != BasketMatchContent.EMPTY_MATCH) {

            // Fav icon
            favIcon?.setOnClickListener {
                presenter.changeFavouriteStatus(basketMatchContent)
                if (shouldLogFavouriteMatchEvent()) {
                    eventsAnalyticsLogger.favouriteMatch(
                        FavouriteMatchEvent(
                            basketMatchContent.matchUuid,
                            basketMatchContent.homeTeam.uuid,
                            basketMatchContent.homeTeam.name,
                            basketMatchContent.awayTeam.uuid,
                            basketMatchContent.awayTeam.name,
                            basketMatchContent.basketCompetitionContent.name,
                            basketMatchContent.basketCompetitionContent.uuid,
                            EventLocation.MATCH_DETAILS
                        )
                    )
                    adjustSender.sent(FavMatchAdjustEvent)
                }
            }


            // Bell
            bellTextView?.setOnClickListener {
                // Taps with a null or empty match uuid are ignored. Otherwise the host handles the
                // bell with the match id and date.
                if (basketMatchContent.matchUuid?.isNotEmpty() == true) {
                    analyticsLogger.logEvent("Match Notification", "Match", false)
                    mCallback.onBasketMatchBellClicked(basketMatchContent.matchUuid, basketMatchContent.matchDate, fragmentManager)
                }
            }

            // Mute match
            muteMatchIcon?.setOnClickListener {
                // Hands the uuid to the presenter, which decides what muting does, such as calling
                // back muteMatchInfoDialog.
                if (basketMatchContent.matchUuid?.isNotEmpty() == true) {
                    presenter.muteMatchStatus(basketMatchContent.matchUuid)
                }
            }
        }
    }

    /**
     * The crest and the team name both open the team page. The team stars toggle team favourites,
     * and share passes the match uuid to the host.
     */
    private fun setupClicks() {
        crestHome.setOnClickListener {
            onHomeTeamCrestClicked()
        }

        tvHomeName?.setOnClickListener {
            onHomeTeamCrestClicked()
        }

        crestAway.setOnClickListener {
            onAwayTeamCrestClicked()
        }

        tvAwayName?.setOnClickListener {
            onAwayTeamCrestClicked()
        }

        shareButton!!.setOnClickListener {
            onShareClicked(basketMatchContent.matchUuid)
        }

        favHomeTeam?.setOnClickListener {
            onHomeTeamFav()
        }
        favAwayTeam?.setOnClickListener {
            onAwayTeamFav()
        }

        // Taps are ignored while a switch is pending or when the competition name is empty. With
        // no halftime score, the competition name is queued with animation. With a halftime score,
        // the competition name is shown at once and the score returns after the delay.
        infoSwitcher?.setOnClickListener {
            if (!isAnimating) {
                if (basketMatchContent.basketCompetitionContent.name.isNullOrEmpty())
                    return@setOnClickListener
                if (headerHTScore.isEmpty()) {
                    basketMatchContent.basketCompetitionContent.name?.let { infoText -> changeInfoText(infoText, true) }
                } else {
                    infoSwitcher?.setText(basketMatchContent.basketCompetitionContent.name)
                    changeInfoText(headerHTScore, false)
                }
            }
        }
    }

    /**
     * Runs 100 ms later on the main looper, after the switcher's text is in place. Text longer
     * than 18 characters is aligned to the start edge (END when the view is RTL) and scrolls;
     * shorter text is centred.
     */
    internal fun startMarqueeTextScroll() {
        Handler(Looper.getMainLooper()).postDelayed({
            val myView = infoSwitcher?.currentView as MarqueeTextView
            val isRtl = myView.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL
            if (!TextUtils.isEmpty(myView.text.toString()) && myView.text.length > 18) {
                if (isRtl) {
                    myView.gravity = Gravity.END
                } else {
                    myView.gravity = Gravity.START
                }
                myView.startScroll()
            } else
                myView.gravity = Gravity.CENTER
        }, 100)
    }

    /**
     * Each side gets its own horizontal list and HeaderAdapter, filled from the presenter's
     * per-team form extraction of the page content.
     */
    override fun setupForm(matchContent: BasketMatchPageContent) {

        val rvHomeTeamForm = LinearLayoutManager(context)
        rvHomeTeamForm.orientation = LinearLayoutManager.HORIZONTAL
        val rvAwayTeamForm = LinearLayoutManager(context)
        rvAwayTeamForm.orientation = LinearLayoutManager.HORIZONTAL

        val headerAdapterHome = HeaderAdapter(languageHelper)
        val headerAdapterAway = HeaderAdapter(languageHelper)

        rvFormHome?.layoutManager = rvHomeTeamForm
        rvFormHome?.adapter = headerAdapterHome

        rvFormAway?.layoutManager = rvAwayTeamForm
        rvFormAway?.adapter = headerAdapterAway

        headerAdapterHome.setData(presenter.getHomeTeamForms(matchContent))
        headerAdapterAway.setData(presenter.getAwayTeamForms(matchContent))

        headerAdapterHome.notifyDataSetChanged()
        headerAdapterAway.notifyDataSetChanged()
    }

    private fun hasBettingContent(bettingContentList: List<BettingContent>?, bettingPartnerId: Int) =
        null != bettingContentList && bettingContentList.isNotEmpty() && containsCurrentBookmaker(bettingContentList, bettingPartnerId)

    /**
     * True for any non-null, non-empty list, whatever partner id is passed.
     */
    private fun hasBettingContentV2(bettingV2Response: List<BettingV2Response>?, bettingPartnerId: Int) =
        null != bettingV2Response && bettingV2Response.isNotEmpty()

    /**
     * A form exists unless it is null or equals the EMPTY_FORM sentinel.
     */
    private fun hasFormContent(formContent: BasketMatchFormContent?) = null != formContent && formContent != BasketMatchFormContent.EMPTY_FORM

    /**
     * As with forms, a head-to-head exists unless it is null or equals EMPTY_H2H.
     */
    private fun hasHeadToHeadContent(headContent: BasketMatchHeadToHeadContent?) =
        null != headContent && headContent != BasketMatchHeadToHeadContent.EMPTY_H2H

    private fun hasStatPlayerContent(statContent: BasketStatPlayerTeamsContent?) = statContent != BasketStatPlayerTeamsContent.EMPTY_STAT_PLAYERS

    /**
     * Stats, commentary and table checks all mean a non-null, non-empty list.
     */
    private fun hasStatTeamContent(stateContent: List<BasketStatTeamContent>?) = null != stateContent && stateContent.isNotEmpty()

    private fun hasCommentary(commentaryContentList: List<BasketCommentaryContent>?) = null != commentaryContentList && commentaryContentList.isNotEmpty()

    private fun hasBasketTableContent(tableContentList: List<BasketTableContent>?) = null != tableContentList && tableContentList.isNotEmpty()

    /**
     * Live page order: summary first, then stats, commentary, head-to-head (shown for either H2H
     * or form data), betting (data and geo allowed), tables, bracket, predictions (geo allowed and
     * predictions present), atmosphere if enabled, and the comments tab last. Summary and comments
     * are added unconditionally, so the list always has at least two pages.
     */
    private fun getListOfLiveFragments(matchContent: BasketMatchPageContent, bettingPartnerId: Int): ArrayList<Fragment> {
        val fragments: ArrayList<Fragment> = ArrayList()

        fragmentFactory.newBasketMatchSummaryFragmentInstance(matchContent.basketMatchContent)
            .also { fragment ->
                fragments.add(fragment)
            }

        if (hasStatTeamContent(matchContent.basketStatTeamContents)) {
            BasketMatchStatsFragment.newInstance(matchContent.basketMatchContent).also { fragment ->
                fragments.add(fragment)
            }
        }

        if (hasCommentary(matchContent.commentaryContents)) {
            BasketMatchCommentariesFragment.newInstance(matchContent.basketMatchContent).also { fragment ->
                fragments.add(fragment)
            }
        }

        if (hasHeadToHeadContent(matchContent.basketMatchHeadToHeadContent) || hasFormContent(matchContent.basketMatchFormContent)) {
            BasketMatchHeadToHeadFragment.newInstance(matchContent.basketMatchContent).also { fragment ->
                fragments.add(fragment)
            }
        }

        if (hasBettingContentV2(matchContent.bettingV2Response, bettingPartnerId) && geoRestrictedFeaturesManager.isBettingEnabled()) {
            BasketMatchBettingFragment.newInstance(matchContent.basketMatchContent).also { fragment ->
                fragments.add(fragment)
            }
        }

        if (hasBasketTableContent(matchContent.basketTableContents)) {
            BasketMatchTablesFragment.newInstance(matchContent.basketMatchContent).also { fragment ->
                fragments.add(fragment)
            }
        }

        if (hasBracketContent(matchContent.bracket)) {
            CompetitionBracketFragment.newInstanceBasketMatch(
                matchContent.basketMatchContent,
                matchContent.bracket,
                3
            ).also { fragment ->
                fragments.add(fragment)
            }
        }

        if (geoRestrictedFeaturesManager.isBettingEnabled()) {
            if (!matchContent.predictionContents.isNullOrEmpty()) {
                BasketMatchPredictionFragment.newInstance(matchContent.basketMatchContent).also { fragment ->
                    fragments.add(fragment)
                }
            }
        }

        if (matchContent.basketMatchContent.atmosphereEnabled) {
            MatchAtmosphereFragment.newInstanceBasket(matchContent.basketMatchContent).also { fragment ->
                fragments.add(fragment)
            }
        }

        BasketballCommentsTabFragment.getInstance(matchContent.basketMatchContent).also {
            fragments.add(it)
        }

        return fragments
    }

    /**
     * Pre-match pages follow the live order with no stats page. Summary comes first and the
     * comments tab last, both added unconditionally.
     */
    private fun getListOfPreMatchFragments(matchContent: BasketMatchPageContent, bettingPartnerId: Int): ArrayList<Fragment> {
        val fragments: ArrayList<Fragment> = ArrayList()

        fragmentFactory.newBasketMatchSummaryFragmentInstance(matchContent.basketMatchContent)
            .also { fragment ->
                fragments.add(fragment)
            }

        if (hasCommentary(matchContent.commentaryContents)) {
            BasketMatchCommentariesFragment.newInstance(matchContent.basketMatchContent).also { fragment ->
                fragments.add(fragment)
            }
        }

        if (hasHeadToHeadContent(matchContent.basketMatchHeadToHeadContent) || hasFormContent(matchContent.basketMatchFormContent)) {
            BasketMatchHeadToHeadFragment.newInstance(matchContent.basketMatchContent).also { fragment ->
                fragments.add(fragment)
            }
        }

        if (hasBettingContentV2(matchContent.bettingV2Response, bettingPartnerId) && geoRestrictedFeaturesManager.isBettingEnabled()) {
            BasketMatchBettingFragment.newInstance(matchContent.basketMatchContent).also { fragment ->
                fragments.add(fragment)
            }
        }

        if (hasBasketTableContent(matchContent.basketTableContents)) {
            BasketMatchTablesFragment.newInstance(matchContent.basketMatchContent).also { fragment ->
                fragments.add(fragment)
            }
        }

        if (hasBracketContent(matchContent.bracket)) {
            CompetitionBracketFragment.newInstanceBasketMatch(matchContent.basketMatchContent, matchContent.bracket, 3)
                .also { fragment ->
                    fragments.add(fragment)
                }
        }

        if (geoRestrictedFeaturesManager.isBettingEnabled()) {
            if (!matchContent.predictionContents.isNullOrEmpty()) {
                BasketMatchPredictionFragment.newInstance(matchContent.basketMatchContent).also { fragment ->
                    fragments.add(fragment)
                }
            }
        }

        if (matchContent.basketMatchContent.atmosphereEnabled) {
            MatchAtmosphereFragment.newInstanceBasket(matchContent.basketMatchContent).also { fragment ->
                fragments.add(fragment)
            }
        }

        BasketballCommentsTabFragment.getInstance(matchContent.basketMatchContent).also {
            fragments.add(it)
        }

        return fragments
    }

    /**
     * Post-match pages follow the live order with stats but without predictions, even when betting
     * is allowed. Summary and comments are added unconditionally.
     */
    private fun getListOfPostMatchFragments(matchContent: BasketMatchPageContent, bettingPartnerId: Int): ArrayList<Fragment> {
        val fragments: ArrayList<Fragment> = ArrayList()

        fragmentFactory.newBasketMatchSummaryFragmentInstance(matchContent.basketMatchContent)
            .also { fragment ->
                fragments.add(fragment)
            }

        if (hasStatTeamContent(matchContent.basketStatTeamContents)) {
            BasketMatchStatsFragment.newInstance(matchContent.basketMatchContent).also { fragment ->
                fragments.add(fragment)
            }
        }

        if (hasCommentary(matchContent.commentaryContents)) {
            BasketMatchCommentariesFragment.newInstance(matchContent.basketMatchContent).also { fragment ->
                fragments.add(fragment)
            }
        }

        if (hasHeadToHeadContent(matchContent.basketMatchHeadToHeadContent) || hasFormContent(matchContent.basketMatchFormContent)) {
            BasketMatchHeadToHeadFragment.newInstance(matchContent.basketMatchContent).also { fragment ->
                fragments.add(fragment)
            }
        }

        if (hasBettingContentV2(matchContent.bettingV2Response, bettingPartnerId) && geoRestrictedFeaturesManager.isBettingEnabled()) {
            BasketMatchBettingFragment.newInstance(matchContent.basketMatchContent).also { fragment ->
                fragments.add(fragment)
            }
        }

        if (hasBasketTableContent(matchContent.basketTableContents)) {
            BasketMatchTablesFragment.newInstance(matchContent.basketMatchContent).also { fragment ->
                fragments.add(fragment)
            }
        }

        if (hasBracketContent(matchContent.bracket)) {
            CompetitionBracketFragment.newInstanceBasketMatch(matchContent.basketMatchContent, matchContent.bracket, 3)
                .also { fragment ->
                    fragments.add(fragment)
                }
        }

        if (matchContent.basketMatchContent.atmosphereEnabled) {
            MatchAtmosphereFragment.newInstanceBasket(matchContent.basketMatchContent).also { fragment ->
                fragments.add(fragment)
            }
        }

        BasketballCommentsTabFragment.getInstance(matchContent.basketMatchContent).also {
            fragments.add(it)
        }

        return fragments
    }


    private fun containsCurrentBookmaker(bettingContentList: List<BettingContent>, bettingPartnerId: Int): Boolean {
        bettingContentList.forEach { bettingContent ->
            if (bettingPartnerId != 0 && bettingContent.bookmakerId == bettingPartnerId) {
                return true
            }
        }
        return false
    }

    private fun containsCurrentBookmakerV2(bettingV2Items: List<BettingV2Response>, bettingPartnerId: Int): Boolean {
        bettingV2Items.forEach { bettingV2Item ->
            if (bettingPartnerId != 0 && bettingV2Item.id == bettingPartnerId) {
                return true
            }
        }
        return false
    }

    /**
     * Chooses the page set from the held match status: live, pre-match, or anything else as
     * post-match. When the status is null the list stays empty. The adapter is built from
     * pagerFragments, which is cleared first so a second call does not duplicate pages.
     */
    private fun setupViewpager(matchContent: BasketMatchPageContent?) {
        pagerFragments.clear()
        matchContent?.let {
            basketMatchContent.basketMatchStatus?.let { status ->
                val listOfFragments: ArrayList<Fragment> =
                    when {
                        status.isLive() -> {
                            getListOfLiveFragments(matchContent, presenter.getCurrentBettingPartnerId())
                        }
                        basketMatchContent.basketMatchStatus.isPreMatch() -> {
                            getListOfPreMatchFragments(matchContent, presenter.getCurrentBettingPartnerId())
                        }
                        else -> {
                            getListOfPostMatchFragments(matchContent, presenter.getCurrentBettingPartnerId())
                        }
                    }

                pagerFragments.addAll(listOfFragments)
            }
        }
        val fragmentAdapter = pagerAdapterFactory.createAdapter(activity, childFragmentManager, pagerFragments)
        if (!requireActivity().isFinishing) {
            requireActivity().runOnUiThread {
                matchViewPager?.pageMargin = Utils.convertDpToPixel(10f)
                matchViewPager?.setPageMarginDrawable(com.evtedor.livescores.ads.R.color.DesignColorTabsBar)
                // Keeps every page alive. Seven pages give a limit of 6. An empty list gives -1,
                // which ViewPager raises to its default of 1.
                matchViewPager?.offscreenPageLimit = pagerFragments.size - 1
                matchViewPager?.adapter = fragmentAdapter
                tabLayout?.setupWithViewPager(matchViewPager)
                // The betting tab gets its notification marker only while the match is live and at
                // least one betting response has live markets.
                val shouldDisplayNotif = matchContent?.bettingV2Response?.filter { it.liveMarkets.isNotEmpty() }
                    .isNullOrEmpty().not() && (basketMatchContent.basketMatchStatus.isLive())
                // Tabs are matched to pages by index, so the adapter and pagerFragments must share
                // one order. Commentary tabs get a live marker whenever the match is live.
                for (index in pagerFragments.indices) {
                    if (pagerFragments[index] is BasketMatchBettingFragment) {
                        tabLayout?.getTabAt(index)?.customView = fragmentAdapter.getTabView(index, shouldDisplayNotif)
                    } else if (pagerFragments[index] is BasketMatchCommentariesFragment) {
                        tabLayout?.getTabAt(index)?.customView = fragmentAdapter.getTabView(index, basketMatchContent.basketMatchStatus.isLive())
                    } else {
                        tabLayout?.getTabAt(index)?.customView = fragmentAdapter.getTabView(index)
                    }
                }
                matchViewPager?.currentItem = 0
                // The pager is mirrored for RTL and each page is turned back, so swiping follows
                // RTL direction while page content stays readable.
                if (RTLUtils.isRTL(Locale.getDefault())) {
                    matchViewPager!!.rotationY = 180f
                    matchViewPager!!.layoutDirection = View.LAYOUT_DIRECTION_RTL
                    matchViewPager!!.setPageTransformer(false, ViewPager.PageTransformer { page, _ ->
                        page.rotationY = 180f
                    })
                } else {
                    matchViewPager?.currentItem = 0
                }
                // setData calls setupViewpager once per fragment, so this listener is added a
                // single time.
                matchViewPager?.addOnPageChangeListener(BasketMatchPageChangeListener(this))
                // Rendering is reported complete once the adapter and tabs are attached.
                performanceAnalyticsLogger.completedRendering()
            }
        }
    }

    /**
     * Maps an in-play state to its localised label. The second-quarter break shares the "ht" key
     * with the halftime break, and states not listed, such as pre and post match, give "".
     */
    private fun getLiveStatus(status: BasketMatchStatus): String {
        return when (status) {
            BasketMatchStatus.FIRST_HALF -> languageHelper.getStrKey("first_half")
            BasketMatchStatus.SECOND_HALF -> languageHelper.getStrKey("second_half")
            BasketMatchStatus.FIRST_QUART -> languageHelper.getStrKey("q1")
            BasketMatchStatus.SECOND_QUART -> languageHelper.getStrKey("q2")
            BasketMatchStatus.THIRD_QUART -> languageHelper.getStrKey("q3")
            BasketMatchStatus.FOURTH_QUART -> languageHelper.getStrKey("q4")
            BasketMatchStatus.HALFTIME_BREAK -> languageHelper.getStrKey("ht")
            BasketMatchStatus.QUARTER_1_BREAK -> languageHelper.getStrKey("q1b")
            BasketMatchStatus.QUARTER_2_BREAK -> languageHelper.getStrKey("ht")
            BasketMatchStatus.QUARTER_3_BREAK -> languageHelper.getStrKey("q3b")
            BasketMatchStatus.OVERTIME, BasketMatchStatus.OVERTIME_PENDING -> languageHelper.getStrKey("overtime")
            else -> ""
        }
    }

    /**
     * Only the four quarter states count. A null status gives false.
     */
    private fun isQuarter(status: BasketMatchStatus?): Boolean {
        status?.let { st ->
            return when (st) {
                BasketMatchStatus.FIRST_QUART, BasketMatchStatus.SECOND_QUART, BasketMatchStatus.THIRD_QUART, BasketMatchStatus.FOURTH_QUART -> true
                else -> false
            }
        }
        return false
    }

    /**
     * Non-empty only when the score reports a third quarter. For example, quarters of 20–18 and
     * 25–22 sum to 45 and 40, which fill the "ht_at" template, and the result is wrapped in
     * parentheses.
     */
    private fun getHalftimeInfoText(matchContent: BasketMatchContent): String {
        var text = ""
        matchContent.basketMatchScore?.let {
            if (it.isQ3Score()) {
                val ftHome = it.q1Score.home + it.q2Score.home
                val ftAway = it.q1Score.away + it.q2Score.away
                val inText = "(${String.format(languageHelper.getStrKey("ht_at"), (ftHome).toString(), (ftAway).toString())})"
                text = inText
            }
        }

        return text
    }

    /**
     * infoAgg records the text so onDisplay can replay it after the fragment returns.
     */
    private fun changeInfoText(text: String, shouldAnimate: Boolean) {
        isAnimating = true
        infoAgg = text
        // Switches the info text after 4000 ms on the UI scheduler. isAnimating is set first and
        // this method never clears it; the info switcher ignores taps while it is true. onHide
        // disposes the pending switch, as does the next call.
        halfTimeAnimationDisposable?.dispose()
        halfTimeAnimationDisposable = Observable.timer(4000, TimeUnit.MILLISECONDS)
            .observeOn(schedulerProvider.uiThread())
            .subscribeOn(schedulerProvider.backgroundThread())
            .subscribe(ChangeInfoTextAction(shouldAnimate, this, text))
    }


    /**
     * Converts the UTC string to local time with Utils, then parses it with the app's date
     * pattern. If parsing fails, the exception is logged and the calendar keeps the current time.
     */
    private fun getMatchDate(matchDateUtc: String): Calendar {

        val formatter = DateTimeFormat.forPattern(requireContext().getString(com.evtedor.livescores.ads.R.string.yyyy_MM_dd_HH_mm_ss))
        val calendar = Calendar.getInstance()

        val local = Utils.utcToLocalTime(matchDateUtc)

        try {
            val instant: AbstractInstant = formatter.parseDateTime(local)
            calendar.time = instant.toDate()
        } catch (e: Exception) {
            exceptionLogger.logException(e)
        }

        return calendar
    }

    /**
     * Returns milliseconds from now until the match. A match two hours ahead gives about
     * 7,200,000. If parsing fails, the date stays at now, so the result is about zero and the
     * countdown ends almost at once.
     */
    private fun getTimeDifference(matchDateUtc: String): Long {

        val formatter = DateTimeFormat.forPattern(requireContext().getString(com.evtedor.livescores.ads.R.string.yyyy_MM_dd_HH_mm_ss))
        var local = Date()

        val matchDate = Utils.utcToLocalTime(matchDateUtc)

        try {
            local = formatter.parseDateTime(matchDate).toDate()
        } catch (e: Exception) {
            exceptionLogger.logException(e)
        }

        val currentDate = Calendar.getInstance()
        return local.time - currentDate.time.time
    }


    //region - MVP
    override fun showError() {
        errorCard?.visible()
    }

    override fun hideError() {
        errorCard?.gone()
    }

    override fun showLoading() {
        // Shown only if hideLoading has not run within SPINNER_DISPLAY_DELAY.
        spinnerHandler.postDelayed({spinner?.visible()}, SPINNER_DISPLAY_DELAY)
    }

    override fun hideLoading() {
        // Passing null removes every callback and message on this handler, including the pending
        // spinner post.
        spinnerHandler.removeCallbacksAndMessages(null)
        spinner?.gone()
    }

    override fun showContent() {

    }

    override fun logError(throwable: Throwable) {
        exceptionLogger.logException(throwable)
    }

    /**
     * The presenter must pass a BasketMatchPageContent, or the cast throws. The held match is
     * replaced first, so favourite status, the pager and the socket merge below all work on fresh
     * data.
     */
    override fun setData(data: Any) {
        (data as BasketMatchPageContent).also { matchContent ->

            matchContent.basketMatchContent?.let { match ->
                basketMatchContent = match
                if (!didLoadContent) {
                    presenter.getFavouriteStatus(basketMatchContent)
                    // The pager is built before goToDeepLinkingTab runs further down, so
                    // pagerFragments is already filled when the deep-link index is looked up.
                    setupViewpager(matchContent)
                    didLoadContent = true
                }
                // A socket update cached before this content arrived is merged in, and the header
                // is redrawn, so the header does not show older data than the live feed.
                if (!matchContent.basketMatchContent.matchUuid.isBlank()) {
                    (matchesSocketFetcher.socketBasketMatchesCache.get(matchContent.basketMatchContent.matchUuid) as BasketMatchContent?)?.let {
                        merger.merge(matchContent.basketMatchContent, it)
                        displayHeaderStatusFromSocket(matchContent.basketMatchContent)
                        displayHeaderScore(matchContent.basketMatchContent)
                        displayHeaderInfo(matchContent.basketMatchContent)
                    }
                }

                if (canOpenPaper) {
                    goToDeepLinkingTab(deepLinkTab, matchContent)
                    canOpenPaper = false
                }
                // The team colour strings go to setHomeAwayFlags, which parses each non-empty one.
                setHomeAwayFlags(
                    matchContent.basketMatchContent.homeTeam.homeTeamColor1,
                    matchContent.basketMatchContent.homeTeam.homeTeamColor2,
                    matchContent.basketMatchContent.awayTeam.awayTeamColor1,
                    matchContent.basketMatchContent.awayTeam.awayTeamColor2
                )
            }
        }
        // The first data triggers one more initFavoriteStatus, now with the loaded status and team
        // uuids.
        if(firstFavoriteInfo){
            firstFavoriteInfo = false
            initFavoriteStatus()
        }
    }

    /**
     * Skips the EMPTY_MATCH instance (by identity). Names are uppercased in the app language's
     * locale, and blank names leave the current text as it is.
     */
    override fun displayTeamsData(basketMatchContent: BasketMatchContent) {

        basketMatchContent.takeUnless {
            it === BasketMatchContent.EMPTY_MATCH
        }?.also { match ->
            if (!match.homeTeam.name.isBlank())
                tvHomeName!!.text = match.homeTeam.name.uppercase(languageHelper.getLocaleByLanguage())
            if (!match.awayTeam.name.isBlank())
                tvAwayName!!.text = match.awayTeam.name.uppercase(languageHelper.getLocaleByLanguage())
            initLogoTeam(match.homeTeam.uuid, crestHome)
            initLogoTeam(match.awayTeam.uuid, crestAway)

            setCoachName(match.teamACoachName, tvHomeCoach, tvHomeName, rvFormHome)
            setCoachName(match.teamBCoachName, tvAwayCoach, tvAwayName, rvFormAway)


        }
    }

    /**
     * The score is written only when the status is known and not undetermined and the score
     * reports a value. The date text is then cleared, because the score container replaces it.
     */
    override fun displayHeaderScore(basketMatchContent: BasketMatchContent) {

        basketMatchContent.basketMatchScore?.let {
            if (basketMatchContent.basketMatchStatus != null && !(basketMatchContent.basketMatchStatus.isUndetermined())) {

                if (it.isScore()) {
                    val finalScore = it.finalScore
                    setScore(finalScore.home.toString(), finalScore.away.toString())
                    tvDate!!.text = ""
                }
            }
        }
    }


    /**
     * Stores the socket clock and period, then labels the period. During a quarter it adds mm:ss.
     * For example, 437 seconds gives 07 minutes and 17 seconds, shown after the label as "|
     * 07:17". Outside quarters only the label is shown.
     */
    fun displayHeaderStatusFromSocket(newMatch: BasketMatchContent) {
        headerSecond = newMatch.second
        headerPeriod = newMatch.period
        periodTimer = null

        var minutes = (String.format(Locale.ENGLISH, "%02d", headerSecond / 60))
        val seconds = headerSecond % 60
        val status = basketMatchContent.basketMatchStatus


        if (isQuarter(status)) {
            if (null != tvStatus) {
                tvStatus?.text = "${getLiveStatus(
                    BasketMatchFactory.getPlayingStatusByPeriod(headerPeriod)
                )} | $minutes:${String.format(Locale.ENGLISH, "%02d", seconds)}"
            }
        } else {
            tvStatus?.text = getLiveStatus(BasketMatchFactory.getPlayingStatusByPeriod(headerPeriod))
        }

    }

    /**
     * Starts from the date layout, then picks by state. Live shows the score and the status label,
     * except during a quarter with a running-ball id, where the socket clock text is kept.
     * Pre-match needs a non-null matchDate, and the !! throws otherwise.
     */
    override fun displayHeaderStatus(basketMatchContent: BasketMatchContent) {
        val status = basketMatchContent.basketMatchStatus
        val matchDate = basketMatchContent.matchDate
        scoreOrDateVisibility(false)

        if (status.isLive()) {
            liveMatchViewProperties()
            scoreOrDateVisibility(true)
            val runningBallId = basketMatchContent.runningBallId
            if (!isQuarter(status) || runningBallId.isNullOrBlank())
                tvStatus?.text = getLiveStatus(basketMatchContent.basketMatchStatus)
            tvDate?.text = ""

        } else if (status.isPreMatch()) {
            displayStatusPreMatch(status, matchDate!!)
        } else if (status.isPostMatch()) {
            isCountDownMatch = false
            displayStatusPostMatch(basketMatchContent)
        } else if (status.isUndetermined()) {
            displayStatusUndetermined(status)
        }

    }

    /**
     * The score and date containers are mutually exclusive here: true shows the score, false shows
     * the date.
     */
    private fun scoreOrDateVisibility(visibility: Boolean) {
        if (visibility) {
            scoreContainer?.visible()
            dayContainer?.gone()
        } else {
            scoreContainer?.gone()
            dayContainer?.visible()
        }
    }

    /**
     * The date layout is shown in every pre-match case. States not listed change nothing beyond
     * the status background.
     */
    private fun displayStatusPreMatch(status: BasketMatchStatus, matchDate: String) {
        preMatchViewProperties()
        scoreOrDateVisibility(false)
        when (status) {
            BasketMatchStatus.PRE_MATCH_KICK_OFF -> {
                showKickOffText()
            }
            // Counts down once per second. For example, 5,025,000 ms gives 5025 s, which is 1
            // hour, (5025 − 3600) / 60 = 23 minutes, and 45,000 ms left in the minute, so
            // "01:23:45". When it finishes, the hour view is hidden and the kick-off text is
            // shown.
            BasketMatchStatus.PRE_MATCH_THREE_HOURS -> {
                tvDate?.text = languageHelper.getStrKey("awaiting")
                val timeDifference = getTimeDifference(matchDate)
                tooltipTimer?.cancel()
                tooltipTimer = object : CountDownTimer(timeDifference, 1000) {

                    override fun onTick(p0: Long) {
                        val seconds = (p0 / 1000).toInt()
                        val hours = seconds / 3600
                        val minutes = (seconds - hours * 3600) / 60
                        val secondsLeft = (p0 % 60000 / 1000).toInt()
                        val hh = String.format(Locale.ENGLISH, "%02d", hours)
                        val mm = String.format(Locale.ENGLISH, "%02d", minutes)
                        val ss = String.format(Locale.ENGLISH, "%02d", secondsLeft)

                        matchStatus = "$hh:$mm:$ss"
                        tvHour?.text = matchStatus
                        tvHour?.visible()
                    }

                    @SuppressLint("SetTextI18n")
                    override fun onFinish() {
                        tvHour?.text = "00:00:00"
                        tvHour?.gone()
                        showKickOffText()
                    }
                }.start()
            }
            // The hour is not zero-padded while the minute is, so 9:05 shows as "9:05".
            BasketMatchStatus.PRE_MATCH_TODAY -> {
                tvDate?.text = languageHelper.getStrKey("today_up")
                val calendar = getMatchDate(matchDate)
                val min: String = String.format(Locale.ENGLISH, "%02d", calendar.get(Calendar.MINUTE))
                matchStatus = "${calendar.get(Calendar.HOUR_OF_DAY)}:$min"
                tvHour?.text = matchStatus
                tvHour?.visible()
            }
            // The day name is uppercased in the device locale, while the day and month come from
            // the app's configured locale. The day name uses !!, so a null display name throws.
            BasketMatchStatus.PRE_MATCH_BEFORE_TODAY -> {
                val calendar = getMatchDate(matchDate)
                val dayName = calendar.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, appConfigProvider.getLocaleDefault())

                if (null != tvDate) {
                    tvDate?.text = dayName!!.uppercase(Locale.getDefault())
                }

                // dd holds the zero-padded day of month and mmm the short month name, both in the
                // configured default locale.
                val dd: String = String.format(appConfigProvider.getLocaleDefault(), "%02d", calendar.get(Calendar.DAY_OF_MONTH))
                val mmm: String = calendar.getDisplayName(Calendar.MONTH, Calendar.SHORT, appConfigProvider.getLocaleDefault())
                matchStatus = "$dd $mmm"
                tvHour?.text = matchStatus
                tvHour?.visible()
            }
            // Calendar.MONTH is zero-based, hence the +1. The year keeps its last two digits, so
            // the result reads day.month.year as two digits each.
            BasketMatchStatus.PRE_MATCH_TWELVE_MONTH -> {
                val calendar = getMatchDate(matchDate)
                val dayName = calendar.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, appConfigProvider.getLocaleDefault())

                if (null != tvDate) {
                    tvDate?.text = dayName!!.uppercase(Locale.getDefault())
                }
                val dd: String = String.format(appConfigProvider.getLocaleDefault(), "%02d", calendar.get(Calendar.DAY_OF_MONTH))
                val month: String = String.format(appConfigProvider.getLocaleDefault(), "%02d", calendar.get(Calendar.MONTH) + 1)
                val year: String = calendar.get(Calendar.YEAR).toString()
                val shortYear: String = year.substring(year.length - 2)
                matchStatus = "$dd.$month.$shortYear"
                tvHour?.text = matchStatus
                tvHour?.visible()
            }

            else -> {
            }
        }
    }

    private fun convertToArabicDateTime(tarih: String): String {
        return try {
            val sourceFormat = SimpleDateFormat("yyyy-mm-dd HH:mm:ss", Locale.getDefault()).apply { calendar = Calendar.getInstance() }
            val date: Date = sourceFormat.parse(tarih)
            val targetFormat = SimpleDateFormat("HH:mm", Locale("ar"))
            targetFormat.format(date)
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * Runs only while the fragment has a context, and any exception is swallowed, because it can
     * be reached from a timer's onFinish after the view is gone.
     */
    private fun showKickOffText() {
        try {
            if (context != null) {
                tvDate?.text = languageHelper.getStrKey("today_up")
                tvKickOffShort?.text = languageHelper.getStrKey("kick_off_short")
                tvKickOffShort?.visible()
            }
        } catch (e: Exception) {
        }
    }


    /**
     * A score that reports overtime gets the extended-time label; every other finished match gets
     * full time.
     */
    private fun displayStatusPostMatch(matchContent: BasketMatchContent) {
        postMatchViewProperties()
        scoreOrDateVisibility(true)

        if (matchContent.basketMatchScore.isOtScore()) {
            tvStatus?.text = languageHelper.getStrKey("extended_time")
        } else {
            tvStatus?.text = languageHelper.getStrKey("full_time")
        }
        tvDate?.text = ""
    }

    /**
     * Postponed and cancelled matches show their label in the date view. A suspended match also
     * shows the score container, so both containers are visible.
     */
    private fun displayStatusUndetermined(status: BasketMatchStatus) {
        scoreOrDateVisibility(false)

        when (status) {
            BasketMatchStatus.POSTPONED -> setUndeterminedStatusAndDate(languageHelper.getStrKey("postponed"))
            BasketMatchStatus.CANCELLED -> setUndeterminedStatusAndDate(languageHelper.getStrKey("cancelled"))
            BasketMatchStatus.SUSPENDED -> {
                scoreContainer?.visible()
                setUndeterminedStatusAndDate(languageHelper.getStrKey("suspended"))
            }
            else -> {
            }
        }
    }

    /**
     * The status word is written into tvDate, not tvStatus, and the post-match status background
     * is applied.
     */
    private fun setUndeterminedStatusAndDate(status: String) {
        postMatchViewProperties()
        matchStatus = status
        tvDate!!.text = matchStatus
    }

    private fun postMatchViewProperties(@StringRes scoreContainerResId: Int) {
        if (!"matchendirect".equals("mackolik", true))
            "matchendirect".equals("matchendirect", true)
    }


    /**
     * With no halftime text, the competition name is set at once. New halftime text queues a
     * switch, and unchanged text does nothing. The background image loads only when headerBgUrl is
     * set, but the URL itself is chosen from headerImages.
     */
    override fun displayHeaderInfo(basketMatchContent: BasketMatchContent) {
        headerHTScore = getHalftimeInfoText(basketMatchContent)
        if (headerHTScore.isEmpty()) {
            infoSwitcher?.setCurrentText(basketMatchContent.basketCompetitionContent.name)
        } else if(headerHTScore != headerHTScorePrevious){
            changeInfoText(headerHTScore, false)
        }
        headerHTScorePrevious = headerHTScore

        if (!basketMatchContent.headerBgUrl.isNullOrEmpty()) {
            val url = getHeaderImageUrl(basketMatchContent.headerImages)
            GlideApp.with(crestAway.context)
                .load(url)
                .into(object : CustomTarget<Drawable>() {
                    // The loaded drawable becomes the header background. onLoadCleared keeps it in
                    // place.
                    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                        headerBgView?.setBackground(resource)
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {

                    }
                })
        }
    }

    // The last matching image wins: untargeted images always match, tenant images match for this app's tenant and, if a country is set, for the user's country.
    private fun getHeaderImageUrl(headerImages: List<HeaderImage>): String {
        var selectedImage = ""
        val nativeResultsTenant = requireContext().getString(R.string.native_forum_tenant_identifier)
        for (bgImage in headerImages) {
            if (bgImage.tenant.isNullOrEmpty()) {
                selectedImage = bgImage.url ?: ""
            } else {
                val tenant = bgImage.tenant!!
                val country = bgImage.country ?: ""
                if (tenant == nativeResultsTenant) {

                    if (country.isNotEmpty()) {
                        if (country == localeHelper.realCountry) {
                            selectedImage = bgImage.url ?: ""
                        }
                    } else {
                        selectedImage = bgImage.url ?: ""
                    }

                    // A sponsored image for this tenant hides all three logos, even when its
                    // country does not match and it is not selected.
                    if (bgImage.isSponsored)
                        hideNavigationLogo()
                }

            }
        }

        return selectedImage
    }

    /**
     * Hides the toolbar, global and med logos together.
     */
    private fun hideNavigationLogo() {
        appLogo?.gone()
        globalAppLogo?.gone()
        medToolbarLogo?.gone()
    }

    private fun setCoachName(
        coachName: String?,
        coachNameTextView: GoalTextView?,
        teamNameTextView: GoalTextView?,
        formRecyclerView: RecyclerView?
    ) {
        val layoutParams = teamNameTextView?.layoutParams as ViewGroup.MarginLayoutParams
        val layoutParams2 = formRecyclerView?.layoutParams as ViewGroup.MarginLayoutParams


        // A null or blank coach name hides the coach line, and otherwise it is shown with the
        // name.
        if (coachName.isNullOrBlank()) {
            coachNameTextView?.gone()
        } else {
            coachNameTextView?.visible()
            coachNameTextView?.text = coachName
        }

    }

    /**
     * Pushes new page content to every child fragment that implements BasketMatchUpdatable. The
     * unchecked cast assumes each one takes BasketMatchPageContent.
     */
    override fun notifyChildPages(matchContent: BasketMatchPageContent) {
        for (fragment in childFragmentManager.fragments) {
            @Suppress("UNCHECKED_CAST") if (fragment is BasketMatchUpdatable<*>) (fragment as BasketMatchUpdatable<BasketMatchPageContent>).updatePaper(matchContent)
        }
    }

    /**
     * visibilityExt turns each boolean into visible or gone.
     */
    override fun updateBellVisibility(shouldBeVisible: Boolean) {
        bellTextView?.visibilityExt(shouldBeVisible)
    }

    override fun updateFavoriteVisibility(shouldBeVisible: Boolean) {
        favIcon?.visibilityExt(shouldBeVisible)
    }

    /**
     * Skipped when detached, because drawable lookup needs a live context.
     */
    override fun showStarSelected() {
        if (activity != null) {
            favIcon?.let {
                it.setImageDrawable(ContextCompat.getDrawable(it.context, R.drawable.icn_fav_star_selected))
            }
        }
    }

    override fun showStarUnselected() {
        if (activity != null) {
            favIcon?.let {
                it.setImageDrawable(ContextCompat.getDrawable(it.context, R.drawable.icn_fav_star))
            }
        }
    }

    override fun setBellSelected() {
        // The filled bell glyph and its highlight colour mark an active bell, and the outline
        // glyph in white marks an inactive one.
        bellTextView?.textAndColor(com.evtedor.livescores.ads.R.string.ico_notification_fill_18, R.color.new_bell_icon_color)
    }

    override fun setBellUnselected() {
        bellTextView?.textAndColor(com.evtedor.livescores.ads.R.string.ico_notification_18, com.evtedor.livescores.ads.R.color.DesignColorWhite)
    }

    /**
     * When shown, the tooltip manager is started every time, and the drawable reflects the state:
     * a muted match uses mute_off and an unmuted one uses mute_on.
     */
    override fun updateMuteVisibility(shouldBeVisible: Boolean, isMute: Boolean) {
        if (shouldBeVisible) {
            tooltipView(muteMatchIcon)
            muteMatchIcon?.visibilityExt(true)
            if (isMute) {
                if (activity != null) {
                    muteMatchIcon?.let {
                        it.setImageDrawable(ContextCompat.getDrawable(it.context, R.drawable.mute_off))
                    }
                }
            } else {
                if (activity != null) {
                    muteMatchIcon?.let {
                        it.setImageDrawable(ContextCompat.getDrawable(it.context, R.drawable.mute_on))
                    }
                }
            }
        } else {
            muteMatchIcon?.visibilityExt(false)
        }
    }

    private fun tooltipView(muteMatchIcon: ImageView?) {
        // The manager gets the shared preferences and this key, so it can keep its own record of
        // the tooltip between launches.
        val sharedPrefKey = "SHARED_KEY_MUTE_MATCH_TOOLTIP"
        val tooltipManagerImpl = TooltipInfoMuteManagerImpl(
            sharedPreferences,
            sharedPrefKey,
            languageHelper
        )
        muteMatchIcon?.let {
            it.context?.let { context ->
                val model = TooltipIntroductoryModel(
                    languageHelper.getStrKey("mute_match_tooltip_text"),
                    it
                )
                tooltipManagerImpl.onStart(
                    context,
                    model,
                    false
                )
            }
        }
    }

    /**
     * enableNotification picks the text and icon for turning notifications back on or off. The
     * button labels are set after show. Done passes the match uuid and date to
     * presenter.changeMutedStatus with the "Match" type, and both buttons close the dialog.
     */
    override fun muteMatchInfoDialog(enableNotification: Boolean) {
        val View = LayoutInflater.from(activity).inflate(R.layout.dialog_mute_match_info, null)
        val binding = DialogMuteMatchInfoBinding.bind(View)
        val builder = AlertDialog.Builder(activity, com.evtedor.livescores.ads.R.style.AlertInfoDialog).setView(View)
        builder.setCancelable(true)
        if (enableNotification) {
            binding.tvMuteInfo.text = languageHelper.getStrKey("enable_notifications_match")
            if (activity != null) {
                binding.ivIcon.let {
                    it?.setImageDrawable(ContextCompat.getDrawable(View.context, R.drawable.mute_on_dialog))
                }
            }
        } else {
            binding.tvMuteInfo.text = languageHelper.getStrKey("disable_notifications_match")
            if (activity != null) {
                binding.ivIcon.let {
                    it?.setImageDrawable(ContextCompat.getDrawable(View.context, R.drawable.mute_off_dialog))
                }
            }
        }
        val infoDialog = builder.show()

        binding.buttonCancel.text = languageHelper.getStrKey("odd_push_cancel")
        binding.buttonDone.text = languageHelper.getStrKey("ok_lower")

        binding.buttonDone.setOnClickListener {
            presenter.changeMutedStatus(basketMatchContent.matchUuid, basketMatchContent.matchDate, "Match")
            infoDialog.dismiss()
        }
        binding.buttonCancel.setOnClickListener {
            infoDialog.dismiss()
        }
    }

    /**
     * The toast confirms that the match was added to favourites. The presenter decides when to
     * call it.
     */
    override fun showAddFavoriteToast() {

        Utils.showToast(
            requireContext(), languageHelper.getStrKey("match_added")
        )
    }

    override fun showRemoveFavoriteToast() {
        Utils.showToast(
            requireContext(), languageHelper.getStrKey("match_removed")
        )
    }
    //endregion


    //region - Click
    fun onItemClicked(position: Int) {
        // Jumps the pager to the given adapter index.
        matchViewPager?.currentItem = position
    }

    fun onHomeTeamCrestClicked() {
        // Team clicks are ignored while only the EMPTY_MATCH placeholder is held.
        if (basketMatchContent !== BasketMatchContent.EMPTY_MATCH)
            onBasketTeamClicked(basketMatchContent.homeTeam)
    }

    fun onAwayTeamCrestClicked() {
        if (basketMatchContent !== BasketMatchContent.EMPTY_MATCH)
            onBasketTeamClicked(basketMatchContent.awayTeam)
    }

    /**
     * Each non-empty colour string shows its bar and tints it with SRC_IN. Color.parseColor
     * accepts forms such as "#FF0000" and throws IllegalArgumentException on anything it cannot
     * parse. Empty or null colours leave that bar as the layout set it.
     */
    private fun setHomeAwayFlags(
        homeTeamFlag1: String?, homeTeamFlag2: String?, awayTeamFlag1: String?, awayTeamFlag2: String?
    ) {

        if (StringUtils.isNotNullOrEmpty(homeTeamFlag1)) {
            flag1HomeTeam?.visibility = View.VISIBLE
            val flagLeftColor = Color.parseColor(homeTeamFlag1)
            flag1HomeTeam?.colorFilter = PorterDuffColorFilter(flagLeftColor, PorterDuff.Mode.SRC_IN)
        }

        if (StringUtils.isNotNullOrEmpty(homeTeamFlag2)) {
            flag2HomeTeam?.visibility = View.VISIBLE
            val flagLeftColor = Color.parseColor(homeTeamFlag2)
            flag2HomeTeam?.colorFilter = PorterDuffColorFilter(flagLeftColor, PorterDuff.Mode.SRC_IN)
        }


        if (StringUtils.isNotNullOrEmpty(awayTeamFlag1)) {
            flag1AwayTeam?.visibility = View.VISIBLE
            val flagLeftColor = Color.parseColor(awayTeamFlag1)
            flag1AwayTeam?.colorFilter = PorterDuffColorFilter(flagLeftColor, PorterDuff.Mode.SRC_IN)
        }

        if (StringUtils.isNotNullOrEmpty(awayTeamFlag2)) {
            flag2AwayTeam?.visibility = View.VISIBLE
            val flagLeftColor = Color.parseColor(awayTeamFlag2)
            flag2AwayTeam?.colorFilter = PorterDuffColorFilter(flagLeftColor, PorterDuff.Mode.SRC_IN)
        }

    }

    fun onBasketPlayerClicked(basketPlayerContent: BasketPlayerContent?) {
        basketPlayerContent?.let {
            // Null players are ignored. The host receives this fragment's fragmentManager, which
            // may be null.
            mCallback.onBasketPlayerClicked(basketPlayerContent, fragmentManager)
        }
    }

    fun onBasketMatchClicked(matchContent: BasketMatchContent?) {
        matchContent?.let {
            mCallback.onBasketMatchClicked(matchContent, fragmentManager)
        }
    }

    fun onBasketTeamClicked(teamContent: BasketTeamContent?) {

        // Any highlight video is paused before the team page opens, even when teamContent turns
        // out to be null.
        MatchHighlightVideoDelegate.pauseVideoPlayer()
        teamContent?.let {
            mCallback.onBasketTeamClicked(teamContent, fragmentManager)
        }
    }

    /**
     * The table-row overloads forward to the host unchanged, like the team click, but without
     * pausing video.
     */
    fun onBasketTeamClicked(rowTable: BasketTableRowContent?) {
        rowTable?.let {
            mCallback.onBasketTeamClicked(rowTable, fragmentManager)
        }
    }

    fun onBasketTeamClicked(rowTableV2: BasketTableRowContentV2?) {
        rowTableV2?.let {
            mCallback.onBasketTeamClicked(rowTableV2, fragmentManager)
        }
    }

    private fun onShareClicked(matchId: String) {
        // The host receives the match id with the "basketbol/mac" path segment as textShare.
        mCallback.onShareClicked(matchId, "basketbol/mac")
    }
    //endregion

    interface OnBasketMatchListener {
        /**
         * Every FragmentManager passed here by this fragment is its nullable fragmentManager,
         * except in onMatchBettingClicked, which gets parentFragmentManager.
         */
        fun onBasketMatchClicked(content: BasketMatchContent, fragment: FragmentManager?)
        fun onBasketTeamClicked(content: BasketTeamContent, fragment: FragmentManager?)
        fun onBasketTeamClicked(content: BasketTableRowContent, fragment: FragmentManager?)
        fun onBasketTeamClicked(content: BasketTableRowContentV2, fragment: FragmentManager?)
        fun onBasketPlayerClicked(content: BasketPlayerContent, fragment: FragmentManager?)
        fun onBasketMatchBellClicked(matchId: String?, matchDate: String?, fragment: FragmentManager?)
        fun onShareClicked(matchId: String, textShare: String)
        fun onBackPressed()
        fun onMatchBettingClicked(fragmentManager: FragmentManager)
    }

    /**
     * Pre-match clears the status background, while live and post-match set their rounded
     * backgrounds.
     */
    private fun preMatchViewProperties() {
        if ("matchendirect".equals("mackolik", true)) {
            tvStatus?.background = null
        } else if ("matchendirect".equals("matchoholic", true)) {
            tvStatus?.background = null
        } else if ("matchendirect".equals("matchendirect", true)) {
            tvStatus?.background = null
        }
    }

    private fun liveMatchViewProperties() {
        if ("matchendirect".equals("mackolik", true)) {
            tvStatus?.setBackgroundResource(R.drawable.rounded_live_match_status_bg)
        } else if ("matchendirect".equals("matchoholic", true)) {
            tvStatus?.setBackgroundResource(R.drawable.rounded_live_match_status_bg)
        } else if ("matchendirect".equals("matchendirect", true)) {
            tvStatus?.setBackgroundResource(R.drawable.rounded_live_match_status_bg)
        }
    }

    private fun postMatchViewProperties() {
        if ("matchendirect".equals("mackolik", true)) {
            tvStatus?.setBackgroundResource(R.drawable.rounded_post_match_status_bg)
        } else if ("matchendirect".equals("matchoholic", true)) {
            tvStatus?.setBackgroundResource(R.drawable.rounded_post_match_status_bg)
        } else if ("matchendirect".equals("matchendirect", true)) {
            tvStatus?.setBackgroundResource(R.drawable.rounded_post_match_status_bg)
        }
    }

    /**
     * Does nothing for null content or an empty tab name.
     */
    private fun goToDeepLinkingTab(deepLinkingName: String, matchPageContent: BasketMatchPageContent?) {
        matchPageContent?.let { content ->
            if (StringUtils.isNotNullOrEmpty(deepLinkingName)) {
                // The rotated RTL pager keeps the adapter order, so the index is used as is.
                matchViewPager?.currentItem = getCurrentItem(deepLinkingName, content)
            }
        }
    }

    /**
     * "forum" and "table" resolve whenever their page exists. Any other name resolves only when
     * betting data is present, and then the betting market is opened too. Unresolved names give
     * index 0, the summary page.
     */
    private fun getCurrentItem(deepLinkingName: String, matchPageContent: BasketMatchPageContent?): Int {
        var currentItem = 0
        val currentBookmakerOnMatchPage = presenter.getCurrentBettingPartnerId()
        if (deepLinkingName == "forum" || deepLinkingName == "table") {
            currentItem = getCurrentItem(deepLinkingName)
        } else if (hasBettingContentV2(matchPageContent?.bettingV2Response, currentBookmakerOnMatchPage)) {
            currentItem = getCurrentItem(deepLinkingName)
            gotoBettingContent(currentItem)
        }
        return currentItem
    }

    /**
     * Pages are matched by exact class, so a subclass of the mapped fragment does not match. Names
     * that DeeplinkingMapEntryBasket cannot convert give 0.
     */
    private fun getCurrentItem(deepLinkingName: String): Int {
        var match: DeeplinkingMapEntryBasket? = null
        match = DeeplinkingMapEntryBasket.convert(deepLinkingName)
        var matchItem = 0
        if (pagerFragments.size > 0 && match != null) {
            val matchedFragment = pagerFragments.firstOrNull {
                it.javaClass == match.fragmentClass
            }

            if (matchedFragment != null)
                matchItem = pagerFragments.indexOf(matchedFragment)
        }
        return matchItem
    }

    private fun gotoBettingContent(currentItem: Int) {
        // Opens marketId only when a market was given and the page at that index really is the
        // betting page. Index 0 is the summary, so an unresolved link does nothing.
        if (pagerFragments.size > 0 && marketId != null) {
            val fragment: Fragment = pagerFragments[currentItem]
            if (fragment is BasketMatchBettingFragment) {
                fragment.gotoMarket(marketId!!)
            }
        }
    }

    /**
     * True only for a non-empty uuid that the handler now reports as a favourite.
     */
    private fun shouldLogFavouriteMatchEvent(): Boolean {
        return basketMatchContent.matchUuid?.isNotEmpty() == true && basketMatchFavoriteHandler.isBasketMatchFavorite(basketMatchContent.matchUuid)
    }

    /**
     * The icon shows only when betting is enabled and an icon resource exists; otherwise it is
     * hidden. A tap logs the current page's name with team and competition details, then asks the
     * host to open betting.
     */
    private fun shouldBettingEnable() {

        if (bettingIcon == null)
            return
        else {
            if (toolbarBettingManager.bettingEnable() && toolbarBettingManager.getBettingIcon() != null) {
                bettingIcon?.visible()
                val bettingIconRes = toolbarBettingManager.getBettingIcon()!!
                bettingIcon?.setImageDrawable(ContextCompat.getDrawable(requireContext(), bettingIconRes))

                bettingIcon?.setOnClickListener {
                    val position = matchViewPager?.currentItem
                    position?.let { index ->
                        if (pagerFragments.isNotEmpty() && index < pagerFragments.size) {
                            val fragment = pagerFragments[index]

                            // Known pages get fixed names, and any other page falls back to
                            // EventLocation.MATCH_DETAIL_COTES.page.
                            val pageCount = when (fragment) {
                                is BasketMatchDetailFragment -> "Match_Details"
                                is BasketMatchCommentariesFragment -> "Match_Commentary"
                                is BasketMatchStatsFragment -> "Match_Stats"
                                is BasketMatchTablesFragment -> "Match_Tables"
                                is BasketMatchHeadToHeadFragment -> "Match_H2H"
                                is BasketMatchBettingFragment -> "Match_Iddaa"
                                is BasketballCommentsTabFragment -> "Match_Forum"
                                is BasketMatchPredictionFragment -> "Match_Prediction"
                                else -> EventLocation.MATCH_DETAIL_COTES.page

                            }

                            // For example, on the stats page "Match_Stats" becomes
                            // "BasketballMatch_Stats" as action_location.
                            mediator.send(
                                "Home_Cotes_Button",
                                mapOf(
                                    "action_location" to pageEntryWithSportPrefix(pageCount),
                                    "match_local_name" to (basketMatchContent.homeTeam.name + " - " + basketMatchContent.awayTeam.name),
                                    "competition_local_name" to basketMatchContent.basketCompetitionContent.name,
                                    "competition_uuid" to basketMatchContent.basketCompetitionContent.uuid,
                                )
                            )
                            mCallback?.onMatchBettingClicked(parentFragmentManager)
                        }
                    }
                }
            } else {
                bettingIcon?.gone()
            }
        }
    }

    /**
     * Only the first "Match" is replaced, and a null source gives an empty string.
     */
    private fun pageEntryWithSportPrefix(forumSource: String?): String {
        val page = forumSource?.replaceFirst("Match", "BasketballMatch")

        return page ?: ""
    }

    /**
     * Any non-null bracket adds the bracket page, whatever it contains.
     */
    private fun hasBracketContent(bracketData: TournamentBracketData?) = bracketData != null
}
