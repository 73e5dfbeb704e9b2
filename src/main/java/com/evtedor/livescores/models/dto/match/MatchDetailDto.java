/*
 * Represents one entry of match detail data tagged by an int type; each constructor sets that tag
 * plus the one content object for its shape, leaving every other field null, zero or false, so
 * readers pick fields by type. Many constructors take an int and one reference, so passing a bare
 * null as the second argument does not compile without a cast.
 */
package com.evtedor.livescores.models.dto.match;

import com.evtedor.livescores.capabilities.betting.BettingContent;
import com.evtedor.livescores.capabilities.events.EventContent;
import com.evtedor.livescores.capabilities.match.CommentaryContent;
import com.evtedor.livescores.capabilities.match.LineupsContent;
import com.evtedor.livescores.capabilities.match.MatchContent;
import com.evtedor.livescores.capabilities.match.MatchFormContent;
import com.evtedor.livescores.capabilities.match.MatchHeadToHeadContent;
import com.evtedor.livescores.capabilities.match.MatchStatistic;
import com.evtedor.livescores.capabilities.stat.StatTeamContent;
import com.evtedor.livescores.capabilities.stat.StatTopPlayerContent;
import com.evtedor.livescores.capabilities.table.TableRowContent;
import com.evtedor.livescores.models.entities.Csb;

import java.util.List;

public class MatchDetailDto {

    public int type;
    public String title, subTitle;
    public EventContent eventContent;
    public TableRowContent tableRowContent;
    public boolean isLive, isHeader;
    public CommentaryContent commentaryContent;
    public LineupsContent lineupsContent;
    public MatchHeadToHeadContent matchHeadToHeadContent;
    public StatTopPlayerContent statTopPlayerContent;
    public MatchStatistic matchStatistic;
    public MatchContent matchContent;
    public MatchFormContent matchFormContent;
    public List<StatTeamContent> statTeamContents;
    public AdsBundleDto adsBundleDto;
    public BettingContent bettingContent;
    /**
     * Holds the Csb entity itself rather than a content object; set only by the (int, Csb)
     * constructor.
     */
    public Csb csb;
    /**
     * These strings, plus draw, teamId, matchId, teamA, teamB, score and isHome, are set by no
     * constructor; callers assign them after building the object.
     */
    public String logo, position, point, played, team;
    public int draw;
    /**
     * Integer rather than int, so it stays null when no team id is assigned, unlike matchId which
     * defaults to 0.
     */
    public Integer teamId;
    public int matchId;
    public String teamA, teamB, score;
    public boolean isHome;


    /**
     * The only constructor that fills title and subTitle; other shapes leave both null.
     */
    public MatchDetailDto(int type, String title, String subTitle) {
        this.type = type;
        this.title = title;
        this.subTitle = subTitle;
    }

    /**
     * Sets only isHeader; isLive stays false.
     */
    public MatchDetailDto(int type, boolean isHeader) {
        this.type = type;
        this.isHeader = isHeader;
    }

    public MatchDetailDto(int type, StatTopPlayerContent statTopPlayerContent) {
        this.type = type;
        this.statTopPlayerContent = statTopPlayerContent;
    }

    public MatchDetailDto(int type, LineupsContent lineupsContent) {
        this.type = type;
        this.lineupsContent = lineupsContent;
    }

    public MatchDetailDto(int type, List<StatTeamContent> statTeamContents) {
        this.type = type;
        this.statTeamContents = statTeamContents;
    }

    public MatchDetailDto(int type, MatchStatistic matchStatistic) {
        this.type = type;
        this.matchStatistic = matchStatistic;
    }

    /**
     * The only constructor that sets isLive, alongside the event.
     */
    public MatchDetailDto(int type, EventContent eventContent, boolean isLive) {
        this.type = type;
        this.eventContent = eventContent;
        this.isLive = isLive;
    }

    public MatchDetailDto(int type, CommentaryContent commentaryContent) {
        this.type = type;
        this.commentaryContent = commentaryContent;
    }

    public MatchDetailDto(int type, MatchHeadToHeadContent matchHeadToHeadContent) {
        this.type = type;
        this.matchHeadToHeadContent = matchHeadToHeadContent;
    }

    public MatchDetailDto(int type, MatchContent matchContent) {
        this.type = type;
        this.matchContent = matchContent;
    }

    public MatchDetailDto(int type, MatchFormContent matchFormContent) {
        this.type = type;
        this.matchFormContent = matchFormContent;
    }

    public MatchDetailDto(int type, TableRowContent tableRowContent) {
        this.type = type;
        this.tableRowContent = tableRowContent;
    }

    /**
     * Tag-only entry; every content field stays null.
     */
    public MatchDetailDto(int type) {
        this.type = type;
    }

    /**
     * The only constructor setting two content objects: betting data and the match it belongs to.
     */
    public MatchDetailDto(int type, BettingContent bettingContent, MatchContent matchContent) {
        this.type = type;
        this.bettingContent = bettingContent;
        this.matchContent = matchContent;
    }

    public MatchDetailDto(int type, Csb csb) {
        this.type = type;
        this.csb = csb;
    }

    /**
     * Ads entries carry an AdsBundleDto instead of a content object.
     */
    public MatchDetailDto(int type, AdsBundleDto adsBundleDto) {
        this.type = type;
        this.adsBundleDto = adsBundleDto;
    }
}
