/*
 * Holds the data for one form header row and converts it to and from a Parcel. writeToParcel
 * writes the fields in constructor order and stores booleans as 1 or 0. The CREATOR reads the
 * fields back in the same positions into the constructor, so both sequences must always change
 * together.
 */
package com.evtedor.livescores.presentation.ui.football.header

import android.os.Parcel
import android.os.Parcelable
import com.evtedor.livescores.presentation.ui.DisplayableItem

class HeaderFormRow(val serie: String? = null,
                             val isLeftToRight: Boolean = false,
                             private val winCode:String? = null,
                             val winColor:String? = null,
                             private val lostCode:String ? = null,
                             val lostColor:String ? = null,
                             val seriesInt:String ?= null,
                             val isPredictorForm: Boolean): Parcelable, DisplayableItem {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString( this@HeaderFormRow.serie )
        writeInt( if ( this@HeaderFormRow.isLeftToRight ) 1 else 0 )
        writeString( this@HeaderFormRow.winCode )
        writeString( this@HeaderFormRow.winColor )
        writeString( this@HeaderFormRow.lostCode )
        writeString( this@HeaderFormRow.lostColor )
        writeString( this@HeaderFormRow.seriesInt )
        writeInt( if ( this@HeaderFormRow.isPredictorForm ) 1 else 0 )
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<HeaderFormRow> = object :
            Parcelable.Creator<HeaderFormRow> {

            // Reads values in exactly the order writeToParcel wrote them; any non-zero int is read
            // back as true.
            override fun createFromParcel(input: Parcel) = with(input) {
                HeaderFormRow(
                    readString(),
                    readInt() != 0,
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readInt() != 0
                )
            }

            // Returns an array of the requested size with every slot null.
            override fun newArray(size: Int) = arrayOfNulls<HeaderFormRow>(size)
        }
    }
}
