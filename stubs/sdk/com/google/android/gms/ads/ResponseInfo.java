// Stand-in for Google Mobile Ads (com.google.android.gms.ads): details of an ad response.
package com.google.android.gms.ads;

public final class ResponseInfo {
}
