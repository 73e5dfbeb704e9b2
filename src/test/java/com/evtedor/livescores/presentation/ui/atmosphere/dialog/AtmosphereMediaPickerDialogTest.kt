/*
 * FragmentFactory.instantiate builds a fragment by class name through its public no-argument
 * constructor, the way the system restores fragments. The test fails if
 * AtmosphereMediaPickerDialog cannot be built that way.
 */
package com.evtedor.livescores.presentation.ui.atmosphere.dialog

import androidx.fragment.app.FragmentFactory
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The system recreates the picker after a rotation or a process death. */
@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.Config(application = android.app.Application::class)
class AtmosphereMediaPickerDialogTest {

    @Test
    fun theFragmentFactoryCanRecreateThePicker() {
        val dialog = FragmentFactory().instantiate(javaClass.classLoader!!, AtmosphereMediaPickerDialog::class.java.name)
        assertTrue(dialog is AtmosphereMediaPickerDialog)
    }
}
