/*
 * Shows the comment forum for one rugby match and acts as the view for an injected comments
 * presenter. The match arrives in the fragment arguments, is read in onCreate and is then passed
 * to the presenter, the analytics converters and the creator view. Comments fill a RecyclerView
 * whose adapter callbacks send votes, replies, flags and block or report requests back to the
 * presenter. An endless-scroll listener and swipe-to-refresh both request pages by offset, and
 * every resume reloads from offset 0. While the comment creator has focus, a window-insets
 * listener raises it above the keyboard.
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
import com.evtedor.livescores.domain.capabilities.rugby.match.RugbyMatchContent
import com.evtedor.livescores.preferences.DataManager
import com.evtedor.livescores.preferences.betting.BettingHelper
import com.evtedor.livescores.preferences.config.ConfigHelper
import com.evtedor.livescores.preferences.favourite.football.FootballFavoriteManagerHelper
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.shared.empty.row.EmptyRow
import com.evtedor.livescores.utils.StringUtils
import com.evtedor.livescores.utils.Utils
import com.evtedor.registration.navigation.RegistrationParentNavigator
import com.evtedor.registration.view.lockedoverlay.FeatureLockedOverlayView
import com.evtedor.user.data.StreamType
import com.evtedor.user.repository.UserRepository
import javax.inject.Inject
import perform.goal.android.ui.main.GoalTextView

/**
 * Implements the overlay view contract and both adapter listener interfaces, so the adapter built
 * in setupAdapter reports podcast and reply events back to this fragment.
 */
