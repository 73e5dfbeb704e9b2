package com.evtedor.livescores.network.akamai

import com.evtedor.livescores.io.AssetsTextFileProvider

/** The key kept in the assets file akamai_key.txt; reading a missing file throws AssetsTextFileException. */
class AssetsAkamaiKeyProvider(private val assetsTextFileProvider: AssetsTextFileProvider) : AkamaiKeyProvider {
    override fun getAkamayHmacKey(): String = assetsTextFileProvider.getTextFromAssetsFile("akamai_key.txt").trim()
}
