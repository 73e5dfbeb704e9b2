/*
 * View for a competition screen: loading, content and error states, plus header info and list
 * refreshes pushed from socket updates.
 */
package com.evtedor.livescores.mvp.view;

import com.evtedor.livescores.capabilities.competition.CompetitionContent;
import com.evtedor.livescores.models.dto.competition.CompetitionDto;
import com.evtedor.livescores.mvp.base.MvpLceView;

import java.util.List;

public interface CompetitionView extends MvpLceView {

    void showCompetitionInfo(CompetitionContent competitionContent);

    void showError();

    void hideError();

    void updateAfterSocket(List<CompetitionDto> data);
}
