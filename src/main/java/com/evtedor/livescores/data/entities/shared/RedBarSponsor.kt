/*
 * Holds a red bar background image and a list of languages.
 */
package com.evtedor.livescores.data.entities.shared

class RedBarSponsor(val bgImage: String?, val languages: List<String>?)
