/*
 * Builds the rows of a football match summary: an optional player-of-the-match block, optional ad
 * cards, and a momentum chart row. The momentum samples are walked in order. Bars and period
 * separators go into one list, and period labels go into a second list. Each label or event points
 * at a position in the bar list through its index. Key events are then pinned to bars with the
 * same period and minute. After that, completeMomentumCommonData pads or closes the chart based on
 * the last period reached, so event matching always happens before padding.
 */
package com.evtedor.livescores.presentation.ui.football.match.summary.factory.momentum

import android.content.Context

import com.evtedor.android.adapter.DisplayableItemFactory
import com.evtedor.livescores.data.entities.football.match.Momentum
import com.evtedor.livescores.domain.capabilities.football.events.EventContent
import com.evtedor.livescores.domain.capabilities.football.lineup.LineupMember
import com.evtedor.livescores.domain.capabilities.football.match.MatchStatus
import com.evtedor.livescores.domain.dto.match.PaperMatchDto
import com.evtedor.livescores.preferences.config.ConfigHelper
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.preferences.locale.LocaleHelper
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.dazn.GeoRestrictedFeaturesManager
import com.evtedor.livescores.presentation.ui.football.match.summary.factory.ads.AdsCardFactory
import com.evtedor.livescores.presentation.ui.football.match.summary.row.MomentumRow
import com.evtedor.livescores.presentation.ui.football.match.summary.row.PlayerOfMatchRow
import com.evtedor.livescores.presentation.ui.shared.empty.row.EmptyRow
import com.evtedor.livescores.presentation.views.widget.momentum.MomentumCommonData
import com.evtedor.livescores.presentation.views.widget.momentum.MomentumData
import com.evtedor.livescores.presentation.views.widget.momentum.MomentumEventData
import com.evtedor.livescores.utils.Utils

import javax.inject.Inject

import perform.goal.ads.base.R

/**
 * Injected factory whose only entry point is create. It keeps no state between calls, but create
 * writes homePlayer into the model's player-of-the-match object.
 */
