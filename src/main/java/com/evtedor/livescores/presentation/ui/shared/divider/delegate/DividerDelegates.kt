/*
 * Gives each of the four divider rows its own fixed layout by passing the row class and layout to
 * StaticRowDelegate, which matches rows by class and binds no data. Adding a divider style takes a
 * new row class and one more subclass here that names its layout.
 */
package com.evtedor.livescores.presentation.ui.shared.divider.delegate

import com.activaweb.matchendirect.R
import com.evtedor.livescores.presentation.ui.shared.divider.row.BigDividerRow
import com.evtedor.livescores.presentation.ui.shared.divider.row.BlueDividerRow
import com.evtedor.livescores.presentation.ui.shared.divider.row.DividerRow
import com.evtedor.livescores.presentation.ui.shared.divider.row.ShortDividerRow
import com.evtedor.livescores.presentation.ui.shared.empty.delegate.StaticRowDelegate

class DividerDelegate : StaticRowDelegate<DividerRow>(DividerRow::class.java, R.layout.cardview_divider)

class BlueDividerDelegate : StaticRowDelegate<BlueDividerRow>(BlueDividerRow::class.java, R.layout.blue_divider)

class BigDividerDelegate : StaticRowDelegate<BigDividerRow>(BigDividerRow::class.java, R.layout.cardview_big_divider)

class ShortDividerDelegate : StaticRowDelegate<ShortDividerRow>(ShortDividerRow::class.java, R.layout.cardview_short_divider)
