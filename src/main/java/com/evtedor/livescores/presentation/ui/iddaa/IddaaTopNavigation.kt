/*
 * Lists the two top-level tabs of the iddaa navigation section.
 */
package com.evtedor.livescores.presentation.ui.iddaa

enum class IddaaTopNavigation {

    IDDAA_PROGRAM,
    COUPONS
}
