/*
 * Holds a momentum sponsor's logo and its link, both nullable.
 */
package com.evtedor.livescores.data.entities.shared

class MomentumSponsor(val logo: String?, val link: String?)
