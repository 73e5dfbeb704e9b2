package perform.goal.android.model

import android.view.View

/**
 * One tab of a sub-navigation: its label and the page shown under it.
 */
interface SubNavigationItem {
    fun getSubNavName(): String

    fun getSubNavPage(): View
}
