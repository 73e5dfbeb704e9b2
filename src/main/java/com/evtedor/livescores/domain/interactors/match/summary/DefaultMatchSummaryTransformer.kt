/*
 * Builds a match summary's displayable items by attaching one poll to the match DTO and passing it
 * to the summary converter. A check on betting partner, geo restriction, config and the DTO's
 * betting response chooses the betting poll or the no-betting poll, and that poll is zipped with
 * the DTO so conversion runs once it arrives.
 */
package com.evtedor.livescores.domain.interactors.match.summary

import com.evtedor.components.content.Converter
import com.evtedor.livescores.domain.capabilities.shared.predicator.PollContent
import com.evtedor.livescores.domain.dto.match.PaperMatchDto
import com.evtedor.livescores.domain.interactors.football.FetchPollUseCase
import com.evtedor.livescores.domain.interactors.football.FetchPredictorUseCase
import com.evtedor.livescores.preferences.betting.BettingHelper
import com.evtedor.livescores.preferences.config.ConfigHelper
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.preferences.locale.LocaleHelper
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.dazn.GeoRestrictedFeaturesManager

import io.reactivex.Observable
import io.reactivex.functions.BiFunction

import javax.inject.Inject

class DefaultMatchSummaryTransformer @Inject constructor(
    private val predictorUseCase: FetchPredictorUseCase,
    private val pollUseCase: FetchPollUseCase,
    private val localeHelper: LocaleHelper,
    private val bettingHelper: BettingHelper,
    private val geoRestrictedFeaturesManager: GeoRestrictedFeaturesManager,
    private val matchSummaryConverter: Converter<PaperMatchDto, List<DisplayableItem>>,
    private val configHelper: ConfigHelper,
    private val languageHelper: LanguageHelper
) : MatchSummaryTransformer {

    /**
     * Emits at most one list: Observable.just yields the DTO once, so zip pairs it only with the
     * first poll item. The DTO passed in is mutated, not copied.
     */
    override fun execute(paperMatchDto: PaperMatchDto): Observable<List<DisplayableItem>> {
        val matchBeInfo = paperMatchDto.matchContent

        // A null match id is sent as an empty string, and errors become
        // PollContent.EMPTY_PREDICTOR so the zip still emits a summary.
        val bettingPoll = predictorUseCase
            .getBettingPoll(matchBeInfo.mid ?: "", languageHelper.getSelectedLanguageCode(), localeHelper.getRealCountry(), bettingHelper.getCurrentBettingPartner().id)
            .onErrorReturn { PollContent.EMPTY_PREDICTOR }

        val noBettingPoll = pollUseCase
            .getNoBettingPoll(matchBeInfo.mid ?: "", languageHelper.getSelectedLanguageCode(), localeHelper.getRealCountry())
            .onErrorReturn { PollContent.EMPTY_PREDICTOR }

        val dtoObs = Observable.just(paperMatchDto)

        // Both poll sources are created above, but only the one handed to zip is subscribed when
        // the result is.
        return if (shouldDisplayBettingPoll(paperMatchDto)) {
            Observable.zip(dtoObs, bettingPoll,
                BiFunction { matchDto: PaperMatchDto, predictor: PollContent ->
                    matchDto.pollContent = predictor
                    matchSummaryConverter.convert(matchDto)
                }
            )
        } else {
            Observable.zip(dtoObs, noBettingPoll,
                BiFunction { matchDto: PaperMatchDto, noBettingPollContent: PollContent ->
                    matchDto.noBettingPollContent = noBettingPollContent
                    matchSummaryConverter.convert(matchDto)
                }
            )
        }
    }

    /**
     * All four checks must hold, e.g. partner "EN LIGNE", betting enabled, a non-empty odds widget
     * URL and a non-empty betting response; a null response gives null == false, so the no-betting
     * poll is used.
     */
    private fun shouldDisplayBettingPoll(dto: PaperMatchDto) = bettingHelper.getCurrentBettingPartner().name.let {
        (it == "EN LIGNE" || it == "POINT DE VENTE") && geoRestrictedFeaturesManager.isBettingEnabled
                && !configHelper.config.MatchDetailOddsWidgetUrl.isNullOrEmpty()
                && dto.bettingV2Response?.isEmpty() == false
    }
}
