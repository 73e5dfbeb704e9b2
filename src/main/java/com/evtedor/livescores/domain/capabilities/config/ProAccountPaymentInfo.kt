package com.evtedor.livescores.domain.capabilities.config

/** The store purchase behind a Pro account, kept to check it again later. */
data class ProAccountPaymentInfo(val transactionId: String?, val productId: String?, val receipt: String?)
