/*
 * Fetches a match's player of the match survey, or its result, as a use case: init sets the match
 * uuid and execute asks the injected survey service for it.
 */
package com.evtedor.livescores.domain.interactors.football

import com.evtedor.livescores.data.entities.football.match.player_of_match_survey.PlayerOfTheMatchSurvey
import com.evtedor.livescores.data.repository.survey.PlayerOfTheMatchSurveyService
import com.evtedor.livescores.domain.interactors.UseCase
import com.evtedor.livescores.preferences.language.LanguageHelper

import io.reactivex.Observable

import javax.inject.Inject

class FetchPlayerOfTheMatchSurveyUseCase @Inject constructor(private val playerOfTheMatchSurveyService: PlayerOfTheMatchSurveyService,
                                                             private val languageHelper: LanguageHelper) : UseCase<PlayerOfTheMatchSurvey> {

    private var matchUuid: String = ""

    override fun execute(): Observable<PlayerOfTheMatchSurvey> {
        // The language code is read from LanguageHelper on each execute, not stored by init, so
        // each call uses whatever code the helper returns at that moment.
        return playerOfTheMatchSurveyService.getSurveyOrResult(matchUuid, languageHelper.getSelectedLanguageCode())
    }

    fun init(matchUuid: String): FetchPlayerOfTheMatchSurveyUseCase {
        this.matchUuid = matchUuid
        return this
    }
}
