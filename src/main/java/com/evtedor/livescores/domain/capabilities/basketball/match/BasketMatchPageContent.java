/*
 * Aggregates a basketball match page: the match itself plus the data behind each tab, such as
 * stats, tables, commentary, form, head-to-head, betting, predictions, bracket and polls. The
 * Builder fills a single instance. Collection and core setters ignore null and keep their non-null
 * defaults, while the optional single objects (csb, betting v3, exclusive ads, bracket and both
 * polls) store whatever they receive, so they may stay null. retryCount has no builder setter and
 * starts at 0.
 */
package com.evtedor.livescores.domain.capabilities.basketball.match;

import com.evtedor.livescores.data.entities.basketball.match.BasketCsb;
import com.evtedor.livescores.data.entities.football.bracket.TournamentBracketData;
import com.evtedor.livescores.data.entities.shared.bettingV2.BettingV2Response;
import com.evtedor.livescores.data.entities.shared.bettingV3.BettingV3Response;
import com.evtedor.livescores.domain.capabilities.basketball.stat.BasketStatPlayerTeamsContent;
import com.evtedor.livescores.domain.capabilities.basketball.stat.BasketStatTeamContent;
import com.evtedor.livescores.domain.capabilities.basketball.table.BasketTableContent;
import com.evtedor.livescores.domain.capabilities.basketball.table.BasketTableContentV2;
import com.evtedor.livescores.domain.capabilities.football.match.PredictionContent;
import com.evtedor.livescores.domain.capabilities.shared.betting.BettingContent;
import com.evtedor.livescores.domain.capabilities.shared.exclusiveads.MatchExclusiveAds;
import com.evtedor.livescores.domain.capabilities.shared.predicator.PollContent;

import java.util.ArrayList;
import java.util.List;

/** A basketball match page: the match and the content of each of its tabs. */
public class BasketMatchPageContent {

    /**
     * Shared default page with fields that are public and mutable; writing into it changes the
     * fallback for every user.
     */
    public static final BasketMatchPageContent EMPTY_PAGE = new Builder().build();

    /**
     * Defaults to the shared EMPTY_MATCH, so mutating this field's object without replacing it
     * changes that shared instance.
     */
    public BasketMatchContent basketMatchContent = BasketMatchContent.EMPTY_MATCH;
    /**
     * Nullable: the builder stores csb as given and has no fallback.
     */
    public BasketCsb csb;
    public List<BasketStatTeamContent> basketStatTeamContents = new ArrayList<>();
    public BasketStatPlayerTeamsContent basketStatPlayerTeamsContent = BasketStatPlayerTeamsContent.EMPTY_STAT_PLAYERS;
    public List<BasketTableContent> basketTableContents = new ArrayList<>();
    public List<BasketTableContentV2> basketTableContentV2 = new ArrayList<>();
    public List<BasketCommentaryContent> commentaryContents = new ArrayList<>();
    public BasketMatchFormContent basketMatchFormContent = BasketMatchFormContent.EMPTY_FORM;
    public BasketMatchHeadToHeadContent basketMatchHeadToHeadContent = BasketMatchHeadToHeadContent.EMPTY_H2H;
    public List<BettingContent> bettingContents = new ArrayList<>();
    public List<BettingV2Response> bettingV2Response = new ArrayList<>();
    /**
     * Nullable like csb, as are the exclusive ads, bracket and both poll fields below.
     */
    public BettingV3Response bettingV3Response;
    public List<PredictionContent> predictionContents = new ArrayList<>();
    public MatchExclusiveAds matchExclusiveAds;
    public TournamentBracketData bracket;
    public PollContent pollContent;
    public PollContent noBettingPollContent;
    /**
     * No builder setter touches this; it starts at 0 and only changes by direct assignment.
     */
    public int retryCount;

    public static class Builder {
        /**
         * The Builder wraps one page and build() returns that same page, so later setter calls
         * still change it.
         */
        private final BasketMatchPageContent page = new BasketMatchPageContent();

        public Builder setBasketMatchContent(BasketMatchContent content) {
            // A null match keeps EMPTY_MATCH; a non-null one is stored by reference.
            if (content != null) page.basketMatchContent = content;
            return this;
        }

        public Builder setCsb(BasketCsb csb) { page.csb = csb; return this; }

        public Builder setBasketStatTeamContents(List<BasketStatTeamContent> stats) {
            // Like the other list setters here, null keeps the fresh empty list and a non-null
            // list is stored as the same object.
            if (stats != null) page.basketStatTeamContents = stats;
            return this;
        }

        public Builder setBasketStatPlayerTeamsContent(BasketStatPlayerTeamsContent stats) {
            if (stats != null) page.basketStatPlayerTeamsContent = stats;
            return this;
        }

        public Builder setBasketTables(List<BasketTableContent> tables) {
            if (tables != null) page.basketTableContents = tables;
            return this;
        }

        public Builder setBasketTablesV2(List<BasketTableContentV2> tables) {
            if (tables != null) page.basketTableContentV2 = tables;
            return this;
        }

        public Builder setCommentaries(List<BasketCommentaryContent> commentaries) {
            if (commentaries != null) page.commentaryContents = commentaries;
            return this;
        }

        public Builder setMatchForms(BasketMatchFormContent forms) {
            if (forms != null) page.basketMatchFormContent = forms;
            return this;
        }

        public Builder setH2H(BasketMatchHeadToHeadContent h2h) {
            if (h2h != null) page.basketMatchHeadToHeadContent = h2h;
            return this;
        }

        public Builder setBettingContents(List<BettingContent> bettingContents) {
            if (bettingContents != null) page.bettingContents = bettingContents;
            return this;
        }

        public Builder setBettingV2(List<BettingV2Response> bookies) {
            if (bookies != null) page.bettingV2Response = bookies;
            return this;
        }

        /**
         * Stored even when null, overwriting any earlier value.
         */
        public Builder setBettingV3(BettingV3Response response) { page.bettingV3Response = response; return this; }

        public Builder setPredictionContent(List<PredictionContent> predictions) {
            if (predictions != null) page.predictionContents = predictions;
            return this;
        }

        /**
         * Like setBettingV3, these optional objects are stored as given, null included.
         */
        public Builder setMatchExclusiveAds(MatchExclusiveAds ads) { page.matchExclusiveAds = ads; return this; }

        public Builder setTournamentBasketBracketData(TournamentBracketData bracket) { page.bracket = bracket; return this; }

        public Builder setPollContent(PollContent poll) { page.pollContent = poll; return this; }

        public Builder setNoBettingPollContent(PollContent poll) { page.noBettingPollContent = poll; return this; }

        public BasketMatchPageContent build() { return page; }
    }
}
