/*
 * Four divider row types that carry no data, each drawn by its own divider delegate.
 */
package com.evtedor.livescores.presentation.ui.shared.divider.row

import com.evtedor.livescores.presentation.ui.shared.StatelessRow

class DividerRow : StatelessRow()

class BlueDividerRow : StatelessRow()

class BigDividerRow : StatelessRow()

class ShortDividerRow : StatelessRow()
