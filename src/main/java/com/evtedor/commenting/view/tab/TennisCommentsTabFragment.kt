/*
 * Hosts the comment forum for one tennis match inside a tab. It reads the match from the fragment
 * arguments, derives an analytics comment event from it, and wires a comment list, a comment
 * creator and pull-to-refresh to an injected presenter. In onViewCreated the presenter receives
 * the match and then this view, and it answers through the view callbacks such as showContent,
 * hideLoading and setReplyMode. Each full reload runs in the same order: reset the endless-scroll
 * listener, reset the presenter, then request page 0. Reporting and blocking go through a two-step
 * bottom sheet, and blocking stores prefixed ids through DataManager before reloading.
 */
package com.evtedor.commenting.view.tab

import dagger.hilt.android.AndroidEntryPoint
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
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
import com.evtedor.framework.analytics.data.events.EventOrigin
import com.evtedor.framework.analytics.data.events.comment.CommentEvent
import com.evtedor.framework.analytics.data.match.MatchPageContent
import com.evtedor.framework.analytics.events.comment.CommentEventsAnalyticsLogger
import com.evtedor.framework.analytics.events.registration.RegistrationEventsAnalyticsLogger
import com.evtedor.framework.analytics.match.MatchAnalyticsLogger
import com.evtedor.livescores.ads.factory.AdsBannerRowFactory
import com.evtedor.livescores.ads.mpu.MpuViewCreator
import com.evtedor.livescores.analytics.AnalyticsLogger
import com.evtedor.livescores.audio.AdAudioController
import com.evtedor.livescores.domain.capabilities.tennis.match.TennisMatchContent
import com.evtedor.livescores.preferences.DataManager
import com.evtedor.livescores.preferences.betting.BettingHelper
import com.evtedor.livescores.preferences.config.ConfigHelper
import com.evtedor.livescores.preferences.favourite.football.FootballFavoriteManagerHelper
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.shared.empty.row.EmptyRow
import com.evtedor.livescores.utils.StringUtils
import com.evtedor.livescores.utils.Utils
import com.evtedor.registration.navigation.RegistrationNavigator
import com.evtedor.registration.navigation.RegistrationParentNavigator
import com.evtedor.registration.view.lockedoverlay.FeatureLockedOverlayView
import com.evtedor.user.data.StreamType
import com.evtedor.user.repository.UserRepository
import javax.inject.Inject
import perform.goal.android.ui.main.GoalTextView

@AndroidEntryPoint(Fragment::class)
class TennisCommentsTabFragment : Hilt_TennisCommentsTabFragment(), CommentsOverlayContract.View, CommentsPodcastEventListener, CommentsReplyClickListener {

    @Inject
    lateinit var presenter: CommentsOverlayContract.Presenter

    @Inject
    lateinit var commentsAdapterFactory: CommentsAdapterFactory

    @Inject
    lateinit var mpuViewCreator: MpuViewCreator

    @Inject
    lateinit var configHelper: ConfigHelper

    @Inject
    lateinit var languageHelper: LanguageHelper

    @Inject
    lateinit var userRepository: UserRepository

    @Inject
    lateinit var registrationEventsAnalyticsLogger: RegistrationEventsAnalyticsLogger

    @Inject
    lateinit var adjustSender: AdjustSender

    @Inject
    lateinit var analyticsLogger: AnalyticsLogger

    @Inject
    lateinit var commentEventsAnalyticsLogger: CommentEventsAnalyticsLogger

    @Inject
    lateinit var matchCommentConverter: Converter<TennisMatchContent, CommentEvent>

    @Inject
    lateinit var matchContentConverter: Converter<TennisMatchContent, MatchPageContent>

    @Inject
    lateinit var matchAnalyticsLogger: MatchAnalyticsLogger

    @Inject
    lateinit var adsBannerRowFactory: AdsBannerRowFactory

    @Inject
    lateinit var footballFavoriteManagerHelper: FootballFavoriteManagerHelper

