/*
 * Delegate adapter for the main sports-on-TV list. It registers five delegates: match items, the
 * day filter, dividers, day sections and the empty-state row. Click and day listeners, together
 * with language and image helpers, go only to the delegates that use them, so the adapter holds no
 * state of its own.
 */
package com.evtedor.livescores.presentation.ui.sportsOnTV.adapter

import com.evtedor.android.adapter.ListDelegateAdapter
import com.evtedor.livescores.AppVariants
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.sportsOnTV.delegate.SportOnTvMatchItemDelegate
import com.evtedor.livescores.presentation.ui.sportsOnTV.delegate.SportsOnTvDaySectionDelegate
import com.evtedor.tvchannels.view.OnTvChannelListener
import com.evtedor.tvchannels.view.TvChannelDayListener
import com.evtedor.tvchannels.view.dayfilter.TvChannelDayFilterDelegate
import com.evtedor.tvchannels.view.divider.TvChannelDividerDelegate
import com.evtedor.tvchannels.view.nodata.NoTvChannelItemDelegate
import perform.goal.android.ui.shared.ImageLoader

class SportsOnTvAdapter(
    tvChannelClickListener: OnTvChannelListener,
    tvChannelDayListener: TvChannelDayListener,
    appVariants: AppVariants,
    imageLoader: ImageLoader,
    languageHelper: LanguageHelper
) : ListDelegateAdapter() {

    init {
        delegatesManager.addDelegate(
            SportOnTvMatchItemDelegate(
                tvChannelClickListener,
                appVariants,
                imageLoader,
                languageHelper
            )
        )
        delegatesManager.addDelegate(
            TvChannelDayFilterDelegate(
                tvChannelDayListener,
                languageHelper
            )
        )

        delegatesManager.addDelegate(TvChannelDividerDelegate())
        // This delegate gets the same channel click listener as the match item delegate, so taps
        // from both kinds of row reach one handler.
        delegatesManager.addDelegate(
            SportsOnTvDaySectionDelegate(
                tvChannelClickListener,
                languageHelper
            )
        )
        // The empty-state row takes no dependencies.
        delegatesManager.addDelegate(NoTvChannelItemDelegate())
    }
}
