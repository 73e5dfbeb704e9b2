/*
 * View of a tables area page: load states over untyped data, plus error toggling.
 */
package com.evtedor.livescores.presentation.ui.football.tables.area

import com.evtedor.livescores.presentation.mvp.base.MvpLceView

interface TablesAreaContract {

    interface View : MvpLceView<Any> {
        fun hideError()
        fun showError()
    }
}
