/*
 * Contract of the commenting card. The presenter fetches a stream's comment count. The view shows
 * that count as text and switches between commenting and registration states, each with a matching
 * notify call.
 */
package com.evtedor.commenting.presentation.card

import com.evtedor.livescores.presentation.mvp.base.MvpPresenter
import com.evtedor.livescores.presentation.mvp.base.MvpView
import com.evtedor.user.data.StreamType

interface CommentingCardContract {

    interface View : MvpView {
        fun showCommentingState()
        fun showRegistrationState()
        fun showCommentsCount(count: String)
        fun notifyCommentingState()
        fun notifyRegistrationState()
    }

    interface Presenter : MvpPresenter<View> {
        fun getCommentsCount(uuid: String, streamType: StreamType)
    }
}
