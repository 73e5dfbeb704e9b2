// Stand-in for the Madvertise consent helper (com.madvertise.helper): decodes TCF consent strings.
package com.madvertise.helper;

import com.madvertise.helper.core.tcf.TCString;

public class TCFManager {
    public static final TCFManager sharedInstance = new TCFManager();

    public TCString decodedTCF(String consent) { return consent == null ? null : TCString.decode(consent); }
}
