/*
 * Contract for an ad view, with default methods that configure it from an ad row or content and
 * then request, refresh or report failure. Every load method hands a listener, a configuration
 * block and a null check to loadAd, which picks one of three paths from isAdRequested and rewind.
 * The listeners only toggle visibility: a scrollable placeholder image is hidden on success, and a
 * fixed banner container is shown on success.
 */
package com.evtedor.livescores.ads.dfp

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import com.evtedor.livescores.ads.mpu.row.AdsBannerRow
import com.evtedor.livescores.presentation.ui.shared.AdViewContent
import com.evtedor.livescores.presentation.ui.shared.ads.row.AdCustomNetworkData
import com.evtedor.livescores.presentation.ui.shared.ads.row.AdsMpuRow
import com.evtedor.livescores.presentation.ui.shared.ads.row.AdsMpuRow2
import com.evtedor.livescores.presentation.ui.shared.ads.row.AdsMpuRow3
import com.evtedor.livescores.utils.AdsProvider

interface AdView {
    fun initRequest()

    /**
     * loadAd reads this to tell a first load from a later one; while it is false, a load with a
     * non-null row configures and starts the view.
     */
    fun isAdRequested(): Boolean

    fun requestAd(rewind: Boolean)

    fun forceRefresh()

    fun onDestroy()

    fun setAdUnitId(adUnitId: String)

    fun setProvider(provider: AdsProvider)

    fun setCustomNetworkData(data: AdCustomNetworkData?)

    fun setAdNetworkData(data: AdCustomNetworkData?)

    fun setBettingPartnerId(bettingPartnerId: Int)

    fun setFavoriteTeamIds(ids: List<String>)

    fun setFavoriteCompetitionIds(ids: List<String>)

    fun setContentUrl(contentUrl: String)

    fun setAdViewListener(listener: AdViewListener)

    /**
     * A null row configures nothing, so loadAd either re-requests (already requested and rewind
     * set) or calls onError, which shows the placeholder. Null fields fall back to an empty
     * string, AdsProvider.NONE or empty lists.
     */
    fun loadMpu(placeHolder: ImageView, row: AdsMpuRow?, rewind: Boolean): Boolean {
        return loadAd(scrollableAdListener(placeHolder), rewind, row != null) {
            row?.let {
                setAdUnitId(it.adUnit ?: "")
                setProvider(it.adsProvider ?: AdsProvider.NONE)
                setCustomNetworkData(it.adCustomNetworkData)
                setAdNetworkData(it.adCustomNetworkData)
                setBettingPartnerId(it.bettingPartnerId)
                setFavoriteCompetitionIds(it.favoriteCompetitionsIds ?: listOf())
                setFavoriteTeamIds(it.favoriteTeamsIds ?: listOf())
                setContentUrl(it.contentUrl ?: "")
            }
        }
    }

    /**
     * Same steps as the AdsMpuRow overload, for an AdsMpuRow2.
     */
    fun loadMpu(placeHolder: ImageView, row: AdsMpuRow2?, rewind: Boolean): Boolean {
        return loadAd(scrollableAdListener(placeHolder), rewind, row != null) {
            row?.let {
                setAdUnitId(it.adUnit ?: "")
                setProvider(it.adsProvider ?: AdsProvider.NONE)
                setCustomNetworkData(it.adCustomNetworkData)
                setAdNetworkData(it.adCustomNetworkData)
                setBettingPartnerId(it.bettingPartnerId)
                setFavoriteCompetitionIds(it.favoriteCompetitionsIds ?: listOf())
                setFavoriteTeamIds(it.favoriteTeamsIds ?: listOf())
                setContentUrl(it.contentUrl ?: "")
            }
        }
    }

    fun loadMpu(placeHolder: ImageView, row: AdsMpuRow3?, rewind: Boolean): Boolean {
        return loadAd(scrollableAdListener(placeHolder), rewind, row != null) {
            row?.let {
                setAdUnitId(it.adUnit ?: "")
                setProvider(it.adsProvider ?: AdsProvider.NONE)
                setCustomNetworkData(it.adCustomNetworkData)
                setAdNetworkData(it.adCustomNetworkData)
                setBettingPartnerId(it.bettingPartnerId)
                setFavoriteCompetitionIds(it.favoriteCompetitionsIds ?: listOf())
                setFavoriteTeamIds(it.favoriteTeamsIds ?: listOf())
                setContentUrl(it.contentUrl ?: "")
            }
        }
    }

