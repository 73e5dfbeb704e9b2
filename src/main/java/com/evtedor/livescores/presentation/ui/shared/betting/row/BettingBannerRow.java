/*
 * A list item that holds a banner link and a BettingBannerConfig. It is Parcelable, but only
 * bannerLink is written and read, so an unparcelled copy gets a fresh default config.
 */
package com.evtedor.livescores.presentation.ui.shared.betting.row;

import android.os.Parcel;
import android.os.Parcelable;

import com.evtedor.livescores.presentation.ui.DisplayableItem;

public class BettingBannerRow implements Parcelable, DisplayableItem {

    /**
     * Starts as a default instance, so it is null only if null is passed to the setter.
     */
    public BettingBannerConfig bettingBannerConfig = new BettingBannerConfig();

    public String bannerLink;

    protected BettingBannerRow(Parcel in) {
        // The read order must match writeToParcel; there is one string field.
        this.bannerLink = in.readString();
    }

    public static final Creator<BettingBannerRow> CREATOR = new Creator<BettingBannerRow>() {
        @Override
        public BettingBannerRow createFromParcel(Parcel in) {
            return new BettingBannerRow(in);
        }

        @Override
        public BettingBannerRow[] newArray(int size) {
            return new BettingBannerRow[size];
        }
    };

    public BettingBannerRow(String bannerLink) {
        this.bannerLink = bannerLink;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(bannerLink);
    }

    /**
     * Returns this so calls can be chained, as in new
     * BettingBannerRow(link).setBettingBannerConfig(cfg).
     */
    public BettingBannerRow setBettingBannerConfig(BettingBannerConfig bettingBannerConfig) {
        this.bettingBannerConfig = bettingBannerConfig;
        return this;
    }
}
