/*
 * Converts area tables data into one area content per non-null area. Each carries the area id as
 * text, its uuid, its name and a comma-separated string of its competition names.
 */
package com.evtedor.livescores.domain.factory.football.table

import com.evtedor.components.content.Converter
import com.evtedor.livescores.data.entities.football.table.DataTables
import com.evtedor.livescores.domain.capabilities.football.table.TablesAreaContent
import javax.inject.Inject

class TablesAreaConverter @Inject constructor() : Converter<DataTables, List<TablesAreaContent>> {

    override fun convert(input: DataTables): List<TablesAreaContent> {
        val result: MutableList<TablesAreaContent> = mutableListOf()

        input.areaTables?.forEach {
            // Null area entries are skipped, so the result can be shorter than areaTables.
            it?.let {
                var competitionsText = StringBuilder()


                it.competitions?.forEachIndexed { index, item ->
                    competitionsText.append(it.competitions[index].name)
                    // The separator goes only between names, so competitions named A, B and C give
                    // "A, B, C" and a single competition gives just its name. No competitions
                    // gives an empty string.
                    if (index < it.competitions.size - 1) {
                        competitionsText.append(", ")
                    }
                }

                result.add(
                        TablesAreaContent.Builder()
                                .setId(it.id.toString())
                                .setUuid(it.uuid)
                                .setName(it.name)
                                .setCompetitionsString(competitionsText.toString())
                                .build()
                )

            }
        }

        return result
    }

}
