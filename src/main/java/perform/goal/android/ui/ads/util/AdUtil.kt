/*
 * Tells whether a list ViewType is an ad row; DefaultAdUtilProvider's AdUtil always answers false.
 */
package perform.goal.android.ui.ads.util

import perform.goal.android.ui.shared.ViewType

interface AdUtil {
    fun isAdType(type: ViewType): Boolean
}
