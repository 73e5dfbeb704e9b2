/*
 * Holds the stadium weather (temperature, a text condition and a condition id) and can travel in
 * both of two forms. Gson fills it from JSON, and Android's Parcel carries it between components.
 * The Parcel constructor must read the values in exactly the order writeToParcel writes them.
 */
package com.evtedor.livescores.data.entities.football.match.matchcondition;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** The weather at the stadium. */
public class MatchCondition implements Serializable, Parcelable {
    @SerializedName("temperature")
    public Integer temperature;

    @SerializedName(value = "weatherCondition", alternate = "weather_condition")
    public String weatherCondition;

    @SerializedName(value = "weatherConditionId", alternate = "weather_condition_id")
    public Integer weatherConditionId;

    /**
     * An explicit no-arg constructor is needed once the Parcel constructor exists. Gson also uses
     * it when it creates the object.
     */
    public MatchCondition() {
    }

    /**
     * The read order here is temperature, condition, then id, which mirrors writeToParcel.
     * Swapping any two steps would put values into the wrong fields.
     */
    protected MatchCondition(Parcel in) {
        // readValue and writeValue keep a null Integer as null. A readInt would lose that and
        // could not read a missing temperature.
        temperature = (Integer) in.readValue(Integer.class.getClassLoader());
        weatherCondition = in.readString();
        weatherConditionId = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(temperature);
        dest.writeString(weatherCondition);
        dest.writeValue(weatherConditionId);
    }

    /**
     * It returns 0 because nothing here holds a file descriptor.
     */
    @Override
    public int describeContents() { return 0; }

    /**
     * Parcelable needs this static CREATOR to rebuild objects and arrays from a Parcel.
     */
    public static final Creator<MatchCondition> CREATOR = new Creator<MatchCondition>() {
        public MatchCondition createFromParcel(Parcel in) { return new MatchCondition(in); }

        public MatchCondition[] newArray(int size) { return new MatchCondition[size]; }
    };
}
