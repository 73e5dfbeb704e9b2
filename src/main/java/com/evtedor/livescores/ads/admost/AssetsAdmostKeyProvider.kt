package com.evtedor.livescores.ads.admost

import admost.sdk.base.AdMostConfiguration
import com.evtedor.framework.mobile.service.ads.AdmostConfigProvider
import com.evtedor.livescores.io.AssetsTextFileException
import com.evtedor.livescores.io.AssetsTextFileProvider
import org.json.JSONException
import org.json.JSONObject

/** Reads the keys from the AdMost assets file ({"appId": ..., "ironSourceKey": ...}); "" when it has none. */
class AssetsAdmostKeyProvider(
    private val assetsTextFileProvider: AssetsTextFileProvider,
    private val provider: AdmostConfigProvider<AdMostConfiguration>,
    private val fileProvider: AdmostFileProvider
) : AdmostKeyProvider {

    private val keys: JSONObject by lazy {
        try {
            JSONObject(assetsTextFileProvider.getTextFromAssetsFile(fileProvider.get()))
        } catch (e: AssetsTextFileException) {
            JSONObject()
        } catch (e: JSONException) {
            JSONObject()
        }
    }

    override fun get(): String = keys.optString("appId")

    override fun getIronSourceKey(): String = keys.optString("ironSourceKey")
}
