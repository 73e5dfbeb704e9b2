/*
 * Builds the rows for one team's rugby lineup tab and pushes them to the bound view.
 * getLineUpDetail stores the match content and picks the home or away builder. Each builder clears
 * the shared row list, notes whether substitutes and a coach exist, then appends a team filter
 * row, a team title, the starters, an optional substitutes block and an optional manager block.
 * The displayClear and IsIt flags alternate from row to row, and isLast is true only on the final
 * starter or substitute when nothing follows it. When lineup detail, starters or match info is
 * missing, the builder stops without touching the view.
 */
package com.evtedor.livescores.presentation.ui.rugby.match.lineup

import android.content.Context
import com.evtedor.framework.analytics.data.EventLocation.MATCH_DETAILS
import com.evtedor.livescores.data.entities.rugby.match.Event
import com.evtedor.livescores.domain.capabilities.rugby.match.RugbyMatchPageContent
import com.evtedor.livescores.preferences.DataManager
import com.evtedor.livescores.preferences.config.ConfigHelper
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.preferences.locale.LocaleHelper
import com.evtedor.livescores.presentation.mvp.base.BaseMvpPresenter
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.rugby.match.lineup.row.RugbyLineupSubTitleRow
import com.evtedor.livescores.presentation.ui.rugby.match.lineup.row.RugbyLineupTitleRow
import com.evtedor.livescores.presentation.ui.rugby.match.lineup.row.RugbyMatchLineupsPlayerRow
import com.evtedor.livescores.presentation.ui.rugby.match.lineup.row.RugbyMatchLineupsStaffRow
import com.evtedor.livescores.presentation.ui.rugby.match.lineup.row.RugbyMatchLineupsSubPlayerRow
import com.evtedor.livescores.presentation.ui.rugby.match.lineup.row.RugbyTabFilterRow

