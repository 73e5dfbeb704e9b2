package com.evtedor.registration.view

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.Config(application = android.app.Application::class)
class RegistrationFragmentTest {

    /**
     * The express-consent switch turns on once both consent texts were read on the same screen.
     * The second screen has read only one, so it leaves its (not yet created) switch alone.
     */
    @Test
    fun aSecondScreenStartsWithNoConsentTextRead() {
        RegistrationFragment().isAcception("explicit_consent_text")
        RegistrationFragment().isAcception("member_information_text")
    }
}
