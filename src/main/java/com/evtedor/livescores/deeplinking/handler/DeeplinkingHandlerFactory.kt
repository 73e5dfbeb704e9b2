package com.evtedor.livescores.deeplinking.handler

import android.net.Uri
import com.evtedor.livescores.deeplinking.DeeplinkingHandler
import com.evtedor.livescores.navigation.MainIntentProvider
import javax.inject.Inject

/**
 * The link's type is its host: "scheme://type?id=…". Every link opens the main screen (MainScreenHandler); a link that
 * is not hierarchical (nothing to read) opens it as Uri.EMPTY does.
 */
fun Uri.getNotificationType(): String = host.orEmpty()

class DeeplinkingHandlerFactory @Inject constructor(private val mainIntentProvider: MainIntentProvider) {
    fun createHandler(uri: Uri): DeeplinkingHandler = MainScreenHandler(if (uri.isHierarchical) uri else Uri.EMPTY, mainIntentProvider)
}
