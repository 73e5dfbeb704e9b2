package perform.goal.android.ui.ads.adapters.strategy

/** Loads whenever the ad is bound, whatever the page's visibility. */
class DfpAdLoadingBaseStrategy : DfpAdLoadingStrategy {
    override fun onPageVisibilityChanged(isVisible: Boolean) {}
}
