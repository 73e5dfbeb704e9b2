/*
 * Area picker view: an MvpLceView of Any that can also hide its error.
 */
package com.evtedor.livescores.presentation.ui.football.areapicker

import com.evtedor.livescores.presentation.mvp.base.MvpLceView

interface AreaPickerContract {

    interface View : MvpLceView<Any> {
        fun hideError()
    }
}
