package com.evtedor.livescores.preferences.betting;

import com.evtedor.livescores.data.entities.shared.bettingV2.BettingOddStyle;
import com.evtedor.livescores.domain.capabilities.config.BettingPartner;

import java.util.List;

/** The betting partner whose odds the app shows, chosen among the partners of the config. */
public interface BettingHelper {
    BettingPartner getCurrentBettingPartner();

    /** An id the config does not list selects the config's first partner. */
    void changeCurrentPartner(Integer newPartnerId);

    Integer getCurrentBettingPartnerId();

    /** Stores the partner for the current id, so partner and id agree with the config. */
    void initBettingPartner();

    List<String> getBookmakersIds();

    List<BettingPartner> getBettingPartners();

    /** The odd style for the user's country and partner, or for the partner alone; null if none. */
    BettingOddStyle getBettingOddStyle();
}
