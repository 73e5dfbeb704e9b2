package com.evtedor.livescores.data.entities.tennis;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;

import java.lang.reflect.Array;

/**
 * Tennis entities travel in bundles as their JSON form, so a parcel holds the same fields the feed
 * sent.
 */
final class TennisParcels {
    private static final Gson GSON = new Gson();

    private TennisParcels() {
    }

    static void write(Parcel dest, Object entity) {
        dest.writeString(GSON.toJson(entity));
    }

    static <T> Parcelable.Creator<T> creator(Class<T> type) {
        return new Parcelable.Creator<T>() {
            @Override
            public T createFromParcel(Parcel source) {
                return GSON.fromJson(source.readString(), type);
            }

            @SuppressWarnings("unchecked")
            @Override
            public T[] newArray(int size) {
                return (T[]) Array.newInstance(type, size);
            }
        };
    }
}
