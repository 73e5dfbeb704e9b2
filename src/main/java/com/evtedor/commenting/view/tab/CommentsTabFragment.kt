/*
 * Shows the comment forum for one football match inside a tab: it reads the match and an optional
 * forum exclusive ad from the fragment arguments, builds a paged RecyclerView of comments and
 * hosts a composer view for new comments and replies. The injected presenter drives the data. The
 * fragment asks it for page 0 on resume, on pull-to-refresh, on reply expand or collapse and after
 * a block, and asks for the next page as the list scrolls; lists come back through showContent and
 * hideLoading. Views are built in onViewCreated in a fixed order, and the presenter is attached
 * only after they all exist. Analytics events go out through the injected loggers, and a two-step
 * bottom sheet lets the user report or block a comment or its author, saving blocks through
 * DataManager.
 */
package com.evtedor.commenting.view.tab

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.evtedor.android.ui.ParentView
import com.evtedor.commenting.data.state.CommentState
import com.evtedor.commenting.extension.sendVoteEvent
import com.evtedor.commenting.presentation.overlay.CommentsOverlayContract
import com.evtedor.commenting.presentation.overlay.ReplyMode
import com.evtedor.commenting.presentation.overlay.TopLevelCommentMode
import com.evtedor.commenting.view.CommentCreatorView
import com.evtedor.commenting.view.EndlessRecyclerOnScrollListener
import com.evtedor.commenting.view.InappropriateCommentsDialog
import com.evtedor.commenting.view.delegate.CommentsAdapter
import com.evtedor.commenting.view.delegate.CommentsAdapterFactory
import com.evtedor.commenting.view.delegate.CommentsPodcastEventListener
import com.evtedor.commenting.view.delegate.CommentsReplyClickListener
import com.evtedor.components.content.Converter
import com.evtedor.dependency.commenting.R
import com.evtedor.framework.analytics.adjust.AdjustSender
import com.evtedor.framework.analytics.data.EventLocation
import com.evtedor.framework.analytics.data.SportType
import com.evtedor.framework.analytics.data.events.EventOrigin
import com.evtedor.framework.analytics.data.events.comment.CommentEvent
import com.evtedor.framework.analytics.data.match.MatchPageContent
import com.evtedor.framework.analytics.events.comment.CommentEventsAnalyticsLogger
import com.evtedor.framework.analytics.events.registration.RegistrationEventsAnalyticsLogger
import com.evtedor.framework.analytics.exclusiveads.ExclusiveAdsAnalyticsLogger
import com.evtedor.framework.analytics.match.MatchAnalyticsLogger
import com.evtedor.livescores.ads.factory.AdsBannerRowFactory
import com.evtedor.livescores.ads.mpu.MpuViewCreator
import com.evtedor.livescores.ads.mpu.RecyclerAdsControl
import com.evtedor.livescores.analytics.AnalyticsLogger
import com.evtedor.livescores.audio.AdAudioController
import com.evtedor.livescores.domain.capabilities.football.match.MatchContent
import com.evtedor.livescores.domain.capabilities.football.match.MatchStatus
import com.evtedor.livescores.domain.capabilities.shared.exclusiveads.MatchExclusiveAds
import com.evtedor.livescores.preferences.DataManager
import com.evtedor.livescores.preferences.betting.BettingHelper
import com.evtedor.livescores.preferences.config.ConfigHelper
import com.evtedor.livescores.preferences.favourite.football.FootballFavoriteManagerHelper
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.shared.ads.row.AdCustomNetworkData
import com.evtedor.livescores.presentation.ui.shared.empty.row.EmptyRow
import com.evtedor.livescores.utils.ScreenUtils
import com.evtedor.livescores.utils.StringUtils
import com.evtedor.livescores.utils.Utils
import com.evtedor.registration.navigation.RegistrationParentNavigator
import com.evtedor.user.data.StreamType
import com.evtedor.user.repository.UserRepository
import com.safedk.android.utils.Logger

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import perform.goal.android.ui.main.GoalTextView

