/*
 * Builds the rows of a competition's transfers tab and hands them to the bound view, grouping
 * transfers either by start date or by team. `getTransfers` picks a builder from the stored
 * filter, and `updateFilterTransfer` changes that filter before rebuilding. Both builders reuse
 * one shared item list. Each clears it, optionally adds a sponsor row taken from config for the
 * active season, adds a filter row, then adds one header row per group holding that group's
 * transfer rows. Only teams found in the first total table of the competition's form tables are
 * counted, and each builder also sets a static ordering flag on the transfers fragment.
 */
package com.evtedor.livescores.presentation.ui.football.competition.transfers

import com.evtedor.livescores.domain.capabilities.football.competition.CompetitionTransferContent
import com.evtedor.livescores.domain.capabilities.football.competition.transfer.CompetitionTeamTransferFromTeam
import com.evtedor.livescores.domain.capabilities.football.competition.transfer.CompetitionTeamTransferLeftJoined
import com.evtedor.livescores.domain.capabilities.football.competition.transfer.CompetitionTeamTransferPlayer
import com.evtedor.livescores.domain.capabilities.football.competition.transfer.CompetitionTeamTransferToTeam
import com.evtedor.livescores.domain.capabilities.football.table.TableRowContent
import com.evtedor.livescores.domain.dto.competition.PaperCompetitionDto
import com.evtedor.livescores.preferences.config.ConfigHelper
import com.evtedor.livescores.presentation.mvp.base.BaseMvpPresenter
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.football.competition.CompetitionFragment
import com.evtedor.livescores.presentation.ui.football.competition.transfers.delegate.CompetitionTransferFilterDelegate.EnumFilter
import com.evtedor.livescores.presentation.ui.football.competition.transfers.row.CompetitionTeamTransferHeaderRow
import com.evtedor.livescores.presentation.ui.football.competition.transfers.row.CompetitionTeamTransferRow
import com.evtedor.livescores.presentation.ui.football.competition.transfers.row.CompetitionTransferHeaderRow
import com.evtedor.livescores.presentation.ui.shared.sponsor.row.SponsorRow
import com.evtedor.livescores.presentation.ui.shared.table.row.TableFilterRow

