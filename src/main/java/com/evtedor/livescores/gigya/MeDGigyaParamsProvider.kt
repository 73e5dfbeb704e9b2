/*
 * Gives Gigya the fixed root name "MeD" for building screen-set names.
 */
package com.evtedor.livescores.gigya

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class MeDGigyaParamsProvider @Inject constructor() : GigyaParamsProvider {
    override fun provideRootParam(): String = "MeD"
}
