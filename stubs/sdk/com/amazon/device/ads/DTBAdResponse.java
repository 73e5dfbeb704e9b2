// Stand-in for the Amazon Publisher Services SDK (com.amazon.device.ads): a bid.
package com.amazon.device.ads;

public class DTBAdResponse {
}
