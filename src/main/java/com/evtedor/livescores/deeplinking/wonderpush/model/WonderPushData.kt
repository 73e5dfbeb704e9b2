/*
 * Carries a push payload's fields; uri parses targetUrl on every read and yields Uri.EMPTY when it
 * is null.
 */
package com.evtedor.livescores.deeplinking.wonderpush.model

import android.net.Uri

data class WonderPushData(val c : String?, val alert : Alert?,
                          val type : String?, val targetUrl : String?, val n : String?) {
    val uri : Uri
        get() = targetUrl?.let { Uri.parse(it) } ?: Uri.EMPTY
}