class CommonMomentumItemFactory @Inject constructor(
    private val context: Context,
    private val configHelper: ConfigHelper,
    private val geoRestrictedFeaturesManager: GeoRestrictedFeaturesManager,
    private val adsCardFactory : AdsCardFactory,
    private val languageHelper: LanguageHelper,
        private val localeHelper: LocaleHelper
) : DisplayableItemFactory<PaperMatchDto> {

        /**
         * Items come out in a fixed order: player-of-the-match block, ad cards, then the momentum
         * block. Any block whose conditions fail is skipped, so the result can be empty. Inside
         * this method the languageHelper parameter shadows the injected field: the language check
         * reads the caller's helper, while period labels in createMomentumPeriodEvent read the
         * injected one.
         */
        override fun create(
                model: PaperMatchDto,
                languageHelper: LanguageHelper
        ): List<DisplayableItem> {

                val displayableItems = mutableListOf<DisplayableItem>()

                // When both the real country and the selected language are fr, the player of the
                // match is shown only if the survey selection is disabled. Every other pairing
                // needs just a finished match and a named player.
                if (localeHelper.realCountry == "fr" && languageHelper.selectedLanguageCode == "fr") {
                  if(model.matchContent.matchStatus.isPostMatch() && !model.matchContent.enablePlayerOfTheMatchSurveySelection) {
                    if (!model.matchContent.playerOfTheMatch.playerName.isNullOrEmpty()) {
                      model.matchContent.playerOfTheMatch?.let {
                        // homePlayer becomes true only when the player id matches a mid in the
                        // home lineup; a missing lineup gives false.
                        it.homePlayer = isHomePlayer(model?.lineupsContent?.homeMembers
                          ?: emptyList(), model?.matchContent?.playerOfTheMatch?.playerId ?: "")
                      }
                      // Empty rows pad the player card above and below.
                      displayableItems.add(EmptyRow())
                      displayableItems.add(PlayerOfMatchRow(model.matchContent.playerOfTheMatch))
                      displayableItems.add(EmptyRow())
                    }
                  }
                }else{
                    // Outside the fr/fr pairing the survey flag is not checked.
                    if (model.matchContent.matchStatus.isPostMatch()) {
                        if (!model.matchContent.playerOfTheMatch.playerName.isNullOrEmpty()) {
                            model.matchContent.playerOfTheMatch?.let {
                                it.homePlayer = isHomePlayer(model?.lineupsContent?.homeMembers
                                        ?: emptyList(), model?.matchContent?.playerOfTheMatch?.playerId ?: "")
                            }
                            displayableItems.add(EmptyRow())
                            displayableItems.add(PlayerOfMatchRow(model.matchContent.playerOfTheMatch))
                            displayableItems.add(EmptyRow())
                        }
                    }
                }

                                // Ads are added only after a match that has neither a video URL
                                // nor a named player of the match.
                                if (model.matchContent.videoUrl.isNullOrEmpty() &&
                                        model.matchContent.matchStatus.isPostMatch() && model.matchContent.playerOfTheMatch.playerName.isNullOrEmpty()
                                ) {
                                        displayableItems.addAll(adsCardFactory.createAddCards(model.matchContent))
                                        displayableItems.add(EmptyRow())
                                }

        // The chart is built whenever the model has a momentum list. An empty list still yields a
        // chart, padded to 91 items by completeMomentumCommonData.
        model.momentumList?.let { momentumList ->
            val momentumDataList = arrayListOf<MomentumData>()
            // Period labels, the live minute and key events all go into this list, each tied to a
            // position in momentumDataList through its index.
            val momentumEventDataList = arrayListOf<MomentumEventData>()
            // Periods: 1 first half, 2 second half, 3 extra time first half, 4 extra time second half
            var currentPeriod = 1
            momentumList.forEachIndexed { _, momentum ->
                // A period change closes the previous period with a separator and its event
                if (currentPeriod != momentum.period) {
                    // The separator index is size + 1, and the event index is read after the
                    // separator is added, so it equals the separator's. With 45 first-half bars
                    // (indices 1 to 45), the separator and the half-time event get 46, and the
                    // first second-half bar 47.
                    momentumDataList.add(
                        createMomentumSeparatorModel(
                            currentPeriod,
                            momentumDataList.size + 1,
                            momentumDataList.size + 1
                        )
                    )
                    // The label names the period that just ended, not the new one, so a jump from
                    // period 1 straight to 3 is still labelled as half time.
                    momentumEventDataList.add(
                        createMomentumPeriodEvent(
                            currentPeriod,
                            momentumDataList.size
                        )
                    )
                }
                // A null period counts as 1 here and for the bar added below.
                currentPeriod = momentum?.period ?: 1

                // Bars are numbered from 1 by list position, so bars and separators share one
                // running index.
                momentumDataList.add(
                    createMomentumItemModel(
                        momentum?.period ?: 1,
                        momentumDataList.size + 1,
                        momentum
                    )
                )
            }

            // Add the full time separator and full time event if the match is over after the second half.
            if (currentPeriod == 2
                && model.matchContent.matchStatus.isPostMatch()
            ) {
                momentumDataList.add(
                    createMomentumSeparatorModel(
                        currentPeriod,
                        momentumDataList.size + 1,
                        momentumDataList.size + 1
                    )
                )

                momentumEventDataList.add(
                    createMomentumPeriodEvent(
                        currentPeriod,
                        momentumDataList.size
                    )
                )
            }

            // Add the fulltime after extratime separator and fulltime after extratime event if the game is over by fulltime after extratime.
            if (currentPeriod == 4
                && model.matchContent.matchStatus.isPostMatch()
            ) {
                momentumDataList.add(
                    createMomentumSeparatorModel(
                        currentPeriod,
                        momentumDataList.size + 1,
                        momentumDataList.size + 1
                    )
                )

                // The separator keeps period 4, but the label uses 5, which
                // createMomentumPeriodEvent maps to full time after extra time.
                momentumEventDataList.add(
                    createMomentumPeriodEvent(
                        5,
                        momentumDataList.size
                    )
                )
            }

            // Add the current minute while the match is being played.
            if (model.matchContent.matchStatus.isLive() &&
                !model.matchContent.matchStatus.isPenaltyTime() && !model.matchContent.matchStatus.isPendingPeriodTime()
            ) {
                // Type 5 marks the live minute. It takes index size + 1, and the separator added
                // next gets the same number because this event goes into the other list; for
                // example, 60 items give both index 61.
                momentumEventDataList.add(
                    MomentumEventData(
                        type = 5,
                        period = currentPeriod,
                        index = momentumDataList.size + 1,
                        contentText = getCurrentMinuteString(
                            model.matchContent.minuteValue,
                            model.matchContent.minuteExtraValue
                        ),
                        contentRes = null
                    )
                )

                momentumDataList.add(
                    createMomentumSeparatorModel(
                        currentPeriod,
                        momentumDataList.size + 1,
                        momentumDataList.size + 1
                    )
                )
            }

            val events = model.keyEventsContent.eventContents
            // Events are matched against the list as it stands here, before padding is added, so
            // padded positions never receive events.
            momentumEventDataList.addAll(generateMomentumEvents(events, momentumDataList))

            // The bonus logo and button URLs come from config only when betting is enabled;
            // otherwise both are null and the row is told betting is off.
            val (bonusLogoUrl, bonusButtonUrl) = if (geoRestrictedFeaturesManager.isBettingEnabled()) Pair(
                configHelper.config.momentumBonusLogo,
                configHelper.config.momentumBonusButton
            ) else Pair(null, null)
            val momentumCommonData = MomentumCommonData(momentumDataList,momentumEventDataList)
            // The last period reached decides whether the chart is padded and whether a pending
            // break gets its closing separator.
            val finishData = completeMomentumCommonData(momentumCommonData,model.matchContent.matchStatus,currentPeriod)

            displayableItems.add(EmptyRow())
            displayableItems.add(EmptyRow())
            // Crest URLs are derived from the home and away team ids.
            displayableItems.add(
                MomentumRow(
                    finishData.momentumDataList,
                    finishData.momentumEventDataList,
                    Utils.getCrestUrl(model.matchContent.homeId, context),
                    Utils.getCrestUrl(model.matchContent.awayId, context),
                    bonusLogoUrl,
                    bonusButtonUrl,
                    geoRestrictedFeaturesManager.isBettingEnabled()
                )
            )

            displayableItems.add(EmptyRow())
        }
        return displayableItems
    }

    /**
     * Formats the live minute. A null minute counts as 0, and the extra time is appended only when
     * non-zero: 90 and 3 give 90'+3, while 67 and null give 67'.
     */
    private fun getCurrentMinuteString(minute: Int?, minuteExtra: Int?): String {
        val currentMinute = minute ?: 0
        val currentMinuteExtra = minuteExtra ?: 0
        return if (currentMinuteExtra == 0) "$currentMinute'" else "$currentMinute'+$currentMinuteExtra"
    }

    /**
     * Copies both lists into new ones and then extends them by the last period. Periods 1 and 2
     * can be padded up to 91 items, and a pending break in period 1, 2 or 3 gets its closing
     * separator and label. Period 4 or any other value returns the copies unchanged.
     */
    private fun completeMomentumCommonData(
        momentumCommonData: MomentumCommonData,
        matchStatus: MatchStatus,
        currentPeriod : Int
    ):MomentumCommonData {
        // Target length of the bar list, counting separators as well as bars.
        val momentumItemSize = 91
        val momentumDataList = arrayListOf<MomentumData>()
        val momentumEventDataList = arrayListOf<MomentumEventData>()
        momentumDataList.addAll(momentumCommonData.momentumDataList)
        momentumEventDataList.addAll(momentumCommonData.momentumEventDataList)
        when (currentPeriod) {
            1 -> {
                // Below 45 items the first half is still running, so the list is padded straight
                // to 91 with zero-valued bars. Padding indices run from the old size up to 90; for
                // example, 30 items gain 61 padding bars.
                if (momentumDataList.size < 45) {
                    for (index in momentumDataList.size until momentumItemSize) {
                        momentumDataList.add(
                            createMomentumItemModel(
                                currentPeriod, index, Momentum(0, 0, currentPeriod, index, null)
                            )
                        )
                    }
                } else {
                    // Close the half when it is pending, then fill the rest of the bar.
                    if (matchStatus.isPendingPeriodTime()) {
                        momentumDataList.add(
                            createMomentumSeparatorModel(
                                currentPeriod,
                                momentumDataList.size + 1,
                                momentumDataList.size + 1
                            )
                        )
                        momentumEventDataList.add(
                            createMomentumPeriodEvent(
                                currentPeriod,
                                momentumDataList.size
                            )
                        )
                    }
                    // For example, 45 bars plus the half-time separator make 46 items, and padding
                    // then adds 45 more to reach 91.
                    for (index in momentumDataList.size until momentumItemSize) {
                        momentumDataList.add(
                            createMomentumItemModel(
                                currentPeriod, index, Momentum(0, 0, currentPeriod, index, null)
                            )
                        )
                    }
                }
            }
            2 -> {
                // Below 90 items the second half is still running and empty bars fill the rest;
                // here each Momentum is built with index + 1 instead of index. For example, 45
                // first-half bars, a separator and 20 second-half bars make 66 items, and 25
                // padding bars bring the total to 91.
                if (momentumDataList.size < 90) {
                    for (index in momentumDataList.size until momentumItemSize) {
                        momentumDataList.add(
                            createMomentumItemModel(
                                currentPeriod, index, Momentum(0, 0, currentPeriod, index + 1, null)
                            )
                        )
                    }
                } else {
                    // Close the half when it is pending.
                    if (matchStatus.isPendingPeriodTime()) {
                        // At 90 items or more nothing is padded; only a pending break is closed
                        // with a full-time label.
                        momentumDataList.add(
                            createMomentumSeparatorModel(
                                currentPeriod,
                                momentumDataList.size + 1,
                                momentumDataList.size + 1
                            )
                        )
                        momentumEventDataList.add(
                            createMomentumPeriodEvent(
                                currentPeriod,
                                momentumDataList.size
                            )
                        )
                    }
                }
            }
            3 -> {
                // The first half of extra time is never padded; only a pending break adds its
                // separator and extra-time half-time label.
                if (matchStatus.isPendingPeriodTime()) {
                    momentumDataList.add(
                        createMomentumSeparatorModel(
                            currentPeriod,
                            momentumDataList.size + 1,
                            momentumDataList.size + 1
                        )
                    )

                    momentumEventDataList.add(
                        createMomentumPeriodEvent(
                            currentPeriod,
                            momentumDataList.size
                        )
                    )
                }
            }
        }
        return MomentumCommonData(momentumDataList,momentumEventDataList)
    }

    /**
     * Builds a bar from one sample. Null home and away values become 0, and minute and extra
     * minute are copied so that generateMomentumEvents can match key events to the bar.
     */
    private fun createMomentumItemModel(
        currentPeriod: Int,
        index: Int,
        momentum: Momentum
    ): MomentumData {
        // Type 1 is a momentum bar
        return MomentumData(
            xValue = momentum.home ?: 0,
            yValue = momentum.away ?: 0,
            type = 1,
            period = currentPeriod,
            index = index,
            minute = momentum.minute,
            minuteExtra = momentum.minuteExtra
        )
    }

    /**
     * The first index is stored as minute and the last as index; every caller passes the same
     * value for both, and minuteExtra is always 0.
     */
    private fun createMomentumSeparatorModel(
        currentPeriod: Int,
        firstMinuteIndex: Int,
        lastMinuteIndex: Int
    ): MomentumData {
        // Type 2 is a period separator
        return MomentumData(
            xValue = 0,
            yValue = 0,
            type = 2,
            minute = firstMinuteIndex,
            period = currentPeriod,
            index = lastMinuteIndex,
            minuteExtra = 0
        )

    }

    /**
     * Maps a period number to its label key: 1 is half time, 2 full time, 3 extra-time half time,
     * 4 after extra time, and 5 full time after extra time.
     */
    private fun createMomentumPeriodEvent(currentPeriod: Int, index: Int): MomentumEventData {

        // Any period outside 1 to 5 keeps the half-time text and turns the horizontal line on;
        // periods 1 to 5 turn it off.
        var contentText = languageHelper.getStrKey("ht")
        var ishorizontalLine = true

        when (currentPeriod) {
            1 -> {
                contentText = languageHelper.getStrKey("ht")
                ishorizontalLine = false
            }

            2 -> {
                contentText = languageHelper.getStrKey("full_time")
                ishorizontalLine = false
            }
            3 -> {
                contentText = languageHelper.getStrKey("et_half_time")
                ishorizontalLine = false
            }
            4 -> {
                contentText = languageHelper.getStrKey("after_extra_time")
                ishorizontalLine = false
            }

            5 -> {
                contentText = languageHelper.getStrKey("full_time_after_extra_time")
                ishorizontalLine = false
            }
        }

        // Type 1 here marks a period label.
        return MomentumEventData(
            type = 1,
            period = currentPeriod,
            index = index,
            contentText = contentText,
            contentRes = null,
            ishorizontalLine = ishorizontalLine
        )
    }

    /**
     * Pins each key event to a bar and returns one item per event that finds a match. Events with
     * no matching bar are dropped.
     */
    private fun generateMomentumEvents(
        events: List<EventContent>,
        momentumDataList: List<MomentumData>
    ): List<MomentumEventData> {
        val momentumEvents = arrayListOf<MomentumEventData>()
        // Events are walked from the end of the list to the start, and matches are added in that
        // order.
        events.reversed().forEachIndexed { _, events ->
            val minute = events.minutes.toIntOrNull() ?: 0
            val minuteExtra = events.minuteExtra.toIntOrNull() ?: 0
            // A minute that cannot be parsed becomes 0, and any unknown period name falls back to
            // the first half.
            val currentPeriod = when (events.period) {
                "First Half" -> 1
                "Second Half" -> 2
                "ET First Half" -> 3
                "ET Second Half" -> 4
                else -> 1
            }

            /*The data of momentums and eventlists should correspond to each other*/
            val linkedMomentumDataItem = momentumDataList.find {
                // Separators can match as well, since they carry a period, a minute value and
                // extra 0, but find returns the first match in list order.
                it.period == currentPeriod && it.minute == minute && (it.minuteExtra
                    ?: 0) == minuteExtra
            }

            linkedMomentumDataItem?.let {
                if (it.period == 1) {
                    // In the case of first half of the normal data to do offset processing..
                    momentumEvents.add(
                        getMomentumEventModel(
                            index = it.index + 1,
                            currentEvent = events,
                            period = currentPeriod
                        )
                    )
                } else {
                    // For example, a first-half event matched to the bar at index 30 is placed at
                    // 31, while later periods use the bar's index as it is.
                    momentumEvents.add(
                        getMomentumEventModel(
                            index = it.index,
                            currentEvent = events,
                            period = currentPeriod
                        )
                    )
                }
            }
        }
        return momentumEvents
    }

    /**
     * Chooses the icon and side of a key event. Goals, penalty goals, own goals, missed penalties,
     * and red or second-yellow cards given on the pitch get an icon and type 3 or 4 by team. Bench
     * cards and every other type become type 1 with contentRes 0.
     */
    private fun getMomentumEventModel(
        index: Int,
        currentEvent: EventContent,
        period: Int
    ): MomentumEventData {
        var isNormal = false
        var contentRes = 0

        when (currentEvent.type) {
            EventContent.Type.GOAL -> {
                contentRes = R.drawable.icn_match_ball
            }
            EventContent.Type.PENALTY_GOAL -> {
                contentRes = R.drawable.icn_match_penalty_goal
            }
            EventContent.Type.OWN_GOAL -> {
                contentRes = R.drawable.icn_match_own_goal
            }
            EventContent.Type.PENALTY_MISSED -> {
                contentRes = R.drawable.icn_match_penalty_missed
            }
            EventContent.Type.RED_CARD -> {
                // A card given on the bench gets no icon and is shown as a normal event.
                if (currentEvent.isBench) {
                    isNormal = true
                } else {
                    contentRes = R.drawable.icn_match_red_card
                }
            }
            EventContent.Type.SECOND_YELLOW_CARD -> {
                if (currentEvent.isBench) {
                    isNormal = true
                } else {
                    contentRes = R.drawable.icn_match_red_yellow_card
                }
            }
            else -> {
                isNormal = true
            }
        }

        // Type 1 is a normal event, 3 a home team event, 4 an away team event
        val contentType = if (isNormal) 1 else if (currentEvent.team.isHome()) 3 else 4

        return MomentumEventData(
            type = contentType,
            period = period,
            index = index,
            contentText = null,
            contentRes = contentRes
        )
    }

    /**
     * Returns true only when some lineup member's mid equals the id; a null or empty list gives
     * false.
     */
    private fun isHomePlayer(list: List<LineupMember>?, playerId: String): Boolean {
        if (list != null && !list.isEmpty()) {
            return list.any { it.mid == playerId }
        }
        return false
    }

    companion object {
    }
}
