package com.evtedor.android.keyboard

import android.app.Activity
import android.view.View

/** Shows and hides the soft keyboard. */
interface KeyboardManager {
    fun showKeyboard(target: View): Boolean

    fun hideKeyboard(target: Activity)

    fun hideKeyboard(target: View): Boolean
}
