/*
 * Holds one competition entry whose int type tells which fields matter; each constructor sets type
 * plus one group of fields, and the rest stay null, zero or false.
 */
package com.evtedor.livescores.models.dto.competition;

import com.evtedor.livescores.capabilities.competition.SeasonContent;
import com.evtedor.livescores.capabilities.match.MatchContent;
import com.evtedor.livescores.capabilities.table.TableContent;

import java.util.List;

public class CompetitionDto {

    public int type;
    public String title, date;
    public int subTitle, indexGameset;
    public MatchContent match;
    public boolean first;
    public List<CompetitionRoundDto> competitionRoundDtos;
    public List<SeasonContent> seasonsContents;
    public List<TableContent> tables;

    /**
     * Leaves type at 0; callers set fields directly, as they must for competitionRoundDtos and
     * tables, which no constructor takes.
     */
    public CompetitionDto() {

    }

    public CompetitionDto(int type) {
        this.type = type;
    }

    /**
     * subTitle is an int here, not text, and this is the only constructor that sets it.
     */
    public CompetitionDto(int type, int subTitle) {
        this.type = type;
        this.subTitle = subTitle;
    }

    public CompetitionDto(int type, List<SeasonContent> seasonsContents) {
        this.type = type;
        this.seasonsContents = seasonsContents;
    }

    public CompetitionDto(int type, String date, int indexGameset) {
        this.type = type;
        this.date = date;
        this.indexGameset = indexGameset;
    }

    public CompetitionDto(int type, int indexGameset, MatchContent match, boolean first) {
        this.type = type;
        this.indexGameset = indexGameset;
        this.match = match;
        this.first = first;
    }
}
