package com.evtedor.livescores.presentation.ui.football.player.report

import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.ListDelegateAdapter
import com.evtedor.editorial.ui.HtmlEmbedder
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.football.player.report.delegate.PlayerReportDescDelegate
import com.evtedor.livescores.presentation.ui.football.player.report.delegate.PlayerReportImageDelegate
import com.evtedor.livescores.presentation.ui.report.delegate.ReportHeaderDelegate

class ProfilePlayerReportAdapter(val htmlEmbedder:HtmlEmbedder) : ListDelegateAdapter(){

    /**
     * One delegate per row type, each claiming rows by its item class, so the order here does not
     * decide matches.
     */
    init {
        // The cast makes the header delegate fit the manager's List<DisplayableItem> item type.
        delegatesManager.addDelegate(ReportHeaderDelegate() as AdapterDelegate<List<DisplayableItem>>)
        delegatesManager.addDelegate(PlayerReportImageDelegate())
        delegatesManager.addDelegate(PlayerReportDescDelegate(htmlEmbedder))
    }

}