@AndroidEntryPoint(Fragment::class)
class CommentsTabFragment : Hilt_CommentsTabFragment(), CommentsOverlayContract.View,
    CommentsPodcastEventListener, CommentsReplyClickListener {
    /**
     * Gets this fragment through attachView at the end of onViewCreated and is destroyed in
     * onDestroy; every comment load, vote, post and block request goes through it.
     */
    @Inject
    lateinit var presenter: CommentsOverlayContract.Presenter

    /**
     * Set in setupCommentsContainer; it holds the adapter, the endless scroll listener and the ads
     * control.
     */
    private lateinit var commentsContainer: RecyclerView
    /**
     * Set only in setupCreator, so code that can run before onViewCreated or after a failed setup
     * checks isInitialized before touching it.
     */
    private lateinit var creator: CommentCreatorView

    @Inject
    lateinit var configHelper: ConfigHelper

    @Inject
    lateinit var adjustSender: AdjustSender

    @Inject
    lateinit var mpuViewCreator: MpuViewCreator

    @Inject
    lateinit var bettingHelper: BettingHelper

    @Inject
    lateinit var dataManager: DataManager

    @Inject
    lateinit var languageHelper: LanguageHelper

    @Inject
    lateinit var userRepository: UserRepository

    @Inject
    lateinit var footballFavoriteManagerHelper: FootballFavoriteManagerHelper

    @Inject
    lateinit var registrationEventsAnalyticsLogger: RegistrationEventsAnalyticsLogger

    /**
     * Keeps the last list handed to the adapter, including the leading EmptyRow when one is added.
     */
    private var data: List<DisplayableItem>? = null
    /**
     * Replaced in onCreate from the arguments; EMPTY_MATCH stays when the argument is absent, so
     * later reads never see null.
     */
    private var matchContent: MatchContent = MatchContent.EMPTY_MATCH

    private var audioController: AdAudioController? = null
    private var mContext: Context? = null

    @Inject
    lateinit var matchCommentConverter: Converter<MatchContent, CommentEvent>

    @Inject
    lateinit var matchContentConverter: Converter<MatchContent, MatchPageContent>

    /**
     * Stream id passed to every presenter request; getInstance sets it and onViewCreated sets it
     * again from matchContent, falling back to an empty string when the match has no uuid.
     */
    private var uuid: String = ""
    /**
     * Guards the decor-view insets listener so it is installed at most once and removed only while
     * installed.
     */
    private var isListenerActive = false
    private var ivExclusiveAds: ImageView? = null
    private var matchExclusiveAds: MatchExclusiveAds? = null
    /**
     * Built in setupCommentsContainer; it is reset before every page-0 request so that its page
     * count starts over with the new list.
     */
    private var endlessRecyclerOnScrollListener: EndlessRecyclerOnScrollListener? = null
    /**
     * Receives status 2 on resume, 1 on pause and 0 on destroy; it exists only after
     * setupCommentsContainer, so earlier calls are skipped by the safe call.
     */
    private var recyclerAdsControl: RecyclerAdsControl? = null
    private var adapter: CommentsAdapter? = null
    /**
     * Analytics payload converted once from matchContent in onCreate and shared by the creator and
     * by vote events.
     */
    private var commentEvent: CommentEvent = CommentEvent.None
    private lateinit var swipeRefreshLayout: SwipeRefreshLayout
    /**
     * Only ever used through safe calls, so its visibility changes do nothing while it is null.
     */
    private var adsTopBannerLayout: FrameLayout? = null

    @Inject
    lateinit var analyticsLogger: AnalyticsLogger

    @Inject
    lateinit var commentEventsAnalyticsLogger: CommentEventsAnalyticsLogger

    @Inject
    lateinit var matchAnalyticsLogger: MatchAnalyticsLogger

    @Inject
    lateinit var adsBannerRowFactory: AdsBannerRowFactory

    @Inject
    lateinit var screenUtils: ScreenUtils

    @Inject
    lateinit var commentsAdapterFactory: CommentsAdapterFactory

    @Inject
    lateinit var exclusiveAdsAnalyticsLogger: ExclusiveAdsAnalyticsLogger

    /**
     * The grandparent fragment must implement ParentView for the cast to succeed; match ids
     * missing from matchContent are sent to the login flow as empty strings.
     */
    override fun showRegisterScreen() {
        RegistrationParentNavigator(parentFragment?.parentFragment as ParentView).openLogin(
            EventOrigin(
                matchId = matchContent.matchId.orEmpty(),
                homeId = matchContent.homeId.orEmpty(),
                awayId = matchContent.awayId.orEmpty(),
                competitionId = matchContent.competitionContent?.id.orEmpty(),
                status = matchContent.status.orEmpty(),
                location = EventLocation.COMMENTS_FORUM
            )
        )
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Falls back to EMPTY_MATCH when there are no arguments or the key is absent.
        matchContent =
            arguments?.getParcelable(FOOTBALL_MATCH_KEY) ?: MatchContent.EMPTY_MATCH
        matchExclusiveAds = arguments?.getParcelable(FOOTBALL_MATCH_EXCLUSIVE_ADS_KEY)
        // Runs after matchContent is read, so the event is built from the real match rather than
        // the empty default.
        commentEvent = matchCommentConverter.convert(matchContent)
        // Context is present once the fragment is attached; the audio controller stays null if it
        // is not.
        context?.let {
            audioController = AdAudioController.instance(it)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_comments_tab, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Taken from matchContent, which onCreate read from the arguments.
        uuid = matchContent.matchUuid ?: ""
        // Must be set before setupSwipeRefresh, which configures this layout.
        swipeRefreshLayout = view.findViewById(R.id.fragment_comments_list_swiperefreshlayout)
        setupTopArea(view)
        // The adapter must exist before setupCommentsContainer assigns it to the RecyclerView;
        // reversing these two calls would leave the list without an adapter.
        setupAdapter()
        setupCommentsContainer(view)
        setupCreator(view)
        setupSwipeRefresh()
        // The match is handed over before attachView, so the presenter already has it when it
        // starts talking to the view.
        presenter.setMatchContent(matchContent)
        presenter.attachView(this)
    }

    override fun onResume() {
        super.onResume()
        // Only logs the forum-page analytics when the fragment is actually on screen.
        if (isVisible) {
            logFragment()
        }
        // Same three steps as pull-to-refresh: reset paging, reset the presenter, then load page 0
        // with the true flag.
        endlessRecyclerOnScrollListener?.resetEndlessScrollListener()
        presenter.resetBeforePullToRefresh()
        presenter.requestComments(uuid, StreamType.MATCH, 0, true)
        recyclerAdsControl?.changeStatus(2)
    }

    fun onShow() {
        // Logs only for a tab that is both user-visible and resumed, so hidden or paused tabs send
        // no page event.
        if (userVisibleHint && isResumed) {
            logFragment()
        }
    }

    fun onUnshow() {
        // When a visible, resumed tab is hidden, this runs onPause's clean-up: opened comments
        // cleared, paging reset, keyboard hidden and ads set to status 1.
        if (userVisibleHint && isResumed) {
            onPause()
        }
    }

    override fun onPause() {
        super.onPause()
        // Opened-comment state is cleared before paging is reset, and the keyboard and insets
        // listener are removed before the ads get status 1.
        presenter.clearOpnComments()
        presenter.resetBeforePullToRefresh()
        hideKeyboardIfCan()
        recyclerAdsControl?.changeStatus(1)
    }

    override fun hideLoading() {
        // The presenter may call this before onViewCreated has set the layout, so the check avoids
        // touching an unset lateinit.
        if (::swipeRefreshLayout.isInitialized) {
            swipeRefreshLayout.isRefreshing = false
            // setupSwipeRefresh starts the layout disabled, and this is the only place that turns
            // pull-to-refresh on, after a load finishes.
            swipeRefreshLayout.isEnabled = true
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // creator and presenter are checked because onDestroy can run without onViewCreated having
        // completed.
        if (::creator.isInitialized) {
            creator.hideKeyboard()
        }
        if (::presenter.isInitialized) {
            presenter.destroy()
        }
        recyclerAdsControl?.changeStatus(0)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun showContent(comments: List<DisplayableItem>) {
        var commentsWithAds: List<DisplayableItem> = comments
        // Without a forum exclusive ad an EmptyRow is put first: 5 comments become 6 items with
        // the empty row at index 0, while with a forum ad the list is shown as received.
        if (matchExclusiveAds?.forum == null) {
            commentsWithAds = comments.toMutableList().apply {
                add(0, EmptyRow())
            }
        }
        data = commentsWithAds
        adapter?.apply {
            submitItems(commentsWithAds)
            // The whole list is replaced, so the full data set is redrawn; item animations are
            // already off in setupCommentsContainer.
            notifyDataSetChanged()
            endlessRecyclerOnScrollListener?.setLoading(true)
            // Ad rows are refreshed after each new list so they match the new positions.
            refreshMpu()
        }
    }

    override fun showCommentAdded() {
        context?.also {
            Utils.showToast(it, languageHelper.getStrKey("new_comment_approved"))
        }
    }

    override fun showError() {
        endlessRecyclerOnScrollListener?.resetEndlessScrollListener()
    }

    override fun setReplyMode(parentAuthor: String) {
        // Relies on creator being set, which onViewCreated does before the presenter is attached.
        creator.startReply(parentAuthor)
    }

    override fun setCommentMode() {
        creator.setCommentHint()
    }

    private fun setupAdapter() {
        // Builds the adapter with callbacks back into the presenter. A vote is posted and then
        // logged to analytics, a reply switches the presenter to ReplyMode, and block or report is
        // forwarded with the comment state. The connected flag is read once here, so later logins
        // do not change this adapter.
        adapter = commentsAdapterFactory.create(
            onVoteClick = { state ->
                presenter.postVote(uuid, StreamType.MATCH, state)
                handleVoteClick(state)
            },
            onReplyClick = { id, author ->
                presenter.handleCommentMode(ReplyMode(id, author))
            },
            onCommentFlagged = {
                displayInappropriateCommentsDialog(it)
            },
            mpuViewCreator = mpuViewCreator,
            onRefreshMpu = {
                adapter?.refreshMpu()
            },
            bettingHelper = bettingHelper,
            commentsPodcastEventListener = this,
            commentsReplyClickListener = this,
            onBlockOrReport = { commentId, userId, fromState ->
                presenter.handleBlockOrReport(
                    commentId,
                    userId,
                    fromState
                )
            },
            owner = viewLifecycleOwner,
            connected = userRepository.isLoggedIn(),
            languageHelper = languageHelper
        )
    }

    private fun setupCreator(view: View) {
        creator = view.findViewById(R.id.comment_creator)
        // The composer passes its text, which is posted to this match's stream.
        creator.onPostButtonClickAction = {
            presenter.postNewMessage(uuid, StreamType.MATCH, it)
        }
        // Closing a reply returns the presenter to top-level comment mode.
        creator.onCrossClickAction = {
            presenter.handleCommentMode(TopLevelCommentMode)
        }
        creator.commentEvent = commentEvent
        // The keyboard insets listener lives only while the composer has focus.
        creator.onFocusChangeAction = { hasFocus ->
            if (hasFocus) {
                activateInsetsListener(creator)
            } else {
                deactivateInsetsListener()
            }
        }
    }

    /**
     * Installs a decor-view insets listener that lifts the composer above the keyboard by a margin
     * derived from the root view height, and drops the margin when the keyboard hides.
     */
    private fun activateInsetsListener(view: View?) {
        if (!isListenerActive) {
            activity?.window?.decorView?.let { decorView ->
                ViewCompat.setOnApplyWindowInsetsListener(decorView) { v, insets ->
                    val isKeyboardVisible =
                        insets.isVisible(WindowInsetsCompat.Type.ime())
                    // this.view is the fragment's view, used only for the root height; view inside
                    // the lambda is the composer passed in.
                    val rootViewHeight = this.view?.rootView?.height
                    if (isKeyboardVisible) {
                        // lift the creator above the keyboard
                        val param = (view?.layoutParams as?
                                ConstraintLayout.LayoutParams)
                        if (rootViewHeight != null) {
                            // Worked example: a root height of 2100 gives partedHeight 700 and a
                            // bottom margin of 700 + 700 / 7 = 800; integer division drops any
                            // remainder.
                            val partedHeight = rootViewHeight / 3
                            param?.setMargins(0, 0, 0, partedHeight + partedHeight / 7)
                        }
                        // Reassigning layoutParams makes the new margin take effect.
                        view?.layoutParams = param
                    } else {
                        val param = (view?.layoutParams as?
                                ConstraintLayout.LayoutParams)
                        // With the keyboard hidden the composer returns to a zero bottom margin.
                        param?.setMargins(0, 0, 0, 0)
                        view?.layoutParams = param
                    }
                    // Returning CONSUMED stops the insets from being dispatched further down the
                    // view tree.
                    WindowInsetsCompat.CONSUMED
                }
                isListenerActive = true
            }
        }
    }

    private fun deactivateInsetsListener() {
        if (isListenerActive) {
            // The flag is cleared only when the activity window is still reachable.
            activity?.window?.decorView?.let { decorView ->
                ViewCompat.setOnApplyWindowInsetsListener(
                    decorView,
                    null
                )
                isListenerActive = false
            }
        }
    }

    private fun setupCommentsContainer(view: View) {
        commentsContainer = view.findViewById(R.id.comments_container)
        commentsContainer.layoutManager = LinearLayoutManager(commentsContainer.context).apply {
            orientation = LinearLayoutManager.VERTICAL
        }

        commentsContainer.adapter = adapter
        // Without an item animator, the full-list refreshes in showContent redraw without change
        // animations.
        commentsContainer.itemAnimator = null
        endlessRecyclerOnScrollListener =
            object :
                EndlessRecyclerOnScrollListener(commentsContainer.layoutManager as LinearLayoutManager) {
                // Page 0 is requested on resume and refresh; when the listener reports currentPage
                // n the request asks for n + 1, and only while the presenter says more items
                // exist.
                override fun onLoadMore(currentPage: Int) {
                    if (presenter.hasMoreItems()) {
                        presenter.requestComments(uuid, StreamType.MATCH, currentPage + 1, false)
                    }
                }
            }
        // The listener was assigned just above, so the assertion holds here.
        commentsContainer.addOnScrollListener(endlessRecyclerOnScrollListener!!)

        // initialize mpu controller
        recyclerAdsControl = RecyclerAdsControl(commentsContainer)
    }

    private fun setupSwipeRefresh() {
        // Starts disabled; hideLoading enables it once a load completes.
        swipeRefreshLayout.isEnabled = false
        // The user must pull 60dp, converted to pixels, to trigger a refresh.
        swipeRefreshLayout.setDistanceToTriggerSync(Utils.convertDpToPixel(60f))
        // The spinner starts 90dp from the top and rests at 130dp; false means it is not scaled
        // while appearing.
        swipeRefreshLayout.setProgressViewOffset(false, Utils.convertDpToPixel(90f), Utils.convertDpToPixel(130f))
        swipeRefreshLayout.setColorSchemeColors(
            ContextCompat.getColor(requireContext(), R.color.DesignColorLive),
            ContextCompat.getColor(requireContext(), R.color.DesignColorBlack)
        )

        // A refresh resets paging and the presenter, then reloads page 0, the same as onResume.
        swipeRefreshLayout.setOnRefreshListener {
            endlessRecyclerOnScrollListener?.resetEndlessScrollListener()
            presenter.resetBeforePullToRefresh()
            presenter.requestComments(uuid, StreamType.MATCH, 0, true)
        }
    }

    private fun logFragment() {
        // Skips logging if injection has not happened yet.
        if (::matchAnalyticsLogger.isInitialized) {
            matchAnalyticsLogger.enterForumPage(matchContentConverter.convert(matchContent))
            matchExclusiveAds?.forum?.also {
                // Builds the names for the impression event; a match named Home and Away gives the
                // match name "Home - Away".
                val (homeTeamName, awayTeamName, competitionName) = matchContent?.let { matchContent ->
                    Triple(
                        matchContent.homeName,
                        matchContent.awayName,
                        matchContent.competitionContent.name
                    )
                } ?: Triple("", "", "")
                val matchName = "$homeTeamName - $awayTeamName"
                // The impression is only logged when the match has a forum exclusive ad.
                exclusiveAdsAnalyticsLogger.impressionExclusiveAdsForum(
                    matchName = matchName,
                    competitionName = competitionName,
                    forumName = getExclusiveAdsStatement()
                )
            }
        }
    }

    private fun displayInappropriateCommentsDialog(uuid: String) {
        val dialog = InappropriateCommentsDialog(languageHelper)
        // The dialog is shown only while a fragment manager is available.
        fragmentManager?.also {
            dialog.show(it, InappropriateCommentsDialog.TAG)
        }
        dialog.onCommentFlagged = { }
    }

    private fun handleVoteClick(state: CommentState) {
        sendVoteEvent(
            commentEventsAnalyticsLogger,
            state,
            commentEvent
        )
    }

    private fun hideKeyboardIfCan() {
        if (::creator.isInitialized) {
            creator.hideKeyboard()
        }
        deactivateInsetsListener()
    }

    private fun setupTopArea(view: View) {
        // Only runs when a forum exclusive ad exists: the image starts hidden and is shown only
        // when ads are not blocked.
        matchExclusiveAds?.forum?.let {
            adsTopBannerLayout?.visibility = View.GONE
            ivExclusiveAds = view.findViewById(R.id.iv_fragment_comments_list_exclusive_ads)
            ivExclusiveAds?.visibility = View.GONE

            if (!dataManager.isAdBlocked()) {
                initExclusiveAds(matchExclusiveAds)
            }
        }
    }

    private fun initExclusiveAds(matchExclusiveAds: MatchExclusiveAds?) {
        matchExclusiveAds?.forum?.also { forumMatchExclusiveAd ->
            ivExclusiveAds!!.visibility = View.VISIBLE
            Glide.with(this).load(forumMatchExclusiveAd.image).into(ivExclusiveAds!!)
            ivExclusiveAds!!.setOnClickListener {

                val (homeTeamName, awayTeamName, competitionName) = matchContent?.let { matchContent ->
                    Triple(
                        matchContent.homeName,
                        matchContent.awayName,
                        matchContent.competitionContent.name
                    )
                } ?: Triple("", "", "")
                val matchName = "$homeTeamName - $awayTeamName"
                // A click is logged with the same match name, competition and phase label as the
                // impression.
                exclusiveAdsAnalyticsLogger.clickExclusiveAdsForum(
                    matchName = matchName,
                    competitionName = competitionName,
                    forumName = getExclusiveAdsStatement()
                )

                // The ad's url is opened with ACTION_VIEW through the companion's startActivity
                // helper.
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(forumMatchExclusiveAd.url))
                context?.let {
                    safedk_Context_startActivity(it, intent)
                }
            }
        }
    }

    /**
     * Maps the match phase to a fixed label for the exclusive-ad analytics. Checks run in order
     * (pre-match, first half, half time, second half), and any other status gets the last label.
     */
    private fun getExclusiveAdsStatement(): String {
        val matchStatus = matchContent.matchStatus
        return when {
            matchStatus.isPreMatch -> "MacBasliyor"
            matchStatus == MatchStatus.FIRST_HALF -> "MacBasladi"
            matchStatus.isHalfTime -> "DevreArasi"
            matchStatus == MatchStatus.SECOND_HALF -> "IkinciYariBasladi"

            else -> {
                "Diger"
            }
        }
    }

    override fun onPodcastPromoImageClicked(url: String) {
        // A null or empty url is ignored.
        if (StringUtils.isNotNullOrEmpty(url)) {
            try {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse(url)
                // NEW_TASK lets the view intent start from any context.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                context?.let {
                    safedk_Context_startActivity(it, intent)
                }
            } catch (ex: ActivityNotFoundException) {
                ex.printStackTrace()
            }
        }
    }

    private fun handlePodcastPlayer() {
        // Runs only for a non-empty podcast link.
        matchContent.forumPodcastLink?.let {
            if (it.isNotEmpty()) {
                audioController?.apply {
                    // Audio stops only if the player belongs to this match, the current podcast
                    // screen is SUMMARY and it is playing; the view event is sent either way.
                    if (checkPlayer(matchContent.matchId.orEmpty())
                        && currentPodcastScreen == AdAudioController.PodcastScreen.SUMMARY
                    ) {
                        if (checkPlayerPlay(matchContent.matchId.orEmpty())) {
                            stopAudio()
                        }
                    }
                }
                sendPodcastViewEvent()
            }
        }
    }

    private fun sendPodcastViewEvent() {
        // The match name is "home - away" and the screen label is the fixed "forum", the same as
        // in onPodcastPlay.
        val matchName = "${matchContent.homeName} - ${matchContent.awayName}"
        commentEventsAnalyticsLogger.sendPodcastViewEvent(
            matchName,
            matchContent.status,
            "forum"
        )
    }

    override fun onPodcastPlay() {
        val matchName = "${matchContent.homeName} - ${matchContent.awayName}"
        commentEventsAnalyticsLogger.sendPodcastPlayEvent(
            matchName,
            matchContent.status,
            "forum"
        )
    }

    private fun initTopBanner() {
        if (!dataManager.isAdBlocked()) {
            adsTopBannerLayout?.visibility = View.VISIBLE
        }
    }

    /**
     * Returns null for a null match; otherwise copies the match, team and competition uuids, marks
     * the sport as football and adds DataManager's betting-app flag.
     */
    private fun getCustomNetworkData(matchContent: MatchContent?): AdCustomNetworkData? {
        var adCustomNetworkData: AdCustomNetworkData? = null
        if (matchContent != null) {
            adCustomNetworkData = AdCustomNetworkData()
            adCustomNetworkData.uuid = matchContent.matchUuid
            adCustomNetworkData.homeTeamUuid = matchContent.homeUuid
            adCustomNetworkData.awayTeamUuid = matchContent.awayUuid
            adCustomNetworkData.competitionUuid = matchContent.competitionContent.uuid
            adCustomNetworkData.sportType = SportType.FOOTBALL.type
            adCustomNetworkData.hasBettingApp = dataManager.isHasBettingApp
        }
        return adCustomNetworkData
    }

    /**
     * Marks the parent as open, then reloads from page 0 with paging reset so the replies appear
     * under it.
     */
    override fun onShowRepliesClicked(parentId: Int) {
        endlessRecyclerOnScrollListener?.resetEndlessScrollListener()
        presenter.resetBeforePullToRefresh()
        presenter.addCommentOpen(parentId, true)
        presenter.requestComments(uuid, StreamType.MATCH, 0, false)
    }

    /**
     * Same reload as onShowRepliesClicked, but marks the parent as closed.
     */
    override fun onHideRepliesClicked(parentId: Int) {
        endlessRecyclerOnScrollListener?.resetEndlessScrollListener()
        presenter.resetBeforePullToRefresh()
        presenter.addCommentOpen(parentId, false)
        presenter.requestComments(uuid, StreamType.MATCH, 0, false)
    }

    /**
     * Two-step sheet. With reportState 0 it offers report and block, and tapping either one
     * reopens the sheet with state 1 and the chosen action. In state 1 a Report flow only shows a
     * confirmation toast, while a Block flow blocks either the comment or its author.
     */
    override fun openBottomSheetReportAndBlockDialog(
        commentId: Int,
        userId: Int,
        fromState: String,
        reportState: Int,
        clickedBtnAction: String
    ) {
        val dialog = BottomSheetDialog(requireContext(), R.style.BlockSheetDialog)
        dialog.setContentView(R.layout.layout_bottom_sheet_popup_report_block)
        val reportText = dialog.findViewById<GoalTextView>(R.id.report_text)
        val blockText = dialog.findViewById<GoalTextView>(R.id.block_text)
        val cancelTextView = dialog.findViewById<GoalTextView>(R.id.cancel_text)
        val dividerView = dialog.findViewById<View>(R.id.divider_view)
        dividerView?.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.timberwolf))
        dividerView?.alpha = 0.3f
        cancelTextView?.text = languageHelper.getStrKey("disapprove_flag_comment")
        cancelTextView?.setOnClickListener {
            dialog.cancel()
        }

        // In state 1 with an action other than Report or Block, both texts keep the layout
        // defaults.
        when (reportState) {
            0 -> {
                reportText?.text = languageHelper.getStrKey("report_popup_text")
                blockText?.text = languageHelper.getStrKey("block_popup_text")
            }

            1 -> {
                if (clickedBtnAction == "Report") {
                    reportText?.text = languageHelper.getStrKey("report_message_popup_text")
                    blockText?.text = languageHelper.getStrKey("report_user_popup_text")
                } else if (clickedBtnAction == "Block") {
                    reportText?.text = languageHelper.getStrKey("block_message_popup_text")
                    blockText?.text = languageHelper.getStrKey("block_user_popup_text")
                }
            }
        }

        reportText?.setOnClickListener {
            when (reportState) {
                0 -> {
                    dialog.cancel()
                    openBottomSheetReportAndBlockDialog(
                        commentId,
                        userId,
                        fromState,
                        1,
                        "Report"
                    )
                }

                else -> {
                    // In state 1 the Report action only confirms with a toast; under Block, this
                    // option blocks the comment by its id.
                    if (clickedBtnAction == "Report") {
                        dialog.cancel()
                        Utils.showToast(
                            requireContext(),
                            languageHelper.getStrKey("report_message")
                        )
                    } else {
                        dialog.cancel()
                        // Blocks the comment: comment 42 is stored as "c_42".
                        blockCommentOrUser(commentId.toString(), null)
                    }
                }
            }
        }

        blockText?.setOnClickListener {
            when (reportState) {
                0 -> {
                    dialog.cancel()
                    openBottomSheetReportAndBlockDialog(commentId, userId, fromState, 1, "Block")
                }

                else -> {
                    // Mirrors the report option: a toast for Report, while under Block this option
                    // blocks the author instead.
                    if (clickedBtnAction == "Report") {
                        dialog.cancel()
                        Utils.showToast(
                            requireContext(),
                            languageHelper.getStrKey("report_message")
                        )
                    } else {
                        dialog.cancel()
                        // Blocks the author: user 7 is stored as "u_7".
                        blockCommentOrUser(null, userId.toString())
                    }
                }
            }
        }
        dialog.show()
    }

    /**
     * Reads the stored block list, adds "c_"-prefixed comment ids and "u_"-prefixed user ids,
     * saves the list, confirms with a toast and reloads page 0 so the list is fetched again. Null
     * or empty ids are skipped.
     */
    private fun blockCommentOrUser(commentId: String?, userId: String?) {
        val blockedCommentList = dataManager.blockedCommentList
        if (!commentId.isNullOrEmpty()) {
            blockedCommentList.add("c_$commentId")
        }
        if (!userId.isNullOrEmpty()) {
            blockedCommentList.add("u_$userId")
        }
        dataManager.saveBlockedCommentList(blockedCommentList)
        Utils.showToast(requireContext(), languageHelper.getStrKey("block_message"))
        presenter.requestComments(uuid, StreamType.MATCH, 0, true)
    }

    companion object {
        @JvmStatic
        private val FOOTBALL_MATCH_KEY = "entity.football.match"

        @JvmStatic
        private val FOOTBALL_MATCH_EXCLUSIVE_ADS_KEY = "football.matchExclusiveAds"

        /**
         * The match and exclusive ad go into the arguments bundle so onCreate can restore them
         * after recreation; mContext and uuid are set on the instance only, and uuid is derived
         * again in onViewCreated.
         */
        fun getInstance(
            context: Context?,
            matchContent: MatchContent,
            matchExclusiveAds: MatchExclusiveAds?
        ): Fragment {
            val fragment = CommentsTabFragment()
            val bundle = Bundle()
            bundle.putParcelable(FOOTBALL_MATCH_KEY, matchContent)
            bundle.putParcelable(FOOTBALL_MATCH_EXCLUSIVE_ADS_KEY, matchExclusiveAds)
            fragment.arguments = bundle
            fragment.mContext = context
            fragment.uuid = matchContent.matchUuid ?: ""
            return fragment
        }

        // Logs the call through SafeDK before starting the activity
        @JvmStatic
        fun safedk_Context_startActivity(context: Context, intent: Intent?) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V")
            // A null intent is logged but nothing is started.
            if (intent == null) {
                return
            }
            context.startActivity(intent)
        }
    }
}
