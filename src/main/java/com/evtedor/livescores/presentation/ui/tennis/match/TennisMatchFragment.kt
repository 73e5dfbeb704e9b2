/*
 * Shows one tennis match: a header with players, flags, photos, seeds, the serve marker, the score
 * or schedule and a rotating info line, above a tabbed pager of child pages chosen from the loaded
 * content. onActivityCreated starts the presenter with the match uuid, and the presenter answers
 * through the View methods. setData builds the pager once; later calls only refresh the header,
 * which socket updates from the RxBus also refresh while the page is displayed. Every header
 * refresh merges into and reads the single tennisMatchContent field. Right-to-left locales reverse
 * the page list, so each computed tab position is mirrored before use.
 */
package com.evtedor.livescores.presentation.ui.tennis.match

import com.evtedor.livescores.presentation.ui.base.BaseMvpFragment
import dagger.hilt.android.AndroidEntryPoint
import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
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
import android.widget.TextView

import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import com.activaweb.matchendirect.BuildConfig
import com.activaweb.matchendirect.R
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.evtedor.android.navigation.FragmentNavigator
import com.evtedor.commenting.view.tab.TennisCommentsTabFragment
import com.evtedor.framework.analytics.AnalyticsLoggersMediator
import com.evtedor.framework.analytics.adjust.AdjustSender
import com.evtedor.framework.analytics.adjust.event.FavMatchAdjustEvent
import com.evtedor.framework.analytics.data.EventLocation
import com.evtedor.framework.analytics.data.events.FavouriteMatchEvent
import com.evtedor.framework.analytics.events.EventsAnalyticsLogger
import com.evtedor.framework.analytics.performance.PerformanceAnalyticsLogger
import com.evtedor.livescores.CustomToolbarBettingManager
import com.evtedor.livescores.application.AppConfigProvider
import com.evtedor.livescores.data.entities.shared.bettingV2.BettingV2Response
import com.evtedor.livescores.data.entities.shared.match.HeaderImage
import com.evtedor.livescores.domain.capabilities.SocketMatchContent
import com.evtedor.livescores.domain.capabilities.basketball.match.BasketMatchPageContent
import com.evtedor.livescores.domain.capabilities.football.match.Score
import com.evtedor.livescores.domain.capabilities.tennis.match.TennisMatchContent
import com.evtedor.livescores.domain.capabilities.tennis.match.TennisMatchPageContent
import com.evtedor.livescores.domain.capabilities.tennis.match.TennisMatchStatus
import com.evtedor.livescores.domain.factory.football.match.MatchMerger
import com.evtedor.livescores.preferences.favourite.tennis.TennisMatchFavoriteHandler
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.DeeplinkingMapEntryTennis
import com.evtedor.livescores.presentation.ui.DefaultParentView
import com.evtedor.livescores.presentation.ui.FragmentFactory
import com.evtedor.livescores.presentation.ui.dazn.GeoRestrictedFeaturesManager
import com.evtedor.livescores.presentation.ui.football.header.HeaderAdapter
import com.evtedor.livescores.presentation.ui.football.match.betting.delegateV2.BettingTopHeaderDelegate
import com.evtedor.livescores.presentation.ui.shared.PagerAdapterFactory
import com.evtedor.livescores.presentation.ui.shared.ViewTypeDisplay
import com.evtedor.livescores.presentation.ui.tennis.match.betting.TennisMatchBettingFragment
import com.evtedor.livescores.presentation.ui.tennis.match.detail.TennisMatchDetailFragment
import com.evtedor.livescores.presentation.ui.tennis.match.headtohead.TennisMatchHeadToHeadFragment
import com.evtedor.livescores.presentation.ui.tennis.match.prediction.TennisMatchPredictionFragment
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

import io.reactivex.Observable
import io.reactivex.disposables.Disposable

import java.util.ArrayList
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit

import javax.inject.Inject
import javax.inject.Named

import perform.goal.android.ui.main.GoalTextView

/**
 * Acts as the presenter's View and the host's DefaultParentView; the host activity must implement
 * OnTennisMatchListener, which onAttach enforces.
 */
