/*
 * Carries one betting offer: a bookmaker, a market type and up to three odds, each with a kind and
 * a price. The Builder maps string ids and an Odd into these fields, falling back to UNKNOWN and 0
 * for anything not given. EMPTY_BETTING is a built instance holding only those defaults. Instances
 * travel between Android components as a Parcelable whose read order mirrors writeToParcel.
 */
package com.evtedor.livescores.capabilities.betting;

import android.os.Parcel;
import android.os.Parcelable;

import com.evtedor.livescores.models.entities.Odd;
import com.evtedor.livescores.utils.StringUtils;

public class BettingContent implements Parcelable {

    /**
     * Built with no setters called, so every enum is UNKNOWN and every value is 0.
     */
    public static BettingContent EMPTY_BETTING = new Builder().build();

    public enum Bookmaker {BETCLIC, UNKNOWN}

    /**
     * Each constant carries a numeric id matching the string ids accepted by Builder.setType.
     * Parcelling uses the ordinal, not this id.
     */
    public enum Type {
        WIN_MARKET(1),
        DOUBLE_CHANCE(3),
        HALF_TIME(4),
        UNKNOWN(0);

        private final int value;

        Type(int newValue) {
            value = newValue;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Builder assigns ONE, X and TWO from single-result prices, and ONE_X, ONE_TWO and X_TWO from
     * the paired prices.
     */
    public enum OddType {ONE, TWO, X, ONE_TWO, ONE_X, X_TWO, UNKNOWN}

    public Bookmaker bookmaker;
    public Type type;
    public OddType firstOddType;
    public OddType secondOddType;
    public OddType thirdOddType;
    public float firstValue;
    public float secondValue;
    public float thirdValue;

    public BettingContent(Bookmaker bookmaker, Type type,
                          OddType firstOddType, OddType secondOddType, OddType thirdOddType,
                          float firstValue, float secondValue, float thirdValue) {
        this.bookmaker = bookmaker;
        this.type = type;

        this.firstOddType = firstOddType;
        this.secondOddType = secondOddType;
        this.thirdOddType = thirdOddType;

        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. Enums are restored by ordinal,
     * so the writing and reading sides must share the same constant order.
     */
    public BettingContent(Parcel in) {
        bookmaker = Bookmaker.values()[in.readInt()];
        type = Type.values()[in.readInt()];

        firstOddType = OddType.values()[in.readInt()];
        secondOddType = OddType.values()[in.readInt()];
        thirdOddType = OddType.values()[in.readInt()];

        firstValue = in.readFloat();
        secondValue = in.readFloat();
        thirdValue = in.readFloat();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(bookmaker.ordinal());
        dest.writeInt(type.ordinal());

        dest.writeInt(firstOddType.ordinal());
        dest.writeInt(secondOddType.ordinal());
        dest.writeInt(thirdOddType.ordinal());

        dest.writeFloat(firstValue);
        dest.writeFloat(secondValue);
        dest.writeFloat(thirdValue);
    }

    public static final Parcelable.Creator<BettingContent> CREATOR = new Parcelable.Creator<BettingContent>() {
        public BettingContent createFromParcel(Parcel in) {
            return new BettingContent(in);
        }

        public BettingContent[] newArray(int size) {
            return new BettingContent[size];
        }
    };

    public static class Builder {
        private Bookmaker bookmaker = Bookmaker.UNKNOWN;
        private Type type = Type.UNKNOWN;
        private OddType firstOddType = OddType.UNKNOWN;
        private OddType secondOddType = OddType.UNKNOWN;
        private OddType thirdOddType = OddType.UNKNOWN;
        private float firstValue = 0f;
        private float secondValue = 0f;
        private float thirdValue = 0f;

        /**
         * A null or empty id leaves the current bookmaker. "1" maps to BETCLIC and any other id
         * maps to UNKNOWN.
         */
        public Builder setBookmaker(String id) {
            if (StringUtils.isNotNullOrEmpty(id)) {
                switch (id) {
                    case "1":
                        bookmaker = Bookmaker.BETCLIC;
                        break;
                    default:
                        bookmaker = Bookmaker.UNKNOWN;
                        break;
                }
            }
            return this;
        }

        /**
         * A null or empty id keeps the current type. "1", "3" and "4" select the Type with that
         * value, and any other id selects UNKNOWN.
         */
        public Builder setType(String id) {
            if (StringUtils.isNotNullOrEmpty(id)) {
                switch (id) {
                    case "1":
                        type = Type.WIN_MARKET;
                        break;
                    case "3":
                        type = Type.DOUBLE_CHANCE;
                        break;
                    case "4":
                        type = Type.HALF_TIME;
                        break;
                    default:
                        type = Type.UNKNOWN;
                        break;
                }
            }
            return this;
        }

        /**
         * A price of 0 counts as absent, and a null odd changes nothing. Paired prices are checked
         * after single ones and share the same three slots, so they win. For example, with one 1.5
         * and oneDraw 1.2, the first slot ends as ONE_X at 1.2.
         */
        public Builder setValue(Odd odd) {
            if (odd != null) {
                if (odd.one != 0) { firstOddType = OddType.ONE; firstValue = odd.one; }
                if (odd.draw != 0) { secondOddType = OddType.X; secondValue = odd.draw; }
                if (odd.two != 0) { thirdOddType = OddType.TWO; thirdValue = odd.two; }
                if (odd.oneDraw != 0) { firstOddType = OddType.ONE_X; firstValue = odd.oneDraw; }
                if (odd.oneTwo != 0) { secondOddType = OddType.ONE_TWO; secondValue = odd.oneTwo; }
                if (odd.drawTwo != 0) { thirdOddType = OddType.X_TWO; thirdValue = odd.drawTwo; }
            }
            return this;
        }

        /**
         * Every call makes a new instance from the current builder state, so one builder can
         * produce several instances.
         */
        public BettingContent build() {
            return new BettingContent(bookmaker, type,
                    firstOddType, secondOddType, thirdOddType,
                    firstValue, secondValue, thirdValue);
        }
    }

}
