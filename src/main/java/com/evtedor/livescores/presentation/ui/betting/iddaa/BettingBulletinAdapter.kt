/*
 * Sets up the bulletin list with two delegates: the group delegate, given the listener,
 * realCountry and the language helper, and the no-content delegate, also given the language
 * helper. Each item is drawn by the delegate that claims it.
 */
package com.evtedor.livescores.presentation.ui.betting.iddaa

import com.evtedor.android.adapter.ListDelegateAdapter
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.betting.iddaa.delegate.bulletinV2.BulletinGroupDelegate
import com.evtedor.livescores.presentation.ui.betting.newbulletin.BulletinBettingListener
import com.evtedor.livescores.presentation.ui.shared.empty.delegate.NoContentDelegate

/** The bulletin list: one group per competition (its matches inside), or the no-content card. */
class BettingBulletinAdapter(listener: BulletinBettingListener, realCountry: String, languageHelper: LanguageHelper) : ListDelegateAdapter() {
    init {
        delegatesManager.addDelegate(BulletinGroupDelegate(listener, realCountry, languageHelper))
        delegatesManager.addDelegate(NoContentDelegate(languageHelper))
    }
}
