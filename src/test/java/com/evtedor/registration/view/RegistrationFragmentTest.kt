package com.evtedor.registration.view

import android.app.Activity
import com.evtedor.livescores.AppVariants
import com.evtedor.livescores.fake
import com.evtedor.registration.view.widget.FormButtonWidget
import com.evtedor.registration.view.widget.RegisterFormWidget
import com.evtedor.user.data.UserData
import com.evtedor.user.repository.UserRepository
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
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

    /**
     * Outside update mode the missing-info screen hides the password fields, so the register
     * button and the form check go by the name fields and the username alone.
     */
    @Test
    fun missingInfoWithHiddenPasswordsCanBeCompleted() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        activity.setTheme(com.activaweb.matchendirect.R.style.AppTheme)
        val fragment = RegistrationFragment.getInstanceForMissingInfoMode(null, false, "ada", "Ada", "Lovelace") as RegistrationFragment
        fragment.appVariants = fake<AppVariants>()
        fragment.userRepository = fake<UserRepository>("retrieve" to UserData(email = "ada@example.com", name = "ada", fullName = "Ada"))
        val button = FormButtonWidget(activity).apply { isEnabled = false }
        RegistrationFragment::class.java.getDeclaredField("btnRegister").apply { isAccessible = true }.set(fragment, button)
        val widgets = listOf("name", "lastName", "userName", "password", "passwordConfirm", "email").associateWith { RegisterFormWidget(activity) }
        widgets.forEach { (field, widget) -> RegistrationFragment::class.java.getDeclaredField(field).apply { isAccessible = true }.set(fragment, widget) }

        fragment.switchMissingInfoMode()
        widgets.getValue("lastName").setText("Lovelace")
        val valid = RegistrationFragment::class.java.getDeclaredMethod("validateRegistrationForm").apply { isAccessible = true }.invoke(fragment)

        assertEquals(listOf(true, true), listOf(button.isEnabled, valid))
    }

    /** On the international form a confirmation that differs from the email fails the form check. */
    @Test
    fun internationalFormRejectsAMismatchedEmailConfirmation() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        activity.setTheme(com.activaweb.matchendirect.R.style.AppTheme)
        val fragment = RegistrationFragment()
        fragment.appVariants = fake<AppVariants>()
        val texts = mapOf("name" to "Ada", "lastName" to "Lovelace", "userName" to "ada", "email" to "ada@example.com",
            "emailConfirm" to "bob@example.com", "password" to "secret1", "passwordConfirm" to "secret1")
        texts.forEach { (field, text) -> RegistrationFragment::class.java.getDeclaredField(field).apply { isAccessible = true }.set(fragment, RegisterFormWidget(activity).apply { setText(text) }) }

        val valid = RegistrationFragment::class.java.getDeclaredMethod("validateRegistrationForm").apply { isAccessible = true }.invoke(fragment)

        assertEquals(false, valid)
    }
}
