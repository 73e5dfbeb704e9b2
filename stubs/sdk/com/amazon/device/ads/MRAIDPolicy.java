// Stand-in for the Amazon Publisher Services SDK (com.amazon.device.ads): MRAID policy.
package com.amazon.device.ads;

public enum MRAIDPolicy { CUSTOM }
