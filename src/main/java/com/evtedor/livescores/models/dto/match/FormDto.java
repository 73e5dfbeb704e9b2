/*
 * Stores one form entry in one of three shapes chosen by constructor: a team header (name, id,
 * home side), a match row with its one-character result, or a goal summary string.
 */
package com.evtedor.livescores.models.dto.match;

import com.evtedor.livescores.capabilities.match.MatchContent;

public class FormDto {

    public int type;
    public MatchContent matchContent;
    /**
     * Stays the zero char unless the match-row constructor sets it.
     */
    public char result;
    public boolean isHome;
    public boolean isFirst;
    public String teamName;
    public String teamId;
    public String goalProAgainst;

    public FormDto(int type, String teamName, String teamId, boolean isHome) {
        this.type = type;
        this.teamName = teamName;
        this.teamId = teamId;
        this.isHome = isHome;
    }

    public FormDto(int type, MatchContent matchContent, char result, boolean isFirst) {
        this.type = type;
        this.matchContent = matchContent;
        this.result = result;
        this.isFirst = isFirst;
    }

    public FormDto(int type, String goalProAgainst) {
        this.type = type;
        this.goalProAgainst = goalProAgainst;
    }
}
