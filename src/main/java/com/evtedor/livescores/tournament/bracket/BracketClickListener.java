package com.evtedor.livescores.tournament.bracket;

import com.evtedor.livescores.tournament.bracket.data.BracketData;

/** Taps on the bracket: a tie, or the sponsor's picture. */
public interface BracketClickListener {
    void onClick(BracketData data);

    void onSponsorImageClicked(String redirectURL);
}
