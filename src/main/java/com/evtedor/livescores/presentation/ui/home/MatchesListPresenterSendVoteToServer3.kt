package com.evtedor.livescores.presentation.ui.home

/**
 * Success callback that passes the Boolean result to the presenter's notifyAndStore.
 */
@Suppress("FunctionName")
internal class MatchesListPresenterSendVoteToServer3(private val receiver: MatchesListPresenter) : Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean) {
        receiver.notifyAndStore(p1)
    }
}
