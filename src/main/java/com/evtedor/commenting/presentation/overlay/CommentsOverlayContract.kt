/*
 * Contract between the comments overlay's view and presenter. The presenter takes the match of one
 * of five sports and loads a stream's comments by page. It also posts new comments and votes,
 * switches between reply and top-level mode, and handles block and report actions. The view shows
 * the resulting list of displayable items, errors, the composer mode, the register screen and a
 * report-and-block bottom sheet.
 */
package com.evtedor.commenting.presentation.overlay

import com.evtedor.commenting.data.state.CommentState
import com.evtedor.livescores.domain.capabilities.basketball.match.BasketMatchContent
import com.evtedor.livescores.domain.capabilities.football.match.MatchContent
import com.evtedor.livescores.domain.capabilities.rugby.match.RugbyMatchContent
import com.evtedor.livescores.domain.capabilities.tennis.match.TennisMatchContent
import com.evtedor.livescores.domain.capabilities.volleyball.match.VolleyballMatchContent
import com.evtedor.livescores.presentation.mvp.base.MvpPresenter
import com.evtedor.livescores.presentation.mvp.base.MvpView
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.user.data.NewCommentStatus
import com.evtedor.user.data.StreamType

interface CommentsOverlayContract {

    interface View : MvpView {
        fun showContent(comments: List<DisplayableItem>)
        fun showError()
        fun hideLoading()
        fun showCommentAdded()
        fun showRegisterScreen()
        /**
         * These two setters pair with the two CommentMode cases. ReplyMode carries the
         * parentAuthor that setReplyMode takes, and TopLevelCommentMode matches setCommentMode.
         */
        fun setReplyMode(parentAuthor: String)
        fun setCommentMode()
        fun openBottomSheetReportAndBlockDialog(commentId: Int, userId: Int, fromState: String, reportState: Int, clickedBtnAction: String)

        /**
         * A post the forum shows at once is confirmed to the user.
         */
        fun showNewCommentStatus(status: NewCommentStatus?) {
            // A null status, or one whose approved flag is false or null, shows nothing.
            // Implementations may override this default.
            if (status?.approved == true) showCommentAdded()
        }
    }

    interface Presenter : MvpPresenter<View> {
        fun setMatchContent(matchContent: MatchContent)
        fun setBasketMatchContent(basketMatchContent: BasketMatchContent)
        fun setTennisMatchContent(tennisMatchContent: TennisMatchContent)
        fun setRugbyMatchContent(rugbyMatchContent: RugbyMatchContent)
        fun setVolleyBallMatchContent(volleyBallMatchContent: VolleyballMatchContent)
        fun handleCommentMode(commentMode: CommentMode)
        fun handleBlockOrReport(type: Int, id: Int, fromState: String)
        fun resetBeforePullToRefresh()
        fun clearOpnComments()
        /**
         * page picks which page of the stream's comments to load, and isRefresh marks a
         * pull-to-refresh load. hasMoreItems reports whether further pages remain.
         */
        fun requestComments(uuid: String, streamType: StreamType, page: Int, isRefresh: Boolean)
        fun addCommentOpen(commentId: Int, isOpen: Boolean)
        fun postNewMessage(uuid: String, streamType: StreamType, commentText: String)
        fun postVote(uuid: String, streamType: StreamType, commentState: CommentState)
        fun hasMoreItems(): Boolean
    }
}
