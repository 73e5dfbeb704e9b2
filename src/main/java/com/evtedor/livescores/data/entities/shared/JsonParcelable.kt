package com.evtedor.livescores.data.entities.shared

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson

/**
 * A feed entity parcelled as its own JSON, so nested entities need no field-by-field parcel code.
 * Each class names its creator with jsonCreator.
 */
interface JsonParcelable : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(parcelGson.toJson(this))
}

val parcelGson = Gson()

inline fun <reified T> jsonCreator() = object : Parcelable.Creator<T> {
    override fun createFromParcel(source: Parcel): T = parcelGson.fromJson(source.readString(), T::class.java)
    override fun newArray(size: Int) = arrayOfNulls<T>(size)
}
