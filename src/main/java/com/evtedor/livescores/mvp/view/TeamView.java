/*
 * View for a team screen: LCE states, an error panel, team header info, and TeamDto lists
 * refreshed by socket updates.
 */
package com.evtedor.livescores.mvp.view;

import com.evtedor.livescores.capabilities.team.TeamContent;
import com.evtedor.livescores.models.dto.team.TeamDto;
import com.evtedor.livescores.mvp.base.MvpLceView;

import java.util.List;

public interface TeamView extends MvpLceView {

    void showTeamInfo(TeamContent teamContent);

    void showError();

    void hideError();

    void updateAfterSocket(List<TeamDto> data);
}
