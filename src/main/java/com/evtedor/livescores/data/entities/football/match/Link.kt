/*
 * Pairs a url with a title, both nullable, as a parcelable data class.
 */
package com.evtedor.livescores.data.entities.football.match

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Link(val url: String?, val title: String?) : Parcelable
