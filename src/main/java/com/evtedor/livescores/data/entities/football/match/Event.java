package com.evtedor.livescores.data.entities.football.match;

import com.evtedor.livescores.data.entities.football.player.Player;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** A match event as the feed sends it. */
public class Event implements Serializable {
    @SerializedName("id")
    public Integer id;

    @SerializedName(value = "matchId", alternate = "match_id")
    public Integer matchId;

    @SerializedName("type")
    public String type;

    @SerializedName("team")
    public Integer team;

    @SerializedName("minute")
    public Integer minute;

    @SerializedName(value = "minuteExtra", alternate = "minute_extra")
    public Integer minuteExtra;

    @SerializedName("second")
    public Integer second;

    @SerializedName("period")
    public String period;

    @SerializedName(value = "scoreA", alternate = {"score_A", "score_a"})
    public String scoreA;

    @SerializedName(value = "scoreB", alternate = {"score_B", "score_b"})
    public String scoreB;

    @SerializedName("player")
    public Player player;

    @SerializedName("scorer")
    public Player scorer;

    @SerializedName("assist")
    public Player assist;

    @SerializedName(value = "playerOn", alternate = "player_on")
    public Player playerOn;

    @SerializedName(value = "playerOff", alternate = "player_off")
    public Player playerOff;

    @SerializedName(value = "isBench", alternate = "is_bench")
    public Boolean isBench;

    @SerializedName(value = "isCoach", alternate = "is_coach")
    public Boolean isCoach;

    @SerializedName(value = "videoUrl", alternate = "video_url")
    public String videoUrl;
}
