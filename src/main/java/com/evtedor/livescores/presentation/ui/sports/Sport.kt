/*
 * Two-value enum limited to FOOTBALL and BASKETBALL.
 */
package com.evtedor.livescores.presentation.ui.sports

enum class Sport {
    FOOTBALL,
    BASKETBALL,
}
