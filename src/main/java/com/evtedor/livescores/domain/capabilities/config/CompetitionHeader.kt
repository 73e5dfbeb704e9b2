/*
 * Holds three nullable strings, imageUrl, url and color, that are read-only after construction.
 */
package com.evtedor.livescores.domain.capabilities.config

class CompetitionHeader(val imageUrl: String?, val url: String?, val color: String?)
