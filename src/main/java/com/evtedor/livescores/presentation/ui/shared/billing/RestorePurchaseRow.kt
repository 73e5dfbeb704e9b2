/*
 * A single shared instance serves as the restore-purchase list row.
 */
package com.evtedor.livescores.presentation.ui.shared.billing

import com.evtedor.livescores.presentation.ui.DisplayableItem

object RestorePurchaseRow : DisplayableItem
