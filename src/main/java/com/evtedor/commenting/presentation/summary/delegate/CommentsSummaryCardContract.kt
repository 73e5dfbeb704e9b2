/*
 * Contract of the comments summary card. The presenter fetches a stream's comment count. The view
 * shows that count and either the signed-in user's data or a signed-out state.
 */
package com.evtedor.commenting.presentation.summary.delegate

import com.evtedor.livescores.presentation.mvp.base.MvpPresenter
import com.evtedor.livescores.presentation.mvp.base.MvpView
import com.evtedor.user.data.StreamType
import com.evtedor.user.data.UserData

interface CommentsSummaryCardContract {

    interface View : MvpView {
        fun updateCommentsCount(count: Int)
        fun displayLoggedIn(userData: UserData)
        fun displayLoggedOut()
    }

    interface Presenter : MvpPresenter<View> {
        fun retrieveCommentsCount(uuid: String, streamType: StreamType)
    }
}
