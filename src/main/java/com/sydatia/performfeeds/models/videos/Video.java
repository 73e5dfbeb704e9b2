/*
 * Holds one video's metadata, filled from JSON through Gson's @SerializedName mappings, and passes
 * it between Android components as a Parcelable. The private Parcel constructor is reached only
 * through CREATOR. It reads fields in exactly the order writeToParcel writes them, so the two
 * lists must always change together. getPublishedTime treats publishedTime as epoch milliseconds
 * and wraps it in a Date.
 */
package com.sydatia.performfeeds.models.videos;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class Video implements Parcelable {

    @SerializedName("id")
    protected String id;

    @SerializedName("duration")
    protected Long duration;

    @SerializedName("title")
    protected String title;

    protected String description;

    @SerializedName("thumbnail")
    protected String thumbnail;

    @SerializedName("url")
    protected String url;

    @SerializedName("language")
    protected String language;

    @SerializedName("createdTime")
    protected Long createdTime;

    @SerializedName("lastUpLongTime")
    protected Long lastUpLongTime;

    @SerializedName("publishedTime")
    protected Long publishedTime;

    @SerializedName("expireTime")
    protected Long expireTime;

    public Video() {}

    /**
     * Boxed Long fields go through readValue/writeValue rather than readLong so that a null
     * survives the round trip. Inserting or reordering one read here without the same change in
     * writeToParcel shifts every later field.
     */
    private Video(Parcel in) {
        description = in.readString();
        id = in.readString();
        createdTime = (Long) in.readValue(Long.class.getClassLoader());
        lastUpLongTime = (Long) in.readValue(Long.class.getClassLoader());
        publishedTime = (Long) in.readValue(Long.class.getClassLoader());
        expireTime = (Long) in.readValue(Long.class.getClassLoader());
        language = in.readString();
        title = in.readString();
        duration = (Long) in.readValue(Long.class.getClassLoader());
        url = in.readString();
        thumbnail = in.readString();
    }

    private Date getDate(Long milliseconds) {
        return new Date(milliseconds);
    }

    /**
     * Never returns null: when publishedTime is missing, the current clock time is used, so a
     * video without a publish time reads as published now. A stored value of 0 gives the Unix
     * epoch.
     */
    public Date getPublishedTime() {
        return getDate(publishedTime == null ? System.currentTimeMillis() : publishedTime);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(description);
        dest.writeString(id);
        dest.writeValue(createdTime);
        dest.writeValue(lastUpLongTime);
        dest.writeValue(publishedTime);
        dest.writeValue(expireTime);
        dest.writeString(language);
        dest.writeString(title);
        dest.writeValue(duration);
        dest.writeString(url);
        dest.writeString(thumbnail);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written into the parcel, so no special content flags are
        // reported.
        return 0;
    }

    public static final Creator<Video> CREATOR = new Creator<Video>() {
        @Override
        public Video createFromParcel(Parcel in) {
            return new Video(in);
        }

        @Override
        public Video[] newArray(int size) {
            return new Video[size];
        }
    };

    public String getDescription() {
        return description;
    }

    public Long getDuration() {
        return duration;
    }

    public String getId() {
        return id;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }
}
