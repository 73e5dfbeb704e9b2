package com.evtedor.livescores.presentation.ui.atmosphere.row

import android.os.Parcelable
import androidx.annotation.StringRes
import com.evtedor.livescores.presentation.ui.DisplayableItem
import kotlinx.parcelize.Parcelize

/**
 * Custom card for match atmosphere video
 */
@Parcelize
data class MatchAtmosphereVideoRow(
    val id: String,
    @StringRes private val buttonTextResId: Int,
    val thumbUrl: String?,
    val videoUrl: String,
    val type: Int
) : Parcelable, DisplayableItem
