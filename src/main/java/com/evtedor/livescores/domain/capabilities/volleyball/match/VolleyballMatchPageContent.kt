/*
 * Gathers the sections of a volleyball match page (header, lineups, scores, commentary, stats,
 * head-to-head, standings, polls and betting) into one holder of nullable fields that can pass
 * through an Android Parcel. writeToParcel and createFromParcel form a matched pair: each field is
 * written and read at the same position in a fixed sequence. Adding, removing or reordering a
 * field therefore has to be done in both places. Nullable objects travel as a 0/1 presence flag
 * followed by their data, and lists add an element count after the flag. The polls go as JSON
 * strings and the betting responses use Java serialization.
 */
package com.evtedor.livescores.domain.capabilities.volleyball.match

import android.os.Parcel
import android.os.Parcelable

import com.evtedor.livescores.data.entities.shared.bettingV2.BettingV2Response
import com.evtedor.livescores.data.entities.shared.bettingV3.BettingV3Response
import com.evtedor.livescores.data.entities.volleyball.headtohead.VolleyballHeadToHead
import com.evtedor.livescores.data.entities.volleyball.match.MatchDetailHeader
import com.evtedor.livescores.data.entities.volleyball.match.VolleyballCommentary
import com.evtedor.livescores.data.entities.volleyball.match.VolleyballLineupsDetail
import com.evtedor.livescores.data.entities.volleyball.match.VolleybollScores
import com.evtedor.livescores.data.entities.volleyball.match.fixture.VolleyballStandingsResponse
import com.evtedor.livescores.data.entities.volleyball.stats.VolleyballMatchStats
import com.evtedor.livescores.domain.capabilities.shared.betting.BettingContent
import com.evtedor.livescores.domain.capabilities.shared.predicator.PollContent
import com.google.gson.Gson

