/*
 * Pairs one match with its list of detail entries; both references are stored as given, with no
 * copying or null check.
 */
package com.evtedor.livescores.models.dto.match;

import com.evtedor.livescores.capabilities.match.MatchContent;

import java.util.List;

public class MatchDto {

    public MatchContent matchContent;
    public List<MatchDetailDto> matchDetailDtos;

    public MatchDto(MatchContent matchContent, List<MatchDetailDto> matchDetailDtos) {
        this.matchContent = matchContent;
        this.matchDetailDtos = matchDetailDtos;
    }
}
