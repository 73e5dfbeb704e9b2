/*
 * Holds one transfer entry for a report list: the player, the teams moved from and to, the price,
 * report and video data, a background image and sponsor border colours, all nullable.
 * writeToParcel emits the fields in a fixed order. createFromParcel reads them back in that order
 * and passes them straight to the constructor by position. Any added, removed or moved field has
 * to change in both places at once.
 */
package com.evtedor.livescores.presentation.ui.report.row

import android.os.Parcel
import android.os.Parcelable

import com.evtedor.livescores.presentation.ui.DisplayableItem

data class ReportRow(
        val player_mid: String?,
        val player_gsm_id: Int?,
        val player_uuid: String?,
        val player_name: String?,
        val transfer_type: String?,
        val from_team_mid: String?,
        val from_team_gsm_id: Int?,
        val from_team_uuid: String?,
        val from_team_name: String?,
        val to_team_mid: String?,
        val to_team_gsm_id: Int?,
        val to_team_name: String?,
        val to_team_uuid: String?,
        val price: String?,
        val has_report: Boolean?,
        val video_url: String?,
        val playerBgUrl: String?,
        val isSponsor: Boolean?,
        val borderColor: String?,
        val sponsorBorderColor: String?
) : Parcelable, DisplayableItem {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(player_mid)
        // Nullable Int and Boolean fields are written as a presence flag followed by the value. A
        // 0 flag means null and nothing else is written; a 1 flag is followed by the value. For
        // example, player_gsm_id = 42 writes 1 then 42, while null writes only 0.
        if (player_gsm_id==null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(player_gsm_id)
        }
        parcel.writeString(player_uuid)
        parcel.writeString(player_name)
        parcel.writeString(transfer_type)
        parcel.writeString(from_team_mid)
        if (from_team_gsm_id==null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(from_team_gsm_id)
        }
        parcel.writeString(from_team_uuid)
        parcel.writeString(from_team_name)
        parcel.writeString(to_team_mid)
        if (to_team_gsm_id==null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(to_team_gsm_id)
        }
        // The name is written before the uuid here, matching the constructor's to-team order, so
        // the reader's positional arguments line up.
        parcel.writeString(to_team_name)
        parcel.writeString(to_team_uuid)
        parcel.writeString(price)
        if (has_report==null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // A Boolean is stored as an int after its flag, 1 for true and 0 for false.
            parcel.writeInt(if (has_report) 1 else 0)
        }
        parcel.writeString(video_url)
        parcel.writeString(playerBgUrl)
        if (isSponsor==null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isSponsor) 1 else 0)
        }
        parcel.writeString(borderColor)
        parcel.writeString(sponsorBorderColor)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ReportRow> {
        override fun createFromParcel(parcel: Parcel): ReportRow {
            // Each flag is read before its value. When the flag is 0, the if skips the second
            // readInt, which keeps later reads aligned with what was written. For Booleans,
            // readInt() != 0 turns the stored int back into true or false, so a true value
            // round-trips as 1 and then true.
            return ReportRow(
                    parcel.readString(),
                    if (parcel.readInt()==0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt()==0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt()==0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt()==0) null else parcel.readInt()!=0,
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt()==0) null else parcel.readInt()!=0,
                    parcel.readString(),
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<ReportRow?> {
            return arrayOfNulls(size)
        }
    }
}
