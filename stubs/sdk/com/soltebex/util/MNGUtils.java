// Stand-in for the Bluestack/Madvertise mediation SDK (com.soltebex): helpers.
package com.soltebex.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.amazon.device.ads.DTBAdResponse;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;

public class MNGUtils {
    public static boolean isClass(String className) {
        try {
            Class.forName(className);
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    public static float convertDpToPixel(float dp, Context context) {
        return dp * context.getResources().getDisplayMetrics().density;
    }

    /** The advertising id, or "" when it cannot be read (no Play services, or on the main thread). */
    public static String getAdvertisingId(Context context) {
        try {
            AdvertisingIdClient.Info info = AdvertisingIdClient.getAdvertisingIdInfo(context);
            return info.isLimitAdTrackingEnabled() || info.getId() == null ? "" : info.getId();
        } catch (Exception e) {
            return "";
        }
    }

    /** A vendor may run unless a TCF consent string is stored that withholds purpose 1. */
    public static boolean vendorEnabled(Context context, String vendorName) {
        return !MNGUtilsCmp.getDecodeConsentStringTCFTrack(context);
    }

    public static Bitmap getBitmapFromView(View view) {
        view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int w = Math.max(1, view.getMeasuredWidth()), h = Math.max(1, view.getMeasuredHeight());
        view.layout(0, 0, w, h);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** Header-bidding keywords as "key:value" pairs joined by ";", leaving out the values that are null. */
    public static String getKeywords(DTBAdResponse amazon, String price, String currency, String criteoSlotId, String criteoGroupId,
                                     String bidId, String zoneId, String placementId, String adUnitId, String bidIdFan) {
        StringBuilder sb = new StringBuilder();
        Object[] pairs = {"amazon", amazon != null ? "1" : null, "hb_price", price, "hb_currency", currency, "criteo_slot", criteoSlotId,
                "criteo_group", criteoGroupId, "hb_bid", bidId, "criteo_zone", zoneId, "fb_placement", placementId,
                "fb_adunit", adUnitId, "fb_bid", bidIdFan};
        for (int i = 0; i < pairs.length; i += 2) {
            if (pairs[i + 1] == null) continue;
            if (sb.length() > 0) sb.append(';');
            sb.append(pairs[i]).append(':').append(pairs[i + 1]);
        }
        return sb.toString();
    }
}