    @Inject
    lateinit var dataManager: DataManager

    @Inject
    lateinit var bettingHelper: BettingHelper

    private lateinit var swipeRefreshLayout: SwipeRefreshLayout
    private lateinit var commentsContainer: RecyclerView

    /**
     * Nullable because it is only created in setupCommentsContainer, so every reset call goes
     * through a safe call.
     */
    private var endlessRecyclerOnScrollListener: EndlessRecyclerOnScrollListener? = null
    /**
     * Built in setupAdapter, which onViewCreated must call before setupCommentsContainer hands the
     * adapter to the RecyclerView.
     */
    private lateinit var adapter: CommentsAdapter
    private lateinit var creator: CommentCreatorView
    private var audioController: AdAudioController? = null
    private var lockedOverlay: FeatureLockedOverlayView? = null
    /**
     * Stays None until onCreate converts the match, then is shared by the creator view and the
     * vote analytics.
     */
    private var commentEvent: CommentEvent = CommentEvent.None


    /**
     * Falls back to EMPTY_MATCH when the arguments carry no match, so later reads of its ids never
     * hit a lateinit error.
     */
    private var tennisMatchContent: TennisMatchContent = TennisMatchContent.EMPTY_MATCH
    /**
     * Empty until onViewCreated copies the match id, and it is then the stream id passed to every
     * presenter request and post.
     */
    var uuid = ""

    /**
     * Requires the grandparent fragment to implement ParentView, and opens login with an origin
     * built from the match, contestant and competition ids and the raw status.
     */
    override fun showRegisterScreen() {
        val parentView = parentFragment?.parentFragment as ParentView
        val navigator: RegistrationNavigator = RegistrationParentNavigator(parentView)
        navigator.openLogin(EventOrigin(location = EventLocation.COMMENTS_FORUM, matchId = tennisMatchContent.uuid, homeId = tennisMatchContent.homeContestant.uuid, awayId = tennisMatchContent.awayContestant.uuid, competitionId = tennisMatchContent.competition.uuid, status = tennisMatchContent.rawStatus))
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        audioController = AdAudioController.instance(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reads the parcelable stored by getInstance under the same key.
        tennisMatchContent = arguments?.getParcelable(TENNIS_MATCH_KEY) ?: TennisMatchContent.EMPTY_MATCH
        // Converted once here and reused for the creator and for every vote event.
        commentEvent = matchCommentConverter.convert(tennisMatchContent)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_comments_tab, container, false)
    }

    /**
     * Order matters: the adapter must exist before the container uses it, and the presenter gets
     * the match before attachView lets it start driving this view.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        uuid = tennisMatchContent.uuid
        swipeRefreshLayout = view.findViewById(R.id.fragment_comments_list_swiperefreshlayout)
        setupAdapter()
        setupCommentsContainer(view)
        setupCreator(view)
        setupSwipeRefresh()
        presenter.setTennisMatchContent(tennisMatchContent)
        presenter.attachView(this)
    }

    /**
     * Every resume reloads the forum from page 0 and refreshes the MPU, but logging and podcast
     * handling run only while the fragment is visible.
     */
    override fun onResume() {
        super.onResume()
        endlessRecyclerOnScrollListener?.resetEndlessScrollListener()
        presenter.resetBeforePullToRefresh()
        // Same request as pull-to-refresh: page 0 with the flag set to true.
        presenter.requestComments(uuid, StreamType.MATCH, 0, true)
        adapter.refreshMpu()
        if(isVisible){
            logFragment()
            handlePodcastPlayer()
        }
    }

    /**
     * When the tab becomes visible it logs a forum visit. When the tab is hidden it closes the
     * keyboard so it does not stay open over another tab.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            logFragment()
        } else {
            hideKeyboardIfCan()
        }
    }


    override fun onPause() {
        super.onPause()
        presenter.pause()
    }

    /**
     * Pull-to-refresh starts disabled in setupSwipeRefresh, so it is only usable after the
     * presenter's first hideLoading.
     */
    override fun hideLoading() {
        swipeRefreshLayout.isRefreshing = false
        swipeRefreshLayout.isEnabled = true
    }

