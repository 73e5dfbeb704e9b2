/*
 * Holds the rugby tables as a mutable list of area groups.
 */
package com.evtedor.livescores.data.entities.rugby.tables

class DataRugbyTable(var areaTables: MutableList<RugbyAreaTables>? = null)
