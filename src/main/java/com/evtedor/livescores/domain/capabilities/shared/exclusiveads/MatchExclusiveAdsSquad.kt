/*
 * The squad banner's image and link, both nullable, parcelled by Parcelize.
 */
package com.evtedor.livescores.domain.capabilities.shared.exclusiveads

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class MatchExclusiveAdsSquad(val image: String?, val url: String?) : Parcelable
