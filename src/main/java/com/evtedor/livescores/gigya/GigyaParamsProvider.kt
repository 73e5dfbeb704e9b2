/*
 * A single-method source of one root parameter string, provideRootParam.
 */
package com.evtedor.livescores.gigya

interface GigyaParamsProvider {
    fun provideRootParam(): String
}
