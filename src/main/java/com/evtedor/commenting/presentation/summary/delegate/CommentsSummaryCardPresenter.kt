/*
 * Feeds the comments summary card from two sources. The shared user observable is subscribed in
 * attachView under its own key, and the comment count request is scheduled under the presenter
 * itself. Each user emission shows the user's data when signed in and the signed-out state
 * otherwise. destroy unsubscribes both keys before the base cleanup.
 */
package com.evtedor.commenting.presentation.summary.delegate

import com.evtedor.android.scheduler.Scheduler
import com.evtedor.livescores.presentation.mvp.base.BaseMvpPresenter
import com.evtedor.livescores.presentation.mvp.base.performBounded
import com.evtedor.user.comments.CommentsAPI
import com.evtedor.user.data.StreamType
import com.evtedor.user.data.UserContainer
import io.reactivex.Observable
import javax.inject.Inject

/**
 * The comments summary of a match: its comment count, and the signed-in user or a sign-in prompt.
 */
class CommentsSummaryCardPresenter @Inject constructor(private val commentsAPI: CommentsAPI,
                                                       private val observableUser: Observable<UserContainer>,
                                                       private val scheduler: Scheduler)
    : BaseMvpPresenter<CommentsSummaryCardContract.View>(), CommentsSummaryCardContract.Presenter {

    /**
     * A second scheduler key, so the user stream and the count request are tracked apart. It is
     * the presenter's toString in braces followed by a literal "$user".
     */
    private val userSubscriber = "{$this}\$user"

    override fun attachView(view: CommentsSummaryCardContract.View) {
        super.attachView(view)
        scheduler.schedule(userSubscriber, observableUser, { container: UserContainer ->
            performBounded {
                val user = container.userData
                // A container with null userData counts as logged out, the same as a user whose
                // isLoggedIn is false.
                if (user != null && user.isLoggedIn) this.view.displayLoggedIn(user) else this.view.displayLoggedOut()
            }
        })
    }

    override fun retrieveCommentsCount(uuid: String, streamType: StreamType) =
            scheduler.schedule(this, commentsAPI.getCommentsCount(streamType, uuid), { count: Int ->
                performBounded { view.updateCommentsCount(count) }
            })

    /**
     * Both keys must be released, because the user subscription does not live under this.
     */
    override fun destroy() {
        scheduler.unsubscribeFor(userSubscriber)
        scheduler.unsubscribeFor(this)
        super.destroy()
    }
}
