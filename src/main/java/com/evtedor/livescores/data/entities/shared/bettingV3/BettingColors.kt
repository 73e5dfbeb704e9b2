package com.evtedor.livescores.data.entities.shared.bettingV3

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The bookmaker's colours for the odds card: title, body, market buttons 1 to 5 and highlight. */
@Parcelize
class BettingColors(
    val titleBgc: String?,
    val titleTc: String?,
    val bodyBgc: String?,
    val bodyTc: String?,
    val mbc1Color: String?,
    val mbc2Color: String?,
    val mbc3Color: String?,
    val mbc4Color: String?,
    val mbc5Color: String?,
    val highlightC: String?
) : Parcelable