    override fun onDestroy() {
        super.onDestroy()
        // Guarded by isInitialized inside hideKeyboardIfCan, since the fragment may be destroyed
        // without a created view.
        hideKeyboardIfCan()
        presenter.destroy()
    }


    /**
     * Works on a copy so the presenter's list is untouched, and puts an EmptyRow first. For
     * example, 3 comments become 4 items, with the first comment at position 1.
     */
    override fun showContent(comments: List<DisplayableItem>) {
        comments.toMutableList().let {
            it.add(0, EmptyRow())
            adapter.submitItems(it)
        }
        // Rebinds the whole list. With the item animator cleared in setupCommentsContainer, this
        // does not animate.
        adapter.notifyDataSetChanged()
        endlessRecyclerOnScrollListener?.setLoading(true)
    }

    override fun showCommentAdded() {
        // Shows nothing if the fragment is detached, because there is no context for the toast.
        context?.let { Utils.showToast(it, languageHelper.getStrKey("new_comment_approved")) }
    }

    override fun showError() {
        // Applies the same listener reset that precedes every reload.
        endlessRecyclerOnScrollListener?.resetEndlessScrollListener()
    }

    override fun setReplyMode(parentAuthor: String) {
        creator.startReply(parentAuthor)
    }

    override fun setCommentMode() {
        creator.setCommentHint()
    }

    /**
     * Each callback routes to the presenter. A vote is posted first and then logged. The connected
     * flag is read once here, so a login after the view is created is not reflected until the view
     * is rebuilt.
     */
    private fun setupAdapter() {
        adapter = commentsAdapterFactory.create(
            onVoteClick = {
                presenter.postVote(uuid, StreamType.MATCH, it)
                handleVoteClick(it)
            },
            onReplyClick = { parentId, parentAuthor -> presenter.handleCommentMode(ReplyMode(parentId, parentAuthor)) },
            onCommentFlagged = { commentId ->
                displayInappropriateCommentsDialog(commentId)
            },
            mpuViewCreator = mpuViewCreator,
            onRefreshMpu = { adapter.refreshMpu() },
            bettingHelper = bettingHelper,
            commentsPodcastEventListener = this,
            commentsReplyClickListener = this,
            onBlockOrReport = { commentId, userId, fromState, ->
                presenter.handleBlockOrReport(commentId, userId, fromState)
            },
            connected = userRepository.isLoggedIn(),
            languageHelper = languageHelper
        )
    }

    /**
     * Posts go to the presenter with the match uuid. The cross returns to top-level mode. Focus
     * gain and loss install and remove the keyboard insets listener.
     */
    private fun setupCreator(view: View) {
        creator = view.findViewById(R.id.comment_creator)
        creator.onPostButtonClickAction = {
            presenter.postNewMessage(uuid, StreamType.MATCH, it)
        }
        creator.onCrossClickAction = {
            presenter.handleCommentMode(TopLevelCommentMode)
        }
        creator.commentEvent = commentEvent
        creator.onFocusChangeAction = { hasFocus ->
            if(hasFocus) activateInsetsListener(creator) else deactivateInsetsListener()
        }
    }
    /**
     * Keeps activate and deactivate idempotent when focus events repeat.
     */
    private var isListenerActive = false

