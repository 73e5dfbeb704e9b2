/*
 * Lists the controls a homepage toolbar can offer.
 */
package com.evtedor.livescores.application

enum class HomepageToolbarFilter {
    AREA_SELECTOR,
    SEARCH_SELECTOR
}
