package com.evtedor.registration.view

import android.app.Activity
import com.evtedor.android.navigation.navigateBack

internal class ShowCompleteMissingInfoResultAction(
        private val status: Int,
        private val fragment: RegistrationFragment
) : () -> Unit {

    override fun invoke() {
        // Only a non-OK result navigates away; RESULT_OK leaves the user on this screen.
        if (status == Activity.RESULT_OK) return

        // Go to the home page unless registration was opened from the pro account
        if (fragment.eventOrigin.isNotComingFromProAccount()) {
            fragment.navigateToHomePage()
        } else {
            navigateBack(fragment.fragmentManager)
        }
    }
}
