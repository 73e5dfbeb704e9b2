// Stand-in for the Bluestack/Madvertise mediation SDK (com.soltebex): a native ad's texts and badge.
package com.soltebex;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.TextView;

import com.soltebex.listener.MNGNativeObjectListener;
import com.soltebex.util.MNGPriceType;

public class MNGNativeObject {
    private Context context;
    private MNGNativeObjectListener listener;
    private String title;
    private String socialContext;
    private String body;
    private String callToAction;
    private MNGPriceType priceType = MNGPriceType.MNGPriceTypeUnknown;
    private Bitmap badge;

    public MNGNativeObject(Context context, MNGNativeObjectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /** The "Ad" badge shown on native ads. */
    public static View getBadge(Context context) {
        TextView badge = new TextView(context);
        badge.setText("Ad");
        return badge;
    }

    public void setTitle(String title) { this.title = title; }

    public void setSocialContext(String socialContext) { this.socialContext = socialContext; }

    public void setBody(String body) { this.body = body; }

    public void setCallToAction(String callToAction) { this.callToAction = callToAction; }

    public void setPriceType(MNGPriceType priceType) { this.priceType = priceType; }

    public void setBadge(Bitmap badge) { this.badge = badge; }

    public void destroy() {
        context = null;
        listener = null;
        if (badge != null) badge.recycle();
        badge = null;
    }
}
