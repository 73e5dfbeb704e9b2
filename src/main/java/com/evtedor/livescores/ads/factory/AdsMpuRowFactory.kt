package com.evtedor.livescores.ads.factory

import com.evtedor.livescores.ads.factory.data.AdType
import com.evtedor.livescores.presentation.ui.DisplayableItem

/** Makes the MPU ad row of a page. */
interface AdsMpuRowFactory {
    fun createMpu(adType: AdType): DisplayableItem
}
