package perform.goal.android.ui.ads.adapters.strategy

/** Decides from the page's visibility when an ad adapter loads. */
interface DfpAdLoadingStrategy {
    fun onPageVisibilityChanged(isVisible: Boolean)
}
