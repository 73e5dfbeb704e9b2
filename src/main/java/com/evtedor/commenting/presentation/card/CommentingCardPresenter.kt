/*
 * Drives the commenting card from two sources. The user's login status is observed from
 * attachView, and the stream's comment count is fetched on request through the scheduler. A logout
 * moves the view to the registration state and a login to the commenting state, each followed by
 * its notify call. destroy releases both sources.
 */
package com.evtedor.commenting.presentation.card

import com.evtedor.android.scheduler.Scheduler
import com.evtedor.livescores.presentation.mvp.base.BaseMvpPresenter
import com.evtedor.livescores.presentation.mvp.base.performBounded
import com.evtedor.registration.action.UserLoginStatus
import com.evtedor.user.comments.CommentsAPI
import com.evtedor.user.data.StreamType
import javax.inject.Inject

/**
 * Offers commenting to a signed-in user and registration otherwise, under the stream's comment count.
 */
class CommentingCardPresenter @Inject constructor(private val commentsAPI: CommentsAPI,
                                                  private val userLoginStatus: UserLoginStatus,
                                                  private val scheduler: Scheduler)
    : BaseMvpPresenter<CommentingCardContract.View>(), CommentingCardContract.Presenter {

    override fun attachView(view: CommentingCardContract.View) {
        super.attachView(view)
        // Each callback first shows the state and then notifies it, and both calls go through
        // performBounded.
        userLoginStatus.observe(
                onLogout = { performBounded { this.view.showRegistrationState(); this.view.notifyRegistrationState() } },
                onLogin = { performBounded { this.view.showCommentingState(); this.view.notifyCommentingState() } })
    }

    /**
     * Scheduled under the presenter itself as key, which is the key destroy unsubscribes. The Int
     * count reaches the view as its decimal string.
     */
    override fun getCommentsCount(uuid: String, streamType: StreamType) =
            scheduler.schedule(this, commentsAPI.getCommentsCount(streamType, uuid), { count: Int ->
                performBounded { view.showCommentsCount(count.toString()) }
            })

    /**
     * The login observer and the scheduled requests are released before the base presenter's own
     * destroy runs.
     */
    override fun destroy() {
        userLoginStatus.destroy()
        scheduler.unsubscribeFor(this)
        super.destroy()
    }
}
