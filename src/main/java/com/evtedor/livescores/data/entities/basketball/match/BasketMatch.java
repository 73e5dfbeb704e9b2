/*
 * Holds one basketball match as parsed by Gson, with each field filled from the JSON key in its
 * SerializedName. Fields are public and unvalidated. A key absent from the payload leaves an
 * object field null unless it has an initializer, and leaves a primitive field at zero or false.
 */
package com.evtedor.livescores.data.entities.basketball.match;

import com.google.gson.annotations.SerializedName;
import com.evtedor.livescores.data.entities.football.match.TvChannel;
import com.evtedor.livescores.data.entities.shared.match.HeaderImage;
import com.evtedor.livescores.data.entities.shared.match.Referee;
import com.evtedor.livescores.data.entities.shared.match.Venue;
import com.evtedor.livescores.data.entities.shared.table.Round;
import com.evtedor.livescores.data.entities.shared.team.Team;

import java.util.HashMap;
import java.util.List;

public class BasketMatch {
    /**
     * A name plus an alternate lets Gson read either key spelling, here match_uuid or uuid; when
     * the object is serialized, only the first name is written.
     */
    @SerializedName(value = "match_uuid", alternate = "uuid")
    public String uuid;

    @SerializedName("round")
    public Round round;

    @SerializedName("provider")
    public String provider;

    @SerializedName("extras")
    public BasketExtras basketExtras;

    @SerializedName("period")
    public String period;

    @SerializedName("clock_running")
    public boolean clockRunning;

    @SerializedName("rb_id")
    public Integer rbId;

    /**
     * Each of q1 to q4 has an A and a B field, using the same suffixes that map team_A to homeTeam
     * and team_B to awayTeam; the boxed Integer keeps a missing key as null rather than 0.
     */
    @SerializedName(value = "q1_A", alternate = "q1_a")
    public Integer q1A;

    @SerializedName(value = "q1_B", alternate = "q1_b")
    public Integer q1B;

    @SerializedName(value = "q2_A", alternate = "q2_a")
    public Integer q2A;

    @SerializedName(value = "q2_B", alternate = "q2_b")
    public Integer q2B;

    @SerializedName(value = "q3_A", alternate = "q3_a")
    public Integer q3A;

    @SerializedName(value = "q3_B", alternate = "q3_b")
    public Integer q3B;

    @SerializedName(value = "q4_A", alternate = "q4_a")
    public Integer q4A;

    @SerializedName(value = "q4_B", alternate = "q4_b")
    public Integer q4B;

    @SerializedName("date_time_utc")
    public String dateTimeUtc;

    @SerializedName("event_date")
    public String eventDateUtc;

    @SerializedName(value = "team_A", alternate = "team_a")
    public Team homeTeam;

    @SerializedName(value = "team_B", alternate = "team_b")
    public Team awayTeam;

    @SerializedName("venue")
    public Venue venue;

    @SerializedName("referees")
    public List<Referee> referees;

    /**
     * This initializer survives parsing when the key is absent, because Gson builds the object
     * through the implicit no-arg constructor; hasVideo keeps false the same way.
     */
    @SerializedName("is_atmosphere_enabled")
    public Integer isAtmosphereEnabled = 0;

    @SerializedName(value = "fts_A", alternate = "fts_a")
    public Integer ftsA;

    @SerializedName(value = "fts_B", alternate = "fts_b")
    public Integer ftsB;

    /**
     * Unlike the Integer fields around them, these and second are primitive ints, so an absent key
     * and a JSON value of 0 both read as 0.
     */
    @SerializedName(value = "ets_A", alternate = "ets_a")
    public int etsA;

    @SerializedName(value = "ets_B", alternate = "ets_b")
    public int etsB;

    @SerializedName("status")
    public String status;

    @SerializedName("second")
    public int second;

    @SerializedName("header_images")
    public List<HeaderImage> headerImages;

    @SerializedName("header_bg")
    public String headerBgUrl;

    @SerializedName("tv_channels")
    public HashMap<String, List<TvChannel>> tvChannels;

    @SerializedName("podcast_link")
    public String podcastLink;

    @SerializedName("forum_podcast_link")
    public String forumPodcastLink;

    @SerializedName("video_url")
    public String videoUrl;

    @SerializedName("has_video")
    public Boolean hasVideo = false;
}
