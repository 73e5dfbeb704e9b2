/*
 * Routes the settings legal section. The privacy, terms and licences methods each start the
 * settings web view activity with its own "mode" extra, pick a transition by layout direction and
 * log the section to analytics. Consent opens the consent manager's preferences. The installation
 * info method returns a multi-line text of OS, app, locale and device details.
 */
package com.evtedor.livescores.navigator.settings

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.provider.Settings

import androidx.appcompat.app.AppCompatActivity

import com.evtedor.components.analytics.ExceptionLogger
import com.evtedor.framework.analytics.data.settings.LegalOptions
import com.evtedor.framework.analytics.settings.SettingsAnalyticsLogger
import com.evtedor.livescores.ads.R
import com.evtedor.livescores.consent.AppConsentManager
import com.evtedor.livescores.presentation.views.activities.SettingsWebviewActivity
import com.evtedor.livescores.utils.RTLUtils

import java.util.Locale

import javax.inject.Inject

class LegalSectionIntentNavigator @Inject constructor(private val context: Context, private val settingsAnalyticsLogger: SettingsAnalyticsLogger,
                                                      private val exceptionLogger: ExceptionLogger, private val consentManager: AppConsentManager) : LegalSectionNavigator {
    override fun navigateToPrivacy(activity: Activity) {
        val intent = Intent(context, SettingsWebviewActivity::class.java)
        // Apart from the logged LegalOptions entry, this "mode" value is the only difference
        // between the privacy, terms and licences methods.
        intent.putExtra("mode", "mode_privacy")
        activity.startActivity(intent)
        // Right-to-left locales get the back animation pair and all others the forward pair;
        // overridePendingTransition applies to the transition just requested, so it must follow
        // startActivity.
        if (RTLUtils.isRTL(Locale.getDefault())) {
            activity.overridePendingTransition(R.anim.activity_back_in, R.anim.activity_back_out)
        } else {
            activity.overridePendingTransition(R.anim.activity_in, R.anim.activity_out)
        }
        settingsAnalyticsLogger.enterLegalSection(LegalOptions.PRIVACY)
    }

    override fun navigateToTerms(activity: Activity) {
        val intent = Intent(context, SettingsWebviewActivity::class.java)
        intent.putExtra("mode", "mode_terms")
        activity.startActivity(intent)
        if (RTLUtils.isRTL(Locale.getDefault())) {
            activity.overridePendingTransition(R.anim.activity_back_in, R.anim.activity_back_out)
        } else {
            activity.overridePendingTransition(R.anim.activity_in, R.anim.activity_out)
        }
        settingsAnalyticsLogger.enterLegalSection(LegalOptions.TERMS)
    }

    override fun navigateToLicences(activity: Activity) {
        val intent = Intent(context, SettingsWebviewActivity::class.java)
        intent.putExtra("mode", "mode_licences")
        activity.startActivity(intent)
        if (RTLUtils.isRTL(Locale.getDefault())) {
            activity.overridePendingTransition(R.anim.activity_back_in, R.anim.activity_back_out)
        } else {
            activity.overridePendingTransition(R.anim.activity_in, R.anim.activity_out)
        }
        settingsAnalyticsLogger.enterLegalSection(LegalOptions.LICENCES)
    }

    override fun navigateToConsent(activity: Activity) {
        // The caller must pass an AppCompatActivity, because any other Activity makes this cast
        // throw ClassCastException. No analytics is logged for this entry.
        consentManager.showPreferences(activity as AppCompatActivity)
    }

    /**
     * The activity argument is unused; every value comes from the injected context, the default
     * locale and the build. Each line ends with the platform separator except the last, the AdMost
     * version.
     */
    override fun showInstallationInfo(activity: Activity): String {
        return "OS: Android ${Build.VERSION.RELEASE}$LINE_SEPARATOR" +
                "Application name: ${context.getString(admost.sdk.R.string.app_name)}$LINE_SEPARATOR" +
                "Application version: 6.6.6$LINE_SEPARATOR" +
                "Application build: 6660$LINE_SEPARATOR" +
                "Country: ${Locale.getDefault().country}$LINE_SEPARATOR" +
                "Language: ${Locale.getDefault().language}$LINE_SEPARATOR" +
                "Device identifier: ${Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)}$LINE_SEPARATOR" +
                "AdMost: ${context.getString(R.string.admost_version)}"
    }

    companion object {
        /**
         * Read once from the JVM property, so lines use the platform's separator.
         */
        private val LINE_SEPARATOR: String = System.getProperty("line.separator")
    }
}
