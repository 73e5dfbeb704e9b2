package com.evtedor.livescores.ads.mpu

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.evtedor.livescores.ads.R
import com.evtedor.livescores.ads.dfp.LivescoresAdView
import com.evtedor.livescores.presentation.ui.shared.ads.row.AdCustomNetworkData
import java.lang.ref.WeakReference
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Makes the first and second MPU views of a screen's list ahead of time, once per activity, so an
 * ad already loaded survives rebinding and adapter rebuilds.
 */
@Singleton
class MpuViewCreator @Inject constructor() {

    private var owner: WeakReference<Activity>? = null
    private val views = arrayOfNulls<View>(2)
    var customNetworkData: AdCustomNetworkData? = null
        private set

    fun create(activity: Activity?, customNetworkData: AdCustomNetworkData?) {
        if (activity == null) return
        this.customNetworkData = customNetworkData
        if (owner?.get() === activity && views.all { it != null }) return
        owner = WeakReference(activity)
        val inflater = LayoutInflater.from(activity)
        for (i in views.indices) {
            views[i] = inflater.inflate(R.layout.ads_mpu, null, false)
        }
    }

    /**
     * The view of slot 0 (first) or 1 (second), taken off its previous parent; null before create.
     */
    fun take(slot: Int): View? = views[slot]?.also { (it.parent as? ViewGroup)?.removeView(it) }

    fun adView(view: View): LivescoresAdView = view.findViewById(R.id.dfp_ad_mpu)
}
