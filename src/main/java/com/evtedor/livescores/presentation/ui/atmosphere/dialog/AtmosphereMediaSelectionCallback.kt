/*
 * Selects or removes a media item by its index.
 */
package com.evtedor.livescores.presentation.ui.atmosphere.dialog

interface AtmosphereMediaSelectionCallback {
    fun select(index: Int)
    fun remove(index: Int)
}
