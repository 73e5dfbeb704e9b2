/*
 * Adapter for the main TV channels list, where several row kinds share one list. Its delegates are
 * registered once, at construction, and the delegate that draws a row is chosen per item. For
 * example, TvChannelDayFilterDelegate draws a TvChannelDayFilterRow and TvChannelDividerDelegate
 * draws TvChannelDividerRow.
 */
package com.evtedor.tvchannels.view.adapter

import com.evtedor.android.adapter.ListDelegateAdapter
import com.evtedor.livescores.AppVariants
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.dazn.GeoRestrictedFeaturesManager
import com.evtedor.tvchannels.view.OnTvChannelListener
import com.evtedor.tvchannels.view.TvChannelDayListener
import com.evtedor.tvchannels.view.TvChannelItemDelegate
import com.evtedor.tvchannels.view.dayfilter.TvChannelDayFilterDelegate
import com.evtedor.tvchannels.view.divider.TvChannelDividerDelegate
import com.evtedor.tvchannels.view.nodata.NoTvChannelItemDelegate
import com.evtedor.tvchannels.view.section.TvChannelDaySectionDelegate
import perform.goal.android.ui.shared.ImageLoader

class TvChannelsAdapter(
    tvChannelClickListener: OnTvChannelListener,
    tvChannelDayListener: TvChannelDayListener,
    appVariants: AppVariants,
    imageLoader: ImageLoader,
    geoRestrictedFeaturesManager: GeoRestrictedFeaturesManager,
    languageHelper: LanguageHelper
) : ListDelegateAdapter() {

    /**
     * Each adapter builds its own TvChannelDayFilterDelegate, so the selected day held in that
     * delegate is not shared with TvChannelsAdapterDays. The constructor parameters are not kept
     * as properties; they are only handed to the delegates here.
     */
    init {
        delegatesManager.addDelegate(TvChannelItemDelegate(tvChannelClickListener, appVariants, imageLoader, languageHelper))
        delegatesManager.addDelegate(TvChannelDayFilterDelegate(tvChannelDayListener, languageHelper))
        delegatesManager.addDelegate(TvChannelDividerDelegate())
        delegatesManager.addDelegate(TvChannelDaySectionDelegate())
        delegatesManager.addDelegate(NoTvChannelItemDelegate())
    }
}
