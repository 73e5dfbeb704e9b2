/*
 * Starts the push SDK with keys read from string resources, then has the lazily injected managers
 * set up notifications and the user. Any exception along the way is caught and sent to
 * Crashlytics, so a failed setup does not crash the caller.
 */
package com.evtedor.livescores.push

import android.content.Context
import com.activaweb.matchendirect.R
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.netmera.Netmera
import com.netmera.NetmeraConfiguration
import com.evtedor.framework.mobile.service.push.PushInitializer
import com.evtedor.livescores.deeplinking.NetmeraManager
import com.evtedor.livescores.preferences.favourite.PushNotificationsManager
import dagger.Lazy
import javax.inject.Inject

class NetmeraInitializer @Inject constructor(
        private val pushNotificationsManager: Lazy<PushNotificationsManager>
        , private val netmeraManager: Lazy<NetmeraManager>, private val context: Context
) : PushInitializer {

    override fun init() {
        try {
            val senderId = context.getString(R.string.netmera_sender_id)
            val apiKey = context.getString(R.string.netmera_api_key)
            val huaweiAppId = context.getString(R.string.huawei_app_id)
            val builder = NetmeraConfiguration.Builder()
            builder.apiKey(apiKey).huaweiSenderId(huaweiAppId).firebaseSenderId(senderId)
            Netmera.init(builder.build(context))
            Netmera.enablePopupPresentation()
            // The managers are taken from their Lazy wrappers only at this point, so a failure
            // earlier in the block means neither one is ever created.
            pushNotificationsManager.get().initPushNotifications(context)
            netmeraManager.get().initUser()
        } catch (err: Exception) {
            // The caught exception is wrapped as the cause under a fixed message, so these reports
            // share one label in Crashlytics.
            FirebaseCrashlytics.getInstance().recordException(Exception("netmera_init_error", err))
        }
    }

}
