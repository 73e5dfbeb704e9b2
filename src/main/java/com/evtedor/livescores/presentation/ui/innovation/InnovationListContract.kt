/*
 * The innovation list's view receives the whole list of Innovation items at once through setData.
 */
package com.evtedor.livescores.presentation.ui.innovation

import com.evtedor.livescores.data.entities.shared.Innovation
import com.evtedor.livescores.presentation.mvp.base.MvpView

interface InnovationListContract {
    interface View : MvpView {
        fun setData(data: List<Innovation>)
    }
}
