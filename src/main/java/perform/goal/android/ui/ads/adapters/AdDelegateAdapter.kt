package perform.goal.android.ui.ads.adapters

import perform.goal.android.ui.ads.adapters.strategy.DfpAdLoadingStrategy

/** A delegate adapter showing an ad, which its page refreshes and pauses. */
interface AdDelegateAdapter {
    val loadingStrategy: DfpAdLoadingStrategy

    fun refresh()

    fun pause() {}
}
