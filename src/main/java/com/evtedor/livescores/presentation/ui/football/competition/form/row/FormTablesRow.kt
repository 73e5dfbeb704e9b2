/*
 * Holds one line of the form table as a Parcelable, so it can be written to a Parcel and rebuilt
 * from one. The line is made of the table content plus two display flags. The Parcel constructor
 * reads the fields in the same order that writeToParcel writes them.
 */
package com.evtedor.livescores.presentation.ui.football.competition.form.row

import android.os.Parcel
import android.os.Parcelable

import com.evtedor.livescores.domain.capabilities.football.table.TableRowContent
import com.evtedor.livescores.presentation.ui.DisplayableItem

class FormTablesRow : DisplayableItem, Parcelable {

    /**
     * May be null, and writeParcelable and readParcelable both carry the null across.
     */
    val tableRowContent: TableRowContent?
    val zebra: Boolean
    val last: Boolean

    constructor(tableRowContent: TableRowContent?, zebra: Boolean, last: Boolean) {
        this.tableRowContent = tableRowContent
        this.zebra = zebra
        this.last = last
    }

    /**
     * The read order must match writeToParcel: content, then zebra, then last. Swapping the order
     * would mix up the flags.
     */
    constructor(`in`: Parcel) {
        this.tableRowContent = `in`.readParcelable(TableRowContent::class.java.classLoader)
        // Each boolean takes one byte, written as 1 or 0, and any nonzero byte reads back as true.
        this.zebra = `in`.readByte().toInt() != 0
        this.last = `in`.readByte().toInt() != 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(this.tableRowContent, flags)
        dest.writeByte((if (this.zebra) 1 else 0).toByte())
        dest.writeByte((if (this.last) 1 else 0).toByte())
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up a static field named CREATOR, and naming the companion CREATOR gives the
     * class that field.
     */
    companion object CREATOR : Parcelable.Creator<FormTablesRow> {
        override fun createFromParcel(source: Parcel): FormTablesRow {
            return FormTablesRow(source)
        }

        override fun newArray(size: Int): Array<FormTablesRow?> {
            return arrayOfNulls(size)
        }
    }
}
