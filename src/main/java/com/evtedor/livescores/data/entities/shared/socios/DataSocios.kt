package com.evtedor.livescores.data.entities.shared.socios

/** A club's fan token: its price, the price change and the buy/sell button. */
data class DataSocios(
    val logoUrl: String? = null,
    val title: String? = null,
    val price: String? = null,
    val changeLabel: String? = null,
    val changeColor: String? = null,
    val buttonLabelColor: String? = null,
    val buttonLabelText: String? = null,
    val buttonBgColor: String? = null,
    val buttonClickUrl: String? = null,
    val teamName: String? = null
)
