/*
 * Draws the loading row with the cardview_loading layout through StaticRowDelegate, which matches
 * items by class and binds nothing.
 */
package com.evtedor.livescores.presentation.ui.shared.more.delegate

import com.activaweb.matchendirect.R
import com.evtedor.livescores.presentation.ui.shared.empty.delegate.StaticRowDelegate
import com.evtedor.livescores.presentation.ui.shared.more.row.RecyclerviewLoadingRow

class RecyclerviewLoadingDelegate : StaticRowDelegate<RecyclerviewLoadingRow>(RecyclerviewLoadingRow::class.java, R.layout.cardview_loading)
