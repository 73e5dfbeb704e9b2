/*
 * Supplies the toolbar's betting icon and reports whether betting is enabled, delegating that
 * check to the geo-restricted features manager.
 */
package com.evtedor.livescores

import com.activaweb.matchendirect.R
import com.evtedor.livescores.presentation.ui.dazn.GeoRestrictedFeaturesManager
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CustomToolbarBettingManager @Inject constructor(
    private val manager: GeoRestrictedFeaturesManager
) {

    fun getBettingIcon(): Int? = R.drawable.ic_cotes
    fun bettingEnable():Boolean = manager.isBettingEnabled()

}
