/*
 * Hides the soft keyboard of an activity's window, using whichever view now has focus.
 */
package com.evtedor.livescores.utils

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

object ViewUtil {
    @JvmStatic
    fun hideKeyboard(activity: Activity?) {
        val activeActivity = activity ?: return
        // With nothing focused, a new unattached view stands in so the call still goes ahead.
        val focused = activeActivity.currentFocus ?: View(activeActivity)
        val manager = activeActivity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        manager.hideSoftInputFromWindow(focused.windowToken, 0)
    }
}
