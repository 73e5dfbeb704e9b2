package com.evtedor.livescores.data.entities.campaigncode

/** Whether a campaign code was accepted (null: no answer), and the pro transaction it opened. */
data class CampaignCodeValidationResponse(val isValid: Boolean?, val transactionId: String? = null)
