/*
 * A media item's url, thumbnail url and type, all nullable text.
 */
package com.evtedor.livescores.domain.capabilities.football.match.atmosphere

class MatchAtmosphereMedia(val url: String?, val thumbnailUrl: String?, val type: String?)
