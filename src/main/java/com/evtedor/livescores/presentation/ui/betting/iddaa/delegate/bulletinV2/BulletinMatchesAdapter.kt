/*
 * Shows bulletin matches through a single BulletinMatchDelegate, registered at construction, which
 * receives the listener, realCountry, languageHelper and lastExpandedPosition.
 * lastExpandedPosition defaults to -1 when callers omit it.
 */
package com.evtedor.livescores.presentation.ui.betting.iddaa.delegate.bulletinV2

import com.evtedor.android.adapter.ListDelegateAdapter
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.betting.newbulletin.BulletinBettingListener

class BulletinMatchesAdapter(
    listener: BulletinBettingListener?,
    lastExpandedPosition: Int = -1,
    realCountry: String?,
    languageHelper: LanguageHelper,
) : ListDelegateAdapter() {

    init {
        delegatesManager.addDelegate(
            BulletinMatchDelegate(
                listener,
                lastExpandedPosition,
                realCountry,
                languageHelper,
            )
        )
    }
}
