/*
 * Holds one language option together with the currently selected language code, and lets it pass
 * through a Parcel. writeToParcel and the Parcel constructor handle the fields in the same order.
 * The nullable version is written with an extra presence int.
 */
package com.evtedor.livescores.presentation.ui.settings.changelanguage.row

import android.os.Parcel
import android.os.Parcelable
import com.evtedor.livescores.presentation.ui.DisplayableItem

data class LanguageItemRow(val code: String?,
                           val label: String?,
                           val icon: String?,
                           val version: Int?,
                           val selectedLanguageCode: String?) : Parcelable, DisplayableItem {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(code)
        out.writeString(label)
        out.writeString(icon)
        // A presence flag precedes the optional version
        if (version == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(version)
        }
        out.writeString(selectedLanguageCode)
    }

    /**
     * Reads must mirror writeToParcel exactly. If version is null, 0 is written and read back as
     * null without consuming another int. If version is 3, the ints 1 then 3 are written and 3 is
     * restored.
     */
    constructor(parcel: Parcel) : this(
        code = parcel.readString(),
        label = parcel.readString(),
        icon = parcel.readString(),
        version = parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        selectedLanguageCode = parcel.readString())

    class Creator : Parcelable.Creator<LanguageItemRow> {
        override fun createFromParcel(parcel: Parcel): LanguageItemRow {
            return LanguageItemRow(parcel)
        }

        // Returns an array of the requested size with every slot null.
        override fun newArray(size: Int): Array<LanguageItemRow?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<LanguageItemRow> = Creator()
    }
}
