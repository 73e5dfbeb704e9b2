/*
 * Holds one outcome of a market with its price, parcelled as five strings and then a highlight
 * flag. iddaaMarketId starts as "0" and the constructor keeps that value when given null, so after
 * construction it is not null unless the field is written directly.
 */
package com.evtedor.livescores.domain.capabilities.shared.betting;

import android.os.Parcel;
import android.os.Parcelable;

/** One outcome of a market with its odd, and its market code on the iddaa bulletin ("0" when none). */
public class BettingOdd implements Parcelable {
    /**
     * An all-blank outcome with iddaa code "0"; it is shared and mutable through its public
     * fields.
     */
    public static final BettingOdd EMPTY_ODD = new BettingOdd("", "", "", "", "0");

    public String type;
    public String name;
    public String value;
    public String outcomeId;
    public String iddaaMarketId = "0";
    public boolean highlighted;

    public BettingOdd(String type, String name, String value, String outcomeId, String iddaaMarketId) {
        this.type = type;
        this.name = name;
        this.value = value;
        this.outcomeId = outcomeId;
        if (iddaaMarketId != null) this.iddaaMarketId = iddaaMarketId;
    }

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(type);
        dest.writeString(name);
        dest.writeString(value);
        dest.writeString(outcomeId);
        dest.writeString(iddaaMarketId);
        dest.writeInt(highlighted ? 1 : 0);
    }

    public static final Creator<BettingOdd> CREATOR = new Creator<BettingOdd>() {
        public BettingOdd createFromParcel(Parcel in) {
            // The five reads feed the constructor in writeToParcel's order, so a null iddaa code
            // coming from the parcel falls back to "0".
            BettingOdd odd = new BettingOdd(in.readString(), in.readString(), in.readString(), in.readString(), in.readString());
            odd.highlighted = in.readInt() == 1;
            return odd;
        }

        public BettingOdd[] newArray(int size) { return new BettingOdd[size]; }
    };
}
