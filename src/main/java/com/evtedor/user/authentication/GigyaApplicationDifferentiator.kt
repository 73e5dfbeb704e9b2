/*
 * Decides whether a signed-in account is new and, if it is, marks it as registered from the
 * Android app. differentiateUser reads the UID, fetches the account info and compares the
 * last-login time with the creation time. A login within one second of creation counts as new. A
 * new account also starts a retried setAccountInfo write, built by the same request builder, but
 * the emitted LoginStatus does not depend on whether that write succeeds.
 */
package com.evtedor.user.authentication

import com.gigya.socialize.GSObject
import com.gigya.socialize.GSResponse
import com.evtedor.android.model.Scheme
import com.evtedor.android.scheduler.Scheduler
import com.evtedor.components.content.Provider
import com.evtedor.logger.DebugLogger
import com.evtedor.user.gigya.GigyaAPI
import io.reactivex.Completable
import io.reactivex.Single
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class GigyaApplicationDifferentiator @Inject constructor(private val schemeProvider: Provider<Scheme>,
                                                         private val scheduler: Scheduler,
                                                         private val api: GigyaAPI,
                                                         private val debugLogger: DebugLogger
) : ApplicationDifferentiator<GSObject> {

    companion object {
        /**
         * Every emission reuses one of these two objects: false for an existing account, true for
         * a new one.
         */
        private val EXISTING_USER = LoginStatus(false)
        private val NEW_REGISTRATION = LoginStatus(true)
    }

    override fun differentiateUser(data: GSObject): Single<LoginStatus> {
        // A login payload without a UID yields an empty string, and that string is still sent in
        // the request.
        val userUid: String = data.getString("UID", "")
        return api.request("accounts.getAccountInfo", prepareRegistrationSourceUpdateRequest(userUid))
                .map { accountData: GSResponse ->
                    when {
                        // A missing timestamp becomes "unknown". Both timestamps are checked
                        // for that value before they are parsed.
                        isNewRegistration(accountData.data.getString("lastLoginTimestamp", "unknown"), accountData.data.getString("createdTimestamp", "unknown")) -> {
                            // This runs inside map, so each subscription that finds a new account
                            // starts another round of writes.
                            setRegistrationSource(userUid)
                            NEW_REGISTRATION
                        }
                        else -> EXISTING_USER
                    }
                }
    }

    @Suppress("MagicNumber")
    private fun isNewRegistration(lastLoginTimestamp: String, createdTimestamp: String): Boolean {
        debugLogger.log("Gigya Analytics", "Account created on $createdTimestamp, last login on $lastLoginTimestamp")
        // The "unknown" checks come first, so a missing time never reaches toLong.
        return createdTimestamp != "unknown" && lastLoginTimestamp != "unknown" &&
                isFirstLogin(lastLoginTimestamp, createdTimestamp)

    }

    @Suppress("ComplexCondition", "MagicNumber")
    private fun isFirstLogin(lastLoginTimestamp: String, createdTimestamp: String) =
            lastLoginTimestamp.toLong() <= createdTimestamp.toLong() + TimeUnit.SECONDS.toMillis(1)

    @Suppress("MagicNumber")
    private fun setRegistrationSource(userUid: String, attempt: Int = 0) {
        // Attempts 0 to 5 reach schedule, so schedule is called at most six times per new account.
        if (attempt > 5) return
        scheduler.schedule(
                this,
                getRegistrationSourceUpdate(userUid),
                { debugLogger.log("Gigya Analytics", "Registration source set as Android app") },
                { setRegistrationSource(userUid, attempt + 1) }
        )
    }

    private fun getRegistrationSourceUpdate(userUid: String): Completable {
        return api.request("accounts.setAccountInfo", prepareRegistrationSourceUpdateRequest(userUid))
                .toCompletable()
    }

    /**
     * Builds {UID, data: {registration_source: {brand, platform, property}}}. The brand is read
     * from the scheme provider on every build, not cached.
     */
    private fun prepareRegistrationSourceUpdateRequest(userUid: String) =
            GSObject()
                    .apply { put("UID", userUid) }
                    .apply {
                        put("data", GSObject()
                                .apply {
                                    put("registration_source", GSObject()
                                            .apply {
                                                put("brand", schemeProvider.get().url)
                                                put("platform", "Android")
                                                put("property", "App")
                                            }
                                    )
                                }
                        )
                    }
}
