package com.evtedor.livescores.domain.capabilities.shared.area;

import android.os.Parcel;
import android.os.Parcelable;

/** A country or region: its numeric id (as text), uuid and local name. */
public class AreaContent implements Parcelable {

    public static final AreaContent EMPTY_AREA = new Builder().build();

    public String id = "";
    public String uuid = "";
    public String name = "";
    public boolean isInternational;

    public String getId() { return id; }

    public String getUuid() { return uuid; }

    public String getName() { return name; }

    /** False for an area with neither id nor uuid, such as EMPTY_AREA: no area filter. */
    public boolean isNotEmptyArea() { return !id.isEmpty() || !uuid.isEmpty(); }

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(uuid);
        dest.writeString(name);
    }

    public static final Creator<AreaContent> CREATOR = new Creator<AreaContent>() {
        public AreaContent createFromParcel(Parcel in) {
            return new Builder().setId(in.readString()).setUuid(in.readString()).setName(in.readString()).build();
        }

        public AreaContent[] newArray(int size) { return new AreaContent[size]; }
    };

    public static class Builder {
        private final AreaContent area = new AreaContent();

        public Builder setId(String id) { area.id = id; return this; }

        public Builder setUuid(String uuid) { area.uuid = uuid; return this; }

        public Builder setName(String name) { area.name = name; return this; }

        public AreaContent build() { return area; }
    }
}
