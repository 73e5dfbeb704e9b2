/*
 * Retrieves a rugby match's header information by handing a match id, language and country to the
 * info service's getMatchDetailHeader call. init sets the stored values and returns the instance
 * itself, and execute reads them, so init must come first or nulls are sent.
 */
package com.evtedor.livescores.domain.interactors.rugby.match

import com.evtedor.livescores.data.entities.rugby.match.RugbyMatchInfo
import com.evtedor.livescores.data.repository.rugby.RugbyMatchDetailInfoService
import com.evtedor.livescores.domain.interactors.UseCase

import io.reactivex.Observable

import javax.inject.Inject

class FetchRugbyMatchDetailInfoUseCase @Inject constructor(
    private val rugbyMatchDetailInfoService: RugbyMatchDetailInfoService
) : UseCase<RugbyMatchInfo> {

    private var matchId: String? = null
    private var language: String? = null
    private var country: String? = null

    override fun execute(): Observable<RugbyMatchInfo> {
        return rugbyMatchDetailInfoService.getMatchDetailHeader(matchId, language, country)
    }

    fun init(matchId: String?, language: String?, country: String?): FetchRugbyMatchDetailInfoUseCase {
        this.matchId = matchId
        this.language = language
        this.country = country
        return this
    }
}
