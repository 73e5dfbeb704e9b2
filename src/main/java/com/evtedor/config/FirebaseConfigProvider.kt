package com.evtedor.config

/** The XML resource holding the remote config's default values. */
interface FirebaseConfigProvider {
    val defaultValuesResource: Int
}
