package com.evtedor.livescores.presentation.ui.atmosphere.delegate

/** A row that can name itself for the seen report, e.g. "id_12_position_3_type_1". */
interface SeenItemDelegateController {
    fun seenItem(): String
}
