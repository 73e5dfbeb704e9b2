/*
 * Immutable tab description: a title, plus selected and unselected icons given both as strings and
 * as Ints.
 */
package com.evtedor.livescores.presentation.ui.base

data class TabDetail (val title: String, val selectedIcon : String, val unselectedIcon: String, val selectedImgIcon : Int, val unselectedImgIcon: Int)
