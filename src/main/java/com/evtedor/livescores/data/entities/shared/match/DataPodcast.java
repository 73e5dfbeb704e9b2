/*
 * Gson fills this podcast entry, and it can also travel in a Bundle as a Parcelable; the parcel
 * carries its three strings in the fixed order url, title, image.
 */
package com.evtedor.livescores.data.entities.shared.match;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** A match podcast: its audio url, title and picture. */
public class DataPodcast implements Serializable, Parcelable {
    @SerializedName("url")
    public String url;

    @SerializedName("title")
    public String title;

    @SerializedName("image")
    public String image;

    public DataPodcast() {
    }

    /**
     * Reads in the same order writeToParcel wrote; changing the order in one method without the
     * other puts values in the wrong fields.
     */
    protected DataPodcast(Parcel in) {
        url = in.readString();
        title = in.readString();
        image = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
        dest.writeString(title);
        dest.writeString(image);
    }

    @Override
    public int describeContents() { return 0; }

    /**
     * Android needs this static CREATOR to rebuild the object from a parcel.
     */
    public static final Creator<DataPodcast> CREATOR = new Creator<DataPodcast>() {
        public DataPodcast createFromParcel(Parcel in) { return new DataPodcast(in); }

        public DataPodcast[] newArray(int size) { return new DataPodcast[size]; }
    };
}
