/*
 * Holds the AdMost zone config and the data manager; neither it nor its interface declares a
 * method.
 */
package com.evtedor.livescores.ads.mpu

import com.evtedor.livescores.ads.config.AdMostConfig
import com.evtedor.livescores.preferences.DataManager

class ListMpuItemManagerImpl(
    private val adMostConfig: AdMostConfig,
    private val dataManager: DataManager
) : ListMpuItemManager
