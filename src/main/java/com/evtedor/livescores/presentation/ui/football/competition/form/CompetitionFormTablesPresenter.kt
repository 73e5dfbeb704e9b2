/*
 * Builds the flat list of display rows for a competition's form table and pushes it to the bound
 * view. getTables either re-sends the cached list or rebuilds it from the table variant that the
 * current filter selects. updateFilterTable changes that filter, raises the change flag and calls
 * getTables, so the cache is bypassed once. Rows are appended in screen order: an optional sponsor
 * row, the filter bar and a spacer, then for each table a title, a header, the team rows, a spacer
 * and a colour legend. setData forwards the list only while a view is bound.
 */
package com.evtedor.livescores.presentation.ui.football.competition.form

import android.content.Context
import com.evtedor.livescores.domain.capabilities.football.table.TableContent
import com.evtedor.livescores.domain.capabilities.football.table.TableRowContent
import com.evtedor.livescores.domain.capabilities.football.table.TableZoneContent
import com.evtedor.livescores.domain.dto.competition.PaperCompetitionDto
import com.evtedor.livescores.preferences.config.ConfigHelper
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.mvp.base.BaseMvpPresenter
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.football.competition.CompetitionFragment
import com.evtedor.livescores.presentation.ui.football.competition.form.row.FormTablesHeaderRow
import com.evtedor.livescores.presentation.ui.football.competition.form.row.FormTablesRow
import com.evtedor.livescores.presentation.ui.football.competition.tables.CompetitionTablesContract
import com.evtedor.livescores.presentation.ui.shared.empty.row.EmptyRow
import com.evtedor.livescores.presentation.ui.shared.sponsor.row.SponsorRow
import com.evtedor.livescores.presentation.ui.shared.table.delegate.GenericTableFilterDelegate.EnumFilter
import com.evtedor.livescores.presentation.ui.shared.table.row.TableFilterRow
import com.evtedor.livescores.presentation.ui.shared.table.row.TableGroupRow
import com.evtedor.livescores.presentation.ui.shared.table.row.TableLegendRow
import com.evtedor.livescores.utils.StringUtils
import javax.inject.Inject

