/*
 * Carries one snapshot of the home list's data: a list per sport, plus the news and the transfer
 * agenda. The fields are final, but each list is stored as passed, without a copy or a null check.
 * A caller that later changes a list therefore changes this content, and a null argument stays
 * null.
 */
package com.evtedor.livescores.domain.capabilities;

import com.evtedor.livescores.data.entities.shared.slidenews.SlideNewsResponse;
import com.evtedor.livescores.data.entities.shared.transferagendahomepage.TransferAgendaHomePageResponse;
import com.evtedor.livescores.domain.capabilities.basketball.match.BasketMatchContent;
import com.evtedor.livescores.domain.capabilities.football.match.MatchContent;
import com.evtedor.livescores.domain.capabilities.rugby.match.RugbyMatchContent;
import com.evtedor.livescores.domain.capabilities.tennis.match.TennisMatchContent;
import com.evtedor.livescores.domain.capabilities.volleyball.match.VolleyballMatchContent;

import java.util.List;

/** What the home list shows: the day's matches of each sport, the sliding news and the transfer agenda. */
public class HomePageContent {
    /**
     * Only football uses the plain MatchContent type. Every other sport's list uses a content
     * class named for that sport.
     */
    public final List<MatchContent> matchContents;
    public final List<BasketMatchContent> basketMatchContents;
    public final List<TennisMatchContent> tennisMatchContents;
    public final List<VolleyballMatchContent> volleyballMatchContents;
    public final List<RugbyMatchContent> rugbyMatchContents;
    public final List<SlideNewsResponse> news;
    public final List<TransferAgendaHomePageResponse> transferAgenda;

    /**
     * Parameters follow the field order. Every parameter is a list of a different element type, so
     * passing two lists in the wrong order fails to compile.
     */
    public HomePageContent(List<MatchContent> matchContents, List<BasketMatchContent> basketMatchContents,
                           List<TennisMatchContent> tennisMatchContents, List<VolleyballMatchContent> volleyballMatchContents,
                           List<RugbyMatchContent> rugbyMatchContents, List<SlideNewsResponse> news,
                           List<TransferAgendaHomePageResponse> transferAgenda) {
        this.matchContents = matchContents;
        this.basketMatchContents = basketMatchContents;
        this.tennisMatchContents = tennisMatchContents;
        this.volleyballMatchContents = volleyballMatchContents;
        this.rugbyMatchContents = rugbyMatchContents;
        this.news = news;
        this.transferAgenda = transferAgenda;
    }
}
