/*
 * Groups a titled list of past matches under one team id.
 */
package com.evtedor.livescores.data.entities.rugby.match.headToHead

class H2h(var title: String? = null, var teamId: String? = null, var matches: List<Match?>? = null)
