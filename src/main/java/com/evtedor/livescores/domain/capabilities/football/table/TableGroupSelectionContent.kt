package com.evtedor.livescores.domain.capabilities.football.table

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** One entry of a competition's group picker. */
@Parcelize
class TableGroupSelectionContent(val displayName: String, var isSelected: Boolean, val mId: String, val roundMid: String) : Parcelable
