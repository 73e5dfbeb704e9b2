/*
 * Header image url for a competition, tagged by tenant and country; Parcelize-parcelled.
 */
package com.evtedor.livescores.domain.capabilities.shared.competition

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class CompetitionHeaderImageContent(val url: String, val tenant: String, val country: String) : Parcelable
