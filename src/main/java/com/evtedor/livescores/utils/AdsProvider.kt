/*
 * Chooses one ad network from three optional ad unit ids, and returns the id that belongs to a
 * given network.
 */
package com.evtedor.livescores.utils

enum class AdsProvider {
    DFP,
    ADMOB,
    ADMOST,
    NONE;

    fun getAdUnitId(dfpAdUnitId: String?, admobAdUnitId: String?, admostAdUnitId: String?, ): String {
        // NONE, or a null id for the chosen network, yields an empty string.
        return when (this) {
            DFP -> dfpAdUnitId ?: ""
            ADMOB -> admobAdUnitId ?: ""
            ADMOST -> admostAdUnitId ?: ""
            else -> ""
        }
    }

    companion object {
        @JvmStatic
        fun getProvider(dfpAdUnitId: String?, admobAdUnitId: String?, admostAdUnitId: String?): AdsProvider {
            // Checks run in priority order: ADMOST, then ADMOB, then DFP. If both the admob and
            // dfp ids are set, the result is ADMOB. Empty strings count as absent.
            return when {
                admostAdUnitId.isNullOrEmpty().not() -> ADMOST
                admobAdUnitId.isNullOrEmpty().not()  -> ADMOB
                dfpAdUnitId.isNullOrEmpty().not()    -> DFP
                else                                 -> NONE
            }
        }
    }
}
