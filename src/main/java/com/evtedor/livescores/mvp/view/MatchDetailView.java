/*
 * View for match details: LCE states, an error panel, and a single MatchDto pushed in by socket
 * updates.
 */
package com.evtedor.livescores.mvp.view;

import com.evtedor.livescores.models.dto.match.MatchDto;
import com.evtedor.livescores.mvp.base.MvpLceView;

public interface MatchDetailView extends MvpLceView {

    void showError();
    void hideError();

    void updateAfterSocket(MatchDto matchDtoToUpdate);
}
