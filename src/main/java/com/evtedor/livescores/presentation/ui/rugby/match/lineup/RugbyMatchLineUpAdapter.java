/*
 * Builds the adapter for a rugby match lineup list by registering eight row delegates with the
 * delegatesManager inherited from ListDelegateAdapter, one for each kind of row: title, team tab
 * filter, empty state, ad banner, player, substitutes title, substitute player and staff.
 */
package com.evtedor.livescores.presentation.ui.rugby.match.lineup;

import com.evtedor.android.adapter.ListDelegateAdapter;
import com.evtedor.livescores.ads.mpu.delegate.AdsBannerDelegate;
import com.evtedor.livescores.presentation.ui.rugby.match.lineup.delegate.RugbyLineupTitleDelegate;
import com.evtedor.livescores.presentation.ui.rugby.match.lineup.delegate.RugbyMatchLineupsPlayerDelegate;
import com.evtedor.livescores.presentation.ui.rugby.match.lineup.delegate.RugbyMatchLineupsStaffDelegate;
import com.evtedor.livescores.presentation.ui.rugby.match.lineup.delegate.RugbyMatchLineupsSubPlayerDelegate;
import com.evtedor.livescores.presentation.ui.rugby.match.lineup.delegate.RugbyMatchLineupsSubTitleDelegate;
import com.evtedor.livescores.presentation.ui.rugby.match.lineup.delegate.RugbyTabFilterDelegate;
import com.evtedor.livescores.presentation.ui.shared.empty.delegate.EmptyDelegate;

public class RugbyMatchLineUpAdapter extends ListDelegateAdapter {
    /**
     * Only the tab filter delegate receives teamLineUpSelector; the other seven are created with
     * no arguments, so the selector is the only dependency the adapter takes from its caller.
     */
    public RugbyMatchLineUpAdapter(RugbyTeamLineUpSelector teamLineUpSelector) {

        delegatesManager.addDelegate(new RugbyLineupTitleDelegate());
        delegatesManager.addDelegate(new RugbyTabFilterDelegate(teamLineUpSelector));
        delegatesManager.addDelegate(new EmptyDelegate());
        delegatesManager.addDelegate(new AdsBannerDelegate());
        delegatesManager.addDelegate(new RugbyMatchLineupsPlayerDelegate());
        delegatesManager.addDelegate(new RugbyMatchLineupsSubTitleDelegate());
        delegatesManager.addDelegate(new RugbyMatchLineupsSubPlayerDelegate());
        delegatesManager.addDelegate(new RugbyMatchLineupsStaffDelegate());
    }

}
