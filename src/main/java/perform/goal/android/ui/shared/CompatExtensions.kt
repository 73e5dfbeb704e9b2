/*
 * Removes a given global layout listener from the ViewTreeObserver that a view currently returns.
 */
package perform.goal.android.ui.shared

import android.view.View
import android.view.ViewTreeObserver

object CompatExtensions {
    fun removeGlobalLayoutListener(view: View, listener: ViewTreeObserver.OnGlobalLayoutListener) {
        view.viewTreeObserver.removeOnGlobalLayoutListener(listener)
    }
}
