/*
 * getValueForOrdinal indexes CommonContentType.values(); any ordinal other than 0 throws
 * ArrayIndexOutOfBoundsException.
 */
package perform.goal.android.tournament

import perform.goal.android.ui.CommonContentType

interface BaseContentType {
    companion object {
        fun getValueForOrdinal(ordinal: Int): BaseContentType = CommonContentType.values()[ordinal]
    }
}