    fun loadMpu(placeHolder: ImageView, content: AdViewContent?, rewind: Boolean) : Boolean {
        // A null content means adRequested is false, so an unrequested view reports onError instead
        // of loading.
        return loadAd(scrollableAdListener(placeHolder), rewind, content != null) {
            // initAdView receives this AdView and applies the content's own settings in place of
            // the field-by-field block.
            content?.initAdView(this)
        }
    }

    fun loadBanner(placeHolder: ImageView, row: AdsBannerRow?, rewind: Boolean): Boolean {
        return loadBanner(scrollableAdListener(placeHolder), row, rewind)
    }

    /**
     * The fixed listener works the other way round from the scrollable one: a failed or skipped
     * load hides the whole container.
     */
    fun loadFixedBanner(container: RelativeLayout, row: AdsBannerRow?, rewind: Boolean): Boolean {
        return loadBanner(fixedAdListener(container), row, rewind)
    }

    /**
     * Does nothing for a null row. It replaces only the listener and network data, keeping the ad
     * unit, provider and targeting from earlier, and calls forceRefresh without checking
     * isAdRequested.
     */
    fun forceRefreshBanner(placeHolder: ImageView, row: AdsBannerRow?) {
        row?.let {
            setAdViewListener(scrollableAdListener(placeHolder))
            setCustomNetworkData(it.adCustomNetworkData)
            setAdNetworkData(it.adCustomNetworkData)
            forceRefresh()
        }
    }

    fun forceRefreshMpu(placeHolder: ImageView, row: AdsMpuRow?) {
        row?.let {
            setAdViewListener(scrollableAdListener(placeHolder))
            setCustomNetworkData(it.adCustomNetworkData)
            setAdNetworkData(it.adCustomNetworkData)
            forceRefresh()
        }
    }

    private fun loadBanner(listener: AdViewListener, row: AdsBannerRow?, rewind: Boolean): Boolean {
        return loadAd(listener, rewind, row != null) {
            row?.let {
                setAdUnitId(it.adUnit ?: "")
                setProvider(it.adsProvider ?: AdsProvider.NONE)
                setCustomNetworkData(it.adCustomNetworkData)
                setAdNetworkData(it.adCustomNetworkData)
                setBettingPartnerId(it.bettingPartnerId)
                setFavoriteCompetitionIds(it.favoriteCompetitionsIds ?: listOf())
                setFavoriteTeamIds(it.favoriteTeamsIds ?: listOf())
                setContentUrl(it.contentUrl ?: "")
            }
        }
    }

    // First request configures the view; later ones only refresh when rewind is set.
    private fun loadAd(listener: AdViewListener, rewind: Boolean, adRequested: Boolean, function: () -> Unit): Boolean {
        // Example: the first call with a row and isAdRequested false configures and requests; a
        // second call with rewind false lands in else and fires onError, which makes a scrollable
        // placeholder visible again.
        when {
            !isAdRequested() && adRequested -> {
                function()
                // The block runs before initRequest so the unit, provider and targeting are set
                // first; the listener is set before requestAd so it is in place for the result.
                initRequest()
                setAdViewListener(listener)
                requestAd(false)
            }
            // The listener passed to this call is not installed here; results go to the one set on
            // the first request.
            isAdRequested() && rewind -> requestAd(rewind)
            else -> listener.onError()
        }
        // Returns false on every path; the outcome is reported only through the listener.
        return false
    }

    /**
     * The placeholder stays visible until an ad loads, and shows again on error.
     */
    private fun scrollableAdListener(placeHolder: View) : AdViewListener {
        return object : AdViewListener {
            override fun onSuccess() {
                placeHolder.visibility = View.GONE
            }

            override fun onError() {
                placeHolder.visibility = View.VISIBLE
            }
        }
    }

    private fun fixedAdListener(container: View): AdViewListener {
        return object : AdViewListener {
            override fun onSuccess() {
                container.visibility = View.VISIBLE
            }

            override fun onError() {
                container.visibility = View.GONE
            }
        }
    }
}
