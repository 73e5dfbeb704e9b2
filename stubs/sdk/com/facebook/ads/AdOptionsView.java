// Stand-in for Facebook Audience Network (com.facebook.ads): the AdChoices icon of a native ad.
package com.facebook.ads;

import android.content.Context;
import android.widget.TextView;

public class AdOptionsView extends TextView {
    public AdOptionsView(Context context, NativeAdBase ad, Object nativeAdLayout) {
        super(context);
        setText("AdChoices");
    }
}
