/*
 * Turns table-area and league-table models into flat, typed row lists for list display. Each
 * method starts with an optional betting banner row, gated by two ConfigPreferences values, then
 * wraps the content rows in opening and closing marker rows.
 */
package com.evtedor.livescores.converter;

import android.content.Context;

import com.evtedor.livescores.capabilities.table.TableContent;
import com.evtedor.livescores.capabilities.table.TableRowContent;
import com.evtedor.livescores.capabilities.table.TablesAreaContent;
import com.evtedor.livescores.models.dto.tables.TablesAreaDto;
import com.evtedor.livescores.models.dto.tables.TablesDto;
import com.evtedor.livescores.utils.ConfigPreferences;
import com.evtedor.livescores.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class TablesConverter {


    /**
     * Transform list of tables area content in list of tables area dto
     */
    synchronized public static List<TablesAreaDto> transformTablesArea (List<TablesAreaContent> contents, Context context) {
        List<TablesAreaDto> dtos = new ArrayList<>();
        // Only the first area row is marked favorite; every later one gets false.
        boolean isFavorite = true;
        // betting banner
        if ("matchendirect".equals("matchendirect")
                && ConfigPreferences.getBooleanConfig( context , "string_BettingBannerTables")
                && StringUtils.isNotNullOrEmpty(ConfigPreferences.getStringConfig(context, "string_BettingBannerHtml"))) {
                dtos.add(new TablesAreaDto(2));
            }

        // Code 1 rows bracket the area rows on both sides, and the banner, when added, sits before
        // the opening one.
        dtos.add(new TablesAreaDto(1));
        for (TablesAreaContent content : contents) {
            dtos.add(new TablesAreaDto(0, isFavorite, content));
            isFavorite = false;
        }
        dtos.add(new TablesAreaDto(1));
        return dtos;
    }

    /**
     * Transform list of table content in list of tables dto
     */
    synchronized public static List<TablesDto> transformTables (List<TableContent> contents, Context context) {
        // The banner check below also requires a non-empty contents list, unlike in
        // transformTablesArea.
        List<TablesDto> dtos = new ArrayList<>();

        String competitionId = "";
        List<String> idsWithGroup = new ArrayList<>();

        // collect competitions that have several consecutive tables (groups)
        for (TableContent tableContent : contents) {
            // Only adjacent tables count as groups: for ids A, A, B the list becomes [A], so B
            // gets no subtitle, while a repeat that is not adjacent, as in A, B, A, is not
            // collected.
            if (tableContent.competitionId.equals(competitionId))
                idsWithGroup.add(tableContent.competitionId);
            competitionId = tableContent.competitionId;
        }

        // betting banner
        if ("matchendirect".equals("matchendirect")
                && contents.size() > 0
                && ConfigPreferences.getBooleanConfig( context , "string_BettingBannerTables")
                && StringUtils.isNotNullOrEmpty(ConfigPreferences.getStringConfig(context, "string_BettingBannerHtml")))
            dtos.add(new TablesDto(4));

        // Each table emits a header, a code 1 opener, one row per entry and a code 3 closer.
        for (TableContent content : contents) {

            // Grouped competitions get a subtitle from the group name, falling back to the round
            // name, then to null; single-table competitions always get null.
            if (idsWithGroup.contains(content.competitionId)) {
                if (StringUtils.isNotNullOrEmpty(content.groupName)) {
                    dtos.add(new TablesDto(0, content.competitionName, content.groupName));
                } else if (StringUtils.isNotNullOrEmpty(content.roundName)) {
                    dtos.add(new TablesDto(0, content.competitionName, content.roundName));
                } else {
                    dtos.add(new TablesDto(0, content.competitionName, null));
                }
            } else {
                dtos.add(new TablesDto(0, content.competitionName, null));
            }
            dtos.add(new TablesDto(1));
            // Rank restarts at 0 for every table and counts rows in list order, not any value
            // carried by the row.
            int rank = 0;
            for (TableRowContent tableRows : content.tableRows) {
                dtos.add(new TablesDto(2, tableRows, rank));
                rank++;
            }
            dtos.add(new TablesDto(3));
        }

        return dtos;
    }

}
