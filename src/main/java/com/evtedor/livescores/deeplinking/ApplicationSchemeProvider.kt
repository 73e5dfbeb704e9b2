package com.evtedor.livescores.deeplinking

import com.evtedor.android.model.Scheme
import com.evtedor.components.content.Provider

import javax.inject.Inject

/**
 * Defines a scheme pointing to the current application.
 */
class ApplicationSchemeProvider @Inject constructor() : Provider<Scheme> {
    /**
     * isLivescoresDeepLinking accepts any intent scheme starting with this value.
     */
    override fun get(): Scheme = Scheme("matchendirect")
}
