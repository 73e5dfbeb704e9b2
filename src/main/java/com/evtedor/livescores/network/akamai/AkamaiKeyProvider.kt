package com.evtedor.livescores.network.akamai

/** The secret key that signs requests for the CDN. */
interface AkamaiKeyProvider {
    fun getAkamayHmacKey(): String
}
