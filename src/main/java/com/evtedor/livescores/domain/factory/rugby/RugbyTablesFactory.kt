/*
 * Builds one area content per area table, holding the id as text, the name, a comma-separated
 * string of competition names, and the competition list itself.
 */
package com.evtedor.livescores.domain.factory.rugby

import com.evtedor.livescores.data.entities.rugby.tables.RugbyAreaTables
import com.evtedor.livescores.domain.capabilities.rugby.table.RugbyTablesAreaContent

object RugbyTablesFactory {

    fun transformAreaTables(areaTables: MutableList<RugbyAreaTables>?): List<RugbyTablesAreaContent> {
        val result: MutableList<RugbyTablesAreaContent> = mutableListOf()

        areaTables?.forEach {
            val competitionsText = StringBuilder()

            it.competitions?.forEachIndexed { index, item ->
                competitionsText.append(item.name)
                // The comma goes only between names. With null competitions the loop is skipped,
                // the text stays empty and null is passed on as the list.
                if (index < it.competitions!!.size - 1) {
                    competitionsText.append(", ")
                }
            }

            result.add(
                    RugbyTablesAreaContent(
                            it.id.toString(),
                            it.name,
                            competitionsText.toString(),
                            it.competitions))
        }

        return result
    }

}
