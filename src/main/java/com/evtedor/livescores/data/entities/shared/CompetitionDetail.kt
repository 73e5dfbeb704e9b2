package com.evtedor.livescores.data.entities.shared

/** A competition's sponsored tabs, as TeamDetail is for teams. */
class CompetitionDetail(
    val languages: String?,
    val transfers: TeamTabSection?,
    val matches: TeamTabSection? = null,
    val tables: TeamTabSection? = null,
    val form: TeamTabSection? = null,
    val stats: TeamTabSection? = null,
    val bracket: BracketTabSection? = null
)

/** The bracket tab's sponsoring: the tab's look, the sponsor's logo and where its banner leads. */
class BracketTabSection(
    val bgColor: String? = null,
    val bgImage: String? = null,
    val adImage: String? = null,
    val url: String? = null,
    val bracketLogo: String? = null,
    val webviewUrl: String? = null
)