class CompetitionTransferPresenter(private val configHelper: ConfigHelper) :
        BaseMvpPresenter<CompetitionTransferContract.View>() {
    /**
     * Kept between calls, so a plain `getTransfers` reuses the last filter chosen, starting with
     * DATE.
     */
    private var enumFilter = EnumFilter.DATE


    fun updateFilterTransfer(competitionDto: PaperCompetitionDto, enumFilter: EnumFilter) {
        this.enumFilter = enumFilter
        getTransfers(competitionDto)
    }

    fun getTransfers(paperCompetitionDto: PaperCompetitionDto) {
        // Nothing is built while no view is bound; `setData` checks the binding again before
        // touching the view.
        if (isBoundToView) {
            // Any filter value other than DATE or TEAM lands in the empty branch, so the view
            // keeps whatever it showed before.
            when (enumFilter) {
                EnumFilter.DATE -> prepareDataByDate(paperCompetitionDto)
                EnumFilter.TEAM -> prepareDataByTeam(paperCompetitionDto)
                else -> {
                }
            }
        }
    }

    private fun prepareDataByDate(dto: PaperCompetitionDto) {
        // Set before the emptiness check, so the flag changes even when no new data reaches the
        // view.
        CompetitionTransferFragment.isOrderByTeamActive = false

        // With null or empty transfers the shared list is not cleared and `setData` is not called,
        // so the old rows stay on screen.
        if (!dto.transfersContent.isNullOrEmpty()) {
            // one entry per distinct start date
            val seen = HashSet<String?>()
            val uniqueData = ArrayList<CompetitionTransferContent>()
            dto.transfersContent.forEach {
                // `add` returns false for a repeated date, so the first transfer of each date is
                // kept in input order; dates A, B, A yield the first A transfer and the B
                // transfer.
                if (seen.add(it.startDate)) {
                    uniqueData.add(it)
                }
            }
            displayableItems.clear()

            // A sponsor row is added only when ads are visible, the config has an entry for the
            // active season id, and that entry's transfers image is non-empty; the link falls back
            // to an empty string.
            if (CompetitionFragment.isSponsorAdsVisible) {
                val config = configHelper.config
                val competitionsSponsored = config.competitionSponsoredTabs
                val competitionSponsor = competitionsSponsored[CompetitionFragment.activeSeasonId]

                competitionSponsor?.transfers?.adImage?.let {
                    if (it.isNotEmpty()) {
                        val image = competitionSponsor?.transfers?.adImage ?: ""
                        val link = competitionSponsor?.transfers?.url ?: ""
                        displayableItems.add(SponsorRow(image, link))
                    }
                }
            }

            displayableItems.add(TableFilterRow())

            var totalTableRows: List<TableRowContent> = emptyList()


            // Only the first total table is read; if it or its rows are missing, the row list
            // stays empty, no transfer passes the team test, and only the sponsor and filter rows
            // are sent.
            val totalTable = dto.formTablesCompetitionContent.totalTable
            if (!totalTable.isNullOrEmpty() && !totalTable[0].tableRows.isNullOrEmpty()) {
                totalTableRows = totalTable[0].tableRows
            }
            if (uniqueData.isNotEmpty()) {

                uniqueData.forEach { transfer ->
                    val filteredList = dto.transfersContent.filter { it.startDate == transfer.startDate }
                    val items = ArrayList<DisplayableItem>()

                    if (filteredList.isNotEmpty()) {
                        val onlyNeededPlayerTeams = ArrayList<CompetitionTransferContent>()

                        // A transfer is kept when its destination team is in the table, or when
                        // its origin team is. A player id that is already kept stops only the
                        // second of these additions. For example, player 7 moving from table team
                        // 1 to table team 2 is added by the joined check, and the left check then
                        // skips it.
                        filteredList.forEach { content ->
                            if (playerTeamJoined(totalTableRows, content.toTeam.id.toInt())) {
                                onlyNeededPlayerTeams.add(content)
                            }
                            if (playerTeamLeft(totalTableRows, content.fromTeam.id.toInt())) {
                                if (onlyNeededPlayerTeams.any { it.playerTransfer.id == content.playerTransfer.id }) {
                                    //duplicated
                                } else {
                                    onlyNeededPlayerTeams.add(content)
                                }

                            }

                        }

                        if (onlyNeededPlayerTeams.isNotEmpty()) {
                            onlyNeededPlayerTeams.forEach {
                                val item = getPlayerTeamDataByDate(it)
                                items += CompetitionTeamTransferRow(item)
                            }
                        }
                    }


                    // A date with no kept transfers gets no header row.
                    if (items.isNotEmpty()) {
                        // The date becomes the header title, with an empty second field.
                        val item = CompetitionTransferHeaderRow(transfer.startDate.orEmpty(), "", items)
                        displayableItems.add(item)
                    }

                }
                // Always reached here, because a non-empty transfer list puts at least one entry
                // in `uniqueData`.
                setData(displayableItems)
            }
        }
    }

    /**
     * True when any non-null table row's teamId equals the given id written in decimal; null rows
     * never match.
     */
    private fun playerTeamJoined(totalTableRows: List<TableRowContent?>, idTeam: Int): Boolean {
        return totalTableRows.any {
            idTeam.toString() == it?.teamId
        }
    }

    /**
     * Same membership test as `playerTeamJoined`, applied to the origin team id.
     */
    private fun playerTeamLeft(totalTableRows: List<TableRowContent?>, fromTeamId: Int): Boolean {
        return totalTableRows.any {
            fromTeamId.toString() == it?.teamId
        }
    }

    /**
     * Shared by both builders and cleared at the start of each build; the view receives this same
     * list instance on every call.
     */
    private val displayableItems = java.util.ArrayList<DisplayableItem>()

    private fun prepareDataByTeam(dto: PaperCompetitionDto) {
        CompetitionTransferFragment.isOrderByTeamActive = true

        // Without form tables, or without rows in the first total table, nothing is cleared or
        // sent.
        if (dto.formTablesCompetitionContent != null) {
            val totalTable = dto.formTablesCompetitionContent.totalTable
            if (!totalTable.isNullOrEmpty() && !totalTable[0].tableRows.isNullOrEmpty()) {
                val totalTableRows = totalTable[0].tableRows
                // Team groups follow `teamName` in natural order rather than table position.
                var uniqueData = totalTableRows.sortedBy { it.teamName }

                displayableItems.clear()

                if (CompetitionFragment.isSponsorAdsVisible) {
                    val config = configHelper.config
                    val competitionSponsored = config.competitionSponsoredTabs
                    val competitionSponsor = competitionSponsored[CompetitionFragment.activeSeasonId]
                    competitionSponsor?.transfers?.adImage?.let {
                        if (it.isNotEmpty()) {
                            val image = competitionSponsor?.transfers?.adImage ?: ""
                            val link = competitionSponsor?.transfers?.url ?: ""
                            displayableItems.add(SponsorRow(image, link))
                        }
                    }
                }


                displayableItems.add(TableFilterRow())

                if (uniqueData.isNotEmpty()) {

                    uniqueData.forEach { tableRow ->
                        val items = ArrayList<DisplayableItem>()
                        // A transfer between two table teams appears under both teams: in the
                        // joined section of its destination and in the left section of its origin.
                        val filteredList = dto.transfersContent.filter { it.toTeam.id.toString() == tableRow?.teamId }
                        val filteredListFrom = dto.transfersContent.filter { it.fromTeam.id.toString() == tableRow?.teamId }


                        if (filteredList.isNotEmpty()) {
                            // The joined section comes first, then the left section, and each gets
                            // its own header row only when it has entries.
                            items.add(CompetitionTeamTransferHeaderRow("transfer_joined", "transfer_from", "transfer_price"))
                            filteredList.forEach {
                                // With these flags both team slots carry the origin club: the
                                // first slot takes `fromTeam`, and the second keeps `fromTeam`.
                                items.add(CompetitionTeamTransferRow(getPlayerTeamDataByTeam(it, true, false)))
                            }
                        }

                        if (filteredListFrom.isNotEmpty()) {
                            items.add(CompetitionTeamTransferHeaderRow("transfer_left", "transfer_to", "transfer_price"))
                            filteredListFrom.forEach {
                                // With these flags both team slots carry the destination club: the
                                // first slot keeps `toTeam`, and the second takes `toTeam`.
                                items.add(CompetitionTeamTransferRow(getPlayerTeamDataByTeam(it, false, true)))
                            }
                        }


                        // Teams with neither joined nor left transfers are left out; the header
                        // carries the team name and its teamId.
                        if (items.isNotEmpty()) {
                            val item = CompetitionTransferHeaderRow(tableRow.teamName, tableRow.teamId, items)
                            displayableItems.add(item)
                        }

                    }

                    // Always reached, because the table rows were checked as non-empty above.
                    setData(displayableItems)
                }

            }
        }
    }

    /**
     * Keeps the real direction of the move: the first slot gets the destination club and the
     * second the origin club, with currency, value and type copied unchanged.
     */
    private fun getPlayerTeamDataByDate(content: CompetitionTransferContent): CompetitionTeamTransferLeftJoined {
        val player = CompetitionTeamTransferPlayer(
                content.playerTransfer.id.toInt(),
                content.playerTransfer.uuid,
                content.playerTransfer.nationalityId.toInt(),
                content.playerTransfer.matchName,
                content.playerTransfer.age.toInt(),
                content.playerTransfer.position
        )
        val toTeam = CompetitionTeamTransferToTeam(content.toTeam.id.toInt(), content.toTeam.uuid, content.toTeam.displayName)
        val fromTeam = CompetitionTeamTransferFromTeam(content.fromTeam.id.toInt(), content.fromTeam.uuid, content.fromTeam.displayName)
        return CompetitionTeamTransferLeftJoined(player, toTeam, fromTeam, content.currency, content.value, content.type)
    }

    // joined rows put the origin club in the first team slot, left rows put the destination club in the second
    private fun getPlayerTeamDataByTeam(
            content: CompetitionTransferContent,
            isJoined: Boolean,
            isLeft: Boolean
    ): CompetitionTeamTransferLeftJoined {
        val player = CompetitionTeamTransferPlayer(
                content.playerTransfer.id.toInt(),
                content.playerTransfer.uuid,
                content.playerTransfer.nationalityId.toInt(),
                content.playerTransfer.matchName,
                content.playerTransfer.age.toInt(),
                content.playerTransfer.position
        )
        val toTeam = if (isJoined) {
            CompetitionTeamTransferToTeam(content.fromTeam.id.toInt(), content.fromTeam.uuid, content.fromTeam.displayName)
        } else {
            CompetitionTeamTransferToTeam(content.toTeam.id.toInt(), content.toTeam.uuid, content.toTeam.displayName)
        }
        val fromTeam = if (isLeft) {
            CompetitionTeamTransferFromTeam(content.toTeam.id.toInt(), content.toTeam.uuid, content.toTeam.displayName)
        } else {
            CompetitionTeamTransferFromTeam(content.fromTeam.id.toInt(), content.fromTeam.uuid, content.fromTeam.displayName)
        }
        return CompetitionTeamTransferLeftJoined(player, toTeam, fromTeam, content.currency, content.value, content.type)
    }

    /**
     * Data is handed over before `showContent`, so the content state is shown with the new rows in
     * place.
     */
    private fun setData(list: List<DisplayableItem>) {
        if (isBoundToView) {
            view.setData(list)
            view.showContent()
        }
    }

}
