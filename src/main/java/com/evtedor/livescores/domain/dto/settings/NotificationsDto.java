/*
 * Adds to the base row type the data one notification settings row needs: a title, a favourites
 * count, an enabled-out-of-total pair, or one of several sport-specific content fields. Each
 * constructor fills one of these shapes and leaves the rest at Java defaults, null for references
 * and 0 for ints. The content fields are public and are assigned after construction.
 */
package com.evtedor.livescores.domain.dto.settings;

import com.evtedor.livescores.domain.capabilities.basketball.match.BasketMatchContent;
import com.evtedor.livescores.domain.capabilities.basketball.team.BasketTeamContent;
import com.evtedor.livescores.domain.capabilities.football.competition.CompetitionContent;
import com.evtedor.livescores.domain.capabilities.football.match.MatchContent;
import com.evtedor.livescores.domain.capabilities.football.player.PlayerContent;
import com.evtedor.livescores.domain.capabilities.football.team.TeamContent;
import com.evtedor.livescores.domain.capabilities.rugby.match.RugbyMatchContent;
import com.evtedor.livescores.domain.capabilities.tennis.match.TennisMatchContent;
import com.evtedor.livescores.domain.capabilities.volleyball.competition.VolleyballCompetitionContent;
import com.evtedor.livescores.domain.capabilities.volleyball.match.VolleyballMatchContent;
import com.evtedor.livescores.domain.capabilities.volleyball.team.VolleyBallTeamContent;

/**
 * A row of the notification lists: a title, a count of favourites, or one favourite (its content)
 * with how many of its notifications are on out of how many it can have.
 */
public class NotificationsDto extends BaseNotificationDto {
    /**
     * The only non-public field, set only by the title constructor and read through getTitle.
     */
    private String title;
    public int numberOfFavorites;
    public int numberOfEnabledNotification;
    public int totalOfNotification;
    public MatchContent matchContent;
    public TeamContent teamContent;
    public CompetitionContent competitionContent;
    public PlayerContent playerContent;
    public BasketMatchContent basketMatchContent;
    public BasketTeamContent basketTeamContent;
    public TennisMatchContent tennisMatchContent;
    public VolleyballMatchContent volleyballMatchContent;
    public VolleyBallTeamContent volleyBallTeamContent;
    public VolleyballCompetitionContent volleyballCompetitionContent;
    public RugbyMatchContent rugbyMatchContent;

    /**
     * A bare row: title is null and every count is 0, and contents are assigned afterwards through
     * the public fields.
     */
    public NotificationsDto(int type) {
        super(type);
    }

    public NotificationsDto(int type, String title) {
        super(type);
        this.title = title;
    }

    public NotificationsDto(int type, int numberOfFavorites) {
        super(type);
        this.numberOfFavorites = numberOfFavorites;
    }

    /**
     * For a favourite with 3 of its 5 notifications on, pass 3 and 5. numberOfFavorites stays 0
     * and the title stays null.
     */
    public NotificationsDto(int type, int numberOfEnabledNotification, int totalOfNotification) {
        super(type);
        this.numberOfEnabledNotification = numberOfEnabledNotification;
        this.totalOfNotification = totalOfNotification;
    }

    public String getTitle() {
        return title;
    }
}
