/*
 * The IronSource key is read from assets text on every call, with no caching. A file name the file
 * provider returns is therefore used as soon as it is returned.
 */
package com.evtedor.livescores.ads.admost

import admost.sdk.base.AdMostConfiguration
import com.evtedor.framework.mobile.service.ads.AdmostConfigProvider
import com.evtedor.livescores.io.AssetsTextFileProvider

/** Reads the key from the assets file the file provider names. */
class AssetsAdmostKeyProvider(
    private val assetsTextFileProvider: AssetsTextFileProvider,
    private val admostConfigProvider: AdmostConfigProvider<AdMostConfiguration>,
    private val admostFileProvider: AdmostFileProvider
) : AdmostKeyProvider {
    /**
     * trim drops surrounding whitespace, such as a trailing newline in the file.
     */
    override fun getIronSourceKey(): String = assetsTextFileProvider.getTextFromAssetsFile(admostFileProvider.get()).trim()
}
