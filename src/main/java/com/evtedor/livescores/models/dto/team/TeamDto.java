/*
 * Holds one team entry whose int type selects which fields apply; each constructor sets type plus
 * one field group, leaving the rest null or false. Several overloads differ only by the second
 * argument's type, so a bare null there needs a cast to choose one.
 */
package com.evtedor.livescores.models.dto.team;

import com.evtedor.livescores.capabilities.competition.CompetitionContent;
import com.evtedor.livescores.capabilities.match.MatchContent;
import com.evtedor.livescores.capabilities.player.SquadPlayer;
import com.evtedor.livescores.capabilities.table.TableContent;
import com.evtedor.livescores.capabilities.team.TeamFormContent;

import java.util.List;

public class TeamDto {

    public int type;
    public String title, subTitle;
    public SquadPlayer squadPlayer;
    public CompetitionContent competition;
    public MatchContent match;
    public boolean first;
    public TeamFormContent form;
    public List<TableContent> tables;
    public String more;

    public TeamDto(int type) {
        this.type = type;
    }

    /**
     * Three arguments route strings to title and subTitle; the two-argument (int, String) form
     * instead sets more.
     */
    public TeamDto(int type, String title, String subTitle) {
        this.type = type;
        this.title = title;
        this.subTitle = subTitle;
    }

    /**
     * Sets only first, with no content object attached.
     */
    public TeamDto(int type, boolean first) {
        this.type = type;
        this.first = first;
    }

    /**
     * first is set only by this, the (int, boolean) and the competition constructors; elsewhere it
     * stays false.
     */
    public TeamDto(int type, SquadPlayer squadPlayer, boolean first) {
        this.type = type;
        this.squadPlayer = squadPlayer;
        this.first = first;
    }

    public TeamDto(int type, MatchContent match) {
        this.type = type;
        this.match = match;
    }

    public TeamDto(int type, String more) {
        this.type = type;
        this.more = more;
    }

    public TeamDto(int type, TeamFormContent form) {
        this.type = type;
        this.form = form;
    }

    public TeamDto(int type, CompetitionContent competition, boolean first) {
        this.type = type;
        this.competition = competition;
        this.first = first;
    }

    public TeamDto(int type, List<TableContent> tables) {
        this.type = type;
        this.tables = tables;
    }
}
