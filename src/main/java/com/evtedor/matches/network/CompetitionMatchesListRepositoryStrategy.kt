/*
 * Tells a competition load whether it must use the network or may go offline first.
 */
package com.evtedor.matches.network

enum class CompetitionMatchesListRepositoryStrategy {
    ALWAYS_USE_NETWORK,
    OFFLINE_FIRST
}
