/*
 * Lists the top tabs of the editorial section.
 */
package com.evtedor.editorial.model

enum class EditorialTopTab {
    NEWS, VIDEO;
}
