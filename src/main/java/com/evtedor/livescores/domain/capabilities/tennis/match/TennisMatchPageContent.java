/*
 * Collects what the tennis match page shows, assembled through a Builder that fills one instance
 * in place. The match and the prediction list start as TennisMatchContent.EMPTY_MATCH and an empty
 * list, and their setters ignore null, so those two fields stay non-null unless written directly.
 * The betting and poll setters store whatever they are given, null included. retryCount has no
 * Builder setter and is set on the built page.
 */
package com.evtedor.livescores.domain.capabilities.tennis.match;

import com.evtedor.livescores.data.entities.shared.bettingV2.BettingV2Response;
import com.evtedor.livescores.data.entities.shared.bettingV3.BettingV3Response;
import com.evtedor.livescores.domain.capabilities.football.match.PredictionContent;
import com.evtedor.livescores.domain.capabilities.shared.betting.BettingContent;
import com.evtedor.livescores.domain.capabilities.shared.predicator.PollContent;

import java.util.Collections;
import java.util.List;

/** Everything the tennis match page shows: the match, its odds, its predictions and its poll. */
public class TennisMatchPageContent {

    /** Stands for "no answer"; compared by identity. */
    public static final TennisMatchPageContent EMPTY_PAGE = new Builder().build();

    public TennisMatchContent tennisMatchContent = TennisMatchContent.EMPTY_MATCH;
    public List<PredictionContent> predictionContents = Collections.emptyList();
    /**
     * Left null when no betting was set, unlike the two fields above.
     */
    public List<BettingContent> bettingContents;
    public List<BettingV2Response> bettingV2Response;
    public BettingV3Response bettingV3Response;
    public PollContent pollContent;
    public PollContent noBettingPollContent;
    /** How many answers the page's polling delivered before this one. */
    public int retryCount;

    public TennisMatchContent getTennisMatchContent() { return tennisMatchContent; }

    public List<PredictionContent> getPredictionContents() { return predictionContents; }

    public List<BettingContent> getBettingContents() { return bettingContents; }

    public List<BettingV2Response> getBettingV2Response() { return bettingV2Response; }

    public BettingV3Response getBettingV3Response() { return bettingV3Response; }

    public PollContent getPollContent() { return pollContent; }

    public PollContent getNoBettingPollContent() { return noBettingPollContent; }

    public int getRetryCount() { return retryCount; }

    /**
     * Set on the built page, since the Builder has no setter for it.
     */
    public void setRetryCount(int retryCount) { this.retryCount = retryCount; }

    public static class Builder {
        /**
         * build returns this same instance without copying, so setter calls made after build
         * change the page that was already built.
         */
        private final TennisMatchPageContent p = new TennisMatchPageContent();

        public Builder setTennisMatchContent(TennisMatchContent c) {
            // A null match keeps EMPTY_MATCH, so readers can compare against it instead of
            // checking for null.
            if (c != null) p.tennisMatchContent = c;
            return this;
        }

        public Builder setPredictionContent(List<PredictionContent> predictions) {
            // Null keeps the shared empty list, which cannot be added to.
            if (predictions != null) p.predictionContents = predictions;
            return this;
        }

        public Builder setBettingContents(List<BettingContent> bettings) { p.bettingContents = bettings; return this; }

        public Builder setBettingV2(List<BettingV2Response> bookies) { p.bettingV2Response = bookies; return this; }

        public Builder setBettingV3(BettingV3Response betting) { p.bettingV3Response = betting; return this; }

        public Builder setPollContent(PollContent poll) { p.pollContent = poll; return this; }

        public Builder setNoBettingPollContent(PollContent poll) { p.noBettingPollContent = poll; return this; }

        public TennisMatchPageContent build() { return p; }
    }
}
