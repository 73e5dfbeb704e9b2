/*
 * Holds volleyball tables grouped by area, in a mutable list.
 */
package com.evtedor.livescores.data.entities.volleyball.tables

class DataVolleyTable(var areaTables: MutableList<VolleyAreaTables>? = null)
