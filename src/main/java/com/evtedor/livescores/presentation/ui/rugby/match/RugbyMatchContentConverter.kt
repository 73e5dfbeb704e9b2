/*
 * Maps a rugby match's domain content to analytics MatchPageContent in a fixed argument order. The
 * mapping is stateless and shared as one injected instance.
 */
package com.evtedor.livescores.presentation.ui.rugby.match

import com.evtedor.components.content.Converter
import com.evtedor.framework.analytics.data.SportType
import com.evtedor.framework.analytics.data.match.MatchPageContent
import com.evtedor.livescores.domain.capabilities.rugby.match.RugbyMatchContent
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class RugbyMatchContentConverter @Inject constructor() :
      Converter<RugbyMatchContent, MatchPageContent> {
   override fun convert(input: RugbyMatchContent): MatchPageContent {
      // Each team name fills two arguments in a row, and the final argument is always empty.
      return MatchPageContent(
            SportType.RUGBY,
            input.id,
            "${input.homeTeam} - ${input.awayTeam}",
            input.status.name,
            input.homeTeam,
            input.homeTeam,
            input.awayTeam,
            input.awayTeam,
            input.competitionContent?.competitionId ?: "",
            input.competitionContent?.competitionName ?: "",
            input.competitionContent?.areaId ?: "",
            ""
      )
   }
}
