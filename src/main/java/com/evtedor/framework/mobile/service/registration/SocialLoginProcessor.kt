package com.evtedor.framework.mobile.service.registration

import android.app.Activity
import android.content.Intent

/**
 * One social sign-in: tryLogin starts the provider's flow, authenticate takes its activity result.
 */
interface SocialLoginProcessor<T> {
    fun tryLogin(activity: Activity?)
    fun authenticate(requestCode: Int, resultCode: Int, data: Intent?): T
}
