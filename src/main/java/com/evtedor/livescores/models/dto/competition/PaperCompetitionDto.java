/*
 * Wraps a single list of competition table DTOs, null until assigned.
 */
package com.evtedor.livescores.models.dto.competition;

import java.util.List;

public class PaperCompetitionDto {

    public List<CompetitionTableDto> competitionTableDtos;
}
