/*
 * Builds the ordered list of display rows for a football match's details card from a
 * PaperMatchDto's match content. The rows are ads for matches that are pre-match or undetermined,
 * then a title, competition, date, TV, ad, stadium, attendance, referee and first-leg rows. Each
 * row is added only when its data is present. One shared isZebra flag is handed to every row and
 * flipped after each one, so consecutive rows alternate stripes. Small private helpers build the
 * text for the competition, group, stadium and TV rows and sort the referee rows.
 */
package com.evtedor.livescores.presentation.ui.football.match.summary.factory.details

import android.content.Context

import com.evtedor.android.adapter.DisplayableItemFactory
import com.evtedor.livescores.domain.capabilities.football.match.MatchContent
import com.evtedor.livescores.domain.capabilities.football.match.MatchReferee
import com.evtedor.livescores.domain.capabilities.football.match.MatchRefereeType
import com.evtedor.livescores.domain.capabilities.football.match.MatchRefereeTypeConverter
import com.evtedor.livescores.domain.capabilities.football.match.TvChannelsContent
import com.evtedor.livescores.domain.dto.match.PaperMatchDto
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.preferences.locale.LocaleHelper
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.football.match.details.MatchInfoItemType
import com.evtedor.livescores.presentation.ui.football.match.details.row.MatchInfoDescriptionItemRow
import com.evtedor.livescores.presentation.ui.football.match.details.row.MatchInformation2ItemRow
import com.evtedor.livescores.presentation.ui.football.match.details.row.MatchInformationAdItemRow
import com.evtedor.livescores.presentation.ui.football.match.details.row.MatchInformationItemRow
import com.evtedor.livescores.presentation.ui.football.match.details.row.MatchStadiumCapacityRow
import com.evtedor.livescores.presentation.ui.football.match.details.row.MatchStadiumInfoRow
import com.evtedor.livescores.presentation.ui.football.match.summary.factory.ads.AdsCardFactory
import com.evtedor.livescores.presentation.ui.shared.empty.row.EmptyRow
import com.evtedor.livescores.presentation.ui.shared.title.row.TitleRow
import com.evtedor.livescores.utils.StringUtils
import com.evtedor.livescores.utils.Utils

import java.util.ArrayList
import java.util.Locale

import javax.inject.Inject

/**
 * A DisplayableItemFactory for PaperMatchDto models whose output depends both on the model and on
 * the mutable isZebra field.
 */
