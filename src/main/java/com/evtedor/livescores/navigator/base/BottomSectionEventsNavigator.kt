/*
 * Implements BottomSectionNavigator by emitting on a PublishSubject: openNews sends FRAGMENT_NEWS,
 * openMatches sends FRAGMENT_MATCHES_LIST. A PublishSubject keeps no value, so a request reaches
 * only observers subscribed at that moment.
 */
package com.evtedor.livescores.navigator.base

import com.evtedor.android.navigation.BottomSectionNavigator
import com.evtedor.livescores.presentation.ui.base.RootFragmentChild

import io.reactivex.subjects.PublishSubject

import javax.inject.Inject

/** Selects a bottom bar section through the main screen's tab-change subject. */
class BottomSectionEventsNavigator @Inject constructor(private val publisher: PublishSubject<RootFragmentChild>) : BottomSectionNavigator {
    override fun openNews() = publisher.onNext(RootFragmentChild.FRAGMENT_NEWS)
    override fun openMatches() = publisher.onNext(RootFragmentChild.FRAGMENT_MATCHES_LIST)
}
