/*
 * Declares the view side of the favorites screen, which receives the displayable rows to show.
 */
package com.evtedor.livescores.presentation.ui.settings.favorite

import com.evtedor.livescores.presentation.mvp.base.MvpView
import com.evtedor.livescores.presentation.ui.DisplayableItem

interface FavoritesListContract {

    interface View : MvpView {

        fun setData(data: List<DisplayableItem>)

    }

}
