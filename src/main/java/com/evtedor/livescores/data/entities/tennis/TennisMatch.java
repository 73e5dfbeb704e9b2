/*
 * One tennis match that travels between screens as a Parcelable whose parcel is a single Gson JSON
 * string of every field. Gson writes nested objects such as contestants, sets, forms, extras and
 * the tournament inside that string, not through their own writeToParcel. Renaming any field
 * changes the JSON stored in a parcel.
 */
package com.evtedor.livescores.data.entities.tennis;

import android.os.Parcel;
import android.os.Parcelable;
import com.evtedor.livescores.data.entities.shared.match.HeaderImage;
import java.util.List;
import java.util.Map;

/** One tennis match as the feed sends it; sets and contestants are in feed order. */
public class TennisMatch implements Parcelable {
    public String uuid;
    public String status;
    public String period;
    public String startTime;
    public String eventDate;
    public String court;
    public String winningContestantId;
    public Integer numberOfSets;
    public String resultType;
    public Integer ftsA;
    public Integer ftsB;
    public Integer assA;
    public Integer assB;
    public String pointA;
    public String pointB;
    public String servingPlayerId;
    public Boolean hasVideo;
    public String videoUrl;
    public String headerBgUrl;
    public List<HeaderImage> headerImages;
    public List<TennisContestant> contestants;
    public List<TennisSet> sets;
    public TennisForms forms;
    public TennisExtras extras;
    /**
     * Gson writes the map keys as JSON object names and reads them back as strings.
     */
    public Map<String, List<TennisTvChannel>> tvChannels;
    public String podcastLink;
    public String forumPodcastLink;
    public TennisTournament tournament;

    public static final Creator<TennisMatch> CREATOR = TennisParcels.creator(TennisMatch.class);

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        TennisParcels.write(dest, this);
    }
}
