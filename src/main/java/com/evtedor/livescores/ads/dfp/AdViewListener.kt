package com.evtedor.livescores.ads.dfp

/** Whether an ad view's request filled. */
interface AdViewListener {
    fun onSuccess()
    fun onError()
}
