package com.evtedor.livescores.data.entities.payment

/** The payment server's verdict: true or false as answered, null when there was no answer. */
data class PaymentValidationResponse(val isValid: Boolean?)
