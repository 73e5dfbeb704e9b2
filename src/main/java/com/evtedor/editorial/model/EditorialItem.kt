/*
 * Describes one editorial entry and provides a blank placeholder instance.
 */
package com.evtedor.editorial.model

data class EditorialItem(
    val id: String,
    val externalUrl: String?,
    val type: EditorialType,
    val category: EditorialCategory
) {
    companion object {
        /**
         * Serves as a placeholder where an item is required but none is available.
         */
        val EMPTY = EditorialItem(
            id = "",
            externalUrl = null,
            type = EditorialType.UNKNOWN,
            category = EditorialCategory.Unknown("")
        )
    }
}
