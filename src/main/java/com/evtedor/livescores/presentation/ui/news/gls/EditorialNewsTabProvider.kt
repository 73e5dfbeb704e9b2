/*
 * Supplies the news tab's child, which is always the matches-list root fragment child.
 */
package com.evtedor.livescores.presentation.ui.news.gls

import com.evtedor.livescores.navigation.NewsTabChildProvider
import com.evtedor.livescores.presentation.ui.base.RootFragmentChild

class EditorialNewsTabProvider() : NewsTabChildProvider {
    override fun get() = RootFragmentChild.FRAGMENT_MATCHES_LIST
}
