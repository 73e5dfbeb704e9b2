/*
 * Drives a match comment overlay: it loads, posts and votes on comments through CommentsAPI on the
 * Scheduler, and turns each response into one list for the view. Every response that carries
 * comments ends in handleComments. That method drops blocked comments and replies, keeps
 * betting-partner comments only when allowed and restores open states. It then puts a podcast row
 * first and slots MPU ad rows between the converted items. The sport setters must run before
 * comments arrive for a podcast row to appear. Reply mode, open states and the MPU counters are
 * presenter state shared across these calls, and pause unsubscribes every request by its
 * subscriber name.
 */
package com.evtedor.commenting.presentation.overlay

import com.evtedor.android.scheduler.Scheduler
import com.evtedor.commenting.data.CommentsDivider
import com.evtedor.commenting.data.delegate.CommentPodcastItemRow
import com.evtedor.commenting.data.state.CommentState
import com.evtedor.commenting.view.tab.CommentsTabFragment
import com.evtedor.components.content.Converter
import com.evtedor.livescores.ads.config.AdMostConfig
import com.evtedor.livescores.ads.dfp.AdProviderName
import com.evtedor.livescores.ads.mpu.ListMpuItemManager
import com.evtedor.livescores.data.entities.shared.match.DataPodcast
import com.evtedor.livescores.domain.capabilities.basketball.match.BasketMatchContent
import com.evtedor.livescores.domain.capabilities.football.match.MatchContent
import com.evtedor.livescores.domain.capabilities.rugby.match.RugbyMatchContent
import com.evtedor.livescores.domain.capabilities.tennis.match.TennisMatchContent
import com.evtedor.livescores.domain.capabilities.volleyball.match.VolleyballMatchContent
import com.evtedor.livescores.preferences.DataManager
import com.evtedor.livescores.preferences.betting.BettingHelper
import com.evtedor.livescores.preferences.config.ConfigHelper
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.mvp.base.BaseMvpPresenter
import com.evtedor.livescores.presentation.mvp.base.performBounded
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.dazn.GeoRestrictedFeaturesManager
import com.evtedor.livescores.presentation.ui.shared.ads.row.AdsMpuRow
import com.evtedor.livescores.presentation.ui.shared.ads.row.AdsMpuRow2
import com.evtedor.livescores.utils.AdsProvider
import com.evtedor.user.comments.CommentsAPI
import com.evtedor.user.data.NewCommentStatus
import com.evtedor.user.data.PostVoteRequest
import com.evtedor.user.data.Reply
import com.evtedor.user.data.StreamType
import com.evtedor.user.data.TopComment
import com.evtedor.user.repository.UserRepository
import javax.inject.Inject

/**
 * Presenter class of the CommentsOverlay.
 *
 * @param commentsAPI, CommentsAPI instance to retrieve comments and post new comments.
 * @param scheduler, Scheduler instance for rx computation.
 * @param converter, Converter instance to convert comment object to displayable item for ui.
 * @param userRepository, UserRepository instance for checking logged-in status.
 */
