package com.evtedor.livescores.presentation.ui.football.match.betting.delegateV2

/**
 * Declares no members, so implementing it requires no methods.
 */
interface BettingOddDelegateV2CallBack {
}
