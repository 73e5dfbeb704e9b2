package com.evtedor.android.model

/**
 * The URL scheme deep links to this application start with.
 */
data class Scheme(val url: String)
