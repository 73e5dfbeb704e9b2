/*
 * Shows or hides the soft keyboard for a view or an activity.
 */
package com.evtedor.android.keyboard

import android.app.Activity
import android.view.View

interface KeyboardManager {
    fun showKeyboard(target: View): Boolean
    fun hideKeyboard(target: Activity)
    fun hideKeyboard(target: View): Boolean
}
