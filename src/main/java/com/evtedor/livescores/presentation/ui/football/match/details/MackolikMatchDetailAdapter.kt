/*
 * Extends MatchDetailAdapter by registering three view delegates at construction, so the inherited
 * delegate manager can render match information rows, short dividers and empty rows.
 */
package com.evtedor.livescores.presentation.ui.football.match.details

import com.evtedor.livescores.presentation.ui.football.match.details.delegate.MatchInformationItemDelegate
import com.evtedor.livescores.presentation.ui.shared.divider.delegate.ShortDividerDelegate
import com.evtedor.livescores.presentation.ui.shared.empty.delegate.EmptyDelegate

class MackolikMatchDetailAdapter : MatchDetailAdapter() {
    /**
     * Runs after the superclass constructor, so delegatesManager already exists here.
     */
    init {
        delegatesManager.addDelegate(MatchInformationItemDelegate())
        delegatesManager.addDelegate(ShortDividerDelegate())
        delegatesManager.addDelegate(EmptyDelegate())
    }
}
