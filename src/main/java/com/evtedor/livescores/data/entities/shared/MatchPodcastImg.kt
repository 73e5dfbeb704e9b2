/*
 * Holds the match podcast image; @Parcelize generates its Parcelable code.
 */
package com.evtedor.livescores.data.entities.shared

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class MatchPodcastImg(val image: String?) : Parcelable
