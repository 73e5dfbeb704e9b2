/*
 * Groups a team's match, table and form lists; each stays null until assigned.
 */
package com.evtedor.livescores.models.dto.team;

import java.util.List;

public class PaperTeamDto {

    public List<TeamMatchesDto> teamMatchesDtos;
    public List<TeamTableDto> teamTableDtos;
    public List<TeamFormDto> teamFormDtos;

}