    // Lifts the given view above the keyboard while it is shown
    private fun activateInsetsListener(view: View) {
        if (isListenerActive) return
        // Installing on the activity's decor view replaces any insets listener already set on it.
        // The flag is set only if a decor view exists.
        activity?.window?.decorView?.apply {
            ViewCompat.setOnApplyWindowInsetsListener(this) { _, insets ->
                val isKeyboardOpen = insets.isVisible(WindowInsetsCompat.Type.ime())
                // Null when the fragment view is gone, in which case the margin is left as it was.
                val rootViewHeight = getView()?.rootView?.height
                if (isKeyboardOpen) {
                    val params = (view.layoutParams as? ConstraintLayout.LayoutParams)
                    rootViewHeight?.let {
                        // Integer division, e.g. a root height of 2100 gives 700 + 100 = 800 px of
                        // bottom margin.
                        params?.setMargins(0,0,0,it/3+it/3/7)
                    }
                    view.layoutParams = params
                } else {
                    // Clears the margins when the keyboard closes so the creator returns to its
                    // constrained position.
                    val params = (view.layoutParams as? ConstraintLayout.LayoutParams)
                        ?.apply { setMargins(0, 0, 0, 0) }
                    view.layoutParams = params
                }
                // Returning CONSUMED stops these insets from being passed on to child views.
                WindowInsetsCompat.CONSUMED
            }
            isListenerActive = true
        }
    }

    private fun deactivateInsetsListener() {
        if (!isListenerActive) return
        activity?.window?.decorView?.apply {
            // Passing null removes the listener that activateInsetsListener installed.
            ViewCompat.setOnApplyWindowInsetsListener(this, null)
            isListenerActive = false
        }
    }


    /**
     * Uses a vertical linear list with no item animator, and attaches an endless-scroll listener
     * for paging.
     */
    private fun setupCommentsContainer(view: View) {
        commentsContainer = view.findViewById(R.id.comments_container)
        val layoutManager = LinearLayoutManager(commentsContainer.context).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        commentsContainer.layoutManager = layoutManager
        commentsContainer.adapter = adapter
        commentsContainer.itemAnimator = null
        endlessRecyclerOnScrollListener = object : EndlessRecyclerOnScrollListener(commentsContainer.layoutManager as LinearLayoutManager) {
            override fun onLoadMore(currentPage: Int) {
                // Asks for the next page only while the presenter reports more items, e.g.
                // currentPage 1 requests page 2 with the flag set to false.
                if (presenter.hasMoreItems()) {
                    presenter.requestComments(uuid, StreamType.MATCH, currentPage + 1, false)
                }
            }
        }
        commentsContainer.addOnScrollListener(endlessRecyclerOnScrollListener!!)
    }


