/*
 * Ignores the Long it receives and returns the same combined HomePageContent Observable on every
 * call.
 */
package com.evtedor.livescores.singleton

import com.evtedor.livescores.domain.capabilities.HomePageContent

import io.reactivex.Observable
import io.reactivex.ObservableSource

internal class PollingCombinedSource(private val combined: Observable<HomePageContent>) :
    (Long) -> ObservableSource<out HomePageContent> {
    override fun invoke(it: Long) = combined
}
