// Stand-in for the Bluestack/Madvertise mediation SDK (com.soltebex): a native ad's price type.
package com.soltebex.util;

public enum MNGPriceType { MNGPriceTypeUnknown }
