/*
 * Shows the comment forum tab for one basketball match: a pull-to-refresh list with endless
 * paging, a composer for new comments and replies, and report or block sheets. The match arrives
 * as a parcelable argument, is read in onCreate and handed to the presenter in onViewCreated. Then
 * the presenter drives the view through the contract callbacks (showContent, hideLoading,
 * setReplyMode and the others). Each reload (resume, pull, show or hide replies, block) resets the
 * endless-scroll listener and the presenter's paging, then asks for page 0. Analytics calls use
 * the CommentEvent and MatchPageContent converted from the same match.
 */
package com.evtedor.commenting.view.tab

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
import com.evtedor.livescores.domain.capabilities.basketball.match.BasketMatchContent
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
import com.safedk.android.utils.Logger
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import perform.goal.android.ui.main.GoalTextView

/**
 * Hilt fields are injected before the lifecycle methods below use them; the unguarded field reads
 * start in onCreate, where matchCommentConverter is used.
 */
@AndroidEntryPoint(Fragment::class)
class  BasketballCommentsTabFragment : Hilt_BasketballCommentsTabFragment(), CommentsOverlayContract.View,
    CommentsPodcastEventListener ,  CommentsReplyClickListener {

    @Inject
    lateinit var configHelper: ConfigHelper

    @Inject
    lateinit var matchAnalyticsLogger: MatchAnalyticsLogger

    @Inject
    lateinit var analyticsLogger: AnalyticsLogger

    @Inject
    lateinit var commentEventsAnalyticsLogger: CommentEventsAnalyticsLogger

    @Inject
    lateinit var registrationEventsAnalyticsLogger: RegistrationEventsAnalyticsLogger

    @Inject
    lateinit var userRepository: UserRepository

    /**
     * Kept for reference to the list view; it is set once in setupCommentsContainer.
     */
    private var commentsContainer: RecyclerView? = null
    /**
     * Starts as EMPTY_MATCH so reads made before onCreate, or with no argument, still see a
     * non-null match.
     */
    private var basketMatchContent: BasketMatchContent = BasketMatchContent.EMPTY_MATCH
    /**
     * Match id sent with every presenter request; filled in onViewCreated, with an empty string
     * when the match has no uuid.
     */
    private var uuid = ""
    private lateinit var adapter: CommentsAdapter
    /**
     * Nullable so that calls from contract callbacks before setupCommentsContainer do nothing.
     */
    private var endlessRecyclerOnScrollListener: EndlessRecyclerOnScrollListener? = null
    /**
     * Stops the keyboard insets listener from being installed twice, or cleared when none is
     * installed.
     */
    private var isListenerActive = false

    @Inject
    lateinit var languageHelper: LanguageHelper

    @Inject
    lateinit var presenter: CommentsOverlayContract.Presenter

    @Inject
    lateinit var bettingHelper: BettingHelper

    @Inject
    lateinit var dataManager: DataManager

    private lateinit var swipeRefreshLayout: SwipeRefreshLayout

    @Inject
    lateinit var commentsAdapterFactory: CommentsAdapterFactory

    @Inject
    lateinit var mpuViewCreator: MpuViewCreator

    @Inject
    lateinit var footballFavoriteManagerHelper: FootballFavoriteManagerHelper

    @Inject
    lateinit var adsBannerRowFactory: AdsBannerRowFactory

    @Inject
    lateinit var matchCommentConverter: Converter<BasketMatchContent, CommentEvent>

    @Inject
    lateinit var matchContentConverter: Converter<BasketMatchContent, MatchPageContent>

    private var lockedOverlay: FeatureLockedOverlayView? = null

    /**
     * Stays None until onCreate converts the match; the creator and vote analytics get this value.
     */
    private var commentEvent: CommentEvent = CommentEvent.None

    @Inject
    lateinit var adjustSender: AdjustSender

    private lateinit var creator: CommentCreatorView
    private var audioController: AdAudioController? = null


    companion object {
        /**
         * Wraps the match in the arguments bundle under BASKETBALL_MATCH_KEY, which onCreate reads
         * back.
         */
        fun getInstance(matchContent: BasketMatchContent): Fragment {
            val arguments = Bundle()
            arguments.putParcelable(BASKETBALL_MATCH_KEY, matchContent)
            val fragment = com.evtedor.commenting.view.tab.BasketballCommentsTabFragment()
            fragment.arguments = arguments
            return fragment
        }

        /**
         * Logs a fixed tag line, then starts the activity; a null intent returns after the log
         * without starting anything.
         */
        @JvmStatic
        fun safedk_Context_startActivity(context: Context, intent: Intent?) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V")
            if (intent == null) {
                return
            }
            context.startActivity(intent)
        }

        private const val BASKETBALL_MATCH_KEY = "entity.basketball.match"
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The audio controller comes from the attached context and is used later only when
        // checking the podcast player on resume.
        audioController = AdAudioController.instance(context)
    }

    override fun showRegisterScreen() {
        // The cast needs this fragment's parent to have a parent that implements ParentView;
        // otherwise the cast throws.
        val registrationNavigator: RegistrationNavigator =
            RegistrationParentNavigator(parentFragment?.parentFragment as ParentView)
        // Each missing match field is sent as an empty string, so the origin never holds nulls.
        registrationNavigator.openLogin(
            EventOrigin(
                location = EventLocation.COMMENTS_FORUM,
                matchId = basketMatchContent.matchUuid ?: "",
                homeId = basketMatchContent.homeTeam?.uuid ?: "",
                awayId = basketMatchContent.awayTeam?.uuid ?: "",
                competitionId = basketMatchContent.basketCompetitionContent?.uuid ?: "",
                status = basketMatchContent.status ?: ""
            )
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing bundle or key falls back to EMPTY_MATCH instead of failing.
        basketMatchContent = arguments?.getParcelable<BasketMatchContent>(BASKETBALL_MATCH_KEY)
            ?: BasketMatchContent.EMPTY_MATCH
        // Converted once here, so the comment event does not change for the rest of this
        // fragment's life.
        commentEvent = matchCommentConverter.convert(basketMatchContent)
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
        uuid = basketMatchContent.matchUuid ?: ""
        // Must be found before setupSwipeRefresh, which sets up this lateinit view.
        swipeRefreshLayout =
            view.findViewById(R.id.fragment_comments_list_swiperefreshlayout)
        // The adapter has to exist before setupCommentsContainer, which attaches it; reversing
        // these throws on the uninitialised lateinit.
        setupAdapter()
        setupCommentsContainer(view)
        setupCreator(view)
        setupSwipeRefresh()
        // The presenter gets the match before attachView, once the views it will drive are ready.
        presenter.setBasketMatchContent(basketMatchContent)
        presenter.attachView(this)
    }


    override fun onResume() {
        super.onResume()
        // Each resume starts over from page 0: the scroll listener and presenter paging are reset
        // before the request.
        endlessRecyclerOnScrollListener?.resetEndlessScrollListener()
        presenter.resetBeforePullToRefresh()
        presenter.requestComments(uuid, StreamType.MATCH, 0, true)
        adapter.refreshMpu()
        // Visibility is checked so only the tab the user is looking at logs the forum page and
        // checks the podcast player.
        if (isVisible) {
            logFragment()
        }
        if (isVisible) {
            handlePodcastPlayer()
        }
    }

    override fun setUserVisibleHint(visible: Boolean) {
        super.setUserVisibleHint(visible)
        // Becoming visible logs the forum page; becoming hidden closes the keyboard if the creator
        // exists.
        if (visible) {
            logFragment()
        } else {
            hideKeyboardIfCan()
        }
    }

    override fun onPause() {
        super.onPause()
        presenter.pause()
    }

    override fun hideLoading() {
        // Pull-to-refresh stays disabled from setupSwipeRefresh until the first hideLoading, so
        // the user can only pull after a load has finished.
        swipeRefreshLayout.isRefreshing = false
        swipeRefreshLayout.isEnabled = true
    }

    override fun onDestroy() {
        super.onDestroy()
        // The keyboard is closed before the presenter is destroyed.
        hideKeyboardIfCan()
        presenter.destroy()
    }

    override fun showContent(items: List<DisplayableItem>) {
        val displayableItems = items.toMutableList()
        // An EmptyRow is put at index 0 so the list always begins with that row ahead of the
        // presenter's items.
        displayableItems.add(
            0,
            EmptyRow()
        )
        adapter.submitItems(displayableItems)
        // A full rebind follows submitItems.
        adapter.notifyDataSetChanged()
        // Called after every content update; what it changes is up to the scroll listener.
        endlessRecyclerOnScrollListener?.setLoading(true)
    }

    override fun showCommentAdded() {
        context?.let {
            Utils.showToast(it, languageHelper.getStrKey("new_comment_approved"))
        }
    }

    override fun showError() {
        // On an error only the scroll listener is reset; the presenter's state is left as is.
        endlessRecyclerOnScrollListener?.resetEndlessScrollListener()
    }

    override fun setReplyMode(authorNickName: String) {
        creator.startReply(authorNickName)
    }

    override fun setCommentMode() {
        creator.setCommentHint()
    }

    private fun setupAdapter() {

        // Wires the adapter's callbacks to the presenter: votes, replies, flagging, MPU refresh
        // and block or report.
        adapter = commentsAdapterFactory.create({ comment ->
            presenter.postVote(
                uuid,
                StreamType.MATCH,
                comment
            )
            // Analytics are sent after the vote request is handed to the presenter, whatever the
            // outcome.
            handleVoteClick(comment)
        },
            { position, authorNickName ->
                presenter.handleCommentMode(ReplyMode(position, authorNickName))
            },
            { commentId -> displayInappropriateCommentsDialog(commentId) },
            mpuViewCreator,
            {
                // The adapter's MPU callback makes it reload its own MPU.
                adapter.refreshMpu()
            },
            bettingHelper = bettingHelper,
            commentsPodcastEventListener = this,
            commentsReplyClickListener =  this,
            onBlockOrReport =  { position, userID, state ->
                presenter.handleBlockOrReport(position, userID, state)
            },
            connected = userRepository.isLoggedIn(),
            languageHelper = languageHelper
        )
    }

    private fun setupCreator(view: View) {
        creator = view.findViewById(R.id.comment_creator)
        // Posted text always targets this match's stream; reply or top-level handling is left to
        // the presenter's current mode.
        creator.onPostButtonClickAction = { messageText ->
            presenter.postNewMessage(
                uuid,
                StreamType.MATCH,
                messageText
            )
        }
        // Tapping the cross sends the presenter back to top-level comment mode, which answers with
        // setCommentMode.
        creator.onCrossClickAction = {
            presenter.handleCommentMode(TopLevelCommentMode)
        }
        creator.commentEvent = commentEvent
        // The window insets listener lives only while the composer has focus.
        creator.onFocusChangeAction = { hasFocus ->
            if (hasFocus) {
                activateInsetsListener(creator)
            } else {
                deactivateInsetsListener()
            }
        }
    }

    private fun activateInsetsListener(creator: View?) {
        if (!isListenerActive) {
            // Nothing is installed when the fragment has no activity, and the flag then stays
            // false.
            activity?.window?.let {
                it.decorView.let { view ->
                    ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->

                        if (insets.isVisible(WindowInsetsCompat.Type.ime())) {
                            // The cast gives null when the creator's parent is not a
                            // ConstraintLayout.
                            val params: ConstraintLayout.LayoutParams? =
                                creator?.layoutParams as? ConstraintLayout.LayoutParams
                            // Uses the height of the fragment view's root view.
                            val hm = this.view?.rootView?.height
                            // The bottom margin is a third of the root height plus a seventh of
                            // that: a 2100 px root gives 700 + 100 = 800 px.
                            hm?.let { originalHeight ->
                                // Lift the creator above the keyboard
                                val keyboardOffset = originalHeight / 3
                                params?.setMargins(
                                    0, 0, 0, keyboardOffset + keyboardOffset / 7
                                )
                            }
                            // Setting layoutParams again is what makes the new margin take effect.
                            creator?.layoutParams = params

                        } else {
                            // When the keyboard hides, the bottom margin goes back to zero.
                            val params: ConstraintLayout.LayoutParams? =
                                creator?.layoutParams as? ConstraintLayout.LayoutParams
                            params?.setMargins(0, 0, 0, 0)
                            creator?.layoutParams = params
                        }
                        // Returning CONSUMED stops the insets from reaching the decor view's
                        // children.
                        WindowInsetsCompat.CONSUMED
                    }
                    // Set inside the window block, so the flag only turns on once a listener was
                    // really installed.
                    isListenerActive = true
                }
            }
        }
    }

    private fun deactivateInsetsListener() {
        // Does nothing unless activateInsetsListener set a listener, so repeated focus loss is
        // harmless.
        if (isListenerActive) {
            activity?.window?.let {
                it.decorView?.let { view ->
                    ViewCompat.setOnApplyWindowInsetsListener(view, null)
                    isListenerActive = false
                }
            }
        }
    }

    private fun setupCommentsContainer(view: View) {
        // The RecyclerView uses a vertical linear layout with item animations turned off.
        view.findViewById<RecyclerView>(R.id.comments_container).apply {
            commentsContainer = this
            val llm = LinearLayoutManager(context)
            llm.orientation = LinearLayoutManager.VERTICAL
            layoutManager = llm
            // The qualified this picks the fragment's adapter, not the RecyclerView's own adapter
            // property.
            adapter = this@BasketballCommentsTabFragment.adapter
            itemAnimator = null
            endlessRecyclerOnScrollListener =
                object : EndlessRecyclerOnScrollListener(layoutManager as LinearLayoutManager) {
                    // Asks for the next page only while the presenter reports more items: with
                    // currentPage 2 it requests page 3. Load-more requests pass false, unlike
                    // resume and pull-to-refresh.
                    override fun onLoadMore(currentPage: Int) {
                        if (presenter.hasMoreItems()) {
                            presenter.requestComments(uuid, StreamType.MATCH, currentPage + 1, false)
                        }
                    }
                }
            // The listener was assigned just above, so the non-null assertion holds.
            addOnScrollListener(endlessRecyclerOnScrollListener!!)
        }
    }

    private fun setupSwipeRefresh() {
        // Kept disabled until hideLoading turns it on after the first load.
        swipeRefreshLayout.isEnabled = false
        // A pull must travel 60 dp before refreshing, and the spinner moves between 90 dp and 130
        // dp from the top.
        swipeRefreshLayout.setDistanceToTriggerSync(Utils.convertDpToPixel(60f))
        swipeRefreshLayout.setProgressViewOffset(
            false,
            Utils.convertDpToPixel(90f), Utils.convertDpToPixel(130f)
        )
        swipeRefreshLayout.setColorSchemeColors(
            ContextCompat.getColor(
                requireContext(),
                R.color.DesignColorLive
            ),
            ContextCompat.getColor(
                requireContext(),
                R.color.DesignColorBlack
            )
        )
        // Runs the same reset and page 0 request as onResume.
        swipeRefreshLayout.setOnRefreshListener {
            endlessRecyclerOnScrollListener?.resetEndlessScrollListener()
            presenter.resetBeforePullToRefresh()
            presenter.requestComments(uuid, StreamType.MATCH, 0, true)
        }
    }

    private fun logFragment() {
        // setUserVisibleHint can run before field injection, so the logger is checked before use.
        if (this::matchAnalyticsLogger.isInitialized) {
            matchAnalyticsLogger.enterForumPage(matchContentConverter.convert(basketMatchContent))
        }
    }

    private fun displayInappropriateCommentsDialog(commentId: String) {
        // The dialog is shown only when a fragment manager exists; the commentId argument is not
        // passed to it.
        InappropriateCommentsDialog(languageHelper).also { dialog ->
            fragmentManager?.let { manager ->
                dialog.show(manager, InappropriateCommentsDialog.TAG)
            }
            dialog.onCommentFlagged = { }
        }
    }

    override fun onPodcastPromoImageClicked(url: String) {
        // Null or empty URLs are ignored.
        if (StringUtils.isNotNullOrEmpty(url)) {
            try {
                // Open the link in an external app
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                // NEW_TASK lets the view intent start from any context the fragment holds.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                context?.let {
                    safedk_Context_startActivity(it, intent)
                }
            } catch (exception: ActivityNotFoundException) {
                exception.printStackTrace()
            }
        }
    }

    private fun handlePodcastPlayer() {
        // Only matches with a non-empty forum podcast link go on; otherwise nothing happens.
        basketMatchContent.forumPodcastLink?.let {
            if (it.isNotEmpty()) {
                audioController?.let { player ->
                    if (player.checkPlayer(basketMatchContent.matchUuid ?: "")) {
                        if (player.currentPodcastScreen == AdAudioController.PodcastScreen.SUMMARY) {
                            if (player.checkPlayerPlay(basketMatchContent.matchUuid ?: "")) {
                                player.stopAudio()
                            }
                        }
                    }
                }

                // Log the podcast view
                sendPodcastViewEvent()
            }
        }
    }

    private fun sendPodcastViewEvent() {
        // The title is "home - away" from the team names, with "forum" as the screen.
        commentEventsAnalyticsLogger.sendPodcastViewEvent(
            basketMatchContent.homeTeam.name + " - " + basketMatchContent.awayTeam.name,
            basketMatchContent.status,
            "forum"
        )
    }

    override fun onPodcastPlay() {
        commentEventsAnalyticsLogger.sendPodcastPlayEvent(
            basketMatchContent.homeTeam.name + " - " + basketMatchContent.awayTeam.name,
            basketMatchContent.status,
            "forum"
        )
    }

    private fun handleVoteClick(state: CommentState) {
        // Combines the voted comment state with the match's comment event.
        sendVoteEvent(commentEventsAnalyticsLogger, state, commentEvent)
    }

    private fun hideKeyboardIfCan() {
        // Needed because onDestroy and setUserVisibleHint can run before onViewCreated has set the
        // creator.
        if (this::creator.isInitialized) {
            creator.hideKeyboard()
        }
    }

    override fun onShowRepliesClicked(commentId: Int) {
        // Opening replies resets paging, marks the comment open and reloads from page 0 with false
        // as the last argument.
        endlessRecyclerOnScrollListener?.resetEndlessScrollListener()
        presenter.resetBeforePullToRefresh()
        presenter.addCommentOpen(commentId, true)
        presenter.requestComments(uuid, StreamType.MATCH, 0, false)
    }

    override fun onHideRepliesClicked(commentId: Int) {
        endlessRecyclerOnScrollListener?.resetEndlessScrollListener()
        presenter.resetBeforePullToRefresh()
        // Same flow as showing replies, but marks the comment closed.
        presenter.addCommentOpen(commentId, false)
        presenter.requestComments(uuid, StreamType.MATCH, 0, false)
    }

    /**
     * A two-step sheet: popupNo 0 offers Report or Block, and either row reopens this method with
     * popupNo 1 and the chosen action. The state argument is only passed along to the next step.
     */
    override fun openBottomSheetReportAndBlockDialog(
        position: Int,
        userID: Int,
        state: String,
        popupNo: Int,
        clickedBtnAction: String
    ) {

        // Create BottomSheetDialog
            val bottomSheetDialog = BottomSheetDialog(requireContext(), R.style.BlockSheetDialog)
             bottomSheetDialog.setContentView(R.layout.layout_bottom_sheet_popup_report_block)

        // Look up the dialog views
        val reportText: GoalTextView? = bottomSheetDialog.findViewById<GoalTextView>(R.id.report_text)
        val blockText: GoalTextView? = bottomSheetDialog.findViewById<GoalTextView>(R.id.block_text)
        val cancelText: GoalTextView? = bottomSheetDialog.findViewById<GoalTextView>(R.id.cancel_text)
        val dividerView: View? = bottomSheetDialog.findViewById(R.id.divider_view)
        // The divider colour is set at 30% alpha.
        dividerView?.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.timberwolf))
        dividerView?.alpha = .3f
        cancelText?.text = languageHelper.getStrKey("disapprove_flag_comment")

        cancelText?.setOnClickListener {
            bottomSheetDialog.cancel()
        }

        // At step 1 the two rows are labelled by clickedBtnAction; any other action leaves their
        // text unset, as does any popupNo other than 0 or 1.
        when (popupNo) {
            0 -> {
                // popupNo is 0
                reportText?.text = languageHelper.getStrKey("report_popup_text")
                blockText?.text = languageHelper.getStrKey("block_popup_text")

            }
            1 -> {
                // popupNo is 1
                if (clickedBtnAction == "Report") {
                    reportText?.text = languageHelper.getStrKey("report_message_popup_text")
                    blockText?.text = languageHelper.getStrKey("report_user_popup_text")
                } else if (clickedBtnAction == "Block") {
                    reportText?.text = languageHelper.getStrKey("block_message_popup_text")
                    blockText?.text = languageHelper.getStrKey("block_user_popup_text")
                }
            }
        }

        // The top row moves on to the Report step from step 0; at step 1 it shows a toast for
        // Report, or blocks by comment for any other action.
        reportText?.setOnClickListener {

            when (popupNo) {
                0 -> {
                    // popupNo is 0
                    bottomSheetDialog.cancel()
                    // The current sheet is cancelled before the next one opens, so only one sheet
                    // is on screen.
                    openBottomSheetReportAndBlockDialog(position,userID,state, 1 ,"Report")

                }
                else -> {
                    if (clickedBtnAction == "Report") {
                        bottomSheetDialog.cancel()
                        Utils.showToast(requireContext(), languageHelper.getStrKey("report_message"))
                    } else {
                        bottomSheetDialog.cancel()
                        // The adapter position, turned into a string, is what gets stored as the
                        // comment key.
                        blockCommentOrUser(position.toString(), null)
                    }
                }
            }

        }


        // The bottom row moves on to the Block step from step 0; at step 1 it shows a toast for
        // Report, or blocks the user for any other action.
        blockText?.setOnClickListener {

            when (popupNo) {
                0 -> {
                    // popupNo is 0
                    bottomSheetDialog.cancel()
                    openBottomSheetReportAndBlockDialog(position,userID,state,1,"Block")

                }
                else -> {
                    if (clickedBtnAction == "Report") {
                        bottomSheetDialog.cancel()
                        Utils.showToast(requireContext(), languageHelper.getStrKey("report_message"))
                    } else {
                        bottomSheetDialog.cancel()
                        // Only the user id is passed, so a single user entry is stored.
                        blockCommentOrUser(null,userID.toString())
                    }
                }
            }

        }

        // Show the dialog
            bottomSheetDialog.show()

    }


    /**
     * Both kinds of block share one stored list.
     */
    private fun blockCommentOrUser(commentsID: String?, authorID: String?){
        // The list is saved back whole once the new entries are added.
        val blockedList = dataManager.blockedCommentList
        if (!commentsID.isNullOrEmpty()) {
            // Prefixes keep comment and user keys apart: position 4 gives "c_4" and user 123 gives
            // "u_123"; null or empty ids add nothing.
            blockedList.add("c_"+commentsID)
        }
        if (!authorID.isNullOrEmpty()) {
            blockedList.add("u_"+authorID)
        }
        dataManager.saveBlockedCommentList(blockedList)
        Utils.showToast(requireContext(), languageHelper.getStrKey("block_message"))
        // Reloads page 0 so the new block entries take effect in the list.
        presenter.requestComments(uuid, StreamType.MATCH, 0, true)
    }
}
