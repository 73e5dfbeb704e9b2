// Stand-in for the Bluestack/Madvertise mediation SDK (com.soltebex): ad request types.
package com.soltebex.util;

public enum SolteBexType { SolteBexTypeBanner, SolteBexTypeInterstitial, SolteBexTypeInfeed, SolteBexTypeVideo, SolteBexTypeNative }
