package com.evtedor.livescores.deeplinking.handler

import android.content.Context
import android.content.Intent
import android.net.Uri

import com.evtedor.livescores.navigation.MainIntentProvider

/**
 * Hands a link to the main screen under the keys BaseMainFragment reads: the link's type path ("match", "basket/match",
 * "football", ...; a web link's path before its uuid) takes the id (or the uuid, or else the type itself, for the tabs
 * that only need to be named), and the query parameters ("tab", "video_uuid", "market_id", ...) go on as they are.
 */
class MainScreenHandler(uri: Uri, mainIntentProvider: MainIntentProvider) : TransferAgendaOfficialHandler(uri, mainIntentProvider) {
    override fun getStartingIntent(context: Context): Intent {
        val intent = super.getStartingIntent(context)
        uri.queryParameterNames.forEach { intent.putExtra(it, uri.getQueryParameter(it)) }
        val type = (if (uuid.isEmpty()) uri.host.orEmpty() + uri.path.orEmpty() else uri.path.orEmpty().trimEnd('/').substringBeforeLast('/')).trim('/')
        if (type.isNotEmpty() && !intent.hasExtra(type)) intent.putExtra(type, id ?: uuid.ifEmpty { type })
        return intent
    }
}
