/*
 * Shows the comment forum for one volleyball match as a tab. The match arrives in the fragment
 * arguments, is turned into an analytics comment event in onCreate, and its id becomes the stream
 * key for every presenter request. onViewCreated builds the adapter before wiring the list, the
 * comment creator and pull-to-refresh, then gives the match to the presenter and attaches this
 * fragment as its view, and the presenter answers through the View contract methods. Page 0 is
 * reloaded on resume, on pull-to-refresh and after a block, later pages load as the list scrolls,
 * and a decor-view insets listener lifts the creator above the keyboard while it has focus.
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
import com.evtedor.livescores.ads.mpu.MpuViewCreator
import com.evtedor.livescores.analytics.AnalyticsLogger
import com.evtedor.livescores.audio.AdAudioController
import com.evtedor.livescores.domain.capabilities.volleyball.match.VolleyballMatchContent
import com.evtedor.livescores.ads.factory.AdsBannerRowFactory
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

/**
 * Acts as the presenter's view and as the adapter's podcast and reply listener, so the same
 * instance is passed to the adapter factory twice.
 */
@AndroidEntryPoint(Fragment::class)
class VolleyBallCommentsTabFragment : Hilt_VolleyBallCommentsTabFragment(), CommentsOverlayContract.View, CommentsPodcastEventListener, CommentsReplyClickListener {

    @Inject
    lateinit var presenter: CommentsOverlayContract.Presenter

    @Inject
    lateinit var commentsAdapterFactory: CommentsAdapterFactory

    @Inject
    lateinit var adsBannerRowFactory: AdsBannerRowFactory

    @Inject
    lateinit var matchAnalyticsLogger: MatchAnalyticsLogger

    @Inject
    lateinit var matchContentConverter: Converter<VolleyballMatchContent, MatchPageContent>

    @Inject
    lateinit var matchCommentConverter: Converter<VolleyballMatchContent, CommentEvent>

    @Inject
    lateinit var bettingHelper: BettingHelper

    @Inject
    lateinit var dataManager: DataManager

    @Inject
    lateinit var configHelper: ConfigHelper

    @Inject
    lateinit var mpuViewCreator: MpuViewCreator

    @Inject
    lateinit var adjustSender: AdjustSender

    @Inject
    lateinit var registrationEventsAnalyticsLogger: RegistrationEventsAnalyticsLogger

    @Inject
    lateinit var commentEventsAnalyticsLogger: CommentEventsAnalyticsLogger

    @Inject
    lateinit var userRepository: UserRepository

    @Inject
    lateinit var analyticsLogger: AnalyticsLogger

    @Inject
    lateinit var languageHelper: LanguageHelper

    @Inject
    lateinit var footballFavoriteManagerHelper: FootballFavoriteManagerHelper

    /**
     * Obtained in onAttach and stays null before that; handlePodcastPlayer only touches it through
     * a null check.
     */
    private var audioController: AdAudioController? = null

    /**
     * Created in setupCommentsContainer; it is reset before every page-0 reload so its page count
     * starts again from the first page.
     */
    private var endlessRecyclerOnScrollListener: EndlessRecyclerOnScrollListener? = null

    /**
     * These lateinit views are assigned in onViewCreated, so any code that can run before then
     * must check isInitialized, as hideKeyboardIfCan does for creator.
     */
    private lateinit var creator: CommentCreatorView
    private lateinit var adapter: CommentsAdapter
    private lateinit var commentsContainer: RecyclerView
    private lateinit var swipeRefreshLayout: SwipeRefreshLayout

    private var lockedOverlay: FeatureLockedOverlayView? = null
    /**
     * Holds EMPTY_MATCH until onCreate reads the arguments, and falls back to it when they carry
     * no match.
     */
    private var volleyBallMatchContent: VolleyballMatchContent = VolleyballMatchContent.EMPTY_MATCH
    private var commentEvent: CommentEvent = CommentEvent.None
    /**
     * Stops activateInsetsListener from installing a second listener, and lets
     * deactivateInsetsListener skip the call when none is installed.
     */
    private var isListenerActive = false
    /**
     * Set from the match id in onViewCreated, or to the empty string when the id is null, and
     * passed as the stream id to every comment, vote and paging request.
     */
    var uuid = ""

