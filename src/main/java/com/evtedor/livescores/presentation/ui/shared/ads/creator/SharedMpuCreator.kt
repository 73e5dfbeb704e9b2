/*
 * Creates and holds MPU banner ad views for whichever provider is named by the assigned
 * bottom-banner setting. As a singleton, it keeps per-provider view lists across every create
 * call. create reads the provider name from DataManager, and for AppLovin it builds an MREC
 * MaxAdView only while none is held, so repeated calls add no second view.
 */
package com.evtedor.livescores.presentation.ui.shared.ads.creator

import admost.sdk.AdMostView
import android.app.Activity
import com.applovin.mediation.MaxAdFormat
import com.applovin.mediation.ads.MaxAdView
import com.ironsource.mediationsdk.IronSourceBannerLayout
import com.evtedor.livescores.AppVariants
import com.evtedor.livescores.ads.dfp.AdProviderName
import com.evtedor.livescores.data.entities.shared.ApplovinUnitIds
import com.evtedor.livescores.preferences.DataManager
import com.evtedor.livescores.preferences.config.ConfigHelper
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SharedMpuCreator @Inject constructor(
    private val dataManager: DataManager,
    private val appVariants: AppVariants,
) {

    private val admostViewList = ArrayList<AdMostView>()
    private val applovinViewList = ArrayList<MaxAdView>()
    private val ironSourceViewList = ArrayList<IronSourceBannerLayout>()

    fun create(activity: Activity, helper: ConfigHelper){


        // A null or empty provider name skips creation entirely, and a name matching none of the
        // listed providers also does nothing.
        if (!dataManager.assignedAdProvider?.assignedMpuBottomBanner.isNullOrEmpty()){

            when(dataManager.assignedAdProvider?.assignedMpuBottomBanner){

                AdProviderName.ADMOST.type -> {
                    if (admostViewList.size >= 1){

                    } else {

                    }
                }

                AdProviderName.APPLOVIN.type -> {
                    if (applovinViewList.size >= 1){

                    } else {
                        initApplovinView(activity, helper.config?.applovinUnitIds)
                    }

                }

                AdProviderName.IRONSOURCE.type -> {
                    if (admostViewList.size >= 1){

                    } else {

                    }
                }
            }
        }


    }

    private fun initApplovinView(activity: Activity?, appLovinid: ApplovinUnitIds?) {
        // The atmosphere unit id is used here; if the config, the id set or that id is null, no
        // view is added and the list stays empty, so the next create call tries again.
        appLovinid?.atmosphereUnitId?.let { adUnitId ->
            val adView = MaxAdView(adUnitId, MaxAdFormat.MREC, activity?.applicationContext)
            applovinViewList.add(adView)
        }

    }

    companion object
}
