/*
 * Holds one player's basketball stat line and lets it cross Android Parcel boundaries. The primary
 * constructor stores the values as given. The Parcel constructor rebuilds them by reading in
 * exactly the order writeToParcel writes them, and CREATOR hands createFromParcel to that
 * constructor. equals, hashCode and toString are written out over all twenty-three fields, the two
 * private ones included, so instances compare by value.
 */
package com.evtedor.livescores.domain.capabilities.basketball.stat

import android.os.Parcel
import android.os.Parcelable
import com.evtedor.livescores.domain.capabilities.basketball.player.BasketPlayerContent

/**
 * All values are stored as passed in. Nothing here computes the accuracy values from the attempt
 * and success counts. starter and pointsInPaint have no public getter, so outside code reaches
 * them only through equals, hashCode, toString or a parcel round trip. minsPlayed is the only
 * nullable value.
 */
class BasketStatPlayerContent(
    val playerContent: BasketPlayerContent,
    private val starter: Boolean,
    val minsPlayed: String?,
    val pointScored: Int,
    private val pointsInPaint: Int,
    val totalRebounds: Int,
    val defensiveRebounds: Int,
    val offensiveRebounds: Int,
    val assists: Int,
    val fouls: Int,
    val twoPointsAttempts: Int,
    val twoPointsSuccessful: Int,
    val twoPointsAccuracy: Int,
    val threePointsAttempts: Int,
    val threePointsSuccessful: Int,
    val threePointsAccuracy: Int,
    val freeThrowsAttempts: Int,
    val freeThrowsSuccessful: Int,
    val freeThrowsAccuracy: Int,
    val blocks: Int,
    val steals: Int,
    val turnovers: Int,
    val moreLess: Int) : Parcelable {

    /**
     * Reads in writeToParcel's sequence: one nested parcelable, one byte, one string, then twenty
     * Ints. Changing the order on only one side shifts every later value into the wrong property.
     * The !! throws NullPointerException if the nested player content reads back as null. The byte
     * maps 1 to true and any other value to false, so a starter written as 1 comes back true.
     */
    constructor(parcel: Parcel) : this(
            parcel.readParcelable(BasketPlayerContent::class.java.classLoader)!!,
            parcel.readByte() == 1.toByte(),
            parcel.readString(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt()) {
    }

    /**
     * This write order is the parcel format and must match the Parcel constructor field by field.
     * flags are passed on to the nested playerContent. A null minsPlayed is written as a null
     * string and read back as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(playerContent, flags)
        parcel.writeByte(if (starter) 1 else 0)
        parcel.writeString(minsPlayed)
        parcel.writeInt(pointScored)
        parcel.writeInt(pointsInPaint)
        parcel.writeInt(totalRebounds)
        parcel.writeInt(defensiveRebounds)
        parcel.writeInt(offensiveRebounds)
        parcel.writeInt(assists)
        parcel.writeInt(fouls)
        parcel.writeInt(twoPointsAttempts)
        parcel.writeInt(twoPointsSuccessful)
        parcel.writeInt(twoPointsAccuracy)
        parcel.writeInt(threePointsAttempts)
        parcel.writeInt(threePointsSuccessful)
        parcel.writeInt(threePointsAccuracy)
        parcel.writeInt(freeThrowsAttempts)
        parcel.writeInt(freeThrowsSuccessful)
        parcel.writeInt(freeThrowsAccuracy)
        parcel.writeInt(blocks)
        parcel.writeInt(steals)
        parcel.writeInt(turnovers)
        parcel.writeInt(moreLess)
    }

    /**
     * Returns 0, so no special content flags are reported for this object's own fields.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Compares every field in declaration order and uses playerContent's own equals. The identity
     * check returns early for the same instance, and null or any other type is unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BasketStatPlayerContent) return false

        if (playerContent != other.playerContent) return false
        if (starter != other.starter) return false
        if (minsPlayed != other.minsPlayed) return false
        if (pointScored != other.pointScored) return false
        if (pointsInPaint != other.pointsInPaint) return false
        if (totalRebounds != other.totalRebounds) return false
        if (defensiveRebounds != other.defensiveRebounds) return false
        if (offensiveRebounds != other.offensiveRebounds) return false
        if (assists != other.assists) return false
        if (fouls != other.fouls) return false
        if (twoPointsAttempts != other.twoPointsAttempts) return false
        if (twoPointsSuccessful != other.twoPointsSuccessful) return false
        if (twoPointsAccuracy != other.twoPointsAccuracy) return false
        if (threePointsAttempts != other.threePointsAttempts) return false
        if (threePointsSuccessful != other.threePointsSuccessful) return false
        if (threePointsAccuracy != other.threePointsAccuracy) return false
        if (freeThrowsAttempts != other.freeThrowsAttempts) return false
        if (freeThrowsSuccessful != other.freeThrowsSuccessful) return false
        if (freeThrowsAccuracy != other.freeThrowsAccuracy) return false
        if (blocks != other.blocks) return false
        if (steals != other.steals) return false
        if (turnovers != other.turnovers) return false
        if (moreLess != other.moreLess) return false

        return true
    }

    /**
     * Folds in the same fields that equals compares, so equal instances hash alike. Each step
     * multiplies by 31 and adds the next value, and Int overflow wraps silently. For example, with
     * a playerContent hash of 2 and starter true, the result is 31*2 + 1231 = 1293 before
     * minsPlayed is added. A null minsPlayed adds 0.
     */
    override fun hashCode(): Int {
        var result = playerContent.hashCode()
        result = 31 * result + starter.hashCode()
        result = 31 * result + (minsPlayed?.hashCode() ?: 0)
        result = 31 * result + pointScored
        result = 31 * result + pointsInPaint
        result = 31 * result + totalRebounds
        result = 31 * result + defensiveRebounds
        result = 31 * result + offensiveRebounds
        result = 31 * result + assists
        result = 31 * result + fouls
        result = 31 * result + twoPointsAttempts
        result = 31 * result + twoPointsSuccessful
        result = 31 * result + twoPointsAccuracy
        result = 31 * result + threePointsAttempts
        result = 31 * result + threePointsSuccessful
        result = 31 * result + threePointsAccuracy
        result = 31 * result + freeThrowsAttempts
        result = 31 * result + freeThrowsSuccessful
        result = 31 * result + freeThrowsAccuracy
        result = 31 * result + blocks
        result = 31 * result + steals
        result = 31 * result + turnovers
        result = 31 * result + moreLess
        return result
    }

    /**
     * Names every field, including the private starter and pointsInPaint, and embeds
     * playerContent's own toString.
     */
    override fun toString(): String {
        return "BasketStatPlayerContent(playerContent=$playerContent, starter=$starter, minsPlayed=$minsPlayed, pointScored=$pointScored, pointsInPaint=$pointsInPaint, totalRebounds=$totalRebounds, defensiveRebounds=$defensiveRebounds, offensiveRebounds=$offensiveRebounds, assists=$assists, fouls=$fouls, twoPointsAttempts=$twoPointsAttempts, twoPointsSuccessful=$twoPointsSuccessful, twoPointsAccuracy=$twoPointsAccuracy, threePointsAttempts=$threePointsAttempts, threePointsSuccessful=$threePointsSuccessful, threePointsAccuracy=$threePointsAccuracy, freeThrowsAttempts=$freeThrowsAttempts, freeThrowsSuccessful=$freeThrowsSuccessful, freeThrowsAccuracy=$freeThrowsAccuracy, blocks=$blocks, steals=$steals, turnovers=$turnovers, moreLess=$moreLess)"
    }

    /**
     * Android finds Parcelable creators through this CREATOR. newArray returns an array of the
     * requested size filled with nulls.
     */
    companion object CREATOR : Parcelable.Creator<BasketStatPlayerContent> {
        override fun createFromParcel(parcel: Parcel): BasketStatPlayerContent {
            return BasketStatPlayerContent(parcel)
        }

        override fun newArray(size: Int): Array<BasketStatPlayerContent?> {
            return arrayOfNulls(size)
        }
    }

}
