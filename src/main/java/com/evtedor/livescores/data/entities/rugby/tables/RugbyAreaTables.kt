/*
 * Groups the competitions that have tables under one area's id and name.
 */
package com.evtedor.livescores.data.entities.rugby.tables

import com.evtedor.livescores.data.entities.shared.competition.Competition

class RugbyAreaTables(var id: String? = null, var name: String? = null, var competitions: List<Competition>? = null)
