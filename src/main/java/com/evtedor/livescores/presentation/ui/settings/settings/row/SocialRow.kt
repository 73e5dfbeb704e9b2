package com.evtedor.livescores.presentation.ui.settings.settings.row

import com.evtedor.livescores.presentation.ui.DisplayableItem

/** A social network's row in the settings list. */
data class SocialRow(@JvmField val media: Media) : DisplayableItem {
    enum class Media {
        FACEBOOK,
        TWITTER,
        GOOGLE,
        INSTAGRAM
    }
}
