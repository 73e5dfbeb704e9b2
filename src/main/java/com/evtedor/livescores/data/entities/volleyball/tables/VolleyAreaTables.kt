/*
 * One area with its id, its name and the shared Competition entries listed under it.
 */
package com.evtedor.livescores.data.entities.volleyball.tables

import com.evtedor.livescores.data.entities.shared.competition.Competition

class VolleyAreaTables(var id: String? = null, var name: String? = null, var competitions: List<Competition>? = null)
