/*
 * Holds three nullable image strings; watchLiveButton is null when the constructor call leaves it
 * out.
 */
package com.evtedor.livescores.domain.capabilities.config

class ImageSource(val mackolikGames: String?, val fireFilterImage: String?, val watchLiveButton: String? = null)
