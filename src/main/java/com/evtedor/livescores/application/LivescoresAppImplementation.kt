/*
 * When the app starts, this sets up the Adjust SDK in production mode with its logging suppressed.
 * It then registers Adjust's activity lifecycle callbacks and passes the Firebase messaging token
 * to Adjust asynchronously.
 */
package com.evtedor.livescores.application

import android.app.Application
import android.content.Context
import com.activaweb.matchendirect.R
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.LogLevel
import com.google.firebase.messaging.FirebaseMessaging
import com.evtedor.livescores.LivescoresApp
import com.evtedor.livescores.analytics.AdjustLifecycleCallbacks

class LivescoresAppImplementation : LivescoresApp {


    override fun onCreate(context: Context) {
        initAdjust(context)
    }

    private fun initAdjust(context: Context) {
        val appToken = context.getString(R.string.adjust_config_token)
        val environment = AdjustConfig.ENVIRONMENT_PRODUCTION
        val config = AdjustConfig(context, appToken, environment)
        config.setLogLevel(LogLevel.SUPRESS)
        Adjust.onCreate(config)
        (context as Application).registerActivityLifecycleCallbacks(AdjustLifecycleCallbacks())
        setAdjustPushToken(context)
    }

    private fun setAdjustPushToken(context: Context) {
        // Exceptions raised while asking for the token are swallowed, and a failed task is
        // ignored, so in either case Adjust gets no push token.
        try {
            FirebaseMessaging.getInstance().token
                    .addOnCompleteListener { task ->
                        if (task.isSuccessful) {
                            Adjust.setPushToken(task.result, context)
                        }
                    }
        } catch (ignored: Exception) {

        }
    }
}
