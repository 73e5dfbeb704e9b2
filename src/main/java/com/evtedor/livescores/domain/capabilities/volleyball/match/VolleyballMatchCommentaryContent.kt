/*
 * Holds one volleyball commentary entry (text, a set label and an event kind) and moves it across
 * Android parcels. The Builder turns raw feed values into these fields with fallbacks. The Creator
 * rebuilds an entry by reading the three strings back in the order writeToParcel wrote them.
 */
package com.evtedor.livescores.domain.capabilities.volleyball.match

import android.os.Parcel
import android.os.Parcelable

import com.evtedor.livescores.utils.StringUtils

class VolleyballMatchCommentaryContent (
    val commentary: String,
    val set: String,
    val type: Type) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(commentary)
        dest.writeString(set)
        // The enum is stored by name so createFromParcel can restore it with valueOf, which throws
        // if the stored name matches no constant.
        dest.writeString(type.name)
    }

    enum class Type {
        Yellow_card,
        Red_card,
        Yellow_Red_card,
        Yellow_Red_different_hands,
        Break,
        Time_up,
        UNKNOWN
    }

    class Builder {
        private var commentary = ""
        private var set = ""
        private var type: Type = Type.UNKNOWN

        fun setCommentary(commentary: String): Builder {
            // Null or empty text is ignored, so the builder keeps its previous value.
            if (StringUtils.isNotNullOrEmpty(commentary)) this.commentary = commentary
            return this
        }

        fun setMinute(set: Int): Builder {
            // A set of 3 becomes the label "3S"; zero leaves the label unchanged.
            if (set != 0) this.set = "${set}S"
            return this
        }

        fun setType(type: String?): Builder {
            if (StringUtils.isNotNullOrEmpty(type)) {
                // Codes not listed leave the type as it was, which is UNKNOWN unless an earlier
                // call set it; "C" maps to UNKNOWN explicitly.
                when (type) {
                    "C" -> this.type = Type.UNKNOWN
                    "YC" -> this.type = Type.Yellow_card
                    "RC" -> this.type = Type.Red_card
                    "P" -> this.type = Type.Yellow_Red_different_hands
                    "TO" -> this.type = Type.Break
                    "CH" -> this.type = Type.Time_up
                }
            }
            return this
        }

        fun build(): VolleyballMatchCommentaryContent {
            return VolleyballMatchCommentaryContent(commentary, set, type)
        }
    }

    companion object CREATOR : Parcelable.Creator<VolleyballMatchCommentaryContent> {
        override fun createFromParcel(parcel: Parcel): VolleyballMatchCommentaryContent {
            // A missing commentary or set string becomes empty, but the type name is required: the
            // !! throws if it is null.
            return VolleyballMatchCommentaryContent(parcel.readString() ?: "", parcel.readString() ?: "", Type.valueOf(parcel.readString()!!))
        }

        override fun newArray(size: Int): Array<VolleyballMatchCommentaryContent?> {
            return arrayOfNulls(size)
        }
    }
}
