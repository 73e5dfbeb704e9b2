package com.evtedor.livescores.domain.capabilities.config;

import java.io.Serializable;

/** A bookmaker the config lists as betting partner, with the pages the app links to. */
public class BettingPartner implements Serializable {
    /** The partner stored while the user has chosen none. */
    public static final BettingPartner NO_BETTING_PARTNER = new BettingPartner(0, "", "");

    public int id;
    public String name;
    public String link;
    public String backgroundColor;
    public String predictionHeader;
    public String predictionHeaderMedFr;
    public String predictionBGMedFr;
    public String matchWidgetPartnerRedirectionUrl;
    public String matchFixturePartnerRedirectionUrl;
    public String matchPlayingPartnerRedirectionUrl;
    public String matchPronosticRedirUrl;
    public String matchMomentumRedirectionUrl;
    public String matchPlayingAdvertRedirectUrl;
    public String matchFixtureAdvertRedirectUrl;
    public String cotesPartnerRedirectionUrl;

    protected BettingPartner() {
    }

    public BettingPartner(int id, String name, String predictionHeader) {
        this.id = id;
        this.name = name;
        this.predictionHeader = predictionHeader;
    }
}
