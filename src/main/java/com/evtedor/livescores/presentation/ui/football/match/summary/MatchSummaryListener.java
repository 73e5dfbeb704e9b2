/*
 * Every user action the match summary cards can raise, routed to one handler: item, player and
 * competition clicks, first-leg match and stadium navigation, video and audio playback controls
 * with opening and closing of the match cast, sign-in, and ad taps carrying their list position
 * and url.
 */
package com.evtedor.livescores.presentation.ui.football.match.summary;

import com.evtedor.livescores.domain.capabilities.football.competition.CompetitionContent;
import com.evtedor.livescores.domain.capabilities.football.events.EventContent;
import com.evtedor.livescores.domain.capabilities.football.lineup.LineupMember;
import com.evtedor.livescores.domain.capabilities.football.player.PlayerContent;
import com.evtedor.livescores.domain.capabilities.shared.video.VideoContent;
import com.evtedor.livescores.presentation.ui.DisplayableItem;

public interface MatchSummaryListener {
    void onItemClicked(DisplayableItem displayableObject);

    void onPlayerDetailStatsClicked(LineupMember lineupMember);

    /**
     * Receives the match id of the first leg as a string.
     */
    void onLeg1MatchClicked(String matchId);

    void onClickWinningProbability();

    /**
     * Coordinates arrive as strings and are passed on as given.
     */
    void onStadiumNavigateClicked(String latitude, String longitude);

    void onCompetitionClicked(CompetitionContent competitionContent);

    void onMatchInfoAdItemClicked(int position, String url);

    void onMatchCastPlayClicked();

    void onClickPlayCsbAudio();

    void onMatchCastOpened();

    void onClickPlayCsb();

    void onMatchCastClosed();

    void onLoginClicked();

    /**
     * Carries both sides' players, the home team name and the event together in one call.
     */
    void onPlayerGoalAssistClicked(PlayerContent homeContent, PlayerContent awayContent, String homeTeamName, EventContent eventContent);

    void onPlayerClicked(PlayerContent playerContent);

    void onPlayerGoalVideoClicked(String sourceId, String link);

    void onVideoCardClicked(VideoContent videoContent);
}