    /**
     * Stays disabled until hideLoading runs. The trigger distance and progress offsets are
     * converted from dp to pixels.
     */
    private fun setupSwipeRefresh() {
        swipeRefreshLayout.isEnabled = false
        swipeRefreshLayout.setDistanceToTriggerSync(Utils.convertDpToPixel(60f))
        swipeRefreshLayout.setProgressViewOffset(false, Utils.convertDpToPixel(90f), Utils.convertDpToPixel(130f))
        swipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(requireContext(), R.color.DesignColorLive), ContextCompat.getColor(requireContext(), R.color.DesignColorBlack))
        swipeRefreshLayout.setOnRefreshListener {
            // Same reset-then-page-0 sequence as onResume, without refreshing the MPU or logging.
            endlessRecyclerOnScrollListener?.resetEndlessScrollListener()
            presenter.resetBeforePullToRefresh()
            presenter.requestComments(uuid, StreamType.MATCH, 0, true)
        }
    }


    private fun logFragment() {
        // The isInitialized check lets this run from setUserVisibleHint even before injection has
        // happened.
        if (::matchAnalyticsLogger.isInitialized) {
            matchAnalyticsLogger.enterForumPage(matchContentConverter.convert(tennisMatchContent))
        }
    }

    private fun displayInappropriateCommentsDialog(commentId: String) {
        val dialog = InappropriateCommentsDialog(languageHelper)
        // Shown only when a fragment manager is available.
        this@TennisCommentsTabFragment.fragmentManager?.let { dialog.show(it, InappropriateCommentsDialog.TAG) }
        dialog.onCommentFlagged = { }
    }

    override fun onPodcastPromoImageClicked(podcastPromoImageUrl: String) {
        // Null or empty URLs are ignored. If no app can open the link, the exception is caught and
        // printed instead of crashing.
        if (StringUtils.isNotNullOrEmpty(podcastPromoImageUrl)) {
            try {
                Intent(Intent.ACTION_VIEW, Uri.parse(podcastPromoImageUrl)).apply {
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    context?.startActivity(this)
                }
            } catch (activityException: ActivityNotFoundException) {
                activityException.printStackTrace()
            }
        }
    }

    private fun handlePodcastPlayer() {
        // Only a non-empty podcast link leads to the player check and the podcast view event.
        if(tennisMatchContent.forumPodcastLink!= null){
            val forumPodcastLink = tennisMatchContent.forumPodcastLink
            if (forumPodcastLink != null && forumPodcastLink.isNotEmpty()) {
                audioController?.apply {
                    // Stops the audio only when all three controller checks pass for this match:
                    // the player check, the summary podcast screen, and the playing check.
                    if (checkPlayer(tennisMatchContent.uuid) && currentPodcastScreen == AdAudioController.PodcastScreen.SUMMARY && checkPlayerPlay(tennisMatchContent.uuid))
                        stopAudio()
                }
                sendPodcastViewEvent()
            }
        }

    }

    private fun sendPodcastViewEvent() {
        // Labels the event "home - away" with the status text and the "forum" location.
        // onPodcastPlay uses the same format.
        commentEventsAnalyticsLogger.sendPodcastViewEvent(tennisMatchContent.homeContestant.contestantName + " - " + tennisMatchContent.awayContestant.contestantName, tennisMatchContent.status.toString(), "forum")
    }

    override fun onPodcastPlay() {
        commentEventsAnalyticsLogger.sendPodcastPlayEvent(tennisMatchContent.homeContestant.contestantName + " - " + tennisMatchContent.awayContestant.contestantName, tennisMatchContent.status.toString(), "forum")
    }

    private fun handleVoteClick(commentState: CommentState) {
        // Combines the clicked comment state with the match comment event through the shared
        // sendVoteEvent extension.
        sendVoteEvent(logger = commentEventsAnalyticsLogger, state = commentState, event = commentEvent)
    }


    private fun hideKeyboardIfCan() {
        // The creator exists only after setupCreator, and this method can run from
        // setUserVisibleHint or onDestroy before that.
        if (::creator.isInitialized) {
            creator.hideKeyboard()
        }
    }

    companion object {
        private const val TENNIS_MATCH_KEY = "entity.tennis.match"
        /**
         * Stores the match under the key that onCreate reads back.
         */
        fun getInstance(matchContent: TennisMatchContent): Fragment {
            val arguments = Bundle()
            arguments.putParcelable(TENNIS_MATCH_KEY, matchContent)
            return TennisCommentsTabFragment().apply {
                this.arguments = arguments
            }
        }
    }

    /**
     * Records the comment as open, then reloads from page 0 with the flag set to false so the
     * reply state is applied to a fresh list.
     */
    override fun onShowRepliesClicked(commentId: Int) {
        endlessRecyclerOnScrollListener?.resetEndlessScrollListener()
        presenter.resetBeforePullToRefresh()
        presenter.addCommentOpen(commentId, true)
        presenter.requestComments(uuid, StreamType.MATCH, 0, false)
    }

    /**
     * Mirror of onShowRepliesClicked, recording the comment as closed before reloading.
     */
    override fun onHideRepliesClicked(commentId: Int) {
        endlessRecyclerOnScrollListener?.resetEndlessScrollListener()
        presenter.resetBeforePullToRefresh()
        presenter.addCommentOpen(commentId, false)
        presenter.requestComments(uuid, StreamType.MATCH, 0, false)
    }

    /**
     * Two-step sheet. At step 0 the two rows offer Report or Block, and tapping one reopens the
     * sheet at step 1 with that action. At step 1 after Report, both rows only show a toast. At
     * step 1 after Block, the top row blocks the comment and the bottom row blocks the user.
     */
    override fun openBottomSheetReportAndBlockDialog(commentId: Int, userId: Int, fromState: String, step: Int, clickedBtnAction: String) {
        val dialog = BottomSheetDialog(requireContext() , R.style.BlockSheetDialog)
        dialog.setContentView(R.layout.layout_bottom_sheet_popup_report_block)
        val reportText = dialog.findViewById<GoalTextView>(R.id.report_text)
        val blockText = dialog.findViewById<GoalTextView>(R.id.block_text)
        val cancelText = dialog.findViewById<GoalTextView>(R.id.cancel_text)
        val blockDividerTwo = dialog.findViewById<View>(R.id.divider_view)
        // Styles the divider with a timberwolf colour at 30% opacity.
        blockDividerTwo?.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.timberwolf))
        blockDividerTwo?.alpha = 0.3f
        cancelText?.text = languageHelper.getStrKey("disapprove_flag_comment")
        cancelText?.setOnClickListener {
            dialog.cancel()
        }
        // Any other step value leaves the two row texts as they are in the layout.
        when (step) {
            0 -> {
                reportText?.text = languageHelper.getStrKey("report_popup_text")
                blockText?.text = languageHelper.getStrKey("block_popup_text")
            }
            1 -> {
                // second step: choose between the message and the user
                if (clickedBtnAction == "Report") {
                    reportText?.text = languageHelper.getStrKey("report_message_popup_text")
                    blockText?.text = languageHelper.getStrKey("report_user_popup_text")
                } else if (clickedBtnAction == "Block") {
                    reportText?.text = languageHelper.getStrKey("block_message_popup_text")
                    blockText?.text = languageHelper.getStrKey("block_user_popup_text")
                }
            }
        }
        // Every branch cancels this sheet first, so at most one sheet is open at a time.
        reportText?.setOnClickListener {
            if (step == 0) {
                // first step: reopen the sheet with the report choices
                dialog.cancel()
                openBottomSheetReportAndBlockDialog(commentId, userId, fromState, 1, "Report")
            } else if (clickedBtnAction == "Report") {
                dialog.cancel()
                Utils.showToast(requireContext(), languageHelper.getStrKey("report_message"))
            } else {
                dialog.cancel()
                // Passes only the comment id, so only a "c_" entry is added.
                blockCommentOrUser(commentId.toString(), null)
            }
        }
        blockText?.setOnClickListener {
            if (step == 0) {
                // first step: reopen the sheet with the block choices
                dialog.cancel()
                openBottomSheetReportAndBlockDialog(commentId, userId, fromState, 1, "Block")
            } else if (clickedBtnAction == "Report") {
                dialog.cancel()
                Utils.showToast(requireContext(), languageHelper.getStrKey("report_message"))
            } else {
                dialog.cancel()
                // Passes only the user id, so only a "u_" entry is added.
                blockCommentOrUser(null,userId.toString())
            }
        }

        dialog.show()
    }

    /**
     * Appends "c_" plus the comment id and/or "u_" plus the user id, skipping null or empty ids,
     * e.g. comment 42 becomes "c_42". It saves the updated list, shows a toast and reloads page 0
     * so the blocked entries take effect.
     */
    private fun blockCommentOrUser(commentId:String?,userId:String?) {
        val blockedList = dataManager.getBlockedCommentList()
        if (!commentId.isNullOrEmpty()){ blockedList.add("c_" + commentId) }
        if (!userId.isNullOrEmpty()){ blockedList.add("u_" + userId) }
        dataManager.saveBlockedCommentList(blockedList)
        Utils.showToast(requireContext(), languageHelper.getStrKey("block_message"))
        //reload comments after update in list
        presenter.requestComments(uuid, StreamType.MATCH, 0, true)
    }
}
