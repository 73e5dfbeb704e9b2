// Stand-in for the Amazon Publisher Services SDK (com.amazon.device.ads): the mediation network in front of it.
package com.amazon.device.ads;

public enum DTBAdNetwork { MAX }
