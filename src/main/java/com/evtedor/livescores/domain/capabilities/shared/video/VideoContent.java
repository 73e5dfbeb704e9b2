/*
 * Carries a video item between screens as a Parcelable: six strings, then the rating, the provider
 * ordinal and the overlay flag. The creator starts from an empty instance and assigns each field
 * in the order writeToParcel wrote them, so the two sides must change together.
 */
package com.evtedor.livescores.domain.capabilities.shared.video;

import android.os.Parcel;
import android.os.Parcelable;

/** A video (highlights, interview) as the video lists and players show it. */
public class VideoContent implements Parcelable {

    /** Who serves the stream: the partner's own player, or the embedded one. */
    public enum Provider { WSC, EPLAYER, UNKNOWN }

    public String uuid;
    public String title;
    public String url;
    public String image;
    public String date;
    public String matchUuid;
    public int rating;
    /**
     * Starts as UNKNOWN, so writeToParcel has an ordinal to write; a null provider would throw
     * there.
     */
    public Provider provider = Provider.UNKNOWN;
    public boolean overlay;

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // uuid, title, url, image, date and matchUuid, the same order as the six reads in the
        // creator.
        for (String s : new String[]{uuid, title, url, image, date, matchUuid}) dest.writeString(s);
        dest.writeInt(rating);
        dest.writeInt(provider.ordinal());
        dest.writeInt(overlay ? 1 : 0);
    }

    public static final Creator<VideoContent> CREATOR = new Creator<VideoContent>() {
        public VideoContent createFromParcel(Parcel in) {
            VideoContent v = new VideoContent();
            v.uuid = in.readString();
            v.title = in.readString();
            v.url = in.readString();
            v.image = in.readString();
            v.date = in.readString();
            v.matchUuid = in.readString();
            v.rating = in.readInt();
            // Read back by index into values(), so the Provider order must match on both ends.
            v.provider = Provider.values()[in.readInt()];
            v.overlay = in.readInt() == 1;
            return v;
        }

        public VideoContent[] newArray(int size) { return new VideoContent[size]; }
    };
}
