/*
 * A LinearLayout showing a profile's name and email through a view binding; both setters write
 * straight into the binding's text views, so the binding must be assigned first.
 */
package com.evtedor.livescores.presentation.ui.settings.item.profile.details

import android.annotation.SuppressLint
import android.widget.LinearLayout
import com.evtedor.livescores.settings.databinding.SettingsProfileDetailsBinding

@SuppressLint("ViewConstructor")
class ProfileDetails protected constructor() :
    LinearLayout(
        null
    ) {
    /**
     * Public so the owner can assign the binding from outside; reading it before that throws.
     */
    lateinit var binding: SettingsProfileDetailsBinding

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        throw NullPointerException()
    }

    fun setName(name: String) {
        binding.profileName.text = name
    }

    fun setEmail(email: String) {
        binding.profileEmail.text = email
    }
}
