// Stand-in for the Didomi consent SDK (io.didomi.sdk): the vendor list is read from the app's
// assets/didomi_config.json ("app" → "vendors" → "include" / "custom" ids) and the user's choice is kept in
// shared preferences; the consent notice and the preferences screen are plain dialogs.
package io.didomi.sdk

import android.app.AlertDialog
import android.app.Application
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.app.Activity
import io.didomi.sdk.events.ConsentChangedEvent
import io.didomi.sdk.events.EventListener
import io.didomi.sdk.exceptions.DidomiNotReadyException
import org.json.JSONObject

data class DidomiInitializeParameters @JvmOverloads constructor(
    val apiKey: String,
    val disableDidomiRemoteConfig: Boolean = true,
    val languageCode: String? = null,
    val androidTvEnabled: Boolean = false
)

class Didomi private constructor() {
    private var context: Context? = null
    private var vendors: List<String> = emptyList()
    private val readyCallbacks = mutableListOf<() -> Unit>()
    private val listeners = mutableListOf<EventListener>()
    private var logLevel = 0

    val isReady: Boolean get() = context != null

    /** Consent is asked of every user: the app's notice applies everywhere. */
    val isConsentRequired: Boolean get() = true

    fun setLogLevel(level: Int) {
        // The level is only stored here and nothing reads it, while Didomi uses it to filter its
        // own log output.
        logLevel = level
    }

    fun initialize(application: Application, parameters: DidomiInitializeParameters) {
        require(parameters.apiKey.isNotEmpty()) { "Didomi API key is empty" }
        // Here the vendors always come from the local assets file, and disableDidomiRemoteConfig,
        // languageCode and androidTvEnabled are ignored, whereas Didomi fetches its remote
        // configuration when that flag is false.
        vendors = readVendors(application)
        context = application
        Handler(Looper.getMainLooper()).post {
            readyCallbacks.toList().forEach { it() }
            readyCallbacks.clear()
        }
    }

    private fun readVendors(context: Context): List<String> = try {
        val json = context.assets.open("didomi_config.json").bufferedReader().use { it.readText() }
        val config = JSONObject(json).optJSONObject("app")?.optJSONObject("vendors")
        listOf("include", "custom").flatMap { key ->
            val ids = config?.optJSONArray(key)
            (0 until (ids?.length() ?: 0)).map { ids!!.get(it).let { v -> if (v is JSONObject) v.optString("id") else v.toString() } }
        }
    } catch (e: Exception) {
        emptyList()
    }

    fun onReady(callback: DidomiCallable) {
        val run = { callback.call() }
        if (isReady) Handler(Looper.getMainLooper()).post(run) else readyCallbacks.add(run)
    }

    fun addEventListener(listener: EventListener) {
        listeners.add(listener)
    }

    private fun prefs() = (context ?: throw DidomiNotReadyException()).getSharedPreferences("didomi_stand_in", Context.MODE_PRIVATE)

    private fun enabledVendors(): Set<String> = prefs().getStringSet("enabled", emptySet())!!

    private fun isAnswered() = prefs().contains("enabled")

    fun getUserStatus(): UserStatus {
        val enabled = enabledVendors()
        return UserStatus(UserStatus.Vendors(UserStatus.Ids(enabled, vendors.toSet() - enabled)))
    }

    private fun save(enabled: Set<String>) {
        prefs().edit().putStringSet("enabled", enabled).apply()
        val event = ConsentChangedEvent()
        listeners.toList().forEach { it.consentChanged(event) }
    }

    /** Shows the consent notice once, while the user has not answered. */
    fun setupUI(activity: Activity) {
        if (!isReady || isAnswered() || activity.isFinishing) return
        AlertDialog.Builder(activity)
            .setMessage("We and our partners use cookies and similar technologies to run this app and show ads.")
            .setPositiveButton("Agree") { _, _ -> save(vendors.toSet()) }
            .setNegativeButton("Disagree") { _, _ -> save(emptySet()) }
            .setNeutralButton("Preferences") { _, _ -> showPreferences(activity) }
            .setCancelable(false)
            .show()
    }

    fun showPreferences(activity: Activity) {
        if (!isReady) throw DidomiNotReadyException()
        val enabled = enabledVendors()
        val checked = BooleanArray(vendors.size) { vendors[it] in enabled }
        AlertDialog.Builder(activity)
            .setTitle("Privacy preferences")
            .setMultiChoiceItems(vendors.toTypedArray(), checked) { _, which, isChecked -> checked[which] = isChecked }
            .setPositiveButton("Save") { _, _ -> save(vendors.filterIndexed { i, _ -> checked[i] }.toSet()) }
            .setNegativeButton("Cancel", null)
            .show()
    }

    fun interface DidomiCallable {
        @Throws(Exception::class)
        fun call()
    }

    companion object {
        private val instance = Didomi()

        @JvmStatic
        fun getInstance(): Didomi = instance
    }
}

class UserStatus(private val vendors: Vendors) {
    fun getVendors() = vendors

    class Vendors(private val consent: Ids) {
        fun getConsent() = consent

        /**
         * This returns the same consent ids as getConsent, whereas Didomi's global status also
         * takes legitimate interest into account.
         */
        fun getGlobal() = consent
    }

    class Ids(private val enabled: Set<String>, private val disabled: Set<String>) {
        fun getEnabled() = enabled

        fun getDisabled() = disabled
    }
}
