// Stand-in for the Bluestack/Madvertise mediation SDK (com.soltebex): header-bidding helpers.
package com.soltebex.bidding;

import android.content.Context;

import com.soltebex.util.MNGPreference;

public class BiddingHelper {
    /** How many of the started bidders have answered. */
    public static int countReceived(Object criteo, SmartBidder smart, AmazonBidder amazon, FacebookBidder facebook,
                                    boolean criteoReceived, boolean smartReceived, boolean amazonReceived, boolean facebookReceived) {
        int count = 0;
        if (criteo != null && criteoReceived) count++;
        if (smart != null && smartReceived) count++;
        if (amazon != null && amazonReceived) count++;
        if (facebook != null && facebookReceived) count++;
        return count;
    }

    /** A copy of the preference whose keywords also carry the bidding keywords. */
    public static MNGPreference buildPreference(MNGPreference preference, Context context, String adData) {
        MNGPreference built = new MNGPreference();
        built.setContentUrl(preference.getContentUrl());
        built.setAdChoicePosition(preference.getAdChoicePosition());
        String keyword = preference.getKeyword();
        if (adData == null || adData.isEmpty()) built.setKeyword(keyword);
        else built.setKeyword(keyword == null || keyword.isEmpty() ? adData : keyword + ";" + adData);
        return built;
    }
}
