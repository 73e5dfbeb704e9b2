/*
 * Names the two tab destinations that a tab-switch event can carry.
 */
package com.evtedor.livescores.utils

enum class TabEvent {
    GO_ODDS, GO_BUTEURS
}
