/*
 * One fan token's row; both colors are strings read with Color.parseColor.
 */
package com.evtedor.livescores.presentation.ui.socios.row

data class SociosRow(
    val logoUrl: String,
    val title: String,
    val price: String,
    val changeLabel: String,
    val changeColor: String,
    val buttonLabelText: String,
    val buttonBgColor: String,
    val buttonClickUrl: String,
    val teamName: String
)
