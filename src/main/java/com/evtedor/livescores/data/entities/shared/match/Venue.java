/*
 * Gson fills this stadium model, and it also travels as a Parcelable; the optional numbers are
 * boxed, so a missing value stays null in both cases.
 */
package com.evtedor.livescores.data.entities.shared.match;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** The stadium; capacity and position may be missing. */
public class Venue implements Serializable, Parcelable {
    @SerializedName("id")
    public Integer id;

    @SerializedName("name")
    public String name;

    @SerializedName("city")
    public String city;

    @SerializedName("capacity")
    public Integer capacity;

    @SerializedName("latitude")
    public Double latitude;

    @SerializedName("longitude")
    public Double longitude;

    public Venue() {
    }

    /**
     * Reads the six fields back in the order writeToParcel wrote them; the order in the two
     * methods must stay in step.
     */
    protected Venue(Parcel in) {
        id = (Integer) in.readValue(Integer.class.getClassLoader());
        name = in.readString();
        city = in.readString();
        capacity = (Integer) in.readValue(Integer.class.getClassLoader());
        latitude = (Double) in.readValue(Double.class.getClassLoader());
        longitude = (Double) in.readValue(Double.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Unlike writeInt or writeDouble, writeValue also records null. A venue without capacity
        // therefore comes back with capacity null, not 0, and does not crash on unboxing.
        dest.writeValue(id);
        dest.writeString(name);
        dest.writeString(city);
        dest.writeValue(capacity);
        dest.writeValue(latitude);
        dest.writeValue(longitude);
    }

    @Override
    public int describeContents() { return 0; }

    public static final Creator<Venue> CREATOR = new Creator<Venue>() {
        public Venue createFromParcel(Parcel in) { return new Venue(in); }

        public Venue[] newArray(int size) { return new Venue[size]; }
    };
}
