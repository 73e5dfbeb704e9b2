/*
 * Supplies the ordered list of tabs a main screen shows.
 */
package com.evtedor.livescores.presentation.ui.base

interface TabOrderProvider<T> {
    fun getTabOrder(): List<T>
}
