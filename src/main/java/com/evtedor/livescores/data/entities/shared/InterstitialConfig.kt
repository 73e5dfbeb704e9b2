/*
 * Holds an interstitial unit id and its timeout, which is kept as a string.
 */
package com.evtedor.livescores.data.entities.shared

class InterstitialConfig(val unitId: String?, val timeout: String?)
