// Stand-in for the Bluestack/Madvertise mediation SDK (com.soltebex): reads the consent string a TCF CMP stores
// under the standard IABTCF_TCString preference.
package com.soltebex.util;

import android.content.Context;
import android.preference.PreferenceManager;

import com.madvertise.helper.TCFManager;
import com.madvertise.helper.core.tcf.TCString;

public class MNGUtilsCmp {
    public static String getConsentStringTCF(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString("IABTCF_TCString", null);
    }

    /** True when a consent string exists and it withholds purpose 1 (storing or reading on the device). */
    public static boolean getDecodeConsentStringTCFTrack(Context context) {
        TCString tc = TCFManager.sharedInstance.decodedTCF(getConsentStringTCF(context));
        return tc != null && !tc.getPurposesConsent().contains(1);
    }
}
