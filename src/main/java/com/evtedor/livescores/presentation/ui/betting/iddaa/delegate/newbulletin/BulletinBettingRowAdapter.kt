/*
 * Supplies the list adapter for bulletin odd rows by registering one odd delegate that carries the
 * listener, the preselected index and the language helper.
 */
package com.evtedor.livescores.presentation.ui.betting.iddaa.delegate.newbulletin

import com.evtedor.android.adapter.ListDelegateAdapter
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.betting.newbulletin.BulletinBettingListener

class BulletinBettingRowAdapter(
    listener: BulletinBettingListener?,
    selectedIndex: Int = -1,
    languageHelper: LanguageHelper
) : ListDelegateAdapter() {

    init {
        // With no listener, no delegate is registered.
        listener?.let {
            delegatesManager.addDelegate(BulletinBettingOddDelegateV2(it, selectedIndex, languageHelper))
        }
    }
}
