/*
 * Builds LivescoresAdView instances for a layout-inflation hook: create takes the context and XML
 * attributes and returns a new view on each call.
 */
package com.evtedor.livescores.ads.dfp

import admost.sdk.base.AdMostConfiguration
import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.evtedor.android.ui.factory.LayoutFactory
import com.evtedor.framework.mobile.service.ads.AdmostConfigProvider
import com.evtedor.livescores.ads.admost.AdmostFileProvider
import com.evtedor.livescores.preferences.DataManager
import com.evtedor.livescores.preferences.advertising.AdvertisingIdHelper
import com.evtedor.livescores.presentation.views.activities.ApplicationManager
import javax.inject.Inject
import javax.inject.Provider

/**
 * Dependencies arrive as javax.inject Providers, so each one is obtained only when get() is
 * called, not when the factory is built.
 */
class LivescoresAdViewLayoutFactory @Inject constructor(
    private val applicationManagerProvider: Provider<ApplicationManager>,
    private val advertisingIdHelperProvider: Provider<AdvertisingIdHelper>,
    private val dataManagerProvider: Provider<DataManager>,
    private val sharedAdContainer: Provider<SharedAdContainer>,
    private val provider: Provider<AdmostConfigProvider<AdMostConfiguration>>,
    private val admostFileProvider: Provider<AdmostFileProvider>
) : LayoutFactory {
    override fun create(context: Context, attrs: AttributeSet): View {
        return LivescoresAdView(context, attrs)
    }
}
