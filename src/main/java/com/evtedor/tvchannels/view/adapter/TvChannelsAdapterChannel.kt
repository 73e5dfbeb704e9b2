/*
 * Adapter whose only row kind is drawn by SportsOnTvChannelCategoryDelegate; the adapter forwards
 * its constructor arguments to that delegate and keeps none of them.
 */
package com.evtedor.tvchannels.view.adapter

import com.evtedor.android.adapter.ListDelegateAdapter
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.dazn.GeoRestrictedFeaturesManager
import com.evtedor.livescores.presentation.ui.sportsOnTV.delegate.SportsOnTvChannelCategoryDelegate
import com.evtedor.tvchannels.view.OnTvChannelListener
import perform.goal.android.ui.shared.ImageLoader

class TvChannelsAdapterChannel(
    tvChannelClickListener: OnTvChannelListener,
    imageLoader: ImageLoader,
    geoRestrictedFeaturesManager: GeoRestrictedFeaturesManager,
    languageHelper: LanguageHelper
) : ListDelegateAdapter() {

    /**
     * The argument order differs from the constructor's: the image loader comes before the click
     * listener.
     */
    init {
        delegatesManager.addDelegate(SportsOnTvChannelCategoryDelegate(imageLoader, tvChannelClickListener, geoRestrictedFeaturesManager, languageHelper))
    }
}