class CompetitionFormTablesPresenter @Inject constructor(
    private val context: Context,
    private val languageHelper: LanguageHelper,
    private val configHelper: ConfigHelper
) : BaseMvpPresenter<CompetitionTablesContract.View>() {

    /**
     * Cached row list reused across getTables calls; on rebuild it is cleared and refilled in
     * place rather than replaced.
     */
    private var displayableItems: MutableList<DisplayableItem> = mutableListOf()
    /**
     * Current home/away/all selection; it starts on ALL_GAMES, so the first build uses totalTable.
     */
    private var enumFilter = EnumFilter.ALL_GAMES
    /**
     * Set by updateFilterTable to force one rebuild; getTables resets it before rebuilding.
     */
    private var enumFilterChanged = false

    /**
     * Get row list to display.
     */
    fun getTables(
        paperCompetitionDto: PaperCompetitionDto,
        forceRefresh: Boolean,
        isVisible: Boolean,
        isSelected: Boolean,
        filterSelectedIndex: String
    ) {
        // An EMPTY_COMPETITION input does nothing: no rows are built and the view is not updated.
        if (paperCompetitionDto != PaperCompetitionDto.EMPTY_COMPETITION) {
            // Si la liste des items existe et qu'il y a pas de changemmentde filtre dans ce cas ne modifier pas la liste
            if (!displayableItems.isNullOrEmpty() && !enumFilterChanged) {
                // Cache hit: the filter is unchanged and rows already exist, so the previous list
                // is sent again as it is.
                setData(displayableItems, isVisible)
            } else {
                // Reset first, so the next call with the same filter hits the cache again.
                enumFilterChanged = false
                if (!displayableItems.isNullOrEmpty()) {
                    displayableItems.clear()
                }

                val tables = paperCompetitionDto.tablesRankingsContent
                // Picks the table list that matches the filter; if that list is null, the rebuild
                // ends by sending the emptied row list.
                var tableFilter = when (enumFilter) {
                    EnumFilter.AWAY -> tables.awayTable
                    EnumFilter.ALL_GAMES -> tables.totalTable
                    EnumFilter.HOME -> tables.homeTable
                }

                val selectedTables = tableFilter
                selectedTables?.let {
                    // The sponsor banner goes at the very top. It appears only when sponsor ads
                    // are enabled, the config has an entry for the active season with a form
                    // section, and that section has a non-empty image; a missing url becomes an
                    // empty string.
                    if (CompetitionFragment.isSponsorAdsVisible) {
                        configHelper.config.competitionSponsoredTabs[CompetitionFragment.activeSeasonId]
                            ?.let {
                                it.form?.let {
                                    if (!it.adImage.isNullOrEmpty()) {
                                        displayableItems.add(
                                            SponsorRow(
                                                it.adImage
                                                    ?: "", (it.url ?: "")
                                            )
                                        )
                                    }
                                }
                            }
                    }
                    displayableItems.add(TableFilterRow())
                    displayableItems.add(EmptyRow())
                    // False for the first table only, so a spacer row separates consecutive tables
                    // but none comes before the first.
                    var withName = false
                    for (tableContent in selectedTables) {
                        val contents = ArrayList<TableZoneContent>()
                        if (withName) {
                            displayableItems.add(EmptyRow())
                        }
                        withName = true
                        // A lone table gets a full title with competition and group names; when
                        // there are several tables, each gets a title only if it has a group or
                        // round name.
                        if (selectedTables.size == 1) {
                            displayableItems.add(
                                TableGroupRow(
                                    tableContent.competitionName,
                                    tableContent.groupName,
                                    0,
                                    0
                                )
                            )
                        } else if (hasGroupName(tableContent)) {
                            displayableItems.add(
                                TableGroupRow(
                                    getGroupName(
                                        tableContent
                                    )
                                )
                            )
                        }
                        displayableItems.add(FormTablesHeaderRow())
                        var i = 0
                        val tableRowContents: List<TableRowContent> = tableContent.tableRows
                        for (tableRowContent in tableRowContents) {
                            // Flags the final team row of this table; with 20 rows, index 19 is
                            // last.
                            val last = i == tableContent.tableRows.size - 1
                            // Odd indexes are striped: rows 1, 3 and 5 get zebra, row 0 does not.
                            val zebra = i % 2 != 0
                            displayableItems.add(
                                FormTablesRow(
                                    tableRowContent,
                                    zebra,
                                    last
                                )
                            )
                            // The zone of every row is collected in table order to build the
                            // legend below.
                            contents.add(tableRowContent.tableZoneContent)
                            i++
                        }
                        displayableItems.add(EmptyRow())
                        val distinctContents: MutableList<TableZoneContent> =
                            ArrayList<TableZoneContent>()
                        var previousColor: String = ""
                        for (content in contents) {
                            // Keeps a zone only when its colour differs from the last kept colour,
                            // is not transparent and has a competition name. Only the previously
                            // kept colour is compared, so colours A, A, B, A yield legend entries
                            // A, B, A.
                            if (content.color != previousColor && content.isNotTransparencyColor() && StringUtils.isNotNullOrEmpty(content.competitionName)) {
                                distinctContents.add(content)
                                previousColor = content.color
                            }
                        }
                        // Reuses i for the legend; isFirst marks the first legend row and last
                        // marks the final one, so a single entry gets both flags.
                        i = 0
                        var isFirst = true
                        for (distinctContent in distinctContents) {
                            val last = i == distinctContents.size - 1
                            displayableItems.add(
                                TableLegendRow(
                                    isFirst,
                                    distinctContent,
                                    last
                                )
                            )
                            isFirst = false
                            i++
                        }
                    }
                }
                // Also runs when the selected table list was null, which sends the emptied list.
                setData(displayableItems, isVisible)
            }
        }
    }

    /**
     * True when either the group name or the round name is non-empty.
     */
    private fun hasGroupName(tableContent: TableContent): Boolean {
        return if (tableContent.groupName.isNullOrEmpty() && tableContent.roundName.isNullOrEmpty()) {
            false
        } else true
    }

    /**
     * Prefers the group name and falls back to the round name; an empty group with round "Round 3"
     * gives "Round 3".
     */
    private fun getGroupName(tableContent: TableContent): String {
        return if (tableContent.groupName.isNullOrEmpty()) {
            tableContent.roundName.orEmpty()
        } else tableContent.groupName.orEmpty()
    }

    /**
     * On filter clicked, the function [updateFilterTable] is called and it calls [getTables].
     * In this way, we update the [enumFilter] value and we display rows list newly sorted.
     *
     * @param enumFilter: Type of filter selected (HOME,...)
     */
    fun updateFilterTable(
        paperCompetitionDto: PaperCompetitionDto,
        enumFilter: EnumFilter,
        isReloadData: Boolean,
        isVisible: Boolean,
        filterSelectedIndex: String
    ) {
        // Only update table filter if the filter has changed
        if (this.enumFilter !== enumFilter) {
            // An unchanged filter leaves everything untouched. Raising the flag makes getTables
            // skip its cache and rebuild for the new filter.
            enumFilterChanged = true
            this.enumFilter = enumFilter
            getTables(paperCompetitionDto, false, isVisible, false, filterSelectedIndex)
        }
    }

    /**
     * Forwards the rows and then asks the view to show its content; when no view is bound the call
     * is dropped, while the list stays cached for the next getTables.
     */
    private fun setData(displayableItems: List<DisplayableItem>, isVisible: Boolean) {
        if (isBoundToView()) {
            view?.let {
                it.setData(displayableItems, isVisible)
            }
            view?.showContent()
        }
    }
}
