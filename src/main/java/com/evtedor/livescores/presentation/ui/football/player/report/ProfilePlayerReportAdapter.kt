/*
 * Lists a player report by routing each DisplayableItem to one of three delegates: a report
 * header, a banner image, or an HTML description rendered through the shared HtmlEmbedder.
 */
package com.evtedor.livescores.presentation.ui.football.player.report

import com.evtedor.android.adapter.ListDelegateAdapter
import com.evtedor.editorial.ui.HtmlEmbedder
import com.evtedor.livescores.presentation.ui.football.player.report.delegate.PlayerReportDescDelegate
import com.evtedor.livescores.presentation.ui.football.player.report.delegate.PlayerReportImageDelegate
import com.evtedor.livescores.presentation.ui.report.delegate.ReportHeaderDelegate

class ProfilePlayerReportAdapter(val htmlEmbedder:HtmlEmbedder) : ListDelegateAdapter(){

    /**
     * Registering in init puts the delegates in place before the adapter binds any row.
     */
    init {
        delegatesManager.addDelegate(ReportHeaderDelegate())
        delegatesManager.addDelegate(PlayerReportImageDelegate())
        delegatesManager.addDelegate(PlayerReportDescDelegate(htmlEmbedder))
    }

}
