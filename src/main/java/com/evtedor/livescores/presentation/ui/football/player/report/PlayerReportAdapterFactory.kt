/*
 * Builds a ProfilePlayerReportAdapter with the injected HtmlEmbedder, so callers get an adapter
 * whose description rows can render HTML.
 */
package com.evtedor.livescores.presentation.ui.football.player.report

import com.evtedor.editorial.ui.HtmlEmbedder

import javax.inject.Inject

class PlayerReportAdapterFactory @Inject constructor(private val htmlEmbedder: HtmlEmbedder){
    fun create():ProfilePlayerReportAdapter{
        return ProfilePlayerReportAdapter(htmlEmbedder)
    }
}