@SuppressLint("DefaultLocale")
@AndroidEntryPoint(BaseMvpFragment::class)
class TennisMatchFragment : Hilt_TennisMatchFragment<TennisMatchContract.View, TennisMatchPresenter>(), TennisMatchContract.View,
    DefaultParentView {

    @Inject
    lateinit var schedulerProvider: SchedulerProvider

    @Inject
    lateinit var merger: MatchMerger<TennisMatchContent>

    @Inject
    lateinit var matchesSocketFetcher: MatchesFetcher

    /**
     * Host activity cast in onAttach. The back, share, bell, match and betting actions are
     * forwarded to it, so it is never read before attachment.
     */
    lateinit var mCallback: OnTennisMatchListener
    /**
     * Current match state. It starts as EMPTY_MATCH and is replaced from arguments or a saved uuid
     * in onCreate and by each setData. Socket updates merge into it in place, so every header
     * refresh reads this one object.
     */
    private var tennisMatchContent: TennisMatchContent = TennisMatchContent.EMPTY_MATCH
    /**
     * Becomes true after the first setData builds the pager. It blocks a rebuild on later
     * deliveries, and it gates the favourite-status refresh in onDisplay until content exists.
     */
    private var didLoadContent: Boolean = false
    var appBarLayout: AppBarLayout? = null
        private set
    private var tabLayout: TabLayout? = null
    private var headerBgView: ConstraintLayout? = null
    private lateinit var headerBackground: ImageView
    private var back: ImageView? = null
    private var bettingIcon: ImageView? = null
    private var favIcon: ImageView? = null
    private var muteMatchIcon: ImageView? = null
    private var shareButton: ImageView? = null
    private var medToolbarLogo: ImageView? = null
    private var bellTextView: GoalTextView? = null
    private var appLogo: ImageView? = null
    private var globalAppLogo: ImageView? = null
    private var favHomeTeam: ImageView? = null
    private var favAwayTeam: ImageView? = null
    private lateinit var homeContestantSinglesContainer: ConstraintLayout
    private lateinit var awayContestantSinglesContainer: ConstraintLayout
    private lateinit var homeContestantDoublesContainer: ConstraintLayout
    private lateinit var awayContestantDoublesContainer: ConstraintLayout
    private lateinit var homePlayerPhoto: ImageView
    private lateinit var awayPlayerPhoto: ImageView
    private lateinit var homePlayerFlag: ImageView
    private lateinit var awayPlayerFlag: ImageView
    private lateinit var homePlayer1Flag: ImageView
    private lateinit var homePlayer2Flag: ImageView
    private lateinit var awayPlayer1Flag: ImageView
    private lateinit var awayPlayer2Flag: ImageView
    private lateinit var homePlayerName: GoalTextView
    private lateinit var awayPlayerName: GoalTextView
    private lateinit var homePlayer1Name: GoalTextView
    private lateinit var awayPlayer1Name: GoalTextView
    private lateinit var homePlayer2Name: GoalTextView
    private lateinit var awayPlayer2Name: GoalTextView
    private lateinit var homePlayerIsServing: ImageView
    private lateinit var awayPlayerIsServing: ImageView
    private lateinit var homePlayerForm: RecyclerView
    private lateinit var awayPlayerForm: RecyclerView
    private lateinit var homeDoublesForm: RecyclerView
    private lateinit var awayDoublesForm: RecyclerView
    var infoSwitcher: TextSwitcher? = null
    private lateinit var tvHomeScore: GoalTextView
    private lateinit var tvAwayScore: GoalTextView
    private var dayContainer: ConstraintLayout? = null
    private var scoreContainer: ConstraintLayout? = null
    private var tvDate: GoalTextView? = null
    private var tvKickOffShort: GoalTextView? = null
    var tvHour: GoalTextView? = null
    private var tvStatus: GoalTextView? = null
    private var tvScoreSeperator: GoalTextView? = null
    private var spinner: RelativeLayout? = null
    private var errorCard: RelativeLayout? = null
    private var errorText: GoalTextView? = null
    /**
     * Tab name from the deep-link argument, or an empty string when none was given;
     * goToDeepLinkingTab then does nothing.
     */
    private lateinit var deepLinkTab: String
    /**
     * Betting market to open inside the betting page on a deep link; when it is null,
     * gotoBettingContent only switches tabs.
     */
    private var marketId: String? = null
    /**
     * Makes the deep-link tab jump happen only on the first setData, so later refreshes do not
     * pull the user back to that tab.
     */
    private var canOpenPaper = true
    private var isCountDownMatch: Boolean = false
    /**
     * Countdown shown under three hours before start. It is replaced by each setToolTipTimer call
     * and cancelled in onDestroy.
     */
    private var tooltipTimer: CountDownTimer? = null

    @Inject
    lateinit var languageHelper: LanguageHelper

    @Inject
    lateinit var appConfigProvider: AppConfigProvider

    @Inject
    lateinit var fragmentFactory: FragmentFactory

    @Inject
    lateinit var pagerAdapterFactory: PagerAdapterFactory

    @Inject
    lateinit var mediator: AnalyticsLoggersMediator

    @Inject
    lateinit var eventsAnalyticsLogger: EventsAnalyticsLogger

    @Inject
    @Named("DETAIL")
    lateinit var performanceAnalyticsLogger: PerformanceAnalyticsLogger

    @Inject
    lateinit var adjustSender: AdjustSender

    @Inject
    lateinit var socketService: SocketService

    @Inject
    lateinit var rxBus: RxBus

    @Inject
    lateinit var viewTypeDisplay: ViewTypeDisplay

    @Inject
    lateinit var tennisMatchFavoriteHandler: TennisMatchFavoriteHandler

    @Inject
    lateinit var toolbarBettingManager: CustomToolbarBettingManager

    @Inject
    lateinit var geoRestrictedFeaturesManager: GeoRestrictedFeaturesManager

    @Inject
    lateinit var fragmentNavigator: FragmentNavigator


    /**
     * Live game or tie-break points text built by getGamePointsInfoText. It alternates with the
     * competition name in the info switcher and is empty when there are no points to show.
     */
    private var headerAlternateScore: CharSequence = ""
    /**
     * Last points text shown. displayHeaderInfo compares against it as a string and restarts the
     * rotation only when the text changes.
     */
    private var headerAlternateScorePrevious: CharSequence = ""

    /**
     * Pages in tab order, already reversed for right-to-left locales. Deep-link lookups and the
     * betting-button analytics index into this list.
     */
    var pagerFragments = ArrayList<Fragment>()

    /**
     * Set while the info-line rotation runs; taps on the info switcher are ignored while it is
     * true.
     */
    var isAnimating: Boolean = false
    private var matchViewPager: ExtendedViewPager? = null

    /**
     * Socket bus subscription. It is replaced on every onDisplay and disposed in onHide, so only
     * one subscription delivers at a time.
     */
    private var busMatchSubscription: Disposable? = null
    /**
     * Pending 4-second step of the info-line rotation. It is disposed before each new step and in
     * onHide.
     */
    private var halfTimeAnimationDisposable: Disposable? = null

    /**
     * Text last written to the schedule line (time, date, countdown or undetermined status), kept
     * as a public property.
     */
    var matchStatus: String = ""

    /**
     * Delays the loading spinner. hideLoading clears all its pending posts, so a load that
     * finishes in under 1.5 s never shows the spinner.
     */
    private val spinnerHandler = Handler()

    companion object {
        // Milliseconds the spinner waits before appearing.
        private const val SPINNER_DISPLAY_DELAY = 1500L

        // Builds the fragment with the match parcel, an optional deep-link tab name and an
        // optional betting market id in its arguments, which onCreate reads back.
        fun newInstance(tennisMatchContent: TennisMatchContent, deepLinking: String?, marketId: String?): TennisMatchFragment {
            return TennisMatchFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ARG_MATCH, tennisMatchContent)
                    putString(ARG_DEEPLINKING, deepLinking)
                    putString(ARG_MARKET_ID, marketId)
                }
            }
        }

        // Builds the fragment with only the match; no deep-link tab or market is set, so no
        // automatic tab jump happens.
        fun newInstance(tennisMatchContent: TennisMatchContent): TennisMatchFragment {
            return TennisMatchFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ARG_MATCH, tennisMatchContent)
                }
            }
        }

        const val ARG_MATCH = "tennis_match"
        const val ARG_DEEPLINKING = "deeplinking"
        const val ARG_MARKET_ID = "marketId"
        // Saved-state key that holds only the uuid, used to rebuild a minimal match when the
        // arguments carry no usable one.
        const val ARG_UUID = "argUuid"
        const val PREDICTION_KEY = "tennis_prediction_key"

        private const val PREFERENCES_NAME = "TENNIS_SOCKET_STORAGE"
    }

    /**
     * Casts the host to OnTennisMatchListener. A host that does not implement it fails right away
     * with a ClassCastException naming the context.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            mCallback = context as OnTennisMatchListener
        } catch (e: ClassCastException) {
            throw ClassCastException(context.toString() + " must implement OnTennisMatchListener")
        }
    }

    /**
     * Reads the match, deep-link tab and market id from the arguments, falling back to EMPTY_MATCH
     * and an empty tab name when they are absent.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sets a global flag on the betting header delegate each time this page is created; the
        // flag is shared with every user of that class.
        BettingTopHeaderDelegate.IS_LIVE_SWITCH_ACTIVE = true

        tennisMatchContent = arguments?.getParcelable(ARG_MATCH) ?: TennisMatchContent.EMPTY_MATCH
        deepLinkTab = arguments?.getString(ARG_DEEPLINKING) ?: ""
        marketId = arguments?.getString(ARG_MARKET_ID)
        // When the argument match has no uuid, a uuid kept in saved state creates a bare
        // TennisMatchContent. That keeps the guard in onActivityCreated satisfied, so the
        // presenter can reload the match after recreation.
        if (tennisMatchContent.uuid.isEmpty()) {
            val savedUuid = savedInstanceState?.getString(ARG_UUID)
            if (!savedUuid.isNullOrEmpty()) {
                tennisMatchContent = TennisMatchContent(null, null, null).apply { uuid = savedUuid }
            }
        }
    }

    /**
     * Stores only the uuid; onCreate uses it to recover when the arguments hold no usable match.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(ARG_UUID, tennisMatchContent.uuid)
    }

    /**
     * Only inflates the layout and binds views. The lateinit views must be assigned here before
     * onActivityCreated and the View callbacks touch them.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        val view = inflater.inflate(R.layout.fragment_tennis_match_v2, container, false)
        matchViewPager = view.findViewById(R.id.fr_tennis_match_viewpager)
        tabLayout = view.findViewById(R.id.fr_tennis_match_tabs)
        back = view.findViewById(R.id.toolbar_back_button)
        bettingIcon = view.findViewById(R.id.toolbar_matches_betting)
        shareButton = view.findViewById(R.id.toolbar_iv_share)
        favIcon = view.findViewById(R.id.toolbar_iv_fav_star)
        muteMatchIcon = view.findViewById(R.id.toolbar_iv_mute_match)
        bellTextView = view.findViewById(R.id.toolbar_iv_bell)
        headerBackground = view.findViewById(R.id.fr_tennis_match_header_bg)
        homeContestantSinglesContainer = view.findViewById(R.id.fr_tennis_match_home_contestant_singles_container)
        homePlayerPhoto = view.findViewById(R.id.fr_tennis_match_home_player_photo)
        homePlayerFlag = view.findViewById(R.id.fr_tennis_match_home_player_flag)
        homePlayerName = view.findViewById(R.id.fr_tennis_match_home_player_name)
        homePlayerForm = view.findViewById(R.id.fr_tennis_match_home_player_form)
        awayContestantSinglesContainer = view.findViewById(R.id.fr_tennis_match_away_contestant_singles_container)
        awayPlayerPhoto = view.findViewById(R.id.fr_tennis_match_away_player_photo)
        awayPlayerFlag = view.findViewById(R.id.fr_tennis_match_away_player_flag)
        awayPlayerName = view.findViewById(R.id.fr_tennis_match_away_player_name)
        awayPlayerForm = view.findViewById(R.id.fr_tennis_match_away_player_form)
        homeContestantDoublesContainer = view.findViewById(R.id.fr_tennis_match_home_contestant_doubles_container)
        homePlayer1Flag = view.findViewById(R.id.fr_tennis_match_home_player1_flag)
        homePlayer1Name = view.findViewById(R.id.fr_tennis_match_home_player1_name)
        homePlayer2Flag = view.findViewById(R.id.fr_tennis_match_home_player2_flag)
        homePlayer2Name = view.findViewById(R.id.fr_tennis_match_home_player2_name)
        homeDoublesForm = view.findViewById(R.id.fr_tennis_match_home_doubles_form)
        awayContestantDoublesContainer = view.findViewById(R.id.fr_tennis_match_away_contestant_doubles_container)
        awayPlayer1Flag = view.findViewById(R.id.fr_tennis_match_away_player1_flag)
        awayPlayer1Name = view.findViewById(R.id.fr_tennis_match_away_player1_name)
        awayPlayer2Flag = view.findViewById(R.id.fr_tennis_match_away_player2_flag)
        awayPlayer2Name = view.findViewById(R.id.fr_tennis_match_away_player2_name)
        awayDoublesForm = view.findViewById(R.id.fr_tennis_match_away_doubles_form)
        homePlayerIsServing = view.findViewById(R.id.fr_tennis_match_home_player_is_serving)
        awayPlayerIsServing = view.findViewById(R.id.fr_tennis_match_away_player_is_serving)
        infoSwitcher = view.findViewById(R.id.fr_tennis_match_info)
        tvStatus = view.findViewById(R.id.fr_tennis_match_minutes)
        tvScoreSeperator = view.findViewById(R.id.fr_tennis_match_score_seperator)
        tvHomeScore = view.findViewById(R.id.fr_tennis_match_home_team_score)
        tvAwayScore = view.findViewById(R.id.fr_tennis_match_away_team_score)
        tvDate = view.findViewById(R.id.fr_tennis_match_day)
        tvHour = view.findViewById(R.id.fr_tennis_match_hour)
        tvKickOffShort = view.findViewById(R.id.fr_tennis_kick_off_short)
        spinner = view.findViewById(R.id.fr_tennis_match_spinner)
        errorCard = view.findViewById(R.id.cardview_error)
        errorText = view.findViewById(R.id.cardview_error_text)
        appLogo = view.findViewById(R.id.toolbar_app_logo)
        globalAppLogo = view.findViewById(R.id.iv_global_app_logo)
        dayContainer = view.findViewById(R.id.fr_tennis_match_pre_match_container)
        scoreContainer = view.findViewById(R.id.fr_tennis_match_score_container)
        favHomeTeam = view.findViewById(R.id.toolbar_iv_fav_star_home)
        favAwayTeam = view.findViewById(R.id.toolbar_iv_fav_star_away)
        headerBgView = view.findViewById(R.id.fr_match_header_container)
        medToolbarLogo = view.findViewById(R.id.toolbar_med_app_logo)
        return view
    }

    /**
     * Wires the header and starts the presenter, but only for a real match with a uuid. For
     * EMPTY_MATCH nothing is initialised and presenter.init is never called.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Only the build flavor checked here shows the static header background image; other
        // flavors keep the visibility set in the layout.
        if (BuildConfig.FLAVOR.equals("sahadan", true)) {
            headerBackground.visible()
        }
        // Both checks are needed: a match rebuilt from a saved uuid is not EMPTY_MATCH but has
        // little else, and EMPTY_MATCH itself has nothing to load.
        if (tennisMatchContent != TennisMatchContent.EMPTY_MATCH && tennisMatchContent.uuid.isNotEmpty()) {
            setupText()
            initErrorCard()
            initFavoriteBehavior()
            initBackBehavior()
            initInfoWidget()
            initHeader(tennisMatchContent)
            setupClicks()
            adjustUiForLanguage()
            setupHeaderLogo()

            tooltipHandler = Handler()

            // Called last, after clicks, the info widget and the header are set up, so presenter
            // callbacks that arrive find the views ready.
            presenter.init(tennisMatchContent.uuid)

        }
        // The favourite star is hidden once the match is over and shown for any other status,
        // including an empty match.
        if (tennisMatchContent.status.isPostMatch) favIcon?.gone() else favIcon?.visible()
    }

    /**
     * Sets right-to-left text direction on the singles name views only in RTL locales; the doubles
     * name views are left as inflated.
     */
    private fun adjustUiForLanguage() {
        val locale = Locale.getDefault()
        if (RTLUtils.isRTL(locale)) {
            homePlayerName.textDirection = View.TEXT_DIRECTION_RTL
            awayPlayerName.textDirection = View.TEXT_DIRECTION_RTL
        }
    }

    /**
     * Runs each time the page becomes visible. It resumes the presenter, refreshes the info line
     * and subscribes to socket updates, and onHide undoes the pause and the subscription.
     */
    override fun onDisplay() {
        super.onDisplay()
        presenter.resume()
        // Favourite status is asked again only after the first content load, because before that
        // the match may hold only a uuid.
        if (didLoadContent) presenter.getFavouriteStatus(tennisMatchContent)
        setInfoSwitcherText()
        subscribeToEvent()

    }

    /**
     * Pauses the presenter, stops the info-line rotation and drops the socket subscription, so a
     * hidden page does no header work.
     */
    override fun onHide() {
        super.onHide()
        presenter.pause()
        halfTimeAnimationDisposable?.let {
            if (!it.isDisposed) it.dispose()
        }
        unSubscribeBus()
    }

    /**
     * Final teardown: leaves the socket room the presenter joined, destroys the presenter and
     * cancels the pre-match countdown so it no longer writes to views.
     */
    override fun onDestroy() {
        super.onDestroy()
        // An empty room name means no room was joined, so leaveRoom is skipped.
        if (presenter.connectionRoom.isNotEmpty()) socketService.leaveRoom(presenter.connectionRoom)
        presenter?.destroy()
        tooltipTimer?.cancel()
        isCountDownMatch = false
    }

    /**
     * Checked on every resume because the betting manager's enabled state and icon may differ
     * between visits.
     */
    override fun onResume() {
        super.onResume()
        shouldBettingEnable()
    }

    /**
     * Shows the alternate toolbar logo in place of the app logo. hideNavigationLogo can later hide
     * both for a sponsored header image.
     */
    private fun setupHeaderLogo() {
        medToolbarLogo?.visible()
        appLogo?.gone()

    }

    private fun unSubscribeBus() {
        busMatchSubscription?.let {
            if (!it.isDisposed) it.dispose()
        }
    }

    /**
     * Each call creates a new subscription and overwrites the field, which is why onHide must
     * dispose the old one before the next onDisplay.
     */
    private fun subscribeToEvent() {
        busMatchSubscription = rxBus.observable(SocketMatchContent::class.java)
            .subscribe { onTennisMatchSocket(it) }
    }

    /**
     * Applies socket updates only while attached and holding a real match. Each incoming entry
     * whose uuid equals the current match is merged into tennisMatchContent, and the status, score
     * and info line are then redrawn from it.
     */
    private fun onTennisMatchSocket(content: SocketMatchContent?) {
        if (activity != null && content?.newTennisMatchContents != null && tennisMatchContent != TennisMatchContent.EMPTY_MATCH) {
            if (!requireActivity().isFinishing) {
                // The bus may deliver on any thread, so the merge and all view updates are moved
                // to the UI thread.
                requireActivity().runOnUiThread {
                    for (socketContent in content.newTennisMatchContents) {
                        // Blank uuids are skipped so an entry without an id can never match the
                        // current match.
                        if (socketContent.uuid.isNotBlank() && tennisMatchContent.uuid == socketContent.uuid) {
                            merger.merge(tennisMatchContent, socketContent)
                            displayHeaderStatus(tennisMatchContent)
                            displayHeaderScore(tennisMatchContent)
                            displayHeaderInfo(tennisMatchContent)
                        }
                    }
                }
            }
        }
    }

    private fun getSharedPreferences(): SharedPreferences? {
        return context?.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
    }


    /**
     * Loads the bell glyph text and hides the bell; it only appears once the presenter calls
     * updateBellVisibility.
     */
    private fun setupText() {
        bellTextView!!.text = requireContext().getString(com.evtedor.livescores.ads.R.string.ico_notification_18)
        bellTextView!!.gone()
    }

    /**
     * Back taps go to the host, and the arrow image follows the locale's direction.
     */
    private fun initBackBehavior() {
        back?.setOnClickListener {
            mCallback.onBackPressed()
        }
        getCorrectIconForLanguage()
    }

    private fun getCorrectIconForLanguage() {
        val locale = Locale.getDefault()
        if (RTLUtils.isRTL(locale)) {
            back?.setImageResource(perform.goal.ads.base.R.drawable.ic_back_right_icon_new)
        } else {
            back?.setImageResource(perform.goal.ads.base.R.drawable.ic_back_icon_new)
        }
    }

    /**
     * Sets the offline message and hides the card. Tapping the card asks the presenter for the
     * match again, hides the card and shows the spinner at once, with no delay.
     */
    private fun initErrorCard() {
        errorText?.setText(languageHelper.getStrKey("no_network_available"))
        errorCard?.gone()
        errorCard?.setOnClickListener {
            presenter.getMatch()
            errorCard!!.gone()
            if (spinner != null) {
                spinner?.visible()
            }
        }
    }

    /**
     * Builds the info line from tournament and round. For example, tournament "Open" with round
     * "Final" gives "Open - Final"; with no round it gives just "Open"; with no tournament name it
     * gives an empty string. The text is set without animation, and the marquee check follows.
     */
    fun setInfoSwitcherText() {
        var infoText = ""
        val tournamentName = tennisMatchContent.tournament.name
        if (!tournamentName.isNullOrEmpty()) {
            val roundName = tennisMatchContent.tournament.round.name
            infoText = if (!roundName.isNullOrEmpty()) "$tournamentName - $roundName" else tournamentName
        }
        infoSwitcher?.setCurrentText(infoText)
        startMarqueeTextScroll()
    }

    /**
     * Each view the TextSwitcher creates is a marquee text view, centred, 11 dp, white, in the
     * regular font. Text changes slide in from the bottom and out at the top.
     */
    private fun initInfoWidget() {
        infoSwitcher?.setFactory {
            val textView = MarqueeTextView(requireContext()).apply {
                typeface = Utils.getFont(requireContext(), requireContext().getString(com.evtedor.livescores.ads.R.string.font_regular))
                gravity = Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL
                setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11f)
                setTextColor(ContextCompat.getColor(requireContext(), perform.goal.ads.base.R.color.white))
            }
            textView
        }

        infoSwitcher?.setInAnimation(requireContext(), com.evtedor.livescores.ads.R.anim.slide_in_bottom)
        infoSwitcher?.setOutAnimation(requireContext(), com.evtedor.livescores.ads.R.anim.slide_out_top)
    }

    /**
     * Fills players, score and info line from the given content; a null match leaves the header
     * untouched.
     */
    private fun initHeader(matchContent: TennisMatchContent?) {
        if (matchContent != null) {
            displayPlayersData(matchContent)
            setScore(matchContent)
            setInfoSwitcherText()
        }
    }

    /**
     * Runs 100 ms later on the main looper against the switcher's current view. Text of 18
     * characters or fewer is centred. Longer text is aligned to END in RTL layouts or START
     * otherwise, and then scrolls.
     */
    fun startMarqueeTextScroll() {
        Handler(Looper.getMainLooper()).postDelayed({
            // Read before the with block so alignment follows the view's resolved layout
            // direction, not the locale.
            val layoutDirection: Boolean = (infoSwitcher?.currentView as MarqueeTextView).layoutDirection == View.LAYOUT_DIRECTION_RTL
            with(infoSwitcher?.currentView as MarqueeTextView) {
                // Only texts longer than 18 characters are scrolled, shorter ones stay centered
                if (TextUtils.isEmpty(text.toString()) || text.length <= 18) {
                    gravity = Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL
                    return@postDelayed
                }
                if (layoutDirection) {
                    gravity = Gravity.END
                } else {
                    gravity = Gravity.START
                }
                startScroll()
            }
        }, 100L)
    }

    /**
     * Live matches show the active set score and post-match ones the final score, both as home and
     * away numbers; NO_SCORE blanks both fields. Any other status switches to the date container
     * instead.
     */
    private fun setScore(tennisMatchContent: TennisMatchContent) {
        when {
            tennisMatchContent.status.isLive -> {
                scoreOrDateVisibility(true)
                if (tennisMatchContent.activeSetScore != Score.NO_SCORE) {
                    tvHomeScore.text = tennisMatchContent.activeSetScore.home.toString()
                    tvAwayScore.text = tennisMatchContent.activeSetScore.away.toString()
                } else {
                    tvHomeScore.text = ""
                    tvAwayScore.text = ""
                }
                tvDate!!.text = ""
            }
            tennisMatchContent.status.isPostMatch -> {
                scoreOrDateVisibility(true)
                if (tennisMatchContent.ftScore != Score.NO_SCORE) {
                    tvHomeScore.text = tennisMatchContent.ftScore.home.toString()
                    tvAwayScore.text = tennisMatchContent.ftScore.away.toString()
                } else {
                    tvHomeScore.text = ""
                    tvAwayScore.text = ""
                }
                tvDate!!.text = ""
            }
            else -> {
                scoreOrDateVisibility(false)
            }
        }
    }

    /**
     * A blank player id shows the default illustration. Otherwise the player picture is loaded as
     * a circle-cropped bitmap into a custom target that sets the image directly.
     */
    private fun initPlayerPhoto(playerId: String?, playerPhoto: ImageView) {
        if (playerId.isNullOrBlank()) {
            playerPhoto.setImageResource(com.evtedor.livescores.ads.R.drawable.profile_illustration)
        } else {
            GlideApp.with(requireContext())
                .asBitmap()
                .load(Utils.getTennisPlayerPicUrl(playerId, requireContext()))
                .placeholder(ContextCompat.getDrawable(requireContext(), com.evtedor.livescores.ads.R.drawable.profile_illustration))
                .error(ContextCompat.getDrawable(requireContext(), com.evtedor.livescores.ads.R.drawable.profile_illustration))
                .apply(RequestOptions.circleCropTransform())
                .into(object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        playerPhoto.setImageBitmap(resource)
                    }

                    // The placeholder is shown while loading and again when the request is
                    // cleared; failures show the error drawable, which is the same illustration.
                    override fun onLoadStarted(placeholder: Drawable?) {
                        playerPhoto.setImageDrawable(placeholder)
                    }

                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        playerPhoto.setImageDrawable(errorDrawable)
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {
                        playerPhoto.setImageDrawable(placeholder)
                    }
                })
        }
    }

    /**
     * Loads a circle-cropped flag only for a non-blank country id; otherwise the view keeps
     * whatever image it already has.
     */
    private fun initPlayerFlag(countryId: String?, playerFlag: ImageView) {
        if (!countryId.isNullOrBlank()) {
            GlideApp.with(requireContext())
                .load(Utils.getFlagUrl(countryId, requireContext()))
                .placeholder(ContextCompat.getDrawable(requireContext(), com.evtedor.livescores.ads.R.drawable.round_flag_default))
                .error(ContextCompat.getDrawable(requireContext(), com.evtedor.livescores.ads.R.drawable.round_flag_default))
                .apply(RequestOptions.circleCropTransform())
                .into(playerFlag)
        }
    }

    /**
     * Writes the name followed by a smaller seed suffix. For "Nadal" with seed 2 the text becomes
     * "Nadal  (2)", and characters 5 to the end get a 10 dp size and the regular font. A seed of 0
     * or less adds nothing, so the spans cover an empty range.
     */
    private fun setPlayerNameAndSeededPosition(playerName: String?, seedNumber: Int, tvPlayerName: TextView) {
        var name = playerName
        var seed = ""
        // The "---" value is shown as an empty name.
        if (name == "---") name = ""
        if (seedNumber > 0) {
            seed = "  (" + seedNumber.toString() + ")"
        }
        val spannable: Spannable = SpannableStringBuilder(name + seed)
        spannable.setSpan(AbsoluteSizeSpan(Utils.convertDpToPixel(10f)), name!!.length, spannable.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        spannable.setSpan(
            CustomTypefaceSpan(
                "",
                Utils.getFont(context, context?.getString(com.evtedor.livescores.ads.R.string.font_regular))
            ), name.length, spannable.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )
        tvPlayerName.text = spannable
    }

    /**
     * Star taps ask the presenter to toggle the favourite and may log an analytics event. Bell
     * taps hand the match id and date to the host. Both listeners are set only for a real match.
     */
    private fun initFavoriteBehavior() {
        if (tennisMatchContent != TennisMatchContent.EMPTY_MATCH) {
            favIcon?.setOnClickListener {
                presenter.changeFavouriteStatus(tennisMatchContent)
                // Checked right after the toggle request, so the event is logged only when the
                // favourite handler reports the match as favourite at that moment.
                if (shouldLogFavouriteMatchEvent()) {
                    val favouriteMatchEvent = FavouriteMatchEvent(
                        tennisMatchContent.uuid,
                        tennisMatchContent.homeContestant.uuid, tennisMatchContent.homeContestant.contestantName,
                        tennisMatchContent.awayContestant.uuid, tennisMatchContent.awayContestant.contestantName,
                        tennisMatchContent.competition.name, tennisMatchContent.competition.uuid, EventLocation.MATCH_DETAILS
                    )
                    eventsAnalyticsLogger.favouriteMatch(favouriteMatchEvent)
                    adjustSender.sent(FavMatchAdjustEvent)
                }
            }

            // A match without a uuid ignores bell taps.
            bellTextView?.setOnClickListener {
                if (tennisMatchContent.uuid.isNotEmpty()) {
                    analyticsLogger.logEvent("Match Notification", "Match", false)
                    mCallback.onTennisMatchBellClicked(tennisMatchContent.uuid, tennisMatchContent.matchDate, fragmentManager!!)
                }
            }
        }
    }

    /**
     * Share sends the match uuid to the host. A tap on the info line starts the rotation between
     * the competition name and the points text.
     */
    private fun setupClicks() {
        shareButton!!.setOnClickListener {
            onShareClicked(tennisMatchContent.uuid)
        }

        // Ignored while a rotation is running or when there is no competition name. With no points
        // text the rotation starts from the competition name; otherwise the name is shown now and
        // the points follow after 4 seconds.
        infoSwitcher?.setOnClickListener {
            if (!isAnimating && tennisMatchContent.competition.name.isNotEmpty()) {
                if (headerAlternateScore.isEmpty()) {
                    changeInfoText(tennisMatchContent.competition.name, true)
                } else {
                    infoSwitcher?.setText(tennisMatchContent.competition.name)
                    changeInfoText(headerAlternateScore, false)
                }
            }
        }


    }

    /**
     * Builds horizontal form strips for each side. Adapters are attached only to singles
     * contestants, because the singles containers hold these lists.
     */
    override fun setupForm(tennisMatchPageContent: TennisMatchPageContent) {
        val layoutManagerHome = LinearLayoutManager(context)
        layoutManagerHome.orientation = LinearLayoutManager.HORIZONTAL
        val layoutManagerAway = LinearLayoutManager(context)
        layoutManagerAway.orientation = LinearLayoutManager.HORIZONTAL
        val homeTennisMatchForm = HeaderAdapter(languageHelper)
        val awayTennisMatchForm = HeaderAdapter(languageHelper)
        if (!tennisMatchPageContent.tennisMatchContent.homeContestant.hasMultiplePlayers) {
            homePlayerForm.layoutManager = layoutManagerHome
            homePlayerForm.adapter = homeTennisMatchForm
        }
        if (!tennisMatchPageContent.tennisMatchContent.awayContestant.hasMultiplePlayers) {
            awayPlayerForm.layoutManager = layoutManagerAway
            awayPlayerForm.adapter = awayTennisMatchForm
        }
        // Both adapters get form data even when one is not attached to a list, so a doubles side's
        // adapter is filled but never displayed.
        homeTennisMatchForm.setData(presenter.getHomeTeamForms(tennisMatchPageContent))
        awayTennisMatchForm.setData(presenter.getAwayTeamForms(tennisMatchPageContent))
        homeTennisMatchForm.notifyDataSetChanged()
        awayTennisMatchForm.notifyDataSetChanged()
    }

    /**
     * True for any non-null, non-empty betting list; the partner id does not affect the result.
     */
    private fun hasBettingContentV2(bettings: List<BettingV2Response>?, currentBetPartnerId: Int) =
        bettings != null && bettings.isNotEmpty()

    /**
     * Head-to-head has content when either side's form list holds at least one match; a null match
     * gives false.
     */
    private fun hasHeadToHeadContent(tennisMatchContent: TennisMatchContent?): Boolean = tennisMatchContent?.let {
        it.homeContestantForm.matches.isNotEmpty() || it.awayContestantForm.matches.isNotEmpty()
    } ?: false

    /**
     * Tab order: summary, optional head-to-head, optional betting, optional prediction, then
     * comments. Betting needs both betting content and the geo-restriction manager's approval;
     * prediction needs that approval and non-empty predictions.
     */
    private fun getListOfLiveFragments(matchContent: TennisMatchPageContent, currentBetPartnerId: Int): java.util.ArrayList<Fragment> {
        val list = ArrayList<Fragment>()
        list.add(fragmentFactory.newTennisMatchSummaryFragmentInstance(matchContent.tennisMatchContent))
        if (hasHeadToHeadContent(matchContent.tennisMatchContent)) {
            list.add(TennisMatchHeadToHeadFragment.newInstance(matchContent.tennisMatchContent))
        }
        if
                (hasBettingContentV2(matchContent.bettingV2Response, currentBetPartnerId) &&
            geoRestrictedFeaturesManager.isBettingEnabled()
        ) list.add(
            TennisMatchBettingFragment.newInstance(matchContent.tennisMatchContent)
        )
        if (geoRestrictedFeaturesManager.isBettingEnabled() && !matchContent.predictionContents.isNullOrEmpty())
            list.add(TennisMatchPredictionFragment.newInstance(matchContent.tennisMatchContent))
        list.add(TennisCommentsTabFragment.getInstance(matchContent.tennisMatchContent))

        return list
    }

    /**
     * Builds the same tab order and conditions as the live list.
     */
    private fun getListOfPreMatchFragments(
        matchContent: TennisMatchPageContent,
        currentBetPartnerId: Int
    ): java.util.ArrayList<Fragment> {
        val list = ArrayList<Fragment>()
        list.add(fragmentFactory.newTennisMatchSummaryFragmentInstance(matchContent.tennisMatchContent))
        if (hasHeadToHeadContent(matchContent.tennisMatchContent)) {
            list.add(TennisMatchHeadToHeadFragment.newInstance(matchContent.tennisMatchContent))
        }
        if
                (hasBettingContentV2(matchContent.bettingV2Response, currentBetPartnerId) &&
            geoRestrictedFeaturesManager.isBettingEnabled()
        ) list.add(
            TennisMatchBettingFragment.newInstance(matchContent.tennisMatchContent)
        )
        if (geoRestrictedFeaturesManager.isBettingEnabled() && !matchContent.predictionContents.isNullOrEmpty())
            list.add(TennisMatchPredictionFragment.newInstance(matchContent.tennisMatchContent))
        list.add(TennisCommentsTabFragment.getInstance(matchContent.tennisMatchContent))

        return list
    }

    /**
     * Builds the same tab order and conditions as the live list.
     */
    private fun getListOfPostMatchFragments(matchContent: TennisMatchPageContent, currentBetPartnerId: Int): java.util.ArrayList<Fragment> {
        val list = ArrayList<Fragment>()
        list.add(fragmentFactory.newTennisMatchSummaryFragmentInstance(matchContent.tennisMatchContent))
        if (hasHeadToHeadContent(matchContent.tennisMatchContent)) {
            list.add(TennisMatchHeadToHeadFragment.newInstance(matchContent.tennisMatchContent))
        }
        if
                (hasBettingContentV2(matchContent.bettingV2Response, currentBetPartnerId) &&
            geoRestrictedFeaturesManager.isBettingEnabled()
        ) list.add(
            TennisMatchBettingFragment.newInstance(matchContent.tennisMatchContent)
        )
        if (geoRestrictedFeaturesManager.isBettingEnabled() && !matchContent.predictionContents.isNullOrEmpty())
            list.add(TennisMatchPredictionFragment.newInstance(matchContent.tennisMatchContent))
        list.add(TennisCommentsTabFragment.getInstance(matchContent.tennisMatchContent))

        return list
    }

    /**
     * Returns true at the first entry whose id, as an Int, equals a non-zero partner id. A partner
     * id of 0 or an empty list gives false.
     */
    private fun containsCurrentBookmakerV2(bettings: List<BettingV2Response>, currentBetPartnerId: Int): Boolean {
        for (item in bettings) {
            if (currentBetPartnerId != 0) {
                if (item.getId()?.toInt() == currentBetPartnerId)
                    return true
                else continue
            }
        }
        return false
    }

    /**
     * Rebuilds pagerFragments for the current status: live, pre-match, or anything else as
     * post-match. It then attaches an adapter and tabs on the UI thread. A null page content
     * leaves the list empty.
     */
    private fun setupViewpager(matchContent: TennisMatchPageContent?) {
        pagerFragments.clear()
        if (matchContent != null) {
            when {
                tennisMatchContent.status.isLive -> {
                    pagerFragments.addAll(getListOfLiveFragments(matchContent, presenter.getCurrentBettingPartnerId()))
                }
                tennisMatchContent.status.isPreMatch -> {
                    pagerFragments.addAll(getListOfPreMatchFragments(matchContent, presenter.getCurrentBettingPartnerId()))
                }
                else -> {
                    pagerFragments.addAll(getListOfPostMatchFragments(matchContent, presenter.getCurrentBettingPartnerId()))
                }
            }
        }
        // In RTL locales the page list is reversed, so the logical first tab ends up last. Every
        // later index calculation has to mirror positions.
        val locale = Locale.getDefault()
        if (RTLUtils.isRTL(locale)) {
            pagerFragments.reverse()
        }

        // The adapter is built from the already reversed list, so tab views and pages stay in the
        // same order.
        val pagerAdapter = pagerAdapterFactory.createAdapter(activity, childFragmentManager, pagerFragments)
        if (!requireActivity().isFinishing) {
            requireActivity().runOnUiThread {
                matchViewPager?.pageMargin = Utils.convertDpToPixel(10f)
                matchViewPager?.setPageMarginDrawable(com.evtedor.livescores.ads.R.color.DesignColorTabsBar)
                // Keeps every page alive off screen: with 5 pages the limit is 4.
                matchViewPager?.offscreenPageLimit = pagerFragments.size - 1
                matchViewPager?.adapter = pagerAdapter
                tabLayout?.setupWithViewPager(matchViewPager)


                // The betting tab gets the live variant of its tab view only when the match is
                // live and at least one betting response has live markets.
                val list =
                    matchContent?.bettingV2Response?.filter { liveMarker -> liveMarker.liveMarkets?.isNotEmpty() ?: false }
                val isBeting = !list.isNullOrEmpty() && tennisMatchContent.status.isLive
                for (index in 0 until pagerFragments.size) {
                    if (pagerFragments[index] is TennisMatchBettingFragment)
                        tabLayout?.getTabAt(index)?.customView =
                            pagerAdapter.getTabView(index, isBeting)
                    else tabLayout?.getTabAt(index)?.customView =
                        pagerAdapter.getTabView(index)
                }

                // In RTL the pager opens on the last index, which holds the logical first tab.
                // Tabs are forced to LTR because the list is already reversed; leaving them RTL
                // would reverse them a second time.
                val locale = Locale.getDefault()
                if (RTLUtils.isRTL(locale)) {
                    matchViewPager?.currentItem = matchViewPager?.adapter?.count?.minus(1) ?: 0
                    tabLayout?.layoutDirection = View.LAYOUT_DIRECTION_LTR
                } else {
                    matchViewPager?.currentItem = 0
                }
                matchViewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                    }

                    override fun onPageSelected(position: Int) {
                    }

                    override fun onPageScrollStateChanged(state: Int) {
                    }
                })
                // Rendering completion is reported only after the adapter and tabs are in place.
                performanceAnalyticsLogger.completedRendering()
            }
        }
    }


    /**
     * Builds the bracketed points line, for example "(15 - 40)" from pointA "15" and pointB "40".
     * The text is white, 10 dp and in the medium font. It stays empty unless the match is live and
     * both points are present.
     */
    @SuppressLint("SuspiciousIndentation")
    private fun getGamePointsInfoText(tennisMatch: TennisMatchContent): CharSequence {
        var spannable: Spannable = SpannableString("")
        if (tennisMatch.status.isLive && tennisMatch.pointA.isNotEmpty() && tennisMatch.pointB.isNotEmpty()) {
            spannable = SpannableString("(" + tennisMatch.pointA + " - " + tennisMatch.pointB + ")")

            // During a tie break the tie break points of the last set replace the game points
            val tennisSet =
                if (tennisMatch.tennisMatch?.sets != null && !tennisMatch.tennisMatch?.sets.isNullOrEmpty()) tennisMatch.tennisMatch?.sets?.last() else null
            tennisSet?.let {
                if (!it.score.isNullOrEmpty())
                    // When either score entry of the last set has a tie-break value, tie-break
                    // points replace the game points, with a missing side counted as 0: values 5
                    // and null give "(5 - 0)".
                    if (it.score!!.isNotEmpty() && (it.score?.get(0)?.tieBreakScore != null || it.score?.get(1)?.tieBreakScore != null)) {
                        val tieBreakScore1 = it.score?.get(0)?.tieBreakScore ?: 0
                        val tieBreakScore2 = it.score?.get(1)?.tieBreakScore ?: 0
                        spannable = SpannableString("($tieBreakScore1 - $tieBreakScore2)")
                    }
            }
            // The spans are applied after the tie-break swap so they cover whichever string was
            // chosen.
            spannable.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(requireContext(), perform.goal.ads.base.R.color.white)),
                0,
                spannable.length,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE
            )

            spannable.setSpan(AbsoluteSizeSpan(Utils.convertDpToPixel(10f)), 0, spannable.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
            spannable.setSpan(
                CustomTypefaceSpan(
                    "",
                    Utils.getFont(context, context?.getString(com.evtedor.livescores.ads.R.string.font_medium))
                ), 0, spannable.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE
            )
        }
        return spannable
    }

    /**
     * Runs the info-line rotation: after 4 seconds it shows the pending text and schedules the
     * opposite step, so the competition name and the other text keep swapping every 4 seconds
     * until the disposable is disposed.
     */
    private fun changeInfoText(matchHeaderInfo: CharSequence, isCompetition: Boolean) {
        // Only one pending step may exist, so the previous one is dropped before scheduling.
        halfTimeAnimationDisposable?.dispose()
        isAnimating = true
        halfTimeAnimationDisposable =
            Observable.timer(4000, TimeUnit.MILLISECONDS).observeOn(schedulerProvider.uiThread()).subscribeOn(schedulerProvider.backgroundThread())
                .subscribe {
                    if (isCompetition) {
                        infoSwitcher?.setText(tennisMatchContent.competition.name)
                        headerAlternateScore = matchHeaderInfo
                        changeInfoText(headerAlternateScore, false)
                    } else {
                        infoSwitcher?.setText(matchHeaderInfo)
                        changeInfoText(tennisMatchContent.competition.name, true)
                    }
                }
    }

    override fun showError() {
        errorCard?.visible()
    }

    override fun hideError() {
        errorCard?.gone()
    }

    /**
     * The spinner appears only if hideLoading has not run within 1.5 seconds.
     */
    override fun showLoading() {
        spinnerHandler.postDelayed({
            spinner?.visible()
        }, SPINNER_DISPLAY_DELAY)
    }

    /**
     * removeCallbacksAndMessages(null) clears every pending spinner post from this handler, not
     * just the latest.
     */
    override fun hideLoading() {
        spinnerHandler.removeCallbacksAndMessages(null)
        spinner?.gone()
    }

    override fun showContent() {
    }

    override fun logError(e: Throwable) {
        exceptionLogger.logException(e)
    }

    /**
     * Takes the presenter's page content. Its match replaces tennisMatchContent, the first
     * delivery builds the pager, cached socket data is merged in, and the deep-link jump runs
     * once.
     */
    override fun setData(data: Any) {
        val tennisMatchPageContent = data as TennisMatchPageContent
        tennisMatchPageContent.tennisMatchContent?.let {
            tennisMatchContent = it
            // Only the first delivery asks for favourite status and builds the pager; later
            // deliveries keep the existing tabs.
            if (!didLoadContent) {
                presenter.getFavouriteStatus(tennisMatchContent)
                setupViewpager(tennisMatchPageContent)
                didLoadContent = true
            }

            // A socket update cached before this load is merged into the fresh content, and the
            // header is drawn from the cached entry.
            if (!tennisMatchPageContent.tennisMatchContent.uuid.isBlank()) {
                val socketTennisMatchContent = matchesSocketFetcher.socketTennisMatchesCache[tennisMatchPageContent.tennisMatchContent.uuid]
                socketTennisMatchContent?.let { socketContent ->
                    merger.merge(tennisMatchPageContent.tennisMatchContent, socketContent)
                    displayHeaderStatus(socketContent)
                    displayHeaderScore(socketContent)
                    displayHeaderInfo(socketContent)
                }

            }
            // Runs after setupViewpager so pagerFragments already holds the tabs the deep-link
            // lookup searches.
            if (canOpenPaper) {
                goToDeepLinkingTab(deepLinkTab, tennisMatchPageContent)
                canOpenPaper = false
            }
        }
    }

    /**
     * Chooses the doubles or singles layout for each side and fills names, seeds and flags, plus
     * photos for singles. An empty match changes nothing.
     */
    override fun displayPlayersData(tennisMatchContent: TennisMatchContent) {
        if (tennisMatchContent != TennisMatchContent.EMPTY_MATCH) {
            if (tennisMatchContent.homeContestant.isServing) homePlayerIsServing.visible() else homePlayerIsServing.gone()
            // Doubles show two names and two flags and no photos. The first player gets no seed;
            // the contestant's seed goes after the second name.
            if (tennisMatchContent.homeContestant.hasMultiplePlayers) {
                homeContestantDoublesContainer.visible()
                homeContestantSinglesContainer.gone()
                setPlayerNameAndSeededPosition(tennisMatchContent.homeContestant.player.shortName, 0, homePlayer1Name)
                setPlayerNameAndSeededPosition(
                    tennisMatchContent.homeContestant.secondPlayer.shortName,
                    tennisMatchContent.homeContestant.seedPosition,
                    homePlayer2Name
                )
                initPlayerFlag(tennisMatchContent.homeContestant.player.countryUuid, homePlayer1Flag)
                initPlayerFlag(tennisMatchContent.homeContestant.secondPlayer.countryUuid, homePlayer2Flag)
            } else {
                // Singles show one name with the seed, one photo and one flag, and hide the
                // doubles container.
                homeContestantDoublesContainer.gone()
                homeContestantSinglesContainer.visible()
                setPlayerNameAndSeededPosition(
                    tennisMatchContent.homeContestant.player.shortName,
                    tennisMatchContent.homeContestant.seedPosition,
                    homePlayerName
                )
                initPlayerPhoto(tennisMatchContent.homeContestant.player.uuid, homePlayerPhoto)
                initPlayerFlag(tennisMatchContent.homeContestant.player.countryUuid, homePlayerFlag)
            }
            if (tennisMatchContent.awayContestant.isServing) awayPlayerIsServing.visible() else awayPlayerIsServing.gone()
            if (tennisMatchContent.awayContestant.hasMultiplePlayers) {
                awayContestantDoublesContainer.visible()
                awayContestantSinglesContainer.gone()
                setPlayerNameAndSeededPosition(tennisMatchContent.awayContestant.player.shortName, 0, awayPlayer1Name)
                setPlayerNameAndSeededPosition(
                    tennisMatchContent.awayContestant.secondPlayer.shortName,
                    tennisMatchContent.awayContestant.seedPosition,
                    awayPlayer2Name
                )
                initPlayerFlag(tennisMatchContent.awayContestant.player.countryUuid, awayPlayer1Flag)
                initPlayerFlag(tennisMatchContent.awayContestant.secondPlayer.countryUuid, awayPlayer2Flag)
            } else {
                awayContestantDoublesContainer.gone()
                awayContestantSinglesContainer.visible()
                setPlayerNameAndSeededPosition(
                    tennisMatchContent.awayContestant.player.shortName,
                    tennisMatchContent.awayContestant.seedPosition,
                    awayPlayerName
                )
                initPlayerPhoto(tennisMatchContent.awayContestant.player.uuid, awayPlayerPhoto)
                initPlayerFlag(tennisMatchContent.awayContestant.player.countryUuid, awayPlayerFlag)
            }
        }
    }

    /**
     * Redraws the score through setScore, which also toggles score and date visibility.
     */
    override fun displayHeaderScore(tennisMatchContent: TennisMatchContent) {
        setScore(tennisMatchContent)
    }

    override fun displayHeaderStatus(tennisMatchContent: TennisMatchContent) { // for updating the match
        // Starts from the date layout; only the live branch switches back to the score layout
        // directly.
        scoreOrDateVisibility(false)
        when {
            tennisMatchContent.status.isLive -> { // any live status
                liveMatchViewProperties()
                scoreOrDateVisibility(true)
                // Fills the localized final-score template with the home and away values in the
                // medium font at 11 dp; a match with NO_SCORE gets an empty status line.
                if (tennisMatchContent.ftScore != Score.NO_SCORE) {
                    val ftScore = String.format(languageHelper.getStrKey("tennis_ft_score"), tennisMatchContent.ftScore.home, tennisMatchContent.ftScore.away)
                    val spannable: Spannable = SpannableString(ftScore)
                    spannable.setSpan(AbsoluteSizeSpan(Utils.convertDpToPixel(11f)), 0, spannable.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
                    spannable.setSpan(
                        CustomTypefaceSpan(
                            "",
                            Utils.getFont(context, context?.getString(com.evtedor.livescores.ads.R.string.font_medium))
                        ), 0, spannable.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                    )
                    tvStatus?.text = spannable
                } else tvStatus?.text = ""
                tvDate?.text = ""
            }
            tennisMatchContent.status.isPreMatch -> { // any pre-match status
                displayStatusPreMatch(tennisMatchContent.status, tennisMatchContent.parsedMatchDate)
            }
            tennisMatchContent.status.isPostMatch -> { // any postmatch status
                // Post-match clears the countdown flag before drawing the final status.
                isCountDownMatch = false
                displayStatusPostMatch(tennisMatchContent)
            }
            tennisMatchContent.status.isUndetermined -> { // any undetermined status
                displayStatusUndetermined(tennisMatchContent.status)
            }
        }
    }

    /**
     * The score and date containers are never shown together: one is always visible and the other
     * gone.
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
     * Writes the pre-match schedule line from the status and start time: kick-off text, a
     * countdown, the time today, a weekday with day and month, or a full short date. Statuses not
     * listed change only the background and visibility.
     */
    private fun displayStatusPreMatch(status: TennisMatchStatus, calendar: java.util.Calendar) {
        preMatchViewProperties()
        scoreOrDateVisibility(false)


        when (status) {
            TennisMatchStatus.PRE_GAME_KICK_OFF -> {
                showKickOffText()
            }
            // The date line first shows the "awaiting" label, and the branches below may replace
            // it.
            TennisMatchStatus.PRE_GAME_THREE_HOURS -> {
                tvDate?.text = languageHelper.getStrKey("awaiting")
                val calToday: java.util.Calendar = java.util.Calendar.getInstance()
                // Milliseconds until start, turned into whole hours and the leftover seconds of
                // the partial hour.
                val differenceInMills = (calendar.time.time - calToday.time.time)
                val remainingTotalSec: Int = differenceInMills.toInt() / 1000
                val remainingHours: Int = remainingTotalSec / 3600
                val remainingSec: Int = remainingTotalSec - (remainingHours * 3600)
                // Examples: 2 h 30 min left gives 9,000,000 ms, 9000 s and 2 hours, so a countdown
                // starts. 3 h 20 min left gives 3 hours plus 1200 leftover seconds, so the start
                // time is shown. Exactly 3 h leaves 0 seconds and also starts a countdown. More
                // than 3 hours shows the time.
                if (remainingHours <= 3) {
                    when {
                        remainingHours < 3 -> return setToolTipTimer(differenceInMills)
                        remainingSec > 0 -> {
                            tvDate?.text = languageHelper.getStrKey("today_up")
                            val hours = "${calendar[java.util.Calendar.HOUR_OF_DAY]}:${
                                String.format(
                                    Locale.ENGLISH, "%02d", calendar[java.util.Calendar.MINUTE]
                                )
                            }"
                            // Hour is not padded and minutes are padded in English digits: 9 and 5
                            // give "9:05".
                            matchStatus = hours
                            tvHour?.text = hours
                            tvHour?.visible()
                        }
                        else -> return setToolTipTimer(differenceInMills)
                    }
                } else {
                    tvDate?.text = languageHelper.getStrKey("today_up")
                    val hours = "${calendar[java.util.Calendar.HOUR_OF_DAY]}:${
                        String.format(
                            Locale.ENGLISH, "%02d", calendar[java.util.Calendar.MINUTE]
                        )
                    }"
                    matchStatus = hours
                    tvHour?.text = hours
                    tvHour?.visible()
                }
            }
            // Shows the "today" label and the start time, formatted as in the three-hour case.
            TennisMatchStatus.PRE_GAME_TODAY -> {
                tvDate?.text = languageHelper.getStrKey("today_up")
                val hours = "${calendar[java.util.Calendar.HOUR_OF_DAY]}:${
                    String.format(
                        Locale.ENGLISH, "%02d", calendar[java.util.Calendar.MINUTE]
                    )
                }"
                matchStatus = hours
                tvHour?.text = hours
                tvHour?.visible()
            }
            // Shows the long weekday name in upper case, then the zero-padded day and the short
            // month name in the app's default locale.
            TennisMatchStatus.PRE_GAME_BEFORE_TODAY -> {
                val dayOfWeek = calendar.getDisplayName(java.util.Calendar.DAY_OF_WEEK, java.util.Calendar.LONG, appConfigProvider.getLocaleDefault())
                tvDate?.text = dayOfWeek!!.uppercase(Locale.getDefault())
                val hoursAndMin = "${
                    String.format(
                        appConfigProvider.getLocaleDefault(),
                        "%02d",
                        calendar[java.util.Calendar.DAY_OF_MONTH]
                    )
                } ${
                    calendar.getDisplayName(
                        java.util.Calendar.MONTH,
                        java.util.Calendar.SHORT,
                        appConfigProvider.getLocaleDefault()
                    )
                }"

                matchStatus = hoursAndMin
                tvHour?.text = hoursAndMin
                tvHour?.visible()
            }
            // Shows the long weekday plus day.month.year, each part two digits. The zero-based
            // MONTH field is shifted by one, so field 2 gives "03", and the year keeps only its
            // last two characters.
            TennisMatchStatus.PRE_GAME_TWELVE_MONTH -> {
                val dayOfWeek = calendar.getDisplayName(java.util.Calendar.DAY_OF_WEEK, java.util.Calendar.LONG, appConfigProvider.getLocaleDefault())
                tvDate?.text = dayOfWeek!!.uppercase(Locale.getDefault())
                val date = "${
                    String.format(
                        appConfigProvider.getLocaleDefault(),
                        "%02d",
                        calendar[java.util.Calendar.DAY_OF_MONTH]
                    )

                }.${
                    String.format(
                        appConfigProvider.getLocaleDefault(),
                        "%02d",
                        calendar[java.util.Calendar.MONTH] + 1
                    )
                }.${
                    calendar[java.util.Calendar.YEAR].toString().substring(
                        calendar[java.util.Calendar.YEAR].toString().length - 2
                    )
                }"

                matchStatus = date
                tvHour?.text = date
                tvHour?.visible()
            }
            else -> {}
        }
    }

    /**
     * Replaces any running countdown with one that ticks every second until start; on finish it
     * shows the kick-off text.
     */
    private fun setToolTipTimer(differenceInMills: Long) {
        tooltipTimer?.cancel()
        tooltipTimer = object : CountDownTimer(differenceInMills, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                // Splits the remaining time into hours, minutes and seconds: 9,000,000 ms becomes
                // 9000 s and "02:30:00".
                val totalSeconds = millisUntilFinished / 1000
                val countDown = String.format(
                    Locale.ENGLISH, "%02d:%02d:%02d", totalSeconds / 3600, totalSeconds % 3600 / 60, totalSeconds % 60
                )
                matchStatus = countDown
                tvHour?.text = countDown
                tvHour?.visible()
            }

            override fun onFinish() {
                showKickOffText()
            }
        }
        tooltipTimer!!.start()
    }

    /**
     * Sets the "today" label and the short kick-off label, but only while the fragment has a
     * context. Exceptions thrown here are caught and dropped.
     */
    fun showKickOffText() {
        try {
            context?.let {
                tvDate?.text = languageHelper.getStrKey("today_up")
                tvKickOffShort?.text = languageHelper.getStrKey("kick_off_short_tennis")
                tvKickOffShort?.visible()
            }
        } catch (exception: Exception) {

        }
    }


    /**
     * Shows the score layout with the post-match status background, and a status label chosen from
     * the result type.
     */
    private fun displayStatusPostMatch(tennisMatchContent: TennisMatchContent) {
        postMatchViewProperties()
        scoreOrDateVisibility(true)
        // Retired, Bye and Walkover map to their own string keys; any other result type, null
        // included, maps to the full-time key.
        val retiredStatus = when (tennisMatchContent.resultType) {
            "Retired" -> {
                "retired"
            }
            "Bye" -> {
                "bye"
            }
            "Walkover" -> {
                "walkover"
            }
            else -> {
                "full_time"
            }
        }

        tvStatus?.text = languageHelper.getStrKey(retiredStatus)
        tvDate?.text = ""
    }

    /**
     * Postponed, cancelled and suspended write their localized label to the date line; other
     * undetermined statuses blank it.
     */
    private fun displayStatusUndetermined(status: TennisMatchStatus) {
        scoreOrDateVisibility(false)
        when (status) {
            TennisMatchStatus.POSTPONED -> {
                setUndeterminedStatusAndDate(languageHelper.getStrKey("postponed"))
            }
            TennisMatchStatus.CANCELLED -> {
                setUndeterminedStatusAndDate(languageHelper.getStrKey("cancelled"))
            }
            TennisMatchStatus.SUSPENDED -> {
                setUndeterminedStatusAndDate(languageHelper.getStrKey("suspended"))
            }
            else -> {
                tvDate!!.text = ""
            }
        }
    }


    /**
     * Uses the post-match status background, stores the label in matchStatus, and shows it on the
     * date line, with null treated as empty.
     */
    private fun setUndeterminedStatusAndDate(matchStatus: String?) {
        postMatchViewProperties()
        this.matchStatus = matchStatus ?: ""
        tvDate!!.text = this.matchStatus
    }

    private fun postMatchViewProperties(@StringRes status: Int) {
        if (BuildConfig.FLAVOR.equals("mackolik", true)) {
        } else if (BuildConfig.FLAVOR.equals("matchendirect", true)) {
        }
    }


    /**
     * Rebuilds the points text. When there are no points, the info line goes back to tournament
     * and round. When the points text differs from the last one, for example "(15 - 30)" after "(0
     * - 30)", the rotation restarts with it. It also loads the header background image.
     */
    override fun displayHeaderInfo(tennisMatchContent: TennisMatchContent) {
        headerAlternateScore = getGamePointsInfoText(tennisMatchContent)

        // An unchanged non-empty points text falls through, so the running rotation is not
        // restarted on every socket tick.
        when {
            headerAlternateScore.isEmpty() -> setInfoSwitcherText()

            headerAlternateScore.toString() != headerAlternateScorePrevious.toString() -> changeInfoText(headerAlternateScore, false)
        }
        headerAlternateScorePrevious = headerAlternateScore

        // The non-empty background URL is only the trigger; the image actually loaded is the one
        // getHeaderImageUrl picks from headerImages, set as the header container's background.
        if (!tennisMatchContent.headerBgUrl.isNullOrEmpty()) {
            GlideApp.with(requireContext())
                .load(getHeaderImageUrl(tennisMatchContent.headerImages ?: emptyList()))
                .into(object : CustomTarget<Drawable>() {
                    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                        headerBgView?.background = resource
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {
                    }
                })
        }
    }

    // Images without a tenant apply to all; tenant images need this app's tenant and, when set, the user's country
    private fun getHeaderImageUrl(header: List<HeaderImage>): String {
        val tenantIdentifier = requireContext().getString(R.string.native_forum_tenant_identifier)
        var result = ""
        // Later entries override earlier ones, so the last acceptable entry wins. For example, a
        // tenant-free image followed by one for this tenant with no country returns the second.
        for (headerImage in header) {

            if (headerImage.tenant.isNullOrEmpty()) {
                result = headerImage.url ?: ""
                continue
            }

            val tenant = headerImage.tenant!!
            val country = headerImage.country ?: ""
            if (tenant == tenantIdentifier) {
                if (country.isNotEmpty()) {
                    if (country == localeHelper.getRealCountry()) {
                        result = headerImage.url ?: ""
                    }
                } else {
                    result = headerImage.url ?: ""
                }
                // A sponsored image for this tenant hides the toolbar logos even when its country
                // did not match and its URL was not chosen.
                if (headerImage.isSponsored) {
                    hideNavigationLogo()
                }
            }
        }
        return result
    }

    /**
     * Hides all three toolbar logo views; setupHeaderLogo does not run again afterwards to restore
     * them.
     */
    private fun hideNavigationLogo() {
        appLogo?.gone()
        globalAppLogo?.gone()
        medToolbarLogo?.gone()
    }

    /**
     * Pushes new page content to every child fragment that implements TennisMatchUpdatable; other
     * children are skipped by the safe cast.
     */
    override fun notifyChildPages(tennisMatchPageContent: TennisMatchPageContent) {
        childFragmentManager.fragments.forEach {
            val updatable = it as? TennisMatchUpdatable<TennisMatchPageContent>
            updatable?.updatePaper(tennisMatchPageContent)
        }
    }

    /**
     * Shows or hides the bell; setupText hides it at start.
     */
    override fun updateBellVisibility(isVisible: Boolean) {
        bellTextView?.visibilityExt(isVisible)
    }

    /**
     * The star is changed only while attached to an activity, using the star view's own context
     * for the drawable.
     */
    override fun showStarSelected() {
        activity?.let {
            favIcon?.setImageDrawable(ContextCompat.getDrawable(favIcon!!.context, R.drawable.icn_fav_star_selected))
        }
    }

    override fun showStarUnselected() {
        activity?.let {
            favIcon?.setImageDrawable(ContextCompat.getDrawable(favIcon!!.context, R.drawable.icn_fav_star))
        }
    }

    /**
     * The filled bell glyph and highlight colour mark the match as followed; setBellUnselected
     * restores the outline glyph in white.
     */
    override fun setBellSelected() {
        bellTextView?.textAndColor(com.evtedor.livescores.ads.R.string.ico_notification_fill_18, R.color.new_bell_icon_color)
    }

    override fun setBellUnselected() {
        bellTextView?.textAndColor(com.evtedor.livescores.ads.R.string.ico_notification_18, com.evtedor.livescores.ads.R.color.DesignColorWhite)
    }

    override fun showAddFavoriteToast() {
        Utils.showToast(requireContext(), languageHelper.getStrKey("match_added"))
    }

    override fun showRemoveFavoriteToast() {
        Utils.showToast(requireContext(), languageHelper.getStrKey("match_removed"))
    }


    //Listener actions
    fun onItemClicked(position: Int) {
        matchViewPager?.currentItem = position
    }

    /**
     * Opening another match goes through the host with this fragment's manager; a null match does
     * nothing.
     */
    fun onTennisMatchClicked(tennisMatchContent: TennisMatchContent?) {
        tennisMatchContent?.let {
            mCallback.onTennisMatchClicked(it, fragmentManager!!)
        }
    }

    /**
     * Forwards the uuid with a fixed sport path segment to the host; a null uuid does nothing.
     */
    private fun onShareClicked(content: String?) {
        content?.let {
            mCallback.onShareClicked(it, "tenis/mac")
        }
    }

    /**
     * For three build flavors the status background is removed before the match; other flavors
     * keep their layout background.
     */
    private fun preMatchViewProperties() {
        if (BuildConfig.FLAVOR.equals("mackolik", true) || BuildConfig.FLAVOR.equals("matchoholic", true) || BuildConfig.FLAVOR.equals(
                "matchendirect",
                true
            )
        ) {
            tvStatus?.background = null
        }
    }

    private fun liveMatchViewProperties() {
        if (BuildConfig.FLAVOR.equals("mackolik", true) || BuildConfig.FLAVOR.equals("matchoholic", true) || BuildConfig.FLAVOR.equals(
                "matchendirect",
                true
            )
        ) {
            tvStatus?.setBackgroundResource(R.drawable.rounded_live_match_status_bg)
        }

    }

    private fun postMatchViewProperties() {

        if (BuildConfig.FLAVOR.equals("mackolik", true) || BuildConfig.FLAVOR.equals("matchoholic", true) || BuildConfig.FLAVOR.equals(
                "matchendirect",
                true
            )
        ) {
            tvStatus?.setBackgroundResource(R.drawable.rounded_post_match_status_bg)
        }
    }

    /**
     * Sets the filled or empty star on the home or away team icon. The drawable is loaded through
     * the match star view's context, so that view must be bound.
     */
    fun setHomeAwayFavIconSelected(isHomeTeam: Boolean, isFavSelected: Boolean) {
        if (isHomeTeam) {
            if (isFavSelected) {
                favHomeTeam?.setImageDrawable(ContextCompat.getDrawable(favIcon!!.context, R.drawable.icn_fav_star_selected))
            } else {
                favHomeTeam?.setImageDrawable(ContextCompat.getDrawable(favIcon!!.context, R.drawable.icn_fav_star))
            }
        } else if (!isHomeTeam) {
            if (isFavSelected) {
                favAwayTeam?.setImageDrawable(ContextCompat.getDrawable(favIcon!!.context, R.drawable.icn_fav_star_selected))
            } else {
                favAwayTeam?.setImageDrawable(ContextCompat.getDrawable(favIcon!!.context, R.drawable.icn_fav_star))
            }
        }
    }

    /**
     * Moves the pager to the tab named by the deep link when there is content and a non-empty
     * name. In RTL the logical position is mirrored to a reversed-list index.
     */
    private fun goToDeepLinkingTab(tabName: String, tennisMatchPageContent: TennisMatchPageContent?) {
        if (tennisMatchPageContent != null && StringUtils.isNotNullOrEmpty(tabName)) {
            val position = getCurrentItem(tabName, tennisMatchPageContent)

            val locale = Locale.getDefault()
            if (RTLUtils.isRTL(locale)) {
                // Example with 5 tabs in RTL: comments is logical tab 4 and reversed index 0.
                // getCurrentItem returns 5-1-0=4, and this line turns it into 5-1-4=0, the
                // comments page.
                matchViewPager?.currentItem = matchViewPager?.adapter?.count?.minus(1)?.minus(position) ?: 0
            } else {
                matchViewPager?.currentItem = position
            }
        }
    }

    /**
     * "forum" is located by fragment class. "betting_odds" maps to the betting page when betting
     * content exists, and opens the supplied market. Every other name falls back to the first tab.
     */
    private fun getCurrentItem(tabName: String, tennisMatchPageContent: TennisMatchPageContent?): Int {
        var position = 0
        val currentBetPartnerId = presenter.getCurrentBettingPartnerId()
        when {
            tabName == "forum" ->
                return getCurrentItem(tabName)


            // A betting deep link goes to the betting tab only when betting content exists;
            // otherwise it falls through to position 0.
            hasBettingContentV2(tennisMatchPageContent?.bettingV2Response, currentBetPartnerId) &&
                    tabName == "betting_odds" -> {
                position = getCurrentItem(tabName)
                // The market is opened using the betting page's raw index in pagerFragments, not
                // the mirrored position; if no betting page exists, index 0 is used and
                // gotoBettingContent's type check ignores it.
                gotoBettingContent(pagerFragments.indexOfFirst { it is TennisMatchBettingFragment }.coerceAtLeast(0))
            }
        }
        return position
    }

    /**
     * For basketball content: any non-empty betting list makes the tab name pick the position and
     * opens the market at that same position.
     */
    private fun getCurrentItem(tabName: String, basketMatchPageContent: BasketMatchPageContent?): Int {
        var position = 0
        val currentBetPartnerId = presenter.getCurrentBettingPartnerId()
        when {

            hasBettingContentV2(basketMatchPageContent?.bettingV2Response, currentBetPartnerId) -> {
                position = getCurrentItem(tabName)
                gotoBettingContent(position)
            }
        }
        return position
    }

    /**
     * Maps the tab name to a fragment class and returns the logical index of the first page of
     * that class. An unknown name, an empty list or a missing page gives 0.
     */
    private fun getCurrentItem(tabName: String): Int {

        // A null result means the name has no known mapping.
        val deepLinkingMap = DeeplinkingMapEntryTennis.convert(tabName)

        if (pagerFragments.size > 0 && deepLinkingMap != null) {
            var fragment: Fragment? = null

            for (next in pagerFragments) {
                if (next.javaClass == deepLinkingMap.fragmentClass) {
                    fragment = next
                    break
                }
            }

            if (fragment != null) {
                // pagerFragments is reversed in RTL; goToDeepLinkingTab mirrors the logical index.
                val index = pagerFragments.indexOf(fragment)
                return if (RTLUtils.isRTL(Locale.getDefault())) pagerFragments.size - 1 - index else index
            }
        }
        return 0
    }

    /**
     * Opens the deep-linked market only when a market id was given and the page at that index is
     * the betting page.
     */
    private fun gotoBettingContent(pageCurrentItem: Int) {
        if (pagerFragments.size > 0 && marketId != null) {
            val betFragment = pagerFragments[pageCurrentItem]
            if (betFragment is TennisMatchBettingFragment) {
                betFragment.gotoMarket(marketId!!)
            }
        }
    }

    /**
     * True only for a non-empty uuid that the favourite handler reports as a favourite match.
     */
    private fun shouldLogFavouriteMatchEvent(): Boolean {
        tennisMatchContent.uuid?.let {
            if (it.isNotEmpty()) {
                return tennisMatchFavoriteHandler.isTennisMatchFavorite(it)
            }
            return false
        }
        return false
    }

    /**
     * Shows and wires the toolbar betting icon when the manager enables betting and has an icon;
     * otherwise hides it. It returns at once when the layout has no such view.
     */
    private fun shouldBettingEnable() {
        bettingIcon ?: return
        if (toolbarBettingManager.bettingEnable() && toolbarBettingManager.getBettingIcon() != null) {
            bettingIcon?.visible()
            bettingIcon?.setImageDrawable(ContextCompat.getDrawable(requireContext(), toolbarBettingManager.getBettingIcon()!!))
            bettingIcon?.setOnClickListener {
                // On tap, the current page index chooses an analytics location by fragment class,
                // sends it with the match and competition names, and then asks the host to open
                // betting. An out-of-range index skips both steps.
                matchViewPager?.currentItem?.let { page ->
                    if (pagerFragments.isNullOrEmpty().not() && pagerFragments.size > page) {
                        pagerFragments[page].let { fragment ->
                            mediator.send(
                                "Home_Cotes_Button",
                                mapOf(
                                    "action_location" to pageEntryWithSportPrefix(
                                        when (fragment) {
                                            is TennisMatchDetailFragment -> "Match_Details"
                                            is TennisMatchHeadToHeadFragment -> "Match_H2H"
                                            is TennisMatchBettingFragment -> "Match_Iddaa"
                                            is TennisMatchPredictionFragment -> "Match_Prediction"
                                            is TennisCommentsTabFragment -> "Match_Forum"
                                            else -> EventLocation.MATCH_DETAIL_COTES.page
                                        }
                                    ),
                                    "match_local_name" to "${tennisMatchContent.homeContestant.player.shortName} - ${tennisMatchContent.awayContestant.player.shortName}",
                                    "competition_local_name" to tennisMatchContent.competition.name,
                                    "competition_uuid" to tennisMatchContent.competition.uuid
                                )
                            )
                        }
                        mCallback?.onMatchBettingClicked(parentFragmentManager)
                    }
                }
            }
        } else {
            bettingIcon?.gone()
        }
    }

    /**
     * Replaces only the first case-sensitive "Match": "Match_H2H" becomes "TennisMatch_H2H"; text
     * without "Match" is returned unchanged.
     */
    private fun pageEntryWithSportPrefix(entry: String) = entry.replaceFirst("Match", "TennisMatch", false)

    /**
     * Actions the host activity must handle for this page: share, betting, back, the match bell,
     * and opening another match.
     */
    interface OnTennisMatchListener {
        fun onShareClicked(uuid: String, sport: String)
        fun onMatchBettingClicked(fragmentManager: FragmentManager)
        fun onBackPressed()
        fun onTennisMatchBellClicked(matchId: String, matchDate: String, fragmentManager: FragmentManager)
        fun onTennisMatchClicked(tennisMatch: TennisMatchContent, fragmentManager: FragmentManager)
    }
}
