/*
 * Kind of picked media, which picks the upload's MIME wildcard.
 */
package com.evtedor.livescores.presentation.ui.atmosphere.dialog.media

enum class MediaType {
    IMAGE,
    VIDEO,
    NONE
}
