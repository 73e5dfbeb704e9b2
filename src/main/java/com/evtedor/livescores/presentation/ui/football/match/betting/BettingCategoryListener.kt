package com.evtedor.livescores.presentation.ui.football.match.betting

/**
 * Declares no members, so implementing it adds no callbacks.
 */
interface BettingCategoryListener