@AndroidEntryPoint(Fragment::class)
class RugbyCommentsTabFragment: Hilt_RugbyCommentsTabFragment(), CommentsOverlayContract.View,
    CommentsPodcastEventListener, CommentsReplyClickListener {

    @Inject
    lateinit var presenter: CommentsOverlayContract.Presenter

    @Inject
    lateinit var matchContentConverter: Converter<RugbyMatchContent, MatchPageContent>

    @Inject
    lateinit var matchAnalyticsLogger: MatchAnalyticsLogger

    @Inject
    lateinit var commentsAdapterFactory: CommentsAdapterFactory

    @Inject
    lateinit var mpuViewCreator: MpuViewCreator

    @Inject
    lateinit var bettingHelper: BettingHelper

    @Inject
    lateinit var dataManager: DataManager

    @Inject
    lateinit var languageHelper: LanguageHelper

    @Inject
    lateinit var  matchCommentConverter: Converter<RugbyMatchContent, CommentEvent>

    @Inject
    lateinit var commentEventsAnalyticsLogger: CommentEventsAnalyticsLogger

    private lateinit var commentsContainer: RecyclerView
    private lateinit var adapter: CommentsAdapter
    private lateinit var creator: CommentCreatorView
    private lateinit var swipeRefreshLayout: SwipeRefreshLayout

    /**
     * Stays null until onAttach, so handlePodcastPlayer checks it before use.
     */
    private var audioController: AdAudioController? = null
    /**
     * True while this fragment's insets listener is installed on the decor view. It stops a second
     * install and makes deactivateInsetsListener do nothing when no listener is installed.
     */
    private var isListenerActive = false
    /**
     * Derived once from the match in onCreate, then given to the creator view and used for vote
     * analytics.
     */
    private var commentEvent: CommentEvent = CommentEvent.None
    /**
     * Stays null until setupCommentsContainer runs, which is why every use goes through a safe
     * call.
     */
    private var endlessRecyclerOnScrollListener: EndlessRecyclerOnScrollListener? = null
    /**
     * Stream id for every presenter request. It is empty until onViewCreated copies the match id
     * into it.
     */
    var uuid: String = ""
    /**
     * Remains EMPTY_MATCH if the arguments carry no match under RUGBY_MATCH_KEY.
     */
    private var rugbyMatchContent: RugbyMatchContent = RugbyMatchContent.EMPTY_MATCH

    @Inject
    lateinit var configHelper: ConfigHelper
    @Inject
    lateinit var adsBannerRowFactory: AdsBannerRowFactory
    @Inject
    lateinit var footballFavoriteManagerHelper: FootballFavoriteManagerHelper
    @Inject
    lateinit var analyticsLogger: AnalyticsLogger
    @Inject
    lateinit var registrationEventsAnalyticsLogger: RegistrationEventsAnalyticsLogger
    @Inject
    lateinit var adjustSender: AdjustSender
    @Inject
    lateinit var userRepository: UserRepository

    private var lockedOverlay: FeatureLockedOverlayView? =  null

    companion object {
        /**
         * Key that getInstance writes the parcelled match under and that onCreate reads it back
         * from.
         */
        private const val RUGBY_MATCH_KEY = "entity.rugby.match"

        /**
         * Creates the fragment with the match stored as a Parcelable argument. Fragment arguments
         * are restored when the system recreates the fragment.
         */
        fun getInstance(content: RugbyMatchContent): Fragment {
            val fragment = RugbyCommentsTabFragment()
            val args = Bundle()
            args.putParcelable(RUGBY_MATCH_KEY, content)
            fragment.arguments = args
            return fragment
        }
    }

    override fun showRegisterScreen() {
        // Requires the grandparent fragment to be a ParentView; otherwise the cast throws. The
        // event origin is built from the current match fields.
        RegistrationParentNavigator(parentFragment?.parentFragment as ParentView).openLogin(
            eventOrigin = EventOrigin(
                location = EventLocation.COMMENTS_FORUM,
                matchId = rugbyMatchContent.id,
                homeId = rugbyMatchContent.homeTeam,
                awayId = rugbyMatchContent.awayTeam,
                competitionId = rugbyMatchContent.id,
                status = rugbyMatchContent.status.name
            )
        )
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fetches the controller on every attach, so it is available before onResume needs it.
        audioController = AdAudioController.instance(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Falls back to the empty match when the arguments are missing or hold no match.
        rugbyMatchContent = arguments?.getParcelable(RUGBY_MATCH_KEY) ?: RugbyMatchContent.EMPTY_MATCH
        // Both conversions use the match read just above, so they must come after it.
        commentEvent = matchCommentConverter.convert(rugbyMatchContent)
        matchAnalyticsLogger.enterStatsPage(matchContentConverter.convert(rugbyMatchContent))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_comments_tab, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must be set before the presenter is attached and before the callbacks below send
        // requests with uuid.
        uuid = rugbyMatchContent.id
        swipeRefreshLayout = view.findViewById(R.id.fragment_comments_list_swiperefreshlayout)
        // Must run before setupCommentsContainer, which assigns the adapter to the RecyclerView.
        // Reversing the two calls would read an uninitialised lateinit and throw.
        setupAdapter()
        setupCommentsContainer(view)
        setupCreator(view)
        setupSwipeRefresh()

        // The presenter receives the match content before this view is attached to it.
        presenter.setRugbyMatchContent(rugbyMatchContent)
        presenter.attachView(this)
    }

    override fun onResume() {
        super.onResume()
        // Every resume repeats the pull-to-refresh sequence: reset paging, reset the presenter,
        // then request the first page with offset 0 and the flag set to true.
        endlessRecyclerOnScrollListener?.resetEndlessScrollListener()
        presenter.resetBeforePullToRefresh()
        presenter.requestComments(uuid, StreamType.MATCH, 0, true)
        adapter.refreshMpu()

        // isVisible is true only when the fragment is added, not hidden and its view is shown, so
        // analytics and podcast handling are skipped for off-screen tabs.
        if (isVisible) {
            logFragment()
            handlePodcastPlayer()
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // When the tab is shown it logs the forum page; when it is hidden it closes the keyboard.
        if (isVisibleToUser) logFragment() else hideKeyboardIfCan()
    }

    override fun onPause() {
        super.onPause()
        presenter.pause()
    }

    /**
     * Also enables swipe-to-refresh, which setupSwipeRefresh disables, so pulling works only after
     * the first load has finished.
     */
    override fun hideLoading() {
        swipeRefreshLayout.isRefreshing = false
        swipeRefreshLayout.isEnabled = true
    }

    /**
     * Runs as a two-stage sheet. At stage 0 the rows read Report and Block, and tapping either
     * cancels this sheet and reopens it at stage 1 with that action. At stage 1 after "Report",
     * both rows only show a toast. At stage 1 after "Block", the top row blocks the comment and
     * the bottom row blocks the user. Example: tapping Block, then the bottom row, calls
     * blockCommentOrUser(null, "17") for userId 17.
     */
    override fun openBottomSheetReportAndBlockDialog(
        commentId: Int,
        userId: Int,
        fromState: String,
        stage: Int,
        clickedBtnAction: String
    ) {
        val dialog = BottomSheetDialog(requireContext(), R.style.BlockSheetDialog)
        dialog.setContentView(R.layout.layout_bottom_sheet_popup_report_block)

        val reportTextView: GoalTextView? = dialog.findViewById(R.id.report_text)
        val blockTextView: GoalTextView? = dialog.findViewById(R.id.block_text)
        val cancelTextView: GoalTextView? = dialog.findViewById(R.id.cancel_text)
        val dividerView: View? = dialog.findViewById(R.id.divider_view)

        dividerView?.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.timberwolf))
        dividerView?.alpha = 0.3f

        cancelTextView?.setOnClickListener {
            dialog.cancel()
        }

        // For any other stage, or for a stage-1 action other than the two strings, the rows keep
        // their text from the layout.
        when (stage) {
            0 -> {
                reportTextView?.text = requireContext().getString(R.string.report_popup_text)
                blockTextView?.text = requireContext().getString(R.string.block_popup_text)
            }

            1 -> {
                if (clickedBtnAction == "Report") {
                    reportTextView?.text = requireContext().getString(R.string.report_message_popup_text)
                    blockTextView?.text = requireContext().getString(R.string.report_user_popup_text)
                } else if (clickedBtnAction == "Block") {
                    reportTextView?.text = requireContext().getString(R.string.block_message_popup_text)
                    blockTextView?.text = requireContext().getString(R.string.block_user_popup_text)
                }
            }
        }

        // The top row: at stage 0 it moves to the report path; at stage 1 any action except
        // "Report" blocks the comment by id.
        reportTextView?.setOnClickListener {
            if (stage == 0) {
                dialog.cancel()
                openBottomSheetReportAndBlockDialog(commentId, userId, fromState, 1, "Report")
            } else {
                if (clickedBtnAction == "Report") {
                    dialog.cancel()
                    Utils.showToast(requireContext(), requireContext().getString(R.string.report_message))
                } else {
                    dialog.cancel()
                    blockCommentOrUser(commentId.toString(), null)
                }
            }
        }

        // The bottom row: at stage 0 it moves to the block path; at stage 1 any action except
        // "Report" blocks the author by user id.
        blockTextView?.setOnClickListener {
            if (stage == 0) {
                dialog.cancel()
                openBottomSheetReportAndBlockDialog(commentId, userId, fromState, 1, "Block")
            } else {
                if (clickedBtnAction == "Report") {
                    dialog.cancel()
                    Utils.showToast(requireContext(), requireContext().getString(R.string.report_message))
                } else {
                    dialog.cancel()
                    blockCommentOrUser(null, userId.toString())
                }
            }
        }

        dialog.show()
    }

    /**
     * Either argument may be null; a null or empty id is skipped.
     */
    private fun blockCommentOrUser(commentId: String?, userId: String?) {
        // Comment ids are prefixed "c_" and user ids "u_" so both kinds can share one set. For
        // example, comment 42 becomes "c_42" and user 17 becomes "u_17".
        val blockedCommentList: HashSet<String> = dataManager.blockedCommentList
        if (!commentId.isNullOrEmpty()) {
            blockedCommentList.add("c_$commentId")
        }
        if (!userId.isNullOrEmpty()) {
            blockedCommentList.add("u_$userId")
        }
        dataManager.saveBlockedCommentList(blockedCommentList)
        Utils.showToast(requireContext(), requireContext().getString(R.string.block_message))
        // After saving, requests the first page again with offset 0.
        presenter.requestComments(uuid, StreamType.MATCH, 0, true)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Closes the keyboard before the presenter is torn down. hideKeyboardIfCan guards against
        // a creator that was never set up.
        hideKeyboardIfCan()
        presenter.destroy()
    }

    /**
     * Works on a mutable copy of the incoming list, so the caller's list is left unchanged.
     */
    override fun showContent(comments: List<DisplayableItem>) {
        val listForAdapter = comments.toMutableList()

        // Puts a blank row at index 0, so the first comment sits at adapter position 1.
        listForAdapter.add(0, EmptyRow())

        // Replaces the adapter's whole content and signals a full data change rather than per-item
        // updates.
        adapter.submitItems(listForAdapter)
        adapter.notifyDataSetChanged()
        endlessRecyclerOnScrollListener?.setLoading(true)
    }

    override fun showCommentAdded() {
        context?.let {
            Utils.showToast(it, it.getString(R.string.new_comment_approved))
        }
    }

    override fun showError() {
        // The only reaction to an error is resetting the endless-scroll listener; no message is
        // shown here.
        endlessRecyclerOnScrollListener?.resetEndlessScrollListener()
    }

    override fun setReplyMode(parentAuthor: String) {
        creator.startReply(parentAuthor)
    }

    override fun setCommentMode() {
        creator.setCommentHint()
    }

    override fun onShowRepliesClicked(position: Int) {
    }

    override fun onHideRepliesClicked(position: Int) {
    }

    private fun setupAdapter() {
        // Callbacks: a vote is posted to the presenter and then logged, a reply switches the
        // presenter to ReplyMode with the clicked position and author label, and a flag opens the
        // inappropriate-comments dialog. onRefreshMpu refers to adapter and only runs after this
        // assignment completes. The logged-in state is read once, when the adapter is built.
        adapter = commentsAdapterFactory.create(
            onVoteClick = { state ->
                presenter.postVote(uuid, StreamType.MATCH, state)
                handleVoteClick(state)
            },
            onReplyClick = { position, label ->
                presenter.handleCommentMode(ReplyMode(parentId = position, parentAuthor = label))
            },
            onCommentFlagged = { commentId ->
                displayInappropriateCommentsDialog(flag = commentId)
            },
            mpuViewCreator = mpuViewCreator,
            onRefreshMpu = {
                adapter.refreshMpu()
            },
            bettingHelper = bettingHelper,
            commentsPodcastEventListener = this,
            commentsReplyClickListener = this,
            onBlockOrReport = { commentId, userId, fromState ->
                presenter.handleBlockOrReport(commentId, userId, fromState)
            },
            connected = userRepository.isLoggedIn(),
            languageHelper = languageHelper
        )
    }

    private fun setupCreator(view: View) {
        creator = view.findViewById(R.id.comment_creator)
        // Posting sends the text to the presenter. The cross returns the presenter to top-level
        // comment mode.
        creator.onPostButtonClickAction = { text ->
            presenter.postNewMessage(uuid, StreamType.MATCH, text)
        }
        creator.onCrossClickAction = {
            presenter.handleCommentMode(TopLevelCommentMode)
        }
        creator.commentEvent = commentEvent
        // Gaining focus installs the keyboard insets listener and losing focus removes it.
        creator.onFocusChangeAction = { isFocused ->
            if (isFocused) activateInsetsListener(creator) else deactivateInsetsListener()
        }
    }

    private fun activateInsetsListener(creatorView: View) {
        if (!isListenerActive) {
            // The flag is set only when a decor view exists. Without an activity nothing is
            // installed and a later call can try again.
            activity?.window?.decorView?.let {
                ViewCompat.setOnApplyWindowInsetsListener(it) { _, insets ->
                    val isKeyboardVisible = insets.isVisible(WindowInsetsCompat.Type.ime())
                    // This height comes from the fragment's root view, not from the insets, and is
                    // null once the view is gone, in which case the margin is left unchanged.
                    val height = this.view?.rootView?.height

                    if (isKeyboardVisible) {
                        val layoutParams = creatorView.layoutParams as? ConstraintLayout.LayoutParams
                        // Uses integer division: a root height of 2100 gives 700, plus 700/7 =
                        // 100, for a bottom margin of 800 pixels.
                        height?.div(3)?.let { it + (it/7) }?.let { layoutParams?.setMargins(0, 0, 0, it) }
                        creatorView.layoutParams = layoutParams
                    } else {
                        val layoutParams = creatorView.layoutParams as? ConstraintLayout.LayoutParams
                        // When the keyboard is hidden, the bottom margin returns to 0.
                        layoutParams?.setMargins(0, 0, 0, 0)
                        creatorView.layoutParams = layoutParams
                    }
                    // Returning CONSUMED stops the insets from being passed on to the decor view's
                    // children.
                    WindowInsetsCompat.CONSUMED
                }
                isListenerActive = true
            }
        }
    }

    private fun deactivateInsetsListener() {
        // Clears the listener by setting null. The flag is reset only when a decor view was found.
        if (isListenerActive) {
            activity?.window?.decorView?.let { decorView ->
                ViewCompat.setOnApplyWindowInsetsListener(decorView, null)
                isListenerActive = false
            }
        }
    }

    private fun setupCommentsContainer(view: View) {
        commentsContainer = view.findViewById(R.id.comments_container)
        val layoutManager = LinearLayoutManager(commentsContainer.context).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        commentsContainer.layoutManager = layoutManager
        commentsContainer.adapter = adapter

        // disabling item change animations
        commentsContainer.itemAnimator = null

        // The cast holds because a LinearLayoutManager was assigned just above. Each load-more
        // call requests offset position + 1 without the flag, so position 4 requests offset 5, and
        // only when the presenter reports more items.
        endlessRecyclerOnScrollListener = object : EndlessRecyclerOnScrollListener(commentsContainer.layoutManager as LinearLayoutManager) {
            override fun onLoadMore(position: Int) {
                if (presenter.hasMoreItems())
                    presenter.requestComments(uuid, StreamType.MATCH, position + 1, false)
            }
        }
        endlessRecyclerOnScrollListener?.let { commentsContainer.addOnScrollListener(it) }
    }

    private fun setupSwipeRefresh() {
        // Starts disabled; hideLoading enables it after the first load.
        swipeRefreshLayout.isEnabled = false
        // Sets the pull distance to 60dp and the spinner's start and end offsets to 90dp and
        // 130dp, converted to pixels.
        swipeRefreshLayout.setDistanceToTriggerSync(Utils.convertDpToPixel(60f))
        swipeRefreshLayout.setProgressViewOffset(false,
                Utils.convertDpToPixel(90f),
                Utils.convertDpToPixel(130f))

        swipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(requireContext(), R.color.DesignColorLive),
                ContextCompat.getColor(requireContext(), R.color.DesignColorBlack))

        // Uses the same reset-and-reload sequence as onResume.
        swipeRefreshLayout.setOnRefreshListener {
            endlessRecyclerOnScrollListener?.resetEndlessScrollListener()
            presenter.resetBeforePullToRefresh()
            presenter.requestComments(uuid, StreamType.MATCH, 0, true)
        }
    }

    private fun logFragment() {
        // setUserVisibleHint can be called before injection has run, so the logger may not be
        // initialised yet.
        if (::matchAnalyticsLogger.isInitialized) {
            matchAnalyticsLogger.enterForumPage(matchContentConverter.convert(rugbyMatchContent))
        }
    }

    private fun displayInappropriateCommentsDialog(flag: String) {
        val dialog = InappropriateCommentsDialog(languageHelper)
        // fragmentManager is null when the fragment is not attached, and then the dialog is not
        // shown.
        fragmentManager?.let {
            dialog.show(it, InappropriateCommentsDialog.TAG)
        }
        dialog.onCommentFlagged = {
        }
    }

    /** Method to handling podcast promotion UI click events. */
    override fun onPodcastPromoImageClicked(url: String) {
        // Opens the link in any app that handles ACTION_VIEW. NEW_TASK is set because the start
        // goes through a Context, and ActivityNotFoundException is raised when no app handles the
        // link.
        if (StringUtils.isNotNullOrEmpty(url)) {
            try {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                context?.let {
                    it.startActivity(intent)
                }
            } catch (e: ActivityNotFoundException) {
                e.printStackTrace()
            }
        }
    }

    override fun onPodcastPlay() {}

    private fun handlePodcastPlayer() {
        // Runs only when the match has a non-empty podcast link. Audio stops only when the player
        // belongs to this match, is on the SUMMARY screen and is playing. The view event is sent
        // whether or not a controller exists.
        if (rugbyMatchContent.forumPodcastLink != null && rugbyMatchContent.forumPodcastLink!!.length > 0) {
            val controller = audioController
            if (controller != null) {
                if (controller.checkPlayer(rugbyMatchContent.id)) {
                    if (controller.currentPodcastScreen === AdAudioController.PodcastScreen.SUMMARY
                        && controller.checkPlayerPlay(rugbyMatchContent.id)
                    ) {
                        controller.stopAudio()
                    }
                }
            }
            sendPodcastViewEvent()
        }
    }

    /** Method to send podcast view event. */
    private fun sendPodcastViewEvent() {
        // The label is "home - away" built from the team fields, followed by the match status name
        // and the fixed location "forum".
        commentEventsAnalyticsLogger.sendPodcastViewEvent(
            rugbyMatchContent.homeTeam +
                " - " +
                rugbyMatchContent.awayTeam,
            rugbyMatchContent.status.name,
            "forum"
        )
    }

    private fun handleVoteClick(commentState: CommentState) {
        commentEventsAnalyticsLogger.sendVoteEvent(commentState, commentEvent)
    }

    private fun hideKeyboardIfCan() {
        // The creator is set only in onViewCreated, but this is also reached from
        // setUserVisibleHint and onDestroy, which can run without a view.
        if (::creator.isInitialized) {
            creator.hideKeyboard()
        }
    }
}
