package perform.goal.android.ui.shared

/**
 * A page inside a pager, told when it becomes visible or hidden to the user.
 */
interface PageVisibilityCallback {
    fun onPageVisibilityChanged(isVisible: Boolean)

    fun pauseAds() {}
}
