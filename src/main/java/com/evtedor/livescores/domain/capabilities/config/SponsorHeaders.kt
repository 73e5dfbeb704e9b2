/*
 * Carries per-sport sponsor header lists that Gson fills from JSON under the capitalised keys in
 * the annotations, and lets Android pass them between components as a Parcelable. writeToParcel
 * and Creator.createFromParcel share one format: five optional lists in the fixed order football,
 * basket, tennis, volleyball, rugby. Each element is written by its own type's writeToParcel and
 * read back by that type's CREATOR. The parcel holds no names or types, only ints and element
 * fields read by position, so the two methods must change together.
 */
package com.evtedor.livescores.domain.capabilities.config

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * All five lists default to null, so JSON may leave out any sport; null and an empty list stay
 * distinct when parcelled.
 */
data class SponsorHeaders(
    @SerializedName("FootballHeaders")
    val footballHeaders: List<FootballHeaders>? = null,
    @SerializedName("BasketHeaders")
    val basketHeaders: List<BasketHeaders>? = null,
    @SerializedName("TennisHeaders")
    val tennisHeaders: List<TennisHeaders>? = null,
    @SerializedName("VolleyballHeaders")
    val volleyBallHeaders: List<VolleyBallHeaders>? = null,
    @SerializedName("RugbyHeaders")
    val rugbyHeaders: List<RugbyHeaders>? = null
) : Parcelable {

    // Each list is written as a presence flag (0 = null, 1 = present), then its size and its elements.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Example: football [a, b] writes 1, 2, then a's fields, then b's fields; an empty list
        // writes 1, 0 and nothing more, so it reads back as an empty list, not null.
        if (footballHeaders == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(footballHeaders.size)
            for (headers in footballHeaders) {
                // Elements are written inline with no class name, so the reader must already know
                // the element type, which createFromParcel supplies by calling that type's
                // CREATOR.
                headers.writeToParcel(parcel, flags)
            }
        }
        if (basketHeaders == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(basketHeaders.size)
            for (headers in basketHeaders) {
                headers.writeToParcel(parcel, flags)
            }
        }
        if (tennisHeaders == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(tennisHeaders.size)
            for (headers in tennisHeaders) {
                headers.writeToParcel(parcel, flags)
            }
        }
        if (volleyBallHeaders == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(volleyBallHeaders.size)
            for (headers in volleyBallHeaders) {
                headers.writeToParcel(parcel, flags)
            }
        }
        if (rugbyHeaders == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(rugbyHeaders.size)
            for (headers in rugbyHeaders) {
                headers.writeToParcel(parcel, flags)
            }
        }
    }

    /**
     * Zero means none of the parcelled content is a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<SponsorHeaders> {
        override fun createFromParcel(parcel: Parcel): SponsorHeaders {
            // Reads in exactly the write order; any flag other than 0 counts as present, and the
            // next int gives how many elements follow.
            val footballHeaders: ArrayList<FootballHeaders>?
            if (parcel.readInt() == 0) {
                footballHeaders = null
            } else {
                val size = parcel.readInt()
                footballHeaders = ArrayList(size)
                repeat(size) {
                    footballHeaders.add(FootballHeaders.CREATOR.createFromParcel(parcel))
                }
            }
            val basketHeaders: ArrayList<BasketHeaders>?
            if (parcel.readInt() == 0) {
                basketHeaders = null
            } else {
                val size = parcel.readInt()
                basketHeaders = ArrayList(size)
                repeat(size) {
                    basketHeaders.add(BasketHeaders.CREATOR.createFromParcel(parcel))
                }
            }
            val tennisHeaders: ArrayList<TennisHeaders>?
            if (parcel.readInt() == 0) {
                tennisHeaders = null
            } else {
                val size = parcel.readInt()
                tennisHeaders = ArrayList(size)
                repeat(size) {
                    tennisHeaders.add(TennisHeaders.CREATOR.createFromParcel(parcel))
                }
            }
            val volleyBallHeaders: ArrayList<VolleyBallHeaders>?
            if (parcel.readInt() == 0) {
                volleyBallHeaders = null
            } else {
                val size = parcel.readInt()
                volleyBallHeaders = ArrayList(size)
                repeat(size) {
                    volleyBallHeaders.add(VolleyBallHeaders.CREATOR.createFromParcel(parcel))
                }
            }
            val rugbyHeaders: ArrayList<RugbyHeaders>?
            if (parcel.readInt() == 0) {
                rugbyHeaders = null
            } else {
                val size = parcel.readInt()
                rugbyHeaders = ArrayList(size)
                repeat(size) {
                    rugbyHeaders.add(RugbyHeaders.CREATOR.createFromParcel(parcel))
                }
            }
            // The lists go to the constructor by position, in the same order they were read.
            return SponsorHeaders(footballHeaders, basketHeaders, tennisHeaders, volleyBallHeaders, rugbyHeaders)
        }

        override fun newArray(size: Int): Array<SponsorHeaders?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SponsorHeaders> = Creator()
    }
}
