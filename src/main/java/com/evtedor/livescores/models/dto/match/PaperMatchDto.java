/*
 * Gathers one match and a separate list per section (table, form, key events, commentary, stats,
 * lineups, top players, betting) plus head-to-head; with no constructor, each starts null until
 * assigned.
 */
package com.evtedor.livescores.models.dto.match;

import com.evtedor.livescores.capabilities.match.MatchContent;

import java.util.List;

public class PaperMatchDto {

    public MatchContent matchContent;
    public List<TableDto> tableDtos;
    public List<FormDto> formDtos;
    public List<KeyEventDto> keyEventDtos;
    public List<CommentaryDto> commentaryDtos;
    public List<StatDto> statDtos;
    public List<LineupDto> lineupDtos;
    public List<TopPlayerDto> topPlayerDtos;
    public List<BettingPaperDto> bettingPaperDtos;
    public MatchHeadToHeadDto matchHeadToHeadDto;

}
