/*
 * Maps a basketball match entity onto match content through its builder. Most fields are copied as
 * they are, and a few are derived: the minute from elapsed seconds, a per-period score, a
 * flattened TV channel list and a copy of the extras. Every field of the builder chain is read
 * from the one match passed in.
 */
package com.evtedor.livescores.domain.factory.basketball.match

import com.evtedor.components.analytics.ExceptionLogger
import com.evtedor.livescores.data.entities.basketball.match.BasketExtras
import com.evtedor.livescores.data.entities.basketball.match.BasketMatch
import com.evtedor.livescores.data.entities.football.match.TvChannel
import com.evtedor.livescores.domain.capabilities.basketball.match.BasketMatchContent
import com.evtedor.livescores.domain.capabilities.basketball.match.BasketMatchScore
import com.evtedor.livescores.domain.capabilities.football.match.TvChannelsContent
import com.evtedor.livescores.utils.DateFormatter
import javax.inject.Inject

class BasketMatchConverterKt @Inject constructor(
        private val dateFormatter: DateFormatter,
        private val exceptionLogger: ExceptionLogger
) : BasketMatchConverter {

    override fun convert(match: BasketMatch): BasketMatchContent {

        return BasketMatchContent.Builder()
                .withDateCached(match.dateTimeUtc)
                .withEventDate(match.eventDateUtc)
                .withMatchId(match.uuid)
                .withRunningBallId(match.rbId)
                .withTeamHome(match.homeTeam)
                .withTeamAway(match.awayTeam)
                .withMatchDate(match.dateTimeUtc)
                .status(match.status)
                .withStatus(BasketMatchFactory.getMatchStatus(match))
                .withMinutes(getMinutes(match))
                .withSecond(match.second)
                .withClockRunning(match.clockRunning)
                .withScore(getMatchScore(match))
                .withTvChannels(getTvChannel(match.tvChannels))
                .setExtras(getBasketExtras(match.basketExtras))
                .withPeriod(match.period)
                .withProvider(match.provider)
                .withPodcastLink(match.podcastLink)
                .withForumPodcastLink(match.forumPodcastLink)
                .withEtsA(match.etsA)
                .withEtsB(match.etsB)
                .withheaderBgUrl(match.headerBgUrl)
                .withHeaderImages(match.headerImages)
                .build()

    }

    /**
     * Copies four fields into a new object, and a null input gives the shared EMPTY_EXTRAS. The !!
     * makes a null result from build() throw.
     */
    private fun getBasketExtras(extras: BasketExtras?): BasketExtras = if (extras != null) {
        BasketExtras.Builder()
                .setIddaa(extras.iddaa)
                .setIddaaCode(extras.iddaaCode)
                .setIddaaLive(extras.isIddaaLive)
                .setMostPlayedIddaa(extras.mostPlayedIddaa)
                .build()!!
    } else {
        BasketExtras.EMPTY_EXTRAS
    }

    /**
     * Pairs each period's A and B values: overtime uses etsA/etsB and full time uses ftsA/ftsB. A
     * null match passes nulls to every pair.
     */
    private fun getMatchScore(match: BasketMatch?): BasketMatchScore = BasketMatchScore.ScoreBuilder()
            .q1Score(match?.q1A, match?.q1B)
            .q2Score(match?.q2A, match?.q2B)
            .q3Score(match?.q3A, match?.q3B)
            .q4Score(match?.q4A, match?.q4B)
            .otScore(match?.etsA, match?.etsB)
            .ftScore(match?.ftsA, match?.ftsB)
            .build()

    /**
     * Integer division plus one gives the current minute: 125 seconds gives 2 + 1 = "3", and 0
     * seconds gives "1". A null match yields the string "null".
     */
    private fun getMinutes(match: BasketMatch?): String = match?.let { it.second / 60 + 1 }.toString()

    private fun getTvChannel(map: HashMap<String, MutableList<TvChannel>>?): MutableList<TvChannelsContent> {
        val list = arrayListOf<TvChannelsContent>()
        // Flattens the map so that each channel becomes one entry tagged with its key: {"k": [a,
        // b]} gives two entries keyed "k". Entry order follows the HashMap's key order, and a null
        // map gives an empty list.
        map?.keys?.forEach { key ->
            map[key]?.forEach { tvChannel ->
                list.add(TvChannelsContent(tvChannel.id, tvChannel.channel, key))
            }
        }
        return list
    }

    companion object
}
