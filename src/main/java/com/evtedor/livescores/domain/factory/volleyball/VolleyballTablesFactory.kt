/*
 * Builds one area content per area table. Each entry carries the id as a string, the name, a
 * comma-separated summary of its competition names and the original competition list.
 */
package com.evtedor.livescores.domain.factory.volleyball

import com.evtedor.livescores.data.entities.volleyball.tables.VolleyAreaTables
import com.evtedor.livescores.domain.capabilities.volleyball.table.VolleyTablesAreaContent

object VolleyballTablesFactory {
    fun transformAreaTables(list: MutableList<VolleyAreaTables>?): MutableList<VolleyTablesAreaContent> {
        var volleyableList = mutableListOf<VolleyTablesAreaContent>()
        // A null input list gives an empty result.
        list?.forEach {
            var stringBuider = StringBuilder()
            // The separator goes only between names, so [A, B, C] gives "A, B, C". Null
            // competitions give an empty summary.
            it.competitions?.forEachIndexed { index, competition ->
                stringBuider.append(competition.name)
                if(index < it.competitions!!.size-1) stringBuider.append(", ")
            }

            volleyableList.add(
                    VolleyTablesAreaContent(
                            it.id.toString(),
                            it.name,
                            stringBuider.toString(),
                            it.competitions
                            )
            )
        }

        return volleyableList
    }
}
