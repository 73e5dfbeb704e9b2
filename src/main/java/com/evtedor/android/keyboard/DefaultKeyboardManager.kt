/*
 * Wraps the system input method service to show or hide the soft keyboard, either for a given view
 * or for an activity's focused view.
 */
package com.evtedor.android.keyboard

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import javax.inject.Inject

class DefaultKeyboardManager
@Inject constructor(context: Context) : KeyboardManager {
    private val inputMethodManager: InputMethodManager =
            context.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager

    override fun showKeyboard(target: View): Boolean {
        return inputMethodManager.showSoftInput(target, 0)
    }

    override fun hideKeyboard(target: Activity) {
        // Does nothing when no view has focus. The boolean from the view overload is dropped here.
        target.currentFocus?.let { hideKeyboard(it) }
    }

    override fun hideKeyboard(target: View): Boolean {
        return inputMethodManager.hideSoftInputFromWindow(target.windowToken, 0)
    }
}
