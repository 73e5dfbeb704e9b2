package com.evtedor.livescores.presentation.ui.football.tables.all.row

import com.evtedor.livescores.presentation.ui.DisplayableItem

/** [area] is the sport's tables area: football, basketball, volleyball or rugby. */
class TableCountryRow(val isFirst: Boolean, val area: Any) : DisplayableItem
