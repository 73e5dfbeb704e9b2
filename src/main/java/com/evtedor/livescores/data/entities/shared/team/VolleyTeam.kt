/*
 * Three nullable strings defaulting to null; plain class, so equality is identity.
 */
package com.evtedor.livescores.data.entities.shared.team

class VolleyTeam(val id: String? = null, val name: String? = null, val logo: String? = null)
