/*
 * Models one football match as Gson reads it, so most fields are optional and stay null when an
 * answer leaves them out. Many fields accept several key spellings: Gson writes the first name and
 * reads any listed one, keeping the last one met when several appear. The clock fields are
 * primitives and read as 0 when absent, while the scores are boxed and stay null. With no
 * serialVersionUID, Java computes one from the class shape, so adding or removing a field makes
 * earlier serialized copies unreadable.
 */
package com.evtedor.livescores.data.entities.football.match;

import com.evtedor.livescores.data.entities.football.betting.MatchBetting;
import com.evtedor.livescores.data.entities.football.match.matchcondition.MatchCondition;
import com.evtedor.livescores.data.entities.football.table.Group;
import com.evtedor.livescores.data.entities.shared.match.DataPodcast;
import com.evtedor.livescores.data.entities.shared.match.HeaderImage;
import com.evtedor.livescores.data.entities.shared.match.RefereeItem;
import com.evtedor.livescores.data.entities.shared.match.VarReferee;
import com.evtedor.livescores.data.entities.shared.match.Venue;
import com.evtedor.livescores.data.entities.shared.table.Round;
import com.evtedor.livescores.data.entities.shared.team.Team;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

/** Gson model of a football match, in lists and on the match page. */
public class Match implements Serializable {
    /**
     * id, rbId, uuid and mid are separate identifiers read from different keys. None is derived
     * from another here, so any of them can be null alone.
     */
    @SerializedName("id")
    public Integer id;

    @SerializedName(value = "rbId", alternate = "rb_id")
    public Integer rbId;

    @SerializedName(value = "uuid", alternate = {"match_uuid", "matchUuid"})
    public String uuid;

    @SerializedName("mid")
    public String mid;

    /**
     * teamA, team_A and team_home all land here, which is why the A suffix on the score pairs
     * below refers to this side.
     */
    @SerializedName(value = "teamHome", alternate = {"homeTeam", "teamA", "team_A", "team_home"})
    public Team teamHome;

    @SerializedName(value = "teamAway", alternate = {"awayTeam", "teamB", "team_B", "team_away"})
    public Team teamAway;

    @SerializedName(value = "dateTimeUtc", alternate = "date_time_utc")
    public String dateTimeUtc;

    @SerializedName(value = "eventDateUtc", alternate = {"event_date_utc", "eventDate"})
    public String eventDateUtc;

    @SerializedName(value = "matchTime", alternate = "match_time")
    public String matchTime;

    @SerializedName(value = "matchDay", alternate = "match_day")
    public String matchDay;

    @SerializedName("status")
    public String status;

    @SerializedName("period")
    public String period;

    /**
     * Primitive int: a missing or null key keeps 0, so a 0 here can mean a real minute 0 or no
     * data.
     */
    @SerializedName("minute")
    public int minute;

    @SerializedName(value = "minuteExtra", alternate = "minute_extra")
    public int minuteExtra;

    @SerializedName("second")
    public int second;

    @SerializedName(value = "secondExtra", alternate = "second_extra")
    public int secondExtra;

    /**
     * Each score pair is boxed, so a side whose key is missing stays null rather than 0. Check for
     * null before showing 0-0.
     */
    @SerializedName(value = "htsA", alternate = {"hts_A", "hts_a"})
    public Integer htsA;

    @SerializedName(value = "htsB", alternate = {"hts_B", "hts_b"})
    public Integer htsB;

    @SerializedName(value = "ftsA", alternate = {"fts_A", "fts_a"})
    public Integer ftsA;

    @SerializedName(value = "ftsB", alternate = {"fts_B", "fts_b"})
    public Integer ftsB;

    @SerializedName(value = "etsA", alternate = {"ets_A", "ets_a"})
    public Integer etsA;

    @SerializedName(value = "etsB", alternate = {"ets_B", "ets_b"})
    public Integer etsB;

