/*
 * Only INFO_CARD, at ordinal 0, which BaseContentType.getValueForOrdinal returns.
 */
package perform.goal.android.ui

import perform.goal.android.tournament.BaseContentType

enum class CommonContentType : BaseContentType {
    INFO_CARD
}
