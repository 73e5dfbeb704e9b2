package com.evtedor.livescores.deeplinking.handler

import android.net.Uri
import com.evtedor.livescores.deeplinking.DeeplinkingHandler
import com.evtedor.livescores.navigation.MainIntentProvider
import javax.inject.Inject

/**
 * The link's type is its host: "scheme://type?id=…". TransferAgendaOfficialHandler is the only handler the app holds;
 * it opens the main screen and passes on a transfer agenda tab when the link names one.
 */
fun Uri.getNotificationType(): String = host.orEmpty()

class DeeplinkingHandlerFactory @Inject constructor(private val mainIntentProvider: MainIntentProvider) {
    fun createHandler(uri: Uri): DeeplinkingHandler = TransferAgendaOfficialHandler(uri, mainIntentProvider)
}