    @SerializedName(value = "psA", alternate = {"ps_A", "ps_a"})
    public Integer psA;

    @SerializedName(value = "psB", alternate = {"ps_B", "ps_b"})
    public Integer psB;

    @SerializedName("venue")
    public Venue venue;

    @SerializedName("attendance")
    public String attendance;

    @SerializedName("referee")
    public String referee;

    @SerializedName("referees")
    public List<RefereeItem> referees;

    @SerializedName(value = "varReferees", alternate = "var_referees")
    public List<VarReferee> varReferees;

    /**
     * Gson builds this map from a JSON object, with each key as a String and each value as a list
     * of TvChannel. An empty object gives an empty map, and a missing key gives null.
     */
    @SerializedName(value = "tvChannels", alternate = "tv_channels")
    public HashMap<String,List<TvChannel>> tvChannels;

    @SerializedName("weather")
    public String weather;

    @SerializedName("extras")
    public Extras extras;

    @SerializedName(value = "seasonId", alternate = "season_id")
    public Integer seasonId;

    @SerializedName("provider")
    public String provider;

    @SerializedName(value = "isAtmosphereEnabled", alternate = "is_atmosphere_enabled")
    public Boolean isAtmosphereEnabled;

    @SerializedName(value = "audioCommentaryLink", alternate = "audio_commentary_link")
    public String audioCommentaryLink;

    @SerializedName(value = "roundWinnerTeamId", alternate = "round_winner_team_id")
    public Integer roundWinnerTeamId;

    @SerializedName(value = "hasVideo", alternate = "has_video")
    public Boolean hasVideo;

    @SerializedName(value = "finalWinnerTeamId", alternate = "final_winner_team_id")
    public Integer finalWinnerTeamId;

    /**
     * Non-null only when the JSON holds an aggr object. The first leg is referenced inside it by
     * matchIdLeg1 and matchUuidLeg1.
     */
    @SerializedName("aggr")
    public Aggr aggr;

    @SerializedName(value = "videoUrl", alternate = "video_url")
    public String videoUrl;

    @SerializedName(value = "videoTitle", alternate = "video_title")
    public String videoTitle;

    @SerializedName(value = "playerOfTheMatch", alternate = "player_of_the_match")
    public PlayerOfTheMatch playerOfTheMatch;

    @SerializedName(value = "matchInfoAd", alternate = "match_info_ad")
    public MatchInfoAd matchInfoAd;

    @SerializedName(value = "matchCondition", alternate = "match_condition")
    public MatchCondition matchCondition;

    @SerializedName(value = "matchPodcast", alternate = "match_podcast")
    public DataPodcast matchPodcast;

    @SerializedName(value = "matchForumPodcast", alternate = "match_forum_podcast")
    public DataPodcast matchForumPodcast;

    @SerializedName(value = "podcastLink", alternate = "podcast_link")
    public String podcastLink;

    @SerializedName(value = "liveRoundWinner", alternate = "live_round_winner")
    public Integer liveRoundWinner;

    @SerializedName(value = "headerBgUrl", alternate = "header_bg_url")
    public String headerBgUrl;

    @SerializedName(value = "headerImages", alternate = "header_images")
    public List<HeaderImage> headerImages;

    /**
     * Boxed Boolean that is null when absent, so using it directly in an if throws
     * NullPointerException on unboxing; compare it with Boolean.TRUE instead.
     */
    @SerializedName(value = "enablePlayerOfTheMatchSurveySelection", alternate = "enable_player_of_the_match_survey_selection")
    public Boolean enablePlayerOfTheMatchSurveySelection;

    @SerializedName(value = "isAwarded", alternate = "is_awarded")
    public Boolean isAwarded;

    @SerializedName("bettings")
    public List<MatchBetting> bettings;

    /**
     * Filled only from inside the match object; the match page answer holds its own round and
     * group alongside it.
     */
    @SerializedName("round")
    public Round round;

    @SerializedName("group")
    public Group group;
}