class VolleyballMatchPageContent(
        var volleyballMatchContent: VolleyballMatchContent? = null,
        var matchDetailHeader: MatchDetailHeader? = null,
        var volleyballLineupsDetail: VolleyballLineupsDetail? = null,
        var volleybollScores: VolleybollScores? = null,
        var volleyballCommentary: List<VolleyballCommentary>?=null,
        var volleyballMatchStats: VolleyballMatchStats? = null,
        var volleyballHeadToHead: VolleyballHeadToHead? = null,
        var volleyballStandingsAndFixture: VolleyballStandingsResponse? = null,
        var pollContent: PollContent? = null,
        var noBettingPollContent: PollContent?=null,
        private var bettingContents:List<BettingContent>?=null,
        var bettingV2Response: List<BettingV2Response>? = null,
        var bettingV3Response: BettingV3Response? = null,
        private var volleyballCompetitionStandingsAndFixture: VolleyballStandingsResponse? = null,
        var retryCount: Int = 0
):Parcelable{

    override fun describeContents() = 0

    /**
     * With dest as the receiver, the bare writeInt and writeString calls go to the destination
     * parcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {

        if (volleyballMatchContent == null) {
            // A 0 flag alone marks null; createFromParcel then skips the payload and reads the
            // next field's flag.
            writeInt(0)
        } else {
            writeInt(1)
            volleyballMatchContent?.writeToParcel(dest, flags)
        }

        if (matchDetailHeader == null) {
            writeInt(0)
        } else {
            writeInt(1)
            matchDetailHeader?.writeToParcel(dest, flags)
        }

        if (volleyballLineupsDetail == null) {
            writeInt(0)
        } else {
            writeInt(1)
            volleyballLineupsDetail?.writeToParcel(dest, flags)
        }

        if (volleybollScores == null) {
            writeInt(0)
        } else {
            writeInt(1)
            volleybollScores?.writeToParcel(dest, flags)
        }

        // Lists are written as flag, size, then each element. Three commentaries become 1, 3 and
        // three records, while an empty list is 1, 0, so it comes back empty rather than null.
        if (volleyballCommentary == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(volleyballCommentary!!.size)

            for (commentary: VolleyballCommentary in volleyballCommentary!!) {
                commentary.writeToParcel(dest, flags)
            }
        }

        if (volleyballMatchStats == null) {
            writeInt(0)
        } else {
            writeInt(1)
            volleyballMatchStats?.writeToParcel(dest, flags)
        }

        if (volleyballHeadToHead == null) {
            writeInt(0)
        } else {
            writeInt(1)
            volleyballHeadToHead?.writeToParcel(dest, flags)
        }

        if (volleyballStandingsAndFixture == null) {
            writeInt(0)
        } else {
            writeInt(1)
            volleyballStandingsAndFixture?.writeToParcel(dest, flags)
        }

        // The polls travel as JSON (PollContent is a plain Gson class); null is written as null.
        writeString(pollContent?.let { Gson().toJson(it) })
        writeString(noBettingPollContent?.let { Gson().toJson(it) })

        if (bettingContents == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(bettingContents!!.size)

            for (bettingContent: BettingContent in bettingContents!!) {
                // writeParcelable records the element's class name ahead of its data, so the
                // reader needs a class loader to find that class again.
                dest.writeParcelable(bettingContent, flags)
            }
        }

        if (bettingV2Response == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(bettingV2Response!!.size)

            for (betting in bettingV2Response!!) {
                // Elements go through Java serialization rather than Parcelable, and the reader
                // casts each one back to BettingV2Response.
                writeSerializable(betting)
            }
        }

        // There is no presence flag here: writeSerializable stores null directly, and
        // readSerializable returns null for it.
        writeSerializable(bettingV3Response)

        if (volleyballCompetitionStandingsAndFixture == null) {
            writeInt(0)
        } else {
            writeInt(1)
            volleyballCompetitionStandingsAndFixture?.writeToParcel(dest, flags)
        }

        // retryCount is the final value in the sequence, so it must also be read last.
        writeInt(retryCount)
    }

    companion object CREATOR : Parcelable.Creator<VolleyballMatchPageContent> {

        /**
         * Kotlin evaluates the named arguments below in the order they are written, and each one
         * consumes the parcel. Their order must match the write order, whatever order the
         * constructor declares its parameters in.
         */
        override fun createFromParcel(parcel: Parcel): VolleyballMatchPageContent = with(parcel) {

            return@with VolleyballMatchPageContent(
                    volleyballMatchContent =         if (readInt() == 0) null else VolleyballMatchContent.CREATOR.createFromParcel(parcel),
                    matchDetailHeader =              if (readInt() == 0) null else MatchDetailHeader.CREATOR.createFromParcel(parcel),
                    volleyballLineupsDetail =        if (readInt() == 0) null else VolleyballLineupsDetail.CREATOR.createFromParcel(parcel),
                    volleybollScores =               if (readInt() == 0) null else VolleybollScores.CREATOR.createFromParcel(parcel),
                    volleyballCommentary =           if (readInt() == 0) null else ArrayList<VolleyballCommentary>().apply {
                        // The range end readInt() is evaluated once and takes the element count
                        // written after the presence flag.
                        for (index in 0 until readInt()) this.add(VolleyballCommentary.CREATOR.createFromParcel(parcel))
                    },
                    volleyballMatchStats =           if (readInt() == 0) null else VolleyballMatchStats.CREATOR.createFromParcel(parcel),
                    volleyballHeadToHead =           if (readInt() == 0) null else VolleyballHeadToHead.CREATOR.createFromParcel(parcel),
                    volleyballStandingsAndFixture =  if (readInt() == 0) null else VolleyballStandingsResponse.CREATOR.createFromParcel(parcel),
                    pollContent =                    readString()?.let { Gson().fromJson(it, PollContent::class.java) },
                    noBettingPollContent=            readString()?.let { Gson().fromJson(it, PollContent::class.java) },
                    bettingContents =                if (readInt() == 0) null else ArrayList<BettingContent>().apply {
                        // Each element is read with this class's loader to resolve the class name
                        // stored by writeParcelable; the !! throws if an element comes back null.
                        for (index in 0 until readInt()) this.add(parcel.readParcelable<BettingContent>(VolleyballMatchPageContent::class.java.classLoader)!!)
                    },
                    bettingV2Response =              if (readInt() == 0) null else ArrayList<BettingV2Response>().apply {
                        // The cast throws ClassCastException if the stream holds an object of
                        // another type.
                        for (index in 0 until readInt()) this.add(parcel.readSerializable() as BettingV2Response)
                    },
                    bettingV3Response =              parcel.readSerializable() as BettingV3Response?,
                    volleyballCompetitionStandingsAndFixture = if (readInt() == 0) null else VolleyballStandingsResponse.CREATOR.createFromParcel(parcel),
                    retryCount = readInt()
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<VolleyballMatchPageContent>(size)

        @JvmField
        val EMPTY_MATCH = VolleyballMatchPageContent()
    }
}
