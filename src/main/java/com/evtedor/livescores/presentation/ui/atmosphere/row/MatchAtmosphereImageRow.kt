package com.evtedor.livescores.presentation.ui.atmosphere.row

import android.os.Parcelable
import androidx.annotation.StringRes
import com.evtedor.livescores.presentation.ui.DisplayableItem
import kotlinx.parcelize.Parcelize

/**
 * Custom card for match atmosphere image
 */
@Parcelize
data class MatchAtmosphereImageRow(
    val id: String,
    val type: Int,
    @StringRes private val buttonTextResId: Int,
    val imageUrl: String
) : Parcelable, DisplayableItem
