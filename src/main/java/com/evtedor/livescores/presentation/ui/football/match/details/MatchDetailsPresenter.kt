/*
 * Builds the rows of a football match's information panel and hands them to the bound view.
 * getMatchDetails runs the row building on the io scheduler, then delivers the list on the Android
 * main thread to setData. setData only touches the view if one is still bound. Rows come in a
 * fixed order: competition with group or gameweek, then date, then TV channels, stadium and
 * referee when they have text. A zebra flag flips after each added row so that backgrounds
 * alternate.
 */
package com.evtedor.livescores.presentation.ui.football.match.details

import android.annotation.SuppressLint
import android.content.Context

import com.evtedor.livescores.domain.capabilities.football.match.MatchContent
import com.evtedor.livescores.domain.capabilities.football.match.TvChannelsContent
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.preferences.locale.LocaleHelper
import com.evtedor.livescores.presentation.mvp.base.BaseMvpPresenter
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.football.match.details.row.MatchInformationItemRow
import com.evtedor.livescores.presentation.ui.football.match.summary.factory.details.MatchDetailsHelper
import com.evtedor.livescores.utils.StringUtils
import com.evtedor.livescores.utils.Utils

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class MatchDetailsPresenter constructor(
        private val context: Context?,
        private val localeHelper: LocaleHelper,
        private val matchDetailsHelper: MatchDetailsHelper,
        private val languageHelper: LanguageHelper) : BaseMvpPresenter<MatchDetailsContract.View>() {

    @SuppressLint("CheckResult")
    fun getMatchDetails(matchContent: MatchContent) {
        // Binding is checked only before the work starts; setData checks again because the view
        // may detach while the list is built in the background.
        if (isBoundToView) {
            // The returned Disposable is discarded, which the CheckResult suppression above
            // allows, so an in-flight build is not cancelled by this presenter.
            Observable.just(matchContent)
                    .subscribeOn(Schedulers.io())
                    .map { this.matchDetailsFactory(matchContent) }
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe{this.setData(it)}

        }
    }

    private fun matchDetailsFactory(content: MatchContent): List<DisplayableItem> {
        var displayableItemList: MutableList<DisplayableItem> = mutableListOf()
        // Local, so every list starts on a non-zebra row and overlapping builds don't share it.
        var isZebra = false

        displayableItemList.add(MatchInformationItemRow(
                getCompetitionName(content.competitionContent.name, getMatchGroup(content)),
                MatchInfoItemType.MATCH_COMPETITION,
                content.areaId, isZebra))
        // The flag flips after every added row, so rows alternate: competition false, date true,
        // then TV false if present, and so on.
        isZebra = isZebra.not()

        displayableItemList.add(MatchInformationItemRow(
                matchDetailsHelper.convertDateToFull(Utils.utcToLocalTime(content.matchDate), content.matchHour),
                MatchInfoItemType.MATCH_DATE,
                isZebra, null, content.matchCondition))
        isZebra = isZebra.not()

        // An empty channel list joins to "", so no TV row is added and the next row keeps the
        // current zebra value.
        if (getTvChannels(content.tvChannels).isNotBlank()) {
            displayableItemList.add(MatchInformationItemRow(
                    getTvChannels(content.tvChannels),
                    MatchInfoItemType.MATCH_TV,
                    isZebra))
            isZebra = isZebra.not()
        }

        val stadium = getStadium(content)
        // Blank stadium text and the exact string "-" both skip the row; a "-" followed by
        // attendance text is still shown.
        if (stadium.isNotBlank() && stadium != "-") {
            displayableItemList.add(MatchInformationItemRow(
                    stadium,
                    MatchInfoItemType.MATCH_STADIUM,
                    isZebra))
            isZebra = isZebra.not()
        }

        if (content.referee.isNotBlank()) {
            displayableItemList.add(MatchInformationItemRow(
                    content.referee,
                    MatchInfoItemType.MATCH_REFEREE,
                    isZebra))
            // Referee is the last possible row, so resetting to false rather than toggling does
            // not change the list.
            isZebra = false
        }
        return displayableItemList
    }

    /**
     * Runs on the main thread from the subscription; the !! relies on isBoundToView meaning the
     * view is set.
     */
    fun setData(list: List<DisplayableItem>) {
        if (isBoundToView) {
            view!!.setData(list)
            view!!.showContent()
        }
    }

    private fun getCompetitionName(name: String, groupName: String): String {
        // The group is appended only when the two lengths sum to under 40, excluding the joining
        // space: 25 + 14 = 39 keeps it, while 25 + 15 = 40 shows the name alone.
        return if ((name.length + groupName.length) < 40) {
            (Utils.getTextOrHyphen(name) + " " + Utils.getTextOrHyphen(groupName))
        } else
            (Utils.getTextOrHyphen(name))
    }

    /**
     * Picks the first case that applies: group and gameweek as "Group A - <gameweek text> 3",
     * gameweek alone, group alone, round name, otherwise an empty string.
     */
    fun getMatchGroup(matchContent: MatchContent): String {
        return if (StringUtils.isNotNullOrEmpty(matchContent.matchDay) && StringUtils.isNotNullOrEmpty(matchContent.group.groupName))
            matchContent.group.groupName + " - " + languageHelper.getStrKey("gameweek") + " " + matchContent.matchDay
        else if (StringUtils.isNotNullOrEmpty(matchContent.matchDay))
            languageHelper.getStrKey("gameweek") + " " + matchContent.matchDay
        else if (StringUtils.isNotNullOrEmpty(matchContent.group.groupName))
            matchContent.group.groupName
        else if (StringUtils.isNotNullOrEmpty(matchContent.round.roundName))
            matchContent.round.roundName
        else
            ""
    }

    private fun getStadium(content: MatchContent): String {
        return if (content.attendance.isNotBlank()) {
            // The localized "attendance" string is used as the format pattern, with the attendance
            // value as its argument.
            Utils.getTextOrHyphen(content.stadium) + " " + String.format(languageHelper.getStrKey("attendance"), content.attendance)
        } else
            (Utils.getTextOrHyphen(content.stadium))
    }

    private fun getTvChannels(list: List<TvChannelsContent>): String {
        val result = StringBuilder()
        // The separator goes only between items, so ["A", "B"] gives "A, B" and a single channel
        // gets no trailing comma.
        for ((index, tvChannel) in list.withIndex()) {
            result.append(tvChannel.nameChannel)
            if (index < list.size - 1) {
                result.append(", ")
            }
        }
        return result.toString()
    }

}
