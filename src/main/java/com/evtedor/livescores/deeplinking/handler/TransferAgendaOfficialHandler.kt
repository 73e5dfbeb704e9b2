/*
 * Turns a transfer-agenda deep link into the app's main intent with a new-task flag, tagging it
 * with a "transferagenda" extra of "official" or "rumor"; parameters are never rejected.
 */
package com.evtedor.livescores.deeplinking.handler

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log

import com.evtedor.livescores.deeplinking.DeeplinkingHandler
import com.evtedor.livescores.navigation.MainIntentProvider

open class TransferAgendaOfficialHandler(uri: Uri, mainIntentProvider: MainIntentProvider)
    : DeeplinkingHandler(uri, mainIntentProvider) {
    override fun hasValidParameters(): Boolean = true

    override fun getStartingIntent(context: android.content.Context): Intent {
        val intent = mainIntentProvider.provideIntent(context)
        intent.flags = newTaskFlag

        // The match runs on the whole URI string, so "official" anywhere in it wins over "rumor",
        // and a link containing neither gets the intent with no extra.
        if (uri.toString().contains("official")) {
            Log.e("##URI-->", uri.path)
            intent.putExtra("transferagenda", "official")
        } else if (uri.toString().contains("rumor")) {
            Log.e("##URI-->", uri.path)
            intent.putExtra("transferagenda", "rumor")
        }
        return intent
    }

}
