package com.evtedor.registration.view.dialog

import androidx.fragment.app.FragmentFactory
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The system recreates the pin dialog after a rotation or a process death. */
@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.Config(application = android.app.Application::class)
class SmsEnterPinDialogFragmentTest {

    @Test
    fun theFragmentFactoryCanRecreateTheDialog() {
        val dialog = FragmentFactory().instantiate(javaClass.classLoader!!, SmsEnterPinDialogFragment::class.java.name)
        assertTrue(dialog is SmsEnterPinDialogFragment)
    }
}
