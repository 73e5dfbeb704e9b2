package com.evtedor.android.ui

import android.view.View

/**
 * Shows the app's popups over a screen.
 */
interface PopupManager {
    /**
     * Tells the user, over targetView's window, that the account for user was created.
     */
    fun showRegistrationSuccessful(targetView: View, user: String)
}