    companion object {
        private const val VOLLEYBALL_MATCH_KEY = "entity.volleyBall.match"

        /**
         * Puts the match into the arguments bundle under VOLLEYBALL_MATCH_KEY so onCreate can read
         * it back, also when the fragment is recreated from saved state.
         */
        fun getInstance(content: VolleyballMatchContent): Fragment {
            val bundle = Bundle()

            bundle.putParcelable(VOLLEYBALL_MATCH_KEY, content)

            val fragment = VolleyBallCommentsTabFragment()
            fragment.arguments = bundle
            return fragment
        }
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        audioController = AdAudioController.instance(context)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        volleyBallMatchContent = arguments?.getParcelable<VolleyballMatchContent>(VOLLEYBALL_MATCH_KEY) ?: VolleyballMatchContent.EMPTY_MATCH
        // Computed once per fragment. The creator and the vote analytics both reuse this event.
        commentEvent = matchCommentConverter.convert(volleyBallMatchContent)
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? =
            inflater.inflate(R.layout.fragment_comments_tab, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        uuid =  volleyBallMatchContent.id ?: ""
        swipeRefreshLayout = view.findViewById(R.id.fragment_comments_list_swiperefreshlayout)
        // The adapter must exist before setupCommentsContainer assigns it to the RecyclerView;
        // reading the lateinit earlier would throw.
        setupAdapter()
        setupCommentsContainer(view)
        setupCreator(view)
        setupSwipeRefresh()

        // The match is handed over before attachView, so the presenter already has its content
        // when the view attaches.
        presenter.setVolleyBallMatchContent(volleyBallMatchContent)
        presenter.attachView(this)
    }

    override fun onResume() {
        super.onResume()
        // Same reset-then-reload sequence as pull-to-refresh: clear the scroll paging and the
        // presenter state, then request page 0 with the refresh flag set.
        this.endlessRecyclerOnScrollListener?.resetEndlessScrollListener()
        presenter.resetBeforePullToRefresh()
        presenter.requestComments(uuid, StreamType.MATCH, 0, true)
        adapter.refreshMpu()
        // Analytics and podcast handling run only when the tab is actually showing; a hidden tab
        // logs later through setUserVisibleHint.
        if (isVisible) logFragment()
        if (isVisible) handlePodcastPlayer()
    }

    /**
     * The pager's visibility callback logs the forum page when the tab is shown and closes the
     * keyboard when it is hidden.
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
     * Also re-enables pull-to-refresh, which setupSwipeRefresh turns off until the first load
     * finishes.
     */
    override fun hideLoading() {
        swipeRefreshLayout.isRefreshing = false
        swipeRefreshLayout.isEnabled = true
    }

    /**
     * Two-step sheet. Mode 0 offers report or block, and either choice reopens the sheet in mode 1
     * with clickedBtnAction set to "Report" or "Block". After "Report", both rows only show a
     * toast. After "Block", the top row blocks the comment and the bottom row blocks the user. For
     * example, tapping block in mode 0 and then the bottom row adds "u_" plus the userId.
     */
    override fun openBottomSheetReportAndBlockDialog(commentId: Int, userId: Int, fromState: String, mode: Int, clickedBtnAction: String) {
        val bottomSheetDialog = BottomSheetDialog(requireContext(), R.style.BlockSheetDialog)
        bottomSheetDialog.setContentView(R.layout.layout_bottom_sheet_popup_report_block)
        val reportText = bottomSheetDialog.findViewById<GoalTextView>(R.id.report_text)
        val blockText = bottomSheetDialog.findViewById<GoalTextView>(R.id.block_text)
        val cancelText = bottomSheetDialog.findViewById<GoalTextView>(R.id.cancel_text)
        val dividerView = bottomSheetDialog.findViewById<View>(R.id.divider_view)
        dividerView?.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.timberwolf))
        dividerView?.alpha = 0.3f
        cancelText?.text = languageHelper.getStrKey("disapprove_flag_comment")
        cancelText?.setOnClickListener { bottomSheetDialog.cancel() }
        // Any mode other than 0 or 1 keeps the texts from the layout while the click handlers
        // treat it like mode 1.
        when (mode) {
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
            if (mode == 0) {
                bottomSheetDialog.cancel()
                openBottomSheetReportAndBlockDialog(commentId, userId, fromState, 1, "Report")
            } else {
                if (clickedBtnAction == "Report") {
                    bottomSheetDialog.cancel()
                    Utils.showToast(requireContext(), languageHelper.getStrKey("report_message"))
                } else {
                    bottomSheetDialog.cancel()
                    blockCommentOrUser(commentId.toString(), null)
                }
            }
        }
        blockText?.setOnClickListener {
            if (mode == 0) {
                bottomSheetDialog.cancel()
                openBottomSheetReportAndBlockDialog(commentId, userId, fromState, 1, "Block")
            } else {
                if (clickedBtnAction == "Report") {
                    bottomSheetDialog.cancel()
                    Utils.showToast(requireContext(), languageHelper.getStrKey("report_message"))
                } else {
                    bottomSheetDialog.cancel()
                    blockCommentOrUser(null, userId.toString())
                }
            }
        }
        bottomSheetDialog.show()
    }

    /**
     * Appends "c_"+commentId and/or "u_"+userId to the stored list, skipping null or empty ids. It
     * then saves the list and reloads page 0 so the shown comments are fetched again after the
     * save.
     */
    private fun blockCommentOrUser(commentId: String?, userId: String?) {
        val blockedCommentList = dataManager.blockedCommentList
        if (!commentId.isNullOrEmpty())
            blockedCommentList.add("c_$commentId")
        if (!userId.isNullOrEmpty())
            blockedCommentList.add("u_$userId")
        dataManager.saveBlockedCommentList(blockedCommentList)
        Utils.showToast(requireContext(), languageHelper.getStrKey("block_message"))
        presenter.requestComments(uuid, StreamType.MATCH, 0, true)
    }

    override fun showRegisterScreen() {
        // Requires this fragment's grandparent to implement ParentView; the cast throws otherwise,
        // including when there is no parent fragment.
        val parentNavigator = parentFragment?.parentFragment as ParentView
        val registrationNavigator: RegistrationNavigator = RegistrationParentNavigator(parentNavigator)
        // The match id fills two fields of the origin, and the status is sent by its enum name.
        registrationNavigator.openLogin(EventOrigin(EventLocation.COMMENTS_FORUM, null, null, null, volleyBallMatchContent.id, volleyBallMatchContent.homeTeam, volleyBallMatchContent.awayTeam, volleyBallMatchContent.id, volleyBallMatchContent.status.name))
    }

    override fun onDestroy() {
        super.onDestroy()
        hideKeyboardIfCan()
        presenter.destroy()
    }

    /**
     * An EmptyRow is put at index 0 ahead of the comments. The list is then rebuilt with
     * notifyDataSetChanged rather than item-level updates.
     */
    override fun showContent(comments: List<DisplayableItem>) {
        val showableItems: MutableList<DisplayableItem> = comments.toMutableList()
        showableItems.add(0, EmptyRow())
        adapter.submitItems(showableItems)
        adapter.notifyDataSetChanged()
        endlessRecyclerOnScrollListener?.setLoading(true)
    }

    override fun showCommentAdded() {
        this.context?.let {
            Utils.showToast(it, languageHelper.getStrKey("new_comment_approved"))
        }
    }

    override fun showError() {
        // Resetting the paging state lets a later scroll or refresh request pages again after a
        // failed load.
        endlessRecyclerOnScrollListener?.resetEndlessScrollListener()
    }

    override fun setReplyMode(parentAuthor: String) {
        creator.startReply(parentAuthor)
    }

    override fun setCommentMode() {
        creator.setCommentHint()
    }

    /**
     * The adapter's callbacks route user actions back here. A vote is posted to the presenter and
     * then logged to analytics, and a reply tap switches the presenter to ReplyMode. A flag opens
     * the inappropriate-comment dialog, and block/report goes to the presenter. The logged-in flag
     * is read once, when the adapter is built.
     */
    private fun setupAdapter() {
        adapter = commentsAdapterFactory.create(
                { commentState ->
                    presenter.postVote(uuid, StreamType.MATCH, commentState)
                    handleVoteClick(commentState)
                },
                { commentId, commentAuthor ->
                    presenter.handleCommentMode(ReplyMode(commentId, commentAuthor))
                },
                { commentId ->
                    displayInappropriateCommentsDialog(commentId)
                },
                mpuViewCreator,
                {
                    // This lambda runs only after setupAdapter has assigned adapter, so reading
                    // the lateinit here is valid.
                    adapter.refreshMpu()
                },
                bettingHelper,
                this, this,
                { commentId, userId, fromState ->
                    presenter.handleBlockOrReport(commentId, userId, fromState)
                },
                null,
                userRepository.isLoggedIn(),
                languageHelper
        )
    }

    private fun setupCreator(view: View) {

        creator = view.findViewById(R.id.comment_creator)

        // Each posted text goes to the presenter under the current match uuid.
        creator.onPostButtonClickAction = {
            presenter.postNewMessage(uuid, StreamType.MATCH, it)
        }

        // Closing the reply banner returns the presenter to top-level comment mode.
        creator.onCrossClickAction = {
            presenter.handleCommentMode(TopLevelCommentMode)
        }

        creator.commentEvent = commentEvent

        // The insets listener lives only while the creator has focus, which ties the keyboard lift
        // to editing.
        creator.onFocusChangeAction = { focused ->
            if (focused) {
                activateInsetsListener(creator)
            } else {
                deactivateInsetsListener()
            }
        }
    }

    /**
     * While the keyboard is visible, the creator's bottom margin is set to h + h/7, where h is a
     * third of the root view height. For a 2100 px root, h = 700 and the margin is 800. When the
     * keyboard is hidden the margin goes back to 0. The insets are returned as CONSUMED, so the
     * decor view's children do not receive them.
     */
    private fun activateInsetsListener(creatorView: View) {
        if (!isListenerActive) {
            activity?.window?.decorView?.let { decorView ->
                ViewCompat.setOnApplyWindowInsetsListener(decorView) { view, insets ->
                    val isKeyboardVisible = insets.isVisible(WindowInsetsCompat.Type.ime())
                    val height = this.view?.rootView?.height;
                    var layoutParams: ViewGroup.MarginLayoutParams? = null
                    if (isKeyboardVisible) {
                        layoutParams = creatorView.layoutParams as? ConstraintLayout.LayoutParams
                        height?.let {
                            val h = it / 3
                            layoutParams?.setMargins(0, 0, 0, h + h / 7)
                        }
                        creatorView.layoutParams = layoutParams
                    } else {
                        layoutParams = creatorView.layoutParams as? ConstraintLayout.LayoutParams
                        layoutParams?.setMargins(0, 0, 0, 0)
                        creatorView.layoutParams = layoutParams
                    }
                    WindowInsetsCompat.CONSUMED
                }
                isListenerActive = true
            }
        }
    }

    /**
     * Removes the decor-view listener and clears the flag so the next focus can install it again.
     */
    private fun deactivateInsetsListener() {
        if (isListenerActive) {
            activity?.window?.decorView?.let { decorView ->
                ViewCompat.setOnApplyWindowInsetsListener(decorView, null)
                isListenerActive = false
            }
        }
    }

    private fun setupCommentsContainer(view: View) {
        commentsContainer = view.findViewById(R.id.comments_container)
        commentsContainer.run {
            this.layoutManager = LinearLayoutManager(context).apply { orientation = LinearLayoutManager.VERTICAL }
            this.adapter = this@VolleyBallCommentsTabFragment.adapter
            // Turns off item animations for the full-list rebinds that showContent performs.
            this.itemAnimator = null
            // Pages load only when the presenter reports more items. The listener's page number
            // plus one is requested with the refresh flag off, so these loads are not page-0
            // reloads.
            endlessRecyclerOnScrollListener = object : EndlessRecyclerOnScrollListener(layoutManager as LinearLayoutManager) {
                override fun onLoadMore(page: Int) {
                    if (presenter.hasMoreItems()) {
                        presenter.requestComments(uuid, StreamType.MATCH, page + 1, false)
                    }
                }
            }
            endlessRecyclerOnScrollListener?.let {
                addOnScrollListener(it)
            }
        }
    }

    /**
     * Pull-to-refresh starts disabled until hideLoading enables it. A 60 dp drag triggers it, and
     * the spinner is drawn between 90 and 130 dp from the top.
     */
    private fun setupSwipeRefresh() {
        swipeRefreshLayout.run {
            this.isEnabled = false
            this.setDistanceToTriggerSync(Utils.convertDpToPixel(60F))
            // call converted for spinning loader
            this.setProgressViewOffset(false, Utils.convertDpToPixel(90F),
                    Utils.convertDpToPixel(130F))
            this.setColorSchemeColors(ContextCompat.getColor(requireContext(), R.color.DesignColorLive),
                    ContextCompat.getColor(requireContext(), R.color.DesignColorBlack))
            this.setOnRefreshListener {
                endlessRecyclerOnScrollListener?.resetEndlessScrollListener()
                presenter.resetBeforePullToRefresh()
                presenter.requestComments(uuid, StreamType.MATCH, 0, true)
            }
        }
    }

    private fun logFragment() {
        // The visibility hint can arrive before onAttach has injected the fields, so the logger is
        // checked first.
        if (this::matchAnalyticsLogger.isInitialized) {
            matchAnalyticsLogger.enterForumPage(this.matchContentConverter.convert(volleyBallMatchContent))
        }
    }

    override fun onShowRepliesClicked(position: Int) {
    }

    override fun onHideRepliesClicked(position: Int) {
    }

    private fun displayInappropriateCommentsDialog(commentId: String) {
        val dialog = InappropriateCommentsDialog(languageHelper)
        fragmentManager?.let { dialog.show(it, InappropriateCommentsDialog.TAG) }
        dialog.onCommentFlagged = { }
    }

    override fun onPodcastPlay() {
        // NOOP
    }

    /**
     * Opens the promo link in whichever app handles the URI, in a new task. An empty URL does
     * nothing, and a missing handler is caught and printed.
     */
    override fun onPodcastPromoImageClicked(url: String) {
        if (StringUtils.isNotNullOrEmpty(url)) {
            try {
                val i = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                context?.startActivity(i)
            } catch (ex: ActivityNotFoundException) {
                ex.printStackTrace()
            }
        }
    }

    private fun handlePodcastPlayer() {
        // Only matches with a forum podcast link are handled. If the shared player holds this
        // match on the SUMMARY screen and is playing, playback is stopped.
        if (volleyBallMatchContent.forumPodcastLink?.isNotEmpty() == true) {
            audioController?.let {
                if (it.checkPlayer(volleyBallMatchContent.id.orEmpty()) &&
                        it.currentPodcastScreen === AdAudioController.PodcastScreen.SUMMARY) {
                    if (it.checkPlayerPlay(volleyBallMatchContent.id.orEmpty())) {
                        it.stopAudio()
                    }
                }
            }
            sendPodcastViewEvent()
        }
    }

    private fun sendPodcastViewEvent() {
    }

    private fun handleVoteClick(state: CommentState) {
        // Uses the comment event computed in onCreate, so every vote logs the same match data.
        commentEventsAnalyticsLogger.sendVoteEvent(state, commentEvent)
    }

    private fun hideKeyboardIfCan() {
        // Checked because onDestroy and setUserVisibleHint can run when onViewCreated never
        // assigned the creator.
        if (::creator.isInitialized) {
            creator.hideKeyboard()
        }
    }
}
