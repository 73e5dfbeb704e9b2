// Stand-in for Facebook Audience Network (com.facebook.ads): a native ad's media area.
package com.facebook.ads;

import android.content.Context;
import android.widget.LinearLayout;

public class MediaView extends LinearLayout {
    public MediaView(Context context) { super(context); }
}
