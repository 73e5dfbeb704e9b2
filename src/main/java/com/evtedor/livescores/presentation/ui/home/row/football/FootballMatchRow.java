/*
 * Holds one football match plus the display flags for its list row, and can travel through an
 * Android Parcel. The Parcel constructor and writeToParcel must handle the same fields in the same
 * order. Equality and hashing look mainly at match content: id, status, clock, score and cache
 * time. Of the flags, only isFavourite takes part, and only in equals.
 */
package com.evtedor.livescores.presentation.ui.home.row.football;

import android.os.Parcel;
import android.os.Parcelable;

import com.evtedor.livescores.domain.capabilities.football.match.MatchContent;
import com.evtedor.livescores.presentation.ui.DisplayableItem;

public class FootballMatchRow implements Parcelable, DisplayableItem {

    public MatchContent matchContent;
    public boolean isFavourite, isBlinking, isZebra;
    public boolean shouldDisplayFavouriteIcon;
    public boolean isLast;
    /**
     * Only the Parcel constructor or direct assignment changes these two from false; neither
     * public constructor takes them.
     */
    public boolean isInFavouriteSection = false;
    public boolean isFirst = false;
    public boolean isIddaaIconVisible;
    public boolean isIddaaPlayable;

    public FootballMatchRow(MatchContent matchContent, boolean isFavourite, boolean shouldDisplayFavouriteIcon, boolean isIddaaIconVisible, boolean isIddaaPlayable) {
        // Sets isLast, isBlinking and isZebra to false and passes the other values through
        // unchanged.
        this(matchContent, isFavourite, shouldDisplayFavouriteIcon, false, isIddaaIconVisible, isIddaaPlayable, false,false);
    }

    public FootballMatchRow(MatchContent matchContent, boolean isFavourite, boolean shouldDisplayFavouriteIcon, boolean isLast, boolean isIddaaIconVisible,boolean isIddaaPlayable,boolean isBlinking,boolean isZebra) {
        this.matchContent = matchContent;
        this.isFavourite = isFavourite;
        this.shouldDisplayFavouriteIcon = shouldDisplayFavouriteIcon;
        this.isLast = isLast;
        this.isIddaaIconVisible = isIddaaIconVisible;
        this.isIddaaPlayable = isIddaaPlayable;
        this.isBlinking = isBlinking;
        this.isZebra = isZebra;
    }

    /**
     * Reads must follow writeToParcel exactly: the content first, then nine flag bytes. If a field
     * is added to only one side, every value read after it shifts.
     */
    protected FootballMatchRow(Parcel in) {
        matchContent = in.readParcelable(MatchContent.class.getClassLoader());
        // Any non-zero byte reads as true, which matches the 1/0 that writeToParcel writes.
        isFavourite = in.readByte() != 0;
        shouldDisplayFavouriteIcon = in.readByte() != 0;
        isLast = in.readByte() != 0;
        isInFavouriteSection = in.readByte() != 0;
        isFirst = in.readByte() != 0;
        isIddaaIconVisible = in.readByte() != 0;
        isIddaaPlayable= in.readByte() != 0;
        isBlinking = in.readByte() != 0;
        isZebra = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(matchContent, flags);
        dest.writeByte((byte) (isFavourite ? 1 : 0));
        dest.writeByte((byte) (shouldDisplayFavouriteIcon ? 1 : 0));
        dest.writeByte((byte) (isLast ? 1 : 0));
        dest.writeByte((byte) (isInFavouriteSection ? 1 : 0));
        dest.writeByte((byte) (isFirst ? 1 : 0));
        dest.writeByte((byte) (isIddaaIconVisible ? 1 : 0));
        dest.writeByte((byte) (isIddaaPlayable ? 1 : 0));
        dest.writeByte((byte) (isBlinking ? 1 : 0));
        dest.writeByte((byte) (isZebra ? 1 : 0));
    }

    @Override
    public int describeContents() {
        // Returning 0 reports that the parcel holds no file descriptors.
        return 0;
    }

    /**
     * Android looks up this static CREATOR field by name to rebuild rows from a Parcel.
     */
    public static final Creator<FootballMatchRow> CREATOR = new Creator<FootballMatchRow>() {
        @Override
        public FootballMatchRow createFromParcel(Parcel in) {
            return new FootballMatchRow(in);
        }

        @Override
        public FootballMatchRow[] newArray(int size) {
            return new FootballMatchRow[size];
        }
    };

    /**
     * Starts from the match id's hash and mixes in each further field as 31*result+value. For
     * example, an id hash of 7 and a status ordinal of 2 give 31*7+2 = 219 before minutes are
     * added. All hashed fields also take part in equals, so equal rows hash alike.
     */
    @Override
    public int hashCode() {
        // Assumes the nested fields used below are non-null. With no content, the identity hash is
        // used, which fits equals because it treats such rows as equal only to themselves.
        if (matchContent != null) {
            int result = matchContent.matchUuid.hashCode();
            result = 31 * result + matchContent.matchStatus.ordinal();
            result = 31 * result + matchContent.minutes.hashCode();
            result = 31 * result + matchContent.extraMinutes.hashCode();
            result = 31 * result + matchContent.matchScore.getFinalScore().hashCode();
            result = 31 * result + matchContent.dateCached.hashCode();
            return result;
        }
        return super.hashCode();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // A subclass instance never equals a FootballMatchRow, because the classes must match
        // exactly.
        if (o == null || getClass() != o.getClass()) return false;

        FootballMatchRow match = (FootballMatchRow) o;

        // If either row has no content, the result is false unless both references are the same
        // object.
        if (match.matchContent != null && matchContent != null) {
            // The favourite flag counts only for the same match. A different id is rejected a few
            // steps later anyway.
            if (matchContent.matchUuid.equals(match.matchContent.matchUuid)) {
                if (isFavourite != match.isFavourite) {
                    return false;
                }
            }

            // Comparing dateCached lets a freshly cached copy of an otherwise identical match
            // count as changed.
            if (!matchContent.dateCached.equals(match.matchContent.dateCached)) {
                return false;
            }

            // Sharing the same MatchContent object skips the field checks, but only after the
            // favourite and cache-time checks have passed.
            if (matchContent == match.matchContent) return true;
            if (!matchContent.matchUuid.equals(match.matchContent.matchUuid)) return false;
            if (matchContent.matchStatus.ordinal() != match.matchContent.matchStatus.ordinal()) return false;
            if (!matchContent.minutes.equals(match.matchContent.minutes)) return false;
            // The raw clock values are compared here although the hash leaves them out, which is
            // allowed because they only narrow equality.
            if (matchContent.minuteValue != match.matchContent.minuteValue) return false;
            if (matchContent.minuteExtraValue != match.matchContent.minuteExtraValue) return false;
            if (matchContent.secondValue != match.matchContent.secondValue) return false;
            if (!matchContent.extraMinutes.equals(match.matchContent.extraMinutes)) return false;
            return matchContent.matchScore.getFinalScore().equals(match.matchContent.matchScore.getFinalScore());
        }

        return false;
    }

}
