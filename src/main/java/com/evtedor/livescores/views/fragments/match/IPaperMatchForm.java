/*
 * Click callbacks for form rows; MatchFormFragment implements them and passes itself to
 * FormAdapter.
 */
package com.evtedor.livescores.views.fragments.match;

import com.evtedor.livescores.capabilities.match.MatchContent;

public interface IPaperMatchForm {
    void onMatchClicked(MatchContent matchContent);

    void onTeamClicked(String teamId, String teamName);


}