class SonuclarMatchDetailsCardFactory @Inject constructor(private val adsCardFactory: AdsCardFactory,
                                                          private val localeHelper: LocaleHelper,
                                                          private val matchDetailsHelper: MatchDetailsHelper,
                                                          private val context: Context,
                                                          private val languageHelper: LanguageHelper
) : DisplayableItemFactory<PaperMatchDto> {
    /**
     * isZebra is flipped by reverseZebra after each striped row and is never reset in create, so
     * the first row's stripe depends on how many rows earlier calls produced.
     */
    private var isZebra: Boolean = false

    /**
     * Only matchContent is read. The languageHelper argument is used only for the first-leg label,
     * while the gameweek and attendance texts use the injected helper.
     */
    override fun create(model: PaperMatchDto, languageHelper: LanguageHelper): List<DisplayableItem> {
        return matchDetailsFactory(model.matchContent, languageHelper)
    }

    private fun matchDetailsFactory(content: MatchContent, helper: LanguageHelper): java.util.ArrayList<DisplayableItem> {
        val displayableItems = ArrayList<DisplayableItem>()

        // Ad cards and a spacer row come before the title only when the status is pre-match or
        // undetermined.
        if (content.matchStatus.isPreMatch || content.matchStatus.isUndetermined) {
            displayableItems.addAll(adsCardFactory.createAddCards(content))
            displayableItems.add(EmptyRow())
        }
        displayableItems.add(TitleRow("match_details_lower"))

        // The label joins the area name and competition name with a space, and getCompetitionName
        // decides whether the group or gameweek text is appended.
        displayableItems.add(MatchInformationItemRow(getCompetitionName(content.areaName + " " + content.competitionContent.name, getMatchGroup(content)), MatchInfoItemType.MATCH_COMPETITION, content.areaId, isZebra = isZebra, competitionContent = content.competitionContent))
        reverseZebra()

        displayableItems.add(MatchInformationItemRow(matchDetailsHelper.convertDateToFull(Utils.utcToLocalTime(content.matchDate), content.matchHour), MatchInfoItemType.MATCH_DATE, isZebra, null, content.matchCondition))
        reverseZebra()

        // getTvChannels is computed twice, once for the blank test and once for the row text. With
        // no channels the joined text is empty and no TV row is added.
        if (getTvChannels(content.tvChannels).isNotBlank()) {
            displayableItems.add(MatchInformationItemRow(getTvChannels(content.tvChannels), MatchInfoItemType.MATCH_TV, isZebra = isZebra))
            reverseZebra()
        }
        content.matchInfoAd?.let {
            // The ad row appears only when the real country, upper-cased with Locale.ROOT, is FR
            // or TR, so "fr" also matches. A null matchInfoAd skips the row regardless of country.
            if (localeHelper.realCountry.uppercase(Locale.ROOT) == "FR" || localeHelper.realCountry.uppercase(Locale.ROOT) == "TR") {
                displayableItems.add(MatchInformationAdItemRow(
                        it.text, it.textLink, it.textColor,
                        it.textBgColor,
                        it.logo, it.logoLink, it.logoBgColor, isZebra = isZebra
                ))
                reverseZebra()

            }
        }

        // getStadium is used only for this test, while the row itself is built from venue.
        // isLastItem is true when no attendance, referee name or first-leg row will follow.
        if (getStadium(content).isNotBlank() && (getStadium(content) != "-")) {
            displayableItems.add(MatchStadiumInfoRow(content.venue, isZebra = isZebra, isLastItem = content.attendance.isNullOrEmpty() && content.referee.isNullOrEmpty() && !content.matchScore.isLeg1Score))
            reverseZebra()
        }

        if (!content.attendance.isNullOrEmpty()) {
            // Without a venue capacity, 0 is passed and the percentage is hidden. toLong throws
            // NumberFormatException if attendance is not a plain integer.
            displayableItems.add(MatchStadiumCapacityRow(capacity = if (content.venue?.capacity != null) content.venue.capacity.toLong() else 0,
                    attendance = content.attendance.toLong(), isZebra = isZebra, canPercentageVisible = content.venue?.capacity != null))
            reverseZebra()
        }
        // Referee rows take and flip isZebra themselves inside getRefereeItems, so the first-leg
        // row continues the alternation.
        displayableItems.addAll(getRefereeItems(content.referee, content.referees))

        if (content.matchScore.isLeg1Score) {
            // The away name is placed first, before the leg-one home and away scores. For home X,
            // away Y and a first leg of 2-1, the text is "Y 2 - 1 X".
            val text = "${content.awayName} ${content.matchScore.leg1Score.home} - ${content.matchScore.leg1Score.away} ${content.homeName}"
            displayableItems.add(MatchInfoDescriptionItemRow("${helper.getStrKey(("first_leg"))}:", text, isZebra = isZebra,
                    isLastItem = true, matchLeg1Uuid = content.matchLeg1Uuid))
            reverseZebra()

        }

        return displayableItems
    }

    private fun getCompetitionName(competitionName: String, matchGroup: String): String {
        // The group is kept only when the two texts together are under 40 characters. "England
        // Premier League" (22) plus "Gameweek 5" (10) gives 32, so both are shown joined by a
        // space.
        return if (((competitionName.length + matchGroup.length) < 40))
            "${Utils.getTextOrHyphen(competitionName)} ${Utils.getTextOrHyphen(matchGroup)}"
        else
            Utils.getTextOrHyphen(competitionName)
    }

    private fun getMatchGroup(content: MatchContent): String {
        var group = ""
        // The order of checks is group and matchday, then matchday alone, then group alone, then
        // round name, else empty. Group "Group A" with matchDay "3" yields "Group A - " followed
        // by the gameweek string and " 3".
        group = if (StringUtils.isNotNullOrEmpty(content.matchDay) && StringUtils.isNotNullOrEmpty(content.group.groupName))
            "${content.group.groupName} - ${languageHelper.getStrKey("gameweek")} ${content.matchDay}"
        else if (StringUtils.isNotNullOrEmpty(content.matchDay)) {
            "${languageHelper.getStrKey("gameweek")} ${content.matchDay}"
        } else if (StringUtils.isNotNullOrEmpty(content.group.groupName)) {
            content.group.groupName
        } else if (StringUtils.isNotNullOrEmpty(content.round.roundName)) {
            content.round.roundName
        } else ""
        return group
    }


    /**
     * Stadium text followed by the attendance suffix when attendance is set.
     */
    private fun getStadium(content: MatchContent): String = "${Utils.getTextOrHyphen(content.stadium)}${getSpectators(content.attendance)}"

    /**
     * The localized attendance string is used as a format pattern with the attendance as its
     * single argument.
     */
    private fun getSpectators(attendance: String?): String =
            if (!attendance.isNullOrEmpty())
                " - ${String.format(languageHelper.getStrKey("attendance"), "$attendance")}"
            else ""

    /**
     * Channel names are joined with ", " and nothing follows the last one, so channels A and B
     * give "A, B" and one channel gives just its name.
     */
    private fun getTvChannels(tvChannelsContent: List<TvChannelsContent>): String {
        val list = ArrayList<TvChannelsContent>()
        for (content in tvChannelsContent) {
            list.add(content)
        }
        var tvChannel = ""
        list.forEachIndexed { index, value ->
            tvChannel += value.nameChannel
            if (index < list.size - 1)
                tvChannel += ", "
        }
        return tvChannel
    }

    /**
     * Rows are produced only when the referee list is non-empty. With a null or empty list,
     * nothing is returned even if the plain names string is set.
     */
    private fun getRefereeItems(names: String?, matchReferees: List<MatchReferee>?): List<DisplayableItem> {
        val items = mutableListOf<DisplayableItem>()
        if (!matchReferees.isNullOrEmpty()) {
            val refereeList: ArrayList<MatchReferee> = ArrayList()
            val assistedRefereeList: ArrayList<MatchReferee> = ArrayList()
            val varRefereeList: ArrayList<MatchReferee> = ArrayList()

            // Three passes sort referees by converted type into main, linesmen 1 and 2, and
            // VAR/AVAR lists, keeping input order within each. Any other type is dropped.
            matchReferees.forEach {
                if (MatchRefereeTypeConverter.getRefereeType(it.type) == MatchRefereeType.MAIN)
                    refereeList.add(it)
            }
            matchReferees.forEach {
                if (MatchRefereeTypeConverter.getRefereeType(it.type) == MatchRefereeType.LINEMAN_1 || MatchRefereeTypeConverter.getRefereeType(it.type) == MatchRefereeType.LINEMAN_2) {
                    assistedRefereeList.add(it)
                }
            }
            matchReferees.forEach {
                if (MatchRefereeTypeConverter.getRefereeType(it.type) == MatchRefereeType.VAR || MatchRefereeTypeConverter.getRefereeType(it.type) == MatchRefereeType.AVAR) {
                    varRefereeList.add(it)
                }
            }

            val displayMetrics = context.resources.displayMetrics
            val screenWidth = displayMetrics.widthPixels

            // The combined row needs both a main referee and at least one linesman, and only the
            // first main referee is shown. The third nationality is 0 when only one linesman
            // exists.
            if (refereeList.isNotEmpty() && assistedRefereeList.isNotEmpty()) {
                if (assistedRefereeList[0].nationalityId != 0) {
                    items.add(MatchInformation2ItemRow(
                            refereeList[0].name,
                            MatchInfoItemType.MATCH_REFEREE,
                            assistedRefereeList.map { it.name }.mergeString(),
                            MatchInfoItemType.MATCH_REFEREE_LINEMAN,
                            isZebra = isZebra,
                            itemNationalityId1 = refereeList[0].nationalityId,
                            itemNationalityId2 = assistedRefereeList[0].nationalityId,
                            itemNationalityId3 = if (assistedRefereeList.size > 1) assistedRefereeList[1].nationalityId else 0,
                            isLastItem = varRefereeList.isEmpty() || varRefereeList.size <= 1
                    ))

                } else {
                    items.add(MatchInformation2ItemRow(
                            refereeList[0].name,
                            MatchInfoItemType.MATCH_REFEREE,
                            assistedRefereeList.map { it.name }.mergeString(),
                            MatchInfoItemType.MATCH_REFEREE_LINEMAN,
                            isZebra = isZebra,
                            itemNationalityId1 = refereeList[0].nationalityId,
                            itemNationalityId2 = assistedRefereeList[0].nationalityId,
                            itemNationalityId3 = if (assistedRefereeList.size > 1) assistedRefereeList[1].nationalityId else 0,
                            isLastItem = varRefereeList.isEmpty() || varRefereeList.size <= 1
                    ))

                }

                reverseZebra()
            } else if (!names.isNullOrEmpty()) {
                items.add(MatchInformationItemRow(names, MatchInfoItemType.MATCH_REFEREE, isZebra = isZebra))
                reverseZebra()
            }
            if (varRefereeList.isNotEmpty()) {
                // A single VAR referee produces no row. If the first VAR referee has nationality
                // 0, the VAR row is added only when the combined main and linesman row was also
                // added.
                if (varRefereeList.size > 1) {
                    if (varRefereeList[0].nationalityId != 0) {
                        items.add(MatchInformation2ItemRow(
                                varRefereeList[0].name,
                                MatchInfoItemType.MATCH_REFEREE_VAR,
                                if (varRefereeList.size > 1) varRefereeList[1].name else "",
                                MatchInfoItemType.MATCH_REFEREE_AVAR,
                                isZebra,
                                varRefereeList[0].nationalityId,
                                if (varRefereeList.size > 1) varRefereeList[1].nationalityId else 0,
                                0,
                                true
                        ))
                        reverseZebra()

                    } else if (refereeList.isNotEmpty() && assistedRefereeList.isNotEmpty()) {
                        items.add(MatchInformation2ItemRow(
                                varRefereeList[0].name,
                                MatchInfoItemType.MATCH_REFEREE_VAR,
                                if (varRefereeList.size > 1) varRefereeList[1].name else "",
                                MatchInfoItemType.MATCH_REFEREE_AVAR,
                                isZebra,
                                varRefereeList[0].nationalityId,
                                if (varRefereeList.size > 1) varRefereeList[1].nationalityId else 0,
                                0,
                                true
                        ))
                        reverseZebra()
                    }
                }

            }
        }
        return items
    }

    /**
     * Joins the names with ", ", with the first name added without a separator, so ["A","B","C"]
     * gives "A, B, C" and an empty list gives "".
     */
    private fun List<String?>.mergeString(): String {
        var text = ""
        this.forEachIndexed { index, value ->
            if (index == 0) {
                text += value
            } else {
                text = "$text, $value"
            }
        }
        return text
    }

    /**
     * Called once after each striped row is added, so consecutive rows alternate between the two
     * stripes.
     */
    private fun reverseZebra() {
        isZebra = !isZebra
    }
}
