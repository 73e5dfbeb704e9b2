package com.evtedor.livescores.presentation.ui.betting.iddaa.delegate.bulletinV2

/**
 * Fixed () -> Boolean that always answers false, matching isAccordionExpanded's type.
 */
private object BulletinBettingPartnersAdapterDefaultExpanded : () -> Boolean {
    override fun invoke(): Boolean {
        return false
    }
}
