/*
 * Wrapper for the broadcast list; @Keep stops code shrinking from removing it.
 */
package com.evtedor.tvchannels.model

import androidx.annotation.Keep

@Keep
data class BroadcastListContent(
    val broadcasts: List<BroadcastContent>?
)
