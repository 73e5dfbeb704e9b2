/*
 * Rugby standings rows in three lists: total, home and away.
 */
package com.evtedor.livescores.data.entities.rugby.competition

class Standings(var total: List<Table>? = null, var home: List<Table>? = null, var away: List<Table>? = null)
