/*
 * A season offered in a spinner under its name. Being a data class, two seasons are equal only
 * when both name and id match.
 */
package com.evtedor.matches.view.header

import com.evtedor.android.view.spinner.DisplayableSpinnerItem

data class Season(val name: String, val id: String) : DisplayableSpinnerItem {
    override fun getDisplayedName() = name
}
