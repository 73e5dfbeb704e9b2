/*
 * A token card's display strings: logo, title, price, change, button styling and link, plus the
 * team name.
 */
package com.evtedor.livescores.domain.capabilities.socios

data class SociosItem(
    val logoUrl: String,
    val title: String,
    val price: String,
    val changeLabel: String,
    val changeColor: String,
    val buttonLabelColor: String,
    val buttonLabelText: String,
    val buttonBgColor: String,
    val buttonClickUrl: String,
    val teamName: String
)
