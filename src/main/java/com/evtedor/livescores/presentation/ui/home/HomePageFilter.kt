/*
 * Home page filter modes: DEFAULT has a null filter string, and DATE has "date".
 */
package com.evtedor.livescores.presentation.ui.home

enum class HomePageFilter(val filter: String?) {
    DEFAULT(null), DATE("date")
}