class RugbyMatchLineUpPresenter(
    private val dataManager: DataManager,
    private val configHelper: ConfigHelper,
    private val localeHelper: LocaleHelper,
    private val languageHelper: LanguageHelper
) : BaseMvpPresenter<RugbyMatchLineUpContract.View>() {

    lateinit var context: Context
    /**
     * Both availability flags are reset at the start of each build and then set from the current
     * team's substitutes and coach, so a block that follows can clear isLast on the row before it.
     */
    private var isStaffPlayersAvailable = false
    private var isSubstitutePlayersAvailable = false
    /**
     * This is lateinit, so getLineUpDetail must run before any builder or isPreMatch; reading it
     * earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var rugbyMatchPageContent: RugbyMatchPageContent
    /**
     * One list is reused for every build, and each builder clears it first, so rows from the other
     * team never carry over.
     */
    private var allDisplayItem: MutableList<DisplayableItem> = ArrayList()

    fun getLineUpDetail(
        team: LineUpTeamType,
        rugbyMatchPageContent: RugbyMatchPageContent
    ) {
        this.rugbyMatchPageContent = rugbyMatchPageContent
        // Any other LineUpTeamType value does nothing, and the view keeps whatever it showed
        // before.
        when (team) {
            LineUpTeamType.HOME -> getHomeTeamLineUp()
            LineUpTeamType.AWAY -> getAwayTeamLineUp()
            else -> {}
        }
    }

    private fun getHomeTeamLineUp() {
        // The list and flags are reset before the null check, so values left from the previous
        // team cannot leak into this build.
        allDisplayItem.clear()
        isStaffPlayersAvailable = false
        isSubstitutePlayersAvailable = false
        if (rugbyMatchPageContent.rugbyLineupsDetail == null)
            return

        if (rugbyMatchPageContent.rugbyLineupsDetail?.teamA?.subs?.isNotEmpty() == true) {
            isSubstitutePlayersAvailable = true
        }
        if (rugbyMatchPageContent.rugbyLineupsDetail?.teamA?.coach != null) {
            isStaffPlayersAvailable = true
        }
        // With no starters the whole body is skipped, so substitutes or a coach alone produce no
        // rows and setData is never called.
        if (rugbyMatchPageContent.rugbyLineupsDetail?.teamA?.starters?.isNotEmpty() == true) {
            addTabFilterTitle()

            // addTabFilterTitle adds nothing without match info, so returning here leaves the list
            // empty and the view unchanged.
            if (rugbyMatchPageContent.rugbyMatchInfo == null)
                return
            allDisplayItem.add(
                RugbyLineupTitleRow(
                    rugbyMatchPageContent.rugbyMatchInfo?.teamAId ?: "",
                    rugbyMatchPageContent.rugbyMatchInfo?.teamAName ?: ""
                )
            )
            var displayClear = true
            var isLast = false
            rugbyMatchPageContent.rugbyLineupsDetail?.teamA?.starters?.let {
                it.forEachIndexed { index, startersItem ->
                    if (index == it.size - 1)
                        isLast = true
                    // The last starter keeps isLast false when a substitutes or manager block will
                    // follow. For example, with 15 starters, no subs and no coach, index 14 gets
                    // isLast true; add a coach and it gets false.
                    if (isLast && (isStaffPlayersAvailable || isSubstitutePlayersAvailable))
                        isLast = false

                    var rugbyScoresEventsList = emptyList<Event>()
                    // Only scoring events whose player id equals this starter's id are attached,
                    // and with no events each row gets an empty list.
                    if (!rugbyMatchPageContent.rugbyScores?.events.isNullOrEmpty()) {
                        rugbyScoresEventsList = rugbyMatchPageContent.rugbyScores?.events?.filter {
                            it.player?.id == startersItem.id
                        } ?: emptyList()
                    }

                    allDisplayItem.add(
                        RugbyMatchLineupsPlayerRow(
                            startersItem,
                            MATCH_DETAILS,
                            isPreMatch(),
                            rugbyScoresEventsList,
                            displayClear, isLast
                        )
                    )
                    // Flipping after each row alternates the value: starters at index 0, 1 and 2
                    // get true, false and true, which leaves displayClear false after three.
                    displayClear = !displayClear
                }
            }

            // Home substitutes continue the alternation from the subtitle row, as the away side
            // does.
            var IsIt = true
            if (rugbyMatchPageContent.rugbyLineupsDetail?.teamA?.subs?.isNotEmpty() == true) {
                allDisplayItem.add(
                    RugbyLineupSubTitleRow(
                        languageHelper.getStrKey("substitutes"),
                        displayClear
                    )
                )
                isLast = false
                // The first substitute takes the opposite of the subtitle's value, but
                // displayClear itself is not flipped here. The manager subtitle below therefore
                // gets the same value as the substitutes subtitle. With three starters:
                // substitutes subtitle false, subs true and false, manager subtitle false.
                IsIt = !displayClear
                rugbyMatchPageContent.rugbyLineupsDetail?.teamA?.subs?.let {
                    it.forEachIndexed { index, subsItem ->
                        if (index == it.size - 1)
                            isLast = true
                        // The last substitute gets isLast only when no manager block comes after
                        // it.
                        if (isLast && isStaffPlayersAvailable)
                            isLast = false
                        allDisplayItem.add(
                            RugbyMatchLineupsSubPlayerRow(
                                subsItem,
                                MATCH_DETAILS,
                                isPreMatch(), IsIt, isLast
                            )
                        )
                        IsIt = !IsIt
                    }
                }
            }

            if (rugbyMatchPageContent.rugbyLineupsDetail?.teamA?.coach != null) {
                allDisplayItem.add(
                    RugbyLineupSubTitleRow(
                        languageHelper.getStrKey("manager"),
                        displayClear
                    )
                )
                // The staff row takes the literal flags false and true here, while the away
                // builder passes true and true in the same positions.
                allDisplayItem.add(
                    RugbyMatchLineupsStaffRow(
                        rugbyMatchPageContent.rugbyLineupsDetail?.teamA?.coach,
                        MATCH_DETAILS,
                        isPreMatch(), false, true
                    )
                )
            }
            // This is reached only when starters and match info exist, and the view then gets the
            // whole list in one call.
            setData(allDisplayItem)

        }
    }

    /**
     * This builder mirrors the home builder on teamB fields and differs in how the alternation
     * runs through the substitutes.
     */
    private fun getAwayTeamLineUp() {
        allDisplayItem.clear()
        isStaffPlayersAvailable = false
        isSubstitutePlayersAvailable = false
        if (rugbyMatchPageContent.rugbyLineupsDetail == null)
            return

        if (rugbyMatchPageContent.rugbyLineupsDetail?.teamB?.subs?.isNotEmpty() == true) {
            isSubstitutePlayersAvailable = true
        }
        if (rugbyMatchPageContent.rugbyLineupsDetail?.teamB?.coach != null) {
            isStaffPlayersAvailable = true
        }
        if (rugbyMatchPageContent.rugbyLineupsDetail?.teamB?.starters?.isNotEmpty() == true) {
            addTabFilterTitle()

            if (rugbyMatchPageContent.rugbyMatchInfo == null)
                return
            allDisplayItem.add(
                RugbyLineupTitleRow(
                    rugbyMatchPageContent.rugbyMatchInfo?.teamBId ?: "",
                    rugbyMatchPageContent.rugbyMatchInfo?.teamBName ?: ""
                )
            )
            var displayClear = true
            var isLast = false
            rugbyMatchPageContent.rugbyLineupsDetail?.teamB?.starters?.let {
                it.forEachIndexed { index, startersItem ->
                    if (index == it.size - 1)
                        isLast = true
                    if (isLast && (isStaffPlayersAvailable || isSubstitutePlayersAvailable))
                        isLast = false

                    var rugbyScoresEventsList = emptyList<Event>()
                    if (!rugbyMatchPageContent.rugbyScores?.events.isNullOrEmpty()) {
                        rugbyScoresEventsList = rugbyMatchPageContent.rugbyScores?.events?.filter {
                            it.player?.id == startersItem.id
                        } ?: emptyList()
                    }

                    allDisplayItem.add(
                        RugbyMatchLineupsPlayerRow(
                            startersItem,
                            MATCH_DETAILS,
                            isPreMatch(),
                            rugbyScoresEventsList,
                            displayClear, isLast
                        )
                    )
                    displayClear = !displayClear
                }
            }
            if (rugbyMatchPageContent.rugbyLineupsDetail?.teamB?.subs?.isNotEmpty() == true) {
                allDisplayItem.add(
                    RugbyLineupSubTitleRow(
                        languageHelper.getStrKey("substitutes"),
                        displayClear
                    )
                )
                // Here displayClear is flipped after the subtitle and again after each substitute,
                // so the manager subtitle continues the pattern. With three starters and two subs:
                // substitutes subtitle false, subs true and false, manager subtitle true.
                displayClear = !displayClear
                isLast = false
                rugbyMatchPageContent.rugbyLineupsDetail?.teamB?.subs?.let {
                    it.forEachIndexed { index, subsItem ->
                        if (index == it.size - 1)
                            isLast = true
                        if (isLast && isStaffPlayersAvailable)
                            isLast = false
                        allDisplayItem.add(
                            RugbyMatchLineupsSubPlayerRow(
                                subsItem,
                                MATCH_DETAILS,
                                isPreMatch(),
                                displayClear,
                                isLast
                            )
                        )
                        displayClear = !displayClear
                    }
                }
            }

            if (rugbyMatchPageContent.rugbyLineupsDetail?.teamB?.coach != null) {
                allDisplayItem.add(
                    RugbyLineupSubTitleRow(
                        languageHelper.getStrKey("manager"),
                        displayClear
                    )
                )
                allDisplayItem.add(
                    RugbyMatchLineupsStaffRow(
                        rugbyMatchPageContent.rugbyLineupsDetail?.teamB?.coach,
                        MATCH_DETAILS, isPreMatch(), true, true
                    )
                )
            }
            setData(allDisplayItem)

        }
    }

    /**
     * The filter row is added only when both team names are present. The !! relies on
     * rugbyMatchInfo having been non-null for the teamAName read just before it.
     */
    private fun addTabFilterTitle() {
        rugbyMatchPageContent.rugbyMatchInfo?.teamAName?.let { teamAName ->
            val row = rugbyMatchPageContent.rugbyMatchInfo!!.teamBName?.let { teamBName ->
                RugbyTabFilterRow(teamAName, teamBName)
            }
            row?.let {
                allDisplayItem.add(it)
            }
        }
    }

    /**
     * The parameter is ignored and the field is sent instead, though every caller passes that same
     * field. If no view is bound, the rows are dropped and showContent is skipped.
     */
    private fun setData(allDisplayItem: MutableList<DisplayableItem>) {
        if (isBoundToView) {
            view.setData(this.allDisplayItem)
            view.showContent()
        }
    }

    /**
     * A missing match content or status counts as not pre-match.
     */
    private fun isPreMatch() =
        if (rugbyMatchPageContent.rugbyMatchContent?.status == null) false else rugbyMatchPageContent.rugbyMatchContent?.status?.isPreMatch() ?: false

    /**
     * Both lifecycle hooks are empty because the presenter keeps no subscriptions or timers to
     * stop or restart.
     */
    override fun pause() {

    }

    override fun resume() {

    }
}
