/*
 * Fetches a player's report tab from PlayerReportTabService for a player UUID, a language and a
 * tenant id. init takes the player id first and returns this for chaining. execute reads the three
 * fields when it is called.
 */
package com.evtedor.livescores.domain.interactors.football;

import com.evtedor.livescores.data.repository.football.PlayerReportTabService;
import com.evtedor.livescores.domain.capabilities.football.player.PlayerReportTabResponse;
import com.evtedor.livescores.domain.interactors.UseCase;

import io.reactivex.Observable;

import javax.inject.Inject;

public class FetchFootballPlayerReportUseCase implements UseCase<PlayerReportTabResponse> {

    private String language;
    private String tenantId;
    private String playerUuId;
    private PlayerReportTabService playerReportService;

    @Inject
    public FetchFootballPlayerReportUseCase(PlayerReportTabService playerReportService) {
        this.playerReportService = playerReportService;
    }

    @Override
    public Observable<PlayerReportTabResponse> execute() {
        // The argument order is player, language, tenant, the same as init; unlike most use cases
        // here, no country value is sent.
        return playerReportService.getPlayerReport(playerUuId, language, tenantId);
    }

    public FetchFootballPlayerReportUseCase init(String playerUuId, String language, String tenantId){
        this.playerUuId = playerUuId;
        this.language = language;
        this.tenantId = tenantId;

        return this;
    }
}
