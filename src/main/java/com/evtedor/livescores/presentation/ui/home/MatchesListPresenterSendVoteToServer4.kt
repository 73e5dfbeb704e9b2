package com.evtedor.livescores.presentation.ui.home

/**
 * Error callback whose body is empty, so the Throwable is discarded.
 */
@Suppress("FunctionName")
internal object MatchesListPresenterSendVoteToServer4 : Function1<Throwable, Unit> {
    override fun invoke(p1: Throwable) {
    }
}
