package com.evtedor.livescores.domain.capabilities.football.player

/** Everything the player page shows. */
class PlayerPageContent {
    var playerProfileContent: PlayerProfileContent = PlayerProfileContent.NO_PLAYER
    var playerTeamsContents: List<PlayerTeamsContent>? = null
    var coachCareerContents: List<PlayerTeamsContent>? = null
    var playerCareerContents: List<PlayerCareerContent>? = null
    var playerReportContents: PlayerReportTabResponse? = null

    companion object {
        @JvmField
        val EMPTY_PAGE = PlayerPageContent()
    }
}
