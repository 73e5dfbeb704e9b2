/*
 * Shows the comments for one article in a list, with a top bar and a comment creator, as the View
 * side of a presenter contract. In onCreate the fragment reads the article and author arguments
 * and builds the analytics event. In onViewCreated it builds the adapter, the list, the header and
 * the creator, then attaches the presenter. Adapter callbacks and reply-toggle listener calls go
 * to the presenter, which pushes results back through showContent, setReplyMode, setCommentMode
 * and showCommentAdded. Any login-status callback closes the overlay, and onDestroy releases the
 * presenter and the login observer.
 */
package com.evtedor.commenting.view.overlay

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evtedor.android.navigation.navigateBack
import com.evtedor.android.view.topbar.SimpleTopBar
import com.evtedor.commenting.data.state.CommentState
import com.evtedor.commenting.extension.sendVoteEvent
import com.evtedor.commenting.presentation.overlay.CommentsOverlayContract
import com.evtedor.commenting.presentation.overlay.ReplyMode
import com.evtedor.commenting.presentation.overlay.TopLevelCommentMode
import com.evtedor.commenting.view.CommentCreatorView
import com.evtedor.commenting.view.InappropriateCommentsDialog
import com.evtedor.commenting.view.delegate.CommentsAdapter
import com.evtedor.commenting.view.delegate.CommentsAdapterFactory
import com.evtedor.commenting.view.delegate.CommentsPodcastEventListener
import com.evtedor.commenting.view.delegate.CommentsReplyClickListener
import com.evtedor.dependency.commenting.R
import com.evtedor.framework.analytics.data.EventLocation
import com.evtedor.framework.analytics.data.events.comment.CommentEvent
import com.evtedor.framework.analytics.events.comment.CommentEventsAnalyticsLogger
import com.evtedor.livescores.ads.factory.AdsBannerRowFactory
import com.evtedor.livescores.ads.mpu.MpuViewCreator
import com.evtedor.livescores.audio.AdAudioController
import com.evtedor.livescores.preferences.DataManager
import com.evtedor.livescores.preferences.betting.BettingHelper
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.utils.Utils
import com.evtedor.registration.action.UserLoginStatus
import com.evtedor.user.data.StreamType
import com.evtedor.user.repository.UserRepository
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(Fragment::class)
class CommentsOverlayFragment : Hilt_CommentsOverlayFragment(),
    CommentsOverlayContract.View,
    CommentsPodcastEventListener,
    CommentsReplyClickListener {

    @Inject
    lateinit var commentsAdapterFactory: CommentsAdapterFactory

    @Inject
    lateinit var dataManager: DataManager

    @Inject
    lateinit var userRepository: UserRepository

    @Inject
    lateinit var languageHelper: LanguageHelper

    @Inject
    lateinit var presenter: CommentsOverlayContract.Presenter

    @Inject
    lateinit var commentEventsAnalyticsLogger: CommentEventsAnalyticsLogger

    @Inject
    lateinit var userLoginStatus: UserLoginStatus

    @Inject
    lateinit var mpuViewCreator: MpuViewCreator

    @Inject
    lateinit var adsBannerRowFactory: AdsBannerRowFactory

    @Inject
    lateinit var bettingHelper: BettingHelper

    /**
     * Set in onCreate before any view exists, so every later vote and comment request uses the
     * same stream id; it becomes an empty string if the argument is absent.
     */
    private lateinit var uuid: String

    private lateinit var adapter: CommentsAdapter
    private lateinit var commentsContainer: RecyclerView
    private lateinit var header: SimpleTopBar
    private lateinit var creator: CommentCreatorView

    /**
     * Stays None only until onCreate replaces it; setupCreator and handleVoteClick both run later
     * and read the News event.
     */
    private var commentEvent: CommentEvent = CommentEvent.None
    private var audioController: AdAudioController? = null

    companion object {
        private const val UUID_KEY = "entity.uuid"
        private const val AUTHOR_UUID_KEY = "entity.author.id"
        private const val AUTHOR_NAME_KEY = "entity.author.name"
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each missing argument falls back to an empty string instead of null, so
        // CommentEvent.News always receives three non-null strings.
        uuid = arguments?.getString(UUID_KEY) ?: ""
        val authorUuid = arguments?.getString(AUTHOR_UUID_KEY) ?: ""
        val authorName = arguments?.getString(AUTHOR_NAME_KEY) ?: ""
        commentEvent = CommentEvent.News(uuid, authorUuid, authorName, EventLocation.COMMENTS_OVERLAY)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_comments_overlay, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters: setupCommentsContainer assigns the adapter, so the adapter must already
        // exist, or the lateinit read throws.
        setupAdapter()
        setupCommentsContainer(view)
        setupHeader(view)
        setupCreator(view)

        // Attached only after the adapter and creator are initialized, because the View callbacks
        // touch these lateinit fields and would throw if the presenter called them earlier.
        presenter.attachView(this)
        // Both lambdas navigate back, so whichever one userLoginStatus invokes closes the overlay.
        userLoginStatus.observe({
            navigateBack(fragmentManager)
        }, {
            navigateBack(fragmentManager)
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with attachView and observe in onViewCreated, releasing what those registered.
        presenter.destroy()
        userLoginStatus.destroy()
        audioController?.stopAudio()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
        presenter.pause()
    }

    /**
     * The whole list is replaced and rebound on each call; with itemAnimator set to null in
     * setupCommentsContainer, the rebind shows no change animations.
     */
    override fun showContent(comments: List<DisplayableItem>) {
        adapter.submitItems(comments)
        adapter.notifyDataSetChanged()
    }

    override fun showError() {
    }

    override fun showCommentAdded() {
        // Skipped when the fragment is detached and context is null, since a toast needs a
        // Context.
        context?.let{ Utils.showToast(it, languageHelper.getStrKey("new_comment_approved")) }
    }

    override fun showRegisterScreen() {
        //Do nothing
    }

    override fun setReplyMode(parentAuthor: String) {
        // The parent author's name is handed to the creator to start a reply to that comment;
        // setCommentMode below switches the creator back to the plain comment hint.
        creator.startReply(parentAuthor)
    }

    override fun setCommentMode() {
        creator.setCommentHint()
    }

    /**
     * Routes adapter actions to the presenter: a vote is posted against uuid as an ARTICLE stream
     * and then logged, a reply tap becomes ReplyMode with the item position and author, a flag
     * opens the report dialog, and block or report is forwarded with its indexes.
     */
    private fun setupAdapter() {
        // The onRefreshMpu lambda reads adapter only when it is invoked, after this assignment
        // has finished. The login state is read once, here.
        adapter = commentsAdapterFactory.create(
            onVoteClick = { state ->
                presenter.postVote(uuid, StreamType.ARTICLE, state)
                handleVoteClick(state)
            },
            onReplyClick = { position, commentAuthor ->
                presenter.handleCommentMode(
                    ReplyMode(
                        position,
                        commentAuthor
                    )
                )
            },
            onCommentFlagged = { commentId ->
                displayInappropriateCommentsDialog(commentId)
            },
            mpuViewCreator = this.mpuViewCreator,
            onRefreshMpu = { adapter.refreshMpu() },
            bettingHelper = this.bettingHelper,
            commentsPodcastEventListener = this,
            commentsReplyClickListener = this,
            onBlockOrReport = { commentIndex, replyIndex, fromState ->
                presenter.handleBlockOrReport(commentIndex, replyIndex, fromState)
            },
            connected = this.userRepository.isLoggedIn(),
            languageHelper = languageHelper
        )
    }

    private fun setupCommentsContainer(view: View) {
        commentsContainer = view.findViewById(R.id.comments_container)
        commentsContainer.layoutManager = LinearLayoutManager(
            commentsContainer.context,
            LinearLayoutManager.VERTICAL, false
        )
        commentsContainer.adapter = adapter
        // Removing the animator avoids change animations when showContent rebinds the full list.
        commentsContainer.itemAnimator = null
    }

    private fun setupHeader(view: View) {
        header = view.findViewById(R.id.comments_header)
        header.setTitle(languageHelper.getStrKey("comments"))
        header.setNavigationVisibility(true)
        // The keyboard is hidden before navigating back, so it is not left open over the previous
        // screen.
        header.onNavigationIconClick = {
            creator.hideKeyboard()
            navigateBack(fragmentManager)
        }
    }

    private fun setupCreator(view: View) {
        creator = view.findViewById(R.id.comment_creator)
        creator.onPostButtonClickAction = { }
        // The cross returns the presenter to TopLevelCommentMode, ending any reply started through
        // ReplyMode.
        creator.onCrossClickAction = { presenter.handleCommentMode(TopLevelCommentMode) }
        // Reads the event built in onCreate, which has already run by the time onViewCreated calls
        // this.
        creator.commentEvent = commentEvent
    }

    /**
     * Display a dialog popup when someone report a comment.
     */
    private fun displayInappropriateCommentsDialog(commentId: String) {
        val inappropriateDialog = InappropriateCommentsDialog(languageHelper)
        // The dialog is shown only while a fragment manager is available; when the fragment is
        // detached the manager is null and nothing appears.
        fragmentManager?.let {
            inappropriateDialog.show(it, InappropriateCommentsDialog.TAG)
        }
        inappropriateDialog.onCommentFlagged = { }
    }

    override fun openBottomSheetReportAndBlockDialog(
        commentIndex: Int, replyIndex: Int,
        fromState: String, actionIndex: Int, clickedBtnAction: String
    ) {
        // Do nothing
    }

    private fun handleVoteClick(state: CommentState) {
       // Uses the fragment's News event, so each vote is logged with this article's uuid, author
       // and the COMMENTS_OVERLAY location.
       sendVoteEvent(commentEventsAnalyticsLogger, state, commentEvent)
    }

    override fun onPodcastPromoImageClicked(url: String) {
        //Do Nothing
    }

    override fun onPodcastPlay() {

    }

    /**
     * Calls resetBeforePullToRefresh, marks this index as open, then reloads from page 0 with
     * isRefresh false. For example, tapping index 3 records 3 as open before the first page is
     * fetched again, so the list is rebuilt with its replies.
     */
    override fun onShowRepliesClicked(index: Int) {
        presenter.resetBeforePullToRefresh()
        presenter.addCommentOpen(commentId = index, isOpen = true)
        presenter.requestComments(uuid, StreamType.ARTICLE, page = 0, isRefresh = false)
    }

    override fun onHideRepliesClicked(index: Int) {
        // Mirrors onShowRepliesClicked with isOpen false, so the reloaded first page shows that
        // comment collapsed.
        presenter.resetBeforePullToRefresh()
        presenter.addCommentOpen(commentId = index, isOpen = false)
        presenter.requestComments(uuid, StreamType.ARTICLE, page = 0, isRefresh = false)
    }

    override fun hideLoading() {
        // Do nothing
    }
}