class CommentsOverlayPresenter @Inject constructor(
    private val commentsAPI: CommentsAPI,
    private val scheduler: Scheduler,
    private val converter: Converter<List<TopComment>, List<DisplayableItem>>,
    private val userRepository: UserRepository,
    private val configHelper: ConfigHelper,
    private val dataManager: DataManager,
    private val geoRestrictedFeaturesManager: GeoRestrictedFeaturesManager,
    private val adMostConfig: AdMostConfig,
    private val bettingHelper: BettingHelper,
    private val listMpuItemManager: ListMpuItemManager, private val languageHelper: LanguageHelper

) : BaseMvpPresenter<CommentsOverlayContract.View>(), CommentsOverlayContract.Presenter {

    /**
     * Mpu Ad Unit Ids
     */
    private var addedDividerCount: Int = 0
    /**
     * Index into configMpuIndexList of the next MPU position to fill. Together with
     * addedDividerCount it is reset by clearMpuIndexData before each list build, so placement
     * always starts again from the first configured position.
     */
    private var addedMpuCount: Int = 0
    /**
     * Hold the last unit ids resolved by getMpuUnitId for the first and second MPU rows; each new
     * row overwrites them.
     */
    private var adUnit: String? = null
    private var adUnit2: String? = null
    /**
     * Both are built once in init from the config unit ids. The second provider differs from the
     * first only in taking the second ADMOST unit id.
     */
    lateinit var mpuAdsProvider: AdsProvider
    lateinit var mpuAdsProvider2: AdsProvider

    /**
     * Subscriber name for [getComments] request.
     */
    private val getCommentsSubscriber = "$this\$1"

    /**
     * Subscriber name for [postComment] request.
     */
    private val postCommentSubscriber = "$this\$2"

    /**
     * Subscriber name for [postVote] request.
     */
    private val postVoteSubscriber = "$this\$3"

    /**
     * Key for flagged requests; in this presenter only pause uses it, to unsubscribe it along with
     * the other three keys.
     */
    private val postFlaggedSubscriber = "{$this}\$4"

    /**
     * Initial comment mode of the overlay.
     */
    private var commentMode: CommentMode = TopLevelCommentMode

    /**
     * Comments list will be modified outside of the presenter and it'll be used while pushing new
     * comments to the list for hiding open state.
     */
    private var savedComments: ArrayList<DisplayableItem> = ArrayList()

    /**
     * Hashmap for storing comment is opened or not
     */
    private var isOpenComment = HashMap<Int, Boolean>()

    /**
     * Mpu positions from the config, used while pushing new comments to the list.
     */
    private val configMpuIndexList = configHelper.config.forumMpuPlaces

    /**
     * MatchContent will be modified outside of the presenter and it'll be used while pushing new
     * comments to the list for podcast.
     */
    private var matchContent: MatchContent = MatchContent.EMPTY_MATCH

    /**
     * Each sport content starts as its EMPTY_MATCH value; wrapCommentsWithPodcast compares against
     * these values to find the first sport that was set.
     */
    private var basketMatchContent: BasketMatchContent = BasketMatchContent.EMPTY_MATCH

    private var tennisMatchContent: TennisMatchContent = TennisMatchContent.EMPTY_MATCH

    private var volleyMatchContent: VolleyballMatchContent = VolleyballMatchContent.EMPTY_MATCH
    private var rugbyMatchContent: RugbyMatchContent = RugbyMatchContent.EMPTY_MATCH

    /**
     * Only the football, basketball and tennis setters change these two values.
     */
    private var sportType: String? = ""
    private var matchUuid: String? = ""
    /**
     * Refreshed from DataManager on every handleComments call. Entries are "c_" plus a comment id
     * or "u_" plus a user id.
     */
    private var savedBlockedList: HashSet<String> = HashSet<String>()

    /**
     * The unit ids and the content URL are read from the config once, at construction, so later
     * config changes do not reach this presenter.
     */
    private var admobMpuUnitId = configHelper.config.AdmobHomeMpuUnitId
    private var dfpMpuUnitId = configHelper.config.DfpHomeMpuUnitId
    private var admostMpuUnitId = configHelper.config.AdmostMatchMpuUnitId
    private var admostMpuUnitId2 = configHelper.config.AdmostMatchMpuSecondUnitId

    private var contentUrl = configHelper.config.contentUrl

    private var isBettingPartner: Boolean = false
    private var isBettingEnabled: Boolean = false

    init {
        // The first provider is chosen with the first ADMOST unit id and the second with the
        // second one; the DFP and Admob ids are the same for both.
        mpuAdsProvider = AdsProvider.getProvider(dfpMpuUnitId, admobMpuUnitId, admostMpuUnitId)
        mpuAdsProvider2 = AdsProvider.getProvider(dfpMpuUnitId, admobMpuUnitId, admostMpuUnitId2)
        // True only when the current betting partner's name equals one of the three listed names
        // exactly. Together with isBettingEnabled, it decides whether comments flagged as betting
        // partner are shown.
        isBettingPartner =
            bettingHelper.currentBettingPartner.name.equals("EN LIGNE") || bettingHelper.currentBettingPartner.name.equals("POINT DE VENTE") || bettingHelper.currentBettingPartner.name.equals("NESINE2")
        isBettingEnabled = geoRestrictedFeaturesManager.isBettingEnabled()
    }

    /**
     * Besides storing the content, this records the sport label and match id. A set football
     * content is what lets handleComments add a football podcast row.
     */
    override fun setMatchContent(matchContent: MatchContent) {
        this.matchContent = matchContent
        this.sportType = "FOOTBALL"
        this.matchUuid = matchContent.matchUuid
    }

    /**
     * Basketball content is only consulted for the podcast row when the football content is still
     * EMPTY_MATCH.
     */
    override fun setBasketMatchContent(basketMatchContent: BasketMatchContent) {
        this.basketMatchContent = basketMatchContent
        this.sportType = "BASKETBALL"
        this.matchUuid = basketMatchContent.matchUuid
    }

    override fun setTennisMatchContent(tennisMatchContent: TennisMatchContent) {
        this.tennisMatchContent = tennisMatchContent
        this.sportType = "TENNIS"
        this.matchUuid = tennisMatchContent.uuid
    }

    /**
     * Unlike the football, basketball and tennis setters, this leaves sportType and matchUuid as
     * they were.
     */
    override fun setRugbyMatchContent(rugbyMatchContent: RugbyMatchContent) {
        this.rugbyMatchContent = rugbyMatchContent
    }

    /**
     * Volleyball content is checked last for the podcast row, so it only counts when football,
     * basketball and tennis are all EMPTY_MATCH.
     */
    override fun setVolleyBallMatchContent(volleyBallMatchContent: VolleyballMatchContent) {
        this.volleyMatchContent = volleyBallMatchContent
    }

    /**
     * The mode is stored first so that later postNewMessage calls read it. A ReplyMode shows its
     * parent author in the view; any other mode resets the view to plain commenting.
     */
    override fun handleCommentMode(commentMode: CommentMode) {
        performBounded {
            this.commentMode = commentMode
            if (isReplyMode()) {
                view?.setReplyMode((commentMode as ReplyMode).parentAuthor)
            } else {
                view?.setCommentMode()
            }
        }
    }

    /**
     * Passes type, id and source state through to the view; the last two arguments are fixed.
     */
    override fun handleBlockOrReport(type: Int, id: Int, fromState: String) {
        view?.openBottomSheetReportAndBlockDialog(type, id, fromState, 0, "")
    }

    private fun isReplyMode(): Boolean {
        return commentMode is ReplyMode
    }

    /**
     * Unsubscribes every key this presenter schedules under. postComment and postReply share one
     * key, so both are covered by it.
     */
    override fun pause() {
        scheduler.unsubscribeFor(getCommentsSubscriber)
        scheduler.unsubscribeFor(postCommentSubscriber)
        scheduler.unsubscribeFor(postVoteSubscriber)
        scheduler.unsubscribeFor(postFlaggedSubscriber)
    }

    /**
     * Starts a fresh list object and resets the MPU counters, so the refreshed list places its MPU
     * rows from the first position again.
     */
    override fun resetBeforePullToRefresh() {
        savedComments = ArrayList()
        clearMpuIndexData()
    }

    /**
     * Forgets every open state, so the next handleComments renders all comments closed.
     */
    override fun clearOpnComments() {
        isOpenComment.clear()
    }

    /**
     * This public entry always passes showError as true, so a failed load shows the error view.
     */
    override fun requestComments(
        uuid: String,
        streamType: StreamType,
        page: Int,
        isRefresh: Boolean
    ) {
        requestComments(uuid, streamType, page, true, isRefresh)
    }

    /**
     * Open states are keyed by comment id and survive reloads; handleComments copies them onto the
     * matching comments.
     */
    override fun addCommentOpen(commentId: Int, isOpen: Boolean) {
        isOpenComment[commentId] = isOpen
    }

    /**
     * Logged-out users are sent to registration instead of posting. When logged in, reply mode
     * sends a reply to the stored parent id, and any other mode posts a top-level comment.
     */
    override fun postNewMessage(uuid: String, streamType: StreamType, commentText: String) {
        if (userRepository.isLoggedIn()) {
            if (isReplyMode()) {
                postReply(
                    uuid,
                    streamType,
                    commentText,
                    (commentMode as ReplyMode).parentId
                )
            } else {
                postComment(uuid, streamType, commentText)
            }
        } else {
            view?.showRegisterScreen()
        }
    }

    private fun requestComments(
        uuid: String,
        streamType: StreamType,
        page: Int,
        showError: Boolean,
        isRefresh: Boolean
    ) {
        // Schedules the load under getCommentsSubscriber with the selected language code. Success
        // goes to handleComments; a failure either shows the error view or only reports it,
        // depending on showError.
        scheduler.schedule(
            getCommentsSubscriber,
            commentsAPI.getComments(
                streamType,
                uuid,
                page,
                isRefresh,
                languageHelper.getSelectedLanguageCode()
            ),
            this::handleComments,
            { error: Throwable ->
                if (showError) {
                    showAndReportError(error)
                } else {
                    reportError(error)
                }
            }
        )
    }

    /**
     * Posts a comment to the backend with the [commentText].
     *
     * @param commentText, Text of the comment
     */
    private fun postComment(uuid: String, streamType: StreamType, commentText: String) {
        // Uses the same key as postReply. The response's status and comments go through
        // handleCommentsRequest.
        scheduler.schedule(
            postCommentSubscriber,
            commentsAPI.postComment(streamType, uuid, commentText,languageHelper.getSelectedLanguageCode()),
            this::handleCommentsRequest,
            this::showAndReportError
        )
    }

    /**
     * Posts a vote for the comment.
     * @param commentState, CommentState instance to get voteCount and status for dislike/like
     */
    override fun postVote(uuid: String, streamType: StreamType, commentState: CommentState) {
        // Votes need login. The request carries the awaiting vote and like values from
        // commentState, and handleComments renders the returned list directly.
        if (!userRepository.isLoggedIn()) {
            view?.showRegisterScreen()
        } else {
            scheduler.schedule(
                postVoteSubscriber,
                commentsAPI.postVote(
                    PostVoteRequest(
                        commentState.commentId, commentState.awaitingVote, commentState.awaitingLikes, uuid, streamType),
                    languageHelper.getSelectedLanguageCode()
                ),

                this::handleComments,
                { error -> showAndReportError(error) }
            )
        }
    }

    /**
     * The parent id comes from the stored ReplyMode. After success, handleReplyRequest returns the
     * overlay to top-level mode.
     */
    private fun postReply(uuid: String, streamType: StreamType, commentText: String, id: Int) {
        scheduler.schedule(
            postCommentSubscriber,
            commentsAPI.postReply(streamType, uuid, commentText, id,languageHelper.getSelectedLanguageCode()),
            this::handleReplyRequest,
            this::showAndReportError
        )
    }

    /**
     * Handles the result of the post comment call and passes its comments to [handleComments].
     *
     * @param commentStatus, CommentStatus instance to retrieve result of the [postComment] call
     */
    internal fun handleCommentsRequest(commentStatus: NewCommentStatus?) {
        // The status is shown before the list is rebuilt. A null status still rebuilds the list,
        // with no comments.
        performBounded {
            view?.showNewCommentStatus(commentStatus)
        }
        handleComments(commentStatus?.comments)
    }

    /**
     * Switches back to [TopLevelCommentMode] and handles the result of the reply call.
     *
     * @param commentStatus, ReplyStatus instance to retrieve result of the [postReply] call
     */
    internal fun handleReplyRequest(commentStatus: NewCommentStatus?) {
        // The mode is reset before the list is rebuilt, so the input no longer shows the reply
        // target.
        handleCommentMode(TopLevelCommentMode)
        handleCommentsRequest(commentStatus)
    }

    /**
     * Handles retrieved comments: hides blocked ones, filters betting partner comments and
     * shows them together with podcast and MPU items.
     *
     * @param comments, List of the Top Level Comments
     */
    internal fun handleComments(received: List<TopComment>?) {
        // Null input becomes an empty mutable copy, so blocked comments can be removed without
        // touching the caller's list. The TopComment objects themselves are shared, and their
        // reply lists are changed in place below.
        val comments = received.orEmpty().toMutableList()

        /**
         * Blocked comment list hides from UI
         */
        this.savedBlockedList = dataManager.getBlockedCommentList()
        // Cleared rather than replaced, so the list rebuilt below reuses the same object that was
        // handed to the view last time.
        this.savedComments.clear()

        val blockedTopLevelComments = mutableListOf<TopComment>()
        val blockedReplyComments = mutableListOf<Reply>()

        // Each top comment and each reply must carry a non-null comment, or the !! throws. A
        // comment is blocked if its own id or its author's id is listed: comment 42 by user 7 is
        // dropped when the set holds "c_42" or "u_7". Replies are checked even when their parent
        // is blocked.
        if (savedBlockedList.isNotEmpty()) {
            comments.forEach {
                if (savedBlockedList.contains("c_" + it.comment!!.id)
                    || savedBlockedList.contains("u_" + it.comment!!.userId)
                ) {
                    blockedTopLevelComments.add(it)
                }
                it.replies.forEach { reply ->
                    if (savedBlockedList.contains("c_" + reply.comment!!.id)
                        || savedBlockedList.contains("u_" + reply.comment!!.userId)
                    ) {
                        blockedReplyComments.add(reply)
                    }
                }
            }
        }

        if (blockedTopLevelComments.isNotEmpty()) {
            comments.removeAll(blockedTopLevelComments)
        }

        if (blockedReplyComments.isNotEmpty()) {
            // Blocked replies are removed by equality from the reply lists of the remaining
            // comments; comments without replies are skipped.
            val repliesComments = comments.filter { !it.replies.isEmpty() }.toList()
            repliesComments.forEach(){
                it.replies.removeAll(blockedReplyComments)
            }
        }

        // Wrap comments and podcasts
        wrapCommentsWithPodcast()
        // The podcast row was just added to the emptied savedComments ahead of any comment, so it
        // stays first. The MPU counters are reset so that positions count from the start of this
        // build.
        clearMpuIndexData()

        val filteredComments = arrayListOf<TopComment>()

        // Comments not flagged as betting partner always pass. Flagged ones pass only when the
        // partner matched in init or betting is geo-enabled.
        comments.forEach { comment ->
            if (comment.comment.isBettingPartner) {
                if (!isBettingPartner) {
                    if (!isBettingEnabled) {
                        // do nothing
                    } else {
                        filteredComments.add(comment)
                    }
                } else {
                    filteredComments.add(comment)
                }
            } else {
                filteredComments.add(comment)
            }
        }

        // A comment with no stored state, or with false stored, renders closed.
        filteredComments.forEach { comment ->
            comment.isOpen = isOpenComment[comment.comment.id] == true
        }

        // Conversion may add divider items. MPU positions count converted items only, so the
        // podcast row and earlier MPU rows do not shift them.
        val items = converter.convert(filteredComments)
        items.forEachIndexed { index, item ->
            // Configuration for mpu data
            savedComments.add(item)

            // Dividers are counted before getMpu runs for the same index, so a divider pushes the
            // next MPU one item further.
            if (item is CommentsDivider) {
                addedDividerCount++
            }

            // An MPU row goes right after the item at this index and is absent when ads are
            // blocked or no position matches.
            val mpuItem = getMpu(index)
            if (mpuItem != null) {
                savedComments.add(mpuItem)
            }
        }
        // View updates go through performBounded. The view receives savedComments itself, which
        // later calls clear or replace.
        performBounded {
            view?.hideLoading()
            view?.showContent(savedComments)
        }
    }

    /**
     * Wraps podcast info of the match into CommentPodcastItem
     */
    private fun wrapCommentsWithPodcast() {
        // The ad link stays empty while ads are blocked; otherwise it is the config's podcast VAST
        // value.
        var link = ""
        if (dataManager.isAdBlocked) {
            link = ""
        } else {
            link = configHelper.config.matchPodcastVast
        }

        // Sports are tried in the order football, basketball, tennis, volleyball, and only the
        // first non-empty content can add a row; rugby content is not consulted. A row is added
        // only when that content's forum podcast link is non-blank.
        if (matchContent != MatchContent.EMPTY_MATCH) {
            val item = matchContent.forumPodcastLink
            if (item != null && !item.isBlank()) {

                // Football passes its own podcast object and URL. The other sports wrap the link
                // in a new DataPodcast, and each row's title is the home name, " - ", and the away
                // name.
                val commentPodcastItem = CommentPodcastItemRow(
                    matchContent.matchForumPodcast.url,
                    link,
                    configHelper.config.matchPodcastImg,
                    matchContent.matchId,
                    matchContent.matchForumPodcast,
                    matchContent.homeName + " - " + matchContent.awayName
                )
                savedComments.add(commentPodcastItem)
            }

        } else if (basketMatchContent != BasketMatchContent.EMPTY_MATCH) {
            val item2 = basketMatchContent.forumPodcastLink
            if (item2 != null && !item2.isBlank()) {

                val commentPodcastItem = CommentPodcastItemRow(
                    item2,
                    link,
                    configHelper.config.matchPodcastImg,
                    basketMatchContent.matchUuid,
                    DataPodcast().apply { url = item2 },
                    basketMatchContent.homeTeam.name + " - " + basketMatchContent.awayTeam.name
                )
                savedComments.add(commentPodcastItem)
            }

        } else if (tennisMatchContent != TennisMatchContent.EMPTY_MATCH) {
            val item3 = tennisMatchContent.forumPodcastLink
            if (item3 != null && !item3.isBlank()) {

                val commentPodcastItem = CommentPodcastItemRow(
                    item3,
                    link,
                    configHelper.config.matchPodcastImg,
                    tennisMatchContent.uuid,
                    DataPodcast().apply { url = item3 },
                    tennisMatchContent.homeContestant.contestantName + " - " + tennisMatchContent.awayContestant.contestantName
                )
                savedComments.add(commentPodcastItem)
            }

        } else if (volleyMatchContent != VolleyballMatchContent.EMPTY_MATCH) {
            val item4 = volleyMatchContent.forumPodcastLink
            if (item4 != null && !item4.isBlank()) {

                val commentPodcastItem = CommentPodcastItemRow(
                    volleyMatchContent.podcastLink,
                    link,
                    configHelper.config.matchPodcastImg,
                    volleyMatchContent.id,
                    DataPodcast().apply { url = item4 },
                    volleyMatchContent.homeTeam + " - " + volleyMatchContent.awayTeam
                )
                savedComments.add(commentPodcastItem)
            }

        }
    }

    /**
     * Handles an error without showing the error view.
     *
     * @param throwable, override the instance of Throwable
     */
    internal fun reportError(throwable: Throwable) {
        handleError(throwable, false)
    }

    /**
     * Handles an error and shows the error view.
     *
     * @param throwable, override the instance of Throwable
     */
    internal fun showAndReportError(throwable: Throwable) {
        handleError(throwable, true)
    }

    /**
     * Shows the error view if [visibility] is set.
     *
     * @param throwable, override the instance of Throwable
     * @param visibility, visibility for error view
     */
    private fun handleError(throwable: Throwable, visibility: Boolean) {
        // The error view is shown only when visibility is set. An exception thrown while showing
        // it is printed rather than propagated.
        if(visibility) {
            try {
                view?.showError()
            }catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


    /**
     * The function is for auto pagination. Related logic is inside of the [commentsAPI].
     *
     * @return Boolean, hasMore check is comments is able to load more data
     */
    override fun hasMoreItems(): Boolean {
        // The paging state lives in commentsAPI; this presenter keeps no page count.
        return commentsAPI.hasMore()
    }

    //region MPU Setup
    private fun getMpu(index: Int): DisplayableItem? {
        /**
         * If coming from config, configMpuIndexList has size greater than zero
         */
        if (configMpuIndexList != null && !configMpuIndexList.isEmpty()) {
            // configMpuIndexList holds 1-based positions counted among non-divider items. Example:
            // with [3, 10] and no dividers, index 2 gives 2 - 0 + 1 = 3, so the first MPU follows
            // the third item and addedMpuCount becomes 1. If one divider has been seen by index
            // 10, then 10 - 1 + 1 = 10 places the second. Once every listed position is used,
            // nothing more is added.
            if (configMpuIndexList.size > addedMpuCount) {
                val id = configMpuIndexList.get(addedMpuCount)
                if (id == index - addedDividerCount + 1) {
                    // The count rises even when the row comes back null because of ad blocking, so
                    // a blocked first MPU does not move the second one earlier.
                    addedMpuCount++
                    if (addedMpuCount == 1) {
                        return mpuItemFirst()
                    } else {
                        return mpuItemSecond()
                    }
                }
            }
            /**
             * Without MPU positions in the config, the first MPU goes to the default position
             */
        } else if (index == 8 - addedDividerCount) {
            // Without configured positions, the first MPU goes where the index plus the dividers
            // counted so far equals 8, which is after nine items when there are no dividers. That
            // sum grows at every step, so this branch adds at most one row.
            return mpuItemFirst()
        }
        return null
    }

    private fun mpuItemFirst(): AdsMpuRow? {
        // Ad blocking yields no row. Otherwise the unit id is resolved with the first ADMOST id
        // and isSecond set to false.
        if (!dataManager.isAdBlocked) {
            adUnit = getMpuUnitId(
                mpuAdsProvider,
                dfpMpuUnitId,
                admobMpuUnitId,
                admostMpuUnitId,
                false
            )
            "mpuItemFirst: $adUnit "

            return AdsMpuRow(
                mpuAdsProvider,
                CommentsTabFragment::class.java.simpleName,
                null,
                adUnit, contentUrl,
                bettingHelper.currentBettingPartnerId.toInt(),
                null,
                null,
                false,
                true
            )
        } else {
            return null
        }
    }

    private fun mpuItemSecond(): AdsMpuRow2? {
        if (!dataManager.isAdBlocked) {
            // The unit id is resolved with the first provider but the second ADMOST id and
            // isSecond set to true; the row itself is then built with the second provider.
            adUnit2 = getMpuUnitId(
                mpuAdsProvider,
                dfpMpuUnitId,
                admobMpuUnitId,
                admostMpuUnitId2,
                true
            )
            "mpuItemSecond2: $adUnit2 "

            return AdsMpuRow2(
                mpuAdsProvider2,
                CommentsTabFragment::class.java.simpleName,
                null,
                adUnit2,
                contentUrl,
                bettingHelper.currentBettingPartnerId.toInt(),
                null,
                null,
                false,
                true
            )
        } else {
            return null
        }

    }


    private fun getMpuUnitId(
        provider: AdsProvider,
        dfpUnitId: String,
        admobUnitId: String,
        admostUnitId: String,
        isSecond: Boolean
    ): String {
        var unitId = ""
        // A non-empty `all` assignment takes precedence over the bottom-banner assignment. When
        // both are null or empty, the provider picks from the three passed ids.
        if (dataManager.getAssignedAdProvider()?.all == null || dataManager.getAssignedAdProvider()?.all?.isEmpty()!!) {
            if (dataManager.getAssignedAdProvider()?.assignedMpuBottomBanner == null || dataManager.getAssignedAdProvider()?.assignedMpuBottomBanner?.isEmpty()!!) {
                //allprovider disable , assignedMpuBottomBanner disable
                unitId = provider.getAdUnitId(dfpUnitId, admobUnitId, admostUnitId)
            } else {
                //allprovider disable , assignedMpuBottomBanner enable
                if (dataManager.getAssignedAdProvider()?.assignedMpuBottomBanner == AdProviderName.ADMOST.type) {
                    unitId = provider.getAdUnitId(dfpUnitId, admobUnitId, admostUnitId)
                } else if (dataManager.getAssignedAdProvider()?.assignedMpuBottomBanner == AdProviderName.APPLOVIN.type) {
                    // For APPLOVIN, the second MPU prefers the second home id and falls back to
                    // the home id, while the first MPU always uses the home id. When neither id is
                    // set, the result is the empty string.
                    unitId = if (isSecond && !configHelper.config.applovinUnitIds?.secondHomeMpuUnitId.isNullOrEmpty()) {
                        configHelper.config.applovinUnitIds?.secondHomeMpuUnitId!!
                    } else if (!configHelper.config.applovinUnitIds?.homeMpuUnitId.isNullOrEmpty()) {
                        configHelper.config.applovinUnitIds?.homeMpuUnitId!!
                    } else {
                        ""
                    }
                } else if (dataManager.getAssignedAdProvider()?.assignedMpuBottomBanner == AdProviderName.IRONSOURCE.type) {
                    // IRONSOURCE follows the same fallback: the second MPU prefers secondHome,
                    // then both fall back to homeMpu, and otherwise the result is the empty
                    // string.
                    unitId = if (isSecond && !configHelper.config.ironSourceUnitIds?.secondHome.isNullOrEmpty()) {
                        configHelper.config.ironSourceUnitIds?.secondHome!!
                    } else if (!configHelper.config.ironSourceUnitIds?.homeMpu.isNullOrEmpty()) {
                        configHelper.config.ironSourceUnitIds?.homeMpu!!
                    } else {
                        ""
                    }
                } else {
                    // Any other assigned name falls back to the provider's choice among the three
                    // ids.
                    unitId = provider.getAdUnitId(dfpUnitId, admobUnitId, admostUnitId)
                }
            }

        } else {
            // Follows the same rules as the bottom-banner branch, but keyed on the `all`
            // assignment.
            if (dataManager.getAssignedAdProvider()?.all == AdProviderName.ADMOST.type) {
                unitId = provider.getAdUnitId(dfpUnitId, admobUnitId, admostUnitId)
            } else if (dataManager.getAssignedAdProvider()?.all == AdProviderName.APPLOVIN.type) {
                unitId = if (isSecond && !configHelper.config.applovinUnitIds?.secondHomeMpuUnitId.isNullOrEmpty()) {
                    configHelper.config.applovinUnitIds?.secondHomeMpuUnitId!!
                } else if (!configHelper.config.applovinUnitIds?.homeMpuUnitId.isNullOrEmpty()) {
                    configHelper.config.applovinUnitIds?.homeMpuUnitId!!
                } else {
                    ""
                }
            } else if (dataManager.getAssignedAdProvider()?.all == AdProviderName.IRONSOURCE.type) {
                unitId = if (isSecond && !configHelper.config.ironSourceUnitIds?.secondHome.isNullOrEmpty()) {
                    configHelper.config.ironSourceUnitIds?.secondHome!!
                } else if (!configHelper.config.ironSourceUnitIds?.homeMpu.isNullOrEmpty()) {
                    configHelper.config.ironSourceUnitIds?.homeMpu!!
                } else {
                    ""
                }
            } else {
                unitId = provider.getAdUnitId(dfpUnitId, admobUnitId, admostUnitId)
            }
        }
        return unitId
    }



    /**
     * Called before each list build and on refresh, so MPU placement restarts from the first
     * configured position.
     */
    private fun clearMpuIndexData() {
        addedMpuCount = 0
        addedDividerCount = 0
    }

    //endregion
}
