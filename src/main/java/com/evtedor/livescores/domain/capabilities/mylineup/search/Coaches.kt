/*
 * A coach found by the my-team search; every field is optional.
 */
package com.evtedor.livescores.domain.capabilities.mylineup.search

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Coaches(val id: Int? = null, val name: String? = null, val uuid: String? = null) : Parcelable
