package com.evtedor.livescores.consent

import android.app.Application
import androidx.appcompat.app.AppCompatActivity

/** The user-consent platform: set up once the real country is known, then its screens. */
interface AppConsentManager {
    fun setupConsentManager(application: Application, realCountry: String)
    fun setupUI(activity: AppCompatActivity)
    fun showPreferences(activity: AppCompatActivity)
}
